/*
 * Shows a CameraX preview and lets the user take a photo, record a clip of up to about ten
 * seconds, or pick an image or video from the document picker, then returns the chosen path to the
 * caller. The intent extras "isPhoto" and "isVideo" decide which modes are offered and which
 * camera starts after a 500 ms timer delay. startImageCamera and startVideoCamera each unbind
 * every use case and bind a new preview plus one capture use case, storing them in fields that
 * setIcon and the capture and flash buttons read later. The static cameraMode, currentMode and
 * isVideoRecording carry the current state, and while recording most buttons and back press are
 * ignored. Each successful path ends in setImageNVideoResult, which returns PATH and TYPE with
 * RESULT_OK and finishes.
 */
package com.prinotec.bella.activities;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Rational;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.AspectRatio;
import androidx.camera.core.CameraX;
import androidx.camera.core.FlashMode;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureConfig;
import androidx.camera.core.Preview;
import androidx.camera.core.PreviewConfig;
import androidx.camera.core.VideoCapture;
import androidx.camera.core.VideoCaptureConfig;
import androidx.core.content.ContextCompat;

import com.prinotec.bella.BaseActivity;
import com.prinotec.bella.R;
import com.prinotec.bella.Utils.Utility;
import com.prinotec.bella.mediaselection.ImageLoadingUtils;
import com.prinotec.bella.mediaselection.VideoLoadingUtils;

import java.io.File;
import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Executors;

public class CameraActivity extends BaseActivity {

    /**
     * Aliases of the library flash modes; currentMode is static, so the last chosen mode outlives
     * this activity and is the starting mode of the next instance opened in the same process.
     */
    public static final FlashMode FLASH_ON = FlashMode.ON;
    public static final FlashMode FLASH_OFF = FlashMode.OFF;
    public static final FlashMode FLASH_AUTO = FlashMode.AUTO;
    public static FlashMode currentMode = FLASH_AUTO;
    /**
     * Values for cameraMode, followed by request codes that onActivityResult uses to tell the
     * picker and trimming results apart.
     */
    private static final int IMAGE_MODE = 0;
    private static final int VIDEO_MODE = 1;
    private static final int REQUEST_GALLERY_IMAGE = 1;
    private static final int REQUEST_GALLERY_VIDEO = 2;
    private static final int REQUEST_TRIM_VIDEO = 3;

    /**
     * Static, like isVideoRecording, so both are shared by every instance; the start methods set
     * cameraMode and the recording code and its callbacks set isVideoRecording.
     */
    private static int cameraMode = IMAGE_MODE;
    private static boolean isVideoRecording = false;
    private TextureView textureView;
    private TextView txtTitle;
    private ImageLoadingUtils mImageLoadingUtils;
    private VideoLoadingUtils mVideoLoadingUtils;
    private ImageCapture imgCap;
    private VideoCapture vidCap;

    /**
     * Flipped by setCameraLens and read by each start method when it builds new use cases.
     */
    private CameraX.LensFacing lensFacing = CameraX.LensFacing.BACK;

    private Preview preview;
    private ImageView imgCapture, flash_switch, front_back_camera_switcher;
    private Drawable flashOffDrawable, flashAutoDrawable, flashOnDrawable;
    private TextView record_duration_text;
    /**
     * Wall-clock start of the current recording in milliseconds; updateVideoDuration subtracts it
     * from the current time.
     */
    long mCaptureTime;
    /**
     * Used only to delay the first camera start; onDestroy cancels it.
     */
    Timer t = new Timer();
    /**
     * Both default to true and are overwritten from the intent extras in setLayoutView;
     * initialization and pickGalleryOptions read them, so setLayoutView has to run before those.
     */
    private boolean isShowVideo=true,isShowPhoto=true;
    private TextView txtPhoto;
    private TextView txtVideo;

    @Override
    public void setLayoutView() {   
        // Inflates the control panel into the container provided by BaseActivity; a missing extra
        // counts as true, so a bare intent offers both photo and video.
        LayoutInflater.from(this).inflate(R.layout.camera_control_panel_layout,lnrContainer);
        isShowVideo = getIntent().getBooleanExtra("isVideo", true);
        isShowPhoto = getIntent().getBooleanExtra("isPhoto", true);
    }

