/*
 * Shows one story's media in a page: a still image through Glide when there is no video URL, a
 * YouTube link in the embedded YouTube player, or any other video URL streamed by an ExoPlayer
 * that reads from the URL the app proxy returns. onCreate reads the four arguments written by
 * newInstance, and onCreateView binds the image model and calls setUpData, which picks one of
 * these three branches. For the ExoPlayer branch, onResume rebuilds the player and onPause and
 * onStop release it, saving currentPosition so the next build seeks back to it. Outside the detail
 * screen, a tap on the player, YouTube view or image opens StoriesDetailsActivity with the story,
 * its ids and the category list.
 */
package com.prinotec.bella.fragment

import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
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
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.trackselection.TrackSelector
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener
import com.prinotec.bella.BellaApp
import com.prinotec.bella.R
import com.prinotec.bella.Utils.LocationProvider
import com.prinotec.bella.Utils.Utility
import com.prinotec.bella.activities.FullScreenVideoPlayerActivity
import com.prinotec.bella.activities.StoriesDetailsActivity
import com.prinotec.bella.databinding.FragmentVideoImageBinding
import com.prinotec.bella.model.StoriesCategoryModel
import com.prinotec.bella.model.StoriesImageModel
import com.prinotec.bella.model.StoriesModel

/**
 * These keys tie newInstance to onCreate: param1 is the image model, param2 the story, param3 the
 * detail-screen flag and param4 the category list, so a change to one side must be made on the
 * other.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
private const val ARG_PARAM3 = "param3"
private const val ARG_PARAM4 = "param4"

class VideoImageFragment : Fragment() {

    private var storiesImageModel: StoriesImageModel? = null
    private var storyModel: StoriesModel? = null
    private var isDetailScreen: Boolean = false
    private var allCategoryList: ArrayList<StoriesCategoryModel>? = null
    /**
     * Assigned only in initializePlayer, which runs only for a non-empty, non-YouTube video URL;
     * in this file it is read only by releasePlayer under the same URL check and by the mute icons
     * wired in that same branch.
     */
    private lateinit var simpleExoPlayer: SimpleExoPlayer
    private lateinit var mediaDataSourceFactory: DataSource.Factory
    /**
     * Set in onCreateView before setUpData runs, since setUpData and the player code all read
     * views through it.
     */
    lateinit var binding: FragmentVideoImageBinding
    /**
     * Playback position in milliseconds, saved by releasePlayer; 0 means no seek on the next
     * build. For example, pausing at 12500 ms makes the build in onResume seek to 12500.
     */
    private var currentPosition = 0L
    private var currentExoPlayerVolume: Float = 0f
    private var imgRotate: ImageView? = null
    /** The hosting activity; null once the fragment is detached. */
    private val lifecycleActivity get() = activity

    companion object {
        /**
         * Every value goes into the arguments Bundle, so it is still there when the system
         * recreates the fragment; the models and the list are stored as Serializable.
         */
        @JvmStatic
        fun newInstance(param1: StoriesImageModel, storyModel: StoriesModel, isDetailScreen: Boolean, categoryList: ArrayList<StoriesCategoryModel>) =
            VideoImageFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_PARAM1, param1)
                    putSerializable(ARG_PARAM2, storyModel)
                    putBoolean(ARG_PARAM3, isDetailScreen)
                    putSerializable(ARG_PARAM4, categoryList)
                }
            }
    }

    /**
     * Each cast is to a non-null type, so a Bundle missing one of these keys throws here;
     * newInstance always writes all four.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            storiesImageModel = it.getSerializable(ARG_PARAM1) as StoriesImageModel
        }
        arguments?.let {
            allCategoryList = it.getSerializable(ARG_PARAM4) as ArrayList<StoriesCategoryModel>
        }
        // The !! throws if the fragment was created without arguments.
        isDetailScreen = arguments?.getBoolean(ARG_PARAM3)!!
        arguments?.let {
            storyModel = it.getSerializable(ARG_PARAM2) as StoriesModel
        }
    }

    /**
     * With a null image model the layout is returned without data or listeners, because setUpData
     * is skipped.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_video_image, container, false
        )
        if (storiesImageModel != null) {
            binding.storiesImageModel = storiesImageModel
            setUpData()
        }
        return binding.root
    }

    /**
     * The branch is chosen from storyVideoUrl. An empty or null URL shows the image, a YouTube URL
     * uses youtubeView, and anything else uses the ExoPlayer. The tap handlers at the end are
     * added in every case unless this is the detail screen.
     */
    private fun setUpData() {
        if (TextUtils.isEmpty(storiesImageModel?.storyVideoUrl)) {
            // The image loads only when its URL is non-empty; otherwise imgStories is left as the
            // layout and binding set it.
            if (storiesImageModel?.storyImageURL != null && storiesImageModel?.storyImageURL!!.isNotEmpty()) {
                Glide.with(this).load(storiesImageModel?.storyImageURL).placeholder(R.drawable.ic_placeholder)
                    .into(binding.imgStories)
            }
        } else {
            // In this branch the URL is non-empty, so toString gives the real URL and never the
            // text of a null.
            if (Utility.isYoutubeUrl(storiesImageModel?.storyVideoUrl.toString())) {

                // Hides the player's menu button and title bar; initPlayerMenu is the code that
                // turns the menu button back on and fills the menu.
                binding.youtubeView.playerUiController.showMenuButton(false)
                binding.youtubeView.playerUiController.showVideoTitle(false)

                // The video is cued only once the player reports ready, at 0 seconds. The !! means
                // the id extracted from the URL must not be null.
                binding.youtubeView.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
                    override fun onReady(initializedYouTubePlayer: YouTubePlayer) {
                        val videoId = Utility.getYouTubeId(storiesImageModel?.storyVideoUrl.toString())
                        initializedYouTubePlayer.cueVideo(videoId!!, 0f)
                    }
                })

                // Full screen never stays inside this page: the view leaves full screen at once
                // and FullScreenVideoPlayerActivity is started with the same URL.
                binding.youtubeView.addFullScreenListener(object : YouTubePlayerFullScreenListener {
                    override fun onYouTubePlayerEnterFullScreen() {
                        binding.youtubeView.exitFullScreen()
                        val intent = Intent(lifecycleActivity, FullScreenVideoPlayerActivity::class.java)
                        intent.putExtra("videoUrl", storiesImageModel?.storyVideoUrl)
                        startActivity(intent)
                    }

                    // Nothing to do here, because the only exit is the one triggered by
                    // exitFullScreen above.
                    override fun onYouTubePlayerExitFullScreen() {

                    }
                })

            } else {
                // Both icons must exist in exoLayout, or the !! throws. They are wired before
                // initializePlayer, but their clicks only act once the player exists.
                binding.exoLayout.findViewById<AppCompatImageView>(R.id.imgVideoVolumeMute)!!.setOnClickListener {
                    exoPlayerVolume(true)
                }

                binding.exoLayout.findViewById<AppCompatImageView>(R.id.imgVideoVolumeUnMute)!!.setOnClickListener {
                    exoPlayerVolume(false)
                }

                initializePlayer()
            }
        }
        // All three tap handlers put the same five extras, only in a different order.
        if (!isDetailScreen){
            binding.playerView.setOnClickListener {
                val intent = Intent(context, StoriesDetailsActivity::class.java)
                intent.putExtra("storiesModel", storyModel)
                intent.putExtra("storyId", storyModel?.storyId)
                intent.putExtra("from", "Trending story")
                intent.putExtra("categoryList",allCategoryList)
                intent.putExtra("storyUserId",storyModel?.storyUserId)
                context?.startActivity(intent)
                lifecycleActivity?.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
            }

            binding.youtubeView.setOnClickListener {
                val intent = Intent(context, StoriesDetailsActivity::class.java)
                intent.putExtra("storiesModel", storyModel)
                intent.putExtra("storyId", storyModel?.storyId)
                intent.putExtra("storyUserId",storyModel?.storyUserId)
                intent.putExtra("categoryList",allCategoryList)
                intent.putExtra("from", "Trending story")
                context?.startActivity(intent)
                lifecycleActivity?.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
            }

            binding.imgStories.setOnClickListener {
                val intent = Intent(context, StoriesDetailsActivity::class.java)
                intent.putExtra("storiesModel", storyModel)
                intent.putExtra("storyId", storyModel?.storyId)
                intent.putExtra("storyUserId",storyModel?.storyUserId)
                intent.putExtra("categoryList",allCategoryList)
                intent.putExtra("from", "Trending story")
                // Unlike the two handlers above, the image tap starts the activity from the
                // hosting activity with request code 6, so the result goes to that activity and
                // not to this fragment.
                lifecycleActivity?.startActivityForResult(intent, 6)
                lifecycleActivity?.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
            }

        }
    }

    /**
     * Called from setUpData and again from onResume. On first display both run, so the
     * isInitialized check releases the player built in onCreateView before the new one replaces
     * it.
     */
    private fun initializePlayer() {
        if (::simpleExoPlayer.isInitialized) simpleExoPlayer.release()
        //create a player instance
        val proxy = BellaApp.getProxy(lifecycleActivity)
        val bandwidthMeter = DefaultBandwidthMeter()
        //associate media source
        mediaDataSourceFactory = DefaultDataSourceFactory(lifecycleActivity, Util.getUserAgent(lifecycleActivity, getString(R.string.app_name)))
        // Adaptive track selection uses the bandwidth meter's estimates to choose among the
        // available tracks.
        val videoTrackSelectionFactory = AdaptiveTrackSelection.Factory(bandwidthMeter)
        val trackSelector: TrackSelector = DefaultTrackSelector(videoTrackSelectionFactory)
        simpleExoPlayer = ExoPlayerFactory.newSimpleInstance(lifecycleActivity, trackSelector)
        // The player never reads storyVideoUrl directly, only the URL the proxy returns; the !!
        // throws if BellaApp gives no proxy.
        val proxyUrl = proxy!!.getProxyUrl(storiesImageModel?.storyVideoUrl)
        val mediaSource = ExtractorMediaSource.Factory(mediaDataSourceFactory)
            .setExtractorsFactory(DefaultExtractorsFactory())
            .createMediaSource(Uri.parse(proxyUrl))

        // Both flags false keep the player's position and state. The seek below then moves
        // playback to the position saved by releasePlayer.
        simpleExoPlayer.prepare(mediaSource, false, false)

        // A transparent shutter lets the layout behind the player show until the first frame is
        // drawn.
        binding.playerView.setShutterBackgroundColor(Color.TRANSPARENT)

        binding.playerView.player = simpleExoPlayer
        // A saved position of 0 means this is the first build, so no seek is needed.
        if (currentPosition != 0L) {
            binding.playerView.player?.seekTo(currentPosition)
        }
        // request focus to player view
        binding.playerView.requestFocus()

        // Each build adds a listener to a new player instance. Only buffering and ready change the
        // UI, showing and hiding the progress circle; the other callbacks only log or do nothing.
        simpleExoPlayer.addListener(object : Player.EventListener {
            override fun onTimelineChanged(timeline: Timeline?, manifest: Any?, reason: Int) {
                //Some information about the current timeline of the playing media item is available
                Log.d(LocationProvider.TAG, "onTimelineChanged: ");
            }

            override fun onTracksChanged(trackGroups: TrackGroupArray?, trackSelections: TrackSelectionArray?) {
                //Something changed in the currently available tracks.
                Log.d(LocationProvider.TAG, "onTracksChanged: ")
            }

            override fun onLoadingChanged(isLoading: Boolean) {
                //Player started or stop loading the source.
            }

            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                //The player's state changed. Get the new state with getPlaybackState().
                when (playbackState) {
                    Player.STATE_IDLE -> Log.d(LocationProvider.TAG, "onPlayerStateChanged - STATE_IDLE")

                    Player.STATE_BUFFERING -> {
                        binding.progressCircle.setVisibility(View.VISIBLE)
                        Log.d(LocationProvider.TAG, "onPlayerStateChanged - STATE_BUFFERING")
                    }
                    Player.STATE_READY -> {
                        // INVISIBLE rather than GONE keeps the circle's space in the layout.
                        binding.progressCircle.setVisibility(View.INVISIBLE)
                        Log.d(LocationProvider.TAG, "onPlayerStateChanged - STATE_READY")
                    }
                    Player.STATE_ENDED -> Log.d(LocationProvider.TAG, "onPlayerStateChanged - STATE_ENDED")
                }
            }

            override fun onRepeatModeChanged(repeatMode: Int) {
                //The player's repeat mode changed.
                Log.d(LocationProvider.TAG, "onRepeatModeChanged: ")
            }

            override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
                //The shuffle mode has been enabled or disabled.
            }

            override fun onPlayerError(error: ExoPlaybackException?) {
                //The source encountered an error.
                Log.d(LocationProvider.TAG, "onPlayerError: ")
            }

            override fun onPositionDiscontinuity(reason: Int) {
                //When a position discontinuity occurs within the current period (e.g. as a
                //result of a seek operation) or as a result of a transition to a new period
            }

            override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters?) {
                //The current playback parameters changed.
                Log.d(LocationProvider.TAG, "onPlaybackParametersChanged: ");
            }

            override fun onSeekProcessed() {
                //All pending seek requests have been processed by the player
            }
        })

        binding.playerView.setControllerAutoShow(true)

        // The controller layout must contain exo_fullscreen_button, or the !! throws. The
        // full-screen activity gets the original video URL, not the proxy URL.
        binding.playerView.findViewById<FrameLayout>(R.id.exo_fullscreen_button)!!.setOnClickListener {
            val intent = Intent(lifecycleActivity, FullScreenVideoPlayerActivity::class.java)
            intent.putExtra("videoUrl", storiesImageModel?.storyVideoUrl)
            startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        // Same check as in releasePlayer, so image and YouTube stories never build an ExoPlayer.
        if (!TextUtils.isEmpty(storiesImageModel?.storyVideoUrl)) {
            if (!Utility.isYoutubeUrl(storiesImageModel?.storyVideoUrl)) {
                initializePlayer()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // The position is saved inside releasePlayer before the player is released, so onResume
        // can seek back to it.
        releasePlayer()
    }


    override fun onStop() {
        super.onStop()
        releasePlayer()
    }

    /**
     * Public, and guarded by the same URL checks as onResume, so it only reads simpleExoPlayer
     * where initializePlayer has run.
     */
    fun releasePlayer() {
        if (!TextUtils.isEmpty(storiesImageModel?.storyVideoUrl)) {
            if (!Utility.isYoutubeUrl(storiesImageModel?.storyVideoUrl)) {
                currentPosition = simpleExoPlayer.getCurrentPosition()
                simpleExoPlayer.release()
            }
        }
    }

    /**
     * soundOn = true restores currentExoPlayerVolume and false saves the current volume and sets it
     * to 0. The two icons always swap visibility, so exactly one of them shows. The saved volume
     * starts at 0f, so a restore before any save leaves the player silent.
     */
    fun exoPlayerVolume(soundOn: Boolean) {
        if (soundOn) {
            simpleExoPlayer.setVolume(currentExoPlayerVolume)
            binding.exoLayout.findViewById<AppCompatImageView>(R.id.imgVideoVolumeMute)!!.setVisibility(View.GONE)
            binding.exoLayout.findViewById<AppCompatImageView>(R.id.imgVideoVolumeUnMute)!!.setVisibility(View.VISIBLE)
        } else {
            currentExoPlayerVolume = simpleExoPlayer.getVolume()
            simpleExoPlayer.setVolume(0f)
            binding.exoLayout.findViewById<AppCompatImageView>(R.id.imgVideoVolumeMute)!!.setVisibility(View.VISIBLE)
            binding.exoLayout.findViewById<AppCompatImageView>(R.id.imgVideoVolumeUnMute)!!.setVisibility(View.GONE)
        }
    }

    private fun initPlayerMenu() {
        // Turns the menu button on, which setUpData hides, and adds a "Copy link" item. If the
        // controller returns no menu, nothing is added.
        binding.youtubeView.playerUiController.showMenuButton(true).menu?.apply {
            addItem(
                com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.menu.MenuItem(
                    "Copy link",
                    R.drawable.svg_copy_link,
                ) {
                    // getSystemService may return null, so the copy is skipped without error when
                    // there is no clipboard service.
                    val clipboard = ContextCompat.getSystemService(
                        requireContext(), ClipboardManager::class.java
                    )
                    // The copied text is storyModel.storyVideoURL, read from the story and not
                    // from the image model.
                    val clip = android.content.ClipData.newPlainText(
                        "Copied Link",
                        storyModel?.storyVideoURL
                    )
                    clipboard?.setPrimaryClip(clip)
                    // The menu is dismissed after the copy so it does not stay open over the
                    // player.
                    binding.youtubeView.playerUiController.menu?.dismiss()
                }
            )
        }
    }

}
