/*
 * Lets a user write a new feed post or edit an existing one, with a description, one chosen pet,
 * photos and videos, a recorded pet sound, tagged friends, a public or friends-only audience and
 * an optional map location. initialization chooses add or edit mode from the FEED_ID extra, and in
 * edit mode callGetFeedDetails fills the same fields from the server. Media comes back from
 * CameraActivity, usually through the crop screen, into addImage, which appends a PostData to
 * listPostData; the pager adapter shows that same list. On Post, validate runs, an upload list and
 * the serialized request are stored as one database row, and the screen moves to the feed list.
 * uploadImage and callAddPost form a chain that sends files to S3 one at a time and then calls the
 * add-post service.
 */
package com.prinotec.bella.activities

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.media.ThumbnailUtils
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Handler
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.PopupWindow

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.services.s3.model.CannedAccessControlList
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.prinotec.bella.BaseActivity
import com.prinotec.bella.MyServiceUpload
import com.prinotec.bella.R
import com.prinotec.bella.Utils.AmazonUtil
import com.prinotec.bella.Utils.LocationProvider
import com.prinotec.bella.Utils.SharedPreferenceUtil
import com.prinotec.bella.Utils.SingleClickListener
import com.prinotec.bella.Utils.Utility
import com.prinotec.bella.adapters.PetPostCoverflowAdapter
import com.prinotec.bella.adapters.PostImagePagerAdapter
import com.prinotec.bella.database.AppDatabase
import com.prinotec.bella.database.entities.AddPost
import com.prinotec.bella.databinding.ActivityAddPostBinding
import com.prinotec.bella.mediaselection.ImageLoadingUtils
import com.prinotec.bella.mediaselection.VideoLoadingUtils
import com.prinotec.bella.model.AddFeedPostServiceData
import com.prinotec.bella.model.FeedData
import com.prinotec.bella.model.OtherUserData
import com.prinotec.bella.model.PostData
import com.prinotec.bella.model.UploadModel
import com.prinotec.bella.permissionManagerViews.Permission
import com.prinotec.bella.permissionManagerViews.PermissionManagerInstance
import com.prinotec.bella.requestResponse.AWSInfoResponse
import com.prinotec.bella.requestResponse.FeedDetailRequestResponse
import com.prinotec.bella.requestResponse.GetFriendsRequestResponse
import com.prinotec.bella.requestResponse.MapRequestResponse
import com.prinotec.bella.requestResponse.Pet
import com.prinotec.bella.requestResponse.SuccessRequestResponse
import com.prinotec.bella.webservices.WebServiceCaller

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.io.Serializable
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.Locale

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt
import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetSequence
import uk.co.samuelwall.materialtaptargetprompt.extras.backgrounds.FullscreenPromptBackground
import uk.co.samuelwall.materialtaptargetprompt.extras.focals.RectanglePromptFocal

/**
 * Receives location fixes through LocationProvider.LocationCallback. handleNewLocation stores each
 * fix and resolves a readable address into currentAddress, which the post request sends as its
 * location.
 */
class AddPostActivity : BaseActivity(), LocationProvider.LocationCallback {

    /**
     * Assigned in setLayoutView. As with any lateinit property, reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityAddPostBinding
    /**
     * Filled by the friends service or by the list TagFriendsActivity returns, and friendsId reads
     * the isChecked flag of each entry. While the list is empty, the tag icon fetches friends
     * before it opens the tagging screen.
     */
    private var listFriends: ArrayList<OtherUserData?> = java.util.ArrayList()
    /**
     * Replaced by the user's pets in initialization. The selected flag on each Pet is the only
     * record of the chosen pet: validate, both Post handlers and callAddPost scan it. When several
     * pets are flagged, the last one in the list wins.
     */
    private var listPets: ArrayList<Pet?> = ArrayList()
    private var postImagePagerAdapter: PostImagePagerAdapter? = null
    private lateinit var mImageLoadingUtils: ImageLoadingUtils
    private lateinit var mVideoLoadingUtils: VideoLoadingUtils
    /**
     * 0 means a new post. Any other value comes from the FEED_ID extra, puts the screen into edit
     * mode and is sent as feed_id.
     */
    private var feedID = 0
    /**
     * One entry per attached photo or video, in display order. PostImagePagerAdapter receives this
     * same list instance, so additions and removals appear once the adapter is notified. Entries
     * loaded from the server carry a feedUrl and empty local paths; entries added here have an
     * empty feedUrl and carry local paths instead.
     */
    internal val listPostData: ArrayList<PostData> = java.util.ArrayList()
    /**
     * When true, the coverflow adapter repeats the pets, and adapter positions are reduced modulo
     * the pet count to get a pet index.
     */
    private var isInfinite = true
    /**
     * Starts as an adapter position computed in setCoverflowData. After each selection it holds
     * the pet index.
     */
    private var currrentPosition: Int = 0
    /**
     * Read from shared preferences under AWS_DATA in setLayoutView. uploadImage dereferences it
     * with !!, so if it is null every upload throws into that method's catch block, which only
     * hides the progress.
     */
    var awsData: AWSInfoResponse.AWSData? = null
    private var transferUtility: TransferUtility? = null
    /**
     * Files that still have to be sent, in order. The Post handlers reset it and rebuild it, and
     * uploadImage walks through it by index.
     */
    internal val listUpload = ArrayList<UploadModel>()
    /**
     * Number of entries in listUpload that have finished uploading. It is also the index of the
     * next entry to start.
     */
    internal var count = 0
    /**
     * Empty when there is no sound. A value starting with http is a sound already on the server;
     * anything else is a local recording. After an upload completes it holds the uploaded file
     * name.
     */
    internal var soundPath = ""
    /**
     * Server ids (tempId) of already posted media that the user removed. They are sent
     * comma-joined, so ids 15 and 18 become "15,18".
     */
    private val deletedMediaList = ArrayList<Int>()
    private var imgObserver: TransferObserver? = null
    /**
     * Tagged friends loaded in edit mode. callGetFriends passes them to TagFriendsActivity.
     */
    private var selectedUsers = arrayListOf<OtherUserData>()
    /**
     * 1 shows the post on the map and 0 does not. The location toggle flips it, and the feed
     * details set it in edit mode.
     */
    private var showOnMap = 0
    /**
     * 1 is public and 2 is friends only, as set by the post-type popup.
     */
    private var postType = 1

    /**
     * Keyed by the transfer id as a string. uploadImage clears it and seeds it with 0 at the start
     * of every upload.
     */
    private val progressMap = HashMap<String, Long>()
    private var lnrUploadPetSound: LinearLayout? = null

