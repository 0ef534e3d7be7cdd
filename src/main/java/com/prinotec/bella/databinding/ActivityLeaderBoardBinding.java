/*
 * Declares the data-binding holder for the activity_leader_board layout: thirteen view references
 * set once in the constructor, with the concrete subclass supplying them from the inflated tree.
 * Every static inflate and bind method ends in ViewDataBinding's internal inflate or bind for this
 * layout id. The overloads without a component argument fill in DataBindingUtil's default
 * component, while the deprecated ones let the caller pass one directly.
 */
package com.prinotec.bella.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotec.bella.R;
import com.prinotec.bella.customviews.RegularTextView;
import com.prinotec.bella.customviews.WrapContentHeightViewPager;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import devs.mulham.horizontalcalendar.HorizontalCalendarView;

public abstract class ActivityLeaderBoardBinding extends ViewDataBinding {
  @NonNull
  public final HorizontalCalendarView calendarView;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final AppCompatImageView imgPet;

  @NonNull
  public final LinearLayout llMainData;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LinearLayout llYourPosition;

  @NonNull
  public final LinearLayout lnrTopLeft;

  @NonNull
  public final LinearLayout lnrTopRight;

  @NonNull
  public final RecyclerView rvLeaderBoard;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RegularTextView txtTopTitle;

  @NonNull
  public final WrapContentHeightViewPager vpYourPosition;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks for change
   * callbacks; the remaining arguments are stored unchanged as the public view fields.
   */
  protected ActivityLeaderBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HorizontalCalendarView calendarView, DotsIndicator dotsIndicator, ImageView imgBack,
      AppCompatImageView imgPet, LinearLayout llMainData, LinearLayout llNoData,
      LinearLayout llYourPosition, LinearLayout lnrTopLeft, LinearLayout lnrTopRight,
      RecyclerView rvLeaderBoard, Toolbar toolbar, RegularTextView txtTopTitle,
      WrapContentHeightViewPager vpYourPosition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.dotsIndicator = dotsIndicator;
    this.imgBack = imgBack;
    this.imgPet = imgPet;
    this.llMainData = llMainData;
    this.llNoData = llNoData;
    this.llYourPosition = llYourPosition;
    this.lnrTopLeft = lnrTopLeft;
    this.lnrTopRight = lnrTopRight;
    this.rvLeaderBoard = rvLeaderBoard;
    this.toolbar = toolbar;
    this.txtTopTitle = txtTopTitle;
    this.vpYourPosition = vpYourPosition;
  }

  @NonNull
  public static ActivityLeaderBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so both routes inflate the
    // same layout and return the same binding type.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLeaderBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and returns the binding created for it;
    // attachToRoot decides whether the new tree is added to root.
    return ViewDataBinding.<ActivityLeaderBoardBinding>inflateInternal(inflater, R.layout.activity_leader_board, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLeaderBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLeaderBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned tree is detached and the root's layout params come from
    // the layout alone.
    return ViewDataBinding.<ActivityLeaderBoardBinding>inflateInternal(inflater, R.layout.activity_leader_board, null, false, component);
  }

  @NonNull
  public static ActivityLeaderBoardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLeaderBoardBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for view by layout id; the cast relies on that binding
    // being of this type.
    return (ActivityLeaderBoardBinding)bind(component, view, R.layout.activity_leader_board);
  }
}
