/*
 * Gives typed access to the six RegularTextView children of the once_duration_item layout, and
 * creates instances through the data binding library. Every inflate overload without a component
 * argument passes DataBindingUtil.getDefaultComponent() to its deprecated twin. That twin calls
 * ViewDataBinding.inflateInternal with R.layout.once_duration_item. Both bind overloads go through
 * ViewDataBinding.bind with the same layout id. The class is abstract, and
 * OnceDurationItemBindingImpl supplies the views to its constructor.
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

public abstract class OnceDurationItemBinding extends ViewDataBinding {
  @NonNull
  public final RegularTextView txtOnceDate;

  @NonNull
  public final RegularTextView txtOnceDateTitle;

  @NonNull
  public final RegularTextView txtOnceTimeEnd;

  @NonNull
  public final RegularTextView txtOnceTimeStart;

  @NonNull
  public final RegularTextView txtTimeEndTitle;

  @NonNull
  public final RegularTextView txtTimeStartTitle;

  /**
   * Only stores the views a subclass passes in. The binding component, root and local field count
   * go straight to ViewDataBinding.
   */
  protected OnceDurationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RegularTextView txtOnceDate, RegularTextView txtOnceDateTitle,
      RegularTextView txtOnceTimeEnd, RegularTextView txtOnceTimeStart,
      RegularTextView txtTimeEndTitle, RegularTextView txtTimeStartTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtOnceDate = txtOnceDate;
    this.txtOnceDateTitle = txtOnceDateTitle;
    this.txtOnceTimeEnd = txtOnceTimeEnd;
    this.txtOnceTimeStart = txtOnceTimeStart;
    this.txtTimeEndTitle = txtTimeEndTitle;
    this.txtTimeStartTitle = txtTimeStartTitle;
  }

  @NonNull
  public static OnceDurationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnceDurationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OnceDurationItemBinding>inflateInternal(inflater, R.layout.once_duration_item, root, attachToRoot, component);
  }

  @NonNull
  public static OnceDurationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnceDurationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the inflated root is left detached and the caller must add
    // getRoot() to a hierarchy itself.
    return ViewDataBinding.<OnceDurationItemBinding>inflateInternal(inflater, R.layout.once_duration_item, null, false, component);
  }

  public static OnceDurationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnceDurationItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from once_duration_item, the layout id passed
    // here.
    return (OnceDurationItemBinding)bind(component, view, R.layout.once_duration_item);
  }
}
