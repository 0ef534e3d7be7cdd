// Stand-in for circleimagecrop's CropOverlayView (not served): a plain View.
package com.circleimagecrop.cropoverlay;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class CropOverlayView extends View {
    public CropOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
