/*
 * Inflates the feed share layout, whose root is a ConstraintLayout, and looks up fourteen
 * descendant views by id, keeping them in public fields. Those views are six images including a
 * circular pet image, four linear rows and four custom text views. Calls flow from
 * inflate(inflater) to the three-argument inflate to bind. bind either returns a fully populated
 * binding or throws a NullPointerException naming the first id it could not find.
 */
package com.prinotec.bella.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinotec.bella.R;
import com.prinotec.bella.customviews.BoldTextView;
import com.prinotec.bella.customviews.CircleImageView;
import com.prinotec.bella.customviews.RegularTextView;

public final class LayoutFeedShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgFeedImage;

  @NonNull
  public final AppCompatImageView imgIOS;

  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final CircleImageView imgPet;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llPetProfile;

  @NonNull
  public final LinearLayout lnrComment;

  @NonNull
  public final LinearLayout lnrLike;

  /**
   * Not looked up by id: bind takes it from the root view itself, so it is always the object
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout relMain;

  @NonNull
  public final RegularTextView txtComment;

  @NonNull
  public final RegularTextView txtDescription;

  @NonNull
  public final RegularTextView txtLike;

  @NonNull
  public final BoldTextView txtPetName;

  /**
   * Private so that every instance comes from bind, after each of the fourteen lookups has
   * succeeded.
   */
  private LayoutFeedShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgFeedImage, @NonNull AppCompatImageView imgIOS,
      @NonNull ImageView imgLike, @NonNull AppCompatImageView imgLogo,
      @NonNull CircleImageView imgPet, @NonNull ImageView imgPlay,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout llPetProfile,
      @NonNull LinearLayout lnrComment, @NonNull LinearLayout lnrLike,
      @NonNull ConstraintLayout relMain, @NonNull RegularTextView txtComment,
      @NonNull RegularTextView txtDescription, @NonNull RegularTextView txtLike,
      @NonNull BoldTextView txtPetName) {
    this.rootView = rootView;
    this.imgFeedImage = imgFeedImage;
    this.imgIOS = imgIOS;
    this.imgLike = imgLike;
    this.imgLogo = imgLogo;
    this.imgPet = imgPet;
    this.imgPlay = imgPlay;
    this.linearLayout = linearLayout;
    this.llPetProfile = llPetProfile;
    this.lnrComment = lnrComment;
    this.lnrLike = lnrLike;
    this.relMain = relMain;
    this.txtComment = txtComment;
    this.txtDescription = txtDescription;
    this.txtLike = txtLike;
    this.txtPetName = txtPetName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeedShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeedShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the inflater returns the layout's own root for bind;
    // attachment, when requested, happens by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_feed_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeedShareBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup and outlives the labeled block, so after a break it
    // still holds the id that failed and the exception names exactly that view; lookups run in
    // field order, so with imgLike and txtLike both missing only imgLike is reported.
    int id;
    missingId: {
      id = R.id.imgFeedImage;
      ImageView imgFeedImage = ViewBindings.findChildViewById(rootView, id);
      if (imgFeedImage == null) {
        break missingId;
      }

      id = R.id.imgIOS;
      AppCompatImageView imgIOS = ViewBindings.findChildViewById(rootView, id);
      if (imgIOS == null) {
        break missingId;
      }

      id = R.id.imgLike;
      ImageView imgLike = ViewBindings.findChildViewById(rootView, id);
      if (imgLike == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      AppCompatImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.imgPet;
      CircleImageView imgPet = ViewBindings.findChildViewById(rootView, id);
      if (imgPet == null) {
        break missingId;
      }

      id = R.id.imgPlay;
      ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.llPetProfile;
      LinearLayout llPetProfile = ViewBindings.findChildViewById(rootView, id);
      if (llPetProfile == null) {
        break missingId;
      }

      id = R.id.lnrComment;
      LinearLayout lnrComment = ViewBindings.findChildViewById(rootView, id);
      if (lnrComment == null) {
        break missingId;
      }

      id = R.id.lnrLike;
      LinearLayout lnrLike = ViewBindings.findChildViewById(rootView, id);
      if (lnrLike == null) {
        break missingId;
      }

      // relMain is the root view itself, so it needs no lookup or null check; a root that is not a
      // ConstraintLayout throws ClassCastException here, and the later ids are never checked.
      ConstraintLayout relMain = (ConstraintLayout) rootView;

      id = R.id.txtComment;
      RegularTextView txtComment = ViewBindings.findChildViewById(rootView, id);
      if (txtComment == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      RegularTextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtLike;
      RegularTextView txtLike = ViewBindings.findChildViewById(rootView, id);
      if (txtLike == null) {
        break missingId;
      }

      id = R.id.txtPetName;
      BoldTextView txtPetName = ViewBindings.findChildViewById(rootView, id);
      if (txtPetName == null) {
        break missingId;
      }

      return new LayoutFeedShareBinding((ConstraintLayout) rootView, imgFeedImage, imgIOS, imgLike,
          imgLogo, imgPet, imgPlay, linearLayout, llPetProfile, lnrComment, lnrLike, relMain,
          txtComment, txtDescription, txtLike, txtPetName);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message, and throws Resources.NotFoundException if the id is
    // unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
