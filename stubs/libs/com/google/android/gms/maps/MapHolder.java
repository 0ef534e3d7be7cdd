// Part of the Maps SDK stand-in (see GoogleMap): what MapFragment and SupportMapFragment share, a
// plain, undrawn view that carries the stand-in map; getMapAsync hands the map over on the main
// thread once the view exists.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

final class MapHolder {
    private final List<OnMapReadyCallback> waiting = new ArrayList<>();
    private GoogleMap map;

    View createView(Context context) {
        View view = new View(context);
        view.setBackgroundColor(0xFFDDE8D0);
        map = new GoogleMap(view);
        for (OnMapReadyCallback callback : waiting) getMapAsync(callback);
        waiting.clear();
        return view;
    }

    void getMapAsync(OnMapReadyCallback callback) {
        if (map == null) {
            waiting.add(callback);
        } else {
            GoogleMap ready = map;
            new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(ready));
        }
    }
}
