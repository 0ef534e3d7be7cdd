/*
 * Holds direct references to the views of an inflated layout, found by id, with no binding
 * variables. inflate creates the layout and hands its root to bind. bind looks up each required
 * view in a fixed order and either builds the binding or throws an exception that names the first
 * id it could not find. getRoot returns the layout's top LinearLayout.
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
import com.prinotec.bella.customviews.CircleImageView;
import com.prinotec.bella.customviews.RegularTextInputEditText;
import com.prinotec.bella.customviews.RegularTextView;
import com.prinotec.bella.customviews.SelectableRoundedImageView;

public final class ActivityAddVeterinariesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RegularTextInputEditText edtDoctorAddress;

  @NonNull
  public final RegularTextInputEditText edtDoctorDescription;

  @NonNull
  public final RegularTextInputEditText edtDoctorName;

  @NonNull
  public final RegularTextInputEditText edtDoctorPhone;

  @NonNull
  public final RegularTextInputEditText edtDoctorWebsite;

  @NonNull
  public final RegularTextInputEditText edtEmail;

  @NonNull
  public final RegularTextInputEditText edtSpecialities;

  @NonNull
  public final SelectableRoundedImageView imgCoverImage;

  @NonNull
  public final CircleImageView imgVetProfile;

  @NonNull
  public final LinearLayout llSelectCoverImage;

  @NonNull
  public final RegularTextView txtClinicClosingTime;

  @NonNull
  public final RegularTextView txtClinicOpeningTime;

  @NonNull
  public final RegularTextView txtEndAmPm;

  @NonNull
  public final RegularTextView txtStartAmPm;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityAddVeterinariesBinding(@NonNull LinearLayout rootView,
      @NonNull RegularTextInputEditText edtDoctorAddress,
      @NonNull RegularTextInputEditText edtDoctorDescription,
      @NonNull RegularTextInputEditText edtDoctorName,
      @NonNull RegularTextInputEditText edtDoctorPhone,
      @NonNull RegularTextInputEditText edtDoctorWebsite,
      @NonNull RegularTextInputEditText edtEmail,
      @NonNull RegularTextInputEditText edtSpecialities,
      @NonNull SelectableRoundedImageView imgCoverImage, @NonNull CircleImageView imgVetProfile,
      @NonNull LinearLayout llSelectCoverImage, @NonNull RegularTextView txtClinicClosingTime,
      @NonNull RegularTextView txtClinicOpeningTime, @NonNull RegularTextView txtEndAmPm,
      @NonNull RegularTextView txtStartAmPm) {
    this.rootView = rootView;
    this.edtDoctorAddress = edtDoctorAddress;
    this.edtDoctorDescription = edtDoctorDescription;
    this.edtDoctorName = edtDoctorName;
    this.edtDoctorPhone = edtDoctorPhone;
    this.edtDoctorWebsite = edtDoctorWebsite;
    this.edtEmail = edtEmail;
    this.edtSpecialities = edtSpecialities;
    this.imgCoverImage = imgCoverImage;
    this.imgVetProfile = imgVetProfile;
    this.llSelectCoverImage = llSelectCoverImage;
    this.txtClinicClosingTime = txtClinicClosingTime;
    this.txtClinicOpeningTime = txtClinicOpeningTime;
    this.txtEndAmPm = txtEndAmPm;
    this.txtStartAmPm = txtStartAmPm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddVeterinariesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container, and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddVeterinariesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned root is the layout's own view
    // rather than the parent. Passing the parent still lets the inflater create layout params for
    // it.
    View root = inflater.inflate(R.layout.activity_add_veterinaries, parent, false);
    // The parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddVeterinariesBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it still holds the id of the view that
    // was not found.
    int id;
    // Any break leaves this labeled block early, skipping the constructor call and falling through
    // to the exception below. Reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.edtDoctorAddress;
      // findChildViewById searches the children of rootView for the id and yields null when
      // nothing matches.
      RegularTextInputEditText edtDoctorAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtDoctorAddress == null) {
        break missingId;
      }

      id = R.id.edtDoctorDescription;
      RegularTextInputEditText edtDoctorDescription = ViewBindings.findChildViewById(rootView, id);
      if (edtDoctorDescription == null) {
        break missingId;
      }

      id = R.id.edtDoctorName;
      RegularTextInputEditText edtDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (edtDoctorName == null) {
        break missingId;
      }

      id = R.id.edtDoctorPhone;
      RegularTextInputEditText edtDoctorPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtDoctorPhone == null) {
        break missingId;
      }

      id = R.id.edtDoctorWebsite;
      RegularTextInputEditText edtDoctorWebsite = ViewBindings.findChildViewById(rootView, id);
      if (edtDoctorWebsite == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      RegularTextInputEditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edtSpecialities;
      RegularTextInputEditText edtSpecialities = ViewBindings.findChildViewById(rootView, id);
      if (edtSpecialities == null) {
        break missingId;
      }

      id = R.id.imgCoverImage;
      SelectableRoundedImageView imgCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (imgCoverImage == null) {
        break missingId;
      }

      id = R.id.imgVetProfile;
      CircleImageView imgVetProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgVetProfile == null) {
        break missingId;
      }

      id = R.id.llSelectCoverImage;
      LinearLayout llSelectCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (llSelectCoverImage == null) {
        break missingId;
      }

      id = R.id.txtClinicClosingTime;
      RegularTextView txtClinicClosingTime = ViewBindings.findChildViewById(rootView, id);
      if (txtClinicClosingTime == null) {
        break missingId;
      }

      id = R.id.txtClinicOpeningTime;
      RegularTextView txtClinicOpeningTime = ViewBindings.findChildViewById(rootView, id);
      if (txtClinicOpeningTime == null) {
        break missingId;
      }

      id = R.id.txtEndAmPm;
      RegularTextView txtEndAmPm = ViewBindings.findChildViewById(rootView, id);
      if (txtEndAmPm == null) {
        break missingId;
      }

      id = R.id.txtStartAmPm;
      RegularTextView txtStartAmPm = ViewBindings.findChildViewById(rootView, id);
      if (txtStartAmPm == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAddVeterinariesBinding((LinearLayout) rootView, edtDoctorAddress,
          edtDoctorDescription, edtDoctorName, edtDoctorPhone, edtDoctorWebsite, edtEmail,
          edtSpecialities, imgCoverImage, imgVetProfile, llSelectCoverImage, txtClinicClosingTime,
          txtClinicOpeningTime, txtEndAmPm, txtStartAmPm);
    }
    // Only the first missing id in lookup order is reported. If edtEmail and txtStartAmPm were
    // both absent, the message would name edtEmail, because it is looked up earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
