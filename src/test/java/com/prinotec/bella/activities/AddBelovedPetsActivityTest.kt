/*
 * Follows a memorial post from the camera to the upload queue, without running the upload itself.
 * The camera and crop results are handed in by hand, the post button is pressed, and once the
 * screen finishes, the newest queued row is read on a worker thread. The row's api_data and
 * listUpload are JSON strings, decoded with Gson to check the text, the pet id, the frame id and
 * the picture path.
 */
package com.prinotec.bella.activities

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.google.gson.Gson
import com.prinotec.bella.StandIn
import com.prinotec.bella.database.AppDatabase
import com.prinotec.bella.database.entities.AddPost
import com.prinotec.bella.model.AddMamorialPostServiceData
import com.prinotec.bella.model.UploadModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class AddBelovedPetsActivityTest {
    private val server = StandIn.start()

    @After
    fun stop() = server.stop()

    /** PT10: a memorial with a picture, the first frame and the owner's pet is queued for upload (api_type 2). */
    @Test
    fun memorialIsQueuedForTheUploadService() {
        val app = RuntimeEnvironment.getApplication()
        // The login supplies the owner and pet, so pet_id 20 checked below belongs to this
        // account.
        StandIn.logIn("anna@example.com", "anna123")
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        val screen = Robolectric.buildActivity(AddBelovedPetsActivity::class.java).setup().get()
        // The frames list gets its adapter once the frames are loaded; frame id 60, checked later,
        // is the first of them.
        StandIn.waitUntil { screen.binding.recyclerFrames.adapter != null }

        // a picture taken with the camera, then cropped
        screen.binding.imgAddCameraCenter.performClick()
        val photo = File(app.filesDir, "rex.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val camera = shadowOf(screen).nextStartedActivityForResult
        // The camera answers with the photo's path under PATH and a TYPE of 3.
        shadowOf(screen).receiveResult(camera.intent, Activity.RESULT_OK, Intent().putExtra("PATH", photo.path).putExtra("TYPE", 3))
        val crop = shadowOf(screen).nextStartedActivityForResult
        // The crop answers with result code REQUEST_CROP_IMAGE and the same file's URI, so the
        // queued upload path equals photo.path.
        shadowOf(screen).receiveResult(crop.intent, ImageCropActivity.REQUEST_CROP_IMAGE, Intent().putExtra("data", Uri.fromFile(photo).toString()))
        screen.binding.edtDesc.setText("Forever in our hearts")
        screen.binding.txtPost.performClick()
        StandIn.waitUntil { screen.isFinishing }

        assertTrue(shadowOf(screen).resultIntent.getBooleanExtra("isAdded", false))
        // The database is read off the main thread on a fresh single-thread executor, and get()
        // waits for the row.
        val row = Executors.newSingleThreadExecutor().submit<AddPost> { AppDatabase.getInstance(app).addPostDao().getGetLatest() }.get()
        assertEquals(2, row.api_type)
        val memorial = Gson().fromJson(row.api_data, AddMamorialPostServiceData::class.java)
        assertEquals("Forever in our hearts", memorial.description)
        assertEquals(20, memorial.pet_id)
        assertEquals(60, memorial.memoriam_photo_frame_id)
        // single() requires exactly one queued upload: the cropped photo.
        assertEquals(photo.path, Gson().fromJson(row.listUpload, Array<UploadModel>::class.java).single().imagePath)
    }
}
