/*
 * Binds the user_control_layout layout, whose root view is itself a CameraControlPanel. inflate
 * either returns that root detached or adds it to a parent, and bind casts the given view without
 * searching its children.
 */
package com.prinotec.bella.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prinotec.bella.R;

import java.util.Objects;

import sandrios.sandriosCamera.internal.ui.view.CameraControlPanel;

public final class UserControlLayoutBinding implements ViewBinding {
  @NonNull
  private final CameraControlPanel rootView;

  @NonNull
  public final CameraControlPanel controlPanel;

  private UserControlLayoutBinding(@NonNull CameraControlPanel rootView,
      @NonNull CameraControlPanel controlPanel) {
    this.rootView = rootView;
    this.controlPanel = controlPanel;
  }

  @Override
  @NonNull
  public CameraControlPanel getRoot() {
    return rootView;
  }

  @NonNull
  public static UserControlLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserControlLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the root detached during inflation while still taking layout parameters
    // from parent; addView attaches it only when requested.
    View root = inflater.inflate(R.layout.user_control_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserControlLayoutBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");
    // controlPanel and the root are the same object, so both fields refer to one view, and an
    // argument that is not a CameraControlPanel throws ClassCastException here.
    CameraControlPanel controlPanel = (CameraControlPanel) rootView;
    return new UserControlLayoutBinding((CameraControlPanel) rootView, controlPanel);
  }
}
