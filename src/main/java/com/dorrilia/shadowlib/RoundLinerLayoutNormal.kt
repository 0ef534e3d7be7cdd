package com.dorrilia.shadowlib

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout

/** A LinearLayout on a white rounded card with a soft shadow around it (ViewUtils draws it). */
class RoundLinerLayoutNormal @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    init {
        val density = resources.displayMetrics.density
        background = ViewUtils.generateBackgroundWithShadow(
            this, Color.WHITE, 10 * density, Color.argb(0x40, 0, 0, 0), (4 * density).toInt(), Gravity.CENTER
        )
    }
}