    /**
     * Inflates the layout into the base activity's container and sends clicks on the camera,
     * sound, post-type and location views to onClick. The Post button gets its own single-click
     * listener, and the whole submit flow runs inside it.
     */
    override fun setLayoutView() {
        binding =
            ActivityAddPostBinding.inflate(layoutInflater, lnrContainer as ViewGroup?, true)

        awsData = SharedPreferenceUtil.getAWSData(this, "AWS_DATA")
        binding.imgAddCamera.setOnClickListener(this)
        binding.lnrUploadPetSound.setOnClickListener(this)
        binding.imgSound.setOnClickListener(this)
        binding.imgSound2.setOnClickListener(this)
        binding.viewPagerImages.setClipToPadding(false)
        binding.lnrPostType.setOnClickListener(this)
        binding.imgLocationSwitch.setOnClickListener(this)
        binding.txtPost.setOnClickListener(object : SingleClickListener() {
            override fun performClick(view: View?) {
                // The flow runs only when validate passes. The button is then disabled and greyed
                // at once; a disabled view receives no more clicks while the post is being saved.
                if (validate()) {
                    binding.txtPost.isEnabled = false
                    binding.txtPost.setBackgroundColor(resources.getColor(R.color.disable_color))
                    // The upload list and both counters start from zero, so nothing from an
                    // earlier run is carried into this submission.
                    listUpload.clear()
                    count = 0
                    totalSize = 0
                    // Only media without a feedUrl, that is media added on this device, is queued.
                    // A photo adds one entry of type 0. A video adds two entries, the video (type
                    // 2) and then its thumbnail (type 4), and both record the item's index.
                    // Example: photo, server photo, video gives photo@0, video@2, thumb@2.
                    for (i in listPostData.indices) {
                        if (TextUtils.isEmpty(listPostData[i].getFeedUrl())) {
                            if (listPostData[i].getMediaType() == 0) {
                                try {
                                    // A cropped photo is a file:// URI, a picked one a path
                                    val file = File(Uri.parse(listPostData[i].getFeed_photo()).path!!)
                                    // File.length returns 0 for a missing file, so a missing file
                                    // adds nothing to the total and raises no error. The catch
                                    // covers a URI with a null path: the !! throws, and that
                                    // file's size is left out.
                                    totalSize += file.length()
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }

                                val model = UploadModel()
                                model.setDirName("feed_pics")
                                model.setImagePath(listPostData[i].getFeed_photo())
                                model.setPositionInList(i)
                                model.setModelName("FeedPics")
                                model.setUploadType(0)
                                listUpload.add(model)
                            } else {
                                try {
                                    val file = File(listPostData[i].getFeed_video())
                                    totalSize += file.length()
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }

                                val model = UploadModel()
                                model.setDirName("feed_video")
                                model.setImagePath(listPostData[i].getFeed_video())
                                model.setPositionInList(i)
                                model.setModelName("FeedPics")
                                model.setUploadType(2)
                                listUpload.add(model)

                                try {
                                    val file = File(listPostData[i].getThumb_photo())
                                    totalSize += file.length()
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                val model1 = UploadModel()
                                model1.setDirName("thumb_photo")
                                model1.setImagePath(listPostData[i].getThumb_photo())
                                model1.setPositionInList(i)
                                model1.setModelName("FeedPics")
                                model1.setUploadType(4)
                                listUpload.add(model1)
                            }
                        }
                    }

                    // The sound is queued only as a local recording, never when it starts with
                    // http. It always comes last in the list, with position 0 and type 3.
                    if (!TextUtils.isEmpty(soundPath) && !soundPath.startsWith("http")) {
                        try {
                            val file = File(soundPath)
                            totalSize += file.length()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        val model = UploadModel()
                        model.setDirName("feed_sound")
                        model.setImagePath(soundPath)
                        model.setPositionInList(0)
                        model.setModelName("pet")
                        model.setUploadType(3)
                        listUpload.add(model)
                    }

                    // petID stays 0 when no pet is flagged. When several pets are flagged, the
                    // last one in the list wins.
                    var petID = 0
                    val s = listPets.size
                    for (i in 0 until s) {
                        val pet: Pet = listPets[i]!!
                        if (pet.isSelected()) {
                            petID = pet.getPet_id()
                        }
                    }

                    val gson = Gson()
                    // Serialized before any upload, so feed_photo and feed_video still hold local
                    // paths. The stored upload list (uploadListJson) records which of them still
                    // need uploading.
                    val listData = gson.toJson(listPostData)
                    val uploadListJson: String = gson.toJson(listUpload)
                    // The request carries the JSON built above as feed_pics, friendid as tags,
                    // currentAddress as location, and the byte sum of the queued files as
                    // totalSize.
                    val obj = AddFeedPostServiceData()
                    obj.setUser_id(loginUserId)
                    obj.setFeed_id(feedID)
                    obj.setPet_id(petID)
                    obj.setDescription(binding.edtDesc.getText().toString().trim { it <= ' ' })
                    obj.setFeed_type(postType)
                    obj.setTags(friendid)
                    obj.setLocation(currentAddress)
                    obj.setShow_on_map(showOnMap)
                    obj.setFeed_pics(listData)
                    // Only a local sound path is sent. A server URL is sent as an empty string.
                    obj.setSound_file(if (!TextUtils.isEmpty(soundPath) && !soundPath.contains("http")) soundPath else "")
                    obj.setDeleted_feed_pics(TextUtils.join(",", deletedMediaList))
                    obj.setTotalSize(totalSize)

                    // The whole request becomes one string, so it fits in a single database row
                    // next to uploadListJson.
                    val jsonInString = gson.toJson(obj)
                    // The database insert runs in doInBackground, off the main thread. Navigation
                    // waits for onPostExecute, so the row has been written before this screen
                    // finishes.
                    object : AsyncTask<Void?, Void?, Void?>() {
                        override fun doInBackground(vararg voids: Void?): Void? {
                            val appDatabase: AppDatabase = AppDatabase.getInstance(applicationContext)
                            val addPost = AddPost(1,jsonInString,uploadListJson)
                            appDatabase.addPostDao().insert(addPost)
                            return null
                        }

                        override fun onPostExecute(aVoid: Void?) {
                            super.onPostExecute(aVoid)
                            // pendingPostCount goes up only when MyServiceUpload is already
                            // running; otherwise the counter is left unchanged.
                            if (isMyServiceRunning(MyServiceUpload::class.java)){
                                BaseActivity.pendingPostCount++
                            }
                            // Offline, an alert is shown and the move to the feed list waits 1500
                            // ms, so the alert stays on screen for that long; online, the move
                            // happens at once. In both cases NEW_TASK with CLEAR_TASK removes this
                            // screen and everything beneath it, leaving FeedListActivity alone in
                            // its task.
                            if (!Utility.isNetworkAvailable(this@AddPostActivity)) {
                                showNetworkFailAlertService()

                                Handler().postDelayed({
                                    val intent =
                                        Intent(this@AddPostActivity, FeedListActivity::class.java)
                                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                    startActivity(intent)
                                    finish()
                                    overridePendingTransition(
                                        R.anim.slide_left_in,
                                        R.anim.slide_right_out
                                    )
                                }, 1500)
                            }else{
                                val intent =
                                    Intent(this@AddPostActivity, FeedListActivity::class.java)
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                startActivity(intent)
                                finish()
                                overridePendingTransition(
                                    R.anim.slide_left_in,
                                    R.anim.slide_right_out
                                )
                            }
                        }
                    }.execute()



                }
            }
        })
    }

    /**
     * Sets up the header for this screen, shows the user's name and photo, loads the pets and
     * starts location updates, then picks the mode. With feedID 0 the pet coverflow is filled
     * right away. In edit mode it is filled later, in the feed-detail callback, after the saved
     * pet has been flagged.
     */
    override fun initialization() {
        mImageLoadingUtils = ImageLoadingUtils(this)
        imgTopCamera.setImageResource(R.drawable.svg_gray_back)
        imgTopMap.visibility = View.VISIBLE
        imgTopMap.setImageResource(R.drawable.ic_top_whitetaglabel)
        hideFooter()
        binding.txtUserName.setText(userData.getFirst_name())
        Utility.setProfileImageUrl(
            binding.imgProfile,
            userData.getProfile_photo(),
            userData.getUser_type()
        )

        listPets = userData.getPets()

        mVideoLoadingUtils = VideoLoadingUtils(this)
        // This connect is matched by the disconnect in onDestroy. Fixes arrive in
        // handleNewLocation.
        locationProvider = LocationProvider(this, this)
        locationProvider!!.connect()

        // The extra is read only when it is present, so a missing FEED_ID keeps feedID at 0 and
        // the screen in add mode.
        if (intent.extras != null && intent.hasExtra("FEED_ID")) feedID =
            intent.getIntExtra("FEED_ID", 0)
        if (feedID == 0) {
            fillPetData()
            binding.txtPost.setText(getString(R.string.post))
            txtTopTitle.setText(getString(R.string.add_post))
        } else {
            callGetFeedDetails(feedID)
            txtTopTitle.setText(getString(R.string.editt_post))
            binding.txtPost.setText(getString(R.string.update_post))
        }

        if (!SharedPreferenceUtil.getBoolean("add_post_walkthrough"))
            // The walkthrough is shown only until its preference flag has been set. It is posted
            // 100 ms later instead of being run inline, so it starts after this method has
            // returned.
            Handler().postDelayed({ showAddPostPrompt() }, 100)
    }

    /**
     * With no pets, the choose-pet label is hidden and setCoverflowData is never called. That
     * method needs at least one pet, because it reads listPets[0].
     */
    private fun fillPetData() {
        if (listPets.size > 0) {
            binding.txtChoosePet.visibility =
                View.VISIBLE
            setCoverflowData()
        } else {
            binding.txtChoosePet.visibility =
                View.GONE
        }
    }

    /**
     * Loads an existing post for editing. Offline, only an alert is shown and the fields stay
     * empty. On status 1 it restores the type, description, sound, tags, map flag, media and pet,
     * then refreshes the sound icons, the coverflow and the pager. Another status or an HTTP error
     * shows a message, and a network failure only hides the progress.
     */
    private fun callGetFeedDetails(feedData: Int) {
        if (!Utility.isNetworkAvailable(this)) {
            showNetworkFailAlert()
        } else {
            Utility.showProgress(this)
            val caller = WebServiceCaller.getClient()
            var call: Call<FeedDetailRequestResponse>? = null
            if (caller != null) {
                call = caller.getFeedDetail(loginUserId, feedData)
            }
            if (call != null) {
                call.enqueue(object : Callback<FeedDetailRequestResponse?> {
                    override fun onResponse(
                        call: Call<FeedDetailRequestResponse?>,
                        response: Response<FeedDetailRequestResponse?>
                    ) {
                        Utility.hideProgress()
                        // The list is cleared before the status is checked, so an error response
                        // leaves no media on screen.
                        listPostData.clear()
                        if (response.isSuccessful) {
                            val matchResponce = response.body()
                            if (matchResponce != null && matchResponce.getStatus() == 1) {
                                val feedData: FeedData = matchResponce.getData()!!
                                postType = feedData.getFeed_type()
                                setPostType()
                                binding.edtDesc.setText(feedData.getDescription())
                                // Puts the cursor at the trimmed text's length. That is the end of
                                // the text unless the description has leading or trailing blanks.
                                binding.edtDesc.setSelection(binding.edtDesc.text.toString().trim { it <= ' ' }.length)
                                soundPath = feedData.getSound_file()
                                selectedUsers = feedData.getTagged_friends()
                                // Tagged ids are appended to friendid with commas in between. If
                                // friendid starts empty, ids 4 and 9 give "4,9".
                                for (i in selectedUsers.indices) {
                                    friendid = if (friendid.isEmpty())
                                        selectedUsers[i].getUser_id().toString() + ""
                                    else
                                        friendid + "," + selectedUsers[i].getUser_id()
                                }

                                // Only the value 1 shows the switch as on; every other value shows
                                // it as off.
                                showOnMap = feedData.getShow_on_map()
                                if (showOnMap == 1) binding.imgLocationSwitch.setImageResource(R.drawable.ic_toggleon)
                                else binding.imgLocationSwitch.setImageResource(R.drawable.ic_toggleoff)

                                // Server media keep their address in feedUrl, and every local path
                                // is left empty. A photo stores its photo URL with media type 0; a
                                // video stores its thumbnail URL with media type 1. tempId keeps
                                // the server id so that removing the item can be reported. The
                                // non-empty feedUrl also keeps these items out of the upload list.
                                for (detail in feedData.getPics()) {
                                    val data = PostData()
                                    data.setThumb_photo("")
                                    data.setDisplay_photo("")
                                    data.setFeed_video("")
                                    data.setFeed_photo("")
                                    if (detail.getIs_photo() == 1) {
                                        data.setFeedUrl(detail.getFeed_photo())
                                        data.setMediaType(0)
                                    } else {
                                        data.setFeedUrl(detail.getThumb_photo())
                                        data.setMediaType(1)
                                    }
                                    data.setTempId(detail.getFeed_pics_id())
                                    listPostData.add(data)
                                }


                                // Only the feed's first pet is matched. Pets that do not match
                                // keep whatever selected flag they already had.
                                for (p in listPets) {
                                    if (feedData.getPet().size > 0 && feedData.getPet().get(0)
                                            .getPet_id() == p!!.getPet_id()
                                    ) {
                                        p.setSelected(true)
                                    }
                                }
                                // The sound icons, coverflow and pager are refreshed only after
                                // every field is set, because fillPetData reads the selected flags
                                // that were just restored.
                                loadPetSound(soundPath)
                                fillPetData()
                                fillPostMedia()
                            } else {
                                showErrorAlert(matchResponce?.getMessage())
                            }
                        } else {
                            showErrorAlert(response.message())
                        }
                    }

                    override fun onFailure(
                        call: Call<FeedDetailRequestResponse?>,
                        t: Throwable
                    ) {
                        Utility.hideProgress()
                    }
                })
            }
        }
    }

    /**
     * Any value other than 1 is shown as friends only.
     */
    private fun setPostType() {
        if (postType == 1) {
            binding.txtPostType.setText(getString(R.string.str_public))
            binding.imgPostType.setImageResource(R.drawable.ic_public)
        } else {
            binding.txtPostType.setText(getString(R.string.friend))
            binding.imgPostType.setImageResource(R.drawable.ic_friend)
        }
    }

    private var currentAddress = ""
    var locationProvider: LocationProvider? = null
    /**
     * Configures the pet coverflow with no rotation or spacing, full alpha and saturation, and
     * unselected items at half scale. It then works out the starting position and installs a
     * listener that keeps exactly one pet flagged as the user scrolls.
     */
    private fun setCoverflowData() {
        val params: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // With fewer than five pets, the coverflow gets a 55sdp margin on each side.
        val margin55 = resources.getDimension(R.dimen._55sdp).toInt()

        if (listPets.size < 5) {
            params.setMargins(margin55, 0, margin55, 0)
            binding.fancyCoverFlow.setLayoutParams(params)
        }
        binding.fancyCoverFlow.setCallbackDuringFling(false)
        binding.fancyCoverFlow.setUnselectedAlpha(1.0f)
        binding.fancyCoverFlow.setUnselectedSaturation(1.0f)
        binding.fancyCoverFlow.setUnselectedScale(0.5f)
        binding.fancyCoverFlow.setSpacing(0)
        binding.fancyCoverFlow.setPadding(0, 0, 0, 5)
        binding.fancyCoverFlow.setMaxRotation(0)
        binding.fancyCoverFlow.setScaleDownGravity(0.5f)
        binding.fancyCoverFlow.setActionDistance(Int.MAX_VALUE)

        // With three or more pets the adapter repeats them and starts in the middle of the range:
        // 4 pets give 4 * 1000 / 2 = 2000, and 2000 % 4 = 0, the first pet. With one or two pets
        // it starts at the last index, size - 1, so a single pet starts at 0.
        if (listPets.size >= 3) {
            isInfinite = true
            currrentPosition = listPets.size * 1000 / 2
        } else {
            isInfinite = false
            currrentPosition = listPets.size - 1
        }

        // In add mode, each pet's flag is set by comparing its index with the start position. In
        // edit mode, the pet flagged by callGetFeedDetails decides the position instead.
        if (feedID == 0) {
            for (i in 0 until listPets.size) {
                listPets[i]!!.setSelected(i == currrentPosition)
            }
        } else {
            val s = listPets.size
            for (i in 0 until s) {
                val pet: Pet = listPets[i]!!
                if (pet.isSelected()) {
                    currrentPosition = i % listPets.size
                }
            }
        }

        // The adapter reads the same listPets, so flag changes show after notifyDataSetChanged.
        val petPostCoverflowAdapter = PetPostCoverflowAdapter(listPets, isInfinite, this)
        binding.fancyCoverFlow.setAdapter(petPostCoverflowAdapter)
        binding.fancyCoverFlow.setSelection(currrentPosition, true)
        listPets.get(0)!!.setSelected(true)
        petPostCoverflowAdapter.notifyDataSetChanged()
        binding.fancyCoverFlow.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
                // The adapter position is reduced to a pet index: 2001 with 4 pets gives 1. That
                // pet becomes the only flagged one, which is what validate and the Post handlers
                // read.
                currrentPosition = if (isInfinite) position % listPets.size else position
                for (i in listPets.indices)
                    listPets[i]!!.setSelected(i == currrentPosition)
                petPostCoverflowAdapter.notifyDataSetChanged()
                Utility.log("actual pos", "" + currrentPosition)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        })
    }

