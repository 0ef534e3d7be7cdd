/*
 * Exercises three screens against the test server: ProtectionActivity's nearby cards and place
 * search, OrganizationListActivity's picker result, and AddOrganizations' logo, address and
 * validation path. The helpers lay the window out at a fixed size so that the RecyclerView and
 * ViewPager attach child views, then find rows by their name text. openAdd reaches
 * AddOrganizations through the picker's add button, using the intent the picker started. pickLogo
 * answers the library pick and then the crop, in the order the screen requests them.
 */
package com.prinotec.bella.activities

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.Place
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
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * Nearby organisations (ProtectionActivity), the organisation picker (OrganizationListActivity) and
 * adding an organisation. Both list screens are started by nothing: they are launched by their intent.
 */
@RunWith(RobolectricTestRunner::class)
class OrganizationsTest {
    private val server = StandIn.start()

    @After
    fun stop() = server.stop()

    /**
     * Without a measure and layout pass, RecyclerView and ViewPager attach no children and
     * childCount stays 0. The result holds only the views that fit in the 480x2000 window, not
     * every adapter item.
     */
    private fun children(screen: Activity, id: Int): List<View> {
        screen.window.decorView.run {
            measure(MeasureSpec.makeMeasureSpec(480, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(2000, MeasureSpec.EXACTLY))
            layout(0, 0, 480, 2000)
        }
        val group = screen.findViewById<ViewGroup>(id)
        return (0 until group.childCount).map { group.getChildAt(it) }
    }

    /**
     * Rows in the recycler show their name in txtName, while pager cards use txtUserName, so the
     * id decides which text view is compared. first() throws if no attached child matches.
     */
    private fun named(screen: Activity, id: Int, name: String) =
        children(screen, id).first { it.findViewById<TextView>(if (id == R.id.recycler) R.id.txtName else R.id.txtUserName).text == name }

    /**
     * Returns null while the pager has no attached cards yet, so the call can be polled inside
     * waitUntil without throwing.
     */
    private fun firstCardName(screen: Activity) =
        children(screen, R.id.viewPager).firstOrNull()?.findViewById<TextView>(R.id.txtUserName)?.text

    /** OV4: a searched place lists its nearest organisation first; its card opens the details. */
    @Test
    fun ov4_searchedPlaceShowsNearestOrganisationDetails() {
        StandIn.logIn("ben@example.com", "ben123")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val controller = Robolectric.buildActivity(ProtectionActivity::class.java).setup()
        val screen = controller.get()
        // Waits for the two cards near the granted location before the test searches for a place.
        StandIn.waitUntil { (screen.findViewById<ViewPager>(R.id.viewPager).adapter?.count ?: 0) == 2 }
        screen.findViewById<View>(R.id.imgTopMap).performClick()
        screen.findViewById<View>(R.id.edtLocationSearch).performClick()
        val search = shadowOf(screen).nextStartedActivityForResult
        shadowOf(screen).receiveResult(search.intent, Activity.RESULT_OK,
            Intent().putExtra("places/place", Place("Rue de Rivoli, Paris", LatLng(48.8606, 2.3376))))
        // Pauses and resumes the activity after the search result, then waits until the first card
        // becomes the Paris organisation.
        controller.pause().resume()
        StandIn.waitUntil { firstCardName(screen) == "Paris Cat Friends" }

        named(screen, R.id.viewPager, "Paris Cat Friends").findViewById<View>(R.id.lnrMain).performClick()
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.lnrMainDialog).visibility)
        assertEquals("Foster homes for cats.", screen.findViewById<TextView>(R.id.txtDescription).text.toString())
        screen.findViewById<View>(R.id.imgCallOrganization).performClick()
        // The "+" of the organisation's phone number appears encoded as %2B in the dialer intent's
        // data string.
        assertEquals("tel:%2B33140000000", shadowOf(screen).nextStartedActivity.dataString)

