/*
 * Copies a LeaderboardData entry into the row's views: photo, pet name, first name, position and
 * total points. setData stores the object, sets dirty bit 0 and requests a rebind. invalidateAll
 * sets bit 1. executeBindings later takes and clears the flags under the instance lock; if either
 * bit was set, it reads each getter once and pushes the values to the views. The constructor's
 * call to invalidateAll leaves bit 1 set, so the first pass always runs.
 */
package com.prinotec.bella.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinotec.bella.R;

@SuppressWarnings("unchecked")
public class RowYourPositionPagerBindingImpl extends RowYourPositionPagerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 5 go to views that receive values. These three views only need references, so
        // they take slots 6 to 8, and mapBindings is asked for 9 slots.
        sViewsWithIds.put(R.id.txtPetOwner, 6);
        sViewsWithIds.put(R.id.linearLayout7, 7);
        sViewsWithIds.put(R.id.frameLayout2, 8);
    }
    /**
     * Slot 4 receives the total points but has no field on the base class, so this subclass keeps
     * its own reference.
     */
    @NonNull
    private final com.prinotec.bella.customviews.BoldTextView txtTotalPoint;

    public RowYourPositionPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RowYourPositionPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[8]
            , (com.prinotec.bella.customviews.CircleImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[3]
            , (com.prinotec.bella.customviews.BoldTextView) bindings[2]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[6]
            , (com.prinotec.bella.customviews.BoldTextView) bindings[5]
            );
        // Clearing these tags removes the markers the layout used to locate the bound views during
        // mapBindings.
        this.constraintLayoutMain.setTag(null);
        this.imgPetProfile.setTag(null);
        this.txtTotalPoint = (com.prinotec.bella.customviews.BoldTextView) bindings[4];
        this.txtTotalPoint.setTag(null);
        this.regularTextView18.setTag(null);
        this.txtPetName.setTag(null);
        this.txtPosition.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone passes the 0x3 test in executeBindings, so a full rebind runs even
                // while mData is still null.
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
        // Only id 10 is handled, and other ids return false. setData passes the same id to
        // notifyPropertyChanged.
        if (10 == variableId) {
            setData((com.prinotec.bella.model.LeaderboardData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.prinotec.bella.model.LeaderboardData Data) {
        this.mData = Data;
        // The bit is set under the lock before the rebind is requested, so the pass that follows
        // finds it and rereads data.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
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
            // The flags are copied and zeroed in one locked step, so a setData that arrives during
            // this pass sets a fresh bit and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinotec.bella.model.LeaderboardData data = mData;
        java.lang.String dataGetTotalpointToString = null;
        java.lang.String dataGetPetName = null;
        java.lang.String dataGetPetPhoto = null;
        java.lang.String dataGetPosition = null;
        java.lang.Float dataGetTotalpoint = null;
        java.lang.String dataGetFirstName = null;
        java.lang.Integer dataGetPosition1 = null;

        // Both bits share one branch because data is the only variable: setData and invalidateAll
        // lead to the same full reread.
        if ((dirtyFlags & 0x3L) != 0) {



                // When data is null, every getter result stays null and the image call receives a
                // null photo URL.
                if (data != null) {
                    // read data.getTotalpoint()
                    dataGetTotalpoint = data.getTotalpoint();
                    // read data.getPetName()
                    dataGetPetName = data.getPetName();
                    // read data.getPetPhoto()
                    dataGetPetPhoto = data.getPetPhoto();
                    // read data.getFirstName()
                    dataGetFirstName = data.getFirstName();
                    // read data.getPosition()
                    dataGetPosition1 = data.getPosition();
                }


                // read String.valueOf(data.getTotalpoint())
                dataGetTotalpointToString = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(dataGetTotalpoint));
                // read String.valueOf(data.getPosition())
                dataGetPosition = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(dataGetPosition1));
        }
        // Values reach the views only here. Earlier, safeUnbox turned a null Float into 0f and a
        // null Integer into 0, so missing data shows "0.0" and "0"; a total of 12.5f shows "12.5"
        // and position 3 shows "3".
        if ((dirtyFlags & 0x3L) != 0) {

            // The placeholder drawable is resolved from the image view's own context and handed to
            // Utility.setPetImageUrl together with the photo URL.
            com.prinotec.bella.Utils.Utility.setPetImageUrl(this.imgPetProfile, dataGetPetPhoto, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imgPetProfile.getContext(), R.drawable.ic_addpet_placeholder), 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTotalPoint, dataGetTotalpointToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.regularTextView18, dataGetFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPetName, dataGetPetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPosition, dataGetPosition);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
