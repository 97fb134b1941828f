/*
 * Binds the product-description layout, which has a LinearLayout root holding a web view, a
 * toolbar and an app bar. Callers obtain an instance through inflate, which builds the tree and
 * forwards to bind, or through bind on an existing root. bind searches for three views by ID and
 * throws naming the first missing one. The fourth exposed view, productDescriptionParent, is the
 * root itself and needs no lookup.
 */
package co.belvirex.app.productdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.belvirex.app.productdetails.R;

import com.google.android.material.appbar.AppBarLayout;

public final class ActivityProductDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView descriptionWebView;

  /**
   * Refers to the same object that getRoot returns, not to a separate child view.
   */
  @NonNull
  public final LinearLayout productDescriptionParent;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout topbarLayout;

  private ActivityProductDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull WebView descriptionWebView, @NonNull LinearLayout productDescriptionParent,
      @NonNull Toolbar toolbar, @NonNull AppBarLayout topbarLayout) {
    this.rootView = rootView;
    this.descriptionWebView = descriptionWebView;
    this.productDescriptionParent = productDescriptionParent;
    this.toolbar = toolbar;
    this.topbarLayout = topbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only provides layout parameters; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_product_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductDescriptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Lookups run in the order descriptionWebView, toolbar, topbarLayout; e.g. a layout lacking
    // the web view fails on it before the toolbar is searched.
    missingId: {
      id = R.id.descriptionWebView;
      WebView descriptionWebView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionWebView == null) {
        break missingId;
      }

      // No lookup or null check is needed because this is the root view; id is left unchanged, so
      // this view can never be reported missing.
      LinearLayout productDescriptionParent = (LinearLayout) rootView;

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

      // The root is passed twice, once as the root and once as productDescriptionParent, and the
      // cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityProductDescriptionBinding((LinearLayout) rootView, descriptionWebView,
          productDescriptionParent, toolbar, topbarLayout);
    }
    // On failure id holds the ID of the view that was not found, and it is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
