/*
 * Follows a tap on an adoption post's picture to its detail screen, checks the post's text and
 * contact buttons there, then follows a tap on the detail's picture to the zoom screen. It reuses
 * row() from the feed test to reach the feed's first row once the feed's adapter is set.
 */
package com.prinotec.bella.activities

import android.view.View
import com.prinotec.bella.R
import com.prinotec.bella.StandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdoptionFeedDetailActivityTest {
    private val server = StandIn.start()

    @After
    fun stop() = server.stop()

    /** AD4: a tap on a post's picture opens its detail; a tap there shows the picture full screen. */
    @Test
    fun ad4_viewAdoptionPostDetail() {
        StandIn.logIn("anna@example.com", "anna123")
        val feed = Robolectric.buildActivity(AdoptionFeedActivity::class.java).setup().get()
        StandIn.waitUntil { feed.binding.rvAdoption.adapter != null }
        // The picture sits in the first page of the row's pager; its imgImage is what opens the
        // detail.
        row(feed, 0).vpPet.getChildAt(0).findViewById<View>(R.id.imgImage).performClick()
        val opened = shadowOf(feed).nextStartedActivity
        assertEquals(AdoptionFeedDetailActivity::class.java.name, opened.component!!.className)

        // The detail is built from the intent the feed started, so it shows the post the feed
        // handed on.
        val detail = Robolectric.buildActivity(AdoptionFeedDetailActivity::class.java, opened).setup().get()
        assertEquals(detail.getString(R.string.adopt_me), detail.txtTopTitle.text.toString())
        assertEquals("Milo", detail.binding.txtPetName.text.toString())
        assertEquals("Friendly young beagle looking for a family.", detail.binding.txtDescription.text.toString())
        assertEquals("Paws Shelter", detail.binding.txtUserName.text.toString())
        assertEquals(listOf(View.VISIBLE, View.VISIBLE), listOf(detail.binding.imgCall.visibility, detail.binding.imgEmail.visibility))

        detail.binding.vpPet.getChildAt(0).findViewById<View>(R.id.imgImage).performClick()
        val zoom = shadowOf(detail).nextStartedActivity
        assertEquals(ZoomActivity::class.java.name, zoom.component!!.className)
        // The zoom path is the server's base URL up to "api/", followed by files/ and the
        // picture's name.
        assertEquals(server.baseUrl().substringBefore("api/") + "files/adopt_milo.png", zoom.getStringExtra("imagepath"))
    }
}
