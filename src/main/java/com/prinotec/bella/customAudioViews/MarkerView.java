package com.prinotec.bella.customAudioViews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A handle (a line with a knob at its foot) the user drags sideways within its parent to mark a
 * time on a {@link WaveformView}; the listener hears where its centre is after each move.
 */
public class MarkerView extends View {

    public interface MarkerListener {
        /** @param centerX the marker's centre, in its parent's coordinates */
        void markerMoved(MarkerView marker, float centerX);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private MarkerListener listener;
    private float downRawX;
    private float downCenterX;

    public MarkerView(Context context) {
        this(context, null);
    }

    public MarkerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.rgb(0x2E, 0x9C, 0xDB));
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setListener(MarkerListener listener) {
        this.listener = listener;
    }

    private float getCenterX() {
        return getLeft() + getTranslationX() + getWidth() / 2f;
    }

    /** Moves the marker so that its centre is at {@code x} in its parent. */
    public void setCenterX(float x) {
        setTranslationX(x - getLeft() - getWidth() / 2f);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                downCenterX = getCenterX();
                return true;
            case MotionEvent.ACTION_MOVE:
                View parent = (View) getParent();
                float x = Math.max(0, Math.min(parent.getWidth(), downCenterX + event.getRawX() - downRawX));
                setCenterX(x);
                if (listener != null) {
                    listener.markerMoved(this, x);
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float middle = getWidth() / 2f;
        float radius = Math.min(getWidth() / 2f, getHeight() / 6f);
        canvas.drawLine(middle, 0, middle, getHeight() - radius, paint);
        canvas.drawCircle(middle, getHeight() - radius, radius, paint);
    }
}
