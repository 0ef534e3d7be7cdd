/*
 * Holds the single image view of the row_memoriam_pager layout through plain view binding, with no
 * bound variables. inflate creates the layout and hands its root to bind. bind looks up imgImage
 * by id and either returns a holder for it or throws when the view is absent. Callers then read
 * imgImage directly and use getRoot to place the page.
 */
package com.prinotec.bella.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinotec.bella.R;

public final class RowMemoriamPagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgImage;

  private RowMemoriamPagerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgImage) {
    this.rootView = rootView;
    this.imgImage = imgImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMemoriamPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMemoriamPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand, so bind always receives the
    // inflated root and not the parent.
    View root = inflater.inflate(R.layout.row_memoriam_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMemoriamPagerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump to the shared error path with id still holding
    // the id that was not found.
    missingId: {
      id = R.id.imgImage;
      ImageView imgImage = ViewBindings.findChildViewById(rootView, id);
      if (imgImage == null) {
        break missingId;
      }

      return new RowMemoriamPagerBinding((RelativeLayout) rootView, imgImage);
    }
    // The resource name of the missing id goes into the exception message; the cast above also
    // requires the layout root to be a RelativeLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
