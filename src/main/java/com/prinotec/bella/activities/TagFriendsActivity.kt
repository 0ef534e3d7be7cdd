/*
 * Lets the user pick friends from the list passed in the "friendList" extra, with a first-name
 * search over the full list and a second strip showing who is currently tagged.
 * listFriendsOriginal is the master list, listFriends is the filtered view rebuilt on each search,
 * and listTagged holds the picked entries, all sharing the same objects, so an isChecked change
 * shows in every list. Closing by back press or by tapping the overlay plays the slide-down
 * animation, and only when it ends is the result set, carrying the original list with its
 * isChecked flags as the selection.
 */
package com.prinotec.bella.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.databinding.DataBindingUtil

import com.prinotec.bella.R
import com.prinotec.bella.adapters.FriendListAdapter
import com.prinotec.bella.databinding.ActivityTagFriendsBinding
import com.prinotec.bella.model.OtherUserData

import java.util.Locale

class TagFriendsActivity : Activity(), View.OnClickListener {
    /**
     * Loaded in initialization, so these stay null until onCreate has run.
     */
    private var slide_up: Animation? = null
    private var slide_down: Animation? = null
    private var fade_in: Animation? = null
    lateinit var binding:ActivityTagFriendsBinding
    private val listFriends = ArrayList<OtherUserData>()
    /**
     * User ids taken from the "selectedUsers" extra, used only to pre-check matching friends.
     */
    private val listFriends1 = ArrayList<Int>()
    private val listTagged = ArrayList<OtherUserData>()
    private var friendAdapter: FriendListAdapter? = null
    private var taggedAdapter: FriendListAdapter? = null
    /**
     * Picks the title and search visibility: 1 is tag friends, 2 is tagged friends with search
     * hidden, and anything else is select friend; it is also passed to both adapters.
     */
    private var from = 1
    val selectedUsers = ArrayList<OtherUserData>()
    private var listFriendsOriginal = ArrayList<OtherUserData>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tag_friends)
        binding.imgTransparent.setOnClickListener(this)
        initialization()
    }

    fun initialization() {
        slide_up =
            AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up_comment)
        slide_down =
            AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down_dialog)
        fade_in =
            AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in)
        slide_up?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            // The overlay becomes visible and fades in only after the panel has finished sliding
            // up.
            override fun onAnimationEnd(animation: Animation) {
                binding.imgTransparent.visibility = View.VISIBLE
                binding.imgTransparent.startAnimation(fade_in)
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        slide_down?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            // The result is sent only once the slide-down ends, and it returns the whole original
            // list, whose isChecked flags carry the selection.
            override fun onAnimationEnd(animation: Animation) {
                val intent = Intent()
                intent.putExtra("friendList", listFriendsOriginal)
                setResult(RESULT_OK, intent)
                finish()
                overridePendingTransition(0, 0)
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        binding.lnrMainView.startAnimation(slide_up)
        binding.lnrMainView.visibility = View.VISIBLE

        // The extra must be present and hold an ArrayList, or the cast fails.
        listFriendsOriginal =
            intent.getSerializableExtra("friendList") as ArrayList<OtherUserData>
        if (intent.hasExtra("selectedUsers")) {
            selectedUsers.addAll((intent.getSerializableExtra("selectedUsers") as ArrayList<OtherUserData>))
        }
        from = intent.getIntExtra("from", 1)
        // listFriends is filled here only so the pre-check loop can walk it; displaySearchData
        // clears and rebuilds it afterwards.
        listFriends.addAll(listFriendsOriginal)
        for (i in selectedUsers.indices) {
            listFriends1.add(selectedUsers.get(i).user_id)
        }
        // A friend is tagged if it arrives checked, or if its id is in selectedUsers, in which
        // case it is also marked checked. For example, with selectedUsers ids [5], an unchecked
        // friend 5 becomes checked and is added to listTagged.
        for (i in listFriends.indices) {
            if (listFriends.get(i).isChecked) {
                listTagged.add(listFriends.get(i))
            } else if (listFriends1.contains(listFriends.get(i).user_id)) {
                listFriends.get(i).isChecked = true
                listTagged.add(listFriends.get(i))
            }
        }
        binding.edtFriendSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                displaySearchData()
            }
        })
        if (from == 1) {
            binding.txtTagTitle.text = getString(R.string.tag_friends)
        } else if (from == 2) {
            binding.txtTagTitle.text = getString(R.string.tagged_friends)
            binding.llSearch.visibility = View.GONE
        } else {
            binding.txtTagTitle.text = getString(R.string.select_friend)
        }
        // The empty check uses the unfiltered list, so a search with no hits does not show the
        // no-data view.
        if (listFriendsOriginal.size == 0) {
            binding.recyclerFriends.visibility = View.GONE
            binding.lnrNoData.visibility = View.VISIBLE
        } else {
            binding.recyclerFriends.visibility = View.VISIBLE
            binding.lnrNoData.visibility = View.GONE
        }
        setData()
        // On this first call friendAdapter is still null, so it is created here.
        displaySearchData()
    }

    override fun onBackPressed() {
        // Back goes through the same overlay click, so the slide-down still runs and the result is
        // still set.
        binding.imgTransparent.performClick()
    }

    private fun displaySearchData() {
        val searchStr =
            binding.edtFriendSearch.text.toString().trim { it <= ' ' }
        listFriends.clear()
        // Case-insensitive substring match on first_name in the default locale, so "an" matches
        // both "Anna" and "Dan"; an empty search shows everyone.
        if (searchStr.length > 0) {
            for (i in listFriendsOriginal.indices) {
                if (listFriendsOriginal[i].first_name.toString().lowercase(Locale.getDefault()).contains(
                        searchStr.lowercase(Locale.getDefault())
                    )
                )
                    listFriends.add(listFriendsOriginal[i])
            }
        } else {
            listFriends.addAll(listFriendsOriginal)
        }
        // The adapter keeps a reference to listFriends, which is changed in place, so later
        // searches only need a notify.
        if (friendAdapter == null) {
            friendAdapter = FriendListAdapter(this, listFriends, 2, from)
            binding.recyclerFriends.adapter = friendAdapter
        } else friendAdapter?.notifyDataSetChanged()
    }

    private fun setData() {
        if (taggedAdapter == null) {
            taggedAdapter = FriendListAdapter(this, listTagged, 1, from)
            binding.recyclerTagged.adapter = taggedAdapter
        } else taggedAdapter?.notifyDataSetChanged()
        // An empty tagged strip keeps its space (INVISIBLE) when from is 1 and collapses (GONE)
        // otherwise.
        if (listTagged.size == 0) {
            if (from == 1) binding.recyclerTagged.visibility =
                View.INVISIBLE else binding.recyclerTagged.visibility = View.GONE
        } else {
            binding.recyclerTagged.visibility = View.VISIBLE
        }
    }

    override fun onClick(v: View) {
        if (v.id == R.id.imgTransparent) {
            binding.lnrMainView.startAnimation(slide_down)
        }
    }

    fun onCheckClick(current: OtherUserData, position: Int) {
        // current.isChecked must already hold the new state; the flag is then copied to every
        // original entry with the same user_id, so the returned list matches.
        if (current.isChecked) listTagged.add(current) else listTagged.remove(current)
        for (i in 0..listFriendsOriginal.size - 1) {
            if (listFriendsOriginal[i].user_id == current.user_id) {
                listFriendsOriginal[i].isChecked = current.isChecked
            }
        }
        setData()
    }

    fun onCloseClick(current: OtherUserData, position: Int) {
        // Unchecks the matching rows in the filtered list and refreshes each one so its checkbox
        // clears.
        for (i in 0 until listFriends.size) {
            if (listFriends[i].user_id == current.user_id) {
                listFriends[i].isChecked = false
                friendAdapter?.notifyItemChanged(i)
            }
        }
        for (i in 0..listFriendsOriginal.size - 1) {
            if (listFriendsOriginal[i].user_id == current.user_id) {
                listFriendsOriginal[i].isChecked = false
            }
        }
        // position must be the row index in listTagged; the range change rebinds the rows after it
        // so their stored positions stay correct.
        listTagged.removeAt(position)
        taggedAdapter?.notifyItemRemoved(position)
        taggedAdapter?.notifyItemRangeChanged(position, listTagged.size)
        if (listTagged.size == 0) {
            binding.recyclerTagged.visibility = View.INVISIBLE
        } else {
            binding.recyclerTagged.visibility = View.VISIBLE
        }
    }

    /**
     * Returns only the chosen friend and finishes at once, without the slide-down or the
     * friendList extra.
     */
    fun onFriendClick(current: OtherUserData?, position: Int) {
        val intent = Intent()
        intent.putExtra("selectedFriend", current)
        setResult(RESULT_OK, intent)
        finish()
        overridePendingTransition(0, 0)
    }

    /**
     * Opens the profile on top of this screen, so returning brings the user back to the same
     * selection.
     */
    fun onProfileClick(user_id: Int) {
        val profile = Intent(this, ProfileActivity::class.java)
        profile.putExtra("otherUserId", user_id)
        startActivity(profile)
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
    }
}
