package com.prinotec.bella.customviews;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputLayout;

/** A text input layout whose floating hint uses the app's regular face. */
public class RegularTextInputLayout extends TextInputLayout {

    public RegularTextInputLayout(Context context) {
        this(context, null);
    }

    public RegularTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.DEFAULT);
    }
}
