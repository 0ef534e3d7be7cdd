package com.prinotec.bella.mediaselection;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;

/**
 * Video files for the screens: a file for the camera to record into (shared through the app's
 * FileProvider), the local path behind a picked or recorded video's Uri, and still frames of a
 * video as thumbnails.
 */
public class VideoLoadingUtils {

    private static final int THUMB_SIDE = 512;

    public interface VideoOnLoadListener {
        /** @param path the video's local path, or "" when there is no usable file */
        void didSelectedVideo(String path);
    }

    private final Context context;
    private Uri uri;

    public VideoLoadingUtils(Context context) {
        this.context = context;
    }

    /** Makes a new empty file for a camera recording and returns its content Uri (also kept for {@link #getUri()}). */
    public Uri setUri(Context context) {
        uri = ImageLoadingUtils.captureUri(context, Environment.DIRECTORY_MOVIES, "VID_", ".mp4");
        return uri;
    }

    /** The Uri the last {@link #setUri} made. */
    public Uri getUri() {
        return uri;
    }

    public void getVideoPath(Uri uri, VideoOnLoadListener listener) {
        String path = uri == null ? null : ImageLoadingUtils.pathFromUri(context, uri);
        listener.didSelectedVideo(path == null ? "" : path);
    }

    /** The video's representative frame at most 512 pixels on its longer side; null if none can be read. */
    public Bitmap getVideoThumb(String path) {
        return frame(path, true);
    }

    /** A full-size frame from the video's start; null if none can be read. */
    public Bitmap getLargeVideoThumbNail(String path) {
        return frame(path, false);
    }

    private static Bitmap frame(String path, boolean small) {
        if (path == null || path.isEmpty()) {
            return null;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            return small
                    ? retriever.getScaledFrameAtTime(-1, MediaMetadataRetriever.OPTION_CLOSEST_SYNC, THUMB_SIDE, THUMB_SIDE)
                    : retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
