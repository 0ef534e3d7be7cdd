/*
 * Tests the single-story screen reached by tapping a story on the stories home, using one seeded
 * story (500) that has a picture page and a video link. openDetail builds the home, taps the story
 * and builds StoriesDetailsActivity from the for-result intent the home started. It then waits for
 * storiesModel and forces pending data bindings so the views show that model. The tests like,
 * comment on, share and copy from the story, checking the screen, the server rows, the result sent
 * back and the clipboard.
 */
package com.prinotec.bella.activities

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.view.View
import android.widget.EditText
import bellastub.BellaServer
import com.prinotec.bella.R
import com.prinotec.bella.StandIn
import com.prinotec.bella.activities.StoryScreens.addStory
import com.prinotec.bella.activities.StoryScreens.alert
import com.prinotec.bella.activities.StoryScreens.count
import com.prinotec.bella.activities.StoryScreens.menu
import com.prinotec.bella.activities.StoryScreens.row
import com.prinotec.bella.activities.StoryScreens.rows
import com.prinotec.bella.model.StoriesModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** One story (StoriesDetailsActivity), opened from the stories home as a user does. */
@RunWith(RobolectricTestRunner::class)
class StoriesDetailsActivityTest {
    private lateinit var server: BellaServer
    /**
     * The video link stored with the story, and expected on the clipboard after Copy link.
     */
    private val youtube = "https://www.youtube.com/watch?v=dQw4w9WgXcQ"

    @Before
    fun seed() {
        server = StandIn.start()
        addStory(server, 500, 2, "Ben's walk", "81", videoUrl = youtube, media = listOf(505 to "story_fun.png"))
        StandIn.logIn("anna@example.com", "anna123")
    }

    @After
    fun stop() = server.stop()

    /**
     * Set anew by each openDetail call and kept as a field, so the home outlives the helper call.
     */
    private lateinit var home: StoriesActivity

    private fun openDetail(): StoriesDetailsActivity {
        home = Robolectric.buildActivity(StoriesActivity::class.java).setup().get()
        StandIn.waitUntil { count(home, R.id.trendingRecyclerView) > 0 }
        row(home, R.id.trendingRecyclerView, 0).findViewById<View>(R.id.rlStory).performClick()
        val started = shadowOf(home).nextStartedActivityForResult
        val detail = Robolectric.buildActivity(StoriesDetailsActivity::class.java, started.intent).setup().get()
        // The model arrives from the server asynchronously, and until it is set there is nothing
        // to bind.
        StandIn.waitUntil { detail.storiesModel != null }
        // Data binding applies changes on a later frame; running them now lets the assertions read
        // the bound text.
        detail.binding.executePendingBindings()
        return detail
    }

    @Test
    fun s4_theDetailShowsTheStoryItsPagesAndCategoriesAndReturnsItsCounts() {
        val detail = openDetail()
        assertEquals("Ben's walk", detail.binding.txtMessage.text.toString())
        assertEquals(2, detail.binding.recyclerViewImageVideo.adapter!!.itemCount) // the picture and the YouTube video
        assertEquals(1, count(detail, R.id.recyclerViewCategory))
        assertEquals("0", detail.binding.includeComment.txtLikesCount.text.toString())

        // Liking from the detail raises its own count from 0 to 1 once the server's reply is
        // handled.
        detail.binding.includeComment.txtLikesCount.performClick()
        StandIn.waitUntil { detail.binding.includeComment.txtLikesCount.text.toString() == "1" }
        // Going back finishes with RESULT_OK and the updated model in the storyModel extra, which
        // carries the new counts back to the caller.
        detail.onBackPressed()
        assertEquals(Activity.RESULT_OK, shadowOf(detail).resultCode)
        assertEquals(1, (shadowOf(detail).resultIntent.getSerializableExtra("storyModel") as StoriesModel).likeCount)
    }

    @Test
    fun s7_aCommentWrittenOnTheDetailIsSentAndCounted() {
        val detail = openDetail()
        detail.binding.intputcomment.imgSend.performClick()
        // With an empty input nothing is sent, and the alert asks for text.
        assertEquals("Please enter your comment", alert(detail))

        detail.findViewById<EditText>(R.id.edtComment).setText("What a lovely walk")
        detail.binding.intputcomment.imgSend.performClick()
        // The comment count on the detail rises to 1, though the comment itself is shown only on
        // the comment screen, as the alert below says.
        StandIn.waitUntil { detail.binding.includeComment.txtCommentCount.text.toString() == "1" }
        assertEquals("What a lovely walk", rows(server, "story_comments", "story_id", 500).single().get("comment_text").asString)
        assertEquals("Your comment is added, to view it please visit the comment screen", alert(detail))
    }

    @Test
    fun s9_aStoryIsSharedByItsLinkAndAYouTubeLinkIsCopied() {
        val detail = openDetail()
        // Sharing wraps a text intent in a chooser; its text ends with the story's share path
        // carrying id 500.
        detail.binding.includeComment.imgShare.performClick()
        val chooser = shadowOf(detail).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("share/story?id=500"))

        // Page 1 is the video page, so Copy link copies the video link rather than anything about
        // the picture.
        detail.binding.recyclerViewImageVideo.setCurrentItem(1, false)
        detail.binding.imgTopMore.performClick()
        menu("Copy link")
        val clipboard = detail.getSystemService(ClipboardManager::class.java)
        assertEquals(youtube, clipboard.primaryClip!!.getItemAt(0).text.toString())
    }
}
