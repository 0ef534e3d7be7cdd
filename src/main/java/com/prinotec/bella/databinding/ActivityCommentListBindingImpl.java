/*
 * Fills the view fields of ActivityCommentListBinding from the activity_comment_list layout.
 * mapBindings places views into a sixteen-slot array, where sViewsWithIds assigns slots 3 to 15 by
 * ID. The private constructor passes those slots to the superclass in its parameter order. Slot 0
 * is kept as the root RelativeLayout, slot 1 becomes llMessage, and slot 2 is wrapped as a
 * UsersListBinding when present. With no variables or observable fields, the dirty flag only marks
 * whether executeBindings still has to run.
 */
package com.prinotec.bella.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinotec.bella.R;

public class ActivityCommentListBindingImpl extends ActivityCommentListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Thirteen IDs take slots 3 to 15; with slots 0, 1 and 2 that makes the 16 passed to
        // mapBindings, so a new ID entry also means raising that count.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgTransparent, 3);
        sViewsWithIds.put(R.id.lnrPlaceholder, 4);
        sViewsWithIds.put(R.id.lnrMainView, 5);
        sViewsWithIds.put(R.id.imgClose, 6);
        sViewsWithIds.put(R.id.lnrLiked, 7);
        sViewsWithIds.put(R.id.txtTitle, 8);
        sViewsWithIds.put(R.id.imgLikeCount, 9);
        sViewsWithIds.put(R.id.txtLikeCount, 10);
        sViewsWithIds.put(R.id.rvLikedList, 11);
        sViewsWithIds.put(R.id.rvCommentList, 12);
        sViewsWithIds.put(R.id.lnrNoData, 13);
        sViewsWithIds.put(R.id.edtComment, 14);
        sViewsWithIds.put(R.id.imgSend, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Null when slot 2 held no view, so any use of this field must check for null.
     */
    @Nullable
    private final com.prinotec.bella.databinding.UsersListBinding mboundView1;

    public ActivityCommentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityCommentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot lands in the parameter for its view; for example, R.id.edtComment maps to 14
        // above, so bindings[14] is the first view argument and becomes edtComment.
        super(bindingComponent, root, 0
            , (com.prinotec.bella.customviews.RegularEditText) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[10]
            , (com.prinotec.bella.customviews.BoldTextView) bindings[8]
            );
        // llMessage can only be read after super has assigned it from slot 1, so its tag is
        // cleared here rather than before the super call.
        this.llMessage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = bindings[2] != null ? com.prinotec.bella.databinding.UsersListBinding.bind((View) bindings[2]) : null;
        setRootTag(root);
        // Sets the single dirty bit and schedules a rebind, so hasPendingBindings stays true until
        // executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Accepts any variableId and returns true without storing anything; the class has no
        // variable fields.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the local field count given to super is 0, so no observed field
        // can change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
