/*
 * Hands pet 21's feed, fetched through getPetFeedsData, to PetFeedListActivity together with a
 * position. It then checks that row 1 shows the expected post and that its menu offers Follow,
 * Share and Report. Following from that menu must add a follows row from user 1 to user 2 and set
 * is_following on the matching item of the list that was passed in.
 */
package com.prinotec.bella.activities

import android.content.Intent
import com.prinotec.bella.StandIn
import com.prinotec.bella.activities.FeedScreens.clickMenu
import com.prinotec.bella.activities.FeedScreens.int
import com.prinotec.bella.activities.FeedScreens.menuLabels
import com.prinotec.bella.activities.FeedScreens.rows
import com.prinotec.bella.databinding.RowFeedListingBinding
import com.prinotec.bella.webservices.WebServiceCaller
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PetFeedListActivityTest {
    private val server = StandIn.start()

    @After
    fun stop() = server.stop()

    @Test
    fun fb9_aPetsPostsOpenAtTheTappedOneAndActOnItsAuthor() {
        // The added post is then tied to pet 21 directly on the server row, so it shows up in that
        // pet's feed.
        FeedScreens.addPost(server, 510, 2, "Mia again", daysAgo = 0)
        synchronized(server) { server.rows("feeds").first { it.int("feed_id") == 510 }.addProperty("pet_id", 21) }
        StandIn.logIn("anna@example.com", "anna123")
        // the pet profile's post grid hands over its list (feed/get-pet-feeds) and the tapped position
        val posts = WebServiceCaller.getClient().getPetFeedsData(21, 1).execute().body()!!.data
        val intent = Intent().putExtra("feedArray", posts).putExtra("position", 1)
        val screen = Robolectric.buildActivity(PetFeedListActivity::class.java, intent).setup().get()

        val row = FeedScreens.row<RowFeedListingBinding>(screen.binding.rvFeedList, 1)
        assertEquals("Mia found the sunniest spot again.", row.txtDesc.text.toString())
        row.imgMore.performClick()
        assertEquals(listOf("Follow", "Share", "Report"), menuLabels())
        clickMenu("Follow")
        // Exactly one follows row from user 1 to user 2 must appear; a duplicate follow would fail
        // the size check.
        StandIn.waitUntil { rows(server, "follows") { it.int("user_id") == 1 && it.int("following_id") == 2 }.size == 1 }
        // The list item behind the tapped row must end with is_following set to 1 once the follow
        // completes.
        StandIn.waitUntil { posts[1]!!.is_following == 1 }
    }
}
