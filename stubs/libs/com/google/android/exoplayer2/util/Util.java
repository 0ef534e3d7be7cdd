// Stand-in for ExoPlayer 2's Util: the one helper the app calls.
package com.google.android.exoplayer2.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public final class Util {
    private Util() {
    }

    /** "app/version (Linux;Android release)", the user agent media requests are sent with. */
    public static String getUserAgent(Context context, String applicationName) {
        String version;
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = null;
        }
        return applicationName + "/" + (version == null ? "?" : version) + " (Linux;Android " + Build.VERSION.RELEASE + ")";
    }
}
