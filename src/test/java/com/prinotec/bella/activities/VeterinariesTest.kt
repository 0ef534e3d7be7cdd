/*
 * Covers the nearby-veterinaries screen (PetActivity) and the screen that adds a veterinary, with
 * FileImageDecoderShadow installed so picked image files can be decoded. Tests grant runtime
 * permissions through the application shadow. They answer each started-for-result intent with
 * receiveResult, as the picker, crop or place screen would, and read dialogs, toasts and the alert
 * bar from Robolectric's shadows. nearby() returns the controller rather than the activity, so a
 * test can pause and resume it. Pictures are written as tiny PNGs into filesDir and later compared
 * byte for byte with the files the server received.
 */
package com.prinotec.bella.activities

import android.Manifest
import android.app.Activity
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.view.View.MeasureSpec
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.Place
import com.prinotec.bella.FileImageDecoderShadow
import com.prinotec.bella.R
import com.prinotec.bella.StandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** Nearby veterinaries (PetActivity, started by nothing: launched by its intent) and adding one. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FileImageDecoderShadow::class])
class VeterinariesTest {
    /**
     * Created per test instance, so each test gets a fresh server; stop() shuts it down
     * afterwards.
     */
    private val server = StandIn.start()

    @After
    fun stop() = server.stop()

    private fun nearby(): ActivityController<PetActivity> {
        // Location is granted before setup so the screen can load nearby results at once; the wait
        // ends when the pager has at least one card.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val controller = Robolectric.buildActivity(PetActivity::class.java).setup()
        StandIn.waitUntil { (controller.get().findViewById<ViewPager>(R.id.viewPager).adapter?.count ?: 0) > 0 }
        return controller
    }

