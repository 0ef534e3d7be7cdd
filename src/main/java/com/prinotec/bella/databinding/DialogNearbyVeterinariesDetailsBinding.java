/*
 * Wraps the dialog_nearby_veterinaries_details layout, binding its LinearLayout root and nineteen
 * view fields, eighteen of them found by ID, so callers can fill in and wire up the dialog without
 * their own lookups. The two inflate overloads build the tree detached, optionally attach it to a
 * parent by hand, and always finish in bind. bind is the only place views are resolved, and it
 * either returns an instance with every field set or throws naming the first missing ID.
 * lnrMainDialog is the root itself, so it and getRoot() are the same LinearLayout.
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
import com.prinotec.bella.customviews.SelectableRoundedImageView;

public final class DialogNearbyVeterinariesDetailsBinding implements ViewBinding {
  /**
   * Same object as lnrMainDialog; both are set from the same root in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCallDoctor;

  @NonNull
  public final ImageView imgClose;

  /**
   * A custom image view class; bind fails with ClassCastException if the view under this ID is of
   * an unrelated type.
   */
  @NonNull
  public final SelectableRoundedImageView imgCoverImage;

  @NonNull
  public final CircleImageView imgVetProfile;

  @NonNull
  public final LinearLayout llVetProfile;

  @NonNull
  public final LinearLayout lnrEmail;

  @NonNull
  public final LinearLayout lnrLocation;

  @NonNull
  public final LinearLayout lnrMainDialog;

  @NonNull
  public final LinearLayout lnrWebsite;

  @NonNull
  public final RegularTextView txtClinicTime;

  @NonNull
  public final RegularTextView txtDistance;

  @NonNull
  public final RegularTextView txtDoctorAddress;

  @NonNull
  public final RegularTextView txtDoctorDescription;

  @NonNull
  public final RegularTextView txtDoctorEmail;

  @NonNull
  public final BoldTextView txtDoctorName;

  @NonNull
  public final BoldTextView txtDoctorPhone;

  @NonNull
  public final RegularTextView txtDoctorSpecialities;

  @NonNull
  public final RegularTextView txtDoctorWebsite;

  @NonNull
  public final RegularTextView txtOpen;

  /**
   * Private, so instances come only from bind, which passes the root twice: as rootView and as
   * lnrMainDialog.
   */
  private DialogNearbyVeterinariesDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCallDoctor, @NonNull ImageView imgClose,
      @NonNull SelectableRoundedImageView imgCoverImage, @NonNull CircleImageView imgVetProfile,
      @NonNull LinearLayout llVetProfile, @NonNull LinearLayout lnrEmail,
      @NonNull LinearLayout lnrLocation, @NonNull LinearLayout lnrMainDialog,
      @NonNull LinearLayout lnrWebsite, @NonNull RegularTextView txtClinicTime,
      @NonNull RegularTextView txtDistance, @NonNull RegularTextView txtDoctorAddress,
      @NonNull RegularTextView txtDoctorDescription, @NonNull RegularTextView txtDoctorEmail,
      @NonNull BoldTextView txtDoctorName, @NonNull BoldTextView txtDoctorPhone,
      @NonNull RegularTextView txtDoctorSpecialities, @NonNull RegularTextView txtDoctorWebsite,
      @NonNull RegularTextView txtOpen) {
    this.rootView = rootView;
    this.imgCallDoctor = imgCallDoctor;
    this.imgClose = imgClose;
    this.imgCoverImage = imgCoverImage;
    this.imgVetProfile = imgVetProfile;
    this.llVetProfile = llVetProfile;
    this.lnrEmail = lnrEmail;
    this.lnrLocation = lnrLocation;
    this.lnrMainDialog = lnrMainDialog;
    this.lnrWebsite = lnrWebsite;
    this.txtClinicTime = txtClinicTime;
    this.txtDistance = txtDistance;
    this.txtDoctorAddress = txtDoctorAddress;
    this.txtDoctorDescription = txtDoctorDescription;
    this.txtDoctorEmail = txtDoctorEmail;
    this.txtDoctorName = txtDoctorName;
    this.txtDoctorPhone = txtDoctorPhone;
    this.txtDoctorSpecialities = txtDoctorSpecialities;
    this.txtDoctorWebsite = txtDoctorWebsite;
    this.txtOpen = txtOpen;
  }

  /**
   * Returns the root typed as LinearLayout, so callers need no cast to reach LinearLayout methods.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root's XML layout parameters are
   * not resolved against any container.
   */
  @NonNull
  public static DialogNearbyVeterinariesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater produce matching layout parameters even when the view is
   * not attached. attachToParent true requires that parent, because addView is called on it.
   */
  @NonNull
  public static DialogNearbyVeterinariesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, because true would make inflate return the parent and bind
    // would then inspect and cast the wrong view.
    View root = inflater.inflate(R.layout.dialog_nearby_veterinaries_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any inflated tree whose root is a LinearLayout containing all eighteen looked-up IDs,
   * whether it came from inflate or was inflated elsewhere.
   */
  @NonNull
  public static DialogNearbyVeterinariesDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its ID.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw, with id
    // holding the ID that was being looked up when the null came back.
    missingId: {
      // The order of these lookups fixes which missing ID is reported. If imgCoverImage and
      // txtOpen are both absent, only imgCoverImage is named, because the search stops there.
      id = R.id.imgCallDoctor;
      ImageView imgCallDoctor = ViewBindings.findChildViewById(rootView, id);
      if (imgCallDoctor == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgCoverImage;
      // findChildViewById is generic, so its result is cast to the declared type here. A view of
      // another class under this ID throws ClassCastException rather than yielding null.
      SelectableRoundedImageView imgCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (imgCoverImage == null) {
        break missingId;
      }

      id = R.id.imgVetProfile;
      CircleImageView imgVetProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgVetProfile == null) {
        break missingId;
      }

      id = R.id.llVetProfile;
      LinearLayout llVetProfile = ViewBindings.findChildViewById(rootView, id);
      if (llVetProfile == null) {
        break missingId;
      }

      id = R.id.lnrEmail;
      LinearLayout lnrEmail = ViewBindings.findChildViewById(rootView, id);
      if (lnrEmail == null) {
        break missingId;
      }

      id = R.id.lnrLocation;
      LinearLayout lnrLocation = ViewBindings.findChildViewById(rootView, id);
      if (lnrLocation == null) {
        break missingId;
      }

      // Taken from the root by a cast instead of searched for, because findChildViewById searches
      // only the root's descendants and would not find the root itself. A root of the wrong type
      // throws ClassCastException here, after the first seven lookups have passed and before the
      // remaining eleven.
      LinearLayout lnrMainDialog = (LinearLayout) rootView;

      id = R.id.lnrWebsite;
      LinearLayout lnrWebsite = ViewBindings.findChildViewById(rootView, id);
      if (lnrWebsite == null) {
        break missingId;
      }

      id = R.id.txtClinicTime;
      RegularTextView txtClinicTime = ViewBindings.findChildViewById(rootView, id);
      if (txtClinicTime == null) {
        break missingId;
      }

      id = R.id.txtDistance;
      RegularTextView txtDistance = ViewBindings.findChildViewById(rootView, id);
      if (txtDistance == null) {
        break missingId;
      }

      id = R.id.txtDoctorAddress;
      RegularTextView txtDoctorAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtDoctorAddress == null) {
        break missingId;
      }

      id = R.id.txtDoctorDescription;
      RegularTextView txtDoctorDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDoctorDescription == null) {
        break missingId;
      }

      id = R.id.txtDoctorEmail;
      RegularTextView txtDoctorEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtDoctorEmail == null) {
        break missingId;
      }

      id = R.id.txtDoctorName;
      BoldTextView txtDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (txtDoctorName == null) {
        break missingId;
      }

      id = R.id.txtDoctorPhone;
      BoldTextView txtDoctorPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtDoctorPhone == null) {
        break missingId;
      }

      id = R.id.txtDoctorSpecialities;
      RegularTextView txtDoctorSpecialities = ViewBindings.findChildViewById(rootView, id);
      if (txtDoctorSpecialities == null) {
        break missingId;
      }

      id = R.id.txtDoctorWebsite;
      RegularTextView txtDoctorWebsite = ViewBindings.findChildViewById(rootView, id);
      if (txtDoctorWebsite == null) {
        break missingId;
      }

      id = R.id.txtOpen;
      RegularTextView txtOpen = ViewBindings.findChildViewById(rootView, id);
      if (txtOpen == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned a view.
      return new DialogNearbyVeterinariesDetailsBinding((LinearLayout) rootView, imgCallDoctor,
          imgClose, imgCoverImage, imgVetProfile, llVetProfile, lnrEmail, lnrLocation, lnrMainDialog,
          lnrWebsite, txtClinicTime, txtDistance, txtDoctorAddress, txtDoctorDescription,
          txtDoctorEmail, txtDoctorName, txtDoctorPhone, txtDoctorSpecialities, txtDoctorWebsite,
          txtOpen);
    }
    // getResourceName expands the numeric ID into its package:type/entry form, so the message
    // names the view instead of printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout lacking txtOpen but with every other ID present yields a message
    // ending in id/txtOpen.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
