/*
 * Shows a read-only preview of a story being composed and, on publish, queues it for upload.
 * initialization reads the StoriesModel from the launching intent, wires the header and footer
 * buttons, and calls setUpData, which fills the title, description, date, category list and a
 * snapping image/video list. Publishing turns each local photo, video and the thumbnail into an
 * UploadModel. It serializes them and the post fields with Gson into an AddPost row, inserts that
 * row on a background thread, and then restarts StoriesActivity as a fresh task. onActivityResult
 * refreshes the comment count and rebuilds the views.
 */
package com.prinotec.bella.activities

import android.content.Intent
import android.os.AsyncTask
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.PagerSnapHelper
import com.google.gson.Gson
import com.prinotec.bella.BaseActivity
import com.prinotec.bella.MyServiceUpload
import com.prinotec.bella.R
import com.prinotec.bella.Utils.SingleClickListener
import com.prinotec.bella.Utils.Utility
import com.prinotec.bella.adapters.AddStoryVideoImageListAdapter
import com.prinotec.bella.adapters.CategoryListAdapter
import com.prinotec.bella.adapters.ViewPagerAdapter
import com.prinotec.bella.database.AppDatabase
import com.prinotec.bella.database.entities.AddPost
import com.prinotec.bella.databinding.ActivityAddStoryPreviewBinding
import com.prinotec.bella.model.AddStoryPostServiceData
import com.prinotec.bella.model.StoriesCategoryModel
import com.prinotec.bella.model.StoriesImageModel
import com.prinotec.bella.model.StoriesModel
import com.prinotec.bella.model.UploadModel
import java.io.File

class AddStoryPreviewActivity : BaseActivity() {
    /**
     * count and totalSize are reset on every publish tap. totalSize adds up the byte length of
     * every file queued for upload and is sent with the post.
     */
    private var count = 0
    var totalSize: Long = 0
    /**
     * onActivityResult acts only on a RESULT_OK result carrying this request code.
     */
    val REQUEST_COMMENT_LIST = 3
    private var storiesModel: StoriesModel? = null
    private var storiesTitle = "Stories"
    private var storyID: Int? = -1
    private var storiesImageAdapter: ViewPagerAdapter? = null
    lateinit var binding: ActivityAddStoryPreviewBinding

    /**
     * Cleared at the start of each publish tap, so a second tap rebuilds the list instead of
     * appending duplicates.
     */
    private val listUpload = ArrayList<UploadModel>()

    override fun setLayoutView() {
        binding = ActivityAddStoryPreviewBinding.inflate(layoutInflater, lnrContainer, true)
    }

