/*
 * Uploads queued posts one at a time. It reads the latest stored post row, sends its media files
 * to S3 in order, writes the new object names into the post's media list, submits the post to the
 * server, and deletes the row once the server accepts it. onStartCommand loads the row off the
 * main thread and hands it to startUpload, which decodes the stored JSON by api type. Each
 * finished upload advances the shared index count, and the last one triggers the server call,
 * whose success loops back through checkPendingData. Progress is published through BaseActivity's
 * static fields and broadcasts, and a failure stops the service while the row stays stored.
 */
package com.prinotec.bella

import android.app.Service
import android.content.Intent
import android.net.Uri
import android.os.AsyncTask
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.widget.Toast
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferType
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.services.s3.model.CannedAccessControlList
import com.appsflyer.AppsFlyerLib
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.prinotec.bella.Utils.AmazonUtil
import com.prinotec.bella.Utils.SharedPreferenceUtil
import com.prinotec.bella.Utils.Utility
import com.prinotec.bella.database.AppDatabase
import com.prinotec.bella.database.entities.AddPost
import com.prinotec.bella.mediaselection.ImageLoadingUtils
import com.prinotec.bella.model.AddAdoptionPostServiceData
import com.prinotec.bella.model.AddFeedPostServiceData
import com.prinotec.bella.model.AddMamorialPostServiceData
import com.prinotec.bella.model.AddStoryPostServiceData
import com.prinotec.bella.model.OrgFeedPicData
import com.prinotec.bella.model.PostData
import com.prinotec.bella.model.StoriesImageModel
import com.prinotec.bella.model.UploadModel
import com.prinotec.bella.requestResponse.AWSInfoResponse
import com.prinotec.bella.requestResponse.OrganizationsFeedListResponse
import com.prinotec.bella.requestResponse.SuccessRequestResponse
import com.prinotec.bella.webservices.WebServiceCaller
import java.io.File
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Runs as a started, unbound service. The fields below are shared between the upload chain and the
 * server calls for the row currently being processed, so only one row is handled at a time.
 */
class MyServiceUpload : Service() {
    /**
     * Holds the bucket and folder names read from shared preferences in onStartCommand. The upload
     * methods dereference it with !!, so a missing value throws inside their try block and stops
     * the service.
     */
    var awsData: AWSInfoResponse.AWSData? = null
    /**
     * Holds the queued row now being processed. checkPendingData replaces it after each success,
     * and every server callback passes it to the DAO's delete once the server reports status 1.
     */
    var addPostData: AddPost? = null
    /**
     * Index into listUpload of the file now uploading. startUpload and checkPendingData reset it
     * to 0. For example, with three files, uploads run at 0, 1 and 2; the third completion raises
     * it to 3, which equals the list size and triggers the server call.
     */
    var count: Int = 0
    /**
     * Bytes counted as finished before the current file. It starts from the stored uploaded size
     * and grows by a whole file each time that file's progress reaches 100%, which keeps
     * BaseActivity.uploadSize cumulative across files.
     */
    var actualUploadSize: Long = 0
    /**
     * Last bytesCurrent seen by either progress listener. A callback repeating the same value
     * returns early, so no duplicate broadcast is sent.
     */
    private var lastUploadedValue: Long = 0
    /**
     * Exactly one of these four decoded payloads is set on each startUpload, chosen by the row's
     * api type. The later server call reads its fields with !!.
     */
    private var apiData: AddFeedPostServiceData? = null
    private var apiDataAdoption: AddAdoptionPostServiceData? = null
    private var apiDataMemorial: AddMamorialPostServiceData? = null
    private var apiStoryPostData: AddStoryPostServiceData? = null
    /**
     * Both are replaced on every file upload. onDestroy uses the last values to cancel transfers
     * and delete the final transfer record.
     */
    var transferUtility: TransferUtility? = null
    var imgObserver: TransferObserver? = null
    private val progressMap = HashMap<String, Long>()
    /**
     * Media entries for api types 1 and 2. A completed upload writes its object name into the
     * entry at the model's positionInList, and the server calls then send the entries whose feed
     * url is empty.
     */
    private var listPostData = ArrayList<PostData>()
    /**
     * Files still to send for the current row, decoded from the row's stored JSON. Each entry's
     * upload type selects the S3 folder and file suffix, and its positionInList points into the
     * matching media list.
     */
    private var listUpload = ArrayList<UploadModel>()
    /**
     * A fresh Intent is built for every broadcast and stored here. Receivers get the phase as the
     * action and, for upload phases, counts as string extras.
     */
    var intent_new: Intent? = null
    /**
     * Set to the object name of an uploaded audio file (upload type 3). callAddPost sends it only
     * when it is non-empty and contains no "http".
     */
    private var soundPath = ""
    /**
     * Story media entries for api type 5. callAddStory sorts them into image, video and cover
     * values by media type.
     */
    private var listStoryPostData = ArrayList<StoriesImageModel>()
    /**
     * Media entries for api types 3 and 4. imageListInJson sends only those whose feed photo does
     * not start with "http".
     */
    private var listPostDataAdoption = ArrayList<OrgFeedPicData>()
    /**
     * Resolves each upload model's uri string to a file path; it is created anew on each
     * onStartCommand.
     */
    private var mImageLoadingUtils: ImageLoadingUtils? = null

    /**
     * Returning null means clients can only start this service, never bind to it.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    /**
     * Every start rereads AWS data and the latest queued row, so a second start while a chain is
     * running replaces addPostData and begins another upload chain on the same fields.
     */
    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        mImageLoadingUtils = ImageLoadingUtils(this)
        awsData = SharedPreferenceUtil.getAWSData(applicationContext, "AWS_DATA")

        // Room-style database reads must stay off the main thread, so the query runs in
        // doInBackground, and startUpload runs from onPostExecute back on the main thread.
        object : AsyncTask<Void, Void, Void>() {
            override fun doInBackground(vararg voids: Void): Void? {
                val db = AppDatabase.getInstance(applicationContext)
                // Picks the single next row to process and records the queue length for the UI in
                // BaseActivity.pendingPostCount.
                addPostData = db.addPostDao().getGetLatest()
                BaseActivity.pendingPostCount = db.addPostDao().getCount()
                return null
            }

