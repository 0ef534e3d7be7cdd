/*
 * Concrete binding for row_stories_comment that locates its views by id, tracks pending rebinds in
 * a bit field and accepts one variable. Construction maps the view tree into a six-slot array,
 * hands those slots to the abstract parent, tags the root and schedules the first bind.
 * executeBindings only clears the pending bits and writes nothing from the model into any view.
 */
package com.prinotec.bella.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.prinotec.bella.R;
import com.prinotec.bella.model.StoriesModel;

public class RowStoriesCommentBindingImpl extends RowStoriesCommentBinding  {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array, from 1 to 5; slot 0 is kept for the
    // root view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.txtLikesCount, 1);
    sViewsWithIds.put(R.id.imgHeart, 2);
    sViewsWithIds.put(R.id.txtCommentCount, 3);
    sViewsWithIds.put(R.id.imgShare, 4);
    sViewsWithIds.put(R.id.txtMore, 5);
  }

  /**
   * Starting at -1 sets every bit, so the binding counts as pending even before invalidateAll
   * runs.
   */
  private long mDirtyFlags = -1L;

  public RowStoriesCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots hold the root and the five mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private RowStoriesCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observable slots are reserved. rlComments is taken from slot 0, the root, and imgHeart
    // from slot 2, so the slot order differs from the argument order.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (android.widget.RelativeLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
    // Clears the binding tag the mapping step read from the root.
    this.rlComments.setTag(null);
    // Links the root view to this binding so the runtime can find it from the view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 is the full-refresh bit. setStoryModel sets no bit, so only this method or the
      // initial -1 leaves the binding pending.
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
    // 47 is the generated id of the storyModel variable
    if (47 == variableId) {
      // For example, setVariable(47, model) stores the model and returns true, while any other id
      // such as 13 leaves it unchanged and returns false.
      setStoryModel((StoriesModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setStoryModel(@Nullable StoriesModel StoryModel) {
    // Only stores the reference. No dirty bit is set and no rebind is requested, so views keep
    // whatever they already show.
    this.mStoryModel = StoryModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // With zero observable slots reserved, every reported change is rejected.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resetting to 0 makes hasPendingBindings return false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
