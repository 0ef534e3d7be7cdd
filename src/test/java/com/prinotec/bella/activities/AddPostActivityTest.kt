/*
 * Runs AddPostActivity from the form to the server. Media come from the Posting helpers or from
 * the screens that the post starts, and Posting.returnResult hands those screens' results back.
 * The post button queues the post and opens FeedListActivity; starting that feed makes it start
 * MyServiceUpload, which the test then builds and runs by hand. The server's feeds and feed_pics
 * rows are read under synchronized(server), and the queue must end empty. Posting.logInToPost runs
 * in init, after the server field is set, since property initializers and init blocks run in
 * declaration order.
 */
package com.prinotec.bella.activities

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.location.Location
import android.location.LocationManager
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.prinotec.bella.MyServiceUpload
import com.prinotec.bella.R
import com.prinotec.bella.StandIn
import com.prinotec.bella.Utils.Utility
import com.prinotec.bella.customAudioViews.SoundFile
import com.prinotec.bella.model.AddFeedPostServiceData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AddPostActivityTest {
    private val server = StandIn.start()
    private val app = RuntimeEnvironment.getApplication()

    init {
        Posting.logInToPost()
    }

    @After
    fun stop() = server.stop()

    /** Post, then the feed the app goes to starts the upload service (BaseActivity.onResume). */
    private fun postAndUpload(post: AddPostActivity): FeedListActivity {
        post.binding.txtPost.performClick()
        StandIn.waitUntil { shadowOf(post).peekNextStartedActivity() != null }
        // The feed is built from the intent the post started, and starting it starts the upload
        // service; the service is then created and given one start command by hand.
        val feed = Robolectric.buildActivity(FeedListActivity::class.java, shadowOf(post).nextStartedActivity).setup().get()
        StandIn.waitUntil { shadowOf(app).peekNextStartedService() != null }
        // The start command is delivered with flags 0 and start id 1.
        Robolectric.buildService(MyServiceUpload::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        return feed
    }

    /**
     * The first feeds row with exactly this description, or null.
     */
    private fun feed(description: String): JsonObject? =
        synchronized(server) { server.rows("feeds").firstOrNull { it.get("description").asString == description } }

    /**
     * All feed_pics rows of one feed.
     */
    private fun pictures(feedId: Int): List<JsonObject> =
        synchronized(server) { server.rows("feed_pics").filter { it.get("feed_id").asInt == feedId } }

    @Test
    fun pm1_pm11_cameraPhotoPostReachesTheFeed() {
        val post = Robolectric.buildActivity(AddPostActivity::class.java).setup().get()
        post.binding.edtDesc.setText("Rex at the beach")
        Posting.addCameraPhoto(post)
        assertEquals(1, post.listPostData.size)

        post.binding.txtPost.performClick()
        StandIn.waitUntil { shadowOf(post).peekNextStartedActivity() != null }
        val toFeed = shadowOf(post).nextStartedActivity
        assertEquals(FeedListActivity::class.java.name, toFeed.component!!.className)
        // The post is queued before the feed opens: exactly one row, with api_type 1.
        val row = Posting.queue().single()
        assertEquals(1, row.api_type)
        val data = Gson().fromJson(row.api_data, AddFeedPostServiceData::class.java)
        // The pet id comes from the account that Posting.logInToPost signed in.
        assertEquals(20, data.pet_id)
        // totalSize must equal the byte length of the picked photo file, found through the path of
        // its file URI.
        assertEquals(File(Uri.parse(post.listPostData[0].feed_photo).path!!).length(), data.totalSize)

        // the feed screen starts the service; it uploads the photo to S3, sends the post, empties the queue
        val feed = Robolectric.buildActivity(FeedListActivity::class.java, toFeed).setup().get()
        StandIn.waitUntil { shadowOf(app).peekNextStartedService() != null && feed.binding.recyclerFeed.adapter != null }
        // The item count taken before the upload lets the wait below see the new post arrive.
        val shown = feed.binding.recyclerFeed.adapter!!.itemCount
        Robolectric.buildService(MyServiceUpload::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        StandIn.waitUntil { (feed.binding.recyclerFeed.adapter?.itemCount ?: 0) > shown }
        val made = feed("Rex at the beach")!!
        assertEquals(20, made.get("pet_id").asInt)
        val photo = pictures(made.get("feed_id").asInt).single().get("feed_photo").asString
        // The uploaded photo's name must start with the Feed_Image prefix.
        assertTrue(photo.startsWith("Feed_Image"))
        assertNotNull(server.file(photo))
        assertEquals(0, Posting.queue().size)
        // the banner goes once the queue is done
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // Two idle seconds must be enough for the progress banner to be hidden.
        assertEquals(View.GONE, feed.llMediaProgress.visibility)
    }

    @Test
    fun pm2_pm10_editedPostSwapsItsServerPicture() {
        // FEED_ID 91 opens the screen on an existing post, which shows in the loaded text and the
        // update_post label.
        val intent = Intent(app, AddPostActivity::class.java).putExtra("FEED_ID", 91)
        val edit = Robolectric.buildActivity(AddPostActivity::class.java, intent).setup().get()
        StandIn.waitUntil { edit.listPostData.isNotEmpty() }
        assertEquals("Morning walk in the park with Rex.", edit.binding.edtDesc.text.toString())
        assertEquals(app.getString(R.string.update_post), edit.binding.txtPost.text.toString())
        // PM10: the server's picture is closed on its page, a new photo takes its place
        edit.binding.viewPagerImages.findViewById<View>(R.id.imgClose).performClick()
        Posting.addCameraPhoto(edit)
        edit.binding.edtDesc.setText("Evening walk with Rex")
        postAndUpload(edit)

        StandIn.waitUntil { feed("Evening walk with Rex") != null }
        val pics = pictures(91)
        // Exactly one picture row remains on feed 91, a photo (is_photo 1), so the closed server
        // picture was removed and not kept next to the new one.
        assertEquals(listOf(1), pics.map { it.get("is_photo").asInt })
        assertTrue(pics.single().get("feed_photo").asString.startsWith("Feed_Image"))
        // The queue empties only after the service has finished, so this waits for the service's
        // end.
        StandIn.waitUntil { Posting.queue().isEmpty() }
    }

    @Test
    fun pm7_pm8_pm9_tagsSoundPrivacyAndPlaceReachTheServer() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val post = Robolectric.buildActivity(AddPostActivity::class.java).setup().get()
        post.binding.edtDesc.setText("Rex says hello")
        Posting.addCameraPhoto(post)

        // PM9: friends only, shown on the map at the device's place (named by the geocoder)
        post.binding.lnrPostType.performClick()
        // Idling lets the popup appear before its contents are read.
        shadowOf(Looper.getMainLooper()).idle()
        val popup = shadowOf(app).latestPopupWindow
        popup.contentView.findViewById<View>(R.id.lnrFriend).performClick()
        assertEquals(app.getString(R.string.friend), post.binding.txtPostType.text.toString())
        post.binding.imgLocationSwitch.performClick()
        // The fix is stamped with the current time; the address that the geocoder gives for these
        // coordinates is checked at the end.
        val here = Location(LocationManager.GPS_PROVIDER).apply { latitude = 48.1374; longitude = 11.5755; time = System.currentTimeMillis() }
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).simulateLocation(here)

        // PM7: Ben is tagged
        post.imgTopMap.performClick()
        // imgTopMap starts the tag screen, and the wait covers that start.
        StandIn.waitUntil { shadowOf(post).peekNextStartedActivity() != null }
        val toTags = shadowOf(post).nextStartedActivity
        val tags = Robolectric.buildActivity(TagFriendsActivity::class.java, toTags).setup().get()
        // The first friend row is tapped and imgTransparent closes the screen; two idle seconds
        // let it finish and set its result.
        tags.binding.recyclerFriends.getChildAt(0).performClick()
        tags.binding.imgTransparent.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        Posting.returnResult(post, toTags, tags)
        // friendid holds the tagged friend's id as a string, later stored as the feed's tags.
        assertEquals("2", post.friendid)

        // PM8: a bark picked on the sound screen
        val bark = File(app.cacheDir, "bark.wav")
        // 8000 samples at 8000 per second on one channel make a one-second file.
        SoundFile(ShortArray(8000) { (it % 50 * 400).toShort() }, 8000, 1).writeWav(bark, 0, 1000)
        post.binding.lnrUploadPetSound.performClick()
        val toSound = shadowOf(post).nextStartedActivity
        val sound = Robolectric.buildActivity(AddAudioActivity::class.java, toSound).setup().get()
        sound.binding.txtAudioUpload.performClick()
        val toPick = shadowOf(sound).nextStartedActivity
        // The bark comes back as a file URI, after which the editor shows its controls.
        shadowOf(sound).receiveResult(toPick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(bark)))
        StandIn.waitUntil { sound.binding.rlAudioEdit.visibility == View.VISIBLE }
        sound.binding.txtAudioDone.performClick()
        Posting.returnResult(post, toSound, sound)
        assertEquals(View.VISIBLE, post.binding.imgSound.visibility)

        postAndUpload(post)
        StandIn.waitUntil { feed("Rex says hello") != null }
        val made = feed("Rex says hello")!!
        assertEquals("2", made.get("tags").asString)
        // feed_type 2 is the friends-only choice, and show_on_map 1 comes from the location
        // switch.
        assertEquals(2, made.get("feed_type").asInt)
        assertEquals(1, made.get("show_on_map").asInt)
        assertEquals("Marienplatz 8, 80331 Munich, Germany", made.get("location").asString)
        // The latitude is compared as a string, so it must match the simulated fix exactly.
        assertEquals("48.1374", made.get("latitude").asString)
        val soundName = made.get("sound_file").asString
        assertTrue(soundName.endsWith(".wav"))
        assertNotNull(server.file(soundName))
    }

    @Test
    fun pm3_cameraVideoPostReachesTheFeedWithItsThumbnail() {
        val post = Robolectric.buildActivity(AddPostActivity::class.java).setup().get()
        post.binding.edtDesc.setText("Rex runs")
        post.binding.imgAddCamera.performClick()
        // openCamera returns both the intent that the post started and the built camera activity.
        val (toCamera, camera) = Posting.openCamera(post)
        camera.findViewById<View>(R.id.lnrVideo).performClick()
        val capture = camera.findViewById<View>(R.id.imgCapture)
        capture.performClick()
        camera.findViewById<View>(R.id.imgClose).performClick() // the controls are locked while recording
        assertFalse(camera.isFinishing)
        // The second capture click ends the recording and finishes the camera with TYPE 1, a
        // video.
        capture.performClick()
        StandIn.waitUntil { camera.isFinishing }
        assertEquals(1, shadowOf(camera).resultIntent.getIntExtra("TYPE", -1))
        // the device's decoder gives a frame of it (the stand-in camera films nothing)
        val video = shadowOf(camera).resultIntent.getStringExtra("PATH")!!
        // The shadow retriever is given a width, a height, a 3000 ms duration and one frame at
        // 1500000 microseconds for this path, which is 1.5 s, halfway through.
        ShadowMediaMetadataRetriever.addMetadata(video, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "320")
        ShadowMediaMetadataRetriever.addMetadata(video, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "240")
        ShadowMediaMetadataRetriever.addMetadata(video, MediaMetadataRetriever.METADATA_KEY_DURATION, "3000")
        ShadowMediaMetadataRetriever.addFrame(video, 1500000, Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888))
        Posting.returnResult(post, toCamera, camera)
        assertEquals(1, post.listPostData.single().mediaType)

        postAndUpload(post)
        StandIn.waitUntil { feed("Rex runs") != null }
        val pic = pictures(feed("Rex runs")!!.get("feed_id").asInt).single()
        // is_photo 0 marks a video row, which must have both its video and its thumbnail stored.
        assertEquals(0, pic.get("is_photo").asInt)
        assertNotNull(server.file(pic.get("feed_video").asString))
        assertNotNull(server.file(pic.get("thumb_photo").asString))
    }

    private fun alerts(activity: Activity): List<String> {
        // Collects the text of every snackbar message in the window in view-tree order; refusal
        // takes the last one found.
        fun find(v: View): List<String> = if (v is TextView && v.id == R.id.snackbar_text) listOf(v.text.toString())
        else if (v is ViewGroup) (0 until v.childCount).flatMap { find(v.getChildAt(it)) } else emptyList()
        return find(activity.window.decorView)
    }

    /** The form's rules, in order: a description, a place when shown on the map, a picture. */
    @Test
    fun postNeedsDescriptionPlaceAndMedia() {
        Utility.currentLocation = null // no fix yet in this run
        val post = Robolectric.buildActivity(AddPostActivity::class.java).setup().get()
        fun refusal(): String {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the double-tap guard
            post.binding.txtPost.performClick()
            return alerts(post).last()
        }
        assertEquals(app.getString(R.string.please_write_about_your_post), refusal())
        post.binding.edtDesc.setText("Rex")
        post.binding.imgLocationSwitch.performClick()
        // With the description set and the switch on, the missing location fix is the next
        // refusal.
        assertEquals(app.getString(R.string.please_enable_location_access), refusal())
        // Turning the switch off again drops the place rule, which leaves only the missing
        // picture.
        post.binding.imgLocationSwitch.performClick()
        assertEquals(app.getString(R.string.please_attach_atleast_one_photo), refusal())
        // None of the refused posts put anything in the queue.
        assertEquals(0, Posting.queue().size)
    }
}
