/*
 * Runs the profile editing screen for a signed-in user, showing owner fields when user_type is 1
 * and entity fields when it is 2. Saving goes from the tick button through validation to
 * updateProfileUserData. If a new photo was cropped, updateProfileUserData first uploads it to S3
 * with TransferUtility and only then calls callUpdateProfile; otherwise it calls callUpdateProfile
 * directly, and the server's returned user data is stored under "user_data". A photo moves from
 * the camera or gallery through the crop screen (request 123) into loadProfileImage, which fills
 * userProfile and currentPHOTO for the next save. A phone change goes from the bottom-sheet popup
 * to a server check, then to PhoneNumberActivity, then to callUpdatePhoneData.
 */
package com.prinotec.bella.activities

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.graphics.ImageDecoder
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.services.s3.model.CannedAccessControlList
import com.google.gson.Gson
import com.phonenumberui.PhoneNumberActivity
import com.prinotec.bella.BaseActivity
import com.prinotec.bella.R
import com.prinotec.bella.Utils.AppConstants
import com.prinotec.bella.Utils.AmazonUtil
import com.prinotec.bella.Utils.SharedPreferenceUtil
import com.prinotec.bella.Utils.SharedPreferenceUtil.putValue
import com.prinotec.bella.Utils.Utility.generateFileName
import com.prinotec.bella.Utils.Utility.getFileName
import com.prinotec.bella.Utils.Utility.getUserImageOptions
import com.prinotec.bella.Utils.Utility.hideProgress
import com.prinotec.bella.Utils.Utility.isNetworkAvailable
import com.prinotec.bella.Utils.Utility.isValidEmail
import com.prinotec.bella.Utils.Utility.isValidWebUrl
import com.prinotec.bella.Utils.Utility.log
import com.prinotec.bella.Utils.Utility.parseDoubleValue
import com.prinotec.bella.Utils.Utility.setImageUrl
import com.prinotec.bella.Utils.Utility.showProgress
import com.prinotec.bella.Utils.Utility.showToast
import com.prinotec.bella.databinding.ActivityEditProfileBinding
import com.prinotec.bella.mediaselection.ImageLoadingUtils
import com.prinotec.bella.model.UploadModel
import com.prinotec.bella.permissionManagerViews.PermissionManagerInstance
import com.prinotec.bella.requestResponse.AWSInfoResponse
import com.prinotec.bella.requestResponse.LoginRequestResponse
import com.prinotec.bella.requestResponse.SuccessRequestResponse
import com.prinotec.bella.webservices.WebServiceCaller
import com.prinotec.bella.webservices.WebServiceCaller.getClient
import com.rey.material.app.BottomSheetDialog

import java.io.File

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The whole screen branches on userType: 1 uses the owner views and 2 uses the entity views. Any
 * other value leaves both sections hidden, and the tick button then runs no save.
 */
class EditProfileActivity : BaseActivity() {
    /**
     * Inflated in setLayoutView; because it is lateinit, reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityEditProfileBinding

    /**
     * AWS settings read from shared preferences under "AWS_DATA". uploadImage dereferences them
     * with !!, so a null value ends up in its catch block as an error alert.
     */
    var awsData: AWSInfoResponse.AWSData? = null

    // location data
    private var latitude = 0.0
    /**
     * Seeded from the stored user data in initialization and replaced by the location picker
     * result. They are sent as text built with "" + value, so 12.5 becomes "12.5".
     */
    private var longitude = 0.0

    /**
     * Copied from userData.user_type once in initialization and read by every branch that picks
     * owner or entity views.
     */
    private var userType: Int = 0

    /**
     * Kept as a field so callCheckAndAddPhone can dismiss the sheet after the server accepts the
     * number.
     */
    private var mBottomSheetDialog: BottomSheetDialog? = null
    /**
     * Assigned in addPhonePopup. callCheckAndAddPhone uses it with !!, so that call only works
     * after the popup has been built.
     */
    var pBar_Phone: ProgressBar? = null
    /**
     * Built fresh each time the unverified email icon is tapped; its Yes button starts
     * callResendVerification.
     */
    var alertResendDialogBuilder: AlertDialog.Builder? = null

    /**
     * The photo file name sent to the server. It is either the S3 key name of a just-uploaded
     * image or the name getFileName derives from the existing photo, and it stays "" when neither
     * exists.
     */
    private var sendUserProfile = ""
    /**
     * Uri string of the cropped local image. A non-empty value makes the next save upload it
     * before updating the profile.
     */
    private var userProfile = ""
    /**
     * The image shown by ZoomActivity when the avatar is tapped. It starts as the stored photo and
     * becomes the local crop path after picking; empty means tapping the avatar opens the picker
     * instead.
     */
    private var currentPHOTO = ""

    // ImageLoader Utils
    private var mImageLoadingUtils: ImageLoadingUtils? = null

    // Profile photos waiting to be uploaded
    private val uploadList: ArrayList<UploadModel> = ArrayList<UploadModel>()

