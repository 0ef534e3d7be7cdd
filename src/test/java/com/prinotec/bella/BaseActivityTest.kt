package com.prinotec.bella

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.prinotec.bella.Utils.AppConstants
import com.prinotec.bella.Utils.SharedPreferenceUtil
import com.prinotec.bella.activities.FeedListActivity
import com.prinotec.bella.activities.MemoriamActivity
import com.prinotec.bella.activities.SettingActivity
import com.prinotec.bella.activities.SplashActivity
import com.prinotec.bella.activities.StoriesActivity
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
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BaseActivityTest {
    private val server = StandIn.start()
    /**
     * A getter, so the application is looked up on each use rather than once when the test is
     * constructed.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun stop() = server.stop()

    /**
     * The users row with user_id 1, the account the tests sign in as. single throws unless exactly
     * one such row exists.
     */
    private fun anna() = ChatFixtures.rows(server, "users").single { it["user_id"].asInt == 1 }

    /** SH1: the bottom bar swaps the tab screens; back goes home, and leaves the feed on a second press. */
    @Test
    fun sh1_bottomBarAndBack() {
        SharedPreferenceUtil.putValue("isSkip", true)
        val feed = Robolectric.buildActivity(FeedListActivity::class.java).setup().get()
        feed.findViewById<View>(R.id.lnrBubbleSetting).performClick()
        assertEquals(SettingActivity::class.java.name, shadowOf(feed).nextStartedActivity.component!!.className)
        // Switching screens finishes the one left behind instead of stacking it.
        assertTrue(feed.isFinishing)

        val tabs = mapOf(R.id.lnrBubbleMemorial to MemoriamActivity::class.java, R.id.lnrBubbleStories to StoriesActivity::class.java,
            R.id.lnrBubbleHome to FeedListActivity::class.java)
        for ((tab, screen) in tabs) {
            // Builds a new settings screen for each tab, because the previous one has already
            // started an activity and is finishing.
            val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
            settings.findViewById<View>(tab).performClick()
            assertEquals(screen.name, shadowOf(settings).nextStartedActivity.component!!.className)
        }
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        settings.onBackPressed()
        assertEquals(FeedListActivity::class.java.name, shadowOf(settings).nextStartedActivity.component!!.className)

        val home = Robolectric.buildActivity(FeedListActivity::class.java).setup().get()
        // Both presses come with no delay between them, so the second falls inside whatever window
        // the feed allows.
        home.onBackPressed()
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast())
        assertFalse(home.isFinishing)
        home.onBackPressed()
        assertTrue(home.isFinishing)
    }

    /** SH3: on the feed a member's session is renewed and the device's push token is sent once. */
    @Test
    fun sh3_feedRenewsTheSessionAndSendsTheDeviceToken() {
        SharedPreferenceUtil.putValue("device_token", "device-9")
        StandIn.logIn("anna@example.com", "anna123")
        // Clears the stored token and renames the server row. The renewal then shows as the new
        // name in user_data, and the upload shows as the token reappearing.
        synchronized(server) { anna().apply { addProperty("device_token", ""); addProperty("first_name", "Anna Lund") } }
        // A static field outlives each test, so it is reset to prove this feed made the call.
        AppConstants.IS_DEVICE_TOKEN_UPDATE_CALLED = 0
        Robolectric.buildActivity(FeedListActivity::class.java).setup()

        StandIn.waitUntil { SharedPreferenceUtil.getString("user_data").contains("Anna Lund") }
        StandIn.waitUntil { AppConstants.IS_DEVICE_TOKEN_UPDATE_CALLED == 1 }
        assertEquals("device-9", anna()["device_token"].asString)
    }

    @Test
    fun aRefusedSessionLogsOutOnTheFeed() {
        StandIn.logIn("anna@example.com", "anna123")
        // A changed password makes the stored credentials fail when the feed renews the session.
        synchronized(server) { anna().addProperty("password", "changed") }
        val feed = Robolectric.buildActivity(FeedListActivity::class.java).setup().get()

        StandIn.waitUntil { SharedPreferenceUtil.getString("user_data").isEmpty() }
        assertEquals(app.getString(R.string.session_expired), ShadowToast.getTextOfLatestToast())
        // generateSequence stops at the first null, so every started activity is checked in order,
        // not just the first.
        assertTrue(generateSequence { shadowOf(feed).nextStartedActivity }.any { it.component?.className == SplashActivity::class.java.name })
    }

    /** SH6: the feed walks a first-time user through its tips, and asks a frequent user for a rating. */
    @Test
    fun sh6_feedTipsAndRatingPrompt() {
        // Seeds the rater's store with 9 uses and a first use 4 days back. commit writes
        // synchronously, so the values are in place before the feed reads them.
        app.getSharedPreferences("app_rater", 0).edit().putInt("uses", 9)
            .putLong("first_use", System.currentTimeMillis() - Duration.ofDays(4).toMillis()).commit()
        SharedPreferenceUtil.putValue("isSkip", true)
        val feed = Robolectric.buildActivity(FeedListActivity::class.java).setup().get()

        // Recognises the rating dialog by its Never button rather than by being the latest dialog
        // alone.
        StandIn.waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.txtNever) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.txtNever).performClick()
        assertTrue(app.getSharedPreferences("app_rater", 0).getBoolean("dont_ask", false))

        val decor = feed.window.decorView as ViewGroup
        // Tips are found only as direct children of the window's decor view whose class name ends
        // in $PromptView.
        fun prompt() = (0 until decor.childCount).map { decor.getChildAt(it) }.firstOrNull { it.javaClass.name.endsWith("\$PromptView") }
        // each tip is dismissed with a tap; the last one marks the walkthrough as seen
        var tips = 0
        // At most 20 rounds of 500 ms of main-looper time, so the loop ends even if the
        // walkthrough flag is never set; the assertions below then fail.
        for (step in 0 until 20) {
            if (SharedPreferenceUtil.getBoolean("feed_walkthrough")) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            // A tip is counted once per round in which it is present. The count of 3 holds only if
            // each touch removes the tip it hit.
            prompt()?.let { tips++; it.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0)) }
        }
        assertTrue(SharedPreferenceUtil.getBoolean("feed_walkthrough"))
        assertEquals(3, tips)
    }

    @Test
    fun aYesNoDialogNeedsAnAnswer() {
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        var answer: String? = null
        settings.SubmitCancelMessage("Why?", "Send", "Cancel", object : BaseActivity.YesNoDialog {
            override fun onSubmitClick(reason: String) { answer = reason }
            override fun onCancelClick() {}
        })
        val dialog = ShadowDialog.getLatestDialog()
        // With the reason empty, submitting shows an alert and the dialog stays open.
        dialog.findViewById<View>(R.id.txtSubmit).performClick()
        assertEquals("Field can not be empty", StandIn.alertText(settings))
        assertTrue(dialog.isShowing)
        // Once text is entered, submit hands that text to onSubmitClick.
        dialog.findViewById<EditText>(R.id.edtReason).setText("Too loud")
        dialog.findViewById<View>(R.id.txtSubmit).performClick()
        assertEquals("Too loud", answer)
    }
}
