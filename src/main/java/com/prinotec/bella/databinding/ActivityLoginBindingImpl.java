/*
 * Concrete binding for the login layout, which has no binding expressions or variables. It locates
 * the 28 id-mapped views plus the root layout and hands them to ActivityLoginBinding. Its
 * dirty-flag methods keep the ViewDataBinding rebind cycle working. executeBindings has nothing to
 * write, so a rebind only clears the single flag bit.
 */
package com.prinotec.bella.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinotec.bella.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns each id a slot from 1 to 28; slot 0 is the root layout. The constructor reads
        // these slots back by number, so a renumbered entry must match the cast that uses it
        // there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlLogin, 1);
        sViewsWithIds.put(R.id.imgBack, 2);
        sViewsWithIds.put(R.id.txtSkip, 3);
        sViewsWithIds.put(R.id.regularTextView2, 4);
        sViewsWithIds.put(R.id.regularTextInputLayout, 5);
        sViewsWithIds.put(R.id.edtEmail, 6);
        sViewsWithIds.put(R.id.view, 7);
        sViewsWithIds.put(R.id.regularTextInputLayout2, 8);
        sViewsWithIds.put(R.id.edtPassword, 9);
        sViewsWithIds.put(R.id.view2, 10);
        sViewsWithIds.put(R.id.chkRememberMe, 11);
        sViewsWithIds.put(R.id.txtForgotPassword, 12);
        sViewsWithIds.put(R.id.btnLogin, 13);
        sViewsWithIds.put(R.id.regularTextView3, 14);
        sViewsWithIds.put(R.id.txtSignUp, 15);
        sViewsWithIds.put(R.id.imgTwitter, 16);
        sViewsWithIds.put(R.id.imgFacebook, 17);
        sViewsWithIds.put(R.id.loginFB, 18);
        // The layout id twitter_button feeds the twitterButton field through slot 19.
        sViewsWithIds.put(R.id.twitter_button, 19);
        sViewsWithIds.put(R.id.rlForgotPassword, 20);
        sViewsWithIds.put(R.id.imageView, 21);
        sViewsWithIds.put(R.id.imgForgotBack, 22);
        sViewsWithIds.put(R.id.txtForgotPass, 23);
        sViewsWithIds.put(R.id.regularTextView6, 24);
        sViewsWithIds.put(R.id.regularTextInputLayout3, 25);
        sViewsWithIds.put(R.id.edtForgotEmail, 26);
        sViewsWithIds.put(R.id.viewforgot, 27);
        sViewsWithIds.put(R.id.btnSendForgot, 28);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 29 slots: the root plus the 28 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast pulls a slot into the superclass parameter at the same position. For example,
        // slot 13 becomes btnLogin and slot 28 becomes btnSendForgot, matching their ids in
        // sViewsWithIds.
        super(bindingComponent, root, 0
            , (com.prinotec.bella.customviews.RegularTextView) bindings[13]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[28]
            , (com.rey.material.widget.CheckBox) bindings[11]
            , (com.prinotec.bella.customviews.RegularTextInputEditText) bindings[6]
            , (com.prinotec.bella.customviews.RegularTextInputEditText) bindings[26]
            , (com.prinotec.bella.customviews.RegularTextInputEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (android.widget.ImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (com.facebook.login.widget.LoginButton) bindings[18]
            , (com.prinotec.bella.customviews.RegularTextInputLayout) bindings[5]
            , (com.prinotec.bella.customviews.RegularTextInputLayout) bindings[8]
            , (com.prinotec.bella.customviews.RegularTextInputLayout) bindings[25]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[4]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[14]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[24]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.twitter.sdk.android.core.identity.TwitterLoginButton) bindings[19]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[23]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[12]
            , (com.prinotec.bella.customviews.BoldTextView) bindings[15]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[3]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[27]
            );
        // The root is slot 0, and its tag is cleared once it has been located.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the one flag so a first rebind is scheduled; that rebind only clears the flag
        // again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding defines, as the mapping below shows.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs, because the field starts with all
            // bits set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Accepts any variable id and object and reports success in every case; there is no
            // field to store the variable in.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every change reports false and schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flags under the lock is the
            // whole rebind. Afterwards hasPendingBindings returns false until invalidateAll sets
            // the flag again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
