/*
 * Deletes the saved post entries matching BaseActivity.postId on a background thread, then asks
 * the upload service on the main thread to check pending data. The id is read when the task runs,
 * not when it is created.
 */
package com.prinotec.bella

import android.os.AsyncTask

import com.prinotec.bella.database.AppDatabase

class CallAddPostResponseTask(private val upload: MyServiceUpload) :
    AsyncTask<Void, Void, Void>() {
    override fun doInBackground(vararg voids: Void): Void? {
        val addPostDao = AppDatabase.getInstance(upload).addPostDao()
        addPostDao.deleteByPostId(BaseActivity.postId)
        return null
    }

    override fun onPostExecute(aVoid: Void?) {
        super.onPostExecute(aVoid)
        upload.checkPendingData()
    }
}
