/*
 * Runs one chat screen that loads a conversation's messages from the web service, polls for newer
 * ones every 30 seconds, sends text, image, video and audio messages, and can show a side panel of
 * other conversations to switch to. callGetChatData fetches a batch chosen by callingType, and
 * setChatAdapter merges it into listChat and moves the top and bottom message ids that serve as
 * cursors for the next history or background fetch. A media message goes from picker or recorder
 * result through uploadImage to S3 and then to callAddChat, which sends the uploaded file names
 * and appends the server's copy. isCalling gates overlapping requests, and callingType must be set
 * before each fetch because setChatAdapter reads it when the response arrives.
 */
package com.prinotec.bella.activities

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.media.MediaMetadataRetriever
import android.media.ThumbnailUtils
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.services.s3.model.CannedAccessControlList
import com.github.zawadz88.materialpopupmenu.popupMenu
import com.prinotec.bella.BaseActivity
import com.prinotec.bella.R
import com.prinotec.bella.Utils.AmazonUtil
import com.prinotec.bella.Utils.AppConstants
import com.prinotec.bella.Utils.SharedPreferenceUtil
import com.prinotec.bella.Utils.Utility
import com.prinotec.bella.adapters.ChatAdapter
import com.prinotec.bella.customviews.SwipeDetector
import com.prinotec.bella.customviews.SwipeDetector.SwipeTypeEnum
import com.prinotec.bella.customviews.crossfader.Crossfader
import com.prinotec.bella.customviews.crossfader.view.WrappingSlidingPaneLayout
import com.prinotec.bella.mediaselection.ImageLoadingUtils
import com.prinotec.bella.mediaselection.VideoLoadingUtils
import com.prinotec.bella.model.UploadModel
import com.prinotec.bella.permissionManagerViews.PermissionManagerInstance
import com.prinotec.bella.requestResponse.AWSInfoResponse.AWSData
import com.prinotec.bella.requestResponse.AddChatRequestResponse
import com.prinotec.bella.requestResponse.ChatData
import com.prinotec.bella.requestResponse.ChatListRequestResponse
import com.prinotec.bella.requestResponse.GetConversationRequestResponse
import com.prinotec.bella.requestResponse.GetConversationRequestResponse.ConversationData
import com.prinotec.bella.requestResponse.SuccessRequestResponse
import com.prinotec.bella.webservices.WebServiceCaller

import java.io.File
import java.io.FileOutputStream
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.Timer
import java.util.TimerTask

import org.apache.commons.io.FileUtils

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The panel slide callbacks below do nothing; the side panel is opened and closed through the
 * swipe detector attached in setSidePanel.
 */
class ChatDetailActivity : BaseActivity(), WrappingSlidingPaneLayout.PanelSlideListener {


    /**
     * Root of the inflated chat layout, assigned in setLayoutView before any other view field is
     * read.
     */
    private lateinit var view: View
    private lateinit var recyclerChat: RecyclerView
    private lateinit var imgAttach: ImageView
    private lateinit var edtMessage: EditText
    private lateinit var imgSend: ImageView
    private lateinit var lnrAttach: LinearLayout
    private lateinit var imgVideo: ImageView
    private lateinit var imgSound: ImageView
    private lateinit var imgImage: ImageView
    private lateinit var imgGrayBorder: ImageView
    private lateinit var imgHandle: ImageView

    private var mPopupWindow: PopupWindow? = null
    private var llManager: LinearLayoutManager? = null
    /**
     * Milliseconds used as both the first delay and the period of the polling timer, so the first
     * background fetch comes 30 seconds after the first load and one follows every 30 seconds.
     */
    private val CHAT_CALL_TIME = 30000
    /**
     * Values of callingType. setChatAdapter reads them when a response arrives: history batches
     * are put in front, all others are appended, and each type scrolls differently.
     */
    private val TYPE_FIRST_TIME_CALL = 1
    private val TYPE_HISTORY_CALL = 2
    private val TYPE_BACKGROUND_CALL = 3
    private val TYPE_NEW_MESSAGE_ADD = 4
    private var title: String? = null
    /**
     * total_records from the last list response. The scroll listener asks for older messages only
     * while listChat holds fewer than this, and each deleted message lowers it by one.
     */
    private var totalRecords: Int = 0
    /**
     * Sent with every list and add request; switching to a one-to-one chat from the side panel
     * sets it to 0, and switching to a group sets it to the group's conversation_id.
     */
    private var conversationId: Int = 0
    /**
     * 1 is read from the intent by default; the side panel code treats 1 as matching entries by
     * receiver_id and any other value as matching by conversation_id with group info.
     */
    private var chatType: Int = 1
    /**
     * Compared with the userId of each chat broadcast to decide whether the open chat must be
     * fetched; for a group opened from the side panel it holds the conversation_id.
     */
    private var toUserId: Int = 0
    private var timer: Timer? = null
    private var timerTask: TimerTask? = null
    /**
     * True while a list fetch, send or upload is in flight. The timer, the scroll listener and the
     * broadcast receiver all skip their fetch while it is set, and setChatAdapter or the error
     * paths clear it.
     */
    private var isCalling: Boolean = false
    /**
     * chat_id of the first item in listChat, sent as msgId for a history fetch so the server
     * returns messages older than it.
     */
    private var topLastMessageId: Int = 0
    /**
     * chat_id of the last item in listChat, sent as msgId for a background fetch so the server
     * returns messages newer than it.
     */
    private var bottomLastMessageId: Int = 0
    private var mImageLoadingUtils: ImageLoadingUtils? = null
    private var mVideoLoadingUtils: VideoLoadingUtils? = null
    private var transferUtility: TransferUtility? = null
    private var imgObserver: TransferObserver? = null
    /**
     * Read from shared preferences in setLayoutView; uploadImage dereferences it with !!, so a
     * missing value ends in that method's catch block.
     */
    var awsData: AWSData? = null
    /**
     * 0 for text, 1 for image, 2 for video and 3 for audio, as set by the send and upload paths;
     * callAddChat sends attachment names only when it is not 0.
     */
    private var messageType: Int = 0
    /**
     * Counts finished uploads of a video message: 1 after the video itself, 2 after its thumbnail,
     * at which point the message is sent.
     */
    var uploadCount = 0
    /**
     * Local thumbnail path while a video is uploading, then the uploaded thumbnail's file name;
     * reset to an empty string after a successful send.
     */
    var thumbPath = ""
    /**
     * Local path of the picked or recorded file until its upload completes, then the uploaded file
     * name that callAddChat sends; reset after a successful send.
     */
    var attachmentPath: String? = ""

