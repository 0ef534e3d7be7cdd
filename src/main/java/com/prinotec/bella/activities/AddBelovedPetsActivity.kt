/*
 * Builds a memorial post from the pet pictures or videos, a server-supplied frame, a chosen pet,
 * two dates and a description, then stores it in Room as JSON for background upload.
 * `initialization` sets up the pet coverflow, the listeners and an empty pager, and it starts the
 * frame request. Results from `CameraActivity`, with photos first passed through
 * `ImageCropActivity`, reach `addImage`. `addImage` appends to `listPostData`, and `fillPostMedia`
 * redraws the pager from that same list. The post button runs `validate` and then `queuePost`,
 * which turns `listPostData` into upload jobs plus one request payload.
 */
package com.prinotec.bella.activities

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.Bitmap
import android.media.ThumbnailUtils
import android.net.Uri
import android.os.AsyncTask
import android.os.Handler
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.prinotec.bella.BaseActivity
import com.prinotec.bella.MyServiceUpload
import com.prinotec.bella.R
import com.prinotec.bella.Utils.AppConstants
import com.prinotec.bella.Utils.SingleClickListener
import com.prinotec.bella.Utils.Utility
import com.prinotec.bella.adapters.BelovedPetPagerAdapter
import com.prinotec.bella.adapters.PetPostCoverflowAdapter
import com.prinotec.bella.adapters.SelectFrameAdapter
import com.prinotec.bella.database.AppDatabase
import com.prinotec.bella.database.entities.AddPost
import com.prinotec.bella.databinding.ActivityAddBelovedPetsBinding
import com.prinotec.bella.model.AddMamorialPostServiceData
import com.prinotec.bella.model.FramesResponse
import com.prinotec.bella.model.PostData
import com.prinotec.bella.model.UploadModel
import com.prinotec.bella.permissionManagerViews.Permission
import com.prinotec.bella.permissionManagerViews.PermissionManagerInstance
import com.prinotec.bella.requestResponse.Pet
import com.prinotec.bella.webservices.WebServiceCaller
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Adds a memorial: pictures of the pet (in a chosen frame), the pet, its dates of birth and death
 * and a few words. The post is queued in Room for MyServiceUpload (api_type 2), which uploads the
 * pictures and sends it; the memorial wall (MemoriamActivity) gets isAdded back.
 */
class AddBelovedPetsActivity : BaseActivity() {

    lateinit var binding: ActivityAddBelovedPetsBinding
    /**
     * Each `Pet` carries its own selection flag; `validate` and `queuePost` read the first pet
     * whose flag is set.
     */
    private var listPets: ArrayList<Pet> = ArrayList()
    private val listFrames = ArrayList<FramesResponse.FrameData>()
    /**
     * The pager adapter gets this list by reference, so every change here must be followed by
     * `fillPostMedia`. An item's index becomes its `positionInList` in the upload jobs.
     */
    internal val listPostData = ArrayList<PostData>()
    private var pagerAdapter: BelovedPetPagerAdapter? = null
    /**
     * Stays 0 until a frame is selected, and also when the selected frame has a null id; it is
     * sent as `memoriam_photo_frame_id`.
     */
    private var frameId = 0
    /**
     * Both dates hold yyyy-MM-dd strings written by `pickDate`; a date never picked is sent as an
     * empty string.
     */
    private var dateOfBirth = ""
    private var dateOfDeath = ""
    /**
     * The TYPE extra from the last camera result; 1 means a video, 0 a picked picture, 3 a taken
     * one.
     */
    private var fromMEDIA = 0

    override fun setLayoutView() {
        binding = ActivityAddBelovedPetsBinding.inflate(layoutInflater, lnrContainer, true)
    }

    override fun initialization() {
        hideFooter()
        txtTopTitle.text = getString(R.string.memoriam)
        imgTopCamera.setImageResource(R.drawable.svg_gray_back)
        binding.txtUserName.text = userData.first_name
        Utility.setProfileImageUrl(binding.imgProfile, userData.profile_photo, userData.user_type)

        // A null pet list counts as empty, which hides the pet chooser entirely.
        listPets = userData.pets ?: ArrayList()
        if (listPets.size > 0) {
            binding.txtChoosePet.visibility = View.VISIBLE
            setCoverflowData()
        } else {
            binding.txtChoosePet.visibility = View.GONE
            binding.fancyCoverFlow.visibility = View.GONE
        }

        binding.recyclerFrames.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.imgAddCamera.setOnClickListener(this)
        binding.imgAddCameraCenter.setOnClickListener(this)
        // With focus turned off, a tap reaches the click listener and opens the date picker
        // instead of the keyboard.
        binding.etbirthDate.isFocusable = false
        binding.etdeathDate.isFocusable = false
        binding.etbirthDate.setOnClickListener(this)
        binding.etdeathDate.setOnClickListener(this)
        binding.txtPost.setOnClickListener(object : SingleClickListener() {
            override fun performClick(view: View?) {
                if (validate()) queuePost()
            }
        })
        // On this first call the list is empty, so this creates the pager adapter and shows only
        // the centre camera button.
        fillPostMedia()
        callGetFrames()
    }

