/*
 * Holds the root RelativeLayout of the item_feed_list_left layout and eighteen typed child views
 * found in it: six images, four LinearLayout containers including lnrLeftView, seven
 * RegularTextViews and one BoldTextView. The two inflate methods inflate the layout and pass it to
 * bind, and a caller with an already inflated view can call bind directly. bind checks the
 * children one at a time in a fixed order and either builds the instance through the private
 * constructor or throws for the first child it cannot find. After construction the fields are
 * final, and each holds the view that was found.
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
import com.prinotec.bella.customviews.BoldTextView;
import com.prinotec.bella.customviews.CircleImageView;
import com.prinotec.bella.customviews.RegularTextView;
import com.prinotec.bella.customviews.SelectableRoundedImageView;

public final class ItemFeedListLeftBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which hands back the same RelativeLayout that
   * bind received.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SelectableRoundedImageView imgFeedImage;

  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final CircleImageView imgPet;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ImageView imgSound;

  @NonNull
  public final LinearLayout lnrComment;

  @NonNull
  public final LinearLayout lnrLeftView;

  @NonNull
  public final LinearLayout lnrLike;

  @NonNull
  public final LinearLayout lnrLocation;

  @NonNull
  public final RegularTextView txtComment;

  @NonNull
  public final RegularTextView txtDesc;

  @NonNull
  public final RegularTextView txtLike;

  @NonNull
  public final RegularTextView txtLocation;

  @NonNull
  public final RegularTextView txtPetName;

  @NonNull
  public final RegularTextView txtTagged;

  @NonNull
  public final RegularTextView txtTime;

  @NonNull
  public final BoldTextView txtUserName;

  /**
   * Private, so instances exist only after bind has found every child. The arguments must come in
   * the same order as bind passes them; several neighbours share a type (four LinearLayouts, seven
   * RegularTextViews), so swapping two still compiles but puts the wrong view in a field.
   */
  private ItemFeedListLeftBinding(@NonNull RelativeLayout rootView,
      @NonNull SelectableRoundedImageView imgFeedImage, @NonNull ImageView imgLike,
      @NonNull ImageView imgMore, @NonNull CircleImageView imgPet, @NonNull ImageView imgPlay,
      @NonNull ImageView imgSound, @NonNull LinearLayout lnrComment,
      @NonNull LinearLayout lnrLeftView, @NonNull LinearLayout lnrLike,
      @NonNull LinearLayout lnrLocation, @NonNull RegularTextView txtComment,
      @NonNull RegularTextView txtDesc, @NonNull RegularTextView txtLike,
      @NonNull RegularTextView txtLocation, @NonNull RegularTextView txtPetName,
      @NonNull RegularTextView txtTagged, @NonNull RegularTextView txtTime,
      @NonNull BoldTextView txtUserName) {
    this.rootView = rootView;
    this.imgFeedImage = imgFeedImage;
    this.imgLike = imgLike;
    this.imgMore = imgMore;
    this.imgPet = imgPet;
    this.imgPlay = imgPlay;
    this.imgSound = imgSound;
    this.lnrComment = lnrComment;
    this.lnrLeftView = lnrLeftView;
    this.lnrLike = lnrLike;
    this.lnrLocation = lnrLocation;
    this.txtComment = txtComment;
    this.txtDesc = txtDesc;
    this.txtLike = txtLike;
    this.txtLocation = txtLocation;
    this.txtPetName = txtPetName;
    this.txtTagged = txtTagged;
    this.txtTime = txtTime;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedListLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedListLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root and not the
    // parent. That root is what bind needs; when attaching is wanted it is done by addView below,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_feed_list_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedListLeftBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // The labelled block lets any failed lookup jump straight to the error code with id still set
    // to the ID just tried. Lookups run in field order, so if both txtDesc and txtTime are
    // missing, only txtDesc is reported.
    missingId: {
      id = R.id.imgFeedImage;
      // findChildViewById searches the root's descendants by ID and returns null when none
      // matches. The result is only assumed to have the declared type, so a view with this ID but
      // a different class fails with ClassCastException on this assignment.
      SelectableRoundedImageView imgFeedImage = ViewBindings.findChildViewById(rootView, id);
      if (imgFeedImage == null) {
        break missingId;
      }

      id = R.id.imgLike;
      ImageView imgLike = ViewBindings.findChildViewById(rootView, id);
      if (imgLike == null) {
        break missingId;
      }

      id = R.id.imgMore;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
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

      id = R.id.imgSound;
      ImageView imgSound = ViewBindings.findChildViewById(rootView, id);
      if (imgSound == null) {
        break missingId;
      }

      id = R.id.lnrComment;
      LinearLayout lnrComment = ViewBindings.findChildViewById(rootView, id);
      if (lnrComment == null) {
        break missingId;
      }

      id = R.id.lnrLeftView;
      // In this layout lnrLeftView is checked between lnrComment and lnrLike. The mirrored
      // right-hand binding checks its container after lnrLocation, so the same broken layout can
      // report a different first missing view in the two classes.
      LinearLayout lnrLeftView = ViewBindings.findChildViewById(rootView, id);
      if (lnrLeftView == null) {
        break missingId;
      }

      id = R.id.lnrLike;
      LinearLayout lnrLike = ViewBindings.findChildViewById(rootView, id);
      if (lnrLike == null) {
        break missingId;
      }

      id = R.id.lnrLocation;
      LinearLayout lnrLocation = ViewBindings.findChildViewById(rootView, id);
      if (lnrLocation == null) {
        break missingId;
      }

      id = R.id.txtComment;
      RegularTextView txtComment = ViewBindings.findChildViewById(rootView, id);
      if (txtComment == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      RegularTextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txtLike;
      RegularTextView txtLike = ViewBindings.findChildViewById(rootView, id);
      if (txtLike == null) {
        break missingId;
      }

      id = R.id.txtLocation;
      RegularTextView txtLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.txtPetName;
      RegularTextView txtPetName = ViewBindings.findChildViewById(rootView, id);
      if (txtPetName == null) {
        break missingId;
      }

      id = R.id.txtTagged;
      RegularTextView txtTagged = ViewBindings.findChildViewById(rootView, id);
      if (txtTagged == null) {
        break missingId;
      }

      id = R.id.txtTime;
      RegularTextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      // This is the last check, so reaching the return below means all eighteen lookups succeeded.
      BoldTextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a RelativeLayout; any other root type throws
      // ClassCastException here, after every child was already found.
      return new ItemFeedListLeftBinding((RelativeLayout) rootView, imgFeedImage, imgLike, imgMore,
          imgPet, imgPlay, imgSound, lnrComment, lnrLeftView, lnrLike, lnrLocation, txtComment,
          txtDesc, txtLike, txtLocation, txtPetName, txtTagged, txtTime, txtUserName);
    }
    // Runs only after a break. getResourceName turns the numeric ID into its full resource name,
    // so the exception names the missing view and not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
