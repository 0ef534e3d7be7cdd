/*
 * Sends one real upload through the TransferUtility that AmazonUtil builds, against the server
 * StandIn.start() opens, and checks that the bytes arrive. The upload helper reads the saved AWS
 * settings and starts a public-read upload. It records each state the listener reports and polls
 * until the transfer settles on COMPLETED or FAILED. StandIn.storeAwsSettings must run before
 * upload, because upload reads those settings through SharedPreferenceUtil. Each test instance
 * starts its own server, and stop closes it after every test.
 */
package com.prinotec.bella.Utils

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.services.s3.model.CannedAccessControlList
import com.prinotec.bella.StandIn
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** Uploads through the app's AmazonUtil and the real AWS SDK, as MyServiceUpload makes them, to the stand-in S3. */
@RunWith(RobolectricTestRunner::class)
class AmazonUtilTest {
    private val server = StandIn.start()

    @After
    fun stop() = server.stop()

    /** Starts an upload as MyServiceUpload does and waits for its last state. */
    private fun upload(key: String, file: File): TransferState {
        val app = RuntimeEnvironment.getApplication()
        // The bucket name and the credentials for getTransferUtility both come from the AWS_DATA
        // entry, so nothing here works before storeAwsSettings has written it.
        val awsData = SharedPreferenceUtil.getAWSData(app, "AWS_DATA")
        val observer = AmazonUtil.getTransferUtility(app, awsData)
            .upload(awsData.getBucketName(), key, file, CannedAccessControlList.PublicRead)
        // Written from the listener's callback and read by the polling wait; it stays null until
        // the first callback, and the !! below holds because the wait ends only after COMPLETED or
        // FAILED was seen.
        var state: TransferState? = null
        observer.setTransferListener(object : TransferListener {
            override fun onStateChanged(id: Int, s: TransferState) { state = s }
            override fun onProgressChanged(id: Int, current: Long, total: Long) {}
            override fun onError(id: Int, ex: Exception) {}
        })
        StandIn.waitUntil { state == TransferState.COMPLETED || state == TransferState.FAILED }
        return state!!
    }

    @Test
    fun anUploadIsStored() {
        StandIn.storeAwsSettings()
        // 2048 bytes counting 0, 1, 2 and so on, wrapped into the Byte range, so a short, padded
        // or reordered upload fails the array comparison.
        val file = File.createTempFile("Feed_Image", ".jpg").apply { writeBytes(ByteArray(2048) { it.toByte() }) }

        assertEquals(TransferState.COMPLETED, upload("feed_pics/${file.name}", file))
        // The lookup uses the bare file name, although the upload key carried the feed_pics/
        // prefix.
        assertArrayEquals(file.readBytes(), server.file(file.name))
    }
}
