package com.prinotec.bella.customVideoViews;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

/** Cuts a time range out of a video file into a new MP4, copying its video and audio samples as they are. */
public final class TrimVideoUtils {

    private TrimVideoUtils() {
    }

    /**
     * Writes the part of {@code src} from {@code startMs} to {@code endMs} into {@code dst}; the
     * cut starts at the key frame at or before {@code startMs}. The listener hears the result (or
     * an error for a file with no audio or video) on the main thread.
     */
    public static void startTrim(File src, String dst, long startMs, long endMs, final OnTrimVideoListener listener)
            throws IOException {
        final File out = new File(dst);
        File dir = out.getParentFile();
        if (dir != null) {
            dir.mkdirs();
        }
        MediaExtractor extractor = new MediaExtractor();
        MediaMuxer muxer = null;
        boolean started = false;
        try {
            extractor.setDataSource(src.getAbsolutePath());
            muxer = new MediaMuxer(out.getAbsolutePath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            int[] trackMap = new int[extractor.getTrackCount()];
            int bufferSize = 1024 * 1024;
            boolean any = false;
            for (int i = 0; i < trackMap.length; i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                String mime = format.getString(MediaFormat.KEY_MIME);
                trackMap[i] = -1;
                if (mime != null && (mime.startsWith("video/") || mime.startsWith("audio/"))) {
                    extractor.selectTrack(i);
                    trackMap[i] = muxer.addTrack(format);
                    any = true;
                    if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
                        bufferSize = Math.max(bufferSize, format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE));
                    }
                    if (mime.startsWith("video/") && format.containsKey(MediaFormat.KEY_ROTATION)) {
                        muxer.setOrientationHint(format.getInteger(MediaFormat.KEY_ROTATION));
                    }
                }
            }
            if (!any) {
                post(() -> listener.onError("No audio or video in " + src.getName()));
                return;
            }
            muxer.start();
            started = true;

            long endUs = endMs * 1000;
            extractor.seekTo(startMs * 1000, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
            ByteBuffer buffer = ByteBuffer.allocate(bufferSize);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            long firstUs = -1;
            while (true) {
                int size = extractor.readSampleData(buffer, 0);
                if (size < 0) {
                    break;
                }
                int track = extractor.getSampleTrackIndex();
                long timeUs = extractor.getSampleTime();
                if (timeUs > endUs) {
                    // this track is done; the others may still have samples inside the range
                    extractor.unselectTrack(track);
                    continue;
                }
                if (firstUs < 0) {
                    firstUs = timeUs;
                }
                info.set(0, size, Math.max(0, timeUs - firstUs),
                        (extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0 ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0);
                muxer.writeSampleData(trackMap[track], buffer, info);
                extractor.advance();
            }
        } finally {
            extractor.release();
            if (muxer != null) {
                if (started) {
                    muxer.stop();
                }
                muxer.release();
            }
        }
        post(() -> listener.getResult(Uri.fromFile(out)));
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
