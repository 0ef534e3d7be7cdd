// Stand-in for ExoPlayer 2's BandwidthMeter type.
package com.google.android.exoplayer2.upstream;

public interface BandwidthMeter {
}
