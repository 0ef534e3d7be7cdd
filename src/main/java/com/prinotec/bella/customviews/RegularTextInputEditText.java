package com.prinotec.bella.customviews;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;

/** The input field of a {@link RegularTextInputLayout}, in the app's regular face. */
public class RegularTextInputEditText extends TextInputEditText {

    public RegularTextInputEditText(Context context) {
        this(context, null);
    }

    public RegularTextInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.create(getTypeface(), Typeface.NORMAL));
    }
}
