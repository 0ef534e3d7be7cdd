/*
 * Binding for a row of item_other_user_chat, exposing the image, download icon, overlay, progress
 * ring, date, message text and two user-name labels as final fields. inflate creates the tree and
 * passes it to bind. bind resolves each child by id in field order and stops at the first missing
 * one with an exception that names it. The root LinearLayout is also stored as lnrMain, so lnrMain
 * and getRoot() refer to the same view.
 */
package com.prinotec.bella.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinotec.bella.R;
import com.prinotec.bella.customviews.BoldTextView;
import com.prinotec.bella.customviews.DonutProgress;
import com.prinotec.bella.customviews.RegularTextView;
import com.prinotec.bella.customviews.SelectableRoundedImageView;

public final class ItemOtherUserChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SelectableRoundedImageView imgImage;

  @NonNull
  public final ImageView imgImgDownload;

  /**
   * Same class as imgImage but a separate view with its own id; both must exist for bind to
   * succeed.
   */
  @NonNull
  public final SelectableRoundedImageView imgOverlay;

  @NonNull
  public final LinearLayout lnrMain;

  @NonNull
  public final LinearLayout lnrMessage;

  /**
   * Resolved like the other children. If the view under this id is not a DonutProgress, bind
   * throws ClassCastException rather than the missing-id exception.
   */
  @NonNull
  public final DonutProgress progressDonut;

  @NonNull
  public final LinearLayout relImage;

  @NonNull
  public final RegularTextView txtDate;

  @NonNull
  public final BoldTextView txtImageUserName;

  @NonNull
  public final RegularTextView txtMessage;

  @NonNull
  public final BoldTextView txtMessageUserName;

  private ItemOtherUserChatBinding(@NonNull LinearLayout rootView,
      @NonNull SelectableRoundedImageView imgImage, @NonNull ImageView imgImgDownload,
      @NonNull SelectableRoundedImageView imgOverlay, @NonNull LinearLayout lnrMain,
      @NonNull LinearLayout lnrMessage, @NonNull DonutProgress progressDonut,
      @NonNull LinearLayout relImage, @NonNull RegularTextView txtDate,
      @NonNull BoldTextView txtImageUserName, @NonNull RegularTextView txtMessage,
      @NonNull BoldTextView txtMessageUserName) {
    this.rootView = rootView;
    this.imgImage = imgImage;
    this.imgImgDownload = imgImgDownload;
    this.imgOverlay = imgOverlay;
    this.lnrMain = lnrMain;
    this.lnrMessage = lnrMessage;
    this.progressDonut = progressDonut;
    this.relImage = relImage;
    this.txtDate = txtDate;
    this.txtImageUserName = txtImageUserName;
    this.txtMessage = txtMessage;
    this.txtMessageUserName = txtMessageUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtherUserChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherUserChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached and added by hand, so bind always gets the inflated root;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_other_user_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherUserChatBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup. For example, if lnrMessage is absent, the break leaves
    // id equal to R.id.lnrMessage and the later lookups never run.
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

      // The root is taken by cast, not by lookup, because findChildViewById searches only the
      // root's descendants.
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
      LinearLayout relImage = ViewBindings.findChildViewById(rootView, id);
      if (relImage == null) {
        break missingId;
      }

      id = R.id.txtDate;
      RegularTextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtImageUserName;
      BoldTextView txtImageUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtImageUserName == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      RegularTextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtMessageUserName;
      BoldTextView txtMessageUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtMessageUserName == null) {
        break missingId;
      }

      // Reached only when all ten lookups have succeeded; the root cast has already been done once
      // for lnrMain.
      return new ItemOtherUserChatBinding((LinearLayout) rootView, imgImage, imgImgDownload,
          imgOverlay, lnrMain, lnrMessage, progressDonut, relImage, txtDate, txtImageUserName,
          txtMessage, txtMessageUserName);
    }
    // The package-qualified resource name of the first missing id is put into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
