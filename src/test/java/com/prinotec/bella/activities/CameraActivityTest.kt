/*
 * Drives CameraActivity under Robolectric and checks what it hands back to the activity that
 * started it. A gallery photo returns its URI string with TYPE 0. A gallery video either returns
 * its file path with TYPE 1 or is passed on to AddVideoActivity. An empty or unreadable pick keeps
 * the screen open. camera() starts the screen from a bare host activity, pick() clicks through the
 * gallery dialog and feeds a picker result back, and video() writes a small cache file and
 * registers its duration with ShadowMediaMetadataRetriever.
 */
package com.prinotec.bella.activities

import android.app.Activity
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.prinotec.bella.R
import com.prinotec.bella.StandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import java.io.File

@RunWith(RobolectricTestRunner::class)
class CameraActivityTest {
    private val server = StandIn.start()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = server.stop()

    private fun camera(): CameraActivity {
        // The host goes through its full lifecycle first so it can start the camera screen for a
        // result; Posting.openCamera returns a pair whose second element is used as the camera
        // activity.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        host.startActivityForResult(Intent(host, CameraActivity::class.java), 2)
        return Posting.openCamera(host).second
    }

    /** Opens the gallery choice (image or video) and answers the document picker with this pick. */
    private fun pick(camera: CameraActivity, option: Int, picked: Intent?) {
        camera.findViewById<View>(R.id.lnrGallery).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(option).performClick()
        // The picker is started wrapped in a chooser, so the document intent is read from the
        // chooser's EXTRA_INTENT.
        val chooser = shadowOf(camera).nextStartedActivity
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)
        // The result goes back through the camera's shadow as if the picker had returned; a null
        // picked intent stands for a pick with no data.
        shadowOf(camera).receiveResult(chooser, Activity.RESULT_OK, picked)
    }

    /** A picked video of this length, as the device's media store knows it. */
    private fun video(name: String, ms: Int): Uri {
        val file = File(app.cacheDir, name).apply { writeBytes(ByteArray(64)) }
        // The duration is registered under the file URI's string, in milliseconds.
        ShadowMediaMetadataRetriever.addMetadata(Uri.fromFile(file).toString(), MediaMetadataRetriever.METADATA_KEY_DURATION, "$ms")
        return Uri.fromFile(file)
    }

    @Test
    fun pm4_pickedPhotoComesBackAsItsUri() {
        val camera = camera()
        val photo = Uri.parse("content://com.android.providers.media.documents/document/image%3A7")
        pick(camera, R.id.txtPhotoGallery, Intent().setData(photo))
        assertEquals(Activity.RESULT_OK, shadowOf(camera).resultCode)
        assertEquals(photo.toString(), shadowOf(camera).resultIntent.getStringExtra("PATH"))
        assertEquals(0, shadowOf(camera).resultIntent.getIntExtra("TYPE", -1))
    }

    /** Under 6 s a video comes back as it is, longer goes to the trim screen; no pick or no file keeps the screen. */
    @Test
    fun pickedVideosByLength() {
        val short = camera()
        // 5200 ms is under the 6 s limit named above, so the video comes straight back with TYPE 1
        // and its plain file path rather than the URI.
        pick(short, R.id.txtVideoGallery, Intent().setData(video("short.mp4", 5200)))
        assertEquals(1, shadowOf(short).resultIntent.getIntExtra("TYPE", -1))
        assertEquals(File(app.cacheDir, "short.mp4").path, shadowOf(short).resultIntent.getStringExtra("PATH"))

        val long = camera()
        // 8500 ms is over the limit, so the screen starts the trim screen with the path and stays
        // open for its answer.
        pick(long, R.id.txtVideoGallery, Intent().setData(video("long.mp4", 8500)))
        val toTrim = shadowOf(long).nextStartedActivity
        assertEquals(AddVideoActivity::class.java.name, toTrim.component!!.className)
        assertEquals(File(app.cacheDir, "long.mp4").path, toTrim.getStringExtra("EXTRA_PATH"))
        assertFalse(long.isFinishing)

        val none = camera()
        pick(none, R.id.txtVideoGallery, null)
        assertFalse(none.isFinishing)
        // This URI has no file and no registered duration, so the pick is refused with a snackbar
        // instead of a result.
        pick(none, R.id.txtVideoGallery, Intent().setData(Uri.parse("content://nowhere/video/1")))
        assertFalse(none.isFinishing)
        val alert = none.window.decorView.findViewById<TextView>(R.id.snackbar_text)
        assertEquals(app.getString(R.string.please_select_proper_video), alert.text.toString())

        none.findViewById<View>(R.id.imgClose).performClick()
        assertEquals(Activity.RESULT_CANCELED, shadowOf(none).resultCode)
    }

    /** The camera starts half a second after the screen: a capture or close before that takes no picture and leaves. */
    @Test
    fun captureAndCloseBeforeTheCameraStarts() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        host.startActivityForResult(Intent(host, CameraActivity::class.java), 2)
        // Built straight from the host's started intent, and nothing here advances the main
        // looper's clock, so the delayed camera start has not run when the clicks arrive.
        val camera = Robolectric.buildActivity(CameraActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        camera.findViewById<View>(R.id.imgCapture).performClick()
        assertFalse(camera.isFinishing)
        camera.findViewById<View>(R.id.imgClose).performClick()
        assertEquals(Activity.RESULT_CANCELED, shadowOf(camera).resultCode)
    }
}
