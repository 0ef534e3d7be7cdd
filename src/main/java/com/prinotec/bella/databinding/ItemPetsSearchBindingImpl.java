/*
 * Pushes a Pet's name, photo and pet-of-the-day flag into the search row's views. setPet, or
 * setVariable with id 34, stores the pet, sets dirty bit 0x1 and requests a rebind. The library
 * later runs executeBindings, which reads and clears mDirtyFlags under the lock and touches views
 * only when bit 0x1 or 0x2 is set. invalidateAll, called at the end of the constructor, sets bit
 * 0x2 so the first pass binds even before any pet is set. That pass shows null text and the
 * placeholder image, and hides the badge.
 */
package com.prinotec.bella.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinotec.bella.R;

public class ItemPetsSearchBindingImpl extends ItemPetsSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null: the layout includes no other layouts, and every view is found through its
        // binding tag rather than its id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Holds the badge image, which the binding shows only for a pet of the day.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;

    public ItemPetsSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 4-slot array by tag index: 0 is the root, 1 the
        // picture, 2 the badge and 3 the name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPetsSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.prinotec.bella.customviews.RegularTextView) bindings[3]
            , (com.prinotec.bella.customviews.CircleImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags were needed only for mapBindings and are cleared once the views are captured.
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.userFullName.setTag(null);
        this.userPicture.setTag(null);
        // Associates this binding with its root view so it can later be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces the initial all-ones value, so the first
                // executeBindings sees only the invalidate bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit, whether pet change or full invalidate, means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Handles only id 34, the same id setPet passes to notifyPropertyChanged; for any other id
        // it returns false. A non-Pet value throws ClassCastException on the cast.
        if (34 == variableId) {
            setPet((com.prinotec.bella.requestResponse.Pet) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPet(@Nullable com.prinotec.bella.requestResponse.Pet Pet) {
        this.mPet = Pet;
        synchronized(this) {
            // OR keeps any bit already pending, so repeated setPet calls before a rebind collapse
            // into one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no field change can
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under one lock, so a setPet during binding re-dirties the
            // flags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String petPet_photo = null;
        boolean petOfTheDayInt1 = false;
        java.lang.String petName = null;
        int petOfTheDay = 0;
        int androidxDatabindingViewDataBindingSafeUnboxIntegerPetoftheDayInt11 = 0;
        com.prinotec.bella.requestResponse.Pet pet = mPet;

        // 0x3 covers pet changed (0x1) and full invalidate (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null pet the defaults stay: petOfTheDay 0, null name and photo, hence
                // hidden badge and placeholder image.
                if (pet != null) {
                    // read pet.petoftheday_pet
                    petOfTheDay = pet.getPetoftheday_pet();
                    // read pet.pet_photo
                    petPet_photo = pet.getPet_photo();
                    // read pet.name
                    petName = pet.getName();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(1)
                androidxDatabindingViewDataBindingSafeUnboxIntegerPetoftheDayInt11 = androidx.databinding.ViewDataBinding.safeUnbox(1);
                // read pet.petoftheday_pet == 1
                petOfTheDayInt1 = (petOfTheDay) == (androidxDatabindingViewDataBindingSafeUnboxIntegerPetoftheDayInt11);
            // Bit 0x8 or 0x4 records which branch of the pet-of-the-day test was taken; they live
            // only in the local copy.
            if((dirtyFlags & 0x3L) != 0) {
                if(petOfTheDayInt1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Shows the badge only when petoftheday_pet equals 1: a value of 1 gives VISIBLE,
            // while 0 or 2 gives GONE.
            this.mboundView2.setVisibility((petOfTheDayInt1) ? android.view.View.VISIBLE : android.view.View.GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userFullName, petName);
            // Passes a fixed 0 as the last argument, where ItemProfilePetBindingImpl passes the
            // pet's petoftheday_pet value.
            com.prinotec.bella.Utils.Utility.setPetImageUrl(this.userPicture, petPet_photo, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.userPicture.getContext(), R.drawable.ic_addpet_placeholder), 0);
        }
    }
    /**
     * Starts all ones, so everything counts as dirty until the constructor's invalidateAll
     * overwrites it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
