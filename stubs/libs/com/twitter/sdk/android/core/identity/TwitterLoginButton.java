// Stand-in for Twitter Kit's TwitterLoginButton (not served; a sign-in service, not rebuilt): a
// plain Button labelled as the SDK's own ("Log in with Twitter") that, when clicked, hands the
// callback one plain account (no real sign-in).
package com.twitter.sdk.android.core.identity;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.Button;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterSession;

public class TwitterLoginButton extends Button {
    /** The account the stand-in signs in. */
    private static final long ACCOUNT_ID = 200000000001L;
    private static final String ACCOUNT_NAME = "twitter_user";

    private Callback<TwitterSession> callback;

    public TwitterLoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // like the SDK's own button, it shows its word unless the layout gives one
        if (getText().length() == 0) setText("Log in with Twitter");
    }

    public void setCallback(Callback<TwitterSession> callback) {
        this.callback = callback;
    }

    /** The stand-in starts no sign-in screen, so no result is ever its own. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        if (callback != null) post(() -> callback.success(new Result<>(new TwitterSession(ACCOUNT_ID, ACCOUNT_NAME))));
        return handled;
    }
}
