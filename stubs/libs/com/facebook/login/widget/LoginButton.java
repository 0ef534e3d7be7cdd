// Stand-in for the Facebook SDK's LoginButton (a sign-in service, not rebuilt): a plain Button
// labelled as the SDK's own ("Log in with Facebook") that, when clicked, hands the registered
// callback one plain account (no real sign-in).
// The served facebook-login 7.1.0 can't load here: attached to a window, its button logs an app
// event that needs FacebookSdk initialized, which only its content provider from the library's
// manifest (not merged in this build) and a Facebook app id would do.
package com.facebook.login.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.login.LoginResult;

public class LoginButton extends Button {
    /** The id of the account the stand-in signs in. */
    private static final String ACCOUNT_ID = "100000000000001";

    private FacebookCallback<LoginResult> callback;

    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // like the SDK's own button, it shows its word unless the layout gives one
        if (getText().length() == 0) setText("Log in with Facebook");
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        if (callback != null) post(() -> callback.onSuccess(new LoginResult(new AccessToken(ACCOUNT_ID))));
        return handled;
    }
}
