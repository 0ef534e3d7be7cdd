/*
 * Creates an empty temporary JPEG in the app's external DCIM files folder and returns a content
 * URI for it from the app's FileProvider authority.
 */
package com.prinotec.bella

import android.content.Context
import android.net.Uri
import android.os.Environment

import androidx.core.content.FileProvider

import java.io.File
import java.io.IOException

object Extension {
    @Throws(IOException::class)
    fun Context.setImageUri(): Uri {
        val folder = File(this.getExternalFilesDir(Environment.DIRECTORY_DCIM).toString())

        folder.mkdirs()
        val file = File(folder, "Image_Tmp.jpg")
        // The name is fixed, so each call discards the file left by the previous call.
        if (file.exists())
            file.delete()
        file.createNewFile()

        return FileProvider.getUriForFile(
            this, "com.prinotec.bella" + ".MyFileProvider", file
        )!!
    }
}
