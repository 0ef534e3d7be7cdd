/*
 * Shows the likes and comments of a feed or a single feed picture in a panel that slides up, and
 * lets the logged-in user add, reply to, like, edit and delete comments and follow or unfollow
 * their authors. Starting data comes from the launching Intent as ids plus a serialized
 * CommentListRequestResponse, whose lists become listLikes, listComments and userCommentData and
 * are shared by reference with the adapters and the mention search. Likes and follow changes
 * update the local lists before the server answers, while add, edit and delete change listComments
 * only after a response with status 1. The isEditComment flag switches mentions and mentionAdapter
 * between the main comment box and the edit dialog. Closing plays slide_down, whose end returns
 * the comment count and changed follow states to the caller.
 */
package com.prinotec.bella.activities

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.amazonaws.util.StringUtils
import com.google.gson.Gson
import com.percolate.mentions.Mentions
import com.percolate.mentions.QueryListener
import com.percolate.mentions.SuggestionsListener
import com.prinotec.bella.R
import com.prinotec.bella.Utils.Utility
import com.prinotec.bella.adapters.LikeListAdapter
import com.prinotec.bella.adapters.MentionFriendAdapter
import com.prinotec.bella.adapters.NewCommentListAdapter
import com.prinotec.bella.adapters.RecyclerItemClickListener
import com.prinotec.bella.customviews.topsnackbar.TSnackbar
import com.prinotec.bella.databinding.ActivityCommentListBinding
import com.prinotec.bella.databinding.DialogCommentMoreOptionsBinding
import com.prinotec.bella.model.Mention
import com.prinotec.bella.requestResponse.AddCommentRequestResponse
import com.prinotec.bella.requestResponse.CommentListRequestResponse
import com.prinotec.bella.requestResponse.CommentListRequestResponse.CommentData
import com.prinotec.bella.requestResponse.CommentListRequestResponse.LikeData
import com.prinotec.bella.requestResponse.CommentListRequestResponse.UserCommentData
import com.prinotec.bella.requestResponse.SuccessRequestResponse
import com.prinotec.bella.webservices.WebServiceCaller
import com.rey.material.app.BottomSheetDialog

import java.util.Locale

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Registers itself as the click listener for send and close, and as both the suggestion and the
 * query listener of every Mentions instance it builds, so mention callbacks for the main box and
 * the edit dialog both arrive here.
 */
class CommentListActivity : Activity(), View.OnClickListener, SuggestionsListener, QueryListener {
    lateinit var binding:ActivityCommentListBinding
    private var likeAdapter: LikeListAdapter? = null
    var commentAdapter: NewCommentListAdapter? = null
    /**
     * feedId and feedPicsId come from the Intent, and a feedPicsId of 0 means the whole feed is
     * shown.
     */
    private var feedId = 0
    private var feedPicsId = 0
    /**
     * Set to 1 for a whole feed and 2 for a single picture; every request branches on it to decide
     * whether feedPicsId is sent or null.
     */
    private var type = 1
    private var loginUserId = 0
    private var listLikes = ArrayList<LikeData>()
    var listComments = ArrayList<CommentData>()
    private var likeCount = 0
    private var commentAdded = false
    /**
     * Reply state written by onReplayClick: the comment id to reply under, its top-level row in
     * listComments, and the "@" plus first_name prefix that the text must still start with for a
     * send to count as a reply.
     */
    private var isReplyClick = false
    private var clickCommentId = 0
    private var clickGroupPosition = 0
    private var clickUserName = ""

    private var slide_up: Animation? = null
    private var slide_down: Animation? = null
    private var fade_in: Animation? = null

    /**
     * Maps a user id, as a string, to "0" or "1" for every follow state changed on this screen;
     * the map is returned to the caller when the panel closes.
     */
    private val listFollowStatus = hashMapOf<String, String>()
    private var mentionAdapter: MentionFriendAdapter? = null
    /**
     * mentions is the active Mentions instance, either mainMentions bound to edtComment or one
     * built for the edit dialog, and mainMentions is kept so the dismiss listener can restore it.
     */
    private var mentions: Mentions? = null
    private var mainMentions: Mentions? = null
    /**
     * Candidates for @-mention suggestions, taken from the response's users_array and filtered by
     * searchUsers.
     */
    private lateinit var userCommentData: ArrayList<UserCommentData>

    /**
     * The profile opened last, kept because the returned Intent carries only followStatus and not
     * whose it is.
     */
    private var profileUserId:Int = 0
    /**
     * True while the edit dialog is open, and every mention callback checks it to look up views in
     * that dialog instead of the activity.
     */
    private var isEditComment = false
    /**
     * Holds the text last sent by callAddComment or callEditComment, untrimmed; callAddComment's
     * response handler tests it again against clickUserName.
     */
    var commentText = ""

