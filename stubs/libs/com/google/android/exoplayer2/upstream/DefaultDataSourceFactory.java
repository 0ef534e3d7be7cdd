// Stand-in for ExoPlayer 2's DefaultDataSourceFactory: the user agent (and transfer listener)
// media is read with. The stand-in player sends the user agent when it reads a source's length.
package com.google.android.exoplayer2.upstream;

import android.content.Context;

public final class DefaultDataSourceFactory implements DataSource.Factory {
    private final String userAgent;

    public DefaultDataSourceFactory(Context context, String userAgent) {
        this(context, userAgent, null);
    }

    public DefaultDataSourceFactory(Context context, String userAgent, TransferListener listener) {
        this.userAgent = userAgent;
    }

    /** The user agent given (stand-in member, read by ExtractorMediaSource). */
    public String getUserAgent() {
        return userAgent;
    }
}
