/*
 * Wraps the dialog_add_story_more_options layout, whose root is a RelativeLayout, in a holder with
 * typed fields. The fields cover three icons, six LinearLayout rows and groups, two text labels
 * and one plain View. inflate creates the views and hands the root to bind. bind looks up all
 * twelve children by ID and throws at the first one that is absent. Otherwise it returns a binding
 * whose references stay fixed for its lifetime. Callers attach listeners and change visibility
 * through these fields instead of searching the tree themselves.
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

public final class DialogAddStoryMoreOptionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgEditPost;

  @NonNull
  public final LinearLayout lnrDeletePost;

  @NonNull
  public final LinearLayout lnrEditPost;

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

  /**
   * Typed as a plain View, so a view of any class with this ID satisfies the lookup in bind.
   */
  @NonNull
  public final View viewFollow;

  private DialogAddStoryMoreOptionsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgClose, @NonNull ImageView imgDelete, @NonNull ImageView imgEditPost,
      @NonNull LinearLayout lnrDeletePost, @NonNull LinearLayout lnrEditPost,
      @NonNull LinearLayout lnrLoginUserOptions, @NonNull LinearLayout lnrOtherUserOptions,
      @NonNull LinearLayout lnrReport, @NonNull LinearLayout lnrShare,
      @NonNull RegularTextView txtDeletePost, @NonNull RegularTextView txtEditPost,
      @NonNull View viewFollow) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgDelete = imgDelete;
    this.imgEditPost = imgEditPost;
    this.lnrDeletePost = lnrDeletePost;
    this.lnrEditPost = lnrEditPost;
    this.lnrLoginUserOptions = lnrLoginUserOptions;
    this.lnrOtherUserOptions = lnrOtherUserOptions;
    this.lnrReport = lnrReport;
    this.lnrShare = lnrShare;
    this.txtDeletePost = txtDeletePost;
    this.txtEditPost = txtEditPost;
    this.viewFollow = viewFollow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddStoryMoreOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form: the root gets no LayoutParams from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddStoryMoreOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the XML layout_ attributes turn into real
    // LayoutParams, and the inflated root, not parent, is returned.
    View root = inflater.inflate(R.layout.dialog_add_story_more_options, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true fails here with
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddStoryMoreOptionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup below either assigns a non-null view or breaks out of this block. The
    // constructor call at the end therefore runs only when all twelve were found.
    missingId: {
      id = R.id.imgClose;
      // findChildViewById searches only the children of rootView, and only when rootView is a
      // ViewGroup. The root itself can never satisfy a lookup, and a non-ViewGroup root makes the
      // first lookup fail.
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

      id = R.id.viewFollow;
      View viewFollow = ViewBindings.findChildViewById(rootView, id);
      if (viewFollow == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root. Binding a root of another type throws
      // ClassCastException after all twelve lookups have passed.
      return new DialogAddStoryMoreOptionsBinding((RelativeLayout) rootView, imgClose, imgDelete,
          imgEditPost, lnrDeletePost, lnrEditPost, lnrLoginUserOptions, lnrOtherUserOptions,
          lnrReport, lnrShare, txtDeletePost, txtEditPost, viewFollow);
    }
    // Example: if lnrReport is missing, id was last set to R.id.lnrReport. getResourceName then
    // turns it into a name of the form package:id/lnrReport for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
