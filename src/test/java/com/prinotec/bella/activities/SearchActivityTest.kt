/*
 * Robolectric tests for SearchActivity, which shows posts as a grid and as a list. openSearch logs
 * Anna in and waits for the grid to fill. search types a keyword, fires the keyboard's search
 * action and waits for an exact result count. Tapping a tile hides the grid and shows the list at
 * that post.
 */
package com.prinotec.bella.activities

import android.app.AlertDialog
import android.view.View
import android.view.inputmethod.EditorInfo
import com.prinotec.bella.StandIn
import com.prinotec.bella.activities.FeedScreens.addPost
import com.prinotec.bella.activities.FeedScreens.clickMenu
import com.prinotec.bella.activities.FeedScreens.frames
import com.prinotec.bella.activities.FeedScreens.int
import com.prinotec.bella.activities.FeedScreens.rows
import com.prinotec.bella.databinding.RowFeedListingBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {
    private val server = StandIn.start()

    @After
    fun stop() = server.stop()

    private fun openSearch(): SearchActivity {
        StandIn.logIn("anna@example.com", "anna123")
        val search = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        StandIn.waitUntil { (search.binding.rvFeedGrid.adapter?.itemCount ?: 0) > 0 }
        return search
    }

    private fun search(screen: SearchActivity, keyword: String, results: Int) {
        screen.edtLocationSearch.setText(keyword)
        screen.edtLocationSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // Waiting for the exact count, not just a non-empty list, makes sure the earlier results
        // have been replaced.
        StandIn.waitUntil { screen.binding.rvFeedGrid.adapter!!.itemCount == results }
    }

    private fun listRow(screen: SearchActivity, position: Int) = FeedScreens.row<RowFeedListingBinding>(screen.binding.rvFeedList, position)

    @Test
    fun sm1_searchShowsAGridAndATappedTileOpensTheListThere() {
        val screen = openSearch()
        // Two posts show before any search, and "sunniest" matches only one of them.
        assertEquals(2, screen.binding.rvFeedGrid.adapter!!.itemCount)
        search(screen, "sunniest", 1)

        frames()
        screen.binding.rvFeedGrid.getChildAt(0).performClick()
        assertEquals(View.VISIBLE, screen.binding.rvFeedList.visibility)
        assertEquals(View.GONE, screen.binding.rvFeedGrid.visibility)
        assertEquals(1, screen.binding.rvFeedList.adapter!!.itemCount)
        assertEquals("Mia found the sunniest spot again.", listRow(screen, 0).txtDesc.text.toString())
    }

    @Test
    fun deletingAfterASecondSearchRemovesThePostFromGridAndList() {
        // Post 510 by Anna, dated today, also mentions Rex, so searching Rex gives two results,
        // with this one first.
        addPost(server, 510, 1, "Rex in the sun", daysAgo = 0)
        val screen = openSearch()
        search(screen, "Rex", 2)
        screen.onItemClickGrid(0)
        listRow(screen, 0).imgMore.performClick()
        clickMenu("Delete")
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        // The wait covers both the feeds row disappearing and the list dropping to one. Afterwards
        // the grid also shows one post, and the remaining post is the other Rex post.
        StandIn.waitUntil { rows(server, "feeds") { it.int("feed_id") == 510 }.isEmpty() && screen.binding.rvFeedList.adapter!!.itemCount == 1 }
        frames()
        assertEquals(1, screen.binding.rvFeedGrid.adapter!!.itemCount)
        assertEquals("Morning walk in the park with Rex.", listRow(screen, 0).txtDesc.text.toString())
    }
}
