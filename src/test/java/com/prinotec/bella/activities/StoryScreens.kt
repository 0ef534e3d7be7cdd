package com.prinotec.bella.activities

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import bellastub.BellaServer
import com.google.gson.JsonObject
import com.prinotec.bella.R
import com.prinotec.bella.StandIn
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Test helper for the stories screens: stories on the stand-in server, and what a user sees and taps. */
object StoryScreens {
    /** A story row on the server (cover story_fun.png; categories "80,81" style; approved 1, pending 0, rejected 2). */
    fun addStory(server: BellaServer, id: Int, user: Int, title: String, categories: String, approved: Int = 1,
                 videoUrl: String = "", reason: String = "", media: List<Pair<Int, String>> = listOf()) = synchronized(server) {
        server.rows("stories").add(JsonObject().apply {
            addProperty("story_id", id); addProperty("user_id", user); addProperty("classic", 0)
            addProperty("title", title); addProperty("description", "All about $title")
            addProperty("categories", categories); addProperty("mainstory_image", "story_fun.png")
            addProperty("video_url", videoUrl); addProperty("is_approved", approved)
            addProperty("rejected_reason", reason); addProperty("created_date", 1700000000L + id)
        })
        for ((mediaId, name) in media) server.rows("story_media").add(JsonObject().apply {
            addProperty("story_images_id", mediaId); addProperty("story_id", id); addProperty("story_image", name)
        })
    }

    /** The rows of a server table whose field equals the value. */
    fun rows(server: BellaServer, table: String, field: String, value: Int) =
        synchronized(server) { server.rows(table).filter { it.get(field)?.asInt == value } }

    /** Row i of a list, laid out and bound (the list scrolls to it). */
    fun row(a: Activity, list: Int, i: Int): View {
        val rv = a.findViewById<RecyclerView>(list)
        rv.scrollToPosition(i)
        val size = View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY)
        rv.measure(size, size)
        rv.layout(0, 0, 2000, 2000)
        val view = rv.findViewHolderForAdapterPosition(i)!!.itemView
        DataBindingUtil.getBinding<ViewDataBinding>(view)?.executePendingBindings()
        return view
    }

    fun count(a: Activity, list: Int) = a.findViewById<RecyclerView>(list).adapter?.itemCount ?: 0

    fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()

    /** The message of the alert bar the screen shows. */
    fun alert(a: Activity) = a.findViewById<TextView>(R.id.snackbar_text)?.text?.toString()

    /** Starts the screen the caller started, as the system would. */
    fun next(caller: Activity): Activity {
        val intent = shadowOf(caller).nextStartedActivity
        return Robolectric.buildActivity(screen(intent.component!!.className), intent).setup().get()
    }

    /** Runs the screen the caller started for a result, lets act finish it, and hands its result back. */
    fun answer(caller: Activity, act: (Activity) -> Unit) {
        val started = shadowOf(caller).nextStartedActivityForResult
        val screen = Robolectric.buildActivity(screen(started.intent.component!!.className), started.intent).setup().get()
        act(screen)
        StandIn.waitUntil { screen.isFinishing }
        shadowOf(caller).receiveResult(started.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
    }

    /** Clicks the item of the pop-up menu that is showing. */
    fun menu(label: String) {
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        val items = popup.contentView as ViewGroup
        (0 until items.childCount).map { items.getChildAt(it) }.first { (it as? TextView)?.text == label }.performClick()
    }

    @Suppress("UNCHECKED_CAST")
    private fun screen(name: String) = Class.forName(name) as Class<Activity>
}
