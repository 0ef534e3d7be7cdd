package com.prinotec.bella.activities

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.prinotec.bella.R
import com.prinotec.bella.StandIn
import com.prinotec.bella.Utils.SharedPreferenceUtil
import com.prinotec.bella.database.AppDatabase
import com.prinotec.bella.database.entities.AddPost
import com.yalantis.ucrop.UCropActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Executors

/** Test helper: the steps of posting media that several tests take, through the app's screens. */
object Posting {
    /** Anna signed in to post: the media permissions granted, the feed's walkthrough seen before. */
    fun logInToPost() {
        StandIn.logIn("anna@example.com", "anna123")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)
        SharedPreferenceUtil.putValue(SharedPreferenceUtil.FEED_WALK_THROUGH, true)
    }

    /** Hands an activity's result back to the screen that started it. */
    fun returnResult(caller: Activity, started: Intent, callee: Activity) =
        shadowOf(caller).receiveResult(started, shadowOf(callee).resultCode, shadowOf(callee).resultIntent)

    /** The button with this text on a screen built in code (the library stand-ins). */
    fun button(activity: Activity, text: String): TextView {
        fun find(v: View): TextView? = if (v is TextView && v.text == text) v
        else if (v is ViewGroup) (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) } else null
        return find(activity.window.decorView)!!
    }

    /** The crop screen the caller started (PM5), cropped as it is; its answer goes back to the caller. */
    fun cropAsItIs(caller: Activity) {
        val toCrop = shadowOf(caller).nextStartedActivity
        val crop = Robolectric.buildActivity(ImageCropActivity::class.java, toCrop).setup().get()
        val toUCrop = shadowOf(crop).nextStartedActivity
        val uCrop = Robolectric.buildActivity(UCropActivity::class.java, toUCrop).setup().get()
        button(uCrop, "Crop").performClick()
        returnResult(crop, toUCrop, uCrop)
        returnResult(caller, toCrop, crop)
    }

    /** The camera screen the caller started, once it shows its photo mode. */
    fun openCamera(caller: Activity): Pair<Intent, CameraActivity> {
        val toCamera = shadowOf(caller).nextStartedActivity
        val camera = Robolectric.buildActivity(CameraActivity::class.java, toCamera).setup().get()
        val videoLabel = camera.findViewById<TextView>(R.id.txtVideo)
        StandIn.waitUntil { videoLabel.currentTextColor == camera.getColor(R.color.post_disable_color) }
        return toCamera to camera
    }

    /** PM3 and PM5 as a user does them: a photo from the camera screen, cropped as it is. */
    fun addCameraPhoto(post: AddPostActivity) {
        post.binding.imgAddCamera.performClick()
        val (toCamera, camera) = openCamera(post)
        camera.findViewById<View>(R.id.imgCapture).performClick()
        StandIn.waitUntil { camera.isFinishing }
        returnResult(post, toCamera, camera)
        cropAsItIs(post)
    }

    /** The rows of the upload queue (Room refuses the main thread). */
    fun queue(): List<AddPost> = Executors.newSingleThreadExecutor().submit<List<AddPost>> {
        AppDatabase.getInstance(RuntimeEnvironment.getApplication()).addPostDao().getAll()
    }.get()
}
