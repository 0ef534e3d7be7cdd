/*
 * Declares the data-binding class for the item_profile_pet layout, exposing the crown, edit and
 * pet images, the name text and a bindable Pet variable. ItemProfilePetBindingImpl implements
 * setPet and performs the actual view updates. Every factory that takes no component forwards
 * DataBindingUtil's default component to a deprecated overload. Those overloads hand off to
 * ViewDataBinding's inflateInternal or bind with R.layout.item_profile_pet, so creation always
 * goes through the library.
 */
package com.prinotec.bella.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotec.bella.R;
import com.prinotec.bella.customviews.BoldTextView;
import com.prinotec.bella.customviews.CircleImageView;
import com.prinotec.bella.requestResponse.Pet;

public abstract class ItemProfilePetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCrown;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final CircleImageView imgPet;

  @NonNull
  public final BoldTextView tvCatName;

  /**
   * Set by the subclass's setPet and read when bindings run; null until a pet is set.
   */
  @Bindable
  protected Pet mPet;

  /**
   * The subclass passes the four views out of its mapped bindings array, and the base stores them
   * as public finals.
   */
  protected ItemProfilePetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCrown, ImageView imgEdit, CircleImageView imgPet, BoldTextView tvCatName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCrown = imgCrown;
    this.imgEdit = imgEdit;
    this.imgPet = imgPet;
    this.tvCatName = tvCatName;
  }

  /**
   * Implemented in ItemProfilePetBindingImpl, which stores the pet, marks it dirty and schedules a
   * rebind.
   */
  public abstract void setPet(@Nullable Pet pet);

  @Nullable
  public Pet getPet() {
    return mPet;
  }

  @NonNull
  public static ItemProfilePetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; the view is attached to root only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemProfilePetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library returns the binding registered for item_profile_pet, typed through the generic
    // argument.
    return ViewDataBinding.<ItemProfilePetBinding>inflateInternal(inflater, R.layout.item_profile_pet, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProfilePetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemProfilePetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates a detached view, since root is null and attach is false.
    return ViewDataBinding.<ItemProfilePetBinding>inflateInternal(inflater, R.layout.item_profile_pet, null, false, component);
  }

  @NonNull
  public static ItemProfilePetBinding bind(@NonNull View view) {
    // Wraps an existing item_profile_pet view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ItemProfilePetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from item_profile_pet.
    return (ItemProfilePetBinding)bind(component, view, R.layout.item_profile_pet);
  }
}
