/*
 * Binds the generic camera layout, a RelativeLayout root holding two FrameLayout containers.
 * inflate builds the tree and passes it to bind. bind looks up previewContainer and then
 * userContainer, throwing a NullPointerException that names the first one absent.
 */
package com.prinotec.bella.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinotec.bella.R;

public final class GenericCameraLayoutBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final FrameLayout previewContainer;

  public final FrameLayout userContainer;

  private GenericCameraLayoutBinding(RelativeLayout rootView, FrameLayout previewContainer,
      FrameLayout userContainer) {
    this.rootView = rootView;
    this.previewContainer = previewContainer;
    this.userContainer = userContainer;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static GenericCameraLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GenericCameraLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root rather than parent, which bind
    // needs. The addView below does the attaching, and requires a non-null parent.
    View root = inflater.inflate(R.layout.generic_camera_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GenericCameraLayoutBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.previewContainer;
      FrameLayout previewContainer = ViewBindings.findChildViewById(rootView, id);
      if (previewContainer == null) {
        break missingId;
      }

      id = R.id.userContainer;
      FrameLayout userContainer = ViewBindings.findChildViewById(rootView, id);
      if (userContainer == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // RelativeLayout.
      return new GenericCameraLayoutBinding((RelativeLayout) rootView, previewContainer,
          userContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