        screen.findViewById<View>(R.id.imgClose).performClick()
        screen.findViewById<View>(R.id.lnrAddOrganizations).performClick()
        // The add button on the same screen must start AddOrganizations as a plain start.
        assertEquals(AddOrganizations::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    /** OV6: the picker lists "None" and the organisations; the one ticked is returned. */
    @Test
    fun ov6_pickedOrganisationIsReturned() {
        StandIn.logIn("anna@example.com", "anna123")
        val screen = Robolectric.buildActivity(OrganizationListActivity::class.java).setup().get()
        // Three items are expected: the "None" row plus the two organisations in the fixture data.
        StandIn.waitUntil { screen.findViewById<RecyclerView>(R.id.recycler).adapter?.itemCount == 3 }
        assertEquals(listOf("None", "Berlin Animal Rescue", "Paris Cat Friends"),
            children(screen, R.id.recycler).map { it.findViewById<TextView>(R.id.txtName).text.toString() })
        named(screen, R.id.recycler, "Paris Cat Friends").performClick()
        // imgTopMap acts as the confirm button on these screens; pressing it sets the result from
        // the ticked row.
        screen.findViewById<View>(R.id.imgTopMap).performClick()

        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // The default of 0 makes a missing extra fail against the expected id 71.
        assertEquals(71, shadowOf(screen).resultIntent.getIntExtra("selectedId", 0))
        assertEquals("Paris Cat Friends", shadowOf(screen).resultIntent.getStringExtra("selectedName"))
    }

    private fun openAdd(): AddOrganizations {
        val list = Robolectric.buildActivity(OrganizationListActivity::class.java).setup().get()
        list.findViewById<View>(R.id.lnrAddOrganizations).performClick()
        // Builds AddOrganizations from the exact intent the list started, so any extras the list
        // puts on it reach the add screen.
        return Robolectric.buildActivity(AddOrganizations::class.java, shadowOf(list).nextStartedActivity).setup().get()
    }

    /** The logo: library picture, then the crop screen's result (code 123, a file:// URI). */
    private fun pickLogo(screen: AddOrganizations): File {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        // Only the content matters, since the upload is later compared byte for byte with this
        // file.
        val logo = File(screen.filesDir, "logo.jpg").apply { writeBytes(byteArrayOf(4, 5, 6, 7)) }
        screen.binding.imgOrgProfile.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.txtFromLibrary).performClick()
        val library = shadowOf(screen).nextStartedActivityForResult
        shadowOf(screen).receiveResult(library.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(logo)))
        val crop = shadowOf(screen).nextStartedActivityForResult
        // The crop answer goes through the result-code slot with 123 rather than RESULT_OK, and
        // the URI travels as a string in "data".
        shadowOf(screen).receiveResult(crop.intent, 123, Intent().putExtra("data", Uri.fromFile(logo).toString()))
        return logo
    }

    /** OV5: from the picker, an organisation is added with its logo (uploaded) and address. */
    @Test
    fun ov5_addedOrganisationIsStored() {
        StandIn.logIn("anna@example.com", "anna123")
        // This is called before the add screen opens in the upload test; the refusal test below
        // never uploads and does without it.
        StandIn.storeAwsSettings()
        val screen = openAdd()
        val logo = pickLogo(screen)
        screen.binding.edtOrganizationName.setText("Milan Dog Friends")
        screen.binding.edtDescription.setText("Walks and foster care.")
        screen.binding.edtOrganizationWebsite.setText("dogfriends.example")
        screen.binding.edtOrganizationPhone.setText("+39020000000")
        screen.binding.edtOrganizationAddress.performClick()
        val picker = shadowOf(screen).nextStartedActivityForResult
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, Intent().putExtra("address", "Piazza del Duomo, 20122 Milan, Italy")
            .putExtra("latitude", 45.4642).putExtra("longitude", 9.19))
        screen.findViewById<View>(R.id.imgTopMap).performClick()
        // A successful save finishes the screen; the test waits for that before it reads the
        // server's rows.
        StandIn.waitUntil { screen.isFinishing }

        // Rows are read while holding the server's monitor, as every other server row read in
        // these tests is.
        val org = synchronized(server) { server.rows("organizations").first { it["organization_name"].asString == "Milan Dog Friends" } }
        assertEquals("http://dogfriends.example", org["website"].asString)
        assertEquals("45.4642", org["latitude"].asString)
        assertTrue(server.file(org["profile_photo"].asString).contentEquals(logo.readBytes()))
    }

    /** Without a logo nothing is sent; an address typed without a picked position is refused. */
    @Test
    fun missingLogoAndPositionAreRefused() {
        StandIn.logIn("anna@example.com", "anna123")
        val screen = openAdd()
        // Submitting with nothing filled in must raise the logo alert first, shown in the
        // snackbar.
        screen.findViewById<View>(R.id.imgTopMap).performClick()
        assertEquals(screen.getString(R.string.please_select_profile_image), screen.findViewById<TextView>(R.id.snackbar_text).text.toString())

        pickLogo(screen)
        screen.binding.edtOrganizationName.setText("Nameless")
        screen.binding.edtDescription.setText("x")
        // The address is typed rather than picked, so the screen has no latitude or longitude for
        // it and refuses with please_enter_proper_address.
        screen.binding.edtOrganizationAddress.setText("Somewhere")
        screen.findViewById<View>(R.id.imgTopMap).performClick()
        assertEquals(screen.getString(R.string.please_enter_proper_address), screen.findViewById<TextView>(R.id.snackbar_text).text.toString())
        assertFalse(screen.isFinishing)
        // The organisations table must still hold exactly two rows, so the refused submit inserted
        // nothing.
        assertEquals(2, synchronized(server) { server.rows("organizations").size })
    }
}
