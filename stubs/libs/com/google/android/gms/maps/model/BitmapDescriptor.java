// Stand-in for the Maps SDK's BitmapDescriptor (see GoogleMap): the drawable a marker shows.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    BitmapDescriptor() {
    }
}
