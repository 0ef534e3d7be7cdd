/*
 * Lets an organization user pick a profile picture, a banner and up to ten gallery pictures,
 * upload each one to an S3 bucket, and then send the resulting file names to the server in a
 * single gallery update. Tapping an image opens either a choice dialog or the multi-image picker,
 * and camera and library results pass through ImageCropActivity before their paths are stored.
 * Save starts validation(), which uploads one pending item at a time. Each completed transfer
 * records its file name through setImageName() and calls validation() again, until nothing is left
 * and updateGalleryData() runs. Skip, an empty Save and a successful update all end in
 * goToNextScreen().
 */
package com.prinotec.bella.activities

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.services.s3.model.CannedAccessControlList
import com.google.gson.Gson
import com.nguyenhoanglam.imagepicker.model.Image
import com.nguyenhoanglam.imagepicker.ui.imagepicker.ImagePicker
import com.prinotec.bella.BaseActivity
import com.prinotec.bella.R
import com.prinotec.bella.Utils.AmazonUtil
import com.prinotec.bella.Utils.SharedPreferenceUtil
import com.prinotec.bella.Utils.Utility
import com.prinotec.bella.databinding.ActivityAddGalleryBinding
import com.prinotec.bella.mediaselection.ImageLoadingUtils
import com.prinotec.bella.model.OrgFeedPicData
import com.prinotec.bella.model.OrgGalleryPicDetail
import com.prinotec.bella.model.UploadModel
import com.prinotec.bella.permissionManagerViews.Permission
import com.prinotec.bella.permissionManagerViews.PermissionManagerInstance
import com.prinotec.bella.requestResponse.AWSInfoResponse
import com.prinotec.bella.requestResponse.UpdateGalleryRequestResponse
import com.prinotec.bella.webservices.WebServiceCaller
import java.io.File
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AddGalleryActivity : BaseActivity() {

    /**
     * Holds the camera output URI created by setUri() before a photo is taken; onActivityResult
     * reads it back as uri and also uses it to turn crop results into file paths.
     */
    private var mImageLoadingUtils: ImageLoadingUtils? = null
    /**
     * Local paths of the cropped profile and banner pictures. A non-empty path means that picture
     * still waits for upload unless its upload flag is already set.
     */
    private var profileImagePath: String? = null
    private var bannerImagePath: String? = null
    /**
     * File names returned by finished uploads, which are sent to the server. Each stays null when
     * its picture was never uploaded.
     */
    private var sendUserProfile: String? = null
    private var sendBannerProfile: String? = null
    /**
     * Holds one entry per finished gallery upload, in upload order, and is serialized to JSON for
     * the update call. It is cleared when a new gallery selection arrives.
     */
    private val sendUserPicsList = ArrayList<OrgGalleryPicDetail>()

    /**
     * Gallery pictures chosen in the picker. count is both the index of the next picture to upload
     * and the number already uploaded, so count == images.size means every picture is done.
     */
    private var images = ArrayList<Image>()
    private var count: Int = 0
    /**
     * Set once the profile or banner upload finishes, so later passes of validation() skip it. A
     * new crop resets the flag, so a changed picture is uploaded again while an unchanged one is
     * not re-sent on a second Save.
     */
    private var isProfileUpload: Boolean = false
    private var isBannerUpload: Boolean = false
    /**
     * Display rows bound to the layout's galleryPic variable; addImage() rebuilds them.
     */
    private val listPostData: ArrayList<OrgFeedPicData> = ArrayList()

    lateinit var binding: ActivityAddGalleryBinding
    var awsData: AWSInfoResponse.AWSData? = null

    override fun setLayoutView() {
        binding = ActivityAddGalleryBinding.inflate(layoutInflater, lnrContainer, true)
        // Loaded once from shared preferences. If nothing is stored it stays null, and every
        // upload then ends in the catch of uploadImage().
        awsData = SharedPreferenceUtil.getAWSData(this, "AWS_DATA")
    }

    /**
     * This activity is the click listener for every tappable view, so all taps go through
     * onClick().
     */
    override fun initialization() {
        hideFooter()
        hideTopBar()

        mImageLoadingUtils = ImageLoadingUtils(this)
        binding.orgName.text = userData.first_name
        // Shows the phone number when the email is empty.
        binding.orgEmail.text = if (userData.email.isEmpty()) {
            userData.phone
        } else {
            userData.email
        }

        binding.imgAddBanner.setOnClickListener(this)
        binding.imgProfile.setOnClickListener(this)
        binding.imgAddGallery.setOnClickListener(this)
        binding.txtSkip.setOnClickListener(this)
        binding.btnSave.setOnClickListener(this)
        Utility.setFeedListProfileImageUrl(
            binding.imgProfile, ContextCompat.getDrawable(this, R.drawable.ic_placeholder_org)
                .toString(), 2
        )

        // Binds the still-empty list, so the gallery area starts with no pictures.
        binding.galleryPic = listPostData
    }

    /**
     * Sends the uploaded names to the server: profile, banner, and the gallery list as JSON. The
     * server's reply decides whether the user moves on or sees an error and stays here.
     */
    private fun updateGalleryData() {
        try {
            if (!Utility.isNetworkAvailable(this)) {
                showNetworkFailAlert()
                Utility.hideProgress()
            } else {
                val manager = WebServiceCaller.getClient()
                val galaryPic: Call<UpdateGalleryRequestResponse>?

                val userProfilePics = Gson().toJson(sendUserPicsList)

                galaryPic = manager?.updateOrgGallery(
                    loginUserId,
                    sendUserProfile,
                    sendBannerProfile,
                    userProfilePics,
                    ""
                )

                galaryPic?.enqueue(object : Callback<UpdateGalleryRequestResponse> {
                    override fun onFailure(call: Call<UpdateGalleryRequestResponse>, t: Throwable) {
                        Utility.hideProgress()
                        showErrorAlert(t.message)
                        Utility.log(
                            "on failure", "on failure" + t
                        )
                    }

                    override fun onResponse(
                        call: Call<UpdateGalleryRequestResponse>,
                        response: Response<UpdateGalleryRequestResponse>
                    ) {
                        if (response.isSuccessful) {
                            // The progress is hidden before the status check, so both outcomes
                            // leave no progress shown.
                            Utility.hideProgress()
                            // HTTP success alone is not enough; the status field in the body
                            // decides whether to move on.
                            if (response.body()?.status == 1) {
                                goToNextScreen()
                            } else {
                                showErrorAlert(response.body()?.message)
                            }
                        } else {
                            // error case
                            showErrorAlert(response.message())
                            Utility.hideProgress()
                        }
                    }
                })
            }
        } catch (e: Exception) {
            // An exception while building or enqueuing the call only hides the progress; no alert
            // is shown.
            e.printStackTrace()
            Utility.hideProgress()
        }
    }

    /**
     * A non-blank UserAddress extra sends the user to the feed with the task cleared and this
     * screen finished. Otherwise the organization profile opens on top, and this activity stays in
     * the back stack.
     */
    private fun goToNextScreen() {
        if (intent.hasExtra("UserAddress") && intent.hasExtra("UserAddress")) {
            // toString() turns a missing value into text, and the trim removes spaces and control
            // characters, so a blank extra takes the profile branch.
            val isFromSignUp = intent.getStringExtra("UserAddress").toString().trim { it <= ' ' }
            if (isFromSignUp.isNotEmpty()) {
                val intent = Intent(this, FeedListActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
                finish()
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
            } else {
                val intent = Intent(this, OrganizationProfileActivity::class.java)
                startActivity(intent)
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
            }

        } else {
            val intent = Intent(this, OrganizationProfileActivity::class.java)
            startActivity(intent)
            overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
        }

    }


    /**
     * Starts at most one upload per call, in a fixed order: profile, then banner, then gallery
     * pictures by count. The transfer listener calls back here after each completion. For example,
     * a profile, a banner and two gallery pictures give four passes that each upload one item; the
     * fifth pass finds count == 2 and calls updateGalleryData(). With nothing pending, it goes
     * straight to the update.
     */
    private fun validation() {
        when {
            !isProfileUpload && !profileImagePath.isNullOrEmpty() -> uploadImage(
                UploadModel().apply {
                    dirName = "profile_photo"
                    imagePath = profileImagePath
                    positionInList = 0
                    modelName = "User"
                    uploadType = 1
                }
            )

            !isBannerUpload && !bannerImagePath.isNullOrEmpty() -> uploadImage(
                UploadModel().apply {
                    dirName = "profile_banner_photo"
                    imagePath = bannerImagePath
                    positionInList = 0
                    modelName = "User"
                    uploadType = 2
                }
            )

            images.size > 0 -> {
                // Reached once every gallery picture has finished, after the profile and banner
                // are done or were never picked.
                if (count == images.size) {
                    updateGalleryData()
                } else if (count < images.size) {
                    uploadImage(
                        UploadModel().apply {
                            dirName = "user_pics"
                            // The path comes from images at the current count. setImageName()
                            // advances count only after this transfer completes, so each picture
                            // is sent once per pass.
                            imagePath = images[count].path
                            positionInList = 0
                            modelName = "User"
                            uploadType = 3
                        }
                    )
                }
            }

            else -> updateGalleryData()

        }
    }

    /**
     * Records a finished upload. Types 1 and 2 store the profile or banner name and mark it
     * uploaded, which is what lets validation() move past it. Type 3 appends a gallery entry and
     * advances count.
     */
    private fun setImageName(uploadType: Int, imgName: String) {
        if (uploadType == 1) {
            sendUserProfile = imgName
            isProfileUpload = true
        } else if (uploadType == 2) {
            sendBannerProfile = imgName
            isBannerUpload = true
        } else if (uploadType == 3) {
            count++
            val userPicUrl = OrgGalleryPicDetail()
            userPicUrl.photo = imgName
            sendUserPicsList.add(userPicUrl)
        }
    }

    /**
     * Starts one upload and resumes validation() when it completes. Type 1 goes to the profile
     * folder, type 2 to the banner folder, and any other type to the gallery folder. awsData must
     * be non-null here, or the !! throws and the catch below ends the chain, hiding the progress
     * and showing the error.
     */
    private fun uploadImage(uploadModel: UploadModel) {
        try {
            // Without a network the chain stops here. Flags and count already set are kept, so
            // pressing Save again resumes with the next pending item instead of starting over.
            if (!Utility.isNetworkAvailable(this)) {
                Utility.hideProgress()
                showNetworkFailAlert()
            } else {

                var awsPath = ""
                var fileName = ""
                var imagePath = uploadModel.imagePath
                // Only uploadType and imagePath of the model decide what is uploaded and where.
                if (uploadModel.uploadType == 1) {
                    awsPath = awsData!!.folderProfile
                    fileName = Utility.generateFileName("profile_photo") + ".jpg"
                } else if (uploadModel.uploadType == 2) {
                    awsPath = awsData!!.folderOrgBanner
                    fileName = Utility.generateFileName("profile_banner_photo") + ".jpg"
                } else {
                    awsPath = awsData!!.folderOrgGalleryPic
                    fileName = Utility.generateFileName("user_pics") + ".jpg"
                }

                val transferUtility = AmazonUtil.getTransferUtility(this, awsData)
                val file = File(imagePath)
                // The object key is the folder, a slash and the generated name ending in .jpg.
                // setImageName() stores only the file name, not the folder.
                val file1 = awsPath + "/" + fileName
                // Uploads the file as publicly readable. A null transfer utility yields no
                // observer, so neither the listener nor the completion check below runs.
                val observer = transferUtility?.upload(
                    awsData?.bucketName,
                    file1,
                    file,
                    CannedAccessControlList.PublicRead
                )

                // Captured so the listener records the same name that was used in the object key.
                val nameTimeStamp = fileName
                observer?.setTransferListener(object : TransferListener {
                    // An error hides the progress and shows the message. validation() is not called
                    // again, so no later upload or gallery update runs for this save.
                    override fun onError(id: Int, ex: Exception?) {
                        Utility.hideProgress()
                        showErrorAlert(ex?.message)
                    }

                    // Byte progress is not reported to the user.
                    override fun onProgressChanged(
                        id: Int,
                        bytesCurrent: Long,
                        bytesTotal: Long
                    ) {
                    }

                    // Only COMPLETED advances the chain; every other state is ignored here.
                    override fun onStateChanged(id: Int, state: TransferState?) {
                        if (TransferState.COMPLETED == state) {
                            Utility.log("Completed", "Completed")
                            setImageName(uploadModel.uploadType, nameTimeStamp)
                            // Re-enters validation(), which starts the next pending upload or the
                            // final update.
                            validation()
                        }
                    }
                })
                // The transfer may already be finished before the listener is attached
                if (TransferState.COMPLETED == observer?.state) {
                    Utility.log("Completed", "Completed")
                    setImageName(uploadModel.uploadType, fileName)
                    validation()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Utility.hideProgress()
            showErrorAlert(e.message)
        }
    }

    /**
     * On Lollipop and later, the banner, gallery and profile taps first request camera and storage
     * permissions. Each opens its picker only when grantResults[0], the CAMERA entry, is granted;
     * the storage results are not checked.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.imgAddBanner -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                val permissionManagerInstance = PermissionManagerInstance(this)
                val requiredPermission = arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )

                permissionManagerInstance.requestForPermissions(requiredPermission) { _, grantResults, _ ->
                    if (grantResults[0] == Permission.GRANTED) {
                        pickImageBanner()
                    }
                }

            } else {
                pickImageBanner()
            }

            R.id.imgAddGallery -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                val permissionManagerInstance = PermissionManagerInstance(this)
                val requiredPermission = arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )

                permissionManagerInstance.requestForPermissions(requiredPermission) { _, grantResults, _ ->
                    if (grantResults[0] == Permission.GRANTED) {
                        pickImageGallery()
                    }
                }

            } else {
                pickImageGallery()
            }

            R.id.imgProfile -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                val permissionManagerInstance = PermissionManagerInstance(this)
                val requiredPermission = arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )

                permissionManagerInstance.requestForPermissions(requiredPermission) { _, grantResults, _ ->
                    if (grantResults[0] == Permission.GRANTED) {
                        pickImageProfile()
                    }
                }

            } else {
                pickImageProfile()
            }
            R.id.txtSkip -> goToNextScreen()
            R.id.btnSave -> {
                when {
                    (!profileImagePath.isNullOrEmpty() || !bannerImagePath.isNullOrEmpty() || images.isNotEmpty()) -> {
                        // The progress is shown once here and hidden by whichever step ends the
                        // upload chain.
                        Utility.showProgress(this@AddGalleryActivity)
                        validation()
                    }

                    else -> {
                        goToNextScreen()
                    }
                }
            }
            else -> super.onClick(view)
        }
    }

    /**
     * A camera shot or a picked picture goes to the cropper, whose result (code 123) becomes the
     * profile or banner picture; the gallery picker's images replace the gallery selection.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CAMERA_IMAGE_BANNER, REQUEST_GALLERY_IMAGE_BANNER, REQUEST_CAMERA_IMAGE_PROFILE, REQUEST_GALLERY_IMAGE_PROFILE ->
                if (resultCode == RESULT_OK) {
                    // A camera result carries no data URI; the photo sits at the URI set before
                    // the camera was launched.
                    val fromCamera = requestCode == REQUEST_CAMERA_IMAGE_BANNER || requestCode == REQUEST_CAMERA_IMAGE_PROFILE
                    val intent = Intent(this, ImageCropActivity::class.java)
                    intent.putExtra("data", (if (fromCamera) mImageLoadingUtils!!.uri else data?.data).toString())
                    // Codes below REQUEST_CROP_IMAGE_BANNER (1 and 2) are banner sources and go to
                    // crop code 3. Codes 4 and 5 are profile sources and go to crop code 6.
                    startActivityForResult(intent, if (requestCode < REQUEST_CROP_IMAGE_BANNER) REQUEST_CROP_IMAGE_BANNER else REQUEST_CROP_IMAGE_PROFILE)
                }
            // The cropper signals success with its own REQUEST_CROP_IMAGE result code instead of
            // RESULT_OK, and returns the cropped URI as a string under "data".
            REQUEST_CROP_IMAGE_BANNER, REQUEST_CROP_IMAGE_PROFILE -> if (resultCode == ImageCropActivity.REQUEST_CROP_IMAGE) {
                val path = mImageLoadingUtils!!.getImagePathFromUri(Uri.parse(data!!.getStringExtra("data")))
                if (requestCode == REQUEST_CROP_IMAGE_BANNER) {
                    bannerImagePath = path
                    // Clearing the flag makes the next Save upload this new picture even if an
                    // earlier one was already sent.
                    isBannerUpload = false
                    Utility.DisplayImageFormFeed(this, binding.imgBanner, path)
                } else {
                    profileImagePath = path
                    isProfileUpload = false
                    Utility.setFeedListProfileImageUrl(binding.imgProfile, path, 2)
                }
            }
            REQUEST_GALLERY_IMAGE_GALLERY -> if (resultCode == RESULT_OK) {
                // A new selection restarts gallery uploads from the first picture and drops names
                // from earlier gallery uploads.
                images = data!!.getParcelableArrayListExtra("ImagePickerImages")!!
                count = 0
                sendUserPicsList.clear()
                addImage(images)
            }
        }
    }


    /**
     * Shows a full-screen, non-cancelable choice dialog that only its three buttons close. Taking
     * a photo stores the output URI in mImageLoadingUtils and returns with
     * REQUEST_CAMERA_IMAGE_BANNER. The library option returns with REQUEST_GALLERY_IMAGE_BANNER
     * and the chosen URI in data.
     */
    private fun pickImageBanner() {
        val dialog = Dialog(this, android.R.style.Theme_Black_NoTitleBar)
        val inflater: LayoutInflater = LayoutInflater.from(this)
        val v: View = inflater.inflate(R.layout.dialog_image_options, null)

        val takePhoto = v.findViewById<View>(R.id.txtTakePhoto) as TextView
        val fromLibrary = v.findViewById<View>(R.id.txtFromLibrary) as TextView
        val cancel = v.findViewById<View>(R.id.txtCancel) as TextView

        takePhoto.setOnClickListener {
            val takePhotoIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            takePhotoIntent.putExtra(
                MediaStore.EXTRA_OUTPUT,
                mImageLoadingUtils!!.setUri(this)
            )

            // The camera app needs read and write access to the output URI to save the photo
            // there.
            takePhotoIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            takePhotoIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            startActivityForResult(takePhotoIntent, REQUEST_CAMERA_IMAGE_BANNER)
            overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
            dialog.dismiss()
        }

        fromLibrary.setOnClickListener {
            val intent = Intent()
            intent.type = "image/*"
            intent.action = Intent.ACTION_GET_CONTENT
            startActivityForResult(
                Intent.createChooser(intent, "Select Picture"),
                REQUEST_GALLERY_IMAGE_BANNER
            )
            overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
            dialog.dismiss()
        }

        // Cancel only closes the dialog; no result comes back and the current banner stays.
        cancel.setOnClickListener { dialog.dismiss() }

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        val window = dialog.window
        window?.setBackgroundDrawable(ColorDrawable(resources.getColor(R.color.popup_bg)))

        dialog.setContentView(v)
        dialog.setCancelable(false)
        dialog.show()
    }


    /**
     * Builds the same dialog as pickImageBanner(), but results come back with the profile request
     * codes 4 and 5, so they end up in profileImagePath.
     */
    private fun pickImageProfile() {
        val dialog = Dialog(this, android.R.style.Theme_Black_NoTitleBar)
        val inflater: LayoutInflater = LayoutInflater.from(this)
        val v: View = inflater.inflate(R.layout.dialog_image_options, null)

        val takePhoto = v.findViewById<View>(R.id.txtTakePhoto) as TextView
        val fromLibrary = v.findViewById<View>(R.id.txtFromLibrary) as TextView
        val cancel = v.findViewById<View>(R.id.txtCancel) as TextView

        takePhoto.setOnClickListener {
            val takePhotoIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            takePhotoIntent.putExtra(
                MediaStore.EXTRA_OUTPUT,
                mImageLoadingUtils!!.setUri(this)
            )
            takePhotoIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            takePhotoIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            startActivityForResult(takePhotoIntent, REQUEST_CAMERA_IMAGE_PROFILE)
            overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
            dialog.dismiss()
        }

        fromLibrary.setOnClickListener {
            val intent = Intent()
            intent.type = "image/*"
            intent.action = Intent.ACTION_GET_CONTENT
            startActivityForResult(
                Intent.createChooser(intent, "Select Picture"),
                REQUEST_GALLERY_IMAGE_PROFILE
            )
            overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
            dialog.dismiss()
        }

        cancel.setOnClickListener { dialog.dismiss() }

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        val window = dialog.window
        window?.setBackgroundDrawable(ColorDrawable(resources.getColor(R.color.popup_bg)))

        dialog.setContentView(v)
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * Opens the multi-select picker, limited to ten pictures, with the current images preselected,
     * so its result replaces the whole selection. The result returns under
     * REQUEST_GALLERY_IMAGE_GALLERY.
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
     * Rebuilds the display list from the picked images. Each row shows its local path as the
     * photo, has no thumbnail or video, and is marked not uploaded. Assigning the list to the
     * binding again refreshes the view.
     */
    private fun addImage(path: ArrayList<Image>) {
        listPostData.clear()
        for (image in path) {
            var postData = OrgFeedPicData()
            postData.thumb_photo = ""
            postData.feed_video = ""
            postData.feed_photo = image.path
            postData.uploaded = false
            listPostData.add(postData)
        }
        binding.galleryPic = listPostData

    }

    /**
     * The order of these values matters. onActivityResult treats source codes below
     * REQUEST_CROP_IMAGE_BANNER as banner sources, so banner sources must stay below 3 and profile
     * sources must lie between 3 and 6.
     */
    companion object {
        private const val REQUEST_CAMERA_IMAGE_BANNER = 1
        private const val REQUEST_GALLERY_IMAGE_BANNER = 2
        private const val REQUEST_CROP_IMAGE_BANNER = 3
        private const val REQUEST_CAMERA_IMAGE_PROFILE = 4
        private const val REQUEST_GALLERY_IMAGE_PROFILE = 5
        private const val REQUEST_CROP_IMAGE_PROFILE = 6
        private const val REQUEST_GALLERY_IMAGE_GALLERY = 7

    }

}
