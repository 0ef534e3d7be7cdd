/*
 * Declares the data-binding type for the daily_duration_item layout: typed fields for a
 * HorizontalScrollView, seven CheckBoxes, a LinearLayout and four RegularTextViews. The static
 * inflate and bind methods only choose a binding component and delegate to ViewDataBinding. That
 * runtime creates the concrete subclass registered for this layout, and the subclass fills these
 * fields through the protected constructor.
 */
package com.prinotec.bella.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotec.bella.R;
import com.prinotec.bella.customviews.RegularTextView;

/**
 * Abstract because the data binding runtime supplies the concrete subclass; callers work with this
 * type only.
 */
public abstract class DailyDurationItemBinding extends ViewDataBinding {
  @NonNull
  public final HorizontalScrollView HScrollView;

  @NonNull
  public final CheckBox chkFri;

  @NonNull
  public final CheckBox chkMon;

  @NonNull
  public final CheckBox chkSat;

  @NonNull
  public final CheckBox chkSun;

  @NonNull
  public final CheckBox chkThu;

  @NonNull
  public final CheckBox chkTue;

  @NonNull
  public final CheckBox chkWed;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final RegularTextView txtTimeEnd;

  @NonNull
  public final RegularTextView txtTimeEndTitle;

  @NonNull
  public final RegularTextView txtTimeStart;

  @NonNull
  public final RegularTextView txtTimeStartTitle;

  /**
   * Subclasses must pass the view references in this parameter order; _localFieldCount goes to
   * ViewDataBinding as the number of observed fields it tracks.
   */
  protected DailyDurationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HorizontalScrollView HScrollView, CheckBox chkFri, CheckBox chkMon, CheckBox chkSat,
      CheckBox chkSun, CheckBox chkThu, CheckBox chkTue, CheckBox chkWed,
      LinearLayout linearLayout6, RegularTextView txtTimeEnd, RegularTextView txtTimeEndTitle,
      RegularTextView txtTimeStart, RegularTextView txtTimeStartTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.HScrollView = HScrollView;
    this.chkFri = chkFri;
    this.chkMon = chkMon;
    this.chkSat = chkSat;
    this.chkSun = chkSun;
    this.chkThu = chkThu;
    this.chkTue = chkTue;
    this.chkWed = chkWed;
    this.linearLayout6 = linearLayout6;
    this.txtTimeEnd = txtTimeEnd;
    this.txtTimeEndTitle = txtTimeEndTitle;
    this.txtTimeStart = txtTimeStart;
    this.txtTimeStartTitle = txtTimeStartTitle;
  }

  @NonNull
  public static DailyDurationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component held by DataBindingUtil, which is null unless one has
    // been set there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DailyDurationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.daily_duration_item and binds it with the given component,
    // attaching the result to root when attachToRoot is true.
    return ViewDataBinding.<DailyDurationItemBinding>inflateInternal(inflater, R.layout.daily_duration_item, root, attachToRoot, component);
  }

  @NonNull
  public static DailyDurationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout with no parent and binds it with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DailyDurationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DailyDurationItemBinding>inflateInternal(inflater, R.layout.daily_duration_item, null, false, component);
  }

  public static DailyDurationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DailyDurationItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind hands the layout id to the data binding runtime, which builds the
    // matching subclass for the view; its result is typed as ViewDataBinding, hence the cast.
    return (DailyDurationItemBinding)bind(component, view, R.layout.daily_duration_item);
  }
}
