package com.prinotec.bella.customVideoViews;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** A strip of frames taken at even steps through a video, side by side across the view. */
public class TimeLineView extends View {

    private List<Bitmap> frames = new ArrayList<>();
    private final Rect target = new Rect();

    public TimeLineView(Context context) {
        super(context);
    }

    public TimeLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Takes the frames of the video in the background (call once the view has its size). */
    public void setVideo(final Uri video) {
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
                    long durationUs = duration == null ? 0 : Long.parseLong(duration) * 1000;
                    int count = (int) Math.ceil(width / (float) height);
                    for (int i = 0; i < count; i++) {
                        Bitmap frame = retriever.getFrameAtTime(durationUs * i / count, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                        if (frame != null) {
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
                        frames = taken;
                        invalidate();
                    }
                });
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int size = getHeight();
        for (int i = 0; i < frames.size(); i++) {
            target.set(i * size, 0, (i + 1) * size, size);
            canvas.drawBitmap(frames.get(i), null, target, null);
        }
    }
}
