/*
 * Robolectric tests of ProfileActivity as seen by another owner, by an organisation looking at
 * itself, and by a guest, checked against the BellaServer's tables. Each test logs in, or stays a
 * guest, then opens the screen for a user id through open, which waits until profileResult is set.
 * It then clicks views and reads the resulting rows back through rows, which filters under the
 * server's lock. Upload pictures are cache files holding the bytes of the server's pet_dog.png, so
 * uploaded files can be compared byte for byte with it.
 */
package com.prinotec.bella.activities

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.AppOpsManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import bellastub.BellaServer
import com.google.gson.JsonObject
import com.nguyenhoanglam.imagepicker.model.Image
import com.nguyenhoanglam.imagepicker.ui.imagepicker.ImagePickerActivity
import com.prinotec.bella.R
import com.prinotec.bella.StandIn
import com.prinotec.bella.StandIn.row
import com.prinotec.bella.Utils.SharedPreferenceUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ProfileActivityTest {
    /**
     * Set in setUp before each test and stopped in tearDown after it.
     */
    private lateinit var server: BellaServer
    /**
     * A getter, so each use reads the application from RuntimeEnvironment at that moment.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = StandIn.start()
    }

    @After
    fun tearDown() = server.stop()

    private fun open(otherUserId: Int): ProfileActivity {
        val intent = Intent(app, ProfileActivity::class.java).putExtra("otherUserId", otherUserId)
        val activity = Robolectric.buildActivity(ProfileActivity::class.java, intent).setup().get()
        // Tests read profileResult and the bound views right after open, so they must not run
        // before the profile answer has been stored.
        StandIn.waitUntil { activity.profileResult != null }
        return activity
    }

    /**
     * Reading and filtering happen inside synchronized(server), the same lock the tests hold when
     * they add rows, so a table is never read while one of those additions is under way.
     */
    private fun rows(table: String, match: (JsonObject) -> Boolean) = synchronized(server) { server.rows(table).filter(match) }

    /**
     * Every picture gets the bytes of pet_dog.png whatever its name, which lets ps7 compare the
     * uploaded file with that one.
     */
    private fun picture(name: String): File = File(app.cacheDir, name).apply { writeBytes(server.file("pet_dog.png")) }

    @Test
    fun ps1_anotherOwnersProfileShowsNameCountsAndPets() {
        StandIn.logIn("anna@example.com", "anna123")
        // User 2 is Ben: one following, no followers and one pet. Because the viewer is not the
        // owner, the edit button reads Follow.
        val activity = open(2)
        assertEquals("Ben Meyer", activity.binding.txtName.text.toString())
        assertEquals("1", activity.binding.txtFollowing.text.toString())
        assertEquals("0", activity.binding.txtFollowers.text.toString())
        assertEquals(1, activity.binding.rvPets.adapter!!.itemCount)
        assertEquals("Follow", activity.binding.txtEditProfile.text.toString())
        assertEquals(View.VISIBLE, activity.binding.rlUser.visibility)
    }

    @Test
    fun ps1_anOrganisationsProfileShowsItsLayoutWithoutEditButtons() {
        StandIn.logIn("anna@example.com", "anna123")
        // User 3 is the organisation Paws Shelter, so rlOrg is shown, the top title is
        // organization_profile and the visitor gets no add-gallery button.
        val activity = open(3)
        assertEquals("Paws Shelter", activity.binding.txtNameOrg.text.toString())
        assertEquals(activity.getString(R.string.organization_profile), activity.txtTopTitle.text.toString())
        assertEquals(View.VISIBLE, activity.binding.rlOrg.visibility)
        assertEquals(View.GONE, activity.binding.imgAddGallery.visibility)
        // no pictures: a visitor sees no gallery at all
        assertEquals(View.GONE, activity.binding.linearGallery.visibility)
    }

    @Test
    fun ps2_followThenUnfollowFromTheProfile() {
        val me = StandIn.logIn("anna@example.com", "anna123")
        val activity = open(2)
        activity.binding.txtEditProfile.performClick()
        StandIn.waitUntil { activity.binding.txtEditProfile.text.toString() == "Unfollow" }
        // After following there is exactly one follows row from me to 2. The preferences record
        // that the state changed, with currentFollowValue 1 for following.
        assertEquals(1, rows("follows") { it["user_id"].asInt == me && it["following_id"].asInt == 2 }.size)
        assertTrue(SharedPreferenceUtil.getBoolean("isFollowStatusUpdate"))
        assertEquals(1, SharedPreferenceUtil.getInt("currentFollowValue"))

        activity.binding.txtEditProfile.performClick()
        StandIn.waitUntil { activity.binding.txtEditProfile.text.toString() == "Follow" }
        assertTrue(rows("follows") { it["user_id"].asInt == me }.isEmpty())
        // Going back hands the last follow state to the caller: after follow and then unfollow,
        // the result is RESULT_OK with followStatus 0, and -1 would mean the extra is missing.
        activity.onBackPressed()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(0, shadowOf(activity).resultIntent.getIntExtra("followStatus", -1))
    }

    /** Opens the more menu, picks its one item and answers the question with Yes. */
    private fun blockThroughTheMenu(activity: ProfileActivity, label: String, question: String) {
        activity.imgTopMore.performClick()
        // The more menu is the latest popup; its content view is a ViewGroup whose first child is
        // the single menu item.
        val menu: PopupWindow = shadowOf(app).latestPopupWindow
        val item = (menu.contentView as android.view.ViewGroup).getChildAt(0) as TextView
        assertEquals(label, item.text.toString())
        item.performClick()
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals(question, shadowOf(dialog).message.toString())
        // The positive button answers Yes, and the helper returns only once the profile screen is
        // finishing.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        StandIn.waitUntil { activity.isFinishing }
    }

    @Test
    fun ps3_blockThenUnblockFromTheMoreMenu() {
        val me = StandIn.logIn("anna@example.com", "anna123")
        // Each step opens a fresh screen because the previous one finishes after the confirmation.
        // The label and question then read Block or Unblock according to the current blocks row.
        blockThroughTheMenu(open(2), "Block", "Are you sure you want to Block Ben Meyer ?")
        assertEquals(1, rows("blocks") { it["user_id"].asInt == me && it["blocked_user_id"].asInt == 2 }.size)
        // ben followed anna: a block ends that
        assertTrue(rows("follows") { it["user_id"].asInt == 2 }.isEmpty())

        blockThroughTheMenu(open(2), "Unblock", "Are you sure you want to Unblock Ben Meyer ?")
        // Unblocking must leave the blocks table with no rows at all, not only none for this pair.
        assertTrue(rows("blocks") { true }.isEmpty())
    }

    @Test
    fun ps5_organisationAddsGalleryPhotosThroughThePicker() {
        // logIn returns the signed-in user's id, so open(me) shows the organisation's own profile,
        // which starts with txtNoData because it has no pictures.
        val me = StandIn.logIn("paws@example.com", "paws123")
        val activity = open(me)
        assertEquals(View.VISIBLE, activity.binding.txtNoData.visibility)
        // All-files access starts as MODE_IGNORED, so the first tap on add-gallery has to go
        // through the settings screen rather than straight to the picker.
        ShadowEnvironment.addExternalDir("storage")
        val appOps = shadowOf(app.getSystemService(AppOpsManager::class.java))
        appOps.setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_IGNORED)
        activity.binding.imgAddGallery.performClick()
        // all-files access is granted on the settings screen, which answers RESULT_CANCELED
        val settings = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION, settings.intent.action)
        // Access is allowed before the settings result comes back, so the activity's check on
        // return finds it granted and starts the picker.
        appOps.setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ALLOWED)
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_CANCELED, null)

        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(ImagePickerActivity::class.java.name, picker.intent.component!!.className)
        val picked = arrayListOf(Image(picture("a.jpg").path), Image(picture("b.jpg").path))
        // The picker's answer carries two Image objects under ImagePickerImages, each pointing to
        // a cache copy of pet_dog.png.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().putParcelableArrayListExtra("ImagePickerImages", picked))

        // The adapter can still be null while the upload runs, so a missing adapter counts as zero
        // instead of failing the wait.
        StandIn.waitUntil { (activity.binding.rvGalleryPics.adapter?.itemCount ?: 0) == 2 }
        val pics = rows("user_pics") { it["user_id"].asInt == me }
        assertEquals(2, pics.size)
        // both files went up to S3 under the gallery folder
        for (pic in pics) assertTrue(server.file(pic["user_photo"].asString) != null)
        assertEquals(View.GONE, activity.binding.txtNoData.visibility)

        // once access is granted, the next tap opens the picker at once
        activity.binding.imgAddGallery.performClick()
        assertEquals(ImagePickerActivity::class.java.name, shadowOf(activity).nextStartedActivityForResult.intent.component!!.className)
    }

    @Test
    fun ps6_organisationDeletesAGalleryPhoto() {
        val me = StandIn.logIn("paws@example.com", "paws123")
        // A user_pics row 500 with photo org_paws.png is added under the lock before opening, so
        // the gallery starts with exactly one picture.
        synchronized(server) {
            server.rows("user_pics").add(JsonObject().apply {
                addProperty("user_pics_id", 500); addProperty("user_id", me); addProperty("user_photo", "org_paws.png")
            })
        }
        val activity = open(me)
        val list = activity.binding.rvGalleryPics
        assertEquals(1, list.adapter!!.itemCount)
        // The delete icon on the first row opens a dialog whose description is delete_pic_warning,
        // and txtSubmit confirms it.
        row(list, 0).findViewById<View>(R.id.imgDeleteGallery).performClick()
        val sheet = ShadowDialog.getLatestDialog()
        assertEquals(activity.getString(R.string.delete_pic_warning), sheet.findViewById<TextView>(R.id.txtDialogDesc).text.toString())
        sheet.findViewById<View>(R.id.txtSubmit).performClick()

        // Removing the last picture hides the list itself and shows txtNoData, so the wait is on
        // visibility rather than on the item count.
        StandIn.waitUntil { list.visibility == View.GONE }
        assertTrue(rows("user_pics") { true }.isEmpty())
        assertEquals(View.VISIBLE, activity.binding.txtNoData.visibility)
    }

    /** Taps the camera icon given, picks "from library" and hands back a picture, then its crop. */
    private fun pickAndCrop(activity: ProfileActivity, icon: View, file: File) {
        // Camera and storage permissions are granted first, so the icon's tap reaches the dialog
        // for choosing a source.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        icon.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.txtFromLibrary).performClick()
        val gallery = shadowOf(activity).nextStartedActivityForResult
        // The gallery answers with the file's Uri as its data. The activity then starts
        // ImageCropActivity with that Uri, as a string, under "data".
        shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        val crop = shadowOf(activity).nextStartedActivityForResult
        assertEquals(ImageCropActivity::class.java.name, crop.intent.component!!.className)
        assertEquals(Uri.fromFile(file).toString(), crop.intent.getStringExtra("data"))
        // The crop result uses ImageCropActivity.REQUEST_CROP_IMAGE as its result code, not
        // RESULT_OK, and returns the same file, so the pet_dog.png bytes are uploaded unchanged.
        shadowOf(activity).receiveResult(crop.intent, ImageCropActivity.REQUEST_CROP_IMAGE, Intent().putExtra("data", Uri.fromFile(file).toString()))
    }

    @Test
    fun ps7_organisationChangesItsProfilePhotoAndBanner() {
        val me = StandIn.logIn("paws@example.com", "paws123")
        val activity = open(me)
        // A lambda, so each call reads the user row again under the lock and sees the latest
        // values.
        val user = { rows("users") { it["user_id"].asInt == me }.single() }

        pickAndCrop(activity, activity.binding.imgCameraOwnerProfile, picture("logo.jpg"))
        // The wait ends once profile_photo names a stored file starting with profile_photo. That
        // file's bytes must equal pet_dog.png, because picture copied them.
        StandIn.waitUntil { user()["profile_photo"].asString.startsWith("profile_photo") }
        val photo = user()["profile_photo"].asString
        assertTrue(server.file(photo)!!.contentEquals(server.file("pet_dog.png")))
        // The user_data kept in preferences must also be updated, to hold the new path
        // files/<name>.
        StandIn.waitUntil { SharedPreferenceUtil.getString("user_data").contains("files/$photo") }

        pickAndCrop(activity, activity.binding.imgAddBanner, picture("banner.jpg"))
        // profile_banner_photo may be missing from the row at first, so the safe calls keep the
        // wait from throwing until it appears.
        StandIn.waitUntil { user()["profile_banner_photo"]?.asString?.startsWith("profile_banner_photo") == true }
        assertTrue(server.file(user()["profile_banner_photo"].asString) != null)
    }

    @Test
    fun ps8_postsAndStoriesOpenTheUsersScreens() {
        StandIn.logIn("anna@example.com", "anna123")
        // A story by user 2 is added so that Ben's story row has something to open; the post count
        // "1" comes from the server's feeds.
        synchronized(server) {
            server.rows("stories").add(JsonObject().apply { addProperty("story_id", 500); addProperty("user_id", 2) })
        }
        val activity = open(2)
        assertEquals("1", activity.binding.txtPostCount.text.toString())
        activity.binding.llPost.performClick()
        val feed = shadowOf(activity).nextStartedActivity
        assertEquals(MyFeedActivity::class.java.name, feed.component!!.className)
        assertEquals(2, feed.getIntExtra("user_id", 0))

        activity.binding.llStory.performClick()
        // Stories open for a result, with otherUserId 2 and the title User Stories. Posts, by
        // contrast, start MyFeedActivity plainly with user_id 2.
        val stories = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(MyStoryActivity::class.java.name, stories.component!!.className)
        assertEquals(2, stories.getIntExtra("otherUserId", 0))
        assertEquals("User Stories", stories.getStringExtra("title"))
    }

    @Test
    fun aGuestGetsTheLoginPromptInsteadOfTheMenuAndLists() {
        // No logIn, so the viewer is a guest. ShadowDialog.reset before each click ensures
        // getLatestDialog can only return the dialog that click opened. A dialog with txtSubmit
        // and no started activity marks the login prompt.
        val activity = open(2)
        for (view in listOf(activity.imgTopMore, activity.binding.llFollowers, activity.binding.llStory, activity.binding.txtEditProfile)) {
            ShadowDialog.reset()
            view.performClick()
            assertTrue(ShadowDialog.getLatestDialog().findViewById<View>(R.id.txtSubmit) != null)
            assertEquals(null, shadowOf(activity).nextStartedActivity)
        }
        // The guest's Follow click must leave no follows row with user_id 0.
        assertTrue(rows("follows") { it["user_id"].asInt == 0 }.isEmpty())
    }

    @Test
    fun aProfileWhoseOwnerBlockedTheViewerShowsTheServersRefusal() {
        StandIn.logIn("anna@example.com", "anna123")
        // Ben (2) blocks Anna (1) before she opens his profile, so the answer has status 0. Its
        // message is found by walking every TextView in the window, wherever the screen places it.
        synchronized(server) {
            server.rows("blocks").add(JsonObject().apply { addProperty("user_id", 2); addProperty("blocked_user_id", 1) })
        }
        val activity = open(2)
        assertEquals(0, activity.profileResult!!.status)
        StandIn.waitUntil { texts(activity.window.decorView).contains("This profile is not available") }
        assertEquals(View.GONE, activity.binding.txtEditProfile.visibility)
    }

    /**
     * Collects texts depth first: a TextView, which includes buttons and edit fields, gives its
     * own text, a ViewGroup gives its children's texts in order, and any other view gives none.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
