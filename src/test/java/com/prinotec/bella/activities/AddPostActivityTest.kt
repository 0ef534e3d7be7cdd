package com.prinotec.bella.activities

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.prinotec.bella.MyServiceUpload
import com.prinotec.bella.R
import com.prinotec.bella.StandIn
import com.prinotec.bella.Utils.SharedPreferenceUtil
import com.prinotec.bella.customAudioViews.SoundFile
import com.prinotec.bella.database.AppDatabase
import com.prinotec.bella.database.entities.AddPost
import com.prinotec.bella.model.AddFeedPostServiceData
import com.yalantis.ucrop.UCropActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class AddPostActivityTest {
    private val server = StandIn.start()
    private val app = RuntimeEnvironment.getApplication()

    init {
        StandIn.logIn("anna@example.com", "anna123")
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)
        SharedPreferenceUtil.putValue(SharedPreferenceUtil.FEED_WALK_THROUGH, true) // seen before
    }

    @After
    fun stop() = server.stop()

    /** Hands an activity's result back to the screen that started it. */
    private fun returnResult(caller: Activity, started: Intent, callee: Activity) =
        shadowOf(caller).receiveResult(started, shadowOf(callee).resultCode, shadowOf(callee).resultIntent)

    private fun button(activity: Activity, text: String): Button {
        fun find(v: View): Button? = if (v is Button && v.text == text) v
        else if (v is ViewGroup) (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) } else null
        return find(activity.window.decorView)!!
    }

    /** PM3 and PM5 as a user does them: a photo from the camera screen, cropped as it is. */
    private fun addCameraPhoto(post: AddPostActivity) {
        post.binding.imgAddCamera.performClick()
        val toCamera = shadowOf(post).nextStartedActivity
        val camera = Robolectric.buildActivity(CameraActivity::class.java, toCamera).setup().get()
        val videoLabel = camera.findViewById<TextView>(R.id.txtVideo)
        StandIn.waitUntil { videoLabel.currentTextColor == app.getColor(R.color.post_disable_color) }
        camera.findViewById<View>(R.id.imgCapture).performClick()
        StandIn.waitUntil { camera.isFinishing }
        returnResult(post, toCamera, camera)

        val toCrop = shadowOf(post).nextStartedActivity
        val crop = Robolectric.buildActivity(ImageCropActivity::class.java, toCrop).setup().get()
        val toUCrop = shadowOf(crop).nextStartedActivity
        val uCrop = Robolectric.buildActivity(UCropActivity::class.java, toUCrop).setup().get()
        button(uCrop, "Crop").performClick()
        returnResult(crop, toUCrop, uCrop)
        returnResult(post, toCrop, crop)
    }

    private fun queue(): List<AddPost> =
        Executors.newSingleThreadExecutor().submit<List<AddPost>> { AppDatabase.getInstance(app).addPostDao().getAll() }.get()

    /** Post, then the feed the app goes to starts the upload service (BaseActivity.onResume). */
    private fun postAndUpload(post: AddPostActivity): FeedListActivity {
        post.binding.txtPost.performClick()
        StandIn.waitUntil { shadowOf(post).peekNextStartedActivity() != null }
        val feed = Robolectric.buildActivity(FeedListActivity::class.java, shadowOf(post).nextStartedActivity).setup().get()
        StandIn.waitUntil { shadowOf(app).peekNextStartedService() != null }
        Robolectric.buildService(MyServiceUpload::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        return feed
    }

    private fun feed(description: String): JsonObject? =
        synchronized(server) { server.rows("feeds").firstOrNull { it.get("description").asString == description } }

    private fun pictures(feedId: Int): List<JsonObject> =
        synchronized(server) { server.rows("feed_pics").filter { it.get("feed_id").asInt == feedId } }

    @Test
    fun pm1_pm11_cameraPhotoPostReachesTheFeed() {
        val post = Robolectric.buildActivity(AddPostActivity::class.java).setup().get()
        post.binding.edtDesc.setText("Rex at the beach")
        addCameraPhoto(post)
        assertEquals(1, post.listPostData.size)

        post.binding.txtPost.performClick()
        StandIn.waitUntil { shadowOf(post).peekNextStartedActivity() != null }
        val toFeed = shadowOf(post).nextStartedActivity
        assertEquals(FeedListActivity::class.java.name, toFeed.component!!.className)
        val row = queue().single()
        assertEquals(1, row.api_type)
        val data = Gson().fromJson(row.api_data, AddFeedPostServiceData::class.java)
        assertEquals(20, data.pet_id)
        assertEquals(File(Uri.parse(post.listPostData[0].feed_photo).path!!).length(), data.totalSize)

        // the feed screen starts the service; it uploads the photo to S3, sends the post, empties the queue
        val feed = Robolectric.buildActivity(FeedListActivity::class.java, toFeed).setup().get()
        StandIn.waitUntil { shadowOf(app).peekNextStartedService() != null && feed.binding.recyclerFeed.adapter != null }
        val shown = feed.binding.recyclerFeed.adapter!!.itemCount
        Robolectric.buildService(MyServiceUpload::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        StandIn.waitUntil { (feed.binding.recyclerFeed.adapter?.itemCount ?: 0) > shown }
        val made = feed("Rex at the beach")!!
        assertEquals(20, made.get("pet_id").asInt)
        val photo = pictures(made.get("feed_id").asInt).single().get("feed_photo").asString
        assertTrue(photo.startsWith("Feed_Image"))
        assertNotNull(server.file(photo))
        assertEquals(0, queue().size)
        // the banner goes once the queue is done
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(View.GONE, feed.llMediaProgress.visibility)
    }

    @Test
    fun pm2_pm10_editedPostSwapsItsServerPicture() {
        val intent = Intent(app, AddPostActivity::class.java).putExtra("FEED_ID", 91)
        val edit = Robolectric.buildActivity(AddPostActivity::class.java, intent).setup().get()
        StandIn.waitUntil { edit.listPostData.isNotEmpty() }
        assertEquals("Morning walk in the park with Rex.", edit.binding.edtDesc.text.toString())
        assertEquals(app.getString(R.string.update_post), edit.binding.txtPost.text.toString())
        // PM10: the server's picture is closed on its page, a new photo takes its place
        edit.binding.viewPagerImages.findViewById<View>(R.id.imgClose).performClick()
        addCameraPhoto(edit)
        edit.binding.edtDesc.setText("Evening walk with Rex")
        postAndUpload(edit)

        StandIn.waitUntil { feed("Evening walk with Rex") != null }
        val pics = pictures(91)
        assertEquals(listOf(1), pics.map { it.get("is_photo").asInt })
        assertTrue(pics.single().get("feed_photo").asString.startsWith("Feed_Image"))
        StandIn.waitUntil { queue().isEmpty() }
    }

    @Test
    fun pm7_pm8_pm9_tagsSoundPrivacyAndPlaceReachTheServer() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val post = Robolectric.buildActivity(AddPostActivity::class.java).setup().get()
        post.binding.edtDesc.setText("Rex says hello")
        addCameraPhoto(post)

        // PM9: friends only, shown on the map at the device's place (named by the geocoder)
        post.binding.lnrPostType.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val popup = shadowOf(app).latestPopupWindow
        popup.contentView.findViewById<View>(R.id.lnrFriend).performClick()
        assertEquals(app.getString(R.string.friend), post.binding.txtPostType.text.toString())
        post.binding.imgLocationSwitch.performClick()
        val here = Location(LocationManager.GPS_PROVIDER).apply { latitude = 48.1374; longitude = 11.5755; time = System.currentTimeMillis() }
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).simulateLocation(here)

        // PM7: Ben is tagged
        post.imgTopMap.performClick()
        StandIn.waitUntil { shadowOf(post).peekNextStartedActivity() != null }
        val toTags = shadowOf(post).nextStartedActivity
        val tags = Robolectric.buildActivity(TagFriendsActivity::class.java, toTags).setup().get()
        tags.binding.recyclerFriends.getChildAt(0).performClick()
        tags.binding.imgTransparent.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        returnResult(post, toTags, tags)
        assertEquals("2", post.friendid)

        // PM8: a bark picked on the sound screen
        val bark = File(app.cacheDir, "bark.wav")
        SoundFile(ShortArray(8000) { (it % 50 * 400).toShort() }, 8000, 1).writeWav(bark, 0, 1000)
        post.binding.lnrUploadPetSound.performClick()
        val toSound = shadowOf(post).nextStartedActivity
        val sound = Robolectric.buildActivity(AddAudioActivity::class.java, toSound).setup().get()
        sound.binding.txtAudioUpload.performClick()
        val toPick = shadowOf(sound).nextStartedActivity
        shadowOf(sound).receiveResult(toPick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(bark)))
        StandIn.waitUntil { sound.binding.rlAudioEdit.visibility == View.VISIBLE }
        sound.binding.txtAudioDone.performClick()
        returnResult(post, toSound, sound)
        assertEquals(View.VISIBLE, post.binding.imgSound.visibility)

        postAndUpload(post)
        StandIn.waitUntil { feed("Rex says hello") != null }
        val made = feed("Rex says hello")!!
        assertEquals("2", made.get("tags").asString)
        assertEquals(2, made.get("feed_type").asInt)
        assertEquals(1, made.get("show_on_map").asInt)
        assertEquals("Marienplatz 8, 80331 Munich, Germany", made.get("location").asString)
        assertEquals("48.1374", made.get("latitude").asString)
        val soundName = made.get("sound_file").asString
        assertTrue(soundName.endsWith(".wav"))
        assertNotNull(server.file(soundName))
    }
}
