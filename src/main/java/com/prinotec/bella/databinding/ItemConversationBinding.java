/*
 * Holds direct references to the views of a conversation list row, found once by id so callers
 * avoid repeated lookups. inflate builds the row from R.layout.item_conversation and passes the
 * root to bind. bind locates the seven child views in a fixed order and fails fast with the
 * resource name of the first one it cannot find. Instances are created only through bind, so every
 * field is non-null once one is returned.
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

public final class ItemConversationBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgIsNew;

  @NonNull
  public final AppCompatImageView imgProfile;

  @NonNull
  public final RelativeLayout relCount;

  @NonNull
  public final RegularTextView txtCount;

  @NonNull
  public final RegularTextView txtMessage;

  @NonNull
  public final BoldTextView txtName;

  @NonNull
  public final RegularTextView txtTime;

  private ItemConversationBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgIsNew,
      @NonNull AppCompatImageView imgProfile, @NonNull RelativeLayout relCount,
      @NonNull RegularTextView txtCount, @NonNull RegularTextView txtMessage,
      @NonNull BoldTextView txtName, @NonNull RegularTextView txtTime) {
    this.rootView = rootView;
    this.imgIsNew = imgIsNew;
    this.imgProfile = imgProfile;
    this.relCount = relCount;
    this.txtCount = txtCount;
    this.txtMessage = txtMessage;
    this.txtName = txtName;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving the caller to place the row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the root by hand when asked; attachToParent true with a
    // null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversationBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.imgIsNew;
      ImageView imgIsNew = ViewBindings.findChildViewById(rootView, id);
      if (imgIsNew == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      AppCompatImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.relCount;
      RelativeLayout relCount = ViewBindings.findChildViewById(rootView, id);
      if (relCount == null) {
        break missingId;
      }

      id = R.id.txtCount;
      RegularTextView txtCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCount == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      RegularTextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtName;
      BoldTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtTime;
      RegularTextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException
      // here.
      return new ItemConversationBinding((LinearLayout) rootView, imgIsNew, imgProfile, relCount,
          txtCount, txtMessage, txtName, txtTime);
    }
    // id still holds the last id tried, which is the missing one, and its readable resource name
    // goes into the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