    /**
     * Finishes the screen and plays the slide-out animation.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out)
    }

    /**
     * Handles clicks sent here from setLayoutView and from the header views. Any view not listed
     * falls through to the base activity's handler.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.imgTopMap -> {
                // Friends are fetched only while listFriends is empty. Later taps open
                // TagFriendsActivity with the list already held, including its checked flags. Only
                // the fetch path also passes selectedUsers.
                if (listFriends.size == 0) callGetFriends() else {
                    val intent = Intent(this@AddPostActivity, TagFriendsActivity::class.java)
                    intent.putExtra("friendList", listFriends as Serializable?)
                    intent.putExtra("from", 1)
                    startActivityForResult(intent, REQUEST_FRIEND)
                    overridePendingTransition(0, 0)
                }
            }
            R.id.imgAddCamera -> {
                // On Lollipop and above, four permissions are requested, and the camera opens only
                // if the first result, for CAMERA, is granted. Older versions open the camera
                // directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    val permissions = arrayOf(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.RECORD_AUDIO
                    )
                    PermissionManagerInstance(this).requestForPermissions(permissions) { requestCode, grantResults, permissionResults ->
                        if (grantResults[0] == Permission.GRANTED) {
                            launchIntent()
                        }
                    }
                } else {
                    launchIntent()
                }
            }
            R.id.lnrPostType -> showPostTypeDialog(binding.lnrPostType)
            R.id.imgTopCamera -> finish().also { overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out) }
            // Same submit flow as the Post button's listener, except that a photo's stored path is
            // used directly as a file path rather than through Uri.parse, and the button is not
            // disabled.
            R.id.txtPost -> {
                if (validate()) {

                    listUpload.clear()
                    count = 0
                    totalSize = 0
                    for (i in listPostData.indices) {
                        if (TextUtils.isEmpty(listPostData[i].getFeedUrl())) {
                            if (listPostData[i].getMediaType() == 0) {
                                try {
                                    val file = File(listPostData[i].getFeed_photo())
                                    totalSize += file.length()
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }

                                val model = UploadModel()
                                model.setDirName("feed_pics")
                                model.setImagePath(listPostData[i].getFeed_photo())
                                model.setPositionInList(i)
                                model.setModelName("FeedPics")
                                model.setUploadType(0)
                                listUpload.add(model)
                            } else {
                                try {
                                    val file = File(listPostData[i].getFeed_video())
                                    totalSize += file.length()
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }

                                val model = UploadModel()
                                model.setDirName("feed_video")
                                model.setImagePath(listPostData[i].getFeed_video())
                                model.setPositionInList(i)
                                model.setModelName("FeedPics")
                                model.setUploadType(2)
                                listUpload.add(model)

                                try {
                                    val file = File(listPostData[i].getThumb_photo())
                                    totalSize += file.length()
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                val model1 = UploadModel()
                                model1.setDirName("thumb_photo")
                                model1.setImagePath(listPostData[i].getThumb_photo())
                                model1.setPositionInList(i)
                                model1.setModelName("FeedPics")
                                model1.setUploadType(4)
                                listUpload.add(model1)
                            }
                        }
                    }

                    if (!TextUtils.isEmpty(soundPath) && !soundPath.startsWith("http")) {
                        try {
                            val file = File(soundPath)
                            totalSize += file.length()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        val model = UploadModel()
                        model.setDirName("feed_sound")
                        model.setImagePath(soundPath)
                        model.setPositionInList(0)
                        model.setModelName("pet")
                        model.setUploadType(3)
                        listUpload.add(model)
                    }

                    var petID = 0
                    val s = listPets.size
                    for (i in 0 until s) {
                        val pet: Pet = listPets[i]!!
                        if (pet.isSelected()) {
                            petID = pet.getPet_id()
                        }
                    }

                    val gson = Gson()
                    val listData = gson.toJson(listPostData)
                    val uploadListJson: String = gson.toJson(listUpload)
                    val obj = AddFeedPostServiceData()
                    obj.setUser_id(loginUserId)
                    obj.setFeed_id(feedID)
                    obj.setPet_id(petID)
                    obj.setDescription(binding.edtDesc.getText().toString().trim { it <= ' ' })
                    obj.setFeed_type(postType)
                    obj.setTags(friendid)
                    obj.setLocation(currentAddress)
                    obj.setShow_on_map(showOnMap)
                    obj.setFeed_pics(listData)
                    obj.setSound_file(if (!TextUtils.isEmpty(soundPath) && !soundPath.contains("http")) soundPath else "")
                    obj.setDeleted_feed_pics(TextUtils.join(",", deletedMediaList))
                    obj.setTotalSize(totalSize)

                    val jsonInString = gson.toJson(obj)
                    // Stores the request and the upload list as one row off the main thread, then
                    // leaves for the feed list in the same way as the listener in setLayoutView.
                    object : AsyncTask<Void?, Void?, Void?>() {
                        override fun doInBackground(vararg voids: Void?): Void? {
                            val appDatabase: AppDatabase = AppDatabase.getInstance(applicationContext)
                            val addPost = AddPost(1,jsonInString,uploadListJson)
                            appDatabase.addPostDao().insert(addPost)
                            return null
                        }

                        override fun onPostExecute(aVoid: Void?) {
                            super.onPostExecute(aVoid)
                            if (isMyServiceRunning(MyServiceUpload::class.java)){
                                BaseActivity.pendingPostCount++
                            }
                            if (!Utility.isNetworkAvailable(this@AddPostActivity)) {
                                showNetworkFailAlertService()
                                Handler().postDelayed({
                                    val intent =
                                        Intent(this@AddPostActivity, FeedListActivity::class.java)
                                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                    startActivity(intent)
                                    finish()
                                    overridePendingTransition(
                                        R.anim.slide_left_in,
                                        R.anim.slide_right_out
                                    )
                                }, 1500)
                            }else{
                                val intent =
                                    Intent(this@AddPostActivity, FeedListActivity::class.java)
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                startActivity(intent)
                                finish()
                                overridePendingTransition(
                                    R.anim.slide_left_in,
                                    R.anim.slide_right_out
                                )
                            }

                        }
                    }.execute()
                }
            }
            // Flips showOnMap between 0 and 1 and swaps the switch image to match. While it is 1,
            // validate requires a location fix.
            R.id.imgLocationSwitch -> {
                if (showOnMap == 1) {
                    showOnMap = 0
                    binding.imgLocationSwitch.setImageResource(R.drawable.ic_toggleoff)
                } else {
                    showOnMap = 1
                    binding.imgLocationSwitch.setImageResource(R.drawable.ic_toggleon)
                }

            }
            // When a sound exists, tapping the icon plays it.
            R.id.imgSound -> if (soundPath.length > 0) {
                playAudio(soundPath, binding.imgSound)
            } else {
                if (lnrUploadPetSound != null)
                    lnrUploadPetSound!!.performClick()
            }
            R.id.lnrUploadPetSound, R.id.imgSound2 -> {
                // If both permissions are already granted, the recorder opens directly. Otherwise
                // the request callback opens it once the microphone is granted.
                if (mPermissionManagerInstance.checkPermission(Manifest.permission.RECORD_AUDIO) && mPermissionManagerInstance.checkPermission(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                ) {
                    // The recorder receives its folder, a new file name built from the current
                    // time in milliseconds, and the current sound path when there is one. Its
                    // result returns under request code 4.
                    val intent = Intent(mActivity, AddAudioActivity::class.java)
                    intent.putExtra("FOLDER_NAME", "/SOUND")
                    intent.putExtra("SOUND_FILE_NAME", "Pet_Sound" + Date().time + ".wav")
                    if (soundPath.length > 0) {
                        intent.putExtra("SOUND_PATH", soundPath)
                    }
                    startActivityForResult(intent, 4)
                    overridePendingTransition(0, 0)
                } else {
                    mPermissionManagerInstance.requestForPermissions(
                        arrayOf(
                            Manifest.permission.RECORD_AUDIO,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                    ) { requestCode, grantResults, permissionResults ->
                        if (mPermissionManagerInstance.checkPermission(Manifest.permission.RECORD_AUDIO)) {
                            val intent = Intent(mActivity, AddAudioActivity::class.java)
                            intent.putExtra("FOLDER_NAME", "/SOUND")
                            intent.putExtra("SOUND_FILE_NAME", "Pet_Sound" + Date().time + ".wav")
                            if (soundPath.length > 0) {
                                intent.putExtra("SOUND_PATH", soundPath)
                            }
                            startActivityForResult(intent, 4)
                            overridePendingTransition(0, 0)
                        }
                    }
                }
            }
            else -> super.onClick(v)
        }
    }

    /**
     * Checks in a fixed order and stops at the first failure with a single alert: a non-blank
     * description, a location fix when showOnMap is 1, a flagged pet for user types 1 and 3, and
     * at least one media item. Example: an empty description with no media shows only the
     * description alert. Other user types may post without a pet.
     */
    private fun validate(): Boolean {

        var isValid = false
        val s = listPets.size
        for (i in 0 until s) {
            val pet: Pet = listPets[i]!!
            if (pet.isSelected()) {
                isValid = true
                break
            }
        }
        if (binding.edtDesc.getText().toString().trim { it <= ' ' }.length == 0) {
            showInfoAlert(getString(R.string.please_write_about_your_post))
            return false
        } else if (Utility.currentLocation == null && showOnMap == 1) {
            showInfoAlert(getString(R.string.please_enable_location_access))
            return false
        } else if ((userData.getUser_type() == 3 || userData.getUser_type() == 1) && !isValid) {
            showInfoAlert(getString(R.string.pet_select))
            return false
        } else if (listPostData.size == 0) {
            showInfoAlert(getString(R.string.please_attach_atleast_one_photo))
            return false
        }
        return true
    }

