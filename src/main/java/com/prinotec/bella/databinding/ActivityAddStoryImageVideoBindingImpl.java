/*
 * Connects an inflated layout to its binding. A static table gives each identified view a slot in
 * the array that mapBindings fills, and the private constructor passes those slots, cast to their
 * widget types, to the superclass. Two variables, an image list and a current position, can be set
 * by numeric id through setVariable or directly through their setters. The setters only store the
 * value and executeBindings only clears the dirty flags, so this class never writes either
 * variable into a view.
 */
package com.prinotec.bella.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinotec.bella.R;

public class ActivityAddStoryImageVideoBindingImpl extends ActivityAddStoryImageVideoBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root
        // RelativeLayout, so the views fill slots 1 to 12 and mapBindings is asked for 13 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.txtCoverImage, 2);
        sViewsWithIds.put(R.id.imgCover, 3);
        sViewsWithIds.put(R.id.imgCoverCamera, 4);
        sViewsWithIds.put(R.id.imgCoverClose, 5);
        sViewsWithIds.put(R.id.imgCoverUpdateImage, 6);
        sViewsWithIds.put(R.id.txtUploadVideo, 7);
        sViewsWithIds.put(R.id.recyclerViewImage, 8);
        sViewsWithIds.put(R.id.txtImageCount, 9);
        sViewsWithIds.put(R.id.imgAddStoryUpdateImage, 10);
        sViewsWithIds.put(R.id.edtYoutubeUrl, 11);
        sViewsWithIds.put(R.id.txtNext, 12);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityAddStoryImageVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityAddStoryImageVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: the first is slot 11
        // and the second slot 10. The 0 means no observable local fields.
        super(bindingComponent, root, 0
            , (com.tobiasschuerg.prefixsuffix.PrefixSuffixEditText) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag once mapping has found it; setRootTag then stores this binding on
        // root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the single bit 0x4 rather than OR-ing into them. The
                // field starts with every bit set, so hasPendingBindings is already true before
                // this runs.
                mDirtyFlags = 0x4L;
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
        // An unknown id leaves variableSet false so the caller knows the variable is not in this
        // layout. For a known id, a value of the wrong type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        // 19 = imagelist, 9 = currentPos
        if (19 == variableId) {
            setImagelist((java.util.ArrayList) variable);
        }
        else if (9 == variableId) {
            setCurrentPos((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImagelist(@Nullable java.util.ArrayList Imagelist) {
        // Only stores the list; no dirty bit is set and no rebind is requested.
        this.mImagelist = Imagelist;
    }

    @Override
    public void setCurrentPos(@Nullable java.lang.Integer CurrentPos) {
        this.mCurrentPos = CurrentPos;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
