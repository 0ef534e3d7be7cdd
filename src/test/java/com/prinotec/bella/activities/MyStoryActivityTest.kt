/*
 * Tests MyStoryActivity under Robolectric: seed() starts a server, adds three stories of user 2
 * with different moderation states, and logs in as user 1 before every test. open() passes the
 * user as "otherUserId" and waits for story rows. The tests then read each row's label and status,
 * filter by category, and use the row's more menu. That menu reports another user's story and
 * deletes an own story after confirmation. The StoryScreens helpers find rows, count them, pick
 * menu entries and query server rows.
 */
package com.prinotec.bella.activities

import android.app.AlertDialog
import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import bellastub.BellaServer
import com.prinotec.bella.R
import com.prinotec.bella.StandIn
import com.prinotec.bella.activities.StoryScreens.addStory
import com.prinotec.bella.activities.StoryScreens.count
import com.prinotec.bella.activities.StoryScreens.menu
import com.prinotec.bella.activities.StoryScreens.row
import com.prinotec.bella.activities.StoryScreens.rows
import com.prinotec.bella.activities.StoryScreens.text
import com.prinotec.bella.databinding.RowMyStoriesBinding
import com.prinotec.bella.model.StoriesModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** A user's stories with their moderation state (MyStoryActivity), as the profile opens it ("otherUserId"). */
@RunWith(RobolectricTestRunner::class)
class MyStoryActivityTest {
    private lateinit var server: BellaServer

    @Before
    fun seed() {
        server = StandIn.start()
        // Story 500 keeps the default approval, 501 is pending (approved 0), and 502 is rejected
        // (approved 2) with a reason that its info icon shows.
        addStory(server, 500, 2, "Ben's walk", "81")
        addStory(server, 501, 2, "Ben's draft", "80", approved = 0)
        addStory(server, 502, 2, "Ben's rant", "82", approved = 2, reason = "Off topic")
        StandIn.logIn("anna@example.com", "anna123")
    }

    @After
    fun stop() = server.stop()

    private fun open(user: Int): MyStoryActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), MyStoryActivity::class.java).putExtra("otherUserId", user)
        val stories = Robolectric.buildActivity(MyStoryActivity::class.java, intent).setup().get()
        // The stories load after setup, so the wait holds until the list has rows.
        StandIn.waitUntil { count(stories, R.id.storyRecyclerView) > 0 }
        return stories
    }

    /** The row's own "more" button (the one of its likes-and-comments bar is hidden). */
    private fun more(stories: MyStoryActivity) =
        DataBindingUtil.getBinding<RowMyStoriesBinding>(row(stories, R.id.storyRecyclerView, 0))!!.txtMore.performClick()

    /**
     * Builds "label: status" for each story row in order, so a single assertion checks both the
     * order and the moderation text.
     */
    private fun statuses(stories: MyStoryActivity) = (0 until count(stories, R.id.storyRecyclerView)).map {
        val row = row(stories, R.id.storyRecyclerView, it)
        text(row, R.id.txtLabel) + ": " + text(row, R.id.txtStoryStatus)
    }

    @Test
    fun s12_aUsersStoriesShowTheirStateByCategoryAndCanBeReported() {
        val stories = open(2)
        assertEquals("User Stories", stories.txtTopTitle.text.toString())
        // Rows come in descending story id, 502 first. Approved values 2, 0 and the default show
        // as Rejected, Pending for Approval and Approved.
        assertEquals(listOf("Ben's rant: Rejected", "Ben's draft: Pending for Approval", "Ben's walk: Approved"), statuses(stories))
        // Row 0 is the rejected story, so its info icon opens an alert with the stored reason.
        row(stories, R.id.storyRecyclerView, 0).findViewById<View>(R.id.imgRejectInfo).performClick()
        assertEquals("Off topic", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())

        assertEquals(4, count(stories, R.id.categoryRecyclerView)) // All, Health, Training, Fun
        // The third category row filters the list down to story 500 alone.
        row(stories, R.id.categoryRecyclerView, 2).performClick()
        StandIn.waitUntil { count(stories, R.id.storyRecyclerView) == 1 }
        assertEquals(listOf("Ben's walk: Approved"), statuses(stories))

        more(stories)
        menu("Report")
        val report = shadowOf(stories).nextStartedActivity
        assertEquals(ReportStoryActivity::class.java.name, report.component!!.className)
        // Report passes the whole StoriesModel, and its storyId must be 500, the only row left.
        assertEquals(500, (report.getSerializableExtra("storiesModel") as StoriesModel).storyId)
    }

    @Test
    fun anOwnStoryIsDeletedOnlyOnceTheDeletionIsConfirmed() {
        // Story 503 belongs to user 1, so the title reads "My Stories" and the menu offers Delete.
        addStory(server, 503, 1, "Anna's garden", "82")
        val stories = open(1)
        assertEquals("My Stories", stories.txtTopTitle.text.toString())
        more(stories)
        menu("Delete")
        // Declining leaves row 503 on the server. The menu is then opened again for the confirmed
        // delete.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        assertEquals(1, rows(server, "stories", "story_id", 503).size)

        more(stories)
        menu("Delete")
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        StandIn.waitUntil { rows(server, "stories", "story_id", 503).isEmpty() }
        // With the only story gone, the empty view shows and the list is hidden.
        StandIn.waitUntil { stories.binding.lnrNoData.visibility == View.VISIBLE }
        assertTrue(stories.binding.storyRecyclerView.visibility == View.GONE)
    }
}
