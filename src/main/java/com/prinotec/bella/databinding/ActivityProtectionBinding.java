/*
 * Uses plain view binding rather than data binding. bind looks up the two required children of an
 * activity_protection hierarchy by id and wraps them together with the root RelativeLayout.
 * inflate inflates the layout, optionally attaches it, then calls bind, so both entry points share
 * one lookup and one failure path.
 */
package com.prinotec.bella.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.prinotec.bella.R;

public final class ActivityProtectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout lnrAddOrganizations;

  @NonNull
  public final ViewPager viewPager;

  private ActivityProtectionBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout lnrAddOrganizations, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.lnrAddOrganizations = lnrAddOrganizations;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProtectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProtectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so that the new root, not the parent, is what bind
    // receives. Attaching is then done by hand, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_protection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProtectionBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still naming the missing view;
    // a missing viewPager, for example, leaves id at R.id.viewPager. The code after the block
    // turns that id into the exception message.
    missingId: {
      id = R.id.lnrAddOrganizations;
      LinearLayout lnrAddOrganizations = ViewBindings.findChildViewById(rootView, id);
      if (lnrAddOrganizations == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new ActivityProtectionBinding((RelativeLayout) rootView, lnrAddOrganizations,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
