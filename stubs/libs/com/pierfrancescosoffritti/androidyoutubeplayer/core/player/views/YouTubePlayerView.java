// Stand-in for android-youtube-player's YouTubePlayerView (the served 11.x lacks
// getPlayerUiController): a plain player host that plays nothing (no web player, no network).
// Once the view is up, each listener still added gets the player in onReady; cueVideo shows the
// video's id as the title. The view's own buttons open the menu and go full screen (the view fills
// its parent and the full-screen listeners are told); exitFullScreen goes back.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.PlayerUiController;

import java.util.ArrayList;
import java.util.List;

public class YouTubePlayerView extends FrameLayout {
    private final List<YouTubePlayerListener> listeners = new ArrayList<>();
    private final List<YouTubePlayerFullScreenListener> fullScreenListeners = new ArrayList<>();
    private final PlayerUiController playerUiController;
    private final TextView title;
    private final YouTubePlayer player = new YouTubePlayer() {
        @Override
        public void cueVideo(String videoId, float startSeconds) {
            title.setText("YouTube video " + videoId + (startSeconds > 0 ? " at " + startSeconds + " s" : ""));
        }
    };
    private ViewGroup.LayoutParams sizeBeforeFullScreen;

    public YouTubePlayerView(Context context) {
        this(context, null);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        title = label("", Gravity.CENTER);
        TextView menuButton = label("Menu", Gravity.TOP | Gravity.END);
        TextView fullScreenButton = label("Full screen", Gravity.BOTTOM | Gravity.END);
        fullScreenButton.setOnClickListener(v -> enterFullScreen());
        playerUiController = new PlayerUiController(menuButton, title);
        playerUiController.showMenuButton(false);
    }

    private TextView label(String text, int gravity) {
        TextView label = new TextView(getContext());
        label.setText(text);
        label.setTextColor(Color.WHITE);
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        label.setPadding(padding, padding, padding, padding);
        addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
        return label;
    }

    public PlayerUiController getPlayerUiController() {
        return playerUiController;
    }

    public boolean addYouTubePlayerListener(YouTubePlayerListener listener) {
        listeners.add(listener);
        post(() -> {
            if (listeners.contains(listener)) listener.onReady(player);
        });
        return true;
    }

    public boolean removeYouTubePlayerListener(YouTubePlayerListener listener) {
        return listeners.remove(listener);
    }

    public boolean addFullScreenListener(YouTubePlayerFullScreenListener listener) {
        return fullScreenListeners.add(listener);
    }

    /**
     * This is private here, so only the view's own full-screen button can reach it, whereas the
     * library's player view lets callers enter full screen directly.
     */
    private void enterFullScreen() {
        if (sizeBeforeFullScreen != null) return;
        ViewGroup.LayoutParams params = getLayoutParams();
        sizeBeforeFullScreen = new ViewGroup.LayoutParams(params.width, params.height);
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        setLayoutParams(params);
        for (YouTubePlayerFullScreenListener l : new ArrayList<>(fullScreenListeners)) l.onYouTubePlayerEnterFullScreen();
    }

    public void exitFullScreen() {
        if (sizeBeforeFullScreen == null) return;
        ViewGroup.LayoutParams params = getLayoutParams();
        params.width = sizeBeforeFullScreen.width;
        params.height = sizeBeforeFullScreen.height;
        sizeBeforeFullScreen = null;
        setLayoutParams(params);
        for (YouTubePlayerFullScreenListener l : new ArrayList<>(fullScreenListeners)) l.onYouTubePlayerExitFullScreen();
    }
}
