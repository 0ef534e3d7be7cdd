/*
 * Holds direct references to the views of item_mini_drawer: an indicator frame and image, an
 * unread marker, a profile image, a user-data container and a name label. inflate produces the
 * tree and delegates to bind. bind resolves the six children in field order and throws on the
 * first missing one, so a constructed binding has every field non-null. getRoot returns the outer
 * LinearLayout, which is a different view from lnrUserData because that one is found by a search
 * below the root.
 */
package com.prinotec.bella.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinotec.bella.R;
import com.prinotec.bella.customviews.CircleImageView;
import com.prinotec.bella.customviews.RegularTextView;

public final class ItemMiniDrawerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frmIndicator;

  @NonNull
  public final ImageView imgIndicator;

  /**
   * findChildViewById returns whatever view carries the id, and the assignment casts it, so the
   * XML element must be a CircleImageView or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView imgIsUnread;

  @NonNull
  public final AppCompatImageView imgProfile;

  @NonNull
  public final LinearLayout lnrUserData;

  @NonNull
  public final RegularTextView txtName;

  private ItemMiniDrawerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frmIndicator, @NonNull ImageView imgIndicator,
      @NonNull CircleImageView imgIsUnread, @NonNull AppCompatImageView imgProfile,
      @NonNull LinearLayout lnrUserData, @NonNull RegularTextView txtName) {
    this.rootView = rootView;
    this.frmIndicator = frmIndicator;
    this.imgIndicator = imgIndicator;
    this.imgIsUnread = imgIsUnread;
    this.imgProfile = imgProfile;
    this.lnrUserData = lnrUserData;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMiniDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMiniDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding manually keeps the returned root as the
    // inflated row; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_mini_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMiniDrawerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id is set before each one so that the exception below
    // reports exactly which one failed.
    missingId: {
      id = R.id.frmIndicator;
      FrameLayout frmIndicator = ViewBindings.findChildViewById(rootView, id);
      if (frmIndicator == null) {
        break missingId;
      }

      id = R.id.imgIndicator;
      ImageView imgIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imgIndicator == null) {
        break missingId;
      }

      id = R.id.imgIsUnread;
      CircleImageView imgIsUnread = ViewBindings.findChildViewById(rootView, id);
      if (imgIsUnread == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      AppCompatImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.lnrUserData;
      LinearLayout lnrUserData = ViewBindings.findChildViewById(rootView, id);
      if (lnrUserData == null) {
        break missingId;
      }

      id = R.id.txtName;
      RegularTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      return new ItemMiniDrawerBinding((LinearLayout) rootView, frmIndicator, imgIndicator,
          imgIsUnread, imgProfile, lnrUserData, txtName);
    }
    // The name is resolved through the root's Resources. For example, a layout missing only the
    // label produces a message ending in id/txtName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
