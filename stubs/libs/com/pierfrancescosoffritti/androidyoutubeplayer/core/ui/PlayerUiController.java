// Stand-in for android-youtube-player's PlayerUiController: shows or hides the player view's menu
// button and video title, and holds its menu.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.ui;

import android.view.View;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.menu.YouTubePlayerMenu;

/**
 * A class built around two given views here, while the library declares PlayerUiController as an
 * interface.
 */
public class PlayerUiController {
    private final View menuButton;
    private final View videoTitle;
    private final YouTubePlayerMenu menu = new YouTubePlayerMenu();

    public PlayerUiController(View menuButton, View videoTitle) {
        this.menuButton = menuButton;
        this.videoTitle = videoTitle;
        menuButton.setOnClickListener(menu::show);
    }

    public PlayerUiController showMenuButton(boolean show) {
        menuButton.setVisibility(show ? View.VISIBLE : View.GONE);
        return this;
    }

    public PlayerUiController showVideoTitle(boolean show) {
        videoTitle.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        return this;
    }

    public YouTubePlayerMenu getMenu() {
        return menu;
    }
}
