/*
 * Declares the binding for the item_like_list layout, exposing a profile image, a follow text and
 * a user-name text. It also holds two bindable values, a LikeData and an Integer user id.
 * Subclasses implement both setters to store the values and update the views, while the getters
 * return the stored fields. The static inflate and bind overloads pass R.layout.item_like_list to
 * ViewDataBinding. The overloads without a component argument use DataBindingUtil's default
 * component.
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

public abstract class ItemLikeListBinding extends ViewDataBinding {
  public final AppCompatImageView imgProfile;

  public final RegularTextView txtFollow;

  public final RegularTextView txtUserName;

  /**
   * Stored by the subclass's setLikeData; getLikeData returns null until that setter has run.
   */
  @Bindable
  protected CommentListRequestResponse.LikeData mLikeData;

  /**
   * Boxed, so it can be null; getUserId returns null until setUserId has been called.
   */
  @Bindable
  protected Integer mUserId;

  protected ItemLikeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgProfile, RegularTextView txtFollow, RegularTextView txtUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgProfile = imgProfile;
    this.txtFollow = txtFollow;
    this.txtUserName = txtUserName;
  }

  /**
   * Implemented by the subclass, which must both store the value in mLikeData and schedule the
   * views to refresh.
   */
  public abstract void setLikeData(@Nullable CommentListRequestResponse.LikeData likeData);

  @Nullable
  public CommentListRequestResponse.LikeData getLikeData() {
    return mLikeData;
  }

  public abstract void setUserId(@Nullable Integer userId);

  @Nullable
  public Integer getUserId() {
    return mUserId;
  }

  @NonNull
  public static ItemLikeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent so that callers need not provide one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLikeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller attaches
    // the returned view.
    return ViewDataBinding.<ItemLikeListBinding>inflateInternal(inflater, R.layout.item_like_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLikeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLikeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is returned detached and without container layout
    // parameters.
    return ViewDataBinding.<ItemLikeListBinding>inflateInternal(inflater, R.layout.item_like_list, null, false, component);
  }

  public static ItemLikeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLikeListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast holds only for a view inflated from item_like_list.
    return (ItemLikeListBinding)bind(component, view, R.layout.item_like_list);
  }
}
