/*
 * Declares the binding type for the activity_pet_profile_information layout. It holds a final
 * public reference to each view that has an id, plus the bindable Pet variable. Its static inflate
 * and bind factories create or attach a binding through the default binding component. Subclasses
 * supply setPet and the code that pushes the Pet's values into these views.
 */
package com.prinotec.bella.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotec.bella.R;
import com.prinotec.bella.requestResponse.Pet;

/**
 * Abstract because the way a Pet is written to the views lives in the implementing subclass.
 */
public abstract class ActivityPetProfileInformationBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frmPetProfile;

  @NonNull
  public final com.prinotec.bella.customviews.CircleImageView imgPetProfile;

  @NonNull
  public final LinearLayout llFavActivity;

  @NonNull
  public final RelativeLayout llGender;

  @NonNull
  public final LinearLayout llPetPost;

  @NonNull
  public final LinearLayout lnrPetData;

  @NonNull
  public final com.prinotec.bella.customviews.RegularRadioButton rbFemale;

  @NonNull
  public final com.prinotec.bella.customviews.RegularRadioButton rbMale;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerActivity;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvPetFeeds;

  @NonNull
  public final com.prinotec.bella.customviews.RegularTextView titleAge;

  @NonNull
  public final com.prinotec.bella.customviews.RegularTextView txtAge;

  @NonNull
  public final com.prinotec.bella.customviews.RegularTextView txtBreed;

  @NonNull
  public final com.prinotec.bella.customviews.RegularTextView txtCharacter;

  @NonNull
  public final com.prinotec.bella.customviews.RegularTextView txtFavFood;

  @NonNull
  public final com.prinotec.bella.customviews.BoldTextView txtPetCategory;

  @NonNull
  public final com.prinotec.bella.customviews.RegularTextView txtPetName;

  @NonNull
  public final com.prinotec.bella.customviews.RegularTextView txtRemove;

  @NonNull
  public final com.prinotec.bella.customviews.RegularTextView txtSound;

  @NonNull
  public final com.prinotec.bella.customviews.RegularTextView txtSubCategory;

  @NonNull
  public final View viewAge;

  @NonNull
  public final View viewFavActivity;

  @NonNull
  public final View viewSound;

  @Bindable
  protected Pet mPet;

  /**
   * Stores the views in exactly the order the subclass passes them. Adding or removing a view
   * means changing this parameter list and the subclass call together.
   */
  protected ActivityPetProfileInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frmPetProfile,
      com.prinotec.bella.customviews.CircleImageView imgPetProfile, LinearLayout llFavActivity,
      RelativeLayout llGender, LinearLayout llPetPost, LinearLayout lnrPetData,
      com.prinotec.bella.customviews.RegularRadioButton rbFemale,
      com.prinotec.bella.customviews.RegularRadioButton rbMale,
      androidx.recyclerview.widget.RecyclerView recyclerActivity,
      androidx.recyclerview.widget.RecyclerView rvPetFeeds,
      com.prinotec.bella.customviews.RegularTextView titleAge,
      com.prinotec.bella.customviews.RegularTextView txtAge,
      com.prinotec.bella.customviews.RegularTextView txtBreed,
      com.prinotec.bella.customviews.RegularTextView txtCharacter,
      com.prinotec.bella.customviews.RegularTextView txtFavFood,
      com.prinotec.bella.customviews.BoldTextView txtPetCategory,
      com.prinotec.bella.customviews.RegularTextView txtPetName,
      com.prinotec.bella.customviews.RegularTextView txtRemove,
      com.prinotec.bella.customviews.RegularTextView txtSound,
      com.prinotec.bella.customviews.RegularTextView txtSubCategory, View viewAge,
      View viewFavActivity, View viewSound) {
    // _localFieldCount is the number of observable fields the base class tracks for change
    // listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.frmPetProfile = frmPetProfile;
    this.imgPetProfile = imgPetProfile;
    this.llFavActivity = llFavActivity;
    this.llGender = llGender;
    this.llPetPost = llPetPost;
    this.lnrPetData = lnrPetData;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.recyclerActivity = recyclerActivity;
    this.rvPetFeeds = rvPetFeeds;
    this.titleAge = titleAge;
    this.txtAge = txtAge;
    this.txtBreed = txtBreed;
    this.txtCharacter = txtCharacter;
    this.txtFavFood = txtFavFood;
    this.txtPetCategory = txtPetCategory;
    this.txtPetName = txtPetName;
    this.txtRemove = txtRemove;
    this.txtSound = txtSound;
    this.txtSubCategory = txtSubCategory;
    this.viewAge = viewAge;
    this.viewFavActivity = viewFavActivity;
    this.viewSound = viewSound;
  }

  /**
   * Implementations store the pet, mark it dirty and schedule a rebind; the views are not updated
   * during this call.
   */
  public abstract void setPet(@Nullable Pet pet);

  /**
   * Returns null until setPet has been called.
   */
  @Nullable
  public Pet getPet() {
    return mPet;
  }

  @NonNull
  public static ActivityPetProfileInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPetProfileInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the inflated view; when attachToRoot is true, the inflated
    // view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPetProfileInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_pet_profile_information and returns the binding
    // created for that layout.
    return ViewDataBinding.<ActivityPetProfileInformationBinding>inflateInternal(inflater, R.layout.activity_pet_profile_information, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPetProfileInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the inflated view is not attached anywhere.
    return ViewDataBinding.<ActivityPetProfileInformationBinding>inflateInternal(inflater, R.layout.activity_pet_profile_information, null, false, component);
  }

  public static ActivityPetProfileInformationBinding bind(@NonNull View view) {
    // For a view tree that is already inflated, for example one set through setContentView; no new
    // views are made.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPetProfileInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of activity_pet_profile_information; a view from another
    // layout yields a different binding type.
    return (ActivityPetProfileInformationBinding)bind(component, view, R.layout.activity_pet_profile_information);
  }
}
