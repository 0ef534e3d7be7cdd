/*
 * Binds item_memoriam: a LinearLayout root plus its single required image view imgFrame, which is
 * found once in bind and kept in a final field.
 */
package com.prinotec.bella.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinotec.bella.R;

public final class ItemMemoriamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgFrame;

  private ItemMemoriamBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgFrame) {
    this.rootView = rootView;
    this.imgFrame = imgFrame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemoriamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemoriamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added by hand, so bind receives the row itself; a
    // null parent together with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_memoriam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemoriamBinding bind(@NonNull View rootView) {
    int id;
    // If imgFrame is absent, the block is left and the exception names R.id.imgFrame. Otherwise
    // the root is cast to LinearLayout, which must match the layout's top element.
    missingId: {
      id = R.id.imgFrame;
      ImageView imgFrame = ViewBindings.findChildViewById(rootView, id);
      if (imgFrame == null) {
        break missingId;
      }

      return new ItemMemoriamBinding((LinearLayout) rootView, imgFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
