// Stand-in for CameraX 1.0.0-alpha's ImageCaptureConfig and its Builder.
package androidx.camera.core;

public final class ImageCaptureConfig {
    private ImageCaptureConfig() {
    }

    public static final class Builder {
        /**
         * Unlike CameraX's builder, these setters ignore their arguments and store nothing.
         */
        public Builder setCaptureMode(ImageCapture.CaptureMode captureMode) {
            return this;
        }

        public Builder setLensFacing(CameraX.LensFacing lensFacing) {
            return this;
        }

        public Builder setTargetAspectRatio(AspectRatio aspectRatio) {
            return this;
        }

        public Builder setFlashMode(FlashMode flashMode) {
            return this;
        }

        public ImageCaptureConfig build() {
            return new ImageCaptureConfig();
        }
    }
}
