/*
 * Holds direct references to the views of the activity_chat_detail layout, with no data-binding
 * variables. inflate creates the view tree and hands it to bind. bind looks up eleven child views
 * by ID in a fixed order and builds the instance only when every one is found; otherwise it throws
 * a NullPointerException naming the first missing ID. The root RelativeLayout is kept twice, as
 * rootView for getRoot() and as the public crossfadeContent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinotec.bella.R;
import com.prinotec.bella.customviews.RegularEditText;

public final class ActivityChatDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind gets it by casting the root rather than by an ID lookup.
   */
  @NonNull
  public final RelativeLayout crossfadeContent;

  @NonNull
  public final RegularEditText edtMessage;

  @NonNull
  public final ImageView imgAttach;

  @NonNull
  public final ImageView imgGrayBorder;

  @NonNull
  public final ImageView imgHandle;

  @NonNull
  public final ImageView imgImage;

  @NonNull
  public final ImageView imgSend;

  @NonNull
  public final ImageView imgSound;

  @NonNull
  public final ImageView imgVideo;

  @NonNull
  public final LinearLayout lnrAttach;

  @NonNull
  public final LinearLayout lnrSendMessage;

  @NonNull
  public final RecyclerView recyclerChat;

  private ActivityChatDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout crossfadeContent, @NonNull RegularEditText edtMessage,
      @NonNull ImageView imgAttach, @NonNull ImageView imgGrayBorder, @NonNull ImageView imgHandle,
      @NonNull ImageView imgImage, @NonNull ImageView imgSend, @NonNull ImageView imgSound,
      @NonNull ImageView imgVideo, @NonNull LinearLayout lnrAttach,
      @NonNull LinearLayout lnrSendMessage, @NonNull RecyclerView recyclerChat) {
    this.rootView = rootView;
    this.crossfadeContent = crossfadeContent;
    this.edtMessage = edtMessage;
    this.imgAttach = imgAttach;
    this.imgGrayBorder = imgGrayBorder;
    this.imgHandle = imgHandle;
    this.imgImage = imgImage;
    this.imgSend = imgSend;
    this.imgSound = imgSound;
    this.imgVideo = imgVideo;
    this.lnrAttach = lnrAttach;
    this.lnrSendMessage = lnrSendMessage;
    this.recyclerChat = recyclerChat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToParent false, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the tree can be bound first; attaching is done by hand below,
    // so a true attachToParent with a null parent fails at parent.addView.
    View root = inflater.inflate(R.layout.activity_chat_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself must be a RelativeLayout, or this cast throws ClassCastException before
      // any ID is checked.
      RelativeLayout crossfadeContent = (RelativeLayout) rootView;

      // id is set before each lookup so that, when a lookup returns null, the break leaves id
      // holding the ID that was missing.
      id = R.id.edtMessage;
      RegularEditText edtMessage = ViewBindings.findChildViewById(rootView, id);
      if (edtMessage == null) {
        // Leaving the labelled block skips the constructor call and falls through to the error
        // path after it.
        break missingId;
      }

      id = R.id.imgAttach;
      ImageView imgAttach = ViewBindings.findChildViewById(rootView, id);
      if (imgAttach == null) {
        break missingId;
      }

      id = R.id.imgGrayBorder;
      ImageView imgGrayBorder = ViewBindings.findChildViewById(rootView, id);
      if (imgGrayBorder == null) {
        break missingId;
      }

      id = R.id.imgHandle;
      ImageView imgHandle = ViewBindings.findChildViewById(rootView, id);
      if (imgHandle == null) {
        break missingId;
      }

      id = R.id.imgImage;
      ImageView imgImage = ViewBindings.findChildViewById(rootView, id);
      if (imgImage == null) {
        break missingId;
      }

      id = R.id.imgSend;
      ImageView imgSend = ViewBindings.findChildViewById(rootView, id);
      if (imgSend == null) {
        break missingId;
      }

      id = R.id.imgSound;
      ImageView imgSound = ViewBindings.findChildViewById(rootView, id);
      if (imgSound == null) {
        break missingId;
      }

      id = R.id.imgVideo;
      ImageView imgVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgVideo == null) {
        break missingId;
      }

      id = R.id.lnrAttach;
      LinearLayout lnrAttach = ViewBindings.findChildViewById(rootView, id);
      if (lnrAttach == null) {
        break missingId;
      }

      id = R.id.lnrSendMessage;
      LinearLayout lnrSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (lnrSendMessage == null) {
        break missingId;
      }

      id = R.id.recyclerChat;
      RecyclerView recyclerChat = ViewBindings.findChildViewById(rootView, id);
      if (recyclerChat == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded, so every field passed in is non-null as
      // its annotation states.
      return new ActivityChatDetailBinding((RelativeLayout) rootView, crossfadeContent, edtMessage,
          imgAttach, imgGrayBorder, imgHandle, imgImage, imgSend, imgSound, imgVideo, lnrAttach,
          lnrSendMessage, recyclerChat);
    }
    // getResourceName turns the numeric ID into its resource name for the message; for example,
    // with imgSend absent but the five views checked before it present, id still equals
    // R.id.imgSend here, and the lookup order decides which ID is reported when several are
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
