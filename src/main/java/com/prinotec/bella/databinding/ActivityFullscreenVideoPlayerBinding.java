/*
 * Binding for the activity_fullscreen_video_player layout, holding two separate player surfaces:
 * an ExoPlayer PlayerView inside a FrameLayout, and a YouTubePlayerView inside a RelativeLayout,
 * plus a ProgressBar. Which container is shown is left to the caller, since nothing here sets
 * visibility. The inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.activity_fullscreen_video_player, and bind passes the same id; the overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.prinotec.bella.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.prinotec.bella.R;

public abstract class ActivityFullscreenVideoPlayerBinding extends ViewDataBinding {
  /**
   * Container for the ExoPlayer surface; hiding or showing it is how a caller chooses that player
   * over the YouTube one.
   */
  @NonNull
  public final FrameLayout exoLayout;

  /**
   * ExoPlayer's UI view; a player instance must be attached to it before anything plays.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ProgressBar progressCircle;

  @NonNull
  public final RelativeLayout rlYoutube;

  /**
   * YouTube player view from the androidyoutubeplayer library, wrapped by rlYoutube.
   */
  @NonNull
  public final YouTubePlayerView youtubeView;

  /**
   * The five views must be passed in this parameter order, because a subclass supplies them
   * positionally.
   */
  protected ActivityFullscreenVideoPlayerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout exoLayout, PlayerView playerView, ProgressBar progressCircle,
      RelativeLayout rlYoutube, YouTubePlayerView youtubeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exoLayout = exoLayout;
    this.playerView = playerView;
    this.progressCircle = progressCircle;
    this.rlYoutube = rlYoutube;
    this.youtubeView = youtubeView;
  }

  @NonNull
  public static ActivityFullscreenVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFullscreenVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout, attaches it to root only when attachToRoot is true, and casts the
    // result.
    return ViewDataBinding.<ActivityFullscreenVideoPlayerBinding>inflateInternal(inflater, R.layout.activity_fullscreen_video_player, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFullscreenVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFullscreenVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false the view is not attached, and its root layout parameters are
    // ignored.
    return ViewDataBinding.<ActivityFullscreenVideoPlayerBinding>inflateInternal(inflater, R.layout.activity_fullscreen_video_player, null, false, component);
  }

  public static ActivityFullscreenVideoPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFullscreenVideoPlayerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to the base bind with this layout id and casts the binding found for it.
    return (ActivityFullscreenVideoPlayerBinding)bind(component, view, R.layout.activity_fullscreen_video_player);
  }
}
