/*
 * Concrete binding for the email verification layout. It finds each view that has an id once,
 * casts it to its declared type and passes it up to fill the parent's final fields. The layout has
 * no variables or observed fields. The dirty flag therefore only records whether a rebind is
 * pending, and executeBindings has nothing to write into the views.
 */
package com.prinotec.bella.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinotec.bella.R;

public class ActivityEmailVerificationBindingImpl extends ActivityEmailVerificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root,
        // so ids start at 1. For example, R.id.txtResend maps to 9, so bindings[9] is cast to
        // BoldTextView and becomes txtResend.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgLogo, 1);
        sViewsWithIds.put(R.id.imgBack, 2);
        sViewsWithIds.put(R.id.regularTextView2, 3);
        sViewsWithIds.put(R.id.imgProfile, 4);
        sViewsWithIds.put(R.id.boldTextView, 5);
        sViewsWithIds.put(R.id.regularTextView5, 6);
        sViewsWithIds.put(R.id.txtEmail, 7);
        sViewsWithIds.put(R.id.llBottom, 8);
        sViewsWithIds.put(R.id.txtResend, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityEmailVerificationBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 10 covers the root plus the nine id-mapped views. A smaller size would
        // leave no slot for the highest index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityEmailVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (com.prinotec.bella.customviews.BoldTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[3]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[6]
            , (com.prinotec.bella.customviews.BoldTextView) bindings[7]
            , (com.prinotec.bella.customviews.BoldTextView) bindings[9]
            );
        // The root RelativeLayout sits in slot 0 and is kept only privately; no public field
        // exposes it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root's own tag is cleared first, and setRootTag then stores this binding on the root
        // view.
        setRootTag(root);
        // Sets the dirty flag and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            // No variable is stored, and the result is true for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; the flag is only reset, so hasPendingBindings
            // returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
