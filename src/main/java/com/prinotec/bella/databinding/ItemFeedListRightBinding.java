/*
 * Holds the root RelativeLayout of the item_feed_list_right layout and eighteen typed child views
 * found in it: six images, four LinearLayout containers including lnrRightView, seven
 * RegularTextViews and one BoldTextView. It mirrors the left-hand feed row binding except for its
 * layout and its container field. The inflate methods inflate the layout and call bind, and bind
 * either returns an instance with every field set or throws for the first child it cannot find.
 * The fields are final and are set once in the private constructor.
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

public final class ItemFeedListRightBinding implements ViewBinding {
  /**
   * Private and returned unchanged by getRoot, so callers reach the row's root only through the
   * ViewBinding interface.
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
  public final LinearLayout lnrLocation;

  @NonNull
  public final LinearLayout lnrRightView;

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
   * Reached only from bind. The arguments follow bind's lookup order, in which lnrRightView comes
   * after lnrLocation. Four LinearLayout and seven RegularTextView parameters sit side by side, so
   * a reordered call still compiles but stores views in the wrong fields.
   */
  private ItemFeedListRightBinding(@NonNull RelativeLayout rootView,
      @NonNull SelectableRoundedImageView imgFeedImage, @NonNull ImageView imgLike,
      @NonNull ImageView imgMore, @NonNull CircleImageView imgPet, @NonNull ImageView imgPlay,
      @NonNull ImageView imgSound, @NonNull LinearLayout lnrComment,
      @NonNull LinearLayout lnrLike, @NonNull LinearLayout lnrLocation,
      @NonNull LinearLayout lnrRightView, @NonNull RegularTextView txtComment,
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
    this.lnrLike = lnrLike;
    this.lnrLocation = lnrLocation;
    this.lnrRightView = lnrRightView;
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
  public static ItemFeedListRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedListRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root, which bind needs. The
    // parent still supplies layout params, and attaching is done separately below. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_feed_list_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedListRightBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Each lookup first stores its ID in id, so a break leaves id naming the child that was not
    // found; for example, if the first five images are found but imgSound is not, id is
    // R.id.imgSound.
    missingId: {
      id = R.id.imgFeedImage;
      // findChildViewById returns null when no descendant has the ID. A descendant of another
      // class is not filtered out here, so it fails with ClassCastException on this assignment.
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

      id = R.id.lnrLocation;
      LinearLayout lnrLocation = ViewBindings.findChildViewById(rootView, id);
      if (lnrLocation == null) {
        break missingId;
      }

      id = R.id.lnrRightView;
      // The container is looked up after lnrLocation and before the text views, so when several
      // views are missing, this position decides which one the error names.
      LinearLayout lnrRightView = ViewBindings.findChildViewById(rootView, id);
      if (lnrRightView == null) {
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
      BoldTextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned views. The root itself must be a
      // RelativeLayout or this cast throws ClassCastException.
      return new ItemFeedListRightBinding((RelativeLayout) rootView, imgFeedImage, imgLike, imgMore,
          imgPet, imgPlay, imgSound, lnrComment, lnrLike, lnrLocation, lnrRightView, txtComment,
          txtDesc, txtLike, txtLocation, txtPetName, txtTagged, txtTime, txtUserName);
    }
    // Builds the message from the resource name of the ID left in id, so it names the first
    // missing child in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
