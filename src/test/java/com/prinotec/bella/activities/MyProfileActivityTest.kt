/*
 * Tests MyProfileActivity under Robolectric against a server created in setUp and stopped in
 * tearDown. open() passes the profile owner as "otherUserId" and waits until that user's name is
 * shown. The tests then act through the screen's buttons, popup, dialogs and confirmation alerts,
 * and check the server's tables through copied rows. One test covers following and blocking
 * another user. The other covers deleting an own post and opening the followers screen.
 */
package com.prinotec.bella.activities

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import bellastub.BellaServer
import com.prinotec.bella.R
import com.prinotec.bella.StandIn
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
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MyProfileActivityTest {
    /**
     * The field is lateinit and assigned in setUp before every test, so the server exists only for
     * the span of one test.
     */
    private lateinit var server: BellaServer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = StandIn.start()
    }

    @After
    fun tearDown() = server.stop()

    private fun open(otherUserId: Int, name: String): MyProfileActivity {
        val intent = Intent(app, MyProfileActivity::class.java).putExtra("otherUserId", otherUserId)
        val activity = Robolectric.buildActivity(MyProfileActivity::class.java, intent).setup().get()
        // The name is the last thing checked, so the returned screen already holds the server's
        // data for the requested user.
        StandIn.waitUntil { activity.text(R.id.txtUserName) == name }
        return activity
    }

    private fun MyProfileActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * toList copies the rows under the server's monitor, so assertions scan a snapshot and not the
     * live table.
     */
    private fun rows(table: String) = synchronized(server) { server.rows(table).toList() }

    /**
     * Fails unless the newest AlertDialog asks exactly the given question, then confirms it with
     * the positive button.
     */
    private fun answerYes(question: String) {
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals(question, shadowOf(dialog).message.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun ps12_olderProfileScreenShowsAUserFollowsAndBlocks() {
        val me = StandIn.logIn("anna@example.com", "anna123")
        val activity = open(2, "Ben Meyer")
        // User 2's profile shows one post and a Follow label, and its grid adapter holds one item.
        assertEquals("1", activity.text(R.id.txtPostCount))
        assertEquals("Follow", activity.text(R.id.txtEditProfile))
        assertEquals(1, activity.findViewById<RecyclerView>(R.id.recyclerMyGrid).adapter!!.itemCount)

        // The same view flips to Unfollow once the follow call returns, and the follower count
        // goes to 1.
        activity.findViewById<View>(R.id.txtEditProfile).performClick()
        StandIn.waitUntil { activity.text(R.id.txtEditProfile) == "Unfollow" }
        assertEquals("1", activity.text(R.id.txtFollowers))
        assertEquals(1, rows("follows").count { it["user_id"].asInt == me && it["following_id"].asInt == 2 })

        activity.findViewById<View>(R.id.imgOption).performClick()
        // The block option sits in a popup window, found through the application's latest popup.
        val block = shadowOf(app).latestPopupWindow.contentView.findViewById<TextView>(R.id.txtBlock)
        block.performClick()
        answerYes("Are you sure you want to Block Ben Meyer ?")
        // Once the block is confirmed, the profile screen finishes.
        StandIn.waitUntil { activity.isFinishing }
        assertEquals(1, rows("blocks").count { it["user_id"].asInt == me && it["blocked_user_id"].asInt == 2 })
    }

    @Test
    fun ps12_ownPostDeletedThroughTheListTabsMenu_andFollowersTitled() {
        val me = StandIn.logIn("anna@example.com", "anna123")
        val activity = open(me, "Anna Berg")
        activity.findViewById<View>(R.id.lnrMyList).performClick()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerMyList)
        // Deleting goes through the row's more icon, then a dialog with lnrDeletePost, then a
        // confirmation.
        StandIn.row(list, 0).findViewById<View>(R.id.imgMore).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.lnrDeletePost).performClick()
        answerYes("Do you want to delete this post?")
        StandIn.waitUntil { list.adapter!!.itemCount == 0 }
        // The deleted row was feed 91, which must also be gone from the server's table.
        assertTrue(rows("feeds").none { it["feed_id"].asInt == 91 })

        // Ben follows Anna: her followers open under their own title
        activity.findViewById<View>(R.id.ll_followers).performClick()
        // The followers screen is started for a result. Building it from that same intent checks
        // the title it shows for those extras.
        val followers = shadowOf(activity).nextStartedActivityForResult.intent
        val screen = Robolectric.buildActivity(FollowersFollowingActivity::class.java, followers).setup().get()
        assertEquals("Followers", screen.txtTopTitle.text.toString())
    }
}
