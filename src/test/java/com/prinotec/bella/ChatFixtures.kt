package com.prinotec.bella

import android.app.Activity
import android.widget.TextView
import bellastub.BellaServer
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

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

    /** The text of the alert bar (showErrorAlert / showInfoAlert / showSuccessAlert) on screen, or null. */
    fun alertText(activity: Activity): String? =
        activity.findViewById<TextView>(R.id.snackbar_text)?.text?.toString()

    /** Server rows of a table, copied under the server's lock. */
    fun rows(server: BellaServer, table: String): List<JsonObject> = synchronized(server) { server.rows(table).toList() }
}
