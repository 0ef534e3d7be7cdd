// Stand-in for daimajia AndroidSwipeLayout's SwipeLayout (the served 1.2.0 is built on the old
// support library): a layout whose last child (the surface) slides left under a horizontal swipe
// to reveal its first child (the bottom view, laid at the right edge). Let go past half the bottom
// view's width and it stays open, else it closes; listeners hear when it opens or closes. In
// LayDown mode the bottom view stays put, in PullOut mode it slides in with the surface.
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class SwipeLayout extends FrameLayout {
    public enum ShowMode {LayDown, PullOut}

    /**
     * Unlike the library's SwipeListener, which also has start, update and release callbacks, this
     * one has only onOpen and onClose.
     */
    public interface SwipeListener {
        void onOpen(SwipeLayout layout);

        void onClose(SwipeLayout layout);
    }

    private final List<SwipeListener> swipeListeners = new ArrayList<>();
    private final int touchSlop;
    private boolean swipeEnabled = true;
    private ShowMode showMode = ShowMode.PullOut;
    private boolean open;
    private boolean dragging;
    private float downX;

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }

    public void setShowMode(ShowMode showMode) {
        this.showMode = showMode;
        slideTo(open ? -bottomWidth() : 0);
    }

    public void addSwipeListener(SwipeListener listener) {
        swipeListeners.add(listener);
    }

    public boolean isOpen() {
        return open;
    }

    public void open() {
        setOpen(true);
    }

    public void close() {
        setOpen(false);
    }

    /**
     * open() and close() jump straight into place here, where the library animates the slide by
     * default.
     */
    private void setOpen(boolean open) {
        slideTo(open ? -bottomWidth() : 0);
        if (this.open == open) return;
        this.open = open;
        for (SwipeListener l : new ArrayList<>(swipeListeners)) {
            if (open) l.onOpen(this); else l.onClose(this);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        slideTo(open ? -bottomWidth() : 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!swipeEnabled || getChildCount() < 2) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getX() - downX) > touchSlop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return dragging;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!swipeEnabled || getChildCount() < 2) return super.onTouchEvent(event);
        float dx = event.getX() - downX;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(dx) > touchSlop) dragging = true;
                if (dragging) slideTo(Math.max(-bottomWidth(), Math.min(0, dx + (open ? -bottomWidth() : 0))));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) setOpen(surface().getTranslationX() < -bottomWidth() / 2f);
                dragging = false;
                return true;
            default:
                return true;
        }
    }

    private View surface() {
        return getChildAt(getChildCount() - 1);
    }

    /**
     * The bottom view is always revealed from the right edge here; the library also supports left,
     * top and bottom drag edges.
     */
    private int bottomWidth() {
        return getChildCount() < 2 ? 0 : getChildAt(0).getWidth();
    }

    private void slideTo(float offset) {
        if (getChildCount() < 2) return;
        View bottom = getChildAt(0);
        surface().setTranslationX(offset);
        bottom.setTranslationX(showMode == ShowMode.PullOut ? bottomWidth() + offset : 0);
        bottom.setVisibility(offset < 0 ? VISIBLE : INVISIBLE);
    }
}
