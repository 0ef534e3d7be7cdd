/*
 * Gives typed access to the eighteen views of the dialog_filter layout. These include a RadioGroup
 * with two RadioButtons, an AppCompatSeekBar, two RecyclerViews, a NestedScrollView and several
 * text views. All fields are final and filled only by the constructor, which
 * DialogFilterBindingImpl calls with the views it found. The static inflate and bind overloads are
 * the only way to get an instance. Those without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated Object-taking versions,
 * which pass R.layout.dialog_filter to the ViewDataBinding helpers.
 */
package com.prinotec.bella.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotec.bella.R;
import com.prinotec.bella.customviews.RegularTextView;

/**
 * Abstract, so callers get a working instance only through inflate or bind.
 */
public abstract class DialogFilterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgCountry;

  @NonNull
  public final ImageView imgOwner;

  @NonNull
  public final LinearLayout lnrCountry;

  @NonNull
  public final LinearLayout lnrNearBy;

  @NonNull
  public final LinearLayout lnrOwnerEntity;

  /**
   * DialogFilterBindingImpl fills this from slot 0, so it is the layout's root and the same view
   * that is passed as _root.
   */
  @NonNull
  public final NestedScrollView nested;

  @NonNull
  public final AppCompatSeekBar rangeSeekBar;

  /**
   * rbNewFeeds and rbOldFeeds share a type and sit next to each other in the constructor, so their
   * argument order is what tells them apart.
   */
  @NonNull
  public final RadioButton rbNewFeeds;

  @NonNull
  public final RadioButton rbOldFeeds;

  @NonNull
  public final RecyclerView recyclerFilterAnimal;

  @NonNull
  public final RecyclerView recyclerFilterCountry;

  @NonNull
  public final RadioGroup rgFeeds;

  @NonNull
  public final RegularTextView tvCheckAllAnimalSpecies;

  @NonNull
  public final RegularTextView txtCancel;

  @NonNull
  public final RegularTextView txtDone;

  @NonNull
  public final AppCompatTextView txtEmptyCountry;

  @NonNull
  public final RegularTextView txtMiles;

  @NonNull
  public final RegularTextView txtReset;

  /**
   * Arguments follow the field order declared here, not the slot order used by
   * DialogFilterBindingImpl. Each argument must line up with its field by position, and the
   * compiler catches a mismatch only when the types differ.
   */
  protected DialogFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgCountry, ImageView imgOwner, LinearLayout lnrCountry,
      LinearLayout lnrNearBy, LinearLayout lnrOwnerEntity, NestedScrollView nested,
      AppCompatSeekBar rangeSeekBar, RadioButton rbNewFeeds, RadioButton rbOldFeeds,
      RecyclerView recyclerFilterAnimal, RecyclerView recyclerFilterCountry, RadioGroup rgFeeds,
      RegularTextView tvCheckAllAnimalSpecies, RegularTextView txtCancel, RegularTextView txtDone,
      AppCompatTextView txtEmptyCountry, RegularTextView txtMiles, RegularTextView txtReset) {
    // _localFieldCount is 0 from DialogFilterBindingImpl, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCountry = imgCountry;
    this.imgOwner = imgOwner;
    this.lnrCountry = lnrCountry;
    this.lnrNearBy = lnrNearBy;
    this.lnrOwnerEntity = lnrOwnerEntity;
    this.nested = nested;
    this.rangeSeekBar = rangeSeekBar;
    this.rbNewFeeds = rbNewFeeds;
    this.rbOldFeeds = rbOldFeeds;
    this.recyclerFilterAnimal = recyclerFilterAnimal;
    this.recyclerFilterCountry = recyclerFilterCountry;
    this.rgFeeds = rgFeeds;
    this.tvCheckAllAnimalSpecies = tvCheckAllAnimalSpecies;
    this.txtCancel = txtCancel;
    this.txtDone = txtDone;
    this.txtEmptyCountry = txtEmptyCountry;
    this.txtMiles = txtMiles;
    this.txtReset = txtReset;
  }

  /**
   * Uses root for layout params, and attaches the inflated view to root only when attachToRoot is
   * true.
   */
  @NonNull
  public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_filter and returns the binding for the new tree,
    // typed as this class.
    return ViewDataBinding.<DialogFilterBinding>inflateInternal(inflater, R.layout.dialog_filter, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is detached and gets no container layout params.
   */
  @NonNull
  public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false keeps the inflated tree unattached.
    return ViewDataBinding.<DialogFilterBinding>inflateInternal(inflater, R.layout.dialog_filter, null, false, component);
  }

  /**
   * Binds a view tree that is already inflated instead of creating one.
   */
  public static DialogFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this class, so view is expected to be the root of dialog_filter.
    return (DialogFilterBinding)bind(component, view, R.layout.dialog_filter);
  }
}
