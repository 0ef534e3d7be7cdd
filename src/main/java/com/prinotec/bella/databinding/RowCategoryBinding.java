/*
 * Abstract binding for the row_category layout that pairs its txtCategoryLabel view with a
 * bindable StoriesCategoryModel. The static inflate and bind overloads route through
 * ViewDataBinding with R.layout.row_category; those without a component use
 * DataBindingUtil.getDefaultComponent(). RowCategoryBindingImpl supplies the view and implements
 * setCategoryModel.
 */
package com.prinotec.bella.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotec.bella.R;
import com.prinotec.bella.model.StoriesCategoryModel;

public abstract class RowCategoryBinding extends ViewDataBinding {
  /**
   * Holds the model last given to setCategoryModel. It is null until one is set, and
   * getCategoryModel returns it as stored.
   */
  @Bindable
  protected StoriesCategoryModel mCategoryModel;

  @NonNull
  public final AppCompatTextView txtCategoryLabel;

  protected RowCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView txtCategoryLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtCategoryLabel = txtCategoryLabel;
  }

  /**
   * In RowCategoryBindingImpl this stores the model, marks it dirty and schedules a rebind that
   * copies its title into txtCategoryLabel.
   */
  public abstract void setCategoryModel(@Nullable StoriesCategoryModel categoryModel);

  @Nullable
  public StoriesCategoryModel getCategoryModel() {
    return mCategoryModel;
  }

  @NonNull
  public static RowCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation uses the layout id fixed here; root and attachToRoot come straight from the
    // caller.
    return ViewDataBinding.<RowCategoryBinding>inflateInternal(inflater, R.layout.row_category, root, attachToRoot, component);
  }

  @NonNull
  public static RowCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and false, so the caller attaches the returned getRoot() itself.
    return ViewDataBinding.<RowCategoryBinding>inflateInternal(inflater, R.layout.row_category, null, false, component);
  }

  public static RowCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from row_category.
    return (RowCategoryBinding)bind(component, view, R.layout.row_category);
  }
}
