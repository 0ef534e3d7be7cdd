package com.prinotec.bella

import android.media.MediaPlayer
import android.widget.ImageView
import com.prinotec.bella.activities.FeedListActivity
import com.prinotec.bella.activities.FeedScreens
import com.prinotec.bella.databinding.RowFeedListingBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class BaseActivityMediaTest {
    private val server = StandIn.start()

    @After
    fun stop() = server.stop()

    @Test
    fun sh5_soundDialogPlaysPausesAndCloses() {
        FeedScreens.addPost(server, 701, 2, "Listen to Mia", daysAgo = 0, sound = "mia_meow.wav")
        // The URL is the server base cut before "api/" plus the file name. It must equal what the
        // app requests, or the shadow player has no media for it.
        val url = server.baseUrl().substringBefore("api/") + "files/mia_meow.wav"
        // Registers a 4000 ms clip with no preparation delay, so the shadow player can prepare and
        // play it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(4000, 0))
        StandIn.logIn("anna@example.com", "anna123")
        val feed = Robolectric.buildActivity(FeedListActivity::class.java).setup().get()
        StandIn.waitUntil { (feed.binding.recyclerFeed.adapter?.itemCount ?: 0) > 0 }
        val sound = FeedScreens.row<RowFeedListingBinding>(feed.binding.recyclerFeed, 0).imgSound
        sound.performClick()
        // Runs pending frames so the dialog exists before it is looked up.
        FeedScreens.frames()
        val dialog = ShadowDialog.getLatestDialog()
        val playPause = dialog.findViewById<ImageView>(R.id.imgAudioPlayPause)
        assertEquals(R.drawable.ic_bluepause, shadowOf(playPause.drawable).createdFromResId)
        assertFalse(sound.isClickable)

        playPause.performClick()
        assertEquals(R.drawable.ic_chat_blueplay, shadowOf(playPause.drawable).createdFromResId)
        dialog.findViewById<ImageView>(R.id.imgClose).performClick()
        FeedScreens.frames()
        assertFalse(dialog.isShowing)
        assertEquals(true, sound.isClickable)
    }
}
