/*
 * Holds the eight views of the dialog_image_options layout under a LinearLayout root. These are
 * five TextView fields (txtTakePhoto, txtFromLibrary, txtVideoCamera, txtVideoGallery, txtCancel),
 * the lnrVideoOptions row, and the plain views viewImage and viewVideo. Both inflate overloads end
 * in bind, the only path to the private constructor. bind looks up all eight views under the root
 * in field order and throws NullPointerException naming the first one it cannot find.
 */
package com.prinotec.bella.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinotec.bella.R;

/**
 * Final and only built by bind, so every public field is non-null once an instance exists.
 */
public final class DialogImageOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lnrVideoOptions;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtFromLibrary;

  @NonNull
  public final TextView txtTakePhoto;

  @NonNull
  public final TextView txtVideoCamera;

  @NonNull
  public final TextView txtVideoGallery;

  @NonNull
  public final View viewImage;

  @NonNull
  public final View viewVideo;

  /**
   * Private, so no caller can build an instance with unverified or null views.
   */
  private DialogImageOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lnrVideoOptions, @NonNull TextView txtCancel,
      @NonNull TextView txtFromLibrary, @NonNull TextView txtTakePhoto,
      @NonNull TextView txtVideoCamera, @NonNull TextView txtVideoGallery,
      @NonNull View viewImage, @NonNull View viewVideo) {
    this.rootView = rootView;
    this.lnrVideoOptions = lnrVideoOptions;
    this.txtCancel = txtCancel;
    this.txtFromLibrary = txtFromLibrary;
    this.txtTakePhoto = txtTakePhoto;
    this.txtVideoCamera = txtVideoCamera;
    this.txtVideoGallery = txtVideoGallery;
    this.viewImage = viewImage;
    this.viewVideo = viewVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the result is a detached view tree without container layout
   * params.
   */
  @NonNull
  public static DialogImageOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false and adds the root by hand. attachToParent true therefore
   * needs a non-null parent, or addView throws NullPointerException.
   */
  @NonNull
  public static DialogImageOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_image_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so the binding wraps the same root that was attached.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, because the success path casts it.
   */
  @NonNull
  public static DialogImageOptionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The checks run from lnrVideoOptions to viewVideo. If several views are missing, only the
      // first one in that order is reported.
      id = R.id.lnrVideoOptions;
      LinearLayout lnrVideoOptions = ViewBindings.findChildViewById(rootView, id);
      if (lnrVideoOptions == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtFromLibrary;
      TextView txtFromLibrary = ViewBindings.findChildViewById(rootView, id);
      if (txtFromLibrary == null) {
        break missingId;
      }

      id = R.id.txtTakePhoto;
      TextView txtTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (txtTakePhoto == null) {
        break missingId;
      }

      id = R.id.txtVideoCamera;
      TextView txtVideoCamera = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoCamera == null) {
        break missingId;
      }

      id = R.id.txtVideoGallery;
      TextView txtVideoGallery = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoGallery == null) {
        break missingId;
      }

      id = R.id.viewImage;
      View viewImage = ViewBindings.findChildViewById(rootView, id);
      if (viewImage == null) {
        break missingId;
      }

      id = R.id.viewVideo;
      View viewVideo = ViewBindings.findChildViewById(rootView, id);
      if (viewVideo == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast still throws ClassCastException if
      // the root is not a LinearLayout.
      return new DialogImageOptionsBinding((LinearLayout) rootView, lnrVideoOptions, txtCancel,
          txtFromLibrary, txtTakePhoto, txtVideoCamera, txtVideoGallery, viewImage, viewVideo);
    }
    // Turns the numeric id into its full resource name for the message, for example
    // "com.prinotec.bella:id/viewVideo".
    String missingId = rootView.getResources().getResourceName(id);
    // Makes a layout that does not match this class fail here, instead of leaving a null field for
    // later code to hit.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
