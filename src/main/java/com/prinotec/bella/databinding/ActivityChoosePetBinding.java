/*
 * Exposes the single RecyclerView of the activity_choose_pet layout as a typed field. All inflate
 * and bind overloads resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_choose_pet and cast the result to this type. The non-deprecated overloads only
 * add DataBindingUtil.getDefaultComponent() as the component.
 */
package com.prinotec.bella.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotec.bella.R;

public abstract class ActivityChoosePetBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclePets;

  protected ActivityChoosePetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclePets) {
    // The local field count is passed straight through to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclePets = recyclePets;
  }

  @NonNull
  public static ActivityChoosePetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChoosePetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @NonNull Object component) {
    return (ActivityChoosePetBinding)ViewDataBinding.<ActivityChoosePetBinding>inflateInternal(inflater, R.layout.activity_choose_pet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChoosePetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the caller places getRoot().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChoosePetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityChoosePetBinding)ViewDataBinding.<ActivityChoosePetBinding>inflateInternal(inflater, R.layout.activity_choose_pet, null, false, component);
  }

  public static ActivityChoosePetBinding bind(@NonNull View view) {
    // Binds an existing view instead of inflating one; for the cast to hold, the view should come
    // from activity_choose_pet.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChoosePetBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChoosePetBinding)bind(component, view, R.layout.activity_choose_pet);
  }
}
