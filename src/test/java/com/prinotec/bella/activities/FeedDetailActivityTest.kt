/*
 * Tests the single post view, its location map, its full-screen photo viewer and sharing.
 * openDetail tags a second user on post 91, logs in, builds FeedDetailActivity with EXTRA_FEED_ID
 * 91 and EXTRA_POSITIONS 0, and waits until feedData has loaded. Helpers from FeedScreens run
 * frames, read server rows and open the activities that were started. Likes are checked on the
 * server after each tap because they are sent asynchronously, and results passed back by the
 * detail and viewer screens are read from their shadows after back is pressed.
 */
package com.prinotec.bella.activities

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import com.prinotec.bella.R
import com.prinotec.bella.StandIn
import com.prinotec.bella.activities.FeedScreens.clickMenu
import com.prinotec.bella.activities.FeedScreens.frames
import com.prinotec.bella.activities.FeedScreens.int
import com.prinotec.bella.activities.FeedScreens.rows
import com.prinotec.bella.databinding.ItemFeedMediaBinding
import com.prinotec.bella.model.FeedData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FeedDetailActivityTest {
    private val server = StandIn.start()

    @After
    fun stop() = server.stop()

    /** Anna's post 91, with Ben tagged, opened as a feed row's picture tile does. */
    private fun openDetail(): FeedDetailActivity {
        // The tags field on post 91's row is set while the server is locked, so a request being
        // served never sees a partly changed row.
        synchronized(server) { server.rows("feeds").first { it.int("feed_id") == 91 }.addProperty("tags", "2") }
        StandIn.logIn("anna@example.com", "anna123")
        val intent = Intent().putExtra("EXTRA_FEED_ID", 91).putExtra("EXTRA_POSITIONS", 0)
        val detail = Robolectric.buildActivity(FeedDetailActivity::class.java, intent).setup().get()
        // feedData is filled only when the detail request returns, so callers start from a loaded
        // post.
        StandIn.waitUntil { detail.feedData != null }
        return detail
    }

    @Test
    fun fb6_detailShowsThePostAndReturnsItsCounts() {
        val detail = openDetail()
        frames()
        // The header joins the author and the tagged user with "is with".
        assertEquals("Anna Berg is with Ben Meyer", detail.binding.txtUserName.text.toString())
        assertTrue(detail.binding.txtDesc.text.startsWith("Morning walk in the park with Rex."))
        assertEquals(View.VISIBLE, detail.imgTopSearch.visibility)
        assertEquals(1, detail.binding.recyclerViewFeedMedia.adapter!!.itemCount)

        detail.binding.lnrLike.performClick()
        // A like from the header is stored as a likes row for feed 91 with feed_pics_id 0.
        StandIn.waitUntil { rows(server, "likes") { it.int("feed_id") == 91 && it.int("feed_pics_id") == 0 }.size == 1 }
        // Back sets RESULT_OK, with likeCount and isLiked extras describing the post after the
        // like.
        detail.onBackPressed()
        val result = shadowOf(detail).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(detail).resultCode)
        assertEquals(1, result.getIntExtra("likeCount", 0))
        assertEquals(1, result.getIntExtra("isLiked", 0))
    }

    @Test
    fun detailScrollsToThePictureTappedInTheRow() {
        synchronized(server) {
            // Post 91 already has one picture, so adding 97 and 98 makes three, and
            // EXTRA_POSITIONS 2 points at the last of them.
            for (id in 97..98) server.rows("feed_pics").add(FeedScreens.json("feed_pics_id" to id, "feed_id" to 91, "is_photo" to 1,
                "feed_photo" to "post_walk.png", "is_main" to 0))
        }
        StandIn.logIn("anna@example.com", "anna123")
        val intent = Intent().putExtra("EXTRA_FEED_ID", 91).putExtra("EXTRA_POSITIONS", 2)
        val detail = Robolectric.buildActivity(FeedDetailActivity::class.java, intent).setup().get()
        StandIn.waitUntil { detail.feedData != null }
        repeat(100) { frames(16); detail.binding.nestedScroll.computeScroll() } // a device's draw passes run the smooth scroll
        val media = detail.binding.recyclerViewFeedMedia
        val scroll = detail.binding.nestedScroll
        // end is the largest possible scroll offset. The expected scrollY is the tapped picture's
        // top within the scroll content, capped at end; for example, a picture at 900 with end 600
        // expects 600.
        val end = scroll.getChildAt(0).height - scroll.height
        assertEquals(minOf((media.y + media.getChildAt(2).y).toInt(), end), scroll.scrollY)
    }

    @Test
    fun fb8_locationButtonShowsThePostOnAMap() {
        val detail = openDetail()
        detail.imgTopSearch.performClick()
        // The location button starts FeedLocationActivity with the post's latitude and address as
        // string extras.
        val map = FeedScreens.open(detail, FeedLocationActivity::class.java)
        assertEquals("52.5163", map.intent.getStringExtra("latitude"))
        assertEquals("Unter den Linden 77, 10117 Berlin, Germany", map.intent.getStringExtra("address"))
        assertTrue(map.findViewById<View>(R.id.map).isAttachedToWindow)
        var shown: com.google.android.gms.maps.GoogleMap? = null
        (map.supportFragmentManager.findFragmentById(R.id.map) as com.google.android.gms.maps.SupportMapFragment).getMapAsync { shown = it }
        frames()
        assertEquals(52.5163, shown!!.cameraPosition.target.latitude, 1e-6)
        // The camera is centred on the post at zoom level 14.
        assertEquals(14f, shown!!.cameraPosition.zoom)
    }

    @Test
    fun cl2_likeOnePictureOfThePost() {
        val detail = openDetail()
        // Row 0 of the media list is the post's only picture, which is why the server check below
        // looks for feed_pics_id 93.
        val media = FeedScreens.row<ItemFeedMediaBinding>(detail.binding.recyclerViewFeedMedia, 0)
        media.lnrLike.performClick()
        frames()
        // The count on the tile changes at once, before the server replies.
        assertEquals("1", media.txtLike.text.toString())
        StandIn.waitUntil { rows(server, "likes") { it.int("feed_pics_id") == 93 }.size == 1 }
    }

    @Test
    fun fb7_photoOpensFullScreenAndReturnsThePostWithItsLike() {
        val detail = openDetail()
        FeedScreens.row<ItemFeedMediaBinding>(detail.binding.recyclerViewFeedMedia, 0).imgPet.performClick()
        val viewer = FeedScreens.open(detail, FeedMediaDetailActivity::class.java)
        // The viewer's pager holds one page, for the post's single picture.
        assertEquals(1, viewer.binding.viewPagerMedia.adapter!!.count)

        // Each tap on the photo toggles the bottom bar: the first tap hides it and the second
        // shows it again.
        viewer.binding.viewPagerMedia.findViewById<View>(R.id.imgPet).performClick()
        assertEquals(View.GONE, viewer.binding.llBottom.visibility)
        viewer.binding.viewPagerMedia.findViewById<View>(R.id.imgPet).performClick()
        assertEquals(View.VISIBLE, viewer.binding.llBottom.visibility)

        viewer.binding.lnrLike.performClick()
        // The viewer shows the like count padded to two digits, so one like reads "01".
        assertEquals("01", viewer.binding.txtLike.text.toString())
        StandIn.waitUntil { rows(server, "likes") { it.int("feed_id") == 91 }.size == 1 }
        viewer.onBackPressed()
        // The viewer returns the whole FeedData as a serializable extra, and its like_count must
        // already include the new like.
        val returned = shadowOf(viewer).resultIntent.getSerializableExtra("feedData") as FeedData
        assertEquals(1, returned.like_count)
    }

    @Test
    fun fb10_sh4_shareDrawsTheCardAndSendsItWithTheShortLink() {
        val detail = openDetail()
        FeedScreens.row<ItemFeedMediaBinding>(detail.binding.recyclerViewFeedMedia, 0).imgPet.performClick()
        val viewer = FeedScreens.open(detail, FeedMediaDetailActivity::class.java)
        viewer.binding.imgMore.performClick()
        clickMenu(viewer.getString(R.string.lable_share))

        // FeedScreens.shared supplies the send intent that the share menu item started.
        val send = FeedScreens.shared(viewer)
        val link = rows(server, "links") { it.int("feed_id") == 91 }.single()
        val clip = (viewer.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        // The copied text must end with "l/" followed by the code the server stored for this
        // post's link.
        assertTrue(clip.getItemAt(0).text.endsWith("l/" + link.get("code").asString))
        assertEquals(viewer.getString(R.string.caption_test), ShadowToast.getTextOfLatestToast())
        assertEquals("image/*", send.type)
        val image = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content", image.scheme)
        // The shared image is a content Uri named after post 91. The same file in the app's Share
        // folder must hold more than 100 bytes, showing that the card was actually drawn.
        assertTrue(image.path!!.endsWith("/Bella_91.png"))
        assertTrue(java.io.File(com.prinotec.bella.Utils.Utility.getAppStorageFile(viewer, "/Share"), "Bella_91.png").length() > 100)
    }
}
