/*
 * Holds the row_pet_of_the_day layout: eight views exposed as final fields, plus six bindable
 * values, which are a leaderboard record and five color integers. The concrete subclass passes the
 * views into the constructor and implements the setters that schedule view updates. The getters
 * return the last stored values. The static inflate and bind methods build or attach an instance,
 * using the default binding component unless one is given.
 */
package com.prinotec.bella.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotec.bella.R;
import com.prinotec.bella.customviews.BoldTextView;
import com.prinotec.bella.customviews.CircleImageView;
import com.prinotec.bella.customviews.RegularTextView;
import com.prinotec.bella.model.LeaderboardData;

public abstract class RowPetOfTheDayBinding extends ViewDataBinding {
  /**
   * The view fields are final and assigned once in the constructor, so the references never change
   * for the life of the binding.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutMain;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final CircleImageView imgPetProfile;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final RegularTextView regularTextView18;

  @NonNull
  public final BoldTextView txtPetName;

  @NonNull
  public final RegularTextView txtPetOwner;

  @NonNull
  public final BoldTextView txtPosition;

  /**
   * Colors are boxed Integers, so null means never set; the subclass unboxes null to 0 when
   * binding.
   */
  @Bindable
  protected Integer mBackgroundColor;

  @Bindable
  protected LeaderboardData mData;

  @Bindable
  protected Integer mNameColor;

  @Bindable
  protected Integer mPointsColor;

  /**
   * Used only for the position text color; the name is kept as spelled because the setter and
   * getter names follow from it.
   */
  @Bindable
  protected Integer mPostionColor;

  @Bindable
  protected Integer mTitleColor;

  /**
   * The argument order must match the subclass call, which takes each view from its own slot in
   * the mapped bindings array.
   */
  protected RowPetOfTheDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayoutMain, FrameLayout frameLayout2, CircleImageView imgPetProfile,
      LinearLayout linearLayout7, RegularTextView regularTextView18, BoldTextView txtPetName,
      RegularTextView txtPetOwner, BoldTextView txtPosition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayoutMain = constraintLayoutMain;
    this.frameLayout2 = frameLayout2;
    this.imgPetProfile = imgPetProfile;
    this.linearLayout7 = linearLayout7;
    this.regularTextView18 = regularTextView18;
    this.txtPetName = txtPetName;
    this.txtPetOwner = txtPetOwner;
    this.txtPosition = txtPosition;
  }

  public abstract void setBackgroundColor(@Nullable Integer backgroundColor);

  @Nullable
  public Integer getBackgroundColor() {
    return mBackgroundColor;
  }

  public abstract void setData(@Nullable LeaderboardData data);

  @Nullable
  public LeaderboardData getData() {
    return mData;
  }

  public abstract void setNameColor(@Nullable Integer nameColor);

  @Nullable
  public Integer getNameColor() {
    return mNameColor;
  }

  public abstract void setPointsColor(@Nullable Integer pointsColor);

  @Nullable
  public Integer getPointsColor() {
    return mPointsColor;
  }

  public abstract void setTitleColor(@Nullable Integer titleColor);

  @Nullable
  public Integer getTitleColor() {
    return mTitleColor;
  }

  public abstract void setPostionColor(@Nullable Integer postionColor);

  @Nullable
  public Integer getPostionColor() {
    return mPostionColor;
  }

  @NonNull
  public static RowPetOfTheDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPetOfTheDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated row to root only when attachToRoot is true; root still supplies layout
    // parameters either way.
    return ViewDataBinding.<RowPetOfTheDayBinding>inflateInternal(inflater, R.layout.row_pet_of_the_day, root, attachToRoot, component);
  }

  @NonNull
  public static RowPetOfTheDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPetOfTheDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result has no parent, so the caller must add it to a container itself.
    return ViewDataBinding.<RowPetOfTheDayBinding>inflateInternal(inflater, R.layout.row_pet_of_the_day, null, false, component);
  }

  @NonNull
  public static RowPetOfTheDayBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPetOfTheDayBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an already inflated row_pet_of_the_day layout; otherwise the
    // generic bind cannot produce this type.
    return (RowPetOfTheDayBinding)bind(component, view, R.layout.row_pet_of_the_day);
  }
}
