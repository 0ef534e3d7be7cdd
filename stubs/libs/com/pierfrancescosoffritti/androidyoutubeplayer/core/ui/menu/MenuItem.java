// Stand-in for android-youtube-player's menu MenuItem: a text, an icon and what a click does.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.menu;

import android.view.View;

public class MenuItem {
    final String text;
    final int icon;
    final View.OnClickListener onClickListener;

    public MenuItem(String text, int icon, View.OnClickListener onClickListener) {
        this.text = text;
        this.icon = icon;
        this.onClickListener = onClickListener;
    }
}
