package com.prinotec.bella.Utils;

import android.os.SystemClock;
import android.view.View;

/**
 * A click listener that ignores a second click within a second of the last accepted one, so a
 * double tap cannot post or send twice. Subclasses put their action in performClick.
 */
public abstract class SingleClickListener implements View.OnClickListener {

    private static final long MIN_CLICK_INTERVAL_MS = 1000;

    private long lastClickTime = -MIN_CLICK_INTERVAL_MS;

    public abstract void performClick(View v);

    @Override
    public final void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < MIN_CLICK_INTERVAL_MS) {
            return;
        }
        lastClickTime = now;
        performClick(v);
    }
}
