/*
 * Finds the comment layout's views, including the binding of an included input row, and tracks
 * pending work in a dirty-flag word. The constructor maps an eight-slot array and registers the
 * included binding as a child. It then schedules a first pass. Invalidation, pending checks,
 * lifecycle owner and execution all cascade from this binding into the child. The included binding
 * is the one observed field: a change to it marks this binding dirty.
 */
package com.prinotec.bella.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinotec.bella.R;

import java.util.ArrayList;

public class ActivityStoriesCommentBindingImpl extends ActivityStoriesCommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the eight mapped slots. The include sits directly under the root (slot 0),
        // carries the tag input_stories_comment, lands in slot 1 and is inflated from
        // R.layout.input_stories_comment.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"input_stories_comment"},
            new int[] {1},
            new int[] {R.layout.input_stories_comment});
        // Ids start at slot 2 because slots 0 and 1 are taken by the root and the included
        // binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lnrLiked, 2);
        sViewsWithIds.put(R.id.txtTitle, 3);
        sViewsWithIds.put(R.id.imgLikeCount, 4);
        sViewsWithIds.put(R.id.txtLikeCount, 5);
        sViewsWithIds.put(R.id.rvLikedList, 6);
        sViewsWithIds.put(R.id.commentRecyclerView, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityStoriesCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityStoriesCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included binding, watched as field 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.prinotec.bella.databinding.InputStoriesCommentBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included binding as a child of this binding before the first pass.
        setContainedBinding(this.includeComment);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the own pending bit, then invalidates the child as well, so both are bound
                // on the next pass.
                mDirtyFlags = 0x8L;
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
        // Reports pending work when either this binding's flags or the child's are set.
        if (includeComment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 9 and 19 select currentPos and imagelist; any other id returns false.
        if (9 == variableId) {
            setCurrentPos((Integer) variable);
        }
        else if (19 == variableId) {
            setImagelist((ArrayList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImagelist(@Nullable ArrayList Imagelist) {
        // Only stores the value; no flag or rebind follows, as no view reads it.
        this.mImagelist = Imagelist;
    }

    @Override
    public void setCurrentPos(@Nullable Integer CurrentPos) {
        this.mCurrentPos = CurrentPos;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included layout observes with the same lifecycle.
        includeComment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is includeComment; notices for any other field number are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeComment((com.prinotec.bella.databinding.InputStoriesCommentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeComment(InputStoriesCommentBinding IncludeComment, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // A whole-object change (fieldId 0) sets bit 0x1 and returns true, which
                        // asks for a rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags because no view here takes a bound value; the child is then
            // executed synchronously.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeComment);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
