/*
 * Holds typed references to the views of the crossfader layout, whose root is a
 * CrossFadeSlidingPaneLayout. inflate turns the layout into a view tree and hands its root to
 * bind. bind looks up the child views by id, takes the sliding pane from the root itself, and
 * builds the holder only when every lookup succeeds. Otherwise it throws an exception naming the
 * first missing id.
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
import com.prinotec.bella.customviews.crossfader.view.CrossFadeSlidingPaneLayout;

public final class ActivityCrossfaderBinding implements ViewBinding {
  @NonNull
  private final CrossFadeSlidingPaneLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout first;

  /**
   * Same object as rootView: bind fills it from the root by a cast, not by an id lookup.
   */
  @NonNull
  public final CrossFadeSlidingPaneLayout pane;

  @NonNull
  public final RelativeLayout panel;

  @NonNull
  public final RecyclerView recyclerFullDrawer;

  @NonNull
  public final RecyclerView recyclerMiniDrawer;

  @NonNull
  public final RelativeLayout second;

  private ActivityCrossfaderBinding(@NonNull CrossFadeSlidingPaneLayout rootView,
      @NonNull LinearLayout content, @NonNull LinearLayout first,
      @NonNull CrossFadeSlidingPaneLayout pane, @NonNull RelativeLayout panel,
      @NonNull RecyclerView recyclerFullDrawer, @NonNull RecyclerView recyclerMiniDrawer,
      @NonNull RelativeLayout second) {
    this.rootView = rootView;
    this.content = content;
    this.first = first;
    this.pane = pane;
    this.panel = panel;
    this.recyclerFullDrawer = recyclerFullDrawer;
    this.recyclerMiniDrawer = recyclerMiniDrawer;
    this.second = second;
  }

  @Override
  @NonNull
  public CrossFadeSlidingPaneLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCrossfaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCrossfaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout's own root; the parent, when
    // given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_crossfader, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so a non-null parent is required then.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCrossfaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.first;
      LinearLayout first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      // The pane is the root view itself, so there is no null check. The cast throws
      // ClassCastException if the root is another type, before the remaining lookups run.
      CrossFadeSlidingPaneLayout pane = (CrossFadeSlidingPaneLayout) rootView;

      id = R.id.panel;
      RelativeLayout panel = ViewBindings.findChildViewById(rootView, id);
      if (panel == null) {
        break missingId;
      }

      id = R.id.recyclerFullDrawer;
      RecyclerView recyclerFullDrawer = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFullDrawer == null) {
        break missingId;
      }

      id = R.id.recyclerMiniDrawer;
      RecyclerView recyclerMiniDrawer = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMiniDrawer == null) {
        break missingId;
      }

      id = R.id.second;
      RelativeLayout second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      // pane and rootView are the same object here, so getRoot() and the pane field refer to one
      // view.
      return new ActivityCrossfaderBinding((CrossFadeSlidingPaneLayout) rootView, content, first,
          pane, panel, recyclerFullDrawer, recyclerMiniDrawer, second);
    }
    // Reached only through a break, so id holds the first id whose lookup returned null. Lookups
    // run in the order content, first, panel, recyclerFullDrawer, recyclerMiniDrawer, second.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
