// Stand-in for CameraX 1.0.0-alpha's AspectRatio (the one ratio the app asks for).
package androidx.camera.core;

public enum AspectRatio {RATIO_4_3}
