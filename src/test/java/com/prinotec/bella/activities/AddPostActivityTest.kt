package com.prinotec.bella.activities

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.widget.Button
import android.widget.TextView
import com.prinotec.bella.MyServiceUpload
import com.prinotec.bella.R
import com.prinotec.bella.StandIn
import com.prinotec.bella.database.AppDatabase
import com.yalantis.ucrop.UCropActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class AddPostActivityTest {
    private val server = StandIn.start()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = server.stop()

    /** Hands an activity's result back to the screen that started it. */
    private fun returnResult(caller: Activity, started: Intent, callee: Activity) =
        shadowOf(caller).receiveResult(started, shadowOf(callee).resultCode, shadowOf(callee).resultIntent)

    @Test
    fun pm1_pm11_cameraPhotoPostReachesTheFeed() {
        StandIn.logIn("anna@example.com", "anna123")
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)
        val post = Robolectric.buildActivity(AddPostActivity::class.java).setup().get()
        post.binding.edtDesc.setText("Rex at the beach")
        post.binding.imgAddCamera.performClick()

        val toCamera = shadowOf(post).nextStartedActivity
        val camera = Robolectric.buildActivity(CameraActivity::class.java, toCamera).setup().get()
        val videoLabel = camera.findViewById<TextView>(R.id.txtVideo)
        StandIn.waitUntil { videoLabel.currentTextColor == app.getColor(R.color.post_disable_color) }
        camera.findViewById<android.view.View>(R.id.imgCapture).performClick()
        StandIn.waitUntil { camera.isFinishing }
        returnResult(post, toCamera, camera)

        val toCrop = shadowOf(post).nextStartedActivity
        val crop = Robolectric.buildActivity(ImageCropActivity::class.java, toCrop).setup().get()
        val toUCrop = shadowOf(crop).nextStartedActivity
        val uCrop = Robolectric.buildActivity(UCropActivity::class.java, toUCrop).setup().get()
        val buttons = (uCrop.window.decorView as android.view.ViewGroup)
        fun find(v: android.view.View): Button? = if (v is Button && v.text == "Crop") v else if (v is android.view.ViewGroup) (0 until v.childCount).mapNotNull { find(v.getChildAt(it)) }.firstOrNull() else null
        find(buttons)!!.performClick()
        returnResult(crop, toUCrop, uCrop)
        returnResult(post, toCrop, crop)
        assertEquals(1, post.listPostData.size)

        post.binding.txtPost.performClick()
        StandIn.waitUntil { shadowOf(post).peekNextStartedActivity() != null }
        val toFeed = shadowOf(post).nextStartedActivity
        assertEquals(FeedListActivity::class.java.name, toFeed.component!!.className)
        val rows = Executors.newSingleThreadExecutor().submit<List<Int>> { AppDatabase.getInstance(app).addPostDao().getAll().map { it.api_type } }.get()
        assertEquals(listOf(1), rows)

        val feed = Robolectric.buildActivity(FeedListActivity::class.java, toFeed).setup().get()
        StandIn.waitUntil { shadowOf(app).peekNextStartedService() != null }
        val shown = feed.binding.recyclerFeed.adapter!!.itemCount
        Robolectric.buildService(MyServiceUpload::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        StandIn.waitUntil { feed.binding.recyclerFeed.adapter!!.itemCount > shown }
        synchronized(server) {
            val made = server.rows("feeds").single { it.get("description").asString == "Rex at the beach" }
            println(made.toString() + server.rows("feed_pics").toString())
        }
    }
}
