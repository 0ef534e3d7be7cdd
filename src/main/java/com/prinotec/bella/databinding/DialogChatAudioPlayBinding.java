/*
 * Binds the dialog_chat_audio_play layout to typed fields for its play/pause and close icons, a
 * ProgressBar, a SeekBar and a length label. inflate creates the view tree and calls bind. bind
 * finds the five children by ID and throws for the first absent one, or else returns a holder with
 * fixed references.
 */
package com.prinotec.bella.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinotec.bella.R;
import com.prinotec.bella.customviews.RegularTextView;

public final class DialogChatAudioPlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAudioPlayPause;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ProgressBar progressbarAudio;

  @NonNull
  public final SeekBar seekbarAudio;

  @NonNull
  public final RegularTextView txtAudioLength;

  private DialogChatAudioPlayBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgAudioPlayPause, @NonNull ImageView imgClose,
      @NonNull ProgressBar progressbarAudio, @NonNull SeekBar seekbarAudio,
      @NonNull RegularTextView txtAudioLength) {
    this.rootView = rootView;
    this.imgAudioPlayPause = imgAudioPlayPause;
    this.imgClose = imgClose;
    this.progressbarAudio = progressbarAudio;
    this.seekbarAudio = seekbarAudio;
    this.txtAudioLength = txtAudioLength;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatAudioPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatAudioPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here. The explicit addView below performs any
    // attaching and requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_chat_audio_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatAudioPlayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null result breaks to the throw below with id set to the ID that failed. Success
    // returns from inside this block.
    missingId: {
      id = R.id.imgAudioPlayPause;
      ImageView imgAudioPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (imgAudioPlayPause == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // The ProgressBar and SeekBar lookups require views of those classes or subclasses. A view
      // with the right ID but another class throws ClassCastException here.
      id = R.id.progressbarAudio;
      ProgressBar progressbarAudio = ViewBindings.findChildViewById(rootView, id);
      if (progressbarAudio == null) {
        break missingId;
      }

      id = R.id.seekbarAudio;
      SeekBar seekbarAudio = ViewBindings.findChildViewById(rootView, id);
      if (seekbarAudio == null) {
        break missingId;
      }

      id = R.id.txtAudioLength;
      RegularTextView txtAudioLength = ViewBindings.findChildViewById(rootView, id);
      if (txtAudioLength == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogChatAudioPlayBinding((LinearLayout) rootView, imgAudioPlayPause, imgClose,
          progressbarAudio, seekbarAudio, txtAudioLength);
    }
    // Example: if seekbarAudio is missing, id equals R.id.seekbarAudio and the message names
    // package:id/seekbarAudio.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
