/*
 * Holds typed references to the views of the dialog_add_veterinaries layout. It covers seven text
 * inputs, add and close icons, a rounded cover image, a circular profile image, two LinearLayout
 * containers and four text labels. Each inflate method inflates the layout and ends in bind. bind
 * resolves all seventeen children by ID in field order and throws for the first one it cannot
 * find. When all are found, it passes them to the private constructor, whose parameter order
 * matches the call at the end of bind. The resulting fields are final, so a binding always points
 * at the same views.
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
import com.prinotec.bella.customviews.RegularTextView;
import com.prinotec.bella.customviews.SelectableRoundedImageView;

public final class DialogAddVeterinariesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RegularEditText edtDoctorAddress;

  @NonNull
  public final RegularEditText edtDoctorDescription;

  @NonNull
  public final RegularEditText edtDoctorName;

  @NonNull
  public final RegularEditText edtDoctorPhone;

  @NonNull
  public final RegularEditText edtDoctorWebsite;

  @NonNull
  public final RegularEditText edtEmail;

  @NonNull
  public final RegularEditText edtSpecialities;

  @NonNull
  public final ImageView imgAddDoctor;

  @NonNull
  public final ImageView imgClose;

  /**
   * bind assigns the found view to this custom type, so the layout must declare imgCoverImage with
   * this class or a subclass.
   */
  @NonNull
  public final SelectableRoundedImageView imgCoverImage;

  /**
   * As with the cover image, a view with this ID of another class fails with ClassCastException
   * during bind.
   */
  @NonNull
  public final CircleImageView imgVetProfile;

  @NonNull
  public final LinearLayout llSelectCoverImage;

  @NonNull
  public final LinearLayout llVetProfile;

  @NonNull
  public final RegularTextView txtClinicClosingTime;

  @NonNull
  public final RegularTextView txtClinicOpeningTime;

  @NonNull
  public final RegularTextView txtEndAmPm;

  @NonNull
  public final RegularTextView txtStartAmPm;

  /**
   * Parameters follow the order of the fields and of the lookups in bind. Adding or removing a
   * view means changing the field, this parameter list, the assignment here, the lookup and the
   * constructor call together.
   */
  private DialogAddVeterinariesBinding(@NonNull LinearLayout rootView,
      @NonNull RegularEditText edtDoctorAddress, @NonNull RegularEditText edtDoctorDescription,
      @NonNull RegularEditText edtDoctorName, @NonNull RegularEditText edtDoctorPhone,
      @NonNull RegularEditText edtDoctorWebsite, @NonNull RegularEditText edtEmail,
      @NonNull RegularEditText edtSpecialities, @NonNull ImageView imgAddDoctor,
      @NonNull ImageView imgClose, @NonNull SelectableRoundedImageView imgCoverImage,
      @NonNull CircleImageView imgVetProfile, @NonNull LinearLayout llSelectCoverImage,
      @NonNull LinearLayout llVetProfile, @NonNull RegularTextView txtClinicClosingTime,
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
    this.imgAddDoctor = imgAddDoctor;
    this.imgClose = imgClose;
    this.imgCoverImage = imgCoverImage;
    this.imgVetProfile = imgVetProfile;
    this.llSelectCoverImage = llSelectCoverImage;
    this.llVetProfile = llVetProfile;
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
  public static DialogAddVeterinariesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root has no container LayoutParams
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddVeterinariesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root, which bind expects.
    // Attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_add_veterinaries, parent, false);
    if (attachToParent) {
      // This path needs a non-null parent; otherwise addView throws NullPointerException before
      // bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddVeterinariesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before each lookup and read only after a break. It therefore always names the
    // lookup that failed and never an earlier, successful one.
    missingId: {
      // The seventeen lookups run in field declaration order. If several views are missing, only
      // the first in this order is reported.
      id = R.id.edtDoctorAddress;
      RegularEditText edtDoctorAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtDoctorAddress == null) {
        break missingId;
      }

      id = R.id.edtDoctorDescription;
      RegularEditText edtDoctorDescription = ViewBindings.findChildViewById(rootView, id);
      if (edtDoctorDescription == null) {
        break missingId;
      }

      id = R.id.edtDoctorName;
      RegularEditText edtDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (edtDoctorName == null) {
        break missingId;
      }

      id = R.id.edtDoctorPhone;
      RegularEditText edtDoctorPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtDoctorPhone == null) {
        break missingId;
      }

      id = R.id.edtDoctorWebsite;
      RegularEditText edtDoctorWebsite = ViewBindings.findChildViewById(rootView, id);
      if (edtDoctorWebsite == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      RegularEditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edtSpecialities;
      RegularEditText edtSpecialities = ViewBindings.findChildViewById(rootView, id);
      if (edtSpecialities == null) {
        break missingId;
      }

      id = R.id.imgAddDoctor;
      ImageView imgAddDoctor = ViewBindings.findChildViewById(rootView, id);
      if (imgAddDoctor == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgCoverImage;
      // findChildViewById returns an unchecked generic type, so a view with this ID but an
      // unrelated class throws ClassCastException at this assignment instead of taking the
      // missing-view path.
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

      id = R.id.llVetProfile;
      LinearLayout llVetProfile = ViewBindings.findChildViewById(rootView, id);
      if (llVetProfile == null) {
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

      // Reached only after all seventeen lookups succeed. The cast to LinearLayout is the last
      // check that can still fail.
      return new DialogAddVeterinariesBinding((LinearLayout) rootView, edtDoctorAddress,
          edtDoctorDescription, edtDoctorName, edtDoctorPhone, edtDoctorWebsite, edtEmail,
          edtSpecialities, imgAddDoctor, imgClose, imgCoverImage, imgVetProfile, llSelectCoverImage,
          llVetProfile, txtClinicClosingTime, txtClinicOpeningTime, txtEndAmPm, txtStartAmPm);
    }
    // Example: if only txtStartAmPm, the last lookup, is absent, the other sixteen were found
    // first. id then holds R.id.txtStartAmPm, and the message ends with a name of the form
    // package:id/txtStartAmPm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
