/*
 * Wraps the inflated activity_my_pet_information layout, whose root is a RelativeLayout, and
 * exposes 19 of its descendant views as final fields. Both inflate overloads end in bind, and
 * callers that already hold an inflated root can call bind directly. bind resolves every view by
 * resource id before it constructs the object, so a finished binding never holds a null view. The
 * first id that cannot be found stops construction with a NullPointerException naming that
 * resource. No state is shared between instances, and each call builds a new binding over its own
 * view tree.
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
import com.prinotec.bella.customviews.RegularRadioButton;
import com.prinotec.bella.customviews.RegularTextInputEditText;
import com.prinotec.bella.customviews.RegularTextView;
import com.prinotec.bella.customviews.coverflow.FancyCoverFlow;

public final class ActivityMyPetInformationBinding implements ViewBinding {
  /**
   * The layout root, exposed only through getRoot; bind casts the view it receives to
   * RelativeLayout, so this always has the layout's top-level type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RegularTextInputEditText edtAge;

  @NonNull
  public final RegularTextInputEditText edtBreed;

  @NonNull
  public final RegularTextInputEditText edtCharacter;

  @NonNull
  public final RegularTextInputEditText edtFavFood;

  @NonNull
  public final RegularTextInputEditText edtName;

  @NonNull
  public final RegularTextInputEditText edtSubCategory;

  @NonNull
  public final FancyCoverFlow fancyCoverFlow;

  @NonNull
  public final RelativeLayout llGender;

  /**
   * Looked up by resource id ll_main, so if it is missing the failure message shows ll_main rather
   * than this field name.
   */
  @NonNull
  public final LinearLayout llMain;

  /**
   * Looked up by resource id ll_noData, so if it is missing the failure message reports ll_noData.
   */
  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LinearLayout lnrActivity;

  @NonNull
  public final LinearLayout lnrPetData;

  @NonNull
  public final LinearLayout lnrUpdatePet;

  @NonNull
  public final RegularRadioButton rbFemale;

  @NonNull
  public final RegularRadioButton rbMale;

  @NonNull
  public final RecyclerView recyclerSelectActivity;

  @NonNull
  public final RegularTextView txtNeedSitter;

  @NonNull
  public final RegularTextView txtRemove;

  @NonNull
  public final RegularTextView txtSoundUpload;

  /**
   * Private so that bind is the only caller; it stores the references without checking them,
   * because bind has already rejected any null view.
   */
  private ActivityMyPetInformationBinding(@NonNull RelativeLayout rootView,
      @NonNull RegularTextInputEditText edtAge, @NonNull RegularTextInputEditText edtBreed,
      @NonNull RegularTextInputEditText edtCharacter, @NonNull RegularTextInputEditText edtFavFood,
      @NonNull RegularTextInputEditText edtName, @NonNull RegularTextInputEditText edtSubCategory,
      @NonNull FancyCoverFlow fancyCoverFlow, @NonNull RelativeLayout llGender,
      @NonNull LinearLayout llMain, @NonNull LinearLayout llNoData,
      @NonNull LinearLayout lnrActivity, @NonNull LinearLayout lnrPetData,
      @NonNull LinearLayout lnrUpdatePet, @NonNull RegularRadioButton rbFemale,
      @NonNull RegularRadioButton rbMale, @NonNull RecyclerView recyclerSelectActivity,
      @NonNull RegularTextView txtNeedSitter, @NonNull RegularTextView txtRemove,
      @NonNull RegularTextView txtSoundUpload) {
    this.rootView = rootView;
    this.edtAge = edtAge;
    this.edtBreed = edtBreed;
    this.edtCharacter = edtCharacter;
    this.edtFavFood = edtFavFood;
    this.edtName = edtName;
    this.edtSubCategory = edtSubCategory;
    this.fancyCoverFlow = fancyCoverFlow;
    this.llGender = llGender;
    this.llMain = llMain;
    this.llNoData = llNoData;
    this.lnrActivity = lnrActivity;
    this.lnrPetData = lnrPetData;
    this.lnrUpdatePet = lnrUpdatePet;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.recyclerSelectActivity = recyclerSelectActivity;
    this.txtNeedSitter = txtNeedSitter;
    this.txtRemove = txtRemove;
    this.txtSoundUpload = txtSoundUpload;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_* attributes on the layout's root element have no parent to build
   * LayoutParams from, so they are dropped until the view is added somewhere.
   */
  @NonNull
  public static ActivityMyPetInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPetInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true LayoutInflater returns the parent, and
    // bind needs the layout's own root; passing parent still gives the root matching LayoutParams.
    View root = inflater.inflate(R.layout.activity_my_pet_information, parent, false);
    // Attaching is done by hand after inflation, so attachToParent true with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child in field-declaration order and writes the current id into id before every
   * lookup, so the failure path knows which view was missing.
   */
  @NonNull
  public static ActivityMyPetInformationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // break missingId skips the return and lands after this block with id still holding the failed
    // id; if both edtAge and txtRemove were absent, only edtAge is reported because it is checked
    // first.
    missingId: {
      id = R.id.edtAge;
      RegularTextInputEditText edtAge = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.edtName;
      RegularTextInputEditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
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

      id = R.id.llGender;
      RelativeLayout llGender = ViewBindings.findChildViewById(rootView, id);
      if (llGender == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.ll_noData;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.lnrActivity;
      LinearLayout lnrActivity = ViewBindings.findChildViewById(rootView, id);
      if (lnrActivity == null) {
        break missingId;
      }

      id = R.id.lnrPetData;
      LinearLayout lnrPetData = ViewBindings.findChildViewById(rootView, id);
      if (lnrPetData == null) {
        break missingId;
      }

      id = R.id.lnrUpdatePet;
      LinearLayout lnrUpdatePet = ViewBindings.findChildViewById(rootView, id);
      if (lnrUpdatePet == null) {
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

      id = R.id.txtNeedSitter;
      RegularTextView txtNeedSitter = ViewBindings.findChildViewById(rootView, id);
      if (txtNeedSitter == null) {
        break missingId;
      }

      id = R.id.txtRemove;
      RegularTextView txtRemove = ViewBindings.findChildViewById(rootView, id);
      if (txtRemove == null) {
        break missingId;
      }

      id = R.id.txtSoundUpload;
      RegularTextView txtSoundUpload = ViewBindings.findChildViewById(rootView, id);
      if (txtSoundUpload == null) {
        break missingId;
      }

      // The cast runs only after every child has been found, so a root that is not a
      // RelativeLayout fails with ClassCastException only once all ids have resolved.
      return new ActivityMyPetInformationBinding((RelativeLayout) rootView, edtAge, edtBreed,
          edtCharacter, edtFavFood, edtName, edtSubCategory, fancyCoverFlow, llGender, llMain,
          llNoData, lnrActivity, lnrPetData, lnrUpdatePet, rbFemale, rbMale, recyclerSelectActivity,
          txtNeedSitter, txtRemove, txtSoundUpload);
    }
    // getResourceName returns the package:type/entry form, so a missing edtAge produces a message
    // ending in id/edtAge.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
