/*
 * View-binding holder for one veterinary entry in the item_map_veterinaries layout: a
 * RelativeLayout root holding a profile image, a location block, and address, distance, speciality
 * and user-name texts. bind finds seven child views by id in a fixed order and throws a
 * NullPointerException naming the first missing one. The root itself is exposed both through
 * getRoot and as relMain. inflate creates the tree unattached, attaches it on request and then
 * calls bind.
 */
package com.prinotec.bella.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinotec.bella.R;
import com.prinotec.bella.customviews.BoldTextView;
import com.prinotec.bella.customviews.CircleImageView;
import com.prinotec.bella.customviews.RegularTextView;

public final class ItemMapVeterinariesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView imgUserProfile;

  @NonNull
  public final LinearLayout lnrLocation;

  @NonNull
  public final LinearLayout lnrMain;

  /**
   * relMain is the same RelativeLayout instance as rootView.
   */
  @NonNull
  public final RelativeLayout relMain;

  @NonNull
  public final RegularTextView txtAddress;

  @NonNull
  public final RegularTextView txtDistance;

  @NonNull
  public final RegularTextView txtSpeciality;

  /**
   * The user name uses BoldTextView while the other texts use RegularTextView, so code that reads
   * these fields must expect the two types.
   */
  @NonNull
  public final BoldTextView txtUserName;

  private ItemMapVeterinariesBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView imgUserProfile, @NonNull LinearLayout lnrLocation,
      @NonNull LinearLayout lnrMain, @NonNull RelativeLayout relMain,
      @NonNull RegularTextView txtAddress, @NonNull RegularTextView txtDistance,
      @NonNull RegularTextView txtSpeciality, @NonNull BoldTextView txtUserName) {
    this.rootView = rootView;
    this.imgUserProfile = imgUserProfile;
    this.lnrLocation = lnrLocation;
    this.lnrMain = lnrMain;
    this.relMain = relMain;
    this.txtAddress = txtAddress;
    this.txtDistance = txtDistance;
    this.txtSpeciality = txtSpeciality;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMapVeterinariesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapVeterinariesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the item root, while the parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.item_map_veterinaries, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapVeterinariesBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block with id still set to the view that was not
    // found, and that id feeds the error message.
    missingId: {
      id = R.id.imgUserProfile;
      CircleImageView imgUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgUserProfile == null) {
        break missingId;
      }

      id = R.id.lnrLocation;
      LinearLayout lnrLocation = ViewBindings.findChildViewById(rootView, id);
      if (lnrLocation == null) {
        break missingId;
      }

      // lnrMain here is a child found by id, unlike ItemLoginUserChatBinding where a field of that
      // name is the root.
      id = R.id.lnrMain;
      LinearLayout lnrMain = ViewBindings.findChildViewById(rootView, id);
      if (lnrMain == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so no id check covers it, and a root of another
      // type throws ClassCastException.
      RelativeLayout relMain = (RelativeLayout) rootView;

      id = R.id.txtAddress;
      RegularTextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txtDistance;
      RegularTextView txtDistance = ViewBindings.findChildViewById(rootView, id);
      if (txtDistance == null) {
        break missingId;
      }

      id = R.id.txtSpeciality;
      RegularTextView txtSpeciality = ViewBindings.findChildViewById(rootView, id);
      if (txtSpeciality == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      BoldTextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      // rootView and relMain are given the same object, so both fields point at the entry's root.
      return new ItemMapVeterinariesBinding((RelativeLayout) rootView, imgUserProfile, lnrLocation,
          lnrMain, relMain, txtAddress, txtDistance, txtSpeciality, txtUserName);
    }
    // The full resource name of the missing id is built only on this failure path, right before
    // the exception is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
