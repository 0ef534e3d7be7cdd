/*
 * Lets the signed-in organization edit its profile and then saves it to the server. Text fields
 * come from data binding, the location comes from LocationPickerActivity, and a new logo goes
 * through the camera or gallery, then ImageCropActivity, then an S3 upload before the update call.
 * Phone changes are checked first, then verified in PhoneNumberActivity and committed through a
 * separate call. Results from every launched screen return through onActivityResult, which sends
 * each one on by request code. Fields such as imgLogoPath, sendUserProfile, addLatitude and
 * addLongitude carry state between these asynchronous steps until callUpdateProfile reads them.
 */
package com.prinotec.bella.activities

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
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

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.services.s3.model.CannedAccessControlList
import com.google.gson.Gson
import com.phonenumberui.PhoneNumberActivity
import com.prinotec.bella.BaseActivity
import com.prinotec.bella.R
import com.prinotec.bella.Utils.AppConstants
import com.prinotec.bella.Utils.AmazonUtil
import com.prinotec.bella.Utils.SharedPreferenceUtil
import com.prinotec.bella.Utils.Utility
import com.prinotec.bella.databinding.ActivityEditOrganizationProfileBinding
import com.prinotec.bella.mediaselection.ImageLoadingUtils
import com.prinotec.bella.model.UploadModel
import com.prinotec.bella.permissionManagerViews.PermissionManagerInstance
import com.prinotec.bella.requestResponse.AWSInfoResponse
import com.prinotec.bella.requestResponse.LoginRequestResponse
import com.prinotec.bella.requestResponse.SuccessRequestResponse
import com.prinotec.bella.webservices.WebServiceCaller
import com.rey.material.app.BottomSheetDialog

