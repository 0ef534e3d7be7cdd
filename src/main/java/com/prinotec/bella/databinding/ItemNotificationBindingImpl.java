/*
 * Fills an item_notification row from a NotificationData model through the data binding framework.
 * The constructor maps six views into an array, passes the typed ones to ItemNotificationBinding
 * and marks the whole row dirty. setNotifiData stores the model, sets a dirty bit and requests a
 * rebind. executeBindings later takes and clears the bits and pushes the photo into the image view
 * and the update time into the date label through Utility. Dirty bits are read and written only
 * under synchronized(this); the view updates run outside the lock.
 */
package com.prinotec.bella.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinotec.bella.R;

public class ItemNotificationBindingImpl extends ItemNotificationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 to 2 are left for the root, the
        // image view and the date label, the views that receive expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgfeedImage, 3);
        sViewsWithIds.put(R.id.user_full_name, 4);
        sViewsWithIds.put(R.id.view7, 5);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    // state
    private long mDirtyFlags = -1L;

    public ItemNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, one slot for each indexed view, 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[3]
                , (com.prinotec.bella.customviews.RegularTextView) bindings[2]
                , (com.prinotec.bella.customviews.RegularTextView) bindings[4]
                , (android.view.View) bindings[5]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings has already used the tags of these expression views to find them, so the
        // tags are reset to null.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.txtDateTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit; together with the model bit 0x1 it makes up the 0x3
            // mask that executeBindings tests. This forces the image and date to be written even
            // before any model is set, and it replaces the initial -1.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until the first executeBindings clears the flags, and
            // becomes true again after each setNotifiData.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any other id, so a caller that sets variables generically learns that
        // this layout does not declare that variable.
        boolean variableSet = true;
        // 31 is the id of the NotifiData variable
        if (31 == variableId) {
            setNotifiData((com.prinotec.bella.model.NotificationData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNotifiData(@Nullable com.prinotec.bella.model.NotificationData NotifiData) {
        this.mNotifiData = NotifiData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means that a setNotifiData arriving during
        // binding sets a fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String photo = null;
        long updatedDate = 0;
        com.prinotec.bella.model.NotificationData NotifiData = mNotifiData;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null model the defaults remain: photo null and updatedDate 0 are still passed
            // to the Utility setters below.
            if (NotifiData != null) {
                // read NotifiData.photo
                photo = NotifiData.getPhoto();
                // read NotifiData.updatedDate
                updatedDate = NotifiData.getUpdatedDate();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.prinotec.bella.Utils.Utility.setImageUrl(this.mboundView1, photo);
            com.prinotec.bella.Utils.Utility.setNotificationTime(this.txtDateTime, updatedDate);
        }
    }
}
