/*
 * Wraps the views of the item_filter_pet_selection layout so callers reach the check mark, the pet
 * image, a second circular image and the pet name directly. Both inflate overloads inflate the
 * layout unattached, add it to the parent only on request, and hand the root to bind. bind finds
 * each child by id and builds the holder, and throws at the first one it cannot find.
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
import com.prinotec.bella.customviews.CircleImageView;
import com.prinotec.bella.customviews.RegularTextView;

public final class ItemFilterPetSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final CircleImageView imgPet;

  @NonNull
  public final CircleImageView imgTransparent;

  @NonNull
  public final RegularTextView txtPetName;

  private ItemFilterPetSelectionBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCheck,
      @NonNull CircleImageView imgPet, @NonNull CircleImageView imgTransparent,
      @NonNull RegularTextView txtPetName) {
    this.rootView = rootView;
    this.imgCheck = imgCheck;
    this.imgPet = imgPet;
    this.imgTransparent = imgTransparent;
    this.txtPetName = txtPetName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterPetSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterPetSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned view the layout itself rather than the
    // parent. Attaching is then done by hand, so parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_filter_pet_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterPetSelectionBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the missing view's id. The
    // method returns from inside the block only when all four views are found.
    missingId: {
      id = R.id.imgCheck;
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.imgPet;
      CircleImageView imgPet = ViewBindings.findChildViewById(rootView, id);
      if (imgPet == null) {
        break missingId;
      }

      id = R.id.imgTransparent;
      CircleImageView imgTransparent = ViewBindings.findChildViewById(rootView, id);
      if (imgTransparent == null) {
        break missingId;
      }

      id = R.id.txtPetName;
      RegularTextView txtPetName = ViewBindings.findChildViewById(rootView, id);
      if (txtPetName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new ItemFilterPetSelectionBinding((LinearLayout) rootView, imgCheck, imgPet,
          imgTransparent, txtPetName);
    }
    // Reached only after a break. For example, if txtPetName is absent, id is R.id.txtPetName and
    // the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
