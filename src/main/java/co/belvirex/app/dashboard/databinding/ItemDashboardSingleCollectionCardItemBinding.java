/*
 * Binds the item_dashboard_single_collection_card_item layout, whose root is a ConstraintLayout
 * holding seventeen required views. Three badge groups (top, bottom and below) each pair a
 * MaterialCardView with its own icon ImageView and title TextView. The rest are image, imageCard,
 * price and name texts, labels, promoBannerImageOverlay and soldOut. inflate creates the view tree
 * and passes its root to bind, which looks up all seventeen views in field order and hands them to
 * the private constructor. A missing view stops the lookup and raises an error that names it. The
 * fields are public and final, so callers can change the views' content but cannot replace the
 * views themselves.
 */
package co.belvirex.app.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.belvirex.app.dashboard.R;

import com.google.android.material.card.MaterialCardView;

public final class ItemDashboardSingleCollectionCardItemBinding implements ViewBinding {
  /**
   * The layout's root, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each badge position has a MaterialCardView container with matching Icon and Title fields, and
   * bind requires all nine to be present in the layout.
   */
  @NonNull
  public final MaterialCardView badgeBelow;

  @NonNull
  public final ImageView badgeBelowIcon;

  @NonNull
  public final TextView badgeBelowTitle;

  @NonNull
  public final MaterialCardView badgeBottom;

  @NonNull
  public final ImageView badgeBottomIcon;

  @NonNull
  public final TextView badgeBottomTitle;

  @NonNull
  public final MaterialCardView badgeTop;

  @NonNull
  public final ImageView badgeTopIcon;

  @NonNull
  public final TextView badgeTopTitle;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CardView imageCard;

  @NonNull
  public final TextView itemComparePrice;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemPrice;

  @NonNull
  public final LinearLayout labels;

  @NonNull
  public final TextView promoBannerImageOverlay;

  @NonNull
  public final TextView soldOut;

  /**
   * The argument order must match the call at the end of bind. Eight parameters are TextViews and
   * four are ImageViews, so swapping two of the same type still compiles but binds the wrong view
   * to a field.
   */
  private ItemDashboardSingleCollectionCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView badgeBelow, @NonNull ImageView badgeBelowIcon,
      @NonNull TextView badgeBelowTitle, @NonNull MaterialCardView badgeBottom,
      @NonNull ImageView badgeBottomIcon, @NonNull TextView badgeBottomTitle,
      @NonNull MaterialCardView badgeTop, @NonNull ImageView badgeTopIcon,
      @NonNull TextView badgeTopTitle, @NonNull ImageView image, @NonNull CardView imageCard,
      @NonNull TextView itemComparePrice, @NonNull TextView itemName, @NonNull TextView itemPrice,
      @NonNull LinearLayout labels, @NonNull TextView promoBannerImageOverlay,
      @NonNull TextView soldOut) {
    this.rootView = rootView;
    this.badgeBelow = badgeBelow;
    this.badgeBelowIcon = badgeBelowIcon;
    this.badgeBelowTitle = badgeBelowTitle;
    this.badgeBottom = badgeBottom;
    this.badgeBottomIcon = badgeBottomIcon;
    this.badgeBottomTitle = badgeBottomTitle;
    this.badgeTop = badgeTop;
    this.badgeTopIcon = badgeTopIcon;
    this.badgeTopTitle = badgeTopTitle;
    this.image = image;
    this.imageCard = imageCard;
    this.itemComparePrice = itemComparePrice;
    this.itemName = itemName;
    this.itemPrice = itemPrice;
    this.labels = labels;
    this.promoBannerImageOverlay = promoBannerImageOverlay;
    this.soldOut = soldOut;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardSingleCollectionCardItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardSingleCollectionCardItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added with addView below
    // instead, which throws a NullPointerException when attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.item_dashboard_single_collection_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardSingleCollectionCardItemBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // Worked case: if badgeBelow and badgeBelowIcon are found but badgeBelowTitle is not, id last
    // holds R.id.badgeBelowTitle, the block is left at that check, and the remaining fourteen
    // lookups never run.
    missingId: {
      id = R.id.badgeBelow;
      MaterialCardView badgeBelow = ViewBindings.findChildViewById(rootView, id);
      if (badgeBelow == null) {
        break missingId;
      }

      id = R.id.badgeBelowIcon;
      ImageView badgeBelowIcon = ViewBindings.findChildViewById(rootView, id);
      if (badgeBelowIcon == null) {
        break missingId;
      }

      id = R.id.badgeBelowTitle;
      TextView badgeBelowTitle = ViewBindings.findChildViewById(rootView, id);
      if (badgeBelowTitle == null) {
        break missingId;
      }

      id = R.id.badgeBottom;
      MaterialCardView badgeBottom = ViewBindings.findChildViewById(rootView, id);
      if (badgeBottom == null) {
        break missingId;
      }

      id = R.id.badgeBottomIcon;
      ImageView badgeBottomIcon = ViewBindings.findChildViewById(rootView, id);
      if (badgeBottomIcon == null) {
        break missingId;
      }

      id = R.id.badgeBottomTitle;
      TextView badgeBottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (badgeBottomTitle == null) {
        break missingId;
      }

      id = R.id.badgeTop;
      MaterialCardView badgeTop = ViewBindings.findChildViewById(rootView, id);
      if (badgeTop == null) {
        break missingId;
      }

      id = R.id.badgeTopIcon;
      ImageView badgeTopIcon = ViewBindings.findChildViewById(rootView, id);
      if (badgeTopIcon == null) {
        break missingId;
      }

      id = R.id.badgeTopTitle;
      TextView badgeTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (badgeTopTitle == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageCard;
      CardView imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.itemComparePrice;
      TextView itemComparePrice = ViewBindings.findChildViewById(rootView, id);
      if (itemComparePrice == null) {
        break missingId;
      }

      id = R.id.itemName;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.itemPrice;
      TextView itemPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemPrice == null) {
        break missingId;
      }

      id = R.id.labels;
      LinearLayout labels = ViewBindings.findChildViewById(rootView, id);
      if (labels == null) {
        break missingId;
      }

      id = R.id.promoBannerImageOverlay;
      TextView promoBannerImageOverlay = ViewBindings.findChildViewById(rootView, id);
      if (promoBannerImageOverlay == null) {
        break missingId;
      }

      id = R.id.soldOut;
      TextView soldOut = ViewBindings.findChildViewById(rootView, id);
      if (soldOut == null) {
        break missingId;
      }

      // The order of the arguments here decides which view each field receives, so it must follow
      // the constructor's parameter list exactly.
      return new ItemDashboardSingleCollectionCardItemBinding((ConstraintLayout) rootView,
          badgeBelow, badgeBelowIcon, badgeBelowTitle, badgeBottom, badgeBottomIcon,
          badgeBottomTitle, badgeTop, badgeTopIcon, badgeTopTitle, image, imageCard, itemComparePrice,
          itemName, itemPrice, labels, promoBannerImageOverlay, soldOut);
    }
    // The message is "Missing required view with ID: " followed by the resource name in Android's
    // package:type/entry form, which for the case above ends in id/badgeBelowTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
