/*
 * Holds the views of the pet-choice item layout: a RelativeLayout root with a check ImageView and
 * two CircleImageViews. Both inflate overloads build the view tree and pass it to bind. bind finds
 * each child by id before it calls the private constructor, so an instance exists only once every
 * field is set and non-null.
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
import com.prinotec.bella.customviews.CircleImageView;

public final class AdapterChoosePetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final CircleImageView imgPet;

  @NonNull
  public final CircleImageView imgTransparent;

  private AdapterChoosePetBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgCheck,
      @NonNull CircleImageView imgPet, @NonNull CircleImageView imgTransparent) {
    this.rootView = rootView;
    this.imgCheck = imgCheck;
    this.imgPet = imgPet;
    this.imgTransparent = imgTransparent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChoosePetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChoosePetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params without attaching the view. Attachment
    // happens below only when asked, and a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.adapter_choose_pet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChoosePetBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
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

      return new AdapterChoosePetBinding((RelativeLayout) rootView, imgCheck, imgPet,
          imgTransparent);
    }
    // Ids are tried in field order, so if imgPet and imgTransparent are both absent, the message
    // names imgPet.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
