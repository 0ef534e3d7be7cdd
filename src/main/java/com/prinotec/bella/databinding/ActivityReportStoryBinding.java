/*
 * Data-binding base for the activity_report_story layout, holding its ten views as final fields:
 * two text inputs, a reason spinner, several labels, a submit text and a divider. It declares no
 * binding variables, so it only gives typed access to the views. Instances come from the inflate
 * overloads, which inflate R.layout.activity_report_story through ViewDataBinding, or from bind on
 * an existing view. In both cases ViewDataBinding supplies the concrete class.
 */
package com.prinotec.bella.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotec.bella.R;
import com.prinotec.bella.customviews.RegularTextInputEditText;
import com.prinotec.bella.customviews.RegularTextInputLayout;

import fr.ganfra.materialspinner.MaterialSpinner;

/**
 * Abstract, so callers use the static factories; the fields are public and final, so views are
 * read directly, with no getters.
 */
public abstract class ActivityReportStoryBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final RegularTextInputEditText edtDescription;

  @NonNull
  public final RegularTextInputEditText edtStoryUrl;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RegularTextInputLayout regularTextInputLayoutEmail;

  @NonNull
  public final MaterialSpinner spnReason;

  @NonNull
  public final AppCompatTextView txtFrom;

  @NonNull
  public final AppCompatTextView txtSubmit;

  @NonNull
  public final AppCompatTextView txtUserEmail;

  @NonNull
  public final AppCompatTextView txtUserName;

  @NonNull
  public final View viewdivider;

  /**
   * Stores the views a subclass hands over, in parameter order. _localFieldCount tells
   * ViewDataBinding how many observable fields to track.
   */
  protected ActivityReportStoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RegularTextInputEditText edtDescription, RegularTextInputEditText edtStoryUrl, LinearLayout ll,
      RegularTextInputLayout regularTextInputLayoutEmail, MaterialSpinner spnReason,
      AppCompatTextView txtFrom, AppCompatTextView txtSubmit, AppCompatTextView txtUserEmail,
      AppCompatTextView txtUserName, View viewdivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtDescription = edtDescription;
    this.edtStoryUrl = edtStoryUrl;
    this.ll = ll;
    this.regularTextInputLayoutEmail = regularTextInputLayoutEmail;
    this.spnReason = spnReason;
    this.txtFrom = txtFrom;
    this.txtSubmit = txtSubmit;
    this.txtUserEmail = txtUserEmail;
    this.txtUserName = txtUserName;
    this.viewdivider = viewdivider;
  }

  /**
   * Supplies DataBindingUtil's default component and delegates to the four-argument overload.
   */
  @NonNull
  public static ActivityReportStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_report_story; root receives the new hierarchy only when
   * attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static ActivityReportStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReportStoryBinding>inflateInternal(inflater, R.layout.activity_report_story, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root is unattached and the caller must add it.
   */
  @NonNull
  public static ActivityReportStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReportStoryBinding>inflateInternal(inflater, R.layout.activity_report_story, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static ActivityReportStoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReportStoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from R.layout.activity_report_story.
    return (ActivityReportStoryBinding)bind(component, view, R.layout.activity_report_story);
  }
}
