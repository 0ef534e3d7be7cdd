/*
 * Plays the video whose URL arrives in the "videoUrl" intent extra, using the embedded YouTube
 * view when Utility.isYoutubeUrl accepts the URL and an ExoPlayer view for anything else.
 * initialization calls setUpData, which shows one of the two layouts and wires its controls. The
 * ExoPlayer instance itself is created in onResume and released in onPause and onStop, so it is
 * rebuilt after every pause. currentPosition, isExoMuted and currentExoPlayerVolume outlive each
 * instance and carry the position and mute state over to the next one.
 */
package com.prinotec.bella.activities

import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.Color
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import com.danikula.videocache.HttpProxyCacheServer
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelection
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.upstream.BandwidthMeter
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.menu.MenuItem
import com.prinotec.bella.BaseActivity
import com.prinotec.bella.BellaApp
import com.prinotec.bella.R
import com.prinotec.bella.Utils.LocationProvider
import com.prinotec.bella.Utils.Utility
import com.prinotec.bella.databinding.ActivityFullscreenVideoPlayerBinding

class FullScreenVideoPlayerActivity : BaseActivity() {
    lateinit var binding: ActivityFullscreenVideoPlayerBinding
    /**
     * Reassigned by each initializePlayer call, so it only refers to a live player between
     * onResume and the next releasePlayer.
     */
    private lateinit var simpleExoPlayer: SimpleExoPlayer
    private lateinit var mediaDataSourceFactory: DataSource.Factory
    /**
     * Saved by releasePlayer and applied by the next initializePlayer. 0 means no seek, so
     * playback starts at the beginning.
     */
    private var currentPosition: Long = 0
    private var isDetailScreen: Boolean = false

    /**
     * May be null when the extra is absent; onResume and releasePlayer skip all ExoPlayer work for
     * a null or empty value.
     */
    private var storyVideoUrl: String? = null
    private var imgRotate: ImageView? = null

    /**
     * Volume captured at the moment of muting, written back when sound is restored.
     */
    private var currentExoPlayerVolume: Float = 0F
    /**
     * Kept across releasePlayer so that initializePlayer can mute a freshly built player again.
     */
    private var isExoMuted: Boolean = false


    override fun setLayoutView() {
        // Inflates into the BaseActivity container and attaches it there, so the player layout
        // sits under the shared top bar.
        binding = ActivityFullscreenVideoPlayerBinding.inflate(layoutInflater, lnrContainer, true)
    }

    override fun initialization() {

        storyVideoUrl = intent.getStringExtra("videoUrl")
        txtTopTitle.setText("Story Player")
        imgTopCamera.visibility = View.VISIBLE
        imgTopCamera.setImageResource(R.drawable.svg_gray_back)
        hideFooter()
        setUpData()
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.imgTopCamera -> {
                finish()
                overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out)

            }

