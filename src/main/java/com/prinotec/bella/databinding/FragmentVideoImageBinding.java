/*
 * Declares typed view fields and a bindable StoriesImageModel for the fragment_video_image layout,
 * on top of the data binding runtime in ViewDataBinding. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout ID. When no component is given, the
 * overloads use DataBindingUtil's default component. How the model is stored and applied is left
 * to the abstract setter.
 */
package com.prinotec.bella.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.prinotec.bella.R;
import com.prinotec.bella.model.StoriesImageModel;

public abstract class FragmentVideoImageBinding extends ViewDataBinding {
  public final FrameLayout exoLayout;

  public final AppCompatImageView imgStories;

  public final PlayerView playerView;

  public final ProgressBar progressCircle;

  public final RelativeLayout rlYoutube;

  public final YouTubePlayerView youtubeView;

  @Bindable
  protected StoriesImageModel mStoriesImageModel;

  protected FragmentVideoImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout exoLayout, AppCompatImageView imgStories, PlayerView playerView,
      ProgressBar progressCircle, RelativeLayout rlYoutube, YouTubePlayerView youtubeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exoLayout = exoLayout;
    this.imgStories = imgStories;
    this.playerView = playerView;
    this.progressCircle = progressCircle;
    this.rlYoutube = rlYoutube;
    this.youtubeView = youtubeView;
  }

  public abstract void setStoriesImageModel(StoriesImageModel storiesImageModel);

  public StoriesImageModel getStoriesImageModel() {
    return mStoriesImageModel;
  }

  public static FragmentVideoImageBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoImageBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Unlike the manual view bindings, attachToRoot is forwarded directly. The component is passed
    // along so binding adapters can be taken from it.
    return ViewDataBinding.<FragmentVideoImageBinding>inflateInternal(inflater, R.layout.fragment_video_image, root, attachToRoot, component);
  }

  public static FragmentVideoImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoImageBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<FragmentVideoImageBinding>inflateInternal(inflater, R.layout.fragment_video_image, null, false, component);
  }

  public static FragmentVideoImageBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoImageBinding bind(View view, Object component) {
    // The cast assumes the view was inflated from fragment_video_image, since the runtime picks
    // the binding by that layout ID.
    return (FragmentVideoImageBinding)bind(component, view, R.layout.fragment_video_image);
  }
}
