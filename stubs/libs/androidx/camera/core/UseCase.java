// Stand-in for CameraX 1.0.0-alpha's UseCase (androidx.camera.core; only the 1.5+ API is served):
// something CameraX binds to a lifecycle. The camera here is a stand-in device.
package androidx.camera.core;

public abstract class UseCase {
    boolean bound;

    void onBind() {
        bound = true;
    }
}
