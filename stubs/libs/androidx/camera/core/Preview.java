// Stand-in for CameraX 1.0.0-alpha's Preview: once bound, its listener gets the stand-in camera's
// output surface (on the main thread), on which nothing is drawn.
package androidx.camera.core;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;

public class Preview extends UseCase {
    private OnPreviewOutputUpdateListener listener;

    public Preview(PreviewConfig config) {
    }

    public void setOnPreviewOutputUpdateListener(OnPreviewOutputUpdateListener listener) {
        this.listener = listener;
    }

    @Override
    void onBind() {
        super.onBind();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (bound && listener != null) listener.onUpdated(new PreviewOutput(new SurfaceTexture(0)));
        });
    }

    /** The stand-in camera has no light: nothing to switch. */
    public void enableTorch(boolean torch) {
    }

    /** Detaches the preview from the camera: it is unbound and its listener dropped. */
    public void clear() {
        listener = null;
        CameraX.unbind(this);
    }

    public interface OnPreviewOutputUpdateListener {
        void onUpdated(PreviewOutput output);
    }

    public static final class PreviewOutput {
        private final SurfaceTexture surfaceTexture;

        PreviewOutput(SurfaceTexture surfaceTexture) {
            this.surfaceTexture = surfaceTexture;
        }

        public SurfaceTexture getSurfaceTexture() {
            return surfaceTexture;
        }
    }
}
