// Stand-in for the Facebook SDK's LoginButton (a sign-in service, not rebuilt): a plain Button.
// The served facebook-login 7.1.0 can't load here: attached to a window, its button logs an app
// event that needs FacebookSdk initialized, which only its content provider from the library's
// manifest (not merged in this build) and a Facebook app id would do.
package com.facebook.login.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class LoginButton extends Button {
    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
