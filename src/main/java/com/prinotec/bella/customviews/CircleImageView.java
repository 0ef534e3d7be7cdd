package com.prinotec.bella.customviews;

import android.content.Context;
import android.util.AttributeSet;

/** A round (centre-cropped) picture: the served de.hdodenhof CircleImageView under the app's name. */
public class CircleImageView extends de.hdodenhof.circleimageview.CircleImageView {

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
