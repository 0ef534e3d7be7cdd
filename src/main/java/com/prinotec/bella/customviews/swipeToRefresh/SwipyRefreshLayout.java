/*
 * Draws a pull-to-refresh spinner over a single child from one value, pull, which is the spinner's
 * distance from the top edge in pixels. The touch handlers turn a downward drag into pull and, on
 * release, either start refreshing or reset pull to zero. setRefreshing pins pull at the trigger
 * distance or clears it. dispatchDraw paints the spinner from pull and, while refreshing, keeps
 * redrawing itself to turn it. A pull can only begin when the layout is enabled, is not already
 * refreshing and its child cannot scroll further up.
 */
package com.prinotec.bella.customviews.swipeToRefresh;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

/**
 * Pull-to-refresh around one scrolling child: pulling down while the child is at its top shows a
 * spinner; let go past the threshold and the listener is told to refresh (from the TOP) and the
 * spinner turns until {@link #setRefreshing(boolean) setRefreshing(false)}.
 */
public class SwipyRefreshLayout extends FrameLayout {

    public interface OnRefreshListener {
        void onRefresh(SwipyRefreshLayoutDirection direction);
    }

    private final int touchSlop;
    private final float trigger;
    private final float maxPull;
    private final float radius;
    private final Paint discPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();
    private int[] colors = {Color.GRAY};
    private OnRefreshListener listener;
    private boolean refreshing;
    private boolean dragging;
    private float downY;
    private float pull;
    private float spin;

    public SwipyRefreshLayout(Context context) {
        this(context, null);
    }

    public SwipyRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        float density = getResources().getDisplayMetrics().density;
        // At density 3, a refresh fires at a pull of 216 px, and the spinner goes no lower than
        // 330 px.
        trigger = 72 * density;
        maxPull = 110 * density;
        radius = 18 * density;
        discPaint.setColor(Color.WHITE);
        discPaint.setShadowLayer(3 * density, 0, density, 0x55000000);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(3 * density);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public void setColorSchemeResources(int... colorResIds) {
        colors = new int[colorResIds.length];
        for (int i = 0; i < colorResIds.length; i++) {
            colors[i] = ContextCompat.getColor(getContext(), colorResIds[i]);
        }
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        pull = refreshing ? trigger : 0;
        invalidate();
    }

    private boolean canStartPull() {
        View child = getChildAt(0);
        // canScrollVertically(-1) is true while the child can still scroll up, and in that case
        // the drag belongs to the child.
        return isEnabled() && !refreshing && (child == null || !child.canScrollVertically(-1));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && canStartPull() && ev.getY() - downY > touchSlop) {
                    dragging = true;
                    // Moving downY forward measures the pull from the point where the slop was
                    // crossed, so it starts at zero instead of jumping by the slop.
                    downY += touchSlop;
                }
                break;
            default:
                dragging = false;
        }
        // Once this returns true, Android sends the child a cancel and passes the rest of the
        // gesture to onTouchEvent.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                // It asks for the rest of the gesture only when a pull could start, for example
                // when no child took the down event.
                return canStartPull();
            case MotionEvent.ACTION_MOVE:
                if (!dragging && canStartPull() && ev.getY() - downY > touchSlop) {
                    dragging = true;
                    downY += touchSlop;
                }
                if (dragging) {
                    // The pull is damped to 0.6 of the finger's travel past the slop point and
                    // capped at maxPull. At density 3, the finger must move 360 px to reach the
                    // 216 px trigger.
                    pull = Math.max(0, Math.min(maxPull, (ev.getY() - downY) * 0.6f));
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging && pull >= trigger) {
                    dragging = false;
                    setRefreshing(true);
                    if (listener != null) {
                        listener.onRefresh(SwipyRefreshLayoutDirection.TOP);
                    }
                    return true;
                }
                // fall through: a short pull springs back
            default:
                // This branch also handles cancel. While refreshing, pull is left alone, so the
                // spinner stays at the trigger distance.
                dragging = false;
                if (!refreshing) {
                    pull = 0;
                    invalidate();
                }
                return true;
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (pull <= 0) {
            return;
        }
        float cx = getWidth() / 2f;
        // The disc is placed so that its lower edge sits at pull.
        float cy = pull - radius;
        canvas.drawCircle(cx, cy, radius, discPaint);
        float r = radius * 0.55f;
        arcBounds.set(cx - r, cy - r, cx + r, cy + r);
        // The colour changes with each full turn. With two colours, spin 0 to 359 uses the first
        // colour and 360 to 719 the second, and spin wraps back at 720.
        arcPaint.setColor(colors[((int) (spin / 360)) % colors.length]);
        if (refreshing) {
            canvas.drawArc(arcBounds, spin, 270, false, arcPaint);
            // The arc turns 10 degrees per frame. postInvalidateOnAnimation keeps frames coming
            // until refreshing is false and pull is zero.
            spin = (spin + 10) % (360f * colors.length);
            postInvalidateOnAnimation();
        } else {
            // Before release, the arc grows with the pull: half the trigger distance sweeps 150
            // degrees, and the trigger distance or more sweeps 300.
            canvas.drawArc(arcBounds, -90, Math.min(300, 300 * pull / trigger), false, arcPaint);
        }
    }
}
