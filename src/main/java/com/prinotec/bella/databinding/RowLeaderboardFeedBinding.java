/*
 * Typed binding for the leaderboard feed row: the ConstraintLayout root, the llMain LinearLayout
 * and a bindable LeaderboardDetailsData slot. The static inflate and bind overloads all resolve
 * R.layout.row_leaderboard_feed through ViewDataBinding and use the default component when none is
 * given. The concrete subclass implements setData and does the actual binding of points and
 * picture.
 */
package com.prinotec.bella.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotec.bella.R;
import com.prinotec.bella.model.LeaderboardDetailsData;

public abstract class RowLeaderboardFeedBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayoutMain;

  @NonNull
  public final LinearLayout llMain;

  /**
   * The last value given to setData, read back by getData; it is null until set.
   */
  @Bindable
  protected LeaderboardDetailsData mData;

  /**
   * Only the two views found by id are public here; the picture and the three point text views are
   * private fields of the subclass.
   */
  protected RowLeaderboardFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayoutMain, LinearLayout llMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayoutMain = constraintLayoutMain;
    this.llMain = llMain;
  }

  public abstract void setData(@Nullable LeaderboardDetailsData data);

  @Nullable
  public LeaderboardDetailsData getData() {
    return mData;
  }

  @NonNull
  public static RowLeaderboardFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, passing the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowLeaderboardFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowLeaderboardFeedBinding>inflateInternal(inflater, R.layout.row_leaderboard_feed, root, attachToRoot, component);
  }

  @NonNull
  public static RowLeaderboardFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowLeaderboardFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller has to add the returned root itself.
    return ViewDataBinding.<RowLeaderboardFeedBinding>inflateInternal(inflater, R.layout.row_leaderboard_feed, null, false, component);
  }

  public static RowLeaderboardFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowLeaderboardFeedBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result; the view must have been inflated from row_leaderboard_feed.
    return (RowLeaderboardFeedBinding)bind(component, view, R.layout.row_leaderboard_feed);
  }
}
