/*
 * Declares the typed handle for the item_friends layout: a check image, the profile image and the
 * user name label, plus two bindable inputs, an isFrom value and an OtherUserData. The setters are
 * abstract, so a concrete subclass decides how each value reaches the views. The static inflate
 * and bind methods pass R.layout.item_friends to ViewDataBinding. The overloads without a
 * component use DataBindingUtil's default component.
 */
package com.prinotec.bella.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotec.bella.R;
import com.prinotec.bella.customviews.RegularTextView;
import com.prinotec.bella.model.OtherUserData;

public abstract class ItemFriendsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final AppCompatImageView imgProfile;

  @NonNull
  public final RegularTextView txtUserName;

  /**
   * The subclass shows the check image only when this equals 1; a null counts as 0 and hides it.
   */
  @Bindable
  protected Integer mIsFrom;

  /**
   * Friend shown in the row; its first name, photo, user type and checked state drive the three
   * views.
   */
  @Bindable
  protected OtherUserData mOtherUserData;

  protected ItemFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ImageView imgCheck, @NonNull AppCompatImageView imgProfile,
      @NonNull RegularTextView txtUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCheck = imgCheck;
    this.imgProfile = imgProfile;
    this.txtUserName = txtUserName;
  }

  public abstract void setIsFrom(@Nullable Integer isFrom);

  @Nullable
  public Integer getIsFrom() {
    return mIsFrom;
  }

  public abstract void setOtherUserData(@Nullable OtherUserData otherUserData);

  @Nullable
  public OtherUserData getOtherUserData() {
    return mOtherUserData;
  }

  @NonNull
  public static ItemFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through unchanged, so true adds the inflated layout to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Supplies the item_friends layout id so ViewDataBinding inflates that layout with the
    // caller's component.
    return ViewDataBinding.<ItemFriendsBinding>inflateInternal(inflater, R.layout.item_friends, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller adds the returned root to a parent itself.
    return ViewDataBinding.<ItemFriendsBinding>inflateInternal(inflater, R.layout.item_friends, null, false, component);
  }

  public static ItemFriendsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFriendsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_friends, using the given component instead of the
    // default.
    return (ItemFriendsBinding)bind(component, view, R.layout.item_friends);
  }
}
