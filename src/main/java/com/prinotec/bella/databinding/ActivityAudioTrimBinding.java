/*
 * Binds the views of the activity_audio_trim layout, whose root is a LinearLayout, to typed final
 * fields: a WaveformView, two MarkerView instances, three layouts and thirteen text views. inflate
 * creates the view tree and always hands it to bind, and bind looks up every required id in a
 * fixed order before calling the private constructor. If any lookup returns null, no instance is
 * created and bind throws instead, so a binding that exists holds all nineteen views. getRoot
 * returns the root view that bind received.
 */
package com.prinotec.bella.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinotec.bella.R;
import com.prinotec.bella.customAudioViews.MarkerView;
import com.prinotec.bella.customAudioViews.WaveformView;
import com.prinotec.bella.customviews.RegularTextView;

/**
 * Implements ViewBinding only, with no bindable values; each field is a direct view reference that
 * stays fixed for the life of the instance.
 */
public final class ActivityAudioTrimBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the return type from View to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WaveformView audioWaveform;

  @NonNull
  public final LinearLayout llAudioBottom;

  @NonNull
  public final LinearLayout llAudioCapture;

  @NonNull
  public final MarkerView markerEnd;

  @NonNull
  public final MarkerView markerStart;

  @NonNull
  public final RelativeLayout rlAudioEdit;

  @NonNull
  public final TextView txtAudioCancel;

  @NonNull
  public final TextView txtAudioCrop;

  @NonNull
  public final TextView txtAudioDone;

  @NonNull
  public final RegularTextView txtAudioEditTitle;

  @NonNull
  public final TextView txtAudioPlay;

  @NonNull
  public final TextView txtAudioRecord;

  @NonNull
  public final RegularTextView txtAudioRecordTime;

  @NonNull
  public final RegularTextView txtAudioRecordTimeUpdate;

  @NonNull
  public final TextView txtAudioRecordUpdate;

  @NonNull
  public final TextView txtAudioReset;

  @NonNull
  public final TextView txtAudioUpload;

  @NonNull
  public final RegularTextView txtEndPosition;

  @NonNull
  public final RegularTextView txtStartPosition;

  /**
   * Private, so bind is the only caller and runs it only after every view has been found; several
   * arguments share the type TextView, so their order must match the field order or views would be
   * bound to the wrong fields.
   */
  private ActivityAudioTrimBinding(@NonNull LinearLayout rootView, @NonNull WaveformView audioWaveform,
      @NonNull LinearLayout llAudioBottom, @NonNull LinearLayout llAudioCapture,
      @NonNull MarkerView markerEnd, @NonNull MarkerView markerStart,
      @NonNull RelativeLayout rlAudioEdit, @NonNull TextView txtAudioCancel,
      @NonNull TextView txtAudioCrop, @NonNull TextView txtAudioDone,
      @NonNull RegularTextView txtAudioEditTitle, @NonNull TextView txtAudioPlay,
      @NonNull TextView txtAudioRecord, @NonNull RegularTextView txtAudioRecordTime,
      @NonNull RegularTextView txtAudioRecordTimeUpdate, @NonNull TextView txtAudioRecordUpdate,
      @NonNull TextView txtAudioReset, @NonNull TextView txtAudioUpload,
      @NonNull RegularTextView txtEndPosition, @NonNull RegularTextView txtStartPosition) {
    this.rootView = rootView;
    this.audioWaveform = audioWaveform;
    this.llAudioBottom = llAudioBottom;
    this.llAudioCapture = llAudioCapture;
    this.markerEnd = markerEnd;
    this.markerStart = markerStart;
    this.rlAudioEdit = rlAudioEdit;
    this.txtAudioCancel = txtAudioCancel;
    this.txtAudioCrop = txtAudioCrop;
    this.txtAudioDone = txtAudioDone;
    this.txtAudioEditTitle = txtAudioEditTitle;
    this.txtAudioPlay = txtAudioPlay;
    this.txtAudioRecord = txtAudioRecord;
    this.txtAudioRecordTime = txtAudioRecordTime;
    this.txtAudioRecordTimeUpdate = txtAudioRecordTimeUpdate;
    this.txtAudioRecordUpdate = txtAudioRecordUpdate;
    this.txtAudioReset = txtAudioReset;
    this.txtAudioUpload = txtAudioUpload;
    this.txtEndPosition = txtEndPosition;
    this.txtStartPosition = txtStartPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the layout is inflated with no parent and is left
   * detached.
   */
  @NonNull
  public static ActivityAudioTrimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioTrimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, because inflating with attachment returns the
    // parent rather than the new root, and bind needs the new root; attaching is then done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_audio_trim, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws for a missing view, root has already been added to parent, so the parent
    // keeps that view even though no binding is returned.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout because the last step casts it; ids are checked in field order
   * and only the first missing one is reported, so with both markers absent the message names
   * markerEnd, not markerStart.
   */
  @NonNull
  public static ActivityAudioTrimBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.audioWaveform;
      // findChildViewById returns null when the id is not found; its generic result is cast to the
      // variable's type on assignment, so a view of another class under this id would throw
      // ClassCastException.
      WaveformView audioWaveform = ViewBindings.findChildViewById(rootView, id);
      if (audioWaveform == null) {
        break missingId;
      }

      id = R.id.llAudioBottom;
      LinearLayout llAudioBottom = ViewBindings.findChildViewById(rootView, id);
      if (llAudioBottom == null) {
        break missingId;
      }

      id = R.id.llAudioCapture;
      LinearLayout llAudioCapture = ViewBindings.findChildViewById(rootView, id);
      if (llAudioCapture == null) {
        break missingId;
      }

      id = R.id.markerEnd;
      MarkerView markerEnd = ViewBindings.findChildViewById(rootView, id);
      if (markerEnd == null) {
        break missingId;
      }

      id = R.id.markerStart;
      MarkerView markerStart = ViewBindings.findChildViewById(rootView, id);
      if (markerStart == null) {
        break missingId;
      }

      id = R.id.rlAudioEdit;
      RelativeLayout rlAudioEdit = ViewBindings.findChildViewById(rootView, id);
      if (rlAudioEdit == null) {
        break missingId;
      }

      id = R.id.txtAudioCancel;
      TextView txtAudioCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtAudioCancel == null) {
        break missingId;
      }

      id = R.id.txtAudioCrop;
      TextView txtAudioCrop = ViewBindings.findChildViewById(rootView, id);
      if (txtAudioCrop == null) {
        break missingId;
      }

      id = R.id.txtAudioDone;
      TextView txtAudioDone = ViewBindings.findChildViewById(rootView, id);
      if (txtAudioDone == null) {
        break missingId;
      }

      id = R.id.txtAudioEditTitle;
      RegularTextView txtAudioEditTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtAudioEditTitle == null) {
        break missingId;
      }

      id = R.id.txtAudioPlay;
      TextView txtAudioPlay = ViewBindings.findChildViewById(rootView, id);
      if (txtAudioPlay == null) {
        break missingId;
      }

      id = R.id.txtAudioRecord;
      TextView txtAudioRecord = ViewBindings.findChildViewById(rootView, id);
      if (txtAudioRecord == null) {
        break missingId;
      }

      id = R.id.txtAudioRecordTime;
      RegularTextView txtAudioRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (txtAudioRecordTime == null) {
        break missingId;
      }

      id = R.id.txtAudioRecordTimeUpdate;
      RegularTextView txtAudioRecordTimeUpdate = ViewBindings.findChildViewById(rootView, id);
      if (txtAudioRecordTimeUpdate == null) {
        break missingId;
      }

      id = R.id.txtAudioRecordUpdate;
      TextView txtAudioRecordUpdate = ViewBindings.findChildViewById(rootView, id);
      if (txtAudioRecordUpdate == null) {
        break missingId;
      }

      id = R.id.txtAudioReset;
      TextView txtAudioReset = ViewBindings.findChildViewById(rootView, id);
      if (txtAudioReset == null) {
        break missingId;
      }

      id = R.id.txtAudioUpload;
      TextView txtAudioUpload = ViewBindings.findChildViewById(rootView, id);
      if (txtAudioUpload == null) {
        break missingId;
      }

      id = R.id.txtEndPosition;
      RegularTextView txtEndPosition = ViewBindings.findChildViewById(rootView, id);
      if (txtEndPosition == null) {
        break missingId;
      }

      id = R.id.txtStartPosition;
      RegularTextView txtStartPosition = ViewBindings.findChildViewById(rootView, id);
      if (txtStartPosition == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the cast of rootView to LinearLayout is
      // the only step here that can still fail.
      return new ActivityAudioTrimBinding((LinearLayout) rootView, audioWaveform, llAudioBottom,
          llAudioCapture, markerEnd, markerStart, rlAudioEdit, txtAudioCancel, txtAudioCrop,
          txtAudioDone, txtAudioEditTitle, txtAudioPlay, txtAudioRecord, txtAudioRecordTime,
          txtAudioRecordTimeUpdate, txtAudioRecordUpdate, txtAudioReset, txtAudioUpload,
          txtEndPosition, txtStartPosition);
    }
    // Reached only through a break, because every success path returns inside the block. For
    // example, a missing play button gives a name such as "com.prinotec.bella:id/txtAudioPlay".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull return contract: callers never receive a partly built binding,
    // and the message is the fixed prefix joined to the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
