// Stand-in for ExoPlayer 2's PlaybackParameters; the app only names the type in a listener.
package com.google.android.exoplayer2;

public final class PlaybackParameters {
}
