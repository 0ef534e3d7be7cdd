/*
 * Binds the activity_introduction layout, whose root is a FrameLayout, to its circles
 * LinearLayout, its tvSkipDone text view and its ViewPager. inflate creates the views and
 * delegates to bind, which resolves each child by id and returns a binding only when all three are
 * found.
 */
package com.prinotec.bella.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.prinotec.bella.R;
import com.prinotec.bella.customviews.RegularTextView;

public final class ActivityIntroductionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout circles;

  @NonNull
  public final RegularTextView tvSkipDone;

  @NonNull
  public final ViewPager viewPager;

  private ActivityIntroductionBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout circles, @NonNull RegularTextView tvSkipDone,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.circles = circles;
    this.tvSkipDone = tvSkipDone;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached; if attachToParent is true with a null parent, the call
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroductionBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error below.
    int id;
    // Lookups run circles, then tvSkipDone, then viewPager; the first one absent stops the search,
    // and its id is the one the exception names.
    missingId: {
      id = R.id.circles;
      LinearLayout circles = ViewBindings.findChildViewById(rootView, id);
      if (circles == null) {
        break missingId;
      }

      id = R.id.tvSkipDone;
      RegularTextView tvSkipDone = ViewBindings.findChildViewById(rootView, id);
      if (tvSkipDone == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting assumes the root is a FrameLayout; the lookups above never check the root's own
      // type.
      return new ActivityIntroductionBinding((FrameLayout) rootView, circles, tvSkipDone,
          viewPager);
    }
    // This line is reached only through a break, so id holds the resource that was not found; the
    // exception reports its resource name instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
