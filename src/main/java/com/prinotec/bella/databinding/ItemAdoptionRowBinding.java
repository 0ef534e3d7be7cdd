/*
 * Declares typed references for the adoption feed row layout and three bindable variables: a
 * current position, a logged-in user id and the organization feed item shown. Setters are abstract
 * and left to a concrete subclass, while the getters return the protected fields those setters
 * assign. The inflate overloads pass this row's layout id to ViewDataBinding.inflateInternal and
 * the bind overloads look up the binding by that id. Any overload without a component argument
 * substitutes DataBindingUtil's default component.
 */
package com.prinotec.bella.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotec.bella.R;
import com.prinotec.bella.customviews.BoldTextView;
import com.prinotec.bella.customviews.RegularTextView;
import com.prinotec.bella.customviews.SquareViewPager;
import com.prinotec.bella.model.OrganizationFeedData;

public abstract class ItemAdoptionRowBinding extends ViewDataBinding {
  /**
   * Each view field is final and public, assigned once from the constructor arguments.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final FrameLayout frmUser;

  @NonNull
  public final AppCompatImageView imgCall;

  @NonNull
  public final ImageView imgEmail;

  @NonNull
  public final AppCompatImageView imgMore;

  @NonNull
  public final AppCompatImageView imgUser;

  @NonNull
  public final RegularTextView txtAddress;

  @NonNull
  public final RegularTextView txtAgeGender;

  @NonNull
  public final RegularTextView txtCount;

  @NonNull
  public final RegularTextView txtFeedType;

  @NonNull
  public final BoldTextView txtPetName;

  @NonNull
  public final RegularTextView txtTime;

  @NonNull
  public final RegularTextView txtUserName;

  /**
   * Plain View reference with no narrower type.
   */
  @NonNull
  public final View view3;

  /**
   * SquareViewPager for the pet's images.
   */
  @NonNull
  public final SquareViewPager vpPet;

  /**
   * Boxed Integer, so it can be null until setCurrentPos is called, and unboxing a null value
   * would throw.
   */
  @Bindable
  protected Integer mCurrentPos;

  /**
   * Also a boxed Integer, null until setLoginUserId stores a value.
   */
  @Bindable
  protected Integer mLoginUserId;

  /**
   * The feed item bound to this row, returned as-is by getOrgFeedData.
   */
  @Bindable
  protected OrganizationFeedData mOrgFeedData;

  /**
   * Sixteen view references arrive in the same order as the fields and are assigned one by one
   * after the superclass records the component, root and local field count.
   */
  protected ItemAdoptionRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, FrameLayout frmUser,
      AppCompatImageView imgCall, ImageView imgEmail, AppCompatImageView imgMore,
      AppCompatImageView imgUser, RegularTextView txtAddress, RegularTextView txtAgeGender,
      RegularTextView txtCount, RegularTextView txtFeedType, BoldTextView txtPetName,
      RegularTextView txtTime, RegularTextView txtUserName, View view3, SquareViewPager vpPet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.frmUser = frmUser;
    this.imgCall = imgCall;
    this.imgEmail = imgEmail;
    this.imgMore = imgMore;
    this.imgUser = imgUser;
    this.txtAddress = txtAddress;
    this.txtAgeGender = txtAgeGender;
    this.txtCount = txtCount;
    this.txtFeedType = txtFeedType;
    this.txtPetName = txtPetName;
    this.txtTime = txtTime;
    this.txtUserName = txtUserName;
    this.view3 = view3;
    this.vpPet = vpPet;
  }

  /**
   * Implemented by a concrete subclass, which is expected to store the value in mCurrentPos.
   */
  public abstract void setCurrentPos(@Nullable Integer currentPos);

  @Nullable
  public Integer getCurrentPos() {
    return mCurrentPos;
  }

  /**
   * Implemented by a concrete subclass, which is expected to store the value in mLoginUserId.
   */
  public abstract void setLoginUserId(@Nullable Integer loginUserId);

  @Nullable
  public Integer getLoginUserId() {
    return mLoginUserId;
  }

  /**
   * Implemented by a concrete subclass, which is expected to store the value in mOrgFeedData.
   */
  public abstract void setOrgFeedData(@Nullable OrganizationFeedData orgFeedData);

  @Nullable
  public OrganizationFeedData getOrgFeedData() {
    return mOrgFeedData;
  }

  @NonNull
  public static ItemAdoptionRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAdoptionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdoptionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the row into root, attaching it when attachToRoot is true, and returns the binding
    // created for it.
    return ViewDataBinding.<ItemAdoptionRowBinding>inflateInternal(inflater, R.layout.item_adoption_row, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemAdoptionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAdoptionRowBinding>inflateInternal(inflater, R.layout.item_adoption_row, null, false, component);
  }

  public static ItemAdoptionRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAdoptionRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that ViewDataBinding.bind finds for this row's layout
    // id.
    return (ItemAdoptionRowBinding)bind(component, view, R.layout.item_adoption_row);
  }
}
