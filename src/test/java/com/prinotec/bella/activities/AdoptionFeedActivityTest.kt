package com.prinotec.bella.activities

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.google.gson.JsonParser
import com.prinotec.bella.R
import com.prinotec.bella.StandIn
import com.prinotec.bella.adapters.AdoptionFeedListAdapter
import com.prinotec.bella.databinding.ItemAdoptionRowBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

/** The views of a row of the feed, laid out. */
internal fun row(screen: AdoptionFeedActivity, position: Int): ItemAdoptionRowBinding {
    // RecyclerView binds no rows until it has been measured and laid out; 1080 by 4000 pixels
    // gives room for the rows these tests reach.
    screen.binding.rvAdoption.measure(0, 0)
    screen.binding.rvAdoption.layout(0, 0, 1080, 4000)
    // The cast fails when no holder is bound for that position, for example a row below the
    // laid-out height.
    return (screen.binding.rvAdoption.findViewHolderForAdapterPosition(position) as AdoptionFeedListAdapter.ViewHolder).binding
}

@RunWith(RobolectricTestRunner::class)
class AdoptionFeedActivityTest {
    /**
     * A new server for each test, since JUnit builds a new instance for each test method.
     */
    private val server = StandIn.start()

    @After
    fun stop() = server.stop()

    private fun open(email: String = "anna@example.com", password: String = "anna123"): AdoptionFeedActivity {
        StandIn.logIn(email, password)
        val screen = Robolectric.buildActivity(AdoptionFeedActivity::class.java).setup().get()
        // The adapter is set only after the first response, so the rows checked next come from the
        // server.
        StandIn.waitUntil { screen.binding.rvAdoption.adapter != null }
        return screen
    }

    /** AD1: the adoption feed of the server (the shelter's Milo) is listed. */
    @Test
    fun ad1_adoptionFeedShowsPosts() {
        val screen = open()
        assertEquals(listOf("Milo"), screen.orgFeedList.map { it!!.petName })
        assertEquals("Milo", row(screen, 0).txtPetName.text.toString())
        assertEquals(View.GONE, screen.binding.lnrNoData.visibility)
    }

