/*
 * Runs MyFeedActivity under Robolectric against a server built for each test instance and stopped
 * after each test. Every test logs in as user 1 before opening the screen, either on the own feed
 * or, with the "user_id" extra, on another user's feed. The tests cover paging of the post list,
 * where follow and comment actions are credited to user 1, and the call and report actions of the
 * adoption tab.
 */
package com.prinotec.bella.activities

import android.content.Intent
import com.prinotec.bella.StandIn
import com.prinotec.bella.activities.FeedScreens.addPost
import com.prinotec.bella.activities.FeedScreens.clickMenu
import com.prinotec.bella.activities.FeedScreens.int
import com.prinotec.bella.activities.FeedScreens.menuLabels
import com.prinotec.bella.activities.FeedScreens.rows
import com.prinotec.bella.databinding.ItemAdoptionRowBinding
import com.prinotec.bella.databinding.RowFeedListingBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MyFeedActivityTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own server, which stop()
     * releases afterwards.
     */
    private val server = StandIn.start()

    @After
    fun stop() = server.stop()

    /** Anna's own feed (from Settings), or another user's (from a profile, extra user_id). */
    private fun openMyFeed(userId: Int? = null): MyFeedActivity {
        StandIn.logIn("anna@example.com", "anna123")
        val intent = Intent()
        if (userId != null) intent.putExtra("user_id", userId)
        val screen = Robolectric.buildActivity(MyFeedActivity::class.java, intent).setup().get()
        // The list fills asynchronously, so returning before the adapter exists would leave post()
        // reading an empty RecyclerView.
        StandIn.waitUntil { screen.binding!!.rvMyFeedList.adapter != null }
        return screen
    }

    private fun post(screen: MyFeedActivity, position: Int) = FeedScreens.row<RowFeedListingBinding>(screen.binding!!.rvMyFeedList, position)

    @Test
    fun sm3_myPostsTabShowsOwnPostsAndPagesOn() {
        for (i in 1..11) addPost(server, 500 + i, 1, "Rex post $i", daysAgo = 10 + i)
        val screen = openMyFeed()
        val list = screen.binding!!.rvMyFeedList
        // The eleven added posts plus the seeded post at index 0 make twelve, but only a first
        // page of 10 is shown.
        assertEquals(10, list.adapter!!.itemCount)
        assertEquals("Morning walk in the park with Rex.", post(screen, 0).txtDesc.text.toString())

        // The list jumps to index 9, the last loaded row, and then scrolls one pixel so that it
        // moves while its end is visible. The wait below expects the count to grow from 10 to 12.
        list.scrollToPosition(9)
        list.scrollBy(0, 1)
        StandIn.waitUntil { list.adapter!!.itemCount == 12 }
        // The added posts are 11 to 21 days old, so post 11 is the oldest and sorts last, at index
        // 11.
        assertEquals("Rex post 11", post(screen, 11).txtDesc.text.toString())
    }

    @Test
    fun sm3_onAnotherUsersFeedActionsAreTheLoggedInUsers() {
        val screen = openMyFeed(userId = 2)
        assertEquals("Mia found the sunniest spot again.", post(screen, 0).txtDesc.text.toString())
        post(screen, 0).imgMore.performClick()
        assertEquals("Follow", menuLabels().first())
        clickMenu("Follow")
        // The follow row must name user 1 as the follower of user 2, who owns the feed, and not
        // the other way round.
        StandIn.waitUntil { rows(server, "follows") { it.int("user_id") == 1 && it.int("following_id") == 2 }.size == 1 }

        post(screen, 0).lnrComment.performClick()
        val sheet = FeedScreens.started(screen, CommentListActivity::class.java)
        // The extra is a string, so the id is compared as "1".
        assertEquals("1", sheet.getStringExtra("loginUserId"))
    }

    @Test
    fun sm4_adoptionTabShowsTheUsersAdoptionPostsAndReportsAsTheLoggedInUser() {
        val screen = openMyFeed(userId = 3)
        screen.binding!!.radioAdoption.performClick()
        val row = FeedScreens.row<ItemAdoptionRowBinding>(screen.binding!!.rvMyAdoptionList, 0)
        assertEquals("Milo", row.txtPetName.text.toString())

        row.imgCall.performClick()
        assertEquals("tel:4930111222333", shadowOf(screen).nextStartedActivity.data.toString())

        row.imgMore.performClick()
        clickMenu("Report post")
        val sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        sheet.findViewById<android.widget.EditText>(com.prinotec.bella.R.id.edtReason).setText("Not real")
        sheet.findViewById<android.view.View>(com.prinotec.bella.R.id.txtSubmit).performClick()
        StandIn.waitUntil { rows(server, "reports") { it.get("kind").asString == "org_feed" }.isNotEmpty() }
        assertEquals(1, rows(server, "reports") { true }.single().int("user_id"))
    }
}
