/*
 * Wraps the activity_image_crop2 layout, whose root is a ConstraintLayout and which exposes no
 * child views, so the binding holds only that root. Callers either inflate the layout, optionally
 * attaching it to a parent, or bind a view that is already inflated.
 */
package com.prinotec.bella.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prinotec.bella.R;

public final class ActivityImageCrop2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityImageCrop2Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageCrop2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageCrop2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout params only. When
    // attachToParent is true the parent must be non-null, because it is dereferenced to add the
    // view.
    View root = inflater.inflate(R.layout.activity_image_crop2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageCrop2Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityImageCrop2Binding((ConstraintLayout) rootView);
  }
}
