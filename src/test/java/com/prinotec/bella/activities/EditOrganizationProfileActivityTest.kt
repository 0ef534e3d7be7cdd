/*
 * Checks the organisation profile editor end to end: it logs in an organisation account, edits the
 * mission, replaces the logo through the gallery and crop flow, and submits. The crop result is
 * delivered twice. The first delivery is cancelled, to show that the screen stays open. The second
 * uses ImageCropActivity.REQUEST_CROP_IMAGE as the result code and carries the file Uri in a data
 * extra. Afterwards the account's users row and the stored photo are compared with the inputs.
 */
package com.prinotec.bella.activities

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import com.prinotec.bella.ChatFixtures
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
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class EditOrganizationProfileActivityTest {
    private val server = StandIn.start()
    /**
     * Declared as a getter, so every use reads the application of the current test run.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun stop() = server.stop()

    /** AC9: an organisation changes its mission and logo; its location stays where it was. */
    @Test
    fun ac9_organisationEditsItsProfile() {
        val me = StandIn.logIn("paws@example.com", "paws123")
        val activity = Robolectric.buildActivity(EditOrganizationProfileActivity::class.java).setup().get()
        assertEquals("Paws Shelter", activity.binding.edtOrgName.text.toString())
        activity.binding.edtMission.setText("Homes for cats too.")

        // The logo copies the bytes of an image the server already holds, so the uploaded photo
        // can later be compared byte for byte.
        val logo = File(app.cacheDir, "paws.png").apply { writeBytes(server.file("pet_dog.png")) }
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        activity.binding.imgLogo.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.txtFromLibrary).performClick()
        val gallery = shadowOf(activity).nextStartedActivityForResult.intent
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, Intent().setData(Uri.fromFile(logo)))
        val crop = shadowOf(activity).nextStartedActivityForResult.intent
        // A cancelled crop must not close the editor.
        shadowOf(activity).receiveResult(crop, Activity.RESULT_CANCELED, null)
        assertTrue(!activity.isFinishing)
        // Here the result code is the crop request constant rather than RESULT_OK, and the cropped
        // Uri travels as a string in the extra named data.
        shadowOf(activity).receiveResult(crop, ImageCropActivity.REQUEST_CROP_IMAGE, Intent().putExtra("data", Uri.fromFile(logo).toString()))
        activity.imgTopMap.performClick()

        StandIn.waitUntil { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val row = ChatFixtures.rows(server, "users").single { it["user_id"].asInt == me }
        assertEquals("Homes for cats too.", row["mission"].asString)
        // Latitude must still equal the seeded 52.5163, within a tolerance of 1e-9.
        assertEquals(52.5163, row["latitude"].asDouble, 1e-9)
        // The !! makes the test fail at once if the server has no file under the stored
        // profile_photo name.
        assertTrue(server.file(row["profile_photo"].asString)!!.contentEquals(logo.readBytes()))
    }
}