    /** AD5: e-mail to the poster's address (contact type 3: contact_text2) with the adoption subject. */
    @Test
    fun ad5_emailThePoster() {
        val screen = open()
        row(screen, 0).imgEmail.performClick()
        val chooser = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(listOf("paws@example.com"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        assertEquals("[BELLA] Interested to Adopt Milo", mail.getStringExtra(Intent.EXTRA_SUBJECT))
    }

    /** AD6: the dialer gets the poster's number. */
    @Test
    fun ad6_callThePoster() {
        val screen = open()
        row(screen, 0).imgCall.performClick()
        val dial = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals(Uri.parse("tel:4930111222333"), dial.data)
    }

    /** AD1's paging: with the end of page 1 (10 posts) in sight, page 2 comes behind a loading row. */
    @Test
    fun nextPageLoadsNearTheEnd() {
        synchronized(server) {
            // Adds eleven posts, ids 201 to 211, as "Pup 1" to "Pup 11", to the one existing post,
            // Milo, so there are 12 in all.
            for (n in 1..11) server.rows("org_feeds").add(JsonParser.parseString("""{"org_feed_id": ${200 + n}, "user_id": 3, "feed_type": 1, "name": "Pup $n"}""").asJsonObject)
        }
        val screen = open()
        // Scrolling to row 9 and laying the list out brings the end of the first page of 10 into
        // view, which asks for page 2.
        screen.binding.rvAdoption.scrollToPosition(9)
        row(screen, 9)
        // 10 from page 1 plus 2 from page 2 gives 12.
        StandIn.waitUntil { screen.orgFeedList.size == 12 }
        assertEquals(listOf("Milo") + (11 downTo 1).map { "Pup $it" }, screen.orgFeedList.map { it!!.petName })
        // An item count of 12 equal to the list size shows that the loading row is gone again.
        assertEquals(12, screen.binding.rvAdoption.adapter!!.itemCount)
    }

    /** AD2: the sitting tab lists sitting requests; an owner gets the "+" that opens the pet screen (AD8). */
    @Test
    fun ad2_sittingFeedShowsRequests() {
        synchronized(server) {
            // A sitting request (feed_type 2) belonging to user 1 and carrying a contact address,
            // so Ben sees it as someone else's post.
            server.rows("org_feeds").add(JsonParser.parseString("""{"org_feed_id": 99, "user_id": 1, "feed_type": 2, "name": "Rex",
                "contact_type": 2, "contact_text1": "anna@example.com", "type_of_care_id": 52, "duration": 1, "days": "2,4"}""").asJsonObject)
        }
        val screen = open("ben@example.com", "ben123")
        screen.binding.radioSitting.performClick()
        // Switching tabs reloads the list, so the test waits until only the sitting request is
        // left.
        StandIn.waitUntil { screen.orgFeedList.map { it?.petName } == listOf("Rex") }
        assertEquals(screen.getString(R.string.sitting_needed), screen.txtTopTitle.text.toString())

        // no guidelines on the sitting tab, though Ben has not accepted them
        row(screen, 0).imgEmail.performClick()
        val mail = shadowOf(screen).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(listOf("anna@example.com"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        assertEquals("[BELLA] Interested as a Sitter of Rex", mail.getStringExtra(Intent.EXTRA_SUBJECT))

        // imgTopCamera is the "+" of the sitting tab.
        screen.imgTopCamera.performClick()
        assertEquals(MyPetInformationActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    /** AD3: a keyword reloads page 1 with the matching posts only; none gives the no-data view. */
    @Test
    fun ad3_searchAdoptionPosts() {
        val screen = open()
        screen.imgTopSearch.performClick()
        screen.edtLocationSearch.setText("parrot")
        // Calling onEditorAction with IME_ACTION_SEARCH acts like the keyboard's search key.
        screen.edtLocationSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // No post matches "parrot", so the no-data view must show and the list must be empty.
        StandIn.waitUntil { screen.binding.lnrNoData.visibility == View.VISIBLE }
        assertTrue(screen.orgFeedList.isEmpty())

        screen.edtLocationSearch.setText("beagle")
        screen.edtLocationSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // The same field, searched again, must bring back Milo and show the list again.
        StandIn.waitUntil { screen.orgFeedList.map { it?.petName } == listOf("Milo") }
        assertEquals(View.VISIBLE, screen.binding.rvAdoption.visibility)
    }

    /** AD5/AD6 with the guidelines (AC3): a user who has not accepted them reads them first; accepting sends the mail. */
    @Test
    fun guidelinesComeFirstUntilAccepted() {
        val screen = open("ben@example.com", "ben123")
        // Ben has not accepted the guidelines, so the mail button opens the guidelines page
        // (cmsType 4) in place of the mail chooser.
        row(screen, 0).imgEmail.performClick()
        val guidelines = shadowOf(screen).nextStartedActivity
        assertEquals(CMSDataActivity::class.java.name, guidelines.component!!.className)
        assertEquals(4, guidelines.getIntExtra("cmsType", 0))

        val cms = Robolectric.buildActivity(CMSDataActivity::class.java, guidelines).setup().get()
        cms.binding.txtAccept.performClick()
        // Accepting is sent to the server, so the test waits for user 2's flag to turn 1 there.
        StandIn.waitUntil { synchronized(server) { server.rows("users").first { it["user_id"].asInt == 2 }["is_guideline_accepted"].asInt == 1 } }
        // The guidelines page's result is handed back to the feed by hand, which then goes on to
        // send the mail it had held back.
        shadowOf(screen).receiveResult(guidelines, shadowOf(cms).resultCode, shadowOf(cms).resultIntent)
        val mail = shadowOf(screen).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("[BELLA] Interested to Adopt Milo", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        // The screen's copy of the user must also take on the accepted flag.
        assertEquals(1, screen.userData.is_guideline_accepted)
    }

    /** AD10: the owner deletes a post after confirming; the row goes and the server drops it. */
    @Test
    fun ad10_deleteOwnAdoptionPost() {
        // The shelter account owns post 95, so its menu offers Delete.
        val screen = open("paws@example.com", "paws123")
        row(screen, 0).imgMore.performClick()
        StandIn.clickMenuItem(screen.getString(R.string.label_delete))
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        StandIn.waitUntil { screen.orgFeedList.isEmpty() }
        // Deleting must also broadcast the deleted id, so other screens can drop the post.
        val sent = shadowOf(screen.application).broadcastIntents.single { it.action == "com.prinotec.bella.update_adoption_feeds" }
        assertEquals(95, sent.getIntExtra("deleted_feed_id", 0))
        synchronized(server) { assertTrue(server.rows("org_feeds").isEmpty()) }
    }

    /** AD11: another user's post is reported with a reason (a blank one is refused); a second report only tells so. */
    @Test
    fun ad11_reportAdoptionPost() {
        val screen = open()
        row(screen, 0).imgMore.performClick()
        StandIn.clickMenuItem(screen.getString(R.string.label_report))
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<View>(R.id.txtSubmit).performClick()
        // Submitting with an empty reason shows a snackbar in the sheet and sends nothing.
        assertEquals(screen.getString(R.string.please_enter_reason_to_report), sheet.findViewById<TextView>(R.id.snackbar_text).text.toString())
        sheet.findViewById<EditText>(R.id.edtReason).setText("  Asks for money  ")
        sheet.findViewById<View>(R.id.txtSubmit).performClick()
        StandIn.waitUntil { screen.orgFeedList[0]!!.is_reported() == 1 }
        synchronized(server) {
            val report = server.rows("reports").single()
            // The reason is expected to reach the server trimmed of its outer spaces.
            assertEquals(listOf("org_feed", "95", "Asks for money"), listOf(report["kind"].asString, report["target_id"].asString, report["reason"].asString))
        }

        row(screen, 0).imgMore.performClick()
        StandIn.clickMenuItem(screen.getString(R.string.label_report))
        // A post already marked as reported only shows an alert and opens no sheet.
        assertEquals(screen.getString(R.string.feed_already_reported), StandIn.alertText(screen))
    }
}
