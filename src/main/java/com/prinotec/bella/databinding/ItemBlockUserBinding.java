/*
 * Abstract data-binding base for a blocked-user row: a profile image, a name, an unblock text view
 * and one bindable OtherUserData field. Its inflate and bind factories all pass the
 * item_block_user layout to ViewDataBinding. A subclass such as ItemBlockUserBindingImpl
 * implements setUserData and updates the views.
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

public abstract class ItemBlockUserBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgProfile;

  @NonNull
  public final BoldTextView txtName;

  @NonNull
  public final RegularTextView txtUnBlock;

  /**
   * Holds the last value given to setUserData; getUserData returns it as is, and it is null until
   * set.
   */
  @Bindable
  protected OtherUserData mUserData;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the three views
   * arrive already found in the inflated layout.
   */
  protected ItemBlockUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgProfile, BoldTextView txtName, RegularTextView txtUnBlock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgProfile = imgProfile;
    this.txtName = txtName;
    this.txtUnBlock = txtUnBlock;
  }

  public abstract void setUserData(@Nullable OtherUserData userData);

  @Nullable
  public OtherUserData getUserData() {
    return mUserData;
  }

  @NonNull
  public static ItemBlockUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; the four-argument overload below does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBlockUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBlockUserBinding>inflateInternal(inflater, R.layout.item_block_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBlockUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBlockUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the row is inflated detached and nothing adds it to a
    // parent here.
    return ViewDataBinding.<ItemBlockUserBinding>inflateInternal(inflater, R.layout.item_block_user, null, false, component);
  }

  public static ItemBlockUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBlockUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the view and the item_block_user layout id to ViewDataBinding, which returns the
    // binding for that layout; the cast narrows the result to this type.
    return (ItemBlockUserBinding)bind(component, view, R.layout.item_block_user);
  }
}
