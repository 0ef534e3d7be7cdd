package com.prinotec.bella

import android.app.Activity
import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import bellastub.BellaServer
import com.google.firebase.messaging.RemoteMessage
import com.prinotec.bella.ChatFixtures.benWritesToAnna
import com.prinotec.bella.ChatFixtures.post
import com.prinotec.bella.ChatFixtures.rows
import com.prinotec.bella.Utils.AppConstants
import com.prinotec.bella.Utils.SharedPreferenceUtil
import com.prinotec.bella.activities.ChatDetailActivity
import com.prinotec.bella.activities.FeedDetailActivity
import com.prinotec.bella.activities.ProfileActivity
import com.prinotec.bella.activities.SplashActivity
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
class MyFirebaseMessagingServiceTest {
    private val server = StandIn.start()

    @After
    fun stop() = server.stop()

    companion object {
        /** The app's push service as the system creates it. */
        fun service(): MyFirebaseMessagingService =
            Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()

        /** The system reports this screen on top of the app's task. */
        fun inForeground(activity: Activity) {
            val am = RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            shadowOf(am).setTasks(listOf(ActivityManager.RunningTaskInfo().apply { topActivity = activity.componentName }))
        }

        /** The newest data message the server pushed to this user's device, as Firebase hands it to the app. */
        fun lastPushTo(server: BellaServer, userId: Int): RemoteMessage {
            val data = rows(server, "pushes").last { it.get("to_user_id").asInt == userId }.getAsJsonObject("data")
            val bundle = Bundle()
            for ((k, v) in data.entrySet()) bundle.putString(k, v.asString)
            return RemoteMessage(bundle)
        }

        fun notifications(): NotificationManager =
            RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    private fun tapIntent(n: Notification): Intent = shadowOf(n.contentIntent).savedIntent

    /** Anna logged in, her device registered by the token Firebase hands the service. */
    private fun annaWithToken(token: String): MyFirebaseMessagingService {
        StandIn.logIn("anna@example.com", "anna123")
        val push = service()
        push.onNewToken(token)
        return push
    }

    /** P1: a new token is stored under device_token and sent with Anna's id (update-token and new-user). */
    @Test
    fun p1_newTokenIsStoredAndSentToTheServer() {
        annaWithToken("anna-phone")
        assertEquals("anna-phone", SharedPreferenceUtil.getString(AppConstants.DEVICE_TOKEN))
        StandIn.waitUntil { rows(server, "devices").isNotEmpty() && AppConstants.IS_DEVICE_TOKEN_UPDATE_CALLED == 1 }
        assertEquals("anna-phone", rows(server, "users")[0].get("device_token").asString)
        assertEquals(1, rows(server, "devices").single().get("user_id").asInt)
    }

    /** P1 rule: without a signed-in user the token registers the device alone (user 0). */
    @Test
    fun p1_aGuestsTokenRegistersTheDeviceOnly() {
        service().onNewToken("guest-phone")
        StandIn.waitUntil { rows(server, "devices").isNotEmpty() }
        assertEquals(0, rows(server, "devices").single().get("user_id").asInt)
        assertEquals("guest-phone", SharedPreferenceUtil.getString(AppConstants.DEVICE_TOKEN))
    }

    /** P2: Ben's message reaches Anna (app in the background) as a chat notification whose tap opens that chat. */
    @Test
    fun p2_chatPushNotifiesAndItsTapOpensTheChat() {
        val push = annaWithToken("anna-phone")
        StandIn.waitUntil { rows(server, "users")[0].get("device_token")?.asString == "anna-phone" }
        benWritesToAnna(server, "Walk at six?")

        push.onMessageReceived(lastPushTo(server, 1))
        val n = shadowOf(notifications()).allNotifications.single()
        assertEquals("Bella_Chat_Chennal", n.channelId)
        assertEquals("Ben Meyer: Walk at six?", n.extras.getString(Notification.EXTRA_TEXT))
        val tap = tapIntent(n)
        assertEquals(ChatDetailActivity::class.java.name, tap.component!!.className)
        assertEquals(2, tap.getIntExtra("toUserId", 0))

        val chat = Robolectric.buildActivity(ChatDetailActivity::class.java, tap).setup()
        assertEquals("Ben Meyer", chat.get().txtTopTitle.text)
        val list = chat.get().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerChat)
        StandIn.waitUntil { list.findViewHolderForAdapterPosition(0) != null }
        assertEquals("Walk at six?", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.txtMessage).text)
        chat.pause().stop().destroy()
    }

    /** P2 rule: a group's message opens that group's chat (conversation and target both the group). */
    @Test
    fun p2_groupPushOpensTheGroupChat() {
        val push = annaWithToken("anna-phone")
        StandIn.waitUntil { rows(server, "users")[0].get("device_token")?.asString == "anna-phone" }
        val group = ChatFixtures.benMakesGroup(server, "Dog walkers")
        post(server, "chat/add-message", "owner_id" to 2, "receiver_id" to group, "conversation_id" to group,
            "message" to "Sunday?", "message_type" to 0, "type" to 2, "file" to "", "thumbnail" to "")

        push.onMessageReceived(lastPushTo(server, 1))
        val tap = tapIntent(shadowOf(notifications()).allNotifications.single())
        assertEquals(2, tap.getIntExtra("chatType", 0))
        assertEquals(group, tap.getIntExtra("conversationId", 0))
        assertEquals(group, tap.getIntExtra("toUserId", 0))
        assertEquals("Dog walkers", tap.getStringExtra("chatTitle"))
    }

    /** P3: a follow and a like reach Anna as notifications opening the follower's profile and the liked post. */
    @Test
    fun p3_followAndLikePushesOpenProfileAndPost() {
        val push = annaWithToken("anna-phone")
        StandIn.waitUntil { rows(server, "users")[0].get("device_token")?.asString == "anna-phone" }

        post(server, "feed/follow-unfollow", "user_id" to 3, "following_id" to 1)
        push.onMessageReceived(lastPushTo(server, 1))
        post(server, "feed/like-dislike", "user_id" to 2, "feed_id" to 91, "is_liked" to 1)
        push.onMessageReceived(lastPushTo(server, 1))

        val (follow, like) = shadowOf(notifications()).allNotifications
        assertEquals("Bella_Follow_Chennal", follow.channelId)
        assertEquals(ProfileActivity::class.java.name, tapIntent(follow).component!!.className)
        assertEquals(3, tapIntent(follow).getIntExtra("otherUserId", 0))
        assertEquals("Ben Meyer liked your post", like.extras.getString(Notification.EXTRA_TEXT))
        assertEquals(FeedDetailActivity::class.java.name, tapIntent(like).component!!.className)
        assertEquals(91, tapIntent(like).getIntExtra("EXTRA_FEED_ID", 0))
    }

    /** P3 rules: other types open the app's start, pet of the day and a payload without a message are dropped, and nothing shows when signed out. */
    @Test
    fun p3_otherTypesPetOfTheDayAndSignedOut() {
        val push = annaWithToken("anna-phone")
        fun message(type: String) = RemoteMessage(Bundle().apply { putString("message", "News"); putString("notification_type", type) })
        push.onMessageReceived(RemoteMessage(Bundle().apply { putString("notification_type", "tag") }))
        push.onMessageReceived(message("petoftheday"))
        push.onMessageReceived(message("tag"))
        val n = shadowOf(notifications()).allNotifications.single()
        assertEquals(SplashActivity::class.java.name, tapIntent(n).component!!.className)

        SharedPreferenceUtil.removeKey("user_data")
        push.onMessageReceived(message("comment"))
        assertTrue(shadowOf(notifications()).allNotifications.size == 1)
    }
}
