/*
 * Declares the typed views of the pet-of-the-day layout plus one bindable PetOfTheDayData
 * property. The views include a Lottie animation, several image views, text views for names and
 * points, and three LinearLayout containers. Callers obtain a binding through the static inflate
 * or bind overloads, which let ViewDataBinding build the concrete binding from the layout id. Data
 * then arrives through setData, and getData returns whatever is held in mData.
 */
package com.prinotec.bella.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.prinotec.bella.R;
import com.prinotec.bella.customviews.BoldTextView;
import com.prinotec.bella.customviews.CircleImageView;
import com.prinotec.bella.customviews.RegularTextView;
import com.prinotec.bella.requestResponse.PetOfTheDayData;

public abstract class ActivityPetOfTheDayBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final FrameLayout frmPetImage;

  @NonNull
  public final AppCompatImageView imageView4;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final AppCompatImageView imgPet;

  @NonNull
  public final CircleImageView imgUser;

  @NonNull
  public final LinearLayout llPetInfoView;

  @NonNull
  public final LinearLayout llPetOwnerInfo;

  @NonNull
  public final LinearLayout llPointsInfo;

  @NonNull
  public final RegularTextView txtCommnetsPoints;

  @NonNull
  public final RegularTextView txtDay;

  @NonNull
  public final RegularTextView txtFeedPoints;

  @NonNull
  public final RegularTextView txtLikesPoints;

  @NonNull
  public final BoldTextView txtPetName;

  @NonNull
  public final AppCompatTextView txtPetOfTheDay;

  @NonNull
  public final AppCompatTextView txtPetTitle;

  @NonNull
  public final BoldTextView txtUserName;

  @NonNull
  public final View view;

  @Bindable
  protected PetOfTheDayData mData;

  protected ActivityPetOfTheDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, FrameLayout frmPetImage, AppCompatImageView imageView4,
      ImageView imgClose, AppCompatImageView imgPet, CircleImageView imgUser,
      LinearLayout llPetInfoView, LinearLayout llPetOwnerInfo, LinearLayout llPointsInfo,
      RegularTextView txtCommnetsPoints, RegularTextView txtDay, RegularTextView txtFeedPoints,
      RegularTextView txtLikesPoints, BoldTextView txtPetName, AppCompatTextView txtPetOfTheDay,
      AppCompatTextView txtPetTitle, BoldTextView txtUserName, View view) {
    // _localFieldCount sizes ViewDataBinding's observed-field tracking. The eighteen views below
    // are each stored once and are final.
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.frmPetImage = frmPetImage;
    this.imageView4 = imageView4;
    this.imgClose = imgClose;
    this.imgPet = imgPet;
    this.imgUser = imgUser;
    this.llPetInfoView = llPetInfoView;
    this.llPetOwnerInfo = llPetOwnerInfo;
    this.llPointsInfo = llPointsInfo;
    this.txtCommnetsPoints = txtCommnetsPoints;
    this.txtDay = txtDay;
    this.txtFeedPoints = txtFeedPoints;
    this.txtLikesPoints = txtLikesPoints;
    this.txtPetName = txtPetName;
    this.txtPetOfTheDay = txtPetOfTheDay;
    this.txtPetTitle = txtPetTitle;
    this.txtUserName = txtUserName;
    this.view = view;
  }

  /**
   * Abstract because storing the value and refreshing the views belong to the concrete binding.
   * getData returns null while no value has been stored.
   */
  public abstract void setData(@Nullable PetOfTheDayData data);

  @Nullable
  public PetOfTheDayData getData() {
    return mData;
  }

  @NonNull
  public static ActivityPetOfTheDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload and the one-argument inflate fill in DataBindingUtil's default component, then
    // call the deprecated overloads that take an explicit component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPetOfTheDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root with attachToRoot gives the layout the parent's params and attaches it only
    // when attachToRoot is true.
    return ViewDataBinding.<ActivityPetOfTheDayBinding>inflateInternal(inflater, R.layout.activity_pet_of_the_day, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPetOfTheDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPetOfTheDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the root is inflated detached and without parent layout
    // params.
    return ViewDataBinding.<ActivityPetOfTheDayBinding>inflateInternal(inflater, R.layout.activity_pet_of_the_day, null, false, component);
  }

  public static ActivityPetOfTheDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPetOfTheDayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from activity_pet_of_the_day, because ViewDataBinding
    // picks the binding class by that layout id.
    return (ActivityPetOfTheDayBinding)bind(component, view, R.layout.activity_pet_of_the_day);
  }
}
