/*
 * Abstract data-binding base for one comment in a list: profile image, comment text, time and user
 * name views plus a bindable CommentListRequestResponse.CommentData. Every inflate and bind
 * factory passes the item_comment_list_child layout to ViewDataBinding. setCommentData is left to
 * a subclass, which is expected to write the comment's fields to these views.
 */
package com.prinotec.bella.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotec.bella.R;
import com.prinotec.bella.customviews.RegularTextView;
import com.prinotec.bella.requestResponse.CommentListRequestResponse;

public abstract class ItemCommentListChildBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgProfile;

  @NonNull
  public final RegularTextView txtComment;

  @NonNull
  public final RegularTextView txtTime;

  @NonNull
  public final RegularTextView txtUserName;

  /**
   * Holds the last value given to setCommentData; getCommentData returns it unchanged, and it is
   * null until set.
   */
  @Bindable
  protected CommentListRequestResponse.CommentData mCommentData;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the four views
   * arrive already found in the inflated layout.
   */
  protected ItemCommentListChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgProfile, RegularTextView txtComment, RegularTextView txtTime,
      RegularTextView txtUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgProfile = imgProfile;
    this.txtComment = txtComment;
    this.txtTime = txtTime;
    this.txtUserName = txtUserName;
  }

  public abstract void setCommentData(@Nullable CommentListRequestResponse.CommentData commentData);

  @Nullable
  public CommentListRequestResponse.CommentData getCommentData() {
    return mCommentData;
  }

  @NonNull
  public static ItemCommentListChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; the deprecated four-argument overload performs
    // the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentListChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_comment_list_child and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<ItemCommentListChildBinding>inflateInternal(inflater, R.layout.item_comment_list_child, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommentListChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentListChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // parent itself.
    return ViewDataBinding.<ItemCommentListChildBinding>inflateInternal(inflater, R.layout.item_comment_list_child, null, false, component);
  }

  public static ItemCommentListChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentListChildBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the already inflated view and the layout id to ViewDataBinding and narrows the
    // returned binding to this type.
    return (ItemCommentListChildBinding)bind(component, view, R.layout.item_comment_list_child);
  }
}
