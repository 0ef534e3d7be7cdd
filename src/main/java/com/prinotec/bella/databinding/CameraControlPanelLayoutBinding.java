/*
 * Holds the views of the camera control panel layout, a LinearLayout root with these children: a
 * TextureView; capture, close, flash and camera-switch ImageViews; photo, video and gallery rows
 * with RegularTextView labels and a title; and a record panel with a duration TextView. Inflation
 * always ends in bind, which looks up fourteen children by id, takes the root itself as rlMain,
 * and constructs the object only when every lookup succeeds. The public fields are final and
 * non-null, so code holding an instance can use any of them without checks.
 */
package com.prinotec.bella.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinotec.bella.R;
import com.prinotec.bella.customviews.RegularTextView;

public final class CameraControlPanelLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView flashSwitch;

  @NonNull
  public final ImageView frontBackCameraSwitcher;

  @NonNull
  public final ImageView imgCapture;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout lnrGallery;

  @NonNull
  public final LinearLayout lnrPhoto;

  @NonNull
  public final LinearLayout lnrVideo;

  @NonNull
  public final TextView recordDurationText;

  @NonNull
  public final RelativeLayout recordPanel;

  /**
   * Refers to the same LinearLayout object as rootView, because bind takes it from the root
   * instead of looking it up.
   */
  @NonNull
  public final LinearLayout rlMain;

  @NonNull
  public final TextureView texture;

  @NonNull
  public final RegularTextView txtGallery;

  @NonNull
  public final RegularTextView txtPhoto;

  @NonNull
  public final RegularTextView txtTitle;

  @NonNull
  public final RegularTextView txtVideo;

  /**
   * Arguments are positional and many share a type. A call with two ImageViews or two
   * LinearLayouts swapped still compiles but fills the wrong fields.
   */
  private CameraControlPanelLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView flashSwitch, @NonNull ImageView frontBackCameraSwitcher,
      @NonNull ImageView imgCapture, @NonNull ImageView imgClose, @NonNull LinearLayout lnrGallery,
      @NonNull LinearLayout lnrPhoto, @NonNull LinearLayout lnrVideo,
      @NonNull TextView recordDurationText, @NonNull RelativeLayout recordPanel,
      @NonNull LinearLayout rlMain, @NonNull TextureView texture, @NonNull RegularTextView txtGallery,
      @NonNull RegularTextView txtPhoto, @NonNull RegularTextView txtTitle,
      @NonNull RegularTextView txtVideo) {
    this.rootView = rootView;
    this.flashSwitch = flashSwitch;
    this.frontBackCameraSwitcher = frontBackCameraSwitcher;
    this.imgCapture = imgCapture;
    this.imgClose = imgClose;
    this.lnrGallery = lnrGallery;
    this.lnrPhoto = lnrPhoto;
    this.lnrVideo = lnrVideo;
    this.recordDurationText = recordDurationText;
    this.recordPanel = recordPanel;
    this.rlMain = rlMain;
    this.texture = texture;
    this.txtGallery = txtGallery;
    this.txtPhoto = txtPhoto;
    this.txtTitle = txtTitle;
    this.txtVideo = txtVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraControlPanelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraControlPanelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a given parent only supplies layout params. addView below
    // attaches the root when asked, and it throws NullPointerException if attachToParent is true
    // and parent is null.
    View root = inflater.inflate(R.layout.camera_control_panel_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraControlPanelLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // Snake-case ids map to camel-case fields, so R.id.flash_switch fills flashSwitch and
      // R.id.record_panel fills recordPanel.
      id = R.id.flash_switch;
      // Each result is cast to the declared type at assignment. A view of another class under this
      // id therefore throws ClassCastException rather than counting as missing.
      ImageView flashSwitch = ViewBindings.findChildViewById(rootView, id);
      if (flashSwitch == null) {
        break missingId;
      }

      id = R.id.front_back_camera_switcher;
      ImageView frontBackCameraSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (frontBackCameraSwitcher == null) {
        break missingId;
      }

      id = R.id.imgCapture;
      ImageView imgCapture = ViewBindings.findChildViewById(rootView, id);
      if (imgCapture == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.lnrGallery;
      LinearLayout lnrGallery = ViewBindings.findChildViewById(rootView, id);
      if (lnrGallery == null) {
        break missingId;
      }

      id = R.id.lnrPhoto;
      LinearLayout lnrPhoto = ViewBindings.findChildViewById(rootView, id);
      if (lnrPhoto == null) {
        break missingId;
      }

      id = R.id.lnrVideo;
      LinearLayout lnrVideo = ViewBindings.findChildViewById(rootView, id);
      if (lnrVideo == null) {
        break missingId;
      }

      id = R.id.record_duration_text;
      TextView recordDurationText = ViewBindings.findChildViewById(rootView, id);
      if (recordDurationText == null) {
        break missingId;
      }

      id = R.id.record_panel;
      RelativeLayout recordPanel = ViewBindings.findChildViewById(rootView, id);
      if (recordPanel == null) {
        break missingId;
      }

      // rlMain is the root view itself, so it is never null and can never be the id named in the
      // missing-view message.
      LinearLayout rlMain = (LinearLayout) rootView;

      id = R.id.texture;
      TextureView texture = ViewBindings.findChildViewById(rootView, id);
      if (texture == null) {
        break missingId;
      }

      id = R.id.txtGallery;
      RegularTextView txtGallery = ViewBindings.findChildViewById(rootView, id);
      if (txtGallery == null) {
        break missingId;
      }

      id = R.id.txtPhoto;
      RegularTextView txtPhoto = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoto == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      RegularTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtVideo;
      RegularTextView txtVideo = ViewBindings.findChildViewById(rootView, id);
      if (txtVideo == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout has already thrown ClassCastException at the
      // rlMain cast, before the texture lookup ran.
      return new CameraControlPanelLayoutBinding((LinearLayout) rootView, flashSwitch,
          frontBackCameraSwitcher, imgCapture, imgClose, lnrGallery, lnrPhoto, lnrVideo,
          recordDurationText, recordPanel, rlMain, texture, txtGallery, txtPhoto, txtTitle,
          txtVideo);
    }
    // Lookups follow field order, so a layout missing both texture and txtVideo reports texture,
    // shown by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
