/*
 * Types a query into MainSearchActivity and checks that users, pets and posts land in separate
 * lists. It then switches tabs and opens a pet and a post from them. The search runs
 * asynchronously, so the test waits until the results have arrived and the progress bar has been
 * hidden. A blank query at the end must empty the pet and post lists again.
 */
package com.prinotec.bella.activities

import android.view.View
import com.prinotec.bella.StandIn
import com.prinotec.bella.model.FeedData
import com.prinotec.bella.requestResponse.Pet
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainSearchActivityTest {
    private val server = StandIn.start()

    @After
    fun stop() = server.stop()

    @Test
    fun sm2_searchFindsUsersPetsAndPostsInTheirTabs() {
        StandIn.logIn("anna@example.com", "anna123")
        val screen = Robolectric.buildActivity(MainSearchActivity::class.java).setup().get()
        screen.edtLocationSearch.setText("Mia")
        // The test waits for both conditions, because the list can fill before the progress bar is
        // hidden.
        StandIn.waitUntil { screen.feedList.size == 1 && screen.binding.pBar.visibility == View.GONE }
        assertEquals(0, screen.userList.size)
        assertEquals("Mia", screen.petsList.single()!!.name)
        assertEquals(1, screen.binding.rvFeeds.adapter!!.itemCount)

        screen.binding.llPets.performClick()
        FeedScreens.frames()
        assertEquals(View.VISIBLE, screen.binding.rvPets.visibility)
        FeedScreens.clickRow(screen.binding.rvPets, "Mia")
        // A pet row opens PetProfileInformationActivity with the Pet as a serializable extra.
        val pet = FeedScreens.started(screen, PetProfileInformationActivity::class.java).getSerializableExtra("Pet") as Pet
        assertEquals(21, pet.pet_id)

        screen.binding.llFeeds.performClick()
        FeedScreens.frames()
        // This clicks the first post row, and its FeedData extra carries that post's id.
        screen.binding.rvFeeds.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val post = FeedScreens.started(screen, FeedMediaDetailActivity::class.java).getSerializableExtra("FEED_DATA") as FeedData
        assertEquals(92, post.feed_id)

        // A query of a single space clears the earlier results.
        screen.edtLocationSearch.setText(" ")
        StandIn.waitUntil { screen.petsList.isEmpty() && screen.feedList.isEmpty() }
    }
}
