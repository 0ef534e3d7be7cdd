/*
 * Wraps a form layout whose LinearLayout root holds six text inputs, two radio buttons, a
 * cover-flow view, a RecyclerView, two containers and a text label. inflate loads the layout
 * without attaching it, adds it to the parent only on request, and passes the root to bind. bind
 * looks up all thirteen child views in a fixed order and either builds the binding or throws,
 * naming the first id it could not find. Because of that check, every public field of a returned
 * binding is non-null.
 */
package com.prinotec.bella.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinotec.bella.R;
import com.prinotec.bella.customviews.RegularEditText;
import com.prinotec.bella.customviews.RegularRadioButton;
import com.prinotec.bella.customviews.RegularTextInputEditText;
import com.prinotec.bella.customviews.RegularTextView;
import com.prinotec.bella.customviews.coverflow.FancyCoverFlow;

public final class ActivityPetInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * edtAge is a RegularEditText, while the other five text inputs are RegularTextInputEditText, so
   * code that handles all inputs the same way must allow for both types.
   */
  @NonNull
  public final RegularEditText edtAge;

  @NonNull
  public final RegularTextInputEditText edtBreed;

  @NonNull
  public final RegularTextInputEditText edtCharacter;

  @NonNull
  public final RegularTextInputEditText edtFavFood;

  @NonNull
  public final RegularTextInputEditText edtPetName;

  @NonNull
  public final RegularTextInputEditText edtSubCategory;

  @NonNull
  public final FancyCoverFlow fancyCoverFlow;

  @NonNull
  public final LinearLayout lnrPetActivity;

  @NonNull
  public final RegularRadioButton rbFemale;

  @NonNull
  public final RegularRadioButton rbMale;

  @NonNull
  public final RecyclerView recyclerSelectActivity;

  @NonNull
  public final RelativeLayout rlGender;

  @NonNull
  public final RegularTextView txtSoundUpload;

  /**
   * Private so that instances come only from bind, which has already found every view passed in.
   */
  private ActivityPetInformationBinding(@NonNull LinearLayout rootView,
      @NonNull RegularEditText edtAge, @NonNull RegularTextInputEditText edtBreed,
      @NonNull RegularTextInputEditText edtCharacter,
      @NonNull RegularTextInputEditText edtFavFood,
      @NonNull RegularTextInputEditText edtPetName,
      @NonNull RegularTextInputEditText edtSubCategory, @NonNull FancyCoverFlow fancyCoverFlow,
      @NonNull LinearLayout lnrPetActivity, @NonNull RegularRadioButton rbFemale,
      @NonNull RegularRadioButton rbMale, @NonNull RecyclerView recyclerSelectActivity,
      @NonNull RelativeLayout rlGender, @NonNull RegularTextView txtSoundUpload) {
    this.rootView = rootView;
    this.edtAge = edtAge;
    this.edtBreed = edtBreed;
    this.edtCharacter = edtCharacter;
    this.edtFavFood = edtFavFood;
    this.edtPetName = edtPetName;
    this.edtSubCategory = edtSubCategory;
    this.fancyCoverFlow = fancyCoverFlow;
    this.lnrPetActivity = lnrPetActivity;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.recyclerSelectActivity = recyclerSelectActivity;
    this.rlGender = rlGender;
    this.txtSoundUpload = txtSoundUpload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPetInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached, so the
    // caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPetInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching is false gives the root the parent's layout params. Attaching
    // is done separately below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pet_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPetInformationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and the first missing view ends the block. For example, if
    // edtAge is found but edtBreed and rlGender are both missing, the break happens at edtBreed,
    // the message names edtBreed, and rlGender is never checked.
    missingId: {
      id = R.id.edtAge;
      // findChildViewById searches below rootView. The declared variable type acts as a cast, so a
      // view of another class under this id throws ClassCastException instead of reaching the
      // break.
      RegularEditText edtAge = ViewBindings.findChildViewById(rootView, id);
      if (edtAge == null) {
        break missingId;
      }

      id = R.id.edtBreed;
      RegularTextInputEditText edtBreed = ViewBindings.findChildViewById(rootView, id);
      if (edtBreed == null) {
        break missingId;
      }

      id = R.id.edtCharacter;
      RegularTextInputEditText edtCharacter = ViewBindings.findChildViewById(rootView, id);
      if (edtCharacter == null) {
        break missingId;
      }

      id = R.id.edtFavFood;
      RegularTextInputEditText edtFavFood = ViewBindings.findChildViewById(rootView, id);
      if (edtFavFood == null) {
        break missingId;
      }

      id = R.id.edtPetName;
      RegularTextInputEditText edtPetName = ViewBindings.findChildViewById(rootView, id);
      if (edtPetName == null) {
        break missingId;
      }

      id = R.id.edtSubCategory;
      RegularTextInputEditText edtSubCategory = ViewBindings.findChildViewById(rootView, id);
      if (edtSubCategory == null) {
        break missingId;
      }

      id = R.id.fancyCoverFlow;
      FancyCoverFlow fancyCoverFlow = ViewBindings.findChildViewById(rootView, id);
      if (fancyCoverFlow == null) {
        break missingId;
      }

      id = R.id.lnrPetActivity;
      LinearLayout lnrPetActivity = ViewBindings.findChildViewById(rootView, id);
      if (lnrPetActivity == null) {
        break missingId;
      }

      id = R.id.rbFemale;
      RegularRadioButton rbFemale = ViewBindings.findChildViewById(rootView, id);
      if (rbFemale == null) {
        break missingId;
      }

      id = R.id.rbMale;
      RegularRadioButton rbMale = ViewBindings.findChildViewById(rootView, id);
      if (rbMale == null) {
        break missingId;
      }

      id = R.id.recyclerSelectActivity;
      RecyclerView recyclerSelectActivity = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSelectActivity == null) {
        break missingId;
      }

      id = R.id.rlGender;
      RelativeLayout rlGender = ViewBindings.findChildViewById(rootView, id);
      if (rlGender == null) {
        break missingId;
      }

      id = R.id.txtSoundUpload;
      RegularTextView txtSoundUpload = ViewBindings.findChildViewById(rootView, id);
      if (txtSoundUpload == null) {
        break missingId;
      }

      // The root cast requires the layout's top-level view to be a LinearLayout. Any other root
      // class throws ClassCastException here, after every lookup has passed.
      return new ActivityPetInformationBinding((LinearLayout) rootView, edtAge, edtBreed,
          edtCharacter, edtFavFood, edtPetName, edtSubCategory, fancyCoverFlow, lnrPetActivity,
          rbFemale, rbMale, recyclerSelectActivity, rlGender, txtSoundUpload);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
