// Stand-in for the Maps SDK's BitmapDescriptorFactory (see GoogleMap): a marker icon from a
// drawable resource (nothing is drawn, so the resource isn't read).
package com.google.android.gms.maps.model;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor();
    }
}