    /** Cards of the pager, laid out. */
    private fun cards(screen: Activity): List<View> {
        // Measures and lays out the whole window at 480 by 800 so the ViewPager creates its page
        // views; only pages it has attached are returned, not every adapter item.
        screen.window.decorView.run {
            measure(MeasureSpec.makeMeasureSpec(480, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(800, MeasureSpec.EXACTLY))
            layout(0, 0, 480, 800)
        }
        val pager = screen.findViewById<ViewPager>(R.id.viewPager)
        return (0 until pager.childCount).map { pager.getChildAt(it) }
    }

    /**
     * first throws if no attached card shows that name, so callers wait until the expected card is
     * present.
     */
    private fun card(screen: Activity, name: String) = cards(screen).first { it.findViewById<TextView>(R.id.txtUserName).text == name }

    /** OV2: a searched place lists its nearest veterinary first; its card opens the details. */
    @Test
    fun ov2_searchedPlaceShowsNearestVeterinaryDetails() {
        StandIn.logIn("anna@example.com", "anna123")
        val controller = nearby()
        val screen = controller.get()
        // imgTopMap opens the search bar here; tapping the field then starts the place search for
        // a result.
        screen.findViewById<View>(R.id.imgTopMap).performClick()
        screen.findViewById<View>(R.id.edtLocationSearch).performClick()
        val search = shadowOf(screen).nextStartedActivityForResult
        // Answers the search with a place under the key places/place, as the search screen would.
        shadowOf(screen).receiveResult(search.intent, Activity.RESULT_OK,
            Intent().putExtra("places/place", Place("Trafalgar Square, London", LatLng(51.508, -0.1281))))
        // Pausing and resuming makes the screen act on the returned place; the wait then polls
        // until the veterinary nearest to it is the first card.
        controller.pause().resume()
        StandIn.waitUntil { cards(screen).isNotEmpty() && cards(screen)[0].findViewById<TextView>(R.id.txtUserName).text == "Dr. Sam Okafor" }

        // Tapping a card opens a details dialog rather than a new screen, so the dialog is read
        // from ShadowDialog.
        card(screen, "Dr. Sam Okafor").findViewById<View>(R.id.lnrMain).performClick()
        val detail = ShadowDialog.getLatestDialog()
        assertEquals("Dr. Sam Okafor", detail.findViewById<TextView>(R.id.txtDoctorName).text.toString())
        assertEquals("Birds, rabbits", detail.findViewById<TextView>(R.id.txtDoctorSpecialities).text.toString())
        detail.findViewById<View>(R.id.lnrWebsite).performClick()
        // The website is opened as a view intent, with the scheme put in front of the stored
        // address.
        assertEquals("http://okafor-vet.example", shadowOf(screen).nextStartedActivity.dataString)

        // with a mail app on the device, e-mail starts it addressed to the vet
        val mailApp = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "org.example.mail"; name = "org.example.mail.Compose" } }
        // Registers an app that handles mailto SENDTO intents so the e-mail row has something to
        // start; the intent then carries the vet's address in EXTRA_EMAIL.
        shadowOf(screen.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")), mailApp)
        detail.findViewById<View>(R.id.lnrEmail).performClick()
        val mail = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals(listOf("desk@okafor-vet.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
    }

    /** Picks a library picture for the clicked image; returns the crop screen's (or uCrop's) intent. */
    private fun startCrop(screen: Activity, image: Int, photo: File): Intent {
        // Storage and camera are granted so the image chooser dialog opens instead of a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        screen.findViewById<View>(image).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.txtFromLibrary).performClick()
        val library = shadowOf(screen).nextStartedActivityForResult
        // Returns the photo file's URI as the library pick; the screen then starts the crop step
        // for a result, and that intent is returned.
        shadowOf(screen).receiveResult(library.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        return shadowOf(screen).nextStartedActivityForResult.intent
    }

    private fun pickPicture(screen: Activity, image: Int, banner: Boolean): File {
        val photo = File(screen.filesDir, if (banner) "banner.png" else "vet.png")
        // Writes a real PNG, 4 by 2 pixels for the banner and 2 by 2 for the profile, so the
        // decoder and the upload have bytes to work with.
        ImageIO.write(BufferedImage(if (banner) 4 else 2, 2, BufferedImage.TYPE_INT_RGB), "png", photo)
        val crop = startCrop(screen, image, photo)
        // The two crops are answered differently: the banner through uCrop's OutputUri extra with
        // RESULT_OK, the profile through a data string with result code 123.
        if (banner) shadowOf(screen).receiveResult(crop, Activity.RESULT_OK, Intent().putExtra("ucrop.OutputUri", Uri.fromFile(photo)))
        else shadowOf(screen).receiveResult(crop, 123, Intent().putExtra("data", Uri.fromFile(photo).toString()))
        return photo
    }

    private fun setTime(screen: Activity, field: Int, hour: Int) {
        screen.findViewById<View>(field).performClick()
        // The time field opens a TimePickerDialog; setting the hour with minute 0 and pressing its
        // positive button picks that time.
        val picker = ShadowDialog.getLatestDialog() as TimePickerDialog
        picker.updateTime(hour, 0)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    /** OV3: from the nearby list, a veterinary is added with both pictures, address and hours. */
    @Test
    fun ov3_addedVeterinaryIsStored() {
        StandIn.logIn("anna@example.com", "anna123")
        // Puts the AWS settings in place directly, since this test does not pass through the
        // splash screen that fetches them.
        StandIn.storeAwsSettings()
        val list = nearby().get()
        list.findViewById<View>(R.id.lnrAddVeterinaries).performClick()
        // AddVeterinaries is built from the intent the list started, as the system would.
        val screen = Robolectric.buildActivity(AddVeterinaries::class.java, shadowOf(list).nextStartedActivity).setup().get()

        val profile = pickPicture(screen, R.id.imgVetProfile, false)
        val banner = pickPicture(screen, R.id.llSelectCoverImage, true)
        screen.findViewById<TextView>(R.id.edtDoctorName).text = "Dr. Ida Lund"
        screen.findViewById<TextView>(R.id.edtSpecialities).text = "Cats"
        screen.findViewById<TextView>(R.id.edtDoctorWebsite).text = "lund-vet.example"
        screen.findViewById<TextView>(R.id.edtEmail).text = "ida@lund-vet.example"
        screen.findViewById<TextView>(R.id.edtDoctorPhone).text = "+4940123456"
        // The address field starts LocationPickerActivity for a result; the answer supplies the
        // address text plus its coordinates.
        screen.findViewById<View>(R.id.edtDoctorAddress).performClick()
        val picker = shadowOf(screen).nextStartedActivityForResult
        assertEquals(LocationPickerActivity::class.java.name, picker.intent.component!!.className)
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, Intent().putExtra("address", "Dam Square, 1012 JS Amsterdam, Netherlands")
            .putExtra("latitude", 52.3731).putExtra("longitude", 4.8926))
        setTime(screen, R.id.txtClinicOpeningTime, 9)
        setTime(screen, R.id.txtClinicClosingTime, 17)
        // imgTopMap is the save action on this screen, and a successful upload finishes the
        // screen.
        screen.findViewById<View>(R.id.imgTopMap).performClick()
        StandIn.waitUntil { screen.isFinishing }

        val vet = synchronized(server) { server.rows("veterinaries").first { it["doctor_name"].asString == "Dr. Ida Lund" } }
        assertEquals("http://lund-vet.example", vet["website"].asString)
        // Coordinates are kept as strings, so the latitude is compared as text.
        assertEquals("52.3731", vet["latitude"].asString)
        // Opening at 9 and closing at 17 is 8 hours, so to_time minus from_time must be 28800
        // seconds, within 2.
        assertEquals(8 * 3600.0, (vet["to_time"].asLong - vet["from_time"].asLong).toDouble(), 2.0)
        // Uploaded files are fetched back from the server by their stored names and must equal the
        // local PNG bytes.
        assertTrue(server.file(vet["profile_photo"].asString).contentEquals(profile.readBytes()))
        assertTrue(server.file(vet["veterinary_banner_image"].asString).contentEquals(banner.readBytes()))
    }

    /**
     * A cancelled crop leaves no profile picture, so nothing is sent; a closing time before the
     * opening one is refused.
     */
    @Test
    fun missingPictureAndEarlyClosingAreRefused() {
        StandIn.logIn("anna@example.com", "anna123")
        val screen = Robolectric.buildActivity(AddVeterinaries::class.java).setup().get()
        // vet.jpg is never written, and the crop is cancelled below, so the profile picture stays
        // unset.
        val crop = startCrop(screen, R.id.imgVetProfile, File(screen.filesDir, "vet.jpg"))
        shadowOf(screen).receiveResult(crop, Activity.RESULT_CANCELED, null)
        // Saving without a profile picture stops at the alert bar.
        screen.findViewById<View>(R.id.imgTopMap).performClick()
        assertEquals(screen.getString(R.string.please_select_profile_image), screen.findViewById<TextView>(R.id.snackbar_text).text.toString())

        setTime(screen, R.id.txtClinicOpeningTime, 14)
        // A closing hour of 10 after an opening hour of 14 is rejected with a toast, and the
        // closing field stays empty.
        setTime(screen, R.id.txtClinicClosingTime, 10)
        assertEquals("Please select valid end time", ShadowToast.getTextOfLatestToast())
        assertEquals("", screen.findViewById<TextView>(R.id.txtClinicClosingTime).text.toString())
        assertFalse(screen.isFinishing)
        // The veterinaries table still holds only its two existing rows.
        assertEquals(2, synchronized(server) { server.rows("veterinaries").size })
    }
}
