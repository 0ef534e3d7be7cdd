/*
 * Drives ImageCropActivity under Robolectric, from a saved JPEG through the UCropActivity it
 * starts, and checks what it reports back. The open helper writes the picture and passes its file
 * URI as the "data" extra. It then builds the crop screen, takes the intent that screen started,
 * and builds UCropActivity from that same intent. Each test therefore holds the caller, the
 * handoff intent and the cropper. A test presses a cropper button and hands the outcome back
 * before it reads the crop screen's result.
 */
package com.prinotec.bella.activities

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import com.prinotec.bella.StandIn
import com.yalantis.ucrop.UCropActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ImageCropActivityTest {
    /**
     * JUnit makes a new instance for each test method, so each test starts its own server here and
     * stop() ends it afterwards.
     */
    private val server = StandIn.start()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = server.stop()

    /** The crop screen on a 400x300 picture, and the cropper it opens. */
    private fun open(extras: Intent.() -> Unit): Triple<ImageCropActivity, Intent, UCropActivity> {
        val picture = File(app.cacheDir, "dog.jpg")
        // The bitmap is 400 wide, so an output width of 400 later shows that the full width
        // survived the crop.
        picture.outputStream().use { Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val intent = Intent(app, ImageCropActivity::class.java).putExtra("data", Uri.fromFile(picture).toString()).apply(extras)
        val crop = Robolectric.buildActivity(ImageCropActivity::class.java, intent).setup().get()
        // nextStartedActivity takes the intent off Robolectric's queue, so it can be read only
        // once.
        val toUCrop = shadowOf(crop).nextStartedActivity
        return Triple(crop, toUCrop, Robolectric.buildActivity(UCropActivity::class.java, toUCrop).setup().get())
    }

    @Test
    fun pm5_croppedPictureComesBackUnderTheMessageCode() {
        val (crop, toUCrop, uCrop) = open { putExtra("circle", "oval").putExtra("message", "group") }
        assertTrue(toUCrop.getBooleanExtra("ucrop.CircleDimmedLayer", false))
        Posting.button(uCrop, "Crop").performClick()
        Posting.returnResult(crop, toUCrop, uCrop)
        // When the message extra is present, the crop screen reports with this request-code
        // constant as its result code, not with RESULT_OK.
        assertEquals(ImageCropActivity.REQUEST_CROP_IMAGE_2, shadowOf(crop).resultCode)
        val out = Uri.parse(shadowOf(crop).resultIntent.getStringExtra("data"))
        assertEquals(400, BitmapFactory.decodeFile(out.path).width)
    }

    @Test
    fun cancelledCropClosesWithNothing() {
        val (crop, toUCrop, uCrop) = open { }
        Posting.button(uCrop, "Cancel").performClick()
        Posting.returnResult(crop, toUCrop, uCrop)
        assertTrue(crop.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(crop).resultCode)
    }
}
