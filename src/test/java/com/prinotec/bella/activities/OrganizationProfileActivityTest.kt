/*
 * Drives the organisation profile screen from an empty submit through the location picker, the
 * mission text and a library logo that passes through the crop screen. It then checks that
 * submitting opens the feed and that the server's users row for the logged-in account holds each
 * entered value. Picker, gallery and crop results are handed back in the order the screen starts
 * those activities. Each test instance starts its own server, and the After method stops it.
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
class OrganizationProfileActivityTest {
    /**
     * JUnit builds a fresh instance for every test method, so each test gets its own server, which
     * stop() below shuts down afterwards.
     */
    private val server = StandIn.start()
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun stop() = server.stop()

    /** AU12: an organisation adds its location, mission and logo, then reaches the feed. */
    @Test
    fun au12_organisationCompletesItsProfile() {
        val me = StandIn.logIn("paws@example.com", "paws123")
        val activity = Robolectric.buildActivity(OrganizationProfileActivity::class.java).setup().get()
        activity.binding.btnSubmit.performClick()
        // Submitting before any field is filled must show the location alert, so location is the
        // first field the screen checks.
        assertEquals(activity.getString(R.string.please_enter_location), StandIn.alertText(activity))

        activity.binding.edtLocation.performClick()
        val picker = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(LocationPickerActivity::class.java.name, picker.component!!.className)
        // The picker's result carries the "address", "latitude" and "longitude" extras; the test
        // hands them back as if the picker had returned them.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Intent().putExtra("address", "Marienplatz 8, Munich")
            .putExtra("latitude", 48.1374).putExtra("longitude", 11.5755))
        activity.binding.edtMission.setText("Every dog a sofa")

        val logo = File(app.cacheDir, "logo.png").apply { writeBytes(server.file("pet_dog.png")) }
        // Camera and storage permissions are granted before the logo tap, so the tap brings up the
        // source dialog used on the next line.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        activity.binding.imgLogo.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.txtFromLibrary).performClick()
        val gallery = shadowOf(activity).nextStartedActivityForResult.intent
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, Intent().setData(Uri.fromFile(logo)))
        val crop = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(ImageCropActivity::class.java.name, crop.component!!.className)
        // The crop result is delivered with ImageCropActivity.REQUEST_CROP_IMAGE in the
        // result-code position, and the cropped image's URI is passed as a string in "data".
        shadowOf(activity).receiveResult(crop, ImageCropActivity.REQUEST_CROP_IMAGE, Intent().putExtra("data", Uri.fromFile(logo).toString()))
        // Clears the starts recorded so far, so the peek below only sees what the submit starts.
        StandIn.drainStartedActivities()
        activity.binding.btnSubmit.performClick()

        // Submission completes asynchronously, so the test waits until some activity start has
        // been recorded before asserting that it is the feed.
        StandIn.waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(FeedListActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        val row = ChatFixtures.rows(server, "users").single { it["user_id"].asInt == me }
        assertEquals("Marienplatz 8, Munich", row["address"].asString)
        // The server row keeps latitude in its text form, so 48.1374 is compared as the string
        // "48.1374".
        assertEquals("48.1374", row["latitude"].asString)
        assertEquals("Every dog a sofa", row["mission"].asString)
        // The uploaded file that profile_photo names must match, byte for byte, the logo copied
        // from the pet_dog.png fixture.
        assertTrue(server.file(row["profile_photo"].asString)!!.contentEquals(logo.readBytes()))
    }
}
