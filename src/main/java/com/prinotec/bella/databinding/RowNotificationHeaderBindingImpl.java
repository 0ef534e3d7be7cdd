/*
 * Binds the notification header row. Each bound value that changes is recorded as a bit in
 * mDirtyFlags, and the next rebind writes only the views those bits affect. A setter stores its
 * value, sets its bit and requests a rebind. executeBindings takes the bits and clears them under
 * a lock, shows the record's header-type text, and shows the plain view only for positive
 * positions. invalidateAll marks everything, so the first pass fills every view.
 */
package com.prinotec.bella.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.prinotec.bella.customviews.RegularTextView;
import com.prinotec.bella.model.NotificationData;

public class RowNotificationHeaderBindingImpl extends RowNotificationHeaderBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout boundRelativeLayout;
    @NonNull
    private final View boundView;
    @NonNull
    private final RegularTextView boundRegularTextView;

    public RowNotificationHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout and returns its 3 tagged views in index order; there are no
        // includes or id-only views, so both tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowNotificationHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Each view's tag is cleared once the view is captured, because the tag was only needed to
        // locate the view during mapping.
        this.boundRelativeLayout = (android.widget.RelativeLayout) bindings[0];
        this.boundRelativeLayout.setTag(null);
        this.boundView = (android.view.View) bindings[1];
        this.boundView.setTag(null);
        this.boundRegularTextView = (com.prinotec.bella.customviews.RegularTextView) bindings[2];
        this.boundRegularTextView.setTag(null);
        setRootTag(root);
        // Makes the first rebind set both the text and the visibility, even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: bit 0x4 falls inside both the 0x5 and 0x6 masks, so
                // both views are rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll call until executeBindings consumes the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 30 and 37 route a generic value to its typed setter; any other id returns false so
        // the caller knows nothing was set. A value of the wrong type throws ClassCastException at
        // the cast.
        if (30 == variableId) {
            setNotiData((com.prinotec.bella.model.NotificationData) variable);
        }
        else if (37 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNotiData(@Nullable NotificationData NotiData) {
        this.mNotiData = NotiData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are told first; the actual view change waits for executeBindings,
        // which requestRebind schedules.
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so this never triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot, then clear, under the lock. A setter that runs during binding therefore
            // sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String notiDataIsHeaderType = null;
        com.prinotec.bella.model.NotificationData notiData = mNotiData;
        java.lang.Integer position = mPosition;
        int positionViewVISIBLEViewGONE = 0;
        boolean positionGt0 = false;

        // Mask 0x5 means notiData changed or a full invalidate happened. A null record leaves the
        // text null, which clears the text view.
        if ((dirtyFlags & 0x5L) != 0) {



                if (notiData != null) {
                    // read notiData.isHeaderType
                    notiDataIsHeaderType = notiData.isHeaderType();
                }
        }
        // safeUnbox turns a null position into 0. For example, position 2 gives VISIBLE, while 0,
        // any negative value or null gives GONE.
        if ((dirtyFlags & 0x6L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(position)
                positionGt0 = androidx.databinding.ViewDataBinding.safeUnbox(position) > 0;
            if((dirtyFlags & 0x6L) != 0) {
                if(positionGt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(position) > 0 ? View.VISIBLE : View.GONE
                positionViewVISIBLEViewGONE = ((positionGt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only views whose bits were dirty are written, so changing position alone never touches
        // the text.
        if ((dirtyFlags & 0x6L) != 0) {

            this.boundView.setVisibility(positionViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundRegularTextView, notiDataIsHeaderType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notiData
        flag 1 (0x2L): position
        flag 2 (0x4L): null
        flag 3 (0x8L): androidx.databinding.ViewDataBinding.safeUnbox(position) > 0 ? View.VISIBLE : View.GONE
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(position) > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
