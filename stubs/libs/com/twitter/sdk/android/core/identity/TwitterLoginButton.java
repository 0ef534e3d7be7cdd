// Stand-in for Twitter Kit's TwitterLoginButton (not served; a sign-in service, not rebuilt): a
// plain Button.
package com.twitter.sdk.android.core.identity;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class TwitterLoginButton extends Button {
    public TwitterLoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
