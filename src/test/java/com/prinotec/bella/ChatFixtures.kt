package com.prinotec.bella

import android.widget.TextView
import bellastub.BellaServer
import com.prinotec.bella.activities.ChatActivity
import com.prinotec.bella.activities.ChatDetailActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.android.controller.ActivityController

/** Test helper for the chat, group and push tests: the other users' side, and what a screen shows. */
object ChatFixtures {
    /** One API call as another user's device makes it (form-encoded POST), for the other side of a test. */
    fun post(server: BellaServer, path: String, vararg form: Pair<String, Any>): JsonObject {
        val c = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.outputStream.use { out ->
            out.write(form.joinToString("&") { (k, v) -> k + "=" + URLEncoder.encode("$v", "UTF-8") }.toByteArray())
        }
        return JsonParser.parseString(c.inputStream.bufferedReader().readText()).asJsonObject
    }

    /** Ben (user 2) writes to Anna (user 1); returns the new chat_id. */
    fun benWritesToAnna(server: BellaServer, text: String): Int =
        post(server, "chat/add-message", "owner_id" to 2, "receiver_id" to 1, "conversation_id" to 0, "message" to text,
            "message_type" to 0, "type" to 1, "file" to "", "thumbnail" to "").getAsJsonObject("data").get("chat_id").asInt

    /** Ben creates a group with Anna in it; returns the group id. */
    fun benMakesGroup(server: BellaServer, name: String): Int =
        post(server, "chat/creategroup", "user_id" to 2, "group_name" to name, "member_id" to "1", "thumbnail" to "")
            .getAsJsonObject("data").get("conversation_id").asInt

    /** Server rows of a table, copied under the server's lock. */
    fun rows(server: BellaServer, table: String): List<JsonObject> = synchronized(server) { server.rows(table).toList() }

    /** The signed-in user opens the conversation of this name from the chat list's chats (tab 0) or groups (tab 1). */
    fun openChat(name: String, tab: Int = 0): ActivityController<ChatDetailActivity> {
        val chat = Robolectric.buildActivity(ChatActivity::class.java).setup().get()
        // the chats' first load ends first: its reply fills the list of the tab shown when it lands
        StandIn.waitUntil { ShadowDialog.getLatestDialog()?.isShowing != true }
        chat.binding.tabLayout.getTabAt(tab)!!.select()
        val list = if (tab == 0) chat.binding.recyclerChat else chat.binding.recyclerGroup
        StandIn.waitUntil { (0 until (list.adapter?.itemCount ?: 0)).any { list.findViewHolderForAdapterPosition(it) != null } }
        while (shadowOf(chat).nextStartedActivity != null) Unit
        (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
            .first { it.findViewById<TextView>(R.id.txtName).text == name }.performClick()
        return Robolectric.buildActivity(ChatDetailActivity::class.java, shadowOf(chat).nextStartedActivity).setup()
    }
}
