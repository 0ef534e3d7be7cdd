/*
 * Defines the abstract binding for the item_tag_friends layout. It exposes a close image, a
 * user-name text and one bindable input, another user's record, whose setter a subclass
 * implements. getOtherUserData returns whatever that setter last stored. The static inflate and
 * bind methods pass R.layout.item_tag_friends to ViewDataBinding, and the shorter overloads fill
 * in DataBindingUtil's default component.
 */
package com.prinotec.bella.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotec.bella.R;
import com.prinotec.bella.customviews.RegularTextView;
import com.prinotec.bella.model.OtherUserData;

public abstract class ItemTagFriendsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RegularTextView txtUserName;

  /**
   * May be null; the implementation then writes a null name into txtUserName.
   */
  @Bindable
  protected OtherUserData mOtherUserData;

  protected ItemTagFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose, RegularTextView txtUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.txtUserName = txtUserName;
  }

  /**
   * The implementation stores the record, sets a dirty bit and requests a rebind rather than
   * updating the text immediately.
   */
  public abstract void setOtherUserData(@Nullable OtherUserData otherUserData);

  @Nullable
  public OtherUserData getOtherUserData() {
    return mOtherUserData;
  }

  @NonNull
  public static ItemTagFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTagFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated row is added to root.
    return ViewDataBinding.<ItemTagFriendsBinding>inflateInternal(inflater, R.layout.item_tag_friends, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTagFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTagFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<ItemTagFriendsBinding>inflateInternal(inflater, R.layout.item_tag_friends, null, false, component);
  }

  public static ItemTagFriendsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTagFriendsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_tag_friends instead of inflating a new one.
    return (ItemTagFriendsBinding)bind(component, view, R.layout.item_tag_friends);
  }
}
