/*
 * Binds the activity_processing layout: a LinearLayout root holding one required
 * FragmentContainerView. inflate creates the tree and hands it to bind, which returns an instance
 * only when that container is found and otherwise throws a NullPointerException naming it.
 */
package co.belvirex.app.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.belvirex.app.checkout.R;

/**
 * ViewBinding class for activity_processing.xml layout file.
 */
public final class ActivityProcessingBinding implements ViewBinding {
    /**
     * The bound root. bind casts it to LinearLayout, so a root of another type throws
     * ClassCastException after the fragment lookup succeeds.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FragmentContainerView fragment;

    private ActivityProcessingBinding(
            @NonNull LinearLayout rootView,
            @NonNull FragmentContainerView fragment
    ) {
        this.rootView = rootView;
        this.fragment = fragment;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityProcessingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Pass a non-null parent when attachToParent is true. The inflater never attaches the root
     * itself; it is added afterwards with addView.
     */
    public static ActivityProcessingBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.activity_processing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ActivityProcessingBinding bind(View rootView) {
        int id;
        missingId:
        {
            // This is the only required child, so whenever the throw below is reached, id is
            // R.id.fragment.
            id = R.id.fragment;
            FragmentContainerView fragment = ViewBindings.findChildViewById(rootView, id);
            if (fragment != null) {
                return new ActivityProcessingBinding((LinearLayout) rootView, fragment);
            }
            break missingId;
        }

        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
