/*
 * Robolectric tests for reporting a story from the stories home. Before each test, seed adds story
 * 500 by user 2 and logs Anna in; openMenu then opens StoriesActivity and picks Report from the
 * first trending story's menu. pick and submit drive ReportStoryActivity's reason spinner,
 * description and submit button. rows reads back what reached the reports table.
 */
package com.prinotec.bella.activities

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import bellastub.BellaServer
import com.google.gson.JsonObject
import com.prinotec.bella.R
import com.prinotec.bella.StandIn
import com.prinotec.bella.activities.StoryScreens.addStory
import com.prinotec.bella.activities.StoryScreens.alert
import com.prinotec.bella.activities.StoryScreens.count
import com.prinotec.bella.activities.StoryScreens.menu
import com.prinotec.bella.activities.StoryScreens.next
import com.prinotec.bella.activities.StoryScreens.row
import com.prinotec.bella.activities.StoryScreens.rows
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Reporting a story (ReportStoryActivity) from the menu of the stories home. */
@RunWith(RobolectricTestRunner::class)
class ReportStoryActivityTest {
    private lateinit var server: BellaServer
    /**
     * Set by openMenu and read by next() to get the screen the menu started.
     */
    private lateinit var home: StoriesActivity

    @Before
    fun seed() {
        server = StandIn.start()
        addStory(server, 500, 2, "Ben's walk", "81")
        StandIn.logIn("anna@example.com", "anna123")
    }

    @After
    fun stop() = server.stop()

    private fun openMenu() {
        home = Robolectric.buildActivity(StoriesActivity::class.java).setup().get()
        // The trending list fills only after loading, so the test waits before taking row 0.
        StandIn.waitUntil { count(home, R.id.trendingRecyclerView) > 0 }
        row(home, R.id.trendingRecyclerView, 0).findViewById<View>(R.id.txtMore).performClick()
        menu("Report")
    }

    /** Picks an entry of the reasons list (0 is the first reason after the hint). */
    private fun pick(report: ReportStoryActivity, reason: Int) {
        val spinner = report.findViewById<Spinner>(R.id.spnReason)
        // Spinner position 0 is the hint, so reason 1 selects position 2. The layout pass and the
        // idle main looper let the spinner deliver the new selection to its listener before the
        // test goes on.
        spinner.setSelection(reason + 1)
        spinner.layout(0, 0, 500, 100)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun submit(report: ReportStoryActivity, description: String): String? {
        report.findViewById<EditText>(R.id.edtDescription).setText(description)
        report.binding.txtSubmit.performClick()
        // Returns the text of the alert the screen shows, if any, which callers compare with
        // validation messages.
        return alert(report)
    }

    @Test
    fun s10_aStoryIsReportedWithAReasonAndADescription() {
        openMenu()
        val report = next(home) as ReportStoryActivity
        pick(report, 1) // It is spam
        submit(report, "The same post every hour")
        StandIn.waitUntil { report.isFinishing }
        // single() requires exactly one report for target 500, and user_id 1 is Anna.
        val sent = rows(server, "reports", "target_id", 500).single()
        assertEquals("It is spam", sent.get("reason").asString)
        assertEquals("The same post every hour", sent.get("description").asString)
        assertEquals(1, sent.get("user_id").asInt)
    }

    @Test
    fun aReasonADescriptionAndForCopiedContentALinkAreRequired() {
        openMenu()
        val report = next(home) as ReportStoryActivity
        // The checks run in turn: first the reason; then, for Copy Content, a URL field appears
        // and must be valid; then the description, where a blank " " counts as missing.
        assertEquals("Please select Reason", submit(report, "Copied"))
        pick(report, 0) // Copy Content
        assertEquals(View.VISIBLE, report.binding.regularTextInputLayoutEmail.visibility)
        assertEquals("Please enter valid URL", submit(report, "Copied"))
        pick(report, 1)
        assertEquals(View.GONE, report.binding.regularTextInputLayoutEmail.visibility)
        assertEquals("Please enter description", submit(report, " "))
        assertTrue(rows(server, "reports", "target_id", 500).isEmpty())
    }

    @Test
    fun aReportTheServerRefusesKeepsTheScreenOpen() {
        openMenu()
        val report = next(home) as ReportStoryActivity
        pick(report, 1)
        // Anna's report on story 500 is added only after the screen opened. Submitting is then
        // refused by the server, the alert shows the refusal and the screen stays open.
        synchronized(server) {
            server.rows("reports").add(JsonObject().apply {
                addProperty("report_id", 531); addProperty("user_id", 1); addProperty("kind", "story"); addProperty("target_id", 500)
            })
        }
        submit(report, "The same post every hour")
        StandIn.waitUntil { alert(report) == "You have already reported this" }
        assertTrue(!report.isFinishing)
    }

    @Test
    fun aStoryReportedBeforeIsNotReportedAgain() {
        // Added before the menu opens, so the home screen itself shows the already-reported alert.
        // generateSequence drains every started intent until null, and none of them may be
        // ReportStoryActivity.
        synchronized(server) {
            server.rows("reports").add(JsonObject().apply {
                addProperty("report_id", 530); addProperty("user_id", 1); addProperty("kind", "story"); addProperty("target_id", 500)
            })
        }
        openMenu()
        assertEquals("You have already reported this story.", alert(home))
        assertTrue(generateSequence { shadowOf(home).nextStartedActivity }.none { it.component!!.className == ReportStoryActivity::class.java.name })
    }
}
