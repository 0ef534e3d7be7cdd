/*
 * Inflates the chat top popup layout, finds its two required text views by id and keeps them with
 * the LinearLayout root for callers to use. The one-argument inflate delegates to the
 * three-argument one with no parent; that one inflates, optionally attaches, then hands the view
 * to bind, which can also wrap a view inflated elsewhere. A missing child makes bind throw a
 * NullPointerException naming that id's resource, so a returned binding always holds non-null
 * views.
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

public final class LayoutChatTopPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView txtBlock;

  @NonNull
  public final AppCompatTextView txtReport;

  private LayoutChatTopPopupBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView txtBlock, @NonNull AppCompatTextView txtReport) {
    this.rootView = rootView;
    this.txtBlock = txtBlock;
    this.txtReport = txtReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatTopPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatTopPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and added afterwards, so root is the layout itself
    // rather than the parent; passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_chat_top_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatTopPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txtBlock;
      AppCompatTextView txtBlock = ViewBindings.findChildViewById(rootView, id);
      if (txtBlock == null) {
        break missingId;
      }

      id = R.id.txtReport;
      AppCompatTextView txtReport = ViewBindings.findChildViewById(rootView, id);
      if (txtReport == null) {
        break missingId;
      }

      return new LayoutChatTopPopupBinding((LinearLayout) rootView, txtBlock, txtReport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
