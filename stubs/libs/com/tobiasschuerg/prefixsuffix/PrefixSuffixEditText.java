// Stand-in for tobiasschuerg PrefixSuffixEditText (not served): a plain EditText.
package com.tobiasschuerg.prefixsuffix;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class PrefixSuffixEditText extends EditText {
    public PrefixSuffixEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
