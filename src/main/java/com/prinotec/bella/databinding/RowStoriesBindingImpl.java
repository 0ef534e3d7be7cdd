/*
 * Binds a story row whose title comes from the story model and whose comment bar is a nested
 * binding from an included layout. The parent keeps that child in step: invalidateAll,
 * hasPendingBindings and setLifecycleOwner are passed down, and executeBindings ends by running
 * the child's pending bindings. The child is also watched as observable field 0, so a change it
 * reports sets a bit in mDirtyFlags. The setter and invalidation mark bits under the object's lock
 * and request a rebind, which executeBindings later consumes.
 */
package com.prinotec.bella.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinotec.bella.BR;
import com.prinotec.bella.R;

public class RowStoriesBindingImpl extends RowStoriesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots in all. The included row_stories_comment layout hangs off slot 0, the root,
        // and its binding is placed in slot 3 of the bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"row_stories_comment"},
            new int[] {3},
            new int[] {R.layout.row_stories_comment});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgStories, 1);
        sViewsWithIds.put(R.id.txtLabel, 2);
    }

    public RowStoriesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowStoriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is 1 observable field: the included binding, handled as local field 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.prinotec.bella.databinding.RowStoriesCommentBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Links the child to this binding, so a rebind the child asks for is routed through this
        // parent.
        setContainedBinding(this.includeComment);
        this.rlStory.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full rebind. The child is invalidated too, since this bit covers
                // only the title.
                mDirtyFlags = 0x4L;
        }
        includeComment.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The row counts as pending if the child still has work, even when this row's own flags
        // are clear.
        if (includeComment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 47 is the id that setStoryModel reports; other ids return false.
        if (47 == variableId) {
            setStoryModel((com.prinotec.bella.model.StoriesModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStoryModel(@Nullable com.prinotec.bella.model.StoriesModel StoryModel) {
        this.mStoryModel = StoryModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included row observes the same lifecycle as its parent.
        includeComment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeComment((com.prinotec.bella.databinding.RowStoriesCommentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeComment(com.prinotec.bella.databinding.RowStoriesCommentBinding IncludeComment, int fieldId) {
        // Only a whole-object change (BR._all) of the child sets bit 0x1 and counts as handled;
        // any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String storyModelStoryTitle = null;
        com.prinotec.bella.model.StoriesModel storyModel = mStoryModel;

        // The 0x6 mask covers the model bit and the full-rebind bit but not the child bit.
        // Example: a child-only change leaves the flags at 0x1, and 0x1 & 0x6 is 0, so txtLabel is
        // not rewritten.
        if ((dirtyFlags & 0x6L) != 0) {
            if (storyModel != null) {
                // read storyModel.storyTitle
                storyModelStoryTitle = storyModel.getStoryTitle();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLabel, storyModelStoryTitle);
        }
        // Runs on every pass, whatever the flags, so pending work in the included comment row is
        // applied together with this row.
        executeBindingsOn(includeComment);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeComment
        flag 1 (0x2L): storyModel
        flag 2 (0x4L): null
    flag mapping end*/
}
