/*
 * Abstract data-binding holder for the item_list_filter layout, exposing its check image and name
 * text as final fields. All four inflate overloads call ViewDataBinding.inflateInternal with
 * R.layout.item_list_filter, and both bind methods pass that same layout id to the inherited bind.
 * The overloads without a component use DataBindingUtil's default component, while the deprecated
 * ones take the component explicitly.
 */
package com.prinotec.bella.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotec.bella.R;
import com.prinotec.bella.customviews.RegularTextView;

public abstract class ItemListFilterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final RegularTextView txtName;

  protected ItemListFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCheck, RegularTextView txtName) {
    // Hands the observable slot count to ViewDataBinding, and the view references are stored as
    // given.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCheck = imgCheck;
    this.txtName = txtName;
  }

  @NonNull
  public static ItemListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListFilterBinding>inflateInternal(inflater, R.layout.item_list_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root is not attached, and no parent layout params are applied to it.
    return ViewDataBinding.<ItemListFilterBinding>inflateInternal(inflater, R.layout.item_list_filter, null, false, component);
  }

  public static ItemListFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which layout the view must come from, and the result is
    // cast to this type.
    return (ItemListFilterBinding)bind(component, view, R.layout.item_list_filter);
  }
}