    override fun setLayoutView() {
        // attachToRoot is true, so the layout is added straight into the base container.
        binding = ActivityEditProfileBinding.inflate(layoutInflater, lnrContainer, true)

        // ImageLoader Utils
        mImageLoadingUtils = ImageLoadingUtils(this)

        // Aws Details
        awsData = SharedPreferenceUtil.getAWSData(this, "AWS_DATA")

        // Each of these clicks is routed through onClick by view id. The phone fields are
        // registered separately in setPhoneData, and only when they are editable.
        binding.imgEditOwnerProfile.setOnClickListener(this)
        binding.imgEditEntityProfile.setOnClickListener(this)
        binding.edtEditEntityAddress.setOnClickListener(this)
        binding.edtEditOwnerAddress.setOnClickListener(this)
        binding.imgCameraEntityProfile.setOnClickListener(this)
        binding.imgCameraOwnerProfile.setOnClickListener(this)
        binding.rlDeleteAccount.setOnClickListener(this)
        binding.rlChangePassword.setOnClickListener(this)
    }

    override fun initialization() {
        hideFooter()

        txtTopTitle.setText(R.string.edit_profile)
        imgTopCamera.setImageResource(R.drawable.svg_gray_back)
        imgTopMap.visibility = View.VISIBLE
        imgTopMap.setImageResource(R.drawable.ic_top_white_tick)

        // userData must already be non-null here; the !! throws otherwise, and every later read in
        // this class relies on the same thing.
        userType = userData!!.user_type

        // Both sections are hidden first so that only the one matching userType is made visible
        // below.
        binding.lnrEditEntityInfo.visibility = View.GONE
        binding.lnrEditOwnerInfo.visibility = View.GONE

        mPermissionManagerInstance = PermissionManagerInstance(this)

        // Holds the remote photo at first so an existing picture opens in the zoom view rather
        // than the picker.
        currentPHOTO = userData!!.getProfile_photo()

        // The owner avatar loads through imageLoader with the user image options, while the entity
        // avatar goes through setImageUrl.
        if (userType == 1) {
            binding.lnrEditOwnerInfo.visibility = View.VISIBLE
            imageLoader.displayImage(
                userData!!.getProfile_photo(),
                binding.imgEditOwnerProfile, getUserImageOptions()
            )

            binding.edtEditOwnerFullName.setText(userData!!.getFirst_name())
            binding.edtEditOwnerAddress.setText(userData!!.getAddress())
            binding.edtEditOwnerWebsite.setText(userData!!.getWebsite())
            binding.edtEditOwnerBio.setText(userData!!.getBio())
            setEmailData(binding.edtEditOwnerEmail)

            setPhoneData(binding.edtEditOwnerMobile)
        } else if (userType == 2) {
            binding.lnrEditEntityInfo.visibility = View.VISIBLE

            setImageUrl(binding.imgEditEntityProfile, userData!!.getProfile_photo())

            binding.edtEditEntityOwnerName.setText(userData!!.getFirst_name())
            binding.edtEditEntityDesc.setText(userData!!.getBio())
            binding.edtEditEntityAddress.setText(userData!!.getAddress())
            binding.edtEditEntityWebsite.setText(userData!!.getWebsite())

            setEmailData(binding.edtEditEntityEmail)

            setPhoneData(binding.edtEditEntityPhone)
        }

        // Any non-zero social_type hides the change-password row and its divider; only 0 shows
        // them.
        if (userData!!.getSocial_type() != 0) {
            binding.rlChangePassword.visibility = View.GONE
            binding.viewChangePassword.visibility = View.GONE
        } else {
            binding.rlChangePassword.visibility = View.VISIBLE
            binding.viewChangePassword.visibility = View.VISIBLE
        }

        // Stored coordinates arrive as text and are parsed so they can be passed as doubles to the
        // location picker.
        latitude = parseDoubleValue(userData!!.getLatitude())
        longitude = parseDoubleValue(userData!!.getLongitude())
    }

    /**
     * When registered_with is 1, the phone field is locked, dimmed to 0.6 alpha and marked
     * verified. Otherwise it becomes clickable, opening the phone popup, and shows a verified or
     * not-verified icon from is_phone_verified; an empty phone shows no icon. getPhone() must not
     * be null on that path because of the !!.
     */
    private fun setPhoneData(phoneView: TextView) {
        if (userData!!.getRegistered_with() == 1) {
            phoneView.isEnabled = false
            phoneView.alpha = 0.6F
            phoneView.text = userData!!.getPhone()
            phoneView.setCompoundDrawablesWithIntrinsicBounds(
                null, null, ContextCompat.getDrawable(
                    mActivity!!, R.drawable.ic_verified
                ), null
            )
        } else {
            phoneView.setOnClickListener(this)
            if (userData!!.getPhone()!!.isNotEmpty()) {
                phoneView.text = userData!!.getPhone()
                if (userData!!.getIs_phone_verified() == 1) {
                    phoneView.setCompoundDrawablesWithIntrinsicBounds(
                        null, null, ContextCompat.getDrawable(
                            mActivity!!, R.drawable.ic_verified
                        ), null
                    )
                } else {
                    phoneView.setCompoundDrawablesWithIntrinsicBounds(
                        null, null, ContextCompat.getDrawable(
                            mActivity!!, R.drawable.ic_not_verified
                        ), null
                    )
                }
            } else {
                phoneView.setCompoundDrawablesWithIntrinsicBounds(
                    null, null, null, null
                )
            }
        }
    }

