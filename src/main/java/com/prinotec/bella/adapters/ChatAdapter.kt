/*
 * Shows a chat conversation in a RecyclerView, picking one of two row layouts by whether a
 * message's owner_id equals loginUserId. Each bind switches a row between text, image, video and
 * audio looks by message_type and by whether the media is already on the device (isFileExist).
 * Tapping the download icon starts a DownloadFileFromURL task that streams the file to a temp
 * file, writes percent progress back into listChat and the row's ring, and at 100 marks the item
 * local and rebinds it. Long presses and taps build a delete selection in selectedDelList, which
 * the adapter reports to ChatDetailActivity through showTopDelete. The casts require context to be
 * a ChatDetailActivity for selection and clearing, an Activity for image zoom and a BaseActivity
 * for audio.
 */
package com.prinotec.bella.adapters

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.AsyncTask
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.ImageLoader
import com.prinotec.bella.BaseActivity
import com.prinotec.bella.R
import com.prinotec.bella.Utils.Utility
import com.prinotec.bella.activities.ChatDetailActivity
import com.prinotec.bella.activities.ZoomActivity
import com.prinotec.bella.customviews.DonutProgress
import com.prinotec.bella.requestResponse.ChatData
import com.prinotec.bella.webservices.WebServiceCaller
import com.prinotec.bella.webservices.WebUtility
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * Holds listChat by reference and mutates its items (progress, filePath, isFileExist) from
 * download tasks, so the caller's list and this adapter stay in step. chatType 2 turns on sender
 * names in other users' rows.
 */
