/*
 * Declares typed fields for fourteen views of the activity_comment_list layout: a RegularEditText,
 * four ImageView, five LinearLayout, two RecyclerView, a RegularTextView and a BoldTextView. The
 * constructor only stores the views it receives; ActivityCommentListBindingImpl locates them and
 * passes them in. The static inflate and bind overloads all go through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_comment_list and
 * cast the result. Where no component is given, they supply DataBindingUtil.getDefaultComponent().
 */
package com.prinotec.bella.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotec.bella.R;
import com.prinotec.bella.customviews.BoldTextView;
import com.prinotec.bella.customviews.RegularEditText;
import com.prinotec.bella.customviews.RegularTextView;

public abstract class ActivityCommentListBinding extends ViewDataBinding {
  @NonNull
  public final RegularEditText edtComment;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgLikeCount;

  @NonNull
  public final ImageView imgSend;

  @NonNull
  public final ImageView imgTransparent;

  /**
   * Unlike the other views, ActivityCommentListBindingImpl fills this one from slot 1 of its
   * mapped array, not from a slot keyed by ID.
   */
  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout lnrLiked;

  @NonNull
  public final LinearLayout lnrMainView;

  @NonNull
  public final LinearLayout lnrNoData;

  @NonNull
  public final LinearLayout lnrPlaceholder;

  @NonNull
  public final RecyclerView rvCommentList;

  @NonNull
  public final RecyclerView rvLikedList;

  @NonNull
  public final RegularTextView txtLikeCount;

  @NonNull
  public final BoldTextView txtTitle;

  /**
   * ActivityCommentListBindingImpl passes its mapped slots in exactly this parameter order, so
   * adding or reordering a view means changing both classes together; several parameters share a
   * type, so a swap would still compile.
   */
  protected ActivityCommentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RegularEditText edtComment, ImageView imgClose, ImageView imgLikeCount, ImageView imgSend,
      ImageView imgTransparent, LinearLayout llMessage, LinearLayout lnrLiked,
      LinearLayout lnrMainView, LinearLayout lnrNoData, LinearLayout lnrPlaceholder,
      RecyclerView rvCommentList, RecyclerView rvLikedList, RegularTextView txtLikeCount,
      BoldTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtComment = edtComment;
    this.imgClose = imgClose;
    this.imgLikeCount = imgLikeCount;
    this.imgSend = imgSend;
    this.imgTransparent = imgTransparent;
    this.llMessage = llMessage;
    this.lnrLiked = lnrLiked;
    this.lnrMainView = lnrMainView;
    this.lnrNoData = lnrNoData;
    this.lnrPlaceholder = lnrPlaceholder;
    this.rvCommentList = rvCommentList;
    this.rvLikedList = rvLikedList;
    this.txtLikeCount = txtLikeCount;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ActivityCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @NonNull Object component) {
    return (ActivityCommentListBinding)ViewDataBinding.<ActivityCommentListBinding>inflateInternal(inflater, R.layout.activity_comment_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false keep the inflated tree detached until the caller adds getRoot().
    return (ActivityCommentListBinding)ViewDataBinding.<ActivityCommentListBinding>inflateInternal(inflater, R.layout.activity_comment_list, null, false, component);
  }

  public static ActivityCommentListBinding bind(@NonNull View view) {
    // Binds an existing view, using the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommentListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCommentListBinding)bind(component, view, R.layout.activity_comment_list);
  }
}
