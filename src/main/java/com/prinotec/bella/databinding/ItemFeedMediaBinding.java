/*
 * Declares a data-binding class for the item_feed_media layout: fifteen typed child views,
 * including an ExoPlayer PlayerView, plus a bindable FeedPicsDetail variable that layout
 * expressions can read. The class is abstract, so inflate and bind return a concrete subclass
 * produced through ViewDataBinding, and that subclass implements setPicDetails. Every inflate and
 * bind overload ends in a ViewDataBinding helper given R.layout.item_feed_media and a binding
 * component. That component is the default one from DataBindingUtil unless a caller passes its
 * own.
 */
package com.prinotec.bella.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.prinotec.bella.R;
import com.prinotec.bella.customviews.CircleImageView;
import com.prinotec.bella.customviews.RegularTextView;
import com.prinotec.bella.customviews.SquareImageView;
import com.prinotec.bella.requestResponse.FeedPicsDetail;

public abstract class ItemFeedMediaBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frmPetProfile;

  @NonNull
  public final ImageView imgCrown;

  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final ImageView imgPause;

  @NonNull
  public final SquareImageView imgPet;

  @NonNull
  public final CircleImageView imgPetProfile;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ImageView imgSound;

  @NonNull
  public final LinearLayout lnrComment;

  @NonNull
  public final LinearLayout lnrLike;

  @NonNull
  public final ProgressBar progressCircle;

  @NonNull
  public final RegularTextView txtComment;

  @NonNull
  public final RegularTextView txtDuration;

  @NonNull
  public final RegularTextView txtLike;

  @NonNull
  public final PlayerView videoView;

  /**
   * Written by the concrete setPicDetails and read back by getPicDetails; it stays null until a
   * value is set.
   */
  @Bindable
  protected FeedPicsDetail mPicDetails;

  protected ItemFeedMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frmPetProfile, ImageView imgCrown, ImageView imgLike, ImageView imgPause,
      SquareImageView imgPet, CircleImageView imgPetProfile, ImageView imgPlay,
      ImageView imgSound, LinearLayout lnrComment, LinearLayout lnrLike,
      ProgressBar progressCircle, RegularTextView txtComment, RegularTextView txtDuration,
      RegularTextView txtLike, PlayerView videoView) {
    // _localFieldCount goes to ViewDataBinding, which uses it for tracking observable fields in
    // the layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.frmPetProfile = frmPetProfile;
    this.imgCrown = imgCrown;
    this.imgLike = imgLike;
    this.imgPause = imgPause;
    this.imgPet = imgPet;
    this.imgPetProfile = imgPetProfile;
    this.imgPlay = imgPlay;
    this.imgSound = imgSound;
    this.lnrComment = lnrComment;
    this.lnrLike = lnrLike;
    this.progressCircle = progressCircle;
    this.txtComment = txtComment;
    this.txtDuration = txtDuration;
    this.txtLike = txtLike;
    this.videoView = videoView;
  }

  /**
   * Implemented by the concrete binding, which both stores the value in mPicDetails and triggers
   * the layout's expressions that use it.
   */
  public abstract void setPicDetails(@Nullable FeedPicsDetail picDetails);

  @Nullable
  public FeedPicsDetail getPicDetails() {
    return mPicDetails;
  }

  @NonNull
  public static ItemFeedMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, then uses the same path as the deprecated
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given root and attach flag, then returns the
    // binding created for it.
    return ViewDataBinding.<ItemFeedMediaBinding>inflateInternal(inflater, R.layout.item_feed_media, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeedMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and does not attach, so the caller must add getRoot to a
    // container.
    return ViewDataBinding.<ItemFeedMediaBinding>inflateInternal(inflater, R.layout.item_feed_media, null, false, component);
  }

  public static ItemFeedMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedMediaBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding class for this layout ID and creates it for the
    // given view; the cast assumes that view was inflated from item_feed_media.
    return (ItemFeedMediaBinding)bind(component, view, R.layout.item_feed_media);
  }
}
