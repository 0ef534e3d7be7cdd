// Stand-in for android-youtube-player's YouTubePlayerMenu: the player's menu; show pops its items
// up under the menu button, a click runs the item's listener.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.menu;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A class here, while the library declares YouTubePlayerMenu as an interface whose default
 * implementation lists the items in a popup.
 */
public class YouTubePlayerMenu {
    private final List<MenuItem> items = new ArrayList<>();
    private PopupWindow popupWindow;

    public YouTubePlayerMenu addItem(MenuItem item) {
        items.add(item);
        return this;
    }

    public void show(View anchor) {
        LinearLayout content = new LinearLayout(anchor.getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (12 * anchor.getResources().getDisplayMetrics().density);
        for (MenuItem item : items) {
            TextView row = new TextView(anchor.getContext());
            row.setText(item.text);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(padding, padding, padding * 2, padding);
            if (item.icon != 0) row.setCompoundDrawablesWithIntrinsicBounds(item.icon, 0, 0, 0);
            row.setCompoundDrawablePadding(padding);
            row.setOnClickListener(item.onClickListener);
            content.addView(row);
        }
        popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.showAsDropDown(anchor);
    }

    public void dismiss() {
        if (popupWindow != null) popupWindow.dismiss();
    }
}
