/*
 * Inflates the report top popup layout and keeps its single text view alongside the LinearLayout
 * root. Both inflate overloads funnel into bind, which can also be called on a view inflated
 * elsewhere.
 */
package com.prinotec.bella.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinotec.bella.R;

public final class LayoutReportTopPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView txtReport;

  private LayoutReportTopPopupBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView txtReport) {
    this.rootView = rootView;
    this.txtReport = txtReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReportTopPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReportTopPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned root is the layout, not the parent;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_report_top_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReportTopPopupBinding bind(@NonNull View rootView) {
    // With only one required view there is no labeled block: a null lookup throws at once, naming
    // R.id.txtReport's resource, so a constructed binding never holds a null txtReport.
    AppCompatTextView txtReport = ViewBindings.findChildViewById(rootView, R.id.txtReport);
    if (txtReport == null) {
      String missingId = rootView.getResources().getResourceName(R.id.txtReport);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout's root to be a LinearLayout; otherwise ClassCastException is
    // thrown after the lookup succeeds.
    return new LayoutReportTopPopupBinding((LinearLayout) rootView, txtReport);
  }
}
