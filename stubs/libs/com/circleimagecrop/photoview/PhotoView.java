// Stand-in for circleimagecrop's PhotoView (not served): a plain ImageView.
package com.circleimagecrop.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PhotoView extends ImageView {
    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
