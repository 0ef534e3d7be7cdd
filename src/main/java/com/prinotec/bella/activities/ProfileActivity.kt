/*
 * Shows one user's profile, either the signed-in user's own or another user's, and lets the owner
 * change the profile photo, banner and gallery pictures while other viewers can follow, unfollow,
 * block or unblock. Every post-resume reloads the profile through getProfile into profileResult,
 * and the view handlers read that field, so most actions assume a load has already succeeded.
 * Photo and banner changes run from a chooser dialog to the camera or a picker, then the crop
 * screen, an S3 upload, and finally updateOrgGallery. Gallery pictures are uploaded one at a time
 * and then sent together in a single updateOrgGallery call. Uploaded file names wait in
 * sendUserProfile, sendBannerProfile and sendUserPicsList, and every updateOrgGallery request
 * carries all three.
 */
package com.prinotec.bella.activities

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState.COMPLETED
import com.amazonaws.services.s3.model.CannedAccessControlList
import com.bumptech.glide.Glide
import com.github.zawadz88.materialpopupmenu.popupMenu
import com.google.gson.Gson
import com.nguyenhoanglam.imagepicker.model.Image
import com.nguyenhoanglam.imagepicker.ui.imagepicker.ImagePicker
import com.prinotec.bella.BaseActivity
import com.prinotec.bella.R
import com.prinotec.bella.Utils.AmazonUtil
import com.prinotec.bella.Utils.SharedPreferenceUtil
import com.prinotec.bella.Utils.Utility
import com.prinotec.bella.adapters.OrgGalleryListAdapter
import com.prinotec.bella.adapters.PetGridListAdapter
import com.prinotec.bella.databinding.ActivityProfileBinding
import com.prinotec.bella.mediaselection.ImageLoadingUtils
import com.prinotec.bella.model.OrgGalleryPicDetail
import com.prinotec.bella.permissionManagerViews.Permission
import com.prinotec.bella.permissionManagerViews.PermissionManagerInstance
import com.prinotec.bella.requestResponse.AWSInfoResponse
import com.prinotec.bella.requestResponse.GetProfileRequestResponse
import com.prinotec.bella.requestResponse.LoginRequestResponse
import com.prinotec.bella.requestResponse.Pet
import com.prinotec.bella.requestResponse.SuccessRequestResponse
import com.prinotec.bella.requestResponse.UpdateGalleryRequestResponse
import com.prinotec.bella.webservices.WebServiceCaller

import androidx.core.content.ContextCompat

import java.io.File
import java.io.Serializable

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Hooks into BaseActivity through setLayoutView and initialization. The binding created in
 * setLayoutView must exist before initialization touches binding views, and every click is routed
 * through the single onClick override.
 */
class ProfileActivity : BaseActivity() {

    /**
     * Local file path of the last cropped profile image. onActivityResult sets it before calling
     * uploadProfile, which uploads that file; updateGalleryData type 1 later shows the same local
     * file in imgProfile.
     */
    var profileImagePath: String? = null

    /**
     * Local file path of the last cropped banner. uploadBanner uploads it, and updateGalleryData
     * type 2 loads it into imgBanner with Glide.
     */
    var bannerImagePath: String? = null

    lateinit var binding: ActivityProfileBinding

    /**
     * Last body returned by getProfile; it is null until the first response arrives. Most click
     * handlers and callbacks dereference it with !!, so they expect a profile to be loaded
     * already.
     */
    var profileResult: GetProfileRequestResponse? = null

    /**
     * S3 file name of the last uploaded profile photo. It is never cleared, so every later
     * updateOrgGallery call, including banner and gallery updates, sends it again.
     */
    private var sendUserProfile: String? = null

    /**
     * S3 file name of the last uploaded banner. Like sendUserProfile, it stays set and is sent
     * with every later update.
     */
    private var sendBannerProfile: String? = null

    private var isCalling = false

    /**
     * Id of the profile being shown, read from the "otherUserId" extra. The own-profile branches
     * throughout the class depend on it being equal to loginUserId.
     */
    private var otherUserId = 0

    private var mPopupWindow: PopupWindow? = null

    /**
     * S3 settings loaded from shared preferences. The upload methods read the folder names with
     * !!, so uploads need this data to be stored beforehand.
     */
    var awsData: AWSInfoResponse.AWSData? = null

    /**
     * Created in initialization. It holds the camera output URI from setUri until onActivityResult
     * reads it back through uri.
     */
    private var mImageLoadingUtils: ImageLoadingUtils? = null

    /**
     * Sent as the page number to getProfile. The progress dialog is shown only when this value is
     * 1.
     */
    private var pageIndex: Int = 1

    private var totalCount: Int = 0

    /**
     * Current gallery selection from the image picker. It is handed back to the picker as
     * preselected images, replaced by the picker result, and cleared after a type-3 update
     * succeeds.
     */
    var images = ArrayList<Image>()

    override fun setLayoutView() {
        // attachToRoot is true, so the profile layout is placed inside the base activity's
        // lnrContainer.
        binding = ActivityProfileBinding.inflate(layoutInflater, lnrContainer, true)
        awsData = SharedPreferenceUtil.getAWSData(this, "AWS_DATA")
    }

