package com.prinotec.bella.activities

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import bellastub.BellaServer
import com.prinotec.bella.MyServiceUpload
import com.prinotec.bella.R
import com.prinotec.bella.StandIn
import com.prinotec.bella.activities.StoryScreens.addStory
import com.prinotec.bella.activities.StoryScreens.alert
import com.prinotec.bella.activities.StoryScreens.answer
import com.prinotec.bella.activities.StoryScreens.count
import com.prinotec.bella.activities.StoryScreens.menu
import com.prinotec.bella.activities.StoryScreens.next
import com.prinotec.bella.activities.StoryScreens.row
import com.prinotec.bella.activities.StoryScreens.rows
import com.prinotec.bella.activities.StoryScreens.text
import com.prinotec.bella.database.AppDatabase
import com.prinotec.bella.databinding.RowMyStoriesBinding
import com.prinotec.bella.model.StoriesModel
import java.util.concurrent.atomic.AtomicLong
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Writing a story: AddStoryActivity (categories, title, text), AddStorySecondActivity (cover,
 * photos, YouTube link), AddStoryPreviewActivity (publish), then the upload queue (MyServiceUpload,
 * api_type 5) sends the media to S3 and the story to the server.
 */
@RunWith(RobolectricTestRunner::class)
class AddStoryActivityTest {
    /**
     * Set anew in start() for each test, so no test sees another test's rows or files.
     */
    private lateinit var server: BellaServer
    /**
     * A getter, so each use asks Robolectric for the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        // The server must be running before logIn, which works against it.
        server = StandIn.start()
        StandIn.logIn("anna@example.com", "anna123")
        // Granting these up front keeps the camera and gallery screens from stopping at permission
        // prompts.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)
    }

    @After
    fun stop() = server.stop()

    /** A photo taken with the app's camera screen, then cropped, handed back to the step-2 screen. */
    private fun photo(step2: Activity) {
        // The first screen that step 2 starts is the app's camera; clicking imgCapture takes the
        // picture and hands it on.
        answer(step2) { camera ->
            Thread.sleep(600) // the camera opens half a second after the screen
            StandIn.waitUntil { true }
            camera.findViewById<View>(R.id.imgCapture).performClick()
        }
        // The camera's result opens a cropper, which in turn opens the crop screen; its button is
        // found by the label "Crop" because the test has no id for it.
        answer(step2) { cropper ->
            answer(cropper) { crop -> buttons(crop.window.decorView).first { it.text == "Crop" }.performClick() }
        }
    }

    /**
     * Walks the view tree depth first and collects every Button, so the crop button can be found
     * by its text alone.
     */
    private fun buttons(v: View): List<Button> =
        if (v is Button) listOf(v) else if (v is ViewGroup) (0 until v.childCount).flatMap { buttons(v.getChildAt(it)) } else listOf()

    /**
     * Reads the number of queued posts on a separate thread and joins that thread before get(), so
     * the count is final when it is returned; the AtomicLong carries the value from that thread
     * back to the test.
     */
    private fun queued() = AtomicLong().also { n ->
        Thread { n.set(AppDatabase.getInstance(app).addPostDao().getCount()) }.apply { start(); join() }
    }.get()

