/*
 * Holds a typed reference to the single tvCatName text view of the item_filter_category layout,
 * whose root is a LinearLayout. Both inflate overloads end in bind, which looks the view up by id
 * and fails with a NullPointerException naming the missing resource.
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

public final class ItemFilterCategoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RegularTextView tvCatName;

    private ItemFilterCategoryBinding(@NonNull LinearLayout rootView,
            @NonNull RegularTextView tvCatName) {
        this.rootView = rootView;
        this.tvCatName = tvCatName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFilterCategoryBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFilterCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflates without attaching, so the parent only supplies layout params, then adds the view
      // if asked; attachToParent true requires a non-null parent.
      View root = inflater.inflate(R.layout.item_filter_category, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ItemFilterCategoryBinding bind(@NonNull View rootView) {
      int missingId;
      // The labeled block lets a failed lookup break out to a single error path that carries the
      // id of the view not found.
      missingId: {
        RegularTextView tvCatName = ViewBindings.findChildViewById(rootView, R.id.tvCatName);
        if (tvCatName == null) {
          missingId = R.id.tvCatName;
          break missingId;
        }
        // The cast expects the root of this layout to be a LinearLayout.
        return new ItemFilterCategoryBinding((LinearLayout) rootView, tvCatName);
      }
      String resourceName = rootView.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
