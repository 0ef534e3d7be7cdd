/*
 * Turns the dialog_add_organization layout into one object that holds typed references to its five
 * text inputs, its add and close icons, the circular profile image and the profile container. The
 * inflate methods build the view tree and pass its root to bind. A caller that already has the
 * root can call bind directly. bind finds every child by ID and stops at the first one that is
 * absent. Otherwise it builds the holder, whose final fields never change after that.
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
import com.prinotec.bella.customviews.RegularEditText;

public final class DialogAddOrganizationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RegularEditText edtDescription;

  @NonNull
  public final RegularEditText edtOrganizationAddress;

  @NonNull
  public final RegularEditText edtOrganizationName;

  @NonNull
  public final RegularEditText edtOrganizationPhone;

  @NonNull
  public final RegularEditText edtOrganizationWebsite;

  @NonNull
  public final ImageView imgAddOrganization;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final CircleImageView imgOrgProfile;

  @NonNull
  public final LinearLayout llOrgProfile;

  /**
   * Private so that instances come only from bind, after every argument has been found in the view
   * tree.
   */
  private DialogAddOrganizationBinding(@NonNull LinearLayout rootView,
      @NonNull RegularEditText edtDescription, @NonNull RegularEditText edtOrganizationAddress,
      @NonNull RegularEditText edtOrganizationName, @NonNull RegularEditText edtOrganizationPhone,
      @NonNull RegularEditText edtOrganizationWebsite, @NonNull ImageView imgAddOrganization,
      @NonNull ImageView imgClose, @NonNull CircleImageView imgOrgProfile,
      @NonNull LinearLayout llOrgProfile) {
    this.rootView = rootView;
    this.edtDescription = edtDescription;
    this.edtOrganizationAddress = edtOrganizationAddress;
    this.edtOrganizationName = edtOrganizationName;
    this.edtOrganizationPhone = edtOrganizationPhone;
    this.edtOrganizationWebsite = edtOrganizationWebsite;
    this.imgAddOrganization = imgAddOrganization;
    this.imgClose = imgClose;
    this.imgOrgProfile = imgOrgProfile;
    this.llOrgProfile = llOrgProfile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddOrganizationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no LayoutParams for the root, so the caller must
    // supply them when it adds the view to a dialog or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching. The inflater still uses parent to build layout
    // params, but it returns the layout's own root instead of parent, which bind needs. If
    // attachToParent is true, parent must not be null, or addView below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_add_organization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddOrganizationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup leaves this block early and falls through to the throw, with id still
    // holding the ID it just tried. A full pass returns inside the block and never reaches the
    // throw.
    missingId: {
      // Lookups run in field order and stop at the first miss, so only one missing view is
      // reported even when several are absent.
      id = R.id.edtDescription;
      RegularEditText edtDescription = ViewBindings.findChildViewById(rootView, id);
      if (edtDescription == null) {
        break missingId;
      }

      id = R.id.edtOrganizationAddress;
      RegularEditText edtOrganizationAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtOrganizationAddress == null) {
        break missingId;
      }

      id = R.id.edtOrganizationName;
      RegularEditText edtOrganizationName = ViewBindings.findChildViewById(rootView, id);
      if (edtOrganizationName == null) {
        break missingId;
      }

      id = R.id.edtOrganizationPhone;
      RegularEditText edtOrganizationPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtOrganizationPhone == null) {
        break missingId;
      }

      id = R.id.edtOrganizationWebsite;
      RegularEditText edtOrganizationWebsite = ViewBindings.findChildViewById(rootView, id);
      if (edtOrganizationWebsite == null) {
        break missingId;
      }

      id = R.id.imgAddOrganization;
      ImageView imgAddOrganization = ViewBindings.findChildViewById(rootView, id);
      if (imgAddOrganization == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgOrgProfile;
      CircleImageView imgOrgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgOrgProfile == null) {
        break missingId;
      }

      id = R.id.llOrgProfile;
      LinearLayout llOrgProfile = ViewBindings.findChildViewById(rootView, id);
      if (llOrgProfile == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout. Any other root type fails here with
      // ClassCastException, not with the missing-view error.
      return new DialogAddOrganizationBinding((LinearLayout) rootView, edtDescription,
          edtOrganizationAddress, edtOrganizationName, edtOrganizationPhone, edtOrganizationWebsite,
          imgAddOrganization, imgClose, imgOrgProfile, llOrgProfile);
    }
    // Example: if imgClose is absent, the six lookups before it succeeded and id equals
    // R.id.imgClose. The message is then "Missing required view with ID: " followed by a name of
    // the form package:id/imgClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
