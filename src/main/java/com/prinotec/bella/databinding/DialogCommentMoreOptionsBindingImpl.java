/*
 * Builds the comment options binding from an inflated tree and tracks rebinding for a layout that
 * has no variables. The public constructor calls mapBindings with sViewsWithIds, which puts each
 * listed view into a sixteen-slot array at its mapped index, with the root RelativeLayout in slot
 * 0. The private constructor then casts those slots into the superclass fields. invalidateAll
 * marks the binding dirty and requests a rebind; executeBindings only clears the flag, because
 * nothing is written into the views.
 */
package com.prinotec.bella.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinotec.bella.R;

public class DialogCommentMoreOptionsBindingImpl extends DialogCommentMoreOptionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lnrReply, 1);
        sViewsWithIds.put(R.id.viewReply, 2);
        sViewsWithIds.put(R.id.lnrOtherUserOptions, 3);
        sViewsWithIds.put(R.id.lnrFollow, 4);
        sViewsWithIds.put(R.id.imgFollow, 5);
        sViewsWithIds.put(R.id.txtFollow, 6);
        sViewsWithIds.put(R.id.txtFollowCaption, 7);
        sViewsWithIds.put(R.id.lnrLoginUserOptions, 8);
        sViewsWithIds.put(R.id.lnrEditPost, 9);
        sViewsWithIds.put(R.id.imgEditPost, 10);
        sViewsWithIds.put(R.id.txtEditPost, 11);
        sViewsWithIds.put(R.id.lnrDeletePost, 12);
        sViewsWithIds.put(R.id.imgDelete, 13);
        sViewsWithIds.put(R.id.txtDeletePost, 14);
        sViewsWithIds.put(R.id.imgClose, 15);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DialogCommentMoreOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // For example, the view with id R.id.imgClose lands in bindings[15], which the private
        // constructor passes on as imgClose.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DialogCommentMoreOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[14]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[11]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[6]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[7]
            , (android.view.View) bindings[2]
            );
        // The root is kept in its own field because the superclass declares no field for it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag once mapping is done with it.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so the binding can later be found from that view.
        setRootTag(root);
        // Runs last, after every field is assigned, so a rebind never sees an unset view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough; any non-zero value makes hasPendingBindings report true
                // until executeBindings runs.
                mDirtyFlags = 0x1L;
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
        // Accepts any variable id and ignores the value, returning true in every case.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable is watched, so a change never triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the same lock that invalidateAll uses to set the flag. The field
            // starts with all bits set before the constructor narrows it to 1.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
