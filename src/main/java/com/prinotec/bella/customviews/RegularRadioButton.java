package com.prinotec.bella.customviews;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

/** A radio button with its label in the app's regular face. */
public class RegularRadioButton extends AppCompatRadioButton {

    public RegularRadioButton(Context context) {
        this(context, null);
    }

    public RegularRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.create(getTypeface(), Typeface.NORMAL));
    }
}
