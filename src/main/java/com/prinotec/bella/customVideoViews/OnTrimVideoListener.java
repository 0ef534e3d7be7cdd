package com.prinotec.bella.customVideoViews;

import android.net.Uri;

/** Told how a video trim goes. */
public interface OnTrimVideoListener {

    void onTrimStarted();

    /** The trimmed file. */
    void getResult(Uri uri);

    void cancelAction();

    void onError(String message);
}