            override fun onPostExecute(aVoid: Void?) {
                super.onPostExecute(aVoid)
                startUpload()
            }
        }.execute()
        // START_NOT_STICKY means a killed process is not restarted automatically. Unfinished rows
        // stay in the table until something starts the service again.
        return Service.START_NOT_STICKY
    }

    /**
     * Entry point for one row. It needs a row with api type above 0 and a network connection,
     * otherwise it stops the service. It resets the progress totals, broadcasts the connecting
     * phase, decodes the file list, and branches on api type into either the first upload or, with
     * no files, the server call directly.
     */
    private fun startUpload() {
        try {
            if (addPostData != null && addPostData!!.getApi_type() > 0 && Utility.isNetworkAvailable(this)) {
                // Totals are cleared before each row, so progress shown for one post never carries
                // into the next.
                BaseActivity.totalpostSize = 0
                BaseActivity.uploadSize = 0
                // postId and apiType are published statically so screens can tell which queued
                // post the broadcasts refer to.
                BaseActivity.postId = addPostData!!.getPostid()

                BaseActivity.CurrentStat = BROADCAST_ACTION_CONNECTING
                BaseActivity.apiType = addPostData!!.getApi_type()
                intent_new = Intent()
                intent_new!!.setAction(BaseActivity.CurrentStat)
                sendBroadcast(intent_new)

                var gson = Gson()
                // Gson fills a generic ArrayList through the TypeToken; malformed JSON throws here
                // and lands in the catch that stops the service.
                listUpload = gson.fromJson(addPostData!!.getListUpload(), object : TypeToken<ArrayList<UploadModel>>() {}.type)
                count = 0

                when (addPostData!!.getApi_type()) {
                    1 -> {
                        apiData = gson.fromJson(addPostData!!.getApi_data(), AddFeedPostServiceData::class.java)
                        listPostData = gson.fromJson(apiData!!.getFeed_pics(), object : TypeToken<ArrayList<PostData>>() {}.type)
                        // Seeding the totals from the stored payload makes byte progress start at
                        // the stored uploaded size instead of zero.
                        BaseActivity.totalpostSize = apiData!!.getTotalSize()
                        actualUploadSize = apiData!!.getUplodedSize()
                        // A row with an empty file list needs no S3 work and goes straight to its
                        // server call.
                        if (listUpload.size > 0) {
                            uploadImage(listUpload[count])
                        } else {
                            callAddPost()
                        }
                    }
                    2 -> {
                        gson = Gson()
                        apiDataMemorial = gson.fromJson(addPostData!!.getApi_data(), AddMamorialPostServiceData::class.java)
                        listPostData = gson.fromJson(apiDataMemorial!!.getFeed_pics(), object : TypeToken<ArrayList<PostData>>() {}.type)
                        BaseActivity.totalpostSize = apiDataMemorial!!.getTotalSize()
                        actualUploadSize = apiDataMemorial!!.getUplodedSize()
                        if (listUpload.size > 0) {
                            uploadImage(listUpload[count])
                        } else {
                            callAddPostMamorials()
                        }
                    }
                    // Types 3 and 4 take identical steps. An isEdit value of 0 chooses the add
                    // call, and any other value chooses the edit call.
                    3 -> {
                        gson = Gson()
                        apiDataAdoption = gson.fromJson(addPostData!!.getApi_data(), AddAdoptionPostServiceData::class.java)
                        listPostDataAdoption = gson.fromJson(apiDataAdoption!!.getFeed_pics(), object : TypeToken<ArrayList<OrgFeedPicData>>() {}.type)
                        BaseActivity.totalpostSize = apiDataAdoption!!.getTotalSize()
                        actualUploadSize = apiDataAdoption!!.getUplodedSize()
                        if (listUpload.size > 0) {
                            uploadImage(listUpload[count])
                        } else {
                            if (apiDataAdoption!!.isEdit() == 0) {
                                callAddAdoptPost()
                            } else {
                                callEditAdoptPost()
                            }
                        }
                    }
                    4 -> {
                        gson = Gson()
                        apiDataAdoption = gson.fromJson(addPostData!!.getApi_data(), AddAdoptionPostServiceData::class.java)
                        listPostDataAdoption = gson.fromJson(apiDataAdoption!!.getFeed_pics(), object : TypeToken<ArrayList<OrgFeedPicData>>() {}.type)
                        BaseActivity.totalpostSize = apiDataAdoption!!.getTotalSize()
                        actualUploadSize = apiDataAdoption!!.getUplodedSize()
                        if (listUpload.size > 0) {
                            uploadImage(listUpload[count])
                        } else {
                            if (apiDataAdoption!!.isEdit() == 0) {
                                callAddAdoptPost()
                            } else {
                                callEditAdoptPost()
                            }
                        }
                    }
                    // Type 5 uses the story uploader, whose folders and completion bookkeeping
                    // differ, and it ends with callAddStory instead of a feed call.
                    5 -> {
                        apiStoryPostData = gson.fromJson(addPostData!!.getApi_data(), AddStoryPostServiceData::class.java)
                        listStoryPostData = gson.fromJson(apiStoryPostData!!.getFeed_pics(), object : TypeToken<ArrayList<StoriesImageModel>>() {}.type)
                        BaseActivity.totalpostSize = apiStoryPostData!!.getTotalSize()
                        actualUploadSize = apiStoryPostData!!.getUplodedSize()
                        if (listUpload.size > 0) {
                            uploadStoryImage(listUpload[count])
                        } else {
                            callAddStory()
                        }
                    }
                }
            } else {
                // Reached for a missing row, an api type of 0 or below, or no network. An api type
                // above 5 matches no branch, so nothing runs after the connecting broadcast.
                stopSelf()
            }
        } catch (e: Exception) {
            // Covers JSON errors and the !! dereferences above; the row is left in the table.
            stopSelf()
        }

    }

    /**
     * Builds the story request from listStoryPostData. Media type 0 entries add their image url to
     * a list, a type 2 entry sets the video url (the last one wins), and any other type sets the
     * cover image from its thumb photo.
     */
    private fun callAddStory() {
        try {
            // Each server call rechecks the network, because it may run long after startUpload's
            // check, once all uploads have finished.
            if (!Utility.isNetworkAvailable(this)) {
                stopSelf()
                return
            }
            val service = WebServiceCaller.getClient()
            val array = ArrayList<String>()
            var videoUrl = ""
            var coverImage = ""
            Log.e("Image LIst", listStoryPostData.toString())
            for (model in listStoryPostData) {
                if (model.getMediaType() == 0) {
                    array.add(model.getStoryImageURL().toString().trim())
                } else if (model.getMediaType() == 2) {
                    videoUrl = if (!TextUtils.isEmpty(model.getStoryVideoUrl().toString())) model.getStoryVideoUrl().toString() else ""
                } else {
                    coverImage = model.getThumb_photo().toString()
                }
            }
            // With no uploaded cover in the list, the cover stored in the payload is sent; a null
            // stored cover throws and stops the service through the catch.
            if (TextUtils.isEmpty(coverImage)) {
                coverImage = apiStoryPostData!!.getCover_image()!!
            }
            // Wraps each image url in its own object. For example, two urls a.jpg and b.jpg become
            // [{"story_image":"a.jpg"},{"story_image":"b.jpg"}], sent as one string.
            val jsonArray = JsonArray()
            for (s in array) {
                val object1 = JsonObject()
                object1.addProperty("story_image", s)
                jsonArray.add(object1)
            }

            Utility.log("Send pet info $jsonArray")
            var updateCall: Call<SuccessRequestResponse>? = null
            if (service != null)
                // The story id is concatenated onto an empty string, so a null id is sent as the
                // text "null". The platform argument is the literal "Android".
                updateCall = service.addUserStoryPost(apiStoryPostData!!.getUser_id()!!, apiStoryPostData!!.getCategory_id(), apiStoryPostData!!.getTitle(), apiStoryPostData!!.getDescription(),
                        apiStoryPostData!!.getType(), coverImage, videoUrl,
                        apiStoryPostData!!.getVideo_url(), jsonArray.toString(), "" + apiStoryPostData!!.getStory_id(), "Android", apiStoryPostData!!.getDeleted_story_pics())
            if (updateCall != null)
                updateCall.enqueue(object : Callback<SuccessRequestResponse> {

                    override fun onResponse(call: Call<SuccessRequestResponse>, response: Response<SuccessRequestResponse>) {
                        // An unsuccessful HTTP code skips the body entirely; a successful one with
                        // a null body throws at the !! inside the callback, outside the try block.
                        if (response.isSuccessful) {
                            val apiResponse = response.body()
                            // Only status 1 removes the row and moves on. Any other status, or an
                            // unsuccessful HTTP response, stops the service and keeps the row.
                            if (apiResponse!!.getStatus() == 1) {
                                // Analytics payload for the published story, sent both to
                                // AppsFlyer and through Utility.googleAnalytics.
                                val eventValue = HashMap<String, Any>()
                                eventValue["Publish_story"] = "Publish story"
                                eventValue["User_Id"] = apiStoryPostData!!.getUser_id()!!
                                // Posted to the main looper so the toast is shown from the main
                                // thread, whichever thread runs this callback.
                                Handler(Looper.getMainLooper()).post { Toast.makeText(applicationContext, "" + apiResponse.getMessage(), Toast.LENGTH_LONG).show() }
                                AppsFlyerLib.getInstance().logEvent(applicationContext, "af_customer_user_id", eventValue)
                                Utility.googleAnalytics(applicationContext, "Publish_story", "Publish story")
                                // Remove the finished post and continue with the next pending one
                                object : AsyncTask<Void, Void, Void>() {
                                    override fun doInBackground(vararg voids: Void): Void? {
                                        val db = AppDatabase.getInstance(applicationContext)
                                        db.addPostDao().delete(addPostData!!)
                                        return null
                                    }

                                    override fun onPostExecute(result: Void?) {
                                        super.onPostExecute(result)
                                        checkPendingData()
                                    }
                                }.execute()
                            } else stopSelf()
                        } else stopSelf()
                    }

                    // A refused or failed post stops the service; the row stays in the table for a
                    // later start.
                    override fun onFailure(call: Call<SuccessRequestResponse>, t: Throwable) {
                        stopSelf()
                        Utility.log("on failure", "on failure")
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
            stopSelf()
        }

    }

    /**
     * Cancels every transfer held by the last TransferUtility and deletes the last observer's
     * record. Any exception here, including a null observer, is printed and ignored so that
     * teardown completes.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            if (transferUtility != null) {
                transferUtility!!.cancelAllWithType(TransferType.ANY)
                transferUtility!!.deleteTransferRecord(imgObserver!!.id)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Uploads one feed-side file and chains to the next. Upload type 2 goes to the video folder as
     * .mp4, type 3 to the sound folder as .wav, type 4 to the thumb folder as .jpg, and any other
     * type to the feed pic folder as .jpg. The key is folder/name, and name is a generated file
     * name.
     */
    private fun uploadImage(uploadModel: UploadModel) {
        try {

            if (!Utility.isNetworkAvailable(this)) {
                stopSelf()
                return
            }
            val folder: String
            val photopath: String?
            val imgName: String
            if (uploadModel.getUploadType() == 2) {
                folder = awsData!!.getFolderFeedvideo()!!
                photopath = uploadModel.getImagePath()
                imgName = Utility.generateFileName("Feed_Video") + ".mp4"
            } else if (uploadModel.getUploadType() == 3) {
                folder = awsData!!.getFolderFeedsound()
                photopath = uploadModel.getImagePath()
                imgName = Utility.generateFileName("Feed_Audio") + ".wav"
            } else if (uploadModel.getUploadType() == 4) {
                folder = awsData!!.getFolderThumb()
                photopath = uploadModel.getImagePath()
                imgName = Utility.generateFileName("Feed_Image") + ".jpg"
            } else {
                folder = awsData!!.getFolderFeedpic()
                photopath = uploadModel.getImagePath()
                imgName = Utility.generateFileName("Feed_Image") + ".jpg"
            }
            // A new TransferUtility is built for every file and stored so onDestroy can cancel it.
            transferUtility = AmazonUtil.getTransferUtility(this, awsData)
            // The stored path is parsed as a uri and resolved to a real file path before the File
            // is built; a null path makes this throw into the catch.
            val photo = File(mImageLoadingUtils?.getImagePathFromUri(Uri.parse(photopath)))
            // Objects are uploaded with a public-read ACL, and only the generated name, not a full
            // url, is later written into the media list.
            imgObserver = transferUtility?.upload(
                    awsData?.getBucketName(),
                    "$folder/$imgName",
                    photo, CannedAccessControlList.PublicRead)


            progressMap.clear()
            progressMap[imgObserver?.id.toString() + ""] = 0L

            if (imgObserver != null) {
                // The listener drives the chain. COMPLETED records the name and starts the next
                // file or the server call, FAILED and onError stop the service, and the other
                // states only broadcast.
                imgObserver!!.setTransferListener(object : TransferListener {

                    override fun onStateChanged(id: Int, state: TransferState) {
                        Log.e("Error STATE:", " " + state)
                        when (state) {
                            TransferState.COMPLETED -> {
                                Utility.log("Completed", "Completed")
                                // For types 3 and 4 only upload type 0 names are recorded; files
                                // of other types are uploaded but their names are not written
                                // anywhere.
                                if (addPostData!!.getApi_type() == 3 || addPostData!!.getApi_type() == 4) {

                                    if (uploadModel.getUploadType() == 0) {
                                        listPostDataAdoption[uploadModel.getPositionInList()].setFeed_photo(imgName)
                                    }
                                } else {

                                    // Types 0 and 1 both fill feed_photo, type 4 fills
                                    // thumb_photo, type 2 fills feed_video, and type 3 is kept
                                    // aside in soundPath for callAddPost.
                                    if (uploadModel.getUploadType() == 0) {
                                        listPostData[uploadModel.getPositionInList()].setFeed_photo(imgName)
                                    } else if (uploadModel.getUploadType() == 4) {
                                        listPostData[uploadModel.getPositionInList()].setThumb_photo(imgName)
                                    } else if (uploadModel.getUploadType() == 1) {
                                        listPostData[uploadModel.getPositionInList()].setFeed_photo(imgName)
                                    } else if (uploadModel.getUploadType() == 2) {
                                        listPostData[uploadModel.getPositionInList()].setFeed_video(imgName)
                                    } else if (uploadModel.getUploadType() == 3) {
                                        soundPath = imgName
                                    }
                                }
                                // Equality means the last file has finished, so the server call
                                // for the api type follows. A smaller count starts the next file
                                // with a fresh uploadImage call.
                                count++
                                if (count == listUpload.size) {
                                    // The phase switches to posting before the server call, so
                                    // receivers can stop showing byte progress.
                                    BaseActivity.CurrentStat = BROADCAST_ACTION_POSTING_TO_SERVER
                                    intent_new = Intent()
                                    intent_new!!.setAction(BaseActivity.CurrentStat)
                                    sendBroadcast(intent_new)

                                    when {
                                        addPostData!!.getApi_type() == 1 -> callAddPost()
                                        addPostData!!.getApi_type() == 2 -> callAddPostMamorials()
                                        addPostData!!.getApi_type() == 3 || addPostData!!.getApi_type() == 4 -> {
                                            if (apiDataAdoption!!.isEdit() == 0) {
                                                callAddAdoptPost()
                                            } else {
                                                callEditAdoptPost()
                                            }
                                        }
                                    }
                                } else if (count < listUpload.size) {
                                    uploadImage(listUpload[count])
                                }
                            }
                            // A failed transfer stops the service; the row and the files already
                            // uploaded stay as they are, and a later run uploads all of that row's
                            // files again.
                            TransferState.FAILED -> stopSelf()
                            // Here the extras carry file counts: MediaCount is the number of files
                            // and UploadCount is the 1-based index, so the second of three sends
                            // "3" and "2".
                            TransferState.IN_PROGRESS -> {
                                BaseActivity.CurrentStat = BROADCAST_ACTION_UPLOADING
                                intent_new = Intent()
                                intent_new!!.setAction(BaseActivity.CurrentStat)
                                intent_new!!.putExtra("MediaCount", "" + listUpload.size)
                                intent_new!!.putExtra("UploadCount", (count + 1).toString())
                                sendBroadcast(intent_new)
                            }
                            // Mapped to the same connecting phase that startUpload broadcasts
                            // first.
                            TransferState.WAITING_FOR_NETWORK -> {
                                BaseActivity.CurrentStat = BROADCAST_ACTION_CONNECTING
                                intent_new = Intent()
                                intent_new!!.setAction(BaseActivity.CurrentStat)
                                sendBroadcast(intent_new)
                            }
                            else -> {
                            }
                        }
                    }

                    // Computes cumulative bytes. For example, with actualUploadSize 500 and a
                    // 1000-byte file, bytesCurrent 400 gives uploadSize 900. At 1000 the
                    // percentage is 100, so actualUploadSize becomes 1500 for the next file.
                    override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
                        if (lastUploadedValue == bytesCurrent) {
                            return
                        }
                        lastUploadedValue = bytesCurrent
                        // With bytesTotal 0 the float division gives NaN or infinity, which toInt
                        // turns into 0 or Int.MAX_VALUE, so the 100 check does not fire.
                        val uploadingPercentage = (bytesCurrent.toFloat() / bytesTotal.toFloat() * 100).toInt()
                        BaseActivity.uploadSize = actualUploadSize + bytesCurrent
                        if (uploadingPercentage == 100) {
                            actualUploadSize = BaseActivity.uploadSize
                        }
                        BaseActivity.CurrentStat = BROADCAST_ACTION_UPLOADING
                        intent_new = Intent()
                        intent_new!!.setAction(BaseActivity.CurrentStat)
                        // Unlike the IN_PROGRESS broadcast, these same extras carry byte totals
                        // rather than file counts, so receivers get both meanings under one
                        // action.
                        intent_new!!.putExtra("MediaCount", "" + BaseActivity.totalpostSize)
                        intent_new!!.putExtra("UploadCount", "" + BaseActivity.uploadSize)
                        sendBroadcast(intent_new)
                        Utility.log("Upload Service",
                                "   ID:" + id + "   bytesCurrent: " + bytesCurrent + "   bytesTotal: " + bytesTotal + " " + uploadingPercentage + "%")
                    }

                    override fun onError(id: Int, ex: Exception) {
                        Log.e("Error Upload:", ex.toString())
                        stopSelf()
                    }

                })
            }
            // Covers an observer that already reports COMPLETED when upload returns. It repeats
            // the listener's bookkeeping, but for upload type 2 it also clears thumb_photo and
            // display_photo before setting feed_video.
            if (TransferState.COMPLETED == imgObserver?.state) {
                Utility.log("Completed", "Completed")

                if (addPostData!!.getApi_type() == 3 || addPostData!!.getApi_type() == 4) {

                    if (uploadModel.getUploadType() == 0) {
                        listPostDataAdoption[uploadModel.getPositionInList()].setFeed_photo(imgName)
                    }
                } else {

                    if (uploadModel.getUploadType() == 0) {
                        listPostData[uploadModel.getPositionInList()].setFeed_photo(imgName)
                    } else if (uploadModel.getUploadType() == 4) {
                        listPostData[uploadModel.getPositionInList()].setThumb_photo(imgName)
                    } else if (uploadModel.getUploadType() == 1) {
                        listPostData[uploadModel.getPositionInList()].setFeed_photo(imgName)
                    } else if (uploadModel.getUploadType() == 2) {
                        listPostData[uploadModel.getPositionInList()].setThumb_photo("")
                        listPostData[uploadModel.getPositionInList()].setDisplay_photo("")
                        listPostData[uploadModel.getPositionInList()].setFeed_video(imgName)
                    } else if (uploadModel.getUploadType() == 3) {
                        soundPath = imgName
                    }
                }
                count++
                if (count == listUpload.size) {
                    BaseActivity.CurrentStat = BROADCAST_ACTION_POSTING_TO_SERVER
                    intent_new = Intent()
                    intent_new!!.setAction(BaseActivity.CurrentStat)
                    sendBroadcast(intent_new)

                    when {
                        addPostData!!.getApi_type() == 1 -> callAddPost()
                        addPostData!!.getApi_type() == 2 -> callAddPostMamorials()
                        addPostData!!.getApi_type() == 3 || addPostData!!.getApi_type() == 4 -> {
                            if (apiDataAdoption!!.isEdit() == 0) {
                                callAddAdoptPost()
                            } else {
                                callEditAdoptPost()
                            }
                        }
                    }
                } else if (count < listUpload.size) {
                    uploadImage(listUpload[count])
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            stopSelf()
        }

    }

    /**
     * Story variant of uploadImage. Upload type 2 goes to the story video folder as .mp4, type 0
     * to the story image folder as .jpg, and any other type to the main story folder as .jpg.
     * Completion also sets the entry's media type, which callAddStory uses later to sort entries.
     */
    private fun uploadStoryImage(uploadModel: UploadModel) {
        try {

            if (!Utility.isNetworkAvailable(this)) {
                stopSelf()
                return
            }
            val folder: String
            val photopath: String?
            val imgName: String
            if (uploadModel.getUploadType() == 2) {
                folder = awsData!!.getFolderStoryVideo()!!
                photopath = uploadModel.getImagePath()
                imgName = Utility.generateFileName("Story_Video") + ".mp4"
            } else if (uploadModel.getUploadType() == 0) {
                folder = awsData!!.getFolderStoryImage()
                photopath = uploadModel.getImagePath()
                imgName = Utility.generateFileName("Story_Image") + ".jpg"
            } else {
                folder = awsData!!.getFolderMainStory()
                photopath = uploadModel.getImagePath()
                imgName = Utility.generateFileName("Story_Main_Image") + ".jpg"
            }
            transferUtility = AmazonUtil.getTransferUtility(this, awsData)
            val photo = File(mImageLoadingUtils?.getImagePathFromUri(Uri.parse(photopath)))
            imgObserver = transferUtility?.upload(
                    awsData?.getBucketName(),
                    "$folder/$imgName",
                    photo, CannedAccessControlList.PublicRead)


            progressMap.clear()
            progressMap[imgObserver?.id.toString() + ""] = 0L

            if (imgObserver != null) {
                imgObserver!!.setTransferListener(object : TransferListener {

                    override fun onStateChanged(id: Int, state: TransferState) {
                        Log.e("Error STATE:", " " + state)
                        when (state) {
                            TransferState.COMPLETED -> {
                                Utility.log("Completed", "Completed")
                                Log.e("Image LIst", listStoryPostData.toString())
                                // The api type check is always true on this path, since
                                // startUpload only calls this method for type 5.
                                if (addPostData!!.getApi_type() == 5) {
                                    // Type 0 becomes media type 0 with an image url, type 2
                                    // becomes media type 2 with a video url, and any other type
                                    // becomes media type 1 with a thumb photo. In callAddStory
                                    // that last kind supplies the cover image.
                                    if (uploadModel.getUploadType() == 0) {
                                        listStoryPostData[uploadModel.getPositionInList()].setStoryImageURL(imgName)
                                        listStoryPostData[uploadModel.getPositionInList()].setMediaType(0)
                                    } else if (uploadModel.getUploadType() == 2) {
                                        listStoryPostData[uploadModel.getPositionInList()].setStoryVideoUrl(imgName)
                                        listStoryPostData[uploadModel.getPositionInList()].setMediaType(2)
                                    } else {
                                        listStoryPostData[uploadModel.getPositionInList()].setMediaType(1)
                                        listStoryPostData[uploadModel.getPositionInList()].setThumb_photo(imgName)
                                    }
                                }
                                Log.e("Image LIst", listStoryPostData.toString())
                                count++
                                if (count == listUpload.size) {
                                    BaseActivity.CurrentStat = BROADCAST_ACTION_POSTING_TO_SERVER
                                    intent_new = Intent()
                                    intent_new!!.setAction(BaseActivity.CurrentStat)
                                    sendBroadcast(intent_new)

                                    if (addPostData!!.getApi_type() == 5) {
                                        callAddStory()
                                    }

                                } else if (count < listUpload.size) {
                                    uploadStoryImage(listUpload[count])
                                }
                            }
                            TransferState.FAILED -> stopSelf()
                            TransferState.IN_PROGRESS -> {
                                BaseActivity.CurrentStat = BROADCAST_ACTION_UPLOADING
                                intent_new = Intent()
                                intent_new!!.setAction(BaseActivity.CurrentStat)
                                intent_new!!.putExtra("MediaCount", "" + listUpload.size)
                                intent_new!!.putExtra("UploadCount", (count + 1).toString())
                                sendBroadcast(intent_new)
                            }
                            TransferState.WAITING_FOR_NETWORK -> {
                                BaseActivity.CurrentStat = BROADCAST_ACTION_CONNECTING
                                intent_new = Intent()
                                intent_new!!.setAction(BaseActivity.CurrentStat)
                                sendBroadcast(intent_new)
                            }
                            else -> {
                            }
                        }
                    }

                    override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
                        // Same cumulative byte arithmetic as the feed uploader, sharing
                        // lastUploadedValue and actualUploadSize.
                        if (lastUploadedValue == bytesCurrent) {
                            return
                        }
                        lastUploadedValue = bytesCurrent
                        val uploadingPercentage = (bytesCurrent.toFloat() / bytesTotal.toFloat() * 100).toInt()
                        BaseActivity.uploadSize = actualUploadSize + bytesCurrent
                        if (uploadingPercentage == 100) {
                            actualUploadSize = BaseActivity.uploadSize
                        }
                        BaseActivity.CurrentStat = BROADCAST_ACTION_UPLOADING
                        intent_new = Intent()
                        intent_new!!.setAction(BaseActivity.CurrentStat)
                        intent_new!!.putExtra("MediaCount", "" + BaseActivity.totalpostSize)
                        intent_new!!.putExtra("UploadCount", "" + BaseActivity.uploadSize)
                        sendBroadcast(intent_new)
                        Utility.log("Upload Service",
                                "   ID:" + id + "   bytesCurrent: " + bytesCurrent + "   bytesTotal: " + bytesTotal + " " + uploadingPercentage + "%")
                    }

                    override fun onError(id: Int, ex: Exception) {
                        Log.e("Error Upload:", ex.toString())
                        stopSelf()
                    }

                })
            }
            // Same immediate-completion path as in uploadImage, with the story bookkeeping.
            if (TransferState.COMPLETED == imgObserver?.state) {
                Utility.log("Completed", "Completed")

                if (addPostData!!.getApi_type() == 5) {
                    if (uploadModel.getUploadType() == 0) {
                        listStoryPostData[uploadModel.getPositionInList()].setStoryImageURL(imgName)
                        listStoryPostData[uploadModel.getPositionInList()].setMediaType(0)
                    } else if (uploadModel.getUploadType() == 2) {
                        listStoryPostData[uploadModel.getPositionInList()].setStoryVideoUrl(imgName)
                        listStoryPostData[uploadModel.getPositionInList()].setMediaType(2)
                    } else {
                        listStoryPostData[uploadModel.getPositionInList()].setMediaType(1)
                        listStoryPostData[uploadModel.getPositionInList()].setThumb_photo(imgName)
                    }
                }
                Log.e("Image LIst", listStoryPostData.toString())
                count++
                if (count == listUpload.size) {
                    BaseActivity.CurrentStat = BROADCAST_ACTION_POSTING_TO_SERVER
                    intent_new = Intent()
                    intent_new!!.setAction(BaseActivity.CurrentStat)
                    sendBroadcast(intent_new)

                    if (addPostData!!.getApi_type() == 5) {
                        callAddStory()
                    }
                } else if (count < listUpload.size) {
                    uploadStoryImage(listUpload[count])
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            stopSelf()
        }

    }

    /**
     * Sends the post for api type 2. Only entries whose feed url is empty are serialized, so
     * entries that already carry a url are left out of imageList.
     */
    private fun callAddPostMamorials() {
        try {
            if (!Utility.isNetworkAvailable(this)) {
                stopSelf()
                return
            }
            val service = WebServiceCaller.getClient()
            val listImages = ArrayList<PostData>()
            for (postData in listPostData) {
                if (TextUtils.isEmpty(postData.getFeedUrl())) {
                    listImages.add(postData)
                }
            }
            val imageList = Gson().toJson(listImages)
            Utility.log("Send pet info $imageList")
            var updateCall: Call<SuccessRequestResponse>? = null
            if (service != null)
                // The literal 1 and 2 arguments are fixed for every call, independent of the
                // stored payload.
                updateCall = service.addPostMamorials(apiDataMemorial!!.getUser_id(),
                        apiDataMemorial!!.getFeed_id(),
                        apiDataMemorial!!.getPet_id(),
                        apiDataMemorial!!.getDescription(),
                        imageList, 1, apiDataMemorial!!.getDeleted_feed_pics(),
                        2, apiDataMemorial!!.getDate_of_birth(), apiDataMemorial!!.getDate_of_death(), apiDataMemorial!!.getMemoriam_photo_frame_id())
            if (updateCall != null)
                updateCall.enqueue(object : Callback<SuccessRequestResponse> {
                    override fun onResponse(call: Call<SuccessRequestResponse>, response: Response<SuccessRequestResponse>) {
                        if (response.isSuccessful) {
                            val apiResponse = response.body()
                            // The body is dereferenced with !!, so a successful response with no
                            // body throws inside the callback.
                            if (apiResponse!!.getStatus() == 1) {
                                // Remove the finished post and continue with the next pending one
                                object : AsyncTask<Void, Void, Void>() {
                                    override fun doInBackground(vararg voids: Void): Void? {
                                        val db = AppDatabase.getInstance(applicationContext)
                                        db.addPostDao().delete(addPostData!!)
                                        return null
                                    }

                                    override fun onPostExecute(result: Void?) {
                                        super.onPostExecute(result)
                                        checkPendingData()
                                    }
                                }.execute()
                            } else stopSelf()
                        } else stopSelf()
                    }

                    override fun onFailure(call: Call<SuccessRequestResponse>, t: Throwable) {
                        stopSelf()
                        Utility.log("on failure", "on failure")
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
            stopSelf()
        }

    }

    /**
     * Sends the post for api type 1, using the same empty feed url filter as the api type 2 call.
     * Unlike the other calls, it checks the body for null before reading the status.
     */
    private fun callAddPost() {
        try {
            if (!Utility.isNetworkAvailable(this)) {
                stopSelf()
                return
            }
            val service = WebServiceCaller.getClient()
            val listImages = ArrayList<PostData>()
            for (postData in listPostData) {
                if (TextUtils.isEmpty(postData.getFeedUrl())) {
                    listImages.add(postData)
                }
            }
            val imageList = Gson().toJson(listImages)
            Utility.log("Send pet info $imageList")
            var updateCall: Call<SuccessRequestResponse>? = null
            if (service != null)
                // soundPath is sent only when it holds a bare file name. An empty value, or one
                // containing "http", is sent as an empty string. Latitude and longitude come from
                // Utility.currentLocation at send time, not from the stored data ("" without a fix).
                updateCall = service.addPost(apiData!!.getUser_id(),
                        apiData!!.getFeed_id(), apiData!!.getPet_id(),
                        apiData!!.getDescription(), apiData!!.getFeed_type(),
                        apiData!!.getTags(), apiData!!.getLocation(),
                        "" + (Utility.currentLocation?.getLatitude() ?: ""),
                        "" + (Utility.currentLocation?.getLongitude() ?: ""), apiData!!.getShow_on_map(),
                        imageList, 1, if (TextUtils.isEmpty(soundPath) || soundPath.contains("http")) "" else soundPath,
                        apiData!!.getDeleted_feed_pics(), 1)
            if (updateCall != null)
                updateCall.enqueue(object : Callback<SuccessRequestResponse> {
                    override fun onResponse(call: Call<SuccessRequestResponse>, response: Response<SuccessRequestResponse>) {
                        if (response.isSuccessful) {
                            val apiResponse = response.body()
                            // A null body or any status other than 1 stops the service and keeps
                            // the row.
                            if (apiResponse != null && apiResponse.getStatus() == 1) {
                                // Remove the finished post and continue with the next pending one
                                object : AsyncTask<Void, Void, Void>() {
                                    override fun doInBackground(vararg voids: Void): Void? {
                                        val db = AppDatabase.getInstance(applicationContext)
                                        db.addPostDao().delete(addPostData!!)
                                        return null
                                    }

                                    override fun onPostExecute(result: Void?) {
                                        super.onPostExecute(result)
                                        checkPendingData()
                                    }
                                }.execute()
                            } else stopSelf()
                        } else stopSelf()
                    }

                    override fun onFailure(call: Call<SuccessRequestResponse>, t: Throwable) {
                        stopSelf()
                        Utility.log("on failure", "on failure")
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
            stopSelf()
        }

    }

    /**
     * Serializes the adoption media entries whose feed photo does not start with "http", which are
     * the freshly uploaded names. A null feed photo throws at the !!; both callers read this
     * property inside their try blocks.
     */
    private val imageListInJson: String
        get() {
            var list = ArrayList<OrgFeedPicData>()
            for (orgFeedPicData in listPostDataAdoption) {
                if (!orgFeedPicData.getFeed_photo()!!.startsWith("http")) {
                    list.add(orgFeedPicData)
                }
            }
            var jsonArray = Gson().toJson(list)
            return jsonArray
        }

    /**
     * Creates an adoption entry (api type 3 or 4 with isEdit 0) from the stored payload and the
     * filtered image list. Status 1 deletes the row and moves to the next one; anything else stops
     * the service.
     */
    private fun callAddAdoptPost() {
        var updateCall: Call<SuccessRequestResponse>? = null
        try {
            if (!Utility.isNetworkAvailable(this)) {
                stopSelf()
                return
            }
            val service = WebServiceCaller.getClient()

            if (service != null)
                // The fixed 1 and 2 arguments are literals; every other value comes from the
                // stored payload, including the latitude and longitude.
                updateCall = service.addOrgPost(apiDataAdoption!!.getUser_id(),
                        imageListInJson, apiDataAdoption!!.getDescription(), apiDataAdoption!!.getName(),
                        1, apiDataAdoption!!.getGender(), apiDataAdoption!!.getAge(), 2, apiDataAdoption!!.getPet_type_id(),
                        apiDataAdoption!!.getPet_subtype_id(), apiDataAdoption!!.getBreed(),
                        apiDataAdoption!!.getLocation(),
                        apiDataAdoption!!.getLatitude(),
                        apiDataAdoption!!.getLongitude(), apiDataAdoption!!.getColor(), apiDataAdoption!!.getWeight(), apiDataAdoption!!.getContact_type(), apiDataAdoption!!.getContact_text1(),
                        apiDataAdoption!!.getContact_text2(), apiDataAdoption!!.getFeed_type(), apiDataAdoption!!.getType_of_care_id(),
                        apiDataAdoption!!.getType_of_care_other(), apiDataAdoption!!.getDuration(), apiDataAdoption!!.getDays(), apiDataAdoption!!.getDaily_start_time(), apiDataAdoption!!.getDaily_end_time(),
                        apiDataAdoption!!.getMonthly_start_date(), apiDataAdoption!!.getMonthly_end_date())
            if (updateCall != null)
                updateCall.enqueue(object : Callback<SuccessRequestResponse> {
                    override fun onResponse(call: Call<SuccessRequestResponse>, response: Response<SuccessRequestResponse>) {
                        if (response.isSuccessful) {
                            val apiResponse = response.body()
                            if (apiResponse!!.getStatus() == 1) {
                                // Remove the finished post and continue with the next pending one
                                object : AsyncTask<Void, Void, Void>() {
                                    override fun doInBackground(vararg voids: Void): Void? {
                                        val db = AppDatabase.getInstance(applicationContext)
                                        db.addPostDao().delete(addPostData!!)
                                        return null
                                    }

                                    override fun onPostExecute(result: Void?) {
                                        super.onPostExecute(result)
                                        checkPendingData()
                                    }
                                }.execute()
                            } else stopSelf()
                        } else stopSelf()
                    }

                    // Unlike the feed calls, this callback only stops the service and logs
                    // nothing.
                    override fun onFailure(call: Call<SuccessRequestResponse>, t: Throwable) {
                        stopSelf()
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
            stopSelf()
        }

    }

    /**
     * Edit variant of the adoption call. It also sends the deleted pics and the org feed id, and
     * it expects an OrganizationsFeedListResponse, whose status is read as a property.
     */
    private fun callEditAdoptPost() {
        var updateCall: Call<OrganizationsFeedListResponse>? = null
        try {
            if (!Utility.isNetworkAvailable(this)) {
                stopSelf()
                return
            }
            val service = WebServiceCaller.getClient()
            if (service != null)
                updateCall = service.editOrgPost(apiDataAdoption!!.getUser_id(),
                        imageListInJson, apiDataAdoption!!.getDescription(), apiDataAdoption!!.getName(),
                        1, apiDataAdoption!!.getGender(), apiDataAdoption!!.getAge(),
                        2, apiDataAdoption!!.getPet_type_id(),
                        apiDataAdoption!!.getPet_subtype_id(), apiDataAdoption!!.getBreed(),
                        apiDataAdoption!!.getLocation(),
                        apiDataAdoption!!.getLatitude(),
                        apiDataAdoption!!.getLongitude(), apiDataAdoption!!.getColor(), apiDataAdoption!!.getWeight(), apiDataAdoption!!.getContact_type(), apiDataAdoption!!.getContact_text1(),
                        apiDataAdoption!!.getContact_text2(), apiDataAdoption!!.getFeed_type(),
                        apiDataAdoption!!.getDeleted_feed_pics(), apiDataAdoption!!.getOrg_feed_id(),
                        apiDataAdoption!!.getType_of_care_id(),
                        apiDataAdoption!!.getType_of_care_other(), apiDataAdoption!!.getDuration(), apiDataAdoption!!.getDays(), apiDataAdoption!!.getDaily_start_time(), apiDataAdoption!!.getDaily_end_time(),
                        apiDataAdoption!!.getMonthly_start_date(), apiDataAdoption!!.getMonthly_end_date())
            if (updateCall != null)
                updateCall.enqueue(object : Callback<OrganizationsFeedListResponse> {
                    override fun onResponse(call: Call<OrganizationsFeedListResponse>, response: Response<OrganizationsFeedListResponse>) {
                        // Hides any progress shown through Utility before checking the result, on
                        // both success and failure responses.
                        Utility.hideProgress()
                        if (response.isSuccessful) {
                            val apiResponse = response.body()
                            if (apiResponse!!.status == 1) {
                                // Remove the finished post and continue with the next pending one
                                object : AsyncTask<Void, Void, Void>() {
                                    override fun doInBackground(vararg voids: Void): Void? {
                                        val db = AppDatabase.getInstance(applicationContext)
                                        db.addPostDao().delete(addPostData!!)
                                        return null
                                    }

                                    override fun onPostExecute(result: Void?) {
                                        super.onPostExecute(result)
                                        checkPendingData()
                                    }
                                }.execute()
                            } else stopSelf()
                        } else stopSelf()
                    }

                    override fun onFailure(call: Call<OrganizationsFeedListResponse>, t: Throwable) {
                        stopSelf()
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
            stopSelf()
        }

    }

    private fun callEditStory() {

    }

    /**
     * Moves to the next queued row after a successful delete. It resets count, reloads the latest
     * row in the background, and then either restarts startUpload, counting one more upload, or
     * broadcasts the completed phase and stops. This depends on the delete having finished first,
     * otherwise the same row would be picked again.
     */
    internal fun checkPendingData() {
        try {
            count = 0
            object : AsyncTask<Void, Void, Void>() {
                override fun doInBackground(vararg voids: Void): Void? {
                    val db = AppDatabase.getInstance(applicationContext)
                    addPostData = db.addPostDao().getGetLatest()
                    return null
                }

                override fun onPostExecute(aVoid: Void?) {
                    super.onPostExecute(aVoid)
                    if (addPostData != null && addPostData!!.getApi_type() > 0) {
                        // totalUpload counts rows taken from the queue after the first one in this
                        // run.
                        BaseActivity.totalUpload++
                        startUpload()
                    } else {
                        // An empty queue is the only path that broadcasts the completed phase
                        // before stopping.
                        BaseActivity.CurrentStat = BROADCAST_ACTION_COMPLETED
                        intent_new = Intent()
                        intent_new!!.setAction(BaseActivity.CurrentStat)
                        sendBroadcast(intent_new)
                        stopSelf()
                    }
                }
            }.execute()
        } catch (e: Exception) {
            e.printStackTrace()
            stopSelf()
        }

    }

    /**
     * Action strings for the phase broadcasts. The same value is also stored in
     * BaseActivity.CurrentStat, so screens can read the current phase without waiting for a
     * broadcast.
     */
    companion object {
        const val BROADCAST_ACTION_UPLOADING = "com.prinotec.bella.updateui"
        const val BROADCAST_ACTION_POSTING_TO_SERVER = "com.prinotec.bella.server"
        const val BROADCAST_ACTION_COMPLETED = "com.prinotec.bella.completed"
        const val BROADCAST_ACTION_CONNECTING = "com.prinotec.bella.connection"
    }
}
