/*
 * Finds the detail layout's views and both included bindings, then binds one value: the story
 * title into txtMessage. The dirty-flag word uses bit 0x1 for a comment-row change, 0x2 for an
 * input-row change, 0x8 for a new storyModel and 0x10 for invalidate-all. setStoryModel sets its
 * bit and requests a rebind. executeBindings takes a snapshot of the flags, updates txtMessage
 * when 0x8 or 0x10 is set, then runs both children. Invalidation, pending checks and the lifecycle
 * owner cascade into both children.
 */
package com.prinotec.bella.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinotec.bella.R;
import com.prinotec.bella.model.StoriesModel;

import java.util.ArrayList;

public class ActivityStoriesDetailBindingImpl extends ActivityStoriesDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots. The input row is included under the root (slot 0) and stored in slot 3.
        // The comment row is included under llBottom (slot 2) and stored in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"input_stories_comment"},
            new int[] {3},
            new int[] {R.layout.input_stories_comment});
        sIncludes.setIncludes(2, 
            new String[] {"row_stories_comment"},
            new int[] {4},
            new int[] {R.layout.row_stories_comment});
        // Slots 1 and 2 (txtMessage, llBottom) are not listed here; the constructor clears their
        // tags after they are mapped.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedScroll, 5);
        sViewsWithIds.put(R.id.recyclerViewImageVideo, 6);
        sViewsWithIds.put(R.id.recyclerViewCategory, 7);
        sViewsWithIds.put(R.id.txtDateTIme, 8);
        sViewsWithIds.put(R.id.txtDescription, 9);
        sViewsWithIds.put(R.id.commentRecyclerView, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.imgBackArrow, 12);
        sViewsWithIds.put(R.id.imgTopMore, 13);
        sViewsWithIds.put(R.id.lnrNoData, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityStoriesDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityStoriesDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 is includeComment and 1 is intputcomment, matching onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (com.prinotec.bella.databinding.RowStoriesCommentBinding) bindings[4]
            , (com.prinotec.bella.databinding.InputStoriesCommentBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.webkit.WebView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Tags on llBottom, the root and txtMessage are cleared after mapping.
        this.llBottom.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtMessage.setTag(null);
        // Both included bindings become children of this binding before the first pass.
        setContainedBinding(this.includeComment);
        setContainedBinding(this.intputcomment);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 alone is enough for the first pass to write the title, since the title
                // check tests 0x18.
                mDirtyFlags = 0x10L;
        }
        intputcomment.invalidateAll();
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
        // Pending if this binding or either child has work; the checks stop at the first true.
        if (intputcomment.hasPendingBindings()) {
            return true;
        }
        if (includeComment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 selects imagelist and 47 selects storyModel; any other id returns false.
        if (19 == variableId) {
            setImagelist((ArrayList) variable);
        }
        else if (47 == variableId) {
            setStoryModel((StoriesModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImagelist(@Nullable ArrayList Imagelist) {
        // Only stores the list; no flag or rebind, as no view reads it.
        this.mImagelist = Imagelist;
    }

    @Override
    public void setStoryModel(@Nullable StoriesModel StoryModel) {
        // The field is written before the flag is set, so the pass that the flag triggers reads
        // the new model.
        this.mStoryModel = StoryModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells property listeners that storyModel (id 47) changed, then schedules the pass that
        // rewrites txtMessage.
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to both included bindings.
        intputcomment.setLifecycleOwner(lifecycleOwner);
        includeComment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeComment((com.prinotec.bella.databinding.RowStoriesCommentBinding) object, fieldId);
            case 1 :
                return onChangeIntputcomment((com.prinotec.bella.databinding.InputStoriesCommentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeComment(RowStoriesCommentBinding IncludeComment, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Marks a change to the comment row with bit 0x1; this bit alone does not
                        // touch txtMessage.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIntputcomment(InputStoriesCommentBinding Intputcomment, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Marks a change to the input row with bit 0x2.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so changes made during this pass set
            // fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinotec.bella.model.StoriesModel storyModel = mStoryModel;
        java.lang.String storyModelStoryTitle = null;

        // 0x18 is 0x10 | 0x8. After setStoryModel alone the flags are 0x8, and 0x8 & 0x18 = 0x8,
        // so the title is read. After a comment-row change alone the flags are 0x1, and 0x1 & 0x18
        // = 0, so txtMessage is left alone.
        if ((dirtyFlags & 0x18L) != 0) {



                // A null model leaves the title null, so txtMessage is set to null text.
                if (storyModel != null) {
                    // read storyModel.storyTitle
                    storyModelStoryTitle = storyModel.getStoryTitle();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The adapter compares the new text with the current text before setting it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMessage, storyModelStoryTitle);
        }
        // The input row is executed first, then the comment row, after this binding's own views.
        executeBindingsOn(intputcomment);
        executeBindingsOn(includeComment);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
