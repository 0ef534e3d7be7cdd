/*
 * Runs a debounced search over users, pets and feeds, and shows each category in its own paged
 * list behind three tabs. Typing restarts a 500 ms timer. When input settles, startNewSearch
 * clears all three lists and requests page 1, whose response fills every list and its server total
 * at once. Scrolling near the end of a list appends a null loading row and asks for that
 * category's next page: addDataInRV swaps the row for results, and removeLoadingRow drops it and
 * rewinds the page index on errors. A shared isCalling flag allows one next-page request at a
 * time, and searchGeneration discards responses for a superseded keyword.
 */
package com.prinotec.bella.activities

import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.prinotec.bella.BaseActivity
import com.prinotec.bella.R
import com.prinotec.bella.Utils.Utility
import com.prinotec.bella.adapters.FeedSearchListAdapter
import com.prinotec.bella.adapters.PetListAdapter
import com.prinotec.bella.adapters.UserListAdapter
import com.prinotec.bella.databinding.ActivityMainSearchBinding
import com.prinotec.bella.model.FeedData
import com.prinotec.bella.requestResponse.Pet
import com.prinotec.bella.requestResponse.SearchListRequestResponse
import com.prinotec.bella.requestResponse.UserSearchData
import com.prinotec.bella.webservices.WebServiceCaller

