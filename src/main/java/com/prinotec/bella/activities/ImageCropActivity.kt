/*
 * Runs a crop step: it reads a source image URI and optional flags from the launching intent,
 * creates a uniquely named JPEG in the app's external pictures directory as the crop destination,
 * and starts the UCrop screen from this activity. UCrop's answer comes back through
 * onActivityResult, which returns the cropped image's URI as a string extra named "data" and
 * finishes. The caller tells its two flows apart by the result code: 123 when no message extra was
 * passed, 124 when one was. initialization must run before the result arrives so that hasOtherData
 * is set.
 */
package com.prinotec.bella.activities

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.view.LayoutInflater
import androidx.core.content.FileProvider
import com.prinotec.bella.BaseActivity
import com.prinotec.bella.R
import com.prinotec.bella.mediaselection.ImageLoadingUtils
import com.yalantis.ucrop.UCrop
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

class ImageCropActivity : BaseActivity() {
    /**
     * Set by createImageFile to the absolute path of the crop destination file.
     */
    lateinit var currentPhotoPath: String
    private var mImageLoadingUtils: ImageLoadingUtils? = null
    /**
     * Becomes an empty string when the message extra is absent, and its emptiness picks the result
     * code in onActivityResult.
     */
    var hasOtherData: String? = null

    /**
     * The two request constants are sent back as this activity's result codes, and the string
     * constants are intent extra keys.
     */
    companion object {
        @JvmField
        val REQUEST_CROP_IMAGE = 123
        @JvmField
        val REQUEST_CROP_IMAGE_2 = 124
        @JvmField
        val REQUEST_CROP_IMAGE_2_MESSAGE = "message"
        @JvmField
        val IMG_URI: String = "data"
        @JvmField
        val IMG_CIRCLE: String = "circle"
    }

    override fun setLayoutView() {
        LayoutInflater.from(this).inflate(R.layout.activity_image_crop2, lnrContainer)
    }

    override fun initialization() {
        mImageLoadingUtils = ImageLoadingUtils(this)

        val imageUrl = intent.getStringExtra(IMG_URI)
        // An absent circle extra becomes an empty string, which leaves the default rectangular
        // overlay.
        val imageCircle = if (intent.hasExtra(IMG_CIRCLE)) intent.getStringExtra(IMG_CIRCLE) else ""
        hasOtherData =
            if (intent.hasExtra(REQUEST_CROP_IMAGE_2_MESSAGE)) intent.getStringExtra(
                REQUEST_CROP_IMAGE_2_MESSAGE
            ) else ""

        val photoFile = createImageFile()
        photoFile.mkdirs()

        // The content URI from this FileProvider authority is turned back into a file path by
        // getImagePathFromUri, so UCrop gets plain file URIs for both ends.
        val root = FileProvider.getUriForFile(
            this,
            "com.prinotec.bella.MyFileProvider",
            photoFile
        )


        val options = UCrop.Options()
        if (!imageCircle.isNullOrEmpty()) {
            options.setCircleDimmedLayer(true)
        }

        // Both paths are force-unwrapped, so a null result from getImagePathFromUri throws a
        // NullPointerException before UCrop starts.
        UCrop.of(
            Uri.fromFile(File(mImageLoadingUtils?.getImagePathFromUri(Uri.parse(imageUrl))!!)),
            Uri.fromFile(File(mImageLoadingUtils?.getImagePathFromUri(root)!!))
        )
            .withAspectRatio(0f, 0f)
            .withOptions(options)
            .start(this)
    }


    /**
     * The name joins a timestamp down to the second with the random part that createTempFile adds,
     * so two crops in the same second still get distinct files.
     */
    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Create an image file name
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val image = File.createTempFile(
            "JPEG_${timeStamp}_",  /* prefix */
            ".jpg",  /* suffix */
            storageDir /* directory */
        )

        currentPhotoPath = image.absolutePath
        return image
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            val resultUri: Uri? = UCrop.getOutput(data!!)

            if (hasOtherData.isNullOrEmpty()) {
                val intent = Intent()
                intent.putExtra("data", "$resultUri")
                // This is the custom code 123, not RESULT_OK, so callers must compare against
                // REQUEST_CROP_IMAGE.
                setResult(REQUEST_CROP_IMAGE, intent)
                finish()
            } else {
                val intent = Intent()
                intent.putExtra("data", "$resultUri")
                setResult(REQUEST_CROP_IMAGE_2, intent)
                finish()
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            // No result is set here, so the caller receives the default RESULT_CANCELED.
            UCrop.getError(data!!)
            finish()
        } else if (requestCode == UCrop.REQUEST_CROP) {
            // Cancelled in the cropper: nothing to return either
            finish()
        }
    }
}