            else -> {
                super.onClick(v)
            }
        }
    }

    private fun setUpData() {

        // A null URL becomes the string "null" through toString() here, so it takes the ExoPlayer
        // branch.
        if (Utility.isYoutubeUrl(storyVideoUrl.toString())) {
                binding.rlYoutube.visibility = View.VISIBLE

                binding.youtubeView.addYouTubePlayerListener(object :
                    AbstractYouTubePlayerListener() {
                    override fun onReady(youTubePlayer: YouTubePlayer) {

                        val videoId = Utility.getYouTubeId(storyVideoUrl.toString())
                        // cueVideo loads the video at 0 seconds without starting it; the !! throws
                        // if no id can be extracted from the URL.
                        youTubePlayer.cueVideo(videoId!!, 0f)

                    }
                })
                // Adds the "Copy link" item to the YouTube player's menu.
                initPlayerMenu()


                binding.youtubeView.addFullScreenListener(object : YouTubePlayerFullScreenListener {
                    override fun onYouTubePlayerEnterFullScreen() {
                    }

                    override fun onYouTubePlayerExitFullScreen() {
                    }
                })

                // Keeps the YouTube UI from showing the video's title.
                binding.youtubeView.playerUiController.showVideoTitle(false)
            } else {
                binding.exoLayout.visibility = View.VISIBLE
                // Restore sound video
                binding.exoLayout.findViewById<AppCompatImageView>(R.id.imgVideoVolumeMute)!!
                    .setOnClickListener {
                        exoPlayerVolume(true)

                    }
                // Mute sound video
                binding.exoLayout.findViewById<AppCompatImageView>(R.id.imgVideoVolumeUnMute)!!
                    .setOnClickListener {
                        exoPlayerVolume(false)
                    }
                // onResume builds the player, and again after each pause, because releasePlayer
                // releases it.
            }
    }

    /**
     * Builds a new player for the stored URL. The URL is routed through the app's local caching
     * proxy and read as progressive media via ExtractorMediaSource, with bandwidth-driven adaptive
     * track selection. The player starts as soon as it is ready and resumes from any position
     * saved by releasePlayer.
     */
    private fun initializePlayer() {
        val proxy: HttpProxyCacheServer? = BellaApp.getProxy(this@FullScreenVideoPlayerActivity)
        val bandwidthMeter: BandwidthMeter = DefaultBandwidthMeter()
        val userAgent: String = Util.getUserAgent(this@FullScreenVideoPlayerActivity, getString(R.string.app_name))
        mediaDataSourceFactory = DefaultDataSourceFactory(this@FullScreenVideoPlayerActivity, userAgent)
        val trackSelectionFactory: TrackSelection.Factory = AdaptiveTrackSelection.Factory(bandwidthMeter)
        simpleExoPlayer = ExoPlayerFactory.newSimpleInstance(
            this@FullScreenVideoPlayerActivity,
            DefaultTrackSelector(trackSelectionFactory)
        )
        // A new instance starts at the default volume, so the saved mute has to be applied again
        // here.
        if (isExoMuted) {
            simpleExoPlayer.volume = 0f
        }

        // The !! throws if BellaApp.getProxy returns null. Otherwise the player fetches from the
        // returned local URL instead of the remote one.
        val proxyUrl = proxy!!.getProxyUrl(storyVideoUrl)
        val defaultDataSourceFactory = ExtractorMediaSource.Factory(
            mediaDataSourceFactory
        ).setExtractorsFactory(DefaultExtractorsFactory()).createMediaSource(
            Uri.parse(proxyUrl)
        )
        // resetPosition and resetState are both false, so the explicit seek below is not undone by
        // prepare.
        simpleExoPlayer.prepare(defaultDataSourceFactory, false, false)
        simpleExoPlayer.playWhenReady = true
        binding.playerView.setShutterBackgroundColor(Color.TRANSPARENT)
        binding.playerView.player = simpleExoPlayer
        // A zero position means nothing was saved, so the player simply starts from the beginning.
        if (currentPosition != 0L) {
            binding.playerView!!.player!!.seekTo(currentPosition)
        }
        binding.playerView.requestFocus()
        simpleExoPlayer.addListener(object : Player.EventListener {
            override fun onTracksChanged(
                trackGroups: TrackGroupArray,
                trackSelections: TrackSelectionArray
            ) {
                Log.d(LocationProvider.TAG, "onTracksChanged: ")
            }

            // Hides the spinner and shows a toast; the player is not rebuilt, so playback stays
            // stopped until the next onResume.
            override fun onPlayerError(error: ExoPlaybackException) {
                Log.d(LocationProvider.TAG, "onPlayerError: ")
                binding.progressCircle.visibility = View.INVISIBLE
                Toast.makeText(this@FullScreenVideoPlayerActivity, "Unable to play this video", Toast.LENGTH_SHORT).show()
            }

            override fun onLoadingChanged(isLoading: Boolean) {
            }

            override fun onPositionDiscontinuity(reason: Int) {
            }

            override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
                Log.d(LocationProvider.TAG, "onPlaybackParametersChanged: ")

            }

            override fun onSeekProcessed() {
            }

            override fun onTimelineChanged(
                timeline: Timeline,
                manifest: Any?,
                reason: Int
            ) {
            }

            override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
            }

            override fun onPlayerStateChanged(
                playWhenReady: Boolean,
                playbackState: Int
            ) {
                // Only buffering and ready change the UI (show or hide the spinner); idle and
                // ended just log.
                when (playbackState) {
                    Player.STATE_IDLE -> {
                        Log.d(LocationProvider.TAG, "onPlayerStateChanged - STATE_IDLE")

                    }
                    Player.STATE_ENDED -> {
                        Log.d(LocationProvider.TAG, "onPlayerStateChanged - STATE_ENDED")


                    }
                    Player.STATE_BUFFERING -> {
                        binding.progressCircle.visibility = View.VISIBLE
                        Log.d(LocationProvider.TAG, "onPlayerStateChanged - STATE_BUFFERING")

                    }

                    Player.STATE_READY -> {
                        binding.progressCircle.visibility = View.INVISIBLE
                        Log.d(LocationProvider.TAG, "onPlayerStateChanged - STATE_READY")

                    }

                }

            }

            override fun onRepeatModeChanged(repeatMode: Int) {
                Log.d(LocationProvider.TAG, "onRepeatModeChanged: ")

            }
        })

        binding.playerView.controllerAutoShow = true
        // The !! throws if the player layout has no view with this id.
        binding.playerView.findViewById<FrameLayout>(R.id.exo_fullscreen_button)!!.visibility = View.INVISIBLE
    }

    /**
     * Uses the same guard as releasePlayer, so the player is only created in the case where it
     * will also be released.
     */
    override fun onResume() {
        super.onResume()
        if (!TextUtils.isEmpty(storyVideoUrl)) {
            if (!Utility.isYoutubeUrl(storyVideoUrl)) {
                initializePlayer()
            }
        }
    }

    /**
     * Releasing here as well as in onStop frees the decoder whenever the screen loses focus.
     */
    override fun onPause() {
        super.onPause()
        releasePlayer()
    }

    override fun onStop() {
        super.onStop()
        releasePlayer()
    }

    /**
     * Saves the position before releasing. For example, pausing at 42000 ms stores 42000, and the
     * next initializePlayer seeks there instead of restarting.
     */
    fun releasePlayer() {
        if (!TextUtils.isEmpty(storyVideoUrl)) {
            if (!Utility.isYoutubeUrl(storyVideoUrl)) {
                currentPosition = simpleExoPlayer.currentPosition
                simpleExoPlayer.release()
            }
        }
    }

    /**
     * true restores the saved volume and shows the unmute icon. false saves the current volume,
     * sets it to 0 and shows the mute icon. For example, volume 1.0 → mute → saved 1.0, playing at
     * 0 → unmute → 1.0. The visible icon is always the one whose click reverses the current state.
     */
    fun exoPlayerVolume(soundOn: Boolean) {
        if (soundOn) {
            isExoMuted = false
            // The ?. has no effect on this non-null lateinit property; an uninitialised player
            // still throws when it is read.
            simpleExoPlayer?.volume = currentExoPlayerVolume
            binding.exoLayout.findViewById<AppCompatImageView>(R.id.imgVideoVolumeMute)!!.visibility = View.GONE
            binding.exoLayout.findViewById<AppCompatImageView>(R.id.imgVideoVolumeUnMute)!!.visibility = View.VISIBLE
        } else {
            currentExoPlayerVolume = simpleExoPlayer.volume
            simpleExoPlayer?.volume = 0f
            isExoMuted = true
            binding.exoLayout.findViewById<AppCompatImageView>(R.id.imgVideoVolumeMute)!!.visibility = View.VISIBLE
            binding.exoLayout.findViewById<AppCompatImageView>(R.id.imgVideoVolumeUnMute)!!.visibility = View.GONE
        }
    }

    private fun initPlayerMenu() {
        // If the menu is null, no item is added; the button is still shown.
        binding.youtubeView.playerUiController.showMenuButton(true).menu
                ?.addItem(
                    // here you can use the drawable provided by the library, or use one of your own
                    MenuItem("Copy link", R.drawable.svg_copy_link) {
                        val clipboard = ContextCompat.getSystemService(
                            this,
                            ClipboardManager::class.java
                        )
                        // Copies the full story URL, not the extracted video id.
                        val clip =
                            ClipData.newPlainText(
                                "Copied Link",
                                storyVideoUrl
                            )
                        clipboard?.setPrimaryClip(clip)

                        // Closes the menu once the link has been copied.
                        binding.youtubeView.playerUiController.menu?.dismiss()
                    }
                )
    }

    /**
     * Uses the same reverse slide animation as the top-bar back icon in onClick.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
        this@FullScreenVideoPlayerActivity.overridePendingTransition(
            R.anim.slide_left_in,
            R.anim.slide_right_out
        )
    }


}
