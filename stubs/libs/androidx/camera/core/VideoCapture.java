// Stand-in for CameraX 1.0.0-alpha's VideoCapture: while bound, startRecording starts the clock
// and stopRecording writes a small real MP4 file to the file given (a movie header as long as the
// recording, without tracks: the stand-in camera films nothing), then tells the listener on the
// executor given.
package androidx.camera.core;

import android.os.SystemClock;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Executor;

public class VideoCapture extends UseCase {
    private File file;
    private Executor executor;
    private OnVideoSavedListener listener;
    private long startedAt;

    public VideoCapture(VideoCaptureConfig config) {
    }

    public void startRecording(File file, Executor executor, OnVideoSavedListener listener) {
        if (!bound) {
            executor.execute(() -> listener.onError(VideoCaptureError.INVALID_CAMERA, "Not bound to a camera", null));
            return;
        }
        if (this.file != null) {
            executor.execute(() -> listener.onError(VideoCaptureError.RECORDING_IN_PROGRESS, "A recording is in progress", null));
            return;
        }
        this.file = file;
        this.executor = executor;
        this.listener = listener;
        startedAt = SystemClock.elapsedRealtime();
    }

    public void stopRecording() {
        if (file == null) return;
        final File out = file;
        final OnVideoSavedListener savedListener = listener;
        final long durationMs = SystemClock.elapsedRealtime() - startedAt;
        file = null;
        listener = null;
        executor.execute(() -> {
            try {
                writeMovie(out, durationMs);
            } catch (IOException e) {
                savedListener.onError(VideoCaptureError.FILE_IO_ERROR, "Cannot write " + out, e);
                return;
            }
            savedListener.onVideoSaved(out);
        });
    }

    /** An ISO base media file: 'ftyp', then 'moov' holding only 'mvhd' (time scale 1000 = ms). */
    private static void writeMovie(File file, long durationMs) throws IOException {
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
            out.writeInt(24);
            out.writeBytes("ftypisom");
            out.writeInt(0x200);
            out.writeBytes("isommp41");
            out.writeInt(8 + 108);
            out.writeBytes("moov");
            out.writeInt(108);
            out.writeBytes("mvhd");
            out.writeInt(0); // version 0, no flags
            out.writeInt(0); // creation time
            out.writeInt(0); // modification time
            out.writeInt(1000); // time scale
            out.writeInt((int) durationMs);
            out.writeInt(0x00010000); // rate 1.0
            out.writeShort(0x0100); // volume 1.0
            out.write(new byte[10]); // reserved
            for (int m : new int[]{0x00010000, 0, 0, 0, 0x00010000, 0, 0, 0, 0x40000000}) out.writeInt(m);
            out.write(new byte[24]); // pre-defined
            out.writeInt(1); // next track id
        }
    }

    public enum VideoCaptureError {FILE_IO_ERROR, INVALID_CAMERA, RECORDING_IN_PROGRESS}

    public interface OnVideoSavedListener {
        void onVideoSaved(File file);

        void onError(VideoCaptureError videoCaptureError, String message, Throwable cause);
    }
}
