/*
 * Binds the activity_ugc layout to typed fields for its progress bar, toolbar, app bar and
 * recycler view, with getRoot returning the root ConstraintLayout. inflate builds the tree and
 * defers to bind. bind checks the four IDs in a fixed order and constructs the binding only when
 * all resolve; otherwise fail throws a NullPointerException naming the first missing ID.
 */
package co.belvirex.app.ugc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.belvirex.app.ugc.R;

import com.google.android.material.appbar.AppBarLayout;

public final class ActivityUgcBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final AppBarLayout topbarLayout;
    @NonNull
    public final RecyclerView ugcRecyclerView;

    /**
     * Only bind calls this, and only after every view was found, so the NonNull fields are never
     * populated with null.
     */
    private ActivityUgcBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ProgressBar progressBar,
            @NonNull Toolbar toolbar,
            @NonNull AppBarLayout topbarLayout,
            @NonNull RecyclerView ugcRecyclerView
    ) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.topbarLayout = topbarLayout;
        this.ugcRecyclerView = ugcRecyclerView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): there is no parent to supply layout params, and
     * nothing is attached.
     */
    @NonNull
    public static ActivityUgcBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUgcBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflates with attachToRoot false and attaches manually, so the returned root is the
        // inflated layout rather than the parent. The parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_ugc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUgcBinding bind(@NonNull View rootView) {
        int id;

        // Lookups run in the order progressBar, toolbar, topbarLayout, ugcRecyclerView. If two
        // views are missing, only the earlier one is reported.
        id = R.id.progressBar;
        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
        if (progressBar == null) {
            return fail(rootView, id);
        }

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

        id = R.id.ugcRecyclerView;
        RecyclerView ugcRecyclerView = ViewBindings.findChildViewById(rootView, id);
        if (ugcRecyclerView == null) {
            return fail(rootView, id);
        }

        // A root that is not a ConstraintLayout passes all four lookups and fails here with
        // ClassCastException instead of the missing-view message.
        return new ActivityUgcBinding(
                (ConstraintLayout) rootView, progressBar, toolbar, topbarLayout, ugcRecyclerView);
    }

    /**
     * Declared to return the binding so that bind can write return fail(...), but it never
     * returns: it always throws.
     */
    @NonNull
    private static ActivityUgcBinding fail(@NonNull View rootView, int missingId) {
        String missingIdName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: " + missingIdName);
    }
}
