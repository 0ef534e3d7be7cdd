/*
 * Binds one comment reply row, showing a commenter's profile photo, name and relative post time
 * from one observable comment object. Setting the comment, or an observed change on it, ORs a
 * dirty bit and requests a rebind. executeBindings later takes and clears the bits under a lock,
 * reads the comment's fields and pushes them into the views. A full invalidation has its own bit,
 * so the first pass fills every view even before any comment is set.
 */
package com.prinotec.bella.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinotec.bella.R;
import com.prinotec.bella.Utils.Utility;

/**
 * Dirty bit 0x1 means the comment changed and 0x2 means a full invalidation; executeBindings acts
 * when either is set (mask 0x3).
 */
public class ItemCommentListChildBindingImpl extends ItemCommentListChildBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only txtComment is located by id, into binding slot 4; mapBindings fills slots 0 to 3
        // from the layout's bound views.
        sViewsWithIds.put(R.id.txtComment, 4);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    // all bits set until the first bind
    private long mDirtyFlags = -1L;

    public ItemCommentListChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indices 0 to 4, are mapped to match the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }


    private ItemCommentListChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, and setCommentData fills it with updateRegistration(0,
        // ...).
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (com.prinotec.bella.customviews.RegularTextView) bindings[4]
                , (com.prinotec.bella.customviews.RegularTextView) bindings[3]
                , (com.prinotec.bella.customviews.RegularTextView) bindings[2]
        );
        this.imgProfile.setTag(null);

        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtTime.setTag(null);
        this.txtUserName.setTag(null);

        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills all views, even with no
        // comment set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because the full-invalidation bit alone already falls
            // inside mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (5 == variableId) {
            setCommentData((com.prinotec.bella.requestResponse.CommentListRequestResponse.CommentData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCommentData(@Nullable com.prinotec.bella.requestResponse.CommentListRequestResponse.CommentData CommentData) {
        // Moves the slot-0 observer from the old comment to this one, so later changes on it reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, CommentData);
        this.mCommentData = CommentData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies variable id 5, the same id setVariable routes here, then schedules the rebind
        // that applies the new values.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCommentData((com.prinotec.bella.requestResponse.CommentListRequestResponse.CommentData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCommentData(com.prinotec.bella.requestResponse.CommentListRequestResponse.CommentData CommentData, int fieldId) {
        // Only field id 0 marks the comment dirty; any other field id returns false, so no rebind
        // is requested for it.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int userType = 0;
        long createdDate = 0;
        java.lang.String firstName = null;
        java.lang.String profilePhoto = null;
        // Takes and clears the flags in one locked step, so a change arriving during binding sets
        // fresh bits and triggers another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinotec.bella.requestResponse.CommentListRequestResponse.CommentData CommentData = mCommentData;

        if ((dirtyFlags & 0x3L) != 0) {

            if ((dirtyFlags & 0x3L) != 0) {
                // With a null comment the defaults stay: userType 0, createdDate 0 and a null name
                // and photo are pushed to the views.
                if (CommentData != null) {
                    // read CommentData.user_type
                    userType = CommentData.getUser_type();
                    // read CommentData.first_name
                    firstName = CommentData.getFirst_name();
                    // read CommentData.created_date
                    createdDate = CommentData.getCreated_date();
                    // read CommentData.profile_photo
                    profilePhoto = CommentData.getProfile_photo();
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            Utility.setProfileImageUrl(this.imgProfile, profilePhoto, userType, 0);
            Utility.setFeedTime(this.txtTime, createdDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtUserName, firstName);
        }
    }
}