    override fun initialization() {
        // Precondition: the launching intent carries a StoriesModel under "storyModel". Later code
        // dereferences storiesModel with !! throughout.
        storiesModel = intent.getSerializableExtra("storyModel") as StoriesModel
        if (!TextUtils.isEmpty(storiesModel!!.storyMediaDeleteIds)) {
            Log.e("Deleted IDs ", storiesModel!!.storyMediaDeleteIds!!)
        }
        txtTopTitle.text = storiesTitle
        imgTopCamera.visibility = View.VISIBLE
        imgTopEditStory.visibility = View.VISIBLE
        imgTopCamera.setImageResource(R.drawable.svg_gray_back)
        imgTopEditStory.setOnClickListener(this)

        binding.txtCancel.setOnClickListener(this)

        // The publish flow builds the upload list and post data, then stores them locally before
        // leaving the screen.
        binding.txtPublish.setOnClickListener(object : SingleClickListener() {
            override fun performClick(v: View?) {

                val gson = Gson()
                listUpload.clear()
                count = 0
                totalSize = 0
                // Only entries actually added take a position, so positionInList stays dense.
                // Example: a photo with a path, a video, a photo with an empty path, then the
                // thumbnail give positions 0, 1 and 2.
                var uploadPosition = 0
                val arrayList = ArrayList<StoriesImageModel>()
                // Copies the list so that appending the thumbnail entry below leaves the model's
                // own list, shown in the preview, unchanged.
                arrayList.addAll(storiesModel?.storyImageArrayList!!)

                //Additional info added for thumbnail image
                val storiesImageModel = StoriesImageModel()
                storiesImageModel.thumb_photo = storiesModel?.storyThumbnail
                // mediaType 2 marks this added thumbnail entry. The third branch below queues it
                // with uploadType 1.
                storiesImageModel.mediaType = 2
                arrayList.add(storiesImageModel)

                if (arrayList.isNotEmpty()) {
                    for (imageModel in arrayList) {
                        if (imageModel.mediaType == 0) {
                            try {
                                // A photo with an empty local path is skipped and takes no
                                // position.
                                if (!TextUtils.isEmpty(imageModel.local_display_photo)) {
                                    totalSize += File(imageModel.local_display_photo!!).length()
                                    val uploadModel = UploadModel()
                                    uploadModel.dirName = "feed_pics"
                                    uploadModel.imagePath = imageModel.local_display_photo
                                    uploadModel.positionInList = uploadPosition
                                    uploadModel.modelName = "FeedPics"
                                    uploadModel.uploadType = 0
                                    listUpload.add(uploadModel)
                                    uploadPosition++
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        } else if (imageModel.mediaType == 1) {
                            try {
                                // A null video path throws at the !! before anything is added, so
                                // the catch skips the item without using a position. File.length()
                                // returns 0 for a missing file.
                                totalSize += File(imageModel.local_story_video!!).length()
                                val uploadModel = UploadModel()
                                uploadModel.dirName = "feed_video"
                                uploadModel.imagePath = imageModel.local_story_video
                                uploadModel.positionInList = uploadPosition
                                uploadModel.modelName = "FeedPics"
                                uploadModel.uploadType = 2
                                listUpload.add(uploadModel)
                                uploadPosition++
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        } else if (imageModel.mediaType == 2) {
                            try {
                                if (!TextUtils.isEmpty(imageModel.thumb_photo)) {
                                    totalSize += File(imageModel.thumb_photo!!).length()
                                    val uploadModel = UploadModel()
                                    uploadModel.dirName = "feed_pics"
                                    uploadModel.imagePath = imageModel.thumb_photo
                                    uploadModel.positionInList = uploadPosition
                                    uploadModel.modelName = "FeedPics"
                                    uploadModel.uploadType = 1
                                    listUpload.add(uploadModel)
                                    uploadPosition++
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
                // This JSON array is stored twice: as its own column of the AddPost row and inside
                // the post JSON as feed_pics.
                val feeds_pics = gson.toJson(listUpload)
                val list = storiesModel!!.categoryArrayList
                var arraySb = ""
                // Builds comma-separated ids with a trailing comma, for example selected ids 3 and
                // 7 give "3,7,". With nothing selected it stays an empty string. list!! requires a
                // non-null category list.
                for (categories in list!!) {
                    if (categories.isSelected == true) {
                        arraySb += categories.categoryId.toString() + ","
                    }
                }
                val AllCategories = arraySb

                val myClass = AddStoryPostServiceData()
                myClass.user_id = loginUserId
                myClass.category_id = AllCategories
                myClass.title = (storiesModel?.storyTitle ?: "").toString()
                    .trim()
                myClass.description = (storiesModel?.storyDescription ?: "").toString()
                    .trim()
                myClass.type = "regular"
                myClass.feed_pics = feeds_pics
                // Keeps only the file name after the last slash, so "/sdcard/pics/thumb.jpg" gives
                // "thumb.jpg". With no slash, lastIndexOf is -1, the substring starts at 0 and the
                // whole string is kept.
                myClass.cover_image = if (storiesModel != null && storiesModel!!.storyThumbnail != null)
                    storiesModel!!
                        .storyThumbnail!!
                        .substring(
                            storiesModel!!.storyThumbnail!!
                                .lastIndexOf("/") + 1
                        )
                else null
                myClass.story_video = storiesModel!!.storyYouTubeVideoURL
                myClass.video_url = storiesModel!!.storyYouTubeVideoURL
                // A null value is sent as an empty string rather than the text "null".
                // The same applies to title and description.
                myClass.deleted_story_pics = (storiesModel?.storyMediaDeleteIds ?: "").toString()
                    .trim()
                // A missing story id is sent as 0.
                myClass.story_id = if (storiesModel != null && storiesModel!!.storyId != null) storiesModel!!.storyId else 0
                myClass.totalSize = totalSize

                // Add current object in Local Db
                val json = gson.toJson(myClass)
                object : AsyncTask<Void, Void, Void>() {
                    // The database insert runs off the main thread. onPostExecute then runs back
                    // on the main thread once it finishes.
                    protected override fun doInBackground(vararg params: Void): Void? {
                        val addPostDao = AppDatabase.getInstance(
                            applicationContext
                        ).addPostDao()
                        // The row stores both the full post JSON and the separate upload list JSON
                        // built above.
                        val addPost = AddPost(5, json, feeds_pics)
                        addPostDao.insert(addPost)
                        return null
                    }

                    override fun onPostExecute(aVoid: Void?) {
                        super.onPostExecute(aVoid)
                        // pendingPostCount is only incremented while MyServiceUpload is already
                        // running.
                        if (isMyServiceRunning(MyServiceUpload::class.java)) {
                            pendingPostCount += 1
                        }
                        // When offline, the alert is shown first, and navigation waits 1500 ms so
                        // the alert stays visible before the screen closes. When online,
                        // navigation happens at once.
                        if (!Utility.isNetworkAvailable(this@AddStoryPreviewActivity)) {
                            showNetworkFailAlertService()
                            val handler = Handler()
                            handler.postDelayed({
                                val intent = Intent(this@AddStoryPreviewActivity, StoriesActivity::class.java)
                                // NEW_TASK together with CLEAR_TASK removes the existing
                                // activities, so StoriesActivity becomes the only screen and Back
                                // cannot return to this preview.
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                startActivity(intent)
                                finish()
                                overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out)
                            }, 1500)
                        } else {
                            val intent = Intent(this@AddStoryPreviewActivity, StoriesActivity::class.java)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            startActivity(intent)
                            finish()
                            overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out)
                        }
                    }
                }.execute()
            }
        })
        hideFooter()

        setUpData()
    }

    /**
     * Called from initialization and again after a comment-list result. Each call creates new
     * adapters from the current model.
     */
    private fun setUpData() {
        binding.nestedScroll.visibility = View.VISIBLE

        binding.txtMessage.text = storiesModel?.storyTitle
        setUpCategoryAdapter(storiesModel?.categoryArrayList)

        binding.txtDescription.text = storiesModel?.storyDescription

        val date = storiesModel?.date
        // When there is no date, the date text is left as it was.
        if (storiesModel != null && date != null)
            binding.txtDateTIme.text = Utility.getTimeAgoWithTime(date, this, "MMM dd, yyyy hh:mm aaa")

        // The !! requires a non-null media list. An empty list hides the media RecyclerView.
        setUpImageVideoAdapter(storiesModel?.storyImageArrayList!!)
    }

    private var storiesCategoryListAdapter: CategoryListAdapter? = null
    /**
     * A null or empty list leaves the category RecyclerView without an adapter.
     */
    private fun setUpCategoryAdapter(categoryArrayList: ArrayList<StoriesCategoryModel>?) {
        if (categoryArrayList != null && categoryArrayList.isNotEmpty()) {
            storiesCategoryListAdapter = CategoryListAdapter(this, categoryArrayList)
            binding.recyclerViewCategory.setHasFixedSize(true)
            binding.recyclerViewCategory.adapter = storiesCategoryListAdapter
        }
    }

    private var addStoryVideoImageListAdapter: AddStoryVideoImageListAdapter? = null
    private fun setUpImageVideoAdapter(categoryArrayList: ArrayList<StoriesImageModel>?) {
        if (categoryArrayList != null && categoryArrayList.isNotEmpty()) {
            addStoryVideoImageListAdapter = AddStoryVideoImageListAdapter(this, categoryArrayList)
            binding.recyclerViewImageVideo.setHasFixedSize(true)
            binding.recyclerViewImageVideo.adapter = addStoryVideoImageListAdapter

            // The snap helper makes scrolling settle on one item at a time, like a pager.
            val snapHelper = PagerSnapHelper()
            snapHelper.attachToRecyclerView(binding.recyclerViewImageVideo)

            binding.recyclerViewImageVideo.visibility = View.VISIBLE
        } else {
            binding.recyclerViewImageVideo.visibility = View.GONE
            binding.recyclerViewImageVideo.visibility = View.GONE
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The top-left icon, drawn as a back arrow in initialization, behaves like the Back
            // key.
            R.id.imgTopCamera -> {
                onBackPressed()
            }
            // Finishes the preview and returns to the screen that launched it, without publishing.
            R.id.imgTopEditStory -> {
                finish()
                overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out)
            }
            // Cancel discards the story without saving it and restarts StoriesActivity as the root
            // of a new task.
            R.id.txtCancel -> {
                finish()
                overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out)
                val intent = Intent(this, StoriesActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
            }
            else -> super.onClick(v)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onBackPressed() {
        finish()
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out)
        super.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == REQUEST_COMMENT_LIST) {
            if (storiesModel != null) {
                // Falls back to the current count when the extra is missing. A null data intent
                // makes commentCount null.
                storiesModel!!.commentCount = data?.getIntExtra("commentCount", storiesModel!!.commentCount!!)
            }
            setUpData()
        }
    }
}
