/*
 * Covers the stories home against a server seeded in @Before with three approved stories and one
 * like. Where likes and ownership are checked, the logged-in account acts as user_id 1. openHome
 * builds StoriesActivity and waits until either the categories load or an alert appears, so one
 * helper serves both the normal and the unreachable-server cases. Rows are read through
 * StoryScreens, which scrolls and lays out a RecyclerView before reading a bound row. The
 * other-stories list is trendingRecyclerView, while the single trending card sits in
 * recyclerViewImageVideo.
 */
package com.prinotec.bella.activities

import android.view.View
import bellastub.BellaServer
import com.google.gson.JsonObject
import com.prinotec.bella.R
import com.prinotec.bella.StandIn
import com.prinotec.bella.activities.StoryScreens.addStory
import com.prinotec.bella.activities.StoryScreens.alert
import com.prinotec.bella.activities.StoryScreens.count
import com.prinotec.bella.activities.StoryScreens.menu
import com.prinotec.bella.activities.StoryScreens.next
import com.prinotec.bella.activities.StoryScreens.row
import com.prinotec.bella.activities.StoryScreens.rows
import com.prinotec.bella.activities.StoryScreens.text
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The stories home (StoriesActivity): curated, trending and other stories, categories, likes, delete. */
@RunWith(RobolectricTestRunner::class)
class StoriesActivityTest {
    /**
     * lateinit because the server is started in seed(), which JUnit runs before each test.
     */
    private lateinit var server: BellaServer

    @Before
    fun seed() {
        server = StandIn.start()
        // Stories 500 and 501 belong to user 2 and 502 to user 1; their category strings 81, 80
        // and 82 drive the filtering tests. addStory adds the id to each created_date, so 502 is
        // the newest.
        addStory(server, 500, 2, "Ben's walk", "81")
        addStory(server, 501, 2, "Ben's nap", "80")
        addStory(server, 502, 1, "Anna's garden", "82")
        // a like by the shelter makes Ben's walk trending
        synchronized(server) {
            server.rows("story_likes").add(JsonObject().apply {
                // story_comment_id 0 makes this a like on the story itself rather than on a
                // comment.
                addProperty("story_like_id", 510); addProperty("story_id", 500)
                addProperty("story_comment_id", 0); addProperty("user_id", 3)
            })
        }
    }

    @After
    fun stop() = server.stop()

    private fun openHome(): StoriesActivity {
        val home = Robolectric.buildActivity(StoriesActivity::class.java).setup().get()
        // Either condition ends the wait: the category adapter on success, or the alert bar when
        // the load fails.
        StandIn.waitUntil { home.binding.categoryRecyclerView.adapter != null || alert(home) != null }
        return home
    }

    /**
     * Reads the txtLabel of every row of the other-stories list in adapter order; row lays out
     * each one before reading it.
     */
    private fun otherTitles(home: StoriesActivity) = (0 until count(home, R.id.trendingRecyclerView)).map { text(row(home, R.id.trendingRecyclerView, it), R.id.txtLabel) }

    @Test
    fun s1_homeShowsCuratedTrendingAndOtherStories() {
        StandIn.logIn("anna@example.com", "anna123")
        val home = openHome()
        assertEquals(2, count(home, R.id.classicRecyclerView))
        assertEquals(3, count(home, R.id.categoryRecyclerView))
        // Story 500 is the only one with a like, so it is the trending card, with a likes count of
        // 1 from the seeded row.
        val trending = row(home, R.id.recyclerViewImageVideo, 0)
        assertEquals("Ben's walk", text(trending, R.id.txtTitle))
        assertEquals("1", text(trending, R.id.txtLikesCount))
        // The trending story is left out of this list; 502 comes before 501, matching their
        // created_date order.
        assertEquals(listOf("Anna's garden", "Ben's nap"), otherTitles(home))
    }

