/*
 * Binds the blocks page layout: a frame root holding a progress bar and a recycler view. The
 * inflate overloads inflate the layout and hand its root to bind. bind looks up each child by id
 * and builds the binding only when both are found.
 */
package co.belvirex.app.blockspage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.belvirex.app.blockspage.R;

/**
 * ViewBinding class for fragment_blocks_page.xml layout file.
 */
public final class FragmentBlocksPageBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ProgressBar blocksPageProgressIndicator;

    @NonNull
    public final RecyclerView blocksPageRecyclerView;

    private FragmentBlocksPageBinding(
            @NonNull FrameLayout rootView,
            @NonNull ProgressBar blocksPageProgressIndicator,
            @NonNull RecyclerView blocksPageRecyclerView
    ) {
        this.rootView = rootView;
        this.blocksPageProgressIndicator = blocksPageProgressIndicator;
        this.blocksPageRecyclerView = blocksPageRecyclerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root takes no layout params from a parent and is not
     * attached.
     */
    public static FragmentBlocksPageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentBlocksPageBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflating with attachToRoot false returns the layout's own root rather than the parent.
        // The root is then added by hand when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_blocks_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static FragmentBlocksPageBinding bind(View rootView) {
        // id holds whichever id was looked up last, so a failed lookup's exception names that
        // view. The progress bar is checked first, then the recycler view.
        int id;
        missingId:
        {
            id = R.id.blocksPageProgressIndicator;
            ProgressBar blocksPageProgressIndicator = ViewBindings.findChildViewById(rootView, id);
            if (blocksPageProgressIndicator != null) {
                id = R.id.blocksPageRecyclerView;
                RecyclerView blocksPageRecyclerView = ViewBindings.findChildViewById(rootView, id);
                if (blocksPageRecyclerView != null) {
                    // The root is cast to FrameLayout, so a root of another view type fails with a
                    // ClassCastException.
                    return new FragmentBlocksPageBinding(
                            (FrameLayout) rootView,
                            blocksPageProgressIndicator,
                            blocksPageRecyclerView
                    );
                }
            }
            break missingId;
        }

        // Reached only by breaking out of the block after a failed lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
