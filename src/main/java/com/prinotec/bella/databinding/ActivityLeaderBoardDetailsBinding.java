/*
 * Declares the data-binding holder for activity_leader_board_details: ten view references fixed at
 * construction plus one bindable LeaderboardData variable. The variable is read back through
 * getLeaderboardData, while setting it is left to the concrete subclass. All inflate and bind
 * overloads resolve to ViewDataBinding's internal routines for this layout id. They use
 * DataBindingUtil's default component unless a deprecated overload receives one.
 */
package com.prinotec.bella.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotec.bella.R;
import com.prinotec.bella.customviews.BoldTextView;
import com.prinotec.bella.customviews.CircleImageView;
import com.prinotec.bella.customviews.RegularTextView;
import com.prinotec.bella.model.LeaderboardData;

public abstract class ActivityLeaderBoardDetailsBinding extends ViewDataBinding {
  @NonNull
  public final View ViewRv;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final FrameLayout frameLayout3;

  @NonNull
  public final CircleImageView imgPet;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final RecyclerView rvLeaderbordList;

  @NonNull
  public final BoldTextView txtPetName;

  @NonNull
  public final RegularTextView txtPetOwner;

  @NonNull
  public final RegularTextView txtPetOwnerName;

  @NonNull
  public final BoldTextView txtPosition;

  @Bindable
  protected LeaderboardData mLeaderboardData;

  /**
   * Views are taken as given and stored in the public fields; the base constructor receives the
   * component, the root and the observed-field count.
   */
  protected ActivityLeaderBoardDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View ViewRv, FrameLayout frameLayout2, FrameLayout frameLayout3,
      CircleImageView imgPet, LinearLayout linearLayout8, RecyclerView rvLeaderbordList,
      BoldTextView txtPetName, RegularTextView txtPetOwner, RegularTextView txtPetOwnerName,
      BoldTextView txtPosition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ViewRv = ViewRv;
    this.frameLayout2 = frameLayout2;
    this.frameLayout3 = frameLayout3;
    this.imgPet = imgPet;
    this.linearLayout8 = linearLayout8;
    this.rvLeaderbordList = rvLeaderbordList;
    this.txtPetName = txtPetName;
    this.txtPetOwner = txtPetOwner;
    this.txtPetOwnerName = txtPetOwnerName;
    this.txtPosition = txtPosition;
  }

  /**
   * The method is abstract, so the subclass decides how the value is stored and when the views
   * refresh; passing null is allowed.
   */
  public abstract void setLeaderboardData(@Nullable LeaderboardData leaderboardData);

  @Nullable
  public LeaderboardData getLeaderboardData() {
    // Returns whatever was last stored in the field, or null when nothing has been set.
    return mLeaderboardData;
  }

  @NonNull
  public static ActivityLeaderBoardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLeaderBoardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether inflateInternal adds the new tree to root; with false, root
    // only supplies layout params.
    return ViewDataBinding.<ActivityLeaderBoardDetailsBinding>inflateInternal(inflater, R.layout.activity_leader_board_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLeaderBoardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLeaderBoardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the tree is detached and the caller must add it to a window or
    // view group.
    return ViewDataBinding.<ActivityLeaderBoardDetailsBinding>inflateInternal(inflater, R.layout.activity_leader_board_details, null, false, component);
  }

  @NonNull
  public static ActivityLeaderBoardDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLeaderBoardDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for view under this layout id; the cast expects that result to
    // be this class.
    return (ActivityLeaderBoardDetailsBinding)bind(component, view, R.layout.activity_leader_board_details);
  }
}
