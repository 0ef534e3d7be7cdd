/*
 * Sets a shelter's profile picture and two gallery pictures, then saves and checks the server. Two
 * JPEG files are written into one Shelter folder under the public Pictures directory so that the
 * image picker lists them. The profile picture comes through the library dialog and
 * Posting.cropAsItIs. The gallery pictures come through a real ImagePickerActivity, whose result
 * Posting.returnResult hands back. After saving, the screen must open OrganizationProfileActivity,
 * and the server must hold a new profile photo and two user_pics rows for user 3, each with a
 * stored file.
 */
package com.prinotec.bella.activities

import android.Manifest
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import com.nguyenhoanglam.imagepicker.ui.imagepicker.ImagePickerActivity
import com.prinotec.bella.R
import com.prinotec.bella.StandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AddGalleryActivityTest {
    private val server = StandIn.start()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = server.stop()

    /**
     * Creates the folder if needed and writes a blank 64 by 48 bitmap as a JPEG at quality 90, so
     * each picture is a real image file.
     */
    private fun picture(dir: File, name: String) = File(dir.apply { mkdirs() }, name).apply {
        outputStream().use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
    }

    @Test
    fun pm12_pickedPicturesAreUploadedOnSave() {
        StandIn.logIn("paws@example.com", "paws123")
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        // Both pictures share one folder, which the picker shows as a single row.
        val shelter = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Shelter")
        picture(shelter, "yard.jpg")
        picture(shelter, "kennels.jpg")
        val gallery = Robolectric.buildActivity(AddGalleryActivity::class.java).setup().get()

        // the profile picture from the library, cropped
        gallery.binding.imgProfile.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.txtFromLibrary).performClick()
        val toLibrary = shadowOf(gallery).nextStartedActivity
        // Answers the library request with a fresh logo file in the cache directory.
        shadowOf(gallery).receiveResult(toLibrary, android.app.Activity.RESULT_OK,
            android.content.Intent().setData(Uri.fromFile(picture(app.cacheDir, "logo.jpg"))))
        Posting.cropAsItIs(gallery)

        // two gallery pictures from the picker's folder
        gallery.binding.imgAddGallery.performClick()
        val toPicker = shadowOf(gallery).nextStartedActivity
        val picker = Robolectric.buildActivity(ImagePickerActivity::class.java, toPicker).setup().get()
        // Searches the view tree depth first and returns the first ListView it meets, or null when
        // there is none.
        fun list(v: View): ListView? = v as? ListView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { list(g.getChildAt(it)) } }
        val rows = list(picker.window.decorView)!!
        // One row means that only the Shelter folder is listed.
        StandIn.waitUntil { rows.adapter.count == 1 }
        rows.performItemClick(null, 0, 0) // the folder
        // After the folder opens, the same list shows its images, and positions 0 and 1 select
        // both of them.
        rows.performItemClick(null, 0, 0)
        rows.performItemClick(null, 1, 1)
        Posting.button(picker, "Done").performClick()
        Posting.returnResult(gallery, toPicker, picker)
        // Pending data binding is run first, so that the visibility of img2's parent reflects the
        // two pictures.
        gallery.binding.executePendingBindings()
        assertEquals(View.VISIBLE, (gallery.binding.img2.parent as View).visibility)

        gallery.binding.btnSave.performClick()
        // The checks below expect the save to be finished by the time an activity start is seen.
        StandIn.waitUntil { shadowOf(gallery).peekNextStartedActivity() != null }
        assertEquals(OrganizationProfileActivity::class.java.name, shadowOf(gallery).nextStartedActivity.component!!.className)
        synchronized(server) {
            // User 3 is the shelter account; its profile_photo name must start with profile_photo
            // and point to a stored file.
            val photo = server.rows("users").single { it.get("user_id").asInt == 3 }.get("profile_photo").asString
            assertTrue(photo.startsWith("profile_photo"))
            assertNotNull(server.file(photo))
            val pics = server.rows("user_pics").filter { it.get("user_id").asInt == 3 }.map { it.get("user_photo").asString }
            // Exactly two gallery rows: one for each picture picked.
            assertEquals(2, pics.size)
            pics.forEach { assertNotNull(server.file(it)) }
        }
    }
}