    /**
     * Mirrors setPhoneData, but locks the field when registered_with is 0. Only an unverified,
     * non-empty email gets the touch handler that offers to resend the confirmation link.
     */
    private fun setEmailData(emailView: TextView) {
        if (userData!!.getRegistered_with() == 0) {
            emailView.isEnabled = false
            emailView.alpha = 0.6F
            emailView.text = userData!!.getEmail()
            emailView.setCompoundDrawablesWithIntrinsicBounds(
                null, null, ContextCompat.getDrawable(
                    mActivity!!, R.drawable.ic_verified
                ), null
            )
        } else {
            if (userData!!.email!!.isNotEmpty()) {
                emailView.text = userData!!.getEmail()
                if (userData!!.getIs_email_verified() == 1) {
                    emailView.setCompoundDrawablesWithIntrinsicBounds(
                        null, null, ContextCompat.getDrawable(
                            mActivity!!, R.drawable.ic_verified
                        ), null
                    )
                } else {
                    emailView.setCompoundDrawablesWithIntrinsicBounds(
                        null, null, ContextCompat.getDrawable(
                            mActivity!!, R.drawable.ic_not_verified
                        ), null
                    )

                    emailView.setOnTouchListener { v, event ->
                        if (event.action == MotionEvent.ACTION_UP) {
                            // compoundDrawables is ordered left, top, right, bottom, so index 2 is
                            // the right-hand icon that was just set.
                            val drawableRight = 2
                            // Only a touch over the icon counts. For example, with width 600,
                            // right padding 20 and a 48-wide icon, the touch needs x of at least
                            // 532.
                            if (event.x >= emailView.width - emailView.paddingRight -
                                emailView.compoundDrawables[drawableRight].bounds.width()
                            ) {
                                alertResendDialogBuilder =
                                    AlertDialog.Builder(this, R.style.DialogTheme)
                                alertResendDialogBuilder!!.setTitle(getString(R.string.alert))
                                alertResendDialogBuilder
                                    ?.setMessage(getString(R.string.resend_warning))
                                    ?.setCancelable(true)
                                    ?.setPositiveButton(
                                        R.string.yes
                                    ) { dialog, id -> callResendVerification() }
                                    ?.setNegativeButton(
                                        R.string.no
                                    ) { dialog, id -> dialog.dismiss() }
                                alertResendDialogBuilder!!.show()
                                // Consuming the touch keeps the field from also handling it.
                                // Returning false below lets every other touch behave normally.
                                return@setOnTouchListener true
                            }
                        }
                        false
                    }
                }
            } else {
                emailView.setCompoundDrawablesWithIntrinsicBounds(
                    null, null, null, null
                )
            }
        }
    }

    /**
     * This method is used to perform click action
     */
    override fun onClick(v: View) {
        // Single dispatcher for all views that registered this activity as their click listener,
        // matched by view id.
        when (v.id) {
            R.id.imgTopCamera -> onBackPressed()

            // The tick icon in the top bar saves. The type-specific validator must pass first; on
            // failure it has already shown an alert.
            R.id.imgTopMap -> {
                if (userType == 1) {
                    if (validateOwner()) {
                        updateProfileUserData()
                    }
                } else if (userType == 2) {
                    if (validateEntity()) {
                        updateProfileUserData()
                    }
                }
            }

            // With no photo, tapping the avatar opens the picker. Otherwise it shows currentPHOTO
            // full screen, which can be the local crop after picking.
            R.id.imgEditOwnerProfile -> if (currentPHOTO.isEmpty()) {
                openImagePicker()
            } else {
                val intent = Intent(mActivity, ZoomActivity::class.java)
                intent.putExtra("imagepath", currentPHOTO)
                startActivity(intent)
                overridePendingTransition(0, 0)
            }

            R.id.imgEditEntityProfile -> if (currentPHOTO.isEmpty()) {
                openImagePicker()
            } else {
                val intent = Intent(mActivity, ZoomActivity::class.java)
                intent.putExtra("imagepath", currentPHOTO)
                startActivity(intent)
                overridePendingTransition(0, 0)
            }

            // Passes the current address text and coordinates to the location picker. The result
            // comes back under REQUEST_ADDRESS in onActivityResult.
            R.id.edtEditEntityAddress -> {
                val mIntent = Intent(this, LocationPickerActivity::class.java)
                val address = binding.edtEditEntityAddress.text.toString().trim { it <= ' ' }
                mIntent.putExtra("address", address)
                mIntent.putExtra("latitude", latitude)
                mIntent.putExtra("longitude", longitude)
                startActivityForResult(mIntent, REQUEST_ADDRESS)
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
            }

            R.id.edtEditOwnerAddress -> {
                val mIntentLocation = Intent(this, LocationPickerActivity::class.java)
                val ownerAddress = binding.edtEditOwnerAddress.text.toString().trim { it <= ' ' }
                mIntentLocation.putExtra("address", ownerAddress)
                mIntentLocation.putExtra("latitude", latitude)
                mIntentLocation.putExtra("longitude", longitude)
                startActivityForResult(mIntentLocation, REQUEST_ADDRESS)
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
            }

            R.id.imgCameraEntityProfile -> openImagePicker()

            R.id.imgCameraOwnerProfile -> openImagePicker()

            // Prefills the popup with the stored phone number so the user can edit it.
            R.id.edtEditOwnerMobile -> addPhonePopup("" + userData!!.getPhone())

            R.id.edtEditEntityPhone -> addPhonePopup("" + userData!!.getPhone())

            // Account deletion only runs after the user confirms with Yes; No just closes the
            // dialog.
            R.id.rlDeleteAccount -> {
                val builder = AlertDialog.Builder(this, R.style.DialogTheme)
                builder.setTitle(getString(R.string.alert))
                builder
                    .setMessage(getString(R.string.delete_warning))
                    .setCancelable(true)
                    .setPositiveButton(
                        R.string.yes
                    ) { dialog, id -> callDeleteAccount() }
                    .setNegativeButton(
                        R.string.no
                    ) { dialog, id -> dialog.dismiss() }
                builder.show()
            }

            R.id.rlChangePassword -> {
                val mIntentChanePassword = Intent(this, ChangePasswordActivity::class.java)
                startActivity(mIntentChanePassword)
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
            }
        }
    }

