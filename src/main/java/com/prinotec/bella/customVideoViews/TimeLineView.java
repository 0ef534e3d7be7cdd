/*
 * Shows a video as a row of square frames as tall as the view, and lets the user pick a start and
 * an end over it as percentages of its length. setVideo grabs the frames on a BackgroundExecutor
 * thread and posts the finished list to the main thread, where onDraw reads it. The down event
 * chooses one thumb, later moves drag it while start stays at or before end, and the listener
 * hears each move and the lift.
 */
package com.prinotec.bella.customVideoViews;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A strip of frames taken at even steps through a video, side by side across the view, with a
 * selected range between two thumbs that a touch drags (the nearer one), the rest dimmed.
 */
public class TimeLineView extends View {

    /** Hears the thumbs: index 0 the start, 1 the end, value in percent of the clip. */
    public interface OnRangeListener {
        void onSeek(int index, float value);

        void onSeekStop();
    }

    private List<Bitmap> frames = new ArrayList<>();
    private final Rect target = new Rect();
    private final float[] thumbs = {0, 100};
    private final Paint dim = new Paint();
    private int dragged = -1;
    private OnRangeListener rangeListener;

    public TimeLineView(Context context) {
        super(context);
    }

    public TimeLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Takes the frames of the video in the background (call once the view has its size). */
    public void setVideo(final Uri video) {
        // The size is read here because the background task needs it to count frames. Before
        // layout both values are 0 and nothing is loaded.
        final int width = getWidth();
        final int height = getHeight();
        if (width == 0 || height == 0) {
            return;
        }
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {
            @Override
            public void execute() {
                final List<Bitmap> taken = new ArrayList<>();
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    retriever.setDataSource(getContext(), video);
                    String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                    // The duration metadata is in milliseconds but getFrameAtTime takes
                    // microseconds. A missing value puts every frame at time 0.
                    long durationUs = duration == null ? 0 : Long.parseLong(duration) * 1000;
                    // One square frame per height of width, rounded up so the strip fills the
                    // view. For example, 1000 px by 150 px gives 7 frames.
                    int count = (int) Math.ceil(width / (float) height);
                    for (int i = 0; i < count; i++) {
                        Bitmap frame = retriever.getFrameAtTime(durationUs * i / count, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                        if (frame != null) {
                            // Each frame is scaled to a height-by-height square, so onDraw can
                            // place frame i at i times the height.
                            taken.add(Bitmap.createScaledBitmap(frame, height, height, true));
                        }
                    }
                } catch (RuntimeException e) {
                    // an unreadable video leaves the strip empty
                } finally {
                    try {
                        retriever.release();
                    } catch (Exception ignored) {
                    }
                }
                post(new Runnable() {
                    @Override
                    public void run() {
                        // The finished list is swapped in on the main thread, so onDraw never sees
                        // it half built.
                        frames = taken;
                        invalidate();
                    }
                });
            }
        });
    }

    public void setOnRangeListener(OnRangeListener listener) {
        rangeListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getWidth() == 0 || rangeListener == null) {
            return false;
        }
        float value = Math.max(0, Math.min(100, event.getX() * 100 / getWidth()));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A touch at or left of the end thumb takes the nearer thumb, and a tie goes to
                // the start. Any touch right of the end thumb takes the end. With thumbs at 20 and
                // 60, a touch at 40 picks the start and a touch at 41 picks the end.
                dragged = value <= thumbs[1] && Math.abs(value - thumbs[0]) <= Math.abs(value - thumbs[1]) ? 0 : 1;
                // fall through: the thumb jumps to the touch
            case MotionEvent.ACTION_MOVE:
                if (dragged < 0) {
                    return false;
                }
                // The thumbs cannot cross: the start is capped at the end, and the end is held at
                // or above the start.
                thumbs[dragged] = dragged == 0 ? Math.min(value, thumbs[1]) : Math.max(value, thumbs[0]);
                invalidate();
                rangeListener.onSeek(dragged, thumbs[dragged]);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragged = -1;
                rangeListener.onSeekStop();
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int size = getHeight();
        for (int i = 0; i < frames.size(); i++) {
            target.set(i * size, 0, (i + 1) * size, size);
            canvas.drawBitmap(frames.get(i), null, target, null);
        }
        dim.setColor(0x99000000);
        // Dims the parts before the start thumb and after the end thumb, turning percentages back
        // into pixels.
        canvas.drawRect(0, 0, getWidth() * thumbs[0] / 100, size, dim);
        canvas.drawRect(getWidth() * thumbs[1] / 100, 0, getWidth(), size, dim);
    }
}
