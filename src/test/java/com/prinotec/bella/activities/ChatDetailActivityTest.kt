/*
 * Exercises ChatDetailActivity on conversations seeded through ChatFixtures, with user 1 logged
 * in. The tests cover paging back through history, new messages by poll and by push, and sending
 * text, pictures, voice and video. They also cover downloading a received picture, deleting,
 * switching conversations from the side panel, and reporting and blocking. open() keeps the
 * ActivityController in screen so that stop() can tear the activity down before the server.
 * shown() binds every adapter position into a fresh holder to read the texts, and poll() runs the
 * activity's private timerTask once instead of waiting for its period. Server-side checks read the
 * chats, reports and blocks tables with rows().
 */
package com.prinotec.bella.activities

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.prinotec.bella.ChatFixtures
import com.prinotec.bella.MyFirebaseMessagingServiceTest
import com.prinotec.bella.ChatFixtures.benWritesToAnna
import com.prinotec.bella.ChatFixtures.post
import com.prinotec.bella.ChatFixtures.rows
import com.prinotec.bella.R
import com.prinotec.bella.StandIn
import com.prinotec.bella.Utils.Utility
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.util.TimerTask

@RunWith(RobolectricTestRunner::class)
class ChatDetailActivityTest {
    private val server = StandIn.start()
    /**
     * Set only by open(); tests that never open a chat leave it null and stop() skips the
     * teardown.
     */
    private var screen: ActivityController<ChatDetailActivity>? = null

    @After
    fun stop() {
        // Runs before server.stop(), so the activity is gone before the server it polls.
        screen?.pause()?.stop()?.destroy() // stops its poll timer
        server.stop()
    }

    /**
     * tab selects which list the conversation is found in: 0 for chats, 1 for groups, as the group
     * test passes.
     */
    private fun open(name: String, tab: Int = 0): ChatDetailActivity {
        screen = ChatFixtures.openChat(name, tab)
        return screen!!.get()
    }

    private fun messages(detail: Activity): RecyclerView = detail.findViewById(R.id.recyclerChat)

    /** The texts of the conversation's rows, as the chat adapter shows them. */
    private fun shown(detail: Activity): List<String> {
        val list = messages(detail)
        // No adapter is set before the first reply with messages, so an empty list here can also
        // mean not loaded yet.
        val adapter = list.adapter ?: return emptyList()
        // A fresh holder per position counts rows that are off screen too, which the 25-message
        // paging check needs.
        return (0 until adapter.itemCount).map { pos ->
            val holder = adapter.createViewHolder(list, adapter.getItemViewType(pos))
            adapter.bindViewHolder(holder, pos)
            holder.itemView.findViewById<TextView>(R.id.txtMessage).text.toString()
        }
    }

    /** What the 30 s timer does when it fires: one poll for newer messages. */
    private fun poll(detail: ChatDetailActivity) = timerTask(detail)!!.run()

    /**
     * Reads the private field by name; the value stays null until the activity schedules its
     * timer, which the empty-conversation test waits for.
     */
    private fun timerTask(detail: ChatDetailActivity): TimerTask? =
        ChatDetailActivity::class.java.getDeclaredField("timerTask").apply { isAccessible = true }.get(detail) as TimerTask?

    /** C3: the newest page of a long conversation shows first; scrolling to its top loads the older messages. */
    @Test
    fun c3_openAConversationAndPageBackThroughItsHistory() {
        for (n in 1..25) benWritesToAnna(server, "m$n")
        StandIn.logIn("anna@example.com", "anna123")
        val detail = open("Ben Meyer")
        // With 25 messages the first page holds the newest 20, so it runs from m6 to m25 while m1
        // to m5 stay on the server.
        StandIn.waitUntil { shown(detail).size == 20 }
        assertEquals("m6", shown(detail).first())
        assertEquals("m25", shown(detail).last())
        assertEquals("Ben Meyer", detail.txtTopTitle.text)

        // Reaching the top of the list asks for the older page, and the five older messages are
        // then put in front, in order.
        messages(detail).scrollToPosition(0)
        StandIn.waitUntil { shown(detail).size == 25 }
        assertEquals((1..25).map { "m$it" }, shown(detail))
    }

