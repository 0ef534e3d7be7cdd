/*
 * Wraps the country category row, whose single bound view is the tvCatName text view inside a
 * FrameLayout root. inflate builds the row from R.layout.item_country_category and passes it to
 * bind. bind looks the text view up by id and throws with its resource name if it is absent.
 */
package com.prinotec.bella.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinotec.bella.R;
import com.prinotec.bella.customviews.RegularTextView;

public final class ItemCountryCategoryBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RegularTextView tvCatName;

  private ItemCountryCategoryBinding(@NonNull FrameLayout rootView,
      @NonNull RegularTextView tvCatName) {
    this.rootView = rootView;
    this.tvCatName = tvCatName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountryCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountryCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the row is added to it only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_country_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountryCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block when the view is missing; its id is reported below.
    int id;
    missingId: {
      id = R.id.tvCatName;
      RegularTextView tvCatName = ViewBindings.findChildViewById(rootView, id);
      if (tvCatName == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException.
      return new ItemCountryCategoryBinding((FrameLayout) rootView, tvCatName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
