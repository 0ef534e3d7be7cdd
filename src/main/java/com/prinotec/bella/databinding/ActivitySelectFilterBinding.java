/*
 * Data-binding base for the activity_select_filter layout. It has two views, lnrNoData, a
 * LinearLayout, and recyclerCountry, a RecyclerView, and no binding variables. The factories
 * either inflate R.layout.activity_select_filter or bind an existing view through ViewDataBinding,
 * which supplies the concrete instance.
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

public abstract class ActivitySelectFilterBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final LinearLayout lnrNoData;

  @NonNull
  public final RecyclerView recyclerCountry;

  /**
   * Keeps the two views passed by a subclass; the binding component, root and local field count go
   * to ViewDataBinding first.
   */
  protected ActivitySelectFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lnrNoData, RecyclerView recyclerCountry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lnrNoData = lnrNoData;
    this.recyclerCountry = recyclerCountry;
  }

  /**
   * Supplies the default component; when attachToRoot is false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivitySelectFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectFilterBinding>inflateInternal(inflater, R.layout.activity_select_filter, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller attaches the returned root.
   */
  @NonNull
  public static ActivitySelectFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectFilterBinding>inflateInternal(inflater, R.layout.activity_select_filter, null, false, component);
  }

  /**
   * For a view already inflated from activity_select_filter; it uses the default component.
   */
  public static ActivitySelectFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from R.layout.activity_select_filter.
    return (ActivitySelectFilterBinding)bind(component, view, R.layout.activity_select_filter);
  }
}
