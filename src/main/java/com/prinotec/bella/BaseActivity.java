/*
 * Abstract activity that gives its subclasses a shared shell layout and common behaviour. onCreate
 * applies the status bar style, inflates the shell (toolbar, content container, footer bubble bar,
 * upload progress strip), binds its views, loads the stored user, builds one ExoPlayer, and only
 * then calls the abstract hooks setLayoutView and initialization, in that order. onResume and
 * onPause tie the shell to a background upload service: a broadcast receiver re-renders the
 * progress strip from static fields (CurrentStat, totalUpload, pendingPostCount, uploadSize,
 * totalpostSize, apiType), and these stay the same across screens because they are static. The
 * remaining members are helpers for subclasses: top snackbars, bottom-sheet dialogs, feed and
 * story sharing, a popup audio player and an inline cached video player.
 */
package com.prinotec.bella;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.danikula.videocache.CacheListener;
import com.danikula.videocache.HttpProxyCacheServer;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.TransferListener;
import com.google.android.exoplayer2.util.Util;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.prinotec.bella.Utils.AppConstants;
import com.prinotec.bella.Utils.DarkStatusBar;
import com.prinotec.bella.Utils.SharedPreferenceUtil;
import com.prinotec.bella.Utils.Utility;
import com.prinotec.bella.activities.AddVideoActivity;
import com.prinotec.bella.activities.AdoptionFeedActivity;
import com.prinotec.bella.activities.ChatActivity;
import com.prinotec.bella.activities.FeedListActivity;
import com.prinotec.bella.activities.LoginActivity;
import com.prinotec.bella.activities.MemoriamActivity;
import com.prinotec.bella.activities.MyPetInformationActivity;
import com.prinotec.bella.activities.SettingActivity;
import com.prinotec.bella.activities.SignUpActivity;
import com.prinotec.bella.activities.SplashActivity;
import com.prinotec.bella.activities.StoriesActivity;
import com.prinotec.bella.crashhandlers.CrashReportHandler;
import com.prinotec.bella.customviews.topsnackbar.TSnackbar;
import com.prinotec.bella.database.AppDatabase;
import com.prinotec.bella.databinding.CommonYesNoDialogBinding;
import com.prinotec.bella.model.DynamicLinkResponse;
import com.prinotec.bella.model.FeedData;
import com.prinotec.bella.permissionManagerViews.PermissionManagerInstance;
import com.prinotec.bella.requestResponse.LoginRequestResponse;
import com.prinotec.bella.requestResponse.SuccessRequestResponse;
import com.prinotec.bella.webservices.WebServiceCaller;
import com.rey.material.app.BottomSheetDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.DecimalFormat;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class BaseActivity extends AppCompatActivity implements
        View.OnClickListener, CacheListener {

    /**
     * Zero means no logged-in user. updateUserData sets it from the stored user JSON, and onResume
     * and onLikePostClick compare it with zero to decide between member and guest behaviour.
     */
    public int loginUserId = 0;
    /**
     * Parsed from the "user_data" preference by updateUserData. It stays null while that
     * preference is empty.
     */
    public LoginRequestResponse.UserData userData = null;
    public ImageView imgClickShield;
    public LinearLayout lnrContainer;
    /**
     * Holds this instance so anonymous listeners and the instanceof checks in onResume and
     * onBackPressed can refer to the concrete subclass.
     */
    public Activity mActivity = BaseActivity.this;
    public EditText edtLocationSearch;
    public LinearLayout lnrLocationSearch;
    public View dividerSearch;
    /**
     * Name of the last upload broadcast action. setUploadProgress switches on it against the four
     * actions that registerReceiver listens for, and null means there is nothing to show, so the
     * strip is hidden.
     */
    public static String CurrentStat = null;
    /**
     * Numerator of the "n/m" upload label. startUploadService resets it to 1 when it finds nothing
     * to start.
     */
    public static int totalUpload = 1;
    /**
     * Chooses the label in the updateui state: 1 feed post, 2 memorial, 3 adoption, 4 pet sitting.
     * Any other value leaves the label text unchanged.
     */
    public static int apiType = 1;
    /**
     * Id of the queued post whose database row is deleted when the user confirms discarding the
     * running upload.
     */
    public static int postId;
    /**
     * uploadSize divided by totalpostSize gives the percentage bar. pendingPostCount is the
     * denominator of the "n/m" label and, in the server state, is compared with totalUpload.
     */
    public static long totalpostSize = 0, uploadSize = 0, pendingPostCount = 0;
    /**
     * Sent when an upload completes, so other screens can refresh their lists.
     */
    public static final String BROADCAST_ACTION_REFRESH_SCREEN = "com.prinotec.bella.refresh";
    public static final String BROADCAST_ACTION_UPDATE_FEEDS = "com.prinotec.bella.update_feeds";
    public static final String BROADCAST_ACTION_UPDATE_ADOPTIONFEEDS = "com.prinotec.bella.update_adoption_feeds";
    public AppCompatImageView imgTopAddStory, imgTopDelete, imgTopMap, imgTopCamera;
    public AppCompatImageView imgTopCurrentLocation, imgTopEditStory, imgTopMore;
    public ImageView imgTopSearch, imgPetInfo, imgAdoption;
    protected TextView txtVideoDuration;
    public LinearLayout lnrTopLeft, lnrTopRight;
    public TextView txtTopTitle;
    private DataSource.Factory mediaDataSourceFactory;
    private SimpleExoPlayer exoPlayer;
    protected PlayerView videoViewCommon;
    protected ImageView imgPauseCommon, imgPlayCommon, imgPetCommonl;
    public ProgressBar pbMediaProgress;
    public ImageLoader imageLoader;
    /**
     * Timer that shows the video pause icon and remaining time for a short while. It is cancelled
     * on every touch of the player and in pauseVideo, so two timers never toggle the overlay at
     * once.
     */
    protected CountDownTimer t = null;
    protected ProgressBar progressBarCommon;
    protected PermissionManagerInstance mPermissionManagerInstance;
    protected AppCompatImageView imgVideoVolumeMute, imgVideoVolumeUnMute;
    /**
     * -1 means no inline video is playing. This class only ever resets it to -1. A value above -1
     * keeps the UpdateDuration loop running and makes onPause call pauseVideo.
     */
    protected int isVideoPlaying = -1;
    public TextView tvMediaProgress;
    public LinearLayout llMediaProgress;
    /**
     * Set by the first back press on the feed screen and cleared 2 seconds later. A second press
     * within that window exits.
     */
    boolean doubleBackToExitPressedOnce = false;
    private Toolbar toolbar;
    private LinearLayout lnrFooter;
    private LinearLayout lnrBubbleHome, lnrBubbleMemoriam, lnrBubbleSetting;
    public LinearLayout lnrBubbleStory;
    private AppCompatImageView imgBubbleHome, imgBubbleMemoriam, imgBubbleSetting, imgBubbleStory;
    private AppCompatTextView txtBubbleHome, txtBubbleMemoriam, txtBubbleSetting, txtBubbleStory;
    private ImageView imgFeed, imgChat, imgSetting;
    public ImageView imgCancelUpload;
    private View viewFeed, viewMemorial, viewAdoption, viewStories, viewChat, viewSetting;
    Fragment fragment = null;
    /**
     * Created anew in every onResume and unregistered in onPause, so a receiver is only active
     * while the screen is in front.
     */
    private BroadcastReceiver postDataReceiver;
    /**
     * The discard-upload dialog from the cancel button. It is kept in a field so a completed
     * upload can dismiss it in setUploadProgress.
     */
    private BottomSheetDialog mBottomSheetDialog;
    public ImageView imgTopClose;

    /**
     * Maps the bubble index to a screen: 0 feed, 1 memoriam, 2 stories, 3 settings. A screen
     * starts only when the current activity is not already that class. The current screen is then
     * finished and the transition animation suppressed, so tabs swap in place instead of stacking.
     * Settings also logs an analytics event. Indices outside 0..3 do nothing.
     */
    private void handleBubbleBarClick(int menuItemId) {
        if (menuItemId == 0) {
            if (!(BaseActivity.this instanceof FeedListActivity)) {
                startActivity(new Intent(BaseActivity.this, FeedListActivity.class));
                finish();
                overridePendingTransition(0, 0);
            }
        } else if (menuItemId == 1) {
            if (!(BaseActivity.this instanceof MemoriamActivity)) {
                startActivity(new Intent(BaseActivity.this, MemoriamActivity.class));
                finish();
                overridePendingTransition(0, 0);
            }
        } else if (menuItemId == 2) {
            if (!(BaseActivity.this instanceof StoriesActivity)) {
                startActivity(new Intent(BaseActivity.this, StoriesActivity.class));
                finish();
                overridePendingTransition(0, 0);
            }
        } else if (menuItemId == 3) {
            if (!(BaseActivity.this instanceof SettingActivity)) {
                Utility.googleAnalytics(mActivity, "Settings", "Settings");
                startActivity(new Intent(BaseActivity.this, SettingActivity.class));
                finish();
                overridePendingTransition(0, 0);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView because it only changes window-level flags, colours and
        // background, which do not depend on the content.
        setStatusBarGradiant(this);

        // Every findViewById below resolves against this shared shell layout. Subclass content
        // therefore has to be added afterwards, in setLayoutView.
        setContentView(R.layout.activity_base);

        tvMediaProgress = (TextView) findViewById(R.id.tvMediaProgress);
        llMediaProgress = (LinearLayout) findViewById(R.id.llMediaProgress);
        pbMediaProgress = (ProgressBar) findViewById(R.id.pbMediaProgress);
        imgCancelUpload = (ImageView) findViewById(R.id.imgCancel);

        txtBubbleHome = findViewById(R.id.txtBubbleHome);
        txtBubbleMemoriam = findViewById(R.id.txtBubbleMemoriam);
        txtBubbleSetting = findViewById(R.id.txtBubbleSetting);
        txtBubbleStory = findViewById(R.id.txtBubbleStory);

        imgBubbleHome = findViewById(R.id.imgBubbleHome);
        imgBubbleMemoriam = findViewById(R.id.imgBubbleMemoriam);
        imgBubbleSetting = findViewById(R.id.imgBubbleSetting);
        imgBubbleStory = findViewById(R.id.imgBubbleStory);

        lnrBubbleHome = findViewById(R.id.lnrBubbleHome);
        lnrBubbleMemoriam = findViewById(R.id.lnrBubbleMemorial);
        lnrBubbleSetting = findViewById(R.id.lnrBubbleSetting);
        lnrBubbleStory = findViewById(R.id.lnrBubbleStories);

        // All four bubbles use this activity as their listener, so their clicks arrive in onClick,
        // which highlights the bubble and then navigates.
        lnrBubbleHome.setOnClickListener(this);
        lnrBubbleMemoriam.setOnClickListener(this);
        lnrBubbleSetting.setOnClickListener(this);
        lnrBubbleStory.setOnClickListener(this);

        // Permission helper bound to this activity, available to subclasses from their hooks
        // onward.
        mPermissionManagerInstance = new PermissionManagerInstance(BaseActivity.this);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        lnrContainer = (LinearLayout) findViewById(R.id.lnrContainer);
        lnrFooter = (LinearLayout) findViewById(R.id.lnrFooter);
        imgFeed = (ImageView) findViewById(R.id.imgFeed);
        imgAdoption = (ImageView) findViewById(R.id.imgAdoption);
        imgChat = (ImageView) findViewById(R.id.imgChat);
        imgSetting = (ImageView) findViewById(R.id.imgSetting);
        viewFeed = findViewById(R.id.viewFeed);
        viewMemorial = findViewById(R.id.viewMemorial);
        viewAdoption = findViewById(R.id.viewAdoption);
        viewStories = findViewById(R.id.viewStories);
        viewChat = findViewById(R.id.viewChat);
        viewSetting = findViewById(R.id.viewSetting);
        imgClickShield = (ImageView) findViewById(R.id.imgClickShield);
        txtTopTitle = (TextView) findViewById(R.id.txtTopTitle);

        imgTopCamera = (AppCompatImageView) findViewById(R.id.imgTopCamera);
        imgTopSearch = (ImageView) findViewById(R.id.imgTopSearch);
        imgPetInfo = (ImageView) findViewById(R.id.imgPetInfo);
        imgTopMap = (AppCompatImageView) findViewById(R.id.imgTopMap);
        imgTopAddStory = (AppCompatImageView) findViewById(R.id.imgTopAddStory);
        imgTopDelete = (AppCompatImageView) findViewById(R.id.imgTopDelete);
        lnrTopLeft = (LinearLayout) findViewById(R.id.lnrTopLeft);
        lnrTopRight = (LinearLayout) findViewById(R.id.lnrTopRight);
        imgTopClose = (ImageView) findViewById(R.id.imgTopClose);
        imgTopMore = (AppCompatImageView) findViewById(R.id.imgTopMore);
        imgTopEditStory = (AppCompatImageView) findViewById(R.id.imgTopEditStory);
        imgTopCurrentLocation = (AppCompatImageView) findViewById(R.id.imgTopCurrentLocation);
        edtLocationSearch = (EditText) findViewById(R.id.edtLocationSearch);
        lnrLocationSearch = (LinearLayout) findViewById(R.id.lnrLocationSearch);
        dividerSearch = (View) findViewById(R.id.dividerSearch);

        // Only imgTopCamera, imgCancel and the bubbles have cases in this class's onClick. Clicks
        // on the other registered views do nothing here unless a subclass overrides onClick.
        imgTopClose.setOnClickListener(this);
        imgClickShield.setOnClickListener(this);
        imgTopCamera.setOnClickListener(this);
        imgTopSearch.setOnClickListener(this);
        imgPetInfo.setOnClickListener(this);
        imgTopMap.setOnClickListener(this);
        imgTopAddStory.setOnClickListener(this);
        imgTopDelete.setOnClickListener(this);
        imgTopCurrentLocation.setOnClickListener(this);
        imgCancelUpload.setOnClickListener(this);

        // Runs before the subclass hooks, so loginUserId and userData are already filled when
        // setLayoutView and initialization run.
        updateUserData();

        imageLoader = ImageLoader.getInstance();
        // One player per activity, reused by every setUpVideoView call and released in onDestroy.
        initializePlayer();

        // The subclass puts its own layout in place first; initialization can then look up those
        // views.
        setLayoutView();

        initialization();
    }

    /**
     * A single bandwidth meter is shared by the adaptive track selection and the data source
     * factory. Bytes measured during downloads therefore inform which track is chosen. The data
     * source factory is kept in a field for setUpVideoView. The only listener callback that acts
     * is the one for the end of playback.
     */
    private void initializePlayer() {
        //Bandwidth meter to measure and estimate bandwidth
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();

        //Factory to create adaptive video tracks
        AdaptiveTrackSelection.Factory trackSelection = new AdaptiveTrackSelection.Factory(bandwidthMeter);

        // Data source from where our video source is available (this data source is network here otherwise
        //we can use file data source for locally available files)
        mediaDataSourceFactory = new DefaultDataSourceFactory(this, Util
                .getUserAgent(this, "mediaPlayerSample"), (TransferListener) bandwidthMeter);

        // Created once here. releasePlayer sets it to null in onDestroy.
        exoPlayer = ExoPlayerFactory
                .newSimpleInstance(this, new DefaultTrackSelector(trackSelection));
        exoPlayer.addListener(new Player.EventListener() { //Listener for events in exoplayer
            @Override
            public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
            }

            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

            }

            @Override
            public void onLoadingChanged(boolean isLoading) {

            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                // Logs each playback state by name. Only STATE_ENDED changes anything.
                switch (playbackState) {
                    case Player.STATE_IDLE:
                        Utility.log("TAG", "IDLE");
                        break;
                    case Player.STATE_BUFFERING:
                        Utility.log("TAG", "LOADING");
                        break;
                    case Player.STATE_READY:
                        Utility.log("TAG", playWhenReady ? "PLAYING" : "PAUSED");
                        break;
                    case Player.STATE_ENDED:
                        Utility.log("TAG", "STOPPED");
                        // Repeat mode is off in setUpVideoView, so the end of a video always
                        // reaches this state. pauseVideo then stops the player and brings back the
                        // thumbnail and play icon.
                        pauseVideo();
                        break;
                    default:
                        Utility.log("TAG", "IDLE");
                        break;
                }
            }

            @Override
            public void onRepeatModeChanged(int repeatMode) {

            }

            @Override
            public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {

            }

            @Override
            public void onPositionDiscontinuity(int reason) {

            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

            }

            @Override
            public void onSeekProcessed() {
            }
        });
    }

    /**
     * On API 21 and above, every screen except AddVideoActivity gets a white status bar, the
     * top-bar gradient as window background and dark status icons.
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for setStatusBarColor to take effect. Below API
     * 21 nothing changes.
     */
    public void setStatusBarGradiant(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (!(BaseActivity.this instanceof AddVideoActivity)) {
                Window window = activity.getWindow();
                Drawable background = activity.getResources().getDrawable(R.drawable.top_bar_gradient);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(activity.getResources().getColor(R.color.white));
                window.setBackgroundDrawable(background);
                DarkStatusBar.setLightStatusBar(getWindow().getDecorView(), BaseActivity.this);
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    private void setCrashHandler() {
        new Thread(new Runnable() {
            public void run() {
                CrashReportHandler.attach(getApplicationContext());
            }
        }).start();
    }

    @Override
    public void onClick(View view) {
        // Bubble cases first call setBottomMenu so the highlight moves, then handleBubbleBarClick,
        // which starts the target screen and finishes this one. The instanceof guard skips both
        // steps when the user taps the tab already shown.
        switch (view.getId()) {
            // The camera icon returns to the feed with the task cleared, unless the feed is
            // already in front.
            case R.id.imgTopCamera:
                if (!(BaseActivity.this instanceof FeedListActivity)) {
                    goToHomeActivity();
                }
                break;

            case R.id.lnrBubbleHome:
                if (!(BaseActivity.this instanceof FeedListActivity)) {
                    setBottomMenu(0);
                    handleBubbleBarClick(0);
                }
                break;

            case R.id.lnrBubbleMemorial:
                if (!(BaseActivity.this instanceof MemoriamActivity)) {
                    setBottomMenu(1);
                    handleBubbleBarClick(1);
                }
                break;

            case R.id.lnrBubbleStories:
                if (!(BaseActivity.this instanceof StoriesActivity)) {
                    setBottomMenu(2);
                    handleBubbleBarClick(2);
                }
                break;

            case R.id.lnrBubbleSetting:
                if (!(BaseActivity.this instanceof SettingActivity)) {
                    setBottomMenu(3);
                    handleBubbleBarClick(3);
                }
                break;

            // Opens a bottom sheet that cannot be cancelled and asks whether to discard the post
            // being uploaded. The sheet is kept in the field so a completed upload can close it.
            case R.id.imgCancel:
                mBottomSheetDialog = new BottomSheetDialog(mActivity, R.style.Material_App_BottomSheetDialog);

                View view2 = LayoutInflater.from(mActivity).inflate(R.layout.logout_aleart_dialog, null);

                TextView txtSubmit = view2.findViewById(R.id.txtSubmit);
                TextView txtDialogDesc = view2.findViewById(R.id.txtDialogDesc);
                TextView txtCancel = view2.findViewById(R.id.txtCancel);
                txtSubmit.setText(getApplicationContext().getString(R.string.discard));
                txtDialogDesc.setText(getApplicationContext().getString(R.string.are_you_sure_want_to_discard_this_post));

                txtSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mBottomSheetDialog.dismiss();
                        // Discarding acts only while the upload service runs. The queued row for
                        // the static postId is deleted on a background thread, because database
                        // access is kept off the main thread, and the service is stopped right
                        // away without waiting for the delete. The strip is then hidden and the
                        // bar reset to 0. If the service has already stopped, only the sheet
                        // closes.
                        if (isMyServiceRunning(MyServiceUpload.class)) {

                            new AsyncTask<Void, Void, Void>() {
                                @Override
                                protected Void doInBackground(Void... voids) {
                                    AppDatabase.Companion.getInstance(BaseActivity.this).addPostDao().deleteByPostId(postId);
                                    return null;
                                }

                                @Override
                                protected void onPostExecute(Void aVoid) {
                                    super.onPostExecute(aVoid);
                                }
                            }.execute();
                            Intent intent = new Intent(BaseActivity.this, MyServiceUpload.class);
                            stopService(intent);
                            llMediaProgress.setVisibility(View.GONE);
                            pbMediaProgress.setProgress(0);
                        }
                    }
                });
                txtCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mBottomSheetDialog.dismiss();
                    }
                });

                mBottomSheetDialog.contentView(view2);
                mBottomSheetDialog.setCanceledOnTouchOutside(false);
                mBottomSheetDialog.setCancelable(false);
                mBottomSheetDialog.show();
                break;
        }
    }

    /**
     * NEW_TASK together with CLEAR_TASK removes every activity in the task, so the feed becomes
     * the only screen and back from it leaves the app. The slide animation replaces the default
     * transition.
     */
    public void goToHomeActivity() {
        Intent startIntent = new Intent(mActivity, FeedListActivity.class);
        startIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(startIntent);
        finish();
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Focus is read before dispatch, so the check below only runs when an EditText had focus
        // as the touch began.
        View v = getCurrentFocus();
        boolean ret = super.dispatchTouchEvent(ev);

        if (v instanceof EditText) {
            // Focus is read again because the dispatched event can move focus to another view.
            View w = getCurrentFocus();
            int scrcoords[] = new int[2];
            w.getLocationOnScreen(scrcoords);
            // Turns raw screen coordinates into the view's parent coordinates so they can be
            // compared with getLeft and getTop. Example: the view's left is 20 in its parent and
            // 50 on screen, and the touch is at raw x 40. Then x = 40 + 20 - 50 = 10, which is
            // less than 20, so the touch is outside.
            float x = ev.getRawX() + w.getLeft() - scrcoords[0];
            float y = ev.getRawY() + w.getTop() - scrcoords[1];

            // The keyboard hides only on finger lift outside the focused field, so taps inside it
            // keep the keyboard open.
            if (ev.getAction() == MotionEvent.ACTION_UP && (x < w.getLeft() || x >= w.getRight() || y < w.getTop() || y > w.getBottom())) {
                Utility.hideKeyBoard(BaseActivity.this);
            }
        }
        return ret;
    }

    @Override
    protected void onResume() {
        // Registered first, so broadcasts sent while the screen is resumed redraw the strip.
        registerReceiver();
        if (isMyServiceRunning(MyServiceUpload.class)) {
            // With no network the running upload service is stopped and the strip hidden.
            // setUploadProgress still runs next and shows the strip again whenever CurrentStat is
            // non-null.
            if (!Utility.isNetworkAvailable(BaseActivity.this)) {
                stopService(new Intent(BaseActivity.this, MyServiceUpload.class));
                llMediaProgress.setVisibility(View.GONE);

            }
            setUploadProgress();
        } else {
            // With no service running, the strip is hidden and startUploadService checks whether
            // queued posts should start one.
            llMediaProgress.setVisibility(View.GONE);
            startUploadService();
        }

        // Only the feed screen refreshes the session, and only for a stored user, so each return
        // to the feed re-authenticates with the saved credentials.
        if (loginUserId != 0 && mActivity instanceof FeedListActivity) {
            callAutoLogin();
        }
        super.onResume();
    }

    /**
     * Matches the given class name against the running services.
     * getRunningServices(Integer.MAX_VALUE) asks for every entry the platform will return. On
     * newer Android versions this includes the caller's own services, which is all this check
     * needs.
     */
    public boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    private void startUploadService() {
        // Splash, sign-up and login screens never start uploads. They only hide the strip.
        if (this instanceof SplashActivity ||
                this instanceof SignUpActivity ||
                this instanceof LoginActivity) {
            llMediaProgress.setVisibility(View.GONE);
        } else {

            // Counting the queued rows runs in doInBackground. onPostExecute runs on the main
            // thread, so it can start the service and touch static state.
            new AsyncTask<Void, Void, Void>() {
                long count = 0;

                @Override
                protected Void doInBackground(Void... voids) {
                    count = AppDatabase.Companion.getInstance(BaseActivity.this).addPostDao().getCount();
                    return null;
                }

                @Override
                protected void onPostExecute(Void aVoid) {
                    super.onPostExecute(aVoid);
                    // The service starts only when it is not already running and at least one row
                    // is queued. Otherwise totalUpload goes back to 1, so the next batch counts
                    // from "1/…".
                    if (!isMyServiceRunning(MyServiceUpload.class) && count > 0) {
                        Intent intent = new Intent(BaseActivity.this, MyServiceUpload.class);
                        startService(intent);
                    } else {
                        totalUpload = 1;
                    }
                }
            }.execute();


        }
    }

    /**
     * Draws the strip from the static upload state alone. Intent extras are not read, so a redraw
     * from onResume and one from a broadcast give the same result.
     */
    private void setUploadProgress() {

        // The early return is needed because switching on a null String throws a
        // NullPointerException.
        if (CurrentStat == null) {
            llMediaProgress.setVisibility(View.GONE);
            return;
        } else {
            llMediaProgress.setVisibility(View.VISIBLE);
        }
        switch (CurrentStat) {
            // Waiting for connectivity: the strip stays visible with a notice that posting will
            // happen later.
            case "com.prinotec.bella.connection":
                tvMediaProgress.setText("We will automatically post when possible");
                break;
            case "com.prinotec.bella.server":
                // The bar is replaced by "Finishing up..." only when the last post of the batch
                // reaches the server, for example when totalUpload and pendingPostCount are both
                // 3.
                if (pendingPostCount == totalUpload) {
                    pbMediaProgress.setVisibility(View.GONE);
                    pbMediaProgress.setProgress(0);
                    tvMediaProgress.setText("Finishing up...");
                }
                break;
            case "com.prinotec.bella.completed":
                // Other screens are told to refresh, any open discard sheet is closed, and the
                // strip is hidden after one second so the final state can be seen briefly.
                Intent intent = new Intent();
                intent.setAction(BROADCAST_ACTION_REFRESH_SCREEN);
                sendBroadcast(intent);

                // The catch also covers the case where the discard sheet was never opened and the
                // field is still null.
                try {
                    if (mBottomSheetDialog.isShowing()) {
                        mBottomSheetDialog.dismiss();
                    }
                } catch (Exception e) {
                }

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        llMediaProgress.setVisibility(View.GONE);
                    }
                }, 1000);

                break;
            case "com.prinotec.bella.updateui":
                // Percentage of bytes sent, computed in floating point. Example: 2,500,000 of
                // 10,000,000 bytes gives 25. With both sizes 0 the division gives NaN, which casts
                // to 0 and fails the test below, so "Please wait..." is shown.
                float progress = ((float) uploadSize / totalpostSize) * 100;
                pbMediaProgress.setVisibility(View.VISIBLE);
                pbMediaProgress.setMax(100);
                pbMediaProgress.setProgress((int) progress);

                if (progress > 0) {
                    // Batches of more than one post show a counter, for example "2/3 Uploading
                    // Feed Post...". A single post shows only the label.
                    if (pendingPostCount > 1) {
                        if (apiType == 1)
                            tvMediaProgress.setText(totalUpload + "/" + pendingPostCount + " Uploading Feed Post...");
                        else if (apiType == 2)
                            tvMediaProgress.setText(totalUpload + "/" + pendingPostCount + " Uploading Mamorial...");
                        else if (apiType == 3)
                            tvMediaProgress.setText(totalUpload + "/" + pendingPostCount + " Uploading Pet Adoption...");
                        else if (apiType == 4)
                            tvMediaProgress.setText(totalUpload + "/" + pendingPostCount + " Uploading Pet Sitting...");
                    } else {
                        if (apiType == 1)
                            tvMediaProgress.setText("Uploading Feed Post...");
                        else if (apiType == 2)
                            tvMediaProgress.setText("Uploading Mamorial...");
                        else if (apiType == 3)
                            tvMediaProgress.setText("Uploading Pet Adoption...");
                        else if (apiType == 4)
                            tvMediaProgress.setText("Uploading Pet Sitting...");
                    }

                } else {
                    tvMediaProgress.setText("Please wait...");
                }
                break;
        }
    }

    /**
     * All four upload actions lead to the same redraw, because setUploadProgress reads the static
     * state. RECEIVER_NOT_EXPORTED means broadcasts from other apps are not delivered to this
     * receiver.
     */
    private void registerReceiver() {
        postDataReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                setUploadProgress();
            }
        };

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.prinotec.bella.connection");
        intentFilter.addAction("com.prinotec.bella.updateui");
        intentFilter.addAction("com.prinotec.bella.completed");
        intentFilter.addAction("com.prinotec.bella.server");
        ContextCompat.registerReceiver(this, postDataReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Re-authenticates with the saved credentials. Login types 1 and 2 send only the social id
     * with that type; any other value sends email and password with type 0. With no network
     * nothing is sent.
     */
    private void callAutoLogin() {
        final int loginType = SharedPreferenceUtil.getInt("auto_login_type");
        final String email = SharedPreferenceUtil.getString("auto_email");
        final String password = SharedPreferenceUtil.getString("auto_password");
        final String socialId = SharedPreferenceUtil.getString("auto_social_id");

        try {
            if (Utility.isNetworkAvailable(getApplicationContext())) {
                WebServiceCaller.BellaApiInterface apiInterface = WebServiceCaller.getClient();
                Call<LoginRequestResponse> call;

                if (loginType == 1) {
                    call = apiInterface.autoLogin("", "", socialId, 1);

                } else if (loginType == 2) {
                    call = apiInterface.autoLogin("", "", socialId, 2);

                } else {
                    call = apiInterface.autoLogin(email, password, "", 0);
                }
                call.enqueue(new Callback<LoginRequestResponse>() {
                    @Override
                    public void onResponse(Call<LoginRequestResponse> call, Response<LoginRequestResponse> response) {
                        if (response.isSuccessful()) {
                            LoginRequestResponse loginResponse = response.body();
                            // Status 1 stores the fresh user JSON and writes the same credentials
                            // back. The in-memory userData and loginUserId do not change until
                            // updateUserData runs again. Any other status shows the
                            // session-expired toast and logs out.
                            if (loginResponse.getStatus() == 1) {
                                LoginRequestResponse.UserData userData = loginResponse.getData();
                                SharedPreferenceUtil.putValue("user_data", new Gson().toJson(userData));
                                SharedPreferenceUtil.putValue("auto_login_type", loginType);
                                SharedPreferenceUtil.putValue("auto_email", email);
                                SharedPreferenceUtil.putValue("auto_password", password);
                                SharedPreferenceUtil.putValue("auto_social_id", socialId);
                            } else {
                                Utility.showToast(getString(R.string.session_expired), getApplicationContext());
                                clearDataAndLogOut();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<LoginRequestResponse> call, Throwable t) {
                        Utility.log("on failure", "on failure");
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        // Stops an inline video before leaving the screen.
        if (isVideoPlaying > -1) pauseVideo();

        // Guarded because unregisterReceiver throws IllegalArgumentException for a receiver that
        // is not registered.
        try {
            if (postDataReceiver != null) {
                unregisterReceiver(postDataReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onPause();
    }

    /**
     * Top snackbar anchored to the title view, shown for 2000 ms with an icon sized from _60sdp.
     * The helpers below differ only in icon, colours, anchor and message source.
     */
    public void showSuccessAlert(String msg) {
        TSnackbar snackbar = TSnackbar.make(txtTopTitle, msg, 2000);
        snackbar.addIcon(R.drawable.ic_sucess_msg, (int) getResources().getDimension(R.dimen._60sdp));
        snackbar.setIconPadding(20);
        View sbView = snackbar.getView();
        sbView.setBackgroundColor(getResources().getColor(R.color.snack_success));
        ((TextView) sbView.findViewById(R.id.snackbar_text)).setTextColor(getResources().getColor(R.color.snack_success_text));
        snackbar.show();
    }

    public void showInfoAlert(String msg) {
        TSnackbar snackbar = TSnackbar.make(txtTopTitle, msg, 2000);
        snackbar.addIcon(R.drawable.ic_info_msg, (int) getResources().getDimension(R.dimen._60sdp));
        snackbar.setIconPadding(20);
        View sbView = snackbar.getView();
        sbView.setBackgroundColor(getResources().getColor(R.color.snack_info));
        ((TextView) sbView.findViewById(R.id.snackbar_text)).setTextColor(getResources().getColor(R.color.snack_info_text));
        snackbar.show();
    }

    /**
     * Same as the info alert, but anchored to the caller's view instead of txtTopTitle.
     */
    public void showInfoAlert(String msg, View viewBase) {
        TSnackbar snackbar = TSnackbar.make(viewBase, msg, 2000);
        snackbar.addIcon(R.drawable.ic_info_msg, (int) getResources().getDimension(R.dimen._60sdp));
        snackbar.setIconPadding(20);
        View sbView = snackbar.getView();
        sbView.setBackgroundColor(getResources().getColor(R.color.snack_info));
        ((TextView) sbView.findViewById(R.id.snackbar_text)).setTextColor(getResources().getColor(R.color.snack_info_text));
        snackbar.show();
    }

    /**
     * Takes its text from a string resource instead of a caller string.
     */
    public void showNetworkFailAlert() {
        TSnackbar snackbar = TSnackbar.make(txtTopTitle, R.string.no_internet_connection, 2000);
        snackbar.addIcon(R.drawable.ic_error_msg, (int) getResources().getDimension(R.dimen._60sdp));
        snackbar.setIconPadding(20);
        View sbView = snackbar.getView();
        sbView.setBackgroundColor(getResources().getColor(R.color.snack_error));
        ((TextView) sbView.findViewById(R.id.snackbar_text)).setTextColor(getResources().getColor(R.color.snack_error_text));
        snackbar.show();
    }

    public void showNetworkFailAlertService() {
        TSnackbar snackbar = TSnackbar.make(txtTopTitle, R.string.no_internet_connection_service, 2000);
        snackbar.addIcon(R.drawable.ic_error_msg, (int) getResources().getDimension(R.dimen._60sdp));
        snackbar.setIconPadding(20);
        View sbView = snackbar.getView();
        sbView.setBackgroundColor(getResources().getColor(R.color.snack_error));
        ((TextView) sbView.findViewById(R.id.snackbar_text)).setTextColor(getResources().getColor(R.color.snack_error_text));
        snackbar.show();
    }

    public void showErrorAlert(String msg) {
        TSnackbar snackbar = TSnackbar.make(txtTopTitle, msg, 2000);
        snackbar.addIcon(R.drawable.ic_error_msg, (int) getResources().getDimension(R.dimen._60sdp));
        snackbar.setIconPadding(20);
        View sbView = snackbar.getView();
        sbView.setBackgroundColor(getResources().getColor(R.color.snack_error));
        ((TextView) sbView.findViewById(R.id.snackbar_text)).setTextColor(getResources().getColor(R.color.snack_error_text));
        snackbar.show();
    }

    /**
     * Called from onCreate after the shell views are bound, so subclasses can add their own
     * layout.
     */
    public abstract void setLayoutView();

    /**
     * Called right after setLayoutView, once both the shell views and the subclass views exist.
     */
    public abstract void initialization();

    public void hideTopBar() {
        toolbar.setVisibility(View.GONE);
    }

    public void hideFooter() {
        lnrFooter.setVisibility(View.GONE);
    }

    /**
     * Positions match handleBubbleBarClick. The selected bubble gets the chip background, a
     * visible label and a white icon tint; the other three lose the background, hide the label and
     * get a gray tint. Only position 0 also sets its label text. Any other position leaves the bar
     * unchanged.
     */
    public void setBottomMenu(int position) {
        switch (position) {
            case 0:
                lnrBubbleHome.setBackground(ContextCompat.getDrawable(this, R.drawable.chip_outline_selected));
                txtBubbleHome.setText(getString(R.string.menu_label_home));
                txtBubbleHome.setVisibility(View.VISIBLE);
                imgBubbleHome.setImageTintList(ContextCompat.getColorStateList(this, R.color.white));

                lnrBubbleMemoriam.setBackground(null);
                txtBubbleMemoriam.setVisibility(View.GONE);
                imgBubbleMemoriam.setImageTintList(ContextCompat.getColorStateList(this, R.color.gray_2));

                lnrBubbleSetting.setBackground(null);
                txtBubbleSetting.setVisibility(View.GONE);
                imgBubbleSetting.setImageTintList(ContextCompat.getColorStateList(this, R.color.gray_2));

                lnrBubbleStory.setBackground(null);
                txtBubbleStory.setVisibility(View.GONE);
                imgBubbleStory.setImageTintList(ContextCompat.getColorStateList(this, R.color.gray_2));
                break;
            case 1:
                lnrBubbleMemoriam.setBackground(ContextCompat.getDrawable(this, R.drawable.chip_outline_selected));
                txtBubbleMemoriam.setVisibility(View.VISIBLE);
                imgBubbleMemoriam.setImageTintList(ContextCompat.getColorStateList(this, R.color.white));

                lnrBubbleHome.setBackground(null);
                txtBubbleHome.setVisibility(View.GONE);
                imgBubbleHome.setImageTintList(ContextCompat.getColorStateList(this, R.color.gray_2));

                lnrBubbleSetting.setBackground(null);
                txtBubbleSetting.setVisibility(View.GONE);
                imgBubbleSetting.setImageTintList(ContextCompat.getColorStateList(this, R.color.gray_2));

                lnrBubbleStory.setBackground(null);
                txtBubbleStory.setVisibility(View.GONE);
                imgBubbleStory.setImageTintList(ContextCompat.getColorStateList(this, R.color.gray_2));
                break;
            case 2:
                lnrBubbleStory.setBackground(ContextCompat.getDrawable(this, R.drawable.chip_outline_selected));
                txtBubbleStory.setVisibility(View.VISIBLE);
                imgBubbleStory.setImageTintList(ContextCompat.getColorStateList(this, R.color.white));

                lnrBubbleHome.setBackground(null);
                txtBubbleHome.setVisibility(View.GONE);
                imgBubbleHome.setImageTintList(ContextCompat.getColorStateList(this, R.color.gray_2));

                lnrBubbleSetting.setBackground(null);
                txtBubbleSetting.setVisibility(View.GONE);
                imgBubbleSetting.setImageTintList(ContextCompat.getColorStateList(this, R.color.gray_2));

                lnrBubbleMemoriam.setBackground(null);
                txtBubbleMemoriam.setVisibility(View.GONE);
                imgBubbleMemoriam.setImageTintList(ContextCompat.getColorStateList(this, R.color.gray_2));
                break;
            case 3:
                lnrBubbleSetting.setBackground(ContextCompat.getDrawable(this, R.drawable.chip_outline_selected));
                txtBubbleSetting.setVisibility(View.VISIBLE);
                imgBubbleSetting.setImageTintList(ContextCompat.getColorStateList(this, R.color.white));

                lnrBubbleHome.setBackground(null);
                txtBubbleHome.setVisibility(View.GONE);
                imgBubbleHome.setImageTintList(ContextCompat.getColorStateList(this, R.color.gray_2));

                lnrBubbleStory.setBackground(null);
                txtBubbleStory.setVisibility(View.GONE);
                imgBubbleStory.setImageTintList(ContextCompat.getColorStateList(this, R.color.gray_2));

                lnrBubbleMemoriam.setBackground(null);
                txtBubbleMemoriam.setVisibility(View.GONE);
                imgBubbleMemoriam.setImageTintList(ContextCompat.getColorStateList(this, R.color.gray_2));
                break;
        }
    }

    /**
     * Moves the view up by its own height over 500 ms and keeps it there (fillAfter), while making
     * it visible with the chip background. A view not yet laid out has height 0 and does not move.
     */
    public void slideToTop(View view) {
        TranslateAnimation animate = new TranslateAnimation(0, 0, 0, -view.getHeight());
        animate.setDuration(500);
        animate.setFillAfter(true);
        view.startAnimation(animate);
        view.setBackground(ContextCompat.getDrawable(this, R.drawable.chip_outline_selected));
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Deletes every queued post in the background and stops a running upload service. It then
     * resets the device-token flag so the next login sends the token again, clears the stored user
     * and the skip flag, and restarts at the splash screen with the task cleared.
     */
    public void clearDataAndLogOut() {
        try {
            new AsyncTask<Void, Void, Void>() {
                @Override
                protected Void doInBackground(Void... voids) {
                    AppDatabase.Companion.getInstance(BaseActivity.this).addPostDao().delete();
                    return null;
                }
            }.execute();
            try {
                if (isMyServiceRunning(MyServiceUpload.class)) {
                    Intent intent = new Intent(BaseActivity.this, MyServiceUpload.class);
                    stopService(intent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

        AppConstants.IS_DEVICE_TOKEN_UPDATE_CALLED = 0;
        SharedPreferenceUtil.putValue("user_data", "");
        SharedPreferenceUtil.putValue("isSkip", false);
        Intent logoutintent = new Intent(this, SplashActivity.class);
        logoutintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(logoutintent);
        finish();
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
    }

    /**
     * Sends the device token with platform "android". Only a successful response with status 1
     * sets the flag, which stops updateUserData from sending the token again. Failures leave the
     * flag at 0, so a later updateUserData call tries again.
     */
    private void sendTokenToServer(final String Token, int userId) {
        try {
            if (Utility.isNetworkAvailable(this)) {
                WebServiceCaller.BellaApiInterface mApiService = WebServiceCaller.getClient();
                Utility.log("fcm token", "updating device token>>");
                Call<SuccessRequestResponse> call = mApiService.updateDeviceToken(userId, "android", Token);

                call.enqueue(new Callback<SuccessRequestResponse>() {
                    @Override
                    public void onResponse(Call<SuccessRequestResponse> call, Response<SuccessRequestResponse> response) {
                        if (response.isSuccessful() && response.body().getStatus() == 1) {
                            AppConstants.IS_DEVICE_TOKEN_UPDATE_CALLED = 1;
                        }
                    }

                    @Override
                    public void onFailure(Call<SuccessRequestResponse> call, Throwable t) {
                        t.printStackTrace();
                    }
                });

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Guests get the login prompt. Members fire the like request for the feed id. The response is
     * not inspected beyond hiding the progress indicator.
     */
    public void onLikePostClick(final FeedData current) {
        if (loginUserId == 0) {
            loginAlert();
        } else {
            try {
                WebServiceCaller.BellaApiInterface apiInterface = WebServiceCaller.getClient();
                Call<SuccessRequestResponse> mCall = apiInterface.likeDislike(loginUserId, current.getFeed_id(), null, null);
                mCall.enqueue(new Callback<SuccessRequestResponse>() {
                    @Override
                    public void onResponse(Call<SuccessRequestResponse> call, Response<SuccessRequestResponse> response) {
                        Utility.hideProgress();
                        response.isSuccessful();
                    }

                    @Override
                    public void onFailure(Call<SuccessRequestResponse> call, Throwable t) {

                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Offline, it shows the network alert and returns before any request. Otherwise it shows
     * progress and asks the server for a short link to the feed. A status of 1 renders the share
     * card and starts the share sheet, any other status only hides progress, and an HTTP error
     * shows its message.
     */
    public void shareFeed(final View layout, final int feedId) {
        try {
            if (Utility.isNetworkAvailable(BaseActivity.this) == false) {
                showNetworkFailAlert();
                Utility.hideProgress();
                return;
            } else {
                Utility.showProgress(BaseActivity.this);
            }
            WebServiceCaller.BellaApiInterface apiInterface = WebServiceCaller.getClient();
            Call<DynamicLinkResponse> call = apiInterface.getDynamicLinks(loginUserId, feedId);
            call.enqueue(new Callback<DynamicLinkResponse>() {
                @Override
                public void onResponse(Call<DynamicLinkResponse> call, Response<DynamicLinkResponse> response) {
                    Utility.hideProgress();
                    DynamicLinkResponse dynamicLinkResponse = response.body();
                    if (response.isSuccessful()) {
                        if (dynamicLinkResponse.getStatus() == 1) {
                            // Square bitmap 300sdp on each side. The share card is drawn into it
                            // at that size.
                            Bitmap btmp = Bitmap.createBitmap(
                                    (int) getResources().getDimension(R.dimen._300sdp),
                                    (int) getResources().getDimension(R.dimen._300sdp),
                                    Bitmap.Config.ARGB_8888);

                            Canvas cvs = new Canvas(btmp);

                            // The card was inflated without a parent and is never attached to a
                            // window. Measuring it EXACTLY to the canvas size and laying it out at
                            // 0,0 is what gives it a size and a drawing cache to copy.
                            layout.setDrawingCacheEnabled(true);
                            layout.measure(View.MeasureSpec.makeMeasureSpec(cvs.getWidth(), View.MeasureSpec.EXACTLY),
                                    View.MeasureSpec.makeMeasureSpec(cvs.getHeight(), View.MeasureSpec.EXACTLY));
                            layout.layout(0, 0, layout.getMeasuredWidth(), layout.getMeasuredHeight());

                            cvs.drawBitmap(layout.getDrawingCache(), 0f, 0f, new Paint());
                            OutputStream fOut = null;
                            String strFileName = "Bella_" + feedId + ".png";
                            // Fixed name per feed, for example Bella_42.png, so sharing the same
                            // feed again overwrites the earlier file.
                            File file = new File(Utility.getAppStorageFile(BaseActivity.this, "/Share"), strFileName);
                            try {
                                fOut = new FileOutputStream(file);
                                btmp.compress(Bitmap.CompressFormat.PNG, 100, fOut);
                                fOut.flush();
                            } catch (Exception e) {
                                e.printStackTrace();
                            } finally {
                                try {
                                    if (fOut != null) fOut.close();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            // The short link is copied to the clipboard and also added to the
                            // share text, so it is available even if the target app drops
                            // EXTRA_TEXT.
                            String shortUrl = dynamicLinkResponse.getSortLinkData().getShortlink();
                            ClipboardManager clipboard = (ClipboardManager) getSystemService(BaseActivity.this.CLIPBOARD_SERVICE);
                            ClipData clip = ClipData.newPlainText("", shortUrl);
                            clipboard.setPrimaryClip(clip);
                            String sharePost = "Hey please check this application to follow my pet photos and videos.\n \n" + shortUrl;

                            Utility.showToast(getString(R.string.caption_test), BaseActivity.this);

                            Intent intent = new Intent(Intent.ACTION_SEND);
                            intent.putExtra(Intent.EXTRA_TEXT, sharePost);
                            intent.setType("image/*");
                            intent.putExtra(android.content.Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                            // The authority must match the FileProvider declared in the manifest.
                            // FLAG_GRANT_READ_URI_PERMISSION lets the chosen app read the PNG.
                            intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(BaseActivity.this, "com.prinotec.bella.MyFileProvider", file));
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            startActivity(Intent.createChooser(intent, "Share Via"));
                        }
                    } else {
                        showInfoAlert(response.message());
                    }
                }

                @Override
                public void onFailure(Call<DynamicLinkResponse> call, Throwable t) {
                    showErrorAlert(t.getMessage());
                    Utility.hideProgress();
                }
            });
        } catch (Exception e) {
            Utility.log("Exception", e.toString());
            Utility.hideProgress();
            e.printStackTrace();
        }
    }

    /**
     * Fills an off-screen share card with the pet avatar, name, description, counts and feed
     * image. isPhoto other than 1 shows the video badge. Pet views are hidden when isPetAvailable
     * is false.
     */
    public void drawPostToShare(final int feedId, String feedImage, int isPhoto, int likeCount, int commentCount, String petImage, String petName, String feedDescription, boolean isPetAvailable) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View layout = inflater.inflate(R.layout.layout_feed_share, null);
        ImageView imgFeedImage = (ImageView) layout.findViewById(R.id.imgFeedImage);
        TextView txtLike = (TextView) layout.findViewById(R.id.txtLike);
        TextView txtComment = (TextView) layout.findViewById(R.id.txtComment);
        TextView txtPetName = (TextView) layout.findViewById(R.id.txtPetName);
        ImageView imgPet = (ImageView) layout.findViewById(R.id.imgPet);
        TextView txtDescription = (TextView) layout.findViewById(R.id.txtDescription);
        ImageView imgMediaType = (ImageView) layout.findViewById(R.id.imgMediaType);

        Glide.with(layout.getContext())
                .load(petImage)
                .placeholder(R.drawable.ic_addpet_placeholder)
                .into(imgPet);

        if (!isPetAvailable) {
            imgPet.setVisibility(View.GONE);
            txtPetName.setVisibility(View.GONE);
        }

        if (isPhoto != 1) {
            imgMediaType.setVisibility(View.VISIBLE);
        }

        txtPetName.setText(petName);
        txtDescription.setText(feedDescription);
        txtLike.setText(Utility.convertToTwoDigit(likeCount));
        txtComment.setText(Utility.convertToTwoDigit(commentCount));

        // shareFeed runs after the feed image completes, fails or is cancelled, so sharing goes
        // ahead even without the image.
        imageLoader.displayImage(feedImage, imgFeedImage, Utility.getFeedImageOptions(), new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String s, View view) {

            }

            @Override
            public void onLoadingFailed(String s, View view, FailReason failReason) {
                shareFeed(layout, feedId);
            }

            @Override
            public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                shareFeed(layout, feedId);
            }

            @Override
            public void onLoadingCancelled(String s, View view) {
                shareFeed(layout, feedId);
            }
        });
    }

    protected void gotoPetInfo() {
        Utility.googleAnalytics(mActivity, "Pet_Info", "Pet Info");
        Intent intent = new Intent(mActivity, MyPetInformationActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
    }

    /**
     * Splits a comma-separated id list. Trailing empty entries are dropped, so "3,5,," gives
     * ["3","5"].
     */
    public String[] getPetTypeId(String petTyoeIds) {
        String[] ids = petTyoeIds.split(",");
        return ids;
    }

    /**
     * State of the single audio popup. Each playAudio call replaces it.
     */
    private MediaPlayer mp;
    private SeekBar seekBarAudio;
    private ProgressBar progressbarAudio;
    private TextView txtAudioLength;
    private ImageView imgAudioPlayPause;
    private Handler mHandlerAudio;

    /**
     * An empty path does nothing. The view that was tapped is made unclickable so it cannot open a
     * second popup, and it becomes clickable again on dismiss, on completion or on error. The seek
     * bar stays hidden behind a spinner until the player is prepared.
     */
    @SuppressLint("InflateParams")
    public void playAudio(final String mediaPath, final View view) {
        if (mediaPath.length() > 0) {
            try {
                view.setClickable(false);
                mHandlerAudio = new Handler();
                final Dialog popupWindow = new Dialog(this, android.R.style.Theme_Black_NoTitleBar);
                LayoutInflater layoutInflater = LayoutInflater.from(this);
                View customView = layoutInflater.inflate(R.layout.dialog_chat_audio_play, null);
                popupWindow.requestWindowFeature(Window.FEATURE_NO_TITLE);
                if (popupWindow.getWindow() != null) {
                    popupWindow.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.popup_bg)));
                }
                popupWindow.setContentView(customView);
                popupWindow.setCancelable(false);
                imgAudioPlayPause = customView.findViewById(R.id.imgAudioPlayPause);
                ImageView imgClose = customView.findViewById(R.id.imgClose);
                seekBarAudio = customView.findViewById(R.id.seekbarAudio);
                txtAudioLength = customView.findViewById(R.id.txtAudioLength);
                progressbarAudio = customView.findViewById(R.id.progressbarAudio);
                seekBarAudio.setVisibility(View.GONE);
                progressbarAudio.setVisibility(View.VISIBLE);
                seekBarAudio.setEnabled(true);
                popupWindow.show();
                // Called after show, so the spinner is visible while the player prepares.
                setAudioPlayer(mediaPath, view);
                imgClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mp.isPlaying() && mp != null) {
                            mp.pause();
                            imgAudioPlayPause.setImageResource(R.drawable.ic_chat_blueplay);
                        }
                        popupWindow.dismiss();
                    }
                });

                popupWindow.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        // Releases the player and stops the position loop on every dismissal, so
                        // no callbacks keep running after the popup is gone.
                        if (mp != null) {
                            mp.pause();
                            mp.release();
                            mHandlerAudio.removeCallbacks(mUpdateTimeTask);
                        }
                        view.setClickable(true);
                    }
                });

                imgAudioPlayPause.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Resuming restarts the position loop only when progress is 0, meaning
                        // after completion, which removed the loop. A pause mid-track leaves the
                        // loop posting, so starting it again would run two loops at once.
                        if (mp.isPlaying()) {
                            if (mp != null) {
                                mp.pause();
                                imgAudioPlayPause.setImageResource(R.drawable.ic_chat_blueplay);
                            }
                        } else {
                            if (mp != null) {
                                mp.start();
                                imgAudioPlayPause.setImageResource(R.drawable.ic_bluepause);
                                if (seekBarAudio.getProgress() == 0) {
                                    updateProgressBar();
                                }
                            }
                        }
                    }
                });
            } catch (Exception e) {
                view.setClickable(true);
            }
        }
    }

    /**
     * prepareAsync keeps network buffering off the UI thread. onPrepared then starts playback and
     * sets up the seek bar, whose units are milliseconds because its max is the duration.
     */
    private void setAudioPlayer(String mediaPath, final View view) {
        try {
            mp = new MediaPlayer();
            mp.setDataSource(mediaPath);
            mp.prepareAsync();
            seekBarAudio.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                }

                // Stops the loop while the thumb is dragged, so position updates do not move the
                // thumb under the user's finger.
                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    // remove message Handler from updating progress bar
                    mHandlerAudio.removeCallbacks(mUpdateTimeTask);
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    // Seeks to the released position and restarts the loop from there.
                    mHandlerAudio.removeCallbacks(mUpdateTimeTask);
                    mp.seekTo(seekBar.getProgress());
                    updateProgressBar();
                }
            });
            seekBarAudio.setProgress(0);
            txtAudioLength.setVisibility(View.VISIBLE);

            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    // Completion puts the play icon back, ends the loop and rewinds the bar to 0.
                    // The play/pause handler relies on that 0 to restart the loop.
                    imgAudioPlayPause.setImageResource(R.drawable.ic_chat_blueplay);
                    mHandlerAudio.removeCallbacks(mUpdateTimeTask);
                    seekBarAudio.setProgress(0);
                    view.setClickable(true);
                }
            });

            mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    if (mp != null) {
                        // The seek bar's max is the duration in milliseconds and the label shows
                        // it formatted. The spinner gives way to the seek bar and playback starts
                        // on its own.
                        seekBarAudio.setMax(mp.getDuration());
                        txtAudioLength.setText(Utility.milliSecondsToTimer(mp.getDuration()));
                        progressbarAudio.setVisibility(View.GONE);
                        seekBarAudio.setVisibility(View.VISIBLE);
                        mp.start();
                        imgAudioPlayPause.setImageResource(R.drawable.ic_bluepause);
                        if (seekBarAudio.getProgress() == 0) {
                            updateProgressBar();
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            view.setClickable(true);
        }
    }

    /**
     * Copies the current position to the seek bar and posts itself again every 100 ms until
     * removeCallbacks is called.
     */
    private final Runnable mUpdateTimeTask = new Runnable() {
        public void run() {
            seekBarAudio.setProgress(mp.getCurrentPosition());
            mHandlerAudio.postDelayed(this, 100);
        }
    };

    public void updateProgressBar() {
        mHandlerAudio.postDelayed(mUpdateTimeTask, 100);
    }

    @Override
    protected void onDestroy() {
        // Releases the video player and removes the cache listener registered in setUpVideoView.
        releasePlayer();
        BellaApp.getProxy(this).unregisterCacheListener(this);
        super.onDestroy();
    }

    private void releasePlayer() {
        if (exoPlayer != null) {
            exoPlayer.release();
            exoPlayer = null;
        }
    }

    /**
     * This class never assigns imgPlayCommon, videoViewCommon, progressBarCommon, imgPetCommonl,
     * imgPauseCommon or txtVideoDuration, so they must be set before the call. The URL goes
     * through the caching proxy, so playback streams through it and fills the local cache. The
     * shared player starts from 0 and plays once.
     */
    public void setUpVideoView(String videoUrl) {
        imgPlayCommon.setVisibility(View.GONE);
        videoViewCommon.setVisibility(View.VISIBLE);
        progressBarCommon.setVisibility(View.VISIBLE);

        HttpProxyCacheServer proxy = BellaApp.getProxy(BaseActivity.this);
        proxy.registerCacheListener(this, videoUrl);
        String videoURL = proxy.getProxyUrl(videoUrl);
        ExtractorMediaSource audioSource = new ExtractorMediaSource.Factory(mediaDataSourceFactory).
                setExtractorsFactory(new DefaultExtractorsFactory()).
                createMediaSource(Uri.parse(videoURL));
        imgPetCommonl.setVisibility(View.GONE);
        progressBarCommon.setVisibility(View.GONE);
        videoViewCommon.setPlayer(exoPlayer);
        exoPlayer.seekTo(0);
        exoPlayer.prepare(audioSource, false, true);
        exoPlayer.setPlayWhenReady(true);
        exoPlayer.setRepeatMode(Player.REPEAT_MODE_OFF);

        // Starts the remaining-time loop. It only runs when isVideoPlaying is above -1.
        UpdateDuration();
        videoViewCommon.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Each tap cancels the pending overlay timer. An overlay already shown is hidden
                // at once; otherwise a two-second timer shows it on each tick and hides it on
                // finish.
                if (t != null) t.cancel();
                if (imgPauseCommon.getVisibility() == View.VISIBLE ||
                        txtVideoDuration.getVisibility() == View.VISIBLE) {
                    imgPauseCommon.setVisibility(View.GONE);
                    txtVideoDuration.setVisibility(View.GONE);
                } else {
                    t = new CountDownTimer(2000, 1000) {
                        @Override
                        public void onTick(long l) {
                            imgPauseCommon.setVisibility(View.VISIBLE);
                            txtVideoDuration.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onFinish() {
                            System.out.println("finished");
                            imgPauseCommon.setVisibility(View.GONE);
                            txtVideoDuration.setVisibility(View.GONE);
                        }
                    }.start();
                }

                // Returning false lets the player view handle the touch as well.
                return false;
            }
        });

    }

    /**
     * Does nothing when videoViewCommon is null. It cancels the overlay timer, ends the duration
     * loop, stops the player and brings back the thumbnail and play icon. It then clears
     * videoViewCommon, so repeated calls, for example from STATE_ENDED and from onPause, do
     * nothing until a view is assigned again.
     */
    public void pauseVideo() {
        if (videoViewCommon != null) {
            if (t != null) t.cancel();
            isVideoPlaying = -1;
            if (exoPlayer != null) exoPlayer.stop();
            imgPlayCommon.setVisibility(View.VISIBLE);
            imgPetCommonl.setVisibility(View.VISIBLE);
            videoViewCommon.setVisibility(View.GONE);
            imgPauseCommon.setVisibility(View.GONE);
            progressBarCommon.setVisibility(View.GONE);
            txtVideoDuration.setVisibility(View.GONE);
            videoViewCommon = null;
        }
    }

    public void UpdateDuration() {
        if (isVideoPlaying > -1) {
            // Remaining time in ms, shown as mm:ss. Example: 95,000 ms gives sec = 95 % 60 = 35
            // and min = (95 - 35) / 60 = 1, so "01:35". A result of 0 or less leaves the text
            // unchanged.
            long mVideoDuration = exoPlayer.getDuration() - exoPlayer.getCurrentPosition();
            if (mVideoDuration > 0) {
                long timeInMilliseconds = mVideoDuration;
                long sec = (timeInMilliseconds / 1000) % 60;
                long min = ((timeInMilliseconds / 1000) - sec) / 60;
                txtVideoDuration.setText("" + new DecimalFormat("00").format(min) + ":" + new DecimalFormat("00").format(sec));
            }

            // Runs again every 500 ms until pauseVideo sets isVideoPlaying to -1.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    UpdateDuration();
                }
            }, 500);

        }
    }

    /**
     * Required by CacheListener. Cache progress is not used.
     */
    @Override
    public void onCacheAvailable(File cacheFile, String url, int percentsAvailable) {
    }

    /**
     * An empty preference leaves loginUserId and userData as they were. A stored user also
     * triggers the device-token upload when the flag is 0 and a token has been saved.
     */
    public void updateUserData() {
        String userDataString = SharedPreferenceUtil.getString("user_data");
        if (userDataString.trim().length() > 0) {
            userData = new Gson().fromJson(userDataString, LoginRequestResponse.UserData.class);
            loginUserId = userData.getUser_id();
            String deviceToken = SharedPreferenceUtil.getString("device_token");
            if (AppConstants.IS_DEVICE_TOKEN_UPDATE_CALLED == 0 && deviceToken.length() > 0) {
                sendTokenToServer(deviceToken, loginUserId);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // On the feed, the first back press arms the flag and shows a toast, and a posted runnable
        // clears the flag after 2000 ms. Only a second press inside that window exits.
        if (mActivity instanceof FeedListActivity) {
            if (doubleBackToExitPressedOnce) {
                super.onBackPressed();
            } else {
                doubleBackToExitPressedOnce = true;
                Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        doubleBackToExitPressedOnce = false;
                    }
                }, 2000);
            }
        } else if (mActivity instanceof MemoriamActivity || mActivity instanceof AdoptionFeedActivity
                || mActivity instanceof ChatActivity || mActivity instanceof SettingActivity
                || mActivity instanceof StoriesActivity) {
            // The tab screens return to the feed by clicking the home bubble, which highlights it
            // and then starts the feed in place of this screen.
            lnrBubbleHome.performClick();
        } else {
            super.onBackPressed();
        }
    }

    public void loginAlert() {
        // A local dialog, so opening it never replaces the discard sheet kept in the field.
        final BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(mActivity, R.style.Material_App_BottomSheetDialog);

        View view = LayoutInflater.from(mActivity).inflate(R.layout.login_aleart_dialog, null);

        TextView txtSubmit = view.findViewById(R.id.txtSubmit);
        TextView txtCancel = view.findViewById(R.id.txtCancel);
        txtSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.dismiss();
                // Opens the splash screen with isFrom set. The current screen is not finished, so
                // back returns to it.
                Intent intent = new Intent(BaseActivity.this, SplashActivity.class);
                intent.putExtra("isFrom", true);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
            }
        });
        txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.dismiss();
            }
        });

        mBottomSheetDialog.contentView(view);
        mBottomSheetDialog.setCanceledOnTouchOutside(false);
        mBottomSheetDialog.setCancelable(false);
        mBottomSheetDialog.show();
    }

    public void AddPetInfoAlert() {
        final BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(mActivity, R.style.Material_App_BottomSheetDialog);

        View view = LayoutInflater.from(mActivity).inflate(R.layout.add_pet_info_aleart_dialog, null);

        TextView txtSubmit = view.findViewById(R.id.txtSubmit);
        TextView txtCancel = view.findViewById(R.id.txtCancel);
        // Opens the pet information screen on top of the current one.
        txtSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.dismiss();
                Intent intent = new Intent(mActivity, MyPetInformationActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
            }
        });
        txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.dismiss();
            }
        });

        mBottomSheetDialog.contentView(view);
        mBottomSheetDialog.setCanceledOnTouchOutside(false);
        mBottomSheetDialog.setCancelable(false);
        mBottomSheetDialog.show();
    }

    public void AlertMessage(String msg, AlertMessage alertMessage) {
        final BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(mActivity, R.style.Material_App_BottomSheetDialog);

        View view = LayoutInflater.from(mActivity).inflate(R.layout.aleart_dialog, null);

        TextView txtSubmit = view.findViewById(R.id.txtSubmit);
        TextView txtDialogDesc = view.findViewById(R.id.txtDialogDesc);
        txtDialogDesc.setText(msg);
        // The callback runs before the sheet closes. A null callback just closes it.
        txtSubmit.setOnClickListener(v -> {
            if (alertMessage != null) {
                alertMessage.onSubmitClick();
            }
            mBottomSheetDialog.dismiss();
        });

        mBottomSheetDialog.contentView(view);
        mBottomSheetDialog.setCanceledOnTouchOutside(false);
        mBottomSheetDialog.setCancelable(false);
        mBottomSheetDialog.show();
    }

    public void SubmitCancelMessage(String title, String btnSubmit, String btnCancel, YesNoDialog yesNoDialog) {
        final BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(mActivity, R.style.Material_App_BottomSheetDialog);

        // Bound with data binding, so the title, buttons and reason field are reached through the
        // binding.
        CommonYesNoDialogBinding yesNoDialogBinding = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.common_yes_no_dialog, null, true);

        mBottomSheetDialog.contentView(yesNoDialogBinding.getRoot());
        mBottomSheetDialog.setCanceledOnTouchOutside(false);
        mBottomSheetDialog.setCancelable(false);
        mBottomSheetDialog.show();

        yesNoDialogBinding.txtDialogTitle.setText(title);
        yesNoDialogBinding.txtSubmit.setText(btnSubmit);
        yesNoDialogBinding.txtCancel.setText(btnCancel);
        yesNoDialogBinding.edtReason.setSingleLine(true);
        yesNoDialogBinding.edtReason.setMaxLines(1);

        yesNoDialogBinding.txtSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet closes only when the reason has text after trimming. The untrimmed
                // text goes to the callback. An empty reason shows an info alert and leaves the
                // sheet open.
                if (yesNoDialogBinding.edtReason.getText().toString().trim().length() > 0) {
                    if (yesNoDialog != null) {
                        yesNoDialog.onSubmitClick(yesNoDialogBinding.edtReason.getText().toString());
                    }
                    mBottomSheetDialog.dismiss();
                } else {
                    showInfoAlert("Field can not be empty");
                }
            }
        });
        // Cancel calls the optional callback and then closes the sheet.
        yesNoDialogBinding.txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (yesNoDialog != null) {
                    yesNoDialog.onCancelClick();
                }
                mBottomSheetDialog.dismiss();
            }
        });
    }


    public void showPetPointSystemDialog(String animationUrl) {
        final BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(mActivity, R.style.Material_App_BottomSheetDialog);

        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_point_system, null);

        TextView txtOk = view.findViewById(R.id.txtOk);

        LottieAnimationView animationView = view.findViewById(R.id.animationView);
        // Lottie loads the animation from the URL and plays it. OK is the only way to close the
        // sheet.
        animationView.setAnimationFromUrl(animationUrl);
        animationView.playAnimation();


        txtOk.setOnClickListener(v -> {
            mBottomSheetDialog.dismiss();
        });

        mBottomSheetDialog.contentView(view);
        mBottomSheetDialog.setCanceledOnTouchOutside(false);
        mBottomSheetDialog.setCancelable(false);
        mBottomSheetDialog.show();
    }

    /**
     * Shares the story link as plain text through the system chooser.
     */
    public void shareStoryIntent(String shareUrl) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        String sharePost = "Hey please check this application to read story of pet.\n" + " \n" + shareUrl;
        intent.putExtra(Intent.EXTRA_TEXT, sharePost);
        intent.setType("text/plain");
        intent.putExtra(android.content.Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        startActivity(Intent.createChooser(intent, "Share Via"));
    }

    private boolean loadFragment(Fragment fragment) {
        if (fragment != null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.lnrContainer, fragment)
                    .commit();
            return true;
        }
        return false;
    }

    /**
     * Callback for the single-button alert, run when its submit button is tapped.
     */
    public interface AlertMessage {
        void onSubmitClick();
    }

    /**
     * Callbacks for SubmitCancelMessage. onSubmitClick receives the non-empty reason the user
     * typed.
     */
    public interface YesNoDialog {
        void onSubmitClick(String reason);

        void onCancelClick();
    }
}