import java.util.Objects
import java.util.Timer
import java.util.TimerTask

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MainSearchActivity : BaseActivity() {
    var keyword: String? = null
    var userAdepter: UserListAdapter? = null
    var petAdapter: PetListAdapter? = null
    var feedAdapter: FeedSearchListAdapter? = null
    /**
     * Current tab code (1 users, 2 pets, 3 feeds). It is kept in step with binding.selectedView by
     * onClick.
     */
    private var selectedVIEW = 1
    /**
     * Totals reported by the page-1 response. The scroll listeners compare them with the list's
     * item count to decide whether more pages exist.
     */
    var totalUserCount = 0
    var totalPetsCount = 0
    var totalFeedsCount = 0
    /**
     * Each list may end with a null element that serves as the loading row while a next page is
     * requested.
     */
    var userList = ArrayList<UserSearchData.UserData?>()
    var petsList = ArrayList<Pet?>()
    var feedList = ArrayList<FeedData?>()
    var llUserLayoutManager: LinearLayoutManager? = null
    var llPetsLayoutManager: LinearLayoutManager? = null
    var llFeedsLayoutManager: LinearLayoutManager? = null
    /**
     * Last page requested per category. It is pre-incremented by loadMore* before the call and
     * decremented again by removeLoadingRow if that page fails.
     */
    var pageIndexUser = 1
    var pageIndexPets = 1
    var pageIndexFeeds = 1
    /**
     * Single flag for all three tabs, so a pending next-page request on one tab blocks paging on
     * the others until it is cleared.
     */
    private var isCalling = false
    /**
     * Bumped whenever the lists are reset. Each request captures it, and callbacks whose captured
     * value no longer matches return without touching the lists.
     */
    private var searchGeneration = 0
    lateinit var binding: ActivityMainSearchBinding
    override fun setLayoutView() {
        binding = ActivityMainSearchBinding.inflate(layoutInflater, lnrContainer, true)
    }

    /**
     * Reconfigures the shared header into a search bar, wires adapters to the backing lists, and
     * installs the debounce watcher and three paging scroll listeners.
     */
    override fun initialization() {
        Utility.hideKeyBoard(this)
        lnrTopLeft.visibility = View.GONE
        lnrTopRight.visibility = View.GONE
        txtTopTitle.visibility = View.GONE
        lnrLocationSearch.visibility = View.VISIBLE
        dividerSearch.visibility = View.VISIBLE
        imgTopCurrentLocation.setImageResource(R.drawable.svg_top_search)
        hideFooter()
        // Starts on the users tab, matching the initial selectedVIEW of 1.
        binding.selectedView = 1
        userAdepter = UserListAdapter(this@MainSearchActivity, userList)
        petAdapter = PetListAdapter(this@MainSearchActivity, petsList)
        // Generic casts are erased at runtime, so the adapter receives the same list instance the
        // activity mutates, null loading rows included.
        feedAdapter = FeedSearchListAdapter(this@MainSearchActivity, feedList as ArrayList<FeedData>)
        llUserLayoutManager = binding.rvUser.layoutManager as LinearLayoutManager?
        llPetsLayoutManager = binding.rvPets.layoutManager as LinearLayoutManager?
        llFeedsLayoutManager = binding.rvFeeds.layoutManager as LinearLayoutManager?
        binding.rvUser.adapter = userAdepter
        binding.rvPets.adapter = petAdapter
        binding.rvFeeds.adapter = feedAdapter
        binding.llFeeds.setOnClickListener(this)
        binding.llPets.setOnClickListener(this)
        binding.llUsers.setOnClickListener(this)
        edtLocationSearch.hint = getString(R.string.search_user_pet_feeds)
        // Debounce typing: restart the timer on every change and search once input settles
        edtLocationSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable) {
                // A cancelled java.util.Timer cannot schedule again, so each keystroke cancels the
                // pending task and builds a fresh Timer.
                timer.cancel()
                timer = Timer()
                // The bar shows at once on every edit. It is hidden when a response arrives, or
                // when the field turns out empty.
                binding.pBar.visibility = View.VISIBLE
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        // Trimming makes whitespace-only input count as empty, so it clears
                        // results instead of searching.
                        if (edtLocationSearch.text.toString().trim { it <= ' ' }.length > 0) {
                            runOnUiThread { startNewSearch() }
                        } else {
                            runOnUiThread {
                                binding.pBar.visibility = View.GONE
                                userList.clear()
                                petsList.clear()
                                feedList.clear()
                                userAdepter!!.notifyDataSetChanged()
                                petAdapter!!.notifyDataSetChanged()
                                feedAdapter!!.notifyDataSetChanged()
                                // Invalidates any request still in flight, so a late response
                                // cannot refill the lists that were just cleared.
                                searchGeneration++
                                keyword = ""
                                // The chained assignments set all three totals to 0, and the lines
                                // below set all three page indexes to 1.
                                totalFeedsCount = 0
                                totalPetsCount = totalFeedsCount
                                totalUserCount = totalPetsCount
                                pageIndexUser = 1
                                pageIndexFeeds = pageIndexUser
                                pageIndexPets = pageIndexFeeds
                            }
                        }
                    }
                }, delay)
            }
        })
        binding.rvUser.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Fires when the last visible row is within two of the end. For example, 20 items
                // with position 18 visible gives 20 <= 20, which triggers a load.
                if (llUserLayoutManager!!.itemCount <= llUserLayoutManager!!.findLastVisibleItemPosition() + 2) {
                    // Only pages further when the server reported more rows than are shown. For
                    // example, a total of 45 with 20 items loads more, while a total of 20 does
                    // not.
                    if (totalUserCount > llUserLayoutManager!!.itemCount) {
                        if (!isCalling) {
                            loadMoreUser()
                        }
                    }
                }
            }
        })
        // Same paging rule as the users list, applied to pets with its own total and page index.
        binding.rvPets.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (llPetsLayoutManager!!.itemCount <= llPetsLayoutManager!!.findLastVisibleItemPosition() + 2) {
                    if (totalPetsCount > llPetsLayoutManager!!.itemCount) {
                        if (!isCalling) {
                            loadMorePets()
                        }
                    }
                }
            }
        })
        // Same paging rule again, for feeds.
        binding.rvFeeds.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (llFeedsLayoutManager!!.itemCount <= llFeedsLayoutManager!!.findLastVisibleItemPosition() + 2) {
                    if (totalFeedsCount > llFeedsLayoutManager!!.itemCount) {
                        if (!isCalling) {
                            loadMoreFeeds()
                        }
                    }
                }
            }
        })
    }

    /**
     * Replaced on every keystroke by the text watcher. onDestroy cancels whichever instance is
     * current.
     */
    private var timer = Timer()
    /**
     * Quiet period after the last edit before a search starts.
     */
    private val delay: Long = 500 //milliseconds

    /**
     * Cancelling here stops a pending search task from running against a destroyed activity.
     */
    override fun onDestroy() {
        timer.cancel()
        super.onDestroy()
    }

    /**
     * Resets all three categories and requests page 1 for the current text. It runs on the UI
     * thread via runOnUiThread from the timer task.
     */
    private fun startNewSearch() {
        // Bumped before the new request captures it, so responses from the previous keyword are
        // ignored.
        searchGeneration++
        userList.clear()
        petsList.clear()
        feedList.clear()
        pageIndexUser = 1
        pageIndexFeeds = 1
        pageIndexPets = 1
        userAdepter!!.notifyDataSetChanged()
        petAdapter!!.notifyDataSetChanged()
        feedAdapter!!.notifyDataSetChanged()
        // The keyword is sent untrimmed; only the emptiness check uses trimmed text.
        keyword = edtLocationSearch.text.toString()
        // Type 0 marks the combined first-page request. Its response fills users, pets and feeds
        // together.
        callSearchApi(1, 0)
    }

    /**
     * Adds a loading row and requests the next users page. Without a network it just releases
     * isCalling so a later scroll can retry.
     */
    private fun loadMoreUser() {
        isCalling = true
        if (Utility.isNetworkAvailable(mActivity)) {
            // The null element is the placeholder that addDataInRV or removeLoadingRow later
            // removes.
            userList.add(null)
            userAdepter!!.notifyItemInserted(userList.size - 1)
            // Pre-increment means a list on page 1 asks for page 2, so this path never reaches the
            // page-1 branch of the response.
            callSearchApi(++pageIndexUser, 1)
        } else {
            isCalling = false
        }
    }

    private fun loadMorePets() {
        isCalling = true
        if (Utility.isNetworkAvailable(mActivity)) {
            petsList.add(null)
            petAdapter!!.notifyItemInserted(petsList.size - 1)
            callSearchApi(++pageIndexPets, 2)
        } else {
            isCalling = false
        }
    }

    private fun loadMoreFeeds() {
        isCalling = true
        if (Utility.isNetworkAvailable(mActivity)) {
            feedList.add(null)
            feedAdapter!!.notifyItemInserted(feedList.size - 1)
            callSearchApi(++pageIndexFeeds, 3)
        } else {
            isCalling = false
        }
    }

    /**
     * Sends one search request and routes its response: page 1 fills all lists, and later pages go
     * to the list named by type (1 users, 2 pets, 3 feeds).
     */
    private fun callSearchApi(page: Int, type: Int) {
        try {
            if (!Utility.isNetworkAvailable(mActivity)) {
                binding.pBar.visibility = View.GONE
                showNetworkFailAlert()
                return
            } else {
                isCalling = true
            }
            // If getClient returns null the call stays null and nothing is enqueued.
            var call: Call<SearchListRequestResponse>? = null
            val postService = WebServiceCaller.getClient()
            if (postService != null) {
                call = postService.getSearchList(loginUserId, page, keyword, type)
            }
            // Captured now so the callbacks can tell whether a newer search started while this one
            // was pending.
            val generation = searchGeneration
            call?.enqueue(object : Callback<SearchListRequestResponse?> {
                override fun onResponse(call: Call<SearchListRequestResponse?>,
                                        response: Response<SearchListRequestResponse?>) {
                    if (generation != searchGeneration) return
                    binding.pBar.visibility = View.GONE
                    if (response.isSuccessful) {
                        val result = Objects.requireNonNull(response.body())!!
                        if (result.status == 1) {
                            // Page 1 only comes from startNewSearch, which has just emptied the
                            // lists, so inserting each range from position 0 matches the adapters.
                            when (page) {
                                1 -> {
                                    isCalling = false
                                    totalUserCount = result.data.users.count
                                    totalPetsCount = result.data.pets.count
                                    totalFeedsCount = result.data.feed.count
                                    userList.addAll(result.data.users.data)
                                    if (userList.size > 0) userAdepter!!
                                            .notifyItemRangeInserted(0, userList.size)
                                    petsList.addAll(result.data.pets.data)
                                    if (petsList.size > 0) petAdapter!!
                                            .notifyItemRangeInserted(0, petsList.size)
                                    feedList.addAll(result.data.feed.data)
                                    if (feedList.size > 0) feedAdapter!!
                                            .notifyItemRangeInserted(0, feedList.size)
                                }
                                else -> {
                                    addDataInRV(result, type)
                                }
                            }
                        } else {
                            // A non-1 status gets the same cleanup as an HTTP error: the loading
                            // row goes and the page index is rewound before the message is shown.
                            removeLoadingRow(type)
                            showErrorAlert(result.message)
                        }
                    } else {
                        removeLoadingRow(type)
                        showErrorAlert(response.message())
                    }
                }

                override fun onFailure(call: Call<SearchListRequestResponse?>, t: Throwable) {
                    if (generation != searchGeneration) return
                    binding.pBar.visibility = View.GONE
                    // For the type 0 first-page request no branch matches, so this only clears
                    // isCalling.
                    removeLoadingRow(type)
                    t.printStackTrace()
                    Utility.log("on failure", "on failure")
                }
            })
        } catch (ex: Exception) {
            ex.printStackTrace()
            binding.pBar.visibility = View.GONE
        }
    }

    // Replaces the trailing loading placeholder with the next page of the selected tab
    private fun addDataInRV(result: SearchListRequestResponse, type: Int) {
        // The branch follows the request's type (1 users, 2 pets, 3 feeds). The last element of
        // that list is the placeholder added by the matching loadMore call.
        when (type) {
            // Example: 20 users plus the placeholder gives position 21. Removing index 20 and
            // adding 10 results leaves 30, so index 20 is reported removed and 30 - 21 + 1 = 10
            // rows inserted at 20.
            USERS_VIEW -> {
                val position = userList.size
                userList.removeAt(userList.size - 1)
                userList.addAll(result.data.users.data)
                userAdepter!!.notifyItemRemoved(position - 1)
                userAdepter!!.notifyItemRangeInserted(position - 1, userList.size - position + 1)
                isCalling = false
            }
            PETS_VIEW -> {
                val position = petsList.size
                petsList.removeAt(petsList.size - 1)
                petsList.addAll(result.data.pets.data)
                petAdapter!!.notifyItemRemoved(position - 1)
                petAdapter!!.notifyItemRangeInserted(position - 1, petsList.size - position + 1)
                isCalling = false
            }
            FEEDS_VIEW -> {
                val position = feedList.size
                feedList.removeAt(feedList.size - 1)
                feedList.addAll(result.data.feed.data)
                feedAdapter!!.notifyItemRemoved(position - 1)
                feedAdapter!!.notifyItemRangeInserted(position - 1, feedList.size - position + 1)
                isCalling = false
            }
        }
    }

    // Drops the trailing loading row of an unanswered next-page request so that page can be asked
    // again
    private fun removeLoadingRow(type: Int) {
        // Cleared unconditionally, even when no loading row exists, so the first-page request also
        // releases the paging lock.
        isCalling = false
        when (type) {
            // The null check makes this a no-op unless the last element is a loading row. After
            // removal, size equals the old index, which is why size is passed to
            // notifyItemRemoved.
            USERS_VIEW -> if (userList.isNotEmpty() && userList[userList.size - 1] == null) {
                userList.removeAt(userList.size - 1)
                userAdepter!!.notifyItemRemoved(userList.size)
                // Rewinding means the next scroll requests the same page again rather than
                // skipping it.
                pageIndexUser--
            }
            PETS_VIEW -> if (petsList.isNotEmpty() && petsList[petsList.size - 1] == null) {
                petsList.removeAt(petsList.size - 1)
                petAdapter!!.notifyItemRemoved(petsList.size)
                pageIndexPets--
            }
            FEEDS_VIEW -> if (feedList.isNotEmpty() && feedList[feedList.size - 1] == null) {
                feedList.removeAt(feedList.size - 1)
                feedAdapter!!.notifyItemRemoved(feedList.size)
                pageIndexFeeds--
            }
        }
    }

    /**
     * Tab clicks update both the binding and selectedVIEW; the close icon finishes the activity,
     * and other views go to BaseActivity.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.imgTopClose -> finish()
            R.id.llFeeds -> {
                binding.selectedView = 3
                selectedVIEW = 3
            }
            R.id.llPets -> {
                binding.selectedView = 2
                selectedVIEW = 2
            }
            R.id.llUsers -> {
                binding.selectedView = 1
                selectedVIEW = 1
            }
            else -> super.onClick(v)
        }
    }

    /**
     * Type codes shared by callSearchApi requests, addDataInRV and removeLoadingRow. They match
     * the literals used for the tabs in onClick.
     */
    companion object {
        private const val USERS_VIEW = 1
        private const val PETS_VIEW = 2
        private const val FEEDS_VIEW = 3
    }
}
