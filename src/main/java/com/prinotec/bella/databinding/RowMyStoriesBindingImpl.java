/*
 * Binds a StoriesModel to the row_my_stories views by writing its story title into txtLabel, and
 * drives the nested comment binding along with its own passes. setStoryModel and invalidateAll set
 * bits in mDirtyFlags and request a rebind. executeBindings clears the bits, updates txtLabel when
 * the model bit or the full-refresh bit is set, then runs the nested binding's pending work.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each forward to includeComment so the
 * pair behaves as one unit.
 */
package com.prinotec.bella.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinotec.bella.BR;
import com.prinotec.bella.R;

public class RowMyStoriesBindingImpl extends RowMyStoriesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots match the bindings array size; the include sits inside the root at slot 0,
        // and its binding is stored in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"row_stories_comment"},
            new int[] {2},
            new int[] {R.layout.row_stories_comment});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids but no binding tags take slots 3 to 6.
        sViewsWithIds.put(R.id.imgStories, 3);
        sViewsWithIds.put(R.id.txtStoryStatus, 4);
        sViewsWithIds.put(R.id.imgRejectInfo, 5);
        sViewsWithIds.put(R.id.txtMore, 6);
    }

    public RowMyStoriesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RowMyStoriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.rishabhharit.roundedimageview.RoundedImageView) bindings[3]
            , (com.prinotec.bella.databinding.RowStoriesCommentBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Registers includeComment as a child so the library treats it as part of this binding.
        setContainedBinding(this.includeComment);
        this.rlStory.setTag(null);
        this.txtLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit and falls inside mask 0x6, so the next pass rewrites
                // txtLabel.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the nested binding as well, so both are fully redrawn.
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
        // Reports pending work while the nested binding still owes a pass, even when this
        // binding's own flags are clear.
        if (includeComment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 47 is the storyModel variable id, also used with notifyPropertyChanged; any other id
        // returns false.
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
        // The model is not registered for change notifications, so txtLabel changes only when this
        // setter or invalidateAll marks it dirty.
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
        // Forwarded so the included layout uses the same lifecycle owner.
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

        // 0x6 covers 0x2 and 0x4, that is a new model or a full refresh; a null model leaves the
        // title null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (storyModel != null) {
                    // read storyModel.getStoryTitle()
                    storyModelStoryTitle = storyModel.getStoryTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLabel, storyModelStoryTitle);
        }
        // Runs whatever this binding's own flags are, so the nested binding refreshes whenever it
        // has pending work.
        executeBindingsOn(includeComment);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeComment
        flag 1 (0x2L): storyModel
        flag 2 (0x4L): null
    flag mapping end*/
}
