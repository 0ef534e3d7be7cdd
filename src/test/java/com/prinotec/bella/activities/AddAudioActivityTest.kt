/*
 * Builds a two-second sound as a WAV file, opens AddAudioActivity on it and checks that moving
 * both markers and pressing done writes a one-second file into the app's /SOUND folder. The
 * markers move with synthetic ACTION_UP touches on the waveform, so the editor must be visible and
 * the main looper idle before the waveform's width is read.
 */
package com.prinotec.bella.activities

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import com.prinotec.bella.StandIn
import com.prinotec.bella.Utils.Utility
import com.prinotec.bella.customAudioViews.SoundFile
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AddAudioActivityTest {
    private val server = StandIn.start()

    @After
    fun stop() = server.stop()

    /** PM8: the pet's sound, trimmed to the middle second between the markers, comes back as a WAV file. */
    @Test
    fun soundTrimmedBetweenTheMarkersIsReturned() {
        val app = RuntimeEnvironment.getApplication()
        val bark = File(app.cacheDir, "bark.wav")
        // 16000 samples at 8000 per second on one channel last two seconds; each sample is it %
        // 100 times 300, at most 29700, which fits in a Short.
        SoundFile(ShortArray(16000) { (it % 100 * 300).toShort() }, 8000, 1).writeWav(bark, 0, 2000)
        val intent = Intent(app, AddAudioActivity::class.java).putExtra("FOLDER_NAME", "/SOUND")
            .putExtra("SOUND_FILE_NAME", "Pet_Sound1.wav").putExtra("SOUND_PATH", bark.path)
        val editor = Robolectric.buildActivity(AddAudioActivity::class.java, intent).setup().get()
        StandIn.waitUntil { editor.binding.rlAudioEdit.visibility == View.VISIBLE }
        // Idling runs the pending main-thread work so that the waveform has its final width before
        // the taps are placed.
        shadowOf(Looper.getMainLooper()).idle()

        // a tap on the waveform moves the nearer marker: a quarter in, then three quarters in
        val waveform = editor.binding.audioWaveform
        for (x in listOf(waveform.width / 4f, waveform.width * 3 / 4f)) {
            // Each tap is a single ACTION_UP at height 10: the first lands nearer the start
            // marker, the second nearer the end marker.
            waveform.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 10f, 0))
        }
        editor.binding.txtAudioDone.performClick()

        assertEquals(Activity.RESULT_OK, shadowOf(editor).resultCode)
        val path = shadowOf(editor).resultIntent.getStringExtra("INTENT_AUDIO_FILE")
        assertEquals(File(Utility.getAppStorageFile(app, "/SOUND"), "Pet_Sound1.wav").path, path)
        // Three quarters minus one quarter of 2000 ms is 1000 ms, the expected length of the
        // written file.
        assertEquals(1000, SoundFile.create(path).durationMs)
    }
}
