/*
 * Binds one leaderboard row. Six setters each store a value, set their own bit in mDirtyFlags and
 * request a rebind. executeBindings then reads and clears those bits under a lock, and rewrites
 * only the views tied to the changed values. The record supplies the pet photo, name, owner first
 * name, position and points, shown as strings. Five separate colors drive the background and the
 * text colors. invalidateAll sets a bit that every mask includes, so the first pass fills all
 * views.
 */
package com.prinotec.bella.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.prinotec.bella.R;
import com.prinotec.bella.customviews.BoldTextView;
import com.prinotec.bella.customviews.CircleImageView;
import com.prinotec.bella.customviews.RegularTextView;
import com.prinotec.bella.model.LeaderboardData;

public class RowPetOfTheDayBindingImpl extends RowPetOfTheDayBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression get fixed slots after the eight tagged
        // views (slots 0 to 7): linearLayout7 goes to slot 8 and frameLayout2 to slot 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout7, 8);
        sViewsWithIds.put(R.id.frameLayout2, 9);
    }
    // views
    @NonNull
    private final com.prinotec.bella.customviews.RegularTextView regularTextView5;
    @NonNull
    private final com.prinotec.bella.customviews.BoldTextView boldTextView6;

    public RowPetOfTheDayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 10 must cover every slot index used, 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RowPetOfTheDayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the field order; for example, regularTextView18 comes from
        // slot 4 and txtPosition from slot 7.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (FrameLayout) bindings[9]
            , (CircleImageView) bindings[1]
            , (LinearLayout) bindings[8]
            , (RegularTextView) bindings[4]
            , (BoldTextView) bindings[2]
            , (RegularTextView) bindings[3]
            , (BoldTextView) bindings[7]
            );
        // Tags are cleared only on the views located by tag; linearLayout7 and frameLayout2 are
        // left as they are.
        this.constraintLayoutMain.setTag(null);
        this.imgPetProfile.setTag(null);
        this.regularTextView5 = (com.prinotec.bella.customviews.RegularTextView) bindings[5];
        this.regularTextView5.setTag(null);
        this.boldTextView6 = (com.prinotec.bella.customviews.BoldTextView) bindings[6];
        this.boldTextView6.setTag(null);
        this.regularTextView18.setTag(null);
        this.txtPetName.setTag(null);
        this.txtPetOwner.setTag(null);
        this.txtPosition.setTag(null);
        setRootTag(root);
        // Ensures the first rebind writes every view, even before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is part of every mask tested in executeBindings, so assigning it alone
                // forces a full rewrite.
                mDirtyFlags = 0x40L;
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
        // Each known id goes to its typed setter; an unknown id returns false and changes nothing.
        // A value of the wrong type fails at the cast.
        if (29 == variableId) {
            setNameColor((java.lang.Integer) variable);
        }
        else if (3 == variableId) {
            setBackgroundColor((java.lang.Integer) variable);
        }
        else if (10 == variableId) {
            setData((com.prinotec.bella.model.LeaderboardData) variable);
        }
        else if (36 == variableId) {
            setPointsColor((java.lang.Integer) variable);
        }
        else if (48 == variableId) {
            setTitleColor((java.lang.Integer) variable);
        }
        else if (39 == variableId) {
            setPostionColor((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting a color marks only its own bit, so the next pass rewrites only the views using that
     * color and leaves data-driven text alone.
     */
    public void setNameColor(@Nullable Integer NameColor) {
        this.mNameColor = NameColor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public void setBackgroundColor(@Nullable Integer BackgroundColor) {
        this.mBackgroundColor = BackgroundColor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setData(@Nullable LeaderboardData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setPointsColor(@Nullable Integer PointsColor) {
        this.mPointsColor = PointsColor;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public void setTitleColor(@Nullable Integer TitleColor) {
        this.mTitleColor = TitleColor;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    public void setPostionColor(@Nullable Integer PostionColor) {
        this.mPostionColor = PostionColor;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(39);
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
            // Snapshot and clear together under the lock, so bits set by a setter during binding
            // carry over to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer nameColor = mNameColor;
        java.lang.Integer backgroundColor = mBackgroundColor;
        com.prinotec.bella.model.LeaderboardData data = mData;
        java.lang.Integer pointsColor = mPointsColor;
        java.lang.Integer titleColor = mTitleColor;
        java.lang.Integer postionColor = mPostionColor;
        int nameColorUnboxed = 0;
        int safeUnboxpointsColor = 0;
        int safeUnboxtitleColor = 0;
        int safeUnboxDataPosition = 0;
        java.lang.String valueOfDataTotalpoint = null;
        java.lang.String dataFirstName = null;
        java.lang.Float dataTotalpoint = null;
        int safeUnboxpostionColor = 0;
        java.lang.Integer dataPosition = null;
        float safeUnboxDataTotalpoint = 0;
        java.lang.String valueOfDataPosition = null;
        java.lang.String dataPetName = null;
        java.lang.String dataPetPhoto = null;

        // A null color unboxes to 0, which as an ARGB color is fully transparent, so text bound to
        // an unset color is not visible.
        if ((dirtyFlags & 0x41L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(nameColor)
                nameColorUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(nameColor);
        }
        // String.valueOf keeps float formatting for points: 12 shows as "12.0" and 7.5 as "7.5",
        // while position 3 shows as "3".
        if ((dirtyFlags & 0x44L) != 0) {



                // With data null every field stays null; position and totalpoint then unbox to 0
                // and display as "0" and "0.0".
                if (data != null) {
                    // read data.petName
                    dataPetName = data.getPetName();
                    // read data.position
                    dataPosition = data.getPosition();
                    // read data.petPhoto
                    dataPetPhoto = data.getPetPhoto();
                    // read data.firstName
                    dataFirstName = data.getFirstName();
                    // read data.totalpoint
                    dataTotalpoint = data.getTotalpoint();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(data.position)
                safeUnboxDataPosition = androidx.databinding.ViewDataBinding.safeUnbox(dataPosition);
                // read androidx.databinding.ViewDataBinding.safeUnbox(data.totalpoint)
                safeUnboxDataTotalpoint = androidx.databinding.ViewDataBinding.safeUnbox(dataTotalpoint);


                // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(data.position))
                valueOfDataPosition = java.lang.String.valueOf(safeUnboxDataPosition);
                // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(data.totalpoint))
                valueOfDataTotalpoint = java.lang.String.valueOf(safeUnboxDataTotalpoint);
        }
        if ((dirtyFlags & 0x48L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(pointsColor)
                safeUnboxpointsColor = androidx.databinding.ViewDataBinding.safeUnbox(pointsColor);
        }
        if ((dirtyFlags & 0x50L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(titleColor)
                safeUnboxtitleColor = androidx.databinding.ViewDataBinding.safeUnbox(titleColor);
        }
        if ((dirtyFlags & 0x60L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(postionColor)
                safeUnboxpostionColor = androidx.databinding.ViewDataBinding.safeUnbox(postionColor);
        }
        // convertColorToDrawable wraps the int in a ColorDrawable; a null backgroundColor becomes
        // color 0, which gives a transparent background.
        if ((dirtyFlags & 0x42L) != 0) {

            ViewBindingAdapter.setBackground(this.constraintLayoutMain, Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(backgroundColor)));
        }
        if ((dirtyFlags & 0x44L) != 0) {

            // The placeholder is resolved from the image view's own context on each data change,
            // and the photo value is null when data is null.
            com.prinotec.bella.Utils.Utility.setPetImageUrl(this.imgPetProfile, dataPetPhoto, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imgPetProfile.getContext(), R.drawable.ic_addpet_placeholder), 0);
            // Points go into the private bold view, while regularTextView18 receives the owner's
            // first name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boldTextView6, valueOfDataTotalpoint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.regularTextView18, dataFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPetName, dataPetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPosition, valueOfDataPosition);
        }
        // titleColor colors two views; txtPetOwner gets only this color and no bound text.
        if ((dirtyFlags & 0x50L) != 0) {

            this.regularTextView5.setTextColor(safeUnboxtitleColor);
            this.txtPetOwner.setTextColor(safeUnboxtitleColor);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.boldTextView6.setTextColor(safeUnboxpointsColor);
        }
        // nameColor colors the same pair of views that the record fills with the pet name and the
        // first name.
        if ((dirtyFlags & 0x41L) != 0) {

            this.regularTextView18.setTextColor(nameColorUnboxed);
            this.txtPetName.setTextColor(nameColorUnboxed);
        }
        // Only the position text uses postionColor.
        if ((dirtyFlags & 0x60L) != 0) {

            this.txtPosition.setTextColor(safeUnboxpostionColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nameColor
        flag 1 (0x2L): backgroundColor
        flag 2 (0x4L): data
        flag 3 (0x8L): pointsColor
        flag 4 (0x10L): titleColor
        flag 5 (0x20L): postionColor
        flag 6 (0x40L): null
    flag mapping end*/
}
