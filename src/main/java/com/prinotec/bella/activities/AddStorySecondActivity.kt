/*
 * Collects the media for a story: a cover picture, a horizontal list of photos and videos, and an
 * optional YouTube link. `CameraActivity` supplies the media. Videos are added at once with a
 * generated still, while photos go through `ImageCropActivity` first, and `pickingCover` then
 * sends each one to the cover or to the list. `imageList` backs the adapter and always holds at
 * least one entry, so an empty placeholder stands in when there is no media. In edit mode the
 * story's server media and cover are preloaded, and removing a server item records its id.
 */
package com.prinotec.bella.activities

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.media.ThumbnailUtils
import android.net.Uri
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.prinotec.bella.BaseActivity
import com.prinotec.bella.R
import com.prinotec.bella.Utils.AppConstants
import com.prinotec.bella.Utils.Utility
import com.prinotec.bella.adapters.AddStoryVideoImageListAdapter
import com.prinotec.bella.databinding.ActivityAddStoryImageVideoBinding
import com.prinotec.bella.model.StoriesImageModel
import com.prinotec.bella.model.StoriesModel
import com.prinotec.bella.permissionManagerViews.Permission
import com.prinotec.bella.permissionManagerViews.PermissionManagerInstance
import java.io.File
import java.io.FileOutputStream
import java.io.Serializable
import java.util.Date

/**
 * Story step 2: the cover picture, the photos and videos, and an optional YouTube link. A story
 * being edited keeps its media on the server; removed ones are listed in storyMediaDeleteIds.
 * Next goes on to the preview (AddStoryPreviewActivity) with the story under "storyModel".
 */
class AddStorySecondActivity : BaseActivity() {

    lateinit var binding: ActivityAddStoryImageVideoBinding
    /**
     * Arrives from the previous step; it is filled in here and passed on to the preview.
     */
    private lateinit var storiesModel: StoriesModel
    private var isEditable = false
    private val imageList = ArrayList<StoriesImageModel>()
    private lateinit var adapter: AddStoryVideoImageListAdapter
    /**
     * Holds the server ids of removed items; they are later sent as one comma-joined string.
     */
    private val deletedIds = ArrayList<Int>()
    /** The local cover picture; empty while the story keeps the cover it has on the server. */
    private var coverPath = ""
    /**
     * The server cover URL in edit mode. Closing the cover clears it, and `validate` then asks for
     * a new one.
     */
    private var remoteCover = ""
    /**
     * Set before the camera opens; it decides whether the next cropped photo becomes the cover or
     * a list item.
     */
    private var pickingCover = false
    /**
     * Set by `launchIntent`; it decides whether new media replaces the placeholder or is appended.
     */
    private var fillEmptySlot = false

    override fun setLayoutView() {
        binding = ActivityAddStoryImageVideoBinding.inflate(layoutInflater, lnrContainer, true)
    }

