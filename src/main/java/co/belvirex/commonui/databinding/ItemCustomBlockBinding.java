/*
 * Keeps typed references to the views of one custom block item. inflate() creates the views and
 * passes the root to bind(). bind() finds customView and loadingProgressBar by id and throws when
 * either one is missing. The caller gets back the root FrameLayout, the inner FrameLayout that
 * holds the block's content and the progress bar.
 */
package co.belvirex.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.belvirex.commonui.R;

/**
 * ViewBinding class for item_custom_block.xml layout file.
 */
public final class ItemCustomBlockBinding implements ViewBinding {
    /**
     * The root is the FrameLayout that bind() also exposes as customBlock.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout customBlock;

    @NonNull
    public final FrameLayout customView;

    @NonNull
    public final ProgressBar loadingProgressBar;

    private ItemCustomBlockBinding(
            @NonNull FrameLayout rootView,
            @NonNull FrameLayout customBlock,
            @NonNull FrameLayout customView,
            @NonNull ProgressBar loadingProgressBar
    ) {
        this.rootView = rootView;
        this.customBlock = customBlock;
        this.customView = customView;
        this.loadingProgressBar = loadingProgressBar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemCustomBlockBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemCustomBlockBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // The layout is inflated with attachToParent false and added to the parent afterwards, so
        // parent must be non-null whenever attachToParent is true. The one-argument overload
        // passes null and false.
        View root = inflater.inflate(R.layout.item_custom_block, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ItemCustomBlockBinding bind(View rootView) {
        // id keeps the last id looked up, so the exception can name the view that was not found.
        // The labelled block is left by break only when a lookup returned null.
        int id;
        missingId:
        {
            id = R.id.customView;
            FrameLayout customView = ViewBindings.findChildViewById(rootView, id);
            if (customView != null) {
                id = R.id.loadingProgressBar;
                ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
                if (loadingProgressBar != null) {
                    // The root is cast to FrameLayout without a check, so binding a view of
                    // another type throws ClassCastException.
                    FrameLayout customBlock = (FrameLayout) rootView;

                    return new ItemCustomBlockBinding(
                            (FrameLayout) rootView,
                            customBlock,
                            customView,
                            loadingProgressBar
                    );
                }
            }
            break missingId;
        }

        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
