/*
 * Gives typed access to the views of the activity_generic layout. Callers either inflate, which
 * builds the view tree and passes its root to bind, or call bind on a tree they already have; both
 * routes end in the same checks. bind looks up each required child ID in a fixed order, and the
 * first one it cannot find aborts binding with a NullPointerException naming that ID, so any
 * instance that exists has every field non-null. The root ConstraintLayout is reachable both
 * through getRoot and as the public container field.
 */
package co.belvirex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.belvirex.app.R;
import co.belvirex.app.utils.customviews.CartIconView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * A view binding class for the "activity_generic.xml" layout file
 * <p>
 * This class is responsible for binding the views with their corresponding IDs in the layout file
 */
public final class ActivityGenericBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The root view itself, the same object getRoot returns, so no ID lookup guards it.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final Barrier endBarrier;

    @NonNull
    public final CartIconView endCartIconView;

    @NonNull
    public final ImageView genericLogoutIcon;

    @NonNull
    public final FragmentContainerView genericNavHost;

    @NonNull
    public final ImageView genericNavIcon;

    @NonNull
    public final Toolbar genericToolbar;

    @NonNull
    public final ConstraintLayout toolbarConstraints;

    @NonNull
    public final TextView toolbarTitle;

    @NonNull
    public final AppBarLayout topbarLayout;

    /**
     * Private, so instances come only from bind, which calls this once every lookup has returned a
     * non-null view.
     */
    private ActivityGenericBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container,
                                  @NonNull Barrier endBarrier, @NonNull CartIconView endCartIconView,
                                  @NonNull ImageView genericLogoutIcon,
                                  @NonNull FragmentContainerView genericNavHost, @NonNull ImageView genericNavIcon,
                                  @NonNull Toolbar genericToolbar, @NonNull ConstraintLayout toolbarConstraints,
                                  @NonNull TextView toolbarTitle, @NonNull AppBarLayout topbarLayout) {
        this.rootView = rootView;
        this.container = container;
        this.endBarrier = endBarrier;
        this.endCartIconView = endCartIconView;
        this.genericLogoutIcon = genericLogoutIcon;
        this.genericNavHost = genericNavHost;
        this.genericNavIcon = genericNavIcon;
        this.genericToolbar = genericToolbar;
        this.toolbarConstraints = toolbarConstraints;
        this.toolbarTitle = toolbarTitle;
        this.topbarLayout = topbarLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout_ attributes build no layout params, and the view stays
     * detached until the caller adds getRoot() somewhere.
     */
    @NonNull
    public static ActivityGenericBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGenericBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Always passes false, because inflating with true would return the parent instead of the
        // new root, and bind needs the root. The parent is still passed so it can supply the
        // root's layout params.
        View root = inflater.inflate(R.layout.activity_generic, parent, false);
        // attachToParent true requires a non-null parent, as the next line calls addView on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGenericBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, once a lookup breaks out of the block, it still holds
        // the ID that failed.
        int id;
        // Every failed lookup breaks out of this block to the throw below; only the path where all
        // views are found returns from inside it.
        missingId: {
            // findChildViewById searches only the root's descendants, so the root is taken by
            // cast; a root of another type throws ClassCastException here before any ID is
            // checked.
            ConstraintLayout container = (ConstraintLayout) rootView;

            // Lookups follow this fixed order, and the first null wins: if genericNavIcon and
            // toolbarTitle are both missing, the error names genericNavIcon, and toolbarTitle is
            // never searched.
            id = R.id.endBarrier;
            Barrier endBarrier = ViewBindings.findChildViewById(rootView, id);
            if (endBarrier == null) {
                break missingId;
            }

            id = R.id.endCartIconView;
            CartIconView endCartIconView = ViewBindings.findChildViewById(rootView, id);
            if (endCartIconView == null) {
                break missingId;
            }

            id = R.id.genericLogoutIcon;
            ImageView genericLogoutIcon = ViewBindings.findChildViewById(rootView, id);
            if (genericLogoutIcon == null) {
                break missingId;
            }

            id = R.id.genericNavHost;
            FragmentContainerView genericNavHost = ViewBindings.findChildViewById(rootView, id);
            if (genericNavHost == null) {
                break missingId;
            }

            id = R.id.genericNavIcon;
            ImageView genericNavIcon = ViewBindings.findChildViewById(rootView, id);
            if (genericNavIcon == null) {
                break missingId;
            }

            id = R.id.genericToolbar;
            Toolbar genericToolbar = ViewBindings.findChildViewById(rootView, id);
            if (genericToolbar == null) {
                break missingId;
            }

            id = R.id.toolbarConstraints;
            ConstraintLayout toolbarConstraints = ViewBindings.findChildViewById(rootView, id);
            if (toolbarConstraints == null) {
                break missingId;
            }

            id = R.id.toolbarTitle;
            TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            id = R.id.topbarLayout;
            AppBarLayout topbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (topbarLayout == null) {
                break missingId;
            }

            return new ActivityGenericBinding((ConstraintLayout) rootView, container, endBarrier,
                    endCartIconView, genericLogoutIcon, genericNavHost, genericNavIcon, genericToolbar,
                    toolbarConstraints, toolbarTitle, topbarLayout);
        }
        // Turns the numeric ID into its full resource name, of the form package:id/entry, so the
        // message shows a readable name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
