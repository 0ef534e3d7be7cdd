/*
 * Defines the abstract binding for the item_user_search layout. It holds the name text, the
 * picture and one bindable input, a search result's user record, whose setter a subclass
 * implements. getUser returns whatever that setter last stored. All static inflate and bind
 * methods pass R.layout.item_user_search to ViewDataBinding, and the shorter overloads fill in
 * DataBindingUtil's default component.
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
import com.prinotec.bella.requestResponse.UserSearchData;

public abstract class ItemUserSearchBinding extends ViewDataBinding {
  @NonNull
  public final RegularTextView userFullName;

  @NonNull
  public final AppCompatImageView userPicture;

  /**
   * May be null; the implementation then shows a null name and hides the badge image.
   */
  @Bindable
  protected UserSearchData.UserData mUser;

  protected ItemUserSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RegularTextView userFullName, AppCompatImageView userPicture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userFullName = userFullName;
    this.userPicture = userPicture;
  }

  /**
   * The implementation stores the record, sets a dirty bit and requests a rebind, so the views
   * change on the next binding pass.
   */
  public abstract void setUser(@Nullable UserSearchData.UserData user);

  @Nullable
  public UserSearchData.UserData getUser() {
    return mUser;
  }

  @NonNull
  public static ItemUserSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated row is added to root.
    return ViewDataBinding.<ItemUserSearchBinding>inflateInternal(inflater, R.layout.item_user_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach flag leave the new row unattached.
    return ViewDataBinding.<ItemUserSearchBinding>inflateInternal(inflater, R.layout.item_user_search, null, false, component);
  }

  public static ItemUserSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_user_search instead of inflating a new one.
    return (ItemUserSearchBinding)bind(component, view, R.layout.item_user_search);
  }
}
