/*
 * Robolectric tests for PetProfileInformationActivity. The screen is opened either with a whole
 * pet object or with only a pet id, against the server that StandIn.start() launches. The open
 * helper builds the screen from an intent and waits until both the activities list and the posts
 * list have adapters. It then flushes pending data bindings so the texts being asserted are
 * current.
 */
package com.prinotec.bella.activities

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.prinotec.bella.R
import com.prinotec.bella.StandIn
import com.prinotec.bella.webservices.WebServiceCaller
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PetProfileInformationActivityTest {
    /**
     * A field initializer, so the fresh instance JUnit creates for each test method starts its own
     * server, and stop() shuts it down after that test.
     */
    private val server = StandIn.start()

    @After
    fun stop() = server.stop()

    private fun open(extras: Intent.() -> Unit): PetProfileInformationActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), PetProfileInformationActivity::class.java).apply(extras)
        val screen = Robolectric.buildActivity(PetProfileInformationActivity::class.java, intent).setup().get()
        // Waiting for both adapters keeps the !! in count from failing on a list whose data has
        // not arrived yet.
        StandIn.waitUntil { screen.binding.rvPetFeeds.adapter != null && screen.binding.recyclerActivity.adapter != null }
        screen.binding.executePendingBindings()
        return screen
    }

    private fun count(list: RecyclerView) = list.adapter!!.itemCount

    /** PT8: Ben opens Anna's dog from her profile: its details, favourite activities and posts. */
    @Test
    fun pt8_petProfileShowsDetailsActivitiesAndPosts() {
        StandIn.logIn("ben@example.com", "ben123")
        // The first pet of the profile returned by getProfile(2, 1, 1) is passed whole under the
        // "Pet" extra.
        val rex = WebServiceCaller.getClient().getProfile(2, 1, 1).execute().body()!!.profile_info.pets[0]
        val screen = open { putExtra("Pet", rex) }

        assertEquals("Rex", screen.findViewById<TextView>(R.id.txtPetName).text.toString())
        assertEquals("Labrador", screen.findViewById<TextView>(R.id.txtBreed).text.toString())
        assertEquals(2, count(screen.binding.recyclerActivity))
        assertEquals(1, count(screen.binding.rvPetFeeds))
    }

    /** From a push, only the pet's id arrives: the owner's own pet is found and its posts load. */
    @Test
    fun petFromPushLoadsItsPosts() {
        StandIn.logIn("anna@example.com", "anna123")
        // Only the id 20 arrives here; the assertions expect the screen to resolve it to Rex for
        // its owner Anna and load one post.
        val screen = open { putExtra("pet_id", 20) }

        assertEquals("Rex", screen.findViewById<TextView>(R.id.txtPetName).text.toString())
        assertEquals(1, count(screen.binding.rvPetFeeds))
    }
}
