/*
 * Shows one Pet on the pet profile screen. It fills in the name, breed, age, favourite food, type
 * name, subtype name and character title, checks a gender radio button, and shows or hides the
 * age, sound, favourite-activities and pet-of-the-day views. setPet stores the pet, sets dirty bit
 * 0 and asks for a rebind; invalidateAll sets bit 1. executeBindings takes a snapshot of the flags
 * under the lock, reads every Pet field and works out visibility values. Along the way it sets
 * higher bits in its local copy of the flags to record which side of each condition was taken.
 * Those bits decide whether the age "0" check and the character title lookup run at all.
 */
package com.prinotec.bella.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinotec.bella.R;

public class ActivityPetProfileInformationBindingImpl extends ActivityPetProfileInformationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps views that have an id but no binding expression to slots 16–25. Slots 0–15 hold the
        // root and the tagged views that carry expressions.
        sViewsWithIds.put(R.id.lnrPetData, 16);
        sViewsWithIds.put(R.id.frmPetProfile, 17);
        sViewsWithIds.put(R.id.txtRemove, 18);
        sViewsWithIds.put(R.id.llGender, 19);
        sViewsWithIds.put(R.id.rbMale, 20);
        sViewsWithIds.put(R.id.rbFemale, 21);
        sViewsWithIds.put(R.id.recyclerActivity, 22);
        sViewsWithIds.put(R.id.viewFavActivity, 23);
        sViewsWithIds.put(R.id.llPetPost, 24);
        sViewsWithIds.put(R.id.rvPetFeeds, 25);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The ImageView in slot 2 has no id field; its visibility follows petoftheday_pet.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * The RadioGroup in slot 5 that holds rbMale and rbFemale; the gender value picks which one is
     * checked.
     */
    @NonNull
    private final android.widget.RadioGroup mboundView5;

    public ActivityPetProfileInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots: 0–15 for tagged views and 16–25 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityPetProfileInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot must line up with the base constructor's parameter order, for example slot 17
        // is frmPetProfile and slot 1 is imgPetProfile. A mismatch fails with a ClassCastException
        // or binds the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[17]
            , (com.prinotec.bella.customviews.CircleImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[16]
            , (com.prinotec.bella.customviews.RegularRadioButton) bindings[21]
            , (com.prinotec.bella.customviews.RegularRadioButton) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[6]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[7]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[10]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[11]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[12]
            , (com.prinotec.bella.customviews.BoldTextView) bindings[3]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[4]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[18]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[13]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[9]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[14]
            );
        // Clears the lookup tags left by mapBindings on every view that carries an expression, so
        // none stays visible through getTag.
        this.imgPetProfile.setTag(null);
        this.llFavActivity.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.RadioGroup) bindings[5];
        this.mboundView5.setTag(null);
        this.titleAge.setTag(null);
        this.txtAge.setTag(null);
        this.txtBreed.setTag(null);
        this.txtCharacter.setTag(null);
        this.txtFavFood.setTag(null);
        this.txtPetCategory.setTag(null);
        this.txtPetName.setTag(null);
        this.txtSound.setTag(null);
        this.txtSubCategory.setTag(null);
        this.viewAge.setTag(null);
        this.viewSound.setTag(null);
        setRootTag(root);
        // Placed after all fields are set so that the first pass can reach every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with bit 1. Both this bit and bit 0 match the 0x3 mask that
                // gates every step of executeBindings.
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
        // 34 is the variable id for pet, the same id that setPet passes to notifyPropertyChanged;
        // any other id returns false.
        if (34 == variableId) {
            setPet((com.prinotec.bella.requestResponse.Pet) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPet(@Nullable com.prinotec.bella.requestResponse.Pet Pet) {
        // The field is written before the dirty bit is set, so the next pass reads this pet.
        this.mPet = Pet;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags inside the same lock means a setPet made during binding marks the
        // binding dirty again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinotec.bella.requestResponse.Pet pet = mPet;
        com.prinotec.bella.requestResponse.CharacterData petPetCharacter = null;
        // These defaults stand when pet is null: gender 0 and petoftheday_pet 0 pick rbFemale and
        // hide the pet-of-the-day image, and the null strings clear the texts.
        int petGender = 0;
        java.lang.String petFavoriteActivities = null;
        java.lang.String petSoundFile = null;
        java.lang.String petBreed = null;
        java.lang.String petFavoriteFood = null;
        com.prinotec.bella.requestResponse.PetSubTypeData petPetSubtype = null;
        java.lang.String petName = null;
        com.prinotec.bella.requestResponse.PetTypeData petPetType = null;
        java.lang.String petAge = null;
        java.lang.String petPhoto = null;
        int petPetofthedayPet = 0;
        boolean petPetCharacterJavaLangObjectNull = false;
        boolean petAgeLengthInt0 = false;
        java.lang.String petPetSubtypeSubtypeName = null;
        java.lang.String petPetTypeName = null;
        int petGenderInt1MboundView5AndroidCheckedButtonRbMaleRbFemale = 0;
        int mboundView2AndroidVisibilityViewVISIBLEViewGONE = 0;
        int llFavActivityAndroidVisibilityViewGONEViewVISIBLE = 0;
        int txtSoundAndroidVisibilityViewGONEViewVISIBLE = 0;
        int petAgeEqualsIgnoreCase0ViewGONEViewVISIBLE = 0;
        java.lang.String petPetCharacterCharecterTitle = null;
        java.lang.String petPetCharacterJavaLangObjectNullPetPetCharacterCharecterTitleJavaLangString = null;
        int titleAgeAndroidVisibilityViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null pet skips every getter, so all derived values come from the defaults
                // above.
                if (pet != null) {
                    // read pet.pet_character
                    petPetCharacter = pet.getPet_character();
                    // read pet.gender
                    petGender = pet.getGender();
                    // read pet.favorite_activities
                    petFavoriteActivities = pet.getFavorite_activities();
                    // read pet.sound_file
                    petSoundFile = pet.getSound_file();
                    // read pet.breed
                    petBreed = pet.getBreed();
                    // read pet.favorite_food
                    petFavoriteFood = pet.getFavorite_food();
                    // read pet.pet_subtype
                    petPetSubtype = pet.getPet_subtype();
                    // read pet.name
                    petName = pet.getName();
                    // read pet.pet_type
                    petPetType = pet.getPet_type();
                    // read pet.age
                    petAge = pet.getAge();
                    // read pet.photo
                    petPhoto = pet.getPhoto();
                    // read pet.petoftheday_pet
                    petPetofthedayPet = pet.getPetoftheday_pet();
                }


            // read pet.pet_character != null
            petPetCharacterJavaLangObjectNull = (petPetCharacter) != (null);
            // read pet.gender == 1
            boolean petGenderInt1 = (petGender) == (1);
            // read pet.petoftheday_pet == 1
            boolean petPetofthedayPetInt1 = (petPetofthedayPet) == (1);
            // Bit 3 means pet_character is present, and later gates the read of its title. Bit 2
            // marks the empty-string branch.
            if((dirtyFlags & 0x3L) != 0) {
                if(petPetCharacterJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // Only gender 1 selects rbMale. Every other value, including the 0 left by a null
                // pet, selects rbFemale.
                if(petGenderInt1) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(petPetofthedayPetInt1) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // read pet.favorite_activities.isEmpty()
            boolean petFavoriteActivitiesIsEmpty = false;
            // A null favorite_activities counts as not empty, so llFavActivity stays VISIBLE; only
            // an empty string hides it.
            if (petFavoriteActivities != null) {
                // read pet.favorite_activities.isEmpty()
                petFavoriteActivitiesIsEmpty = petFavoriteActivities.isEmpty();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(petFavoriteActivitiesIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // read pet.sound_file.isEmpty()
            boolean petSoundFileIsEmpty = false;
            // As with activities, a null sound_file leaves txtSound and viewSound VISIBLE, and ""
            // hides both.
            if (petSoundFile != null) {
                // read pet.sound_file.isEmpty()
                petSoundFileIsEmpty = petSoundFile.isEmpty();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(petSoundFileIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // A null subtype or type leaves its name null, which clears that text view.
            if (petPetSubtype != null) {
                // read pet.pet_subtype.subtype_name
                petPetSubtypeSubtypeName = petPetSubtype.getSubtype_name();
            }
            if (petPetType != null) {
                // read pet.pet_type.name
                petPetTypeName = petPetType.getName();
            }
            // read pet.age.length()
            int petAgeLength = 0;
            // A null age keeps a length of 0 and is treated the same as an empty age.
            if (petAge != null) {
                petAgeLength = petAge.length();
            }
            // val pet.gender == 1 ? @id/rbMale : @id/rbFemale
            petGenderInt1MboundView5AndroidCheckedButtonRbMaleRbFemale = ((petGenderInt1) ? (R.id.rbMale) : (R.id.rbFemale));
            // val pet.petoftheday_pet == 1 ? View.VISIBLE : View.GONE
            mboundView2AndroidVisibilityViewVISIBLEViewGONE = ((petPetofthedayPetInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // val pet.favorite_activities.isEmpty() ? View.GONE : View.VISIBLE
            llFavActivityAndroidVisibilityViewGONEViewVISIBLE = ((petFavoriteActivitiesIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // val pet.sound_file.isEmpty() ? View.GONE : View.VISIBLE
            txtSoundAndroidVisibilityViewGONEViewVISIBLE = ((petSoundFileIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read pet.age.length() == 0
            petAgeLengthInt0 = (petAgeLength) == (0);
            // Bit 12 marks a non-empty age; only then does the check for "0" below run.
            if((dirtyFlags & 0x3L) != 0) {
                if(petAgeLengthInt0) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }

        // Runs only for a non-empty age. For example, "3" gives VISIBLE, "0" gives GONE, and " 0"
        // gives VISIBLE because no trimming is done.
        if ((dirtyFlags & 0x1000L) != 0) {
            // read pet.age.equalsIgnoreCase("0")
            boolean petAgeEqualsIgnoreCase0 = false;
            if (petAge != null) {
                petAgeEqualsIgnoreCase0 = petAge.equalsIgnoreCase("0");
            }
            if((dirtyFlags & 0x1000L) != 0) {
                if(petAgeEqualsIgnoreCase0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // val pet.age.equalsIgnoreCase("0") ? View.GONE : View.VISIBLE
            petAgeEqualsIgnoreCase0ViewGONEViewVISIBLE = ((petAgeEqualsIgnoreCase0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Reads the title only when pet_character was non-null, so there is no null dereference
        // here.
        if ((dirtyFlags & 0x8L) != 0) {
            if (petPetCharacter != null) {
                // read pet.pet_character.charecterTitle
                petPetCharacterCharecterTitle = petPetCharacter.getCharecterTitle();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // val pet.pet_character != null ? pet.pet_character.charecterTitle : ""
            petPetCharacterJavaLangObjectNullPetPetCharacterCharecterTitleJavaLangString = ((petPetCharacterJavaLangObjectNull) ? (petPetCharacterCharecterTitle) : (""));
            // val pet.age.length() == 0 ? View.GONE : (pet.age.equalsIgnoreCase("0") ? View.GONE : View.VISIBLE)
            titleAgeAndroidVisibilityViewGONEViewVISIBLE = ((petAgeLengthInt0) ? (android.view.View.GONE) : (petAgeEqualsIgnoreCase0ViewGONEViewVISIBLE));
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Loads the pet photo into imgPetProfile. The ic_addpet_placeholder drawable, resolved
            // from the view's own context, is passed along with the URL.
            com.prinotec.bella.Utils.Utility.setPetImageUrl(this.imgPetProfile, petPhoto, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imgPetProfile.getContext(), R.drawable.ic_addpet_placeholder), 0);
            this.llFavActivity.setVisibility(llFavActivityAndroidVisibilityViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(mboundView2AndroidVisibilityViewVISIBLEViewGONE);
            // Checks the radio button whose id was chosen from gender, inside the slot-5
            // RadioGroup.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setCheckedButton(this.mboundView5, petGenderInt1MboundView5AndroidCheckedButtonRbMaleRbFemale);
            // titleAge, txtAge and viewAge always share one visibility value, so the label, value
            // and divider appear or vanish together.
            this.titleAge.setVisibility(titleAgeAndroidVisibilityViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAge, petAge);
            this.txtAge.setVisibility(titleAgeAndroidVisibilityViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBreed, petBreed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCharacter, petPetCharacterJavaLangObjectNullPetPetCharacterCharecterTitleJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtFavFood, petFavoriteFood);
            // Calls setText directly rather than through TextViewBindingAdapter, so the text is
            // set again on each pass even when it has not changed.
            this.txtPetCategory.setText(petPetTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPetName, petName);
            // txtSound and viewSound share the value derived from sound_file.
            this.txtSound.setVisibility(txtSoundAndroidVisibilityViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSubCategory, petPetSubtypeSubtypeName);
            this.viewAge.setVisibility(titleAgeAndroidVisibilityViewGONEViewVISIBLE);
            this.viewSound.setVisibility(txtSoundAndroidVisibilityViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pet
        flag 1 (0x2L): null
        flag 2 (0x4L): pet.pet_character != null ? pet.pet_character.charecterTitle : ""
        flag 3 (0x8L): pet.pet_character != null ? pet.pet_character.charecterTitle : ""
        flag 4 (0x10L): pet.sound_file.isEmpty() ? View.GONE : View.VISIBLE
        flag 5 (0x20L): pet.sound_file.isEmpty() ? View.GONE : View.VISIBLE
        flag 6 (0x40L): pet.favorite_activities.isEmpty() ? View.GONE : View.VISIBLE
        flag 7 (0x80L): pet.favorite_activities.isEmpty() ? View.GONE : View.VISIBLE
        flag 8 (0x100L): pet.age.equalsIgnoreCase("0") ? View.GONE : View.VISIBLE
        flag 9 (0x200L): pet.age.equalsIgnoreCase("0") ? View.GONE : View.VISIBLE
        flag 10 (0x400L): pet.petoftheday_pet == 1 ? View.VISIBLE : View.GONE
        flag 11 (0x800L): pet.petoftheday_pet == 1 ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): pet.age.length() == 0 ? View.GONE : ...
        flag 13 (0x2000L): pet.age.length() == 0 ? View.GONE : ...
        flag 14 (0x4000L): pet.gender == 1 ? @id/rbMale : @id/rbFemale
        flag 15 (0x8000L): pet.gender == 1 ? @id/rbMale : @id/rbFemale
    flag mapping end*/
}
