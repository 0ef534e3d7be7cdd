/*
 * Tests CommentListActivity, the comment and like sheet for post 92, with data put straight into
 * the server's tables. The tests cover a comment with an @-mention, rejected empty comments, a
 * reply, a like, editing and deleting. They also cover a delete the server refuses and a follow
 * from the likes list that returns to the caller. openSheet() seeds the rows, logs in as user 1,
 * fetches the list with getLikeCommentList and passes it in the intent. type() inserts one
 * character at a time so watchers on the box see each step, and tap() sends a down and up pair at
 * a row's centre.
 */
package com.prinotec.bella.activities

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.prinotec.bella.R
import com.prinotec.bella.StandIn
import com.prinotec.bella.activities.FeedScreens.frames
import com.prinotec.bella.activities.FeedScreens.int
import com.prinotec.bella.activities.FeedScreens.json
import com.prinotec.bella.activities.FeedScreens.rows
import com.prinotec.bella.databinding.ItemCommentListHeaderBinding
import com.prinotec.bella.databinding.ItemLikeListBinding
import com.prinotec.bella.webservices.WebServiceCaller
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
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CommentListActivityTest {
    private val server = StandIn.start()

    @After
    fun stop() = server.stop()

    /** Ben's post 92 with a comment of Ben (800), one of Anna (801) and a like of Paws, opened by Anna as a feed row does. */
    private fun openSheet(): CommentListActivity {
        // Rows are added under the server object's lock, as the removal in the refused-delete test
        // is.
        synchronized(server) {
            // Comment 800 is user 2's and 801 is user 1's, both top level with parent_id 0, so 801
            // is the viewer's own comment used by the edit and delete tests.
            for ((id, user) in listOf(800 to 2, 801 to 1)) server.rows("comments").add(json("feed_comment_id" to id, "feed_id" to 92,
                "feed_pics_id" to 0, "parent_id" to 0, "user_id" to user, "comment_text" to "Comment $id", "tagged_users" to "", "created_date" to 1))
            // A like by user 3 on the post itself (feed_comment_id 0) fills the likes list used by
            // the follow test.
            server.rows("likes").add(json("like_id" to 802, "user_id" to 3, "feed_id" to 92, "feed_pics_id" to 0, "feed_comment_id" to 0, "created_date" to 1))
        }
        StandIn.logIn("anna@example.com", "anna123")
        // The list is fetched synchronously with execute() and passed whole as the comments extra;
        // loginUserId goes in as the string "1".
        val comments = WebServiceCaller.getClient().getLikeCommentList(1, "92", null).execute().body()!!
        val intent = Intent().putExtra("feedId", 92).putExtra("feedPicsId", 0).putExtra("comments", comments).putExtra("loginUserId", "1")
        return Robolectric.buildActivity(CommentListActivity::class.java, intent).setup().get()
    }

    private fun comment(sheet: CommentListActivity, position: Int) = FeedScreens.row<ItemCommentListHeaderBinding>(sheet.binding.rvCommentList, position)

    private fun type(edit: EditText, text: String) {
        edit.requestFocus()
        // Moving the cursor to the end first makes each insert append, even after a mention has
        // rewritten the text.
        edit.setSelection(edit.length())
        for (c in text) edit.text.insert(edit.selectionStart, c.toString())
    }

    /** A finger's tap on a list row (the mention list listens to touches, not clicks). */
    private fun tap(list: RecyclerView, position: Int) {
        frames()
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView
        // left and top are relative to the list, so the centre is in the list's coordinates; the
        // up event follows the down after 10 ms, which reads as a tap.
        val x = row.left + row.width / 2f
        val y = row.top + row.height / 2f
        val now = SystemClock.uptimeMillis()
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0))
    }

    private fun longPressMenu(sheet: CommentListActivity, position: Int): View {
        comment(sheet, position).llMainComment.performLongClick()
        // The long-press menu is a dialog, so its items are looked up in that dialog's decor view.
        return ShadowDialog.getLatestDialog().window!!.decorView
    }

    @Test
    fun cl4_commentWithAMentionIsPostedAndTagsTheFriend() {
        val sheet = openSheet()
        type(sheet.binding.edtComment, "@Be")
        val mentions = sheet.findViewById<RecyclerView>(R.id.mentions_list)
        assertEquals(View.VISIBLE, sheet.findViewById<View>(R.id.mentions_list_layout).visibility)
        // "@Be" matches one entry, user 2, and tapping it replaces the typed query with the full
        // name and a space, without the @.
        assertEquals(1, mentions.adapter!!.itemCount)
        tap(mentions, 0)
        type(sheet.binding.edtComment, "look at this")
        assertEquals("Ben Meyer look at this", sheet.binding.edtComment.text.toString())
        sheet.binding.imgSend.performClick()

        StandIn.waitUntil { sheet.listComments.size == 3 }
        val added = rows(server, "comments") { it.get("comment_text").asString == "Ben Meyer look at this" }.single()
        // The mention is stored in tagged_users with the id as the string "2", and exactly one
        // comment_usertag notification goes to user 2.
        assertTrue(added.get("tagged_users").asString.contains("\"mentionId\":\"2\""))
        assertEquals(1, rows(server, "notifications") { it.get("notification_type").asString == "comment_usertag" && it.int("to_user_id") == 2 }.size)
        assertEquals("Ben Meyer look at this", comment(sheet, 2).txtComment.text.toString())
    }

    @Test
    fun emptyCommentIsRejected() {
        val sheet = openSheet()
        // An empty box and a spaces-only box give the same toast, and the table still holds only
        // the two seeded comments.
        sheet.binding.imgSend.performClick()
        assertEquals(sheet.getString(R.string.please_enter_your_comment), ShadowToast.getTextOfLatestToast())
        ShadowToast.reset()
        sheet.binding.edtComment.setText("   ")
        sheet.binding.imgSend.performClick()
        assertEquals(sheet.getString(R.string.please_enter_your_comment), ShadowToast.getTextOfLatestToast())
        assertEquals(2, rows(server, "comments") { true }.size)
    }

    @Test
    fun cl5_replyToACommentGoesUnderIt() {
        val sheet = openSheet()
        longPressMenu(sheet, 0).findViewById<View>(R.id.lnrReply).performClick()
        // Replying to comment 800 prefills its author's name after @ and a space.
        assertEquals("@Ben Meyer ", sheet.binding.edtComment.text.toString())
        type(sheet.binding.edtComment, "thanks")
        sheet.binding.imgSend.performClick()

        // The reply is nested in the first comment's sub_comment list, so the top list stays at 2
        // and the row shows rvReply; on the server its parent_id is 800.
        StandIn.waitUntil { sheet.listComments[0].sub_comment.size == 1 }
        assertEquals(800, rows(server, "comments") { it.get("comment_text").asString == "@Ben Meyer thanks" }.single().int("parent_id"))
        assertEquals(View.VISIBLE, comment(sheet, 0).rvReply.visibility)
        assertEquals(2, sheet.listComments.size)
    }

    @Test
    fun cl6_likeAComment() {
        val sheet = openSheet()
        comment(sheet, 0).lnrLike.performClick()
        frames()
        // The count changes on screen right after frames(), while the server like for comment 800
        // by user 1 is awaited separately.
        assertEquals("1", comment(sheet, 0).txtLike.text.toString())
        StandIn.waitUntil { rows(server, "likes") { it.int("feed_comment_id") == 800 && it.int("user_id") == 1 }.size == 1 }
    }

    @Test
    fun cl7_editOwnCommentThenMentionInTheMainBoxAgain() {
        val sheet = openSheet()
        // Position 1 is 801, the viewer's own comment, and the edit dialog opens with its text.
        longPressMenu(sheet, 1).findViewById<View>(R.id.lnrEditPost).performClick()
        val edit = ShadowDialog.getLatestDialog()
        val text = edit.findViewById<EditText>(R.id.edtEditComment)
        assertEquals("Comment 801", text.text.toString())
        text.setText("Edited comment")
        edit.findViewById<View>(R.id.txtSubmit).performClick()

        StandIn.waitUntil { sheet.listComments[1].comment_text == "Edited comment" }
        assertEquals("Edited comment", rows(server, "comments") { it.int("feed_comment_id") == 801 }.single().get("comment_text").asString)
        assertEquals("Edited comment", comment(sheet, 1).txtComment.text.toString())

        // After the edit the main box still offers mentions; from an empty box the pick leaves the
        // name and a space.
        type(sheet.binding.edtComment, "@Be")
        assertEquals(View.VISIBLE, sheet.findViewById<View>(R.id.mentions_list_layout).visibility)
        tap(sheet.findViewById(R.id.mentions_list), 0)
        assertEquals("Ben Meyer ", sheet.binding.edtComment.text.toString())
    }

    @Test
    fun cl8_deleteOwnComment() {
        val sheet = openSheet()
        longPressMenu(sheet, 1).findViewById<View>(R.id.lnrDeletePost).performClick()
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        frames()

        StandIn.waitUntil { sheet.listComments.size == 1 }
        assertEquals(sheet.getString(R.string.comment_deleted_successfully), ShadowToast.getTextOfLatestToast())
        assertTrue(rows(server, "comments") { it.int("feed_comment_id") == 801 }.isEmpty())
    }

    @Test
    fun aCommentTheServerDoesNotDeleteStaysListed() {
        val sheet = openSheet()
        // Removing 801 from the table first makes the server refuse the delete, so the sheet keeps
        // both comments and shows no toast.
        synchronized(server) { server.rows("comments").removeIf { it.int("feed_comment_id") == 801 } }
        longPressMenu(sheet, 1).findViewById<View>(R.id.lnrDeletePost).performClick()
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        StandIn.waitUntil { StandIn.alertText(sheet) == "You can only delete your own comments" }

        assertEquals(2, sheet.listComments.size)
        assertEquals(null, ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun cl9_followFromTheLikesListIsReturnedToTheCaller() {
        val sheet = openSheet()
        val like = FeedScreens.row<ItemLikeListBinding>(sheet.binding.rvLikedList, 0)
        assertEquals("Follow", like.txtFollow.text.toString())
        like.txtFollow.performClick()
        frames()
        assertEquals("Unfollow", like.txtFollow.text.toString())
        StandIn.waitUntil { rows(server, "follows") { it.int("user_id") == 1 && it.int("following_id") == 3 }.size == 1 }

        sheet.binding.imgClose.performClick()
        frames(1000)
        assertTrue(sheet.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(sheet).resultCode)
        // Closing the sheet reports the follow change as user id "3" mapped to "1", together with
        // the comment count 2.
        assertEquals(hashMapOf("3" to "1"), shadowOf(sheet).resultIntent.getSerializableExtra("listFollowStatus"))
        assertEquals(2, shadowOf(sheet).resultIntent.getIntExtra("commentCount", 0))
    }
}
