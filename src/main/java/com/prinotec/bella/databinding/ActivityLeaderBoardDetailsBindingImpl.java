/*
 * Binds one LeaderboardData entry onto the leaderboard details screen: pet photo, pet name, owner
 * first name, total points and position. Setting the data or invalidating marks bits in
 * mDirtyFlags and requests a rebind. executeBindings later snapshots and clears those bits, reads
 * the entry, and writes text, image and visibility onto the views. Position drives three
 * visibility choices: the animation for position 1, the position text for every other position,
 * and the trophy icon for any position other than 1 that is not above 5. Reads and writes of the
 * dirty bits are synchronized on the binding.
 */
package com.prinotec.bella.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.prinotec.bella.R;
import com.prinotec.bella.Utils.Utility;
import com.prinotec.bella.customviews.BoldTextView;

/**
 * Exposes one variable, leaderboardData, and observes no fields, so a change inside a
 * LeaderboardData object needs another setLeaderboardData or invalidateAll call to reach the
 * views.
 */
public class ActivityLeaderBoardDetailsBindingImpl extends ActivityLeaderBoardDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 8 to 13 are views reached only by
        // id. Slots 0 to 7 are the views the constructor clears tags on and the expressions write
        // to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frameLayout3, 8);
        sViewsWithIds.put(R.id.linearLayout8, 9);
        sViewsWithIds.put(R.id.txtPetOwner, 10);
        sViewsWithIds.put(R.id.frameLayout2, 11);
        sViewsWithIds.put(R.id.ViewRv, 12);
        sViewsWithIds.put(R.id.rvLeaderbordList, 13);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final BoldTextView mboundView2;
    @NonNull
    private final com.airbnb.lottie.LottieAnimationView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView7;

    public ActivityLeaderBoardDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 14 slots: the six id-mapped views (8 to 13) plus the root and bound views (0
        // to 7).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityLeaderBoardDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the count of observed local fields, which matches onFieldChange having
        // nothing to react to. The superclass then receives the views by slot, in its own
        // parameter order.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[12]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[8]
            , (com.prinotec.bella.customviews.CircleImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.prinotec.bella.customviews.BoldTextView) bindings[3]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[10]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[4]
            , (com.prinotec.bella.customviews.BoldTextView) bindings[6]
            );
        // Clears the tags on the views that expressions write to once they are located; slot 1 is
        // the pet image held by the superclass.
        this.imgPet.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.prinotec.bella.customviews.BoldTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (com.airbnb.lottie.LottieAnimationView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.txtPetName.setTag(null);
        this.txtPetOwnerName.setTag(null);
        this.txtPosition.setTag(null);
        setRootTag(root);
        // Marks the initial state dirty so the first pass draws the views even though
        // leaderboardData is still null. In that case the position shows 0 and the points show
        // 0.0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; bit 0x2 alone still passes every 0x3 test in
                // executeBindings, so all views are rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, because the field starts
            // with all bits set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 is the id this binding uses for leaderboardData, the same id passed to
        // notifyPropertyChanged. Any other id is refused with false.
        if (24 == variableId) {
            setLeaderboardData((com.prinotec.bella.model.LeaderboardData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLeaderboardData(@Nullable com.prinotec.bella.model.LeaderboardData LeaderboardData) {
        // Stores only the reference. Its fields are read later in executeBindings, so the views
        // show the object's state at rebind time, not at this call.
        this.mLeaderboardData = LeaderboardData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so nothing here triggers a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the bits under the lock, so a setter that runs during this pass
            // sets fresh bits and causes another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when leaderboardData is null: position 0, points 0.0f, and null
        // strings.
        int leaderboardDataPosition = 0;
        java.lang.Float leaderboardDataTotalpoint = null;
        java.lang.String leaderboardDataPetPhoto = null;
        java.lang.Integer leaderboardDataPosition2 = null;
        java.lang.String leaderboardDataPetName = null;
        java.lang.String leaderboardDataFirstName = null;
        boolean positionIsOne = false;
        boolean positionIsNotOne = false;
        boolean positionGreaterThan5 = false;
        boolean trophyHidden = false;
        com.prinotec.bella.model.LeaderboardData leaderboardData = mLeaderboardData;
        int trophyVisibility = 0;
        int animationVisibility = 0;
        int positionVisibility = 0;
        java.lang.String stringValueOfLeaderboardDataTotalpoint = null;
        java.lang.String stringValueOfLeaderboardDataPosition2 = null;
        float leaderboardDataTotalpointFloat = 0.0f;


        // Bits 0x1 and 0x2 are the only ones that setters and invalidateAll set, so this test
        // passes on every pass that has work.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entry every field stays null. safeUnbox then turns the missing
                // position and points into 0 and 0.0f instead of throwing.
                if (leaderboardData != null) {
                    // read leaderboardData.position
                    leaderboardDataPosition2 = leaderboardData.getPosition();
                    // read leaderboardData.petPhoto
                    leaderboardDataPetPhoto = leaderboardData.getPetPhoto();
                    // read leaderboardData.totalpoint
                    leaderboardDataTotalpoint = leaderboardData.getTotalpoint();
                    // read leaderboardData.petName
                    leaderboardDataPetName = leaderboardData.getPetName();
                    // read leaderboardData.firstName
                    leaderboardDataFirstName = leaderboardData.getFirstName();
                }


                // read safeUnbox(leaderboardData.position)
                leaderboardDataPosition = androidx.databinding.ViewDataBinding.safeUnbox(leaderboardDataPosition2);
                // read safeUnbox(leaderboardData.totalpoint)
                leaderboardDataTotalpointFloat = androidx.databinding.ViewDataBinding.safeUnbox(leaderboardDataTotalpoint);
            // read (safeUnbox(leaderboardData.position)) == (1)
            positionIsOne = ((leaderboardDataPosition) == (1));
            // read String.valueOf(safeUnbox(leaderboardData.position))
            stringValueOfLeaderboardDataPosition2 = java.lang.String.valueOf(leaderboardDataPosition);
            // read (safeUnbox(leaderboardData.position)) != (1)
            positionIsNotOne = ((leaderboardDataPosition) != (1));
            // read String.valueOf(safeUnbox(leaderboardData.totalpoint))
            stringValueOfLeaderboardDataTotalpoint = java.lang.String.valueOf(leaderboardDataTotalpointFloat);
        // Bits 0x4 to 0x200 live only in this local copy. Of them, only 0x40 (position not 1) is
        // read again, and it gates the greater-than-5 check.
        if((dirtyFlags & 0x3L) != 0) {
            if(positionIsOne) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(positionIsNotOne) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
            // read (safeUnbox(leaderboardData.position)) != (1) ? View.VISIBLE : View.GONE
            positionVisibility = positionIsNotOne ? android.view.View.VISIBLE : android.view.View.GONE;
            // read (safeUnbox(leaderboardData.position)) == (1) ? View.VISIBLE : View.GONE
            animationVisibility = positionIsOne ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Runs only when the position is not 1. For position 1, positionGreaterThan5 stays false,
        // but trophyHidden is already true through positionIsOne. Position 7 gives true; position
        // 5 gives false.
        if ((dirtyFlags & 0x40L) != 0) {

            // read safeUnbox(leaderboardData.position) > 5
            positionGreaterThan5 = (leaderboardDataPosition) > (5);
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // the trophy icon is hidden for position 1 and for positions above 5
                trophyHidden = positionIsOne ? true : positionGreaterThan5;
            if((dirtyFlags & 0x3L) != 0) {
                if(trophyHidden) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // Uses INVISIBLE rather than GONE, so the hidden trophy still takes up its space.
                // Position 1 or 7 hides it, position 3 shows it, and a null entry (position 0)
                // shows it.
                trophyVisibility = trophyHidden ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Hands Utility.setPetImageUrl the photo URL, which may be null, along with a
            // placeholder drawable resolved from imgPet's own context.
            Utility.setPetImageUrl(this.imgPet, leaderboardDataPetPhoto, AppCompatResources.getDrawable(imgPet.getContext(), R.drawable.ic_addpet_placeholder), 0);
            // Points are rendered with String.valueOf of a float, so 12 points show as 12.0 and
            // 12.5 points show as 12.5.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringValueOfLeaderboardDataTotalpoint);
            // The Lottie animation appears only for position 1. txtPosition is GONE in that same
            // case, so position 1 shows the animation in place of a number.
            this.mboundView5.setVisibility(animationVisibility);
            this.mboundView7.setVisibility(trophyVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPetName, leaderboardDataPetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPetOwnerName, leaderboardDataFirstName);
            // Position 3 shows the text 3 and stays VISIBLE. Position 1 still sets the text 1, but
            // the next line hides it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPosition, stringValueOfLeaderboardDataPosition2);
            this.txtPosition.setVisibility(positionVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): leaderboardData
        flag 1 (0x2L): null
    flag mapping end*/
}
