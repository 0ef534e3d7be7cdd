/*
 * Binding type for the load-more row, which has no bindable variables and no public view fields.
 * Its static inflate and bind overloads all resolve R.layout.row_loadmore through ViewDataBinding,
 * using DataBindingUtil's default component when none is passed. Only the constructor's local
 * field count reaches the base class.
 */
package com.prinotec.bella.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotec.bella.R;

public abstract class RowLoadmoreBinding extends ViewDataBinding {
  protected RowLoadmoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RowLoadmoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated row is added to root or only takes layout params
    // from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowLoadmoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowLoadmoreBinding>inflateInternal(inflater, R.layout.row_loadmore, root, attachToRoot, component);
  }

  @NonNull
  public static RowLoadmoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowLoadmoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the row detached, with no parent layout params.
    return ViewDataBinding.<RowLoadmoreBinding>inflateInternal(inflater, R.layout.row_loadmore, null, false, component);
  }

  public static RowLoadmoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowLoadmoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result; the view must have been inflated from row_loadmore.
    return (RowLoadmoreBinding)bind(component, view, R.layout.row_loadmore);
  }
}
