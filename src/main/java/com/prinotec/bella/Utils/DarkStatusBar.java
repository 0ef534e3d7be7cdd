/*
 * Switches the window to a white status bar with dark icons on API 23 and later.
 */
package com.prinotec.bella.Utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;

public class DarkStatusBar {

    public static void setLightStatusBar(View view, Activity activity){

        // Below API 23 it does nothing, and the bar stays as it was.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){

            view.setSystemUiVisibility(view.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

            activity.getWindow().setStatusBarColor(Color.WHITE);

        }

    }

}
