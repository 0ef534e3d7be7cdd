/*
 * Declares the typed view fields of the common yes/no dialog layout on top of ViewDataBinding: an
 * edit text for a reason, plus title, cancel and submit text views. Every inflate and bind
 * overload passes R.layout.common_yes_no_dialog to the ViewDataBinding machinery. The overloads
 * without a component fill in DataBindingUtil.getDefaultComponent(), and the object returned is a
 * concrete subclass such as CommonYesNoDialogBindingImpl.
 */
package com.prinotec.bella.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotec.bella.R;
import com.prinotec.bella.customviews.RegularEditText;
import com.prinotec.bella.customviews.RegularTextView;

public abstract class CommonYesNoDialogBinding extends ViewDataBinding {
  @NonNull
  public final RegularEditText edtReason;

  @NonNull
  public final RegularTextView txtCancel;

  @NonNull
  public final RegularTextView txtDialogTitle;

  @NonNull
  public final RegularTextView txtSubmit;

  protected CommonYesNoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RegularEditText edtReason, RegularTextView txtCancel, RegularTextView txtDialogTitle,
      RegularTextView txtSubmit) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.edtReason = edtReason;
    this.txtCancel = txtCancel;
    this.txtDialogTitle = txtDialogTitle;
    this.txtSubmit = txtSubmit;
  }

  @NonNull
  public static CommonYesNoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonYesNoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under the given root, attaches it only if attachToRoot
    // is true, and returns the binding for that layout id.
    return ViewDataBinding.<CommonYesNoDialogBinding>inflateInternal(inflater, R.layout.common_yes_no_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CommonYesNoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonYesNoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach leave the inflated dialog detached.
    return ViewDataBinding.<CommonYesNoDialogBinding>inflateInternal(inflater, R.layout.common_yes_no_dialog, null, false, component);
  }

  public static CommonYesNoDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonYesNoDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding created for this layout id is a CommonYesNoDialogBinding.
    return (CommonYesNoDialogBinding)bind(component, view, R.layout.common_yes_no_dialog);
  }
}