    /** C4: a message Ben sends arrives by the timer's poll, and the next one by the push Firebase hands the app. */
    @Test
    fun c4_newMessagesArriveByPollAndByPush() {
        benWritesToAnna(server, "Hi")
        StandIn.logIn("anna@example.com", "anna123")
        val push = MyFirebaseMessagingServiceTest.service()
        push.onNewToken("anna-phone")
        // The token must reach user 1's row before any push can be addressed to this device; the
        // check takes that row to be the first in the users table.
        StandIn.waitUntil { rows(server, "users")[0].get("device_token")?.asString == "anna-phone" }
        val detail = open("Ben Meyer")
        StandIn.waitUntil { shown(detail) == listOf("Hi") }

        benWritesToAnna(server, "Poll me")
        poll(detail)
        StandIn.waitUntil { shown(detail) == listOf("Hi", "Poll me") }

        benWritesToAnna(server, "Push me")
        // Once the detail screen counts as in the foreground, a push for the open conversation
        // goes into its list and, as the last assertion checks, posts no notification.
        MyFirebaseMessagingServiceTest.inForeground(detail)
        push.onMessageReceived(MyFirebaseMessagingServiceTest.lastPushTo(server, 1))
        StandIn.waitUntil { shown(detail) == listOf("Hi", "Poll me", "Push me") }
        assertTrue(shadowOf(MyFirebaseMessagingServiceTest.notifications()).allNotifications.isEmpty())
    }

    /** C4 rules: an empty conversation polls too, and a refused poll (Anna was out of the group) doesn't stop polling. */
    @Test
    fun c4_pollingStartsEmptyAndSurvivesAnErrorReply() {
        val group = ChatFixtures.benMakesGroup(server, "Dog walkers")
        StandIn.logIn("anna@example.com", "anna123")
        val detail = open("Dog walkers", tab = 1)
        // The timer is set even though the group has no messages, while the adapter is still
        // unset.
        StandIn.waitUntil { timerTask(detail) != null }
        assertEquals(null, messages(detail).adapter)

        // Removing user 1 makes the next poll fail with the server's message; after re-adding and
        // a new message a further poll succeeds, so the timer survived the refusal.
        post(server, "chat/leavegroup", "group_id" to group, "removed_by" to 2, "member_id" to 1)
        poll(detail)
        StandIn.waitUntil { StandIn.alertText(detail) == "You are not a member of this conversation" }

        post(server, "chat/sendgroupjoinrequestexternal", "member_id" to 1, "added_by" to 2, "group_id" to group)
        // For a group message, receiver_id and conversation_id are both the group id and type is
        // 2; message_type 0 is plain text.
        post(server, "chat/add-message", "owner_id" to 2, "receiver_id" to group, "conversation_id" to group,
            "message" to "Welcome back", "message_type" to 0, "type" to 2, "file" to "", "thumbnail" to "")
        poll(detail)
        StandIn.waitUntil { shown(detail) == listOf("Welcome back") }
    }

    /** C5: Anna's text reaches the server and stays on screen when the next poll brings Ben's reply. */
    @Test
    fun c5_sentTextStaysAfterTheNextPoll() {
        benWritesToAnna(server, "Walk?")
        StandIn.logIn("anna@example.com", "anna123")
        val detail = open("Ben Meyer")
        StandIn.waitUntil { shown(detail) == listOf("Walk?") }
        val edtMessage = detail.findViewById<TextView>(R.id.edtMessage)

        edtMessage.text = "   "
        // A text of only spaces must not be sent; the server check further down finds just two
        // rows.
        detail.findViewById<View>(R.id.imgSend).performClick()
        edtMessage.text = " Yes, at six "
        // The leading and trailing spaces are trimmed before sending, and the input is cleared
        // afterwards.
        detail.findViewById<View>(R.id.imgSend).performClick()
        StandIn.waitUntil { shown(detail) == listOf("Walk?", "Yes, at six") }
        assertEquals("", edtMessage.text.toString())
        assertEquals(listOf("Walk?", "Yes, at six"), rows(server, "chats").map { it.get("message").asString })

        benWritesToAnna(server, "Great")
        // The poll's reply must add the new message without dropping the one sent locally before
        // it.
        poll(detail)
        StandIn.waitUntil { shown(detail) == listOf("Walk?", "Yes, at six", "Great") }
    }

