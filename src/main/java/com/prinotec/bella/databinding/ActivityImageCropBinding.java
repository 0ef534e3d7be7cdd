/*
 * Binds the activity_image_crop layout to typed fields: a LinearLayout root holding two text
 * buttons, a crop overlay, a bottom bar and a photo view. inflate builds the view tree and hands
 * it to bind, which looks up each child by id. bind refuses to build the binding unless all five
 * children are present, so every public field is non-null once construction succeeds.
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

import com.circleimagecrop.cropoverlay.CropOverlayView;
import com.circleimagecrop.photoview.PhotoView;
import com.prinotec.bella.R;
import com.prinotec.bella.customviews.RegularTextView;

public final class ActivityImageCropBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RegularTextView btnCancel;

  @NonNull
  public final RegularTextView btnDone;

  @NonNull
  public final CropOverlayView cropOverlay;

  @NonNull
  public final LinearLayout lnrBottom;

  @NonNull
  public final PhotoView photoView;

  private ActivityImageCropBinding(@NonNull LinearLayout rootView,
      @NonNull RegularTextView btnCancel, @NonNull RegularTextView btnDone,
      @NonNull CropOverlayView cropOverlay, @NonNull LinearLayout lnrBottom,
      @NonNull PhotoView photoView) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDone = btnDone;
    this.cropOverlay = cropOverlay;
    this.lnrBottom = lnrBottom;
    this.photoView = photoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view; it is added below only when asked,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_image_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageCropBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error below.
    int id;
    // Children are checked in field order, so when several are absent the error names the first
    // one missing among btnCancel, btnDone, cropOverlay, lnrBottom and photoView.
    missingId: {
      id = R.id.btnCancel;
      RegularTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnDone;
      RegularTextView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.cropOverlay;
      CropOverlayView cropOverlay = ViewBindings.findChildViewById(rootView, id);
      if (cropOverlay == null) {
        break missingId;
      }

      id = R.id.lnrBottom;
      LinearLayout lnrBottom = ViewBindings.findChildViewById(rootView, id);
      if (lnrBottom == null) {
        break missingId;
      }

      id = R.id.photoView;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a LinearLayout; any other type fails here
      // with ClassCastException.
      return new ActivityImageCropBinding((LinearLayout) rootView, btnCancel, btnDone, cropOverlay,
          lnrBottom, photoView);
    }
    // getResourceName turns the numeric id into its full resource name in the package:id/name
    // form, so the message shows a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
