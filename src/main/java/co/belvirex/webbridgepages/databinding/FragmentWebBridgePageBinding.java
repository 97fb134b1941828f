/*
 * Binds the single page fragment layout, whose ConstraintLayout root also serves as
 * customPageBlock. It looks up the top block and the progress indicator by id and keeps them as
 * final fields. inflate builds the view and passes it to bind, which throws with the resource name
 * of the first required child it cannot find.
 */
package co.belvirex.webbridgepages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.belvirex.app.id_j8eZNXmu8q.webbridgepagesimplementation.R;

public final class FragmentWebBridgePageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout customPageBlock;

  @NonNull
  public final ConstraintLayout customPagesBlockTop;

  @NonNull
  public final ProgressBar progressIndicator;

  private FragmentWebBridgePageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout customPageBlock,
      @NonNull ConstraintLayout customPagesBlockTop, @NonNull ProgressBar progressIndicator) {
    this.rootView = rootView;
    this.customPageBlock = customPageBlock;
    this.customPagesBlockTop = customPagesBlockTop;
    this.progressIndicator = progressIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebBridgePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebBridgePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root as the layout's own root; the manual addView
    // then attaches it only on request, and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_web_bridge_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebBridgePageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // customPageBlock is the root view itself rather than a looked-up child, so it cannot be
      // missing; it and rootView refer to the same object.
      ConstraintLayout customPageBlock = (ConstraintLayout) rootView;

      // id is assigned before each search so that breaking out of the block reports the view that
      // was not found.
      id = R.id.customPagesBlockTop;
      ConstraintLayout customPagesBlockTop = ViewBindings.findChildViewById(rootView, id);
      if (customPagesBlockTop == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      // If customPagesBlockTop was found but this lookup fails, id still holds
      // R.id.progressIndicator, and that is the name put in the exception.
      ProgressBar progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      return new FragmentWebBridgePageBinding((ConstraintLayout) rootView, customPageBlock,
          customPagesBlockTop, progressIndicator);
    }
    // getResourceName turns the numeric id into its resource name so the exception text identifies
    // the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
