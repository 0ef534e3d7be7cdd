// Stand-in for daimajia AndroidSwipeLayout's SimpleSwipeListener: a SwipeListener to override.
package com.daimajia.swipe;

public class SimpleSwipeListener implements SwipeLayout.SwipeListener {
    @Override
    public void onOpen(SwipeLayout layout) {
    }

    @Override
    public void onClose(SwipeLayout layout) {
    }
}
