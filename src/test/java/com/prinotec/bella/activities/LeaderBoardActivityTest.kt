/*
 * Checks LeaderBoardActivity, LeaderBoardDetailsActivity and PetOfTheDayActivity against the
 * seeded server while logged in as the first seed user. Each test builds a screen and waits for
 * its list to arrive, because the requests finish on other threads. It then picks calendar dates
 * or taps views and follows the intent each tap starts into the next screen. Per-day results
 * depend on the feeds' created_date relative to now. ps11 adds a post dated one day back so that a
 * pet of the day exists.
 */
package com.prinotec.bella.activities

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import bellastub.BellaServer
import com.google.gson.JsonObject
import com.prinotec.bella.R
import com.prinotec.bella.StandIn
import com.prinotec.bella.StandIn.row
import com.prinotec.bella.Utils.SharedPreferenceUtil
import com.prinotec.bella.model.LeaderboardData
import com.prinotec.bella.requestResponse.Pet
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

@RunWith(RobolectricTestRunner::class)
class LeaderBoardActivityTest {
    private lateinit var server: BellaServer
    /**
     * This getter reads the application anew on each access instead of keeping a field.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = StandIn.start()
    }

    @After
    fun tearDown() = server.stop()

    /** Taps the calendar's date some days before today (the last date is today). */
    private fun pickDaysAgo(activity: LeaderBoardActivity, days: Int) {
        // The calendar's first child holds one view per date, and its last child is today.
        val dates = (activity.binding.calendarView as ViewGroup).getChildAt(0) as ViewGroup
        // For example, with 7 date views and days = 4, this clicks index 7 - 1 - 4 = 2.
        dates.getChildAt(dates.childCount - 1 - days).performClick()
    }

    @Test
    fun ps9_leaderboardOfAPickedDateRanksItsPets() {
        // The test logs in before building the screen, so the leaderboard request is made as this
        // user.
        StandIn.logIn("anna@example.com", "anna123")
        val activity = Robolectric.buildActivity(LeaderBoardActivity::class.java).setup().get()
        // today: no posts yet; the point system is explained once
        StandIn.waitUntil { activity.leaderboardArrayList != null }
        assertEquals(View.VISIBLE, activity.binding.llNoData.visibility)
        assertTrue(SharedPreferenceUtil.getBoolean("petofthedaypointsystem"))

        pickDaysAgo(activity, 4)
        StandIn.waitUntil { activity.leaderboardArrayList!!.size == 1 }
        assertEquals("Rex", row(activity.binding.rvLeaderBoard, 0).findViewById<TextView>(R.id.txtPetName).text.toString())
        assertEquals(View.VISIBLE, activity.binding.llYourPosition.visibility)
        // lnrTopRight stays gone while no pet has posted on the day before today.
        assertEquals(View.GONE, activity.binding.lnrTopRight.visibility)

        // three days ago only Ben's Mia posted; nobody posted yesterday, so there is no pet of the day
        pickDaysAgo(activity, 3)
        // The test waits on the first entry's name, because the list object is already non-null
        // from the previous date.
        StandIn.waitUntil { activity.leaderboardArrayList!![0].petName == "Mia" }
        assertEquals(View.GONE, activity.binding.llYourPosition.visibility)
        assertEquals(View.GONE, activity.binding.lnrTopRight.visibility)
    }

    @Test
    fun ps10_anEntrysDetailsListItsPostsPoints() {
        StandIn.logIn("anna@example.com", "anna123")
        val board = Robolectric.buildActivity(LeaderBoardActivity::class.java).setup().get()
        StandIn.waitUntil { board.leaderboardArrayList != null }
        pickDaysAgo(board, 4)
        StandIn.waitUntil { board.leaderboardArrayList!!.size == 1 }
        row(board.binding.rvLeaderBoard, 0).performClick()
        val intent = shadowOf(board).nextStartedActivity
        assertEquals(LeaderBoardDetailsActivity::class.java.name, intent.component!!.className)

        val details = Robolectric.buildActivity(LeaderBoardDetailsActivity::class.java, intent).setup().get()
        assertEquals("Rex", details.binding.txtPetName.text.toString())
        assertEquals(View.VISIBLE, details.imgTopMap.visibility)
        StandIn.waitUntil { details.leaderboardArrayList != null }
        // single() fails unless the pet has exactly one post on that day.
        val entry = details.leaderboardArrayList!!.single()
        assertEquals(91, entry.feedId)
        assertEquals(10f, entry.totalPoints)
        assertEquals(1, details.binding.rvLeaderbordList.adapter!!.itemCount)

        details.binding.txtPetName.performClick()
        // Tapping the pet name passes the Pet as a serializable extra under "Pet".
        assertEquals("Rex", (shadowOf(details).nextStartedActivity.getSerializableExtra("Pet") as Pet).name)
        details.binding.txtPetOwnerName.performClick()
        val owner = shadowOf(details).nextStartedActivity
        assertEquals(ProfileActivity::class.java.name, owner.component!!.className)
        // Tapping the owner's name opens ProfileActivity with that owner's id under "otherUserId".
        assertEquals(1, owner.getIntExtra("otherUserId", 0))
    }

    @Test
    fun ps11_petOfTheDayShowsYesterdaysTopPetAndItsOwner() {
        StandIn.logIn("anna@example.com", "anna123")
        // The row is added while holding the server object's lock, as the other reads and writes
        // of its rows in these tests do.
        synchronized(server) {
            server.rows("feeds").add(JsonObject().apply {
                addProperty("feed_id", 500); addProperty("user_id", 2); addProperty("pet_id", 21); addProperty("type", 1)
                // created_date is in epoch seconds, and 86400 seconds back places the post on the
                // day before today.
                addProperty("created_date", System.currentTimeMillis() / 1000 - 86400)
            })
        }
        // the leaderboard's tile opens it
        val board = Robolectric.buildActivity(LeaderBoardActivity::class.java).setup().get()
        StandIn.waitUntil { board.leaderboardArrayList != null }
        assertEquals(View.VISIBLE, board.binding.lnrTopRight.visibility)
        board.binding.lnrTopRight.performClick()
        val activity = Robolectric.buildActivity(PetOfTheDayActivity::class.java, shadowOf(board).nextStartedActivity).setup().get()
        StandIn.waitUntil { activity.petOfTheDay != null }
        // binding is read from the class itself, not from the activity instance.
        val binding = PetOfTheDayActivity.binding
        assertEquals("Mia", binding.txtPetName.text.toString())
        assertEquals("Ben Meyer", binding.txtUserName.text.toString())
        // the server's animation loads (left loading, its fetch would fail into the next test once the server stops)
        StandIn.waitUntil { binding.animationView.composition != null }

        binding.frmPetImage.performClick()
        val details = shadowOf(activity).nextStartedActivity
        assertEquals(LeaderBoardDetailsActivity::class.java.name, details.component!!.className)
        val entry = details.getSerializableExtra("data") as LeaderboardData
        // The detail entry built from the pet of the day carries position 1 and its points.
        assertEquals(1, entry.position)
        assertEquals(10f, entry.totalpoint)
        binding.llPetOwnerInfo.performClick()
        assertEquals(2, shadowOf(activity).nextStartedActivity.getIntExtra("otherUserId", 0))
        binding.imgClose.performClick()
        assertTrue(activity.isFinishing)
    }
}
