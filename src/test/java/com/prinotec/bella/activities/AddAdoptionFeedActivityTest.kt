/*
 * Runs the adoption and sitting post screens end to end. Each test fills the form through its
 * bindings, answers every picker the screen starts, lets the post be queued in AppDatabase, then
 * lets the upload service send it and compares the server's rows and stored files. Results that
 * other screens would return are handed in with shadowOf(...).receiveResult, so each helper that
 * answers a picker must run right after the click that started it. queued reads the newest queued
 * post on one worker thread, and runUploads waits until that read returns null. Server rows are
 * always read under synchronized(server).
 */
package com.prinotec.bella.activities

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.prinotec.bella.R
import com.prinotec.bella.StandIn
import com.prinotec.bella.Utils.SharedPreferenceUtil
import com.prinotec.bella.database.AppDatabase
import com.prinotec.bella.database.entities.AddPost
import com.prinotec.bella.model.PetInfo
import com.prinotec.bella.requestResponse.LoginRequestResponse
import com.prinotec.bella.webservices.WebServiceCaller
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class AddAdoptionFeedActivityTest {
    private val server = StandIn.start()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = server.stop()

    /**
     * Builds and fully starts AdoptionFeedActivity, with an optional intent, and waits until its
     * list has an adapter so that callers can read orgFeedList.
     */
    private fun feed(intent: Intent? = null): ActivityController<AdoptionFeedActivity> {
        val feed = Robolectric.buildActivity(AdoptionFeedActivity::class.java, intent).setup()
        StandIn.waitUntil { feed.get().binding.rvAdoption.adapter != null }
        return feed
    }

    /** A picture picked from the library, then cropped (ImageCropActivity answers 123 with the picture's URI) or the crop backed out of. */
    private fun addPicture(screen: AddAdoptionFeedActivity, name: String, cropped: Boolean = true) {
        // The permissions are granted before the click that needs them.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        screen.binding.imgAdd.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.txtFromLibrary).performClick()
        // The file's content is its own name, so reading an uploaded file later tells which
        // picture reached the server, as the bruno.jpg and milo2.jpg checks do.
        val photo = Uri.fromFile(File(app.filesDir, name).apply { writeBytes(name.toByteArray()) })
        // Answers the library request that the dialog started; the screen then starts its crop
        // activity, whose intent must carry the picture's URI under data.
        shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(photo))
        val crop = shadowOf(screen).nextStartedActivityForResult.intent
        assertEquals(photo.toString(), crop.getStringExtra("data"))
        // A crop is answered with result code REQUEST_CROP_IMAGE, matching what ImageCropActivity
        // returns; a cancelled crop leaves listPostData unchanged, which ad7 checks with size 0.
        if (cropped) shadowOf(screen).receiveResult(crop, ImageCropActivity.REQUEST_CROP_IMAGE, Intent().putExtra("data", photo.toString()))
        else shadowOf(screen).receiveResult(crop, Activity.RESULT_CANCELED, null)
    }

    /** A picker answers as its screen does. */
    private fun pick(screen: Activity, field: View, result: Intent) {
        // This takes the next started activity, so each pick must follow its own field click, with
        // no other activity start in between.
        field.performClick()
        shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivityForResult.intent, Activity.RESULT_OK, result)
    }

    /**
     * One worker thread for all database reads keeps them off the test's main thread; get() blocks
     * until the read returns.
     */
    private val database = Executors.newSingleThreadExecutor()

    /**
     * The newest row of the post queue, or null once the queue is empty.
     */
    private fun queued(): AddPost? = database.submit<AddPost?> { AppDatabase.getInstance(app).addPostDao().getGetLatest() }.get()

    /** The feed on screen starts the upload service (BaseActivity.onResume); it sends the post, and its end reloads the feed. */
    private fun runUploads() {
        // The service start is only peeked at here; runStartedServices then runs it, and an empty
        // queue shows that the post was sent.
        StandIn.waitUntil { shadowOf(app).peekNextStartedService() != null }
        StandIn.runStartedServices()
        StandIn.waitUntil { queued() == null }
    }

    /**
     * The first org_feeds row whose org_feed_id equals id; first throws NoSuchElementException
     * when there is none.
     */
    private fun orgFeed(id: Int): JsonObject = synchronized(server) { server.rows("org_feeds").first { it["org_feed_id"].asInt == id } }

    /** AD7: a new adoption post with a photo is queued (api_type 3), uploaded to S3 and sent; the feed shows it. */
    @Test
    fun ad7_createAdoptionPost() {
        StandIn.logIn("anna@example.com", "anna123", closeScreen = true)
        val feed = feed()
        feed.get().imgTopCamera.performClick()
        val started = shadowOf(feed.get()).nextStartedActivityForResult.intent
        // The add screen is built from the very intent the feed started, so any extras the feed
        // put there reach it.
        val screen = Robolectric.buildActivity(AddAdoptionFeedActivity::class.java, started).setup()
        val add = screen.get()
        addPicture(add, "skipped.jpg", cropped = false)
        assertEquals(0, add.listPostData.size)
        addPicture(add, "bruno.jpg")
        add.binding.edtDescription.setText("Calm senior dog, loves naps.")
        add.binding.edtPetName.setText("Bruno")
        add.binding.rbMale.performClick()
        add.binding.edtAge.setText("8")
        // The Dog entry comes from the server's own pet_type list, so its id is the one the server
        // stores, 1 in the check below.
        val dog = WebServiceCaller.getClient().getPetData("pet_type").execute().body()!!.data.first { it.name == "Dog" }
        pick(add, add.binding.edtCategory, Intent().putExtra("addedPet", arrayListOf(dog)))
        pick(add, add.binding.edtSubCategory, Intent().putExtra("selectedId", 13).putExtra("selectedName", "Poodle"))
        pick(add, add.binding.edtLocation, Intent().putExtra("latitude", 52.52).putExtra("longitude", 13.41).putExtra("address", "Alexanderplatz, Berlin"))
        add.binding.rbBoth.performClick()
        add.binding.edtPhone.setText("4915112345678")
        add.binding.edtEmail.setText("anna@example.com")
        // Posting queues the post and closes the screen; the screen is then taken through pause,
        // stop and destroy before the queue is read.
        add.binding.txtPost.performClick()
        StandIn.waitUntil { add.isFinishing }
        screen.pause().stop().destroy()
        // api_type 3 marks an adoption post in the queue, against 4 for the sitting request in
        // ad8.
        assertEquals(3, queued()!!.api_type)
        // Hands the finished screen's result code and intent back to the feed, as the system
        // would.
        shadowOf(feed.get()).receiveResult(started, shadowOf(add).resultCode, shadowOf(add).resultIntent)

        // Pausing and then resuming runs onResume again, which is where the upload service is
        // started.
        feed.pause().resume()
        runUploads()
        // Two entries are expected: the feed's existing post and the new one, with the new one at
        // index 0.
        StandIn.waitUntil { feed.get().orgFeedList.size == 2 }
        assertEquals("Bruno", feed.get().orgFeedList[0]!!.petName)
        val post = synchronized(server) { server.rows("org_feeds").first { it["name"].asString == "Bruno" } }
        // The expected values trace the form: 1 is the Dog id, 13 the picked sub-category, 1 the
        // gender after rbMale and 3 the contact type after rbBoth, followed by the phone, e-mail
        // and address typed or picked above.
        assertEquals(listOf("1", "13", "1", "3", "4915112345678", "anna@example.com", "Alexanderplatz, Berlin"),
            listOf("pet_type_id", "pet_subtype_id", "gender", "contact_type", "contact_text1", "contact_text2", "location").map { post[it].asString })
        // single() fails if the post got no picture or more than one, so the cancelled crop must
        // not have been uploaded.
        val picture = synchronized(server) { server.rows("org_feed_pics").single { it["org_feed_id"] == post["org_feed_id"] } }
        assertEquals("bruno.jpg", String(server.file(picture["feed_photo"].asString)!!))
    }

    /** AD8: a sitting request for the owner's pet (its photo fetched), daily on Mondays 9 to 18, queued as api_type 4. */
    @Test
    fun ad8_createSittingRequest() {
        StandIn.logIn("anna@example.com", "anna123", closeScreen = true)
        // The logged-in user's first pet is read from the JSON that the login stored under
        // user_data and copied field by field into the PetInfo the screen takes.
        val rex = Gson().fromJson(SharedPreferenceUtil.getString("user_data"), LoginRequestResponse.UserData::class.java).pets[0]
        val pet = PetInfo().apply {
            name = rex.name; gender = rex.gender; age = rex.age; breed = rex.breed; pet_photo = rex.pet_photo
            pet_type_id = rex.pet_type.id; pet_subtype_id = rex.pet_subtype.id; subtype_name = rex.pet_subtype.subtype_name
        }
        // With isFromSitting set, the screen fills itself from PetData and fetches the pet's
        // photo, which the wait below sees as one entry in listPostData.
        val intent = Intent(app, AddAdoptionFeedActivity::class.java).putExtra("isFromSitting", 1).putExtra("typeName", "Dog").putExtra("PetData", pet)
        val screen = Robolectric.buildActivity(AddAdoptionFeedActivity::class.java, intent).setup()
        val add = screen.get()
        StandIn.waitUntil { add.listPostData.size == 1 }
        assertEquals("Rex", add.binding.edtPetName.text.toString())
        add.binding.edtDescription.setText("Walks while I am at work.")
        pick(add, add.binding.edtLocation, Intent().putExtra("latitude", 52.5163).putExtra("longitude", 13.3777).putExtra("address", "Unter den Linden 77, Berlin"))
        pick(add, add.binding.edtCareType, Intent().putExtra("selectedId", 52).putExtra("selectedName", "Dog walking"))
        add.binding.rbDaily.performClick()
        add.binding.layoutDailyDuration.chkMon.performClick()
        add.binding.layoutDailyDuration.txtTimeStart.performClick()
        // The time dialog is skipped and onTimeSet is called directly after each field click, so
        // the click just before decides which field gets the time: 9:00 for the start, 18:00 for
        // the end.
        add.onTimeSet(null, 9, 0, 0)
        add.binding.layoutDailyDuration.txtTimeEnd.performClick()
        add.onTimeSet(null, 18, 0, 0)
        add.binding.rbBoth.performClick()
        add.binding.edtPhone.setText("4915112345678")
        add.binding.edtEmail.setText("anna@example.com")
        add.binding.txtPost.performClick()
        StandIn.waitUntil { add.isFinishing }
        screen.pause().stop().destroy()
        // api_type 4 marks the queued sitting request.
        assertEquals(4, queued()!!.api_type)

        // setSitting true opens the feed on its sitting list, where the new request is expected to
        // be the only entry.
        val feed = feed(Intent().putExtra("setSitting", true))
        runUploads()
        StandIn.waitUntil { feed.get().orgFeedList.map { it?.petName } == listOf("Rex") }
        val request = orgFeed(feed.get().orgFeedList[0]!!.org_feed_id)
        // feed_type 2, care type 52 (the picked Dog walking), duration 1 and days 2 are what the
        // server row holds after rbDaily and the Monday box.
        assertEquals(listOf("2", "52", "1", "2"), listOf("feed_type", "type_of_care_id", "duration", "days").map { request[it].asString })
        // Both times are in seconds: 18:00 minus 9:00 is 32400 s, and 32400 divided by 60 and
        // rounded gives 540 minutes.
        assertEquals(540L, Math.round((request["daily_end_time"].asLong - request["daily_start_time"].asLong) / 60.0))
    }

    /** AD9: the shelter edits its post (a new photo instead of the old one, new text); the feed shows the server's new state. */
    @Test
    fun ad9_editAdoptionPost() {
        // The shelter account's first feed row is Milo's post, org_feed_id 95, which the later
        // checks read.
        StandIn.logIn("paws@example.com", "paws123", closeScreen = true)
        val feed = feed()
        row(feed.get(), 0).imgMore.performClick()
        // clickMenuItem picks the Edit entry by its label text.
        StandIn.clickMenuItem(feed.get().getString(R.string.label_edit))
        val started = shadowOf(feed.get()).nextStartedActivityForResult.intent
        val screen = Robolectric.buildActivity(AddAdoptionFeedActivity::class.java, started).setup()
        val edit = screen.get()
        assertEquals("Milo", edit.binding.edtPetName.text.toString())
        addPicture(edit, "milo2.jpg")
        // The old photo is removed at index 0 only after the new picture was added, which leaves
        // milo2.jpg as the only picture.
        edit.onCloseImageClick(edit.listPostData[0], 0) // the close button on the old photo
        edit.binding.edtDescription.setText("Milo is house-trained now.")
        edit.binding.txtPost.performClick()
        StandIn.waitUntil { edit.isFinishing }
        screen.pause().stop().destroy()
        assertEquals(Activity.RESULT_OK, shadowOf(edit).resultCode)
        // The edited post must come back in the result under orgFeedData.
        assertNotNull(shadowOf(edit).resultIntent.getSerializableExtra("orgFeedData"))
        shadowOf(feed.get()).receiveResult(started, shadowOf(edit).resultCode, shadowOf(edit).resultIntent)

        feed.pause().resume()
        runUploads()
        StandIn.waitUntil { feed.get().orgFeedList.firstOrNull()?.description == "Milo is house-trained now." }
        assertEquals("Milo is house-trained now.", orgFeed(95)["description"].asString)
        // Only one picture row may remain for post 95, and its stored content is the name of the
        // new file.
        val pictures = synchronized(server) { server.rows("org_feed_pics").filter { it["org_feed_id"].asInt == 95 }.map { it["feed_photo"].asString } }
        assertEquals(listOf("milo2.jpg"), pictures.map { String(server.file(it)!!) })
    }
}
