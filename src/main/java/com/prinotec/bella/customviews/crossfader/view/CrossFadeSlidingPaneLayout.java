package com.prinotec.bella.customviews.crossfader.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * A sliding pane whose side panel holds two layers, a full one (its first child) and a narrow
 * one (its second): as the pane opens the full layer fades in and the narrow one out.
 */
public class CrossFadeSlidingPaneLayout extends WrappingSlidingPaneLayout implements ICrossFadeSlidingPaneLayout {

    private boolean canSlide = true;

    public CrossFadeSlidingPaneLayout(Context context) {
        super(context);
    }

    public CrossFadeSlidingPaneLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** @param offset 0 shut (narrow layer shown) .. 1 open (full layer shown) */
    @Override
    public void setOffset(float offset) {
        ViewGroup panel = (ViewGroup) getChildAt(0);
        fade(panel.getChildAt(0), offset);
        fade(panel.getChildAt(1), 1f - offset);
    }

    private static void fade(View layer, float alpha) {
        layer.setAlpha(alpha);
        layer.setVisibility(alpha > 0f ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void setCanSlide(boolean canSlide) {
        this.canSlide = canSlide;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return canSlide && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return canSlide ? super.onTouchEvent(ev) : false;
    }
}
