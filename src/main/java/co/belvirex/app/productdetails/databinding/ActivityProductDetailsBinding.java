/*
 * Binds the product-details screen layout: a ConstraintLayout root with a floating action button,
 * a progress bar, a RecyclerView, a toolbar and an app bar. The inflate overloads build the tree
 * and forward it to bind, which can also take a root inflated elsewhere. bind resolves the five
 * views by ID one after another and stops at the first absent one with a NullPointerException that
 * names it. A binding is therefore only ever created with all five views present, and its fields
 * are final.
 */
package co.belvirex.app.productdetails.databinding;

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

import co.belvirex.app.productdetails.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityProductDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton floatingCart;

  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout topbarLayout;

  private ActivityProductDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton floatingCart, @NonNull ProgressBar progressIndicator,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar,
      @NonNull AppBarLayout topbarLayout) {
    this.rootView = rootView;
    this.floatingCart = floatingCart;
    this.progressIndicator = progressIndicator;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.topbarLayout = topbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when a parent is given, and attachment
    // is a separate step; attachToParent true with a null parent therefore fails.
    View root = inflater.inflate(R.layout.activity_product_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Lookup order is floatingCart, progressIndicator, recyclerView, toolbar, topbarLayout.
    // Example: if only recyclerView is absent, the first two lookups succeed, id is set to
    // R.id.recyclerView, the block is left, and toolbar and topbarLayout are never searched.
    missingId: {
      id = R.id.floatingCart;
      FloatingActionButton floatingCart = ViewBindings.findChildViewById(rootView, id);
      if (floatingCart == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      ProgressBar progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      // The unchecked cast throws ClassCastException when the layout root is not a
      // ConstraintLayout.
      return new ActivityProductDetailsBinding((ConstraintLayout) rootView, floatingCart,
          progressIndicator, recyclerView, toolbar, topbarLayout);
    }
    // getResourceName converts the ID of the first missing view into its resource name, which
    // makes up the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