    /**
     * Assigned only in openEditCommentDialog. Code reads it only when isEditComment is true, which
     * is set after the assignment, so the lateinit field is never read uninitialised.
     */
    lateinit var mBottomSheetEditCommentDialog: BottomSheetDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout has to be set first because initialization and setStatusBarColored both use
        // binding and the window.
        setLayoutView()
        initialization()
        setStatusBarColored(this)
    }

    fun setLayoutView() {
        binding = DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_comment_list) as ActivityCommentListBinding
        binding.imgClose.setOnClickListener(this)
        binding.imgSend.setOnClickListener(this)
        binding.imgTransparent.setOnClickListener(this)

        // On Lollipop and later the status bar is painted black here; setStatusBarColored then
        // makes it translucent and lays a colored view over it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window = this@CommentListActivity.getWindow()
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = resources.getColor(R.color.black)
        }
    }

    /**
     * Loads and wires the animations, reads the Intent extras into the lists, then builds the main
     * Mentions before setData, because setupMentionsList and the adapters need those fields.
     */
    fun initialization() {
        slide_up = AnimationUtils.loadAnimation(applicationContext, R.anim.slide_up_comment)
        slide_down = AnimationUtils.loadAnimation(applicationContext, R.anim.slide_down_dialog)
        fade_in = AnimationUtils.loadAnimation(applicationContext, R.anim.fade_in)

        // When the panel finishes sliding up, the transparent backdrop fades in, so the dimmed
        // area appears only after the panel is in place.
        if (slide_up != null) {
            slide_up!!.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {

                }

                override fun onAnimationRepeat(animation: Animation) {

                }

                override fun onAnimationEnd(animation: Animation) {
                    binding.imgTransparent.setVisibility(View.VISIBLE)
                    binding.imgTransparent.startAnimation(fade_in)
                }
            })
        }

        if (slide_down != null) {
            slide_down!!.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {

                }

                override fun onAnimationRepeat(animation: Animation) {

                }

                // Setting the result and finishing only at the end of slide_down lets the panel
                // slide out fully, and overridePendingTransition(0, 0) stops a second window
                // animation from playing after it.
                override fun onAnimationEnd(animation: Animation) {

                    val resultIntent = Intent()
                    // Counts only top-level comments, so replies kept in sub_comment do not add to
                    // commentCount.
                    resultIntent.putExtra("commentCount", listComments.size)
                    resultIntent.putExtra("listFollowStatus", listFollowStatus)
                    setResult(Activity.RESULT_OK, resultIntent)
                    finish()
                    overridePendingTransition(0, 0)
                }
            })
        }

        binding.lnrMainView.startAnimation(slide_up)
        binding.lnrMainView.visibility = View.VISIBLE

        feedId = intent.getIntExtra("feedId", 0)
        feedPicsId = intent.getIntExtra("feedPicsId", 0)
        type = if (feedPicsId == 0) 1 else 2
        // The extra must be present and numeric; a missing value throws through the !! and a
        // non-numeric one throws NumberFormatException, both during onCreate.
        loginUserId = intent.getStringExtra("loginUserId")!!.toInt()

        // The lists are taken from the response as they are, so the adapters created in setData
        // work on these same objects.
        val response = intent.getSerializableExtra("comments") as CommentListRequestResponse
        likeCount = response.like_count
        listComments = response.comment
        userCommentData = response.users_array
        listLikes = response.like

        // With zero likes the count text is left as the layout defines it.
        if (likeCount > 0) {
            binding.txtLikeCount.text = Utility.convertToTwoDigit(likeCount)
        }

        // Only the presence of is_from matters; it changes the icon and title here and is passed
        // to NewCommentListAdapter.
        if (intent.hasExtra("is_from")) {
            binding.imgLikeCount.setImageResource(R.drawable.ic_candal_c)
            binding.txtTitle.text = getString(R.string.people_who_condolences)
        }

        mainMentions = Mentions.Builder(this, binding.edtComment)
                .suggestionsListener(this)
                .queryListener(this)
                .build()
        mentions = mainMentions
        // isEditComment is still false at this point, so the mention list inside the activity
        // layout is wired.
        setupMentionsList()
        setData()
    }

    override fun onClick(v: View) {
        (when (v.id) {
            R.id.imgSend -> {
                // Empty or whitespace-only text is rejected here. Other text reaches
                // callAddComment, where the text is trimmed before sending.
                if (binding.edtComment.text.toString().trim { it <= ' ' }.length == 0) {
                    Toast.makeText(this, getString(R.string.please_enter_your_comment), Toast.LENGTH_LONG).show()
                } else {
                    callAddComment()
                }
            }
            // Both the close icon and the backdrop only start slide_down; the end listener of that
            // animation finishes the activity.
            R.id.imgClose, R.id.imgTransparent -> {
                binding.lnrMainView.startAnimation(slide_down)
            }
            else -> {}
        })
    }

    /**
     * Because the adapters hold the same lists as the activity, later edits to listComments need
     * only notify calls. An empty list shows lnrNoData instead of the comment list, and an empty
     * like list hides lnrLiked.
     */
    private fun setData() {
        likeAdapter = LikeListAdapter(this, listLikes, loginUserId)
        binding.rvLikedList.adapter = likeAdapter

        if (listLikes.size > 0) {
            binding.lnrLiked.visibility = View.VISIBLE
        } else {
            binding.lnrLiked.visibility = View.GONE
        }

        commentAdapter = NewCommentListAdapter(this, listComments, loginUserId, intent.hasExtra("is_from"))
        binding.rvCommentList.adapter = commentAdapter

        if (listComments.size > 0) {
            binding.rvCommentList.visibility = View.VISIBLE
            binding.lnrNoData.visibility = View.GONE
        } else {
            binding.rvCommentList.visibility = View.GONE
            binding.lnrNoData.visibility = View.VISIBLE
        }
    }


    /**
     * Fills edtComment with "@" plus first_name and a space and puts the cursor at the end. Reply
     * mode lasts only while the text still starts with clickUserName, so if the user erases the
     * prefix, callAddComment posts a top-level comment.
     */
    fun onReplayClick(current: CommentData, groupPosition: Int) {
        binding.edtComment.setText("@" + current.first_name + " ")
        binding.edtComment.setSelection(binding.edtComment.text!!.length)
        isReplyClick = true
        clickCommentId = current.feed_comment_id
        clickUserName = "@" + current.first_name

        // Always the top-level row, and the reply returned by the server is appended to that row's
        // sub_comment.
        clickGroupPosition = groupPosition
        Utility.showKeyboard(this)
        binding.edtComment.requestFocus()
    }


    /**
     * Toggles the like locally before the request: with is_liked 1 and a count of 5 the row
     * becomes 0 and 4, and with is_liked 0 it becomes 1 and 6. The callback does not read the
     * response, so the local change stays whatever the server answers, and nothing happens when
     * there is no network.
     */
    fun onLikeCommentClick(current: CommentData, groupPosition: Int) {
        try {
            if (Utility.isNetworkAvailable(this)) {
                val lastLikeCount: Int
                val likeStatus = if (current.is_liked == 1) 0 else 1
                lastLikeCount = if (likeStatus == 1) {
                    listComments[groupPosition].comment_like_count + 1
                } else listComments[groupPosition].comment_like_count - 1
                listComments[groupPosition].is_liked = likeStatus
                listComments[groupPosition].comment_like_count = lastLikeCount

                val apiService = WebServiceCaller.getClient()
                // For a whole feed the picture id is null, and for a picture it is feedPicsId as a
                // string; the comment id is always sent as a string.
                val commentLikeDislikeCall = if (type == 1) {
                    apiService?.likeDislike(loginUserId, feedId, null, "" + current.feed_comment_id)
                } else {
                    apiService?.likeDislike(loginUserId, feedId, "" + feedPicsId, "" + current.feed_comment_id)
                }
                commentLikeDislikeCall?.enqueue(object : Callback<SuccessRequestResponse> {
                    override fun onResponse(call: Call<SuccessRequestResponse>?, response: Response<SuccessRequestResponse>?) {

                    }

                    override fun onFailure(call: Call<SuccessRequestResponse>?, t: Throwable?) {
                        Utility.log("on failure", "on failure")
                    }
                })
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Goes through the backdrop's click handler, so the back key also plays slide_down and returns
     * the result instead of finishing at once.
     */
    override fun onBackPressed() {
        binding.imgTransparent.performClick()
    }

    /**
     * status is the current following value, and the new value is its opposite: 1 becomes 0 and
     * any other value becomes 1. All lists and listFollowStatus change before the request, and a
     * failed or rejected response only shows an error without restoring the old state.
     */
    fun callFollowUnfollowUser(otherUserId: Int, status: Int) {
        try {
            if (!Utility.isNetworkAvailable(this)) {
                showNetworkFailAlert()
            } else {
                refreshListForUserStatus(otherUserId, if (status == 1) 0 else 1)
                listFollowStatus.put("" + otherUserId, if (status == 1) "0" else "1")
                val apiService = WebServiceCaller.getClient()
                // Only the two user ids are sent, so the server is not told which state the app
                // chose.
                val followCall = apiService?.followUnfollowUser(loginUserId, otherUserId)
                followCall?.enqueue(object : Callback<SuccessRequestResponse> {
                    override fun onResponse(call: Call<SuccessRequestResponse>?, response: Response<SuccessRequestResponse>?) {
                        if (response!!.isSuccessful) {
                            val body = response.body()
                            if (body == null || body.status != 1) {
                                showErrorAlert(body?.message ?: response.message())
                            }
                        } else {
                            showErrorAlert(response.message()!!)
                        }
                    }

                    override fun onFailure(call: Call<SuccessRequestResponse>?, t: Throwable?) {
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
     * Sends the edited text and the mentions of the active Mentions instance, then replaces the
     * edited item with the server's copy and keeps the replies it already had. Progress is shown
     * until the callback arrives.
     */
    private fun callEditComment(comment: String, commentData: CommentData, feedId: Int, parentPosition: Int, childPosition: Int) {
        try {
            if (!Utility.isNetworkAvailable(this)) {
                showNetworkFailAlert()
            } else {
                Utility.showProgress(this)
                val apiService = WebServiceCaller.getClient()
                commentText = comment
                val mentionData = CommentData()
                // The CommentData object only carries the mentions into the Gson call; if mentions
                // is null, Gson writes the text null.
                mentionData.mentions = mentions?.insertedMentions

                val editCommentCall = apiService?.editComment(loginUserId, commentData.feed_comment_id, commentText, Gson().toJson(mentionData.mentions).toString(), feedId)
                editCommentCall?.enqueue(object : Callback<AddCommentRequestResponse> {

                    override fun onResponse(call: Call<AddCommentRequestResponse>?, response: Response<AddCommentRequestResponse>?) {
                        Utility.hideProgress()
                        if (response!!.isSuccessful) {
                            val body = response.body()
                            if (body != null && body.status == 1) {
                                val updateComment = body.data
                                // A childPosition of 0 or more means a reply inside
                                // listComments[parentPosition]; a negative value, such as -1,
                                // means the top-level comment itself.
                                if (childPosition >= 0) {
                                    // The server copy's sub_comment is overwritten with the old
                                    // one, so the existing replies survive the replacement.
                                    updateComment.sub_comment = commentData.sub_comment
                                    listComments[parentPosition].sub_comment[childPosition] = updateComment
                                } else {
                                    updateComment.sub_comment = commentData.sub_comment
                                    listComments[parentPosition] = updateComment
                                }
                                // The parent row is refreshed in both cases, because replies are
                                // part of the parent's item.
                                commentAdapter?.notifyItemChanged(parentPosition)

                            } else {
                                showErrorAlert(body?.message ?: response.message())
                            }
                        } else {
                            showErrorAlert(response.message()!!)
                        }
                    }

                    override fun onFailure(call: Call<AddCommentRequestResponse>?, t: Throwable?) {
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
     * onDeleted updates listComments once the server has deleted the comment. Otherwise only an
     * error message comes from the response.
     */
    private fun callDeleteComment(feedCommentId: Int, onDeleted: () -> Unit) {
        try {
            if (!Utility.isNetworkAvailable(this)) {
                showNetworkFailAlert()
            } else {
                Utility.showProgress(this)
                val apiService = WebServiceCaller.getClient()
                val deleteCommentCall = apiService?.deleteComment(loginUserId, feedCommentId)
                deleteCommentCall?.enqueue(object : Callback<SuccessRequestResponse> {
                    override fun onResponse(call: Call<SuccessRequestResponse>?, response: Response<SuccessRequestResponse>?) {
                        Utility.hideProgress()
                        if (response!!.isSuccessful) {
                            val body = response.body()
                            if (body == null || body.status != 1) {
                                showErrorAlert(body?.message ?: response.message())
                            } else {
                                onDeleted()
                            }
                        } else {
                            showErrorAlert(response.message()!!)
                        }
                    }

                    override fun onFailure(call: Call<SuccessRequestResponse>?, t: Throwable?) {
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
     * Sets following on every like, top-level comment and reply written by that user, so all rows
     * show the same state. It sends no adapter notification, so rows already on screen are not
     * redrawn here.
     */
    private fun refreshListForUserStatus(otherUserId: Int, newStatus: Int) {
        for (i in listLikes.indices) {
            if (listLikes[i].user_id == otherUserId) {
                listLikes[i].following = newStatus
            }
        }

        for (i in listComments.indices) {
            if (listComments[i].user_id == otherUserId) {
                listComments[i].following = newStatus
            }

            for (j in listComments[i].sub_comment.indices) {
                if (listComments[i].sub_comment[j].user_id == otherUserId) {
                    listComments[i].sub_comment[j].following = newStatus
                }
            }
        }
    }

    /**
     * Decides at send time whether the text is a reply or a top-level comment. The server gets the
     * trimmed text, while commentText keeps the untrimmed text for the check in the response
     * handler.
     */
    fun callAddComment() {
        try {
            if (!Utility.isNetworkAvailable(this)) {
                showNetworkFailAlert()
            } else {
                Utility.showProgress(this)
                val apiService = WebServiceCaller.getClient()
                commentText = binding.edtComment.text.toString()
                val commentData = CommentData()
                commentData.mentions = mentions?.insertedMentions

                val addCommentCall: Call<AddCommentRequestResponse>?
                if (isReplyClick && commentText.startsWith(clickUserName)) {
                    addCommentCall = if (type == 1) {
                        apiService?.addComment(loginUserId, feedId, null, "" + clickCommentId, binding.edtComment.text.toString().trim { it <= ' ' }, Gson().toJson(commentData.mentions).toString())
                    } else {
                        apiService?.addComment(loginUserId, feedId, "" + feedPicsId, "" + clickCommentId, binding.edtComment.text.toString().trim { it <= ' ' }, Gson().toJson(commentData.mentions).toString())
                    }
                } else {
                    addCommentCall = if (type == 1) {
                        apiService?.addComment(loginUserId, feedId, null, null, binding.edtComment.text.toString().trim { it <= ' ' }, Gson().toJson(commentData.mentions).toString())
                    } else {
                        apiService?.addComment(loginUserId, feedId, "" + feedPicsId, null, binding.edtComment.text.toString().trim { it <= ' ' }, Gson().toJson(commentData.mentions).toString())
                    }
                }
                addCommentCall?.enqueue(object : Callback<AddCommentRequestResponse> {

                    override fun onResponse(call: Call<AddCommentRequestResponse>?, response: Response<AddCommentRequestResponse>?) {
                        Utility.hideProgress()
                        if (response!!.isSuccessful) {
                            commentAdded = true
                            val body = response.body()
                            if (body != null && body.status == 1) {
                                // Runs the same test as at send time: a reply is appended to the
                                // parent's sub_comment and the parent row is redrawn, while a
                                // top-level comment is added at the end and scrolled into view.
                                if (isReplyClick && commentText.startsWith(clickUserName)) {
                                    listComments[clickGroupPosition].sub_comment.add(body.data)
                                    commentAdapter?.notifyItemChanged(clickGroupPosition)

                                } else {
                                    listComments.add(body.data)
                                    commentAdapter?.notifyItemInserted(listComments.size - 1)
                                    binding.rvCommentList.smoothScrollToPosition(listComments.size - 1)

                                }

                                // The text and reply mode are cleared only on success, so after an
                                // error the text stays in the box and can be sent again.
                                binding.edtComment.setText("")
                                isReplyClick = false
                                // After the first comment on an empty feed, this swaps the no-data
                                // view for the list.
                                if (listComments.size > 0) {
                                    binding.rvCommentList.visibility = View.VISIBLE
                                    binding.lnrNoData.visibility = View.GONE
                                } else {
                                    binding.rvCommentList.visibility = View.GONE
                                    binding.lnrNoData.visibility = View.VISIBLE
                                }

                            } else {
                                showErrorAlert(body?.message ?: response.message())
                            }
                        } else {
                            showErrorAlert(response.message()!!)
                        }
                    }

                    override fun onFailure(call: Call<AddCommentRequestResponse>?, t: Throwable?) {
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
     * Opens ProfileActivity for a result and keeps the id, so onActivityResult can apply the
     * returned follow state to this user.
     */
    fun onProfileClick(user_id: Int) {
        profileUserId = user_id
        val intent = Intent(this@CommentListActivity, ProfileActivity::class.java)
        intent.putExtra("otherUserId", user_id)
        startActivityForResult(intent, REQUEST_PROFILE_DETAIL)
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
    }

    /**
     * Acts only on RESULT_OK from the profile request with a followStatus extra, and updates both
     * the result map and the local lists.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_PROFILE_DETAIL && data != null) {
            if (data.hasExtra("followStatus")) {
                val followStatus = data.getIntExtra("followStatus", 0)
                listFollowStatus.put("" + profileUserId, "" + followStatus)
                refreshListForUserStatus(profileUserId, followStatus)
            }
        }
    }

    /**
     * Shows the message in a top snackbar for 2000 ms, attached to rvLikedList, with the error
     * icon and colors.
     */
    fun showErrorAlert(message: String) {

        val snackbar = TSnackbar.make(binding.rvLikedList, message, 2000)

        snackbar.addIcon(R.drawable.ic_error_msg, resources.getDimension(R.dimen._60sdp).toInt())
        snackbar.setIconPadding(20)

        val snackbarView = snackbar.view
        snackbarView.setBackgroundColor(resources.getColor(R.color.snack_error))
        val textView = snackbarView.findViewById<View>(com.prinotec.bella.R.id.snackbar_text) as TextView
        textView.setTextColor(resources.getColor(R.color.snack_error_text))
        snackbar.show()

    }

    /**
     * Uses the same styling as showErrorAlert with the fixed no-internet string, and is the path
     * taken by every request when no network is found.
     */
    fun showNetworkFailAlert() {

        val snackbar = TSnackbar.make(binding.rvLikedList, R.string.no_internet_connection, 2000)

        snackbar.addIcon(R.drawable.ic_error_msg, resources.getDimension(R.dimen._60sdp).toInt())
        snackbar.setIconPadding(20)

        val snackbarView = snackbar.view
        snackbarView.setBackgroundColor(resources.getColor(R.color.snack_error))
        val textView = snackbarView.findViewById<View>(com.prinotec.bella.R.id.snackbar_text) as TextView
        textView.setTextColor(resources.getColor(R.color.snack_error_text))
        snackbar.show()

    }

    /**
     * The translucent-status flag lets content draw under the status bar; a plain View as tall as
     * the bar and colored colorPrimaryDark is added to the decor view to fill that strip. If no
     * height is found, the view is 0 pixels tall.
     */
    fun setStatusBarColored(context: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            val activity = context
            val window = activity.window
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            val statusbarHeight = getStatusBarHeight(context)
            val view = View(context)
            val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            params.height = statusbarHeight
            (window.decorView as ViewGroup).addView(view, params)
            view.setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimaryDark))

        }
    }

    fun getStatusBarHeight(context: Activity): Int {
        var result = 0
        // Looks up the platform's status_bar_height dimension; an id of 0 means it does not exist
        // and the height stays 0.
        val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            result = context.resources.getDimensionPixelSize(resourceId)
        }
        return result
    }

    /**
     * Binds a new MentionFriendAdapter to the mention list of either the edit dialog or the
     * activity, depending on isEditComment, and replaces mentionAdapter with it. A tap inserts the
     * chosen user into whichever Mentions instance is active at that moment.
     */
    private fun setupMentionsList() {

        val mentionsList = if (isEditComment) {
            mBottomSheetEditCommentDialog.findViewById(R.id.mentions_list) as RecyclerView
        } else findViewById(R.id.mentions_list) as RecyclerView
        if (isEditComment) {
            mentionsList.layoutManager = LinearLayoutManager(mBottomSheetEditCommentDialog.getContext())
            mentionAdapter = MentionFriendAdapter(mBottomSheetEditCommentDialog.getContext())
        } else {
            mentionsList.layoutManager = LinearLayoutManager(this)
            mentionAdapter = MentionFriendAdapter(this)
        }

        mentionsList.adapter = mentionAdapter
        // mentionAdapter and mentions are read when the tap happens, so the listener follows
        // whichever adapter and editor are current.
        mentionsList.addOnItemTouchListener(RecyclerItemClickListener(this) { view, position ->
            val mention = mentionAdapter?.getItem(position)
            if (mention != null) {
                val mentionName = Mention()
                mentionName.mentionName = mention.first_name
                // The mention stores first_name as its name and user_id as a string id, which then
                // goes into the JSON sent with add and edit.
                mentionName.mentionId = "" + mention.user_id
                if (mentions != null) {
                    mentions?.insertMention(mentionName)
                }
                if (isEditComment) {
                    // In the edit dialog, inserting a mention sets the edit box to five lines.
                    mBottomSheetEditCommentDialog.findViewById<EditText>(R.id.edtEditComment).setLines(5)
                }
            }
        })
    }

    /**
     * Called by the Mentions library to show or hide the suggestion container in the active
     * target; the null-tolerant helpers make a missing view do nothing.
     */
    override fun displaySuggestions(display: Boolean) {
        if (isEditComment) {
            if (display) {
                showView(mBottomSheetEditCommentDialog.findViewById<View>(R.id.mentions_list_layout))
            } else {
                hideView(mBottomSheetEditCommentDialog.findViewById<View>(R.id.mentions_list_layout))
            }
        } else {
            if (display) {
                showView(findViewById<View>(R.id.mentions_list_layout))
            } else {
                hideView(findViewById<View>(R.id.mentions_list_layout))
            }
        }
    }

    /**
     * Fills the adapter with the matching users for the current query; with no match the empty
     * view is shown instead of hiding the container.
     */
    override fun onQueryReceived(query: String) {
        val mentionSuggestions = searchUsers(query)
        if (mentionSuggestions.isNotEmpty()) {
            mentionAdapter?.clear()
            mentionAdapter?.setCurrentQuery(query)
            mentionAdapter?.addAll(mentionSuggestions)
            showMentionsList(true)
        } else {
            showMentionsList(false)
        }
    }

    /**
     * The container is always made visible; display only chooses between the list and the empty
     * view.
     */
    private fun showMentionsList(display: Boolean) {
        if (isEditComment) {
            showView(mBottomSheetEditCommentDialog.findViewById<View>(R.id.mentions_list_layout))
            if (display) {
                showView(mBottomSheetEditCommentDialog.findViewById<View>(R.id.mentions_list))
                hideView(mBottomSheetEditCommentDialog.findViewById<View>(R.id.mentions_empty_view))
            } else {
                hideView(mBottomSheetEditCommentDialog.findViewById<View>(R.id.mentions_list))
                showView(mBottomSheetEditCommentDialog.findViewById<View>(R.id.mentions_empty_view))
            }
        } else {
            showView(findViewById<View>(R.id.mentions_list_layout))
            if (display) {
                showView(findViewById<View>(R.id.mentions_list))
                hideView(findViewById<View>(R.id.mentions_empty_view))
            } else {
                hideView(findViewById<View>(R.id.mentions_list))
                showView(findViewById<View>(R.id.mentions_empty_view))
            }
        }
    }

    /**
     * Returns users whose first_name starts with the query, ignoring case: "ma" matches "Mara" but
     * not "Amara". A blank query returns an empty list, which leads to the empty view.
     */
    private fun searchUsers(query: String): List<UserCommentData> {
        val users = ArrayList<UserCommentData>()
        if (!StringUtils.isBlank(query)) {
            // The query is lowercased with Locale.US, while names use the default locale.
            val searchQuery = query.lowercase(Locale.US)
            for (user in userCommentData) {
                if (user.first_name.lowercase().startsWith(searchQuery)) {
                    users.add(user)
                }
            }
        }
        return users
    }

    /**
     * The owner of the comment sees the login-user options and everyone else sees the other-user
     * options. The follow label follows following == 1, and reply uses parentPosition, so a reply
     * to a reply goes under the same top-level comment.
     */
    fun openMoreDialog(commentData: CommentData, parentPosition: Int, childPosition: Int) {
        val dialog = BottomSheetDialog(this, R.style.Material_App_BottomSheetDialog)
        // This local binding hides the activity's binding inside this method and belongs only to
        // the dialog.
        val binding = DataBindingUtil.inflate<DialogCommentMoreOptionsBinding>(layoutInflater, R.layout.dialog_comment_more_options, null, true)

        dialog.contentView(binding.root)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)

        if (commentData?.user_id == loginUserId) {
            binding.lnrOtherUserOptions.visibility = View.GONE
            binding.lnrLoginUserOptions.visibility = View.VISIBLE
        } else {
            binding.lnrOtherUserOptions.visibility = View.VISIBLE
            binding.lnrLoginUserOptions.visibility = View.GONE
        }

        if (commentData.following == 1) {
            binding.txtFollow.text = getString(R.string.unfollow)
            binding.txtFollowCaption.text = getString(R.string.unfollow_user)
            binding.imgFollow.setImageResource(R.drawable.ic_unfollow)

        } else {
            binding.txtFollow.text = getString(R.string.follow)
            binding.txtFollowCaption.text = getString(R.string.follow_user)
            binding.imgFollow.setImageResource(R.drawable.ic_follow)
        }

        binding.lnrReply.setOnClickListener {
            onReplayClick(commentData, parentPosition)
            dialog.dismiss()
        }

        binding.lnrFollow.setOnClickListener {
            // Passes the current following value, which callFollowUnfollowUser flips.
            callFollowUnfollowUser(commentData.user_id, commentData.following)
            dialog.dismiss()
        }

        binding.lnrEditPost.setOnClickListener {
            dialog.dismiss()
        }

        // This listener replaces the one set just above, so tapping lnrEditPost opens the edit
        // dialog.
        binding.lnrEditPost.setOnClickListener {
            openEditCommentDialog(commentData, parentPosition, childPosition)
            dialog.dismiss()
        }

        // Deleting goes through a confirmation alert, which carries both positions so the right
        // entry can be removed.
        binding.lnrDeletePost.setOnClickListener {
            showAlert(childPosition, parentPosition, commentData)
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Builds a new dialog each time, which the user cannot dismiss by tapping outside or pressing
     * back, and stores it in the field. It then sets isEditComment, builds a Mentions instance for
     * the edit box preloaded with the comment's mentions, and calls setupMentionsList, so later
     * suggestions go to the dialog.
     */
    fun openEditCommentDialog(commentData: CommentData, parentPosition: Int, childPosition: Int) {
        this@CommentListActivity.mBottomSheetEditCommentDialog = BottomSheetDialog(this@CommentListActivity, R.style.DialogStyle)
        val view = layoutInflater.inflate(R.layout.dialog_edit_comment, null)
        val edtEditComment = view.findViewById(R.id.edtEditComment) as EditText
        val btnSubmit = view.findViewById(R.id.txtSubmit) as TextView
        val btnCancel = view.findViewById(R.id.txtCancel) as TextView
        val txtDialogTitle = view.findViewById(R.id.txtDialogTitle) as TextView

        (this@CommentListActivity.mBottomSheetEditCommentDialog).contentView(view)
        (this@CommentListActivity.mBottomSheetEditCommentDialog).setCanceledOnTouchOutside(false)
        (this@CommentListActivity.mBottomSheetEditCommentDialog).setCancelable(false)
        // Once the dialog is gone, mentions work in the main comment box again.
        (this@CommentListActivity.mBottomSheetEditCommentDialog).setOnDismissListener {
            isEditComment = false
            mentions = mainMentions
            // Restores the adapter of the activity's own mention list, which setupMentionsList set
            // when isEditComment was false.
            mentionAdapter = (findViewById(R.id.mentions_list) as RecyclerView).adapter as MentionFriendAdapter?
        }
        (this@CommentListActivity.mBottomSheetEditCommentDialog).show()

        // Must be set before setupMentionsList below, or the list in the activity would be wired
        // again instead of the dialog's.
        isEditComment = true
        edtEditComment.setText(commentData.comment_text)
        edtEditComment.setSelection(commentData.comment_text.length)
        txtDialogTitle.text = getString(R.string.edit_comment)

        // Existing mentions are passed to the builder, so they stay recognised and are sent again
        // on submit.
        mentions = (if (commentData.mentions != null && commentData.mentions.size > 0) Mentions.Builder(this, edtEditComment).suggestionsListener(this).queryListener(this).addMentions(commentData.mentions).build() else
            Mentions.Builder(this, edtEditComment).suggestionsListener(this).queryListener(this).build())

        setupMentionsList()

        btnSubmit.setOnClickListener(View.OnClickListener {
            // Blank text closes the dialog with no request; otherwise the untrimmed text is sent.
            if (edtEditComment.text.toString().trim { it <= ' ' }.length == 0) {
                mBottomSheetEditCommentDialog.dismissImmediately()
            } else {
                // callEditComment reads the dialog's mentions before dismiss runs, so the dismiss
                // listener's switch back to mainMentions does not change what is sent.
                callEditComment(edtEditComment.text.toString(), commentData, feedId, parentPosition, childPosition)
                mBottomSheetEditCommentDialog.dismiss()
            }
        })

        btnCancel.setOnClickListener {
            // The dismiss listener also resets isEditComment.
            this@CommentListActivity.isEditComment = false
            mBottomSheetEditCommentDialog.dismiss()
        }
    }

    /**
     * The comment is removed locally and the toast is shown once the server has deleted it.
     * callDeleteComment reports errors instead.
     */
    private fun showAlert(childPosition: Int, parentPosition: Int, commentData: CommentData) {
        val dialogBuilder = AlertDialog.Builder(this)
        dialogBuilder.setTitle("Delete Comment")
        dialogBuilder.setMessage("Do you want to delete this comment?").setCancelable(false)
                .setPositiveButton("Delete") { dialogInterface, i ->
                    dialogInterface.dismiss()
                    // Removal waits for the server's success. A childPosition of 0 or more removes
                    // a reply and redraws its parent; a negative value removes the top-level row.
                    callDeleteComment(commentData.feed_comment_id) {
                        if (childPosition >= 0) {
                            listComments[parentPosition].sub_comment.removeAt(childPosition)
                            commentAdapter?.notifyItemChanged(parentPosition)
                        } else {
                            listComments.removeAt(parentPosition)
                            commentAdapter?.notifyItemRemoved(parentPosition)
                            // Later rows move up, so their positions are rebound: deleting row 2
                            // of 5 removes item 2 and marks items from 2 onward as changed.
                            commentAdapter?.notifyItemRangeChanged(parentPosition, listComments.size)
                        }
                        Utility.showToast(getString(R.string.comment_deleted_successfully))
                    }
                }
                .setNegativeButton("Cancel") { dialog, id ->
                    dialog.dismiss()
                }
        val alert = dialogBuilder.create()
        alert.show()
        // The button colors are changed after show, because the dialog's buttons exist only from
        // then on.
        Utility.alertButtonTextColor(alert)
    }


    companion object {
        /**
         * Request code that connects onProfileClick to onActivityResult.
         */
        const val REQUEST_PROFILE_DETAIL = 1
        /**
         * hideView and showView accept null, because findViewById in the active target may not
         * find the mention views.
         */
        fun hideView(view: View?) {
            if (view != null) {
                view.visibility = View.GONE
            }
        }

        fun showView(view: View?) {
            if (view != null) {
                view.visibility = View.VISIBLE
            }
        }
    }

}
