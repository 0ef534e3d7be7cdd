/*
 * Holds the eight views of activity_video_trim as public final fields and offers static ways to
 * get a binding. The inflate overloads create the views from that layout, while bind wraps a view
 * tree that was already inflated from it. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the deprecated overload that takes one, so inflation
 * and binding start from that overload. The fields are set once, by the constructor that a
 * concrete subclass calls after finding the views.
 */
package com.prinotec.bella.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotec.bella.R;
import com.prinotec.bella.customVideoViews.TimeLineView;

/**
 * Binding of activity_video_trim, the video trimmer: the preview, its play button and seek bar, the timeline and the
 * length texts.
 */
public abstract class ActivityVideoTrimBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final SeekBar seekBarVideo;

  @NonNull
  public final TimeLineView timeLineView;

  @NonNull
  public final TextView txtVideoCancel;

  @NonNull
  public final TextView txtVideoLength;

  @NonNull
  public final TextView txtVideoTrimSeconds;

  @NonNull
  public final TextView txtVideoUpload;

  @NonNull
  public final VideoView videoView;

  /**
   * The subclass passes the views already cast to these types; _localFieldCount is passed
   * unchanged to ViewDataBinding.
   */
  protected ActivityVideoTrimBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgPlay,
      SeekBar seekBarVideo,
      TimeLineView timeLineView,
      TextView txtVideoCancel,
      TextView txtVideoLength,
      TextView txtVideoTrimSeconds,
      TextView txtVideoUpload,
      VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPlay = imgPlay;
    this.seekBarVideo = seekBarVideo;
    this.timeLineView = timeLineView;
    this.txtVideoCancel = txtVideoCancel;
    this.txtVideoLength = txtVideoLength;
    this.txtVideoTrimSeconds = txtVideoTrimSeconds;
    this.txtVideoUpload = txtVideoUpload;
    this.videoView = videoView;
  }

  @NonNull
  public static ActivityVideoTrimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new layout is added to root. With false, root only supplies
    // layout parameters, and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoTrimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoTrimBinding>inflateInternal(inflater, R.layout.activity_video_trim, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoTrimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoTrimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the result is detached and gets no parent layout parameters.
    return ViewDataBinding.<ActivityVideoTrimBinding>inflateInternal(inflater, R.layout.activity_video_trim, null, false, component);
  }

  public static ActivityVideoTrimBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoTrimBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_video_trim layout, and the cast then yields this
    // binding type.
    return (ActivityVideoTrimBinding)bind(component, view, R.layout.activity_video_trim);
  }
}
