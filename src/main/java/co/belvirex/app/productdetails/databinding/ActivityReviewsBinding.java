/*
 * Binds the reviews screen layout, a ConstraintLayout root holding a progress bar, a RecyclerView,
 * a toolbar and an app bar. The inflate overloads build the tree and pass it to bind, and callers
 * with an existing root may call bind directly. bind looks up four views by ID and throws naming
 * the first one it cannot find. The fifth exposed view, reviewsActivityView, is the root itself
 * and is not looked up.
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

public final class ActivityReviewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Refers to the same object that getRoot returns, not to a separate child view.
   */
  @NonNull
  public final ConstraintLayout reviewsActivityView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout topbarLayout;

  private ActivityReviewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressIndicator, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout reviewsActivityView, @NonNull Toolbar toolbar,
      @NonNull AppBarLayout topbarLayout) {
    this.rootView = rootView;
    this.progressIndicator = progressIndicator;
    this.recyclerView = recyclerView;
    this.reviewsActivityView = reviewsActivityView;
    this.toolbar = toolbar;
    this.topbarLayout = topbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent is used only for layout parameters and is
    // attached to afterwards; a null parent with attachToParent true fails.
    View root = inflater.inflate(R.layout.activity_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReviewsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Order is progressIndicator, recyclerView, toolbar, topbarLayout; e.g. a missing toolbar
    // leaves id at R.id.toolbar, and topbarLayout is skipped.
    missingId: {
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

      // Taken from the root without a lookup, so id is not changed here and this view can never be
      // the one reported missing.
      ConstraintLayout reviewsActivityView = (ConstraintLayout) rootView;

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

      // The root is passed both as the root and as reviewsActivityView, and the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ActivityReviewsBinding((ConstraintLayout) rootView, progressIndicator, recyclerView,
          reviewsActivityView, toolbar, topbarLayout);
    }
    // The ID of the failed lookup is resolved to its resource name and used as the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
