/*
 * Shows one chat group: its name, image, creator and creation date, member count and member list,
 * and lets the user leave, delete, edit or add members. initialization reads the group id from the
 * intent and calls callGroupDetail. A successful reply is stored in conversationData, and
 * setGroupData fills the views and builds a new member adapter. The public per-member methods take
 * a list position or a user id, send one request, and then patch listMember, conversationData and
 * the adapter in place instead of reloading. The edit and add-member screens are opened for a
 * result, and a successful return reloads the whole group.
 */
package com.prinotec.bella.activities

import android.content.Intent
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.prinotec.bella.BaseActivity
import com.prinotec.bella.R
import com.prinotec.bella.Utils.Utility
import com.prinotec.bella.adapters.GroupMemberListAdapter
import com.prinotec.bella.model.OtherUserData
import com.prinotec.bella.requestResponse.GetConversationRequestResponse
import com.prinotec.bella.requestResponse.GroupDetailRequestResponse
import com.prinotec.bella.requestResponse.SuccessRequestResponse
import com.prinotec.bella.webservices.WebServiceCaller
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GroupDetailActivity : BaseActivity() {
    private var view: View?=null
    private var toolbar: Toolbar? = null
    private var collapsingToolbarLayout: CollapsingToolbarLayout? = null
    /**
     * Read from the "groupId" extra and sent with every group request.
     */
    private var groupId:Int=0
    private var isLoginOwner:Int=0 //1=login user owns the group, 0=other
    /**
     * Holds the last successful group reply and stays null until the first load. It is passed
     * whole to CreateGroupActivity. Member changes made on this screen also update its user_info
     * list, so the count stays in step.
     */
    var conversationData:GetConversationRequestResponse.ConversationData?=null
    private var imgGroupImage:ImageView?=null
    private var txtCreatedBy:TextView?=null
    private var txtMemberCount:TextView?=null
    private var lnrLeaveGroup:LinearLayout?=null
    private var lnrAddMembers:LinearLayout?=null
    private var recyclerGroupMember:RecyclerView?=null
    private var imgBack:ImageView?=null
    /**
     * Rows shown by the adapter: the group's user_info members, followed, for the owner only, by
     * pending requests with isRequested set. Positions passed back to the per-member methods index
     * into this list.
     */
    val listMember:ArrayList<OtherUserData> = ArrayList()
    var groupMemberAdapter:GroupMemberListAdapter?=null
    /**
     * Kept so setGroupData can hide owner-only items when the group loads after the menu has been
     * built.
     */
    private var menu:Menu?=null
    /**
     * Returned to the caller in the "groupName" extra on back. It stays empty if the group never
     * loaded.
     */
    private var groupName=""

    companion object {
        /**
         * Used by both the edit and add-member launches, so RESULT_OK from either one reloads the
         * group.
         */
        private const val REQUEST_GROUP_EDIT = 1
    }

    override fun setLayoutView() {
        // Lets the layout draw under the status bar, behind the collapsing toolbar.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
        )

        // Every view below is looked up in this inflated tree. setGroupData and the network
        // callbacks dereference these fields with !!, so they must be bound here before any data
        // arrives.
        view = LayoutInflater.from(this).inflate(R.layout.activity_group_detail, lnrContainer)
        toolbar = view?.findViewById<View>(R.id.toolbarGroupDetail) as Toolbar
        collapsingToolbarLayout = view?.findViewById<View>(R.id.collapsing_toolbar) as CollapsingToolbarLayout
        setSupportActionBar(toolbar)
        // The toolbar's up arrow is hidden, and imgBack provides the back action instead.
        supportActionBar!!.setDefaultDisplayHomeAsUpEnabled(false)
        supportActionBar!!.setDisplayHomeAsUpEnabled(false)
        supportActionBar!!.setDisplayShowTitleEnabled(true)

        // The same font is applied to both the collapsed and the expanded title.
        val font: Typeface? = ResourcesCompat.getFont(this, R.font.mavenpro_medium)
        collapsingToolbarLayout!!.setCollapsedTitleTextAppearance(R.style.CollapsedAppBar)
        collapsingToolbarLayout!!.setCollapsedTitleTypeface(font)
        collapsingToolbarLayout!!.setExpandedTitleTextAppearance(R.style.ExpandedAppBar)
        collapsingToolbarLayout!!.setExpandedTitleTypeface(font)

        // This fixed title shows until setGroupData replaces it with the group name.
        collapsingToolbarLayout!!.title = "Group Detail"

        imgGroupImage=view?.findViewById<View>(R.id.imgGroupImage) as ImageView
        txtCreatedBy=view?.findViewById<View>(R.id.txtCreatedBy) as TextView
        lnrAddMembers=view?.findViewById<View>(R.id.lnrAddMembers) as LinearLayout
        lnrLeaveGroup=view?.findViewById<View>(R.id.lnrLeaveGroup) as LinearLayout
        imgBack=view?.findViewById<View>(R.id.imgBack) as ImageView
        txtMemberCount=view?.findViewById<View>(R.id.txtMemberCount) as TextView
        recyclerGroupMember=view?.findViewById<View>(R.id.recyclerGroupMember) as RecyclerView
        // The list's own size does not depend on its contents.
        recyclerGroupMember!!.setHasFixedSize(true)
        recyclerGroupMember!!.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        // The activity itself handles these clicks. onClick routes by view id and passes any other
        // id to the base class.
        imgBack!!.setOnClickListener(this)
        lnrLeaveGroup!!.setOnClickListener(this)
        lnrAddMembers!!.setOnClickListener(this)

    }

    override fun onBackPressed() {
        // Runs the imgBack branch, so the groupName result and slide transition are applied.
        // super.onBackPressed then runs on an activity that has already called finish().
        imgBack!!.performClick()
        super.onBackPressed()
    }
    override fun onClick(v: View) {
        when (v.id) {
            R.id.imgBack -> {
                val intent = Intent()
                // Lets the caller pick up a renamed group. RESULT_OK is returned even when nothing
                // changed.
                intent.putExtra("groupName", groupName)
                setResult(RESULT_OK, intent)
                finish()
                overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out)
            }
            R.id.lnrLeaveGroup -> {
                AlertDialog.Builder(
                    this,
                    R.style.DialogTheme
                )
                    .setMessage(getString(R.string.are_you_sure_you_want_leave_group))
                    .setPositiveButton(R.string.yes) { dialog, which ->
                        dialog.dismiss()
                        // Position -1 tells onDeleteMemberClick that the removed member is the
                        // logged-in user, so on success the screen closes instead of removing a
                        // row.
                        onDeleteMemberClick(-1,loginUserId)
                    }
                    .setNegativeButton(R.string.no) { dialog, which -> dialog.dismiss() }
                    .show()
            }
            R.id.lnrAddMembers -> {
                val intent = Intent(this, CreateGroupActivity::class.java)
                // This sends isEdit 2, while the edit menu item sends 1. Because both use the same
                // request code, either return reloads the group.
                intent.putExtra("isEdit", 2)
                intent.putExtra("conversationData", conversationData)
                startActivityForResult(intent, REQUEST_GROUP_EDIT)
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
            }
            else -> super.onClick(v)
        }
    }

    override fun initialization() {
        hideFooter()
        hideTopBar()
        // If the extra is missing, this defaults to 0 and the request is sent with 0.
        groupId=intent.getIntExtra("groupId",0)
        callGroupDetail()
    }

    /**
     * Fills the screen from conversationData, which must be non-null. It runs after each
     * successful load, so it clears and rebuilds listMember and creates a fresh adapter every
     * time.
     */
    private fun setGroupData() {
        collapsingToolbarLayout!!.title=conversationData!!.group_info.group_name
        groupName=conversationData!!.group_info.group_name

        imageLoader.displayImage(
            conversationData!!.group_info.group_thumbnail,
            imgGroupImage,
            Utility.getGroupImageOptions()
        )
        listMember.clear()
        listMember.addAll(conversationData!!.user_info)
        // Ownership decides both the list contents and the controls. The owner gets pending join
        // requests and no leave option. Anyone else gets the leave option and loses the edit and
        // delete menu items.
        if (conversationData!!.group_info.group_owner_id==loginUserId){
            isLoginOwner=1
            lnrLeaveGroup!!.visibility=View.GONE
            // Requests are appended after the members. For example, with 3 members and 2 requests,
            // positions 0 to 2 are members and 3 to 4 are requests.
            for (i in 0 until conversationData!!.req_user_info.size) {
                val requestData = conversationData!!.req_user_info[i]
                requestData.isRequested = true
                listMember.add(requestData)
            }
        } else {
            isLoginOwner=0
            // The menu is the one stored in onCreateOptionsMenu (or not made yet). Edit and delete
            // stay visible only for the owner.
            menu?.findItem(R.id.action_edit)?.isVisible=false
            menu?.findItem(R.id.action_delete)?.isVisible=false
            lnrLeaveGroup!!.visibility=View.VISIBLE
        }

        // The creation timestamp is shown in dd/MM/yyyy form after the owner's name.
        txtCreatedBy!!.text="Created By "+conversationData!!.group_info.group_owner_name+", "+Utility.convertTimeStampToDate(
            conversationData!!.group_info.group_created_date,
            "dd/MM/yyyy"
        )
        // Counts user_info only, so pending requests are left out: 7 members and 2 requests show
        // "7 OF 100".
        txtMemberCount!!.text="${conversationData!!.user_info.size} OF 100"


        // The adapter receives isLoginOwner and loginUserId along with the shared listMember, so
        // later edits to that list show after a notify call.
        groupMemberAdapter= GroupMemberListAdapter(this, listMember,isLoginOwner, loginUserId)
        recyclerGroupMember!!.adapter=groupMemberAdapter


    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_group_detail, menu)
        this.menu=menu
        // isLoginOwner starts at 0, so the null check keeps the items visible until the group is
        // known. Without it, the items would also be hidden for the owner whenever the menu was
        // built before loading finished.
        if (conversationData != null && isLoginOwner == 0) {
            // the group's details came before the menu
            menu.findItem(R.id.action_edit).isVisible=false
            menu.findItem(R.id.action_delete).isVisible=false
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_edit -> {
                val intent = Intent(this, CreateGroupActivity::class.java)
                // isEdit 1 marks the plain edit launch, compared with 2 from the add-members row.
                intent.putExtra("isEdit", 1)
                intent.putExtra("conversationData", conversationData)
                startActivityForResult(intent, REQUEST_GROUP_EDIT)
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
            }
            R.id.action_delete -> {
                AlertDialog.Builder(
                    this,
                    R.style.DialogTheme
                )
                    .setMessage(getString(R.string.are_you_sure_you_want_to_delete_group))
                    .setPositiveButton(R.string.yes) { dialog, which ->
                        dialog.dismiss()
                        // The group is deleted only after the user confirms. A "no" just closes
                        // the dialog.
                        callDeleteGroup()
                    }
                    .setNegativeButton(R.string.no) { dialog, which -> dialog.dismiss() }
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .show()
            }
            else -> return super.onOptionsItemSelected(item)
        }

        // Reached only for the edit and delete items. Every other item returns the base class
        // result above.
        return true
    }

    /**
     * Fetches the group for groupId as seen by loginUserId. Every network method here follows the
     * same pattern: return early with an alert when offline, show progress, enqueue the call, and
     * hide progress on each callback path.
     */
    private fun callGroupDetail() {
        try {
            if (!Utility.isNetworkAvailable(this)) {
                showNetworkFailAlert()
                return
            }
            Utility.showProgress(this)
            val webServices = WebServiceCaller.getClient()
            val call = webServices?.getGroupDetail(groupId, loginUserId)
            // Retrofit on Android delivers these callbacks on the main thread, so views are
            // updated directly inside them.
            call?.enqueue(object : Callback<GroupDetailRequestResponse> {
                override fun onResponse(
                    call: Call<GroupDetailRequestResponse>,
                    response: Response<GroupDetailRequestResponse>
                ) {
                    Utility.hideProgress()
                    if (response.isSuccessful) {
                        val successRequestResponse = response.body()!!
                        // A status of 1 in the body marks success. Any other value shows the
                        // server's message instead.
                        if (successRequestResponse.status == 1) {
                            conversationData=successRequestResponse.data
                            // If a successful reply has no data, the screen stays as it was.
                            if (conversationData!=null)
                                setGroupData()
                        } else {
                            showErrorAlert(successRequestResponse.message)
                        }
                    } else {
                        showErrorAlert(response.message())
                    }
                }

                // A transport failure is only logged. No alert is shown, and the screen keeps its
                // previous contents.
                override fun onFailure(call: Call<GroupDetailRequestResponse>, t: Throwable) {
                    Utility.hideProgress()
                    Utility.log("on failure", "on failure")
                }
            })
        } catch (e: Exception) {
            // Catches errors thrown while building or enqueuing the call, and clears the progress
            // indicator shown above.
            e.printStackTrace()
            Utility.hideProgress()
        }
    }

    /**
     * Removes memberId from the group through leaveGroup, with the logged-in user as the acting
     * user. position is the member's row in listMember, or -1 when the user is leaving the group.
     */
    fun onDeleteMemberClick(position: Int, memberId: Int) {
        try {
            if (!Utility.isNetworkAvailable(this)) {
                showNetworkFailAlert()
                return
            }
            Utility.showProgress(this)
            val webServices = WebServiceCaller.getClient()
            val call = webServices?.leaveGroup(groupId, loginUserId,memberId)
            call?.enqueue(object : Callback<SuccessRequestResponse> {
                override fun onResponse(
                    call: Call<SuccessRequestResponse>,
                    response: Response<SuccessRequestResponse>
                ) {
                    Utility.hideProgress()
                    if (response.isSuccessful) {
                        val successRequestResponse = response.body()!!
                        if (successRequestResponse.status == 1) {
                            if (position==-1){
                                setResult(RESULT_OK)
                                finish()
                            }else{
                                // removeAt returns the row object, which is the same reference
                                // copied in from user_info. Because of that, remove() also drops
                                // it from conversationData, and the count below falls by one.
                                conversationData!!.user_info.remove(listMember.removeAt(position))
                                txtMemberCount!!.text="${conversationData!!.user_info.size} OF 100"
                                groupMemberAdapter!!.notifyItemRemoved(position)
                                // Rebinds the rows from position onward, since each of them moved
                                // up by one.
                                groupMemberAdapter!!.notifyItemRangeChanged(position, listMember.size)
                            }
                        } else {
                            showErrorAlert(successRequestResponse.message)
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
        } catch (e: Exception) {
            e.printStackTrace()
            Utility.hideProgress()
        }
    }

    /**
     * Toggles following of current.user_id for the logged-in user, then updates current in place.
     * current must be the object at position, so that notifyItemChanged redraws the row that
     * changed.
     */
    fun onFollowClick(position: Int, current: OtherUserData) {
        try {
            if (!Utility.isNetworkAvailable(this)) {
                showNetworkFailAlert()
                return
            }
            Utility.showProgress(this)
            val webServices = WebServiceCaller.getClient()
            val call = webServices?.followUnfollowUser(loginUserId, current.user_id)
            call?.enqueue(object : Callback<SuccessRequestResponse> {
                override fun onResponse(
                    call: Call<SuccessRequestResponse>,
                    response: Response<SuccessRequestResponse>
                ) {
                    Utility.hideProgress()
                    if (response.isSuccessful) {
                        val successRequestResponse = response.body()!!
                        if (successRequestResponse.status == 1) {
                            // move the member to its next friendship state
                            if (current.is_friend() == 2) {
                                // The new value depends only on the old one: 2 becomes 4, 3
                                // becomes 1, and any other value, such as 0, 1 or 4, becomes 2.
                                current.set_friend(4)
                            }else if (current.is_friend() == 3) {
                                current.set_friend(1)
                            }
                            else {
                                current.set_friend(2)
                            }
                            groupMemberAdapter!!.notifyItemChanged(position)

                        } else {
                            showErrorAlert(successRequestResponse.message)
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
        } catch (e: Exception) {
            e.printStackTrace()
            Utility.hideProgress()
        }
    }

    /**
     * Deletes the group. Unlike the other group calls, the arguments go in the order loginUserId
     * then groupId. On success it returns RESULT_OK with no extras and closes the screen.
     */
    fun callDeleteGroup() {
        try {
            if (!Utility.isNetworkAvailable(this)) {
                showNetworkFailAlert()
                return
            }
            Utility.showProgress(this)
            val webServices = WebServiceCaller.getClient()
            val call = webServices?.deleteGroup(loginUserId,groupId)
            call?.enqueue(object : Callback<SuccessRequestResponse> {
                override fun onResponse(
                    call: Call<SuccessRequestResponse>,
                    response: Response<SuccessRequestResponse>
                ) {
                    Utility.hideProgress()
                    if (response.isSuccessful) {
                        val successRequestResponse = response.body()!!
                        if (successRequestResponse.status == 1) {
                            setResult(RESULT_OK)
                            finish()
                        } else {
                            showErrorAlert(successRequestResponse.message)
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
        } catch (e: Exception) {
            e.printStackTrace()
            Utility.hideProgress()
        }
    }

    /**
     * Reloads only when CreateGroupActivity returns RESULT_OK. A cancelled edit leaves the screen
     * unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                REQUEST_GROUP_EDIT -> {
                    callGroupDetail()
                }
            }
        }
    }

    /**
     * Answers a pending join request for user_id, sending status as given. On success, 1 is
     * handled as accepted and any other value as rejected. position must point at a request row in
     * listMember.
     */
    fun onAcceptRejectMemberClick(
        position: Int,
        user_id: Int,
        status: Int
    ) {
        try {
            if (!Utility.isNetworkAvailable(this)) {
                showNetworkFailAlert()
                return
            }
            Utility.showProgress(this)
            val webServices = WebServiceCaller.getClient()
            val call = webServices?.groupAddMemberJoinRequestAcceptReject(groupId, user_id,loginUserId,status)
            call?.enqueue(object : Callback<SuccessRequestResponse> {
                override fun onResponse(
                    call: Call<SuccessRequestResponse>,
                    response: Response<SuccessRequestResponse>
                ) {
                    Utility.hideProgress()
                    if (response.isSuccessful) {
                        val successRequestResponse = response.body()!!
                        if (successRequestResponse.status == 1) {
                            if (status==1){
                                // Accepted: the row stays in place, joins user_info and loses its
                                // request flag, so the count rises. For example, "7 OF 100"
                                // becomes "8 OF 100".
                                conversationData!!.user_info.add(listMember[position])
                                txtMemberCount!!.text="${conversationData!!.user_info.size} OF 100"
                                listMember[position].isRequested=false
                                groupMemberAdapter!!.notifyItemChanged(position)
                            }else {
                                // Rejected: the row is removed from listMember only. It was never
                                // in user_info, so the count does not change.
                                listMember.removeAt(position)
                                groupMemberAdapter!!.notifyItemRemoved(position)
                                groupMemberAdapter!!.notifyItemRangeChanged(position, listMember.size)
                            }
                        } else {
                            showErrorAlert(successRequestResponse.message)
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
        } catch (e: Exception) {
            e.printStackTrace()
            Utility.hideProgress()
        }
    }

    /**
     * Opens the profile of user_id without asking for a result, so this screen does not reload
     * when the user returns.
     */
    fun onProfileClick(user_id: Int) {
        val intent = Intent(this, ProfileActivity::class.java)
        intent.putExtra("otherUserId",user_id)
        startActivity(intent)
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
    }
}
