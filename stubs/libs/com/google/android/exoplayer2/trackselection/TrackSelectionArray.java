// Stand-in for ExoPlayer 2's TrackSelectionArray; the app only names the type in a listener.
package com.google.android.exoplayer2.trackselection;

public final class TrackSelectionArray {
}
