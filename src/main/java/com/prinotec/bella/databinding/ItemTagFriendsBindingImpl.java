/*
 * Fills a tag-friend row from one record. setOtherUserData stores it, sets dirty bit 0x1 under
 * synchronized(this) and requests a rebind. executeBindings then copies and clears the bits and
 * writes the record's first name into txtUserName. The close image only gets a slot; no binding
 * expression touches it here.
 */
package com.prinotec.bella.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinotec.bella.R;

public class ItemTagFriendsBindingImpl extends ItemTagFriendsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The close image is found by its id R.id.imgClose and placed in slot 2.
        sViewsWithIds.put(R.id.imgClose, 2);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemTagFriendsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three view slots: the root ConstraintLayout at 0, the user name at 1 and the close image
        // at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTagFriendsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtUserName.setTag(null);
        setRootTag(root);
        // Forces an initial bind so the name view is written even before a record is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind flag; it lies inside the 0x3 mask, so the name is
                // rewritten on the first pass.
                mDirtyFlags = 0x2L;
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
        // Id 33 is the only variable this binding accepts; any other id returns false, and a wrong
        // type throws ClassCastException at the cast.
        if (33 == variableId) {
            setOtherUserData((com.prinotec.bella.model.OtherUserData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOtherUserData(@Nullable com.prinotec.bella.model.OtherUserData OtherUserData) {
        this.mOtherUserData = OtherUserData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are cleared under the lock so a concurrent setter schedules another pass
            // instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String otherUserDataFirstName = null;
        com.prinotec.bella.model.OtherUserData otherUserData = mOtherUserData;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null record leaves the name null, and that null is still passed to setText, so
                // the earlier text is replaced.
                if (otherUserData != null) {
                    // read otherUserData.first_name
                    otherUserDataFirstName = otherUserData.getFirst_name();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Either bit (new record or full rebind) rewrites the name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtUserName, otherUserDataFirstName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): otherUserData
        flag 1 (0x2L): null
    flag mapping end*/
}
