/*
 * Holds one SoundFile at a time, loaded from a path, content URI or URL on a worker thread, or
 * built from a microphone recording; showSound swaps it in and selects the whole sound. startMs
 * and endMs are the shared selection that the markers, waveform taps, crop, playback and Done all
 * read, and setSelection is the one place that changes them and refreshes the labels and markers.
 * Recording and playback each drive a timer posted on handler; the recording thread runs until
 * isRecording turns false and then hands its samples back on the UI thread.
 */
package com.prinotec.bella.activities

import android.app.Activity
import android.content.Intent
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import com.prinotec.bella.BaseActivity
import com.prinotec.bella.R
import com.prinotec.bella.Utils.Utility
import com.prinotec.bella.customAudioViews.MarkerView
import com.prinotec.bella.customAudioViews.SoundFile
import com.prinotec.bella.customAudioViews.WaveformView
import com.prinotec.bella.databinding.ActivityAudioTrimBinding
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.URL
import java.util.Arrays

/**
 * Records a pet sound (or takes one picked from storage, or the existing one under "SOUND_PATH"),
 * shows its waveform and keeps the stretch between the two markers. Done writes that stretch as a
 * WAV file "SOUND_FILE_NAME" in the app folder "FOLDER_NAME" and returns its path under
 * "INTENT_AUDIO_FILE"; with no sound at all it returns "" (the pet has no sound).
 */
class AddAudioActivity : BaseActivity(), MarkerView.MarkerListener, WaveformView.WaveformListener {

    lateinit var binding: ActivityAudioTrimBinding

    private val handler = Handler(Looper.getMainLooper())
    private var soundFile: SoundFile? = null
    /**
     * Both are milliseconds into soundFile, and markerMoved and waveformTouch clamp them so
     * startMs never passes endMs.
     */
    private var startMs = 0
    private var endMs = 0
    private var recorder: AudioRecord? = null
    /**
     * Read by the recording thread's loop while the UI thread clears it, so the change must be
     * visible across threads.
     */
    @Volatile
    private var isRecording = false
    private var recordStart = 0L
    /**
     * Set when Done is pressed mid-recording, so Done runs again once the recorded sound is shown.
     */
    private var doneAfterRecording = false
    private var player: MediaPlayer? = null
    /**
     * A WAV of the whole current sound, reused for each play; showSound clears it so a new sound
     * is written afresh.
     */
    private var playFile: File? = null

    override fun setLayoutView() {
        binding = ActivityAudioTrimBinding.inflate(layoutInflater, lnrContainer, true)
    }

    override fun initialization() {
        hideTopBar()
        hideFooter()
        binding.txtAudioRecord.setOnClickListener(this)
        binding.txtAudioRecordUpdate.setOnClickListener(this)
        binding.txtAudioUpload.setOnClickListener(this)
        binding.txtAudioPlay.setOnClickListener(this)
        binding.txtAudioReset.setOnClickListener(this)
        binding.txtAudioCrop.setOnClickListener(this)
        binding.txtAudioDone.setOnClickListener(this)
        binding.txtAudioCancel.setOnClickListener(this)
        binding.markerStart.setListener(this)
        binding.markerEnd.setListener(this)
        binding.audioWaveform.setListener(this)
        // The markers sit over the waveform once it has its size
        binding.audioWaveform.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> placeMarkers() }

