/*
 * Tests ChatActivity's list screen for user 1. The chats tab (recyclerChat) and the groups tab
 * (recyclerGroup) are filled from the server after ChatFixtures has seeded it. The search box
 * filters whichever tab is shown. The add button leads through TagFriendsActivity to a new
 * ChatDetailActivity. Rows are read only once their view holders exist, since the lists fill after
 * setup.
 */
package com.prinotec.bella.activities

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.prinotec.bella.ChatFixtures
import com.prinotec.bella.R
import com.prinotec.bella.StandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity

@RunWith(RobolectricTestRunner::class)
class ChatActivityTest {
    private val server = StandIn.start()

    @After
    fun stop() = server.stop()

    private fun rowText(list: RecyclerView, position: Int, id: Int): String {
        // findViewHolderForAdapterPosition stays null until the row is laid out, so the wait must
        // come before the !!.
        StandIn.waitUntil { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(id).text.toString()
    }

    /** C1: Anna's chats and groups come from the server; the search filters the tab's list. */
    @Test
    fun c1_conversationsAndGroupsListedAndSearched() {
        ChatFixtures.benWritesToAnna(server, "Walk at six?")
        ChatFixtures.benMakesGroup(server, "Dog walkers")
        StandIn.logIn("anna@example.com", "anna123")
        val chat = Robolectric.buildActivity(ChatActivity::class.java).setup().get()

        val chats = chat.binding.recyclerChat
        StandIn.waitUntil { chats.adapter?.itemCount == 1 }
        assertEquals("Ben Meyer", rowText(chats, 0, R.id.txtName))
        assertEquals("Walk at six?", rowText(chats, 0, R.id.txtMessage))
        // txtCount shows the one unread message user 2 wrote.
        assertEquals("1", rowText(chats, 0, R.id.txtCount))

        chat.imgTopMap.performClick()
        // "zoe" matches no chat, so the empty view shows; "BEN" in capitals still matches the
        // partner's name, so the filter ignores case.
        chat.edtLocationSearch.setText("zoe")
        assertEquals(View.VISIBLE, chat.binding.lnrNoData.visibility)
        chat.edtLocationSearch.setText("BEN")
        assertEquals(View.VISIBLE, chats.visibility)
        assertEquals(View.GONE, chat.binding.lnrNoData.visibility)

        chat.binding.tabLayout.getTabAt(1)!!.select()
        val groups = chat.binding.recyclerGroup
        StandIn.waitUntil { groups.adapter?.itemCount == 1 }
        assertEquals(View.GONE, chats.visibility)
        // the query typed before still filters the new tab: "BEN" is in no group name
        assertEquals(View.VISIBLE, chat.binding.lnrNoData.visibility)
        chat.imgTopClose.performClick()
        assertEquals("Dog walkers", rowText(groups, 0, R.id.txtName))
    }

    /** C2: "+" on the chats tab fetches Anna's friends; picking Ben opens a new 1:1 chat with him. */
    @Test
    fun c2_pickAFriendToStartAChat() {
        StandIn.logIn("anna@example.com", "anna123")
        val chat = Robolectric.buildActivity(ChatActivity::class.java).setup().get()
        chat.binding.imgAdd.performClick()
        var pick: ShadowActivity.IntentForResult? = null
        // Each round drains every intent started for a result and keeps the TagFriendsActivity
        // one; the ?: pick keeps an earlier find when a later round drains nothing.
        StandIn.waitUntil {
            // the feed the log-in opened is in this list too
            pick = generateSequence { shadowOf(chat).nextStartedActivityForResult }
                .firstOrNull { it.intent.component!!.className == TagFriendsActivity::class.java.name } ?: pick
            pick != null
        }

        val picker = Robolectric.buildActivity(TagFriendsActivity::class.java, pick!!.intent).setup().get()
        val friends = picker.binding.recyclerFriends
        StandIn.waitUntil { friends.findViewHolderForAdapterPosition(0) != null }
        assertEquals(1, friends.adapter!!.itemCount)
        // Tapping the only friend must finish the picker with RESULT_OK; its result intent is then
        // handed to the chat screen by hand.
        friends.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        shadowOf(chat).receiveResult(pick!!.intent, Activity.RESULT_OK, shadowOf(picker).resultIntent)

        val open: Intent = shadowOf(chat).nextStartedActivity
        assertEquals(ChatDetailActivity::class.java.name, open.component!!.className)
        assertEquals("Ben Meyer", open.getStringExtra("chatTitle"))
        // chatType 1 and toUserId 2 name a one-to-one chat with user 2; conversationId must be
        // present and 0, since its default here is -1.
        assertEquals(1, open.getIntExtra("chatType", 0))
        assertEquals(2, open.getIntExtra("toUserId", 0))
        assertEquals(0, open.getIntExtra("conversationId", -1))
    }
}
