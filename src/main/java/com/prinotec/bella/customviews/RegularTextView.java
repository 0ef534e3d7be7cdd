/*
 * A text view set to the normal style of its current typeface when it is created.
 */
package com.prinotec.bella.customviews;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** Text in the app's regular (normal weight) face. */
public class RegularTextView extends AppCompatTextView {

    public RegularTextView(Context context) {
        this(context, null);
    }

    public RegularTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Drops any bold or italic style from XML by deriving the NORMAL member of the same
        // family.
        setTypeface(Typeface.create(getTypeface(), Typeface.NORMAL));
    }
}
