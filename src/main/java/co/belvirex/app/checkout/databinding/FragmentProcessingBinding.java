/*
 * Gives typed access to the fragment_processing layout, whose root is a ScrollView containing a
 * button, an icon, two text views, a RecyclerView and a progress bar. Both inflate overloads build
 * the tree and pass it to bind, which looks up the six required children in order and constructs
 * an instance only if all of them exist. The first missing child aborts with a
 * NullPointerException naming its resource. The root ScrollView is exposed both through getRoot
 * and as the scrollView field.
 */
package co.belvirex.app.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.belvirex.app.checkout.R;

import com.google.android.material.button.MaterialButton;

/**
 * ViewBinding class for fragment_processing.xml layout file.
 */
public final class FragmentProcessingBinding implements ViewBinding {
    /**
     * Root of the tree, returned by getRoot; it is the same object as scrollView.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final MaterialButton continueButton;

    @NonNull
    public final ImageView processingIcon;

    @NonNull
    public final TextView processingSubtitle;

    @NonNull
    public final TextView processingTitle;

    @NonNull
    public final RecyclerView productsRecyclerView;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Not a child lookup: bind assigns the root itself to this field, so R.id.scrollView is never
     * searched for.
     */
    @NonNull
    public final ScrollView scrollView;

    /**
     * Private, so callers obtain instances only through bind or inflate, which check every child
     * first.
     */
    private FragmentProcessingBinding(
            @NonNull ScrollView rootView,
            @NonNull MaterialButton continueButton,
            @NonNull ImageView processingIcon,
            @NonNull TextView processingSubtitle,
            @NonNull TextView processingTitle,
            @NonNull RecyclerView productsRecyclerView,
            @NonNull ProgressBar progressBar,
            @NonNull ScrollView scrollView
    ) {
        this.rootView = rootView;
        this.continueButton = continueButton;
        this.processingIcon = processingIcon;
        this.processingSubtitle = processingSubtitle;
        this.processingTitle = processingTitle;
        this.productsRecyclerView = productsRecyclerView;
        this.progressBar = progressBar;
        this.scrollView = scrollView;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    public static FragmentProcessingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it. The
     * inflater itself never attaches the root.
     */
    public static FragmentProcessingBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.fragment_processing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static FragmentProcessingBinding bind(View rootView) {
        // Holds the ID currently being searched for, so after a failed lookup it names the missing
        // view. For example, if productsRecyclerView is absent, the message reports that ID and
        // progressBar is never searched for.
        int id;
        missingId:
        {
            id = R.id.continueButton;
            MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
            if (continueButton != null) {
                id = R.id.processingIcon;
                ImageView processingIcon = ViewBindings.findChildViewById(rootView, id);
                if (processingIcon != null) {
                    id = R.id.processingSubtitle;
                    TextView processingSubtitle = ViewBindings.findChildViewById(rootView, id);
                    if (processingSubtitle != null) {
                        id = R.id.processingTitle;
                        TextView processingTitle = ViewBindings.findChildViewById(rootView, id);
                        if (processingTitle != null) {
                            id = R.id.productsRecyclerView;
                            RecyclerView productsRecyclerView = ViewBindings.findChildViewById(rootView, id);
                            if (productsRecyclerView != null) {
                                id = R.id.progressBar;
                                ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                                if (progressBar != null) {
                                    // The root doubles as the scrollView field. A root that is not
                                    // a ScrollView throws ClassCastException here rather than the
                                    // missing-view exception.
                                    ScrollView scrollView = (ScrollView) rootView;

                                    return new FragmentProcessingBinding(
                                            (ScrollView) rootView,
                                            continueButton,
                                            processingIcon,
                                            processingSubtitle,
                                            processingTitle,
                                            productsRecyclerView,
                                            progressBar,
                                            scrollView
                                    );
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }

        // Reached only through the break after a null lookup. getResourceName converts the stored
        // ID into a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
