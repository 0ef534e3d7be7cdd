/*
 * Gives typed access to the activity_base_fragment layout through two final fields: footer, which
 * holds a FooterWhiteBinding object rather than a plain view, and fragmentcontainer, a
 * LinearLayout. The class is abstract and has no bindable values; callers get instances from the
 * static inflate and bind methods, which hand the layout id to ViewDataBinding and cast the result
 * to this type.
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

import com.prinotec.bella.R;

public abstract class ActivityBaseFragmentBinding extends ViewDataBinding {
  /**
   * footer is a binding object of its own, so its views are reached through footer and not through
   * fields of this class.
   */
  @NonNull
  public final FooterWhiteBinding footer;

  @NonNull
  public final LinearLayout fragmentcontainer;

  protected ActivityBaseFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FooterWhiteBinding footer, LinearLayout fragmentcontainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footer = footer;
    this.fragmentcontainer = fragmentcontainer;
  }

  @NonNull
  public static ActivityBaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; the deprecated overloads below take an
    // explicit component instead.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBaseFragmentBinding>inflateInternal(inflater, R.layout.activity_base_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBaseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With null and false the inflated view has no parent, so the caller must add getRoot() to a
    // view hierarchy itself.
    return ViewDataBinding.<ActivityBaseFragmentBinding>inflateInternal(inflater, R.layout.activity_base_fragment, null, false, component);
  }

  public static ActivityBaseFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base ViewDataBinding.bind returns a general binding for layout activity_base_fragment,
    // so the cast narrows it to this type.
    return (ActivityBaseFragmentBinding)bind(component, view, R.layout.activity_base_fragment);
  }
}
