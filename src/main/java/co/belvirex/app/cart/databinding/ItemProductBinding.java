/*
 * Holds typed references to the views of the item_product layout so callers avoid repeated
 * lookups. Both inflate overloads create the view tree and pass it to bind. bind resolves each
 * required child in a fixed order and builds an instance only when every one is found; otherwise
 * it throws a NullPointerException naming the first missing ID. The price area is wrapped in its
 * own ItemProductPricesBinding, and the root ConstraintLayout also serves as the ctrContainer
 * field. All fields are final, so an instance never changes after bind returns it.
 */
package co.belvirex.app.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.belvirex.app.cart.R;
import co.belvirex.app.utils.customviews.FlashSaleCountdownView;
import co.belvirex.commonui.customviews.SubscriptionView;
import co.belvirex.commonui.databinding.ItemProductPricesBinding;

/**
 * ViewBinding class for item_product.xml layout file.
 */
public final class ItemProductBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot. bind casts the view it receives to
     * ConstraintLayout, so a root of any other type fails with ClassCastException once the first
     * three lookups succeed.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView addItemCount;

    @NonNull
    public final LinearLayout controlItems;

    @NonNull
    public final TextView count;

    /**
     * Same object as rootView, because bind passes its cast root here. Anything done through
     * ctrContainer therefore also affects the view returned by getRoot.
     */
    @NonNull
    public final ConstraintLayout ctrContainer;

    @NonNull
    public final ImageView decreaseItemCount;

    @NonNull
    public final FlashSaleCountdownView flashSaleTimer;

    @NonNull
    public final ImageView image;

    @NonNull
    public final CardView imageCard;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final TextView itemDiscount;

    @NonNull
    public final TextView itemName;

    /**
     * Nested binding for the price sub-layout rather than a raw view; the views inside that
     * sub-layout are reached through this object.
     */
    @NonNull
    public final ItemProductPricesBinding itemPrices;

    @NonNull
    public final TextView itemVariant;

    @NonNull
    public final SubscriptionView subscriptionView;

    /**
     * Private, so instances come only from bind, which has already confirmed that every argument
     * was found and is non-null.
     */
    private ItemProductBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView addItemCount,
            @NonNull LinearLayout controlItems,
            @NonNull TextView count,
            @NonNull ConstraintLayout ctrContainer,
            @NonNull ImageView decreaseItemCount,
            @NonNull FlashSaleCountdownView flashSaleTimer,
            @NonNull ImageView image,
            @NonNull CardView imageCard,
            @NonNull LinearLayout infoLayout,
            @NonNull TextView itemDiscount,
            @NonNull TextView itemName,
            @NonNull ItemProductPricesBinding itemPrices,
            @NonNull TextView itemVariant,
            @NonNull SubscriptionView subscriptionView
    ) {
        this.rootView = rootView;
        this.addItemCount = addItemCount;
        this.controlItems = controlItems;
        this.count = count;
        this.ctrContainer = ctrContainer;
        this.decreaseItemCount = decreaseItemCount;
        this.flashSaleTimer = flashSaleTimer;
        this.image = image;
        this.imageCard = imageCard;
        this.infoLayout = infoLayout;
        this.itemDiscount = itemDiscount;
        this.itemName = itemName;
        this.itemPrices = itemPrices;
        this.itemVariant = itemVariant;
        this.subscriptionView = subscriptionView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached; it behaves like inflate(inflater, null, false).
     */
    public static ItemProductBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, since attaching calls parent.addView.
     */
    public static ItemProductBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // Always inflates with attachToRoot false, so the call returns the layout's own root
        // rather than parent. A non-null parent still supplies matching layout params.
        View root = inflater.inflate(R.layout.item_product, parent, false);
        // The root is attached by hand after inflation, so root is still the item view when it is
        // passed to bind.
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ItemProductBinding bind(View rootView) {
        // id is set before each lookup, so when the labeled block is left it holds the ID of the
        // first missing view, which the exception message reports.
        int id;
        missingId:
        {
            // Lookups run in a fixed order and stop at the first null. For example, if
            // itemDiscount is absent, the lookups for itemName through subscriptionView never run
            // and the message names itemDiscount.
            id = R.id.addItemCount;
            ImageView addItemCount = ViewBindings.findChildViewById(rootView, id);
            if (addItemCount != null) {
                id = R.id.controlItems;
                LinearLayout controlItems = ViewBindings.findChildViewById(rootView, id);
                if (controlItems != null) {
                    id = R.id.count;
                    TextView count = ViewBindings.findChildViewById(rootView, id);
                    if (count != null) {
                        // The root itself becomes ctrContainer. This cast throws
                        // ClassCastException if the bound view is not a ConstraintLayout.
                        ConstraintLayout root = (ConstraintLayout) rootView;

                        id = R.id.decreaseItemCount;
                        ImageView decreaseItemCount = ViewBindings.findChildViewById(rootView, id);
                        if (decreaseItemCount != null) {
                            id = R.id.flashSaleTimer;
                            FlashSaleCountdownView flashSaleTimer = ViewBindings.findChildViewById(rootView, id);
                            if (flashSaleTimer != null) {
                                id = R.id.image;
                                ImageView image = ViewBindings.findChildViewById(rootView, id);
                                if (image != null) {
                                    id = R.id.imageCard;
                                    CardView imageCard = ViewBindings.findChildViewById(rootView, id);
                                    if (imageCard != null) {
                                        id = R.id.infoLayout;
                                        LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
                                        if (infoLayout != null) {
                                            id = R.id.itemDiscount;
                                            TextView itemDiscount = ViewBindings.findChildViewById(rootView, id);
                                            if (itemDiscount != null) {
                                                id = R.id.itemName;
                                                TextView itemName = ViewBindings.findChildViewById(rootView, id);
                                                if (itemName != null) {
                                                    id = R.id.itemPrices;
                                                    // Found as a plain View and handed to
                                                    // ItemProductPricesBinding.bind, which runs before
                                                    // itemVariant and subscriptionView are checked.
                                                    View itemPrices = ViewBindings.findChildViewById(rootView, id);
                                                    if (itemPrices != null) {
                                                        ItemProductPricesBinding binditemPrices = ItemProductPricesBinding.bind(itemPrices);
                                                        id = R.id.itemVariant;
                                                        TextView itemVariant = ViewBindings.findChildViewById(rootView, id);
                                                        if (itemVariant != null) {
                                                            id = R.id.subscriptionView;
                                                            SubscriptionView subscriptionView = ViewBindings.findChildViewById(rootView, id);
                                                            if (subscriptionView != null) {
                                                                // Reached only when all thirteen child lookups
                                                                // succeed. rootView is cast again for the root field
                                                                // and is the same object as root.
                                                                return new ItemProductBinding(
                                                                        (ConstraintLayout) rootView,
                                                                        addItemCount,
                                                                        controlItems,
                                                                        count,
                                                                        root,
                                                                        decreaseItemCount,
                                                                        flashSaleTimer,
                                                                        image,
                                                                        imageCard,
                                                                        infoLayout,
                                                                        itemDiscount,
                                                                        itemName,
                                                                        binditemPrices,
                                                                        itemVariant,
                                                                        subscriptionView
                                                                );
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Any failed check falls through to here, skipping the return and leaving the block
            // for the throw below.
            break missingId;
        }

        // getResourceName turns the stored numeric ID into its full package:type/entry name, so
        // the failure message is readable.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
