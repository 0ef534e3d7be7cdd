/*
 * Fades the front card and the card at the visible count by the scroll offset, and keeps every
 * laid-out view at its full scale.
 */
package com.prinotec.bella.customviews.stacklayoutmanager;

import android.view.View;

public class FadeInFadeOutAnimation extends StackAnimation {

    public int mVisibleCount;

    public FadeInFadeOutAnimation(StackLayoutManager.ScrollOrientation orientation, int visibleCount) {
        super(orientation, visibleCount);
        this.mVisibleCount = visibleCount;
    }

    @Override
    public void doAnimation(float offset, View view, int position) {
        if (position == 0) {
            // The front card grows more transparent as the offset rises; for example, offset 0.2
            // gives alpha 1.3 here and alpha 0.2 for the card at the visible count.
            view.setAlpha(1 - offset + 0.5f);
        } else if (position == mVisibleCount) {
            view.setAlpha(offset);
        }
        view.setScaleX(1);
        view.setScaleY(1);
    }
}