    override fun initialization() {
        hideFooter()

        mImageLoadingUtils = ImageLoadingUtils(this)

        // The top camera icon is reused as a back arrow. onClick sends the R.id.imgTopCamera case
        // to onBackClick.
        imgTopCamera.apply {
            setImageResource(R.drawable.svg_gray_back)
            visibility = View.VISIBLE
        }

        // Defaults to 0 when the extra is missing. A guest has loginUserId 0, so 0 == 0 and a
        // guest opening the screen without the extra falls into the own-profile branch.
        otherUserId = intent.getIntExtra("otherUserId", 0)

        // Kept hidden until setOrgPics makes it visible after a profile load, so it cannot be
        // tapped while profileResult is still null.
        binding.txtEditProfile.visibility = View.GONE

        //  Own profile or another user's profile
        if (otherUserId == loginUserId) {
            imgTopMore.visibility = View.GONE
            // This is only a starting value; setPetList sets selectedTab again from user_type once
            // the profile arrives.
            binding.selectedTab = 2
            txtTopTitle.text = getString(R.string.my_profile)
        } else {
            imgTopMore.visibility = View.VISIBLE
            txtTopTitle.text = getString(R.string.user_profile)
        }

        // Exposes the signed-in id to the layout's binding expressions.
        binding.loginUser = loginUserId

        // Every registered view shares the onClick dispatcher below; ids it does not handle fall
        // through to super.onClick.
        imgTopMore.setOnClickListener(this@ProfileActivity)
        binding.txtEditProfile.setOnClickListener(this@ProfileActivity)
        binding.txtEditProfileOrg.setOnClickListener(this@ProfileActivity)
        binding.llFollowers.setOnClickListener(this@ProfileActivity)
        binding.llFollowing.setOnClickListener(this@ProfileActivity)
        binding.llStory.setOnClickListener(this@ProfileActivity)
        binding.llPost.setOnClickListener(this@ProfileActivity)
        binding.lnrNoData.setOnClickListener(this@ProfileActivity)

        binding.imgAddBanner.setOnClickListener(this@ProfileActivity)
        binding.imgCameraOwnerProfile.setOnClickListener(this@ProfileActivity)
        binding.imgAddGallery.setOnClickListener(this@ProfileActivity)
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Runs on first show and on every return from a child screen (edit, pets, stories, followers,
     * crop, picker), so the profile is reloaded from the server each time.
     */
    override fun onPostResume() {
        super.onPostResume()
        callGetProfileData()
    }

    /**
     * True only after setOrgPics sees an organization profile that the viewer owns. It is passed
     * to OrgGalleryListAdapter both on load and in addImage, and nothing in this class sets it
     * back to false.
     */
    var isEditGallery = false

    /**
     * Opens the multi-select image picker, with the selection limit given to setMaxSize and the
     * current images preselected. The result comes back under REQUEST_GALLERY_IMAGE_GALLERY with
     * the list in the "ImagePickerImages" extra.
     */
    private fun pickImageGallery() {
        ImagePicker.with(this)
            .setToolbarColor("#0780EE")
            .setStatusBarColor("#0780EE")
            .setToolbarTextColor("#FFFFFF")
            .setToolbarIconColor("#FFFFFF")
            .setProgressBarColor("#0780EE")
            .setBackgroundColor("#FFFFFF")
            .setCameraOnly(false)
            .setMultipleMode(true)
            .setFolderMode(true)
            .setShowCamera(true)
            .setFolderTitle("Albums")
            .setImageTitle("Galleries")
            .setDoneTitle("Done")
            .setLimitMessage("You have reached selection limit")
            .setMaxSize(10)
            .setSavePath("ImagePicker")
            .setSelectedImages(images)
            .setAlwaysShowDoneButton(true)
            .setRequestCode(REQUEST_GALLERY_IMAGE_GALLERY)
            .setKeepScreenOn(true)
            .start()
    }

    /**
     * Full-screen chooser for a new banner. Camera and library results return under the banner
     * request codes, so onActivityResult sends them to the banner crop. The dialog is not
     * cancellable, so only one of the three options closes it.
     */
    private fun pickImageBanner() {
        val dialog = Dialog(this, android.R.style.Theme_Black_NoTitleBar)
        val mInflater = LayoutInflater.from(this)
        val mView = mInflater.inflate(R.layout.dialog_image_options, null)
        val txtTakePhoto = mView.findViewById<TextView>(R.id.txtTakePhoto)
        val txtFromLibrary = mView.findViewById<TextView>(R.id.txtFromLibrary)
        val txtCancel = mView.findViewById<TextView>(R.id.txtCancel)

        //Launching the Camera function
        txtTakePhoto.setOnClickListener {
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // The camera saves into this URI and returns no image data, which is why
            // onActivityResult reads mImageLoadingUtils.uri for camera results.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, mImageLoadingUtils!!.setUri(this))
            // The grant flags let the camera app read and write the URI this app provides.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            startActivityForResult(intent, REQUEST_CAMERA_IMAGE_BANNER)
            overridePendingTransition(
                R.anim.slide_right_in, R.anim.slide_left_out
            )
            dialog.dismiss()
        }

        //Launching gallery function
        txtFromLibrary.setOnClickListener {
            val intent = Intent()
            intent.type = "image/*"
            // ACTION_GET_CONTENT returns the chosen content URI in data.data, which
            // onActivityResult passes on to the crop screen.
            intent.action = Intent.ACTION_GET_CONTENT
            startActivityForResult(
                Intent.createChooser(intent, "Select Picture"),
                REQUEST_GALLERY_IMAGE_BANNER
            )
            overridePendingTransition(
                R.anim.slide_right_in, R.anim.slide_left_out
            )
            dialog.dismiss()
        }

        //Launching the cancel
        txtCancel.setOnClickListener {
            dialog.dismiss()
        }

        // The no-title feature is requested before setContentView, because Android rejects window
        // feature requests once content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        if (dialog.window != null)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(resources.getColor(R.color.popup_bg)))

        dialog.setContentView(mView)
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * Same chooser as pickImageBanner, but it uses the profile request codes, so the result is
     * cropped as an oval and uploaded as the profile photo.
     */
    private fun pickImageProfile() {
        val dialog = Dialog(this, android.R.style.Theme_Black_NoTitleBar)
        val mInflater = LayoutInflater.from(this)
        val mView = mInflater.inflate(R.layout.dialog_image_options, null)
        val txtTakePhoto = mView.findViewById<TextView>(R.id.txtTakePhoto)
        val txtFromLibrary = mView.findViewById<TextView>(R.id.txtFromLibrary)
        val txtCancel = mView.findViewById<TextView>(R.id.txtCancel)

        //Launching the Camera function
        txtTakePhoto.setOnClickListener {
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, mImageLoadingUtils!!.setUri(this))
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            startActivityForResult(intent, REQUEST_CAMERA_IMAGE_PROFILE)
            overridePendingTransition(
                R.anim.slide_right_in, R.anim.slide_left_out
            )
            dialog.dismiss()
        }

        //Launching gallery function
        txtFromLibrary.setOnClickListener {
            val intent = Intent()
            intent.type = "image/*"
            intent.action = Intent.ACTION_GET_CONTENT
            startActivityForResult(
                Intent.createChooser(intent, "Select Picture"),
                REQUEST_GALLERY_IMAGE_PROFILE
            )
            overridePendingTransition(
                R.anim.slide_right_in, R.anim.slide_left_out
            )
            dialog.dismiss()
        }

        //Launching the cancel
        txtCancel.setOnClickListener { dialog.dismiss() }

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        if (dialog.window != null)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(resources.getColor(R.color.popup_bg)))

        dialog.setContentView(mView)
        dialog.setCancelable(false)
        dialog.show()
    }

