// Stand-in for CameraX 1.0.0-alpha's ImageCapture: while bound, takePicture writes a small real
// 4:3 JPEG (a plain grey frame from the stand-in camera) to the file given and tells the listener
// on the executor given.
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.Executor;

public class ImageCapture extends UseCase {
    public ImageCapture(ImageCaptureConfig config) {
    }

    /** The stand-in camera has no flash: nothing to set. */
    public void setFlashMode(FlashMode flashMode) {
    }

    public void takePicture(File file, Executor executor, OnImageSavedListener listener) {
        if (!bound) {
            executor.execute(() -> listener.onError(ImageCaptureError.INVALID_CAMERA, "Not bound to a camera", null));
            return;
        }
        executor.execute(() -> {
            Bitmap frame = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
            frame.eraseColor(Color.GRAY);
            try (OutputStream out = new FileOutputStream(file)) {
                if (!frame.compress(Bitmap.CompressFormat.JPEG, 90, out)) throw new IOException("JPEG encoding failed");
            } catch (IOException e) {
                listener.onError(ImageCaptureError.FILE_IO_ERROR, "Cannot write " + file, e);
                return;
            } finally {
                frame.recycle();
            }
            listener.onImageSaved(file);
        });
    }

    public enum CaptureMode {MIN_LATENCY}

    public enum ImageCaptureError {FILE_IO_ERROR, INVALID_CAMERA}

    public interface OnImageSavedListener {
        void onImageSaved(File file);

        void onError(ImageCaptureError imageCaptureError, String message, Throwable cause);
    }
}
