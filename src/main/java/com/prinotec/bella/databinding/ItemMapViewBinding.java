/*
 * Wraps the item_map_view layout so callers reach its image, like, comment, distance, tag and name
 * views through typed fields. inflate builds the view tree and hands it to bind, which looks up
 * each required child by id and stores it in a public final field. relMain is the same object as
 * the RelativeLayout root returned by getRoot. If any child is absent, binding stops with an
 * exception that names the id, so the layout XML and these fields must be changed together.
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

public final class ItemMapViewBinding implements ViewBinding {
  /**
   * Outer view of the layout; bind casts the given root to RelativeLayout, so binding a root of
   * another type fails with ClassCastException.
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
  public final LinearLayout lnrLike;

  @NonNull
  public final RelativeLayout relMain;

  @NonNull
  public final RegularTextView txtComment;

  @NonNull
  public final RegularTextView txtDistance;

  @NonNull
  public final RegularTextView txtLike;

  @NonNull
  public final RegularTextView txtTagged;

  @NonNull
  public final BoldTextView txtUserName;

  /**
   * Private so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ItemMapViewBinding(@NonNull RelativeLayout rootView,
      @NonNull SelectableRoundedImageView imgFeedImage, @NonNull ImageView imgLike,
      @NonNull ImageView imgMore, @NonNull CircleImageView imgPet, @NonNull ImageView imgPlay,
      @NonNull ImageView imgSound, @NonNull LinearLayout lnrComment,
      @NonNull LinearLayout lnrLike, @NonNull RelativeLayout relMain,
      @NonNull RegularTextView txtComment, @NonNull RegularTextView txtDistance,
      @NonNull RegularTextView txtLike, @NonNull RegularTextView txtTagged,
      @NonNull BoldTextView txtUserName) {
    this.rootView = rootView;
    this.imgFeedImage = imgFeedImage;
    this.imgLike = imgLike;
    this.imgMore = imgMore;
    this.imgPet = imgPet;
    this.imgPlay = imgPlay;
    this.imgSound = imgSound;
    this.lnrComment = lnrComment;
    this.lnrLike = lnrLike;
    this.relMain = relMain;
    this.txtComment = txtComment;
    this.txtDistance = txtDistance;
    this.txtLike = txtLike;
    this.txtTagged = txtTagged;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against any
   * container; list rows should use the three-argument form with their parent.
   */
  @NonNull
  public static ItemMapViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only supplies layout parameters to the inflater; attaching is done
   * separately with addView so that bind always gets the inflated root, not the parent.
   * attachToParent true needs a non-null parent, since addView is called on it directly.
   */
  @NonNull
  public static ItemMapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_map_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapViewBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, and break leaves the block with it
    // unchanged. For example, if imgFeedImage is found but imgLike is not, the exception below
    // reports imgLike; the first missing view in field order is the one reported.
    int id;
    missingId: {
      id = R.id.imgFeedImage;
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

      id = R.id.lnrLike;
      LinearLayout lnrLike = ViewBindings.findChildViewById(rootView, id);
      if (lnrLike == null) {
        break missingId;
      }

      // Not looked up: findChildViewById searches only below the root and skips the root itself,
      // so the root view is taken by casting it.
      RelativeLayout relMain = (RelativeLayout) rootView;

      id = R.id.txtComment;
      RegularTextView txtComment = ViewBindings.findChildViewById(rootView, id);
      if (txtComment == null) {
        break missingId;
      }

      id = R.id.txtDistance;
      RegularTextView txtDistance = ViewBindings.findChildViewById(rootView, id);
      if (txtDistance == null) {
        break missingId;
      }

      id = R.id.txtLike;
      RegularTextView txtLike = ViewBindings.findChildViewById(rootView, id);
      if (txtLike == null) {
        break missingId;
      }

      id = R.id.txtTagged;
      RegularTextView txtTagged = ViewBindings.findChildViewById(rootView, id);
      if (txtTagged == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      BoldTextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      return new ItemMapViewBinding((RelativeLayout) rootView, imgFeedImage, imgLike, imgMore,
          imgPet, imgPlay, imgSound, lnrComment, lnrLike, relMain, txtComment, txtDistance, txtLike,
          txtTagged, txtUserName);
    }
    // getResourceName returns the package-qualified entry name (package:id/name), so the message
    // points straight at the missing XML element.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
