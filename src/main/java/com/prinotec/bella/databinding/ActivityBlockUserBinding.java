/*
 * Gives typed access to two views of the activity_block_user layout, a LinearLayout and a
 * RecyclerView, which the constructor receives already located. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_block_user and casts the result to this type. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent(), and the ones taking an explicit component
 * are deprecated.
 */
package com.prinotec.bella.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotec.bella.R;

public abstract class ActivityBlockUserBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lnrNoData;

  @NonNull
  public final RecyclerView rvBlockUser;

  /**
   * Subclasses supply the views; the final fields keep them fixed for the binding's lifetime.
   */
  protected ActivityBlockUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lnrNoData, RecyclerView rvBlockUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lnrNoData = lnrNoData;
    this.rvBlockUser = rvBlockUser;
  }

  @NonNull
  public static ActivityBlockUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBlockUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @NonNull Object component) {
    return (ActivityBlockUserBinding)ViewDataBinding.<ActivityBlockUserBinding>inflateInternal(inflater, R.layout.activity_block_user, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBlockUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBlockUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityBlockUserBinding)ViewDataBinding.<ActivityBlockUserBinding>inflateInternal(inflater, R.layout.activity_block_user, null, false, component);
  }

  public static ActivityBlockUserBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBlockUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBlockUserBinding)bind(component, view, R.layout.activity_block_user);
  }
}
