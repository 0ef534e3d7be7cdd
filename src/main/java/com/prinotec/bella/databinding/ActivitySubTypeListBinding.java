/*
 * Exposes four views of activity_sub_type_list as final fields: lnrAddSubCategory, tvAddTitle,
 * recycler and lnrNoData. A concrete subclass passes the views into the protected constructor,
 * which stores them after ViewDataBinding receives the component, root and local field count. The
 * static inflate methods fill the layout through inflateInternal, and bind wraps an existing view;
 * the overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.prinotec.bella.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotec.bella.R;

/**
 * Binding of activity_sub_type_list, a list of sub-types or characters with an add row and an empty view.
 */
public abstract class ActivitySubTypeListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lnrAddSubCategory;

  @NonNull
  public final LinearLayout lnrNoData;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvAddTitle;

  /**
   * Parameters run in name order, so the two LinearLayouts, lnrAddSubCategory and lnrNoData, sit
   * side by side and only their position tells them apart.
   */
  protected ActivitySubTypeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lnrAddSubCategory,
      LinearLayout lnrNoData,
      RecyclerView recycler,
      TextView tvAddTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lnrAddSubCategory = lnrAddSubCategory;
    this.lnrNoData = lnrNoData;
    this.recycler = recycler;
    this.tvAddTitle = tvAddTitle;
  }

  @NonNull
  public static ActivitySubTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form forwards to the deprecated four-argument form, so both paths reach
    // the same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySubTypeListBinding>inflateInternal(inflater, R.layout.activity_sub_type_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySubTypeListBinding>inflateInternal(inflater, R.layout.activity_sub_type_list, null, false, component);
  }

  public static ActivitySubTypeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubTypeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns the base ViewDataBinding type, hence the cast to this class.
    return (ActivitySubTypeListBinding)bind(component, view, R.layout.activity_sub_type_list);
  }
}
