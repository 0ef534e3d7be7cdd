/*
 * Holds typed references to the item_group_member layout: a LinearLayout root containing a
 * SwipeLayout, profile and delete images, a delete container, and texts for accept, reject, admin,
 * delete, phone, user name and the no-image placeholder. The inflate overloads end in bind, which
 * finds each of the twelve children by id and throws on the first one missing. Every public field
 * is therefore non-null in any instance that exists. The constructor is private, so instances come
 * only from bind.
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

import com.daimajia.swipe.SwipeLayout;
import com.prinotec.bella.R;
import com.prinotec.bella.customviews.BoldTextView;
import com.prinotec.bella.customviews.RegularTextView;

public final class ItemGroupMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final AppCompatImageView imgProfile;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final RelativeLayout relNoImage;

  /**
   * Found by id as a child view, unlike the root; the root is the LinearLayout stored in rootView.
   */
  @NonNull
  public final SwipeLayout swipe;

  @NonNull
  public final RegularTextView txtAccept;

  @NonNull
  public final RegularTextView txtAdmin;

  @NonNull
  public final RegularTextView txtDelete;

  @NonNull
  public final RegularTextView txtNoImage;

  @NonNull
  public final RegularTextView txtPhone;

  @NonNull
  public final RegularTextView txtReject;

  @NonNull
  public final BoldTextView txtUserName;

  /**
   * Only stores references; every argument has already been checked for null by bind.
   */
  private ItemGroupMemberBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDelete,
      @NonNull AppCompatImageView imgProfile, @NonNull LinearLayout llDelete,
      @NonNull RelativeLayout relNoImage, @NonNull SwipeLayout swipe,
      @NonNull RegularTextView txtAccept, @NonNull RegularTextView txtAdmin,
      @NonNull RegularTextView txtDelete, @NonNull RegularTextView txtNoImage,
      @NonNull RegularTextView txtPhone, @NonNull RegularTextView txtReject,
      @NonNull BoldTextView txtUserName) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.imgProfile = imgProfile;
    this.llDelete = llDelete;
    this.relNoImage = relNoImage;
    this.swipe = swipe;
    this.txtAccept = txtAccept;
    this.txtAdmin = txtAdmin;
    this.txtDelete = txtDelete;
    this.txtNoImage = txtNoImage;
    this.txtPhone = txtPhone;
    this.txtReject = txtReject;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added only when attachToParent is true. In that case
    // parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.item_group_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupMemberBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its id.
    int id;
    // Lookups run in field order, from imgDelete to txtUserName, and the first failure breaks out
    // with id holding that view's id. Example: if both txtAccept and txtReject are absent, the
    // search stops at txtAccept, and only that id is reported.
    missingId: {
      id = R.id.imgDelete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      AppCompatImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.llDelete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.relNoImage;
      RelativeLayout relNoImage = ViewBindings.findChildViewById(rootView, id);
      if (relNoImage == null) {
        break missingId;
      }

      // The swipe container must exist as a descendant with this id; its absence is reported like
      // any other missing view.
      id = R.id.swipe;
      SwipeLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.txtAccept;
      RegularTextView txtAccept = ViewBindings.findChildViewById(rootView, id);
      if (txtAccept == null) {
        break missingId;
      }

      id = R.id.txtAdmin;
      RegularTextView txtAdmin = ViewBindings.findChildViewById(rootView, id);
      if (txtAdmin == null) {
        break missingId;
      }

      id = R.id.txtDelete;
      RegularTextView txtDelete = ViewBindings.findChildViewById(rootView, id);
      if (txtDelete == null) {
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

      id = R.id.txtReject;
      RegularTextView txtReject = ViewBindings.findChildViewById(rootView, id);
      if (txtReject == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      BoldTextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The cast still requires the inflated root
      // to be a LinearLayout.
      return new ItemGroupMemberBinding((LinearLayout) rootView, imgDelete, imgProfile, llDelete,
          relNoImage, swipe, txtAccept, txtAdmin, txtDelete, txtNoImage, txtPhone, txtReject,
          txtUserName);
    }
    // Converts the id left by the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
