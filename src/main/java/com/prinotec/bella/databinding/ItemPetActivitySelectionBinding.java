/*
 * Binds item_pet_activity_selection, where txtActivity must be a RegularTextView. inflate and bind
 * together give a binding whose root is the layout's LinearLayout, and bind fails at once if the
 * label is missing.
 */
package com.prinotec.bella.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinotec.bella.R;
import com.prinotec.bella.customviews.RegularTextView;

public final class ItemPetActivitySelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RegularTextView txtActivity;

  /**
   * Private so that only bind, after confirming the label exists, creates instances.
   */
  private ItemPetActivitySelectionBinding(@NonNull LinearLayout rootView,
      @NonNull RegularTextView txtActivity) {
    this.rootView = rootView;
    this.txtActivity = txtActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPetActivitySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPetActivitySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attachment happens through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_pet_activity_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPetActivitySelectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txtActivity;
      RegularTextView txtActivity = ViewBindings.findChildViewById(rootView, id);
      if (txtActivity == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; otherwise bind throws
      // ClassCastException, not the missing-id error.
      return new ItemPetActivitySelectionBinding((LinearLayout) rootView, txtActivity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