    /** Publish on the preview: the post is queued, the stories home opens and starts the upload service. */
    private fun publish(preview: Activity) {
        // Publishing is expected to finish the preview and open the stories home, which is then
        // checked through next().
        preview.findViewById<View>(R.id.txtPublish).performClick()
        StandIn.waitUntil { preview.isFinishing }
        assertTrue(next(preview) is StoriesActivity)
        StandIn.waitUntil { shadowOf(app).peekNextStartedService() != null }
        // Robolectric only records a started service and does not run it, so the test builds
        // MyServiceUpload from the recorded intent and calls onStartCommand with flags 0 and start
        // id 1 itself.
        Robolectric.buildService(MyServiceUpload::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        // The queue is empty only once the service has sent the media and the story and removed
        // the queued row, so this wait is the signal that the upload is done.
        StandIn.waitUntil { queued() == 0L }
    }

    /**
     * single() fails unless user 1 has exactly one story, so an extra or missing story breaks the
     * test at this point.
     */
    private fun myStory() = rows(server, "stories", "user_id", 1).single()

    @Test
    fun s13_aNewStoryWithCoverAndPhotoIsQueuedUploadedAndShown() {
        val home = Robolectric.buildActivity(StoriesActivity::class.java).setup().get()
        // The category rows arrive from the server, so the add button is pressed only once they
        // are shown and step 1 receives them.
        StandIn.waitUntil { count(home, R.id.categoryRecyclerView) > 0 }
        home.imgTopAddStory.performClick()
        val step1 = next(home)
        row(step1, R.id.categoryRecyclerView, 1).performClick() // Training
        step1.findViewById<EditText>(R.id.edtStoryTitle).setText("Milo at the lake")
        step1.findViewById<EditText>(R.id.edtStoryContent).setText("He swam for an hour.")
        step1.findViewById<View>(R.id.txtNext).performClick()

        val step2 = next(step1)
        // The cover camera is tapped first, so the first photo() becomes the cover.
        step2.findViewById<View>(R.id.imgCoverCamera).performClick()
        photo(step2)
        // Row 0 of the image list holds the add button, so the second photo() goes into the
        // story's pictures.
        row(step2, R.id.recyclerViewImage, 0).findViewById<View>(R.id.imgAddStoryCamera).performClick()
        photo(step2)
        // The count is "1" here because the cover is kept apart from the one picture in the list.
        assertEquals("1", step2.findViewById<TextView>(R.id.txtImageCount).text.toString())
        step2.findViewById<View>(R.id.txtNext).performClick()

        val preview = next(step2)
        assertEquals("Milo at the lake", preview.findViewById<TextView>(R.id.txtMessage).text.toString())
        publish(preview)

        val story = myStory()
        assertEquals("Milo at the lake", story.get("title").asString)
        // Row 1 (Training) is expected to reach the server as category id 81.
        assertEquals("81", story.get("categories").asString)
        val cover = story.get("mainstory_image").asString
        assertTrue(cover.startsWith("Story_Main_Image"))
        assertNotNull(server.file(cover))
        val picture = rows(server, "story_media", "story_id", story.get("story_id").asInt).single().get("story_image").asString
        assertNotNull(server.file(picture))

        // A fresh stories home must list the new story first among trending, which shows it came
        // back from the server.
        val again = Robolectric.buildActivity(StoriesActivity::class.java).setup().get()
        StandIn.waitUntil { count(again, R.id.trendingRecyclerView) > 0 }
        assertEquals("Milo at the lake", text(row(again, R.id.trendingRecyclerView, 0), R.id.txtLabel))
    }

    @Test
    fun s14_anEditedStoryKeepsItsCoverAndDropsTheRemovedPicture() {
        // A story with id 600 for user 1, with two pictures, 601 and 602; the edit below removes
        // the first of them.
        addStory(server, 600, 1, "Anna's garden", "82", media = listOf(601 to "story_health.png", 602 to "story_training.png"))
        val mine = Robolectric.buildActivity(MyStoryActivity::class.java,
            Intent(app, MyStoryActivity::class.java).putExtra("otherUserId", 1)).setup().get()
        StandIn.waitUntil { count(mine, R.id.storyRecyclerView) > 0 }
        // The row's more button is reached through its data binding; menu("Edit") then picks the
        // item from the popup it opens.
        DataBindingUtil.getBinding<RowMyStoriesBinding>(row(mine, R.id.storyRecyclerView, 0))!!.txtMore.performClick()
        menu("Edit")

        val step1 = next(mine)
        val title = step1.findViewById<EditText>(R.id.edtStoryTitle)
        assertEquals("Anna's garden", title.text.toString())
        title.setText("Anna's garden in May")
        step1.findViewById<View>(R.id.txtNext).performClick()

        val step2 = next(step1)
        // When editing, the server's cover is shown without a new photo being taken.
        assertEquals(View.VISIBLE, step2.findViewById<View>(R.id.imgCover).visibility) // the cover on the server
        assertEquals("2", step2.findViewById<TextView>(R.id.txtImageCount).text.toString())
        // Closing row 0 removes story_health.png, so the check below expects only
        // story_training.png under story 600.
        row(step2, R.id.recyclerViewImage, 0).findViewById<View>(R.id.imgAddStoryClose).performClick()
        step2.findViewById<View>(R.id.txtNext).performClick()
        publish(next(step2))

        val story = myStory()
        assertEquals("Anna's garden in May", story.get("title").asString)
        assertEquals("82", story.get("categories").asString)
        // The cover is expected to stay what the server already had, because no new cover was
        // taken.
        assertEquals("story_fun.png", story.get("mainstory_image").asString)
        assertEquals(listOf("story_training.png"), rows(server, "story_media", "story_id", 600).map { it.get("story_image").asString })
        assertTrue(synchronized(server) { server.rows("s3_objects").isEmpty() })
    }

    @Test
    fun theFirstStepAsksForACategoryATitleAndAText() {
        // opened from the stories home before its categories came in
        val early = Robolectric.buildActivity(AddStoryActivity::class.java,
            Intent(app, AddStoryActivity::class.java).putExtra("categoryList", null as ArrayList<*>?)).setup().get()
        // With no category list, Next can only show the category alert.
        early.findViewById<View>(R.id.txtNext).performClick()
        assertEquals("Please select at least one category", alert(early))

        val home = Robolectric.buildActivity(StoriesActivity::class.java).setup().get()
        StandIn.waitUntil { count(home, R.id.categoryRecyclerView) > 0 }
        home.imgTopAddStory.performClick()
        val step1 = next(home)
        val nextButton = step1.findViewById<View>(R.id.txtNext)
        nextButton.performClick()
        assertEquals("Please select at least one category", alert(step1))
        // Each check runs only once the one before it is met: a category, then a non-empty title,
        // then content.
        row(step1, R.id.categoryRecyclerView, 0).performClick()
        nextButton.performClick()
        assertEquals("Please enter valid story title", alert(step1))
        step1.findViewById<EditText>(R.id.edtStoryTitle).setText("Milo")
        // Content made only of spaces counts as empty and gets the content alert.
        step1.findViewById<EditText>(R.id.edtStoryContent).setText("  ")
        nextButton.performClick()
        assertEquals("Please enter valid story content", alert(step1))
    }

    @Test
    fun theSecondStepAsksForACoverAndAPhotoVideoOrYouTubeLink() {
        // storyThumbnail stands for a cover already on the server; only the editing screen accepts
        // it in place of a new cover.
        val story = StoriesModel().apply { storyThumbnail = "http://127.0.0.1/files/story_fun.png" }
        fun step2(editing: Boolean) = Robolectric.buildActivity(AddStorySecondActivity::class.java,
            Intent(app, AddStorySecondActivity::class.java).putExtra("storyModel", story).putExtra("isEditable", editing)).setup().get()

        val new = step2(false)
        new.findViewById<View>(R.id.txtNext).performClick()
        assertEquals("Please select a cover picture.", alert(new))

        val edited = step2(true) // keeps its cover
        val next = edited.findViewById<View>(R.id.txtNext)
        next.performClick()
        assertEquals("Please attach at least one photo or video.", alert(edited))
        // A link that is not from YouTube is refused even after the missing-media check is met, so
        // the link alone takes the media's place.
        edited.findViewById<EditText>(R.id.edtYoutubeUrl).setText("https://example.com/milo.mp4")
        next.performClick()
        assertEquals("Please enter a valid YouTube link.", alert(edited))
        edited.findViewById<EditText>(R.id.edtYoutubeUrl).setText("https://youtu.be/dQw4w9WgXcQ")
        next.performClick()
        val preview = shadowOf(edited).nextStartedActivity
        // The accepted link travels to the preview inside the storyModel extra.
        assertEquals("https://youtu.be/dQw4w9WgXcQ", (preview.getSerializableExtra("storyModel") as StoriesModel).storyYouTubeVideoURL)
    }
}
