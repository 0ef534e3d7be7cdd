/*
 * An image view that fits its drawable, centred, inside the view and lets the user zoom and pan
 * it. Pinch and double tap zoom between 1x and 4x, dragging pans when zoomed, and a single
 * confirmed tap calls performClick. Every change goes through applyMatrix, which combines the fit
 * with the user's zoom matrix and moves the picture back over the view. It also records the
 * on-screen bounds so canScrollHorizontally can tell a parent pager whether the picture can still
 * pan.
 */
package com.prinotec.bella.customviews;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view whose picture, fitted to the view, can be zoomed by pinching or double tapping
 * (up to 4x) and then dragged; a single tap is a click.
 */
public class TouchImageView extends AppCompatImageView {

    private static final float MAX_SCALE = 4f;
    /**
     * The user's zoom and pan in view coordinates. The edge corrections from applyMatrix are added
     * to it so they persist.
     */
    private final Matrix zoom = new Matrix();
    /**
     * Rebuilt on each apply: the fit-centre transform followed by zoom.
     */
    private final Matrix drawMatrix = new Matrix();
    /**
     * The picture's on-screen rectangle after the last apply.
     */
    private final RectF shown = new RectF();
    /**
     * The current zoom factor, kept in step with zoom's scale and held between 1 and MAX_SCALE.
     */
    private float scale = 1f;
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // MATRIX scale type is required for setImageMatrix to have an effect.
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true on down lets the detector go on to report taps, double taps and
                // scrolls.
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // A double tap toggles: when zoomed it resets, otherwise it zooms 2x at the tap
                // point.
                if (scale > 1f) {
                    resetZoom();
                } else {
                    zoomBy(2f, e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (scale > 1f) {
                    // Scroll distances are finger travel reversed, so they are negated to move the
                    // picture with the finger. Panning is ignored at 1x.
                    zoom.postTranslate(-dx, -dy);
                    applyMatrix();
                }
                return true;
            }
        });
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        // Clamps the resulting scale, then reduces the factor to fit. For example scale 3 and
        // factor 2 gives target 4 and factor 4/3.
        float target = Math.max(1f, Math.min(MAX_SCALE, scale * factor));
        factor = target / scale;
        scale = target;
        // Scaling about the focus point keeps the spot under the fingers fixed.
        zoom.postScale(factor, factor, focusX, focusY);
        applyMatrix();
    }

    private void resetZoom() {
        scale = 1f;
        zoom.reset();
        applyMatrix();
    }

    /** Fits the picture to the view, applies the zoom and keeps the picture over the view. */
    private void applyMatrix() {
        Drawable drawable = getDrawable();
        int width = getWidth(), height = getHeight();
        // Does nothing before layout or without a drawable; onSizeChanged and setImageDrawable
        // call it again later.
        if (drawable == null || width == 0 || height == 0) {
            return;
        }
        // Intrinsic sizes of 0 or less, as with plain colour drawables, fall back to the view's
        // size.
        float dw = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : width;
        float dh = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : height;
        // Fit-centre: a 2000x2000 picture in a 1000x500 view gets fit 0.25 and shows 500x500,
        // shifted 250 right.
        float fit = Math.min(width / dw, height / dh);
        drawMatrix.setScale(fit, fit);
        drawMatrix.postTranslate((width - dw * fit) / 2f, (height - dh * fit) / 2f);
        drawMatrix.postConcat(zoom);
        shown.set(0, 0, dw, dh);
        drawMatrix.mapRect(shown);
        float dx = keepInside(shown.left, shown.right, width);
        float dy = keepInside(shown.top, shown.bottom, height);
        // The same correction goes into zoom, drawMatrix and shown so all three stay consistent.
        zoom.postTranslate(dx, dy);
        drawMatrix.postTranslate(dx, dy);
        shown.offset(dx, dy);
        setImageMatrix(drawMatrix);
    }

    /**
     * Returns the shift for one axis. A picture no longer than the view is centred: length 800,
     * size 1000 and start 50 give 50. A longer one has any gap at an edge closed: start 30 gives
     * -30.
     */
    private static float keepInside(float start, float end, int size) {
        float length = end - start;
        if (length <= size) {
            return (size - length) / 2f - start;
        }
        if (start > 0) {
            return -start;
        }
        if (end < size) {
            return size - end;
        }
        return 0;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // gestureDetector is null while the superclass constructor runs, which can call this for a
        // source image from XML before this class's constructor body.
        if (gestureDetector != null) {
            resetZoom();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A new size changes the fit, so the matrix is rebuilt.
        applyMatrix();
    }

    /** A zoomed picture scrolls itself before a pager around it turns the page. */
    @Override
    public boolean canScrollHorizontally(int direction) {
        if (scale <= 1f) {
            return false;
        }
        // A negative direction asks about the left, where content is hidden when shown.left is
        // below 0. A positive direction asks about the right edge.
        return direction < 0 ? shown.left < 0 : shown.right > getWidth();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Both detectors see every event, and returning true keeps the whole gesture coming to
        // this view.
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;
    }
}
