// Stand-in for the Maps SDK's Projection (see GoogleMap): screen pixels of the map view <->
// latitude/longitude, in the Web Mercator projection of a world 256 * 2^zoom pixels wide, centred
// on the camera's target.
package com.google.android.gms.maps;

import android.graphics.Point;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

/**
 * Works from the camera and view size alone, clamping latitude to ±85°; fromScreenLocation can
 * give longitudes beyond ±180, which the SDK's LatLng would wrap.
 */
public final class Projection {
    private final CameraPosition camera;
    private final int width;
    private final int height;

    Projection(CameraPosition camera, View view) {
        this.camera = camera;
        width = Math.max(view.getWidth(), 1);
        height = Math.max(view.getHeight(), 1);
    }

    private double world() {
        return 256 * Math.pow(2, camera.zoom);
    }

    private static double x(LatLng at) {
        return (at.longitude + 180) / 360;
    }

    private static double y(LatLng at) {
        double sin = Math.sin(Math.toRadians(Math.max(-85, Math.min(85, at.latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    public Point toScreenLocation(LatLng location) {
        double world = world();
        return new Point((int) Math.round((x(location) - x(camera.target)) * world + width / 2.0),
                (int) Math.round((y(location) - y(camera.target)) * world + height / 2.0));
    }

    public LatLng fromScreenLocation(Point point) {
        double world = world();
        double x = x(camera.target) + (point.x - width / 2.0) / world;
        double y = y(camera.target) + (point.y - height / 2.0) / world;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y))));
        return new LatLng(latitude, x * 360 - 180);
    }
}
