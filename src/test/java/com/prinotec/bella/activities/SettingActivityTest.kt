/*
 * Robolectric tests for SettingActivity's hub rows and for logging out. ac1 clicks each row and
 * takes the next started intent in turn. au13 confirms the logout dialog, then checks the launcher
 * start, the preferences and the server's users row.
 */
package com.prinotec.bella.activities

import android.content.Intent
import android.view.View
import com.prinotec.bella.ChatFixtures
import com.prinotec.bella.R
import com.prinotec.bella.StandIn
import com.prinotec.bella.Utils.SharedPreferenceUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {
    private val server = StandIn.start()

    @After
    fun stop() = server.stop()

    /** AC1: each row of the settings hub opens its screen. */
    @Test
    fun ac1_settingsRowsOpenTheirScreens() {
        val me = StandIn.logIn("anna@example.com", "anna123")
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        assertEquals("Version: 5.1.4", settings.binding.txtVersion.text.toString())
        // Each row view maps to the activity class it must start. nextStartedActivity removes the
        // intent it returns, so each click is checked on its own.
        val rows = mapOf(
            settings.binding.rlMyProfile to ProfileActivity::class.java, settings.binding.rlMyFeeds to MyFeedActivity::class.java,
            settings.binding.rlChat to ChatActivity::class.java, settings.binding.rlBlockUser to BlockUserActivity::class.java,
            settings.binding.rlNotification to NotificationActivity::class.java, settings.binding.rlLeaderbord to LeaderBoardActivity::class.java,
            settings.binding.rlAboutBella to CMSOptionActivity::class.java, settings.binding.rlHelp to GuidelineOptionActivity::class.java,
        )
        for ((row, screen) in rows) {
            row.performClick()
            assertEquals(screen.name, shadowOf(settings).nextStartedActivity.component!!.className)
        }
        settings.binding.rlMyProfile.performClick()
        // My Profile passes the signed-in id as otherUserId, so ProfileActivity shows the user's
        // own profile.
        assertEquals(me, shadowOf(settings).nextStartedActivity.getIntExtra("otherUserId", 0))
        settings.binding.rlRateTheApp.performClick()
        assertEquals("market://details?id=com.prinotec.bella", shadowOf(settings).nextStartedActivity.dataString)
        settings.binding.rlShare.performClick()
        // Share starts a chooser whose EXTRA_INTENT wraps the actual share intent, and that
        // intent's text must end with the invite link.
        val share = shadowOf(settings).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("https://invite.example/invite"))
    }

    /** AU13: logging out tells the server, forgets the session and returns to the launcher. */
    @Test
    fun au13_logOutEndsTheSession() {
        // The device token is stored before logIn so that the users row holds device-3. Logout
        // must then reset it to "" on the server.
        SharedPreferenceUtil.putValue("device_token", "device-3")
        val me = StandIn.logIn("anna@example.com", "anna123")
        val user = { ChatFixtures.rows(server, "users").single { it["user_id"].asInt == me } }
        assertEquals("device-3", user()["device_token"].asString)
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        settings.imgTopMap.performClick()
        assertEquals(settings.getString(R.string.logout_warning), ShadowDialog.getLatestDialog().findViewById<android.widget.TextView>(R.id.txtDialogDesc).text.toString())
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.txtSubmit).performClick()

        // Logout finishes only after the server answers, so the test waits for the started
        // activity before reading it.
        StandIn.waitUntil { shadowOf(settings).peekNextStartedActivity() != null }
        val splash = shadowOf(settings).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, splash.component!!.className)
        // The bitwise test requires FLAG_ACTIVITY_CLEAR_TASK among the flags, so the old screens
        // do not stay behind the splash.
        assertTrue(splash.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertEquals("", SharedPreferenceUtil.getString("user_data"))
        assertEquals("", SharedPreferenceUtil.getString("jwtToken"))
        assertEquals("", user()["device_token"].asString)
    }
}
