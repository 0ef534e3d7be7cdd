// Stand-in for ExoPlayer 2's PlayerView: a view that hosts a Player. No video is rendered (the
// stand-in player decodes nothing), so the shutter stays up. Its controller is the app's own
// layout exo_playback_control_view (looked up by name; left out while the app has none): exo_play
// and exo_pause start and pause the player, exo_position, exo_duration and exo_progress show where
// it is. The controller shows when the player's state changes (controllerAutoShow) and a touch
// shows or hides it.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.exoplayer2.Player;

import java.util.Locale;

/**
 * Unlike the library's view, the controller here never hides on a timer. Once a state change or a
 * touch shows it, it stays until another touch hides it.
 */
public class PlayerView extends FrameLayout {
    private final View shutter;
    private final View controller;
    private final View playButton;
    private final View pauseButton;
    private final TextView positionView;
    private final TextView durationView;
    private final DefaultTimeBar timeBar;
    private final Runnable progressUpdater = this::updateController;
    private Player player;
    private boolean controllerAutoShow = true;

    private final Player.EventListener listener = new Player.EventListener() {
        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            if (controllerAutoShow && controller != null) controller.setVisibility(VISIBLE);
            updateController();
        }

        @Override
        public void onSeekProcessed() {
            updateController();
        }
    };

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        shutter = new View(context);
        shutter.setBackgroundColor(Color.BLACK);
        addView(shutter, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        int layout = getResources().getIdentifier("exo_playback_control_view", "layout", context.getPackageName());
        controller = layout == 0 ? null : LayoutInflater.from(context).inflate(layout, this, false);
        if (controller != null) {
            addView(controller);
            controller.setVisibility(GONE);
        }
        playButton = find("exo_play");
        pauseButton = find("exo_pause");
        positionView = find("exo_position");
        durationView = find("exo_duration");
        timeBar = find("exo_progress");
        if (playButton != null) playButton.setOnClickListener(v -> {
            if (player == null) return;
            if (player.getPlaybackState() == Player.STATE_ENDED) player.seekTo(0);
            player.setPlayWhenReady(true);
        });
        if (pauseButton != null) pauseButton.setOnClickListener(v -> {
            if (player != null) player.setPlayWhenReady(false);
        });
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T find(String idName) {
        int id = getResources().getIdentifier(idName, "id", getContext().getPackageName());
        return controller == null || id == 0 ? null : (T) controller.findViewById(id);
    }

    public Player getPlayer() {
        return player;
    }

    public void setPlayer(Player player) {
        if (this.player == player) return;
        if (this.player != null) this.player.removeListener(listener);
        this.player = player;
        if (player != null) player.addListener(listener);
        updateController();
    }

    public void setShutterBackgroundColor(int color) {
        shutter.setBackgroundColor(color);
    }

    public boolean getControllerAutoShow() {
        return controllerAutoShow;
    }

    public void setControllerAutoShow(boolean controllerAutoShow) {
        this.controllerAutoShow = controllerAutoShow;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (controller == null || player == null) return super.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            controller.setVisibility(controller.getVisibility() == VISIBLE ? GONE : VISIBLE);
        }
        super.onTouchEvent(event);
        return true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateController();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(progressUpdater);
        super.onDetachedFromWindow();
    }

    private void updateController() {
        removeCallbacks(progressUpdater);
        if (player == null) return;
        int state = player.getPlaybackState();
        boolean playing = player.getPlayWhenReady() && state != Player.STATE_IDLE && state != Player.STATE_ENDED;
        if (playButton != null) playButton.setVisibility(playing ? GONE : VISIBLE);
        if (pauseButton != null) pauseButton.setVisibility(playing ? VISIBLE : GONE);
        long position = player.getCurrentPosition();
        long duration = Math.max(0, player.getDuration());
        if (positionView != null) positionView.setText(format(position));
        if (durationView != null) durationView.setText(format(duration));
        if (timeBar != null) {
            timeBar.setDuration(duration);
            timeBar.setPosition(position);
        }
        if (playing && isAttachedToWindow()) postDelayed(progressUpdater, 1000);
    }

    /**
     * The format is always minutes and seconds, even past an hour, unlike the library's h:mm:ss.
     * For example, 3,700,000 ms gives 3700 s, shown as 61:40.
     */
    private static String format(long ms) {
        long seconds = ms / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
