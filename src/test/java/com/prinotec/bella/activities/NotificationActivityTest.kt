/*
 * Tests NotificationActivity and NotificationSettingActivity under Robolectric against a server
 * built per test instance. Notifications are created by posting like and follow calls as other
 * users through ChatFixtures before user 1 logs in. The tests then check the listing, the
 * navigation, removing all notifications, and the switches. The switches are saved to both the
 * server's users row and the "user_data" session.
 */
package com.prinotec.bella.activities

import android.view.View
import com.prinotec.bella.ChatFixtures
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

@RunWith(RobolectricTestRunner::class)
class NotificationActivityTest {
    private val server = StandIn.start()

    @After
    fun stop() = server.stop()

    /**
     * single fails unless exactly one users row has id 1. The row is read fresh on each call, so
     * the waits below see server updates.
     */
    private fun anna() = ChatFixtures.rows(server, "users").single { it["user_id"].asInt == 1 }

    /** AC4: today's notifications are listed under their day, and all of them can be removed. */
    @Test
    fun ac4_notificationsAreListedThenRemovedAll() {
        // Notifications come from real calls made as users 2 and 3: a like on feed 91 and a follow
        // of user 1.
        ChatFixtures.post(server, "feed/like-dislike", "user_id" to 2, "feed_id" to 91)
        ChatFixtures.post(server, "feed/follow-unfollow", "user_id" to 3, "following_id" to 1)
        StandIn.logIn("anna@example.com", "anna123")
        val activity = Robolectric.buildActivity(NotificationActivity::class.java).setup().get()
        StandIn.waitUntil { activity.binding.rvNotification.adapter != null }
        // Two notifications plus the "Today" header entry at index 0 make three rows.
        assertEquals(3, activity.binding.rvNotification.adapter!!.itemCount)
        assertEquals("Today", activity.notificationList!![0].headerType)
        assertEquals(View.VISIBLE, activity.imgTopDelete.visibility)
        val list = activity.binding.rvNotification
        // The follow arrives as notificationType "request", and tapping it must open the
        // follower's profile, user 3.
        val follow = activity.notificationList!!.indexOfFirst { it.notificationType == "request" }
        StandIn.row(list, follow).performClick()
        val profile = shadowOf(activity).nextStartedActivity
        assertEquals(ProfileActivity::class.java.name, profile.component!!.className)
        assertEquals(3, profile.getIntExtra("otherUserId", 0))
        activity.binding.rlNotificationSetting.performClick()
        assertEquals(NotificationSettingActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // Removing all must clear the server's rows for to_user_id 1, show the no-data view and
        // hide the delete icon.
        activity.imgTopDelete.performClick()
        StandIn.waitUntil { activity.binding.txtNoDataFound.visibility == View.VISIBLE }
        assertEquals("All notifications removed", StandIn.alertText(activity))
        assertTrue(ChatFixtures.rows(server, "notifications").none { it["to_user_id"].asInt == 1 })
        assertEquals(View.GONE, activity.imgTopDelete.visibility)
    }

    /** AC5: a notification switch turns off and on again, on the server and in the session. */
    @Test
    fun ac5_notificationSwitchesAreSaved() {
        StandIn.logIn("anna@example.com", "anna123")
        val activity = Robolectric.buildActivity(NotificationSettingActivity::class.java).setup().get()
        activity.binding.imgLikes.performClick()
        StandIn.waitUntil { anna()["like_notification"].asInt == 0 }
        // The session JSON in "user_data" changes alongside the server row.
        assertTrue(SharedPreferenceUtil.getString("user_data").contains("\"like_notification\":0"))
        activity.binding.imgFollow.performClick()
        StandIn.waitUntil { anna()["request_notification"].asInt == 0 }
        // A second click turns likes back on. Comment notifications are never touched and stay at
        // 1.
        activity.binding.imgLikes.performClick()
        StandIn.waitUntil { anna()["like_notification"].asInt == 1 }
        assertEquals(1, anna()["comment_notification"].asInt)
    }
}
