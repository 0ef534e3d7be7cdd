/*
 * Holds typed references to the item_group_friend layout: a LinearLayout root, a check icon, a
 * profile image, a no-image box with its text, a phone text and a bold user-name text. The inflate
 * overloads always finish in bind, which finds the children by id in a fixed order and throws,
 * naming the first missing id. The root is exposed twice: as rootView through getRoot and as the
 * public lnrMain. Every field is non-null in any instance built here.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinotec.bella.R;
import com.prinotec.bella.customviews.BoldTextView;
import com.prinotec.bella.customviews.RegularTextView;

public final class ItemGroupFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final AppCompatImageView imgProfile;

  /**
   * Refers to the same object as rootView, since bind takes it from the root rather than looking
   * it up by id.
   */
  @NonNull
  public final LinearLayout lnrMain;

  @NonNull
  public final RelativeLayout relNoImage;

  @NonNull
  public final RegularTextView txtNoImage;

  @NonNull
  public final RegularTextView txtPhone;

  @NonNull
  public final BoldTextView txtUserName;

  private ItemGroupFriendBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCheck,
      @NonNull AppCompatImageView imgProfile, @NonNull LinearLayout lnrMain,
      @NonNull RelativeLayout relNoImage, @NonNull RegularTextView txtNoImage,
      @NonNull RegularTextView txtPhone, @NonNull BoldTextView txtUserName) {
    this.rootView = rootView;
    this.imgCheck = imgCheck;
    this.imgProfile = imgProfile;
    this.lnrMain = lnrMain;
    this.relNoImage = relNoImage;
    this.txtNoImage = txtNoImage;
    this.txtPhone = txtPhone;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout parameters are applied and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; attachToParent adds the view afterwards, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_group_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupFriendBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its id.
    int id;
    // A missing view breaks out of this block with id left on that view's id. The return below is
    // reached only when all six lookups succeed.
    missingId: {
      id = R.id.imgCheck;
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      AppCompatImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      // No lookup is needed because the root itself serves as lnrMain, so a missing id can never
      // be reported for it; the cast fails if the root is not a LinearLayout.
      LinearLayout lnrMain = (LinearLayout) rootView;

      id = R.id.relNoImage;
      RelativeLayout relNoImage = ViewBindings.findChildViewById(rootView, id);
      if (relNoImage == null) {
        break missingId;
      }

      id = R.id.txtNoImage;
      RegularTextView txtNoImage = ViewBindings.findChildViewById(rootView, id);
      if (txtNoImage == null) {
        break missingId;
      }

      id = R.id.txtPhone;
      RegularTextView txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      BoldTextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      // rootView is cast again here, so rootView and lnrMain hold the same reference.
      return new ItemGroupFriendBinding((LinearLayout) rootView, imgCheck, imgProfile, lnrMain,
          relNoImage, txtNoImage, txtPhone, txtUserName);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