    /**
     * path is the last camera result. fromMEDIA is its TYPE extra, which onActivityResult keeps
     * for the crop result that follows.
     */
    var path: String = ""
    var fromMEDIA = 0
    /**
     * CameraActivity answers under REQUEST_PICK_CAMERA_IMAGE with the PATH and TYPE extras that
     * onActivityResult reads.
     */
    fun launchIntent() {
        startActivityForResult(Intent(this, CameraActivity::class.java), REQUEST_PICK_CAMERA_IMAGE)
    }
    /**
     * The crop screen's result code is handled before the request-code switch, for any request
     * code. The "data" path is added using the fromMEDIA left over from the camera result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == ImageCropActivity.REQUEST_CROP_IMAGE) {
            Utility.log("soundPath outside")
            if (data != null) {
                Utility.log("soundPath inside")
                // By this point fromMEDIA is 0 for a photo from either source, so the cropped
                // result is added as a photo.
                addImage(data.getStringExtra("data").toString(), fromMEDIA)

            } else {
                Utility.showToast("data null")
            }

        }

        when (requestCode) {
            // 4 is the audio recorder's request code. The returned file path replaces soundPath
            // and swaps the sound icons.
            4 -> {
                if (resultCode == Activity.RESULT_OK) {
                    soundPath =
                        data?.extras?.getString("INTENT_AUDIO_FILE").toString()
                    Utility.log("soundPath $soundPath")
                    loadPetSound(soundPath)
                }
            }
            // The returned list carries each friend's checked flag, and friendsId rebuilds
            // friendid from it.
            REQUEST_FRIEND -> {
                if (resultCode == Activity.RESULT_OK) {
                    listFriends =
                        data?.getSerializableExtra("friendList") as ArrayList<OtherUserData?>
                    friendsId()
                }
            }
            // TYPE 0 is a URI string sent to the crop screen unchanged. TYPE 3 is a file path
            // turned into a file URI first; fromMEDIA is then reset to 0 so the crop result is
            // added as a photo. TYPE 1 is a video, added at once without cropping. The crop screen
            // is started with request code 3, which is caught by the result-code check above.
            REQUEST_PICK_CAMERA_IMAGE -> if (resultCode == Activity.RESULT_OK) {
                path = data?.getStringExtra("PATH").toString()
                fromMEDIA = data?.getIntExtra("TYPE", 0)!!
                if (fromMEDIA == 0) {
                    val intent = Intent(mActivity, ImageCropActivity::class.java)
                    intent.putExtra("data", Uri.parse(path).toString())
                    startActivityForResult(intent, 3)
                } else if (fromMEDIA == 3) {
                    val intent = Intent(mActivity, ImageCropActivity::class.java)
                    intent.putExtra("data", Uri.fromFile(File(path)).toString())
                    startActivityForResult(intent, 3)
                    fromMEDIA = 0
                } else if (fromMEDIA == 1) {
                    addImage(path, fromMEDIA)
                }
            }
        }
    }

    /**
     * Shows the play icon when a sound exists and the record icon otherwise, so exactly one of the
     * two is visible.
     */
    private fun loadPetSound(soundPath: String) {
        if (soundPath.length > 0) {
            binding.imgSound.visibility = View.VISIBLE
            binding.imgSound2.visibility = View.GONE
        } else {
            binding.imgSound.visibility = View.GONE
            binding.imgSound2.visibility = View.VISIBLE
        }
    }

