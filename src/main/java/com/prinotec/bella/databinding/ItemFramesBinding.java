/*
 * Holds direct references to two named views of the item_frames layout, a frame image and a
 * RelativeLayout, under its LinearLayout root. Inflation always ends in bind, which looks both
 * views up by id. bind throws with the resource name of the first view it cannot find.
 */
package com.prinotec.bella.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinotec.bella.R;

public final class ItemFramesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgFrame;

  @NonNull
  public final RelativeLayout rlFrame;

  private ItemFramesBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgFrame,
      @NonNull RelativeLayout rlFrame) {
    this.rootView = rootView;
    this.imgFrame = imgFrame;
    this.rlFrame = rlFrame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFramesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFramesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added to parent only on request, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_frames, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFramesBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // imgFrame is checked first, so if both views are absent the exception names imgFrame.
    missingId: {
      id = R.id.imgFrame;
      ImageView imgFrame = ViewBindings.findChildViewById(rootView, id);
      if (imgFrame == null) {
        break missingId;
      }

      id = R.id.rlFrame;
      RelativeLayout rlFrame = ViewBindings.findChildViewById(rootView, id);
      if (rlFrame == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root must be a LinearLayout for this cast to
      // hold.
      return new ItemFramesBinding((LinearLayout) rootView, imgFrame, rlFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