class ChatAdapter(private val context: Context, private var listChat: ArrayList<ChatData>, private val loginUserId: Int, private var chatType: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Shared ImageLoader singleton; it must already be configured elsewhere before displayImage is
     * called here.
     */
    private val imageLoader: ImageLoader = ImageLoader.getInstance()
    private val imageOptions: DisplayImageOptions
    /**
     * Row backgrounds resolved once: gray marks a row picked for deletion, white an unpicked one.
     */
    private val colorGray: Int

    private val colorWhite: Int
    /**
     * Selected chat ids stored as decimal strings, so each lookup, add and remove builds the key
     * the same way with "" + chat_id.
     */
    val selectedDelList = ArrayList<String>()

    companion object {
        // View type for the logged-in user's own messages; OTHER_USER is the fallback for every
        // other row.
        const val LOGIN_USER = 1
        const val OTHER_USER = 2
    }

    init {
        imageOptions = Utility.getGroupImageOptions()
        colorGray = ContextCompat.getColor(context, R.color.gray_chat)
        colorWhite = ContextCompat.getColor(context, R.color.white)
    }

    /**
     * getItemViewType only returns LOGIN_USER or OTHER_USER, so one branch always sets viewholder
     * and the !! below never meets null.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        var viewholder: RecyclerView.ViewHolder? = null
        val view: View
        when (viewType) {
            LOGIN_USER -> {
                view = inflater.inflate(R.layout.item_login_user_chat, viewGroup, false)
                viewholder = LoginViewHolder(view)
            }
            OTHER_USER -> {
                view = inflater.inflate(R.layout.item_other_user_chat, viewGroup, false)
                viewholder = OtherViewHolder(view)
            }
        }
        return viewholder!!
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The row data is read once here and captured by the click listeners set up in the
        // configure methods.
        val current = listChat[position]
        when (holder.itemViewType) {
            LOGIN_USER -> {
                val login = holder as LoginViewHolder
                configureLoginViewHolder(login, position, current)
            }
            OTHER_USER -> {
                val other = holder as OtherViewHolder
                configureOtherViewHolder(other, position, current)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The size check makes an out-of-range position fall back to OTHER_USER instead of
        // throwing. Example: owner_id 7 with loginUserId 7 gives LOGIN_USER; owner_id 9 gives
        // OTHER_USER.
        return if (listChat.size > position && listChat[position].owner_id == loginUserId)
            LOGIN_USER
        else
            OTHER_USER
    }

    override fun getItemCount(): Int {
        return listChat.size
    }

    /**
     * Downloads one chat file. The bytes go to tempFile, and file is the final name the temp file
     * is renamed to at 100 percent. position indexes listChat, and progressbar and imgDownload are
     * the views of the row that started the task.
     */
    inner class DownloadFileFromURL(var file: File, var fileToDownload: String, var tempFile: File, var position: Int, var progressbar: DonutProgress, var imgDownload: ImageView) : AsyncTask<Void, String, String>() {

        override fun onPreExecute() {
            super.onPreExecute()
            // Turns off the download icon on the main thread before the work starts, so a second
            // tap cannot start a second download for the same row.
            imgDownload.isClickable = false
        }

        override fun onPostExecute(s: String?) {
            super.onPostExecute(s)
            imgDownload.isClickable = true
        }

        override fun doInBackground(vararg params: Void): String? {
            // Ten-minute connect, read and write timeouts leave room for large video and audio
            // files on slow links.
            val okHttpClient = OkHttpClient().newBuilder().connectTimeout(10, TimeUnit.MINUTES).readTimeout(10, TimeUnit.MINUTES).writeTimeout(10, TimeUnit.MINUTES).build()
            val retrofit = Retrofit.Builder().baseUrl(WebUtility.BASE_URL).client(okHttpClient).build()
            val service = retrofit.create(WebServiceCaller.RetrofitInterface::class.java).downloadFile(fileToDownload)
            var input: BufferedInputStream? = null
            var output: FileOutputStream? = null
            try {
                // A blocking call is fine here because doInBackground runs off the main thread.
                val downloadAvatarImageResponse = service.execute()
                // A missing body jumps to the IOException handler, so nothing is published and the
                // row keeps its download state.
                val responseBody = downloadAvatarImageResponse.body() ?: throw IOException("Empty response body")
                val data = ByteArray(4096)
                // contentLength is -1 when the server sends no length; the progress checks below
                // handle that case.
                val fileSize = responseBody.contentLength()
                input = BufferedInputStream(responseBody.byteStream(), 8192)
                output = FileOutputStream(tempFile)
                var total: Long = 0
                var count: Int = input.read(data)
                while (count != -1) {//until download complete
                    // cancel(true) marks the task cancelled once the chat screen is no longer
                    // running. After that, AsyncTask does not deliver later publishProgress calls
                    // to onProgressUpdate and calls onCancelled instead of onPostExecute.
                    if (!ChatDetailActivity.isRunning) {
                        cancel(true)
                    }

                    total += count.toLong()
                    output.write(data, 0, count)
                    // Percent is integer math on bytes so far. Example: 2048 of 8192 bytes gives
                    // 25. A value is only published while total < fileSize, so 100 is never sent
                    // from inside the loop.
                    if (fileSize > 0 && total < fileSize)
                        publishProgress("" + (total * 100 / fileSize).toInt())
                    count = input.read(data)
                }
                output.flush()
                output.close()
                input.close()
                // 100 is published exactly once after a full read, and also when the length was
                // unknown (0 or -1). For an unknown length this is the only update the row gets.
                if (fileSize <= 0 || total >= fileSize)
                    publishProgress("100")
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                // A second close after the normal close above is harmless for these streams. It
                // makes sure the handles are released when an exception skipped that path.
                try { output?.close() } catch (e: IOException) { }
                try { input?.close() } catch (e: IOException) { }
            }

            return null
        }

        /**
         * Runs on the main thread, so it can touch listChat, the views and notifyItemChanged
         * directly.
         */
        override fun onProgressUpdate(vararg values: String) {
            val progress = Utility.parseIntegerValue(values[0])
            Utility.log("progress >> ", "" + progress + " < position > " + position)
            // The bounds check guards against the list having shrunk since the task began. Writing
            // only on change avoids redundant ring redraws.
            if (listChat.size > position && listChat[position].progress != progress) {
                listChat[position].progress = progress
                progressbar.progress = progress
            }
            if (progress == 100) {
                if (listChat.size > position) {
                    listChat[position].filePath = "file:///" + file.absolutePath
                    listChat[position].isFileExist = 1
                }
                notifyItemChanged(position)
                // Moves the finished temp file to its final name.
                if (tempFile.renameTo(file))
                    tempFile.delete()
                imgDownload.isClickable = true
            } else {
                // Keeps the icon disabled while a partial percent is showing.
                imgDownload.isClickable = false
            }
        }
    }

    /**
     * Binds a message from another user. It sets every view that a recycled row may have changed,
     * so a reused view shows no leftovers from an earlier message.
     */
    private fun configureOtherViewHolder(holder: OtherViewHolder, position: Int, current: ChatData) {
        // The background must be set on every bind because recycled rows keep the color of the
        // message they showed before.
        if (selectedDelList.contains("" + current.chat_id)) {
            holder.lnrMain.setBackgroundColor(colorGray)
        } else {
            holder.lnrMain.setBackgroundColor(colorWhite)
        }

        // Type 1 is treated as an image: when the file is local it loads current.file with no
        // overlay, and otherwise it shows the thumbnail with a download icon and the stored
        // progress.
        if (current.message_type == 1) {
            holder.relImage.visibility = View.VISIBLE
            holder.lnrMessage.visibility = View.GONE
            if (current.isFileExist == 1) {
                holder.imgOverlay.visibility = View.GONE
                holder.imgImgDownload.visibility = View.GONE
                holder.progressDonut.visibility = View.GONE
                imageLoader.displayImage(current.file, holder.imgImage, imageOptions)
            } else {
                holder.imgOverlay.visibility = View.VISIBLE
                holder.imgImgDownload.visibility = View.VISIBLE
                holder.imgImgDownload.setImageResource(R.drawable.ic_download)
                holder.progressDonut.visibility = View.VISIBLE
                holder.progressDonut.progress = current.progress
                imageLoader.displayImage(current.thumbnail, holder.imgImage, imageOptions)
            }
        } else if (current.message_type == 2) {

            // Type 2 is treated as video: the thumbnail and overlay always show, and the icon
            // switches between play (local) and download (not yet local, with the progress ring).
            holder.relImage.visibility = View.VISIBLE
            holder.lnrMessage.visibility = View.GONE
            holder.imgOverlay.visibility = View.VISIBLE
            imageLoader.displayImage(current.thumbnail, holder.imgImage, imageOptions)
            if (current.isFileExist == 1) {
                holder.imgImgDownload.visibility = View.VISIBLE
                holder.imgImgDownload.setImageResource(R.drawable.ic_chat_blueplay)
                holder.progressDonut.visibility = View.GONE
            } else {
                holder.imgImgDownload.visibility = View.VISIBLE
                holder.imgImgDownload.setImageResource(R.drawable.ic_download)
                holder.progressDonut.visibility = View.VISIBLE
                holder.progressDonut.progress = current.progress
            }
        } else if (current.message_type == 3) {
            // Type 3 is treated as audio. It has the same icon logic as video, but shows a fixed
            // placeholder drawable instead of a thumbnail.
            holder.relImage.visibility = View.VISIBLE
            holder.lnrMessage.visibility = View.GONE
            holder.imgOverlay.visibility = View.VISIBLE
            if (current.isFileExist == 1) {
                holder.imgImgDownload.visibility = View.VISIBLE
                holder.imgImgDownload.setImageResource(R.drawable.ic_chat_blueplay)
                holder.progressDonut.visibility = View.GONE
            } else {
                holder.imgImgDownload.visibility = View.VISIBLE
                holder.imgImgDownload.setImageResource(R.drawable.ic_download)
                holder.progressDonut.visibility = View.VISIBLE
                holder.progressDonut.progress = current.progress
            }
            holder.imgImage.setImageResource(R.drawable.audio_placeholder)
        } else {
            // Any other message_type is shown as plain text.
            holder.relImage.visibility = View.GONE
            holder.lnrMessage.visibility = View.VISIBLE
            holder.txtMessage.text = current.message
        }
        // Formats created_date through Utility.getTimeAgo with the dd/MM/yyyy pattern.
        holder.txtDate.text = Utility.getTimeAgo(current.created_date, context, "dd/MM/yyyy")
        // group chat: show the sender's name on each message
        if (chatType == 2) {
            holder.txtMessageUserName.visibility = View.VISIBLE
            holder.txtImageUserName.visibility = View.VISIBLE
            holder.txtMessageUserName.text = current.owner_name
            holder.txtImageUserName.text = current.owner_name
            // Left-aligns the text bubble content when sender names are shown.
            holder.lnrMessage.gravity = Gravity.LEFT
        }

        // When the file is already local, a tap on the icon is forwarded to relImage, so it opens
        // or plays just as tapping the media does.
        holder.imgImgDownload.setOnClickListener {
            if (current.isFileExist == 1) {
                holder.relImage.performClick()
            } else {
                // Builds the final and temp names from the name Utility.getFileName returns.
                // Example: for abc.mp4 the names are /abc.mp4 and /temp_abc.mp4, side by side in
                // one folder.
                val fileName = "/" + Utility.getFileName(current.file)
                val fileTempName = "/temp_" + Utility.getFileName(current.file)
                var file: File? = null
                var tempFile: File? = null
                // The folder follows the type: 2 uses Chat Video, 3 uses Chat Sound, and anything
                // else uses Chat Image.
                if (current.message_type == 2){
                    file = File(Utility.getAppStorageFile(context, "/Chat Video"), fileName)
                    tempFile = File(Utility.getAppStorageFile(context, "/Chat Video"), fileTempName)
                }else if(current.message_type == 3){
                    file = File(Utility.getAppStorageFile(context, "/Chat Sound"), fileName)
                    tempFile = File(Utility.getAppStorageFile(context, "/Chat Sound"), fileTempName)
                }
                else{
                    file = File(Utility.getAppStorageFile(context, "/Chat Image"), fileName)
                    tempFile = File(Utility.getAppStorageFile(context, "/Chat Image"), fileTempName)
                }
                // THREAD_POOL_EXECUTOR lets several downloads run at once; the default AsyncTask
                // executor would run them one after another.
                DownloadFileFromURL(file, current.file, tempFile, position, holder.progressDonut, holder.imgImgDownload).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
                holder.progressDonut.visibility = View.VISIBLE
            }
        }

        // Each branch acts only when isFileExist is 1, so tapping media that is not downloaded
        // does nothing here. Images open ZoomActivity with the local path, and the transition
        // animation is turned off.
        holder.relImage.setOnClickListener {
            Utility.log("saved path", current.filePath)
            if (current.message_type == 1) {
                if (current.isFileExist == 1) {
                    val intent = Intent(context, ZoomActivity::class.java)
                    intent.putExtra("imagepath", current.filePath)
                    context.startActivity(intent)
                    (context as Activity).overridePendingTransition(0, 0)
                }
            } else if (current.message_type == 2) {
                if (current.isFileExist == 1) {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.setDataAndType(Uri.parse(current.filePath), "video/*")
                    context.startActivity(intent)
                }
            }else if(current.message_type == 3){
                if(current.isFileExist == 1){
                    Utility.log("audio>>", current.filePath)
                    (context as BaseActivity).playAudio(current.filePath, holder.relImage)
                }
            }
        }
        // A long press toggles this message in the delete selection. Returning true consumes the
        // event, so the click listener does not toggle it again.
        holder.lnrMain.setOnLongClickListener {
            checkAndAddToDelList(current.chat_id, position, holder.lnrMain)
            true
        }

        // A plain tap only toggles selection once selection mode is active, meaning at least one
        // id is already picked.
        holder.lnrMain.setOnClickListener {
            if (selectedDelList.size > 0)
                checkAndAddToDelList(current.chat_id, position, holder.lnrMain)
        }

    }

    /**
     * Binds the logged-in user's own message the same way configureOtherViewHolder does, but
     * without sender names or gravity changes.
     */
    private fun configureLoginViewHolder(holder: LoginViewHolder, position: Int, current: ChatData) {
        // Resets the background on each bind, as recycled rows keep their old color.
        if (selectedDelList.contains("" + current.chat_id)) {
            holder.lnrMain.setBackgroundColor(colorGray)
        } else {
            holder.lnrMain.setBackgroundColor(colorWhite)
        }
        // Type 1 (image): loads current.file when local, otherwise the thumbnail with a download
        // icon and the stored progress.
        if (current.message_type == 1) {
            holder.relImage.visibility = View.VISIBLE
            holder.lnrMessage.visibility = View.GONE
            if (current.isFileExist == 1) {
                holder.imgOverlay.visibility = View.GONE
                holder.imgImgDownload.visibility = View.GONE
                holder.progressDonut.visibility = View.GONE
                imageLoader.displayImage(current.file, holder.imgImage, imageOptions)
            } else {
                holder.imgOverlay.visibility = View.VISIBLE
                holder.imgImgDownload.visibility = View.VISIBLE
                holder.imgImgDownload.setImageResource(R.drawable.ic_download)
                holder.progressDonut.visibility = View.VISIBLE
                holder.progressDonut.progress = current.progress
                imageLoader.displayImage(current.thumbnail, holder.imgImage, imageOptions)
            }
        } else if (current.message_type == 2) {
            holder.relImage.visibility = View.VISIBLE
            holder.lnrMessage.visibility = View.GONE
            holder.imgOverlay.visibility = View.VISIBLE
            imageLoader.displayImage(current.thumbnail, holder.imgImage, imageOptions)
            if (current.isFileExist == 1) {
                holder.imgImgDownload.visibility = View.VISIBLE
                holder.imgImgDownload.setImageResource(R.drawable.ic_chat_blueplay)
                holder.progressDonut.visibility = View.GONE
            } else {
                holder.imgImgDownload.visibility = View.VISIBLE
                holder.imgImgDownload.setImageResource(R.drawable.ic_download)
                holder.progressDonut.visibility = View.VISIBLE
                holder.progressDonut.progress = current.progress
            }
        }else if (current.message_type == 3) {
            holder.relImage.visibility = View.VISIBLE
            holder.lnrMessage.visibility = View.GONE
            holder.imgOverlay.visibility = View.VISIBLE
            if (current.isFileExist == 1) {
                holder.imgImgDownload.visibility = View.VISIBLE
                holder.imgImgDownload.setImageResource(R.drawable.ic_chat_blueplay)
                holder.progressDonut.visibility = View.GONE
            } else {
                holder.imgImgDownload.visibility = View.VISIBLE
                holder.imgImgDownload.setImageResource(R.drawable.ic_download)
                holder.progressDonut.visibility = View.VISIBLE
                holder.progressDonut.progress = current.progress
            }
            holder.imgImage.setImageResource(R.drawable.audio_placeholder)
        } else {
            holder.relImage.visibility = View.GONE
            holder.lnrMessage.visibility = View.VISIBLE
            holder.txtMessage.text = current.message
        }
        holder.txtDate.text = Utility.getTimeAgo(current.created_date, context, "dd/MM/yyyy")

        // Forwards to relImage when the file is local, and otherwise downloads into the folder for
        // its type, just as the other-user binding does.
        holder.imgImgDownload.setOnClickListener {
            if (current.isFileExist == 1) {
                holder.relImage.performClick()
            } else {
                val fileName = "/" + Utility.getFileName(current.file)
                val fileTempName = "/temp_" + Utility.getFileName(current.file)
                var file: File? = null
                var tempFile: File? = null
                if (current.message_type == 2) {
                    file = File(Utility.getAppStorageFile(context, "/Chat Video"), fileName)
                    tempFile = File(Utility.getAppStorageFile(context, "/Chat Video"), fileTempName)
                }else if(current.message_type == 3){
                    file = File(Utility.getAppStorageFile(context, "/Chat Sound"), fileName)
                    tempFile = File(Utility.getAppStorageFile(context, "/Chat Sound"), fileTempName)
                }
                else {
                    file = File(Utility.getAppStorageFile(context, "/Chat Image"), fileName)
                    tempFile = File(Utility.getAppStorageFile(context, "/Chat Image"), fileTempName)
                }
                // Runs on the thread pool so parallel downloads from several rows are not queued
                // behind each other.
                DownloadFileFromURL(file, current.file, tempFile, position, holder.progressDonut, holder.imgImgDownload).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
                holder.progressDonut.visibility = View.VISIBLE
            }
        }
        // Opens or plays the media only after it has been downloaded.
        holder.relImage.setOnClickListener {
            Utility.log("saved path", current.filePath)
            if (current.message_type == 1) {
                if (current.isFileExist == 1) {
                    val intent = Intent(context, ZoomActivity::class.java)
                    intent.putExtra("imagepath", current.filePath)
                    context.startActivity(intent)
                    (context as Activity).overridePendingTransition(0, 0)
                }
            } else if (current.message_type == 2) {
                if (current.isFileExist == 1) {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.setDataAndType(Uri.parse(current.filePath), "video/*")
                    context.startActivity(intent)
                }
            }else if(current.message_type == 3){
                if(current.isFileExist == 1){
                    Utility.log("audio>>", current.filePath)
                    (context as BaseActivity).playAudio(current.filePath, holder.relImage)
                }
            }
        }
        // Consumes the long press after toggling, so the tap handler below does not fire too.
        holder.lnrMain.setOnLongClickListener {
                checkAndAddToDelList(current.chat_id, position, holder.lnrMain)
                true
        }

        // Taps toggle selection only while some ids are already selected.
        holder.lnrMain.setOnClickListener {
            if (selectedDelList.size > 0)
                checkAndAddToDelList(current.chat_id, position, holder.lnrMain)
        }

    }

    /**
     * notifyDataSetChanged rebinds all rows so every gray background turns white again, and the
     * top delete control is told there is nothing selected.
     */
    fun clearSelectedIds() {
        selectedDelList.clear()
        notifyDataSetChanged()
        (context as ChatDetailActivity).showTopDelete(0)
    }

    /**
     * Toggles one chat id in the selection and recolors only the given row, with no rebind.
     * Example: the first long press adds the id and turns the row gray; a second tap removes it
     * and turns it white.
     */
    fun checkAndAddToDelList(chatId: Int, pos: Int, lnrMain: LinearLayout) {
        if (selectedDelList.contains("" + chatId)) {
            selectedDelList.remove("" + chatId)
            lnrMain.setBackgroundColor(colorWhite)

        } else {
            selectedDelList.add("" + chatId)
            lnrMain.setBackgroundColor(colorGray)
        }
        // The activity gets 1 while at least one message is selected and 0 once the selection is
        // empty.
        if (selectedDelList.size > 0)
            (context as ChatDetailActivity).showTopDelete(1)
        else
            (context as ChatDetailActivity).showTopDelete(0)

    }

    /**
     * Looks up the views of an own-message row once, so binds do not repeat findViewById.
     */
    class LoginViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val lnrMessage: LinearLayout = itemView.findViewById(R.id.lnrMessage)
        val txtMessage: TextView = itemView.findViewById(R.id.txtMessage)
        val relImage: RelativeLayout = itemView.findViewById(R.id.relImage)
        val imgImage: ImageView = itemView.findViewById(R.id.imgImage)
        val imgOverlay: ImageView = itemView.findViewById(R.id.imgOverlay)
        val imgImgDownload: ImageView = itemView.findViewById(R.id.imgImgDownload)
        val progressDonut: DonutProgress = itemView.findViewById(R.id.progressDonut)
        val txtDate: TextView = itemView.findViewById(R.id.txtDate)
        val lnrMain: LinearLayout = itemView.findViewById(R.id.lnrMain)
    }

    /**
     * Views of another user's row. Unlike the own-message row it has sender-name fields, and
     * relImage is a LinearLayout here.
     */
    class OtherViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val lnrMessage: LinearLayout = itemView.findViewById(R.id.lnrMessage)
        val txtMessageUserName: TextView = itemView.findViewById(R.id.txtMessageUserName)
        val txtMessage: TextView = itemView.findViewById(R.id.txtMessage)
        val relImage: LinearLayout = itemView.findViewById(R.id.relImage)
        val txtImageUserName: TextView = itemView.findViewById(R.id.txtImageUserName)
        val imgImage: ImageView = itemView.findViewById(R.id.imgImage)
        val imgOverlay: ImageView = itemView.findViewById(R.id.imgOverlay)
        val imgImgDownload: ImageView = itemView.findViewById(R.id.imgImgDownload)
        val progressDonut: DonutProgress = itemView.findViewById(R.id.progressDonut)
        val txtDate: TextView = itemView.findViewById(R.id.txtDate)
        val lnrMain: LinearLayout = itemView.findViewById(R.id.lnrMain)
    }
}
