/*
 * Wraps the dialog_nearby_organizations_details layout, binding its LinearLayout root and thirteen
 * view fields, twelve of them found by ID. inflate creates the view tree detached, optionally
 * attaches it to a given parent, and passes the root to bind. bind resolves each ID in a fixed
 * order and either returns a complete instance or throws, naming the first ID it could not find.
 * lnrMainDialog is not looked up but taken as the root itself, so it and getRoot() refer to one
 * LinearLayout.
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
import com.prinotec.bella.customviews.BoldTextView;
import com.prinotec.bella.customviews.CircleImageView;
import com.prinotec.bella.customviews.RegularTextView;

public final class DialogNearbyOrganizationsDetailsBinding implements ViewBinding {
  /**
   * Same object as lnrMainDialog; both are set from the same root in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCallOrganization;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final CircleImageView imgOrgProfile;

  @NonNull
  public final LinearLayout llOrgProfile;

  @NonNull
  public final LinearLayout lnrLocation;

  @NonNull
  public final LinearLayout lnrMainDialog;

  @NonNull
  public final LinearLayout lnrWebsite;

  @NonNull
  public final RegularTextView txtDescription;

  @NonNull
  public final RegularTextView txtDistance;

  @NonNull
  public final RegularTextView txtOrganizationAddress;

  @NonNull
  public final BoldTextView txtOrganizationName;

  @NonNull
  public final BoldTextView txtOrganizationPhone;

  @NonNull
  public final RegularTextView txtOrganizationWebsite;

  /**
   * Private, so instances come only from bind, which passes the root twice: once as rootView and
   * once as lnrMainDialog.
   */
  private DialogNearbyOrganizationsDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCallOrganization, @NonNull ImageView imgClose,
      @NonNull CircleImageView imgOrgProfile, @NonNull LinearLayout llOrgProfile,
      @NonNull LinearLayout lnrLocation, @NonNull LinearLayout lnrMainDialog,
      @NonNull LinearLayout lnrWebsite, @NonNull RegularTextView txtDescription,
      @NonNull RegularTextView txtDistance, @NonNull RegularTextView txtOrganizationAddress,
      @NonNull BoldTextView txtOrganizationName, @NonNull BoldTextView txtOrganizationPhone,
      @NonNull RegularTextView txtOrganizationWebsite) {
    this.rootView = rootView;
    this.imgCallOrganization = imgCallOrganization;
    this.imgClose = imgClose;
    this.imgOrgProfile = imgOrgProfile;
    this.llOrgProfile = llOrgProfile;
    this.lnrLocation = lnrLocation;
    this.lnrMainDialog = lnrMainDialog;
    this.lnrWebsite = lnrWebsite;
    this.txtDescription = txtDescription;
    this.txtDistance = txtDistance;
    this.txtOrganizationAddress = txtOrganizationAddress;
    this.txtOrganizationName = txtOrganizationName;
    this.txtOrganizationPhone = txtOrganizationPhone;
    this.txtOrganizationWebsite = txtOrganizationWebsite;
  }

  /**
   * Returns the root typed as LinearLayout, the same instance held in lnrMainDialog.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's XML layout parameters are not resolved against any container.
   */
  @NonNull
  public static DialogNearbyOrganizationsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNearbyOrganizationsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, because attachToRoot true would make inflate return the
    // parent and bind would search and cast the wrong view. Attaching, when asked for, is done by
    // hand afterwards.
    View root = inflater.inflate(R.layout.dialog_nearby_organizations_details, parent, false);
    // attachToParent true with a null parent fails here, since addView is called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout holding all twelve looked-up IDs.
   */
  @NonNull
  public static DialogNearbyOrganizationsDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its ID.
    int id;
    // A break lands just past this block with id still set to the ID whose lookup returned null.
    missingId: {
      id = R.id.imgCallOrganization;
      ImageView imgCallOrganization = ViewBindings.findChildViewById(rootView, id);
      if (imgCallOrganization == null) {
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

      id = R.id.lnrLocation;
      LinearLayout lnrLocation = ViewBindings.findChildViewById(rootView, id);
      if (lnrLocation == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than searched for, since findChildViewById looks
      // among the root's descendants and not at the root itself. A root that is not a LinearLayout
      // throws ClassCastException here, after the first five lookups have passed and before the
      // remaining seven run.
      LinearLayout lnrMainDialog = (LinearLayout) rootView;

      id = R.id.lnrWebsite;
      LinearLayout lnrWebsite = ViewBindings.findChildViewById(rootView, id);
      if (lnrWebsite == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      RegularTextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtDistance;
      RegularTextView txtDistance = ViewBindings.findChildViewById(rootView, id);
      if (txtDistance == null) {
        break missingId;
      }

      id = R.id.txtOrganizationAddress;
      RegularTextView txtOrganizationAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtOrganizationAddress == null) {
        break missingId;
      }

      id = R.id.txtOrganizationName;
      BoldTextView txtOrganizationName = ViewBindings.findChildViewById(rootView, id);
      if (txtOrganizationName == null) {
        break missingId;
      }

      id = R.id.txtOrganizationPhone;
      BoldTextView txtOrganizationPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtOrganizationPhone == null) {
        break missingId;
      }

      id = R.id.txtOrganizationWebsite;
      RegularTextView txtOrganizationWebsite = ViewBindings.findChildViewById(rootView, id);
      if (txtOrganizationWebsite == null) {
        break missingId;
      }

      // Casts the root again, giving rootView the same object as lnrMainDialog.
      return new DialogNearbyOrganizationsDetailsBinding((LinearLayout) rootView,
          imgCallOrganization, imgClose, imgOrgProfile, llOrgProfile, lnrLocation, lnrMainDialog,
          lnrWebsite, txtDescription, txtDistance, txtOrganizationAddress, txtOrganizationName,
          txtOrganizationPhone, txtOrganizationWebsite);
    }
    // For example, a layout lacking txtDistance but with every earlier ID present gives a message
    // ending in id/txtDistance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
