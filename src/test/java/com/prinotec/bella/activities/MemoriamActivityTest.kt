/*
 * Exercises the memorial wall, MemoriamActivity, against the seeded server. The wall lists type-2
 * feeds, caches page one, and offers candles, condolences, media viewing, follow, share, report
 * and delete per row. Tests log in, build the wall and wait for its adapter. They lay out the
 * RecyclerView so view holders exist, then click row views and menu items and wait for server rows
 * and row data to change. mm9 follows a new memorial through AddBelovedPetsActivity, its camera
 * and crop results, and the started upload services.
 */
package com.prinotec.bella.activities

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.prinotec.bella.R
import com.prinotec.bella.StandIn
import com.prinotec.bella.Utils.SharedPreferenceUtil
import com.prinotec.bella.adapters.MemoriamRecycleViewAdapter
import com.prinotec.bella.databinding.RowMemoriamBinding
import com.prinotec.bella.model.FeedData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MemoriamActivityTest {
    /**
     * A server is started for each test instance and stopped after each test, so rows added by one
     * test do not reach the next.
     */
    private val server = StandIn.start()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = server.stop()

    /**
     * The controller is returned instead of the activity, so mm9 can later pause and resume the
     * wall. The wait guarantees that the first page has been bound.
     */
    private fun open(email: String = "anna@example.com", password: String = "anna123"): ActivityController<MemoriamActivity> {
        StandIn.logIn(email, password, closeScreen = true)
        val wall = Robolectric.buildActivity(MemoriamActivity::class.java).setup()
        StandIn.waitUntil { list(wall.get()).adapter != null }
        return wall
    }

    private fun list(screen: MemoriamActivity): RecyclerView = screen.findViewById(R.id.rvMemoriam)

    /** The views of a memorial, laid out. */
    private fun row(screen: MemoriamActivity, position: Int = 0): RowMemoriamBinding {
        // Robolectric does not lay out views by itself, so the list is measured and laid out at
        // 1080x1920 to create view holders.
        list(screen).measure(0, 0)
        list(screen).layout(0, 0, 1080, 1920)
        // The cast fails if the position holds no PagerItemHolder, for example when the row is off
        // the laid-out area.
        return (list(screen).findViewHolderForAdapterPosition(position) as MemoriamRecycleViewAdapter.PagerItemHolder).rowMemoriamBinding
    }

    private fun memorial(screen: MemoriamActivity, position: Int = 0): FeedData = row(screen, position).feedData!!

    /**
     * This checks for a follow row in either state while holding the server lock, so the waits
     * below can watch it being removed or added.
     */
    private fun follows(user: Int, other: Int) = synchronized(server) {
        server.rows("follows").any { it["user_id"].asInt == user && it["following_id"].asInt == other }
    }

    /** MM1: the wall lists memorials only (type 2), caches page 1; "mine" asks for the user's own. */
    @Test
    fun mm1_memoriamWallShowsMemorials() {
        val screen = open().get()
        assertEquals(1, list(screen).adapter!!.itemCount)
        assertEquals("Goodbye, Oscar. Thirteen happy years.", row(screen).txtDiscription.text.toString())
        assertEquals("Ben Meyer", row(screen).txtName.text.toString())
        // The first page's JSON is cached under memorial_list_data, so the description text shows
        // up in that string.
        assertTrue(SharedPreferenceUtil.getString("memorial_list_data").contains("Goodbye, Oscar"))

        // The "mine" choice (radioEvent) reloads with only the user's own memorials, and the first
        // seed user has none.
        screen.findViewById<View>(R.id.radioEvent).performClick()
        StandIn.waitUntil { list(screen).adapter!!.itemCount == 0 }
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.lnrNoData).visibility)
    }

    /** MM2: lighting a candle likes the memorial on the server and counts it on the row. */
    @Test
    fun mm2_lightACandle() {
        val screen = open().get()
        row(screen).lnrcandal.performClick()
        StandIn.waitUntil { synchronized(server) { server.rows("likes").any { it["feed_id"].asInt == 97 && it["user_id"].asInt == 1 } } }
        // Both the like count and the liked flag are compared as one list, so a failure shows both
        // values.
        assertEquals(listOf(1, 1), listOf(memorial(screen).like_count, memorial(screen).is_liked))
    }

    /** MM3: a condolence written in the comment screen reaches the server; back on the wall the row counts it. */
    @Test
    fun mm3_condolences() {
        val screen = open().get()
        StandIn.drainStartedActivities() // Robolectric also lists plain starts as "for result"
        row(screen).lnrComment.performClick()
        StandIn.waitUntil { shadowOf(screen).peekNextStartedActivityForResult() != null }
        val opened = shadowOf(screen).nextStartedActivityForResult.intent
        // The comment screen learns from is_from that it serves a memorial.
        assertEquals("Memoriam", opened.getStringExtra("is_from"))

        val comments = Robolectric.buildActivity(CommentListActivity::class.java, opened).setup().get()
        comments.binding.edtComment.setText("Rest well, Oscar.")
        comments.binding.imgSend.performClick()
        StandIn.waitUntil { comments.commentAdapter?.itemCount == 1 }
        synchronized(server) { assertEquals("Rest well, Oscar.", server.rows("comments").single { it["feed_id"].asInt == 97 }["comment_text"].asString) }
        // Going back finishes the comment screen with a result, and that result is handed to the
        // wall as its onActivityResult.
        comments.onBackPressed()
        StandIn.waitUntil { comments.isFinishing }
        shadowOf(screen).receiveResult(opened, shadowOf(comments).resultCode, shadowOf(comments).resultIntent)
        assertEquals(1, memorial(screen).comment_count)
        // The row shows the count padded to two digits, so 1 appears as "01".
        StandIn.waitUntil { row(screen).txtComment.text.toString() == "01" }
    }

    /** MM4: a tap on a picture opens the media viewer in memorial mode (candles, no sound). */
    @Test
    fun mm4_viewMemorialPictures() {
        val screen = open().get()
        row(screen).slidesPager.getChildAt(0).performClick()
        val opened = shadowOf(screen).nextStartedActivity
        assertEquals(FeedMediaDetailActivity::class.java.name, opened.component!!.className)
        // The selected position defaults to -1 when it is absent, so "0" shows that the first
        // picture was tapped.
        assertEquals(listOf("Memoriam", "0"), listOf(opened.getStringExtra("IS_FROM"), "" + opened.getIntExtra("EXTRA_SELECTED_POS", -1)))

        val viewer = Robolectric.buildActivity(FeedMediaDetailActivity::class.java, opened).setup().get()
        // createdFromResId shows that the like button uses the candle drawable instead of a heart.
        assertEquals(R.drawable.ic_candal_g, shadowOf(viewer.binding.imgLike.drawable).createdFromResId)
        assertEquals(View.GONE, viewer.binding.imgSound.visibility)
    }

    /** MM5: the menu follows the row's state: Unfollow for an author already followed, then Follow again. */
    @Test
    fun mm5_followAndUnfollowTheAuthor() {
        synchronized(server) {
            // A seeded follow from user 1 to user 2 makes the first menu offer Unfollow.
            server.rows("follows").add(JsonParser.parseString("""{"follow_id": 99, "user_id": 1, "following_id": 2}""").asJsonObject)
        }
        val screen = open().get()
        row(screen).imgMore.performClick()
        StandIn.clickMenuItem(screen.getString(R.string.unfollow))
        // The test waits first for the server row to change, and then for the row's FeedData,
        // which updates after the reply.
        StandIn.waitUntil { !follows(1, 2) }
        StandIn.waitUntil { memorial(screen).is_following == 0 }

        row(screen).imgMore.performClick()
        StandIn.clickMenuItem(screen.getString(R.string.follow))
        StandIn.waitUntil { follows(1, 2) }
        StandIn.waitUntil { memorial(screen).is_following == 1 }
    }

    /** MM6: sharing draws the memorial's picture card and offers it with the server's short link. */
    @Test
    fun mm6_shareAMemorial() {
        val screen = open().get()
        row(screen).imgMore.performClick()
        StandIn.clickMenuItem(screen.getString(R.string.lable_share))
        StandIn.waitUntil { shadowOf(screen).peekNextStartedActivity() != null }
        // Sharing starts a chooser, and the actual ACTION_SEND intent is wrapped inside it as
        // EXTRA_INTENT.
        val share = shadowOf(screen).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        val link = synchronized(server) { server.rows("links").single() }
        assertEquals(97, link["feed_id"].asInt)
        // The shared text ends with the short-link code that the server stored for this memorial.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("l/" + link["code"].asString))
    }

    /** MM7: another user's memorial is reported with a reason; the menu then only says it was. */
    @Test
    fun mm7_reportAMemorial() {
        val screen = open().get()
        row(screen).imgMore.performClick()
        StandIn.clickMenuItem(screen.getString(R.string.label_report))
        // The report menu item opens a sheet dialog, which is the latest dialog at this point.
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<EditText>(R.id.edtReason).setText("Not a pet")
        sheet.findViewById<View>(R.id.txtSubmit).performClick()
        StandIn.waitUntil { memorial(screen).is_reported == 1 }
        assertEquals("Reported successfully", ShadowToast.getTextOfLatestToast())
        synchronized(server) { assertEquals("feed", server.rows("reports").single()["kind"].asString) }

        row(screen).imgMore.performClick()
        StandIn.clickMenuItem(screen.getString(R.string.label_report))
        // Once is_reported is 1, choosing report again only shows the already-reported alert.
        assertEquals(screen.getString(R.string.feed_already_reported), StandIn.alertText(screen))
    }

    /** MM8: the author deletes a memorial after confirming; the server drops it and the wall starts over. */
    @Test
    fun mm8_deleteOwnMemorial() {
        // Ben is logged in, because the seeded memorial's author name is Ben Meyer and only an
        // author's menu deletes.
        val screen = open("ben@example.com", "ben123").get()
        row(screen).imgMore.performClick()
        StandIn.clickMenuItem(screen.getString(R.string.label_delete))
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        StandIn.waitUntil { screen.isFinishing }
        assertEquals(screen.getString(R.string.feed_delete_success), ShadowToast.getTextOfLatestToast())
        // After deleting, the wall restarts itself by starting a new MemoriamActivity and
        // finishing.
        assertEquals(MemoriamActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        synchronized(server) { assertFalse(server.rows("feeds").any { it["feed_id"].asInt == 97 }) }
    }

    /**
     * MM9/PT10: "+" opens the memorial form; the memorial (a photo in the third frame, Rex, the dates) goes
     * through the upload queue (S3, then feed/post-feed type 2) and the wall shows it.
     */
    @Test
    fun mm9_addMemorialThroughTheUploadQueue() {
        val wall = open()
        val screen = wall.get()
        screen.imgTopCamera.performClick()
        // "+" starts the form for a result, and the wall later receives the form's result under
        // this intent.
        val opened = shadowOf(screen).nextStartedActivityForResult.intent
        val form = Robolectric.buildActivity(AddBelovedPetsActivity::class.java, opened).setup()
        val add = form.get()
        StandIn.waitUntil { add.binding.recyclerFrames.adapter?.itemCount == 3 }
        add.binding.recyclerFrames.measure(0, 0)
        // The list is laid out 4000 wide, so that all three frame view holders exist and the third
        // one can be clicked.
        add.binding.recyclerFrames.layout(0, 0, 4000, 400)
        add.binding.recyclerFrames.findViewHolderForAdapterPosition(2)!!.itemView.performClick()

        // The camera and storage permissions are granted before the camera button is pressed.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        add.binding.imgAddCameraCenter.performClick()
        // The photo's bytes are the text "rex", which the final check reads back from the server's
        // stored file.
        val photo = File(app.filesDir, "rex.jpg").apply { writeBytes("rex".toByteArray()) }
        // The first result answers the camera request with the file path and TYPE 3, and the form
        // then starts cropping.
        shadowOf(add).receiveResult(shadowOf(add).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().putExtra("PATH", photo.path).putExtra("TYPE", 3))
        // The crop request is answered with REQUEST_CROP_IMAGE as the result code and the cropped
        // file URI under "data".
        shadowOf(add).receiveResult(shadowOf(add).nextStartedActivityForResult.intent, ImageCropActivity.REQUEST_CROP_IMAGE, Intent().putExtra("data", Uri.fromFile(photo).toString()))
        // DatePickerDialog.updateDate counts months from zero, so 4 and 0 select the fifth and the
        // first month.
        add.binding.etbirthDate.performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(2012, 4, 1) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        StandIn.waitUntil { add.binding.etbirthDate.text!!.isNotEmpty() }
        add.binding.etdeathDate.performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(2024, 0, 15) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        StandIn.waitUntil { add.binding.etdeathDate.text!!.isNotEmpty() }
        add.binding.edtDesc.setText("Rex, the best friend.")
        add.binding.txtPost.performClick()
        StandIn.waitUntil { add.isFinishing }
        // The form is taken through pause, stop and destroy before its result is delivered to the
        // wall.
        form.pause().stop().destroy()
        shadowOf(screen).receiveResult(opened, shadowOf(add).resultCode, shadowOf(add).resultIntent)

        // Pausing and resuming the wall leads to the upload being started as a service, which the
        // test then runs by hand.
        wall.pause().resume()
        StandIn.waitUntil { shadowOf(app).peekNextStartedService() != null }
        StandIn.runStartedServices()
        // Two items means the new memorial is listed alongside the seeded one, and the first row
        // is the new memorial.
        StandIn.waitUntil { list(screen).adapter!!.itemCount == 2 }
        assertEquals("Rex, the best friend.", memorial(screen).description)
        val posted = synchronized(server) { server.rows("feeds").first { it["description"].asString == "Rex, the best friend." } }
        assertEquals(listOf(2, 20, 62), listOf("type", "pet_id", "memoriam_photo_frame_id").map { posted[it].asInt })
        // Each date is stored as epoch seconds at midnight UTC of the picked day.
        assertEquals(listOf(1335830400L, 1705276800L), listOf(posted["date_of_birth"].asLong, posted["date_of_death"].asLong))
        // The picture row is matched by the new post's feed_id, so the file it names is the one
        // uploaded for this memorial.
        val picture = synchronized(server) { server.rows("feed_pics").single { it["feed_id"] == posted["feed_id"] } }
        assertEquals("rex", String(server.file(picture["feed_photo"].asString)!!))
    }

    /** Guests see the wall but must log in for "mine" and "+"; organisations get no "+". */
    @Test
    fun onlyLoggedInOwnersAddMemorials() {
        // No login happens before this build, so the wall is opened as a guest and still loads the
        // seeded memorial.
        val guest = Robolectric.buildActivity(MemoriamActivity::class.java).setup().get()
        StandIn.waitUntil { list(guest).adapter?.itemCount == 1 }
        guest.imgTopCamera.performClick()
        // A guest who taps "+" gets a dialog, and no activity is started.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(null, shadowOf(guest).nextStartedActivity)

        // For the organisation account, the "+" button is hidden altogether.
        val shelter = open("paws@example.com", "paws123").get()
        assertEquals(View.GONE, shelter.imgTopCamera.visibility)
    }
}