    /**
     * from 1 makes a video entry: a full-screen thumbnail is saved as JPEG at quality 80 under the
     * app's Thumb folder as THUMB_<millis>.jpg, and it serves as both thumbnail and display image.
     * Any other value makes a photo entry whose path is both the feed photo and the display photo.
     */
    private fun addImage(path: String, from: Int) {
        Utility.log("Media path", path)
        Utility.log("from", "" + from)
        val postData = PostData()
        postData.setMediaType(from)
        if (from == 1) {
            val bmThumbnail : Bitmap? =
                ThumbnailUtils.createVideoThumbnail(path, MediaStore.Video.Thumbnails.FULL_SCREEN_KIND)
            Utility.log("bmThumbnail", "" + bmThumbnail)
            val name = "THUMB_" + Date().time + ".jpg"
            val dest = File(Utility.getAppStorageFile(this, "/Thumb"), name)
            var out: OutputStream? = null
            try {
                out = FileOutputStream(dest)
                bmThumbnail!!.compress(Bitmap.CompressFormat.JPEG, 80, out)
                out.flush()
                out.close()
            } catch (e: Exception) {
                e.printStackTrace()
                try { out?.close() } catch (ignored: IOException) { }
                Utility.hideProgress()
            }
            postData.setThumb_photo(dest.absolutePath)
            postData.setDisplay_photo(dest.absolutePath)
            postData.setFeed_video(path)
            postData.setFeed_photo("")
        } else {
            postData.setThumb_photo("")
            postData.setFeed_video("")
            postData.setFeed_photo(path)
            postData.setDisplay_photo(path)
        }

        // Only the first item added to an empty list is marked as the main item.
        if (listPostData.size == 0) {
            postData.set_main(1)
        }
        listPostData.add(postData)
        fillPostMedia()
    }

