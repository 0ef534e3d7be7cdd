package com.prinotec.bella.customviews.stacklayoutmanager;

import android.view.View;

/**
 * How a {@link StackLayoutManager} dresses the cards of its stack while the top card moves away.
 */
public abstract class StackAnimation {

    protected final StackLayoutManager.ScrollOrientation mScrollOrientation;
    protected final int mVisibleItemCount;

    public StackAnimation(StackLayoutManager.ScrollOrientation scrollOrientation, int visibleCount) {
        mScrollOrientation = scrollOrientation;
        mVisibleItemCount = visibleCount;
    }

    /**
     * @param firstMovePercent how far (0..1) the top card has moved off the stack
     * @param itemView         a card of the stack
     * @param position         its place in the stack: 0 is the top card, the visible count the
     *                         card that comes into view behind the last one
     */
    public abstract void doAnimation(float firstMovePercent, View itemView, int position);
}
