package com.prinotec.bella.customviews.crossfader.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.slidingpanelayout.widget.SlidingPaneLayout;

/**
 * A sliding pane layout (androidx SlidingPaneLayout): its first child is a side panel, its second
 * the content that slides over it; the panel shows undimmed beside the content.
 */
public class WrappingSlidingPaneLayout extends SlidingPaneLayout {

    /** Told as the content slides open or shut over the panel. */
    public interface PanelSlideListener extends SlidingPaneLayout.PanelSlideListener {
    }

    public WrappingSlidingPaneLayout(Context context) {
        this(context, null);
    }

    public WrappingSlidingPaneLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSliderFadeColor(Color.TRANSPARENT);
    }
}
