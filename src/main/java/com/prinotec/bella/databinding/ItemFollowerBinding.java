/*
 * Declares the typed handle for the item_follower layout: the profile image, the follow label and
 * the name label, plus two bindable inputs, a user id and an OtherUserData. The setters are
 * abstract, so a concrete subclass decides how a new value reaches the views. The static inflate
 * and bind methods go through ViewDataBinding with R.layout.item_follower. The overloads without a
 * component fill in DataBindingUtil's default component.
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
import com.prinotec.bella.customviews.BoldTextView;
import com.prinotec.bella.customviews.RegularTextView;
import com.prinotec.bella.model.OtherUserData;

public abstract class ItemFollowerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgProfile;

  @NonNull
  public final RegularTextView txtFollow;

  @NonNull
  public final BoldTextView txtName;

  /**
   * Id compared by the subclass against the shown user's user_id to decide whether the follow
   * label is visible; a null id counts as 0 there.
   */
  @Bindable
  protected Integer mUserId;

  /**
   * User shown in the row; its photo, user type, first name and is_friend flag feed the image and
   * both labels.
   */
  @Bindable
  protected OtherUserData mUserData;

  protected ItemFollowerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull AppCompatImageView imgProfile, @NonNull RegularTextView txtFollow,
      @NonNull BoldTextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgProfile = imgProfile;
    this.txtFollow = txtFollow;
    this.txtName = txtName;
  }

  public abstract void setUserId(@Nullable Integer userId);

  @Nullable
  public Integer getUserId() {
    return mUserId;
  }

  public abstract void setUserData(@Nullable OtherUserData userData);

  @Nullable
  public OtherUserData getUserData() {
    return mUserData;
  }

  @NonNull
  public static ItemFollowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through unchanged, so true adds the inflated layout to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFollowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Supplies the item_follower layout id so ViewDataBinding inflates that layout and returns its
    // binding, using the caller's component in place of the default one.
    return ViewDataBinding.<ItemFollowerBinding>inflateInternal(inflater, R.layout.item_follower, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFollowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFollowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching, so the caller must add the
    // root view itself.
    return ViewDataBinding.<ItemFollowerBinding>inflateInternal(inflater, R.layout.item_follower, null, false, component);
  }

  public static ItemFollowerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFollowerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_follower, using the given component for binding
    // instead of the default.
    return (ItemFollowerBinding)bind(component, view, R.layout.item_follower);
  }
}
