/*
 * Binding for the activity_guideline_option layout, exposing two RelativeLayout rows and one plain
 * View. All inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.activity_guideline_option, and bind passes the same id to the base bind. The overloads
 * without a component use DataBindingUtil.getDefaultComponent(), and the fields are final, set
 * once by the protected constructor.
 */
package com.prinotec.bella.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotec.bella.R;

public abstract class ActivityGuidelineOptionBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlAdoption;

  @NonNull
  public final RelativeLayout rlLeaderbord;

  /**
   * Typed as plain View, so callers can use only the methods common to every view, such as
   * visibility changes, without a cast.
   */
  @NonNull
  public final View viewAdoption;

  /**
   * Views are accepted positionally in this order and forwarded after the base constructor has
   * run.
   */
  protected ActivityGuidelineOptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlAdoption, RelativeLayout rlLeaderbord,
      View viewAdoption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlAdoption = rlAdoption;
    this.rlLeaderbord = rlLeaderbord;
    this.viewAdoption = viewAdoption;
  }

  @NonNull
  public static ActivityGuidelineOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuidelineOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates, attaches to root only when attachToRoot is true, and casts the binding that is
    // returned.
    return ViewDataBinding.<ActivityGuidelineOptionBinding>inflateInternal(inflater, R.layout.activity_guideline_option, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGuidelineOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuidelineOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the view detached, so its root layout parameters are not
    // created.
    return ViewDataBinding.<ActivityGuidelineOptionBinding>inflateInternal(inflater, R.layout.activity_guideline_option, null, false, component);
  }

  public static ActivityGuidelineOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuidelineOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind finds the binding registered for this layout id; the cast assumes it is of
    // this type.
    return (ActivityGuidelineOptionBinding)bind(component, view, R.layout.activity_guideline_option);
  }
}
