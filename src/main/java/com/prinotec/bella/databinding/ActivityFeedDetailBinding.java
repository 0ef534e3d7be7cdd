/*
 * Holds typed references to the views of the feed detail layout and offers static ways to inflate
 * that layout or bind an existing view of it. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.activity_feed_detail. Every bind overload reaches
 * ViewDataBinding.bind with the same id. The variants without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward. The subclass fills nestedScroll from slot 0
 * of its lookup array, so that field is the layout's root view rather than a child.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotec.bella.R;
import com.prinotec.bella.customviews.RegularTextView;

public abstract class ActivityFeedDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frmUser;

  @NonNull
  public final AppCompatImageView imgCrown;

  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final AppCompatImageView imgProfile;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout lnrComment;

  @NonNull
  public final LinearLayout lnrLike;

  /**
   * This is the root of the hierarchy, the same view the binding was created on, not a nested
   * child.
   */
  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RecyclerView recyclerViewFeedMedia;

  @NonNull
  public final RegularTextView txtComment;

  @NonNull
  public final RegularTextView txtDesc;

  @NonNull
  public final RegularTextView txtFeedDate;

  @NonNull
  public final RegularTextView txtLike;

  @NonNull
  public final RegularTextView txtUserName;

  /**
   * The subclass passes already cast views in this exact order. Many parameters share a type (five
   * RegularTextView, three LinearLayout, two AppCompatImageView), so a reordering would still
   * compile but attach views to the wrong fields.
   */
  protected ActivityFeedDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frmUser, AppCompatImageView imgCrown, ImageView imgLike,
      AppCompatImageView imgProfile, LinearLayout llMain, LinearLayout lnrComment,
      LinearLayout lnrLike, NestedScrollView nestedScroll, RecyclerView recyclerViewFeedMedia,
      RegularTextView txtComment, RegularTextView txtDesc, RegularTextView txtFeedDate,
      RegularTextView txtLike, RegularTextView txtUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frmUser = frmUser;
    this.imgCrown = imgCrown;
    this.imgLike = imgLike;
    this.imgProfile = imgProfile;
    this.llMain = llMain;
    this.lnrComment = lnrComment;
    this.lnrLike = lnrLike;
    this.nestedScroll = nestedScroll;
    this.recyclerViewFeedMedia = recyclerViewFeedMedia;
    this.txtComment = txtComment;
    this.txtDesc = txtDesc;
    this.txtFeedDate = txtFeedDate;
    this.txtLike = txtLike;
    this.txtUserName = txtUserName;
  }

  @NonNull
  public static ActivityFeedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated hierarchy is added to root. Otherwise root only
    // provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityFeedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedDetailBinding>inflateInternal(inflater, R.layout.activity_feed_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is unattached and must be added to a window or
    // parent by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityFeedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses the same layout id as the other overloads, so all of them produce the binding type
    // registered for activity_feed_detail.
    return ViewDataBinding.<ActivityFeedDetailBinding>inflateInternal(inflater, R.layout.activity_feed_detail, null, false, component);
  }

  public static ActivityFeedDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityFeedDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from activity_feed_detail, because the binding
    // class is chosen from that layout id.
    return (ActivityFeedDetailBinding)bind(component, view, R.layout.activity_feed_detail);
  }
}
