/*
 * An editable text field set to the normal style of its typeface when it is created.
 */
package com.prinotec.bella.customviews;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** An input field in the app's regular face. */
public class RegularEditText extends AppCompatEditText {

    public RegularEditText(Context context) {
        this(context, null);
    }

    public RegularEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Derives the NORMAL style of the current family, which drops any bold or italic it was
        // given.
        setTypeface(Typeface.create(getTypeface(), Typeface.NORMAL));
    }
}
