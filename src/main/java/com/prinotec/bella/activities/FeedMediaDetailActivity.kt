/*
 * Shows one feed post's media in a swipeable pager, with the owner's or pet's avatar, the tagged
 * friends, the description and like and comment counters, and lets the viewer like, comment on,
 * share, follow, edit, delete or report the post. initialization reads a FeedData extra, copies
 * its values into fields and draws them with setFeedData, so setLayoutView must already have
 * inflated binding. Click handlers and network callbacks change those fields, and updateFeedData
 * writes them back into feedData, which is returned as the activity result when the user goes
 * back. Counters run in two modes: with more than one picture, like and comment state is kept per
 * item in listPics and follows the selected page; otherwise it is kept in likesCount, CommentCount
 * and isLiked, and changes are also broadcast.
 */
package com.prinotec.bella.activities

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.MediaController
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.VideoView

import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager

import com.danikula.videocache.CacheListener
import com.github.zawadz88.materialpopupmenu.MaterialPopupMenu
import com.prinotec.bella.BaseActivity
import com.prinotec.bella.BellaApp
import com.prinotec.bella.R
import com.prinotec.bella.Utils.Utility
import com.prinotec.bella.adapters.MediaPagerAdapter
import com.prinotec.bella.databinding.ActivityFeedDetailMediaBinding
import com.prinotec.bella.model.FeedData
import com.prinotec.bella.model.OtherUserData
import com.prinotec.bella.requestResponse.CommentListRequestResponse
import com.prinotec.bella.requestResponse.FeedPicsDetail
import com.prinotec.bella.requestResponse.Pet
import com.prinotec.bella.requestResponse.SuccessRequestResponse
import com.prinotec.bella.webservices.WebServiceCaller
import com.rey.material.app.BottomSheetDialog

import java.io.File
import java.util.ArrayList
import java.util.HashMap

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implements CacheListener so onPlayClick can register this activity with the video caching proxy;
 * the callback body is empty.
 */
class FeedMediaDetailActivity : BaseActivity(), CacheListener {
    lateinit var binding: ActivityFeedDetailMediaBinding
    /**
     * The post passed in by the caller; it is sent back as the "feedData" result extra after
     * updateFeedData copies the edited fields into it.
     */
    var feedData: FeedData? = null
    /**
     * Media items shown by the pager, assigned from feedData.pics; in multi-item mode each entry
     * also holds that item's like and comment state, indexed by selectedPos.
     */
    var listPics = ArrayList<FeedPicsDetail>()
    /**
     * Set only when the post carries at least one pet; when non-null, tapping the avatar opens the
     * pet profile instead of the owner's profile.
     */
    private var petDetailInfo: ArrayList<Pet>? = null
    /**
     * First pet of the post; supplies the avatar, the crown flag, a fallback sound and the name
     * and photo used when sharing.
     */
    var petInfo: Pet? = null
    var listTagged = ArrayList<OtherUserData>()
    /**
     * 1 means the viewer follows the post owner; it flips after a successful follow call and can
     * be overwritten from the comment screen's result.
     */
    var isFollow: Int = 0
    /**
     * 1 makes the Report menu item show an info alert instead of the report dialog.
     */
    var isReported: Int = 0
    var feedId: Int = 0
    /**
     * Owner of the post; compared with loginUserId to choose between the own-post menu items
     * (edit, delete) and the others (follow, report).
     */
    private var userId: Int = 0
    /**
     * Index of the pager page on screen; every per-item branch reads listPics at this index, so it
     * must stay within listPics.
     */
    var selectedPos: Int = 0
    private var ownerName = ""
    /**
     * likesCount, isLiked and CommentCount hold the counters for a post with at most one picture;
     * in multi-item mode they are not changed by clicks.
     */
    private var likesCount: Int = 0
    private var isLiked: Int = 0
    private var CommentCount: Int = 0
    private var feed_sound_file = ""
    private var feed_profile_pic = ""
    private var feed_description = ""
    /**
     * Request code for CommentListActivity, matched in onActivityResult.
     */
    val REQUEST_COMMENT_LIST = 3

