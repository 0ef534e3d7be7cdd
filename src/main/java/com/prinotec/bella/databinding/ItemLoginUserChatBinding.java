/*
 * View-binding holder for one chat row of the item_login_user_chat layout: an image with an
 * overlay, a download icon and a donut progress inside a RelativeLayout, plus message text and a
 * date. bind looks up eight child views by id in a fixed order and stops at the first absent one,
 * throwing a NullPointerException that names it. inflate only creates the view tree, attaches it
 * if asked and delegates to bind. All fields are final, so a holder always refers to the views it
 * was built with.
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
import com.prinotec.bella.customviews.DonutProgress;
import com.prinotec.bella.customviews.RegularTextView;
import com.prinotec.bella.customviews.SelectableRoundedImageView;

public final class ItemLoginUserChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SelectableRoundedImageView imgImage;

  @NonNull
  public final ImageView imgImgDownload;

  @NonNull
  public final SelectableRoundedImageView imgOverlay;

  /**
   * lnrMain is the same object as the root that getRoot returns.
   */
  @NonNull
  public final LinearLayout lnrMain;

  @NonNull
  public final LinearLayout lnrMessage;

  /**
   * Progress view kept alongside the image views, so callers can reach it through this holder.
   */
  @NonNull
  public final DonutProgress progressDonut;

  @NonNull
  public final RelativeLayout relImage;

  @NonNull
  public final RegularTextView txtDate;

  @NonNull
  public final RegularTextView txtMessage;

  private ItemLoginUserChatBinding(@NonNull LinearLayout rootView,
      @NonNull SelectableRoundedImageView imgImage, @NonNull ImageView imgImgDownload,
      @NonNull SelectableRoundedImageView imgOverlay, @NonNull LinearLayout lnrMain,
      @NonNull LinearLayout lnrMessage, @NonNull DonutProgress progressDonut,
      @NonNull RelativeLayout relImage, @NonNull RegularTextView txtDate,
      @NonNull RegularTextView txtMessage) {
    this.rootView = rootView;
    this.imgImage = imgImage;
    this.imgImgDownload = imgImgDownload;
    this.imgOverlay = imgOverlay;
    this.lnrMain = lnrMain;
    this.lnrMessage = lnrMessage;
    this.progressDonut = progressDonut;
    this.relImage = relImage;
    this.txtDate = txtDate;
    this.txtMessage = txtMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoginUserChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoginUserChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens in the next step when
    // requested.
    View root = inflater.inflate(R.layout.item_login_user_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoginUserChatBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its id, so when a break leaves this block, id names the view that
    // was not found.
    missingId: {
      id = R.id.imgImage;
      SelectableRoundedImageView imgImage = ViewBindings.findChildViewById(rootView, id);
      if (imgImage == null) {
        break missingId;
      }

      id = R.id.imgImgDownload;
      ImageView imgImgDownload = ViewBindings.findChildViewById(rootView, id);
      if (imgImgDownload == null) {
        break missingId;
      }

      id = R.id.imgOverlay;
      SelectableRoundedImageView imgOverlay = ViewBindings.findChildViewById(rootView, id);
      if (imgOverlay == null) {
        break missingId;
      }

      // The root is taken by a cast rather than looked up by id, so it can never appear in the
      // missing-id message, and id still holds imgOverlay's value at this point.
      LinearLayout lnrMain = (LinearLayout) rootView;

      id = R.id.lnrMessage;
      LinearLayout lnrMessage = ViewBindings.findChildViewById(rootView, id);
      if (lnrMessage == null) {
        break missingId;
      }

      id = R.id.progressDonut;
      DonutProgress progressDonut = ViewBindings.findChildViewById(rootView, id);
      if (progressDonut == null) {
        break missingId;
      }

      id = R.id.relImage;
      RelativeLayout relImage = ViewBindings.findChildViewById(rootView, id);
      if (relImage == null) {
        break missingId;
      }

      id = R.id.txtDate;
      RegularTextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      RegularTextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      // rootView and lnrMain receive the same object, so both fields point at the row's root.
      return new ItemLoginUserChatBinding((LinearLayout) rootView, imgImage, imgImgDownload,
          imgOverlay, lnrMain, lnrMessage, progressDonut, relImage, txtDate, txtMessage);
    }
    // getResourceName yields the full package:type/entry form of the missing id for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