    private fun setCoverflowData() {
        // With 3 or more pets the coverflow starts in the middle of a large virtual range. For 4
        // pets the start is 4*1000/2 = 2000, and 2000 % 4 = 0, so the centred item is pet 0, the
        // one marked selected below.
        val isInfinite = listPets.size >= 3
        val position = if (isInfinite) listPets.size * 1000 / 2 else 0
        // Pet 0 is preselected so a pet counts as chosen even if no selection event ever fires.
        for (i in listPets.indices) listPets[i].setSelected(i == 0)
        val adapter = PetPostCoverflowAdapter(listPets, isInfinite, this)
        binding.fancyCoverFlow.setAdapter(adapter)
        binding.fancyCoverFlow.setSelection(position, true)
        binding.fancyCoverFlow.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Maps the virtual position back to a list index, so for 4 pets, position 2003
                // gives 2003 % 4 = 3.
                val current = if (isInfinite) position % listPets.size else position
                for (i in listPets.indices) listPets[i].setSelected(i == current)
                adapter.notifyDataSetChanged()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        })
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.imgTopCamera -> {
                finish()
                overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out)
            }
            R.id.imgAddCamera, R.id.imgAddCameraCenter -> {
                // Only the first result, the camera permission, decides whether `CameraActivity`
                // opens.
                val permissions = arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                PermissionManagerInstance(this).requestForPermissions(permissions) { _, grantResults, _ ->
                    if (grantResults[0] == Permission.GRANTED) {
                        val intent = Intent(this, CameraActivity::class.java)
                        intent.putExtra("isVideo", false)
                        startActivityForResult(intent, REQUEST_PICK_CAMERA_IMAGE)
                    }
                }
            }
            R.id.etbirthDate -> pickDate(binding.etbirthDate) { dateOfBirth = it }
            R.id.etdeathDate -> pickDate(binding.etdeathDate) { dateOfDeath = it }
            else -> super.onClick(v)
        }
    }

    /** Shows the picked day in the field and hands it on as the server reads it (yyyy-MM-dd). */
    private fun pickDate(field: EditText, onPicked: (String) -> Unit) {
        val calendar = Calendar.getInstance()
        val dialog = DatePickerDialog(this, { _, year, month, day ->
            calendar.set(year, month, day)
            // The field shows the date in the device locale, while `Locale.US` keeps the stored
            // yyyy-MM-dd in ASCII digits. For example, a picked 5 March 2020 is shown as "05 Mar
            // 2020" and stored as "2020-03-05".
            field.setText(SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(calendar.time))
            onPicked(SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.time))
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
        // Dates after the current moment cannot be picked for either field.
        dialog.datePicker.maxDate = System.currentTimeMillis()
        dialog.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cropped photo is recognised by the result code equal to
        // `ImageCropActivity.REQUEST_CROP_IMAGE`, not by the request code. If the returned URI has
        // no path, nothing is added.
        if (resultCode == ImageCropActivity.REQUEST_CROP_IMAGE && data != null) {
            addImage(Uri.parse(data.getStringExtra("data")).path ?: return, 0)
        } else if (requestCode == REQUEST_PICK_CAMERA_IMAGE && resultCode == Activity.RESULT_OK && data != null) {
            val path = data.getStringExtra("PATH").toString()
            fromMEDIA = data.getIntExtra("TYPE", 0)
            // Videos skip cropping and are added directly as media type 1.
            if (fromMEDIA == 1) {
                addImage(path, 1)
            } else {
                // A picked picture comes as a URI (TYPE 0), a taken one as a file (TYPE 3): both are cropped
                val intent = Intent(mActivity, ImageCropActivity::class.java)
                intent.putExtra("data", if (fromMEDIA == 0) Uri.parse(path).toString() else Uri.fromFile(File(path)).toString())
                startActivityForResult(intent, AppConstants.REQUEST_CROP_IMAGE)
            }
        }
    }

    private fun addImage(path: String, mediaType: Int) {
        val postData = PostData()
        postData.mediaType = mediaType
        if (mediaType == 1) {
            // The still for a video goes to a timestamp-named JPEG in the app's video-thumbnail
            // folder.
            val dest = File(Utility.getAppStorageFile(this, AppConstants.POST_VIDEO_THUMB_FOLDER), "THUMB_" + Date().time + ".jpg")
            try {
                val thumbnail: Bitmap? = ThumbnailUtils.createVideoThumbnail(path, MediaStore.Video.Thumbnails.FULL_SCREEN_KIND)
                // If no thumbnail can be made, the `!!` throws. The catch then deletes the file
                // and returns, so the video is not added.
                FileOutputStream(dest).use { thumbnail!!.compress(Bitmap.CompressFormat.JPEG, 80, it) }
            } catch (e: Exception) {
                e.printStackTrace()
                dest.delete()
                return
            }
            // `display_photo` points at the still, so the pager shows a picture for a video as
            // well.
            postData.thumb_photo = dest.absolutePath
            postData.display_photo = dest.absolutePath
            postData.feed_video = path
            postData.feed_photo = ""
        } else {
            postData.thumb_photo = ""
            postData.feed_video = ""
            postData.feed_photo = path
            postData.display_photo = path
        }
        // The first item added becomes the main one.
        if (listPostData.size == 0) postData.is_main = 1
        listPostData.add(postData)
        fillPostMedia()
    }

    private fun fillPostMedia() {
        // The first call creates the adapter. Later calls refresh it and jump to the last item,
        // which is the new one after an add.
        if (pagerAdapter == null) {
            pagerAdapter = BelovedPetPagerAdapter(this, listPostData)
            binding.viewPagerImages.adapter = pagerAdapter
        } else {
            pagerAdapter!!.notifyDataSetChanged()
            binding.viewPagerImages.currentItem = listPostData.size - 1
        }
        val empty = listPostData.size == 0
        // With no media only the centre button shows; once media exists only the corner button
        // shows.
        binding.imgAddCameraCenter.visibility = if (empty) View.VISIBLE else View.GONE
        binding.imgAddCamera.visibility = if (empty) View.GONE else View.VISIBLE
        binding.txtCount.text = listPostData.size.toString()
    }

    fun onCloseImageClick(postData: PostData, position: Int) {
        // `position` must be a valid index into `listPostData`.
        listPostData.removeAt(position)
        // If the main item is removed, the new first item inherits `is_main`. Removing main item 0
        // of 3 makes the former item 1 the main one.
        if (postData.is_main == 1 && listPostData.size > 0) listPostData[0].is_main = 1
        fillPostMedia()
    }

    /** The frame laid over the pictures (SelectFrameAdapter). */
    fun selectFrame(position: Int) {
        // The bounds check lets the `selectFrame(0)` call after loading do nothing when the server
        // returned no frames.
        if (position < 0 || position >= listFrames.size) return
        frameId = listFrames[position].memoriamPhotoFrameId ?: 0
        Utility.setImageMemorialUrl(binding.imgFrame, listFrames[position].memoriamPhotoFrame)
    }

    private fun callGetFrames() {
        // Offline, no frames are loaded and `frameId` stays 0.
        if (!Utility.isNetworkAvailable(this)) {
            showNetworkFailAlert()
            return
        }
        WebServiceCaller.getClient().getMemorialPhotoFrames(loginUserId).enqueue(object : Callback<FramesResponse> {
            override fun onResponse(call: Call<FramesResponse>, response: Response<FramesResponse>) {
                val body = response.body()
                // Only `status` 1 counts as success. The list is replaced, a new adapter is set,
                // and the first frame is preselected.
                if (response.isSuccessful && body != null && body.status == 1) {
                    listFrames.clear()
                    listFrames.addAll(body.data ?: ArrayList())
                    binding.recyclerFrames.adapter = SelectFrameAdapter(this@AddBelovedPetsActivity, listFrames)
                    selectFrame(0)
                } else if (body != null) {
                    showErrorAlert(body.message)
                }
            }

            // A transport failure is only logged, so the frame row stays empty.
            override fun onFailure(call: Call<FramesResponse>, t: Throwable) {
                Utility.log("on failure", "on failure")
            }
        })
    }

    private fun validate(): Boolean {
        // Trimming every char <= ' ' removes spaces and control characters, so a blank description
        // is rejected. The checks run in a fixed order: description, then pet, then media.
        if (binding.edtDesc.text.toString().trim { it <= ' ' }.isEmpty()) {
            showInfoAlert(getString(R.string.please_write_about_your_post))
            return false
        } else if ((userData.user_type == AppConstants.TYPE_OWNER || userData.user_type == AppConstants.TYPE_PET) && listPets.none { it.isSelected }) {
            showInfoAlert(getString(R.string.pet_select))
            return false
        } else if (listPostData.size == 0) {
            showInfoAlert(getString(R.string.please_attach_atleast_one_photo))
            return false
        }
        return true
    }

    /** Queues the memorial with its files for MyServiceUpload, as AddPostActivity does a post. */
    private fun queuePost() {
        // The button is disabled so a second tap cannot queue the same memorial twice.
        binding.txtPost.isEnabled = false
        val listUpload = ArrayList<UploadModel>()
        // Sums the bytes of every file to upload; `File.length()` gives 0 for a missing file.
        var totalSize = 0L
        for (i in listPostData.indices) {
            val postData = listPostData[i]
            // A photo yields one job of upload type 0, and a video yields two sharing its index:
            // the video as type 2 and the still as type 4. For [photo, video] the jobs are (pics,
            // 0, 0), (video, 1, 2) and (thumb, 1, 4).
            if (postData.mediaType == 0) {
                totalSize += File(postData.feed_photo!!).length()
                listUpload.add(uploadModel(AppConstants.DIR_FEED_PICS, postData.feed_photo, i, 0))
            } else {
                totalSize += File(postData.feed_video!!).length() + File(postData.thumb_photo!!).length()
                listUpload.add(uploadModel(AppConstants.DIR_FEED_VIDEO, postData.feed_video, i, 2))
                listUpload.add(uploadModel(AppConstants.DIR_FEED_THUMB, postData.thumb_photo, i, 4))
            }
        }
        val gson = Gson()
        val obj = AddMamorialPostServiceData()
        obj.user_id = loginUserId
        // `feed_id` 0 and no deleted pictures mark this as a new memorial rather than an edit.
        obj.feed_id = 0
        obj.pet_id = listPets.firstOrNull { it.isSelected }?.pet_id ?: 0
        obj.description = binding.edtDesc.text.toString().trim { it <= ' ' }
        // The whole media list, with its local paths and `is_main` flags, is sent as JSON.
        obj.feed_pics = gson.toJson(listPostData)
        obj.deleted_feed_pics = ""
        obj.date_of_birth = dateOfBirth
        obj.date_of_death = dateOfDeath
        obj.memoriam_photo_frame_id = frameId
        obj.totalSize = totalSize
        // Both JSON strings are built on the main thread, so the background task only writes them.
        val apiData = gson.toJson(obj)
        val uploads = gson.toJson(listUpload)
        object : AsyncTask<Void?, Void?, Void?>() {
            override fun doInBackground(vararg voids: Void?): Void? {
                // The Room insert runs inside `doInBackground`, off the main thread; 2 is the
                // `api_type` for a memorial.
                AppDatabase.getInstance(applicationContext).addPostDao().insert(AddPost(2, apiData, uploads))
                return null
            }

            override fun onPostExecute(aVoid: Void?) {
                // The shared counter goes up only while `MyServiceUpload` is already running.
                if (isMyServiceRunning(MyServiceUpload::class.java)) BaseActivity.pendingPostCount++
                if (!Utility.isNetworkAvailable(this@AddBelovedPetsActivity)) {
                    showNetworkFailAlertService()
                    Handler().postDelayed({ finishAdded() }, 1500)
                } else {
                    finishAdded()
                }
            }
        }.execute()
    }

    /**
     * Every job is tagged with `AppConstants.MODEL_FEEDPICS`, whether photo, video or thumbnail.
     */
    private fun uploadModel(dirName: String, path: String?, position: Int, uploadType: Int): UploadModel {
        val model = UploadModel()
        model.dirName = dirName
        model.imagePath = path
        model.positionInList = position
        model.modelName = AppConstants.MODEL_FEEDPICS
        model.uploadType = uploadType
        return model
    }

    private fun finishAdded() {
        // The caller receives `RESULT_OK` with `isAdded` set to true.
        setResult(Activity.RESULT_OK, Intent().putExtra("isAdded", true))
        finish()
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out)
    }

    companion object {
        /**
         * The request code for `CameraActivity`; crops use `AppConstants.REQUEST_CROP_IMAGE`
         * instead.
         */
        private const val REQUEST_PICK_CAMERA_IMAGE = 2
    }
}