    /**
     * This method is used to ask for the storage and camera permissions and then show the photo options
     */
    protected fun openImagePicker() {
        // Picking starts straight away only if both write-storage and camera permissions are
        // granted. Otherwise all three permissions are requested, and pickImage runs only when the
        // callback reports true; a denial does nothing further.
        if (mPermissionManagerInstance!!.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) && mPermissionManagerInstance!!.checkPermission(
                Manifest.permission.CAMERA
            )
        ) {
            pickImage()
        } else {
            mPermissionManagerInstance!!.requestForPermissions(
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                )
            ) { _, _, response ->
                if (response) {
                    pickImage()
                }
            }
        }
    }

    /**
     * This method is used to validate the owner fields
     */
    private fun validateOwner(): Boolean {
        // Full name is required. Email and website are checked only when filled in, and the first
        // failing check shows an alert and returns false.
        if (binding.edtEditOwnerFullName.text.toString().trim { it <= ' ' }.isEmpty()) {
            showInfoAlert(getString(R.string.please_enter_full_name))
            return false
        }

        if (binding.edtEditOwnerEmail.text.toString().trim { it <= ' ' }.isNotEmpty()) {
            if (!isValidEmail(binding.edtEditOwnerEmail.text.toString().trim { it <= ' ' })) {
                showInfoAlert(getString(R.string.please_enter_valid_email))
                return false
            }
        }

        if (binding.edtEditOwnerWebsite.text.toString().trim { it <= ' ' }.isNotEmpty()) {
            if (!isValidWebUrl(binding.edtEditOwnerWebsite.text.toString().trim { it <= ' ' })) {
                showInfoAlert(getString(R.string.please_enter_valid_web_address))
                return false
            }
        }

        return true
    }

    /**
     * This method is used to validate the entity fields
     */
    private fun validateEntity(): Boolean {
        // The owner name is required and a non-empty email must be valid; the entity website is
        // not checked here.
        if (binding.edtEditEntityOwnerName.text.toString().trim { it <= ' ' }.isEmpty()) {
            showInfoAlert(getString(R.string.please_enter_owner_name))
            return false
        }

        if (binding.edtEditEntityEmail.text.toString().trim { it <= ' ' }.isNotEmpty()) {
            if (!isValidEmail(binding.edtEditEntityEmail.text.toString().trim { it <= ' ' })) {
                showInfoAlert(getString(R.string.please_enter_valid_email))
                return false
            }
        }

        return true
    }

    /**
     * This method is used to upload a newly picked profile photo, if any, and then update the profile
     */
    private fun updateProfileUserData() {
        // Cleared so repeated saves never queue an earlier photo again.
        uploadList.clear()

        // A newly cropped image is queued for upload. Otherwise the existing photo's file name is
        // reused, so the server keeps the current picture.
        if (userProfile.isNotEmpty()) {
            val model = UploadModel()
            model.setDirName("profile_photo")
            model.setImagePath(userProfile)
            model.setPositionInList(0)
            model.setModelName("User")
            uploadList.add(model)
        } else {
            if (userData!!.getProfile_photo().isNotEmpty()) {
                val profilePhoto = getFileName(userData!!.getProfile_photo())
                sendUserProfile = profilePhoto
            }
        }
        // The progress shown here is hidden by the update response or by the failure paths in
        // uploadImage and callUpdateProfile.
        showProgress(this)

        // With nothing to upload, the profile is updated at once. Otherwise the upload's
        // completion triggers callUpdateProfile.
        if (uploadList.size == 0) {
            callUpdateProfile()
        } else {
            uploadImage(uploadList[0])
        }
    }

    /**
     * This method is used to pick image for set profile photo
     */
    private fun pickImage() {
        // Full-screen dialog offering camera, gallery or cancel. Each option dismisses it after
        // starting its activity.
        val dialog = Dialog(this, android.R.style.Theme_Black_NoTitleBar)
        val inflater = LayoutInflater.from(this)
        val view: View = inflater.inflate(R.layout.dialog_image_options, null)
        val txtTakePhoto = view.findViewById<TextView>(R.id.txtTakePhoto)
        val txtFromLibrary = view.findViewById<TextView>(R.id.txtFromLibrary)
        val txtCancel = view.findViewById<TextView>(R.id.txtCancel)
        txtTakePhoto.setOnClickListener {
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // The camera writes to the uri produced by setUri. After REQUEST_CAMERA_IMAGE,
            // onActivityResult reads the same uri back from mImageLoadingUtils, so the two must
            // stay paired. The grant flags let the camera app write to that uri.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, mImageLoadingUtils!!.setUri(this))
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            startActivityForResult(intent, REQUEST_CAMERA_IMAGE)
            overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
            dialog.dismiss()
        }

        txtFromLibrary.setOnClickListener {
            // Any image type is accepted through a chooser, and the selected uri comes back in
            // data.data under REQUEST_GALLERY_IMAGE.
            var intent = Intent()
            intent.type = "image/*"
            intent.action = Intent.ACTION_GET_CONTENT
            startActivityForResult(
                Intent.createChooser(intent, "Select Picture"),
                REQUEST_GALLERY_IMAGE
            )
            overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
            dialog.dismiss()
        }

        txtCancel.setOnClickListener { dialog.dismiss() }
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        if (dialog.window != null) {
            dialog.window!!.setBackgroundDrawable(ColorDrawable(resources.getColor(R.color.popup_bg)))
        }
        dialog.setContentView(view)
        // With cancelable false, the back key does not close the dialog; only the three options
        // do.
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * This method is used to Upload Profile photo
     */
    private fun uploadImage(uploadModel: UploadModel) {
        // Resolves the cropped uri to a file and uploads it to the bucket as a public-read object
        // named "<folderProfile>/Profile_Image...jpg". On completion it stores the generated name
        // in sendUserProfile and calls callUpdateProfile.
        try {
            if (isNetworkAvailable(this)) {
                val folderName: String = awsData!!.folderProfile
                val imgName = generateFileName("Profile_Image") + ".jpg"
                val imagePath: String = uploadModel.getImagePath()
                val transferUtility: TransferUtility? = AmazonUtil
                    .getTransferUtility(this, awsData)
                val file = File(
                    mImageLoadingUtils!!.getImagePathFromUri(
                        Uri.parse(imagePath)
                    )
                )

                // The object key pairs the profile folder with a freshly generated name, for
                // example "<folder>/Profile_Image...jpg".
                val observer= transferUtility!!.upload(
                    awsData!!.bucketName,
                    "$folderName/$imgName", file, CannedAccessControlList.PublicRead
                )

                // Only completion and errors matter here; progress updates are ignored. An error
                // hides the progress and shows the exception message, or a generic alert when
                // there is none.
                observer.setTransferListener(object : TransferListener{
                    override fun onStateChanged(id: Int, state: TransferState?) {
                        if (TransferState.COMPLETED == state) {
                            log("Completed", "Completed")
                            sendUserProfile = imgName
                            callUpdateProfile()
                        }
                    }

                    override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {

                    }

                    override fun onError(id: Int, ex: java.lang.Exception?) {
                        hideProgress()
                        showErrorAlert(ex?.message ?: getString(R.string.alert))
                    }
                })

                // Checks the observer state directly after attaching the listener and runs the
                // same completion steps when it already reports COMPLETED.
                if (TransferState.COMPLETED == observer.state) {
                    log("Completed", "Completed")
                    sendUserProfile = imgName
                    callUpdateProfile()
                }

            } else {
                // Hides the progress opened by updateProfileUserData, since no upload will ever
                // finish.
                hideProgress()
                showNetworkFailAlert()
            }
        } catch (e: java.lang.Exception) {
            // Failures such as a null awsData, a null transfer utility or an unresolvable file
            // path land here.
            e.printStackTrace()
            hideProgress()
            showErrorAlert(e.message ?: getString(R.string.alert))
        }
    }

    /**
     * This method is used to call web where profile is updated
     */
    private fun callUpdateProfile() {
        // Builds the update call from the fields of the visible section, plus sendUserProfile and
        // the coordinates. The outcome is handled in one shared callback.
        try {
            if (isNetworkAvailable(this)) {
                val service: WebServiceCaller.BellaApiInterface? = getClient()
                var call: Call<LoginRequestResponse>? = null
                if (userType == 1) {
                    var website = binding.edtEditOwnerWebsite
                        .getText().toString().trim { it <= ' ' }
                    if (website.length > 0 && !website.startsWith(
                            "http://"
                        ) && !website.startsWith(
                            "https://"
                        )
                    ) {
                        website = "http://" + website
                    }
                    if (service != null) {
                        // The phone text is sent untrimmed, unlike the other fields.
                        call = service.updateProfile(
                            loginUserId,
                            binding.edtEditOwnerFullName.getText().toString().trim { it <= ' ' },
                            binding.edtEditOwnerEmail.getText().toString().trim { it <= ' ' },
                            binding.edtEditOwnerMobile.getText().toString(),
                            binding.edtEditOwnerAddress.getText().toString().trim { it <= ' ' },
                            website,
                            sendUserProfile,
                            "" + latitude,
                            "" + longitude,
                            binding.edtEditOwnerBio.getText().toString().trim())
                    }
                } else if (userType == 2) {
                    var website = binding.edtEditEntityWebsite
                        .getText().toString().trim { it <= ' ' }
                    if (website.length > 0 && !website.startsWith(
                            "http://"
                        ) && !website.startsWith("https://")
                    ) {
                        website = "http://" + website
                    }
                    if (service != null) {
                        call = service.updateProfile(
                            loginUserId,
                            binding.edtEditEntityOwnerName
                                .getText().toString().trim { it <= ' ' },
                            binding.edtEditEntityEmail.getText().toString().trim { it <= ' ' },
                            binding.edtEditEntityPhone.getText()
                                .toString(),
                            binding.edtEditEntityAddress
                                .getText().toString().trim { it <= ' ' },
                            website,
                            sendUserProfile,
                            "" + latitude,
                            "" + longitude,
                            binding.edtEditEntityDesc.getText().toString()
                                .trim { it <= ' ' })
                    }
                }
                // If userType is neither 1 nor 2, or the client is null, call is still null and
                // the !! throws into the catch block below.
                call!!.enqueue(object : Callback<LoginRequestResponse?> {
                    override fun onResponse(
                        call: Call<LoginRequestResponse?>,
                        response: Response<LoginRequestResponse?>
                    ) {
                        hideProgress()
                        // Status 1 saves the returned user data and closes with RESULT_OK. Status
                        // 2 saves it too but first shows the email confirmation message and closes
                        // only when it is acknowledged. Any other status shows the server message.
                        if (response.isSuccessful) {
                            val loginResponse: LoginRequestResponse? = response.body()
                            if (loginResponse!!.status == 1) {
                                showToast(loginResponse.message)
                                putValue(
                                    "user_data",
                                    Gson().toJson(loginResponse.data)
                                )
                                setResult(RESULT_OK)
                                finish()
                                overridePendingTransition(
                                    R.anim.slide_right_in,
                                    R.anim.slide_left_out
                                )
                            } else if (loginResponse.status == 2) {
                                putValue(
                                    "user_data",
                                    Gson().toJson(loginResponse.data)
                                )
                                AlertMessage(
                                    getString(R.string.check_you_email_and_click_on_the_confirmation_link_to_continue),
                                    object : BaseActivity.AlertMessage {
                                        override fun onSubmitClick() {
                                            setResult(RESULT_OK)
                                            finish()
                                            overridePendingTransition(
                                                R.anim.slide_right_in,
                                                R.anim.slide_left_out
                                            )
                                        }
                                    })
                            } else {
                                showErrorAlert(loginResponse.message)
                            }
                        } else {
                            showErrorAlert(response.message())
                        }
                    }

                    // A network failure only hides the progress and logs; the screen stays open
                    // for another try.
                    override fun onFailure(call: Call<LoginRequestResponse?>, t: Throwable) {
                        hideProgress()
                        t.printStackTrace()
                        log("on failure", "on failure")
                    }
                })
            } else {
                showNetworkFailAlert()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            hideProgress()
            hideProgress()
        }
    }

    /**
     * This method is used to load Profile photo
     */
    private fun loadProfileImage(imgPath: String) {
        // imgPath is the uri string returned by the crop screen. It is decoded with ImageDecoder
        // on API 28 and later and with MediaStore.getBitmap before that, then shown in the avatar
        // of the active section.
        val imgFile = File(imgPath)
        if (userType == 1) {
            val bitmap = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                ImageDecoder.decodeBitmap(
                    ImageDecoder.createSource(
                        contentResolver, Uri.parse(imgPath)
                    )
                )
            } else {
                MediaStore.Images.Media.getBitmap(
                    contentResolver, Uri.parse(imgPath)
                )
            }
            binding.imgEditOwnerProfile.setImageBitmap(bitmap)
        } else if (userType == 2) {
            val bitmap = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                ImageDecoder.decodeBitmap(
                    ImageDecoder.createSource(
                        contentResolver, Uri.parse(imgPath)
                    )
                )
            } else {
                MediaStore.Images.Media.getBitmap(
                    contentResolver, Uri.parse(imgPath)
                )
            }
            binding.imgEditEntityProfile.setImageBitmap(bitmap)
        }

        // Setting both fields makes the next save upload this image and lets an avatar tap zoom
        // into it.
        userProfile = imgPath
        currentPHOTO = imgPath
    }

    /**
     * Gallery and camera results both go to the crop screen with an oval mask under request 123,
     * and that result is loaded as the new avatar. Address and phone verification results are
     * handled separately below.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_GALLERY_IMAGE) {
            if (resultCode == RESULT_OK) {
                // The gallery uri is passed as a string under "data"; the crop screen returns its
                // output under the same key.
                val intent = Intent(mActivity, ImageCropActivity::class.java)
                intent.putExtra("data", data!!.data.toString())
                intent.putExtra("circle", "oval")
                startActivityForResult(intent, 123)
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
            }
        } else if (requestCode == REQUEST_CAMERA_IMAGE) {
            if (resultCode == RESULT_OK) {
                val intent = Intent(mActivity, ImageCropActivity::class.java)
                intent.putExtra("data", mImageLoadingUtils!!.uri.toString())
                intent.putExtra("circle", "oval")
                startActivityForResult(intent, 123)
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
            }
        } else if (requestCode == 123 && data != null) {
            // The crop result is loaded whenever data is present, without checking resultCode.
            loadProfileImage(
                data!!.getStringExtra("data").toString()
            )
        } else if (requestCode == REQUEST_ADDRESS) {
            if (resultCode == RESULT_OK) {
                // Missing coordinates fall back to 0.0. Any userType other than 1 writes the
                // address into the entity field.
                latitude = data!!.getDoubleExtra("latitude", 0.0)
                longitude = data.getDoubleExtra("longitude", 0.0)
                if (userType == 1) {
                    binding.edtEditOwnerAddress.setText(
                        data.getStringExtra("address")
                    )
                } else {
                    binding.edtEditEntityAddress.setText(
                        data.getStringExtra("address")
                    )
                }
            }
        } else if (requestCode == AppConstants.REQUEST_PHONE_VERIFICATION) {
            // Only RESULT_OK with a non-null PHONE_NUMBER extra continues to the server update.
            // Every other case shows the same verification-failed alert.
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    if (data.hasExtra("PHONE_NUMBER")) {
                        if (data.getStringExtra("PHONE_NUMBER") != null) {
                            callUpdatePhoneData(data.getStringExtra("PHONE_NUMBER")!!)
                        } else {
                            showInfoAlert(getString(R.string.mobile_verification_fails))
                        }
                    } else {
                        showInfoAlert(getString(R.string.mobile_verification_fails))
                    }
                } else {
                    showInfoAlert(getString(R.string.mobile_verification_fails))
                }
            } else {
                showInfoAlert(getString(R.string.mobile_verification_fails))
            }
        }
    }

    /**
     * Saves the in-memory userData, which may hold a phone set by callCheckAndAddPhone, and always
     * closes with RESULT_OK, without saving the edited fields.
     */
    override fun onBackPressed() {
        putValue("user_data", Gson().toJson(userData))
        setResult(RESULT_OK)
        finish()
    }

    /**
     * Only status 1 in a successful response counts as deleted: the remembered login preferences
     * are reset and clearDataAndLogOut runs. Otherwise it shows the body message, falling back to
     * the HTTP message.
     */
    private fun callDeleteAccount() {
        try {
            if (isNetworkAvailable(this)) {
                val service: WebServiceCaller.BellaApiInterface? = getClient()
                showProgress(this)
                var call: Call<SuccessRequestResponse>? = null
                if (service != null) {
                    call = service.deleteUser(loginUserId)
                }
                call?.enqueue(object : Callback<SuccessRequestResponse?> {
                    override fun onResponse(
                        call: Call<SuccessRequestResponse?>,
                        response: Response<SuccessRequestResponse?>
                    ) {
                        hideProgress()
                        if (response.isSuccessful && response.body()?.status == 1) {
                            putValue("is_remember", 0)
                            putValue("remember_email", "")
                            putValue("remember_pass", "")
                            clearDataAndLogOut()
                        } else {
                            showErrorAlert(response.body()?.message ?: response.message())
                        }
                    }

                    override fun onFailure(call: Call<SuccessRequestResponse?>, t: Throwable) {
                        hideProgress()
                        t.printStackTrace()
                        log("on failure", "on failure")
                    }
                })
            } else {
                showNetworkFailAlert()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            hideProgress()
        }
    }

    // Web service for resend_varification link
    fun callResendVerification() {
        try {
            if (isNetworkAvailable(this)) {
                showProgress(this)
                val service: WebServiceCaller.BellaApiInterface? = getClient()
                var call: Call<SuccessRequestResponse>? = null
                if (service != null) {
                    call = service.resendEmail(loginUserId)
                }
                call?.enqueue(object : Callback<SuccessRequestResponse?> {
                    override fun onResponse(
                        call: Call<SuccessRequestResponse?>,
                        response: Response<SuccessRequestResponse?>
                    ) {
                        hideProgress()
                        if (response.isSuccessful) {
                            val mResponse: SuccessRequestResponse? = response.body()
                            // The !! throws here if a successful response has an empty body.
                            if (mResponse!!.status == 1) {
                                AlertMessage(
                                    getString(R.string.check_you_email_and_click_on_the_confirmation_link_to_continue),
                                    object : BaseActivity.AlertMessage {
                                        override fun onSubmitClick() {
                                            setResult(0)
                                            finish()
                                            overridePendingTransition(
                                                R.anim.slide_right_in,
                                                R.anim.slide_left_out
                                            )
                                        }
                                    })
                            } else {
                                showErrorAlert(mResponse.message)
                            }
                        } else {
                            showErrorAlert(response.message())
                        }
                    }

                    override fun onFailure(call: Call<SuccessRequestResponse?>, t: Throwable) {
                        hideProgress()
                        log("on failure", "on failure")
                    }
                })
            } else {
                showNetworkFailAlert()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            hideProgress()
        }
    }

    // Phone verification popup
    fun addPhonePopup(phoneNumber: String) {
        mBottomSheetDialog = BottomSheetDialog(mActivity, R.style.Material_App_BottomSheetDialog)
        // get the View from the XML layout file
        val layoutInflater = LayoutInflater.from(mActivity)
        val mView: View = layoutInflater.inflate(R.layout.add_phone_dialog, null)
        val txtSubmit = mView.findViewById<TextView>(R.id.txtSubmit)
        val edtPhoneNumber = mView.findViewById<EditText>(R.id.edtPhoneNumber)
        pBar_Phone = mView.findViewById<View>(R.id.pBar) as ProgressBar
        edtPhoneNumber.setText("" + phoneNumber)
        // Puts the cursor after the prefilled number.
        edtPhoneNumber.setSelection(phoneNumber.length)
        txtSubmit.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (edtPhoneNumber.getText().toString().length > 9) {
                    if (pBar_Phone != null) {
                        pBar_Phone!!.setVisibility(View.VISIBLE)
                    }
                    callCheckAndAddPhone(edtPhoneNumber.getText().toString().trim { it <= ' ' })
                } else {
                    showToast("Please Enter valid phone number")
                }
            }
        })

        mBottomSheetDialog!!.contentView(mView)
        mBottomSheetDialog!!.setCanceledOnTouchOutside(true)
        mBottomSheetDialog!!.setCancelable(true)
        mBottomSheetDialog!!.show()
    }

    /**
     * Asks the server to accept the number. On status 1 it writes the number into the visible
     * field and into both phone fields of userData, then launches PhoneNumberActivity. That result
     * returns under REQUEST_PHONE_VERIFICATION and leads to callUpdatePhoneData.
     */
    fun callCheckAndAddPhone(phone: String) {
        try {
            if (isNetworkAvailable(this)) {
                pBar_Phone!!.setVisibility(View.VISIBLE)
                val service: WebServiceCaller.BellaApiInterface? = getClient()
                var call: Call<SuccessRequestResponse>? = null
                if (service != null) {
                    call = service.checkPhoneVerification(loginUserId, phone)
                }
                call?.enqueue(object : Callback<SuccessRequestResponse?> {
                    override fun onResponse(
                        call: Call<SuccessRequestResponse?>,
                        response: Response<SuccessRequestResponse?>
                    ) {
                        if (response.isSuccessful) {
                            // The popup spinner is hidden before the status is read, so it is
                            // cleared for both accepted and rejected numbers.
                            pBar_Phone!!.setVisibility(View.GONE)
                            val mResponse: SuccessRequestResponse? = response.body()
                            if (mResponse!!.status == 1) {
                                if (userType == 1) {
                                    binding.edtEditOwnerMobile.setText(phone)
                                } else {
                                    binding.edtEditEntityPhone.setText(phone)
                                }
                                userData!!.setPhone(phone)
                                userData!!.setCountrycode_phone(phone)
                                val verifyIntent = Intent(
                                    this@EditProfileActivity,
                                    PhoneNumberActivity::class.java
                                )
                                verifyIntent.putExtra(
                                    "TITLE",
                                    resources.getString(R.string.app_name)
                                )
                                verifyIntent.putExtra("PHONE_NUMBER", phone)
                                startActivityForResult(
                                    verifyIntent,
                                    AppConstants.REQUEST_PHONE_VERIFICATION
                                )
                                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
                                // The sheet is closed only on acceptance; a rejection leaves it
                                // open with a toast so the user can correct the number.
                                mBottomSheetDialog!!.dismiss()
                            } else {
                                Toast.makeText(
                                    this@EditProfileActivity, mResponse.message, Toast.LENGTH_LONG
                                ).show()
                            }
                        } else {
                            pBar_Phone!!.setVisibility(View.GONE)
                            showErrorAlert(response.message())
                        }
                    }

                    override fun onFailure(call: Call<SuccessRequestResponse?>, t: Throwable) {
                        pBar_Phone!!.setVisibility(View.GONE)
                        t.printStackTrace()
                        log("on failure", "on failure")
                    }
                })
            } else {
                showNetworkFailAlert()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            hideProgress()
        }
    }

    /**
     * Sends the verified number to the server. On status 1 it stores the returned user data as
     * "user_data" and closes with RESULT_OK; otherwise it shows the server or HTTP message.
     */
    private fun callUpdatePhoneData(phoneNumber: String) {
        try {
            if (isNetworkAvailable(this)) {
                showProgress(this)
                val service: WebServiceCaller.BellaApiInterface? = getClient()
                var call: Call<LoginRequestResponse>? = null
                if (service != null) {
                    // The two trailing 1 arguments are passed as they stand to verifyPhone.
                    call = service.verifyPhone(loginUserId, phoneNumber, 1, 1)
                }
                call?.enqueue(object : Callback<LoginRequestResponse?> {
                    override fun onResponse(
                        call: Call<LoginRequestResponse?>,
                        response: Response<LoginRequestResponse?>
                    ) {
                        hideProgress()
                        if (response.isSuccessful) {
                            val mResponse: LoginRequestResponse? = response.body()
                            if (mResponse!!.status == 1) {
                                val userData: LoginRequestResponse.UserData? = mResponse.data
                                putValue(
                                    "user_data",
                                    Gson().toJson(userData)
                                )
                                setResult(RESULT_OK)
                                finish()
                                overridePendingTransition(
                                    R.anim.slide_right_in,
                                    R.anim.slide_left_out
                                )
                            } else {
                                showErrorAlert(mResponse.message)
                            }
                        } else {
                            showErrorAlert(response.message())
                        }
                    }

                    override fun onFailure(call: Call<LoginRequestResponse?>, t: Throwable) {
                        hideProgress()
                        log("on failure", "on failure")
                    }
                })
            } else {
                showNetworkFailAlert()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    companion object
    {
        // Request codes used by startActivityForResult and matched in onActivityResult. The crop
        // screen uses the literal 123, and phone verification uses the AppConstants code.
        private const val REQUEST_CAMERA_IMAGE = 1
        private const val REQUEST_GALLERY_IMAGE = 2
        private const val REQUEST_CROP_IMAGE = 3
        private const val REQUEST_ADDRESS = 4
    }
}
