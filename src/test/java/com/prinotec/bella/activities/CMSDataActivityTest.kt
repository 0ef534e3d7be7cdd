/*
 * Tests the information pages the server serves: the About and guidelines menus open
 * CMSDataActivity with the matching cmsType, and the adoption guidelines page records acceptance
 * or refusal. page() builds the screen from an intent and waits until the server's text is shown.
 * guidelines() opens page type 4 carrying an OrganizationFeedData, which the screen must hand back
 * whichever way it closes. accepted() reads user 2's flag straight from the server's rows.
 */
package com.prinotec.bella.activities

import android.app.Activity
import android.content.Intent
import android.view.View
import com.prinotec.bella.ChatFixtures
import com.prinotec.bella.StandIn
import com.prinotec.bella.Utils.SharedPreferenceUtil
import com.prinotec.bella.model.OrganizationFeedData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CMSDataActivityTest {
    private val server = StandIn.start()
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun stop() = server.stop()

    /**
     * The page text arrives from the server, so checks are made only once the text view is not
     * empty.
     */
    private fun page(intent: Intent): CMSDataActivity {
        val page = Robolectric.buildActivity(CMSDataActivity::class.java, intent).setup().get()
        StandIn.waitUntil { page.binding.webview.text.isNotEmpty() }
        return page
    }

    /**
     * The OrganizationFeedData extra stands for the post waiting on the guidelines and must come
     * back in the result.
     */
    private fun guidelines() = page(Intent(app, CMSDataActivity::class.java).putExtra("cmsType", 4)
        .putExtra("title", "Guidelines").putExtra("OrganizationFeedData", OrganizationFeedData()))

    /**
     * single() fails unless the users table has exactly one row for user 2.
     */
    private fun accepted() = ChatFixtures.rows(server, "users").single { it["user_id"].asInt == 2 }["is_guideline_accepted"].asInt

    /** AC2: the About menu and the guidelines menu open the server's pages. */
    @Test
    fun ac2_infoPagesShowTheServersText() {
        val about = Robolectric.buildActivity(CMSOptionActivity::class.java).setup().get()
        // Each About row must start the page with its own cmsType: terms 1, privacy 2, about 3,
        // guidelines 4.
        val rows = mapOf(about.binding.rlAboutApp to 3, about.binding.rlGuideline to 4, about.binding.rlTC to 1, about.binding.rlPrivacy to 2)
        for ((row, cmsType) in rows) {
            row.performClick()
            assertEquals(cmsType, shadowOf(about).nextStartedActivity.getIntExtra("cmsType", 0))
        }
        about.binding.rlTutorial.performClick()
        assertEquals(IntroductionActivity::class.java.name, shadowOf(about).nextStartedActivity.component!!.className)

        val help = Robolectric.buildActivity(GuidelineOptionActivity::class.java).setup().get()
        help.binding.rlLeaderbord.performClick()
        val rules = page(shadowOf(help).nextStartedActivity)
        assertTrue(rules.binding.webview.text.toString().startsWith("Leaderboard Rules"))
        // The leaderboard rules are only read, so the accept and decline bar is hidden.
        assertEquals(View.GONE, rules.binding.llBottom.visibility)
    }

    /** AC3: accepting the guidelines is stored here and on the server, and the post is handed back. */
    @Test
    fun ac3_acceptedGuidelinesAreStoredAndReturned() {
        StandIn.logIn("ben@example.com", "ben123")
        val page = guidelines()
        assertTrue(page.binding.webview.text.toString().startsWith("Adoption Guidelines"))
        page.binding.txtAccept.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        assertTrue(shadowOf(page).resultIntent.hasExtra("OrganizationFeedData"))
        // Acceptance is written to the stored user JSON at once, while the server is updated in
        // the background, which is why the server is checked last, by waiting.
        assertTrue(SharedPreferenceUtil.getString("user_data").contains("\"is_guideline_accepted\":1"))
        StandIn.waitUntil { accepted() == 1 }
    }

    @Test
    fun declinedOrLeftGuidelinesAreCancelledWithThePost() {
        StandIn.logIn("ben@example.com", "ben123")
        // Ben is marked as accepted first, so that declining has to reset the flag to 0.
        synchronized(server) { server.rows("users").single { it["user_id"].asInt == 2 }.addProperty("is_guideline_accepted", 1) }
        val declined = guidelines()
        declined.binding.txtDecline.performClick()
        assertEquals(Activity.RESULT_CANCELED, shadowOf(declined).resultCode)
        assertTrue(shadowOf(declined).resultIntent.hasExtra("OrganizationFeedData"))
        StandIn.waitUntil { accepted() == 0 }

        val left = guidelines()
        // Leaving with back also cancels and still returns the post, but changes nothing on the
        // server.
        left.onBackPressed()
        assertTrue(left.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(left).resultCode)
        assertTrue(shadowOf(left).resultIntent.hasExtra("OrganizationFeedData"))
    }
}
