/*
 * Checks that the video trim screen shows the range its timeline thumbs select, refuses a range
 * that is too short and returns a trimmed file for a longer one. The clip is a 64-byte file that
 * Robolectric's ShadowMediaExtractor serves as one AVC video track, and the VideoView's shadow is
 * given a 20-second length and a prepared call. Drags are sent to the timeline as a down, move and
 * up touch event at percentages of its width.
 */
package com.prinotec.bella.activities

import android.app.Activity
import android.content.Intent
import android.media.MediaFormat
import android.media.MediaPlayer
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.TextView
import com.prinotec.bella.R
import com.prinotec.bella.StandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaExtractor
import org.robolectric.shadows.util.DataSource
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AddVideoActivityTest {
    /**
     * Built when JUnit creates the test instance, which it does once for each test method; stop()
     * ends it after the test.
     */
    private val server = StandIn.start()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = server.stop()

    @Test
    fun pm6_trimKeepsTheChosenRange() {
        // a 20 s clip: the device's player and extractor know its length and its one video track
        val clip = File(app.cacheDir, "walk.mp4").apply { writeBytes(ByteArray(64)) }
        // Registers a 320x240 AVC track with 4096 bytes of sample data for the clip's path, so the
        // extractor has something to read when the screen trims the clip.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(clip.path), MediaFormat.createVideoFormat("video/avc", 320, 240), ByteArray(4096) { it.toByte() })
        val intent = Intent(app, AddVideoActivity::class.java).putExtra("EXTRA_PATH", clip.path)
        val trim = Robolectric.buildActivity(AddVideoActivity::class.java, intent).setup().get()
        // The shadow's length and the onPrepared call stand in for real playback, which sets the
        // range label to the full 0 to 20 s.
        shadowOf(trim.binding.videoView).setDuration(20000)
        shadowOf(trim.binding.videoView).onPreparedListener.onPrepared(MediaPlayer())
        assertEquals("00:00 - 00:20", trim.binding.txtVideoTrimSeconds.text.toString())

        val timeline = trim.binding.timeLineView
        fun drag(from: Float, to: Float) = listOf(MotionEvent.ACTION_DOWN to from, MotionEvent.ACTION_MOVE to to, MotionEvent.ACTION_UP to to).forEach {
            // x is the width times the given percentage over 100, so 25 puts the touch at a
            // quarter of the width; y is fixed at 5 and down time at 0.
            timeline.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), it.first, timeline.width * it.second / 100, 5f, 0))
        }
        // 10 % of 20 s is 2 s.
        drag(0f, 10f) // the start thumb to 2 s
        drag(100f, 25f) // the end thumb to 5 s: too short
        // The label follows the thumbs, but the 3-second range must still be refused on upload.
        assertEquals("00:02 - 00:05", trim.binding.txtVideoTrimSeconds.text.toString())
        trim.binding.txtVideoUpload.performClick()
        val alert = trim.window.decorView.findViewById<TextView>(R.id.snackbar_text)
        assertEquals(app.getString(R.string.video_length_validation), alert.text.toString())

        // 60 % of 20 s is 12 s, a 10-second range.
        drag(25f, 60f) // the end thumb to 12 s
        assertEquals("00:02 - 00:12", trim.binding.txtVideoTrimSeconds.text.toString())
        trim.binding.txtVideoUpload.performClick()
        StandIn.waitUntil { trim.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(trim).resultCode)
        // A non-empty file at the returned path shows that the trim wrote output.
        assertTrue(File(shadowOf(trim).resultIntent.getStringExtra("INTENT_VIDEO_FILE")!!).length() > 0)
    }
}
