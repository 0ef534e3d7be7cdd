// Stand-in for CameraX 1.0.0-alpha's FlashMode.
package androidx.camera.core;

public enum FlashMode {AUTO, ON, OFF}
