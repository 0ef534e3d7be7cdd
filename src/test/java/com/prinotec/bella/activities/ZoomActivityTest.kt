/*
 * Opens the zoom screen on an image URL from the StandIn server, checks the toolbar is hidden,
 * waits for the image to load as a bitmap and checks that back finishes the activity.
 */
package com.prinotec.bella.activities

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.View
import com.prinotec.bella.StandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ZoomActivityTest {
    private val server = StandIn.start()

    @After
    fun stop() = server.stop()

    @Test
    fun fb14_zoomShowsTheImageFullScreen() {
        // Keeps the base URL only up to api/, so the image comes from the server's files/ path.
        val url = server.baseUrl().substringBefore("api/") + "files/post_walk.png"
        val zoom = Robolectric.buildActivity(ZoomActivity::class.java, Intent().putExtra("imagepath", url)).setup().get()
        assertEquals(View.GONE, zoom.findViewById<View>(com.prinotec.bella.R.id.toolbar).visibility)
        StandIn.waitUntil { FeedScreens.frames(); zoom.binding.imgImage.drawable is BitmapDrawable }
        zoom.onBackPressed()
        assertEquals(true, zoom.isFinishing)
    }
}
