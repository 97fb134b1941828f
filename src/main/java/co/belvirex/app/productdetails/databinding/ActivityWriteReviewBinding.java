/*
 * Binds the write-review form layout to typed fields. Under a ConstraintLayout root it holds two
 * card views, a header title, four InputFieldView inputs, a rating bar, a submit button, a
 * progress bar, a toolbar and an app bar. The inflate overloads build the tree and forward it to
 * bind, which can also take an existing root. bind looks up all twelve views by ID in alphabetical
 * order of their field names and throws a NullPointerException naming the first missing one, so a
 * returned binding has every view set.
 */
package co.belvirex.app.productdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.belvirex.app.productdetails.R;
import co.belvirex.app.utils.customviews.InputFieldView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class ActivityWriteReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView bodyCardView;

  /**
   * This is one of four fields of the InputFieldView type from the app's own customviews package,
   * together with messageInputField, nameInputField and titleInputField.
   */
  @NonNull
  public final InputFieldView emailInputField;

  @NonNull
  public final MaterialCardView headerCardView;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final InputFieldView messageInputField;

  @NonNull
  public final InputFieldView nameInputField;

  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final InputFieldView titleInputField;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout topbarLayout;

  /**
   * Arguments must be in the same order as in the call at the end of bind. Four of them are
   * InputFieldView and two are MaterialCardView, so swapping two of the same type would still
   * compile but would wire the wrong views to the fields.
   */
  private ActivityWriteReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView bodyCardView, @NonNull InputFieldView emailInputField,
      @NonNull MaterialCardView headerCardView, @NonNull TextView headerTitle,
      @NonNull InputFieldView messageInputField, @NonNull InputFieldView nameInputField,
      @NonNull ProgressBar progressIndicator, @NonNull RatingBar ratingBar,
      @NonNull MaterialButton submitButton, @NonNull InputFieldView titleInputField,
      @NonNull Toolbar toolbar, @NonNull AppBarLayout topbarLayout) {
    this.rootView = rootView;
    this.bodyCardView = bodyCardView;
    this.emailInputField = emailInputField;
    this.headerCardView = headerCardView;
    this.headerTitle = headerTitle;
    this.messageInputField = messageInputField;
    this.nameInputField = nameInputField;
    this.progressIndicator = progressIndicator;
    this.ratingBar = ratingBar;
    this.submitButton = submitButton;
    this.titleInputField = titleInputField;
    this.toolbar = toolbar;
    this.topbarLayout = topbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWriteReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWriteReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false and attached afterwards only on
    // request; attachToParent true with a null parent therefore fails.
    View root = inflater.inflate(R.layout.activity_write_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWriteReviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Each lookup first stores its ID in id, so a break reports exactly the view that failed.
    // Example: if only ratingBar is absent, the seven lookups before it succeed, id becomes
    // R.id.ratingBar, and submitButton, titleInputField, toolbar and topbarLayout are never
    // searched.
    missingId: {
      id = R.id.bodyCardView;
      MaterialCardView bodyCardView = ViewBindings.findChildViewById(rootView, id);
      if (bodyCardView == null) {
        break missingId;
      }

      id = R.id.emailInputField;
      InputFieldView emailInputField = ViewBindings.findChildViewById(rootView, id);
      if (emailInputField == null) {
        break missingId;
      }

      id = R.id.headerCardView;
      MaterialCardView headerCardView = ViewBindings.findChildViewById(rootView, id);
      if (headerCardView == null) {
        break missingId;
      }

      id = R.id.headerTitle;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.messageInputField;
      InputFieldView messageInputField = ViewBindings.findChildViewById(rootView, id);
      if (messageInputField == null) {
        break missingId;
      }

      id = R.id.nameInputField;
      InputFieldView nameInputField = ViewBindings.findChildViewById(rootView, id);
      if (nameInputField == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      ProgressBar progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.submitButton;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.titleInputField;
      InputFieldView titleInputField = ViewBindings.findChildViewById(rootView, id);
      if (titleInputField == null) {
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

      // The root is cast unchecked, so a root that is not a ConstraintLayout fails with
      // ClassCastException. The order of the arguments must match the constructor's parameter
      // list.
      return new ActivityWriteReviewBinding((ConstraintLayout) rootView, bodyCardView,
          emailInputField, headerCardView, headerTitle, messageInputField, nameInputField,
          progressIndicator, ratingBar, submitButton, titleInputField, toolbar, topbarLayout);
    }
    // getResourceName turns the ID of the first missing view into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
