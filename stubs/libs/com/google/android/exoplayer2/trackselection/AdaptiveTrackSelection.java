// Stand-in for ExoPlayer 2's AdaptiveTrackSelection: its Factory, built on a bandwidth meter.
// The stand-in player renders nothing, so no track is ever selected.
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.upstream.BandwidthMeter;

public final class AdaptiveTrackSelection implements TrackSelection {
    private AdaptiveTrackSelection() {
    }

    public static final class Factory implements TrackSelection.Factory {
        public Factory(BandwidthMeter bandwidthMeter) {
        }
    }
}
