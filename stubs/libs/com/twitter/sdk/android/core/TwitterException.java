// Stand-in for Twitter Kit's TwitterException (a sign-in service, not rebuilt).
package com.twitter.sdk.android.core;

public class TwitterException extends RuntimeException {
}
