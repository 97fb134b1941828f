/*
 * Gives typed access to the views of the dialog_fragment_my_rewards layout, whose root is a
 * FrameLayout. inflate builds the view tree and passes its root to bind, which looks up thirteen
 * children by ID in a fixed order and throws a NullPointerException naming the first one it cannot
 * find. The fourteenth public field, editName, is the root itself and shares its object with
 * rootView. Only a fully resolved set of views yields an instance, so every field is non-null.
 */
package co.belvirex.app.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.belvirex.app.loyalty.R;
import co.belvirex.app.utils.customviews.CardImageView;
import co.belvirex.app.utils.customviews.ThemedBoundedButton;

import com.google.android.material.appbar.AppBarLayout;

/**
 * A view binding class for the "dialog_fragment_my_rewards.xml" layout file
 * <p>
 * This class is responsible for binding the views with their corresponding IDs in the layout file
 */
public final class DialogFragmentMyRewardsBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same object as editName, since bind fills both from the one
     * root view.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout appliedDiscountBannerLayout;

    @NonNull
    public final TextView appliedRewardTextView;

    @NonNull
    public final ThemedBoundedButton applyRewardButton;

    @NonNull
    public final CardImageView cardImageView;

    @NonNull
    public final ScrollView contentLayout;

    /**
     * The root FrameLayout, not a child: bind sets it by cast, so no ID check covers it, and it
     * equals getRoot().
     */
    @NonNull
    public final FrameLayout editName;

    @NonNull
    public final TextView emptyStateView;

    @NonNull
    public final ProgressBar progressIndicator;

    @NonNull
    public final RecyclerView purchasableRewardsRecyclerView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AppBarLayout topbarLayout;

    @NonNull
    public final LinearLayout unclaimedRewardsLayout;

    @NonNull
    public final RecyclerView unclaimedRewardsRecyclerView;

    @NonNull
    public final TextView yourBalanceTextView;

    /**
     * Private, so instances come only from bind after every lookup has returned a non-null view.
     */
    private DialogFragmentMyRewardsBinding(@NonNull FrameLayout rootView,
                                          @NonNull FrameLayout appliedDiscountBannerLayout,
                                          @NonNull TextView appliedRewardTextView,
                                          @NonNull ThemedBoundedButton applyRewardButton,
                                          @NonNull CardImageView cardImageView,
                                          @NonNull ScrollView contentLayout, @NonNull FrameLayout editName,
                                          @NonNull TextView emptyStateView,
                                          @NonNull ProgressBar progressIndicator,
                                          @NonNull RecyclerView purchasableRewardsRecyclerView,
                                          @NonNull Toolbar toolbar, @NonNull AppBarLayout topbarLayout,
                                          @NonNull LinearLayout unclaimedRewardsLayout,
                                          @NonNull RecyclerView unclaimedRewardsRecyclerView,
                                          @NonNull TextView yourBalanceTextView) {
        this.rootView = rootView;
        this.appliedDiscountBannerLayout = appliedDiscountBannerLayout;
        this.appliedRewardTextView = appliedRewardTextView;
        this.applyRewardButton = applyRewardButton;
        this.cardImageView = cardImageView;
        this.contentLayout = contentLayout;
        this.editName = editName;
        this.emptyStateView = emptyStateView;
        this.progressIndicator = progressIndicator;
        this.purchasableRewardsRecyclerView = purchasableRewardsRecyclerView;
        this.toolbar = toolbar;
        this.topbarLayout = topbarLayout;
        this.unclaimedRewardsLayout = unclaimedRewardsLayout;
        this.unclaimedRewardsRecyclerView = unclaimedRewardsRecyclerView;
        this.yourBalanceTextView = yourBalanceTextView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFragmentMyRewardsBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes produce no layout params and the view is
        // not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFragmentMyRewardsBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // false makes the inflater return the new root rather than the parent; the parent is still
        // used to build the root's layout params.
        View root = inflater.inflate(R.layout.dialog_fragment_my_rewards, parent, false);
        // attachToParent true requires a non-null parent, since the next line calls addView on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a FrameLayout; otherwise the cast for editName or for the final
     * construction throws ClassCastException.
     */
    @NonNull
    public static DialogFragmentMyRewardsBinding bind(@NonNull View rootView) {
        // Tracks the ID being sought, so a break out of the block leaves the failing ID here.
        int id;
        missingId: {
            // Lookups run in this order and stop at the first null: if both toolbar and
            // yourBalanceTextView are missing, only toolbar is named and the views after it are
            // never searched.
            id = R.id.appliedDiscountBannerLayout;
            FrameLayout appliedDiscountBannerLayout = ViewBindings.findChildViewById(rootView, id);
            if (appliedDiscountBannerLayout == null) {
                break missingId;
            }

            id = R.id.appliedRewardTextView;
            TextView appliedRewardTextView = ViewBindings.findChildViewById(rootView, id);
            if (appliedRewardTextView == null) {
                break missingId;
            }

            id = R.id.applyRewardButton;
            // The result is cast to the declared type, so a view with this ID but of another class
            // throws ClassCastException rather than breaking out.
            ThemedBoundedButton applyRewardButton = ViewBindings.findChildViewById(rootView, id);
            if (applyRewardButton == null) {
                break missingId;
            }

            id = R.id.cardImageView;
            CardImageView cardImageView = ViewBindings.findChildViewById(rootView, id);
            if (cardImageView == null) {
                break missingId;
            }

            id = R.id.contentLayout;
            ScrollView contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            // findChildViewById searches only below the root, so the root is taken by cast here; a
            // non-FrameLayout root fails at this cast, after five lookups have passed.
            FrameLayout editName = (FrameLayout) rootView;

            id = R.id.emptyStateView;
            TextView emptyStateView = ViewBindings.findChildViewById(rootView, id);
            if (emptyStateView == null) {
                break missingId;
            }

            id = R.id.progressIndicator;
            ProgressBar progressIndicator = ViewBindings.findChildViewById(rootView, id);
            if (progressIndicator == null) {
                break missingId;
            }

            id = R.id.purchasableRewardsRecyclerView;
            // Resolved separately from unclaimedRewardsRecyclerView; a layout lacking either one
            // cannot be bound.
            RecyclerView purchasableRewardsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (purchasableRewardsRecyclerView == null) {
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

            id = R.id.unclaimedRewardsLayout;
            LinearLayout unclaimedRewardsLayout = ViewBindings.findChildViewById(rootView, id);
            if (unclaimedRewardsLayout == null) {
                break missingId;
            }

            id = R.id.unclaimedRewardsRecyclerView;
            RecyclerView unclaimedRewardsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (unclaimedRewardsRecyclerView == null) {
                break missingId;
            }

            id = R.id.yourBalanceTextView;
            TextView yourBalanceTextView = ViewBindings.findChildViewById(rootView, id);
            if (yourBalanceTextView == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups succeeded; rootView is cast again for the
            // private root field.
            return new DialogFragmentMyRewardsBinding((FrameLayout) rootView,
                    appliedDiscountBannerLayout, appliedRewardTextView, applyRewardButton, cardImageView,
                    contentLayout, editName, emptyStateView, progressIndicator,
                    purchasableRewardsRecyclerView, toolbar, topbarLayout, unclaimedRewardsLayout,
                    unclaimedRewardsRecyclerView, yourBalanceTextView);
        }
        // Turns the failing numeric ID into its resource name, of the form package:id/entry, for
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        // bind never returns null; a missing view always ends in this exception, which inflate
        // passes on to its caller.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
