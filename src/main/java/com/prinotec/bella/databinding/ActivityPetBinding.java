/*
 * Wraps the pet screen layout, whose root is a RelativeLayout, and exposes its pager and a
 * LinearLayout row as typed fields. inflate loads the layout and hands the root to bind, which
 * looks up both views and throws if either is absent. As a result, a returned binding holds two
 * non-null views.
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

public final class ActivityPetBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout lnrAddVeterinaries;

  @NonNull
  public final ViewPager viewPager;

  private ActivityPetBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout lnrAddVeterinaries, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.lnrAddVeterinaries = lnrAddVeterinaries;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params without
    // attaching. Attaching is done below, and it needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_pet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPetBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that was not found.
    // For example, if lnrAddVeterinaries exists but the pager does not, the message names
    // viewPager.
    missingId: {
      id = R.id.lnrAddVeterinaries;
      LinearLayout lnrAddVeterinaries = ViewBindings.findChildViewById(rootView, id);
      if (lnrAddVeterinaries == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; any other root class throws
      // ClassCastException here.
      return new ActivityPetBinding((RelativeLayout) rootView, lnrAddVeterinaries, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
