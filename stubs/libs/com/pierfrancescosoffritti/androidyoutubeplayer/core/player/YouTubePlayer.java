// Stand-in for android-youtube-player's YouTubePlayer (the served 11.x/12.x differ from the API the
// app calls): the player handed to onReady.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player;

public interface YouTubePlayer {
    /** Loads the video at startSeconds without playing it. */
    void cueVideo(String videoId, float startSeconds);
}
