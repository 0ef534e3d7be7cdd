/*
 * A touch listener that records where a touch starts and, on release, reports a sideways swipe to
 * an optional listener. A swipe must be mostly horizontal and long enough.
 */
package com.prinotec.bella.customviews;

import android.view.MotionEvent;
import android.view.View;

/** Tells its listener when a finger swipes sideways across a view. */
public class SwipeDetector implements View.OnTouchListener {

    public enum SwipeTypeEnum { RIGHT_TO_LEFT, LEFT_TO_RIGHT }

    public interface OnSwipeListener {
        void onSwipeDetected(View v, SwipeTypeEnum swipeType);
    }

    private final float minDistance;
    private OnSwipeListener listener;
    private float downX;
    private float downY;

    public SwipeDetector(View view) {
        // The threshold is 24dp in pixels. The constructor also installs this detector as the
        // view's touch listener, replacing any earlier one.
        minDistance = 24 * view.getResources().getDisplayMetrics().density;
        view.setOnTouchListener(this);
    }

    public void setOnSwipeListener(OnSwipeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                // Consuming DOWN is what makes the later events, including UP, come to this
                // listener.
                return true;
            case MotionEvent.ACTION_UP:
                float dx = event.getX() - downX;
                float dy = event.getY() - downY;
                // The move must be at least minDistance and more horizontal than vertical. For
                // example dx -60 and dy 20 is reported as RIGHT_TO_LEFT when minDistance is 60 or
                // less.
                if (listener != null && Math.abs(dx) >= minDistance && Math.abs(dx) > Math.abs(dy)) {
                    listener.onSwipeDetected(v, dx < 0 ? SwipeTypeEnum.RIGHT_TO_LEFT : SwipeTypeEnum.LEFT_TO_RIGHT);
                    return true;
                }
                // Returning false hands the UP event on to the view's own onTouchEvent.
                return false;
            default:
                return true;
        }
    }
}