import java.io.File

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EditOrganizationProfileActivity : BaseActivity() {
    /**
     * Set in initialization, and it must be set before pickImage or uploadImage run. It keeps the
     * camera output URI that onActivityResult reads back after a capture.
     */
    private lateinit var mImageLoadingUtils: ImageLoadingUtils
    /**
     * Holds the phone bottom sheet so that callCheckAndAddPhone can dismiss it once the number is
     * accepted.
     */
    private var mBottomSheetDialog: BottomSheetDialog? = null
    lateinit var binding: ActivityEditOrganizationProfileBinding
    /**
     * Progress bar inside the phone bottom sheet. It is reassigned each time addPhonePopup builds
     * a new sheet.
     */
    var pBar_Phone: ProgressBar? = null
    /**
     * The stored coordinates until a location is picked, sent as they are with the update.
     */
    private var addLatitude: Double = 0.toDouble()
    /**
     * Paired with addLatitude. It is read from userData in initialization and replaced only by an
     * OK result from the location picker.
     */
    private var addLongitude: Double = 0.toDouble()


    /**
     * Request codes that onActivityResult uses to tell apart the results of the screens this
     * activity launches.
     */
    companion object {
        private val REQUEST_CAMERA_IMAGE = 1
        private val REQUEST_GALLERY_IMAGE = 2
        private val REQUEST_CROP_IMAGE = 3
        private val REQUEST_ADDRESS = 4

    }

    /**
     * S3 settings loaded in setLayoutView. uploadImage takes the bucket name, the profile folder
     * and the transfer utility credentials from it.
     */
    var awsData: AWSInfoResponse.AWSData? = null
    /**
     * Cleared and refilled on every saveProfile. The code only ever adds the logo at index 0, so
     * it holds zero or one item.
     */
    private val uploadList = ArrayList<UploadModel>()


    override fun setLayoutView() {
        // Inflates the layout straight into the base activity's lnrContainer, attached at once,
        // rather than setting it as the content view.
        binding = ActivityEditOrganizationProfileBinding.inflate(layoutInflater, lnrContainer, true)
        awsData =
            SharedPreferenceUtil.getAWSData(this, "AWS_DATA")
    }

    /**
     * Turns the shared top bar into a back button and a tick button; onClick sends the tick
     * (imgTopMap) to validation. It then binds the stored user data and loads the saved
     * coordinates.
     */
    override fun initialization() {
        imgTopCamera.setImageResource(R.drawable.svg_gray_back)
        txtTopTitle.text = getString(R.string.edit_profile)
        imgTopMap.visibility = View.VISIBLE
        imgTopMap.setImageResource(R.drawable.ic_top_white_tick)
        hideFooter()
        mImageLoadingUtils = ImageLoadingUtils(this)
        mPermissionManagerInstance = PermissionManagerInstance(this)
        val userData = userData
        binding.userData = userData
        // Pushes the bound userData into the fields at once, so the fields are filled before any
        // listener or validation reads their text.
        binding.executePendingBindings()
        // Utility.parseDoubleValue turns the stored strings into doubles. These values stand until
        // the user picks a new location.
        addLatitude = Utility.parseDoubleValue(userData.getLatitude())
        addLongitude = Utility.parseDoubleValue(userData.getLongitude())

        // Lets the multi-line mission field scroll its own text inside a scrolling parent. Parent
        // interception is blocked while a touch is in progress and allowed again on ACTION_UP.
        binding.edtMission.setOnTouchListener { view, event ->
            if (view.id == R.id.edtMission) {
                view.parent.requestDisallowInterceptTouchEvent(true)
                when (event.action and MotionEvent.ACTION_MASK) {
                    MotionEvent.ACTION_UP -> view.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            // Returning false leaves the event unconsumed, so the EditText still handles cursor
            // placement and scrolling.
            false
        }

        // Same scroll-in-parent handling as edtMission, applied to the service field.
        binding.edtService.setOnTouchListener { view, event ->
            if (view.id == R.id.edtService) {
                view.parent.requestDisallowInterceptTouchEvent(true)
                when (event.action and MotionEvent.ACTION_MASK) {
                    MotionEvent.ACTION_UP -> view.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            false
        }

        // The activity itself is the click listener; onClick dispatches on view id.
        binding.imgLogo.setOnClickListener(this)
        binding.edtLocation.setOnClickListener(this)
        binding.edtLoginPhone.setOnClickListener(this)
        binding.rlDeleteAccount.setOnClickListener(this)
        binding.rlChangePassword.setOnClickListener(this)


    }

    /**
     * Dispatches clicks by view id. Ids not listed here go to BaseActivity.onClick.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.imgTopCamera -> onBackPressed()
            R.id.imgLogo -> openImagePicker()
            R.id.edtLocation -> {
                val intent =
                    Intent(this@EditOrganizationProfileActivity, LocationPickerActivity::class.java)
                // The current address and coordinates are passed in so the picker can start at the
                // stored location.
                intent.putExtra("address", binding.edtLocation.text.toString().trim { it <= ' ' })
                intent.putExtra("latitude", addLatitude)
                intent.putExtra("longitude", addLongitude)
                startActivityForResult(intent, REQUEST_ADDRESS)
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
            }
            R.id.imgTopMap ->
                validation()

            R.id.rlChangePassword -> {
                // Uses the same request code as the location picker, so an OK result from this
                // screen is handled by the REQUEST_ADDRESS branch of onActivityResult.
                startActivityForResult(
                    Intent(this, ChangePasswordActivity::class.java),
                    REQUEST_ADDRESS
                )
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
            }

            R.id.edtLoginPhone -> {
                // Appending an empty string makes a null phone show up as the text "null" rather
                // than throw.
                addPhonePopup(userData.getPhone() + "")
            }

            R.id.rlDeleteAccount -> {
                // Deletion runs only after the user confirms with Yes; No just closes the dialog.
                val builder = AlertDialog.Builder(this, R.style.DialogTheme)
                builder.setTitle(getString(R.string.alert))
                builder.setMessage(getString(R.string.delete_warning)).setCancelable(true)
                    .setPositiveButton(R.string.yes) { dialog, which ->
                        callDeleteAccount()
                    }
                    .setNegativeButton(R.string.no) { dialog, which ->
                        dialog.dismiss()
                    }
                val alert11 = builder.create()
                alert11.show()

            }
            else -> super.onClick(v)
        }
    }

    /**
     * Request codes 123 (crop, inline) and AppConstants.REQUEST_PHONE_VERIFICATION must stay
     * distinct from the companion codes 1 to 4.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The branches run in this order. A gallery or camera result opens the cropper with code
        // 123. A crop result sets the logo. An address result updates the coordinates and the
        // field. A phone verification result commits the new number.
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_GALLERY_IMAGE) {
            if (resultCode == Activity.RESULT_OK) {

                val intent = Intent(mActivity, ImageCropActivity::class.java)
                // The gallery returns a content URI in data, and the cropper receives it as a
                // string extra.
                intent.putExtra("data", data!!.data.toString())
                startActivityForResult(intent, 123)
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
            }

        } else if (requestCode == REQUEST_CAMERA_IMAGE) {
            if (resultCode == Activity.RESULT_OK) {
                val intent = Intent(mActivity, ImageCropActivity::class.java)
                // Camera captures carry no data. The photo was written to the URI that pickImage
                // stored with setUri, so that URI is sent to the cropper.
                intent.putExtra("data", mImageLoadingUtils.uri.toString())
                startActivityForResult(intent, 123)
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
            }

        } else if (requestCode == 123 && data != null) {
            // cropped image path
            loadProfileImage(data!!.getStringExtra("data").toString())

        } else if (requestCode == REQUEST_ADDRESS) {
            if (resultCode == Activity.RESULT_OK) {
                // A missing extra falls back to 0.0 for either coordinate.
                addLatitude = data!!.getDoubleExtra("latitude", 0.0)
                addLongitude = data.getDoubleExtra("longitude", 0.0)
                binding.edtLocation.setText(data.getStringExtra("address"))

            }

        } else if (requestCode == AppConstants.REQUEST_PHONE_VERIFICATION) {
            // phone number verification result
            if (resultCode == Activity.RESULT_OK) {
                // A missing or null PHONE_NUMBER is treated the same as a cancelled verification
                // and shows the failure alert.
                if (data != null && data.hasExtra("PHONE_NUMBER") && data.getStringExtra("PHONE_NUMBER") != null) {
                    val mobileNumber = data.getStringExtra("PHONE_NUMBER")

                    callUpdatePhoneData(mobileNumber!!)

                } else {
                    showInfoAlert(getString(R.string.mobile_verification_fails))
                }

            } else {
                showInfoAlert(getString(R.string.mobile_verification_fails))
            }
        }
    }

    /**
     * Saves the in-memory userData, which may already hold a phone number set by
     * callCheckAndAddPhone, and always returns RESULT_OK.
     */
    override fun onBackPressed() {
        SharedPreferenceUtil.putValue("user_data", Gson().toJson(userData))
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Opens the picker only if both storage write and camera permissions are granted. If not, it
     * asks for write, read and camera together. When the grant is refused nothing happens, so the
     * user must tap the logo again.
     */
    protected fun openImagePicker() {
        if (mPermissionManagerInstance.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) && mPermissionManagerInstance.checkPermission(
                Manifest.permission.CAMERA
            )
        ) {
            pickImage()
        } else {

            mPermissionManagerInstance.requestForPermissions(
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                )
            ) { permissions, results, isGranted ->
                if (isGranted) {
                    pickImage()
                }
            }

        }
    }

    /**
     * Path of the cropped logo, set by loadProfileImage. While it is empty, saveProfile keeps the
     * existing photo instead of uploading.
     */
    private var imgLogoPath: String = ""


    /**
     * Chooses between two paths. If a new logo was cropped, it is uploaded first and the update
     * runs after the upload completes. Otherwise the file name of the existing photo is reused and
     * the update runs at once.
     */
    private fun saveProfile() {
        uploadList.clear()
        if (imgLogoPath.length > 0) {
            val model = UploadModel()
            model.dirName = "profile_photo"
            model.imagePath = imgLogoPath
            model.positionInList = 0
            model.modelName = "User"
            uploadList.add(model)
        } else if (userData.getProfile_photo()!!.length > 0) {
            // Only the file name part of the stored photo value is sent, matching the bare name
            // that uploadImage sends after a new upload.
            val name = Utility.getFileName(userData.getProfile_photo())
            sendUserProfile = name!!
        }
        // The progress shown here is hidden by callUpdateProfile's callbacks, by the network
        // checks, or by an upload error.
        Utility.showProgress(this)
        if (uploadList.size == 0) {
            callUpdateProfile()

        } else {
            uploadImage(uploadList[0])
        }
    }

    private fun pickImage() {
        // Full-screen dialog that offers camera, library or cancel. Each choice dismisses it after
        // starting its intent.
        val dialog = Dialog(this, android.R.style.Theme_Black_NoTitleBar)
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_image_options, null)


        val txtTakePhoto = view.findViewById<TextView>(R.id.txtTakePhoto)
        val txtFromLibrary = view.findViewById<TextView>(R.id.txtFromLibrary)
        val txtCancel = view.findViewById<TextView>(R.id.txtCancel)

        txtTakePhoto.setOnClickListener {
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // setUri creates the target URI and stores it in mImageLoadingUtils. The camera writes
            // there and onActivityResult reads it back. The grant flags let the camera app write
            // to that URI.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, mImageLoadingUtils.setUri(this))
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            startActivityForResult(intent, REQUEST_CAMERA_IMAGE)
            overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
            dialog.dismiss()
        }

        txtFromLibrary.setOnClickListener {
            val pickPhoto = Intent()
            pickPhoto.type = "image/*"
            pickPhoto.action = Intent.ACTION_GET_CONTENT
            startActivityForResult(Intent.createChooser(pickPhoto, "Select Picture"), REQUEST_GALLERY_IMAGE)
            overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
            dialog.dismiss()
        }

        txtCancel.setOnClickListener {
            dialog.dismiss()
        }


        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        if (dialog.window != null) {
            dialog.window!!.setBackgroundDrawable(ColorDrawable(resources.getColor(R.color.popup_bg)))
        }


        dialog.setContentView(view)

        // The dialog cannot be cancelled by back or an outside tap, so it closes only through one
        // of its three options.
        dialog.setCancelable(false)
        dialog.show()

    }


    /**
     * Shows the cropped image and records its path. Nothing is uploaded until the tick is pressed.
     */
    private fun loadProfileImage(imgPath: String) {
        Utility.setImageUrl(binding.imgLogo, imgPath)
        imgLogoPath = imgPath
    }

    /**
     * Each check runs in order and only the first failing one shows an alert. Optional fields pass
     * when empty, and location is the only required field. For example, a login phone of five
     * characters fails the first check, while an empty one passes.
     */
    private fun validation() {
        if ((binding.edtLoginPhone.text.toString().length > 0) && (binding.edtLoginPhone.text.toString().length < 10)) {
            showInfoAlert(getString(R.string.please_enter_valid_mobile_number))
        } else if ((binding.edtLoginEmail.text.toString().length > 0) && !Utility.isValidEmail(
                binding.edtLoginEmail.text.toString())
        ) {
            showInfoAlert(getString(R.string.please_enter_valid_email))
        } else if (binding.edtLocation.text.toString().trim { it <= ' ' }.length <= 0) {
            showInfoAlert(getString(R.string.please_enter_location))
        } else if (binding.edtWebsite.text.toString().length > 0 && !Utility.isValidWebUrl(
                binding.edtWebsite.text.toString().trim { it <= ' ' })
        ) {
            showInfoAlert(getString(R.string.please_enter_valid_web_address))
        } else if (binding.edtEmail.text.toString().length > 0 && !Utility.isValidEmail(
                binding.edtEmail.text.toString().trim { it <= ' ' })
        ) {
            showInfoAlert(getString(R.string.please_enter_valid_email))
        } else if (binding.edtPhone.text.toString().length > 0 && (binding.edtPhone.text.toString().trim { it <= ' ' }).length < 10) {
            showInfoAlert(getString(R.string.please_enter_valid_mobile_number))
        } else {
            saveProfile()
        }
    }

    /**
     * Sends every edited field in one request. The login phone comes from userData, not from the
     * field, so a number changes only through the verification flow. On status 1 the returned user
     * is stored and the screen closes. On status 2 the user is stored and the screen closes only
     * after the email-confirmation alert is acknowledged.
     */
    private fun callUpdateProfile() {
        try {
            if (!Utility.isNetworkAvailable(this)) {
                showNetworkFailAlert()
                Utility.hideProgress()
            } else {
                var webAddress: String = binding.edtWebsite.text.toString().trim { it <= ' ' }
                if (webAddress.length > 0 && !webAddress.startsWith("http://") && !webAddress.startsWith("https://")) {
                    webAddress = "http://" + webAddress
                }

                val service = WebServiceCaller.getClient()
                val call = service.updateOrganizationProfile(
                    loginUserId,
                    binding.edtOrgName.text.toString().trim { it <= ' ' },
                    binding.edtLoginEmail.text.toString().trim { it <= ' ' },
                    userData.getPhone(),
                    binding.edtLocation.text.toString().trim { it <= ' ' },
                    sendUserProfile,
                    addLatitude.toString() + "",
                    addLongitude.toString() + "",
                    1,
                    webAddress,
                    binding.edtApartment.text.toString().trim { it <= ' ' },
                    binding.edtMission.text.toString().trim { it <= ' ' },
                    binding.edtService.text.toString().trim { it <= ' ' },
                    binding.edtPhone.text.toString().trim { it <= ' ' },
                    binding.edtEmail.text.toString().trim { it <= ' ' }
                )

                call.enqueue(object : Callback<LoginRequestResponse> {
                    override fun onResponse(
                        call: Call<LoginRequestResponse>,
                        response: Response<LoginRequestResponse>
                    ) {
                        Utility.hideProgress()

                        if (response.isSuccessful) {
                            // The body is assumed present on a successful response. A null body
                            // throws inside the callback, outside this method's try block.
                            val loginRequestResponse = response.body()!!
                            if (loginRequestResponse.status == 1) {
                                Utility.showToast(loginRequestResponse.message)
                                val userData = loginRequestResponse.data
                                // The stored user_data is replaced with the server's copy, so
                                // later screens read the updated profile.
                                SharedPreferenceUtil.putValue(
                                    "user_data",
                                    Gson().toJson(userData)
                                )
                                setResult(Activity.RESULT_OK)
                                finish()
                                overridePendingTransition(
                                    R.anim.slide_right_in,
                                    R.anim.slide_left_out
                                )
                            } else if (loginRequestResponse.status == 2) {
                                SharedPreferenceUtil.putValue(
                                    "user_data",
                                    Gson().toJson(loginRequestResponse.data)
                                )
                                AlertMessage(
                                    getString(R.string.check_you_email_and_click_on_the_confirmation_link_to_continue),
                                    object : BaseActivity.AlertMessage {
                                        override fun onSubmitClick() {
                                            setResult(Activity.RESULT_OK)
                                            finish()
                                            overridePendingTransition(
                                                R.anim.slide_right_in,
                                                R.anim.slide_left_out
                                            )
                                        }

                                    })

                            } else {
                                showErrorAlert(loginRequestResponse.message)
                            }
                        } else {
                            showErrorAlert(response.message())
                        }
                    }

                    // A transport failure only hides the progress. The screen stays open and no
                    // alert is shown.
                    override fun onFailure(call: Call<LoginRequestResponse>, t: Throwable) {
                        Utility.hideProgress()
                        t.printStackTrace()
                        Utility.log("on failure", "on failure")
                    }
                })
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Utility.hideProgress()
            Utility.hideProgress()
        }

    }

    /**
     * Profile photo file name sent with the update. saveProfile sets it from the existing
     * photo, and uploadImage sets it from the new upload.
     */
    private var sendUserProfile: String = ""

    /**
     * Uploads the chosen image to the profile folder of the configured bucket under a new name
     * such as Profile_Image name plus ".jpg", with public-read access. Once the transfer
     * completes, the name goes into sendUserProfile and the profile update runs.
     */
    private fun uploadImage(uploadModel: UploadModel) {

        try {
            if (!Utility.isNetworkAvailable(this)) {
                showNetworkFailAlert()
                Utility.hideProgress()
            } else {


                val profile_folder = awsData!!.getFolderProfile()
                val image_path = uploadModel.imagePath
                val name = Utility.generateFileName("Profile_Image").toString() + ".jpg"

                val transferUtility = AmazonUtil.getTransferUtility(
                    this,
                    this.awsData
                )
                // The stored path is a URI string, so it is turned back into a file path before
                // the transfer utility reads it.
                val file = File(mImageLoadingUtils.getImagePathFromUri(Uri.parse(image_path)))
                val observer = transferUtility.upload(
                    awsData!!.getBucketName(),
                    profile_folder + "/" + name,
                    file,
                    CannedAccessControlList.PublicRead
                )
                observer.setTransferListener(object : TransferListener {

                    // Only COMPLETED starts the profile update, and every other state is ignored.
                    // onError only hides the progress shown in saveProfile.
                    override fun onStateChanged(id: Int, state: TransferState) {
                        if (TransferState.COMPLETED == state) {
                            Utility.log("Completed", "Completed")
                            sendUserProfile = name

                            callUpdateProfile()

                        }
                    }

                    override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {

                    }

                    override fun onError(id: Int, ex: Exception) {
                        Utility.hideProgress()
                    }
                })

                // Also checks the state right after attaching the listener, for a transfer that is
                // already COMPLETED by then.
                if (TransferState.COMPLETED == observer.getState()) {
                    Utility.log("Completed", "Completed")
                    sendUserProfile = name

                    callUpdateProfile()
                }


            }
        } catch (e: Exception) {
            e.printStackTrace()
            Utility.hideProgress()
        }

    }

    /**
     * Builds a bottom sheet filled with the current number and the cursor at its end. Submit
     * requires more than nine characters, so 10 characters pass and 9 show a toast. The trimmed
     * text is what gets checked with the server.
     */
    fun addPhonePopup(phoneNumber: String) {
        mBottomSheetDialog = BottomSheetDialog(mActivity, R.style.Material_App_BottomSheetDialog)
        val view = LayoutInflater.from(mActivity).inflate(R.layout.add_phone_dialog, null)
        val txtSubmit = view.findViewById<TextView>(R.id.txtSubmit)
        val edtPhoneNumber = view.findViewById<EditText>(R.id.edtPhoneNumber)
        pBar_Phone = view.findViewById<ProgressBar>(R.id.pBar)
        edtPhoneNumber.setText("" + phoneNumber)

        edtPhoneNumber.setSelection(phoneNumber.length)
        txtSubmit.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (edtPhoneNumber.text.toString().length > 9) {
                    if (pBar_Phone != null) pBar_Phone!!.visibility = View.VISIBLE
                    callCheckAndAddPhone(edtPhoneNumber.text.toString().trim { it <= ' ' })
                } else {
                    Utility.showToast("Please Enter valid phone number")
                }
            }

        })
        mBottomSheetDialog!!.contentView(view)
        mBottomSheetDialog!!.setCanceledOnTouchOutside(true)
        mBottomSheetDialog!!.setCancelable(true)
        mBottomSheetDialog!!.show()
    }

    /**
     * Asks the server whether the number may be used. On status 1 it sets the number on the field
     * and on userData, then opens PhoneNumberActivity for verification. That result comes back
     * through onActivityResult, which calls callUpdatePhoneData.
     */
    internal fun callCheckAndAddPhone(mobileNumber: String) {
        try {
            if (!Utility.isNetworkAvailable(this)) {
                showNetworkFailAlert()
            } else {
                pBar_Phone!!.visibility = View.VISIBLE

                val service = WebServiceCaller.getClient()
                val call = service.checkPhoneVerification(loginUserId, mobileNumber)

                call.enqueue(object : Callback<SuccessRequestResponse> {
                    override fun onResponse(
                        call: Call<SuccessRequestResponse>,
                        response: Response<SuccessRequestResponse>
                    ) {
                        if (response.isSuccessful) {
                            // The sheet's progress bar is hidden as soon as the HTTP call
                            // succeeds, before the status is read.
                            pBar_Phone!!.visibility = View.GONE
                            val successRequestResponse = response.body()!!
                            if (successRequestResponse.status == 1) {
                                binding.edtLoginPhone.setText(mobileNumber)
                                userData.setPhone(mobileNumber)
                                // The same mobileNumber string is stored as both the phone and the
                                // country-code phone.
                                userData.setCountrycode_phone(mobileNumber)

                                val callPhone =
                                    Intent(
                                        this@EditOrganizationProfileActivity,
                                        PhoneNumberActivity::class.java
                                    )
                                callPhone.putExtra(
                                    "TITLE",
                                    resources.getString(R.string.app_name)
                                )

                                callPhone.putExtra(
                                    "PHONE_NUMBER",
                                    mobileNumber
                                )
                                startActivityForResult(
                                    callPhone,
                                    AppConstants.REQUEST_PHONE_VERIFICATION
                                )

                                overridePendingTransition(
                                    R.anim.slide_right_in,
                                    R.anim.slide_left_out
                                )
                                // The sheet is closed only when the number is accepted. On
                                // rejection it stays open with the server message in a toast.
                                mBottomSheetDialog!!.dismiss()


                            } else {
                                Toast.makeText(
                                    this@EditOrganizationProfileActivity,
                                    successRequestResponse.message,
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        }
                    }

                    override fun onFailure(call: Call<SuccessRequestResponse>, t: Throwable) {
                        pBar_Phone!!.visibility = View.GONE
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
     * Commits a verified number. On status 1 the returned user replaces user_data and the screen
     * closes with RESULT_OK. Otherwise the server's message is shown and the screen stays open.
     */
    private fun callUpdatePhoneData(mobileNumber: String) {
        try {
            if (!Utility.isNetworkAvailable(this)) {
                showNetworkFailAlert()
            } else {
                Utility.showProgress(this@EditOrganizationProfileActivity)
                val service = WebServiceCaller.getClient()

                // The two constant 1 arguments are passed to verifyPhone as they are.
                val call = service.verifyPhone(
                    loginUserId,
                    mobileNumber, 1, 1
                )

                call.enqueue(object : Callback<LoginRequestResponse> {
                    override fun onResponse(
                        call: Call<LoginRequestResponse>,
                        response: Response<LoginRequestResponse>
                    ) {
                        Utility.hideProgress()
                        if (response.isSuccessful) {
                            val loginRequestResponse = response.body()!!
                            if (loginRequestResponse.status == 1) {
                                val userData = loginRequestResponse.data
                                SharedPreferenceUtil.putValue(
                                    "user_data",
                                    Gson().toJson(userData)
                                )
                                setResult(Activity.RESULT_OK)
                                finish()
                                overridePendingTransition(
                                    R.anim.slide_right_in,
                                    R.anim.slide_left_out
                                )
                            } else {
                                showErrorAlert(loginRequestResponse.message)
                            }
                        } else {
                            showErrorAlert(response.message())
                        }
                    }

                    override fun onFailure(call: Call<LoginRequestResponse>, t: Throwable) {
                        Utility.hideProgress()
                        Utility.log("on failure", "on failure")
                    }
                })
            }
        } catch (e: Exception) {
            e.printStackTrace()

        }

    }

    /**
     * Starts only after the Yes confirmation in onClick. Progress is shown before the request and
     * hidden in both callbacks.
     */
    private fun callDeleteAccount() {
        try {
            if (!Utility.isNetworkAvailable(this)) {
                showNetworkFailAlert()
            } else {
                val service = WebServiceCaller.getClient()
                Utility.showProgress(this@EditOrganizationProfileActivity)
                val call = service.deleteUser(loginUserId)
                call.enqueue(object : Callback<SuccessRequestResponse> {
                    override fun onResponse(
                        call: Call<SuccessRequestResponse>,
                        response: Response<SuccessRequestResponse>
                    ) {
                        // Only a successful response with status 1 clears the remembered login
                        // before logging out.
                        Utility.hideProgress()
                        val body = response.body()
                        if (response.isSuccessful && body != null && body.status == 1) {
                            SharedPreferenceUtil.putValue("is_remember", 0)
                            SharedPreferenceUtil.putValue("remember_email", "")
                            SharedPreferenceUtil.putValue("remember_pass", "")
                            // clearDataAndLogOut comes from BaseActivity and runs after the
                            // remember-me values are reset, so they do not refill the login form.
                            clearDataAndLogOut()
                        } else if (response.isSuccessful && body != null) {
                            showErrorAlert(body.message)
                        } else {
                            showErrorAlert(response.message())
                        }

                    }

                    // A transport failure only hides the progress. The account and login state are
                    // left as they were.
                    override fun onFailure(call: Call<SuccessRequestResponse>, t: Throwable) {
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


}
