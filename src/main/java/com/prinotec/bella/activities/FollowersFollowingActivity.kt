/*
 * Lists the followers or followings of one user and lets the viewer follow or unfollow people from
 * that list. initialization reads the profile id, list type, count and title choice from the
 * intent, then starts the load. callGetFollowers fetches the list, refills listFollows and
 * attaches a new FollowListAdapter over it. callFollowUnfollowUser flips one row's is_friend and
 * adjusts followingCount. onBackPressed hands that count back to the caller as the activity
 * result.
 */
package com.prinotec.bella.activities

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prinotec.bella.BaseActivity
import com.prinotec.bella.R
import com.prinotec.bella.Utils.Utility
import com.prinotec.bella.adapters.FollowListAdapter
import com.prinotec.bella.databinding.ActivityFollowersFollowingBinding
import com.prinotec.bella.model.OtherUserData
import com.prinotec.bella.requestResponse.GetFriendsRequestResponse
import com.prinotec.bella.requestResponse.SuccessRequestResponse
import com.prinotec.bella.webservices.WebServiceCaller
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FollowersFollowingActivity : BaseActivity() {

    lateinit var binding: ActivityFollowersFollowingBinding

    /**
     * Set only after a successful load with at least one row; callFollowUnfollowUser uses it with
     * !!, so toggles are expected only once rows are shown.
     */
    var followAdapter: FollowListAdapter? = null
    /**
     * The same list instance backs every adapter built here, so its contents are replaced in place
     * rather than reassigned.
     */
    private val listFollows: ArrayList<OtherUserData> = ArrayList()
    private var otherUserId: Int = 0
    private var type: Int = 0
    /**
     * Starts from the "count" extra and moves by one for each successful toggle; onBackPressed
     * returns it, so the caller gets the net change.
     */
    var followingCount = 0
    /**
     * A value of 1 selects the followers title; any other value, including the default 0, shows
     * followings.
     */
    private var titlename = 0


    override fun setLayoutView() {
        binding =
            ActivityFollowersFollowingBinding.inflate(layoutInflater, lnrContainer, true)
    }


    override fun initialization() {

        imgTopCamera.visibility = View.VISIBLE
        imgTopCamera.setImageResource(R.drawable.svg_gray_back)
        imgTopMap.visibility = View.INVISIBLE
        hideFooter()

        binding.rvFollowFollower.setHasFixedSize(true)
        binding.rvFollowFollower.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        otherUserId = intent.getIntExtra("otherUserId", 0)
        type = intent.getIntExtra("type", 0)
        followingCount = intent.getIntExtra("count", 0)
        titlename = intent.getIntExtra("title", 0)
        if (titlename == 1) {
            txtTopTitle.text = getString(R.string.followers)
        } else {
            txtTopTitle.text = getString(R.string.followings)
        }

        callGetFollowers()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.imgTopCamera -> onBackPressed()
            else -> super.onClick(v)
        }
    }

    fun callGetFollowers() {

        try {

            if (!Utility.isNetworkAvailable(this)) {

                showNetworkFailAlert()

            } else {

                Utility.showProgress(this)

                // The request carries the viewer's id, the profile's id and the list type from the
                // intent, so one endpoint serves both lists.
                val call = WebServiceCaller.getClient()?.getFollowers(loginUserId, otherUserId, type)

                call?.enqueue(object : Callback<GetFriendsRequestResponse> {
                    override fun onResponse(call: Call<GetFriendsRequestResponse>, response: Response<GetFriendsRequestResponse>) {
                        Utility.hideProgress()
                        if (response.isSuccessful) {
                            val model = response.body()!!

                            if (model.status == 1) {

                                // Clearing first makes a repeated load replace the rows instead of
                                // appending duplicates.
                                listFollows.clear()
                                listFollows.addAll(model.data)

                                // For example, three returned users build an adapter and show the
                                // list; zero users hide the list and show the empty-state text
                                // instead.
                                if (listFollows.size > 0) {

                                    followAdapter = FollowListAdapter(this@FollowersFollowingActivity, listFollows, loginUserId)
                                    binding.rvFollowFollower.adapter = followAdapter
                                    binding.rvFollowFollower.visibility = View.VISIBLE
                                    binding.txtNodataFound.visibility = View.GONE
                                } else {
                                    binding.txtNodataFound.visibility = View.VISIBLE
                                    binding.rvFollowFollower.visibility = View.GONE
                                }

                            } else {
                                // A status other than 1 is a server-side refusal, so its message
                                // is shown and the current rows stay as they are.
                                showErrorAlert(model.message)
                            }
                        } else {
                            showErrorAlert(response.message())
                        }
                    }

                    // A failed call hides the progress and shows the empty state when nothing is
                    // listed yet.
                    override fun onFailure(call: Call<GetFriendsRequestResponse>, t: Throwable) {
                        Utility.hideProgress()
                        Utility.log("on failure", "on failure")
                        if (listFollows.isEmpty()) {
                            binding.txtNodataFound.visibility = View.VISIBLE
                            binding.rvFollowFollower.visibility = View.GONE
                        }
                    }
                })
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Utility.hideProgress()
        }
    }

    fun callFollowUnfollowUser(current: OtherUserData, position: Int) {

        try {

            if (!Utility.isNetworkAvailable(this)) {

                showNetworkFailAlert()

            } else {

                Utility.showProgress(this)

                val call = WebServiceCaller.getClient()?.followUnfollowUser(loginUserId, current.user_id)

                call?.enqueue(object : Callback<SuccessRequestResponse> {
                    override fun onResponse(call: Call<SuccessRequestResponse>, response: Response<SuccessRequestResponse>) {
                        Utility.hideProgress()
                        if (response.isSuccessful) {

                            val model = response.body()!!

                            if (model.status == 1) {
                                // An is_friend of 1 is treated as followed, so a success
                                // unfollows: with a count of 5, that row goes to 3 and the count
                                // to 4. Any other value is treated as not followed and becomes 1,
                                // raising the count to 6.
                                if (current.is_friend == 1) {
                                    followingCount--
                                    current.is_friend = 3
                                } else {
                                    followingCount++
                                    current.is_friend = 1
                                }
                                // Only the toggled row is redrawn, using the position the caller
                                // supplied, so that position must match this row in listFollows.
                                followAdapter!!.notifyItemChanged(position)

                            } else {
                                showErrorAlert(model.message)
                            }

                        } else {
                            showErrorAlert(response.message())
                        }
                    }

                    // On failure the row and the count are left unchanged, so the list still
                    // matches the server state.
                    override fun onFailure(call: Call<SuccessRequestResponse>, t: Throwable) {
                        Utility.hideProgress()
                        Utility.log("on failure", "on failure")
                    }
                })
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Utility.hideProgress()
        }
    }

    /**
     * Opens the tapped user's profile over this screen, which stays in the back stack.
     */
    fun onProfileClick(user_id: Int) {

        val intent = Intent(this, ProfileActivity::class.java)
        intent.putExtra("otherUserId", user_id)
        startActivity(intent)
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
    }

    /**
     * super.onBackPressed is not called; this method sets RESULT_OK with the current count and
     * finishes itself. The top back image also lands here through onClick, so both exits return
     * the count.
     */
    override fun onBackPressed() {

        val intent = Intent()
        intent.putExtra("count", followingCount)
        setResult(Activity.RESULT_OK, intent)

        finish()
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out)

    }
}
