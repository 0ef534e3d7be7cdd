/*
 * Draws a SoundFile as one vertical bar per pixel column, each as tall as the loudest sample in
 * its stretch of sound. It converts between milliseconds and pixels for the selection, the
 * playback line and taps. onDraw computes the peaks only when needed and keeps them until the
 * width changes or a new sound is set. setSelection and setPlayback only store a value and redraw.
 */
package com.prinotec.bella.customAudioViews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The waveform of a {@link SoundFile} across the view's width, the selected stretch in the app's
 * blue and the rest in grey, with a red line where playback is. A tap tells the listener the time
 * tapped.
 */
public class WaveformView extends View {

    public interface WaveformListener {
        void waveformTouch(int millis);
    }

    private final Paint selectedPaint = new Paint();
    private final Paint unselectedPaint = new Paint();
    private final Paint playbackPaint = new Paint();
    private SoundFile soundFile;
    private float[] peaks;
    private int startMs;
    private int endMs;
    private int playbackMs = -1;
    private WaveformListener listener;

    public WaveformView(Context context) {
        this(context, null);
    }

    public WaveformView(Context context, AttributeSet attrs) {
        super(context, attrs);
        selectedPaint.setColor(Color.rgb(0x2E, 0x9C, 0xDB));
        unselectedPaint.setColor(Color.LTGRAY);
        playbackPaint.setColor(Color.RED);
        playbackPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    /** Shows this sound, all of it selected. */
    public void setSoundFile(SoundFile soundFile) {
        this.soundFile = soundFile;
        // Clearing the cached peaks makes the next onDraw measure the new sound.
        peaks = null;
        startMs = 0;
        endMs = soundFile.getDurationMs();
        invalidate();
    }

    public void setSelection(int startMs, int endMs) {
        this.startMs = startMs;
        this.endMs = endMs;
        invalidate();
    }

    /** Where playback is, or -1 for none. */
    public void setPlayback(int millis) {
        playbackMs = millis;
        invalidate();
    }

    public void setListener(WaveformListener listener) {
        this.listener = listener;
    }

    public int millisecsToPixels(int millis) {
        int duration = soundFile == null ? 0 : soundFile.getDurationMs();
        // Scales with long arithmetic to avoid overflow. With 10,000 ms across 500 px, 2,500 ms
        // maps to pixel 125. With no sound, or a zero duration, every time maps to 0.
        return duration == 0 ? 0 : (int) ((long) millis * getWidth() / duration);
    }

    public int pixelsToMillisecs(float pixels) {
        int duration = soundFile == null ? 0 : soundFile.getDurationMs();
        // Reverses millisecsToPixels and clamps the result to 0..duration, so a tap past either
        // edge gives the start or the end.
        return getWidth() == 0 ? 0 : (int) Math.max(0, Math.min(duration, pixels * duration / getWidth()));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the lift reports a time, so a drag calls the listener once, at the point where the
        // finger left.
        if (event.getActionMasked() == MotionEvent.ACTION_UP && listener != null) {
            listener.waveformTouch(pixelsToMillisecs(event.getX()));
        }
        // Returning true keeps the gesture coming to this view, so the up event arrives.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (soundFile == null || getWidth() == 0) {
            return;
        }
        if (peaks == null || peaks.length != getWidth()) {
            peaks = soundFile.getPeaks(getWidth());
        }
        float middle = getHeight() / 2f;
        int from = millisecsToPixels(startMs);
        int to = millisecsToPixels(endMs);
        for (int x = 0; x < peaks.length; x++) {
            // Each bar reaches at least 1 px above and below the middle, so silence still shows as
            // a line.
            float half = Math.max(1f, peaks[x] * middle);
            // A column counts as selected when it lies between the two mapped ends, both included.
            canvas.drawLine(x, middle - half, x, middle + half, x >= from && x <= to ? selectedPaint : unselectedPaint);
        }
        if (playbackMs >= 0) {
            float x = millisecsToPixels(playbackMs);
            canvas.drawLine(x, 0, x, getHeight(), playbackPaint);
        }
    }
}
