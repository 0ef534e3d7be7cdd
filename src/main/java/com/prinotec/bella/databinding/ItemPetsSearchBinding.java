/*
 * Declares the data-binding class for the item_pets_search layout, exposing the user name text,
 * the user picture and a bindable Pet variable. ItemPetsSearchBindingImpl implements setPet,
 * storing the pet and scheduling a rebind that writes the pet's name, photo and badge state into
 * the views. The factories without a component argument hand DataBindingUtil's default component
 * to the deprecated overloads. Creation therefore always runs through inflateInternal or bind with
 * R.layout.item_pets_search.
 */
package com.prinotec.bella.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotec.bella.R;
import com.prinotec.bella.customviews.CircleImageView;
import com.prinotec.bella.customviews.RegularTextView;
import com.prinotec.bella.requestResponse.Pet;

public abstract class ItemPetsSearchBinding extends ViewDataBinding {
  @NonNull
  public final RegularTextView userFullName;

  @NonNull
  public final CircleImageView userPicture;

  /**
   * Written by the subclass's setPet and read during executeBindings; null until a pet is set.
   */
  @Bindable
  protected Pet mPet;

  protected ItemPetsSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RegularTextView userFullName, CircleImageView userPicture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userFullName = userFullName;
    this.userPicture = userPicture;
  }

  /**
   * Implemented in ItemPetsSearchBindingImpl, where it stores the pet, marks it dirty and requests
   * a rebind instead of updating views at once.
   */
  public abstract void setPet(@Nullable Pet pet);

  @Nullable
  public Pet getPet() {
    return mPet;
  }

  @NonNull
  public static ItemPetsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the view is attached to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemPetsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding the library builds for item_pets_search, cast through the generic type
    // argument.
    return ViewDataBinding.<ItemPetsSearchBinding>inflateInternal(inflater, R.layout.item_pets_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPetsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemPetsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false for attach produce a detached view without parent layout params.
    return ViewDataBinding.<ItemPetsSearchBinding>inflateInternal(inflater, R.layout.item_pets_search, null, false, component);
  }

  @NonNull
  public static ItemPetsSearchBinding bind(@NonNull View view) {
    // Uses the default component for an already inflated item_pets_search view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ItemPetsSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view comes from item_pets_search.
    return (ItemPetsSearchBinding)bind(component, view, R.layout.item_pets_search);
  }
}
