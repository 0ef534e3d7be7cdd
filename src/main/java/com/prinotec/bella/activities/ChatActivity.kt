/*
 * Shows the signed-in user's conversations on a tabbed screen, with one RecyclerView each for
 * one-to-one chats, groups and follows, and selectedTab choosing which list every handler works
 * on. Loading starts from onResume or from a tab change: callConversation or callGetFollowers
 * sends an async Retrofit request, and its callback refills the full list, builds a new adapter
 * and switches the visibility of the recyclers and lnrNoData. A search field in the top bar
 * filters the full list of the current tab into a separate filter list on each keystroke, and each
 * load reapplies any query still typed. Starting a new chat goes imgAdd, then callGetFriends, then
 * TagFriendsActivity for a result, then onActivityResult, which opens ChatDetailActivity and sets
 * isFromSelectFriend so the next onResume skips one reload.
 */
package com.prinotec.bella.activities

import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.content.Intent

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.tabs.TabLayout
import com.prinotec.bella.BaseActivity
import com.prinotec.bella.R
import com.prinotec.bella.Utils.SharedPreferenceUtil
import com.prinotec.bella.Utils.Utility
import com.prinotec.bella.adapters.ConversationListAdapter
import com.prinotec.bella.adapters.FollowListAdapter
import com.prinotec.bella.databinding.ActivityChatBinding
import com.prinotec.bella.model.OtherUserData
import com.prinotec.bella.requestResponse.GetConversationRequestResponse
import com.prinotec.bella.requestResponse.GetFriendsRequestResponse
import com.prinotec.bella.requestResponse.SuccessRequestResponse
import com.prinotec.bella.webservices.WebServiceCaller

import java.util.Locale

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt
import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetSequence
import uk.co.samuelwall.materialtaptargetprompt.extras.backgrounds.FullscreenPromptBackground
import uk.co.samuelwall.materialtaptargetprompt.extras.focals.RectanglePromptFocal

class ChatActivity : BaseActivity() {
    /**
     * Assigned in setLayoutView; every other method reads views through it, so setLayoutView must
     * run before any of them.
     */
    lateinit var binding: ActivityChatBinding
    /**
     * 0 is the chats tab and 1 the groups tab, which are the positions setTabData adds; 2 selects
     * the follower list in every when and if that checks the tab.
     */
    private var selectedTab = 0
    /**
     * Full lists as the server returned them; the filter lists below hold search matches, so
     * clearing the query can put the full list back without another request.
     */
    private val listChat = ArrayList<GetConversationRequestResponse.ConversationData>()
    private val listGroup = ArrayList<GetConversationRequestResponse.ConversationData>()
    private val listFollows = ArrayList<OtherUserData>()
    private val filterListChat = ArrayList<GetConversationRequestResponse.ConversationData>()
    private val filterListGroup = ArrayList<GetConversationRequestResponse.ConversationData>()
    private val filterListFollows = ArrayList<OtherUserData>()
    /**
     * Replaced as a whole by each friends response and only passed on to TagFriendsActivity.
     */
    private var listFriends = ArrayList<OtherUserData>()
    /**
     * Set by onActivityResult, which Android runs before onResume when returning from an activity
     * started for a result; onResume clears it and skips that one reload while ChatDetailActivity
     * is being opened.
     */
    private var isFromSelectFriend = false
    /**
     * These stay null until a load returns at least one item, so the ?. calls in the search code
     * do nothing before then.
     */
    private var chatAdapter: ConversationListAdapter? = null
    private var groupAdapter: ConversationListAdapter? = null
    var followAdapter: FollowListAdapter? = null

    /**
     * The layout is inflated into lnrContainer and attached there; all three lists get a vertical
     * LinearLayoutManager, and setHasFixedSize tells RecyclerView that content changes do not
     * resize the list view itself.
     */
    override fun setLayoutView() {
        binding = ActivityChatBinding.inflate(layoutInflater, lnrContainer, true)
        binding.recyclerChat.setHasFixedSize(true)
        binding.recyclerGroup.setHasFixedSize(true)
        binding.recyclerFollower.setHasFixedSize(true)

        binding.recyclerChat.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recyclerGroup.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recyclerFollower.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        // Only imgAdd is registered here; its clicks go to this activity's onClick.
        binding.imgAdd.setOnClickListener(this)
    }

