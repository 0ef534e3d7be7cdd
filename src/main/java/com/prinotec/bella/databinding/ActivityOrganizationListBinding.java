/*
 * View binding for activity_organization_list. Its inflate methods build the layout with
 * LayoutInflater. Its bind method looks up the three required child views by id and throws if any
 * of them is absent. The root is cast to LinearLayout and returned from getRoot, and the public
 * fields expose two LinearLayouts and a RecyclerView. No binding component or bindable variable is
 * involved.
 */
package com.prinotec.bella.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinotec.bella.R;

public final class ActivityOrganizationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lnrAddOrganizations;

  @NonNull
  public final LinearLayout lnrNoData;

  @NonNull
  public final RecyclerView recycler;

  private ActivityOrganizationListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lnrAddOrganizations, @NonNull LinearLayout lnrNoData,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.lnrAddOrganizations = lnrAddOrganizations;
    this.lnrNoData = lnrNoData;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrganizationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrganizationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root rather than parent;
    // parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_organization_list, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrganizationListBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break it names the view that
    // was not found.
    int id;
    // The labeled block lets every failed lookup jump to a single error path.
    missingId: {
      id = R.id.lnrAddOrganizations;
      LinearLayout lnrAddOrganizations = ViewBindings.findChildViewById(rootView, id);
      if (lnrAddOrganizations == null) {
        break missingId;
      }

      id = R.id.lnrNoData;
      LinearLayout lnrNoData = ViewBindings.findChildViewById(rootView, id);
      if (lnrNoData == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityOrganizationListBinding((LinearLayout) rootView, lnrAddOrganizations,
          lnrNoData, recycler);
    }
    // Turns the numeric id into its resource name, so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
