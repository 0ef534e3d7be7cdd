/*
 * Wraps the root of the tsnackbar_layout layout, which must be a TSnackbar.SnackbarLayout, and
 * exposes it through getRoot; no child views are looked up.
 */
package com.prinotec.bella.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prinotec.bella.R;
import com.prinotec.bella.customviews.topsnackbar.TSnackbar;

import java.util.Objects;

public final class TsnackbarLayoutBinding implements ViewBinding {
  @NonNull
  private final TSnackbar.SnackbarLayout rootView;

  private TsnackbarLayoutBinding(@NonNull TSnackbar.SnackbarLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TSnackbar.SnackbarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TsnackbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TsnackbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout parameters, then adds the root by
    // hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.tsnackbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TsnackbarLayoutBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");
    // The cast throws ClassCastException if rootView is any other view type.
    return new TsnackbarLayoutBinding((TSnackbar.SnackbarLayout) rootView);
  }
}
