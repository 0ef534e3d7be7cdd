// Stand-in for ExoPlayer 2's SimpleExoPlayer: a player that renders nothing (a device, no decoding)
// but keeps real playback state on the main thread: preparing reads the source's length in the
// background (BUFFERING, then READY, or an error and IDLE), the position runs on the clock while
// ready and playing, the end of the media gives ENDED (or starts over when a repeat mode is set),
// and every change is reported to the listeners.
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.exoplayer2.source.ExtractorMediaSource;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Unlike the library's player, which reports on the looper it was built on, this one always posts
 * to the main looper. A seek from ENDED also goes straight back to READY here, where the library
 * passes through BUFFERING first.
 */
public class SimpleExoPlayer implements Player {
    private static final long TIME_UNSET = Long.MIN_VALUE + 1;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final CopyOnWriteArrayList<EventListener> listeners = new CopyOnWriteArrayList<>();
    private final Runnable endOfMedia = this::onEndOfMedia;
    private int state = STATE_IDLE;
    private boolean playWhenReady;
    private int repeatMode = REPEAT_MODE_OFF;
    private float volume = 1f;
    private long durationMs = TIME_UNSET;
    /** Position at positionSetAt (elapsedRealtime); it advances from there while playing. */
    private long positionMs;
    private long positionSetAt;
    /** Counts prepare/stop/release calls, so a load finishing for an earlier one is dropped. */
    private int generation;

    SimpleExoPlayer() {
    }

    public void prepare(ExtractorMediaSource mediaSource, boolean resetPosition, boolean resetState) {
        final int token = ++generation;
        freezePosition();
        if (resetPosition) positionMs = 0;
        durationMs = TIME_UNSET;
        setState(STATE_BUFFERING);
        for (EventListener l : listeners) l.onLoadingChanged(true);
        new Thread(() -> {
            long duration = -1;
            ExoPlaybackException error = null;
            try {
                duration = mediaSource.loadDurationMs();
            } catch (IOException e) {
                error = new ExoPlaybackException(e);
            }
            final long loaded = duration;
            final ExoPlaybackException failure = error;
            handler.post(() -> {
                if (token != generation) return;
                for (EventListener l : listeners) l.onLoadingChanged(false);
                if (failure != null) {
                    for (EventListener l : listeners) l.onPlayerError(failure);
                    setState(STATE_IDLE);
                } else {
                    durationMs = loaded < 0 ? TIME_UNSET : loaded;
                    setState(STATE_READY);
                }
            });
        }, "SimpleExoPlayer-load").start();
    }

    @Override
    public void addListener(EventListener listener) {
        listeners.addIfAbsent(listener);
    }

    @Override
    public void removeListener(EventListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) return;
        freezePosition();
        this.playWhenReady = playWhenReady;
        scheduleEnd();
        for (EventListener l : listeners) l.onPlayerStateChanged(playWhenReady, state);
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public int getPlaybackState() {
        return state;
    }

    @Override
    public void seekTo(long positionMs) {
        freezePosition();
        this.positionMs = Math.max(0, durationMs == TIME_UNSET ? positionMs : Math.min(positionMs, durationMs));
        if (state == STATE_ENDED) {
            setState(STATE_READY);
        } else {
            scheduleEnd();
        }
        for (EventListener l : listeners) l.onPositionDiscontinuity(DISCONTINUITY_REASON_SEEK);
        for (EventListener l : listeners) l.onSeekProcessed();
    }

    @Override
    public long getCurrentPosition() {
        long position = positionMs;
        if (state == STATE_READY && playWhenReady) position += SystemClock.elapsedRealtime() - positionSetAt;
        return durationMs == TIME_UNSET ? position : Math.min(position, durationMs);
    }

    @Override
    public long getDuration() {
        return durationMs;
    }

    public float getVolume() {
        return volume;
    }

    /**
     * The value is only stored: this player makes no sound, so changing it changes nothing that
     * can be heard, unlike in the library.
     */
    public void setVolume(float volume) {
        this.volume = volume;
    }

    public void setRepeatMode(int repeatMode) {
        if (this.repeatMode == repeatMode) return;
        this.repeatMode = repeatMode;
        for (EventListener l : listeners) l.onRepeatModeChanged(repeatMode);
    }

    public void stop() {
        generation++;
        setState(STATE_IDLE);
    }

    public void release() {
        generation++;
        freezePosition();
        handler.removeCallbacks(endOfMedia);
        listeners.clear();
        state = STATE_IDLE;
    }

    private void setState(int newState) {
        freezePosition();
        boolean changed = state != newState;
        state = newState;
        scheduleEnd();
        if (changed) for (EventListener l : listeners) l.onPlayerStateChanged(playWhenReady, state);
    }

    private void freezePosition() {
        positionMs = getCurrentPosition();
        positionSetAt = SystemClock.elapsedRealtime();
    }

    private void scheduleEnd() {
        handler.removeCallbacks(endOfMedia);
        if (state == STATE_READY && playWhenReady && durationMs != TIME_UNSET) {
            handler.postDelayed(endOfMedia, Math.max(0, durationMs - positionMs));
        }
    }

    private void onEndOfMedia() {
        if (repeatMode != REPEAT_MODE_OFF) {
            positionMs = 0;
            positionSetAt = SystemClock.elapsedRealtime();
            scheduleEnd();
        } else {
            setState(STATE_ENDED);
        }
    }
}
