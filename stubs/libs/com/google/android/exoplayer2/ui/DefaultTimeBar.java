// Stand-in for ExoPlayer 2's DefaultTimeBar: a bar that draws how much of the media has played.
// PlayerView sets its position and duration.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Unlike the library's bar, this one draws no buffered part and no scrubber, and it ignores
 * touches, so it cannot seek.
 */
public class DefaultTimeBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private long position;
    private long duration;

    public DefaultTimeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPosition(long position) {
        this.position = position;
        invalidate();
    }

    public void setDuration(long duration) {
        this.duration = duration;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float top = getHeight() / 2f - 2, bottom = getHeight() / 2f + 2;
        float left = getPaddingLeft(), right = getWidth() - getPaddingRight();
        paint.setColor(0x33FFFFFF);
        canvas.drawRect(left, top, right, bottom, paint);
        if (duration > 0) {
            paint.setColor(Color.WHITE);
            canvas.drawRect(left, top, left + (right - left) * Math.min(1f, position / (float) duration), bottom, paint);
        }
    }
}
