/*
 * Holds direct references to the views of the location picker layout, built either by inflating
 * that layout or by binding a root that is already inflated. bind looks up each required child by
 * id. If any child is absent, it throws with that id's resource name, so a layout edit that drops
 * one of these views fails at bind time.
 */
package com.prinotec.bella.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinotec.bella.R;
import com.prinotec.bella.customviews.BoldTextView;
import com.prinotec.bella.customviews.RegularTextView;

public final class ActivityLocationPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, because bind casts the root itself to fill this field.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RegularTextView etUserAddress;

  @NonNull
  public final ImageView ivCurrentloc;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlAutoComplete;

  @NonNull
  public final BoldTextView txtSetLocation;

  private ActivityLocationPickerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull RegularTextView etUserAddress,
      @NonNull ImageView ivCurrentloc, @NonNull LinearLayout llBottom,
      @NonNull RelativeLayout rlAutoComplete, @NonNull BoldTextView txtSetLocation) {
    this.rootView = rootView;
    this.container = container;
    this.etUserAddress = etUserAddress;
    this.ivCurrentloc = ivCurrentloc;
    this.llBottom = llBottom;
    this.rlAutoComplete = rlAutoComplete;
    this.txtSetLocation = txtSetLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the layout params still come from parent. The root is
    // then added to parent by hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_location_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationPickerBinding bind(@NonNull View rootView) {
    LinearLayout container = (LinearLayout) rootView;

    int id;
    // Each lookup sets id before searching, so when a break leaves this block, id still names the
    // first view that was not found.
    missingId: {
      id = R.id.etUserAddress;
      RegularTextView etUserAddress = ViewBindings.findChildViewById(rootView, id);
      if (etUserAddress == null) {
        break missingId;
      }

      id = R.id.ivCurrentloc;
      ImageView ivCurrentloc = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrentloc == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rlAutoComplete;
      RelativeLayout rlAutoComplete = ViewBindings.findChildViewById(rootView, id);
      if (rlAutoComplete == null) {
        break missingId;
      }

      id = R.id.txtSetLocation;
      BoldTextView txtSetLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtSetLocation == null) {
        break missingId;
      }

      // Reached only when all five children were found; rootView fills both the root slot and the
      // container slot.
      return new ActivityLocationPickerBinding((LinearLayout) rootView, container, etUserAddress,
          ivCurrentloc, llBottom, rlAutoComplete, txtSetLocation);
    }
    // Translates the numeric id into its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
