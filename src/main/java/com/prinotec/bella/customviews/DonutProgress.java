/*
 * A view that draws a circular progress ring, clamped to 0–100, with the percentage centred in
 * white text. setProgress stores the value and invalidates; onDraw draws a grey full ring and then
 * a blue arc from the top.
 */
package com.prinotec.bella.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** A ring that fills clockwise with the progress (0-100) and shows it as a percentage in its middle. */
public class DonutProgress extends View {

    private static final int MAX = 100;
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final float stroke;
    private int progress;

    public DonutProgress(Context context) {
        this(context, null);
    }

    public DonutProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        // The stroke is 4dp converted to pixels, and it is also used to inset the ring in onDraw.
        stroke = 4 * density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(stroke);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(11 * density);
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        // Clamps to 0..MAX, so for example -5 becomes 0 and 130 becomes 100.
        this.progress = Math.max(0, Math.min(MAX, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        // The ring fits the smaller side, centred. It is inset by half the stroke because a stroke
        // straddles its path and would otherwise be cut at the edges.
        float left = (getWidth() - size) / 2f + stroke / 2f;
        float top = (getHeight() - size) / 2f + stroke / 2f;
        oval.set(left, top, left + size - stroke, top + size - stroke);
        ringPaint.setColor(Color.LTGRAY);
        canvas.drawArc(oval, 0, 360, false, ringPaint);
        ringPaint.setColor(Color.rgb(0x2E, 0x9C, 0xDB));
        // Starts at -90 degrees, the top. The sweep is proportional: progress 25 gives a 90 degree
        // arc.
        canvas.drawArc(oval, -90, 360f * progress / MAX, false, ringPaint);
        // Moves the baseline by half of (ascent + descent) so the text is centred vertically on
        // the ring.
        float y = oval.centerY() - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText(progress + "%", oval.centerX(), y, textPaint);
    }
}