    @Override
    public void initialization() {

        hideFooter();
        hideTopBar();

        textureView = findViewById(R.id.texture);
        txtTitle = findViewById(R.id.txtTitle);
        LinearLayout lnrGallery = findViewById(R.id.lnrGallery);
        LinearLayout lnrPhoto = findViewById(R.id.lnrPhoto);
        LinearLayout lnrVideo = findViewById(R.id.lnrVideo);
        imgCapture = findViewById(R.id.imgCapture);
        ImageView imgClose = findViewById(R.id.imgClose);
        record_duration_text = findViewById(R.id.record_duration_text);
        flash_switch = findViewById(R.id.flash_switch);
        front_back_camera_switcher = findViewById(R.id.front_back_camera_switcher);
        txtPhoto = findViewById(R.id.txtPhoto);
        txtVideo = findViewById(R.id.txtVideo);

        // Hides the mode tab whose media type the caller did not ask for.
        if (isShowVideo) {
            lnrVideo.setVisibility(View.VISIBLE);
        } else {
            lnrVideo.setVisibility(View.GONE);
        }
        if (isShowPhoto){
            lnrPhoto.setVisibility(View.VISIBLE);
        } else{
            lnrPhoto.setVisibility(View.GONE);
        }
        flashOffDrawable = ContextCompat.getDrawable(this, R.drawable.ic_off_flashcam);
        flashAutoDrawable = ContextCompat.getDrawable(this, R.drawable.ic_autoflashcam);
        flashOnDrawable = ContextCompat.getDrawable(this, R.drawable.ic_flashcam);
        mImageLoadingUtils = new ImageLoadingUtils(this);
        mVideoLoadingUtils = new VideoLoadingUtils(this);

        // The first start runs 500 ms later on the Timer's background thread and is posted back to
        // the UI thread for the CameraX and view calls; the start methods read the texture view's
        // width and height, which are 0 before layout. Photo mode wins when both are allowed, and
        // video starts only when photo is hidden.
        if (isShowPhoto){
            t.schedule(new TimerTask() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            startImageCamera();
                        }
                    });
                }
            }, 500);
        }else{
            t.schedule(new TimerTask() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            startVideoCamera();
                        }
                    });
                }
            }, 500);
        }

        // Every control routes to onClick below.
        lnrGallery.setOnClickListener(this);
        lnrVideo.setOnClickListener(this);
        lnrPhoto.setOnClickListener(this);
        imgClose.setOnClickListener(this);
        imgCapture.setOnClickListener(this);
        flash_switch.setOnClickListener(this);
        front_back_camera_switcher.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            // Ignored while recording; otherwise clears the preview, unbinds all use cases and
            // returns RESULT_CANCELED with the intent this activity was started with.
            case R.id.imgClose:
                if(isVideoRecording){
                    break;
                }
                if (preview != null) {
                    preview.clear();
                }
                CameraX.unbindAll();
                setResult(RESULT_CANCELED,getIntent());
                finish();
                break;
            case R.id.lnrGallery:
                if(isVideoRecording){
                    break;
                }
                pickGalleryOptions();
                break;
            // Turns the torch off first, since video mode can leave it on; setIcon here still sees
            // the old mode and use cases, and startImageCamera calls it again for the new ones.
            case R.id.lnrPhoto:
                if(isVideoRecording){
                    break;
                }
                if (preview != null) {
                    preview.enableTorch(false);
                }
                txtTitle.setText("Photo");
                setIcon();
                startImageCamera();
                break;

            case R.id.lnrVideo:
                if(isVideoRecording){
                    break;
                }
                txtTitle.setText("Video");
                setIcon();
                startVideoCamera();
                break;

            // In image mode one tap takes a photo; in video mode the same button alternately
            // starts and stops recording.
            case R.id.imgCapture:

                switch (cameraMode) {
                    case IMAGE_MODE:
                        takePhotoFromCamera();
                        break;
                    case VIDEO_MODE:
                        if (isVideoRecording) {
                            stopVideoRecoding();
                        } else {
                            takeVideoFromCamera();
                        }
                        break;
                }

                break;

            // Image mode cycles AUTO, OFF, ON, AUTO; video mode goes AUTO, OFF, ON, OFF, so after
            // the first tap it only alternates OFF and ON. setIcon then shows the icon and applies
            // the mode.
            case R.id.flash_switch:
                switch (cameraMode) {
                    case IMAGE_MODE:
                        if (FLASH_AUTO == currentMode)
                            currentMode = FLASH_OFF;
                        else if (FLASH_OFF == currentMode)
                            currentMode = FLASH_ON;
                        else if (FLASH_ON == currentMode)
                            currentMode = FLASH_AUTO;
                        break;
                    case VIDEO_MODE:
                        if (FLASH_AUTO == currentMode)
                            currentMode = FLASH_OFF;
                        else if (FLASH_OFF == currentMode)
                            currentMode = FLASH_ON;
                        else if (FLASH_ON == currentMode)
                            currentMode = FlashMode.OFF;
                        break;
                }
                setIcon();
                break;
            // Switches lens and rebinds the current mode.
            case R.id.front_back_camera_switcher:
                setCameraLens();
                break;
            // Any other id is handled by BaseActivity.
            default:
                super.onClick(view);
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {

            // Takes a persistable grant on the picked document so it stays readable after this
            // activity finishes and across restarts, then returns the URI string with type 0.
            case REQUEST_GALLERY_IMAGE:
                if (resultCode == RESULT_OK && data != null) {
                    getContentResolver().takePersistableUriPermission(data.getData(),
                            Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    setImageNVideoResult(data != null ? data.getData().toString() : null, 0);
                }
                break;
            // The picked video is resolved to a file path through VideoLoadingUtils; the result is
            // delivered later in the listener, not before this case returns.
            case REQUEST_GALLERY_VIDEO:
                if (resultCode == RESULT_OK && data != null) {
                    getContentResolver().takePersistableUriPermission(data.getData(),
                            Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    mVideoLoadingUtils.getVideoPath(data != null ? data.getData() : null, new VideoLoadingUtils.VideoOnLoadListener() {

                        @Override
                        public void didSelectedVideo(String path) {

                            // An empty path hides the progress indicator and shows an alert,
                            // leaving the activity open for another attempt.
                            if (!TextUtils.isEmpty(path)){

                                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                                retriever.setDataSource(CameraActivity.this, Uri.fromFile(new File(path)));
                                String time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                                // A failure to release is only logged; the duration string has
                                // already been read.
                                try {
                                    retriever.release();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // A missing duration counts as 0. A clip of 5900 ms is returned
                                // directly as type 1, while 6000 ms or more is sent to
                                // AddVideoActivity for trimming and comes back under
                                // REQUEST_TRIM_VIDEO.
                                long timeInMillisec = time != null ? Long.parseLong( time ) : 0;

                                if (timeInMillisec >= 6000){
                                    Intent intent = new Intent(CameraActivity.this, AddVideoActivity.class);
                                    intent.putExtra("EXTRA_PATH", path);
                                    startActivityForResult(intent, REQUEST_TRIM_VIDEO);
                                    overridePendingTransition(0,0);

                                }else{
                                    setImageNVideoResult(path, 1);
                                }
                            }else{
                                Utility.hideProgress();
                                showInfoAlert(getString(R.string.please_select_proper_video));
                            }
                        }
                    });
                }
                break;

            // Reads the trimmed file path from the extras; requireNonNull throws when the result
            // intent has no extras, and a result with no intent still returns RESULT_OK with a
            // null path.
            case REQUEST_TRIM_VIDEO:
                if (resultCode == RESULT_OK) {

                    String path = null;
                    if (data != null) {
                        Bundle bundle = data.getExtras();
                        Objects.requireNonNull(bundle);
                        path = bundle.getString("INTENT_VIDEO_FILE");
                    }
                    setImageNVideoResult(path, 1);
                }
                break;
        }
    }

    /**
     * Sets the mode, capture icon and tab colours, then unbinds everything and binds a preview
     * sized to the texture view plus a 4:3 minimum-latency ImageCapture using currentMode; the
     * closing setIcon applies the flash state to the new use cases.
     */
    private void startImageCamera() {
        cameraMode = IMAGE_MODE;
        imgCapture.setImageResource(R.drawable.ic_picbutton);
        txtVideo.setTextColor(ContextCompat.getColor(this,R.color.post_disable_color));
        txtPhoto.setTextColor(ContextCompat.getColor(this,R.color.white));
        CameraX.unbindAll();
        Rational aspect = new Rational(textureView.getWidth(), textureView.getHeight());
        Size screen = new Size(textureView.getWidth(), textureView.getHeight());
        PreviewConfig pConfig = new PreviewConfig.Builder().setLensFacing(lensFacing).setTargetResolution(screen).build();
        preview = new Preview(pConfig);

        // Removing and re-adding the texture view at index 0 keeps it at the bottom of its
        // parent's drawing order while it takes the new SurfaceTexture; updateTransform then
        // corrects for display rotation.
        preview.setOnPreviewOutputUpdateListener(
                output -> {
                    ViewGroup parent = (ViewGroup) textureView.getParent();
                    parent.removeView(textureView);
                    parent.addView(textureView, 0);
                    textureView.setSurfaceTexture(output.getSurfaceTexture());
                    updateTransform();
                });

        ImageCaptureConfig imageCaptureConfig =
                new ImageCaptureConfig.Builder()
                        .setCaptureMode(ImageCapture.CaptureMode.MIN_LATENCY)
                        .setLensFacing(lensFacing)
                        .setTargetAspectRatio(AspectRatio.RATIO_4_3)
                        .setFlashMode(currentMode)
                        .build();
        imgCap = new ImageCapture(imageCaptureConfig);

        CameraX.bindToLifecycle(this, preview, imgCap);
        setIcon();
    }

    /**
     * Same flow as startImageCamera but binds a VideoCapture targeting the current display
     * rotation; it has no flash mode, so setIcon controls light through the preview torch.
     */
    private void startVideoCamera() {
        cameraMode = VIDEO_MODE;
        imgCapture.setImageResource(R.drawable.ic_videobutton);
        txtPhoto.setTextColor(ContextCompat.getColor(this,R.color.post_disable_color));
        txtVideo.setTextColor(ContextCompat.getColor(this,R.color.white));
        CameraX.unbindAll();
        Rational aspect = new Rational(textureView.getWidth(), textureView.getHeight());
        Size screen = new Size(textureView.getWidth(), textureView.getHeight());
        PreviewConfig pConfig = new PreviewConfig.Builder().setLensFacing(lensFacing).setTargetResolution(screen).build();
        preview = new Preview(pConfig);

        preview.setOnPreviewOutputUpdateListener(
                output -> {
                    ViewGroup parent = (ViewGroup) textureView.getParent();
                    parent.removeView(textureView);
                    parent.addView(textureView, 0);
                    textureView.setSurfaceTexture(output.getSurfaceTexture());
                    updateTransform();
                });


        VideoCaptureConfig vConfig =
                new VideoCaptureConfig.Builder()
                        .setLensFacing(lensFacing)
                        .setTargetRotation(getWindowManager().getDefaultDisplay().getRotation())
                        .build();
        vidCap = new VideoCapture(vConfig);

        CameraX.bindToLifecycle(this, preview, vidCap);
        setIcon();
    }

    /**
     * Turns the preview about the view centre back by the display rotation matched below. Any
     * value not matched leaves the transform untouched.
     */
    private void updateTransform() {
        Matrix mx = new Matrix();
        float w = textureView.getMeasuredWidth();
        float h = textureView.getMeasuredHeight();

        // Rotation is about the view centre. A 1080 by 1920 view at ROTATION_90 is turned by -90
        // degrees about (540, 960).
        float cX = w / 2f;
        float cY = h / 2f;

        int rotationDgr;
        int rotation = getWindowManager().getDefaultDisplay().getRotation();

        switch (rotation) {
            case Surface.ROTATION_0:
                rotationDgr = 0;
                break;
            case Surface.ROTATION_90:
                rotationDgr = 90;
                break;
            case Surface.ROTATION_180:
                rotationDgr = 180;
                break;
            case Surface.ROTATION_270:
                rotationDgr = 270;
                break;
            default:
                return;
        }

        mx.postRotate((float) -rotationDgr, cX, cY);
        textureView.setTransform(mx);
    }

    /**
     * Saving images
     */
    private void takePhotoFromCamera() {
        // Returns when no ImageCapture exists yet, for example before the delayed first start has
        // run.
        if (imgCap == null) {
            return;
        }
        // The name carries the current epoch milliseconds, so captures made in different
        // milliseconds get distinct files under the "/feed_pics" storage folder.
        File file = new File(Utility.getAppStorageFile(this, "/feed_pics"),
                "FeedImage_" + Calendar.getInstance().getTimeInMillis() + ".jpg");

        // Callbacks run on a new single-thread executor. On success the photo path is returned
        // with type 3; on error a toast is posted to the UI thread and the activity stays open.
        imgCap.takePicture(file, Executors.newSingleThreadExecutor(), new ImageCapture.OnImageSavedListener() {
            @Override
            public void onImageSaved(@NonNull File file) {
                setImageNVideoResult(file.getAbsolutePath(), 3);
            }

            @Override
            public void onError(@NonNull ImageCapture.ImageCaptureError imageCaptureError, @NonNull String message, @Nullable Throwable cause) {
                String msg = "Pic capture failed : " + message;
                runOnUiThread(() -> Toast.makeText(getBaseContext(), msg, Toast.LENGTH_LONG).show());
                if (cause != null) {
                    cause.printStackTrace();
                }

            }
        });
    }

    /**
     * Saving Videos
     */

    private void takeVideoFromCamera() {
        // Returns when no VideoCapture has been bound yet.
        if (vidCap == null) {
            return;
        }

        File file = new File(Utility.getAppStorageFile(this, "/feed_video"),
                "FeedVideo_" + Calendar.getInstance().getTimeInMillis() + ".mp4");
        // The save and error callbacks run on a background executor and post their view updates to
        // the UI thread; both clear isVideoRecording and restore the lens and flash buttons, and
        // only a save returns the file with type 1.
        vidCap.startRecording(file, Executors.newSingleThreadExecutor(), new VideoCapture.OnVideoSavedListener() {

            @Override
            public void onVideoSaved(@NonNull File file) {
                runOnUiThread(() -> {
                    record_duration_text.setVisibility(View.GONE);
                    isVideoRecording = false;
                    front_back_camera_switcher.setVisibility(View.VISIBLE);
                    flash_switch.setVisibility(View.VISIBLE);
                    setImageNVideoResult(file.getAbsolutePath(), 1);
                });
            }

            @Override
            public void onError(@NonNull VideoCapture.VideoCaptureError videoCaptureError, @NonNull String message, @Nullable Throwable cause) {
                String msg = "video capture failed : " + message;
                runOnUiThread(() -> {
                    Toast.makeText(getBaseContext(), msg, Toast.LENGTH_LONG).show();
                    record_duration_text.setVisibility(View.GONE);
                    isVideoRecording = false;
                    front_back_camera_switcher.setVisibility(View.VISIBLE);
                    flash_switch.setVisibility(View.VISIBLE);
                });
                if (cause != null) {
                    cause.printStackTrace();
                }

            }
        });

        // Set after startRecording returns; from here the close, gallery, mode and back controls
        // are ignored until a callback clears it.
        isVideoRecording = true;

        front_back_camera_switcher.setVisibility(View.GONE);
        flash_switch.setVisibility(View.GONE);
        // Reference time for updateVideoDuration, which starts its polling loop below.
        mCaptureTime = System.currentTimeMillis();
        record_duration_text.setVisibility(View.VISIBLE);
        imgCapture.setImageResource(R.drawable.ic_video_stop1);
        updateVideoDuration();

    }

    /**
     * Stop Video Recording
     */
    private void stopVideoRecoding() {
        // Only asks CameraX to finish the file; the result is returned later by onVideoSaved.
        // Reached by a user tap or by updateVideoDuration at ten seconds.
        vidCap.stopRecording();
    }

    /**
     * Pick Image or video from gallery
     */
    public void pickGalleryOptions() {

        // Builds a dialog with photo, video and cancel rows, showing only the rows the caller
        // allowed; the transparent window background lets the layout's own background show.
        LayoutInflater inflater = LayoutInflater.from(this);
        @SuppressLint("InflateParams")
        View view = inflater.inflate(R.layout.dialog_profile_selection, null, false);

        TextView txtVideoGallery = view.findViewById(R.id.txtVideoGallery);
        TextView txtPhotoGallery = view.findViewById(R.id.txtPhotoGallery);
        TextView txtCancel = view.findViewById(R.id.txtCancel);
        View videoDivider = view.findViewById(R.id.videoDivider);
        View photoDivider = view.findViewById(R.id.photoDivider);
        if (isShowVideo){
            txtVideoGallery.setVisibility(View.VISIBLE);
            videoDivider.setVisibility(View.VISIBLE);
        }else{
            txtVideoGallery.setVisibility(View.GONE);
            videoDivider.setVisibility(View.GONE);
        }
        if (isShowPhoto){
            txtPhotoGallery.setVisibility(View.VISIBLE);
            photoDivider.setVisibility(View.VISIBLE);
        }else{
            txtPhotoGallery.setVisibility(View.GONE);
            photoDivider.setVisibility(View.GONE);
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);

        AlertDialog dialog = builder.create();

        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));

        txtPhotoGallery.setOnClickListener(view1 -> {

            // The photo row opens openable images through ACTION_OPEN_DOCUMENT so a persistable
            // grant can be taken in onActivityResult.
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("image/*");
            intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivityForResult(Intent.createChooser(intent, "Select Picture"), REQUEST_GALLERY_IMAGE);

            dialog.dismiss();
        });

        txtVideoGallery.setOnClickListener(view12 -> {

            Intent intent = new Intent();
            intent.setType("video/*");
            intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
            intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivityForResult(Intent.createChooser(intent, "Select Picture"), REQUEST_GALLERY_VIDEO);

            dialog.dismiss();
        });

        txtCancel.setOnClickListener(view13 -> dialog.dismiss());
        dialog.show();

    }

    public void updateVideoDuration() {

        // Polls every 500 ms while recording. Whole seconds since the start are shown as "00:0N"
        // for 0 to 9; at 10400 ms the value is 10, so recording is stopped. The loop continues
        // until a save or error callback clears isVideoRecording.
        if (isVideoRecording) {

            long duration = (System.currentTimeMillis() - mCaptureTime) / 1000;
            if (duration <= 9) {
                record_duration_text.setText(String.format(Locale.ENGLISH, "00:0%d", duration));
            } else {
                stopVideoRecoding();
            }

            new Handler().postDelayed(this::updateVideoDuration, 500);
        }
    }


    private void setImageNVideoResult(String path, int type) {
        // TYPE is 0 for a gallery image URI string, 1 for a video file path and 3 for a camera
        // photo path; PATH can be null after a trim result without a file.
        Intent returnIntent = new Intent();
        returnIntent.putExtra("PATH", path);
        returnIntent.putExtra("TYPE", type);
        setResult(RESULT_OK, returnIntent);
        finish();
    }


    private void setIcon() {
        // Image mode shows the icon for currentMode, with any mode other than OFF or ON shown as
        // auto, and once imgCap exists turns the torch off and pushes the mode to ImageCapture.
        // Video mode lights the torch only for ON and shows the off icon for AUTO and OFF alike.
        // preview is dereferenced, so a start method must have run first.
        switch (cameraMode) {
            case IMAGE_MODE:
                if (FLASH_OFF == currentMode) {
                    flash_switch.setImageDrawable(flashOffDrawable);
                } else if (FLASH_ON == currentMode) {
                    flash_switch.setImageDrawable(flashOnDrawable);
                } else
                    flash_switch.setImageDrawable(flashAutoDrawable);
                if (imgCap != null) {
                    preview.enableTorch(false);
                    imgCap.setFlashMode(currentMode);
                }
                break;
            case VIDEO_MODE:
                if (FLASH_ON == currentMode) {
                    flash_switch.setImageDrawable(flashOnDrawable);
                    preview.enableTorch(true);
                } else {
                    preview.enableTorch(false);
                    flash_switch.setImageDrawable(flashOffDrawable);
                }
                break;

        }

    }

    private void setCameraLens() {

        // Toggles between back and front, then rebinds the current mode so the new lens takes
        // effect.
        if (lensFacing == CameraX.LensFacing.BACK)
            lensFacing = CameraX.LensFacing.FRONT;
        else
            lensFacing = CameraX.LensFacing.BACK;

        switch (cameraMode) {
            case IMAGE_MODE:
                startImageCamera();
                break;
            case VIDEO_MODE:
                startVideoCamera();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the timer discards a first camera start that has not yet run, so it cannot
        // fire after the activity is destroyed.
        if(t!=null) {
            t.cancel();
        }

    }

    @Override
    public void onBackPressed() {
        // Back is ignored while recording; otherwise it behaves like the close button, clearing
        // the preview, unbinding and returning RESULT_CANCELED.
        if (isVideoRecording) {
            return;
        }
        if (preview != null) {
            preview.clear();
        }
        CameraX.unbindAll();
        setResult(RESULT_CANCELED,getIntent());
        finish();
    }
}
