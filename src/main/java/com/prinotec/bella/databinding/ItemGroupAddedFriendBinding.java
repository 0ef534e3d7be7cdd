/*
 * Holds typed references to the views of the item_group_added_friend layout: a LinearLayout root,
 * close and profile images, a no-image RelativeLayout with its text, and a user-name text. Both
 * inflate overloads end in bind, which looks up each child by id and throws on the first one it
 * cannot find. As a result, every public field is non-null once an instance exists. The
 * constructor is private, so bind is the only way to create one.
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
import com.prinotec.bella.customviews.RegularTextView;

public final class ItemGroupAddedFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final AppCompatImageView imgProfile;

  @NonNull
  public final RelativeLayout relNoImage;

  @NonNull
  public final RegularTextView txtNoImage;

  @NonNull
  public final RegularTextView txtUserName;

  private ItemGroupAddedFriendBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull AppCompatImageView imgProfile, @NonNull RelativeLayout relNoImage,
      @NonNull RegularTextView txtNoImage, @NonNull RegularTextView txtUserName) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgProfile = imgProfile;
    this.relNoImage = relNoImage;
    this.txtNoImage = txtNoImage;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupAddedFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupAddedFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and calling addView afterwards means bind always receives the
    // layout's own root rather than the parent. When attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_group_added_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupAddedFriendBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its id.
    int id;
    // Every failed lookup breaks out of this labeled block with id still holding the id that was
    // not found. Only a run in which all five lookups succeed reaches the return.
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      AppCompatImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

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

      id = R.id.txtUserName;
      RegularTextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; a root of any other type throws
      // ClassCastException.
      return new ItemGroupAddedFriendBinding((LinearLayout) rootView, imgClose, imgProfile,
          relNoImage, txtNoImage, txtUserName);
    }
    // Example: if relNoImage is absent, the lookups for imgClose and imgProfile succeed, id is
    // left equal to R.id.relNoImage, and the message gives that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