    override fun onClick(v: View) {
        when (v.id) {

            R.id.imgAddBanner -> {
                // Asks for camera and storage permissions through PermissionManagerInstance and
                // opens the chooser only when the first result is GRANTED. On denial nothing
                // further happens.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    val permission = arrayOf(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                    val instance = PermissionManagerInstance(this)
                    instance.requestForPermissions(permission) { _, grantResults, _ ->
                        if (grantResults[0] == Permission.GRANTED) {
                            pickImageBanner()
                        }
                    }
                } else {
                    pickImageBanner()
                }
            }

            R.id.imgAddGallery -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // On R and above, the runtime permission request is replaced by the
                    // all-files-access settings screen while access is not yet granted. The picker
                    // then opens from the PERMISSION_REQUEST_CODE result.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        if (Environment.isExternalStorageManager()) {
                            pickImageGallery()
                        } else {
                            // The settings screen's answer comes back as PERMISSION_REQUEST_CODE,
                            // and onActivityResult checks access again there.
                            startActivityForResult(Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION), PERMISSION_REQUEST_CODE)
                        }
                    } else {
                        val permission = arrayOf(
                            Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        )
                        val instance = PermissionManagerInstance(this)
                        instance.requestForPermissions(permission) { _, grantResults, _ ->
                            if (grantResults[0] == Permission.GRANTED) {
                                pickImageGallery()
                            }
                        }
                    }
                } else {
                    pickImageGallery()
                }
            }

            R.id.imgCameraOwnerProfile -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    val permission = arrayOf(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                    val instance = PermissionManagerInstance(this)
                    instance.requestForPermissions(permission) { _, grantResults, _ ->
                        if (grantResults[0] == Permission.GRANTED) {
                            pickImageProfile()
                        }
                    }
                } else {
                    pickImageProfile()
                }
            }

            R.id.imgTopCamera -> {
                onBackClick()
            }

            R.id.imgTopMore -> {
                // loginUserId 0 means nobody is signed in, so the action is replaced by the login
                // prompt.
                if (loginUserId == 0) {
                    loginAlert()
                    return
                }

                // Without a loaded profile there is nothing to block, so the tap is ignored.
                if (profileResult?.profile_info == null) return

                val menu = popupMenu {
                    dropdownGravity = Gravity.BOTTOM
                    section {
                        item {
                            // The label shows Unblock only when the pair is blocked and the
                            // signed-in user is the one who blocked. For example, with is_blocked
                            // 1 and whom_blocked 5, a viewer whose id is 5 sees Unblock, while a
                            // viewer whose id is 7 sees Block.
                            if (profileResult!!.profile_info.is_blocked == 1 && profileResult!!.profile_info.whom_blocked == loginUserId) {
                                label = getString(R.string.unblock)
                                icon = R.drawable.ic_block
                            } else {
                                label = getString(R.string.block)
                                icon = R.drawable.ic_block
                            }
                            labelColor = ContextCompat.getColor(mActivity, R.color.menu_label_color)
                            callback = {
                                openBlockUnBlockDialog()
                            }
                        }
                    }
                }

                menu.show(mActivity, imgTopMore)
            }

            R.id.llPost -> {
                // Opens the feed only if the user and organization post counts add up to more than
                // zero; for example, 0 + 2 opens it. Unlike stories, this case has no login check.
                if ((profileResult!!.profile_info.total_feed + profileResult!!.profile_info.total_org_feed) > 0) {
                    val intent = Intent(this, MyFeedActivity::class.java)
                    intent.putExtra("user_id", otherUserId)
                    startActivity(intent)
                    overridePendingTransition(
                        R.anim.slide_right_in, R.anim.slide_left_out
                    )
                }
            }

            R.id.llStory -> {
                if (loginUserId == 0) {
                    loginAlert()
                    return
                }
                if (profileResult!!.profile_info.total_story > 0) {
                    val intent = Intent(this, MyStoryActivity::class.java)
                    intent.putExtra("otherUserId", otherUserId)
                    if (otherUserId == loginUserId)
                        intent.putExtra("title", "My Stories")
                    else
                        intent.putExtra("title", "User Stories")
                    // Started for a result under REQUEST_FOLLOW_UNFOLLOW, so onActivityResult
                    // reads a "count" extra when this screen returns RESULT_OK.
                    startActivityForResult(intent, REQUEST_FOLLOW_UNFOLLOW)
                    overridePendingTransition(
                        R.anim.slide_right_in, R.anim.slide_left_out
                    )
                }
            }

            // Both follower lists open FollowersFollowingActivity. Here type and title are both 1;
            // the following case below uses 2 for both.
            R.id.ll_followers -> {
                if (loginUserId == 0) {
                    loginAlert()
                    return
                }
                if (profileResult!!.follower_count > 0) {
                    val intent = Intent(this, FollowersFollowingActivity::class.java)
                    intent.putExtra("otherUserId", otherUserId)
                    intent.putExtra("type", 1)
                    intent.putExtra("count", profileResult!!.following_count)
                    intent.putExtra("title", 1)
                    startActivityForResult(intent, REQUEST_FOLLOW_UNFOLLOW)
                    overridePendingTransition(
                        R.anim.slide_right_in, R.anim.slide_left_out
                    )
                }
            }

            R.id.ll_following -> {
                if (loginUserId == 0) {
                    loginAlert()
                    return
                }
                // Both follower cases put following_count in the "count" extra.
                if (profileResult!!.following_count > 0) {
                    val intent = Intent(this, FollowersFollowingActivity::class.java)
                    intent.putExtra("otherUserId", otherUserId)
                    intent.putExtra("type", 2)
                    intent.putExtra("count", profileResult!!.following_count)
                    intent.putExtra("title", 2)
                    startActivityForResult(intent, REQUEST_FOLLOW_UNFOLLOW)
                    overridePendingTransition(
                        R.anim.slide_right_in, R.anim.slide_left_out
                    )
                }
            }

            // The empty-pets placeholder starts pet selection with an empty list and isAddPet set.
            // The chosen pets come back under REQUEST_ADD_PET in the "addedPet" extra.
            R.id.lnrNoData -> {
                val intent = Intent(this, ChoosePetActivity::class.java)
                val listData = ArrayList<Pet>()
                intent.putExtra("listSelected", listData as Serializable)
                intent.putExtra("isAddPet", true)
                startActivityForResult(intent, REQUEST_ADD_PET)
                overridePendingTransition(
                    R.anim.slide_right_in, R.anim.slide_left_out
                )
            }

            // On the user's own profile this opens the edit screen, chosen by user_type 2 for the
            // organization form. On someone else's profile the same button toggles following;
            // isFromTop 1 tells callFollowUnfollowUser that no views need updating, which is why
            // nulls are passed.
            R.id.txtEditProfileOrg,
            R.id.txtEditProfile -> {
                if (loginUserId == 0) {
                    loginAlert()
                    return
                }
                if (otherUserId == loginUserId) {
                    if (profileResult!!.profile_info.user_type == 2) {
                        val intent = Intent(this, EditOrganizationProfileActivity::class.java)
                        startActivityForResult(intent, REQUEST_EDIT_PROFILE)
                        overridePendingTransition(
                            R.anim.slide_right_in, R.anim.slide_left_out
                        )
                    } else {
                        val intent = Intent(this, EditProfileActivity::class.java)
                        startActivityForResult(intent, REQUEST_EDIT_PROFILE)
                        overridePendingTransition(
                            R.anim.slide_right_in, R.anim.slide_left_out
                        )
                    }
                } else {
                    callFollowUnfollowUser(null, null, null, 1)
                }
            }

            else -> super.onClick(v)
        }
    }

    /**
     * The three blocks below are checked one after another, not as alternatives. The crop result
     * is matched by its own result code, and everything else must come back with RESULT_OK.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Opens the picker only if all-files access was actually granted on the settings screen,
        // which answers RESULT_CANCELED whatever was chosen there.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (Environment.isExternalStorageManager()) {
                    pickImageGallery()
                }
            }
        }

        // The crop screen answers ImageCropActivity.REQUEST_CROP_IMAGE with the cropped file's URI.
        if (resultCode == ImageCropActivity.REQUEST_CROP_IMAGE && data != null) {
            // The crop screen returns a URI string, which is turned back into a file path because
            // the S3 upload needs a File.
            val path = mImageLoadingUtils!!.getImagePathFromUri(Uri.parse(data.getStringExtra("data")))
            if (requestCode == REQUEST_CROP_IMAGE_BANNER) {
                bannerImagePath = path
                uploadBanner()
            } else if (requestCode == REQUEST_CROP_IMAGE_PROFILE) {
                profileImagePath = path
                uploadProfile()
            }
        }

        if (resultCode == RESULT_OK) {
            when (requestCode) {

                // The camera writes to the URI from setUri; the gallery returns its own. Either
                // goes to the crop screen first.
                REQUEST_CAMERA_IMAGE_BANNER, REQUEST_GALLERY_IMAGE_BANNER,
                REQUEST_CAMERA_IMAGE_PROFILE, REQUEST_GALLERY_IMAGE_PROFILE -> {
                    // Camera results carry no data, so the URI saved by setUri is used instead.
                    // Gallery results must carry data.data, otherwise the !! throws.
                    val isCamera = requestCode == REQUEST_CAMERA_IMAGE_BANNER || requestCode == REQUEST_CAMERA_IMAGE_PROFILE
                    val intent = Intent(this, ImageCropActivity::class.java)
                    intent.putExtra("data", (if (isCamera) mImageLoadingUtils!!.uri else data!!.data).toString())
                    if (requestCode == REQUEST_CAMERA_IMAGE_BANNER || requestCode == REQUEST_GALLERY_IMAGE_BANNER) {
                        startActivityForResult(intent, REQUEST_CROP_IMAGE_BANNER)
                    } else {
                        // Only the profile crop is asked for an oval shape; the banner crop keeps
                        // the default.
                        intent.putExtra("circle", "oval")
                        startActivityForResult(intent, REQUEST_CROP_IMAGE_PROFILE)
                    }
                }

                REQUEST_GALLERY_IMAGE_GALLERY -> {
                    if (resultCode == Activity.RESULT_OK) {
                        // The picker's list replaces the previous selection. The batch counters
                        // are reset before the first upload, and the progress shown here stays up
                        // until updateGalleryData answers or an upload error hides it.
                        images = data?.getParcelableArrayListExtra("ImagePickerImages")!!
                        if (images != null && images.size > 0) {
                            count = 0
                            sendUserPicsList.clear()
                            Utility.showProgress(this)
                            uploadGallery()
                        }
                    }
                }

                // Rebuilds profile_info from the "user_data" JSON stored in shared preferences.
                // executePendingBindings pushes the change to the views at once instead of on the
                // next frame.
                REQUEST_EDIT_PROFILE -> {
                    val gson = Gson()
                    val userData = SharedPreferenceUtil.getString("user_data")
                    profileResult!!.profile_info =
                        gson.fromJson(userData, LoginRequestResponse.UserData::class.java)
                    binding.profileData = profileResult
                    binding.executePendingBindings()
                }

                REQUEST_ADD_PET -> {
                    if (data != null) {
                        updateUserData()
                        // Shows the pets returned in "addedPet" straight away. The onPostResume
                        // reload that follows rebuilds the list from the server.
                        val listPet = data.getSerializableExtra("addedPet") as ArrayList<Pet>
                        val adapter = PetGridListAdapter(this@ProfileActivity, listPet, otherUserId)
                        binding.rvPets.adapter = adapter
                        binding.lnrNoData.visibility = View.GONE
                        binding.lnrNoDataOtherUser.visibility = View.GONE
                        binding.rvPets.visibility = View.VISIBLE
                        binding.txtPets.visibility = View.VISIBLE
                    }
                }

                REQUEST_FOLLOW_UNFOLLOW -> {
                    // If the extra is missing the count becomes 0. Only the viewer's own following
                    // count is overwritten, since counts returned while viewing another user do
                    // not apply to this profile.
                    val count = data!!.getIntExtra("count", 0)
                    if (loginUserId == otherUserId) {
                        profileResult!!.following_count = count
                    }
                }
            }
        }
    }

    /**
     * Uploads the banner file under a newly generated .jpg name into the banner folder with
     * public-read access. On completion it stores the name and calls updateGalleryData(2). The
     * progress is hidden on transfer error or by the update's response.
     */
    private fun uploadBanner() {
        try {
            if (!Utility.isNetworkAvailable(this)) {
                showNetworkFailAlert()
            } else {
                Utility.showProgress(this)
                val folderOrgBanner = awsData!!.folderOrgBanner
                val newFileName = Utility.generateFileName("profile_banner_photo") + ".jpg"

                val transferUtility = AmazonUtil.getTransferUtility(this, awsData)
                // A null bannerImagePath makes File throw; the catch below only prints the
                // exception.
                val fileFilePath = File(bannerImagePath)
                val uploadObserver  = transferUtility?.upload(
                    awsData?.bucketName,
                    folderOrgBanner + "/" + newFileName,
                    fileFilePath,
                    CannedAccessControlList.PublicRead
                )
                uploadObserver?.setTransferListener(object : TransferListener {
                    override fun onStateChanged(id: Int, state: TransferState) {
                        if (COMPLETED == state) {
                            Utility.log("Completed", "Completed")
                            sendBannerProfile = newFileName
                            updateGalleryData(2,"")
                        }
                    }

                    override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) = Unit

                    override fun onError(id: Int, ex: Exception) {
                        Utility.hideProgress()
                    }
                })

                // Same check as in uploadGallery: a transfer that has already COMPLETED is handled
                // here as well as by the listener.
                if (COMPLETED == uploadObserver?.state) {
                    Utility.log("Completed", "Completed")
                    sendBannerProfile = newFileName
                    updateGalleryData(2,"")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Mirror of uploadBanner that uses the profile folder, stores the name in sendUserProfile, and
     * finishes with updateGalleryData(1).
     */
    private fun uploadProfile() {
        try {
            if (!Utility.isNetworkAvailable(this)) {
                showNetworkFailAlert()
            } else {
                Utility.showProgress(this)
                val folderProfile = awsData!!.folderProfile
                val newFileName = Utility.generateFileName("profile_photo") + ".jpg"
                val transferUtility = AmazonUtil.getTransferUtility(this,awsData)
                val fileFilePath = File(profileImagePath)
                val uploadObserver = transferUtility?.upload(
                    awsData?.bucketName,
                    folderProfile + "/" + newFileName,
                    fileFilePath,
                    CannedAccessControlList.PublicRead
                )
                uploadObserver?.setTransferListener(object : TransferListener {
                    override fun onStateChanged(id: Int, state: TransferState) {
                        if (COMPLETED == state) {
                            Utility.log("Completed", "Completed")
                            sendUserProfile = newFileName
                            updateGalleryData(1,"")
                        }
                    }

                    override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) = Unit

                    override fun onError(id: Int, ex: Exception) {
                        Utility.hideProgress()
                    }
                })

                if (COMPLETED == uploadObserver?.state) {
                    Utility.log("Completed", "Completed")
                    sendUserProfile = newFileName
                    updateGalleryData(1,"")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * S3 names of the gallery pictures uploaded in the current batch. It is serialized into every
     * updateOrgGallery request, including photo and banner updates, until a type-3 update succeeds
     * and clears it.
     */
    var sendUserPicsList: ArrayList<OrgGalleryPicDetail> = ArrayList()
    /**
     * Index into images of the next picture to upload, and also the number already uploaded in
     * this batch.
     */
    var count: Int = 0
    /**
     * Uploads only images[count] and is called again from its own completion handler until the
     * list is done. It expects count < images.size with images non-empty; the caller checks size >
     * 0 first. On error only the progress is hidden: count and sendUserPicsList keep their values
     * and are reset after a type-3 update succeeds or when a new selection starts uploading.
     */
    internal fun uploadGallery() {
        try {
            if (!Utility.isNetworkAvailable(this)) {
                showNetworkFailAlert()
                Utility.hideProgress()
            } else {
                // No progress is shown here, because the caller shows it once for the whole batch.
                val folderOrgGalleryPic = awsData!!.folderOrgGalleryPic
                val imageUrl = images[count].path
                val newFileName = Utility.generateFileName("user_pics") + ".jpg"
                val transferUtility = AmazonUtil.getTransferUtility(this, awsData)
                val fileFilePath = File(imageUrl)
                val uploadObserver = transferUtility?.upload(
                    awsData?.bucketName,
                    folderOrgGalleryPic + "/" + newFileName,
                    fileFilePath,
                    CannedAccessControlList.PublicRead
                )
                uploadObserver?.setTransferListener(object : TransferListener {
                    override fun onStateChanged(id: Int, state: TransferState) {
                        if (COMPLETED == state) {
                            Utility.log("Completed", "Completed")
                            val orgGalleryPicDetail =
                                OrgGalleryPicDetail()
                            orgGalleryPicDetail.photo = newFileName
                            sendUserPicsList.add(orgGalleryPicDetail)
                            // With three images, the first completion makes count 1, which is less
                            // than 3, so images[1] is uploaded next. After the third completion
                            // count is 3 == 3 and the batch is sent as a type-3 update.
                            if (++count == images.size) {
                                updateGalleryData(3,"")
                            } else if (count < images.size) {
                                uploadGallery()
                            }
                        }
                    }

                    override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) = Unit

                    override fun onError(id: Int, ex: Exception) {
                        Utility.hideProgress()
                    }
                })

                // The transfer may already be finished when the listener is attached
                if (COMPLETED == uploadObserver?.state) {
                    Utility.log("Completed", "Completed")
                    val orgGalleryPicDetail = OrgGalleryPicDetail()
                    orgGalleryPicDetail.photo = newFileName
                    sendUserPicsList.add(orgGalleryPicDetail)
                    if (++count == images.size) {
                        updateGalleryData(3,"")
                    } else if (count < images.size) {
                        uploadGallery()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Last body returned by a successful type-3 update; its user_pics list feeds addImage.
     */
    var updateGalleryResult: UpdateGalleryRequestResponse? = null

    /**
     * Sends all pending file names in one request: the profile name, the banner name, the gallery
     * list as JSON, and delete_user_id, which is "" in every call made here. type only decides
     * what is refreshed after success: 1 shows the new profile image, 2 the new banner, and any
     * other value resets the gallery batch and redraws it. Progress is shown here only for type 4,
     * because the upload paths have already shown it.
     */
    fun updateGalleryData(type : Int,delete_user_id: String) {
        try {
            if (!Utility.isNetworkAvailable(this)) {
                showNetworkFailAlert()
                Utility.hideProgress()
            } else {
                if(type == 4) {
                    Utility.showProgress(this)
                }
                val apiService = WebServiceCaller.getClient()
                val gson = Gson()
                // An empty sendUserPicsList is sent as "[]".
                val userPicsJson = gson.toJson(sendUserPicsList)

                val call = apiService?.updateOrgGallery(
                    loginUserId,
                    sendUserProfile,
                    sendBannerProfile,
                    userPicsJson,
                    delete_user_id
                )
                call?.enqueue(object : Callback<UpdateGalleryRequestResponse> {
                    override fun onResponse(call: Call<UpdateGalleryRequestResponse>, response: Response<UpdateGalleryRequestResponse>) {
                        if (response.isSuccessful) {
                            Utility.hideProgress()
                            val result = response.body()
                            if (result != null && result.status== 1) {
                                try {
                                    // Copies the server's profile_photo into the stored
                                    // "user_data" JSON so that other screens reading it get the
                                    // new photo. Blank data is skipped, and parse errors are
                                    // ignored so the UI refresh below still runs.
                                    val userData = SharedPreferenceUtil.getString("user_data")
                                    if (userData.trim().isNotEmpty()) {
                                        val login_userData =
                                            gson.fromJson(userData, LoginRequestResponse.UserData::class.java)
                                        login_userData.profile_photo = result.data.profile_photo
                                        SharedPreferenceUtil.putValue(
                                            "user_data",
                                            gson.toJson(login_userData)
                                        )
                                    }
                                } catch (e: Exception) {
                                }

                                if (type == 1) {
                                    Utility.setFeedListProfileImageUrl(
                                        binding.imgProfile,
                                        profileImagePath,
                                        2
                                    )
                                } else if (type == 2) {
                                    Glide.with(mActivity)
                                        .load(bannerImagePath)
                                        .placeholder(R.drawable.ic_placeholder)
                                        .into(binding.imgBanner)
                                } else {
                                    // Resetting the batch keeps a later photo or banner update
                                    // from sending the same pictures again, and the cleared images
                                    // list means the picker opens next time with nothing
                                    // preselected.
                                    sendUserPicsList.clear()
                                    images.clear()
                                    count = 0
                                    updateGalleryResult = response.body()
                                    addImage(updateGalleryResult!!.data.user_pics)
                                }
                            } else {
                                // The progress has already been hidden above, so only the server
                                // message is shown.
                                showErrorAlert(result?.message)
                            }
                        } else {
                            showErrorAlert(response.message())
                            Utility.hideProgress()
                        }
                    }

                    override fun onFailure(call: Call<UpdateGalleryRequestResponse>, t: Throwable) {
                        Utility.hideProgress()
                        Utility.log("on failure", "on failure" + t)
                    }
                })
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Utility.hideProgress()
        }
    }

    /**
     * Shows the server's gallery list or, when it is null or empty, the no-data text instead. The
     * adapter gets the current isEditGallery value.
     */
    internal fun addImage(user_pics: ArrayList<OrgGalleryPicDetail>?) {
        if (user_pics != null && user_pics.size > 0) {
            binding.rvGalleryPics.visibility = View.VISIBLE
            binding.txtNoData.visibility = View.GONE
            val orgGalleyList =
                OrgGalleryListAdapter(this@ProfileActivity, user_pics, isEditGallery)
            binding.rvGalleryPics.adapter = orgGalleyList
        } else {
            binding.rvGalleryPics.visibility = View.GONE
            binding.txtNoData.visibility = View.VISIBLE
        }
    }

    /**
     * Sends the back button through onBackClick so the follow state is returned to the caller.
     */
    override fun onBackPressed() {
        onBackClick()
    }

    /**
     * Returns the current is_following as "followStatus" with RESULT_OK when a profile was loaded.
     * Otherwise the screen just finishes and the caller receives the default RESULT_CANCELED.
     */
    private fun onBackClick() {
        if (profileResult != null) {
            val returnIntent = Intent()
            returnIntent.putExtra("followStatus", profileResult!!.is_following)
            setResult(RESULT_OK, returnIntent)
        }
        finish()
        overridePendingTransition(
            R.anim.slide_left_in, R.anim.slide_right_out
        )
    }

    //-------------Api call--------------------
    private fun callGetProfileData() {
        try {
            if (!Utility.isNetworkAvailable(this)) {
                showNetworkFailAlert()
            } else {
                if (pageIndex == 1)
                    Utility.showProgress(this)

                val apiService = WebServiceCaller.getClient()
                val call = apiService?.getProfile(
                    loginUserId,
                    otherUserId,
                    pageIndex
                )
                call?.enqueue(object : Callback<GetProfileRequestResponse> {
                    override fun onResponse(
                        call: Call<GetProfileRequestResponse>,
                        response: Response<GetProfileRequestResponse>
                    ) {
                        isCalling = false
                        if (response.isSuccessful) {
                            // The body replaces profileResult before the status check, so a reply
                            // with a status other than 1 still overwrites the previous profile.
                            profileResult = response.body()
                            if (profileResult!!.status == 1) {
                                totalCount = profileResult!!.total_count
                                binding.profileData = profileResult
                                if (profileResult!!.profile_info.petoftheday_user == 1) {
                                    binding.animationView.visibility = View.VISIBLE
                                    binding.animationView.setAnimationFromUrl(profileResult!!.animation_file)
                                    binding.animationView.playAnimation()
                                } else {
                                    binding.animationView.visibility = View.GONE
                                }
                                // The banner comes from the server URL here, whereas
                                // updateGalleryData type 2 shows the local file.
                                Glide.with(mActivity)
                                    .load(profileResult!!.profile_info.profile_banner_photo)
                                    .placeholder(R.drawable.ic_placeholder)
                                    .into(binding.imgBanner)

                                setOrgPics(profileResult!!.profile_info.user_pics)

                                setPetList(profileResult!!.profile_info.pets)

                            } else
                                showErrorAlert(profileResult!!.message)
                        } else
                            showErrorAlert(response.message())

                        Utility.hideProgress()
                    }

                    override fun onFailure(call: Call<GetProfileRequestResponse>, t: Throwable) {
                        Utility.hideProgress()
                        t.printStackTrace()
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
     * user_type 2 shows the organization section. Other viewers lose the banner, photo and gallery
     * edit icons, and the owner gets an editable gallery. An empty gallery hides the whole section
     * from other viewers but shows the no-data text to the owner. The info block and the edit
     * button are shown for every user type.
     */
    private fun setOrgPics(user_pics : ArrayList<OrgGalleryPicDetail>?){
        if(profileResult!!.profile_info.user_type == 2) {
            binding.linearGallery.visibility = View.VISIBLE
            if (loginUserId != otherUserId) {
                binding.imgAddBanner.visibility = View.GONE
                binding.imgCameraOwnerProfile.visibility = View.GONE
                binding.imgAddGallery.visibility = View.GONE
            }else{
                isEditGallery = true
            }
            if (user_pics != null && user_pics.size > 0) {
                val orgGalleyList =
                    OrgGalleryListAdapter(this@ProfileActivity,profileResult!!.profile_info.user_pics,isEditGallery)
                binding.rvGalleryPics.adapter = orgGalleyList
            } else {
                if (loginUserId != otherUserId) {
                    binding.linearGallery.visibility = View.GONE
                } else {
                    binding.rvGalleryPics.visibility = View.GONE
                    binding.txtNoData.visibility = View.VISIBLE
                }
            }
            binding.rlOrg.visibility = View.VISIBLE
            binding.rlUser.visibility = View.GONE
        }else{
            binding.rlUser.visibility = View.VISIBLE
            binding.rlOrg.visibility = View.GONE
        }
        binding.llInfo.visibility = View.VISIBLE
        binding.viewLinePet.visibility = View.VISIBLE
        binding.txtEditProfile.visibility = View.VISIBLE
    }

    /**
     * Picks the tab, title and phone/email row from user_type and fills the pet grid. The two
     * empty placeholders differ on purpose: the owner gets lnrNoData, which opens pet selection,
     * and others get the read-only lnrNoDataOtherUser. INVISIBLE keeps the pet heading's space in
     * the layout.
     */
    private fun setPetList(user_pets : ArrayList<Pet>){
        if (loginUserId != otherUserId) {
            if (profileResult!!.profile_info.user_type == 2) {
                binding.selectedTab = 1
                binding.txtPhoneEmail.visibility = View.VISIBLE
                // Only other users' profiles retitle the bar here; the owner keeps the title set
                // in initialization.
                txtTopTitle.text = getString(R.string.organization_profile)
            } else {
                txtTopTitle.text = getString(R.string.user_profile)
                binding.selectedTab = 2
                binding.txtPhoneEmail.visibility = View.GONE
                if (user_pets.size > 0) {
                    val adapter = PetGridListAdapter(this@ProfileActivity, user_pets,otherUserId)
                    binding.rvPets.adapter = adapter
                    binding.lnrNoData.visibility = View.GONE
                    binding.lnrNoDataOtherUser.visibility = View.GONE
                    binding.rvPets.visibility = View.VISIBLE
                    binding.txtPets.visibility = View.VISIBLE
                } else {
                    binding.lnrNoDataOtherUser.visibility = View.VISIBLE
                    binding.lnrNoData.visibility = View.GONE
                    binding.rvPets.visibility = View.GONE
                    binding.txtPets.visibility = View.INVISIBLE
                }
            }

        } else {
            if (profileResult!!.profile_info.user_type == 2) {
                binding.selectedTab = 1
                binding.txtPhoneEmail.visibility = View.VISIBLE
            } else {
                binding.selectedTab = 2
                binding.txtPhoneEmail.visibility = View.GONE
                if (user_pets.size > 0) {
                    val adapter = PetGridListAdapter(this@ProfileActivity, user_pets,otherUserId)
                    binding.rvPets.adapter = adapter
                    binding.lnrNoData.visibility = View.GONE
                    binding.rvPets.visibility = View.VISIBLE
                    binding.txtPets.visibility = View.VISIBLE
                } else {
                    binding.lnrNoData.visibility = View.VISIBLE
                    binding.txtPets.visibility = View.INVISIBLE
                    binding.rvPets.visibility = View.GONE
                }
            }
        }
    }

    internal fun openBlockUnBlockDialog() {
        val builder1 = AlertDialog.Builder(this)
        // The message follows the same rule as the menu label. Block and unblock send the same
        // request; only the text differs.
        if (profileResult!!.profile_info.is_blocked == 1 && profileResult!!.profile_info.whom_blocked == loginUserId) {
            builder1.setMessage("Are you sure you want to Unblock " + profileResult!!.profile_info.first_name + " ?")
        } else {
            builder1.setMessage("Are you sure you want to Block " + profileResult!!.profile_info.first_name + " ?")
        }
        builder1.setCancelable(true)
        builder1.setPositiveButton("Yes") { dialog, _ ->
            dialog.cancel()
            // The user_id from the loaded profile is the id sent to the block endpoint.
            callBlockUnblock(profileResult!!.profile_info.user_id)
        }
        builder1.setNegativeButton("No") { dialog, _ -> dialog.cancel() }
        builder1.create().show()
    }

    /**
     * Shows the server message whenever the HTTP call succeeds, and closes the screen only on
     * status 1. It calls finish directly, so no "followStatus" result is set as onBackClick would.
     */
    fun callBlockUnblock(friendId : Int) {
        try {
            if (!Utility.isNetworkAvailable(this)) {
                showNetworkFailAlert()
                Utility.hideProgress()
            } else {
                Utility.showProgress(this)
                val apiService = WebServiceCaller.getClient()
                val call = apiService?.blockUnblockUser(
                    loginUserId,
                    friendId
                )
                call?.enqueue(object : Callback<SuccessRequestResponse> {
                    override fun onResponse(
                        call: Call<SuccessRequestResponse>,
                        response: Response<SuccessRequestResponse>
                    ) {
                        Utility.hideProgress()
                        val loginResult = response.body()
                        if (response.isSuccessful) {
                            showSuccessAlert(loginResult?.message)
                            // Elvis binds tighter than ==, so this reads (status ?: 0) == 1; a
                            // null body gives 0 and the screen stays open.
                            if (response.body()?.status ?: 0 == 1)
                                finish()
                        } else
                            showErrorAlert(response.message())
                    }

                    override fun onFailure(call: Call<SuccessRequestResponse>, t: Throwable) {
                        showErrorAlert(t.message)
                        Utility.hideProgress()
                    }
                })
            }
        } catch (e: Exception) {
            Utility.hideProgress()
            e.printStackTrace()
        }
    }

    /**
     * A single endpoint toggles following, and on status 1 the local is_following is flipped
     * between 1 and 0 rather than read from the server. The new value and an update flag go into
     * shared preferences. For any isFromTop other than 1, all three views must be non-null because
     * they are updated with !!.
     */
    fun callFollowUnfollowUser(imgFollow: ImageView?, txtFollow: TextView?, txtFollowCaption: TextView?, isFromTop: Int) {
        try {
            if (!Utility.isNetworkAvailable(this)) {
                showNetworkFailAlert()
            } else {
                Utility.showProgress(this)
                val apiService = WebServiceCaller.getClient()
                val call = apiService?.followUnfollowUser(
                    loginUserId,
                    otherUserId
                )
                call?.enqueue(object : Callback<SuccessRequestResponse> {
                    override fun onResponse(
                        call: Call<SuccessRequestResponse>,
                        response: Response<SuccessRequestResponse>
                    ) {
                        Utility.hideProgress()
                        if (response.isSuccessful) {
                            if (response.body()!!.status == 1) {
                                SharedPreferenceUtil.putValue("isFollowStatusUpdate", true)
                                if (profileResult!!.is_following == 1) {
                                    profileResult!!.is_following = 0
                                } else {
                                    profileResult!!.is_following = 1
                                }
                                SharedPreferenceUtil.putValue("currentFollowValue", profileResult!!.is_following)
                                if (isFromTop != 1) {
                                    if (profileResult!!.is_following == 0) {
                                        txtFollow!!.text = getString(R.string.follow_user)
                                        txtFollowCaption!!.text = getString(R.string.follow_user)
                                        imgFollow!!.setImageResource(R.drawable.ic_follow)
                                    } else {
                                        txtFollow!!.text = getString(R.string.unfollow_user)
                                        txtFollowCaption!!.text = getString(R.string.unfollow_user)
                                        imgFollow!!.setImageResource(R.drawable.ic_unfollow)
                                    }
                                }
                            } else
                                showErrorAlert(response.body()!!.message)
                        } else
                            showErrorAlert(response.message())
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
     * Request codes for onActivityResult. Each value is distinct, so every result goes to exactly
     * one branch.
     */
    companion object {
        const val REQUEST_EDIT_PROFILE = 1
        const val REQUEST_ADD_PET = 2
        const val REQUEST_FOLLOW_UNFOLLOW = 3
        private const val REQUEST_CAMERA_IMAGE_BANNER = 4
        private const val REQUEST_GALLERY_IMAGE_BANNER = 5
        private const val REQUEST_CROP_IMAGE_BANNER = 6
        private const val REQUEST_CAMERA_IMAGE_PROFILE = 7
        private const val REQUEST_GALLERY_IMAGE_PROFILE = 8
        private const val REQUEST_CROP_IMAGE_PROFILE = 9
        private const val REQUEST_GALLERY_IMAGE_GALLERY = 10
        private const val PERMISSION_REQUEST_CODE = 2296
    }
}
