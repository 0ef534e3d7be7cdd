/*
 * Declares the typed handle for the comment header row, exposing each view of that layout as a
 * public field. It also holds two bindable variables: an isFrom flag and the comment data. The
 * setters are abstract, so the implementing binding can mark dirty bits and schedule a rebind on
 * every write. Every static inflate and bind helper resolves against
 * R.layout.item_comment_list_header and returns the resulting binding cast to this type.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotec.bella.R;
import com.prinotec.bella.customviews.RegularTextView;
import com.prinotec.bella.requestResponse.CommentListRequestResponse;

public abstract class ItemCommentListHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final AppCompatImageView imgProfile;

  @NonNull
  public final LinearLayout llMainComment;

  @NonNull
  public final LinearLayout lnrLike;

  @NonNull
  public final LinearLayout lnrReply;

  @NonNull
  public final RecyclerView rvReply;

  @NonNull
  public final RegularTextView txtComment;

  @NonNull
  public final RegularTextView txtLike;

  @NonNull
  public final RegularTextView txtTime;

  @NonNull
  public final RegularTextView txtUserName;

  /**
   * The implementing setters assign these fields and then request a rebind; the getters below read
   * them without locking.
   */
  @Bindable
  protected Boolean mIsFrom;

  @Bindable
  protected CommentListRequestResponse.CommentData mCommentData;

  /**
   * _localFieldCount is the number of observable slots the implementing binding registers objects
   * into.
   */
  protected ItemCommentListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLike, AppCompatImageView imgProfile, LinearLayout llMainComment,
      LinearLayout lnrLike, LinearLayout lnrReply, RecyclerView rvReply, RegularTextView txtComment,
      RegularTextView txtLike, RegularTextView txtTime, RegularTextView txtUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLike = imgLike;
    this.imgProfile = imgProfile;
    this.llMainComment = llMainComment;
    this.lnrLike = lnrLike;
    this.lnrReply = lnrReply;
    this.rvReply = rvReply;
    this.txtComment = txtComment;
    this.txtLike = txtLike;
    this.txtTime = txtTime;
    this.txtUserName = txtUserName;
  }

  /**
   * A null isFrom is accepted; the implementation unboxes it to false when it chooses the like
   * icon.
   */
  public abstract void setIsFrom(@Nullable Boolean isFrom);

  @Nullable
  public Boolean getIsFrom() {
    return mIsFrom;
  }

  public abstract void setCommentData(@Nullable CommentListRequestResponse.CommentData commentData);

  @Nullable
  public CommentListRequestResponse.CommentData getCommentData() {
    return mCommentData;
  }

  /**
   * Uses the default binding component; attachToRoot keeps LayoutInflater's meaning and adds the
   * row to root when true.
   */
  @NonNull
  public static ItemCommentListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemCommentListHeaderBinding)ViewDataBinding.<ItemCommentListHeaderBinding>inflateInternal(inflater, R.layout.item_comment_list_header, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the row is not attached and no parent supplies its layout
   * params.
   */
  @NonNull
  public static ItemCommentListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemCommentListHeaderBinding)ViewDataBinding.<ItemCommentListHeaderBinding>inflateInternal(inflater, R.layout.item_comment_list_header, null, false, component);
  }

  /**
   * The cast in the overload below assumes the view was inflated from item_comment_list_header.
   */
  public static ItemCommentListHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentListHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCommentListHeaderBinding)bind(component, view, R.layout.item_comment_list_header);
  }
}
