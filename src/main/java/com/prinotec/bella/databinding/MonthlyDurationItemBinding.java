/*
 * Declares the abstract data-binding type for the monthly duration item layout, exposing its start
 * and end date text views and their titles as public fields for a concrete subclass to fill. Every
 * inflate overload resolves to ViewDataBinding.inflateInternal with
 * R.layout.monthly_duration_item. Both bind overloads resolve to ViewDataBinding.bind with the
 * same layout id. The versions without a component argument supply
 * DataBindingUtil.getDefaultComponent().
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
import com.prinotec.bella.customviews.RegularTextView;

public abstract class MonthlyDurationItemBinding extends ViewDataBinding {
  @NonNull
  public final RegularTextView txtEndDate;

  @NonNull
  public final RegularTextView txtEndDateTitle;

  @NonNull
  public final RegularTextView txtStartDate;

  @NonNull
  public final RegularTextView txtStartDateTitle;

  /**
   * Called by a subclass with views it has already located; the base constructor receives the
   * component, root and observed-field count before the four fields are assigned.
   */
  protected MonthlyDurationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RegularTextView txtEndDate, RegularTextView txtEndDateTitle, RegularTextView txtStartDate,
      RegularTextView txtStartDateTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtEndDate = txtEndDate;
    this.txtEndDateTitle = txtEndDateTitle;
    this.txtStartDate = txtStartDate;
    this.txtStartDateTitle = txtStartDateTitle;
  }

  @NonNull
  public static MonthlyDurationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not pass one, then uses the component-taking
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MonthlyDurationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MonthlyDurationItemBinding>inflateInternal(inflater, R.layout.monthly_duration_item, root, attachToRoot, component);
  }

  @NonNull
  public static MonthlyDurationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MonthlyDurationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the inflated root is returned detached for the caller to
    // place.
    return ViewDataBinding.<MonthlyDurationItemBinding>inflateInternal(inflater, R.layout.monthly_duration_item, null, false, component);
  }

  public static MonthlyDurationItemBinding bind(@NonNull View view) {
    // Supplies the default component, like the inflate overloads, before delegating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static MonthlyDurationItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding type to build for the view; the cast throws
    // ClassCastException if the result is not a MonthlyDurationItemBinding.
    return (MonthlyDurationItemBinding)bind(component, view, R.layout.monthly_duration_item);
  }
}
