/*
 * Drives the group-creation screen under Robolectric and checks what the server stores.
 * createGroupScreen logs in, opens the chat list, switches to its second tab and replays the add
 * button's intent into a CreateGroupActivity. pickAndCrop answers a gallery request with a file
 * Uri, builds ImageCropActivity and UCropActivity from the intents that follow, and passes each
 * result back up the chain in reverse order. The tests read server rows only after the screen
 * finishes, or after validation alerts have appeared.
 */
package com.prinotec.bella.activities

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.prinotec.bella.ChatFixtures
import com.prinotec.bella.ChatFixtures.rows
import com.prinotec.bella.R
import com.prinotec.bella.StandIn
import com.yalantis.ucrop.UCropActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class CreateGroupActivityTest {
    /**
     * JUnit creates a new instance of this class for each test, so each test starts its own
     * server, and stop() shuts that one down afterwards.
     */
    private val server = StandIn.start()

    @After
    fun stop() = server.stop()

    /** Anna's group screen, opened by "+" on the chat list's groups tab. */
    private fun createGroupScreen(): CreateGroupActivity {
        StandIn.logIn("anna@example.com", "anna123")
        val chat = Robolectric.buildActivity(ChatActivity::class.java).setup().get()
        chat.binding.tabLayout.getTabAt(1)!!.select()
        // Index 1 above is the second tab, and selecting it may start activities. This loop pops
        // started intents until none remain, so the nextStartedActivity read below is the add
        // button's intent and not one left over from switching tabs.
        while (shadowOf(chat).nextStartedActivity != null) Unit
        chat.binding.imgAdd.performClick()
        // The add button's intent is built into a real CreateGroupActivity, so any extras the chat
        // screen put on it reach the new screen.
        return Robolectric.buildActivity(CreateGroupActivity::class.java, shadowOf(chat).nextStartedActivity).setup().get()
    }

    /** Picks a picture from the gallery and crops it through the app's crop screen and the cropper. */
    private fun pickAndCrop(screen: Activity, picture: File) {
        // Expects the picture source dialog to be the latest one shown; its library option starts
        // a gallery request, which is then answered with the file's Uri.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.txtFromLibrary).performClick()
        val gallery = shadowOf(screen).nextStartedActivityForResult
        shadowOf(screen).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        // Receiving the gallery result makes the screen request its crop screen, and that intent
        // is built into an ImageCropActivity, which starts the cropper in turn.
        val crop = shadowOf(screen).nextStartedActivityForResult
        val cropScreen = Robolectric.buildActivity(ImageCropActivity::class.java, crop.intent).setup().get()
        val cropper = shadowOf(cropScreen).nextStartedActivityForResult
        val cropperScreen = Robolectric.buildActivity(UCropActivity::class.java, cropper.intent).setup().get()
        // Walks the view tree depth first and returns only leaf views, so the cropper's Crop
        // button can be found by its text without knowing its id.
        fun buttons(v: View): List<View> = if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { buttons(v.getChildAt(it)) } else listOf(v)
        buttons(cropperScreen.window.decorView).first { (it as? Button)?.text == "Crop" }.performClick()
        // Results travel back innermost first: the cropper's result reaches the crop screen, and
        // only then does the crop screen have a result to hand to the calling screen.
        shadowOf(cropScreen).receiveResult(cropper.intent, shadowOf(cropperScreen).resultCode, shadowOf(cropperScreen).resultIntent)
        shadowOf(screen).receiveResult(crop.intent, shadowOf(cropScreen).resultCode, shadowOf(cropScreen).resultIntent)
    }

    /** G1: Anna names a group, picks Ben from her friends and a cropped picture; the group is created with both and the picture on S3. */
    @Test
    fun g1_createAGroupWithAPicture() {
        val app = RuntimeEnvironment.getApplication()
        // The permissions are granted before the icon is tapped, so the screen already holds them
        // when it reacts to the tap.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        val screen = createGroupScreen()
        val friends = screen.findViewById<RecyclerView>(R.id.recyclerFriend)
        // The friend list loads over the network, so the test waits until the first row is bound
        // before reading it.
        StandIn.waitUntil { friends.findViewHolderForAdapterPosition(0) != null }
        assertEquals("Ben Meyer", friends.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.txtUserName).text)
        friends.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Tapping a friend row adds that friend to the selected list, which must then hold exactly
        // one entry.
        assertEquals(1, screen.findViewById<RecyclerView>(R.id.recyclerSelected).adapter!!.itemCount)
        screen.findViewById<EditText>(R.id.edtGroupTitle).setText("Dog walkers")
        val picture = File(app.cacheDir, "group.jpg")
        // Writes a 60 by 40 JPEG into the cache, so the gallery result points at a real, readable
        // file.
        picture.outputStream().use { Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        screen.findViewById<View>(R.id.imgGroupIcon).performClick()
        pickAndCrop(screen, picture)

        // imgTopMap serves as the submit action, and the test waits for the screen to finish
        // before it reads any rows.
        screen.imgTopMap.performClick()
        StandIn.waitUntil { screen.isFinishing }
        // single fails if no row, or more than one row, has type 2, so a duplicated create also
        // fails the test.
        val group = rows(server, "conversations").single { it.get("type").asInt == 2 }
        assertEquals("Dog walkers", group.get("group_name").asString)
        assertEquals(1, group.get("owner_id").asInt)
        val thumbnail = group.get("group_thumbnail").asString
        // The stored thumbnail name must match Feed_Image…jpg, and the server must also hold a
        // file under that name.
        assertEquals(true, thumbnail.matches(Regex("Feed_Image.*\\.jpg")) && server.file(thumbnail) != null)
        // Member ids are compared as a set, ignoring order: owner 1 plus the one picked friend
        // gives {1, 2}.
        assertEquals(setOf(1, 2), rows(server, "group_members").map { it.get("user_id").asInt }.toSet())
    }

    /** G1 rules: a title first, then at least one friend; nothing is sent before both. */
    @Test
    fun g1_titleAndAFriendAreRequired() {
        val screen = createGroupScreen()
        val friends = screen.findViewById<RecyclerView>(R.id.recyclerFriend)
        StandIn.waitUntil { friends.findViewHolderForAdapterPosition(0) != null }
        // Submitting with an empty title shows the title alert before any friend check runs.
        screen.imgTopMap.performClick()
        assertEquals(screen.getString(R.string.please_enter_group_title), StandIn.alertText(screen))
        // With a title padded by spaces, the next submit reaches the friend check, so the
        // surrounding spaces do not count as a missing title.
        screen.findViewById<EditText>(R.id.edtGroupTitle).setText("  Dog walkers ")
        screen.imgTopMap.performClick()
        assertEquals(screen.getString(R.string.please_select_atleast_one_friend), StandIn.alertText(screen))
        // Zero conversation rows proves that neither rejected submit reached the server.
        assertEquals(0, rows(server, "conversations").size)
    }
}
