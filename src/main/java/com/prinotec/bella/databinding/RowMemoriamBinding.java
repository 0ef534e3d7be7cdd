/*
 * Declares the typed view holder for the row_memoriam layout in the data-binding library. Each
 * public final field is a view from that layout, and mFeedData is the one bound variable. The
 * static inflate and bind methods pass the layout id to ViewDataBinding, which builds the concrete
 * subclass. That subclass fills these fields through the protected constructor and implements
 * setFeedData to schedule a rebind. Callers inflate or bind first, then set a FeedData so the
 * views are filled on the next binding pass.
 */
package com.prinotec.bella.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.prinotec.bella.R;
import com.prinotec.bella.customviews.BoldTextView;
import com.prinotec.bella.customviews.RegularTextView;
import com.prinotec.bella.model.FeedData;

/**
 * Abstract so that the layout-specific wiring lives in the concrete subclass; outside code holds
 * this type and reaches the views through its fields.
 */
public abstract class RowMemoriamBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgBirth;

  @NonNull
  public final AppCompatImageView imgLike;

  @NonNull
  public final AppCompatImageView imgMore;

  @NonNull
  public final ImageView imgPetEmotions;

  @NonNull
  public final AppCompatImageView imgProfile;

  @NonNull
  public final RelativeLayout llMainBottom;

  @NonNull
  public final LinearLayout llMainDetails;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final LinearLayout lnrBirth;

  @NonNull
  public final LinearLayout lnrComment;

  @NonNull
  public final LinearLayout lnrDeth;

  @NonNull
  public final LinearLayout lnrcandal;

  @NonNull
  public final ViewPager slidesPager;

  @NonNull
  public final TextView txtBirth;

  @NonNull
  public final TextView txtComment;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDeth;

  @NonNull
  public final RegularTextView txtDiscription;

  @NonNull
  public final TextView txtLike;

  @NonNull
  public final BoldTextView txtName;

  @Bindable
  protected FeedData mFeedData;

  /**
   * Receives every view the subclass has already located, in this fixed order; _localFieldCount is
   * the number of observable slots the subclass tracks.
   */
  protected RowMemoriamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgBirth, AppCompatImageView imgLike, AppCompatImageView imgMore,
      ImageView imgPetEmotions, AppCompatImageView imgProfile, RelativeLayout llMainBottom,
      LinearLayout llMainDetails, LinearLayout llUserInfo, LinearLayout lnrBirth,
      LinearLayout lnrComment, LinearLayout lnrDeth, LinearLayout lnrcandal, ViewPager slidesPager,
      TextView txtBirth, TextView txtComment, TextView txtCount, TextView txtDate, TextView txtDeth,
      RegularTextView txtDiscription, TextView txtLike, BoldTextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBirth = imgBirth;
    this.imgLike = imgLike;
    this.imgMore = imgMore;
    this.imgPetEmotions = imgPetEmotions;
    this.imgProfile = imgProfile;
    this.llMainBottom = llMainBottom;
    this.llMainDetails = llMainDetails;
    this.llUserInfo = llUserInfo;
    this.lnrBirth = lnrBirth;
    this.lnrComment = lnrComment;
    this.lnrDeth = lnrDeth;
    this.lnrcandal = lnrcandal;
    this.slidesPager = slidesPager;
    this.txtBirth = txtBirth;
    this.txtComment = txtComment;
    this.txtCount = txtCount;
    this.txtDate = txtDate;
    this.txtDeth = txtDeth;
    this.txtDiscription = txtDiscription;
    this.txtLike = txtLike;
    this.txtName = txtName;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind; null is accepted
   * and binds null text and zero counts.
   */
  public abstract void setFeedData(@Nullable FeedData feedData);

  @Nullable
  public FeedData getFeedData() {
    return mFeedData;
  }

  @NonNull
  public static RowMemoriamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default binding component; attachToRoot behaves as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMemoriamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowMemoriamBinding>inflateInternal(inflater, R.layout.row_memoriam, root, attachToRoot, component);
  }

  @NonNull
  public static RowMemoriamBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMemoriamBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowMemoriamBinding>inflateInternal(inflater, R.layout.row_memoriam, null, false, component);
  }

  public static RowMemoriamBinding bind(@NonNull View view) {
    // Wraps a view already inflated from row_memoriam instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowMemoriamBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the library call returns the base ViewDataBinding type.
    return (RowMemoriamBinding)bind(component, view, R.layout.row_memoriam);
  }
}
