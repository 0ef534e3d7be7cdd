package com.prinotec.bella.activities

import android.util.Log

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.prinotec.bella.Utils.Utility
import com.prinotec.bella.model.OrgFeedPicData
import com.prinotec.bella.model.UploadModel

class UploadImageTransferListener(
    private val uploadModel: UploadModel, private val activity: AddAdoptionFeedActivity, private val imgName: String) : TransferListener {

    override fun onStateChanged(id: Int, state: TransferState) {
        if (TransferState.COMPLETED == state) {
            Utility.log("Completed", "Completed")
            // Types 0 and 1 both set feed_photo. Any other type still marks the item uploaded
            // without setting a field.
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
            // Uploads run one at a time. Each completion starts the next queued item, and the post
            // is sent once count reaches listUpload.size.
            activity.count++
            if (activity.count == activity.listUpload.size) {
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
        // Float division keeps the fraction. For example, 512 of 2048 bytes gives 0.25 and shows
        // 25%.
        val percentage = (bytesCurrent / bytesTotal.toFloat() * 100).toInt()
        Log.d(
            "MainActivity",
            "   ID:" + id + "   bytesCurrent: " + bytesCurrent + "   bytesTotal: " + bytesTotal + " " + percentage + "%"
        )
    }

    override fun onError(id: Int, ex: Exception) {
        // Only the progress indicator is hidden. count does not advance and no further upload
        // starts.
        Utility.hideProgress()
    }
}
