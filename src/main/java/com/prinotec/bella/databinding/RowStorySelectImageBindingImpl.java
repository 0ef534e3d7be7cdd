/*
 * Concrete binding for row_story_select_image that locates five image views by id, keeps pending
 * work in a bit field and accepts the categoryModel variable. Construction fills a six-slot array,
 * passes slots 1 to 5 to the parent, keeps the root RelativeLayout in slot 0, tags the root and
 * schedules the first bind. executeBindings only clears the bits.
 */
package com.prinotec.bella.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.prinotec.bella.R;
import com.prinotec.bella.model.StoriesImageModel;

public class RowStorySelectImageBindingImpl extends RowStorySelectImageBinding  {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 5 for the five image views; slot 0 is the root.
    sViewsWithIds.put(R.id.imgStoryImageOrVideo, 1);
    sViewsWithIds.put(R.id.imgAddStoryCamera, 2);
    sViewsWithIds.put(R.id.imgPlay, 3);
    sViewsWithIds.put(R.id.imgAddStoryClose, 4);
    sViewsWithIds.put(R.id.imgAddStoryUpdateImage, 5);
  }
  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * All bits set, so a new binding is pending until its first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public RowStorySelectImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private RowStorySelectImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots go camera 2, close 4, update 5, play 3 and image-or-video 1. Because all five share
    // one type, a mismatch between this list and the static table would put the wrong view in a
    // field without any cast error.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the binding tag on the root after mapping.
    this.mboundView0.setTag(null);
    // Links the root view to this binding so the runtime can find it from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 requests a full refresh; setCategoryModel never sets a bit.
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
    // 4 is the generated id of the categoryModel variable
    if (4 == variableId) {
      // For example, id 4 stores the model and returns true, while id 47 is ignored and returns
      // false.
      setCategoryModel((StoriesImageModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setCategoryModel(@Nullable StoriesImageModel CategoryModel) {
    // Only stores the reference, so no rebind is requested and views keep their content.
    this.mCategoryModel = CategoryModel;
  }


  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // No observable slots are reserved, so every change report is rejected.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resetting to 0 makes hasPendingBindings false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