    override fun setLayoutView() {
        // Inflates into lnrContainer with attachToParent set to true, so the layout is added to
        // that container.
        binding = ActivityFeedDetailMediaBinding.inflate(layoutInflater, lnrContainer, true)

        binding.imgBack.setOnClickListener(this)
        binding.imgMore.setOnClickListener(this)
        binding.imgPet.setOnClickListener(this)
        binding.imgSound.setOnClickListener(this)
        binding.lnrLike.setOnClickListener(this)
        binding.lnrComment.setOnClickListener(this)

        // Keeps selectedPos in step with the pager and redraws the counters, so in multi-item mode
        // the like and comment numbers follow the page on screen.
        binding.viewPagerMedia.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                selectedPos = position
                setLikeComment(selectedPos)
            }

        })
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.imgBack -> {
                // The fields must be copied into feedData before it is put into the intent, or the
                // caller would get the counts it passed in.
                updateFeedData()
                val intent = Intent()
                intent.putExtra("feedData", feedData)
                setResult(RESULT_OK, intent)
                finish()
                overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out)
            }
            R.id.imgMore -> {
                // A zero loginUserId means no user is signed in, so the login alert is shown
                // instead of the menu.
                if (loginUserId == 0) {
                    loginAlert()
                    return
                }
                openMoreDialog()
            }
            R.id.imgPet -> {
                // A non-null pet list sends the user to the pet profile with the whole list;
                // otherwise the owner's profile opens with userId.
                if (petDetailInfo != null) {
                    val intent = Intent(applicationContext, PetProfileInformationActivity::class.java)
                    intent.putExtra("PetProfile", petDetailInfo)
                    startActivity(intent)
                } else {
                    val intent = Intent(mActivity, ProfileActivity::class.java)
                    intent.putExtra("otherUserId", userId)
                    startActivity(intent)
                    overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
                }
            }
            R.id.imgSound -> {
                // The post's own sound wins; the first pet's sound is the fallback, and with
                // neither nothing plays.
                if (!TextUtils.isEmpty(feed_sound_file)) {
                    playAudio(feed_sound_file, binding.imgSound)
                } else if (petInfo != null) {
                    if (!TextUtils.isEmpty(petInfo!!.sound_file)) {
                        playAudio(petInfo!!.sound_file, binding.imgSound)
                    }
                }
            }
            R.id.lnrComment -> {
                // In multi-item mode comments are loaded for the current picture's id; an empty id
                // stands for the whole post, and onCommentClick then sends 0 as feedPicsId.
                if (listPics.size > 1) {
                    onCommentClick("" + listPics[selectedPos].feed_pics_id, selectedPos)
                } else {
                    onCommentClick("", selectedPos)
                }
            }
            R.id.lnrLike -> {
                if (loginUserId == 0) {
                    loginAlert()
                    return
                }

                // Likes are toggled locally before the server is called. Example: like_count 4 and
                // is_liked 0 become like_count 5 and is_liked 1 for that picture.
                if (listPics.size > 1) {
                    if (listPics[selectedPos].is_liked == 1) {
                        listPics[selectedPos].is_liked = 0
                        listPics[selectedPos].like_count = listPics[selectedPos].like_count - 1
                    } else {
                        listPics[selectedPos].is_liked = 1
                        listPics[selectedPos].like_count = listPics[selectedPos].like_count + 1
                    }
                } else {
                    if (isLiked == 1) {
                        isLiked = 0
                        likesCount--
                    } else {
                        isLiked = 1
                        likesCount++
                    }

                    // In single-item mode the new count and liked flag are broadcast under the
                    // update_feeds action so other screens can update.
                    val intent = Intent();
                    intent.action = "com.prinotec.bella.update_feeds"
                    intent.putExtra("likeCount", likesCount)
                    intent.putExtra("isLiked",isLiked)
                    sendBroadcast(intent)
                }
                // The counters are redrawn before the request, and onLikeClick ignores the server
                // result, so the local state is what the user sees.
                setLikeComment(selectedPos)
                if (listPics.size > 1) {
                    onLikeClick("" + listPics[selectedPos].feed_pics_id)
                } else {
                    onLikeClick("")
                }
            }
        }
    }

    /**
     * Back goes through the imgBack branch so the result intent is set before the activity
     * finishes.
     */
    override fun onBackPressed() {
        binding.imgBack.performClick()
    }

    override fun initialization() {
        hideFooter()
        hideTopBar()

        // Without the FEED_DATA extra no field is filled and setFeedData is not called.
        if (intent.hasExtra("FEED_DATA")) {
            feedData = intent.getSerializableExtra("FEED_DATA") as FeedData
            // The starting page defaults to 0 when EXTRA_SELECTED_POS is missing.
            selectedPos = intent.getIntExtra("EXTRA_SELECTED_POS", 0)
            feedData?.let {
                listPics = feedData!!.pics

                val feedPetInfo = feedData!!.pet
                // The pet list is dereferenced with !!, so the extra must carry a non-null list;
                // an empty list leaves petInfo and petDetailInfo null, which moves avatar, sound
                // and profile handling to the owner.
                if (feedPetInfo!!.size > 0) {
                    petInfo = feedPetInfo[0]
                    petDetailInfo = feedData!!.pet
                }

                listTagged = feedData!!.tagged_friends
                feedId = feedData!!.feed_id
                userId = feedData!!.user_id
                isFollow = feedData!!.is_following
                isReported = feedData!!.is_reported
                ownerName = feedData!!.first_name
                feed_sound_file = feedData!!.sound_file
                feed_profile_pic = feedData!!.profile_photo
                feed_description = feedData!!.description
                likesCount = feedData!!.like_count
                CommentCount = feedData!!.comment_count
                isLiked = feedData!!.is_liked

                setFeedData()
            }
        }
    }

    /**
     * Copies the locally edited follow, report, like and comment state back into feedData; does
     * nothing when feedData is null.
     */
    private fun updateFeedData() {
        feedData?.let {
            feedData!!.pics = listPics
            feedData!!.is_following = isFollow
            feedData!!.is_reported = isReported
            feedData!!.like_count = likesCount
            feedData!!.comment_count = CommentCount
            feedData!!.is_liked = isLiked
        }
    }

    private fun setFeedData() {
        // The sound icon is visible when the post or its first pet has a sound file.
        if (!TextUtils.isEmpty(feed_sound_file)) {
            binding.imgSound.visibility = View.VISIBLE
        } else {
            if (petInfo != null && !TextUtils.isEmpty(petInfo!!.sound_file)) {
                binding.imgSound.visibility = View.VISIBLE
            } else {
                binding.imgSound.visibility = View.GONE
            }
        }

        // The IS_FROM extra hides the sound icon whatever the sound files are; the same extra also
        // switches the like icons to the candle drawables, hides Edit and marks the comment screen
        // as "Memoriam".
        if (intent.hasExtra("IS_FROM")) {
            binding.imgSound.visibility = View.GONE
        }

        if (petInfo != null) {
            // An empty pet photo is replaced by the URL of a placeholder drawable.
            if (petInfo!!.photo.isEmpty()) {
                val url = Utility.getURLForResource(R.drawable.ic_addpet_placeholder)
                Utility.setProfileImageUrl(binding.imgPet, url, 1, petInfo!!.petoftheday_pet)
            } else {
                Utility.setProfileImageUrl(binding.imgPet, petInfo!!.photo, 1, petInfo!!.petoftheday_pet)
            }

            if (petInfo!!.petoftheday_pet == 1) {
                binding.imgCrown.visibility = View.VISIBLE
            } else {
                binding.imgCrown.visibility = View.GONE
            }
        } else {
            // Without a pet the owner's photo is shown; feedData is not null here because
            // setFeedData is called from inside initialization's feedData let block.
            Utility.setProfileImageUrl(binding.imgPet, feed_profile_pic, feedData!!.user_type)
        }

        val adapter = MediaPagerAdapter(mActivity, listPics)
        binding.viewPagerMedia.adapter = adapter
        // The adapter is set before currentItem, so the pager opens on the page chosen by the
        // caller.
        binding.viewPagerMedia.currentItem = selectedPos
        highlightTagsUser(binding.txtTagged, ownerName, listTagged)

        binding.txtDesc.highlightColor = Color.TRANSPARENT
        // trim with it <= ' ' strips leading and trailing spaces and control characters.
        binding.txtDesc.text = feed_description.trim { it <= ' ' }

        Utility.makeTextViewResizable(binding.txtDesc, 3, " Read More", true)
        setLikeComment(selectedPos)
    }

    /**
     * Multi-item mode reads the counts and liked flag from listPics at pos; otherwise it uses
     * likesCount, CommentCount and isLiked. With IS_FROM the liked icon is the candle pair,
     * otherwise the heart pair.
     */
    private fun setLikeComment(pos: Int) {
        if (listPics.size > 1) {
            binding.txtLike.text = Utility.convertToTwoDigit(listPics[pos].like_count)
            binding.txtComment.text = Utility.convertToTwoDigit(listPics[pos].comment_count)

            if (intent.hasExtra("IS_FROM")) {
                if (listPics[pos].is_liked == 1) {
                    binding.imgLike.setImageResource(R.drawable.ic_candal_c)
                } else {
                    binding.imgLike.setImageResource(R.drawable.ic_candal_g)
                }
            } else {
                if (listPics[pos].is_liked == 1) {
                    binding.imgLike.setImageResource(R.drawable.svg_red_heart)
                } else {
                    binding.imgLike.setImageResource(R.drawable.svg_gray_heart)
                }
            }

        } else {
            binding.txtLike.text = Utility.convertToTwoDigit(likesCount)
            binding.txtComment.text = Utility.convertToTwoDigit(CommentCount)
            if (intent.hasExtra("IS_FROM")) {
                if (isLiked == 1) {
                    binding.imgLike.setImageResource(R.drawable.ic_candal_c)
                } else {
                    binding.imgLike.setImageResource(R.drawable.ic_candal_g)
                }
            } else {
                if (isLiked == 1) {
                    binding.imgLike.setImageResource(R.drawable.ic_red_heart)
                } else {
                    binding.imgLike.setImageResource(R.drawable.svg_gray_heart)
                }
            }
        }
    }

    /**
     * Hides the play button, shows the video view and spinner, streams the URL through the caching
     * proxy, starts playback once it is prepared and restores the play button and image when
     * playback ends.
     */
    fun onPlayClick(imgPet: ImageView, imgPlay: ImageView, videoview: VideoView, videoUrl: String?, progressCircle: ProgressBar) {
        imgPlay.visibility = View.GONE
        videoview.visibility = View.VISIBLE
        progressCircle.visibility = View.VISIBLE
        try {
            //set the media controller in the VideoView
            val mediaController = MediaController(this)
            mediaController.setAnchorView(videoview)
            videoview.setMediaController(mediaController)

            // The proxy URL makes playback go through the cache; registering this activity for
            // videoUrl routes cache progress to onCacheAvailable.
            var proxy = BellaApp.getProxy(this)
            proxy.registerCacheListener(this, videoUrl);
            videoview.setVideoPath(proxy.getProxyUrl(videoUrl))
        } catch (e: Exception) {
            Utility.log("Error", e.message)
            e.printStackTrace()
        }
        videoview.requestFocus()

        // The image passed as imgPet stays visible until the video is ready, then it is hidden and
        // playback starts.
        videoview.setOnPreparedListener {
            progressCircle.visibility = View.GONE
            videoview.start()
            imgPet.visibility = View.GONE
        }

        videoview.setOnCompletionListener {
            imgPlay.visibility = View.VISIBLE
            imgPet.visibility = View.VISIBLE
            videoview.visibility = View.GONE
        }
    }

    /**
     * Sends the like toggle for the post, or for one picture when feedPicId is set; when no
     * network is available nothing is sent and the local toggle stays.
     */
    fun onLikeClick(feedPicId: String?) {
        try {
            if (Utility.isNetworkAvailable(this)) {
                val client = WebServiceCaller.getClient()
                val call = client?.likeDislike(loginUserId, feedId, feedPicId, null)
                // The like state is already updated locally, so the result is not used
                call?.enqueue(object : Callback<SuccessRequestResponse> {
                    override fun onResponse(call: Call<SuccessRequestResponse>, response: Response<SuccessRequestResponse>) {
                    }
                    override fun onFailure(call: Call<SuccessRequestResponse>, t: Throwable) {
                    }
                })
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Loads the comment list first and opens CommentListActivity with it, so the comment screen
     * starts with data; a zero loginUserId shows the login alert instead.
     */
    fun onCommentClick(feedPicId: String, pos: Int) {
        if (loginUserId == 0) {
            loginAlert()
            return
        }
        try {
            if (!Utility.isNetworkAvailable(this)) {
                showNetworkFailAlert()
            } else {
                // Each callback path hides this progress indicator, as does the catch block.
                Utility.showProgress(this)
                val client = WebServiceCaller.getClient()
                val call = client?.getLikeCommentList(loginUserId, "" + feedId, feedPicId)
                call?.enqueue(object : Callback<CommentListRequestResponse> {
                    override fun onFailure(call: Call<CommentListRequestResponse>, t: Throwable) {
                        Utility.hideProgress()
                        Utility.log("on failure", "on failure")
                    }

                    override fun onResponse(call: Call<CommentListRequestResponse>, response: Response<CommentListRequestResponse>) {
                        Utility.hideProgress()
                        if (response.isSuccessful) {
                            val wr = response.body()
                            if (wr != null && wr.status == 1) {
                                val intent = Intent(this@FeedMediaDetailActivity, CommentListActivity::class.java)
                                intent.putExtra("feedId", feedId)
                                // A non-empty id comes from listPics and is parsed to an int; "17"
                                // is sent as 17 and "" as 0.
                                if (feedPicId.length > 0) {
                                    intent.putExtra("feedPicsId", feedPicId.toInt())
                                } else {
                                    intent.putExtra("feedPicsId", 0)
                                }

                                // getIntent() is used because the local intent variable hides the
                                // activity's own intent.
                                if (getIntent().hasExtra("IS_FROM")) {
                                    intent.putExtra("is_from", "Memoriam")
                                }

                                // The fetched response is passed along, and the request code lets
                                // onActivityResult pick up the new comment count and follow
                                // states.
                                intent.putExtra("comments", wr)
                                intent.putExtra("loginUserId", "" + loginUserId)
                                startActivityForResult(intent, REQUEST_COMMENT_LIST)
                                overridePendingTransition(0, 0)
                            } else {
                                showErrorAlert(wr?.message)
                            }
                        } else {
                            showErrorAlert(response.message())
                        }
                    }
                })
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Utility.hideProgress()
        }
    }

    /**
     * Reads back the follow states and the comment count from the comment screen. Example: a map
     * {"42": "1"} with userId 42 sets isFollow to 1.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_COMMENT_LIST) {
            // A RESULT_OK from the comment screen is expected to carry listFollowStatus; the cast
            // is to a non-null map.
            val listFollowStatus = data?.getSerializableExtra("listFollowStatus") as HashMap<String, String?>
            val commentCount = data?.getIntExtra("commentCount", 0)
            if (listFollowStatus.containsKey("" + userId)) {
                isFollow = Utility.parseIntegerValue(listFollowStatus["" + userId])
            }
            // The new count goes to the selected picture in multi-item mode; otherwise to
            // CommentCount, which is also broadcast.
            if (listPics.size > 1) {
                listPics[selectedPos].comment_count = commentCount!!
            } else {
                CommentCount = commentCount!!
                val intent = Intent();
                intent.action = "com.prinotec.bella.update_feeds"
                intent.putExtra("commentCount", commentCount)
                sendBroadcast(intent)
            }
            setLikeComment(selectedPos)
        }
    }

    /**
     * Builds the popup: Follow or Unfollow for other users' posts, Share for all, Edit (unless
     * IS_FROM) and Delete for own posts, and Report for other users' posts.
     */
    fun openMoreDialog() {
        if (loginUserId == 0) {
            loginAlert()
            return
        }
        var dropdownMenu: MaterialPopupMenu = com.github.zawadz88.materialpopupmenu.popupMenu {
            dropdownGravity = Gravity.BOTTOM

            section {
                // The label and icon reflect isFollow when the menu is built, so the menu must be
                // reopened to see a changed state.
                if (userId != loginUserId) {
                    item {
                        if (isFollow == 1) {
                            label = getString(R.string.unfollow)
                            icon = R.drawable.ic_unfollow
                        } else {
                            label = getString(R.string.follow)
                            icon = R.drawable.ic_follow
                        }
                        labelColor = ContextCompat.getColor(mActivity, R.color.menu_label_color)
                        callback = {
                            callFollowUnfollowUser()
                        }
                    }
                }

                // Shares the selected item: a photo item passes feed_photo, any other passes
                // thumb_photo, and the pet's photo and name are passed only when there is a pet,
                // else empty strings.
                item {
                    label = getString(R.string.lable_share)
                    labelColor = ContextCompat.getColor(mActivity, R.color.menu_label_color)
                    icon = R.drawable.svg_menu_share
                    callback = {
                        var isUserTagged = ""
                        for (i in 0..listTagged.size - 1) {
                            if (isUserTagged.isEmpty())
                                isUserTagged = " with " + listTagged!![i].first_name
                            else
                                isUserTagged = isUserTagged + ", " + listTagged!![i].first_name
                        }

                        val feedPhotoUrl: String = if (listPics[selectedPos].is_photo == 1) listPics[selectedPos].feed_photo else listPics[selectedPos].thumb_photo

                        var UserProfilePhotoUrl: String? = ""
                        var userName: String? = ""

                        if (petInfo != null) {
                            UserProfilePhotoUrl = petInfo!!.photo
                            userName = petInfo!!.name
                        }
                        drawPostToShare(
                            feedId,
                            feedPhotoUrl,
                            listPics[selectedPos].is_photo,
                            listPics[selectedPos].like_count,
                            listPics[selectedPos].comment_count,
                            UserProfilePhotoUrl,
                            userName,
                            feedData?.description,
                            petInfo != null
                        )
                    }
                }

                // Own posts get Edit and Delete; everyone else's get Report.
                if (userId == loginUserId) {
                    if (!intent.hasExtra("IS_FROM")) {
                        item {
                            label = getString(R.string.label_edit)
                            icon = R.drawable.svg_menu_edit
                            labelColor = ContextCompat.getColor(mActivity, R.color.menu_label_color)
                            // Opens the post editor with FEED_ID; nothing is reloaded here when it
                            // returns.
                            callback = {
                                var intent = Intent(mActivity, AddPostActivity::class.java)
                                intent.putExtra("FEED_ID", feedId)
                                startActivity(intent)
                            }
                        }
                    }

                    item {
                        label = getString(R.string.label_delete)
                        icon = R.drawable.svg_menu_delete
                        labelColor = ContextCompat.getColor(mActivity, R.color.menu_label_color)
                        callback = {
                            showAlert(feedId)
                        }
                    }
                } else {
                    item {
                        label = getString(R.string.label_report)
                        icon = R.drawable.svg_menu_report
                        labelColor = ContextCompat.getColor(mActivity, R.color.menu_label_color)
                        // A post already reported in this session, or marked reported in the
                        // extra, shows an info alert instead of the dialog.
                        callback = {
                            if (isReported == 1) {
                                showInfoAlert(getString(R.string.feed_already_reported), binding.imgMore)
                            } else {
                                openReportPostDialog()
                            }
                        }
                    }
                }
            }
        }
        dropdownMenu.show(mActivity, binding.imgMore)
    }

    /**
     * Asks for confirmation before callDeleteFeed; the dialog cannot be dismissed by back or
     * outside taps, only by its buttons.
     */
    fun showAlert(feedId: Int) {
        var builder = AlertDialog.Builder(mActivity)
        builder.setTitle("Delete Post")
        // Ask the final question
        builder.setMessage("Do you want to delete this post?").setCancelable(false)
            .setPositiveButton("Delete"
            ) { dialog, id -> // Yes-code
                dialog.dismiss()
                callDeleteFeed(feedId)
            }
            .setNegativeButton("Cancel"
            ) { dialog, id -> dialog.dismiss() }

        val alert = builder.create()
        alert.show()
        // Called after show() because an AlertDialog's buttons are created when it is shown.
        Utility.alertButtonTextColor(alert)
    }

    /**
     * Deletes the post on the server; on success it shows a toast and goes to the home screen
     * without setting a result.
     */
    fun callDeleteFeed(feedId: Int) {
        try {
            if (!Utility.isNetworkAvailable(this)) {
                showNetworkFailAlert()
            } else {
                Utility.showProgress(this)
                val client = WebServiceCaller.getClient()
                val call = client?.deleteFeed(loginUserId, feedId)
                call?.enqueue(object : Callback<SuccessRequestResponse> {
                    override fun onFailure(call: Call<SuccessRequestResponse>, t: Throwable) {
                        Utility.hideProgress()
                        Utility.log("on failure", "on failure")
                    }

                    override fun onResponse(call: Call<SuccessRequestResponse>, response: Response<SuccessRequestResponse>) {
                        Utility.hideProgress()
                        if (response.isSuccessful) {
                            val wr = response.body()
                            if (wr != null && wr.status == 1) {
                                Utility.showToast(getString(R.string.feed_delete_success), this@FeedMediaDetailActivity)
                                goToHomeActivity()
                            } else {
                                showErrorAlert(wr?.message)
                            }
                        } else {
                            showErrorAlert(response.message())
                        }
                    }
                })
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Utility.hideProgress()
        }
    }

    /**
     * Collects a report reason in a bottom sheet that cannot be closed by outside taps or back,
     * only by Cancel or a valid Submit.
     */
    fun openReportPostDialog() {
        val dialog = BottomSheetDialog(this, R.style.Material_App_BottomSheetDialog)
        val contentView = LayoutInflater.from(this).inflate(R.layout.dialog_report_feed, null)

        val edtReason = contentView.findViewById<View>(R.id.edtReason) as EditText
        val txtSubmit = contentView.findViewById<View>(R.id.txtSubmit) as TextView
        val txtCancel = contentView.findViewById<View>(R.id.txtCancel) as TextView

        txtSubmit.setOnClickListener {
            // A blank or whitespace-only reason keeps the sheet open and shows an alert anchored
            // to Cancel.
            if (edtReason.text.toString().trim { it <= ' ' }.length == 0) {
                showInfoAlert(this@FeedMediaDetailActivity.getString(R.string.please_enter_reason_to_report), txtCancel)
            } else {
                // The sheet is closed before the request so the progress indicator is not behind
                // it; the trimmed reason is sent.
                dialog.dismissImmediately()
                this@FeedMediaDetailActivity.callReportFeed(edtReason.text.toString().trim { it <= ' ' })
            }
        }

        txtCancel.setOnClickListener {
            dialog.dismiss()
        }

        dialog.contentView(contentView)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * On success isReported becomes 1, so a second Report shows the already-reported alert.
     */
    fun callReportFeed(reason: String) {
        try {
            if (!Utility.isNetworkAvailable(this)) {
                showNetworkFailAlert()
            } else {
                Utility.showProgress(this)
                val client = WebServiceCaller.getClient()
                val call = client?.reportFeed(loginUserId, feedId, reason)
                call?.enqueue(object : Callback<SuccessRequestResponse> {
                    override fun onFailure(call: Call<SuccessRequestResponse>, t: Throwable) {
                        Utility.hideProgress()
                        Utility.log("on failure", "on failure")
                    }

                    override fun onResponse(call: Call<SuccessRequestResponse>, response: Response<SuccessRequestResponse>) {
                        Utility.hideProgress()
                        if (response.isSuccessful) {
                            val wr = response.body()
                            if (wr != null && wr.status == 1) {
                                Utility.showToast(wr.message)
                                isReported = 1
                            } else {
                                showErrorAlert(wr?.message)
                            }
                        } else {
                            showErrorAlert(response.message())
                        }

                    }
                })
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Utility.hideProgress()
        }
    }

    /**
     * One call serves both follow and unfollow; isFollow flips only after the server reports
     * status 1, so 0 becomes 1 or 1 becomes 0.
     */
    fun callFollowUnfollowUser() {
        try {
            if (!Utility.isNetworkAvailable(this)) {
                showNetworkFailAlert()
            } else {
                Utility.showProgress(this)
                val client = WebServiceCaller.getClient()
                val call = client?.followUnfollowUser(loginUserId, userId)
                call?.enqueue(object : Callback<SuccessRequestResponse> {

                    override fun onResponse(call: Call<SuccessRequestResponse>, response: Response<SuccessRequestResponse>) {
                        Utility.hideProgress()
                        if (response.isSuccessful) {
                            val wr = response.body()
                            if (wr != null && wr.status == 1) {
                                if (isFollow == 1) {
                                    isFollow = 0
                                } else {
                                    isFollow = 1
                                }
                            } else {
                                showErrorAlert(wr?.message)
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
        } catch (e: Exception) {
            e.printStackTrace()
            Utility.hideProgress()
        }
    }

    /**
     * Shows or hides the top bar on its own, leaving the bottom bar as it is.
     */
    fun setVisibility(isVisible: Boolean) {
        if (isVisible) {
            binding.rlTopbar.visibility = View.VISIBLE
        } else {
            binding.rlTopbar.visibility = View.GONE
        }
    }

    /**
     * Toggles both bars together, based on the bottom bar alone; a top bar hidden by setVisibility
     * is shown again when the bottom bar was hidden.
     */
    fun onImageClick() {
        if (binding.llBottom.visibility == View.VISIBLE) {
            binding.llBottom.visibility = View.GONE
            binding.rlTopbar.visibility = View.GONE
        } else {
            binding.llBottom.visibility = View.VISIBLE
            binding.rlTopbar.visibility = View.VISIBLE
        }
    }

    /**
     * Builds "- with <first name>" plus " and N more" when there are more tags. Example: Anna, Ben
     * and Cara give "- with Anna and 2 more"; Anna covers 7 to 11 and "2 more" covers 16 to 22. An
     * empty list leaves an empty but visible text view.
     */
    fun highlightTagsUser(textView: TextView?, userName: String?, tagsUser: ArrayList<OtherUserData>) {
        if (textView != null) {
            textView.highlightColor = Color.TRANSPARENT
            textView.visibility = View.VISIBLE
            // LinkMovementMethod is what makes the clickable spans respond to taps.
            textView.movementMethod = LinkMovementMethod.getInstance()

            var source = ""
            if (tagsUser!!.size > 0) {
                source = "- " + "with " + tagsUser!!.get(0).first_name
            }
            if (tagsUser!!.size > 1) {
                source = source + " and " + (tagsUser!!.size - 1) + " more"
            }

            val spanText = SpannableStringBuilder(source)
            if (tagsUser!!.size > 0) {
                // Tapping the first name opens that tagged user's profile.
                val clickableSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        val intent = Intent(this@FeedMediaDetailActivity, ProfileActivity::class.java)
                        intent.putExtra("otherUserId", tagsUser[0].user_id)
                        startActivity(intent)
                        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        // Removes the default link underline; the link is styled by the bold,
                        // white and size spans instead.
                        ds.isUnderlineText = false
                        textView.invalidate()
                    }
                }

                // The name's position is found with indexOf, so the spans start at its first
                // occurrence in source.
                var startIndexOfLink = source.indexOf("" + tagsUser!!.get(0).first_name)
                var endIndex = startIndexOfLink + tagsUser!!.get(0).first_name!!.length
                spanText.setSpan(clickableSpan, startIndexOfLink, endIndex, 0)
                spanText.setSpan(StyleSpan(Typeface.BOLD), startIndexOfLink, endIndex, 0)
                spanText.setSpan(ForegroundColorSpan(resources.getColor(R.color.white)), startIndexOfLink, endIndex, 0)
                var proportionSpan = RelativeSizeSpan(1.25f)
                // Enlarges the first name by a factor of 1.25 over the same range as the other
                // spans.
                spanText.setSpan(proportionSpan, source.indexOf("" + tagsUser!!.get(0).first_name), source.indexOf("" + tagsUser!!.get(0).first_name) + tagsUser!!.get(0).first_name!!.length, 0)
            }

            // The second link covers the "N more" part, from past the first name and " and " to
            // the end of source.
            if (tagsUser!!.size > 1) {
                // skip the first name and the " and " that follows it
                var startIndexOfLink = source.indexOf("" + tagsUser!!.get(0).first_name) + tagsUser!!.get(0).first_name!!.length + 5
                var endIndex = source.length

                val clickableSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // Opens TagFriendsActivity with every tagged user except the first.
                        val list = ArrayList<OtherUserData>(tagsUser.subList(1, tagsUser.size));
                        val intent = Intent(this@FeedMediaDetailActivity, TagFriendsActivity::class.java)
                        intent.putExtra("friendList", list)
                        intent.putExtra("from", 2)
                        startActivity(intent)
                        overridePendingTransition(0, 0)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = false
                    }
                }
                spanText.setSpan(clickableSpan, startIndexOfLink, endIndex, 0)
                spanText.setSpan(StyleSpan(Typeface.BOLD), startIndexOfLink, endIndex, 0)
                var proportionSpan = RelativeSizeSpan(1.25f)
                spanText.setSpan(proportionSpan, startIndexOfLink, endIndex, 0)
                spanText.setSpan(ForegroundColorSpan(resources.getColor(R.color.white)), startIndexOfLink, endIndex, 0)
            }
            textView.text = spanText
        }
    }

    /**
     * Required by CacheListener; cache progress is received here and ignored.
     */
    override fun onCacheAvailable(cacheFile: File, url: String, percentsAvailable: Int) {

    }

}
