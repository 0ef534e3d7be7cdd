/*
 * Two S3 TransferListener implementations chain uploads and then trigger the server call that uses
 * the results. The adoption listener writes each uploaded name into its OrgFeedPicData item and
 * advances the activity's shared count, which indexes listUpload. It then starts the next upload
 * or, after the last one, the add or edit adoption post call. The chat listener copies the local
 * file into a per-type app storage folder. It then either sends the chat message, or uploads the
 * thumbnail after a video and sends the message once both finish, counting with the activity's
 * uploadCount.
 */
package com.prinotec.bella.activities

import android.util.Log
import android.widget.Toast

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.prinotec.bella.Utils.Utility
import com.prinotec.bella.Utils.Utility.getAppStorageFile
import com.prinotec.bella.Utils.Utility.hideProgress
import com.prinotec.bella.model.OrgFeedPicData
import com.prinotec.bella.model.UploadModel
import java.io.File
import org.apache.commons.io.FileUtils

/**
 * A new listener is created for each upload, and they share activity.count. Each completion starts
 * the next item, so the uploads run one at a time in list order.
 */
class UploadImageTransferListener(
    private val uploadModel: UploadModel, private val activity: AddAdoptionFeedActivity, private val imgName: String) : TransferListener {

    override fun onStateChanged(id: Int, state: TransferState) {
        if (TransferState.COMPLETED == state) {
            Utility.log("Completed", "Completed")
            // Types 0 and 1 set feed_photo, 4 sets thumb_photo and 2 sets feed_video. Any other
            // type sets no name but still counts as uploaded.
            if (uploadModel.uploadType == 0) {
                (activity.listPostData[uploadModel.positionInList] as OrgFeedPicData).feed_photo = imgName
            } else if (uploadModel.uploadType == 4) {
                (activity.listPostData[uploadModel.positionInList] as OrgFeedPicData).thumb_photo = imgName
            } else if (uploadModel.uploadType == 1) {
                (activity.listPostData[uploadModel.positionInList] as OrgFeedPicData).feed_photo = imgName
            } else if (uploadModel.uploadType == 2) {
                (activity.listPostData[uploadModel.positionInList] as OrgFeedPicData).feed_video =
                    imgName
            }
            activity.listPostData[uploadModel.positionInList].uploaded = true
            activity.count++
            if (activity.count == activity.listUpload.size) {
                // The presence of the isEdited extra on the activity's intent chooses editing over
                // adding.
                if (activity.intent.hasExtra("isEdited")) {
                    activity.callEditAdoptPost()
                } else {
                    activity.callAddAdoptPost()
                }
            } else if (activity.count < activity.listUpload.size) {
                val model1: UploadModel = activity.listUpload[activity.count]
                activity.uploadImage(model1)
            }
        }
    }

    override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
        // For example, 512 of 2048 bytes gives 25. A bytesTotal of 0 gives NaN, which toInt turns
        // into 0.
        val percentage = (bytesCurrent / bytesTotal.toFloat() * 100).toInt()
        Log.d(
            "MainActivity",
            "   ID:" + id + "   bytesCurrent: " + bytesCurrent + "   bytesTotal: " + bytesTotal + " " + percentage + "%"
        )
    }

    override fun onError(id: Int, ex: Exception) {
        // The progress indicator is hidden and the user is told. count does not advance and no
        // further upload starts.
        Log.e("MainActivity", "Upload failed for id " + id, ex)
        Utility.hideProgress()
        Toast.makeText(activity, "Upload failed, please try again", Toast.LENGTH_LONG).show()
    }
}

/**
 * This listener handles chat attachment uploads. A video needs two completions, its own and its
 * thumbnail's, before the message is sent.
 */
class ChatUploadImageTransferListener constructor(
    private val uploadModel: UploadModel,
    private val activity: ChatDetailActivity,
    private val imgName: String
) : TransferListener {

    override fun onStateChanged(id: Int, state: TransferState) {
        if (TransferState.COMPLETED == state) {
            Utility.log("Completed", "Completed")
            var alreadyImage: File
            // The local source path is read before the code below overwrites attachmentPath or
            // thumbPath with the uploaded name.
            if (uploadModel?.uploadType == 4) {
                alreadyImage = File(activity.thumbPath)
            } else {
                alreadyImage = File(activity.attachmentPath)
            }
            var destinationImage: File;

            // The folder is chosen by type: 2 is video, 3 is sound, 4 is thumbnail and any other
            // type is image. The copy keeps the uploaded name.
            if (uploadModel?.uploadType == 2) {
                destinationImage = File(
                    getAppStorageFile(activity, "/Chat Video"),
                    imgName
                )
            } else if (uploadModel?.uploadType == 3) {
                destinationImage = File(
                    getAppStorageFile(activity, "/Chat Sound"),
                    imgName
                )
            } else if (uploadModel?.uploadType == 4) {
                destinationImage = File(
                    getAppStorageFile(activity, "/Chat Thumb"),
                    imgName
                )
            } else {
                destinationImage = File(
                    getAppStorageFile(activity, "/Chat Image"),
                    imgName
                )
            }

            try {
                // A failed copy is only printed, and the message is still sent below.
                FileUtils.copyFile(alreadyImage, destinationImage)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Attachments other than video send at once, with attachmentPath now holding the
            // uploaded name.
            if (uploadModel?.uploadType != 2 && uploadModel?.uploadType != 4) {
                activity.attachmentPath = imgName
                activity.callAddChat("")
            } else {
                // a video is uploaded first, then its thumbnail
                activity.uploadCount = activity.uploadCount + 1

                // With uploadCount starting at 0, the video completion makes it 1 and starts the
                // thumbnail upload from the still-local thumbPath. The thumbnail completion makes
                // it 2 and sends.
                if (activity.uploadCount == 2) {
                    activity.thumbPath = imgName
                    activity.callAddChat("")
                } else {
                    if (activity.uploadCount == 1) {
                        activity.attachmentPath = imgName

                        // Type 4 routes the completion of this upload to the thumbnail branches
                        // above.
                        val model = UploadModel()
                        model.dirName = "chat"
                        model.imagePath = activity.thumbPath
                        model.positionInList = 0
                        model.modelName = "chat"
                        model.uploadType = 4
                        activity.uploadImage(model)
                    }
                }
            }
        }
    }

    override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {

        // The current count is converted to float, so the division is not truncated.
        var percentage =
            (bytesCurrent.toFloat() / bytesTotal * 100).toInt() //Equation for percentage
        Utility.log(
            "MainActivity",
            "   ID:" + id + "   bytesCurrent: " + bytesCurrent + "   bytesTotal: " + bytesTotal + " " + percentage + "%"
        )
    }

    /**
     * An error hides the progress and tells the user. No message is sent and uploadCount is reset.
     */
    override fun onError(id: Int, ex: Exception) {
        Log.e("MainActivity", "Upload failed for id " + id, ex)
        hideProgress()
        activity.uploadCount = 0
        Toast.makeText(activity, "Upload failed, please try again", Toast.LENGTH_LONG).show()
    }
}
