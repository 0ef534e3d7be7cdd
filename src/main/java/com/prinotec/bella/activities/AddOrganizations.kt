/*
 * Collects an organization's profile image, name, description, picked address with coordinates,
 * website and phone, then saves it in two stages: first the cropped image is uploaded to S3, then
 * the details are posted to the web service. The image comes from a camera-or-gallery dialog and
 * passes through ImageCropActivity; the resulting file URI is kept in vetProfile. Tapping the
 * address opens LocationPickerActivity, which returns the address text and coordinates. The tick
 * button runs validate, uploads the image, and only after the transfer reports COMPLETED sets
 * orgSendProfile and calls callAddOrganization. A response with status 1 closes the screen by
 * clicking the back button.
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
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.services.s3.model.CannedAccessControlList
import com.prinotec.bella.BaseActivity
import com.prinotec.bella.R
import com.prinotec.bella.Utils.AmazonUtil
import com.prinotec.bella.Utils.SharedPreferenceUtil
import com.prinotec.bella.Utils.Utility
import com.prinotec.bella.databinding.ActivityAddOrganizationsBinding
import com.prinotec.bella.mediaselection.ImageLoadingUtils
import com.prinotec.bella.model.UploadModel
import com.prinotec.bella.requestResponse.AWSInfoResponse
import com.prinotec.bella.requestResponse.AddOrganizationsRequestResponse
import com.prinotec.bella.webservices.WebServiceCaller
import java.io.File
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AddOrganizations : BaseActivity() {

    lateinit var binding: ActivityAddOrganizationsBinding
    private var mImageLoadingUtils: ImageLoadingUtils? = null

    /**
     * vetProfile is the file:// URI of the cropped image. orgSendProfile is the uploaded file name
     * and stays empty until an upload completes.
     */
    private var vetProfile = ""
    private var orgSendProfile = ""
    /**
     * Read from shared preferences under "AWS_DATA" in initialization; supplies the bucket name
     * and profile folder for the S3 key and is handed to AmazonUtil to build the transfer utility.
     */
    var awsData: AWSInfoResponse.AWSData? = null

    /**
     * Request codes that tell onActivityResult which launched activity is returning. Both calls to
     * pickImage in this class pass 1, so the two _COVER codes are sent only if that argument
     * changes.
     */
    companion object {
        private const val REQUEST_ADD_ADDRESS = 1
        private const val REQUEST_CAMERA_IMAGE = 2
        private const val REQUEST_GALLERY_IMAGE = 3
        private const val REQUEST_CROP_IMAGE = 4
        private const val REQUEST_CAMERA_IMAGE_COVER = 5
        private const val REQUEST_GALLERY_IMAGE_COVER = 6
    }

    /**
     * Both stay 0.0 until LocationPickerActivity returns a result. They are also sent back to the
     * picker as its starting point, and validate rejects the form while either one is exactly 0.0.
     */
    private var addLatitude: Double = 0.toDouble()
    private var addLongitude: Double = 0.toDouble()

    /**
     * Inflates the layout into BaseActivity's lnrContainer with attachToRoot true, so the shared
     * top bar views (txtTopTitle, imgTopCamera, imgTopMap) stay around this content.
     */
    override fun setLayoutView() {
        binding = ActivityAddOrganizationsBinding.inflate(
            layoutInflater,
            lnrContainer as ViewGroup?,
            true
        )
    }

    override fun initialization() {
        awsData = SharedPreferenceUtil.getAWSData(this, "AWS_DATA")

        txtTopTitle.text = getString(R.string.add_organizations)
        imgTopCamera.setImageResource(R.drawable.svg_gray_back)
        imgTopMap.visibility = View.VISIBLE
        imgTopMap.setImageResource(R.drawable.ic_top_white_tick)
        hideFooter()

        binding.imgOrgProfile.setOnClickListener(this)
        binding.edtOrganizationAddress.setOnClickListener(this)

        mImageLoadingUtils = ImageLoadingUtils(this)
        // While a finger is on the description field, the parent is asked not to intercept
        // touches, so the field can scroll its own text instead of the page scrolling. The request
        // is released on ACTION_UP. Masking with ACTION_MASK removes the pointer-index bits, and
        // returning false lets the EditText still handle the event.
        binding.edtDescription.setOnTouchListener { view, event ->
            if (view.id == R.id.edtDescription) {
                view.parent.requestDisallowInterceptTouchEvent(true)
                when (event.action and MotionEvent.ACTION_MASK) {
                    MotionEvent.ACTION_UP -> view.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            false
        }

        // Same parent-intercept blocking, but only while the website field has focus. On
        // ACTION_SCROLL interception is allowed again and the event is consumed by returning true.
        binding.edtOrganizationWebsite.setOnTouchListener { v, event ->
            if (binding.edtOrganizationWebsite.hasFocus()) {
                v.parent.requestDisallowInterceptTouchEvent(true)
                when (event.action and MotionEvent.ACTION_MASK) {
                    MotionEvent.ACTION_SCROLL -> {
                        v.parent.requestDisallowInterceptTouchEvent(false)
                        return@setOnTouchListener true
                    }
                }
            }
            false
        }
    }


    override fun onClick(v: View) {
        when (v.id) {
            // Picking needs both write-storage and camera permission. Otherwise read/write storage
            // and camera are requested together, and the picker dialog opens only if the request
            // reports success.
            R.id.imgOrgProfile -> if (mPermissionManagerInstance.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) && mPermissionManagerInstance.checkPermission(
                    Manifest.permission.CAMERA
                )
            ) {
                pickImage(1)
            } else {
                mPermissionManagerInstance!!.requestForPermissions(
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                    )
                ) { _, _, isSuccess ->
                    if (isSuccess) {
                        pickImage(1)
                    }
                }
            }

            R.id.edtOrganizationAddress -> {
                val intent = Intent(this, LocationPickerActivity::class.java)

                // trim { it <= ' ' } strips every leading and trailing character at or below a
                // space, control characters included. The same form is used for every field in
                // this class.
                val address = binding.edtOrganizationAddress.text.toString().trim { it <= ' ' }

                intent.putExtra("address", address)
                intent.putExtra("latitude", addLatitude)
                intent.putExtra("longitude", addLongitude)

                // The picked address, latitude and longitude come back in the REQUEST_ADD_ADDRESS
                // branch of onActivityResult.
                startActivityForResult(intent, REQUEST_ADD_ADDRESS)
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
            }

            // Back button. A successful save also goes through here through performClick, so the
            // screen closes with the same slide-out animation.
            R.id.imgTopCamera -> {
                finish()
                overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out)
            }

            // The image has to be uploaded before the add request, because that request sends
            // orgSendProfile, and orgSendProfile is set only when the upload completes.
            R.id.imgTopMap -> {
                if (validate()) {
                    Utility.showProgress(this)

                    var model: UploadModel? = null
                    // validate has already required a non-blank vetProfile, so at this point a
                    // model is built. uploadImage reads only its imagePath.
                    if (vetProfile.isNotEmpty()) {
                        model = UploadModel()
                        model.dirName = "profile_photo"
                        model.imagePath = vetProfile
                        model.positionInList = 0
                        model.modelName = "User"
                    }

                    if (model == null) {
                        callAddOrganization()
                    } else {
                        uploadImage(model)
                    }
                }
            }

            else -> super.onClick(v)
        }
    }

    private fun pickImage(from: Int) {
        // The full-screen dialog is made non-cancelable below, so it closes only through Take
        // Photo, From Library or Cancel.
        val dialog = Dialog(this, android.R.style.Theme_Black_NoTitleBar)
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_image_options, null)
        val txtTakePhoto = view.findViewById<TextView>(R.id.txtTakePhoto)
        val txtFromLibrary = view.findViewById<TextView>(R.id.txtFromLibrary)
        val txtCancel = view.findViewById<TextView>(R.id.txtCancel)

        txtTakePhoto.setOnClickListener {
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // The camera app writes to the URI returned by setUri. The REQUEST_CAMERA_IMAGE branch
            // later reads mImageLoadingUtils.uri rather than the result intent, so the same
            // ImageLoadingUtils instance must still hold that URI when the camera returns.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, mImageLoadingUtils?.setUri(this))
            // The grant flags let the camera app read and write the supplied content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            if (from == 1) {
                startActivityForResult(intent, REQUEST_CAMERA_IMAGE)
            } else {
                startActivityForResult(intent, REQUEST_CAMERA_IMAGE_COVER)
            }

            overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
            dialog.dismiss()
        }

        txtFromLibrary.setOnClickListener {
            val intent = Intent()
            intent.type = "image/*"
            intent.action = Intent.ACTION_GET_CONTENT
            if (from == 1) {
                startActivityForResult(
                    Intent.createChooser(intent, "Select Picture"),
                    REQUEST_GALLERY_IMAGE
                )
            } else {
                startActivityForResult(
                    Intent.createChooser(intent, "Select Picture"),
                    REQUEST_GALLERY_IMAGE_COVER
                )
            }

            overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
            dialog.dismiss()
        }

        txtCancel.setOnClickListener { dialog.dismiss() }

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(resources.getColor(R.color.popup_bg)))
        dialog.setContentView(view)
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * Fields are checked in screen order, and only the first failure is shown as an alert.
     * Example: with an image, a name and a blank description, only the description alert appears
     * and false is returned. The phone field is not checked.
     */
    private fun validate(): Boolean {
        if (vetProfile.trim { it <= ' ' }.isEmpty()) {
            showInfoAlert(getString(R.string.please_select_profile_image))
        } else if (binding.edtOrganizationName.text.toString().trim { it <= ' ' }.isEmpty()) {
            showInfoAlert(getString(R.string.hint_organizations))
        } else if (binding.edtDescription.text.toString().trim { it <= ' ' }.isEmpty()) {
            showInfoAlert(getString(R.string.please_enter_description))
        } else if (binding.edtOrganizationAddress.text.toString().trim { it <= ' ' }.isEmpty()) {
            showInfoAlert(getString(R.string.please_enter_address))
        } else if (addLatitude == 0.0 || addLongitude == 0.0) {
            showInfoAlert(getString(R.string.please_enter_proper_address))
        } else if (binding.edtOrganizationWebsite.text.toString().trim { it <= ' ' }.isEmpty()) {
            showInfoAlert(getString(R.string.please_enter_website))
        } else if (!Utility.isValidWebUrl(binding.edtOrganizationWebsite.text.toString().trim { it <= ' ' })) {
            showInfoAlert(getString(R.string.please_enter_valid_web_address))
        } else {
            return true
        }
        return false
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Gallery and camera results both go on to ImageCropActivity with an oval mask. Only the
        // crop result updates vetProfile.
        if (requestCode == REQUEST_ADD_ADDRESS) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                val latitude = data.getDoubleExtra("latitude", 0.0)
                val longitude = data.getDoubleExtra("longitude", 0.0)

                addLatitude = latitude
                addLongitude = longitude

                binding.edtOrganizationAddress.setText(data.getStringExtra("address"))
            }
        } else if (requestCode == REQUEST_GALLERY_IMAGE) {
            if (resultCode == Activity.RESULT_OK) {
                val intent = Intent(this, ImageCropActivity::class.java)
                // If the result has no data, null.toString() produces the text "null", and that
                // text is what the cropper receives.
                intent.putExtra("data", data?.data.toString())
                intent.putExtra("circle", "oval")
                startActivityForResult(intent, REQUEST_CROP_IMAGE)

                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
            }
        } else if (requestCode == REQUEST_CAMERA_IMAGE) {
            if (resultCode == Activity.RESULT_OK) {
                val intent = Intent(this, ImageCropActivity::class.java)
                intent.putExtra("data", mImageLoadingUtils?.uri.toString())
                intent.putExtra("circle", "oval")
                startActivityForResult(intent, REQUEST_CROP_IMAGE)

                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
            }
        } else if (requestCode == REQUEST_CROP_IMAGE) {
            // The cropper's result code is compared with ImageCropActivity.REQUEST_CROP_IMAGE, not
            // RESULT_OK, so the cropper must finish with that exact code.
            if (resultCode == ImageCropActivity.REQUEST_CROP_IMAGE) {
                // The cropper returns a file:// URI as a string. It becomes vetProfile and is
                // used later as the upload source.
                loadProfileImage(data?.getStringExtra("data").toString())
            }
        }
    }

    /**
     * Shows the decoded bitmap and stores the path. Storing the path is what lets validate pass
     * its image check and gives uploadImage its source.
     */
    private fun loadProfileImage(imgPath: String) {
        binding.imgOrgProfile.setImageBitmap(mImageLoadingUtils?.getBitmap(imgPath))
        vetProfile = imgPath
    }

    private fun callAddOrganization() {
        try {
            if (Utility.isNetworkAvailable(this)) {
                var website = binding.edtOrganizationWebsite.text.toString().trim { it <= ' ' }
                if (!(website.isEmpty() ||
                            website.startsWith("http://") || website.startsWith("https://"))
                ) {
                    website = "http://$website"
                }

                var call: Call<AddOrganizationsRequestResponse>? = null
                val webService = WebServiceCaller.getClient()
                if (webService != null) {
                    val name = binding.edtOrganizationName.text.toString().trim { it <= ' ' }
                    val description = binding.edtDescription.text.toString().trim { it <= ' ' }
                    val address = binding.edtOrganizationAddress.text.toString().trim { it <= ' ' }
                    // The coordinates are sent as strings through concatenation; for example, 12.5
                    // becomes "12.5".
                    val addLat = "" + addLatitude
                    val addLng = "" + addLongitude
                    val phone = binding.edtOrganizationPhone.text.toString().trim { it <= ' ' }

                    // orgSendProfile is the bare uploaded file name without the folder. It is
                    // empty unless an upload has completed during this screen's life.
                    call = webService.addOrganizations(
                        loginUserId,
                        name,
                        description,
                        website,
                        address,
                        addLat,
                        addLng,
                        phone,
                        orgSendProfile
                    )
                }

                // Both callbacks hide the progress shown by the tick handler. Success is judged by
                // body status 1, not just by the HTTP code.
                call?.enqueue(object : Callback<AddOrganizationsRequestResponse?> {
                    override fun onResponse(
                        call: Call<AddOrganizationsRequestResponse?>,
                        response: Response<AddOrganizationsRequestResponse?>
                    ) {
                        if (response.isSuccessful) {
                            Utility.hideProgress()
                            val addResponse = response.body()
                            if (addResponse != null && addResponse.status == 1) {
                                // Finishes the screen the same way the back button does.
                                imgTopCamera.performClick()
                            } else {
                                showErrorAlert(addResponse?.message)
                            }
                        } else {
                            showErrorAlert(response.message())
                            Utility.hideProgress()
                        }
                    }

                    override fun onFailure(
                        call: Call<AddOrganizationsRequestResponse?>,
                        t: Throwable
                    ) {
                        Utility.hideProgress()
                        Utility.log("on failure", "on failure")
                        showNetworkFailAlert()
                    }
                })
            } else {
                // No network: the progress shown before the upload is hidden again here.
                showNetworkFailAlert()
                Utility.hideProgress()
            }
        } catch (e: Exception) {
            // Any exception while building or enqueueing the request only logs it and hides the
            // progress.
            e.printStackTrace()
            Utility.hideProgress()
        }

    }


    private fun uploadImage(uploadModel: UploadModel) {
        try {
            if (!Utility.isNetworkAvailable(this)) {
                showNetworkFailAlert()
                Utility.hideProgress()
            } else {

                // The S3 key is folderProfile/imgName, where imgName is
                // Utility.generateFileName("Feed_Image") + ".jpg". Only imgName is later sent to
                // the server.
                val imgPath = awsData?.folderProfile
                val fileName = uploadModel.imagePath
                val imgName = Utility.generateFileName("Feed_Image") + ".jpg"

                val transferUtility = AmazonUtil.getTransferUtility(this, awsData)

                val file = File(mImageLoadingUtils?.getImagePathFromUri(Uri.parse(fileName))!!)
                // The object is uploaded with a PublicRead canned ACL.
                val transferObserver = transferUtility.upload(
                    awsData?.bucketName,
                    "$imgPath/$imgName",
                    file,
                    CannedAccessControlList.PublicRead
                )

                transferObserver.setTransferListener(object : TransferListener {
                    override fun onStateChanged(id: Int, state: TransferState) {

                        // Only the COMPLETED state triggers the add request. Other states are
                        // ignored here.
                        if (TransferState.COMPLETED == state) {
                            Utility.log("Completed", "Completed")

                            orgSendProfile = imgName
                            callAddOrganization()
                        }
                    }

                    override fun onProgressChanged(
                        id: Int,
                        bytesCurrent: Long,
                        bytesTotal: Long
                    ) {
                    }

                    // An upload error hides the progress without an alert, and the add request is
                    // not sent.
                    override fun onError(id: Int, ex: Exception) {
                        Utility.hideProgress()
                    }
                })

                // Covers an observer whose state is already COMPLETED right after upload returns,
                // when the listener may not report that state.
                if (TransferState.COMPLETED == transferObserver.state) {
                    Utility.log("Completed", "Completed")
                    orgSendProfile = imgName
                    callAddOrganization()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Utility.hideProgress()
        }
    }
}
