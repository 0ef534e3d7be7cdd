/*
 * Gives access to the two views of activity_type_of_care and to static factory methods for the
 * binding. The protected constructor hands the component, root and local field count to
 * ViewDataBinding and stores lnrNoData and recycler. The inflate methods go through
 * inflateInternal with R.layout.activity_type_of_care, taking
 * DataBindingUtil.getDefaultComponent() when no component is given. bind casts the binding for a
 * view that already exists.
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

/**
 * Binding of activity_type_of_care, the list of care types with its empty view.
 */
public abstract class ActivityTypeOfCareBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lnrNoData;

  @NonNull
  public final RecyclerView recycler;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields the subclass tracks, and the
   * views must be passed with the empty view first and the list second.
   */
  protected ActivityTypeOfCareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lnrNoData,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lnrNoData = lnrNoData;
    this.recycler = recycler;
  }

  @NonNull
  public static ActivityTypeOfCareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTypeOfCareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTypeOfCareBinding>inflateInternal(inflater, R.layout.activity_type_of_care, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTypeOfCareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTypeOfCareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTypeOfCareBinding>inflateInternal(inflater, R.layout.activity_type_of_care, null, false, component);
  }

  public static ActivityTypeOfCareBinding bind(@NonNull View view) {
    // Delegates to the deprecated two-argument form with the default component, so both forms
    // reach ViewDataBinding's bind with R.layout.activity_type_of_care.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTypeOfCareBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTypeOfCareBinding)bind(component, view, R.layout.activity_type_of_care);
  }
}
