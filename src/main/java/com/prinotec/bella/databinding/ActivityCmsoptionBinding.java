/*
 * Exposes six RelativeLayout views of the activity_cmsoption layout as public final fields, set
 * once by the constructor. Every inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with R.layout.activity_cmsoption and casts the result to this type. The
 * overloads that omit a component supply DataBindingUtil.getDefaultComponent(), and the ones that
 * take one are deprecated.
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

public abstract class ActivityCmsoptionBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlAboutApp;

  @NonNull
  public final RelativeLayout rlGuideline;

  @NonNull
  public final RelativeLayout rlHelp;

  @NonNull
  public final RelativeLayout rlPrivacy;

  @NonNull
  public final RelativeLayout rlTC;

  @NonNull
  public final RelativeLayout rlTutorial;

  /**
   * All six parameters share one type, so the compiler cannot catch a swapped pair; a subclass
   * must pass the views in exactly the field order.
   */
  protected ActivityCmsoptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlAboutApp, RelativeLayout rlGuideline, RelativeLayout rlHelp,
      RelativeLayout rlPrivacy, RelativeLayout rlTC, RelativeLayout rlTutorial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlAboutApp = rlAboutApp;
    this.rlGuideline = rlGuideline;
    this.rlHelp = rlHelp;
    this.rlPrivacy = rlPrivacy;
    this.rlTC = rlTC;
    this.rlTutorial = rlTutorial;
  }

  @NonNull
  public static ActivityCmsoptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Chains to the four-argument overload, which casts the binding returned for
    // R.layout.activity_cmsoption.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCmsoptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @NonNull Object component) {
    return (ActivityCmsoptionBinding)ViewDataBinding.<ActivityCmsoptionBinding>inflateInternal(inflater, R.layout.activity_cmsoption, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCmsoptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCmsoptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false keep the new tree detached until the caller adds it.
    return (ActivityCmsoptionBinding)ViewDataBinding.<ActivityCmsoptionBinding>inflateInternal(inflater, R.layout.activity_cmsoption, null, false, component);
  }

  public static ActivityCmsoptionBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component instead of inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCmsoptionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCmsoptionBinding)bind(component, view, R.layout.activity_cmsoption);
  }
}
