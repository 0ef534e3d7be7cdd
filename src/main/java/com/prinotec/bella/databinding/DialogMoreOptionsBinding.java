/*
 * Wraps the dialog_more_options layout in an object whose final fields hold its RelativeLayout
 * root and sixteen child views, so callers can reach each view without their own lookups. Both
 * inflate overloads create the view tree without attaching it, optionally add it to a parent
 * afterwards, and then pass the root to bind. bind is the only place views are resolved, and it
 * either returns a fully populated instance or throws. Every field is therefore non-null once an
 * instance exists.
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
import com.prinotec.bella.customviews.RegularTextView;

public final class DialogMoreOptionsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgEditPost;

  @NonNull
  public final ImageView imgFollow;

  @NonNull
  public final LinearLayout lnrDeletePost;

  @NonNull
  public final LinearLayout lnrEditPost;

  @NonNull
  public final LinearLayout lnrFollow;

  @NonNull
  public final LinearLayout lnrLoginUserOptions;

  @NonNull
  public final LinearLayout lnrOtherUserOptions;

  @NonNull
  public final LinearLayout lnrReport;

  @NonNull
  public final LinearLayout lnrShare;

  @NonNull
  public final RegularTextView txtDeletePost;

  @NonNull
  public final RegularTextView txtEditPost;

  @NonNull
  public final RegularTextView txtFollow;

  @NonNull
  public final RegularTextView txtFollowCaption;

  /**
   * Declared as plain View, so bind accepts whatever view class carries this ID.
   */
  @NonNull
  public final View viewFollow;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private DialogMoreOptionsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgClose,
      @NonNull ImageView imgDelete, @NonNull ImageView imgEditPost, @NonNull ImageView imgFollow,
      @NonNull LinearLayout lnrDeletePost, @NonNull LinearLayout lnrEditPost,
      @NonNull LinearLayout lnrFollow, @NonNull LinearLayout lnrLoginUserOptions,
      @NonNull LinearLayout lnrOtherUserOptions, @NonNull LinearLayout lnrReport,
      @NonNull LinearLayout lnrShare, @NonNull RegularTextView txtDeletePost,
      @NonNull RegularTextView txtEditPost, @NonNull RegularTextView txtFollow,
      @NonNull RegularTextView txtFollowCaption, @NonNull View viewFollow) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgDelete = imgDelete;
    this.imgEditPost = imgEditPost;
    this.imgFollow = imgFollow;
    this.lnrDeletePost = lnrDeletePost;
    this.lnrEditPost = lnrEditPost;
    this.lnrFollow = lnrFollow;
    this.lnrLoginUserOptions = lnrLoginUserOptions;
    this.lnrOtherUserOptions = lnrOtherUserOptions;
    this.lnrReport = lnrReport;
    this.lnrShare = lnrShare;
    this.txtDeletePost = txtDeletePost;
    this.txtEditPost = txtEditPost;
    this.txtFollow = txtFollow;
    this.txtFollowCaption = txtFollowCaption;
    this.viewFollow = viewFollow;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use RelativeLayout
   * methods without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root's XML layout parameters are
   * not resolved against any container.
   */
  @NonNull
  public static DialogMoreOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets the inflater build layout parameters for it even when attachToParent is
   * false. attachToParent true requires a non-null parent, because parent.addView is then called
   * on it.
   */
  @NonNull
  public static DialogMoreOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. With true, LayoutInflater returns the parent
    // instead of the layout root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.dialog_more_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated tree whose root is a RelativeLayout containing all sixteen IDs. A
   * root of another type gets through every lookup and then fails with ClassCastException at the
   * cast in the return statement.
   */
  @NonNull
  public static DialogMoreOptionsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its ID.
    int id;
    // Breaking out of this labeled block skips the constructor call and lands on the throw below,
    // with id still holding the ID whose lookup returned null.
    missingId: {
      // Lookups run in field-name order, and that order decides which ID is reported. If both
      // imgDelete and txtFollow are absent, the message names imgDelete, because the search stops
      // at the first null.
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgDelete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.imgEditPost;
      ImageView imgEditPost = ViewBindings.findChildViewById(rootView, id);
      if (imgEditPost == null) {
        break missingId;
      }

      id = R.id.imgFollow;
      ImageView imgFollow = ViewBindings.findChildViewById(rootView, id);
      if (imgFollow == null) {
        break missingId;
      }

      id = R.id.lnrDeletePost;
      LinearLayout lnrDeletePost = ViewBindings.findChildViewById(rootView, id);
      if (lnrDeletePost == null) {
        break missingId;
      }

      id = R.id.lnrEditPost;
      LinearLayout lnrEditPost = ViewBindings.findChildViewById(rootView, id);
      if (lnrEditPost == null) {
        break missingId;
      }

      id = R.id.lnrFollow;
      LinearLayout lnrFollow = ViewBindings.findChildViewById(rootView, id);
      if (lnrFollow == null) {
        break missingId;
      }

      id = R.id.lnrLoginUserOptions;
      LinearLayout lnrLoginUserOptions = ViewBindings.findChildViewById(rootView, id);
      if (lnrLoginUserOptions == null) {
        break missingId;
      }

      id = R.id.lnrOtherUserOptions;
      LinearLayout lnrOtherUserOptions = ViewBindings.findChildViewById(rootView, id);
      if (lnrOtherUserOptions == null) {
        break missingId;
      }

      id = R.id.lnrReport;
      LinearLayout lnrReport = ViewBindings.findChildViewById(rootView, id);
      if (lnrReport == null) {
        break missingId;
      }

      id = R.id.lnrShare;
      LinearLayout lnrShare = ViewBindings.findChildViewById(rootView, id);
      if (lnrShare == null) {
        break missingId;
      }

      id = R.id.txtDeletePost;
      RegularTextView txtDeletePost = ViewBindings.findChildViewById(rootView, id);
      if (txtDeletePost == null) {
        break missingId;
      }

      id = R.id.txtEditPost;
      RegularTextView txtEditPost = ViewBindings.findChildViewById(rootView, id);
      if (txtEditPost == null) {
        break missingId;
      }

      id = R.id.txtFollow;
      RegularTextView txtFollow = ViewBindings.findChildViewById(rootView, id);
      if (txtFollow == null) {
        break missingId;
      }

      id = R.id.txtFollowCaption;
      RegularTextView txtFollowCaption = ViewBindings.findChildViewById(rootView, id);
      if (txtFollowCaption == null) {
        break missingId;
      }

      id = R.id.viewFollow;
      View viewFollow = ViewBindings.findChildViewById(rootView, id);
      if (viewFollow == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view.
      return new DialogMoreOptionsBinding((RelativeLayout) rootView, imgClose, imgDelete,
          imgEditPost, imgFollow, lnrDeletePost, lnrEditPost, lnrFollow, lnrLoginUserOptions,
          lnrOtherUserOptions, lnrReport, lnrShare, txtDeletePost, txtEditPost, txtFollow,
          txtFollowCaption, viewFollow);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // names the view instead of printing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout that has every view except imgFollow produces a message ending in
    // id/imgFollow.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