    override fun initialization() {
        hideFooter()
        txtTopTitle.text = getString(R.string.pet_story)
        imgTopCamera.setImageResource(R.drawable.svg_gray_back)
        storiesModel = intent.getSerializableExtra("storyModel") as StoriesModel
        isEditable = intent.getBooleanExtra("isEditable", false)

        if (isEditable) {
            storiesModel.storyImageArrayList?.let { imageList.addAll(it) }
            remoteCover = storiesModel.storyThumbnail ?: ""
            // Only a link accepted as YouTube is shown in the field; any other video URL is not
            // loaded into it.
            if (Utility.isYoutubeUrl(storiesModel.storyVideoURL)) binding.edtYoutubeUrl.setText(storiesModel.storyVideoURL)
        }
        // A placeholder entry keeps one slot in the list for the adapter to draw.
        if (imageList.isEmpty()) imageList.add(StoriesImageModel())
        adapter = AddStoryVideoImageListAdapter(this, imageList)
        binding.recyclerViewImage.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerViewImage.adapter = adapter
        updateCount()
        showCover()

        binding.imgCoverCamera.setOnClickListener(this)
        binding.imgCoverUpdateImage.setOnClickListener(this)
        binding.imgCoverClose.setOnClickListener(this)
        binding.imgAddStoryUpdateImage.setOnClickListener(this)
        binding.txtNext.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.imgTopCamera -> onBackPressed()
            // The cover is opened with video turned off.
            R.id.imgCoverCamera, R.id.imgCoverUpdateImage -> {
                pickingCover = true
                openCamera(false)
            }
            // Clears both the local and the server cover, so `showCover` brings back the camera
            // button.
            R.id.imgCoverClose -> {
                coverPath = ""
                remoteCover = ""
                showCover()
            }
            R.id.imgAddStoryUpdateImage -> launchIntent(false)
            R.id.txtNext -> if (validate()) goToPreview()
            else -> super.onClick(v)
        }
    }

    /** Add a photo or video: into the empty slot, or (fromEmptySlot false) after the others. */
    fun launchIntent(fromEmptySlot: Boolean) {
        pickingCover = false
        fillEmptySlot = fromEmptySlot
        openCamera(true)
    }

    private fun openCamera(withVideo: Boolean) {
        val permissions = arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)
        PermissionManagerInstance(this).requestForPermissions(permissions) { _, grantResults, _ ->
            if (grantResults[0] == Permission.GRANTED) {
                val intent = Intent(this, CameraActivity::class.java)
                intent.putExtra("isVideo", withVideo)
                startActivityForResult(intent, REQUEST_PICK_CAMERA_IMAGE)
            }
        }
    }

    /** The "add more" button shows once a slot holds media (AddStoryVideoImageListAdapter). */
    fun showAddMoreImageIcon(show: Boolean) {
        binding.imgAddStoryUpdateImage.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun onCloseImageClick(model: StoriesImageModel, position: Int) {
        // The id is recorded only when the removed item carries a `storyImageId`.
        model.storyImageId?.let { deletedIds.add(it) }
        imageList.removeAt(position)
        // Removing the last item puts the placeholder back.
        if (imageList.isEmpty()) imageList.add(StoriesImageModel())
        adapter.notifyDataSetChanged()
        updateCount()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == ImageCropActivity.REQUEST_CROP_IMAGE && data != null) {
            val path = Uri.parse(data.getStringExtra("data")).path ?: return
            // A cropped photo replaces the cover or is added to the list as media type 0,
            // depending on which button started the pick.
            if (pickingCover) {
                coverPath = path
                showCover()
            } else {
                addMedia(0, path)
            }
        } else if (requestCode == REQUEST_PICK_CAMERA_IMAGE && resultCode == Activity.RESULT_OK && data != null) {
            val path = data.getStringExtra("PATH").toString()
            when (data.getIntExtra("TYPE", 0)) {
                // TYPE 1 is a video, added without cropping; any other TYPE is cropped first.
                1 -> addMedia(1, path)
                else -> {
                    // A picked picture comes as a URI (TYPE 0), a taken one as a file (TYPE 3): both are cropped
                    val intent = Intent(mActivity, ImageCropActivity::class.java)
                    intent.putExtra("data", if (data.getIntExtra("TYPE", 0) == 0) Uri.parse(path).toString() else Uri.fromFile(File(path)).toString())
                    startActivityForResult(intent, AppConstants.REQUEST_CROP_IMAGE)
                }
            }
        }
    }

    private fun addMedia(mediaType: Int, path: String) {
        val model = StoriesImageModel()
        model.mediaType = mediaType
        if (mediaType == 1) {
            model.local_story_video = path
            // the row shows a still of the video
            val thumb = File(Utility.getAppStorageFile(this, AppConstants.STORY_COVER_THUMB_FOLDER), "THUMB_" + Date().time + ".jpg")
            try {
                val bitmap: Bitmap? = ThumbnailUtils.createVideoThumbnail(path, MediaStore.Video.Thumbnails.FULL_SCREEN_KIND)
                FileOutputStream(thumb).use { bitmap!!.compress(Bitmap.CompressFormat.JPEG, 80, it) }
                model.local_display_photo = thumb.absolutePath
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            model.local_display_photo = path
        }
        // With `fillEmptySlot` set and a placeholder present, the placeholder is replaced in
        // place. Otherwise every placeholder is dropped and the new item is appended. From
        // [placeholder], the "add more" path gives [new]; from [a, b] with `fillEmptySlot` set it
        // gives [a, b, new].
        val emptySlot = imageList.indexOfFirst { isEmptySlot(it) }
        if (fillEmptySlot && emptySlot >= 0) imageList[emptySlot] = model
        else {
            imageList.removeAll { isEmptySlot(it) }
            imageList.add(model)
        }
        adapter.notifyDataSetChanged()
        // The list scrolls to its last entry even when the placeholder was replaced in place.
        binding.recyclerViewImage.scrollToPosition(imageList.size - 1)
        updateCount()
    }

    /**
     * An entry counts as a placeholder only when it has no server image, no server video and no
     * local photo or video path.
     */
    private fun isEmptySlot(model: StoriesImageModel) = TextUtils.isEmpty(model.storyVideoUrl) && TextUtils.isEmpty(model.storyImageURL) &&
            TextUtils.isEmpty(model.local_display_photo) && TextUtils.isEmpty(model.local_story_video)

    /**
     * The shown count and `validate` both skip placeholders.
     */
    private fun mediaCount() = imageList.count { !isEmptySlot(it) }

    private fun updateCount() {
        binding.txtImageCount.text = mediaCount().toString()
    }

    private fun showCover() {
        // A newly picked local cover takes precedence over the server cover.
        val cover = if (coverPath.isNotEmpty()) coverPath else remoteCover
        val hasCover = cover.isNotEmpty()
        if (hasCover) Utility.DisplayImageFormFeed(this, binding.imgCover, cover)
        binding.imgCover.visibility = if (hasCover) View.VISIBLE else View.GONE
        binding.imgCoverClose.visibility = if (hasCover) View.VISIBLE else View.GONE
        binding.imgCoverUpdateImage.visibility = if (hasCover) View.VISIBLE else View.GONE
        binding.imgCoverCamera.visibility = if (hasCover) View.GONE else View.VISIBLE
    }

    private fun validate(): Boolean {
        val youtubeUrl = binding.edtYoutubeUrl.text.toString().trim()
        // The checks run in order: a cover, then a well-formed YouTube link if one is typed, then
        // at least one media item or a link.
        if (coverPath.isEmpty() && remoteCover.isEmpty()) {
            showInfoAlert(getString(R.string.please_select_cover_image))
            return false
        }
        if (youtubeUrl.isNotEmpty() && !Utility.isYoutubeUrl(youtubeUrl)) {
            showInfoAlert(getString(R.string.please_enter_valid_youtube_url))
            return false
        }
        if (mediaCount() == 0 && youtubeUrl.isEmpty()) {
            showInfoAlert(getString(R.string.please_attach_atleast_one_media))
            return false
        }
        return true
    }

    private fun goToPreview() {
        // Placeholders are dropped, so the preview receives only real media.
        storiesModel.storyImageArrayList = ArrayList(imageList.filter { !isEmptySlot(it) })
        // A cover kept on the server is not sent again (an empty cover_image keeps it)
        storiesModel.storyThumbnail = coverPath
        // The link is trimmed and may be empty.
        storiesModel.storyYouTubeVideoURL = binding.edtYoutubeUrl.text.toString().trim()
        // For example, ids [12, 40] become "12,40", and no removals give an empty string.
        storiesModel.storyMediaDeleteIds = TextUtils.join(",", deletedIds)
        val intent = Intent(this, AddStoryPreviewActivity::class.java)
        // The cast picks the `Serializable` overload of `putExtra`.
        intent.putExtra("storyModel", storiesModel as Serializable)
        startActivity(intent)
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
    }

    companion object {
        /**
         * The request code for `CameraActivity`; crops use `AppConstants.REQUEST_CROP_IMAGE`
         * instead.
         */
        private const val REQUEST_PICK_CAMERA_IMAGE = 2
    }
}
