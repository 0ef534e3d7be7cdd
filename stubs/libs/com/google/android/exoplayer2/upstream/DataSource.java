// Stand-in for ExoPlayer 2's DataSource; the app names its Factory type only.
package com.google.android.exoplayer2.upstream;

public interface DataSource {
    interface Factory {
    }
}
