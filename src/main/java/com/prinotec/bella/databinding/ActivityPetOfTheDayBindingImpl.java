/*
 * Shows one PetOfTheDayData object on the pet-of-the-day screen: the owner photo, day, pet name,
 * owner first name, and three point figures. The constructor finds the views through mapBindings,
 * hands them to the base binding and calls invalidateAll so the first pass runs even with no data.
 * setData stores the object, sets a dirty bit and asks for a rebind. executeBindings then runs
 * later: it takes a snapshot of the dirty flags, clears them, reads the data and writes the views.
 * The dirty flags are the only state the setters and executeBindings share, and every read or
 * write of them holds the lock on this.
 */
package com.prinotec.bella.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinotec.bella.R;
import com.prinotec.bella.Utils.Utility;

public class ActivityPetOfTheDayBindingImpl extends ActivityPetOfTheDayBinding {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have an id but no binding expression to slots 8–18 of the bindings
        // array. Slots 0–7 are the root and the views that carry expressions, which mapBindings
        // finds by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.animationView, 8);
        sViewsWithIds.put(R.id.imgClose, 9);
        sViewsWithIds.put(R.id.imageView4, 10);
        sViewsWithIds.put(R.id.llPetInfoView, 11);
        sViewsWithIds.put(R.id.txtPetTitle, 12);
        sViewsWithIds.put(R.id.txtPetOfTheDay, 13);
        sViewsWithIds.put(R.id.llPointsInfo, 14);
        sViewsWithIds.put(R.id.view, 15);
        sViewsWithIds.put(R.id.llPetOwnerInfo, 16);
        sViewsWithIds.put(R.id.frmPetImage, 17);
        sViewsWithIds.put(R.id.imgPet, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPetOfTheDayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the bindings array: slots 0–7 for tagged views plus slots 8–18 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityPetOfTheDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, which is why onFieldChange below never reports a change.
        // Each cast must match the view type that mapBindings put in that slot; a wrong slot
        // number fails with a ClassCastException at construction.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (android.widget.FrameLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (com.prinotec.bella.customviews.CircleImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[4]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[1]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[2]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[3]
            , (com.prinotec.bella.customviews.BoldTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (com.prinotec.bella.customviews.BoldTextView) bindings[6]
            , (android.view.View) bindings[15]
            );
        // Clears the tags that mapBindings used to locate the bound views, so the app sees no
        // leftover tag through getTag.
        this.imgUser.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtCommnetsPoints.setTag(null);
        this.txtDay.setTag(null);
        this.txtFeedPoints.setTag(null);
        this.txtLikesPoints.setTag(null);
        this.txtPetName.setTag(null);
        this.txtUserName.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs last, after every view field is assigned, so that the first bind pass finds all
        // views ready.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with bit 1 rather than OR-ing it in, which replaces the
                // all-ones start value. Because bit 0 and bit 1 both fall under the 0x3 mask in
                // executeBindings, either bit causes a full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind pass is still owed, including the all-ones start value
            // before the constructor finishes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the variable id for data, the same id that setData passes to
        // notifyPropertyChanged. Any other id returns false and sets nothing.
        if (10 == variableId) {
            setData((com.prinotec.bella.requestResponse.PetOfTheDayData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.prinotec.bella.requestResponse.PetOfTheDayData Data) {
        // The field is written outside the lock, but the dirty bit is set under it.
        // executeBindings reads mData after it clears the flags, so it picks up the newest object.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells anything listening on this binding that the data property changed, before the
        // views are actually refreshed.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags in one locked step. A setData call made while binding is in
        // progress sets the bit again and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Float dataPostPoints = null;
        java.lang.Float dataLikePoints = null;
        java.lang.String dataFirstName = null;
        java.lang.String dataDay = null;
        java.lang.String dataProfilePhoto = null;
        float dataPostPointsFloat = 0f;
        com.prinotec.bella.requestResponse.PetOfTheDayData data = mData;

        java.lang.String dataPetName = null;
        java.lang.String dataPostPointsFloatJavaLangString = null;
        float dataLikePointsFloat = 0f;
        java.lang.String dataLikePointsFloatJavaLangString = null;
        float dataPostPointsFloatDataLikePointsFloat = 0f;
        java.lang.String dataPostPointsFloatDataLikePointsFloatJavaLangString = null;

        // With null data, every string stays null and both Float values stay null. safeUnbox turns
        // a null Float into 0f, so each point view shows "0.0". For example, postPoints 3.5 and
        // likePoints 2 give "3.5", "2.0" and a total of "5.5" in txtCommnetsPoints.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.petName
                    dataPetName = data.getPetName();
                    dataProfilePhoto = data.getProfilePhoto() ;
                    dataPostPoints = data.getPostPoints();
                    dataFirstName = data.getFirstName();

                    // read data.likePoints
                    dataLikePoints = data.getLikePoints();
                   // read data.day
                    dataDay = data.getDay();
                }


            // read safeUnbox(data.postPoints)
            dataPostPointsFloat = androidx.databinding.ViewDataBinding.safeUnbox(dataPostPoints);
            // read safeUnbox(data.likePoints)
            dataLikePointsFloat = androidx.databinding.ViewDataBinding.safeUnbox(dataLikePoints);
            // read (safeUnbox(data.postPoints)) + (safeUnbox(data.likePoints))
            dataPostPointsFloatDataLikePointsFloat = (dataPostPointsFloat) + (dataLikePointsFloat);
            // read String.valueOf((safeUnbox(data.postPoints)) + (safeUnbox(data.likePoints)))
            dataPostPointsFloatDataLikePointsFloatJavaLangString = java.lang.String.valueOf(dataPostPointsFloatDataLikePointsFloat);
            // read String.valueOf(safeUnbox(data.postPoints))
            dataPostPointsFloatJavaLangString = java.lang.String.valueOf(dataPostPointsFloat);
            // read String.valueOf(safeUnbox(data.likePoints))
            dataLikePointsFloatJavaLangString = java.lang.String.valueOf(dataLikePointsFloat);
        }
        // Writes all seven views whenever bit 0 or bit 1 was dirty. Null strings clear the text
        // views, and the profile photo URL is passed to Utility.setImageUrl as null.
        if ((dirtyFlags & 0x3L) != 0) {

            Utility.setImageUrl(this.imgUser, dataProfilePhoto);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCommnetsPoints, dataPostPointsFloatDataLikePointsFloatJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDay, dataDay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtFeedPoints, dataPostPointsFloatJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLikesPoints, dataLikePointsFloatJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPetName,dataPetName );
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtUserName, dataFirstName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
