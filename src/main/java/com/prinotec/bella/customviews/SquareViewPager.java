/*
 * A ViewPager whose height is made equal to the width it is given, so its pages are measured
 * square.
 */
package com.prinotec.bella.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/** A view pager as tall as it is wide (pages of square photos). */
public class SquareViewPager extends ViewPager {

    public SquareViewPager(Context context) {
        super(context);
    }

    public SquareViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        // Replaces the height spec with an exact one the size of the width spec. If the width spec
        // is UNSPECIFIED its size may be 0.
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY));
    }
}
