/*
 * Binds one gallery item: a FrameLayout root holding a square photo view and a delete icon, with
 * the photo taken from an OrgGalleryPicDetail. setProfileData, or setVariable with id 40, stores
 * the detail, sets a dirty bit and requests a rebind. executeBindings later reads and clears the
 * dirty bits under the object lock, then passes the detail's photo string to Utility.setImageUrl
 * for imgPet. The delete icon receives no data here and is only exposed as a view reference.
 */
package com.prinotec.bella.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinotec.bella.R;

public class ItemGalleryOrgBindingImpl extends ItemGalleryOrgBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // imgDeleteGallery has an id, so mapBindings stores it at index 2 of the bindings array,
        // which is the slot the private constructor casts to AppCompatImageView.
        sViewsWithIds.put(R.id.imgDeleteGallery, 2);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Bit 0x1 marks a changed detail and bit 0x2 a full refresh. The constructor's invalidateAll
     * replaces this all-ones starting value with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemGalleryOrgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views: the root at index 0, the photo view at 1 and the
        // delete icon at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemGalleryOrgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means no observable objects are watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.prinotec.bella.customviews.SquareImageView) bindings[1]
            );
        this.imgPet.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first bind, so setImageUrl runs even if no detail is ever set; the photo string
        // is null in that case.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. executeBindings tests both bits together, so losing a
                // pending 0x1 bit here does not change whether the image reloads.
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
        // Any other id leaves the binding unchanged and returns false, so the caller can tell that
        // this layout has no such variable.
        if (40 == variableId) {
            setProfileData((com.prinotec.bella.model.OrgGalleryPicDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfileData(@Nullable com.prinotec.bella.model.OrgGalleryPicDetail ProfileData) {
        this.mProfileData = ProfileData;
        synchronized(this) {
            // Example: after the constructor the flags are 0x2; this OR makes them 0x3, and the
            // next executeBindings sees 0x3 & 0x3 != 0 and reloads the photo.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and clearing it inside the lock means that a setProfileData arriving
        // mid-pass sets a fresh bit and requests another rebind, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String profileDataPetPhotoGetPhoto = null;
        com.prinotec.bella.model.OrgGalleryPicDetail profileData = mProfileData;

        // Either dirty bit triggers the reload; with both bits clear, imgPet is left untouched.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null detail the photo string stays null, and null is still passed on to
                // setImageUrl.
                if (profileData != null) {
                    // read profileData.photo
                    profileDataPetPhotoGetPhoto = profileData.getPhoto();
                }


                // load the photo into imgPet
                com.prinotec.bella.Utils.Utility.setImageUrl(this.imgPet, profileDataPetPhotoGetPhoto);
        }
    }
}
