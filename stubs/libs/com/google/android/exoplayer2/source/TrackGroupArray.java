// Stand-in for ExoPlayer 2's TrackGroupArray; the app only names the type in a listener.
package com.google.android.exoplayer2.source;

public final class TrackGroupArray {
}
