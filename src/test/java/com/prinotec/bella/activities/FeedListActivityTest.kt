/*
 * Tests the home feed list: paging and refresh, filtering by species, country and distance, inline
 * video and sound, the row menu's share, follow, report and delete actions, likes, comments, tags,
 * and a guest's like. openFeed logs in, keeps the ActivityController in screen so that a test can
 * pause and resume the activity, and waits until the adapter has rows. count and row read the
 * adapter's size and a bound row's binding. Tests that need extra server rows seed them before
 * openFeed, because the first page loads while the screen starts, and every server effect is
 * awaited with StandIn.waitUntil.
 */
package com.prinotec.bella.activities

import android.app.AlertDialog
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.google.android.exoplayer2.Player
import com.prinotec.bella.R
import com.prinotec.bella.StandIn
import com.prinotec.bella.Utils.SharedPreferenceUtil
import com.prinotec.bella.activities.FeedScreens.addPost
import com.prinotec.bella.activities.FeedScreens.clickMenu
import com.prinotec.bella.activities.FeedScreens.frames
import com.prinotec.bella.activities.FeedScreens.int
import com.prinotec.bella.activities.FeedScreens.menuLabels
import com.prinotec.bella.activities.FeedScreens.rows
import com.prinotec.bella.activities.FeedScreens.snackbar
import com.prinotec.bella.activities.FeedScreens.withText
import com.prinotec.bella.databinding.RowFeedListingBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FeedListActivityTest {
    private val server = StandIn.start()

    @After
    fun stop() = server.stop()

    /**
     * Assigned only by openFeed, so a test that builds the activity directly must not touch it.
     */
    private lateinit var screen: org.robolectric.android.controller.ActivityController<FeedListActivity>

    private fun openFeed(): FeedListActivity {
        StandIn.logIn("anna@example.com", "anna123")
        screen = Robolectric.buildActivity(FeedListActivity::class.java).setup()
        val feed = screen.get()
        StandIn.waitUntil { count(feed) > 0 }
        return feed
    }

    /**
     * Returns zero while no adapter is attached, so waits can poll before the first load.
     */
    private fun count(feed: FeedListActivity) = feed.binding.recyclerFeed.adapter?.itemCount ?: 0

    private fun row(feed: FeedListActivity, position: Int) = FeedScreens.row<RowFeedListingBinding>(feed.binding.recyclerFeed, position)

    @Test
    fun fb1_homeFeedShowsPosts() {
        val feed = openFeed()
        // The seeded data holds two posts.
        assertEquals(2, count(feed))
        assertEquals("Mia found the sunniest spot again.", row(feed, 0).txtDesc.text.toString())
        assertEquals("Ben Meyer", row(feed, 0).txtUserName.text.toString())
        assertEquals("Morning walk in the park with Rex.", row(feed, 1).txtDesc.text.toString())
    }

    @Test
    fun fb2_scrollingToTheEndLoadsTheNextPageAndRefreshReloadsTheFirst() {
        // Eleven older posts bring the total to 13, while the first page shows 10.
        for (i in 1..11) addPost(server, 500 + i, 2, "Old post $i", daysAgo = 10 + i)
        val feed = openFeed()
        assertEquals(10, count(feed))

        // Scrolling to 100000 clamps to the bottom of the content.
        feed.binding.nestedScroll.scrollTo(0, 100000)
        FeedScreens.scrolled(feed.binding.nestedScroll)
        // The second page brings the remaining 3 of the 13 posts, and frames() runs inside the
        // wait so newly bound rows can appear.
        StandIn.waitUntil { frames(); count(feed) == 13 }
        // The oldest post, "Old post 11", ends up last, at index 12.
        assertEquals("Old post 11", row(feed, 12).txtDesc.text.toString())

        addPost(server, 600, 2, "Fresh post", daysAgo = 0)
        // The refresh broadcast, limited to this package, reloads the first page: the count drops
        // back to 10 and the new post comes first.
        feed.sendBroadcast(Intent("com.prinotec.bella.refresh").setPackage(feed.packageName))
        StandIn.waitUntil { count(feed) == 10 && row(feed, 0).txtDesc.text.toString() == "Fresh post" }
    }

    @Test
    fun fb3_filterByPetTypeShowsOnlyThatSpecies() {
        val feed = openFeed()
        feed.imgTopCamera.performClick()
        // All five pet types must be loaded before a row can be picked by name.
        StandIn.waitUntil { (feed.filterBinding.recyclerFilterAnimal.adapter?.itemCount ?: 0) == 5 }
        FeedScreens.clickRow(feed.filterBinding.recyclerFilterAnimal, "Cat")
        feed.filterBinding.txtDone.performClick()

        StandIn.waitUntil { count(feed) == 1 }
        assertEquals("Mia found the sunniest spot again.", row(feed, 0).txtDesc.text.toString())
    }

    @Test
    fun fb3_countryPickedOnTheFilterScreenFiltersTheFeed() {
        // The seeded post is placed at Paris coordinates, so it is the only post that can match
        // France.
        addPost(server, 510, 2, "Mia in Paris", at = "48.8606,2.3376")
        val feed = openFeed()
        feed.imgTopCamera.performClick()
        feed.filterBinding.lnrCountry.performClick()
        val picker = FeedScreens.open(feed, SelectFilterActivity::class.java)
        // Waits until the picker lists its 20 countries.
        StandIn.waitUntil { (picker.binding.recyclerCountry.adapter?.itemCount ?: 0) == 20 }
        FeedScreens.clickRow(picker.binding.recyclerCountry, "France")
        picker.imgTopMap.performClick()
        val result = shadowOf(picker)
        // The picker's result is handed to the feed as if the picker had been started for a
        // result.
        shadowOf(feed).receiveResult(Intent(feed, SelectFilterActivity::class.java), result.resultCode, result.resultIntent)

        feed.filterBinding.txtDone.performClick()
        StandIn.waitUntil { count(feed) == 1 }
        assertEquals("Mia in Paris", row(feed, 0).txtDesc.text.toString())
    }

    @Test
    fun fb3_nearbyFilterShowsPostsAroundTheDevice() {
        addPost(server, 510, 2, "Mia in Paris", at = "48.8606,2.3376")
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        // This GPS fix lies about 1.5 km from the Paris post and far from the seeded Berlin
        // coordinates, so only the Paris post falls inside range 20.
        val here = android.location.Location(android.location.LocationManager.GPS_PROVIDER)
        here.latitude = 48.85
        here.longitude = 2.35
        here.time = System.currentTimeMillis()
        val locations = app.getSystemService(android.location.LocationManager::class.java)
        shadowOf(locations).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true)
        shadowOf(locations).simulateLocation(here)
        val feed = openFeed()
        feed.imgTopCamera.performClick()
        // A range above zero turns on the nearby filter.
        feed.filterBinding.rangeSeekBar.progress = 20
        feed.filterBinding.txtDone.performClick()

        StandIn.waitUntil { count(feed) == 1 }
        assertEquals("Mia in Paris", row(feed, 0).txtDesc.text.toString())
    }

    @Test
    fun nearbyFilterWithoutALocationAsksForIt() {
        val feed = openFeed()
        feed.imgTopCamera.performClick()
        feed.filterBinding.rangeSeekBar.progress = 20
        feed.filterBinding.txtDone.performClick()
        // Without a location fix, Done shows a snackbar and leaves the list unfiltered at two
        // posts.
        assertEquals(feed.getString(R.string.please_enable_location_for_nearby_filter), snackbar(feed.filterBinding.txtCancel))
        assertEquals(2, count(feed))

        // Reset leaves no location mode: Dog then Done reloads without asking again
        feed.filterBinding.txtReset.performClick()
        StandIn.waitUntil { (feed.filterBinding.recyclerFilterAnimal.adapter?.itemCount ?: 0) == 5 }
        FeedScreens.clickRow(feed.filterBinding.recyclerFilterAnimal, "Dog")
        feed.filterBinding.txtDone.performClick()
        StandIn.waitUntil { count(feed) == 1 }
        assertEquals("Morning walk in the park with Rex.", row(feed, 0).txtDesc.text.toString())
    }

    @Test
    fun removingACountryChipDropsItFromTheFilter() {
        addPost(server, 510, 2, "Mia in Paris", at = "48.8606,2.3376")
        val feed = openFeed()
        feed.imgTopCamera.performClick()
        feed.filterBinding.rangeSeekBar.progress = 20 // nearby tried first: picking a country replaces it
        feed.filterBinding.lnrCountry.performClick()
        // The result imitates the picker's reply: selected ids as a comma-separated string and
        // names as a list, which produce two country chips.
        val picked = Intent().putExtra("selectedIds", "Germany,France").putExtra("countryList", arrayListOf("Germany", "France"))
        shadowOf(feed).receiveResult(FeedScreens.started(feed, SelectFilterActivity::class.java), android.app.Activity.RESULT_OK, picked)
        // Tapping the Germany chip drops it from the filter, leaving France, so only the Paris
        // post remains.
        FeedScreens.clickRow(feed.filterBinding.recyclerFilterCountry, "Germany")
        feed.filterBinding.txtDone.performClick()

        StandIn.waitUntil { count(feed) == 1 }
        assertEquals("Mia in Paris", row(feed, 0).txtDesc.text.toString())
    }

    @Test
    fun fb4_playVideoInlineThroughTheCacheProxy() {
        // The new video post is dated today, so it becomes row 0.
        addPost(server, 700, 2, "Mia chasing a laser", daysAgo = 0, video = "mia_laser.mp4")
        val feed = openFeed()
        val video = row(feed, 0)
        // Play swaps its button for the player view.
        video.imgPlay.performClick()

        assertEquals(View.VISIBLE, video.videoView.visibility)
        assertEquals(View.GONE, video.imgPlay.visibility)
        // Waits until the player has buffered to READY, then checks that it is set to play.
        StandIn.waitUntil { video.videoView.player?.playbackState == Player.STATE_READY }
        assertTrue(video.videoView.player!!.playWhenReady)

        // Pause hides the player and brings back the play button.
        video.imgPause.performClick()
        assertEquals(View.GONE, video.videoView.visibility)
        assertEquals(View.VISIBLE, video.imgPlay.visibility)
    }

    @Test
    fun fb5_soundButtonPlaysThePostsSound() {
        addPost(server, 701, 2, "Listen to Mia", daysAgo = 0, sound = "mia_meow.wav")
        val feed = openFeed()
        // The sound URL is the server base cut before "api/" with "files/" and the file name
        // added. ShadowMediaPlayer needs media info registered for that exact source, here a
        // length of 4000 ms.
        val url = server.baseUrl().substringBefore("api/") + "files/mia_meow.wav"
        org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(
            org.robolectric.shadows.util.DataSource.toDataSource(url), org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(4000, 0))
        row(feed, 0).imgSound.performClick()
        frames()

        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // A length of 4000 ms is shown as 00:04 and becomes the seek bar's maximum.
        assertEquals("00:04", dialog.findViewById<android.widget.TextView>(R.id.txtAudioLength).text.toString())
        assertEquals(4000, dialog.findViewById<android.widget.SeekBar>(R.id.seekbarAudio).max)
    }

    @Test
    fun fb10_shareSendsTheOwnersFeedLink() {
        val feed = openFeed()
        row(feed, 0).imgMore.performClick()
        clickMenu(feed.getString(R.string.lable_share))

        val send = FeedScreens.shared(feed)
        assertEquals("Ben Meyer's feed", send.getStringExtra(Intent.EXTRA_SUBJECT))
        // The shared link ends with post id 92 and type 0.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("share/en/feed?id=92&type=0"))
    }

    @Test
    fun fb11_followAndUnfollowThePostsAuthorFromTheMenu() {
        // A post by user 3 dated today becomes row 0, which moves the post by user 2 down to row
        // 1.
        addPost(server, 510, 3, "Milo says hello", daysAgo = 0)
        val feed = openFeed()
        row(feed, 1).imgMore.performClick()
        assertEquals(listOf("Follow", "Share", "Report"), menuLabels())
        clickMenu("Follow")
        StandIn.waitUntil { rows(server, "follows") { it.int("user_id") == 1 && it.int("following_id") == 2 }.isNotEmpty() }
        StandIn.waitUntil { SharedPreferenceUtil.getBoolean("isFollowStatusUpdate") } // the reply reached the app too
        screen.pause().resume() // back from another screen: the change is applied to the row it was made on
        frames()
        row(feed, 0).imgMore.performClick()
        // Row 0 belongs to a different author, so its menu still offers Follow.
        assertEquals("Follow", menuLabels().first())

        // Row 1 now offers Unfollow, and choosing it removes the follows row.
        row(feed, 1).imgMore.performClick()
        clickMenu("Unfollow")
        StandIn.waitUntil { rows(server, "follows") { it.int("user_id") == 1 }.isEmpty() }
    }

    @Test
    fun fb12_reportAPostWithAReason() {
        val feed = openFeed()
        row(feed, 0).imgMore.performClick()
        clickMenu("Report")
        val sheet = ShadowDialog.getLatestDialog()
        val reason = sheet.findViewById<EditText>(R.id.edtReason)

        // A reason made only of spaces is rejected locally with a snackbar on the field, and no
        // report is stored.
        reason.setText("   ")
        sheet.findViewById<View>(R.id.txtSubmit).performClick()
        assertEquals(feed.getString(R.string.please_enter_reason_to_report), snackbar(reason))
        assertTrue(rows(server, "reports") { true }.isEmpty())

        reason.setText("Spam")
        sheet.findViewById<View>(R.id.txtSubmit).performClick()
        StandIn.waitUntil { ShadowToast.getLatestToast() != null }
        val report = rows(server, "reports") { true }.single()
        // The report targets post 92, the post shown in row 0.
        assertEquals(92, report.int("target_id"))
        assertEquals("Spam", report.get("reason").asString)
        // The confirmation toast uses a custom view, so its text is read from that view.
        assertEquals(feed.getString(R.string.feed_reported), (ShadowToast.getLatestToast().view as android.widget.TextView).text)
    }

    @Test
    fun fb13_deleteOwnPostAfterConfirming() {
        val feed = openFeed()
        row(feed, 1).imgMore.performClick()
        // Row 1 is the user's own post, so its menu offers only Share and Delete.
        assertEquals(listOf("Share", "Delete"), menuLabels())
        clickMenu("Delete")
        // Confirming the dialog deletes the post, and the row disappears only after the server has
        // removed feed 91.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        StandIn.waitUntil { count(feed) == 1 }
        assertTrue(rows(server, "feeds") { it.int("feed_id") == 91 }.isEmpty())
        assertEquals("Post deleted successfully", snackbar(feed.binding.root))
    }

    @Test
    fun cl1_likeAndUnlikeAPostFromItsRow() {
        val feed = openFeed()
        row(feed, 0).lnrLike.performClick()
        frames()
        // The count on the row changes before the server confirms the like.
        assertEquals("1", row(feed, 0).txtLike.text.toString())
        StandIn.waitUntil { rows(server, "likes") { it.int("user_id") == 1 && it.int("feed_id") == 92 }.size == 1 }

        row(feed, 0).lnrLike.performClick()
        frames()
        assertEquals("0", row(feed, 0).txtLike.text.toString())
        // A second tap removes the like, leaving no likes rows at all.
        StandIn.waitUntil { rows(server, "likes") { true }.isEmpty() }
    }

    @Test
    fun cl3_commentIconOpensTheLikesAndCommentsSheet() {
        synchronized(server) {
            // Seeds one comment on post 92 while the server is locked, before the feed opens.
            server.rows("comments").add(FeedScreens.json("feed_comment_id" to 800, "feed_id" to 92, "feed_pics_id" to 0,
                "parent_id" to 0, "user_id" to 2, "comment_text" to "Sunny!", "tagged_users" to "", "created_date" to 1))
        }
        val feed = openFeed()
        row(feed, 0).lnrComment.performClick()

        val sheet = FeedScreens.open(feed, CommentListActivity::class.java)
        assertEquals(1, sheet.listComments.size)
        assertEquals("Sunny!", sheet.listComments[0].comment_text)
        assertEquals(View.VISIBLE, sheet.binding.rvCommentList.visibility)
    }

    @Test
    fun cl10_tagsOfAPostOpenTheTaggedFriendsSheet() {
        // Tags user 3 on post 92.
        synchronized(server) { server.rows("feeds").first { it.int("feed_id") == 92 }.addProperty("tags", "3") }
        val feed = openFeed()
        row(feed, 0).lnrTags.performClick()
        val tagged = FeedScreens.open(feed, TagFriendsActivity::class.java)
        assertEquals("Tagged friends", tagged.binding.txtTagTitle.text.toString())
        // When opened from a post's tags, the friends sheet shows its tagged title and hides the
        // search box.
        assertEquals(View.GONE, tagged.binding.llSearch.visibility)
        val friend = FeedScreens.row<com.prinotec.bella.databinding.ItemFriendsBinding>(tagged.binding.recyclerFriends, 0)
        assertEquals("Paws Shelter", friend.txtUserName.text.toString())

        friend.imgProfile.performClick()
        // Tapping the friend's photo opens ProfileActivity with otherUserId set to 3.
        assertEquals(3, FeedScreens.started(tagged, ProfileActivity::class.java).getIntExtra("otherUserId", 0))
    }

    @Test
    fun guestTappingLikeIsAskedToLogIn() {
        // No logIn call is made, so the feed is opened as a guest.
        val feed = Robolectric.buildActivity(FeedListActivity::class.java).setup().get()
        StandIn.waitUntil { count(feed) > 0 }
        row(feed, 0).lnrLike.performClick()
        assertEquals(feed.getString(R.string.login_to_continue), ShadowDialog.getLatestDialog().findViewById<android.widget.TextView>(R.id.txtDialogDesc).text.toString())
        // Submitting the login prompt starts SplashActivity with isFrom set to true.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.txtSubmit).performClick()
        assertTrue(FeedScreens.started(feed, SplashActivity::class.java).getBooleanExtra("isFrom", false))
        // No like was stored for the guest.
        assertFalse(rows(server, "likes") { true }.isNotEmpty())
    }
}
