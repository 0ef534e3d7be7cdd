/*
 * Shows the likes and comments of one story, lets the user post a comment and like or unlike a
 * comment, and returns the updated counts to the screen that opened it. initialization reads the
 * story from the intent and makes one request whose response fills both lists through
 * setUpLikeAdapter and setUpCommentAdapter. A posted comment is appended to arrayList, and the
 * story's commentCount is reset to that list's size. onBackPressed puts commentCount and likeCount
 * into the result intent. callSubCommentLike changes a comment's like state and count locally only
 * after the server accepts the request.
 */
package com.prinotec.bella.activities

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.appsflyer.AppsFlyerLib
import com.bumptech.glide.Glide
import com.prinotec.bella.BaseActivity
import com.prinotec.bella.R
import com.prinotec.bella.Utils.SingleClickListener
import com.prinotec.bella.Utils.Utility
import com.prinotec.bella.adapters.StoryCommentListAdapter
import com.prinotec.bella.adapters.StoryLikeListAdapter
import com.prinotec.bella.databinding.ActivityStoriesCommentBinding
import com.prinotec.bella.model.StoriesModel
import com.prinotec.bella.model.StoryCommentData
import com.prinotec.bella.model.StoryLikeData
import com.prinotec.bella.requestResponse.StoryCommentResponse
import com.prinotec.bella.requestResponse.StoryLikeAndCommentResponse
import com.prinotec.bella.requestResponse.StoryLikeDislikeResponse
import com.prinotec.bella.webservices.WebServiceCaller
import java.io.Serializable
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class StoriesCommentActivity : BaseActivity() {

    lateinit var binding: ActivityStoriesCommentBinding
    /**
     * Taken from the intent in initialization; its storyId is sent with every request, and its
     * counts are returned in onBackPressed.
     */
    private var storiesModel: StoriesModel? = null
    var storiesCategoryListAdapter: StoryCommentListAdapter? = null
    private var storiesCommentTitle = "Comments"
    /**
     * The comment list given to the comment adapter; it stays null until a non-empty list arrives
     * or the first comment is posted, and new comments are appended to it.
     */
    private var arrayList: ArrayList<StoryCommentData>? = null
    private var likeAdapter: StoryLikeListAdapter? = null

    /**
     * Inflates the layout into lnrContainer (attached, hence true) and logs the screen visit to
     * AppsFlyer and Google Analytics.
     */
    override fun setLayoutView() {
        binding = ActivityStoriesCommentBinding.inflate(
            layoutInflater, lnrContainer as ViewGroup, true
        )
        val params = HashMap<String, Any>()
        params["Story_comments"] = "Story comments"
        AppsFlyerLib.getInstance().logEvent(applicationContext, "Story_comments", params)
        Utility.googleAnalytics(applicationContext, "Story_comments", "Story comments");
    }

    override fun initialization() {
        // The activity must be started with a "storiesModel" extra, because the cast is to a
        // non-null type and fails without it.
        storiesModel = intent.getSerializableExtra("storiesModel") as StoriesModel
        txtTopTitle.text = storiesCommentTitle
        imgTopCamera.visibility = View.VISIBLE
        // The top camera icon is reused as a back arrow, and onClick sends its taps to
        // onBackPressed.
        imgTopCamera.setImageResource(R.drawable.svg_gray_back)

        callGetStoriesCommentsData()

        hideFooter()

        binding.includeComment.imgSend.setOnClickListener(object : SingleClickListener() {
            override fun performClick(v: View?) {
                // The text is trimmed first, so a comment of only spaces, such as "   ", shows the
                // alert instead of being sent.
                if (!TextUtils.isEmpty(binding.includeComment.edtComment.text.toString().trim())) {
                    callAddStoriesCommentsData(
                        binding.includeComment.edtComment.text.toString().trim()
                    )
                } else {
                    showInfoAlert("Please enter your comment")
                }
            }
        })

        // The avatar beside the comment box is loaded only when the logged-in user has a non-empty
        // photo; otherwise the view keeps its layout image.
        if (userData != null) {
            if (userData!!.profile_photo!!.isNotEmpty()) {
                Glide.with(this)
                    .load(userData!!.profile_photo)
                    .placeholder(R.drawable.ic_placeholder)
                    .into(binding.includeComment.imgUser)
            }
        }
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.imgTopCamera -> {
                onBackPressed()
            }
            else -> {
                super.onClick(v)
            }
        }
    }

    override fun onBackPressed() {
        // Hand the updated counts back to the caller
        val intent = Intent()
        // The cast selects the Serializable overload of putExtra, so a null model or count is
        // stored as a null extra.
        intent.putExtra("commentCount", storiesModel?.commentCount as Serializable?)
        intent.putExtra("likeCount", storiesModel?.likeCount as Serializable?)
        setResult(RESULT_OK, intent)
        finish()
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
        super.onBackPressed()
    }

    private fun setUpCommentAdapter(arrayList: ArrayList<StoryCommentData>?) {
        // A null or empty list leaves the adapter and arrayList unset, so the first posted comment
        // later takes the branch that builds a new list and adapter.
        if (!arrayList.isNullOrEmpty()) {
            this.arrayList = arrayList
            storiesCategoryListAdapter = StoryCommentListAdapter(this, arrayList)
            binding.commentRecyclerView.setHasFixedSize(true)
            binding.commentRecyclerView.adapter = storiesCategoryListAdapter
        }
    }

    private fun setUpLikeAdapter(arrayList: ArrayList<StoryLikeData>?) {
        if (!arrayList.isNullOrEmpty()) {
            // The like count text is written only when the story's likeCount is above zero;
            // otherwise the view keeps its current text.
            if (storiesModel != null && storiesModel!!.likeCount!! > 0) {
                binding.txtLikeCount.text =
                    Utility.convertToTwoDigit(storiesModel!!.likeCount!!.toInt())
            }
            likeAdapter = StoryLikeListAdapter(this, arrayList, loginUserId)
            binding.rvLikedList.adapter = likeAdapter
            // The liked section is shown only here, when at least one like came back; with no
            // likes its visibility is left as the layout sets it.
            if (arrayList!!.size > 0) {
                binding.lnrLiked.visibility = View.VISIBLE
            } else {
                binding.lnrLiked.visibility = View.GONE
            }
        }
    }

    fun callGetStoriesCommentsData() {
        try {
            // Without a network the request is skipped; otherwise the progress indicator is shown,
            // and each callback and the catch block hide it again.
            if (!Utility.isNetworkAvailable(this)) {
                showNetworkFailAlert()
                Utility.hideProgress()
                return
            } else {
                Utility.showProgress(this)
            }

            val apiService: WebServiceCaller.BellaApiInterface? = WebServiceCaller.client

            val call: Call<StoryLikeAndCommentResponse>? =
                apiService?.getStoriesLikeAndComment(loginUserId, storiesModel?.storyId)
            call?.enqueue(object : Callback<StoryLikeAndCommentResponse> {
                override fun onResponse(
                    call: Call<StoryLikeAndCommentResponse>,
                    response: Response<StoryLikeAndCommentResponse>
                ) {
                    Utility.hideProgress()
                    val commentResponse: StoryLikeAndCommentResponse? = response.body()
                    // A successful response with a null body passes null lists, which both setup
                    // methods ignore.
                    if (response.isSuccessful) {
                        setUpLikeAdapter(commentResponse?.likeArrayList)
                        setUpCommentAdapter(commentResponse?.commentArrayList)
                    } else {
                        showErrorAlert(response.message())
                    }
                }

                override fun onFailure(call: Call<StoryLikeAndCommentResponse>, t: Throwable) {
                    showErrorAlert(t.message)
                    Utility.hideProgress()
                }
            })
        } catch (ex: Exception) {
            Utility.hideProgress()
            ex.printStackTrace()
        }
    }

    /**
     * Sends a non-empty trimmed comment; a null story id throws inside the try, so the catch hides
     * the progress indicator.
     */
    fun callAddStoriesCommentsData(comment: String) {
        try {
            if (!Utility.isNetworkAvailable(this)) {
                showNetworkFailAlert()
                Utility.hideProgress()
                return
            } else {
                Utility.showProgress(this)
            }

            val apiService: WebServiceCaller.BellaApiInterface? = WebServiceCaller.client

            val call: Call<StoryCommentResponse>? =
                apiService?.addStoriesComment(loginUserId, storiesModel?.storyId!!, comment)
            call?.enqueue(object : Callback<StoryCommentResponse> {
                override fun onResponse(
                    call: Call<StoryCommentResponse>,
                    response: Response<StoryCommentResponse>
                ) {
                    Utility.hideProgress()
                    val commentResponse: StoryCommentResponse? = response.body()
                    // The input is cleared on any HTTP response, error responses included, but not
                    // when the call fails outright.
                    binding.includeComment.edtComment.text?.clear()
                    if (response.isSuccessful) {
                        if (commentResponse != null) {
                            val storyCommentData = commentResponse.storyCommentData
                            if (storyCommentData != null) {
                                arrayList?.add(storyCommentData)
                            }

                            // If the adapter exists, the new comment is the last item, so with 5
                            // comments shown it lands at index 5 and only that row is inserted.
                            if (storiesCategoryListAdapter != null) {
                                if (arrayList != null) {
                                    storiesCategoryListAdapter!!.notifyItemInserted(arrayList!!.size - 1)
                                }
                            } else {
                                // No adapter yet means the initial load brought no comments, so a
                                // fresh list holding just this comment is built and a new adapter
                                // is attached.
                                arrayList = ArrayList()
                                val newCommentData = commentResponse.storyCommentData
                                if (newCommentData != null) {
                                    arrayList?.add(newCommentData)
                                }
                                setUpCommentAdapter(arrayList)
                            }
                            // The stored count follows the number of comments in the list, not a
                            // server total; this value is what onBackPressed returns.
                            storiesModel?.commentCount = arrayList?.size
                        }
                    } else {
                        showErrorAlert(response.message())
                    }
                }

                override fun onFailure(call: Call<StoryCommentResponse>, t: Throwable) {
                    showErrorAlert(t.message)
                    Utility.hideProgress()
                }
            })
        } catch (ex: Exception) {
            Utility.hideProgress()
            ex.printStackTrace()
        }
    }

    /**
     * position must be the adapter row of commentData, because only that row is redrawn after the
     * update. No progress indicator is shown for this request.
     */
    fun callSubCommentLike(commentData: StoryCommentData, position: Int) {
        try {
            if (!Utility.isNetworkAvailable(this)) {
                showNetworkFailAlert()
            } else {
                // Request the opposite of the current like state
                var likeStatus = 1
                // 1 asks the server to like and 0 to unlike, chosen from the like state at the
                // time of the tap.
                if (commentData.is_liked() == 1) {
                    likeStatus = 0
                }

                val apiService: WebServiceCaller.BellaApiInterface? = WebServiceCaller.client

                val call: Call<StoryLikeDislikeResponse>? = apiService?.getStoriesLikeDislike(
                    loginUserId, storiesModel?.storyId!!, commentData.storyCommentId, likeStatus
                )
                call?.enqueue(object : Callback<StoryLikeDislikeResponse> {
                    override fun onResponse(
                        call: Call<StoryLikeDislikeResponse>,
                        response: Response<StoryLikeDislikeResponse>
                    ) {
                        val likeResponse: StoryLikeDislikeResponse? = response.body()
                        if (response.isSuccessful) {
                            // The state is read again when the response arrives and flipped
                            // locally, e.g. a liked comment with 3 likes becomes unliked with 2.
                            if (commentData.is_liked() == 1) {
                                commentData.set_liked(0)
                                commentData.comment_like_count = commentData.comment_like_count - 1
                            } else {
                                commentData.set_liked(1)
                                commentData.comment_like_count = commentData.comment_like_count + 1
                            }
                            storiesCategoryListAdapter?.notifyItemChanged(position)
                        } else {
                            showErrorAlert(response.message())
                        }
                    }

                    // On failure the comment's like state and count stay as they were.
                    override fun onFailure(call: Call<StoryLikeDislikeResponse>, t: Throwable) {
                        showErrorAlert(t.message)
                    }
                })
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
