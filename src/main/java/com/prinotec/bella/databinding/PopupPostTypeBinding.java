/*
 * Typed view holder for the popup_post_type layout, built with view binding instead of data
 * binding. inflate always inflates without attaching, adds the root to the parent only on request,
 * and then calls bind. bind looks up six children by id and either returns a holder or throws,
 * naming the first id it could not find. The root view must be a LinearLayout.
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
import com.prinotec.bella.customviews.RegularTextView;

public final class PopupPostTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgFriendType;

  @NonNull
  public final ImageView imgPublicType;

  @NonNull
  public final LinearLayout lnrFriend;

  @NonNull
  public final LinearLayout lnrPublic;

  @NonNull
  public final RegularTextView txtFriendType;

  @NonNull
  public final RegularTextView txtPublicType;

  /**
   * Private, so bind is the only way to build a holder, and only after all six lookups succeed.
   */
  private PopupPostTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgFriendType,
      @NonNull ImageView imgPublicType, @NonNull LinearLayout lnrFriend,
      @NonNull LinearLayout lnrPublic, @NonNull RegularTextView txtFriendType,
      @NonNull RegularTextView txtPublicType) {
    this.rootView = rootView;
    this.imgFriendType = imgFriendType;
    this.imgPublicType = imgPublicType;
    this.lnrFriend = lnrFriend;
    this.lnrPublic = lnrPublic;
    this.txtFriendType = txtFriendType;
    this.txtPublicType = txtPublicType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPostTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPostTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the parent's layout params without attaching. When attachToParent
    // is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.popup_post_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPostTypeBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so the failure message names the view that was missing.
    int id;
    // Any failed lookup breaks out of this block past the return, so lookups stop at the first
    // missing view in the order written.
    missingId: {
      id = R.id.imgFriendType;
      ImageView imgFriendType = ViewBindings.findChildViewById(rootView, id);
      if (imgFriendType == null) {
        break missingId;
      }

      id = R.id.imgPublicType;
      ImageView imgPublicType = ViewBindings.findChildViewById(rootView, id);
      if (imgPublicType == null) {
        break missingId;
      }

      id = R.id.lnrFriend;
      LinearLayout lnrFriend = ViewBindings.findChildViewById(rootView, id);
      if (lnrFriend == null) {
        break missingId;
      }

      id = R.id.lnrPublic;
      LinearLayout lnrPublic = ViewBindings.findChildViewById(rootView, id);
      if (lnrPublic == null) {
        break missingId;
      }

      id = R.id.txtFriendType;
      RegularTextView txtFriendType = ViewBindings.findChildViewById(rootView, id);
      if (txtFriendType == null) {
        break missingId;
      }

      id = R.id.txtPublicType;
      RegularTextView txtPublicType = ViewBindings.findChildViewById(rootView, id);
      if (txtPublicType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new PopupPostTypeBinding((LinearLayout) rootView, imgFriendType, imgPublicType,
          lnrFriend, lnrPublic, txtFriendType, txtPublicType);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
