/*
 * Concrete binding for row_stories_treding that maps a two-slot view array, keeps pending work in
 * a bit field and reserves one observable slot for FeedData. invalidateAll sets bit 0x2, and a
 * whole-object change reported on slot 0 sets bit 0x1. executeBindings clears both bits without
 * writing to any view.
 */
package com.prinotec.bella.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.prinotec.bella.R;
import com.prinotec.bella.model.FeedData;

public class RowStoriesTredingBindingImpl extends RowStoriesTredingBinding  {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only the image gets an id slot, 1; slot 0 holds the root RelativeLayout.
    sViewsWithIds.put(R.id.imgStories, 1);
  }
  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * Every bit set, so the binding is pending from the start.
   */
  private long mDirtyFlags = -1L;

  public RowStoriesTredingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private RowStoriesTredingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Reserves one observable slot, id 0, which is the only case that onFieldChange handles.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the binding tag on the root after mapping; the root itself is kept as mboundView0.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Worked case: invalidateAll sets 0x2, then a whole-object FeedData change ORs in 0x1 to
      // give 3, and executeBindings returns the field to 0.
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 13 is the generated id of the feedData variable
    if (13 == variableId) {
      setFeedData((FeedData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setFeedData(@Nullable FeedData FeedData) {
    // Only stores the reference. It neither registers the FeedData in slot 0 nor sets a dirty bit.
    this.mFeedData = FeedData;
  }


  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // Slot 0 is the only slot, so any other localFieldId returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeFeedData((FeedData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeFeedData(FeedData FeedData, int fieldId) {
    // 0 means every field of the observable changed
    if (fieldId == 0) {
      synchronized(this) {
        // Returning true below tells the base class that a rebind is needed.
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    // A change to one named field, for example fieldId 5, returns false and leaves the bits alone.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing to 0 makes hasPendingBindings return false.
      mDirtyFlags = 0;
    }
  }
}
