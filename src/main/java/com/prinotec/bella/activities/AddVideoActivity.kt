/*
 * Lets the user pick a start and end second of a local video, preview that range, and trim it into
 * a new MP4 in the public Downloads folder. setLayoutView reads the source path from the intent
 * and wires the player, timeline and seek bar. When the player is prepared, the full length
 * becomes the initial range. Moving the timeline thumbs changes mStartPosition and mEndPosition,
 * and a 100 ms handler loop keeps the seek bar in step with playback. Upload hands the range in
 * milliseconds to TrimVideoUtils on a background task, and mOnTrimVideoListener returns the output
 * path as the activity result.
 */
package com.prinotec.bella.activities

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView

import com.prinotec.bella.BaseActivity
import com.prinotec.bella.R
import com.prinotec.bella.Utils.Utility
import com.prinotec.bella.customVideoViews.BackgroundExecutor
import com.prinotec.bella.customVideoViews.OnTrimVideoListener
import com.prinotec.bella.customVideoViews.TimeLineView
import com.prinotec.bella.customVideoViews.TrimVideoUtils
import com.prinotec.bella.databinding.ActivityVideoTrimBinding

import java.io.File
import java.util.Date
import java.util.Locale

class AddVideoActivity : BaseActivity(), View.OnClickListener {

    //region--------- Variables -----------

    lateinit var binding: ActivityVideoTrimBinding
    /**
     * Full length of the loaded video in whole seconds, set once the player is prepared.
     */
    private var mDuration = 0
    /**
     * Trim range bounds in whole seconds; they are multiplied by 1000 wherever the player, seek
     * bar or trimmer needs milliseconds.
     */
    var mStartPosition = 0
    var mEndPosition = 0
    /**
     * Length of the selected range in seconds; onSeekThumbs uses it to size the seek bar.
     */
    private var mTimeVideo = 0
    /**
     * Starts at 60, but onVideoPrepared overwrites it with the full duration before
     * setSeekBarPosition reads it.
     */
    private var mMaxDuration = 60
    /**
     * Runs mUpdateTimeTask repeatedly on the thread that created the activity.
     */
    private val mHandler = Handler()
    var srcFile: String? = null
    var dstFile: String? = null

    //endregion

    //region ------------- OVERRIDE METHODS ---------------

    override fun setLayoutView() {
        binding = ActivityVideoTrimBinding.inflate(layoutInflater, lnrContainer as ViewGroup, true)
        lnrContainer.setBackgroundColor(Color.TRANSPARENT)
        val bundle: Bundle? = intent.extras
        if (bundle != null) {
            srcFile = bundle.getString("EXTRA_PATH")
        }
        // The name is the app name followed directly by the epoch milliseconds with no separator,
        // so each upload gets a new file.
        dstFile = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            .toString() + "/" + getString(R.string.app_name) + Date()
            .getTime() + ".mp4"
        // Posting defers loading until the timeline view has been queued through the UI thread, so
        // setVideo runs on an attached view.
        binding.timeLineView.post {
            val uri = Uri.parse(srcFile)
            setBitmap(uri)
            binding.videoView.setVideoURI(Uri.parse(srcFile))
        }
        binding.txtVideoCancel.setOnClickListener(this)
        binding.txtVideoUpload.setOnClickListener(this)
        // Preparation is the first point at which the duration is known, so the initial range is
        // set there.
        binding.videoView.setOnPreparedListener { mp -> onVideoPrepared(mp) }
        binding.videoView.setOnCompletionListener { onVideoCompleted() }
        binding.imgPlay.setOnClickListener(this)
        binding.timeLineView.setOnRangeListener(object : TimeLineView.OnRangeListener {
            override fun onSeek(index: Int, value: Float) = onSeekThumbs(index, value)
            override fun onSeekStop() = onStopSeekThumbs()
        })
        binding.seekBarVideo.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // Seeks to the bar's progress taken as a millisecond position.
                binding.videoView.seekTo(seekBar.progress)
            }

