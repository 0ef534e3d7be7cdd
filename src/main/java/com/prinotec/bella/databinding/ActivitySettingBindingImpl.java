/*
 * Concrete binding for the settings layout. mapBindings fills a 17-slot array, with slot 0 holding
 * the root LinearLayout and slots 1 to 16 holding the views listed in sViewsWithIds. The
 * constructor then passes those slots to ActivitySettingBinding by type. Nothing is bound by
 * expression, so the rebind cycle only sets and clears mDirtyFlags under the object's lock.
 */
package com.prinotec.bella.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinotec.bella.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each id its slot in the bindings array; slot 0 is kept for the root, so these
        // indexes run from 1 to 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlMyProfile, 1);
        sViewsWithIds.put(R.id.viewMyProfile, 2);
        sViewsWithIds.put(R.id.rlMyFeeds, 3);
        sViewsWithIds.put(R.id.viewMyFeeds, 4);
        sViewsWithIds.put(R.id.rlChat, 5);
        sViewsWithIds.put(R.id.viewChat, 6);
        sViewsWithIds.put(R.id.rlLeaderbord, 7);
        sViewsWithIds.put(R.id.viewLeaderboard, 8);
        sViewsWithIds.put(R.id.rlBlockUser, 9);
        sViewsWithIds.put(R.id.viewBlockUser, 10);
        sViewsWithIds.put(R.id.rlNotification, 11);
        sViewsWithIds.put(R.id.rlAboutBella, 12);
        sViewsWithIds.put(R.id.rlShare, 13);
        sViewsWithIds.put(R.id.rlRateTheApp, 14);
        sViewsWithIds.put(R.id.rlHelp, 15);
        sViewsWithIds.put(R.id.txtVersion, 16);
    }

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the root slot plus the sixteen mapped views; txtVersion at slot 16 needs the last
        // one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the base constructor's parameter order, not slot order: slot 0 comes
        // first, then rlAboutBella from 12, rlBlockUser from 9, rlChat from 5, and so on. An index
        // that pointed at a view of another class would throw ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[16]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[2]
            );
        // Clears the tag on activitySetting; setRootTag then records this binding on root.
        this.activitySetting.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first binding pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One dirty bit suffices because no variable feeds the views; requestRebind
                // schedules the pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports a pending pass while any flag is set, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId and stores nothing, since no variable is used.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable change reaches this method with work to do.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags under the lock; no view values are recomputed.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
