/*
 * Gives typed access to the views of the sheet_location_permissions layout. inflate builds the
 * tree and passes its root to bind, which resolves the required children by ID and throws a
 * NullPointerException naming the first one that is absent. The root ConstraintLayout serves both
 * as the private root and as locationPermissionsParent, so those two fields refer to one object.
 */
package co.belvirex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.belvirex.app.R;

import com.google.android.material.button.MaterialButton;

public final class SheetLocationPermissionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final MaterialButton locationPermissionsAccept;

  @NonNull
  public final MaterialButton locationPermissionsDecline;

  /**
   * The root itself, set by cast in bind; no ID lookup guards it.
   */
  @NonNull
  public final ConstraintLayout locationPermissionsParent;

  @NonNull
  public final TextView locationPermissionsTitle;

  /**
   * Only bind calls this, after each lookup has returned non-null.
   */
  private SheetLocationPermissionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView appIcon, @NonNull MaterialButton locationPermissionsAccept,
      @NonNull MaterialButton locationPermissionsDecline,
      @NonNull ConstraintLayout locationPermissionsParent,
      @NonNull TextView locationPermissionsTitle) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.locationPermissionsAccept = locationPermissionsAccept;
    this.locationPermissionsDecline = locationPermissionsDecline;
    this.locationPermissionsParent = locationPermissionsParent;
    this.locationPermissionsTitle = locationPermissionsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetLocationPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetLocationPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the new root rather than the parent; attaching is done
    // separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.sheet_location_permissions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetLocationPermissionsBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the throw after the block names the ID whose lookup failed.
    int id;
    missingId: {
      id = R.id.appIcon;
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.locationPermissionsAccept;
      MaterialButton locationPermissionsAccept = ViewBindings.findChildViewById(rootView, id);
      if (locationPermissionsAccept == null) {
        break missingId;
      }

      id = R.id.locationPermissionsDecline;
      MaterialButton locationPermissionsDecline = ViewBindings.findChildViewById(rootView, id);
      if (locationPermissionsDecline == null) {
        break missingId;
      }

      // findChildViewById looks only below the root, so the root is cast instead; a root of
      // another type throws ClassCastException here, after three lookups have passed.
      ConstraintLayout locationPermissionsParent = (ConstraintLayout) rootView;

      id = R.id.locationPermissionsTitle;
      TextView locationPermissionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (locationPermissionsTitle == null) {
        break missingId;
      }

      return new SheetLocationPermissionsBinding((ConstraintLayout) rootView, appIcon,
          locationPermissionsAccept, locationPermissionsDecline, locationPermissionsParent,
          locationPermissionsTitle);
    }
    // Reached only through a break, so id holds the missing view's ID; it is turned into a name of
    // the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
