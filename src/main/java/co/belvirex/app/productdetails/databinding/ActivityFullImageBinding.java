/*
 * Binds the full-image screen layout: a ConstraintLayout root holding an image view, a toolbar and
 * an app bar. The inflate overloads build the view tree and delegate to bind, which can also take
 * an existing root. bind resolves the three views by ID in the order image, toolbar, topbarLayout
 * and throws naming the first one it cannot find, so a returned binding never holds a null view.
 */
package co.belvirex.app.productdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.belvirex.app.productdetails.R;

import com.google.android.material.appbar.AppBarLayout;
import com.ortiz.touchview.TouchImageView;

public final class ActivityFullImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The image type comes from the com.ortiz.touchview library and is the only view here besides
   * the toolbar and app bar pair.
   */
  @NonNull
  public final TouchImageView image;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout topbarLayout;

  private ActivityFullImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TouchImageView image, @NonNull Toolbar toolbar,
      @NonNull AppBarLayout topbarLayout) {
    this.rootView = rootView;
    this.image = image;
    this.toolbar = toolbar;
    this.topbarLayout = topbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is done separately, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_full_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Example: if image is found but toolbar is not, id still holds R.id.toolbar at the break, so
    // the message names toolbar and topbarLayout is never searched.
    missingId: {
      id = R.id.image;
      TouchImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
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

      // The unchecked cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityFullImageBinding((ConstraintLayout) rootView, image, toolbar,
          topbarLayout);
    }
    // The numeric ID is resolved to its resource name only on failure, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
