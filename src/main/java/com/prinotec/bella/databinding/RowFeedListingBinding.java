/*
 * Declares the binding for the feed row layout: a public final reference to each view in it, the
 * included image layout as its own nested binding, and a bindable FeedData model that a concrete
 * subclass handles in setFeedData. The static inflate and bind methods create instances; each
 * passes the row_feed_listing layout id to ViewDataBinding, which builds the concrete subclass.
 * Callers inflate or bind once per row view, then set the feed data and reach views through the
 * fields instead of looking them up by id.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.prinotec.bella.R;
import com.prinotec.bella.customviews.BoldTextView;
import com.prinotec.bella.customviews.CircleImageView;
import com.prinotec.bella.customviews.RegularTextView;
import com.prinotec.bella.customviews.SquareImageView;
import com.prinotec.bella.model.FeedData;

public abstract class RowFeedListingBinding extends ViewDataBinding {
  /**
   * Unlike the other fields, this is a nested binding for an included layout rather than a view;
   * the views inside it are reached through its own fields.
   */
  @NonNull
  public final FeedImageLayoutBinding feedImages;

  @NonNull
  public final FrameLayout frmUser;

  @NonNull
  public final SquareImageView imgFeedImage;

  @NonNull
  public final AppCompatImageView imgLike;

  @NonNull
  public final AppCompatImageView imgMore;

  @NonNull
  public final ImageView imgPause;

  @NonNull
  public final CircleImageView imgPet;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ImageView imgSound;

  @NonNull
  public final AppCompatImageView imgTags;

  @NonNull
  public final AppCompatImageView imgUser;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final LinearLayout llUsersInput;

  @NonNull
  public final LinearLayout lnrComment;

  @NonNull
  public final LinearLayout lnrLike;

  @NonNull
  public final LinearLayout lnrTags;

  @NonNull
  public final ProgressBar progressCircle;

  @NonNull
  public final RegularTextView txtComment;

  @NonNull
  public final RegularTextView txtDesc;

  @NonNull
  public final RegularTextView txtDuration;

  @NonNull
  public final RegularTextView txtLike;

  @NonNull
  public final BoldTextView txtPetName;

  @NonNull
  public final RegularTextView txtTags;

  @NonNull
  public final RegularTextView txtTime;

  @NonNull
  public final RegularTextView txtUserName;

  @NonNull
  public final PlayerView videoView;

  /**
   * Nothing in this class assigns it, so getFeedData returns null until a subclass stores a model
   * here.
   */
  @Bindable
  protected FeedData mFeedData;

  /**
   * _localFieldCount tells the base class how many observable objects the subclass will track;
   * every view argument is stored as given.
   */
  protected RowFeedListingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FeedImageLayoutBinding feedImages, FrameLayout frmUser, SquareImageView imgFeedImage,
      AppCompatImageView imgLike, AppCompatImageView imgMore, ImageView imgPause,
      CircleImageView imgPet, ImageView imgPlay, ImageView imgSound, AppCompatImageView imgTags,
      AppCompatImageView imgUser, LinearLayout llUserInfo, LinearLayout llUsersInput,
      LinearLayout lnrComment, LinearLayout lnrLike, LinearLayout lnrTags,
      ProgressBar progressCircle, RegularTextView txtComment, RegularTextView txtDesc,
      RegularTextView txtDuration, RegularTextView txtLike, BoldTextView txtPetName,
      RegularTextView txtTags, RegularTextView txtTime, RegularTextView txtUserName,
      PlayerView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedImages = feedImages;
    this.frmUser = frmUser;
    this.imgFeedImage = imgFeedImage;
    this.imgLike = imgLike;
    this.imgMore = imgMore;
    this.imgPause = imgPause;
    this.imgPet = imgPet;
    this.imgPlay = imgPlay;
    this.imgSound = imgSound;
    this.imgTags = imgTags;
    this.imgUser = imgUser;
    this.llUserInfo = llUserInfo;
    this.llUsersInput = llUsersInput;
    this.lnrComment = lnrComment;
    this.lnrLike = lnrLike;
    this.lnrTags = lnrTags;
    this.progressCircle = progressCircle;
    this.txtComment = txtComment;
    this.txtDesc = txtDesc;
    this.txtDuration = txtDuration;
    this.txtLike = txtLike;
    this.txtPetName = txtPetName;
    this.txtTags = txtTags;
    this.txtTime = txtTime;
    this.txtUserName = txtUserName;
    this.videoView = videoView;
  }

  /**
   * Abstract: the concrete binding returned by inflate or bind decides how the model reaches the
   * views.
   */
  public abstract void setFeedData(@Nullable FeedData feedData);

  @Nullable
  public FeedData getFeedData() {
    return mFeedData;
  }

  @NonNull
  public static RowFeedListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which is null unless one was registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFeedListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned row is not
    // yet added to it.
    return ViewDataBinding.<RowFeedListingBinding>inflateInternal(inflater, R.layout.row_feed_listing, root, attachToRoot, component);
  }

  @NonNull
  public static RowFeedListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFeedListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a container and is
    // returned detached.
    return ViewDataBinding.<RowFeedListingBinding>inflateInternal(inflater, R.layout.row_feed_listing, null, false, component);
  }

  public static RowFeedListingBinding bind(@NonNull View view) {
    // For a view already inflated from row_feed_listing, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowFeedListingBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from the row_feed_listing layout for
    // the cast to succeed.
    return (RowFeedListingBinding)bind(component, view, R.layout.row_feed_listing);
  }
}