            // Grabbing the bar rewinds playback to the range start, pauses, and shows the play
            // icon.
            override fun onStartTrackingTouch(seekBar: SeekBar) {
                if (binding.videoView != null) {
                    binding.seekBarVideo.progress = 0
                    binding.videoView.seekTo(mStartPosition * 1000)
                    binding.videoView.pause()
                    binding.imgPlay.setImageResource(R.drawable.ic_white_play)
                }
            }

            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}
        })

    }

    override fun initialization() {
        hideFooter()
        hideTopBar()
    }

    //endregion

    //region ------------- OnClick Listener -------------

    override fun onClick(v: View) {
        // Clicks are told apart by comparing the clicked view with the views looked up by id.
        if (v == findViewById<TextView>(R.id.txtVideoCancel)) {
            finish()
        }
        else if (v == findViewById<TextView>(R.id.txtVideoUpload)) {
            // A range shorter than 5 seconds is rejected; for example, start 10 and end 14 gives 4
            // and shows the alert.
            if (mEndPosition - mStartPosition < 5) {
                showInfoAlert(getString(R.string.video_length_validation))
            }
            else
            {
                val retriever = MediaMetadataRetriever()
                retriever.setDataSource(this, Uri.parse(srcFile))
                retriever.release()

                //-------- Trim Video-----------------
                val file = File(srcFile)
                mOnTrimVideoListener?.onTrimStarted()
                // Trimming runs off the UI thread, with second positions widened to Long
                // milliseconds; the outcome comes back through mOnTrimVideoListener.
                BackgroundExecutor.execute(object : BackgroundExecutor.Task("", 0L, "") {
                    override fun execute() {
                        try {
                            TrimVideoUtils.startTrim(file, dstFile!!, mStartPosition * 1000L, mEndPosition * 1000L, mOnTrimVideoListener!!)
                        } catch (e: Throwable) {
                            Utility.log(e.message)
                            // After logging, the throwable is passed to the process-wide default
                            // handler instead of being swallowed.
                            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e)
                        }
                    }
                })
            }
        } else if (v == findViewById<ImageView>(R.id.imgPlay)) {
            if (binding.videoView.isPlaying()) {
                binding.videoView.pause()
                binding.imgPlay.setImageResource(R.drawable.ic_white_play)
            } else {
                binding.videoView.start()
                binding.imgPlay.setImageResource(R.drawable.ic_white_pause)
                // The polling loop is started only when the bar is at 0, that is, on a fresh play
                // from the range start.
                if (binding.seekBarVideo.progress == 0) {
                    binding.txtVideoLength.text = "00:00"
                    updateProgressBar()
                }
            }
        }
    }
    //endregion


    //region -------------- BITMAP FUNCTION --------------

    /**
     * Loads the given video into the timeline view.
     */
    private fun setBitmap(mVideoUri: Uri) {
        binding.timeLineView.setVideo(mVideoUri)
    }

    //endregion

    //region -------------- MEDIA PLAYER FUNCTIONS  --------------

    private fun onVideoPrepared(mp: MediaPlayer) {
        // Milliseconds are truncated to whole seconds; for example, 125400 becomes 125.
        mDuration = binding.videoView.duration / 1000
        mMaxDuration = binding.videoView.duration / 1000
        setSeekBarPosition()
    }

    /**
     * setting progress bar values
     */
    override fun updateProgressBar() {
        mHandler.postDelayed(mUpdateTimeTask, 100)
    }

    override fun onDestroy() {
        mHandler.removeCallbacks(mUpdateTimeTask)
        super.onDestroy()
    }

    /**
     * Polls every 100 ms while playing, showing progress relative to the range start. The loop
     * stops once the bar reaches its max.
     */
    private val mUpdateTimeTask: Runnable = object : Runnable {
        override fun run() {
            if (binding.seekBarVideo.progress >= binding.seekBarVideo.max) {
                // At the end of the range, the loop shows the final time, then rewinds to the
                // start, pauses and resets the bar without rescheduling itself.
                binding.seekBarVideo.progress = binding.videoView.currentPosition - mStartPosition * 1000
                binding.txtVideoLength.text = "" + milliSecondsToTimer(binding.seekBarVideo.progress.toLong())
                binding.videoView.seekTo(mStartPosition * 1000)
                binding.videoView.pause()
                binding.seekBarVideo.progress = 0
                binding.txtVideoLength.text = "00:00"
                binding.imgPlay.setImageResource(R.drawable.ic_white_play)
            } else {
                // Subtracting the start converts the player's absolute position into an offset
                // within the range; for example, position 32500 with start 30 gives 2500.
                binding.seekBarVideo.progress = binding.videoView.currentPosition - mStartPosition * 1000
                binding.txtVideoLength.text = "" + milliSecondsToTimer(binding.seekBarVideo.progress.toLong())
                mHandler.postDelayed(this, 100)
            }
        }
    }

    private fun setSeekBarPosition() {
        // Because onVideoPrepared makes both values equal, this branch sets the range to the whole
        // video.
        if (mDuration >= mMaxDuration) {
            mStartPosition = 0
            mEndPosition = mMaxDuration
        } else {
            mStartPosition = 0
            mEndPosition = mDuration
        }
        mTimeVideo = mDuration
        binding.seekBarVideo.max = mMaxDuration * 1000
        binding.videoView.seekTo(mStartPosition * 1000)
        // The zero padding does not change the value, because toInt parses it back; only the
        // minute and second split matters.
        var secondsStr = "" + mStartPosition
        if (mStartPosition < 10) {
            secondsStr = "0$mStartPosition"
        }
        val minutesFir = secondsStr.toInt() / 60
        val secondsFir = secondsStr.toInt() % 60
        secondsStr = "" + mEndPosition
        if (mEndPosition < 10) {
            secondsStr = "0$mEndPosition"
        }
        val minutesSec = secondsStr.toInt() / 60
        val secondsSec = secondsStr.toInt() % 60
        // For example, a 75-second video shows "00:00 - 01:15".
        binding.txtVideoTrimSeconds.text = String.format(
            Locale.US, "%02d:%02d - %02d:%02d",
            minutesFir, secondsFir, minutesSec, secondsSec
        )
    }

    /**
     * Stops polling and returns to the range start, so the next play starts the loop again from
     * progress 0.
     */
    private fun onVideoCompleted() {
        mHandler.removeCallbacks(mUpdateTimeTask)
        binding.seekBarVideo.progress = 0
        binding.videoView.seekTo(mStartPosition * 1000)
        binding.videoView.pause()
        binding.imgPlay.setImageResource(R.drawable.ic_white_play)
    }

    /**
     * when start thumb is selected set the player seek to start position
     * when end thumb is selected set the player seek to end position
     */
    private fun onSeekThumbs(index: Int, value: Float) {
        when (index) {
            0 -> {
                // The thumb value is treated as a percentage of the duration and truncated; for
                // example, 120 s at 25.0 gives 30.
                mStartPosition = (mDuration * value / 100L).toInt()
                binding.videoView.seekTo(mStartPosition * 1000)
            }
            1 -> {
                mEndPosition = (mDuration * value / 100L).toInt()
            }
        }
        // Any move resizes the seek bar to the new range and rewinds to its start; for example,
        // range 30..90 gives a max of 60000.
        mTimeVideo = mEndPosition - mStartPosition
        binding.seekBarVideo.max = mTimeVideo * 1000
        binding.seekBarVideo.progress = 0
        binding.videoView.seekTo(mStartPosition * 1000)
        var secondsStr = "" + mStartPosition
        if (mStartPosition < 10) {
            secondsStr = "0$mStartPosition"
        }
        val minutesFir = secondsStr.toInt() / 60
        val secondsFir = secondsStr.toInt() % 60
        secondsStr = "" + mEndPosition
        if (mEndPosition < 10) {
            secondsStr = "0$mEndPosition"
        }
        val minutesSec = secondsStr.toInt() / 60
        val secondsSec = secondsStr.toInt() % 60
        binding.txtVideoTrimSeconds.text = String.format(
            Locale.US, "%02d:%02d - %02d:%02d",
            minutesFir, secondsFir, minutesSec, secondsSec
        )
    }

    private fun onStopSeekThumbs() {
    }

    //endregion

    // region ----------- Trimmer Video Result  ---------------
    var mOnTrimVideoListener: OnTrimVideoListener? = object : OnTrimVideoListener {

        override fun onTrimStarted() {

        }

        override fun getResult(uri: Uri) {
            // Returns the trimmed file's path under "INTENT_VIDEO_FILE" with RESULT_OK and closes
            // the screen.
            Utility.hideProgress()
            val extraPassed = Bundle()
            extraPassed.putString("INTENT_VIDEO_FILE", uri.path)
            val intent = Intent()
            intent.putExtras(extraPassed)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        override fun cancelAction() {
            Utility.hideProgress()
        }

        override fun onError(message: String) {
            Utility.hideProgress()
            // The alert is posted to the UI thread, so this callback may be invoked from the
            // background trim task.
            runOnUiThread { showInfoAlert(message) }
        }
    }

    //endregion

    /**
     * Method for converting MilliSeconds to Timer Format
     * Function takes milliseconds and convert it into [h:]mm:ss format
     */
    fun milliSecondsToTimer(milliseconds: Long): String {
        var finalTimerString = ""
        var secondsString = ""
        // Worked case: 3725000 ms gives 1 hour, 2 minutes and 5 seconds, so "1:02:05"; 65000 ms
        // gives "01:05" with no hour part.
        val hours = (milliseconds / (1000 * 60 * 60)).toInt()
        val minutes = (milliseconds % (1000 * 60 * 60)).toInt() / (1000 * 60)
        val seconds = (milliseconds % (1000 * 60 * 60) % (1000 * 60) / 1000).toInt()

        // Add hours if there
        if (hours > 0) {
            finalTimerString = "$hours:"
        }


        // Prepending 0 to seconds if it is one digit
        if (seconds < 10) {
            secondsString = "0$seconds"
        } else {
            secondsString = "" + seconds
        }
        finalTimerString = "$finalTimerString" + (if (minutes < 10) "0$minutes" else "" + minutes) + ":" + secondsString

        // return timer string
        return finalTimerString
    }
}
