/*
 * Binds the playback control layout: a RelativeLayout root, also exposed as controller, holding
 * duration and position texts, a time bar, play and pause images, a fullscreen button and icon,
 * and mute and unmute images. inflate creates the layout and passes the root to bind. bind
 * resolves the nine children by id in a fixed order and returns a complete binding, or throws
 * naming the first id it could not find. The binding keeps only these references.
 */
package com.prinotec.bella.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.prinotec.bella.R;

public final class ExoPlaybackControlViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not found by id: bind assigns the root here, so controller and getRoot() are the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout controller;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final FrameLayout exoFullscreenButton;

  @NonNull
  public final AppCompatImageView exoFullscreenIcon;

  @NonNull
  public final ImageView exoPause;

  @NonNull
  public final ImageView exoPlay;

  @NonNull
  public final TextView exoPosition;

  /**
   * The lookup result is cast to DefaultTimeBar, so a view of another type under this id fails
   * with ClassCastException rather than being reported as missing.
   */
  @NonNull
  public final DefaultTimeBar exoProgress;

  /**
   * Both this view and imgVideoVolumeUnMute must be present; bind throws if either is absent.
   */
  @NonNull
  public final AppCompatImageView imgVideoVolumeMute;

  @NonNull
  public final AppCompatImageView imgVideoVolumeUnMute;

  private ExoPlaybackControlViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout controller, @NonNull TextView exoDuration,
      @NonNull FrameLayout exoFullscreenButton, @NonNull AppCompatImageView exoFullscreenIcon,
      @NonNull ImageView exoPause, @NonNull ImageView exoPlay, @NonNull TextView exoPosition,
      @NonNull DefaultTimeBar exoProgress, @NonNull AppCompatImageView imgVideoVolumeMute,
      @NonNull AppCompatImageView imgVideoVolumeUnMute) {
    this.rootView = rootView;
    this.controller = controller;
    this.exoDuration = exoDuration;
    this.exoFullscreenButton = exoFullscreenButton;
    this.exoFullscreenIcon = exoFullscreenIcon;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.imgVideoVolumeMute = imgVideoVolumeMute;
    this.imgVideoVolumeUnMute = imgVideoVolumeUnMute;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoPlaybackControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays unattached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoPlaybackControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.exo_playback_control_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExoPlaybackControlViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each lookup sets id before searching, so a break leaves id on the view that was not found.
    // For example, with both exo_duration and exo_play missing, exo_duration is checked first and
    // named.
    missingId: {
      // Done before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException before any id is checked.
      RelativeLayout controller = (RelativeLayout) rootView;

      id = R.id.exo_duration;
      TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_fullscreen_button;
      FrameLayout exoFullscreenButton = ViewBindings.findChildViewById(rootView, id);
      if (exoFullscreenButton == null) {
        break missingId;
      }

      id = R.id.exo_fullscreen_icon;
      AppCompatImageView exoFullscreenIcon = ViewBindings.findChildViewById(rootView, id);
      if (exoFullscreenIcon == null) {
        break missingId;
      }

      id = R.id.exo_pause;
      ImageView exoPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      ImageView exoPlay = ViewBindings.findChildViewById(rootView, id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.imgVideoVolumeMute;
      AppCompatImageView imgVideoVolumeMute = ViewBindings.findChildViewById(rootView, id);
      if (imgVideoVolumeMute == null) {
        break missingId;
      }

      id = R.id.imgVideoVolumeUnMute;
      AppCompatImageView imgVideoVolumeUnMute = ViewBindings.findChildViewById(rootView, id);
      if (imgVideoVolumeUnMute == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views.
      return new ExoPlaybackControlViewBinding((RelativeLayout) rootView, controller, exoDuration,
          exoFullscreenButton, exoFullscreenIcon, exoPause, exoPlay, exoPosition, exoProgress,
          imgVideoVolumeMute, imgVideoVolumeUnMute);
    }
    // getResourceName returns the qualified name, so a missing time bar gives a message ending in
    // ":id/exo_progress".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