    @Test
    fun s2_categoriesFilterTheTrendingAndOtherStories() {
        StandIn.logIn("anna@example.com", "anna123")
        val home = openHome()
        // The category at index 0 keeps only story 501 (category 80), and the trending card is
        // hidden since story 500 does not match.
        row(home, R.id.categoryRecyclerView, 0).performClick() // Health
        StandIn.waitUntil { otherTitles(home) == listOf("Ben's nap") }
        assertEquals(View.GONE, home.binding.recyclerViewImageVideo.visibility)
        assertEquals("Select all", home.binding.txtSelectAllCategory.text.toString())

        // Select all restores both other stories and the trending card, and the toggle's label
        // flips to Clear all.
        home.binding.txtSelectAllCategory.performClick()
        StandIn.waitUntil { otherTitles(home).size == 2 }
        assertEquals("Clear all", home.binding.txtSelectAllCategory.text.toString())
        assertEquals(View.VISIBLE, home.binding.recyclerViewImageVideo.visibility)
    }

    @Test
    fun s3_aLongPressOnACategoryOpensItsStories() {
        StandIn.logIn("anna@example.com", "anna123")
        val home = openHome()
        // A long press opens the category's own screen instead of filtering; index 1 matches story
        // 500's category.
        row(home, R.id.categoryRecyclerView, 1).performLongClick() // Training
        val category = next(home) as StoriesCategoryActivity
        StandIn.waitUntil { count(category, R.id.trendingRecyclerView) > 0 }
        // The first title is not one of the seeded stories, so it comes from rows the server
        // already holds; story 500 follows it.
        assertEquals(listOf("Teaching a cat to come when called", "Ben's walk"),
            (0..1).map { text(row(category, R.id.trendingRecyclerView, it), R.id.txtLabel) })
    }

    @Test
    fun s5_aHeartLikesThenUnlikesAStory() {
        StandIn.logIn("anna@example.com", "anna123")
        val home = openHome()
        // Row 1 of the other list is story 501; tapping its likes count toggles the current
        // account's like.
        row(home, R.id.trendingRecyclerView, 1).findViewById<View>(R.id.txtLikesCount).performClick() // Ben's nap
        StandIn.waitUntil { text(row(home, R.id.trendingRecyclerView, 1), R.id.txtLikesCount) == "1" }
        // The server is checked as well as the label, by counting likes on story 501 from user_id
        // 1.
        assertEquals(1, rows(server, "story_likes", "story_id", 501).count { it.get("user_id").asInt == 1 })

        row(home, R.id.trendingRecyclerView, 1).findViewById<View>(R.id.txtLikesCount).performClick()
        StandIn.waitUntil { text(row(home, R.id.trendingRecyclerView, 1), R.id.txtLikesCount) == "0" }
        // A second tap removes that row, leaving story 501 with no likes at all.
        assertTrue(rows(server, "story_likes", "story_id", 501).isEmpty())
    }

    @Test
    fun s11_theOwnerDeletesAStoryFromItsMenu() {
        StandIn.logIn("anna@example.com", "anna123")
        val home = openHome()
        // Row 0 is story 502, owned by user 1, the logged-in account, so its menu offers Delete.
        row(home, R.id.trendingRecyclerView, 0).findViewById<View>(R.id.txtMore).performClick() // Anna's garden
        menu("Delete")
        StandIn.waitUntil { otherTitles(home) == listOf("Ben's nap") }
        assertTrue(rows(server, "stories", "story_id", 502).isEmpty())
    }

    @Test
    fun aGuestIsAskedToLogInInsteadOfLiking() {
        // There is no logIn here, so the screen runs as a guest and a like tap opens a dialog
        // instead of reaching the server.
        val home = openHome()
        row(home, R.id.trendingRecyclerView, 1).findViewById<View>(R.id.txtLikesCount).performClick()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertTrue(rows(server, "story_likes", "story_id", 501).isEmpty())
    }

    @Test
    fun anUnreachableServerShowsTheErrorAndNoStories() {
        StandIn.logIn("anna@example.com", "anna123")
        // Stopping the server before the screen opens makes the first load fail; openHome then
        // returns on the alert.
        server.stop()
        val home = openHome()
        assertEquals(View.VISIBLE, home.binding.lnrNoData.visibility)
        assertEquals(View.GONE, home.binding.nestedScroll.visibility)
        assertTrue(alert(home)!!.isNotEmpty())
    }
}