    /** C6: a picked picture goes to S3 under the chat folder, then as an image message naming that file. */
    @Test
    fun c6_sendAPictureThroughS3() {
        benWritesToAnna(server, "Photo?")
        StandIn.logIn("anna@example.com", "anna123")
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        val detail = open("Ben Meyer")
        StandIn.waitUntil { shown(detail) == listOf("Photo?") }
        val picture = File(app.cacheDir, "dog.jpg")
        // A 40x30 JPEG written to the cache, so the picked file decodes as an image.
        picture.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }

        detail.findViewById<View>(R.id.imgAttach).performClick()
        detail.findViewById<View>(R.id.imgImage).performClick()
        // The image choice opens a dialog; choosing the library starts a gallery request whose
        // result carries the file URI.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.txtFromLibrary).performClick()
        val gallery = shadowOf(detail).nextStartedActivityForResult
        shadowOf(detail).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))

        StandIn.waitUntil { rows(server, "chats").size == 2 }
        val sent = rows(server, "chats")[1]
        assertEquals(1, sent.get("message_type").asInt)
        // message_type 1 marks an image; the stored name follows Feed_Image...jpg, and the
        // uploaded bytes equal the file's, so the picture was sent unchanged.
        assertTrue(sent.get("file").asString.matches(Regex("Feed_Image.*\\.jpg")))
        assertArrayEquals(picture.readBytes(), server.file(sent.get("file").asString))
        StandIn.waitUntil { messages(detail).adapter!!.itemCount == 2 }
    }

    /** C6: a voice recording and a short video go to S3 (the video with its thumbnail) and become messages of types 3 and 2. */
    @Test
    fun c6_voiceAndVideoMessagesUploadTheirFiles() {
        benWritesToAnna(server, "Show me")
        StandIn.logIn("anna@example.com", "anna123")
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        val detail = open("Ben Meyer")
        StandIn.waitUntil { shown(detail) == listOf("Show me") }
        // Distinct byte patterns and sizes (800 and 1500 bytes) let each upload be matched to its
        // source.
        val sound = File(app.cacheDir, "bark.wav").apply { writeBytes(ByteArray(800) { it.toByte() }) }
        val video = File(app.cacheDir, "run.mp4").apply { writeBytes(ByteArray(1500) { (it * 7).toByte() }) }
        // The 4000 ms duration is registered for the context-and-URI data source, and the
        // thumbnail frame at time 0 for the plain path.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(detail, Uri.fromFile(video)), MediaMetadataRetriever.METADATA_KEY_DURATION, "4000")
        ShadowMediaMetadataRetriever.addFrame(DataSource.toDataSource(video.path), 0, Bitmap.createBitmap(32, 18, Bitmap.Config.ARGB_8888))

        detail.findViewById<View>(R.id.imgAttach).performClick()
        detail.findViewById<View>(R.id.imgSound).performClick()
        val recorder = shadowOf(detail).nextStartedActivityForResult
        assertEquals(AddAudioActivity::class.java.name, recorder.intent.component!!.className)
        // The recorder's answer names the recorded file in INTENT_AUDIO_FILE, and the upload
        // starts from that path.
        shadowOf(detail).receiveResult(recorder.intent, Activity.RESULT_OK, Intent().putExtra("INTENT_AUDIO_FILE", sound.path))
        StandIn.waitUntil { messages(detail).adapter!!.itemCount == 2 } // sent, and the progress dialog gone

        detail.findViewById<View>(R.id.imgAttach).performClick()
        detail.findViewById<View>(R.id.imgVideo).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.txtVideoGallery).performClick()
        val gallery = shadowOf(detail).nextStartedActivityForResult
        shadowOf(detail).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(video)))
        StandIn.waitUntil { rows(server, "chats").size == 3 }

        // Skipping the partner's first message leaves the voice row and then the video row, in the
        // order they were sent.
        val (voice, clip) = rows(server, "chats").drop(1)
        assertEquals(3, voice.get("message_type").asInt)
        assertArrayEquals(sound.readBytes(), server.file(voice.get("file").asString))
        assertEquals(2, clip.get("message_type").asInt)
        assertArrayEquals(video.readBytes(), server.file(clip.get("file").asString))
        // The video row also names a Video_Thumb...jpg thumbnail that the server holds.
        assertTrue(clip.get("thumbnail").asString.matches(Regex("Video_Thumb.*\\.jpg")) && server.file(clip.get("thumbnail").asString) != null)
        StandIn.waitUntil { messages(detail).adapter!!.itemCount == 3 }
    }

    /** C7: Ben's picture downloads into the chat's image folder; a tap then opens it full screen. */
    @Test
    fun c7_downloadAndOpenAReceivedPicture() {
        // A picture message from user 2 whose file, user_ben.png, is one the server already holds,
        // so the download has bytes to compare.
        post(server, "chat/add-message", "owner_id" to 2, "receiver_id" to 1, "conversation_id" to 0, "message" to "",
            "message_type" to 1, "type" to 1, "file" to "user_ben.png", "thumbnail" to "user_ben.png")
        StandIn.logIn("anna@example.com", "anna123")
        val detail = open("Ben Meyer")
        val list = messages(detail)
        StandIn.waitUntil { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.imgImgDownload).performClick()

        val stored = File(Utility.getAppStorageFile(detail, "/Chat Image"), "user_ben.png")
        // Both conditions are awaited: the file stored in the "/Chat Image" folder, and the
        // download button hidden on the first row.
        StandIn.waitUntil { stored.exists() && list.findViewHolderForAdapterPosition(0)?.itemView
            ?.findViewById<View>(R.id.imgImgDownload)?.visibility == View.GONE }
        assertArrayEquals(server.file("user_ben.png"), stored.readBytes())
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.relImage).performClick()
        val zoom = shadowOf(detail).nextStartedActivity
        assertEquals(ZoomActivity::class.java.name, zoom.component!!.className)
        assertEquals("file:///" + stored.absolutePath, zoom.getStringExtra("imagepath"))
    }

    /** C8: Anna long-presses her message and deletes it; it leaves the screen and the server. */
    @Test
    fun c8_deleteOwnMessages() {
        benWritesToAnna(server, "Hi")
        post(server, "chat/add-message", "owner_id" to 1, "receiver_id" to 2, "conversation_id" to 0, "message" to "oops",
            "message_type" to 0, "type" to 1, "file" to "", "thumbnail" to "")
        StandIn.logIn("anna@example.com", "anna123")
        val detail = open("Ben Meyer")
        val list = messages(detail)
        StandIn.waitUntil { list.findViewHolderForAdapterPosition(1) != null }
        // Position 1 is user 1's own message; the long press selects it and shows the delete icon.
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<LinearLayout>(R.id.lnrMain).performLongClick()
        assertEquals(View.VISIBLE, detail.imgTopDelete.visibility)

        detail.imgTopDelete.performClick()
        // The delete icon hides once the deletion is done, and only then are the screen and the
        // server checked.
        StandIn.waitUntil { detail.imgTopDelete.visibility == View.GONE }
        assertEquals(listOf("Hi"), shown(detail))
        assertEquals(listOf("Hi"), rows(server, "chats").map { it.get("message").asString })
    }

    /**
     * C9: from Ben's chat, the side panel's full list switches to Paws' conversation and clears its
     * unread count; Paws' next message (a push) then lands in place, Ben's in a notification.
     */
    @Test
    fun c9_switchConversationFromTheSidePanel() {
        benWritesToAnna(server, "From Ben")
        fun pawsWrites(text: String) = post(server, "chat/add-message", "owner_id" to 3, "receiver_id" to 1, "conversation_id" to 0,
            "message" to text, "message_type" to 0, "type" to 1, "file" to "", "thumbnail" to "")
        pawsWrites("From Paws")
        StandIn.logIn("anna@example.com", "anna123")
        val push = MyFirebaseMessagingServiceTest.service()
        push.onNewToken("anna-phone")
        val detail = open("Ben Meyer")
        StandIn.waitUntil { shown(detail) == listOf("From Ben") }
        val panel = detail.findViewById<RecyclerView>(R.id.recyclerFullDrawer)
        StandIn.waitUntil { panel.findViewHolderForAdapterPosition(1) != null }
        // The side panel's order is not assumed: the row is found by name among the first two, and
        // a visible relCount means unread messages.
        val paws = (0..1).map { panel.findViewHolderForAdapterPosition(it)!!.itemView }
            .first { it.findViewById<TextView>(R.id.txtName).text == "Paws Shelter" }
        assertEquals(View.VISIBLE, paws.findViewById<View>(R.id.relCount).visibility)

        // The click switches the conversation inside the same activity, so the list and the title
        // change without a new screen.
        paws.performClick()
        StandIn.waitUntil { shown(detail) == listOf("From Paws") }
        assertEquals("Paws Shelter", detail.txtTopTitle.text)
        // Reading the conversation sets relCount to INVISIBLE, not GONE; the row is looked up
        // again on every check rather than reused.
        StandIn.waitUntil { (0..1).map { panel.findViewHolderForAdapterPosition(it)?.itemView }
            .first { it?.findViewById<TextView>(R.id.txtName)?.text == "Paws Shelter" }!!
            .findViewById<View>(R.id.relCount).visibility == View.INVISIBLE }

        MyFirebaseMessagingServiceTest.inForeground(detail)
        pawsWrites("Still there?")
        push.onMessageReceived(MyFirebaseMessagingServiceTest.lastPushTo(server, 1))
        StandIn.waitUntil { shown(detail) == listOf("From Paws", "Still there?") }
        benWritesToAnna(server, "Hello?")
        // A push for the conversation not on screen becomes the only notification, its text built
        // as sender name, colon and message.
        push.onMessageReceived(MyFirebaseMessagingServiceTest.lastPushTo(server, 1))
        assertEquals("Ben Meyer: Hello?", shadowOf(MyFirebaseMessagingServiceTest.notifications()).allNotifications.single()
            .extras.getString(android.app.Notification.EXTRA_TEXT))
    }

    /** C10: from the ⋮ menu Anna reports Ben, then blocks him, which closes the chat. */
    @Test
    fun c10_reportThenBlockThePartner() {
        benWritesToAnna(server, "Spam")
        StandIn.logIn("anna@example.com", "anna123")
        val detail = open("Ben Meyer")
        StandIn.waitUntil { shown(detail) == listOf("Spam") }

        // Opens the more menu, clicks the popup entry with this exact text and confirms the alert
        // that follows; the popup's content must be a LinearLayout of TextViews.
        fun choose(item: String) {
            detail.imgTopMore.performClick()
            val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as LinearLayout
            (0 until menu.childCount).map { menu.getChildAt(it) }.first { (it as? TextView)?.text == item }.performClick()
            ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        }
        choose("Report")
        StandIn.waitUntil { rows(server, "reports").isNotEmpty() }
        assertEquals(2, rows(server, "reports").single().get("target_id").asInt)

        choose("Block User")
        // Blocking closes the chat, and the block row names user 2.
        StandIn.waitUntil { detail.isFinishing }
        assertEquals(2, rows(server, "blocks").single().get("blocked_user_id").asInt)
    }
}
