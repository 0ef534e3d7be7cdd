package com.prinotec.bella.activities

import android.app.Activity
import android.content.Intent
import android.os.Looper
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
import java.time.Duration

/** Test helpers of the feed, comment and search screens: frames, menus, rows, seed posts. */
object FeedScreens {
    /** Lets the main looper's clock run (layout passes, short delays, view animations). */
    fun frames(ms: Long = 100) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Tells the window's scroll listeners, as a device's draw pass does after a scroll. */
    fun scrolled(view: View) {
        val dispatch = android.view.ViewTreeObserver::class.java.getDeclaredMethod("dispatchOnScrollChanged")
        dispatch.isAccessible = true
        dispatch.invoke(view.viewTreeObserver)
    }

    /** The data binding of a list row, after a layout pass. */
    fun <T : ViewDataBinding> row(list: RecyclerView, position: Int): T {
        frames()
        list.scrollToPosition(position)
        list.requestLayout() // as a device does when the rows' pictures arrive
        frames()
        return DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(position)!!.itemView)!!
    }

    /** The view under root (a row, a dialog) showing exactly this text. */
    fun withText(root: View, text: String): View? {
        if (root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) withText(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Clicks the row of a list that shows this text. */
    fun clickRow(list: RecyclerView, text: String) {
        frames()
        (0 until list.childCount).map { list.getChildAt(it) }.first { withText(it, text) != null }.performClick()
    }

    /** Clicks the item of the popup menu that is showing. */
    fun clickMenu(label: String) {
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        withText(popup.contentView, label)!!.performClick()
        frames()
    }

    /** The labels of the popup menu that is showing. */
    fun menuLabels(): List<String> {
        val content = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as ViewGroup
        return (0 until content.childCount).map { (content.getChildAt(it) as TextView).text.toString() }
    }

    /** The message of the top snackbar shown in this window. */
    fun snackbar(root: View): String? = root.rootView.findViewById<TextView>(R.id.snackbar_text)?.text?.toString()

    /** The intent with which the activity asked for that screen, once it has (other started intents are passed over). */
    fun started(from: Activity, type: Class<out Activity>): Intent {
        val shadow = shadowOf(from)
        var found: Intent? = null
        StandIn.waitUntil {
            while (found == null) {
                val intent = shadow.nextStartedActivity ?: break
                if (intent.component?.className == type.name) found = intent
            }
            while (found == null) {
                val intent = shadow.nextStartedActivityForResult?.intent ?: break
                if (intent.component?.className == type.name) found = intent
            }
            found != null
        }
        return found!!
    }

    /** What the activity handed to the system's share chooser, once it has. */
    fun shared(from: Activity): Intent {
        var chooser: Intent? = null
        StandIn.waitUntil {
            while (chooser == null) {
                val intent = shadowOf(from).nextStartedActivity ?: break
                if (intent.action == Intent.ACTION_CHOOSER) chooser = intent
            }
            chooser != null
        }
        return chooser!!.getParcelableExtra(Intent.EXTRA_INTENT)!!
    }

    /** Starts the screen the activity asked for, with the intent it sent. */
    fun <T : Activity> open(from: Activity, type: Class<T>): T = Robolectric.buildActivity(type, started(from, type)).setup().get()

    /** Adds a post (type 1) of a seed user, with one picture, a video or a sound. */
    fun addPost(server: BellaServer, id: Int, userId: Int, text: String, daysAgo: Int = 1,
                photo: String = "post_nap.png", video: String = "", sound: String = "", at: String = ",") {
        val created = System.currentTimeMillis() / 1000 - daysAgo * 86400L
        synchronized(server) {
            server.rows("feeds").add(json("feed_id" to id, "user_id" to userId, "pet_id" to 0, "type" to 1, "feed_type" to 1,
                "description" to text, "created_date" to created, "sound_file" to sound,
                "latitude" to at.substringBefore(","), "longitude" to at.substringAfter(",")))
            server.rows("feed_pics").add(json("feed_pics_id" to id * 10, "feed_id" to id, "is_photo" to if (video.isEmpty()) 1 else 0,
                "feed_photo" to photo, "feed_video" to video, "thumb_photo" to photo, "is_main" to 1))
        }
    }

    fun json(vararg pairs: Pair<String, Any>): JsonObject {
        val o = JsonObject()
        for ((k, v) in pairs) if (v is Number) o.addProperty(k, v) else o.addProperty(k, v.toString())
        return o
    }

    /** The rows of a server table that match. */
    fun rows(server: BellaServer, table: String, match: (JsonObject) -> Boolean): List<JsonObject> =
        synchronized(server) { server.rows(table).filter(match) }

    fun JsonObject.int(key: String): Int = get(key)?.asInt ?: 0
}
