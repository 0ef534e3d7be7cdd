/*
 * Lists the users the logged-in account has blocked and lets each one be unblocked. On
 * initialization the header is set up and callGetBlockList fetches the list for loginUserId. The
 * result fills userdataList and either binds a BlockListAdapter to rvBlockUser or shows lnrNoData.
 * callUnblockUser then sends one unblock request and, on success, drops that entry by position and
 * refreshes the adapter. Both calls share userdataList and blockAdapter, and after each successful
 * response exactly one of rvBlockUser and lnrNoData is visible.
 */
package com.prinotec.bella.activities

import android.app.Activity
import android.view.View
import com.prinotec.bella.BaseActivity
import com.prinotec.bella.R
import com.prinotec.bella.Utils.Utility
import com.prinotec.bella.adapters.BlockListAdapter
import com.prinotec.bella.databinding.ActivityBlockUserBinding
import com.prinotec.bella.model.GetBlockUserListRequestResponse
import com.prinotec.bella.model.OtherUserData
import com.prinotec.bella.requestResponse.SuccessRequestResponse
import com.prinotec.bella.webservices.WebServiceCaller
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BlockUserActivity : BaseActivity() {

    lateinit var binding: ActivityBlockUserBinding
    /**
     * Assigned only when a load returns at least one entry, so it stays null after an empty load.
     */
    var blockAdapter: BlockListAdapter? = null
    /**
     * callUnblockUser edits this same instance in place and then calls notifyDataSetChanged on the
     * adapter that was built from it.
     */
    var userdataList = ArrayList<OtherUserData>()

    override fun setLayoutView() {
        binding = ActivityBlockUserBinding.inflate(layoutInflater, lnrContainer, true)
    }

    override fun initialization() {
        imgTopCamera.visibility = View.VISIBLE
        imgTopCamera.setImageResource(R.drawable.svg_gray_back)
        txtTopTitle.setText(R.string.block_users)
        imgTopMap.visibility = View.INVISIBLE
        hideFooter()
        callGetBlockList()
    }

    override fun onClick(v: View) {
        when (v.id) {
            // initialization turns the header camera slot into a back arrow, so clicking it closes
            // the screen.
            R.id.imgTopCamera -> {
                finish()
            }
            else -> {
                super.onClick(v)
            }
        }
    }

    /**
     * When offline, only the network alert is shown and no request is made. Otherwise the progress
     * indicator stays up until onResponse or onFailure hides it, and the catch also hides it if
     * building or enqueuing the call throws.
     */
    private fun callGetBlockList() {
        try {
            if (!Utility.isNetworkAvailable(this)) {
                showNetworkFailAlert()
            } else {
                Utility.showProgress(this)
                val mCall = WebServiceCaller.getClient()?.getBlockUserList(loginUserId)
                mCall?.enqueue(object : Callback<GetBlockUserListRequestResponse> {
                    override fun onResponse(
                        call: Call<GetBlockUserListRequestResponse>,
                        response: Response<GetBlockUserListRequestResponse>
                    ) {
                        Utility.hideProgress()
                        if (response.isSuccessful) {
                            val serviceResponse = response.body()!!
                            // status 1 in the body marks success; any other value shows the server
                            // message and leaves the list untouched.
                            if (serviceResponse.status == 1) {
                                // Clearing before addAll keeps a repeated load from appending
                                // duplicates.
                                userdataList.clear()
                                userdataList.addAll(serviceResponse.data!!)
                                // Each non-empty load creates a new adapter. An empty result hides
                                // the RecyclerView and shows the no-data layout instead.
                                if (userdataList.size > 0) {
                                    blockAdapter = BlockListAdapter(this@BlockUserActivity as Activity,userdataList)
                                    binding.rvBlockUser.adapter = blockAdapter
                                    binding.rvBlockUser.visibility = View.VISIBLE
                                    binding.lnrNoData.visibility = View.GONE
                                } else {
                                    binding.lnrNoData.visibility = View.VISIBLE
                                    binding.rvBlockUser.visibility = View.GONE
                                }
                            } else {
                                showErrorAlert(serviceResponse.message)
                            }
                        } else {
                            showErrorAlert(response.message())
                        }
                    }

                    override fun onFailure(call: Call<GetBlockUserListRequestResponse>, t: Throwable) {
                        Utility.hideProgress()
                        // Transport failures are only logged, and the list and views keep their
                        // previous state.
                        Utility.log("on failure", "on failure")
                    }
                })
            }
        } catch (exe: Exception) {
            exe.printStackTrace()
            Utility.hideProgress()
        }
    }

    /**
     * Precondition: position must still be the index of current in userdataList when the response
     * arrives, and blockAdapter must already exist, which holds only after a non-empty load. For
     * example, with three blocked users, unblocking position 1 leaves two and keeps rvBlockUser
     * visible. Unblocking the last remaining user switches the screen to lnrNoData.
     */
    fun callUnblockUser(current: OtherUserData, position : Int) {
        try {
            if (!Utility.isNetworkAvailable(this)) {
                showNetworkFailAlert()
            } else {
                Utility.showProgress(this)
                // Sends the logged-in id and the target's user_id; the list changes only after the
                // server reports status 1.
                val mCall = WebServiceCaller.getClient()?.blockUnblockUser(loginUserId, current.user_id)
                mCall?.enqueue(object : Callback<SuccessRequestResponse> {
                    override fun onResponse(
                        call: Call<SuccessRequestResponse>,
                        response: Response<SuccessRequestResponse>
                    ) {
                        Utility.hideProgress()
                        if (response.isSuccessful) {
                            val serviceResponse = response.body()!!
                            if (serviceResponse.status == 1) {
                                userdataList.removeAt(position)
                                blockAdapter!!.notifyDataSetChanged()
                                if (userdataList.size > 0) {
                                    binding.rvBlockUser.visibility = View.VISIBLE
                                    binding.lnrNoData.visibility = View.GONE
                                } else {
                                    binding.lnrNoData.visibility = View.VISIBLE
                                    binding.rvBlockUser.visibility = View.GONE
                                }
                            } else {
                                showErrorAlert(serviceResponse.message)
                            }
                        } else {
                            showErrorAlert(response.message())
                        }
                    }

                    override fun onFailure(call: Call<SuccessRequestResponse>, t: Throwable) {
                        Utility.hideProgress()
                        Utility.log("on failure", "on failure")
                    }
                })
            }
        } catch (exe: Exception) {
            exe.printStackTrace()
            Utility.hideProgress()
        }
    }
}
