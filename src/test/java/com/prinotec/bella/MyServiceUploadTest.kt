package com.prinotec.bella

import android.app.ActivityManager
import android.content.ComponentName
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.prinotec.bella.activities.AddPostActivity
import com.prinotec.bella.activities.FeedListActivity
import com.prinotec.bella.activities.Posting
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MyServiceUploadTest {
    private val server = StandIn.start()
    private val app = RuntimeEnvironment.getApplication()

    init {
        Posting.logInToPost()
    }

    @After
    fun stop() = server.stop()

    /** A photo post from the form; returns the form once it has gone on to the feed. */
    private fun photoPost(description: String): AddPostActivity {
        val post = Robolectric.buildActivity(AddPostActivity::class.java).setup().get()
        post.binding.edtDesc.setText(description)
        Posting.addCameraPhoto(post)
        post.binding.txtPost.performClick()
        StandIn.waitUntil { Posting.queue().isNotEmpty() }
        return post
    }

    /** The service the last screen asked for, started as the system does. */
    private fun startedService(): ServiceController<MyServiceUpload> {
        StandIn.waitUntil { shadowOf(app).peekNextStartedService() != null }
        return Robolectric.buildService(MyServiceUpload::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
    }

    private fun feed(description: String) =
        synchronized(server) { server.rows("feeds").firstOrNull { it.get("description").asString == description } }

    @Test
    fun sh2_u2_bannerShowsThePendingPostAndDiscardDropsIt() {
        val post = photoPost("Not this one")
        StandIn.waitUntil { shadowOf(post).peekNextStartedActivity() != null }
        val feedScreen = Robolectric.buildActivity(FeedListActivity::class.java, shadowOf(post).nextStartedActivity).setup()
        val feed = feedScreen.get()
        val row = Posting.queue().single()
        // the system lists the service as running once it is started
        val running = ActivityManager.RunningServiceInfo().apply { service = ComponentName(app, MyServiceUpload::class.java) }
        shadowOf(app.getSystemService(ActivityManager::class.java)).setServices(listOf(running))
        // the stand-in S3 stores a file under the server's lock: held, the photo can't finish first
        val service = synchronized(server) {
            val service = startedService()
            // one main-thread step at a time until the service takes the post up (its photo then goes
            // to S3 in the background, and the steps that follow it wait on the main thread)
            val main = shadowOf(Looper.getMainLooper())
            val end = System.currentTimeMillis() + 15000
            while (BaseActivity.postId != row.postid && System.currentTimeMillis() < end) if (main.isIdle) Thread.sleep(5) else main.runOneTask()

            // back on the feed while the post is on its way: the banner tells its state (connecting,
            // or the photo's transfer started: its progress not yet reported)
            feedScreen.pause().resume()
            assertEquals(View.VISIBLE, feed.llMediaProgress.visibility)
            assertTrue(feed.tvMediaProgress.text.toString() in setOf("We will automatically post when possible", "Please wait..."))

            feed.imgCancelUpload.performClick()
            val sheet = ShadowDialog.getLatestDialog()
            assertEquals(app.getString(R.string.are_you_sure_want_to_discard_this_post),
                sheet.findViewById<TextView>(R.id.txtDialogDesc).text.toString())
            sheet.findViewById<View>(R.id.txtSubmit).performClick()
            assertEquals(View.GONE, feed.llMediaProgress.visibility)
            assertEquals(MyServiceUpload::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
            service
        }
        service.destroy()
        StandIn.waitUntil { Posting.queue().isEmpty() }
    }

    /** Offline the post waits in the queue (the service stops at once); the next start sends it. */
    @Test
    fun u1_offlinePostWaitsInTheQueue() {
        val connectivity = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        val network = app.getSystemService(ConnectivityManager::class.java).activeNetworkInfo
        connectivity.setActiveNetworkInfo(null)
        val post = photoPost("Rex offline")
        StandIn.waitUntil { post.window.decorView.findViewById<TextView>(R.id.snackbar_text) != null }
        assertEquals(app.getString(R.string.no_internet_connection_service),
            post.window.decorView.findViewById<TextView>(R.id.snackbar_text).text.toString())
        assertNull(shadowOf(post).peekNextStartedActivity())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        val feedScreen = Robolectric.buildActivity(FeedListActivity::class.java, shadowOf(post).nextStartedActivity).setup()
        val offline = startedService().get()
        StandIn.waitUntil { shadowOf(offline).isStoppedBySelf }
        assertEquals(1, Posting.queue().size)

        connectivity.setActiveNetworkInfo(network)
        feedScreen.pause().resume()
        startedService()
        StandIn.waitUntil { feed("Rex offline") != null }
        StandIn.waitUntil { Posting.queue().isEmpty() }
    }

    /** The server refuses Anna's edit of Ben's post: the service stops and keeps the row, no retry loop. */
    @Test
    fun u1_refusedPostStopsTheServiceAndStaysQueued() {
        val intent = Intent(app, AddPostActivity::class.java).putExtra("FEED_ID", 92)
        val edit = Robolectric.buildActivity(AddPostActivity::class.java, intent).setup().get()
        StandIn.waitUntil { edit.listPostData.isNotEmpty() }
        edit.binding.edtDesc.setText("Mine now")
        edit.binding.txtPost.performClick()
        StandIn.waitUntil { shadowOf(edit).peekNextStartedActivity() != null }
        Robolectric.buildActivity(FeedListActivity::class.java, shadowOf(edit).nextStartedActivity).setup()
        val service = startedService().get()
        StandIn.waitUntil { shadowOf(service).isStoppedBySelf }
        assertEquals(1, Posting.queue().size)
        assertEquals("Mia found the sunniest spot again.", synchronized(server) {
            server.rows("feeds").single { it.get("feed_id").asInt == 92 }.get("description").asString
        })
    }
}
