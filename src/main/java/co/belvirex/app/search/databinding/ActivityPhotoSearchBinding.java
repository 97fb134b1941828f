/*
 * Gives typed access to the seven views of the activity_photo_search layout, whose root is a
 * FrameLayout. Both inflate overloads inflate the layout and hand the root to bind. bind finds
 * each child by id, stops at the first one absent, and otherwise builds the binding through the
 * private constructor. The fields are final and non-null, and the constructor runs only after
 * every lookup succeeded, so a built binding holds every view.
 */
package co.belvirex.app.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.belvirex.app.search.R;

/**
 * ViewBinding class for activity_photo_search.xml layout file.
 */
public final class ActivityPhotoSearchBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView closeImageView;

    @NonNull
    public final TextView featureDescriptionTextView;

    @NonNull
    public final ImageView photoImageView;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final Button selectPhotoButton;

    @NonNull
    public final Button takePhotoButton;

    @NonNull
    public final TextView titleTextView;

    /**
     * Private, so only bind creates instances, and only after it has found every view.
     */
    private ActivityPhotoSearchBinding(
            @NonNull FrameLayout rootView,
            @NonNull ImageView closeImageView,
            @NonNull TextView featureDescriptionTextView,
            @NonNull ImageView photoImageView,
            @NonNull ProgressBar progress,
            @NonNull Button selectPhotoButton,
            @NonNull Button takePhotoButton,
            @NonNull TextView titleTextView
    ) {
        this.rootView = rootView;
        this.closeImageView = closeImageView;
        this.featureDescriptionTextView = featureDescriptionTextView;
        this.photoImageView = photoImageView;
        this.progress = progress;
        this.selectPhotoButton = selectPhotoButton;
        this.takePhotoButton = takePhotoButton;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPhotoSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_* attributes have no parent to turn them into
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPhotoSearchBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflating with the parent but attachToRoot false gives the root LayoutParams from the
        // parent while still returning the root itself. Attaching is then done by hand, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_photo_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    /**
     * Checks the seven children in declaration order; the first missing one is named in the
     * exception.
     */
    @NonNull
    public static ActivityPhotoSearchBinding bind(@NonNull View rootView) {
        // Holds the id tried last, so after a break the exception can name the view that was not
        // found.
        int id;
        // Labeled block: break missingId skips the constructor call and lands on the throw below.
        missingId:
        {
            id = R.id.closeImageView;
            // findChildViewById searches rootView's descendants and returns null, not an
            // exception, when the id is absent.
            ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
            if (closeImageView == null) {
                break missingId;
            }

            id = R.id.featureDescriptionTextView;
            TextView featureDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (featureDescriptionTextView == null) {
                break missingId;
            }

            id = R.id.photoImageView;
            ImageView photoImageView = ViewBindings.findChildViewById(rootView, id);
            if (photoImageView == null) {
                break missingId;
            }

            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.selectPhotoButton;
            Button selectPhotoButton = ViewBindings.findChildViewById(rootView, id);
            if (selectPhotoButton == null) {
                break missingId;
            }

            id = R.id.takePhotoButton;
            Button takePhotoButton = ViewBindings.findChildViewById(rootView, id);
            if (takePhotoButton == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a FrameLayout, and any other root type throws
            // ClassCastException here.
            return new ActivityPhotoSearchBinding((FrameLayout) rootView, closeImageView,
                    featureDescriptionTextView, photoImageView, progress, selectPhotoButton,
                    takePhotoButton, titleTextView);
        }

        // getResourceName gives the full package:type/name form. For example, a layout lacking
        // photoImageView, after the first two views were found, reports that id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