    /**
     * Backing list of the chat adapter, kept oldest first: history batches are inserted at index 0
     * and new or polled messages are appended.
     */
    private val listChat = ArrayList<ChatData>()
    /**
     * Always 1; paging is done with the message id cursors rather than page numbers.
     */
    private val page = 1
    private var callingType = 1
    private var chatAdapter: ChatAdapter? = null
    /**
     * Entries shown in the side panel, taken from the intent extra or from callConversation;
     * refreshSidePanelData and updateUnreadCount edit them in place.
     */
    private var listConversation = ArrayList<ConversationData>()
    private var crossFader: Crossfader<*>? = null
    /**
     * Passed to the Crossfader in setSidePanel so the panel can restore its state.
     */
    private var savedInstanceState: Bundle? = null
    /**
     * Bytes sent per transfer id; cleared at the start of every upload, so it only holds the
     * latest transfer.
     */
    private val progressMap = HashMap<String, Long>()
    /**
     * Handles chat broadcasts. A message for the open chat triggers a background fetch marked as
     * coming from a notification, so locally added messages are kept; a message from anyone else
     * adds one to that entry's unread count. The chat_message extra is unwrapped with !!, so the
     * broadcast must carry it.
     */
    var mHandleMessageReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val userId = intent.getIntExtra("userId", 0)
            if (userId == toUserId) {
                // While another request runs the fetch is skipped; the next timer poll still picks
                // the message up because it asks for everything after bottomLastMessageId.
                if (!isCalling) {
                    callingType = TYPE_BACKGROUND_CALL
                    callGetChatData(1)
                }
            } else {
                updateUnreadCount(-1, userId)
            }
            val msgType = intent.getIntExtra("messageType", 0)
            val message = intent.getStringExtra("chat_message")
            // The side panel preview is updated for the sender in both cases, using the
            // broadcast's type, text and parsed creation time.
            refreshSidePanelData(
                msgType, message!!,
                Utility.parseLongValue(intent.getStringExtra("created_date")), userId
            )
        }
    }

    /**
     * isRunning is true from initialization until onDestroy and is public so other code can tell
     * whether a chat screen is alive.
     */
    companion object {
        const val REQUEST_CAMERA_IMAGE = 1
        const val REQUEST_GALLEY_IMAGE = 2
        const val REQUEST_CAMERA_VIDEO = 3
        const val REQUEST_GALLERY_VIDEO = 4
        private const val REQUEST_AUDIO = 7
        private const val REQUEST_GROUP_DETAIL = 5
        private const val REQUEST_TRIM_VIDEO = 6
        var isRunning = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Kept for setSidePanel, which hands it to the Crossfader.
        this.savedInstanceState = savedInstanceState
        super.onCreate(savedInstanceState)
    }

    /**
     * Inflates the chat layout into the base class's container, binds the views, loads the AWS
     * settings and gives the list a vertical layout manager; click listeners all route to onClick.
     */
    override fun setLayoutView() {
        val mInflater = LayoutInflater.from(this)
        view = mInflater.inflate(R.layout.activity_chat_detail, lnrContainer, true)
        recyclerChat = view.findViewById(R.id.recyclerChat)
        imgAttach = view.findViewById(R.id.imgAttach)
        edtMessage = view.findViewById(R.id.edtMessage)
        imgSend = view.findViewById(R.id.imgSend)
        lnrAttach = view.findViewById(R.id.lnrAttach)
        imgVideo = view.findViewById(R.id.imgVideo)
        imgSound = view.findViewById(R.id.imgSound)
        imgImage = view.findViewById(R.id.imgImage)
        awsData = SharedPreferenceUtil.getAWSData(this, "AWS_DATA")
        imgGrayBorder = view.findViewById(R.id.imgGrayBorder)
        imgHandle = view.findViewById(R.id.imgHandle)

        llManager = LinearLayoutManager(this)
        llManager!!.orientation = LinearLayoutManager.VERTICAL
        recyclerChat.layoutManager = llManager
        recyclerChat.setHasFixedSize(true)

        imgAttach.setOnClickListener(this)
        imgSend.setOnClickListener(this)
        imgVideo.setOnClickListener(this)
        imgSound.setOnClickListener(this)
        imgImage.setOnClickListener(this)
    }

    /**
     * Reads the chat identity from the intent, publishes it through AppConstants, starts the first
     * fetch, sets up the side panel and registers the chat broadcast receiver. The scroll listener
     * is added before the first fetch so history loading works as soon as items appear.
     */
    override fun initialization() {
        isRunning = true
        hideFooter()
        imgTopCamera.visibility = View.VISIBLE
        imgTopCamera.setImageResource(R.drawable.svg_gray_back)
        chatType = intent.getIntExtra("chatType", 1)
        title = intent.getStringExtra("chatTitle")
        conversationId = intent.getIntExtra("conversationId", 0)
        toUserId = intent.getIntExtra("toUserId", 0)
        txtTopTitle.text = title
        // Global record of the open chat; onDestroy resets it to 0 and type 1.
        AppConstants.CURRENT_CHAT_TYPE = chatType
        AppConstants.CHAT_USER_ID = toUserId

        // Groups get an info button that opens the group detail screen; other chats get the more
        // menu with block and report.
        if (chatType == 2) {
            imgTopMap.visibility = View.VISIBLE
            imgTopMap.setImageResource(R.drawable.ic_top_whiteinfo)
        } else {
            imgTopMore.visibility = View.VISIBLE
        }
        imgTopMore.setOnClickListener(this)

        mImageLoadingUtils = ImageLoadingUtils(this)
        mVideoLoadingUtils = VideoLoadingUtils(this)
        mPermissionManagerInstance = PermissionManagerInstance(this)

        recyclerChat.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)

                }

                // Loads older messages when the first fully visible row is index 0 and the server
                // has more. Example: totalRecords 50 and 20 loaded rows scrolled to the top start
                // a history fetch from topLastMessageId.
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val firstVisibleItem = llManager!!.findFirstCompletelyVisibleItemPosition()
                    if (listChat.size < totalRecords && !isCalling) {
                        if (firstVisibleItem == 0) {
                            callingType = TYPE_HISTORY_CALL
                            callGetChatData(0)
                        }
                    }
                }
            }
        )
        // callingType is set before the call because setChatAdapter reads it when the response
        // comes back.
        callingType = TYPE_FIRST_TIME_CALL
        callGetChatData(0)
        // A non-empty list from the intent shows the panel at once; without the extra the handle
        // is hidden and callConversation shows the panel later if the server returns any
        // conversations.
        if (intent.hasExtra("listConversation")) {
            listConversation =
                intent.getSerializableExtra("listConversation") as ArrayList<ConversationData>
            if (listConversation.size > 0) {
                setSidePanel()
            } else {
                imgGrayBorder.visibility = View.GONE
                imgHandle.visibility = View.GONE
            }
        } else {
            imgGrayBorder.visibility = View.GONE
            imgHandle.visibility = View.GONE
            callConversation()
        }


        // Registered as not exported so other apps cannot deliver to it; onDestroy unregisters it.
        val filter = IntentFilter()
        filter.addAction("com.bella.ACTION_CHAT")
        ContextCompat.registerReceiver(
            this,
            mHandleMessageReceiver,
            filter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    /**
     * Finishes with a slide-out animation before letting the base class handle back.
     */
    override fun onBackPressed() {
        finish()
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out)
        super.onBackPressed()
    }

    /**
     * Flag 1 shows the delete icon in the top bar; any other value hides it.
     */
    fun showTopDelete(flag: Int) {
        if (flag == 1) {
            imgTopDelete.setImageResource(R.drawable.ic_top_whitedelete)
            imgTopDelete.visibility = View.VISIBLE
        } else {
            imgTopDelete.visibility = View.GONE
        }
    }

    /**
     * Dispatches clicks from the chat controls and the top bar; unknown ids go to the base class.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.imgAttach -> {
                // Toggles the row of image, video and sound buttons.
                if (lnrAttach.visibility == View.VISIBLE) {
                    lnrAttach.visibility = View.GONE
                } else {
                    lnrAttach.visibility = View.VISIBLE
                }
            }
            R.id.imgVideo -> {
                // The check covers storage write and camera, while the request also asks for
                // storage read; the picker opens only if every requested permission is granted.
                if (mPermissionManagerInstance.checkPermission(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                    && mPermissionManagerInstance.checkPermission(Manifest.permission.CAMERA)
                ) {
                    pickImage(2)
                } else {
                    mPermissionManagerInstance.requestForPermissions(
                        arrayOf(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA
                        )
                    )
                    { strings, mGranted, isAllPermissionsGranted ->
                        if (isAllPermissionsGranted) {
                            pickImage(2)
                        }
                    }
                }
            }
            // Same permission handling as video, opening the picker in image mode.
            R.id.imgImage -> {
                if (mPermissionManagerInstance.checkPermission(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                    && mPermissionManagerInstance.checkPermission(Manifest.permission.CAMERA)
                ) {
                    pickImage(1)
                } else {
                    mPermissionManagerInstance.requestForPermissions(
                        arrayOf(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA
                        )
                    )
                    { strings, mGranted, isAllPermissionsGranted ->
                        if (isAllPermissionsGranted) {
                            pickImage(1)
                        }
                    }
                }
            }
            // Opens the recorder with a folder and a file name made of Chat_Sound, the current
            // epoch milliseconds and .wav; the recorded path returns through REQUEST_AUDIO. After
            // a permission request only RECORD_AUDIO is checked before opening it.
            R.id.imgSound ->
                if (mPermissionManagerInstance.checkPermission(Manifest.permission.RECORD_AUDIO)
                    && mPermissionManagerInstance.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                ) {
                    lnrAttach.visibility = View.GONE
                    val intent = Intent(this, AddAudioActivity::class.java)
                    intent.putExtra("FOLDER_NAME", "/SOUND")
                    intent.putExtra("SOUND_FILE_NAME", "Chat_Sound" + Date().getTime() + ".wav")
                    startActivityForResult(intent, REQUEST_AUDIO)
                    overridePendingTransition(0, 0)
                } else {
                    mPermissionManagerInstance.requestForPermissions(
                        arrayOf(
                            Manifest.permission.RECORD_AUDIO,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                    )
                    { strings, mGranted, isAllPermissionsGranted ->
                        if (mPermissionManagerInstance.checkPermission(Manifest.permission.RECORD_AUDIO)) {
                            lnrAttach.visibility = View.GONE
                            val intent = Intent(this, AddAudioActivity::class.java)
                            intent.putExtra("FOLDER_NAME", "/SOUND")
                            intent.putExtra("SOUND_FILE_NAME", "Chat_Sound" + Date().getTime() + ".wav")
                            startActivityForResult(intent, REQUEST_AUDIO)
                            overridePendingTransition(0, 0)
                        }
                    }
                }
            R.id.imgSend -> {
                // Characters up to space are trimmed, so a whitespace-only message does nothing.
                // isCalling is set before sending so the timer does not poll while the message is
                // in flight, and the field is cleared right after the request is queued.
                if (edtMessage.text.toString().trim { it <= ' ' }.isNotEmpty()) {
                    messageType = 0
                    isCalling = true
                    Utility.showProgress(this)
                    callAddChat(edtMessage.text.toString().trim { it <= ' ' })
                    edtMessage.setText("")
                }
            }
            R.id.imgTopCamera -> onBackPressed()
            // Sends the ids the adapter has marked for deletion.
            R.id.imgTopDelete ->
                if (chatAdapter != null) {
                    callDeleteChat(chatAdapter!!.selectedDelList)
                }
            // A loginUserId of 0 gets the login prompt instead of the block and report menu.
            R.id.imgTopMore ->
                if (loginUserId == 0) {
                    loginAlert()
                } else {
                    val menu = popupMenu {
                        dropdownGravity = Gravity.BOTTOM
                        section {
                            item {
                                icon = R.drawable.ic_dialog_alert
                                label = "Block User"
                                callback = {
                                    openBlockUnBlockDialog()
                                }
                            }
                            item {
                                icon = R.drawable.ic_report_grey600_24px
                                label = "Report"
                                callback = {
                                    openReportUserDialog()
                                }
                            }
                        }
                    }
                    menu.show(mActivity, imgTopMore)
                }
            // The group detail result comes back through REQUEST_GROUP_DETAIL in onActivityResult.
            R.id.imgTopMap ->
                if (chatType == 2) {
                    val intent = Intent(this, GroupDetailActivity::class.java)
                    intent.putExtra("groupId", conversationId)
                    startActivityForResult(intent, REQUEST_GROUP_DETAIL)
                    overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
                }
            else -> super.onClick(view)
        }
    }

    /**
     * Only RESULT_OK results are handled. The camera image and video use the URI stored by the
     * loading helpers when the capture was started, gallery picks use the returned data, and an OK
     * result from group detail without groupName closes this screen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_CAMERA_IMAGE -> loadImage(mImageLoadingUtils!!.uri)
                REQUEST_GALLEY_IMAGE -> loadImage(data!!.data)
                REQUEST_GROUP_DETAIL -> {
                    if (data != null && data.hasExtra("groupName")) {
                        title = data.getStringExtra("groupName")
                        txtTopTitle.text = title
                    } else {
                        finish()
                    }
                }
                REQUEST_CAMERA_VIDEO -> loadVideo(mVideoLoadingUtils!!.uri)
                REQUEST_GALLERY_VIDEO -> loadVideo(data!!.data)
                REQUEST_TRIM_VIDEO -> {
                    val b1 = data!!.extras
                    uploadVideoData(b1!!.getString("INTENT_VIDEO_FILE"))
                }
                // Audio has no thumbnail: the recorded path becomes attachmentPath with
                // messageType 3, and the upload of type 3 ends in callAddChat with the uploaded
                // name.
                REQUEST_AUDIO -> {
                    val b2 = data!!.extras
                    val path = b2!!.getString("INTENT_AUDIO_FILE")
                    Utility.log("sound", path)
                    Utility.showProgress(this)
                    isCalling = true
                    attachmentPath = path
                    uploadCount = 0
                    messageType = 3
                    val uploadModel = UploadModel()
                    uploadModel.dirName = "chat"
                    uploadModel.imagePath = attachmentPath
                    uploadModel.positionInList = 1
                    uploadModel.modelName = "chat"
                    uploadModel.uploadType = 3
                    uploadImage(uploadModel)
                }
            }
        }
    }

    /**
     * Resolves the image's file path asynchronously; in the callback it records the path as the
     * attachment, writes a JPEG thumbnail and uploads the image as type 1, which ends in
     * callAddChat.
     */
    private fun loadImage(uri: Uri?) {
        Utility.showProgress(this)
        isCalling = true
        mImageLoadingUtils!!.getImagePath(
            uri
        ) { imgPath ->
            run {

                attachmentPath = imgPath
                uploadCount = 0
                messageType = 1
                val bp = mImageLoadingUtils!!.getImageThumbNail(imgPath, 100)
                // Thumbnail name is THUMB_ followed by the current epoch milliseconds and .jpg,
                // under the Chat Thumb folder.
                val fileName = "THUMB_" + Date().time + ".jpg"
                val f = File(Utility.getAppStorageFile(this, "/Chat Thumb"), fileName)
                try {
                    val fOut = FileOutputStream(f)
                    fOut.use {
                        // A null thumbnail throws inside the try and is only logged; the image
                        // upload below still runs.
                        bp!!.compress(Bitmap.CompressFormat.JPEG, 80, fOut)
                        fOut.flush()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val uploadModel = UploadModel()
                uploadModel.dirName = "chat"
                uploadModel.imagePath = attachmentPath
                uploadModel.positionInList = 1
                uploadModel.uploadType = 1
                uploadModel.modelName = "chat"
                uploadImage(uploadModel)
            }

        }
    }

    /**
     * Prepares a video message: builds a thumbnail, saves it as a JPEG and uploads the video as
     * type 2. When the video upload completes, uploadImage uploads the thumbnail as type 4 and
     * only then sends the message.
     */
    private fun uploadVideoData(path: String?) {
        Utility.log("video path>>", path)
        Utility.showProgress(this)
        attachmentPath = path
        uploadCount = 0
        messageType = 2
        // Each source is tried only when the previous one returned null, ending with the
        // platform's full-screen video thumbnail.
        var bp = mVideoLoadingUtils!!.getVideoThumb(path)
        if (bp == null) {
            bp = mVideoLoadingUtils!!.getLargeVideoThumbNail(path)
            if (bp == null) {
                bp = ThumbnailUtils.createVideoThumbnail(path!!, MediaStore.Video.Thumbnails.FULL_SCREEN_KIND)
            }
        }

        val fileName = "THUMB_" + Date().time + ".jpg"
        val f = File(Utility.getAppStorageFile(this, "/Chat Thumb"), fileName)
        try {
            val fOut = FileOutputStream(f)
            fOut.use {
                bp!!.compress(Bitmap.CompressFormat.JPEG, 80, fOut)
                fOut.flush()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // With no thumbnail from any source the user is told to pick another video and nothing is
        // uploaded.
        if (bp == null) {
            showInfoAlert(getString(R.string.please_select_proper_video))
            Utility.hideProgress()
        } else {
            isCalling = true
            // Must hold the local thumbnail path before the video upload starts, because the
            // completion handler uploads the thumbnail from this path.
            thumbPath = f.absolutePath
            val uploadModel = UploadModel()
            uploadModel.dirName = "chat"
            uploadModel.imagePath = path
            uploadModel.positionInList = 1
            uploadModel.modelName = "chat"
            uploadModel.uploadType = 2
            uploadImage(uploadModel)
        }
    }

    /**
     * Resolves the video's path, reads its duration in milliseconds and either sends it to the
     * trim screen or uploads it directly. Example: 12000 ms opens AddVideoActivity, whose result
     * arrives as REQUEST_TRIM_VIDEO; 4500 ms goes straight to uploadVideoData.
     */
    private fun loadVideo(data: Uri?) {
        mVideoLoadingUtils!!.getVideoPath(
            data
        ) { path ->
            run {
                Utility.log("video path", path)
                if (path.trim { it <= ' ' }.isNotEmpty()) {
                    val retriever = MediaMetadataRetriever()
                    val duration = try {
                        retriever.setDataSource(this, Uri.fromFile(File(path)))
                        // A missing or unreadable duration becomes 0, which takes the direct
                        // upload path.
                        retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                            ?.toLong() ?: 0L
                    } finally {
                        retriever.release()
                    }
                    if (duration >= 6000) {
                        val intent = Intent(this, AddVideoActivity::class.java)
                        intent.putExtra("EXTRA_PATH", path)
                        startActivityForResult(intent, REQUEST_TRIM_VIDEO)
                        overridePendingTransition(0, 0)
                    } else {
                        uploadVideoData(path)
                    }
                } else {
                    // An empty path shows the invalid video alert instead of uploading.
                    Utility.hideProgress()
                    showInfoAlert(getString(R.string.please_select_proper_video))
                }
            }

        }
    }

    /**
     * Shows a non-cancelable options dialog: type 1 offers take photo and library, any other type
     * hides those and shows only the video camera and gallery options. Each option starts an
     * activity for result and dismisses the dialog.
     */
    private fun pickImage(type: Int) {
        lnrAttach.visibility = View.GONE
        val dialog = Dialog(this, android.R.style.Theme_Black_NoTitleBar)
        val mInflater = LayoutInflater.from(this)
        val convertView =
            mInflater.inflate(R.layout.dialog_image_options, null, false)
        val txtTakePhoto = convertView.findViewById<TextView>(R.id.txtTakePhoto)
        val txtFromLibrary = convertView.findViewById<TextView>(R.id.txtFromLibrary)
        val txtCancel = convertView.findViewById<TextView>(R.id.txtCancel)
        val lnrVideoOptions = convertView.findViewById<LinearLayout>(R.id.lnrVideoOptions)
        val txtVideoCamera = convertView.findViewById<TextView>(R.id.txtVideoCamera)
        val txtVideoGallery = convertView.findViewById<TextView>(R.id.txtVideoGallery)
        val viewImage = convertView.findViewById<View>(R.id.viewImage)
        val viewVideo = convertView.findViewById<View>(R.id.viewVideo)
        if (type == 1) {
            lnrVideoOptions.visibility = View.GONE
        } else {
            lnrVideoOptions.visibility = View.VISIBLE

            viewImage.visibility = View.GONE
            txtTakePhoto.visibility = View.GONE
            txtFromLibrary.visibility = View.GONE
            viewVideo.visibility = View.GONE
        }
        txtTakePhoto.setOnClickListener {
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // The helper returns the output URI and keeps it, so onActivityResult can read it
            // back; the grant flags let the camera app write to that URI.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, mImageLoadingUtils!!.setUri(this))
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            startActivityForResult(intent, REQUEST_CAMERA_IMAGE)
            overridePendingTransition(0, 0)
            dialog.dismiss()
        }

        txtFromLibrary.setOnClickListener {
            // Images come from the document picker restricted to openable image types, while
            // videos use ACTION_GET_CONTENT below.
            val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            intent.type = "image/*"
            startActivityForResult(Intent.createChooser(intent, "Select Picture"), REQUEST_GALLEY_IMAGE)
            overridePendingTransition(0, 0)
            dialog.dismiss()
        }

        txtVideoCamera.setOnClickListener {
            val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, mVideoLoadingUtils!!.setUri(this))
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            startActivityForResult(intent, REQUEST_CAMERA_VIDEO)
            overridePendingTransition(0, 0)
            dialog.dismiss()
        }

        txtVideoGallery.setOnClickListener {
            val intent = Intent()
            intent.type = "video/*"
            intent.action = Intent.ACTION_GET_CONTENT
            startActivityForResult(Intent.createChooser(intent, "Select Video"), REQUEST_GALLERY_VIDEO)
            overridePendingTransition(0, 0)
            dialog.dismiss()
        }

        txtCancel.setOnClickListener { dialog.dismiss() }

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        if (dialog.window != null) {
            dialog.window!!.setBackgroundDrawable(ColorDrawable(resources.getColor(R.color.popup_bg)))
        }
        dialog.setContentView(convertView)
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * Uploads one file to the S3 bucket with public read access and, on completion, copies it into
     * app storage and either sends the message or starts the thumbnail upload. Without network it
     * only alerts and clears the busy state.
     */
    internal fun uploadImage(uploadModel: UploadModel) {
        try {
            if (!Utility.isNetworkAvailable(this)) {
                showNetworkFailAlert()
                isCalling = false
                Utility.hideProgress()
            } else {
                val folder: String
                val filePath: String
                val fileName: String
                // Type 2 is a video named Feed_Video with .mp4, 3 audio with .wav, 4 a video
                // thumbnail with .jpg, and anything else an image with .jpg; every key is the chat
                // folder, a slash and the generated name.
                if (uploadModel.uploadType == 2) {
                    folder = awsData!!.folderChat
                    filePath = uploadModel.imagePath
                    fileName = Utility.generateFileName("Feed_Video") + ".mp4"
                } else if (uploadModel.uploadType == 3) {
                    folder = awsData!!.folderChat
                    filePath = uploadModel.imagePath
                    fileName = Utility.generateFileName("Feed_Audio") + ".wav"
                } else if (uploadModel.uploadType == 4) {
                    folder = awsData!!.folderChat
                    filePath = uploadModel.imagePath
                    fileName = Utility.generateFileName("Video_Thumb") + ".jpg"
                } else {
                    folder = awsData!!.folderChat
                    filePath = uploadModel.imagePath
                    fileName = Utility.generateFileName("Feed_Image") + ".jpg"
                }
                transferUtility = AmazonUtil.getTransferUtility(this, awsData)
                val fileToUpload = File(filePath)
                imgObserver = transferUtility!!.upload(
                    awsData!!.bucketName,
                    "$folder/$fileName",
                    fileToUpload,
                    CannedAccessControlList.PublicRead
                )

                progressMap.clear()
                progressMap["" + imgObserver!!.id] = 0L

                imgObserver!!.setTransferListener(object : TransferListener {
                    override fun onStateChanged(id: Int, state: TransferState) {
                        if (TransferState.COMPLETED == state) {
                            // A thumbnail upload reads from thumbPath, which still holds the local
                            // path at this point; all other types read from attachmentPath.
                            val sourceLocation =
                                if (uploadModel.uploadType == 4) File(thumbPath) else File(attachmentPath)
                            val targetLocation: File
                            // The copy gets the uploaded file name inside the Chat Video, Chat
                            // Sound, Chat Thumb or Chat Image folder, the folders setChatAdapter
                            // searches for local copies.
                            if (uploadModel.uploadType == 2) {
                                targetLocation = File(Utility.getAppStorageFile(this@ChatDetailActivity, "/Chat Video"), fileName)
                            } else if (uploadModel.uploadType == 3) {
                                targetLocation = File(Utility.getAppStorageFile(this@ChatDetailActivity, "/Chat Sound"), fileName)
                            } else if (uploadModel.uploadType == 4) {
                                targetLocation = File(Utility.getAppStorageFile(this@ChatDetailActivity, "/Chat Thumb"), fileName)
                            } else {
                                targetLocation = File(Utility.getAppStorageFile(this@ChatDetailActivity, "/Chat Image"), fileName)
                            }
                            try {
                                FileUtils.copyFile(sourceLocation, targetLocation)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                            // Video chain: the video completes with uploadCount 1, attachmentPath
                            // becomes its uploaded name and the thumbnail upload starts; the
                            // thumbnail completes with uploadCount 2, thumbPath becomes its
                            // uploaded name and the message is sent. attachmentPath is replaced
                            // only after the copy has used it as source.
                            if (uploadModel.uploadType == 2 || uploadModel.uploadType == 4) {
                                uploadCount += 1
                                if (uploadCount == 2) {
                                    thumbPath = fileName
                                    callAddChat("")
                                } else if (uploadCount == 1) {
                                    attachmentPath = fileName
                                    val thumbModel = UploadModel()
                                    thumbModel.dirName = "chat"
                                    thumbModel.imagePath = thumbPath
                                    thumbModel.positionInList = 0
                                    thumbModel.modelName = "chat"
                                    thumbModel.uploadType = 4
                                    uploadImage(thumbModel)
                                }
                            } else {
                                // Images and audio need one upload, so the message is sent with
                                // the uploaded name right away.
                                attachmentPath = fileName
                                callAddChat("")
                            }
                        }
                    }

                    override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
                        progressMap["" + id] = bytesCurrent
                    }

                    // A failed transfer only clears the busy state and the progress dialog; no
                    // message is sent.
                    override fun onError(id: Int, ex: Exception) {
                        ex.printStackTrace()
                        isCalling = false
                        Utility.hideProgress()
                    }
                })

                // The transfer may already be finished by the time the listener is attached
                if (TransferState.COMPLETED == imgObserver!!.state) {
                    Utility.log("Completed", "Completed")

                    Utility.log("Completed", "Completed")

                    // Same copy and chaining as the listener's completed branch, for a transfer
                    // already in the completed state when checked here.
                    val sourceLocation =
                        if (uploadModel.uploadType == 4) File(thumbPath) else File(attachmentPath)
                    val targetLocation: File
                    if (uploadModel.uploadType == 2) {
                        targetLocation = File(Utility.getAppStorageFile(this, "/Chat Video"), fileName)
                    } else if (uploadModel.uploadType == 3) {
                        targetLocation = File(Utility.getAppStorageFile(this, "/Chat Sound"), fileName)
                    } else if (uploadModel.uploadType == 4) {
                        targetLocation = File(Utility.getAppStorageFile(this, "/Chat Thumb"), fileName)
                    } else {
                        targetLocation = File(Utility.getAppStorageFile(this, "/Chat Image"), fileName)
                    }
                    try {
                        FileUtils.copyFile(sourceLocation, targetLocation)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    if (uploadModel.uploadType == 2 || uploadModel.uploadType == 4) {
                        uploadCount += 1
                        if (uploadCount == 2) {
                            thumbPath = fileName
                            callAddChat("")
                        } else if (uploadCount == 1) {
                            attachmentPath = fileName
                            val uploadModel = UploadModel()
                            uploadModel.dirName = "chat"
                            uploadModel.imagePath = thumbPath
                            uploadModel.positionInList = 0
                            uploadModel.modelName = "chat"
                            uploadModel.uploadType = 4
                            uploadImage(uploadModel)
                        }
                    } else {
                        attachmentPath = fileName
                        callAddChat("")
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            isCalling = false
            Utility.hideProgress()
        }

    }

    /**
     * Sends the message to the server. Text messages send empty attachment fields; media messages
     * send the uploaded attachment name and, for video, the uploaded thumbnail name. On success
     * the server's copy is appended through setChatAdapter and the side panel preview is updated.
     */
    internal fun callAddChat(message: String) {
        try {
            if (!Utility.isNetworkAvailable(this)) {
                showNetworkFailAlert()
                Utility.hideProgress()
                isCalling = false
            } else {
                val webserviceCaller = WebServiceCaller.getClient()
                var addChatRequest: Call<AddChatRequestResponse>
                if (messageType == 0) {
                    addChatRequest = webserviceCaller.addMessage(
                        loginUserId, toUserId, conversationId, message, messageType,
                        chatType, "", ""
                    )
                } else {
                    addChatRequest = webserviceCaller.addMessage(
                        loginUserId, toUserId, conversationId, message, messageType,
                        chatType, attachmentPath, thumbPath
                    )
                }

                addChatRequest.enqueue(object : Callback<AddChatRequestResponse> {
                    override fun onResponse(
                        call: Call<AddChatRequestResponse>,
                        response: Response<AddChatRequestResponse>
                    ) {
                        if (response.isSuccessful) {
                            val addMessageRequestResponse = response.body() as AddChatRequestResponse

                            if (addMessageRequestResponse.status == 1) {
                                // Cleared so a later message cannot send the previous attachment
                                // names.
                                attachmentPath = ""
                                thumbPath = ""
                                // A one-item local list is used so setChatAdapter appends just the
                                // new message. isNewAdd marks it for removal if a timer poll
                                // brings the server's copy.
                                val listChat = ArrayList<ChatData>()
                                addMessageRequestResponse.data!!.isNewAdd = true
                                listChat.add(addMessageRequestResponse.data!!)
                                callingType = TYPE_NEW_MESSAGE_ADD
                                setChatAdapter(listChat, 0)
                                refreshSidePanelData(
                                    messageType, message,
                                    addMessageRequestResponse.data!!.created_date, toUserId
                                )
                            } else {
                                // After a failed send attachmentPath and thumbPath keep their
                                // values.
                                showErrorAlert(addMessageRequestResponse.message)
                                isCalling = false
                            }
                        } else {
                            showErrorAlert(response.message())
                            isCalling = false
                        }
                        // Runs on every response; on success setChatAdapter has already cleared
                        // the busy state.
                        Utility.hideProgress()
                    }

                    override fun onFailure(call: Call<AddChatRequestResponse>, t: Throwable) {
                        Utility.hideProgress()
                        t.printStackTrace()
                        Utility.log("on failure", "on failure")
                        isCalling = false
                    }
                })
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Utility.hideProgress()
            isCalling = false
        }

    }

    /**
     * Merges a batch of messages into listChat according to callingType, records for each media
     * message whether a local copy exists, notifies the adapter, scrolls, and moves the message id
     * cursors. An empty batch only starts the timer on a first load.
     */
    private fun setChatAdapter(data: ArrayList<ChatData>, isFromNotification: Int) {
        if (data.size > 0) {
            if (callingType == TYPE_BACKGROUND_CALL) {
                // Messages sent from this device are first appended with isNewAdd = true. A poll
                // from the timer (isFromNotification == 0) that brings the server's copy of one
                // removes the local one first. A poll triggered by the broadcast receiver
                // (isFromNotification == 1) keeps them. The loop runs backwards so removeAt never shifts an index that
                // has not been visited yet.
                for (i in listChat.indices.reversed()) {
                    if (listChat[i].isNewAdd && isFromNotification == 0 && data.any { it.chat_id == listChat[i].chat_id }) {
                        listChat.removeAt(i)
                        chatAdapter!!.notifyDataSetChanged()
                    }
                }
            }
            val newList: ArrayList<ChatData> = ArrayList()
            for (i in data.indices) {
                val chat = data[i]
                if (chat.message_type == 1) {
                    val fileName = Utility.getFileName(chat.file)
                    val file = File(Utility.getAppStorageFile(this, "/Chat Image"), "/$fileName")
                    if (file.exists()) {
                        chat.isFileExist = 1
                        chat.filePath = "file:///" + file.absolutePath
                    } else {
                        chat.isFileExist = 0
                        chat.filePath = ""
                    }
                } else if (chat.message_type == 2) {
                    val fileName = Utility.getFileName(chat.file)
                    val file = File(Utility.getAppStorageFile(this, "/Chat Video"), "/$fileName")
                    if (file.exists()) {
                        chat.isFileExist = 1
                        chat.filePath = "file:///" + file.absolutePath
                    } else {
                        chat.isFileExist = 0
                        chat.filePath = ""
                    }
                } else if (chat.message_type == 3) {
                    val fileName = Utility.getFileName(chat.file)
                    val file = File(Utility.getAppStorageFile(this, "/Chat Sound"), "/$fileName")
                    if (file.exists()) {
                        chat.isFileExist = 1
                        chat.filePath = "file:///" + file.absolutePath
                    } else {
                        chat.isFileExist = 0
                        chat.filePath = ""
                    }
                } else {
                    chat.isFileExist = 0
                    chat.filePath = ""
                }

                newList.add(chat)
            }

            // offset is the batch size and position the list size before insertion. Example: 20
            // rows and a polled batch of 3 notify an insert of 3 items starting at 20.
            val offset = data.size
            val position = listChat.size
            if (callingType == TYPE_HISTORY_CALL) {
                listChat.addAll(0, newList)
            } else {
                listChat.addAll(newList)
            }
            // The adapter is created on the first non-empty batch and holds listChat itself, so
            // later changes to the list only need a notify.
            if (chatAdapter == null) {
                chatAdapter =
                    ChatAdapter(this, listChat, loginUserId, chatType)
                recyclerChat.adapter = chatAdapter
            } else {
                if (callingType == TYPE_BACKGROUND_CALL) {
                    chatAdapter!!.notifyItemRangeInserted(position, offset)
                } else {
                    chatAdapter!!.notifyDataSetChanged()
                }
            }
            // A first load scrolls to the newest message and starts polling; appended messages
            // also scroll to the bottom. A history batch scrolls to index offset, where the
            // previously first row now sits. Example: 15 older messages put the old top row at
            // index 15.
            if (callingType == TYPE_FIRST_TIME_CALL) {
                llManager!!.scrollToPosition(listChat.size - 1)
                setTimerForBackgroundCall()
            } else if (callingType == TYPE_NEW_MESSAGE_ADD || callingType == TYPE_BACKGROUND_CALL) {
                llManager!!.scrollToPosition(listChat.size - 1)
            } else if (callingType == TYPE_HISTORY_CALL) {
                llManager!!.scrollToPositionWithOffset(offset, 1)
            }
            // Cursors for the next history and background fetches; with one row both point at it.
            if (listChat.size > 0) {
                topLastMessageId = listChat[0].chat_id
                if (listChat.size > 1) {
                    bottomLastMessageId = listChat[listChat.size - 1].chat_id
                } else {
                    bottomLastMessageId = listChat[0].chat_id
                }
            }
        } else if (callingType == TYPE_FIRST_TIME_CALL) {
            // an empty conversation polls too
            setTimerForBackgroundCall()
        }
        // Reached for empty and non-empty batches alike, ending the busy state started by the
        // request.
        isCalling = false
        Utility.hideProgress()
    }

    /**
     * Starts the polling timer, cancelling any earlier one first so switching conversations leaves
     * only one. Each tick moves to the UI thread and starts a background fetch unless a request is
     * running.
     */
    private fun setTimerForBackgroundCall() {
        timerTask?.cancel()
        timer?.cancel()
        timer = Timer()
        timerTask = object : TimerTask() {
            override fun run() {
                runOnUiThread {
                    if (!isCalling) {
                        callingType = TYPE_BACKGROUND_CALL
                        callGetChatData(0)
                    }
                }
            }
        }
        timer!!.schedule(timerTask, CHAT_CALL_TIME.toLong(), CHAT_CALL_TIME.toLong())
    }

    /**
     * Requests messages for the open chat. A history call sends topLastMessageId with isHistory 1,
     * a background call sends bottomLastMessageId with isHistory 0, and other types send 0 for
     * both. Background calls show no progress dialog. The isFromNotification value is passed
     * through to setChatAdapter.
     */
    private fun callGetChatData(isFromNotification: Int) {
        try {
            if (!Utility.isNetworkAvailable(this)) {
                showNetworkFailAlert()
            } else {
                val webserviceCaller = WebServiceCaller.getClient()
                if (callingType != TYPE_BACKGROUND_CALL) {
                    Utility.showProgress(this)
                }
                isCalling = true
                var msgId = 0
                var isHistory = 0
                if (callingType == TYPE_HISTORY_CALL) {
                    msgId = topLastMessageId
                    isHistory = 1
                } else if (callingType == TYPE_BACKGROUND_CALL) {
                    msgId = bottomLastMessageId
                    isHistory = 0
                }
                val messageListRequest = webserviceCaller.getChatList(
                    loginUserId, toUserId, conversationId, chatType, page, isHistory, msgId
                )
                messageListRequest.enqueue(object : Callback<ChatListRequestResponse> {
                    override fun onResponse(
                        call: Call<ChatListRequestResponse>,
                        response: Response<ChatListRequestResponse>
                    ) {
                        if (response.isSuccessful) {
                            val chatListResponse = response.body()
                            // On status 1 the total count is refreshed before merging, so the
                            // scroll listener's check uses the new value.
                            if (chatListResponse!!.status == 1) {
                                totalRecords = chatListResponse.total_records
                                setChatAdapter(chatListResponse.data, isFromNotification)
                            } else {
                                showErrorAlert(chatListResponse.message)
                                isCalling = false
                                Utility.hideProgress()
                            }
                        } else {
                            showErrorAlert(response.message())
                            isCalling = false
                            Utility.hideProgress()
                        }
                    }

                    override fun onFailure(call: Call<ChatListRequestResponse>, t: Throwable) {
                        Utility.hideProgress()
                        isCalling = false
                        t.printStackTrace()
                        Utility.log("on failure", "on failure")
                    }
                })
            }
        } catch (e: Exception) {
            e.printStackTrace()
            isCalling = false
            Utility.hideProgress()
        }

    }


    /**
     * Resets the global chat state, stops polling, deletes any temp_ file named after a media
     * message's file in the folder for its type, with types other than 2 and 3 using Chat Image,
     * and unregisters the receiver registered in initialization.
     */
    override fun onDestroy() {
        isRunning = false
        AppConstants.CHAT_USER_ID = 0
        AppConstants.CURRENT_CHAT_TYPE = 1
        if (timerTask != null) {
            timerTask!!.cancel()
        }
        if (timer != null) {
            timer!!.cancel()
        }
        for (i in listChat.indices) {
            if (listChat[i].message_type != 0) {
                val chat = listChat[i]
                val fileName = "/temp_" + Utility.getFileName(chat.file)
                val file: File
                if (chat.message_type == 2) {
                    file = File(Utility.getAppStorageFile(this, "/Chat Video"), fileName)
                } else if (chat.message_type == 3) {
                    file = File(Utility.getAppStorageFile(this, "/Chat Sound"), fileName)
                } else {
                    file = File(Utility.getAppStorageFile(this, "/Chat Image"), fileName)
                }
                if (file.exists()) {
                    file.delete()
                }
            }
        }
        unregisterReceiver(mHandleMessageReceiver)
        super.onDestroy()
    }

    /**
     * Deletes the selected messages on the server. The ids are joined with commas, for example 12
     * and 15 become 12,15. On success matching rows are removed from listChat walking backwards,
     * totalRecords drops once per removed row, and the side panel shows the new last message or an
     * empty preview with type 0 and time 0.
     */
    private fun callDeleteChat(listDeleteIds: ArrayList<String>) {
        try {
            if (!Utility.isNetworkAvailable(this)) {
                showNetworkFailAlert()
            } else {
                val webserviceCaller = WebServiceCaller.getClient()
                Utility.showProgress(this)
                var strChatIds = ""
                for (i in listDeleteIds.indices) {
                    strChatIds = if (strChatIds.isEmpty()) {
                        strChatIds + listDeleteIds[i]
                    } else {
                        strChatIds + "," + listDeleteIds[i]
                    }
                }
                val updateStatusRequest =
                    webserviceCaller.deleteChat(loginUserId, strChatIds)
                updateStatusRequest.enqueue(object : Callback<SuccessRequestResponse> {
                    override fun onResponse(
                        call: Call<SuccessRequestResponse>,
                        response: Response<SuccessRequestResponse>
                    ) {
                        Utility.hideProgress()
                        if (response.isSuccessful) {
                            val addViewResponse = response.body()
                            if (addViewResponse!!.status == 1) {
                                for (i in listChat.indices.reversed()) {
                                    if (listDeleteIds.contains("" + listChat[i].chat_id)) {
                                        listChat.removeAt(i)
                                        totalRecords -= 1
                                    }
                                }
                                chatAdapter!!.clearSelectedIds()
                                if (listChat.size > 0) {
                                    refreshSidePanelData(
                                        listChat[listChat.size - 1].message_type,
                                        listChat[listChat.size - 1].message,
                                        listChat[listChat.size - 1].created_date,
                                        toUserId
                                    )
                                } else {
                                    refreshSidePanelData(0, "", 0, toUserId)
                                }
                            } else {
                                showErrorAlert(addViewResponse.message)
                            }
                        } else {
                            showErrorAlert(response.message())
                            Utility.hideProgress()
                        }
                    }

                    override fun onFailure(call: Call<SuccessRequestResponse>, t: Throwable) {
                        Utility.hideProgress()
                        t.printStackTrace()
                        Utility.log("on failure", "on failure")
                    }
                })
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Utility.hideProgress()
        }

    }

    /**
     * Panel open, close and slide events need no handling in this screen.
     */
    override fun onPanelOpened(panel: View) {

    }

    override fun onPanelClosed(panel: View) {

    }

    override fun onPanelSlide(panel: View, slideOffset: Float) {

    }

    /**
     * Shows the panel handle and border, builds the Crossfader with a 280sdp full panel and a
     * 70sdp mini panel over the conversation list, and maps swipes on the handle: right to left
     * hides the menu, left to right shows it. The open chat's unread count is then set to 0.
     */
    private fun setSidePanel() {
        imgGrayBorder.visibility = View.VISIBLE
        imgHandle.visibility = View.VISIBLE
        val sidePanelWidth: Int = resources.getDimensionPixelSize(R.dimen._280sdp)
        val minimumWidth: Int = resources.getDimensionPixelSize(R.dimen._70sdp)
        crossFader = Crossfader<Any>()
            .withContent(findViewById(R.id.crossfade_content))
            .withPanelSlideListener(this)
            .withFirst(null, sidePanelWidth)
            .withSecond(null, minimumWidth)
            .withSavedInstance(savedInstanceState)
            .build(this, listConversation, chatType, loginUserId, toUserId)

        val detector = SwipeDetector(imgHandle)
        detector.setOnSwipeListener { _, swipeType ->
            if (swipeType == SwipeTypeEnum.RIGHT_TO_LEFT) {
                crossFader?.hideMenu()
            } else if (swipeType == SwipeTypeEnum.LEFT_TO_RIGHT) {
                crossFader?.showMenu()
            }
        }
        updateUnreadCount(0, toUserId)
    }

    /**
     * Switches to the tapped conversation from the full panel. A one-to-one entry is matched by
     * receiver_id and a group by conversation_id; if it differs from the open chat, the title, ids
     * and global chat id change, the list is cleared and a first-time fetch restarts polling. The
     * panel is cross-faded and selections cleared even when the same chat is tapped.
     */
    fun onConversationItemClick(position: Int, current: ConversationData) {
        val id = if (chatType == 1)
            current.receiver_id
        else
            current.conversation_id
        if (id != toUserId) {
            if (chatType == 1) {
                toUserId = current.receiver_id
                conversationId = 0
                title = current.receiver_name
            } else {
                toUserId = current.conversation_id
                conversationId = current.conversation_id
                title = current.group_info!!.group_name
            }
            txtTopTitle.text = title
            AppConstants.CHAT_USER_ID = toUserId // the chat now open, for the push service
            crossFader!!.refreshMiniAdapterData(toUserId)
            callingType = TYPE_FIRST_TIME_CALL
            listChat.clear()
            chatAdapter?.notifyDataSetChanged()
            callGetChatData(0)
            updateUnreadCount(0,toUserId)
        }
        crossFader!!.crossFade()
        chatAdapter?.clearSelectedIds()
    }

    /**
     * Same switching as onConversationItemClick for the mini panel, but without the cross-fade.
     */
    fun onMiniPanelItemClick(position: Int, current: ConversationData) {
        val id = if (chatType == 1)
            current.receiver_id
        else
            current.conversation_id
        if (id != toUserId) {
            if (chatType == 1) {
                toUserId = current.receiver_id
                conversationId = 0
                title = current.receiver_name
            } else {
                toUserId = current.conversation_id
                conversationId = current.conversation_id
                title = current.group_info!!.group_name
            }
            txtTopTitle.text = title
            AppConstants.CHAT_USER_ID = toUserId // the chat now open, for the push service
            crossFader!!.refreshMiniAdapterData(toUserId)
            callingType = TYPE_FIRST_TIME_CALL
            listChat.clear()
            chatAdapter?.notifyDataSetChanged()
            callGetChatData(0)
            updateUnreadCount(0, toUserId)
        }
        if (chatAdapter != null) {
            chatAdapter!!.clearSelectedIds()
        }
    }

    /**
     * Updates the preview of the first side panel entry whose receiver_id, or conversation_id for
     * groups, equals userId, and refreshes that row; without a match nothing changes.
     */
    private fun refreshSidePanelData(
        msgType: Int,
        message: String,
        createdDate: Long,
        userId: Int
    ) {
        if (chatType == 1) {
            for (i in listConversation.indices) {
                if (listConversation[i].receiver_id == userId) {
                    listConversation[i].message = message
                    listConversation[i].message_type = msgType
                    listConversation[i].created_date = createdDate
                    crossFader!!.refreshFullAdapterData(i)
                    break
                }
            }
        } else {
            for (i in listConversation.indices) {
                if (listConversation[i].conversation_id == userId) {
                    listConversation[i].message = message
                    listConversation[i].message_type = msgType
                    listConversation[i].created_date = createdDate
                    crossFader!!.refreshFullAdapterData(i)
                    break
                }
            }
        }
    }

    /**
     * A count of -1 adds one unread message and any other value replaces the count. Example: 3
     * with -1 becomes 4, and 0 clears it. Both panels are refreshed for the first matching entry
     * only.
     */
    private fun updateUnreadCount(count:Int,id:Int){
        if (chatType == 1) {
            for (i in listConversation.indices) {
                if (listConversation[i].receiver_id == id) {
                    if (count == -1) {
                        listConversation[i].unread_message_count = listConversation[i].unread_message_count+1
                    } else {
                        listConversation[i].unread_message_count = count
                    }
                    crossFader!!.notifyMiniAdapterData()
                    crossFader!!.refreshFullAdapterData(i)
                    break
                }
            }
        }else{
            for (i in listConversation.indices) {
                if (listConversation[i].conversation_id == id) {
                    if (count == -1) {
                        listConversation[i].unread_message_count = listConversation[i].unread_message_count+1
                    } else {
                        listConversation[i].unread_message_count = count
                    }
                    crossFader!!.notifyMiniAdapterData()
                    crossFader!!.refreshFullAdapterData(i)
                    break
                }
            }
        }
    }

    /**
     * One-to-one chats open the user's profile, groups open group detail with the given id.
     */
    fun onProfileClick(user_id: Int) {
        if (chatType == 1) {
            val intent = Intent(this, ProfileActivity::class.java)
            intent.putExtra("otherUserId", user_id)
            startActivity(intent)
            overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
        } else {
            val intent = Intent(this, GroupDetailActivity::class.java)
            intent.putExtra("groupId", user_id)
            startActivity(intent)
            overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
        }
    }

    /**
     * Fetches the conversation list for the side panel and shows the panel when it holds at least
     * one entry; without network, on failure or on a status other than 1 the panel stays hidden.
     */
    fun callConversation() {
        try {
            if (Utility.isNetworkAvailable(this)) {
                val webserviceCaller = WebServiceCaller.getClient()
                val conversationListRequest =
                    webserviceCaller.getConversation(loginUserId, loginUserId, chatType)
                conversationListRequest.enqueue(object : Callback<GetConversationRequestResponse> {
                    override fun onResponse(
                        call: Call<GetConversationRequestResponse>,
                        response: Response<GetConversationRequestResponse>
                    ) {
                        Utility.hideProgress()
                        if (response.isSuccessful) {
                            val getConversationResponse = response.body()
                            if (getConversationResponse!!.status == 1) {
                                listConversation = getConversationResponse.data
                                if (listConversation.size > 0) {
                                    setSidePanel()
                                }
                            }
                        }
                    }

                    override fun onFailure(
                        call: Call<GetConversationRequestResponse>,
                        t: Throwable
                    ) {
                        Utility.hideProgress()
                        Utility.log("on failure", "on failure ")
                    }
                })
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Utility.hideProgress()
        }
    }

    /**
     * Asks for confirmation naming the current title; Yes calls callUnblockUser for toUserId.
     */
    internal fun openBlockUnBlockDialog() {
        val builder = AlertDialog.Builder(
            this
        )
        builder.setMessage("Are you sure you want to Block $title ?")
            .setCancelable(true)
            .setPositiveButton("Yes") { dialog, id ->
                dialog.cancel()
                callUnblockUser()
            }
            .setNegativeButton("No") { dialog, id -> dialog.cancel() }

        val alert11 = builder.create()
        alert11.show()
    }

    internal fun openReportUserDialog() {
        val builder = AlertDialog.Builder(
            this
        )
        builder.setMessage("Are you sure you want to Report against $title ?")
            .setCancelable(true)
            .setPositiveButton("Yes") { dialog, id ->
                dialog.cancel()
                callReportUser()
            }
            .setNegativeButton("No") { dialog, id -> dialog.cancel() }

        val alert11 = builder.create()
        alert11.show()
    }


    /**
     * Sends blockUnblockUser for toUserId; on status 1 shows the server's message and closes the
     * chat.
     */
    fun callUnblockUser() {
        try {
            if (!Utility.isNetworkAvailable(this)) {
                showNetworkFailAlert()
            } else {
                Utility.showProgress(this)
                val webserviceCaller = WebServiceCaller.getClient()
                val updateStatusRequest =
                    webserviceCaller.blockUnblockUser(loginUserId, toUserId)
                updateStatusRequest.enqueue(object : Callback<SuccessRequestResponse> {
                    override fun onResponse(
                        call: Call<SuccessRequestResponse>,
                        response: Response<SuccessRequestResponse>
                    ) {
                        Utility.hideProgress()
                        if (response.isSuccessful) {
                            val addViewResponse = response.body()
                            if (addViewResponse!!.status == 1) {
                                showSuccessAlert(addViewResponse.message)
                                finish()
                            } else {
                                showErrorAlert(addViewResponse.message)
                            }
                        } else {
                            showErrorAlert(response.message())
                        }
                    }

                    override fun onFailure(call: Call<SuccessRequestResponse>, t: Throwable) {
                        Utility.hideProgress()
                        Utility.log("on failure", "on failure")
                    }
                })
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Utility.hideProgress()
        }

    }

    /**
     * Sends reportUser for toUserId and shows the server's message; the chat stays open either
     * way.
     */
    fun callReportUser() {
        try {
            if (!Utility.isNetworkAvailable(this)) {
                showNetworkFailAlert()
            } else {
                Utility.showProgress(this)
                val webserviceCaller = WebServiceCaller.getClient()
                val updateStatusRequest =
                    webserviceCaller.reportUser(loginUserId, toUserId)
                updateStatusRequest.enqueue(object : Callback<SuccessRequestResponse> {
                    override fun onResponse(
                        call: Call<SuccessRequestResponse>,
                        response: Response<SuccessRequestResponse>
                    ) {
                        Utility.hideProgress()
                        if (response.isSuccessful) {
                            val addViewResponse = response.body()
                            if (addViewResponse!!.status == 1) {
                                showSuccessAlert(addViewResponse.message)
                            } else {
                                showErrorAlert(addViewResponse.message)
                            }
                        } else {
                            showErrorAlert(response.message())
                        }
                    }

                    override fun onFailure(call: Call<SuccessRequestResponse>, t: Throwable) {
                        Utility.hideProgress()
                        Utility.log("on failure", "on failure")
                    }
                })
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Utility.hideProgress()
        }

    }
}
