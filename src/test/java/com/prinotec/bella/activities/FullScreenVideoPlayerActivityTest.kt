/*
 * Plays videos in FullScreenVideoPlayerActivity under Robolectric, with a StandIn stub server that
 * serves the video file. A file served by the stub plays in the ExoPlayer view, the unmute and
 * mute buttons set the player's volume to 0 and 1, and a pause followed by a resume builds a new
 * player that also plays once it is ready. A YouTube link shows the YouTube layout instead and
 * never sets an ExoPlayer on the player view.
 */
package com.prinotec.bella.activities

import android.content.Intent
import android.view.View
import com.google.android.exoplayer2.Player
import com.prinotec.bella.R
import com.prinotec.bella.StandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FullScreenVideoPlayerActivityTest {
    private val server = StandIn.start()

    @After
    fun stop() = server.stop()

    @Test
    fun fb15_storyVideoPlaysFullScreenWithSoundToggle() {
        val url = server.baseUrl().substringBefore("api/") + "files/story_walk.mp4"
        val controller = Robolectric.buildActivity(FullScreenVideoPlayerActivity::class.java, Intent().putExtra("videoUrl", url)).setup()
        val screen = controller.get()
        assertEquals(View.VISIBLE, screen.binding.exoLayout.visibility)
        val player = screen.binding.playerView.player!!
        StandIn.waitUntil { player.playbackState == Player.STATE_READY }
        assertTrue(player.playWhenReady)
        assertEquals(View.INVISIBLE, screen.binding.progressCircle.visibility)

        screen.findViewById<View>(R.id.imgVideoVolumeUnMute).performClick()
        // The button named unmute is the one that silences the player, setting its volume to 0.
        assertEquals(0f, (player as com.google.android.exoplayer2.SimpleExoPlayer).volume)
        screen.findViewById<View>(R.id.imgVideoVolumeMute).performClick()
        assertEquals(1f, player.volume)

        controller.pause().resume()
        // Pausing and resuming releases the player and builds a new instance, which is set to play
        // again as soon as it is ready.
        assertNotSame(player, screen.binding.playerView.player)
        assertTrue(screen.binding.playerView.player!!.playWhenReady)
    }

    @Test
    fun aYouTubeLinkPlaysInTheYouTubePlayer() {
        val screen = Robolectric.buildActivity(FullScreenVideoPlayerActivity::class.java,
            Intent().putExtra("videoUrl", "https://www.youtube.com/watch?v=dQw4w9WgXcQ")).setup().get()
        assertEquals(View.VISIBLE, screen.binding.rlYoutube.visibility)
        assertEquals(null, screen.binding.playerView.player)
    }
}
