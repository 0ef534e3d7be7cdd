/*
 * Declares the view fields and the data variable for the "your position" leaderboard row, plus the
 * static entry points that create or attach it. Every inflate overload ends in inflateInternal
 * with the row_your_position_pager layout, and bind wraps a view that is already inflated. Both
 * return the concrete binding that the data-binding runtime registers for that layout. The
 * subclass RowYourPositionPagerBindingImpl implements setData, which stores mData and schedules a
 * rebind that copies its fields into the text and image views.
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

public abstract class RowYourPositionPagerBinding extends ViewDataBinding {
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

  @Bindable
  protected LeaderboardData mData;

  /**
   * The subclass looks up the views before calling this constructor, which only stores them.
   * _localFieldCount tells the base class how many observable fields it tracks.
   */
  protected RowYourPositionPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayoutMain, FrameLayout frameLayout2,
      CircleImageView imgPetProfile, LinearLayout linearLayout7, RegularTextView regularTextView18,
      BoldTextView txtPetName, RegularTextView txtPetOwner, BoldTextView txtPosition) {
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

  public abstract void setData(@Nullable LeaderboardData data);

  @Nullable
  public LeaderboardData getData() {
    return mData;
  }

  /**
   * Uses the default component set through DataBindingUtil. With attachToRoot false, the row comes
   * back detached from root.
   */
  @NonNull
  public static RowYourPositionPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowYourPositionPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This variant takes an explicit component; inflateInternal inflates the layout and returns
    // its binding.
    return ViewDataBinding.<RowYourPositionPagerBinding>inflateInternal(inflater, R.layout.row_your_position_pager, root, attachToRoot, component);
  }

  @NonNull
  public static RowYourPositionPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so no layout params are generated for the inflated root until it is added
    // to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowYourPositionPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowYourPositionPagerBinding>inflateInternal(inflater, R.layout.row_your_position_pager, null, false, component);
  }

  public static RowYourPositionPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowYourPositionPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of row_your_position_pager, because bind looks up
    // the binding for that layout id.
    return (RowYourPositionPagerBinding)bind(component, view, R.layout.row_your_position_pager);
  }
}