    /**
     * Each return to the screen reloads the current tab's data, except the single resume that
     * follows picking a friend.
     */
    override fun onResume() {
        super.onResume()
        if (isFromSelectFriend) {
            isFromSelectFriend = false
        } else {
            if (selectedTab == 2) {
                callGetFollowers()
            } else {
                callConversation()
            }
        }
    }

    /**
     * Passing false means no request is sent here; the first load comes from onResume.
     */
    override fun initialization() {
        hideFooter()
        setTabData()

        // These top-bar views are set up here with a back icon and a search icon; a click on
        // imgTopMap opens the search bar in onClick.
        imgTopCamera.visibility = View.VISIBLE
        imgTopCamera.setImageResource(R.drawable.svg_gray_back)

        imgTopMap.visibility = View.VISIBLE
        imgTopMap.setImageResource(R.drawable.ic_top_whitesearch)
        txtTopTitle.text = getString(R.string.chat)

        setSelectedTab(false)
        // Runs on every edit. The query is trimmed of characters up to a space, so text of only
        // blanks counts as empty and restores the full list; for example, typing "a " filters by
        // "a", and deleting back to " " calls performCloseSearch.
        edtLocationSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (edtLocationSearch.text.toString().trim { it <= ' ' }.length > 0) {
                    performSearch()
                } else {
                    performCloseSearch()
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    /**
     * Adds two tabs and selects the first one. The listener is attached after the tabs exist, so
     * that first selection does not send a request.
     */
    private fun setTabData() {
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(getString(R.string.chats)), true)
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(getString(R.string.groups)))

        // Walks the TabLayout's first child, which the cast assumes is a ViewGroup holding one
        // ViewGroup per tab, and sets the Maven Pro font on each TextView found inside a tab.
        val vg = binding.tabLayout.getChildAt(0) as ViewGroup
        val tabsCount = vg.childCount
        for (j in 0 until tabsCount) {
            val vgTab = vg.getChildAt(j) as ViewGroup
            val tabChildsCount = vgTab.childCount
            for (i in 0 until tabChildsCount) {
                val tabViewChild = vgTab.getChildAt(i)
                if (tabViewChild is TextView) {
                    val tf = ResourcesCompat.getFont(this, R.font.mavenpro_medium)
                    tabViewChild.typeface = tf
                }
            }
        }

        // Only a change to a different tab reloads data; reselecting the current tab does nothing.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                selectedTab = tab.position
                setSelectedTab(true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    /**
     * Shows the current tab's recycler and hides the other two, and shows imgAdd only for tabs 0
     * and 1. With isCallRequired false it only changes visibility, which initialization uses
     * before any data exists.
     */
    private fun setSelectedTab(isCallRequired: Boolean) {
        when (selectedTab) {
            0 -> {
                binding.imgAdd.visibility = View.VISIBLE
                binding.recyclerChat.visibility = View.VISIBLE
                binding.recyclerGroup.visibility = View.GONE
                binding.recyclerFollower.visibility = View.GONE
                if (isCallRequired) {
                    callConversation()
                }
            }
            1 -> {
                binding.imgAdd.visibility = View.VISIBLE
                binding.recyclerChat.visibility = View.GONE
                binding.recyclerGroup.visibility = View.VISIBLE
                binding.recyclerFollower.visibility = View.GONE
                if (isCallRequired) {
                    callConversation()
                }
            }
            2 -> {
                binding.imgAdd.visibility = View.GONE
                binding.recyclerChat.visibility = View.GONE
                binding.recyclerGroup.visibility = View.GONE
                binding.recyclerFollower.visibility = View.VISIBLE
                if (isCallRequired) {
                    callGetFollowers()
                }
            }
        }
    }

    /**
     * On the chats tab imgAdd first fetches friends so a chat partner can be picked; on any other
     * tab it opens CreateGroupActivity. imgAdd is hidden on tab 2, so in practice the else branch
     * is the groups tab. Ids not matched here go to BaseActivity.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.imgTopMap -> showSearch()
            R.id.imgTopClose -> hideSearch()
            R.id.imgAdd -> if (selectedTab == 0) {
                callGetFriends()
            } else {
                startActivity(Intent(this, CreateGroupActivity::class.java))
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
            }
            else -> super.onClick(view)
        }
    }

    /**
     * Hides the normal top bar and shows the search field with focus and the keyboard; filtering
     * itself is driven by the text watcher.
     */
    private fun showSearch() {
        edtLocationSearch.requestFocus()
        Utility.showKeyboard(this)
        lnrTopLeft.visibility = View.GONE
        lnrTopRight.visibility = View.GONE
        txtTopTitle.visibility = View.GONE
        lnrLocationSearch.visibility = View.VISIBLE
        imgTopCurrentLocation.setImageResource(R.drawable.svg_top_search)
    }

    private fun hideSearch() {
        lnrTopLeft.visibility = View.VISIBLE
        lnrTopRight.visibility = View.VISIBLE
        txtTopTitle.visibility = View.VISIBLE
        lnrLocationSearch.visibility = View.GONE
        // Clearing the text triggers the text watcher, which calls performCloseSearch and puts the
        // unfiltered list back into the adapter.
        edtLocationSearch.setText("")
    }

    /**
     * Matching is a case-insensitive substring test in the default locale: the trimmed query " Ann
     * " becomes "ann" and matches a receiver named "Joanna". Matches are copied into the tab's
     * filter list and handed to the adapter with setList, so the full list stays unchanged; when
     * nothing matches, only lnrNoData shows.
     */
    private fun performSearch() {
        when (selectedTab) {
            0 -> {
                filterListChat.clear()
                for (i in listChat.indices) {
                    val s = listChat[i].receiver_name.lowercase(Locale.getDefault())
                    if (s.contains(edtLocationSearch.text.toString().trim { it <= ' ' }.lowercase(Locale.getDefault()))) {
                        filterListChat.add(listChat[i])
                    }
                }
                if (filterListChat.size > 0) {
                    // If no load has yet produced an adapter, chatAdapter is null, and then only
                    // the visibility changes below take effect.
                    chatAdapter?.setList(filterListChat)
                    chatAdapter?.notifyDataSetChanged()
                    binding.lnrNoData.visibility = View.GONE
                    binding.recyclerChat.visibility = View.VISIBLE
                } else {
                    binding.lnrNoData.visibility = View.VISIBLE
                    binding.recyclerChat.visibility = View.GONE
                }
            }

            1 -> {
                filterListGroup.clear()
                for (i in listGroup.indices) {
                    // Groups are matched by group name, not by receiver name.
                    val s = listGroup[i].group_info.group_name.lowercase(Locale.getDefault())
                    if (s.contains(edtLocationSearch.text.toString().trim { it <= ' ' }.lowercase(Locale.getDefault()))) {
                        filterListGroup.add(listGroup[i])
                    }
                }
                if (filterListGroup.size > 0) {
                    groupAdapter?.setList(filterListGroup)
                    groupAdapter?.notifyDataSetChanged()
                    binding.recyclerGroup.visibility = View.VISIBLE
                    binding.lnrNoData.visibility = View.GONE
                } else {
                    binding.recyclerGroup.visibility = View.GONE
                    binding.lnrNoData.visibility = View.VISIBLE
                }
            }
            2 -> {
                filterListFollows.clear()
                for (i in listFollows.indices) {
                    // Follows are matched by first name; s is the nullable Boolean result of that
                    // test.
                    val s = listFollows[i].first_name?.lowercase(Locale.getDefault())
                            ?.contains(edtLocationSearch.text.toString().trim { it <= ' ' }.lowercase(Locale.getDefault()))
                    if (s!!) {
                        filterListFollows.add(listFollows[i])
                    }
                }
                if (filterListFollows.size > 0) {
                    followAdapter?.setList(filterListFollows)
                    followAdapter?.notifyDataSetChanged()
                    binding.recyclerFollower.visibility = View.VISIBLE
                    binding.lnrNoData.visibility = View.GONE
                } else {
                    binding.recyclerFollower.visibility = View.GONE
                    binding.lnrNoData.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Called when the trimmed query becomes empty: it gives the adapter the full list back, or
     * shows lnrNoData when that list is empty.
     */
    private fun performCloseSearch() {
        when (selectedTab) {
            0 -> if (listChat.size > 0) {
                chatAdapter?.setList(listChat)
                chatAdapter?.notifyDataSetChanged()
                binding.lnrNoData.visibility = View.GONE
                binding.recyclerChat.visibility = View.VISIBLE
            } else {
                binding.lnrNoData.visibility = View.VISIBLE
                binding.recyclerChat.visibility = View.GONE
            }
            1 -> if (listGroup.size > 0) {
                groupAdapter?.setList(listGroup)
                groupAdapter?.notifyDataSetChanged()
                binding.lnrNoData.visibility = View.GONE
                binding.recyclerGroup.visibility = View.VISIBLE
            } else {
                binding.lnrNoData.visibility = View.VISIBLE
                binding.recyclerGroup.visibility = View.GONE
            }
            2 -> if (listFollows.size > 0) {
                followAdapter?.setList(listFollows)
                followAdapter?.notifyDataSetChanged()
                binding.recyclerFollower.visibility = View.VISIBLE
                binding.lnrNoData.visibility = View.GONE
            } else {
                binding.recyclerFollower.visibility = View.GONE
                binding.lnrNoData.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The second and third arguments of getFollowers are 0. On a body with status 1 the follow
     * list is replaced and a new FollowListAdapter is built; any other status shows the body's
     * message, and an unsuccessful HTTP response shows the response message.
     */
    private fun callGetFollowers() {
        try {
            if (!Utility.isNetworkAvailable(this)) {
                showNetworkFailAlert()
            } else {
                // Every path after this hides the progress again: both callbacks, and the catch
                // block if enqueueing throws.
                Utility.showProgress(this)
                val retrofitClient = WebServiceCaller.getClient()
                val call = retrofitClient?.getFollowers(loginUserId, 0, 0)
                call?.enqueue(object : Callback<GetFriendsRequestResponse?> {
                    override fun onResponse(call: Call<GetFriendsRequestResponse?>, response: Response<GetFriendsRequestResponse?>) {
                        Utility.hideProgress()
                        if (response.isSuccessful) {
                            val objData = response.body()
                            if (objData != null && objData.status == 1) {
                                listFollows.clear()
                                listFollows.addAll(objData.data)
                                if (listFollows.size > 0) {
                                    // A fresh adapter is built on each load, so followAdapter
                                    // always refers to the adapter currently attached to the
                                    // recycler.
                                    followAdapter = FollowListAdapter(this@ChatActivity, listFollows, 0)
                                    binding.recyclerFollower.adapter = followAdapter
                                    binding.recyclerFollower.visibility = View.VISIBLE
                                    binding.lnrNoData.visibility = View.GONE
                                } else {
                                    binding.lnrNoData.visibility = View.VISIBLE
                                    binding.recyclerFollower.visibility = View.GONE
                                }
                                binding.recyclerChat.visibility = View.GONE
                                binding.recyclerGroup.visibility = View.GONE

                                // Reapplies a query still typed in the search field, so a reload
                                // does not show unfiltered rows under an active search.
                                if (edtLocationSearch.text.toString().trim { it <= ' ' }.isNotEmpty()) {
                                    performSearch()
                                }
                            } else {
                                showErrorAlert(objData?.message)
                            }
                        } else {
                            showErrorAlert(response.message())
                        }
                    }

                    // A transport failure only hides the progress and writes a log entry; the user
                    // sees no alert and the lists keep their old contents.
                    override fun onFailure(call: Call<GetFriendsRequestResponse?>, t: Throwable) {
                        Utility.hideProgress()
                        Utility.log("on failure", "on failure")
                    }
                })
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            Utility.hideProgress()
        }
    }

    /**
     * Fetches the friend list only to hand it to the picker: TagFriendsActivity gets it as a
     * Serializable extra with "from" set to 3, and its result comes back in onActivityResult under
     * REQUEST_FRIEND_LIST.
     */
    private fun callGetFriends() {
        try {
            if (!Utility.isNetworkAvailable(this)) {
                showNetworkFailAlert()
            } else {
                Utility.showProgress(this)
                val retrofitClient = WebServiceCaller.getClient()
                val call = retrofitClient?.getFriends(loginUserId)
                call?.enqueue(object : Callback<GetFriendsRequestResponse?> {
                    override fun onResponse(call: Call<GetFriendsRequestResponse?>, response: Response<GetFriendsRequestResponse?>) {
                        Utility.hideProgress()
                        if (response.isSuccessful) {
                            val objData = response.body()
                            if (objData != null && objData.status == 1) {
                                listFriends = objData.data
                                val intent = Intent(this@ChatActivity, TagFriendsActivity::class.java)
                                intent.putExtra("friendList", listFriends)
                                intent.putExtra("from", 3)
                                startActivityForResult(intent, REQUEST_FRIEND_LIST)
                                overridePendingTransition(0, 0)
                            } else {
                                showErrorAlert(objData?.message)
                            }
                        } else {
                            showErrorAlert(response.message())
                        }
                    }

                    override fun onFailure(call: Call<GetFriendsRequestResponse?>, t: Throwable) {
                        Utility.hideProgress()
                        Utility.log("on failure", "on failure")
                    }
                })
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            Utility.hideProgress()
        }
    }

    /**
     * The last argument of getConversation is 1 for the chats tab and 2 otherwise, the same values
     * the chatType extras use in onConversationItemClick. requestTab remembers which tab the
     * request was made for.
     */
    private fun callConversation() {
        try {
            if (!Utility.isNetworkAvailable(this)) {
                showNetworkFailAlert()
            } else {
                Utility.showProgress(this)

                val retrofitClient = WebServiceCaller.getClient()
                var call: Call<GetConversationRequestResponse>? = null
                val requestTab = selectedTab
                if (selectedTab == 0)
                    call = retrofitClient?.getConversation(loginUserId, loginUserId, 1)
                else
                    call = retrofitClient?.getConversation(loginUserId, loginUserId, 2)


                call?.enqueue(object : Callback<GetConversationRequestResponse?> {
                    override fun onResponse(call: Call<GetConversationRequestResponse?>, response: Response<GetConversationRequestResponse?>) {
                        // A response is dropped if the tab changed since the request was built,
                        // because the newly selected tab has already started its own load.
                        Utility.hideProgress()
                        if (requestTab != selectedTab) return
                        if (response.isSuccessful) {
                            val objData = response.body()
                            if (objData != null && objData.status == 1) {
                                // selectedTab equals requestTab at this point, so the branch
                                // matches the request type that was sent.
                                if (selectedTab == 0) {
                                    listChat.clear()
                                    listChat.addAll(objData.data)
                                    if (listChat.size > 0) {
                                        // The adapter is given listChat itself, so it shows the
                                        // list just refilled above.
                                        chatAdapter = ConversationListAdapter(this@ChatActivity, listChat, 1, loginUserId, 1)
                                        binding.recyclerChat.adapter = chatAdapter
                                        binding.recyclerChat.visibility = View.VISIBLE
                                        binding.lnrNoData.visibility = View.GONE
                                    } else {
                                        binding.lnrNoData.visibility = View.VISIBLE
                                        binding.recyclerChat.visibility = View.GONE
                                    }
                                    // The walkthrough is posted 100 ms later on each chats load
                                    // until the preference flag is true, and that flag is only set
                                    // when the whole prompt sequence finishes.
                                    if (!SharedPreferenceUtil.getBoolean("chat_list_walkthrough")) {
                                        Handler().postDelayed({ showChatListPrompt() }, 100)
                                    }
                                    binding.recyclerFollower.visibility = View.GONE
                                    binding.recyclerGroup.visibility = View.GONE
                                } else {
                                    listGroup.clear()
                                    listGroup.addAll(objData.data)
                                    if (listGroup.size > 0) {
                                        groupAdapter = ConversationListAdapter(this@ChatActivity, listGroup, 2, loginUserId, 1)
                                        binding.recyclerGroup.adapter = groupAdapter
                                        binding.recyclerGroup.visibility = View.VISIBLE
                                        binding.lnrNoData.visibility = View.GONE
                                    } else {
                                        binding.lnrNoData.visibility = View.VISIBLE
                                        binding.recyclerGroup.visibility = View.GONE
                                    }
                                    binding.recyclerFollower.visibility = View.GONE
                                    binding.recyclerChat.visibility = View.GONE

                                }
                                // Filters the new data by any query already typed, as in the
                                // follower load.
                                if (edtLocationSearch.text.toString().trim { it <= ' ' }.isNotEmpty()) {
                                    performSearch()
                                }
                            } else {
                                showErrorAlert(objData?.message)
                            }
                        } else {
                            showErrorAlert(response.message())
                        }
                    }

                    override fun onFailure(call: Call<GetConversationRequestResponse?>, t: Throwable) {
                        Utility.hideProgress()
                        Utility.log("on failure", "on failure ")
                    }
                })
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            Utility.hideProgress()
        }
    }

    /**
     * Toggles one user's follow state on the server. Only after a body with status 1 does it
     * change the local object: is_friend 1 becomes 3, and any other value becomes 1 (for example,
     * 3 or 0 both become 1). Then only the row at position is redrawn, so position must be that
     * user's index in the list the adapter currently shows, which may be the filtered list.
     */
    fun callFollowUnfollowUser(current: OtherUserData, position: Int) {
        try {
            if (!Utility.isNetworkAvailable(this)) {
                showNetworkFailAlert()
            } else {
                Utility.showProgress(this)

                val retrofitClient = WebServiceCaller.getClient()
                val call = retrofitClient?.followUnfollowUser(loginUserId, current.user_id)
                call?.enqueue(object : Callback<SuccessRequestResponse?> {
                    override fun onResponse(call: Call<SuccessRequestResponse?>, response: Response<SuccessRequestResponse?>) {
                        Utility.hideProgress()
                        if (response.isSuccessful) {
                            val objData = response.body()
                            if (objData != null && objData.status == 1) {
                                if (current.is_friend() == 1) {
                                    current.set_friend(3)
                                } else {
                                    current.set_friend(1)
                                }
                                followAdapter?.notifyItemChanged(position)
                            } else {
                                showErrorAlert(objData?.message)
                            }
                        } else {
                            showErrorAlert(response.message())
                        }
                    }

                    override fun onFailure(call: Call<SuccessRequestResponse?>, t: Throwable) {
                        Utility.hideProgress()
                        Utility.log("on failure", "on failure")
                    }
                })
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            Utility.hideProgress()
        }
    }

    /**
     * A group row opens a chat of type 2, with both conversationId and toUserId set to the group's
     * conversation_id. A one-to-one row opens a chat of type 1 with conversationId 0, the receiver
     * as toUserId, and the full chat list as an extra.
     */
    fun onConversationItemClick(current: GetConversationRequestResponse.ConversationData) {
        if (selectedTab == 1) {
            val intent = Intent(this, ChatDetailActivity::class.java)
            intent.putExtra("chatTitle", current.group_info.group_name)
            intent.putExtra("chatType", 2)
            intent.putExtra("conversationId", current.conversation_id)
            intent.putExtra("toUserId", current.conversation_id)
            startActivity(intent)
            overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
        } else {
            val intent = Intent(this, ChatDetailActivity::class.java)
            intent.putExtra("chatTitle", current.receiver_name)
            intent.putExtra("chatType", 1)
            intent.putExtra("conversationId", 0)
            intent.putExtra("toUserId", current.receiver_id)
            intent.putExtra("listConversation", listChat)
            startActivity(intent)
            overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
        }
    }

    /**
     * Runs only for an OK result from the friend picker. The flag is set before the new chat opens
     * so that the onResume that follows does not reload; a friend is opened the same way as a
     * one-to-one row in onConversationItemClick, with chatType 1 and conversationId 0.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == REQUEST_FRIEND_LIST) {
            isFromSelectFriend = true
            if (data!!.hasExtra("selectedFriend")) {
                val selectedFriend = data.getSerializableExtra("selectedFriend") as OtherUserData
                val intent = Intent(this, ChatDetailActivity::class.java)
                intent.putExtra("chatTitle", selectedFriend.first_name)
                intent.putExtra("chatType", 1)
                intent.putExtra("conversationId", 0)
                intent.putExtra("toUserId", selectedFriend.user_id)
                intent.putExtra("listConversation", listChat)
                startActivity(intent)
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
            }
        }
    }

    companion object {
        /**
         * Request code passed to startActivityForResult in callGetFriends and checked in
         * onActivityResult.
         */
        private const val REQUEST_FRIEND_LIST = 1
    }

    /**
     * The same id parameter means different things by tab: on the groups tab it is sent as a group
     * id to GroupDetailActivity, otherwise as a user id to ProfileActivity.
     */
    fun onProfileClick(user_id: Int) {
        if (selectedTab == 1) {
            val intent = Intent(this, GroupDetailActivity::class.java)
            intent.putExtra("groupId", user_id)
            startActivity(intent)
            overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
        } else {
            val intent = Intent(this, ProfileActivity::class.java)
            intent.putExtra("otherUserId", user_id)
            startActivity(intent)
            overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
        }
    }

    /**
     * Shows two full-screen tap-target prompts in order, first over the tab strip and then over
     * imgAdd, each with a transparent focal area so the target shows through. Touches outside a
     * prompt are captured, so the screen behind cannot be used while a prompt is up. The
     * preference flag checked in callConversation is written only when the sequence completes, so
     * a walkthrough that is left unfinished comes back on the next chats load.
     */
    fun showChatListPrompt() {
        val tf = ResourcesCompat.getFont(mActivity, R.font.mavenpro_medium);
        MaterialTapTargetSequence()
                .addPrompt(MaterialTapTargetPrompt.Builder(this)
                        .setFocalColour(ContextCompat.getColor(mActivity, R.color.transparent))
                        .setBackgroundColour(ContextCompat.getColor(mActivity, R.color.prompt_background))
                        .setPromptBackground(FullscreenPromptBackground())
                        .setTarget(binding.tabLayout)
                        .setPromptFocal(RectanglePromptFocal())
                        .setSecondaryTextTypeface(tf)
                        .setSecondaryText(resources.getString(R.string.chat_list_teb_desc))
                        .setCaptureTouchEventOutsidePrompt(true)
                        .create())
                .addPrompt(MaterialTapTargetPrompt.Builder(this)
                        .setFocalColour(ContextCompat.getColor(mActivity, R.color.transparent))
                        .setTarget(binding.imgAdd)
                        .setBackgroundColour(ContextCompat.getColor(mActivity, R.color.prompt_background))
                        .setPromptBackground(FullscreenPromptBackground())
                        .setSecondaryText(resources.getString(R.string.chat_option_desc))
                        .setAnimationInterpolator(LinearOutSlowInInterpolator())
                        .setSecondaryTextTypeface(tf)
                        .setCaptureTouchEventOutsidePrompt(true))
                .setSequenceCompleteListener {
                    // User has completed the sequence of prompts
                    SharedPreferenceUtil.putValue("chat_list_walkthrough", true)
                }
                .show()
    }
}
