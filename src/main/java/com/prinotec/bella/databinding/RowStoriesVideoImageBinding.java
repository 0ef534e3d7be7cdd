/*
 * Exposes the fourteen views of the row_stories_video_image layout and one bindable
 * StoriesImageModel. The views include an ExoPlayer PlayerView with a DefaultTimeBar and two
 * duration text views, a YouTubePlayerView, a RelativeLayout named rlYoutube, a SquareImageView,
 * play and pause images, separate mute and unmute images, and a ProgressBar. The static inflate
 * and bind methods pass row_stories_video_image to the data binding runtime and return its
 * concrete binding. setStoriesImageModel is supplied by that subclass, while getStoriesImageModel
 * reads the stored field.
 */
package com.prinotec.bella.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.PlayerView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.prinotec.bella.R;
import com.prinotec.bella.customviews.SquareImageView;
import com.prinotec.bella.model.StoriesImageModel;

public abstract class RowStoriesVideoImageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout exoLayout;

  /**
   * ExoPlayer's time bar is only referenced here; nothing in this class connects it to a player.
   */
  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final SquareImageView imgFeedImage;

  /**
   * Play and pause are plain ImageViews, unlike the AppCompat image views that follow.
   */
  @NonNull
  public final ImageView imgPause;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final AppCompatImageView imgStories;

  /**
   * Mute and unmute are two distinct views, and the binding keeps no state about which one is
   * showing.
   */
  @NonNull
  public final AppCompatImageView imgVideoVolumeMute;

  @NonNull
  public final AppCompatImageView imgVideoVolumeUnMute;

  /**
   * Only referenced here; showing or hiding it is up to the code that holds the binding.
   */
  @NonNull
  public final ProgressBar progressCircle;

  @NonNull
  public final RelativeLayout rlYoutube;

  @NonNull
  public final TextView txtDuration;

  @NonNull
  public final TextView txtTotalDuration;

  /**
   * PlayerView renders only a player attached to it, and this class creates none.
   */
  @NonNull
  public final PlayerView videoView;

  /**
   * Only referenced here; initialising and releasing the YouTube player is left to the code that
   * owns the binding.
   */
  @NonNull
  public final YouTubePlayerView youtubeView;

  /**
   * Holds the last value given to setStoriesImageModel and is null until one is set.
   */
  @Bindable
  protected StoriesImageModel mStoriesImageModel;

  /**
   * The fourteen views are passed in the same order as the fields are declared. _localFieldCount
   * sets how many observable slots the base class reserves.
   */
  protected RowStoriesVideoImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout exoLayout, DefaultTimeBar exoProgress, SquareImageView imgFeedImage,
      ImageView imgPause, ImageView imgPlay, AppCompatImageView imgStories,
      AppCompatImageView imgVideoVolumeMute, AppCompatImageView imgVideoVolumeUnMute,
      ProgressBar progressCircle, RelativeLayout rlYoutube, TextView txtDuration,
      TextView txtTotalDuration, PlayerView videoView, YouTubePlayerView youtubeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exoLayout = exoLayout;
    this.exoProgress = exoProgress;
    this.imgFeedImage = imgFeedImage;
    this.imgPause = imgPause;
    this.imgPlay = imgPlay;
    this.imgStories = imgStories;
    this.imgVideoVolumeMute = imgVideoVolumeMute;
    this.imgVideoVolumeUnMute = imgVideoVolumeUnMute;
    this.progressCircle = progressCircle;
    this.rlYoutube = rlYoutube;
    this.txtDuration = txtDuration;
    this.txtTotalDuration = txtTotalDuration;
    this.videoView = videoView;
    this.youtubeView = youtubeView;
  }

  /**
   * Whether setting the model also schedules a rebind depends on the subclass.
   */
  public abstract void setStoriesImageModel(@Nullable StoriesImageModel storiesImageModel);

  @Nullable
  public StoriesImageModel getStoriesImageModel() {
    return mStoriesImageModel;
  }

  @NonNull
  public static RowStoriesVideoImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowStoriesVideoImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates row_stories_video_image under root; it is attached to root only when attachToRoot
    // is true.
    return ViewDataBinding.<RowStoriesVideoImageBinding>inflateInternal(inflater, R.layout.row_stories_video_image, root, attachToRoot, component);
  }

  @NonNull
  public static RowStoriesVideoImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is inflated detached and without container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowStoriesVideoImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowStoriesVideoImageBinding>inflateInternal(inflater, R.layout.row_stories_video_image, null, false, component);
  }

  /**
   * The view must be the root of an inflated row_stories_video_image.
   */
  public static RowStoriesVideoImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowStoriesVideoImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime's result is cast to this type.
    return (RowStoriesVideoImageBinding)bind(component, view, R.layout.row_stories_video_image);
  }
}
