/*
 * Exercises the likes and comments screen of one seeded story (500), which already has one like
 * and one comment, both by its author, user 2. The account is logged in before each test.
 * openComments goes through the stories home: it waits for the trending card, taps its comment
 * count, builds the started StoriesCommentActivity, and waits for the comment list to load. The
 * tests then tap send buttons and hearts, checking both the list on screen and the matching rows
 * on the server.
 */
package com.prinotec.bella.activities

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import bellastub.BellaServer
import com.google.gson.JsonObject
import com.prinotec.bella.R
import com.prinotec.bella.StandIn
import com.prinotec.bella.activities.StoryScreens.addStory
import com.prinotec.bella.activities.StoryScreens.alert
import com.prinotec.bella.activities.StoryScreens.count
import com.prinotec.bella.activities.StoryScreens.next
import com.prinotec.bella.activities.StoryScreens.row
import com.prinotec.bella.activities.StoryScreens.rows
import com.prinotec.bella.activities.StoryScreens.text
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Likes and comments of a story (StoriesCommentActivity), opened from the stories home. */
@RunWith(RobolectricTestRunner::class)
class StoriesCommentActivityTest {
    private lateinit var server: BellaServer

    @Before
    fun seed() {
        server = StandIn.start()
        addStory(server, 500, 2, "Ben's walk", "81")
        // Both rows are added under the server's lock. The like has story_comment_id 0, so it
        // counts for the story, and the comment gets id 520 for the comment-like test.
        synchronized(server) {
            server.rows("story_likes").add(JsonObject().apply {
                addProperty("story_like_id", 510); addProperty("story_id", 500)
                addProperty("story_comment_id", 0); addProperty("user_id", 2)
            })
            server.rows("story_comments").add(JsonObject().apply {
                addProperty("story_comment_id", 520); addProperty("story_id", 500); addProperty("user_id", 2)
                addProperty("comment_text", "Thanks for reading"); addProperty("created_date", 1700000000L)
            })
        }
        StandIn.logIn("anna@example.com", "anna123")
    }

    @After
    fun stop() = server.stop()

    private fun openComments(): StoriesCommentActivity {
        val home = Robolectric.buildActivity(StoriesActivity::class.java).setup().get()
        // Story 500 is the only story and has a like, so it fills the trending card, whose comment
        // count opens this screen.
        StandIn.waitUntil { count(home, R.id.recyclerViewImageVideo) > 0 }
        row(home, R.id.recyclerViewImageVideo, 0).findViewById<View>(R.id.txtCommentCount).performClick()
        val comments = next(home) as StoriesCommentActivity
        StandIn.waitUntil { count(comments, R.id.commentRecyclerView) > 0 }
        return comments
    }

    @Test
    fun s6_whoLikedAndWhoCommentedAreListed() {
        val comments = openComments()
        assertEquals(1, count(comments, R.id.rvLikedList))
        assertEquals(View.VISIBLE, comments.binding.lnrLiked.visibility)
        assertEquals("Thanks for reading", text(row(comments, R.id.commentRecyclerView, 0), R.id.txtCommentDescription))
    }

    @Test
    fun s7_aCommentIsSentAndAppended() {
        val comments = openComments()
        comments.binding.includeComment.imgSend.performClick()
        // An empty comment is refused on the device with an alert, and nothing is sent.
        assertEquals("Please enter your comment", alert(comments))

        comments.findViewById<EditText>(R.id.edtComment).setText("So green!")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the send button ignores a second tap within a second
        comments.binding.includeComment.imgSend.performClick()
        // Waits for the list to grow from the seeded comment to two, with the new one appended at
        // index 1.
        StandIn.waitUntil { count(comments, R.id.commentRecyclerView) == 2 }
        assertEquals("So green!", text(row(comments, R.id.commentRecyclerView, 1), R.id.txtCommentDescription))
        assertEquals(2, rows(server, "story_comments", "story_id", 500).size)
        // After a successful send, the input is cleared.
        assertEquals("", comments.findViewById<EditText>(R.id.edtComment).text.toString())
    }

    @Test
    fun s8_aCommentsHeartLikesThenUnlikesIt() {
        val comments = openComments()
        // A local function refetches the row on each call, because rebinding after a like may
        // replace the heart's view or drawable.
        fun heart() = row(comments, R.id.commentRecyclerView, 0).findViewById<ImageView>(R.id.imgHeart)
        heart().performClick()
        // The heart's state is read from the drawable resource it was created from: red once
        // liked, gray once unliked.
        StandIn.waitUntil { shadowOf(heart().drawable).createdFromResId == R.drawable.svg_red_heart }
        // Comment likes live in story_likes keyed by story_comment_id 520; the seeded story like
        // holds 0 there, so it is not counted.
        assertEquals(1, rows(server, "story_likes", "story_comment_id", 520).count { it.get("user_id").asInt == 1 })

        heart().performClick()
        StandIn.waitUntil { shadowOf(heart().drawable).createdFromResId == R.drawable.svg_gray_heart }
        assertTrue(rows(server, "story_likes", "story_comment_id", 520).isEmpty())
    }
}
