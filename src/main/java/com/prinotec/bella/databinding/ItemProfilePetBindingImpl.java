/*
 * Writes a Pet's name, photo and pet-of-the-day state into the profile row's views. setPet, or
 * setVariable with id 34, stores the pet, ORs dirty bit 0x1 and requests a rebind. executeBindings
 * then snapshots and clears mDirtyFlags under the lock and updates views when bit 0x1 or 0x2 is
 * set. The constructor ends with invalidateAll, which sets 0x2 so the views are bound once even
 * with no pet: the crown is hidden, the placeholder image is shown and the name is null.
 */
package com.prinotec.bella.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinotec.bella.R;

public class ItemProfilePetBindingImpl extends ItemProfilePetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // imgEdit carries no binding expression, so mapBindings finds it by its id and stores it
        // at slot 4 instead of through a binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgEdit, 4);
    }
    /**
     * The root layout, captured from slot 0 only so its binding tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemProfilePetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root, 1 pet image, 2 crown, 3 name, 4 edit image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemProfilePetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.prinotec.bella.customviews.CircleImageView) bindings[1]
            , (com.prinotec.bella.customviews.BoldTextView) bindings[3]
            );
        // Clears the binding tags used for mapping; imgEdit is skipped because it was found by id,
        // not tag.
        this.imgCrown.setTag(null);
        this.imgPet.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCatName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value with the invalidate bit alone.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means at least one dirty bit awaits executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 34, the id setPet notifies with, is accepted; other ids return false, and a
        // non-Pet value throws ClassCastException.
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
            // OR merges with bits already pending, so several setPet calls before a rebind need
            // only one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so field changes never force a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means a setPet racing with binding leaves its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinotec.bella.requestResponse.Pet pet = mPet;
        java.lang.String petName = null;
        boolean petOfTheDayInt1 = false;
        int petOfTheDay = 0;
        java.lang.String petPet_photo = null;

        // 0x3 masks the pet-changed bit 0x1 and the invalidate bit 0x2.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null pet keeps petOfTheDay 0 and null strings, so the crown is hidden and the
                // placeholder is shown.
                if (pet != null) {
                    // read pet.petoftheday_pet
                    petOfTheDay = pet.getPetoftheday_pet();
                    // read pet.pet_photo
                    petPet_photo = pet.getPet_photo();
                    // read pet.name
                    petName = pet.getName();
                }


                // read pet.petoftheday_pet == 1
                petOfTheDayInt1 = (petOfTheDay) == (1);
            // The 0x8 and 0x4 bits mark the true and false results of the pet-of-the-day test in
            // the local copy only.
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

            // The crown appears only for petoftheday_pet equal to 1; any other value, including
            // the null-pet default of 0, gives GONE.
            this.imgCrown.setVisibility((petOfTheDayInt1) ? android.view.View.VISIBLE : android.view.View.GONE);
            // Unlike the search row, passes the raw petoftheday_pet value as the last argument
            // rather than a fixed 0.
            com.prinotec.bella.Utils.Utility.setPetImageUrl(this.imgPet, petPet_photo, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imgPet.getContext(), R.drawable.ic_addpet_placeholder), petOfTheDay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCatName, petName);
        }
    }
    /**
     * All bits set at construction, until invalidateAll in the constructor replaces them with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
