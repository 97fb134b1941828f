/*
 * Gives typed access to the views of the activity_my_rewards layout, whose root is a
 * ConstraintLayout. inflate builds the view tree with the caller's inflater and hands its root to
 * bind; bind looks up each child by ID in a fixed order, stops at the first one that is absent and
 * throws a NullPointerException carrying that ID's resource name. An instance is returned only
 * when every lookup succeeded, so every public field is non-null.
 */
package co.belvirex.app.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.belvirex.app.loyalty.R;
import co.belvirex.app.loyalty.utils.customviews.ShareWithFriendsView;
import co.belvirex.app.loyalty.utils.customviews.WaysToEarnExtraView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * A view binding class for the "activity_my_rewards.xml" layout file
 * <p>
 * This class is responsible for binding the views with their corresponding IDs in the layout file
 */
public final class ActivityMyRewardsBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to ConstraintLayout; unlike the other fields it is not found
     * by ID.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView balanceSectionContainer;

    @NonNull
    public final TextView settingUpTextView;

    @NonNull
    public final ShareWithFriendsView shareWithFriendsView;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AppBarLayout topbarLayout;

    @NonNull
    public final WaysToEarnExtraView waysToEarnExtraView;

    /**
     * Private, so the only way to get an instance is through bind's successful path.
     */
    private ActivityMyRewardsBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull CardView balanceSectionContainer,
                                    @NonNull TextView settingUpTextView,
                                    @NonNull ShareWithFriendsView shareWithFriendsView,
                                    @NonNull SwipeRefreshLayout swipeRefresh, @NonNull Toolbar toolbar,
                                    @NonNull AppBarLayout topbarLayout,
                                    @NonNull WaysToEarnExtraView waysToEarnExtraView) {
        this.rootView = rootView;
        this.balanceSectionContainer = balanceSectionContainer;
        this.settingUpTextView = settingUpTextView;
        this.shareWithFriendsView = shareWithFriendsView;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
        this.topbarLayout = topbarLayout;
        this.waysToEarnExtraView = waysToEarnExtraView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root gets no layout params from one and is left detached for the
     * caller to place.
     */
    @NonNull
    public static ActivityMyRewardsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyRewardsBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes the inflater return the new root itself; with true it would return the
        // parent, which bind cannot use.
        View root = inflater.inflate(R.layout.activity_my_rewards, parent, false);
        if (attachToParent) {
            // Only runs when attachToParent is true, which needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyRewardsBinding bind(@NonNull View rootView) {
        // Holds the ID currently sought, so a break out of the block leaves the failing ID here
        // for the message.
        int id;
        missingId: {
            // Order matters for the error: with swipeRefresh and toolbar both missing,
            // swipeRefresh is found null first and named, and toolbar is never looked up.
            id = R.id.balanceSectionContainer;
            CardView balanceSectionContainer = ViewBindings.findChildViewById(rootView, id);
            if (balanceSectionContainer == null) {
                break missingId;
            }

            id = R.id.settingUpTextView;
            TextView settingUpTextView = ViewBindings.findChildViewById(rootView, id);
            if (settingUpTextView == null) {
                break missingId;
            }

            id = R.id.shareWithFriendsView;
            // The result is cast to the declared type, so a view with this ID but of another class
            // throws ClassCastException instead of breaking out.
            ShareWithFriendsView shareWithFriendsView = ViewBindings.findChildViewById(rootView, id);
            if (shareWithFriendsView == null) {
                break missingId;
            }

            id = R.id.swipeRefresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.topbarLayout;
            AppBarLayout topbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (topbarLayout == null) {
                break missingId;
            }

            id = R.id.waysToEarnExtraView;
            WaysToEarnExtraView waysToEarnExtraView = ViewBindings.findChildViewById(rootView, id);
            if (waysToEarnExtraView == null) {
                break missingId;
            }

            // The root cast requires a ConstraintLayout; it runs only after all seven lookups have
            // passed.
            return new ActivityMyRewardsBinding((ConstraintLayout) rootView, balanceSectionContainer,
                    settingUpTextView, shareWithFriendsView, swipeRefresh, toolbar, topbarLayout,
                    waysToEarnExtraView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
