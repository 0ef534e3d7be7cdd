/*
 * Holds direct references to the memoriam screen's views, looked up by id once so that callers
 * avoid repeated searches. inflate builds the activity_memoriam tree and hands it to bind, which
 * finds each required child and constructs the holder; getRoot returns the top LinearLayout. No
 * values are bound here, so callers set listeners and data on the fields themselves.
 */
package com.prinotec.bella.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinotec.bella.R;
import com.prinotec.bella.customviews.swipeToRefresh.SwipyRefreshLayout;

public final class ActivityMemoriamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lnrNoData;

  @NonNull
  public final RadioButton radioEvent;

  @NonNull
  public final RadioGroup radioGroup1;

  @NonNull
  public final RadioButton radioPlace;

  @NonNull
  public final RecyclerView rvMemoriam;

  @NonNull
  public final SwipyRefreshLayout swipeRefreshFeed;

  private ActivityMemoriamBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lnrNoData,
      @NonNull RadioButton radioEvent, @NonNull RadioGroup radioGroup1,
      @NonNull RadioButton radioPlace, @NonNull RecyclerView rvMemoriam,
      @NonNull SwipyRefreshLayout swipeRefreshFeed) {
    this.rootView = rootView;
    this.lnrNoData = lnrNoData;
    this.radioEvent = radioEvent;
    this.radioGroup1 = radioGroup1;
    this.radioPlace = radioPlace;
    this.rvMemoriam = rvMemoriam;
    this.swipeRefreshFeed = swipeRefreshFeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemoriamBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemoriamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the call returns the layout itself rather than
    // parent, and attaching is done by hand below; attachToParent true therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_memoriam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemoriamBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup breaks out of this labeled block at the first missing child, leaving id set to
    // that child's id for the error message.
    missingId: {
      id = R.id.lnrNoData;
      LinearLayout lnrNoData = ViewBindings.findChildViewById(rootView, id);
      if (lnrNoData == null) {
        break missingId;
      }

      id = R.id.radioEvent;
      RadioButton radioEvent = ViewBindings.findChildViewById(rootView, id);
      if (radioEvent == null) {
        break missingId;
      }

      id = R.id.radioGroup1;
      RadioGroup radioGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup1 == null) {
        break missingId;
      }

      id = R.id.radioPlace;
      RadioButton radioPlace = ViewBindings.findChildViewById(rootView, id);
      if (radioPlace == null) {
        break missingId;
      }

      id = R.id.rvMemoriam;
      RecyclerView rvMemoriam = ViewBindings.findChildViewById(rootView, id);
      if (rvMemoriam == null) {
        break missingId;
      }

      id = R.id.swipeRefreshFeed;
      SwipyRefreshLayout swipeRefreshFeed = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshFeed == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a LinearLayout; any other type throws
      // ClassCastException.
      return new ActivityMemoriamBinding((LinearLayout) rootView, lnrNoData, radioEvent,
          radioGroup1, radioPlace, rvMemoriam, swipeRefreshFeed);
    }
    // Reports the first missing view by its resource name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
