/*
 * Drives the followers/following list screen under Robolectric against a StandIn stub server that
 * is started before each test and stopped after it. One test goes from the profile screen's
 * followers entry to the list, follows the one listed user back, opens that user's profile from
 * the row, and then hands the list's result back to the profile so that its following count
 * becomes 1. The other two tests check that an empty following list shows the no-data view, and
 * that a follow the server refuses leaves the row's label unchanged and returns a count of 0.
 */
package com.prinotec.bella.activities

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import bellastub.BellaServer
import com.google.gson.JsonObject
import com.prinotec.bella.R
import com.prinotec.bella.StandIn
import com.prinotec.bella.StandIn.row
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FollowersFollowingActivityTest {
    /**
     * Set in setUp, so every test gets its own server and its own seed tables.
     */
    private lateinit var server: BellaServer

    @Before
    fun setUp() {
        server = StandIn.start()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun ps4_followersListFollowsBackAndHandsTheCountToTheProfile() {
        // logIn returns the logged-in user's id, which is used both as the profile's otherUserId
        // and to find the new row in the follows table.
        val me = StandIn.logIn("anna@example.com", "anna123")
        val profile = Robolectric.buildActivity(ProfileActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ProfileActivity::class.java).putExtra("otherUserId", me)).setup().get()
        // The profile must have loaded before the followers entry is clicked, and that click must
        // start the list for a result so the count can come back.
        StandIn.waitUntil { profile.profileResult != null }
        profile.binding.llFollowers.performClick()
        val started = shadowOf(profile).nextStartedActivityForResult

        // The list is built from the exact intent the profile started, so it gets the profile's
        // extras for user, type and title.
        val list = Robolectric.buildActivity(FollowersFollowingActivity::class.java, started.intent).setup().get()
        assertEquals("Followers", list.txtTopTitle.text.toString())
        StandIn.waitUntil { list.followAdapter != null }
        val rows = list.findViewById<RecyclerView>(R.id.rvFollowFollower)
        assertEquals(1, rows.adapter!!.itemCount)
        assertEquals("Ben Meyer", row(rows, 0).findViewById<TextView>(R.id.txtName).text.toString())
        // "Follow" on a follower's row means the logged-in user does not follow that user yet.
        assertEquals("Follow", row(rows, 0).findViewById<TextView>(R.id.txtFollow).text.toString())

        row(rows, 0).findViewById<View>(R.id.txtFollow).performClick()
        // The row is fetched again on every poll because the follow response rebinds position 0,
        // and the old binding would keep showing the stale label.
        StandIn.waitUntil { row(rows, 0).findViewById<TextView>(R.id.txtFollow).text.toString() == "Unfollow" }
        // Exactly one matching row: one click adds the follow once, with no duplicate.
        assertEquals(1, synchronized(server) { server.rows("follows").count { it["user_id"].asInt == me && it["following_id"].asInt == 2 } })

        row(rows, 0).performClick()
        // Tapping the row opens that user's profile with a plain start, not a start for result,
        // and passes the user id 2.
        val next = shadowOf(list).nextStartedActivity
        assertEquals(ProfileActivity::class.java.name, next.component!!.className)
        assertEquals(2, next.getIntExtra("otherUserId", 0))

        list.onBackPressed()
        assertEquals(Activity.RESULT_OK, shadowOf(list).resultCode)
        // Delivers the list's result intent to the profile the way the system would; the profile
        // then shows the new following count.
        shadowOf(profile).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(list).resultIntent)
        StandIn.waitUntil { profile.binding.txtFollowing.text.toString() == "1" }
    }

    @Test
    fun anEmptyFollowingListShowsNoData() {
        StandIn.logIn("anna@example.com", "anna123")
        // Type 2 and title 2 select the "Following" list of user 1, who follows no one in this
        // seed data, so the list view is hidden.
        val intent = Intent(RuntimeEnvironment.getApplication(), FollowersFollowingActivity::class.java)
            .putExtra("otherUserId", 1).putExtra("type", 2).putExtra("title", 2)
        val list = Robolectric.buildActivity(FollowersFollowingActivity::class.java, intent).setup().get()
        assertEquals("Following", list.txtTopTitle.text.toString())
        StandIn.waitUntil { list.findViewById<View>(R.id.txtNodataFound).visibility == View.VISIBLE }
        assertEquals(View.GONE, list.findViewById<View>(R.id.rvFollowFollower).visibility)
    }

    @Test
    fun aRefusedFollowShowsTheServersMessageAndKeepsTheRow() {
        StandIn.logIn("anna@example.com", "anna123")
        // Type 1 and title 1 select the followers list of user 1, which shows user 2 with a
        // "Follow" label.
        val intent = Intent(RuntimeEnvironment.getApplication(), FollowersFollowingActivity::class.java)
            .putExtra("otherUserId", 1).putExtra("type", 1).putExtra("title", 1)
        val list = Robolectric.buildActivity(FollowersFollowingActivity::class.java, intent).setup().get()
        StandIn.waitUntil { list.followAdapter != null }
        // meanwhile Ben blocks Anna
        synchronized(server) {
            // The block row is added after the list has loaded but before the click, so the row
            // still offers "Follow" and the server turns the request down.
            server.rows("blocks").add(JsonObject().apply { addProperty("user_id", 2); addProperty("blocked_user_id", 1) })
        }
        val rows = list.findViewById<RecyclerView>(R.id.rvFollowFollower)
        row(rows, 0).findViewById<View>(R.id.txtFollow).performClick()
        // The refusal message is searched among all TextViews under the decor view instead of
        // under one view id.
        StandIn.waitUntil { texts(list.window.decorView).contains("You can't follow this user") }
        assertEquals("Follow", row(rows, 0).findViewById<TextView>(R.id.txtFollow).text.toString())
        list.onBackPressed()
        // The default -1 tells a missing extra apart from a count of 0, which means that no follow
        // succeeded.
        assertEquals(0, shadowOf(list).resultIntent.getIntExtra("count", -1))
    }

    /**
     * Collects the text of every TextView under the view, depth first and in child order.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
