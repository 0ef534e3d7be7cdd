/*
 * Binds the profile-selection dialog layout: a LinearLayout root holding three text options and
 * two plain View dividers. inflate creates the layout and passes its root to bind. bind finds the
 * five children by id in turn and builds the binding only if none is missing; otherwise it throws,
 * naming the first absent id.
 */
package com.prinotec.bella.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinotec.bella.R;
import com.prinotec.bella.customviews.RegularTextView;

public final class DialogProfileSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so a view of any type with this id satisfies the lookup.
   */
  @NonNull
  public final View photoDivider;

  @NonNull
  public final RegularTextView txtCancel;

  @NonNull
  public final RegularTextView txtPhotoGallery;

  @NonNull
  public final RegularTextView txtVideoGallery;

  @NonNull
  public final View videoDivider;

  private DialogProfileSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull View photoDivider, @NonNull RegularTextView txtCancel,
      @NonNull RegularTextView txtPhotoGallery, @NonNull RegularTextView txtVideoGallery,
      @NonNull View videoDivider) {
    this.rootView = rootView;
    this.photoDivider = photoDivider;
    this.txtCancel = txtCancel;
    this.txtPhotoGallery = txtPhotoGallery;
    this.txtVideoGallery = txtVideoGallery;
    this.videoDivider = videoDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProfileSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProfileSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by the explicit addView below, not by the inflater. When attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_profile_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProfileSelectionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id always holds the id being looked up, so after a break it names the missing view. For
    // example, if txtPhotoGallery is absent, photoDivider and txtCancel are found first and the
    // message names txtPhotoGallery.
    missingId: {
      id = R.id.photoDivider;
      View photoDivider = ViewBindings.findChildViewById(rootView, id);
      if (photoDivider == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      RegularTextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtPhotoGallery;
      RegularTextView txtPhotoGallery = ViewBindings.findChildViewById(rootView, id);
      if (txtPhotoGallery == null) {
        break missingId;
      }

      id = R.id.txtVideoGallery;
      RegularTextView txtVideoGallery = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoGallery == null) {
        break missingId;
      }

      id = R.id.videoDivider;
      View videoDivider = ViewBindings.findChildViewById(rootView, id);
      if (videoDivider == null) {
        break missingId;
      }

      // Unlike the children, the root is not looked up. This cast throws ClassCastException when
      // rootView is not a LinearLayout.
      return new DialogProfileSelectionBinding((LinearLayout) rootView, photoDivider, txtCancel,
          txtPhotoGallery, txtVideoGallery, videoDivider);
    }
    // The message carries the full resource name of the first missing id, for example one ending
    // in ":id/videoDivider".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
