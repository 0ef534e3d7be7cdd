/*
 * Blocks Ben for Anna through the server, then checks that the block list screen shows him and
 * that unblocking empties both the list and the server's blocks table.
 */
package com.prinotec.bella.activities

import android.view.View
import android.widget.TextView
import com.prinotec.bella.ChatFixtures
import com.prinotec.bella.R
import com.prinotec.bella.StandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BlockUserActivityTest {
    private val server = StandIn.start()

    @After
    fun stop() = server.stop()

    /** AC6: the blocked users are listed and one is unblocked. */
    @Test
    fun ac6_blockedUserIsListedAndUnblocked() {
        val me = StandIn.logIn("anna@example.com", "anna123")
        // The block is set up through the server before the screen opens, so the screen's first
        // load already lists Ben.
        ChatFixtures.post(server, "user/block-unblock", "user_id" to me, "blocked_user_id" to 2)
        val activity = Robolectric.buildActivity(BlockUserActivity::class.java).setup().get()
        // The adapter is set only once the list has come back.
        StandIn.waitUntil { activity.blockAdapter != null }
        val list = activity.binding.rvBlockUser
        val row = StandIn.row(list, 0)
        assertEquals("Ben Meyer", row.findViewById<TextView>(R.id.txtName).text.toString())
        row.findViewById<View>(R.id.txtUnBlock).performClick()

        // After unblocking, the no-data view appears and the server's blocks table must be empty.
        StandIn.waitUntil { activity.binding.lnrNoData.visibility == View.VISIBLE }
        assertTrue(ChatFixtures.rows(server, "blocks").isEmpty())
        assertEquals(0, activity.userdataList.size)
    }
}
