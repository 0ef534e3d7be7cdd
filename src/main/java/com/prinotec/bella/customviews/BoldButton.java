package com.prinotec.bella.customviews;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/** A button with its label in the app's bold face. */
public class BoldButton extends AppCompatButton {

    public BoldButton(Context context) {
        this(context, null);
    }

    public BoldButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(getTypeface(), Typeface.BOLD);
    }
}