        // An existing sound opens straight into the editor instead of the recording panel.
        val soundPath = intent.getStringExtra("SOUND_PATH")
        if (!TextUtils.isEmpty(soundPath)) loadSound(soundPath!!)
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Both record buttons toggle, and their labels switch between stop and record in
            // startRecording and stopRecording.
            R.id.txtAudioRecord, R.id.txtAudioRecordUpdate -> if (isRecording) stopRecording() else startRecording()
            R.id.txtAudioUpload -> {
                stopPlaying()
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.type = "audio/*"
                startActivityForResult(Intent.createChooser(intent, "Select Sound"), REQUEST_PICK_AUDIO)
            }
            R.id.txtAudioPlay -> if (player != null) stopPlaying() else startPlaying()
            R.id.txtAudioReset -> soundFile?.let { setSelection(0, it.durationMs) }
            R.id.txtAudioCrop -> cropSelection()
            R.id.txtAudioDone -> done()
            R.id.txtAudioCancel -> {
                setResult(Activity.RESULT_CANCELED)
                finish()
            }
            else -> super.onClick(v)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_PICK_AUDIO && resultCode == Activity.RESULT_OK && data?.data != null) {
            loadSound(data.data.toString())
        }
    }

    /** A file path, a content URI or a URL (the sound already on the server), read off the main thread. */
    private fun loadSound(path: String) {
        Utility.showProgress(this)
        Thread {
            try {
                // Absolute paths are read in place; anything else is first copied to the cache
                // file "sound_source", which each load overwrites, so SoundFile.create always gets
                // a file path. A null stream throws at input!! and ends in the error alert.
                val file = if (path.startsWith("/")) File(path) else {
                    val copy = File(cacheDir, "sound_source")
                    val input: InputStream? = if (path.startsWith("http")) URL(path).openStream()
                    else contentResolver.openInputStream(Uri.parse(path))
                    input!!.use { inp -> FileOutputStream(copy).use { inp.copyTo(it) } }
                    copy
                }
                val sound = SoundFile.create(file.path)
                runOnUiThread {
                    Utility.hideProgress()
                    showSound(sound)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                runOnUiThread {
                    Utility.hideProgress()
                    showErrorAlert(getString(R.string.message_something_wrong))
                }
            }
        }.start()
    }

    private fun showSound(sound: SoundFile) {
        stopPlaying()
        soundFile = sound
        playFile = null
        binding.llAudioCapture.visibility = View.GONE
        binding.rlAudioEdit.visibility = View.VISIBLE
        binding.audioWaveform.setSoundFile(sound)
        setSelection(0, sound.durationMs)
    }

    /**
     * Refreshes the waveform, the start, end and length labels, and the markers. For example, 1500
     * to 4000 shows "00:01", "00:04" and "00:02".
     */
    private fun setSelection(start: Int, end: Int) {
        startMs = start
        endMs = end
        binding.audioWaveform.setSelection(startMs, endMs)
        binding.txtStartPosition.text = Utility.milliSecondsToTimer(startMs.toLong())
        binding.txtEndPosition.text = Utility.milliSecondsToTimer(endMs.toLong())
        binding.txtAudioRecordTimeUpdate.text = Utility.milliSecondsToTimer((endMs - startMs).toLong())
        placeMarkers()
    }

    private fun placeMarkers() {
        val waveform = binding.audioWaveform
        // The markers are placed relative to the waveform's left edge, so its left is added to the
        // pixel offset of each time.
        binding.markerStart.setCenterX((waveform.left + waveform.millisecsToPixels(startMs)).toFloat())
        binding.markerEnd.setCenterX((waveform.left + waveform.millisecsToPixels(endMs)).toFloat())
    }

    override fun markerMoved(marker: MarkerView, centerX: Float) {
        // Converts back from pixels to ms and clamps: with endMs 6000, dragging the start marker
        // to 9000 gives a selection of 6000 to 6000.
        val millis = binding.audioWaveform.pixelsToMillisecs(centerX - binding.audioWaveform.left)
        if (marker === binding.markerStart) setSelection(Math.min(millis, endMs), endMs)
        else setSelection(startMs, Math.max(millis, startMs))
    }

    /** A tap on the waveform moves the nearer marker there. */
    override fun waveformTouch(millis: Int) {
        // A tie moves the start marker. With 1000 and 5000 selected, a tap at 3000 sets the start
        // to 3000.
        if (Math.abs(millis - startMs) <= Math.abs(millis - endMs)) setSelection(Math.min(millis, endMs), endMs)
        else setSelection(startMs, Math.max(millis, startMs))
    }

    private fun cropSelection() {
        val sound = soundFile ?: return
        try {
            // The crop goes to a new cache file and is loaded as the current sound, so the
            // selection resets to the whole cropped sound.
            val cut = File(cacheDir, "sound_crop_" + System.currentTimeMillis() + ".wav")
            sound.writeWav(cut, startMs, endMs)
            showSound(SoundFile.create(cut.path))
        } catch (e: Exception) {
            e.printStackTrace()
            showErrorAlert(getString(R.string.message_something_wrong))
        }
    }

    private fun done() {
        // Recording stops here, but the sound only exists once the recording thread posts it, so
        // Done cannot write anything yet.
        if (isRecording) {
            // The recorded sound is built on the recording thread; Done carries on once it arrives
            doneAfterRecording = true
            stopRecording()
            return
        }
        stopPlaying()
        val sound = soundFile
        var path = ""
        if (sound != null) {
            try {
                // Without extras, the file goes to the folder "/SOUND" with a time-stamped name.
                val file = File(Utility.getAppStorageFile(this, intent.getStringExtra("FOLDER_NAME") ?: "/SOUND"),
                        intent.getStringExtra("SOUND_FILE_NAME") ?: "Sound_" + System.currentTimeMillis() + ".wav")
                sound.writeWav(file, startMs, endMs)
                path = file.absolutePath
            } catch (e: Exception) {
                e.printStackTrace()
                showErrorAlert(getString(R.string.message_something_wrong))
                // On a write failure the screen stays open with no result set.
                return
            }
        }
        val intent = Intent()
        intent.putExtra("INTENT_AUDIO_FILE", path)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    // ---- recording: 16-bit mono PCM from the microphone, kept in memory until stopped ----

    private fun startRecording() {
        stopPlaying()
        // The buffer passed to AudioRecord is at least 4096 bytes, even when the reported minimum
        // is smaller.
        val minBuffer = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT)
        val audioRecord = try {
            AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, Math.max(minBuffer, 4096))
        } catch (e: Exception) {
            showErrorAlert(getString(R.string.message_something_wrong))
            return
        }
        // An AudioRecord that did not initialize is released and never started.
        if (audioRecord.state != AudioRecord.STATE_INITIALIZED) {
            audioRecord.release()
            showErrorAlert(getString(R.string.message_something_wrong))
            return
        }
        recorder = audioRecord
        audioRecord.startRecording()
        isRecording = true
        recordStart = System.currentTimeMillis()
        binding.txtAudioRecord.text = getString(R.string.stop)
        binding.txtAudioRecordUpdate.text = getString(R.string.stop)
        binding.llAudioCapture.visibility = View.VISIBLE
        binding.rlAudioEdit.visibility = View.GONE
        Thread {
            // Starts with room for 10 s at 44100 Hz (441000 samples) and doubles whenever a read
            // would overflow, so after 10 s it grows to 882000.
            var samples = ShortArray(SAMPLE_RATE * 10)
            var count = 0
            val buffer = ShortArray(2048)
            while (isRecording) {
                val read = audioRecord.read(buffer, 0, buffer.size)
                if (read > 0) {
                    if (count + read > samples.size) samples = Arrays.copyOf(samples, samples.size * 2)
                    System.arraycopy(buffer, 0, samples, count, read)
                    count += read
                }
            }
            // The thread stops and releases the recorder itself after the loop, so stopRecording
            // only has to clear the flag.
            audioRecord.stop()
            audioRecord.release()
            // Trimmed to the samples actually read, as mono at SAMPLE_RATE.
            val sound = SoundFile(Arrays.copyOf(samples, count), SAMPLE_RATE, 1)
            runOnUiThread {
                // A sound arriving after the screen has begun finishing is dropped.
                if (!isFinishing) {
                    showSound(sound)
                    if (doneAfterRecording) {
                        doneAfterRecording = false
                        done()
                    }
                }
            }
        }.start()
        handler.post(recordTimer)
    }

    private val recordTimer = object : Runnable {
        override fun run() {
            // Stops re-posting once recording ends; otherwise it refreshes the elapsed time every
            // 500 ms.
            if (!isRecording) return
            binding.txtAudioRecordTime.text = Utility.milliSecondsToTimer(System.currentTimeMillis() - recordStart)
            handler.postDelayed(this, 500)
        }
    }

    private fun stopRecording() {
        isRecording = false
        recorder = null
        binding.txtAudioRecord.text = getString(R.string.record)
        binding.txtAudioRecordUpdate.text = getString(R.string.record_again)
    }

    // ---- playback of the selection ----

    private fun startPlaying() {
        val sound = soundFile ?: return
        try {
            // The whole sound is written so seekTo(startMs) lands in the right place; playTimer
            // enforces the selection's end.
            val file = playFile ?: File(cacheDir, "sound_play.wav").also {
                sound.writeWav(it, 0, sound.durationMs)
                playFile = it
            }
            val mediaPlayer = MediaPlayer()
            mediaPlayer.setDataSource(file.path)
            mediaPlayer.prepare()
            mediaPlayer.seekTo(startMs)
            mediaPlayer.setOnCompletionListener { stopPlaying() }
            mediaPlayer.start()
            player = mediaPlayer
            binding.txtAudioPlay.text = getString(R.string.pause)
            handler.post(playTimer)
        } catch (e: Exception) {
            e.printStackTrace()
            stopPlaying()
        }
    }

    private val playTimer = object : Runnable {
        override fun run() {
            val mediaPlayer = player ?: return
            val position = mediaPlayer.currentPosition
            // Polled every 50 ms, so playback stops within about one poll of endMs and the
            // waveform's playback mark follows it.
            if (position >= endMs) {
                stopPlaying()
                return
            }
            binding.audioWaveform.setPlayback(position)
            handler.postDelayed(this, 50)
        }
    }

    private fun stopPlaying() {
        handler.removeCallbacks(playTimer)
        player?.release()
        player = null
        binding.audioWaveform.setPlayback(-1)
        binding.txtAudioPlay.text = getString(R.string.play)
    }

    override fun onPause() {
        // Playback is released whenever the screen leaves the foreground; recording goes on.
        stopPlaying()
        super.onPause()
    }

    override fun onDestroy() {
        // Clearing the flag ends the recording thread's loop, which then stops and releases the
        // recorder.
        isRecording = false
        handler.removeCallbacks(recordTimer)
        super.onDestroy()
    }

    companion object {
        private const val SAMPLE_RATE = 44100
        private const val REQUEST_PICK_AUDIO = 1
    }
}
