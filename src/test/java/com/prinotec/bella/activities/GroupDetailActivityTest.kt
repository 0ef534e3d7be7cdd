/*
 * Tests the group detail screen under Robolectric: the logged-in user opens a group's chat, taps
 * the info icon, and the detail screen is built from the intent the chat started for a result. The
 * inner class Opened holds that chat, detail and request together, and back() hands the detail's
 * result to the chat; groupScreen does the same for the edit or add-members screen that the detail
 * starts, returning a function that hands its result back to the detail. Groups, follows and join
 * requests are seeded through the stub server's endpoints, and the assertions read both the
 * screens and the server's tables. Chat controllers are collected so @After can tear them down
 * before stopping the server.
 */
package com.prinotec.bella.activities

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.prinotec.bella.ChatFixtures
import com.prinotec.bella.ChatFixtures.post
import com.prinotec.bella.ChatFixtures.rows
import com.prinotec.bella.R
import com.prinotec.bella.StandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class GroupDetailActivityTest {
    private val server = StandIn.start()
    private val chats = ArrayList<ActivityController<ChatDetailActivity>>()

    @After
    fun stop() {
        chats.forEach { it.pause().stop().destroy() }
        server.stop()
    }

    /**
     * Creates a group owned by user 1 through the stub's creategroup endpoint; members is a
     * comma-separated list of user ids, e.g. "2,3", and the new conversation_id is returned.
     */
    private fun annasGroup(name: String, members: String): Int =
        post(server, "chat/creategroup", "user_id" to 1, "group_name" to name, "member_id" to members, "thumbnail" to "")
            .getAsJsonObject("data").get("conversation_id").asInt

    /** Anna opens the group's chat, then its details by the info icon; the result goes back to the chat. */
    private inner class Opened(name: String) {
        /**
         * Properties initialize in the order they are declared: the chat comes first, its click
         * yields the request, the request builds the detail, and only then does init wait.
         */
        val chat: ChatDetailActivity = ChatFixtures.openChat(name, tab = 1).also { chats.add(it) }.get()
        /**
         * The info icon starts the detail screen for a result; the request is kept so that back()
         * can answer it under the same intent.
         */
        private val request = chat.run { imgTopMap.performClick(); shadowOf(this).nextStartedActivityForResult }
        val detail: GroupDetailActivity = Robolectric.buildActivity(GroupDetailActivity::class.java, request.intent).setup().get()
        val members: RecyclerView = detail.findViewById(R.id.recyclerGroupMember)

        init {
            // Waits until the member list has loaded, so names() and row() never read an empty
            // list.
            StandIn.waitUntil { detail.listMember.isNotEmpty() }
        }

        fun row(name: String): View {
            // findViewHolderForAdapterPosition gives null for rows that are not laid out, so this
            // waits until every member has a bound holder; first then throws if no row shows that
            // name.
            StandIn.waitUntil { (0 until detail.listMember.size).all { members.findViewHolderForAdapterPosition(it) != null } }
            return (0 until detail.listMember.size).map { members.findViewHolderForAdapterPosition(it)!!.itemView }
                .first { it.findViewById<TextView>(R.id.txtUserName).text == name }
        }

        fun names() = detail.listMember.map { it.first_name }

        /**
         * Gives the detail's result code and intent to the chat as the answer to the request it
         * made; call it only after the detail has finished or gone back.
         */
        fun back() = shadowOf(chat).receiveResult(request.intent, shadowOf(detail).resultCode, shadowOf(detail).resultIntent)
    }

    /**
     * Presses the positive button of the newest dialog, so it must follow the click that opened an
     * AlertDialog.
     */
    private fun confirm() =
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

    /** Starts the group screen the detail asked for (edit or add members) and returns it. */
    private fun groupScreen(opened: Opened): Pair<CreateGroupActivity, () -> Unit> {
        // Reads the next activity the detail started for a result, so call this right after the
        // click that starts the edit or add-members screen.
        val request = shadowOf(opened.detail).nextStartedActivityForResult
        val screen = Robolectric.buildActivity(CreateGroupActivity::class.java, request.intent).setup().get()
        val friends = screen.findViewById<RecyclerView>(R.id.recyclerFriend)
        StandIn.waitUntil { friends.findViewHolderForAdapterPosition(0) != null }
        // The returned function hands the group screen's result back to the detail; call it once
        // that screen is finishing.
        return screen to { shadowOf(opened.detail).receiveResult(request.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent) }
    }

    /** G2: a member sees the group's name, owner, date, members (owner marked) and no owner menu. */
    @Test
    fun g2_memberSeesTheGroupsDetails() {
        ChatFixtures.benMakesGroup(server, "Dog walkers")
        StandIn.logIn("anna@example.com", "anna123")
        val opened = Opened("Dog walkers")
        val detail = opened.detail

        assertEquals("Dog walkers", detail.findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar).title)
        assertEquals(true, detail.findViewById<TextView>(R.id.txtCreatedBy).text.startsWith("Created By Ben Meyer, "))
        // Shows the member count against a fixed limit: 2 members of 100.
        assertEquals("2 OF 100", detail.findViewById<TextView>(R.id.txtMemberCount).text)
        assertEquals(setOf("Anna Berg", "Ben Meyer"), opened.names().toSet())
        assertEquals(View.VISIBLE, opened.row("Ben Meyer").findViewById<View>(R.id.txtAdmin).visibility)
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.lnrLeaveGroup).visibility)
        val menu = detail.findViewById<Toolbar>(R.id.toolbarGroupDetail).menu
        // Both the edit and the delete menu items are hidden for a member who is not the owner.
        assertEquals(listOf(false, false), listOf(R.id.action_edit, R.id.action_delete).map { menu.findItem(it).isVisible })
    }

    /** G3: the owner renames the group and adds Paws; the details reload, and back hands the new name to the chat. */
    @Test
    fun g3_ownerEditsNameAndMembers() {
        annasGroup("Dog walkers", "2")
        // User 3 follows user 1 here; the friend tapped at position 0 below is the member added on
        // top of the two already in the group.
        post(server, "feed/follow-unfollow", "user_id" to 3, "following_id" to 1)
        StandIn.logIn("anna@example.com", "anna123")
        val opened = Opened("Dog walkers")

        shadowOf(opened.detail).clickMenuItem(R.id.action_edit)
        val (edit, done) = groupScreen(opened)
        // The edit screen starts with the two current members, the owner and user 2, already
        // selected.
        assertEquals(2, edit.findViewById<RecyclerView>(R.id.recyclerSelected).adapter!!.itemCount)
        edit.findViewById<EditText>(R.id.edtGroupTitle).setText("Dog and cat walkers")
        edit.findViewById<RecyclerView>(R.id.recyclerFriend).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The top-bar icon submits the edit, and the screen finishes once the server has answered.
        edit.imgTopMap.performClick()
        StandIn.waitUntil { edit.isFinishing }
        done()

        // The details reload after the result, so the member list grows to 3.
        StandIn.waitUntil { opened.detail.listMember.size == 3 }
        // single() shows the rename updated the one conversation row instead of adding another.
        assertEquals("Dog and cat walkers", rows(server, "conversations").single().get("group_name").asString)
        assertEquals("3 OF 100", opened.detail.findViewById<TextView>(R.id.txtMemberCount).text)
        opened.detail.onBackPressed()
        // Back sends the new name in the detail's result, and the chat shows it as its title.
        opened.back()
        assertEquals("Dog and cat walkers", opened.chat.txtTopTitle.text)
    }

    /** G4: a member asks to add a friend; the server holds it as a request to the owner. */
    @Test
    fun g4_memberRequestsToAddAFriend() {
        ChatFixtures.benMakesGroup(server, "Dog walkers")
        post(server, "feed/follow-unfollow", "user_id" to 3, "following_id" to 1)
        StandIn.logIn("anna@example.com", "anna123")
        val opened = Opened("Dog walkers")

        opened.detail.findViewById<View>(R.id.lnrAddMembers).performClick()
        val (add, done) = groupScreen(opened)
        add.findViewById<RecyclerView>(R.id.recyclerFriend).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        add.imgTopMap.performClick()
        StandIn.waitUntil { add.isFinishing }
        done()
        // Exactly one row for user 3, whose state is "request" and added_by is 1: the member's
        // request waits for the owner, and user 3 is not a member yet.
        val paws = rows(server, "group_members").single { it.get("user_id").asInt == 3 }
        assertEquals("request", paws.get("state").asString)
        assertEquals(1, paws.get("added_by").asInt)
    }

    /** G5: the owner sees Ben's request for Paws and accepts it; Paws becomes a member. */
    @Test
    fun g5_ownerAcceptsAJoinRequest() {
        val group = annasGroup("Dog walkers", "2")
        // The join request is seeded straight through the stub endpoint, as user 2 asking to add
        // user 3 to the group.
        post(server, "chat/sendgroupjoinrequestexternal", "member_id" to 3, "added_by" to 2, "group_id" to group)
        StandIn.logIn("anna@example.com", "anna123")
        val opened = Opened("Dog walkers")
        val paws = opened.row("Paws Shelter")
        // The owner sees an accept control on a row that is still a request.
        assertEquals(View.VISIBLE, paws.findViewById<View>(R.id.txtAccept).visibility)

        paws.findViewById<View>(R.id.txtAccept).performClick()
        // The request row is the last member in the list; the test waits until it is no longer
        // flagged as requested.
        StandIn.waitUntil { !opened.detail.listMember.last().isRequested }
        assertEquals("member", rows(server, "group_members").single { it.get("user_id").asInt == 3 }.get("state").asString)
    }

    /** G6: the owner removes Paws from her group; in Ben's group Anna leaves, and its chat closes. */
    @Test
    fun g6_ownerRemovesAMemberAndAMemberLeaves() {
        // The owner's group has users 2 and 3, so removing user 3 leaves 2 members.
        annasGroup("Dog walkers", "2,3")
        ChatFixtures.benMakesGroup(server, "Cat sitters")
        StandIn.logIn("anna@example.com", "anna123")
        val mine = Opened("Dog walkers")
        mine.row("Paws Shelter").findViewById<View>(R.id.llDelete).performClick()
        confirm()
        StandIn.waitUntil { "Paws Shelter" !in mine.names() }
        assertEquals("2 OF 100", mine.detail.findViewById<TextView>(R.id.txtMemberCount).text)
        // Removing changes the state of user 3's single row to "removed"; the row is neither
        // deleted nor duplicated.
        assertEquals(listOf("removed"), rows(server, "group_members").filter { it.get("user_id").asInt == 3 }.map { it.get("state").asString })

        // A second Opened in the same test; both chats sit in the list that @After tears down.
        val bens = Opened("Cat sitters")
        bens.detail.findViewById<View>(R.id.lnrLeaveGroup).performClick()
        confirm()
        // Leaving finishes the detail; handing its result to the chat then closes the chat too.
        StandIn.waitUntil { bens.detail.isFinishing }
        bens.back()
        assertEquals(true, bens.chat.isFinishing)
        // Maps each group where user 1 is still a member to its name, and only the owned group
        // remains.
        assertEquals(listOf("Dog walkers"), rows(server, "group_members").filter { it.get("user_id").asInt == 1 && it.get("state").asString == "member" }
            .map { m -> rows(server, "conversations").single { it.get("conversation_id").asInt == m.get("group_id").asInt }.get("group_name").asString })
    }

    /** G7: the owner deletes the group after confirming; it is gone and its chat closes. */
    @Test
    fun g7_ownerDeletesTheGroup() {
        annasGroup("Dog walkers", "2")
        StandIn.logIn("anna@example.com", "anna123")
        val opened = Opened("Dog walkers")
        shadowOf(opened.detail).clickMenuItem(R.id.action_delete)
        confirm()
        StandIn.waitUntil { opened.detail.isFinishing }
        opened.back()
        assertEquals(true, opened.chat.isFinishing)
        // Deleting removes the conversation row from the server entirely.
        assertEquals(0, rows(server, "conversations").size)
    }
}
