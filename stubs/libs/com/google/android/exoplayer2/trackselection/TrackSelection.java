// Stand-in for ExoPlayer 2's TrackSelection (its Factory type is what the app names). The
// stand-in player renders nothing, so there are no tracks to select.
package com.google.android.exoplayer2.trackselection;

public interface TrackSelection {
    interface Factory {
    }
}
