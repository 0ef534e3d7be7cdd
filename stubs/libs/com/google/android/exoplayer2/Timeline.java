// Stand-in for ExoPlayer 2's Timeline; the app only names the type in a listener.
package com.google.android.exoplayer2;

public abstract class Timeline {
}
