/*
 * Binds the activity_wishlists layout, exposing the root ConstraintLayout twice, as getRoot and as
 * container, alongside the toolbar, app bar, navigation host container and progress bar. inflate
 * creates the view tree and passes it to bind. bind casts the root, then resolves the four child
 * IDs in order and stops at the first absent one by throwing a NullPointerException with that ID's
 * resource name. The private constructor runs only when every lookup succeeds.
 */
package co.belvirex.app.wishlists.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.belvirex.app.wishlists.R;

import com.google.android.material.appbar.AppBarLayout;

public final class ActivityWishlistsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * The same object as rootView; bind takes it from the root cast rather than looking it up as a
     * child.
     */
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final AppBarLayout topbarLayout;
    @NonNull
    public final FragmentContainerView wishlistNavHost;
    @NonNull
    public final ProgressBar wishlistProgressBar;

    private ActivityWishlistsBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout container,
            @NonNull Toolbar toolbar,
            @NonNull AppBarLayout topbarLayout,
            @NonNull FragmentContainerView wishlistNavHost,
            @NonNull ProgressBar wishlistProgressBar
    ) {
        this.rootView = rootView;
        this.container = container;
        this.toolbar = toolbar;
        this.topbarLayout = topbarLayout;
        this.wishlistNavHost = wishlistNavHost;
        this.wishlistProgressBar = wishlistProgressBar;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWishlistsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWishlistsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // A given parent only supplies layout params; the view is attached solely by the addView
        // below. Calling with attachToParent true and a null parent therefore fails at addView.
        View root = inflater.inflate(R.layout.activity_wishlists, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWishlistsBinding bind(@NonNull View rootView) {
        int id;

        // The root itself serves as container, so this cast runs before any lookup. A root of
        // another type throws ClassCastException even when every child ID is present, and the
        // missing-ID check is never reached.
        ConstraintLayout container = (ConstraintLayout) rootView;

        id = R.id.toolbar;
        Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
            return fail(rootView, id);
        }

        id = R.id.topbarLayout;
        AppBarLayout topbarLayout = ViewBindings.findChildViewById(rootView, id);
        if (topbarLayout == null) {
            return fail(rootView, id);
        }

        id = R.id.wishlistNavHost;
        // findChildViewById is generic, so its result is cast to FragmentContainerView on
        // assignment. A view with this ID but a different class throws ClassCastException here
        // rather than failing the null check.
        FragmentContainerView wishlistNavHost = ViewBindings.findChildViewById(rootView, id);
        if (wishlistNavHost == null) {
            return fail(rootView, id);
        }

        id = R.id.wishlistProgressBar;
        ProgressBar wishlistProgressBar = ViewBindings.findChildViewById(rootView, id);
        if (wishlistProgressBar == null) {
            return fail(rootView, id);
        }

        // rootView and container are passed as the same instance, so changes made through either
        // reference affect the same view.
        return new ActivityWishlistsBinding(
                (ConstraintLayout) rootView, container, toolbar, topbarLayout,
                wishlistNavHost, wishlistProgressBar);
    }

    /**
     * Never returns normally; its return type only lets bind end each failed check with a return
     * statement.
     */
    @NonNull
    private static ActivityWishlistsBinding fail(@NonNull View rootView, int missingId) {
        String missingIdName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: " + missingIdName);
    }
}
