// Stand-in for CameraX 1.0.0-alpha's PreviewConfig and its Builder.
package androidx.camera.core;

import android.util.Size;

public final class PreviewConfig {
    private PreviewConfig() {
    }

    public static final class Builder {
        /**
         * Unlike CameraX, these setters ignore their arguments.
         */
        public Builder setLensFacing(CameraX.LensFacing lensFacing) {
            return this;
        }

        public Builder setTargetResolution(Size resolution) {
            return this;
        }

        public PreviewConfig build() {
            return new PreviewConfig();
        }
    }
}
