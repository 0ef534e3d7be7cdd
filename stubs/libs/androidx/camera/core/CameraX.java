// Stand-in for CameraX 1.0.0-alpha's CameraX (only the 1.5+ API is served): binds use cases to a
// lifecycle; they stay bound until unbindAll or the lifecycle's end. The camera is a stand-in
// device: a bound Preview gets a surface that shows nothing, ImageCapture and VideoCapture write
// small real files.
package androidx.camera.core;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class CameraX {
    private static final List<UseCase> boundUseCases = new ArrayList<>();

    private CameraX() {
    }

    public enum LensFacing {FRONT, BACK}

    public static void bindToLifecycle(LifecycleOwner lifecycleOwner, UseCase... useCases) {
        boundUseCases.addAll(Arrays.asList(useCases));
        for (UseCase useCase : useCases) useCase.onBind();
        lifecycleOwner.getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) unbind(useCases);
        });
    }

    public static void unbindAll() {
        unbind(boundUseCases.toArray(new UseCase[0]));
    }

    static void unbind(UseCase... useCases) {
        for (UseCase useCase : useCases) {
            useCase.bound = false;
            boundUseCases.remove(useCase);
        }
    }
}
