/*
 * Binds the item_flash_countdown layout, whose root MaterialCardView is exposed both as getRoot
 * and as flashSaleCard, to typed references for the countdown text and the icon. inflate creates
 * the card and calls bind. bind casts the root, looks up the two child IDs in order and throws a
 * NullPointerException naming the first one not found, so the constructor only receives views that
 * were found.
 */
package co.belvirex.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.belvirex.commonui.R;

import com.google.android.material.card.MaterialCardView;

public final class ItemFlashCountdownBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;
    @NonNull
    public final MaterialCardView flashSaleCard;
    @NonNull
    public final TextView flashSaleCountdown;
    @NonNull
    public final ImageView flashSaleIcon;

    /**
     * When built through bind, rootView and flashSaleCard always refer to the same card.
     */
    private ItemFlashCountdownBinding(
            @NonNull MaterialCardView rootView,
            @NonNull MaterialCardView flashSaleCard,
            @NonNull TextView flashSaleCountdown,
            @NonNull ImageView flashSaleIcon
    ) {
        this.rootView = rootView;
        this.flashSaleCard = flashSaleCard;
        this.flashSaleCountdown = flashSaleCountdown;
        this.flashSaleIcon = flashSaleIcon;
    }

    @NonNull
    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    /**
     * With a null parent, LayoutInflater ignores the root's layout_ attributes, so the card
     * carries no container layout params.
     */
    @NonNull
    public static ItemFlashCountdownBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFlashCountdownBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.item_flash_countdown, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFlashCountdownBinding bind(@NonNull View rootView) {
        // The cast comes first, so a root that is not a MaterialCardView throws ClassCastException
        // before either child is checked.
        MaterialCardView flashSaleCard = (MaterialCardView) rootView;

        // Example: if flashSaleCountdown is present but flashSaleIcon is not, the first check
        // passes, id becomes R.id.flashSaleIcon, and fail reports that ID.
        int id = R.id.flashSaleCountdown;
        TextView flashSaleCountdown = ViewBindings.findChildViewById(rootView, id);
        if (flashSaleCountdown == null) {
            return fail(rootView, id);
        }

        id = R.id.flashSaleIcon;
        ImageView flashSaleIcon = ViewBindings.findChildViewById(rootView, id);
        if (flashSaleIcon == null) {
            return fail(rootView, id);
        }

        return new ItemFlashCountdownBinding(
                flashSaleCard, flashSaleCard, flashSaleCountdown, flashSaleIcon);
    }

    /**
     * Throws instead of returning. The message appends the ID's full resource name, obtained from
     * the root's Resources.
     */
    @NonNull
    private static ItemFlashCountdownBinding fail(
            @NonNull View rootView, int missingId) {
        throw new NullPointerException(
                "Missing required view with ID: " + rootView.getResources().getResourceName(missingId));
    }
}