    /**
     * The adapter is created once around listPostData. Later calls notify it and jump to the last
     * page, where the newest item is.
     */
    private fun fillPostMedia() {
        if (postImagePagerAdapter == null) {
            postImagePagerAdapter = PostImagePagerAdapter(this@AddPostActivity, listPostData)
            binding.viewPagerImages.setAdapter(postImagePagerAdapter)
        } else {
            postImagePagerAdapter!!.notifyDataSetChanged()
            // An empty list gives index -1 here.
            binding.viewPagerImages.setCurrentItem(listPostData.size - 1)
        }
    }

    /**
     * Offline, only an alert is shown. On status 1 the list is stored in listFriends, and
     * TagFriendsActivity opens with it and with selectedUsers, returning under REQUEST_FRIEND.
     * Another status or an HTTP error shows a message, and a network failure only hides the
     * progress.
     */
    fun callGetFriends() {
        try {
            if (!Utility.isNetworkAvailable(this)) {
                showNetworkFailAlert()
            } else {
                Utility.showProgress(this)
                val caller = WebServiceCaller.getClient()
                var call: Call<GetFriendsRequestResponse>? = null
                if (caller != null) {
                    call = caller.getFriends(loginUserId)
                }
                if (call != null) {
                    call!!.enqueue(object : Callback<GetFriendsRequestResponse?> {
                        override fun onResponse(
                            call: Call<GetFriendsRequestResponse?>,
                            response: Response<GetFriendsRequestResponse?>
                        ) {
                            Utility.hideProgress()
                            if (response.isSuccessful) {
                                val friendsRequestResponse = response.body()
                                if (friendsRequestResponse != null && friendsRequestResponse.getStatus() == 1) {
                                    listFriends = friendsRequestResponse.getData()
                                    val intent = Intent(
                                        this@AddPostActivity,
                                        TagFriendsActivity::class.java
                                    )
                                    intent.putExtra("friendList", listFriends as Serializable?)
                                    intent.putExtra("selectedUsers", selectedUsers as Serializable?)
                                    intent.putExtra("from", 1)
                                    startActivityForResult(intent, REQUEST_FRIEND)
                                    overridePendingTransition(0, 0)
                                } else showErrorAlert(friendsRequestResponse?.getMessage())
                            } else showErrorAlert(response.message())
                        }

                        override fun onFailure(
                            call: Call<GetFriendsRequestResponse?>,
                            t: Throwable
                        ) {
                            Utility.hideProgress()
                            Utility.log("on failure", "on failure")
                        }
                    })
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Utility.hideProgress()
        }
    }

    /**
     * A new popup is inflated on every call and shown just below the given view. Picking an option
     * sets postType to 1 or 2, refreshes the label and closes the popup.
     */
    fun showPostTypeDialog(view: View) {
        try {
            val inflater =
                getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val popupView = inflater.inflate(R.layout.popup_post_type, null, false)
            val popUp = PopupWindow(
                popupView,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                false
            )
            if (popUp.isShowing) {
                popUp.dismiss()
            }

            val lnrPublic = popupView.findViewById<LinearLayout>(R.id.lnrPublic)
            val lnrFriend = popupView.findViewById<LinearLayout>(R.id.lnrFriend)
            lnrPublic.setOnClickListener(View.OnClickListener {
                postType = 1
                setPostType()
                popUp.dismiss()
            })
            lnrFriend.setOnClickListener(View.OnClickListener {
                postType = 2
                setPostType()
                popUp.dismiss()
            })
            // The popup is focusable and outside-touchable, and a background drawable is set, so a
            // tap outside it closes it.
            popUp.setOutsideTouchable(true)
            popUp.setFocusable(true)
            popUp.setBackgroundDrawable(BitmapDrawable())
            popUp.getContentView().measure(
                View.MeasureSpec.UNSPECIFIED,
                View.MeasureSpec.UNSPECIFIED
            )
            popUp.showAsDropDown(
                view,
                0,
                0
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Receives the item and its pager index. Only server media is recorded for deletion, by
     * tempId; a local item simply leaves the list. removeAt uses the index directly, so it must
     * match listPostData, and an index out of range throws.
     */
    fun onCloseImageClick(postData: PostData, position: Int) {
        if (!TextUtils.isEmpty(postData.getFeedUrl())) deletedMediaList.add(postData.getTempId())
        listPostData.removeAt(position)
        if (postImagePagerAdapter != null) postImagePagerAdapter!!.notifyDataSetChanged()
    }

    /**
     * Byte total of the files queued by the last submit, stored in the request as totalSize.
     */
    var totalSize: Long = 0

    /**
     * Uploads one entry to the awsData bucket as a public-read object, picking folder and name by
     * type: 2 is a video (.mp4), 3 a sound (.wav), 4 a thumbnail (.jpg), and anything else a feed
     * picture (.jpg). On completion the item's path in listPostData, or soundPath, becomes the
     * uploaded name. Offline, it stops with an alert.
     */
    internal fun uploadImage(uploadModel: UploadModel) {
        try {
            if (!Utility.isNetworkAvailable(this)) {
                showNetworkFailAlert()
                Utility.hideProgress()
            } else {
                val selected_img_arry_path: String
                val directoryForUpload: String
                val fileName: String
                if (uploadModel.getUploadType() == 2) {
                    directoryForUpload = awsData!!.getFolderFeedvideo()
                    selected_img_arry_path = uploadModel.getImagePath()
                    fileName = Utility.generateFileName("Feed_Video") + ".mp4"
                } else if (uploadModel.getUploadType() == 3) {
                    directoryForUpload = awsData!!.getFolderFeedsound()
                    selected_img_arry_path = uploadModel.getImagePath()
                    fileName = Utility.generateFileName("Feed_Audio") + ".wav"
                } else if (uploadModel.getUploadType() == 4) {
                    directoryForUpload = awsData!!.getFolderThumb()
                    selected_img_arry_path = uploadModel.getImagePath()
                    fileName = Utility.generateFileName("Feed_Image") + ".jpg"
                } else {
                    directoryForUpload = awsData!!.getFolderFeedpic()
                    selected_img_arry_path = uploadModel.getImagePath()
                    fileName = Utility.generateFileName("Feed_Image") + ".jpg"
                }

                // A new TransferUtility is obtained for every file.
                transferUtility = AmazonUtil.getTransferUtility(this, awsData)
                val file = File(selected_img_arry_path)
                imgObserver = transferUtility?.upload(
                    awsData?.getBucketName(),
                    directoryForUpload + "/" + fileName,
                    file,
                    CannedAccessControlList.PublicRead
                )

                // Only the current transfer is tracked, starting at 0 bytes.
                progressMap.clear()
                progressMap.put("" + imgObserver?.id, java.lang.Long.valueOf(0))

                imgObserver?.setTransferListener(object : TransferListener {
                    override fun onStateChanged(id: Int, state: TransferState) {
                        if (TransferState.COMPLETED == state) {
                            Utility.log("Completed", "Completed")
                            if (uploadModel.getUploadType() == 0) {
                                listPostData[uploadModel.getPositionInList()].setFeed_photo(fileName)
                            } else if (uploadModel.getUploadType() == 4) {
                                listPostData[uploadModel.getPositionInList()].setThumb_photo(fileName)
                            } else if (uploadModel.getUploadType() == 1) {
                                listPostData[uploadModel.getPositionInList()].setFeed_photo(fileName)
                            } else if (uploadModel.getUploadType() == 2) {
                                listPostData[uploadModel.getPositionInList()].setFeed_video(fileName)
                            } else if (uploadModel.getUploadType() == 3) {
                                soundPath = fileName
                            }
                            // Each completion advances the chain. With three entries, completions
                            // raise count to 1 and then 2, starting entries 1 and 2; the third
                            // makes count 3 and calls callAddPost.
                            count++
                            if (count == listUpload.size) {
                                callAddPost()
                            } else if (count < listUpload.size) {
                                uploadImage(listUpload.get(count))
                            }
                        }
                    }

                    override fun onProgressChanged(
                        id: Int,
                        bytesCurrent: Long,
                        bytesTotal: Long
                    ) {
                        // The percentage is computed in floating point: 512 of 2048 bytes gives
                        // 25. With bytesTotal 0 the division gives NaN or infinity, which toInt
                        // turns into 0 or Int.MAX_VALUE. The value is only logged.
                        val per =
                            java.lang.Float.valueOf(bytesCurrent.toFloat() / bytesTotal.toFloat() * 100).toInt()

                        Log.d(
                            "MainActivity",
                            "   ID:$id   bytesCurrent: $bytesCurrent   bytesTotal: $bytesTotal $per%"
                        )
                    }

                    // An error only hides the progress. count does not advance, so later entries
                    // are never started and callAddPost is not reached.
                    override fun onError(id: Int, ex: Exception) {
                        Utility.hideProgress()
                    }
                })

                // The state is also checked right after the listener is attached, which covers a
                // transfer already reported as complete. For a video, this branch also clears the
                // thumbnail and display paths.
                if (TransferState.COMPLETED == imgObserver?.state) {
                    Utility.log("Completed", "Completed")
                    if (uploadModel.getUploadType() == 0) {
                        listPostData[uploadModel.getPositionInList()].setFeed_photo(fileName)
                    } else if (uploadModel.getUploadType() == 4) {
                        listPostData[uploadModel.getPositionInList()].setThumb_photo(fileName)
                    } else if (uploadModel.getUploadType() == 1) {
                        listPostData[uploadModel.getPositionInList()].setFeed_photo(fileName)
                    } else if (uploadModel.getUploadType() == 2) {
                        listPostData[uploadModel.getPositionInList()].setThumb_photo("")
                        listPostData[uploadModel.getPositionInList()].setDisplay_photo("")
                        listPostData[uploadModel.getPositionInList()].setFeed_video(fileName)
                    } else if (uploadModel.getUploadType() == 3) {
                        soundPath = fileName
                    }
                    count++
                    if (count == listUpload.size) {
                        callAddPost()
                    } else if (count < listUpload.size) {
                        uploadImage(listUpload.get(count))
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Utility.hideProgress()
        }
    }

    /**
     * Sends the add-post request with only the media added on this device. Server media already
     * exists and stays unless it is listed in deleted_feed_pics. Latitude and longitude come from
     * Utility.currentLocation. On status 1 the screen moves to the feed list in a cleared task;
     * other outcomes show a message or only hide the progress.
     */
    internal fun callAddPost() {
        try {
            if (!Utility.isNetworkAvailable(this)) {
                showNetworkFailAlert()
                Utility.hideProgress()
            } else {
                val caller = WebServiceCaller.getClient()

                val temp = ArrayList<PostData>()

                // Entries with an empty feedUrl are the new media, whose paths uploadImage has
                // replaced with uploaded names.
                for (i in listPostData.indices) {
                    if (TextUtils.isEmpty(listPostData[i].getFeedUrl())) {
                        temp.add(listPostData[i])
                    }
                }

                val gson = Gson()
                val listData = gson.toJson(temp)
                Utility.log("Send pet info $listData")
                var petID = 0
                val s = listPets.size
                for (i in 0 until s) {
                    val pet: Pet = listPets[i]!!
                    if (pet.isSelected()) {
                        petID = pet.getPet_id()
                    }
                }
                Utility.log("DELETE LIST " + TextUtils.join(",", deletedMediaList))
                var call: Call<SuccessRequestResponse>? = null
                if (caller != null) {
                    // The sound is sent only as a local path or an uploaded name; a value
                    // containing http is sent as an empty string.
                    call = caller.addPost(
                        loginUserId,
                        feedID,
                        petID,
                        binding.edtDesc.getText().toString().trim { it <= ' ' },
                        postType,
                        friendid,
                        currentAddress,
                        Utility.currentLocation.latitude.toString() + "",
                        Utility.currentLocation.longitude.toString() + "",
                        showOnMap,
                        listData,
                        1,
                        if (!TextUtils.isEmpty(soundPath) && !soundPath.contains("http")) soundPath else "",
                        TextUtils.join(",", deletedMediaList),
                        1
                    )
                }
                if (call != null) {
                    call.enqueue(object : Callback<SuccessRequestResponse?> {
                        override fun onResponse(
                            call: Call<SuccessRequestResponse?>,
                            response: Response<SuccessRequestResponse?>
                        ) {
                            if (response.isSuccessful) {
                                Utility.hideProgress()
                                val matchResponce = response.body()
                                if (matchResponce != null && matchResponce.getStatus() == 1) {
                                    val intent = Intent(
                                        this@AddPostActivity,
                                        FeedListActivity::class.java
                                    )
                                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                    startActivity(intent)
                                    finish()
                                    overridePendingTransition(
                                        R.anim.slide_left_in,
                                        R.anim.slide_right_out
                                    )
                                } else {
                                    showErrorAlert(matchResponce?.getMessage())
                                }
                            } else {
                                showErrorAlert(response.message())
                                Utility.hideProgress()
                            }
                        }

                        override fun onFailure(call: Call<SuccessRequestResponse?>, t: Throwable) {
                            Utility.hideProgress()
                            Utility.log("on failure", "on failure")
                        }
                    })
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Utility.hideProgress()
        }
    }

    /**
     * Stores each fix in Utility.currentLocation, where validate and callAddPost read it, and
     * starts a new geocoding task for every fix.
     */
    override fun handleNewLocation(location: Location) {
        Utility.currentLocation = location
        getAddressForLocation(location.latitude, location.longitude).execute()
    }

    /**
     * Stops location updates before the activity is torn down.
     */
    override fun onDestroy() {
        if (locationProvider != null) locationProvider!!.disconnect()
        super.onDestroy()
    }

    /**
     * Turns the coordinates into currentAddress on a background thread, using the platform
     * Geocoder with at most one result. The available parts (address line, locality, admin area,
     * country, postal code) are each appended with a trailing space, and missing parts are
     * skipped.
     */
    private inner class getAddressForLocation(var latitude: Double, var longitude: Double) :
        AsyncTask<Void, Void, Void>() {
        /**
         * Set only when the Geocoder throws IOException.
         */
        private var geocodeFailed = false
        override fun doInBackground(vararg params: Void?): Void? {
            try {
                val geocoder = Geocoder(this@AddPostActivity, Locale.getDefault())

                var addresses: MutableList<Address>? = null
                val addressBuilder = StringBuilder()
                addresses = geocoder.getFromLocation(
                    latitude,
                    longitude,
                    1
                )
                if (addresses != null && addresses.size > 0) {
                    val fetchedAddress1 = addresses!![0].getAddressLine(0)
                    if (fetchedAddress1 != null) addressBuilder.append(fetchedAddress1 + " ")
                    val fetchedAddress2 = addresses!![0].getLocality()
                    if (fetchedAddress2 != null) addressBuilder.append(fetchedAddress2 + " ")
                    val fetchedAddress3 = addresses!![0].getAdminArea()
                    if (fetchedAddress3 != null) addressBuilder.append(fetchedAddress3 + " ")
                    val fetchedAddress4 = addresses!![0].getCountryName()
                    if (fetchedAddress4 != null) addressBuilder.append(fetchedAddress4 + " ")
                    val fetchedAddress5 = addresses!![0].getPostalCode()
                    if (fetchedAddress5 != null) addressBuilder.append(fetchedAddress5 + " ")
                    currentAddress = addressBuilder.toString()
                }
            } catch (ioException: IOException) {
                ioException.printStackTrace()
                geocodeFailed = true
            }
            return null
        }

        override fun onPostExecute(aVoid: Void?) {
            super.onPostExecute(aVoid)
            // Falls back to the map web service after an IOException, or while currentAddress is
            // still empty.
            if (geocodeFailed || currentAddress == null || currentAddress.equals(
                    "",
                    ignoreCase = true
                )
            ) {
                showLocation(LatLng(latitude, longitude))
            }
        }
    }

    /**
     * Asks the map web service to resolve the coordinates. When the status is OK and there is at
     * least one result, the first formatted_address becomes currentAddress; otherwise
     * currentAddress keeps its previous value. Offline, only an alert is shown.
     */
    private fun showLocation(latLng: LatLng) {
        if (!Utility.isNetworkAvailable(this)) {
            showInfoAlert(resources.getString(R.string.no_internet_connection))
        } else {
            val caller = WebServiceCaller.getMapClient()
            // The coordinates are joined as "latitude,longitude", for example "12.5,77.6".
            val location = (latLng.latitude.toString() + "" + ","
                    + latLng.longitude)
            var call: Call<MapRequestResponse>? = null
            if (caller != null) {
                call = caller.MapData(location)
            }
            if (call != null) {
                call.enqueue(object : Callback<MapRequestResponse?> {
                    override fun onResponse(
                        call: Call<MapRequestResponse?>,
                        response: Response<MapRequestResponse?>
                    ) {
                        if (response.isSuccessful) {
                            val mapRequestResponse = response.body()
                            if (mapRequestResponse?.getStatus()
                                    .equals("OK", ignoreCase = true)
                            ) {
                                // A body that is null at this point makes the !! throw inside the
                                // callback.
                                if (mapRequestResponse?.getResults()?.size!! > 0) {
                                    try {
                                        val add =
                                            mapRequestResponse!!.getResults().get(0)
                                                .getFormatted_address()
                                        currentAddress = add
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                        } else {
                            Utility.hideProgress()
                        }
                    }

                    override fun onFailure(call: Call<MapRequestResponse?>, t: Throwable) {
                        t.printStackTrace()
                        Utility.hideProgress()
                    }
                })
            }
        }
    }

    /**
     * Request codes for startActivityForResult. The recorder and the crop screen use the literals
     * 4 and 3 instead.
     */
    companion object {
        const val REQUEST_FRIEND = 1
        const val REQUEST_PICK_CAMERA_IMAGE = 2
    }

    /**
     * Comma-separated user ids of the tagged friends, sent as tags.
     */
    var friendid = ""
    /**
     * Rebuilds friendid from scratch, using the checked friends in list order. Friends 7 and 12
     * checked give "7,12"; none checked gives an empty string.
     */
    fun friendsId() {
        friendid = ""
        for (i in listFriends.indices) {
            if (listFriends[i]!!.isChecked()) {
                friendid = if (friendid.isEmpty()) listFriends.get(i)!!.getUser_id().toString() + ""
                else friendid + "," + listFriends.get(i)!!.getUser_id()
            }
        }
    }

    /**
     * Shows four prompts in sequence: the description box, the tag icon in the header, the
     * post-type row and the camera button. Touches outside each prompt are captured.
     */
    fun showAddPostPrompt() {
        Utility.hideKeyBoard(mActivity)
        val mavenProMedium = ResourcesCompat.getFont(mActivity, R.font.mavenpro_medium)

        MaterialTapTargetSequence()
            .addPrompt(
                MaterialTapTargetPrompt.Builder(this)
                    .setFocalColour(ContextCompat.getColor(mActivity, R.color.transparent))
                    .setTarget(binding.edtDesc)
                    .setSecondaryTextTypeface(mavenProMedium)
                    .setPromptFocal(RectanglePromptFocal())
                    .setBackgroundColour(
                        ContextCompat.getColor(
                            mActivity,
                            R.color.prompt_background
                        )
                    )
                    .setPromptBackground(FullscreenPromptBackground())
                    .setSecondaryText(getResources().getString(R.string.add_post_write_desc))
                    .setAnimationInterpolator(LinearOutSlowInInterpolator())
                    .setCaptureTouchEventOutsidePrompt(true)
                    .create()
            )
            .addPrompt(
                MaterialTapTargetPrompt.Builder(this)
                    .setFocalColour(ContextCompat.getColor(mActivity, R.color.transparent))
                    .setBackgroundColour(ContextCompat.getColor(mActivity, R.color.app_blue))
                    .setTarget(imgTopMap)
                    .setSecondaryTextTypeface(mavenProMedium)
                    .setSecondaryText(
                        getResources().getString(R.string.add_post_tag_desc))
                    .setCaptureTouchEventOutsidePrompt(true)
            )
            .addPrompt(
                MaterialTapTargetPrompt.Builder(this)
                    .setFocalColour(ContextCompat.getColor(mActivity, R.color.transparent))
                    .setPromptFocal(RectanglePromptFocal())
                    .setBackgroundColour(
                        ContextCompat.getColor(
                            mActivity,
                            R.color.prompt_background
                        )
                    )
                    .setPromptBackground(FullscreenPromptBackground())
                    .setTarget(findViewById<View>(R.id.lnrPostType))
                    .setSecondaryTextTypeface(mavenProMedium)
                    .setSecondaryText(
                        getResources().getString(R.string.add_post_privacy_desc)
                    )
                    .setCaptureTouchEventOutsidePrompt(true)
            )
            .addPrompt(
                MaterialTapTargetPrompt.Builder(this)
                    .setTarget(binding.imgAddCamera)
                    .setFocalColour(ContextCompat.getColor(mActivity, R.color.transparent))
                    .setBackgroundColour(
                        ContextCompat.getColor(
                            mActivity,
                            R.color.prompt_background
                        )
                    )
                    .setPromptBackground(FullscreenPromptBackground())
                    .setSecondaryText(getResources().getString(R.string.add_post_add_image_desc))
                    .setAnimationInterpolator(LinearOutSlowInInterpolator())
                    .setSecondaryTextTypeface(mavenProMedium)
                    .setCaptureTouchEventOutsidePrompt(true)
            )
            .setSequenceCompleteListener {
                // The flag is stored only when the whole sequence completes, which stops
                // initialization from showing the walkthrough again.
                SharedPreferenceUtil.putValue("add_post_walkthrough", true)
            }
            .show()
    }
}
