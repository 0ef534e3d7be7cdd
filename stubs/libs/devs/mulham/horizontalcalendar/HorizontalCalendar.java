// Stand-in for mulham HorizontalCalendar (not served): fills a HorizontalCalendarView with a row
// of the dates in range, five to a screen, each shown as weekday, day and month. Today (or the
// first date) starts selected; tapping a date selects it and tells the listener. The selected
// date takes the selected colours, background and selector bar; the others the default style.
package devs.mulham.horizontalcalendar;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import devs.mulham.horizontalcalendar.utils.HorizontalCalendarListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Builds every date cell at once in a LinearLayout inside a HorizontalScrollView, not in the
 * library's recycling list. A tap restyles the cells and calls the listener but does not scroll,
 * whereas the library centres the tapped date.
 */
public final class HorizontalCalendar {
    private final HorizontalCalendarView view;
    private final List<Calendar> dates = new ArrayList<>();
    private final ItemStyle defaultStyle;
    private final ItemStyle selectedStyle;
    private final Drawable selectedBackground;
    private final int selectorColor;
    private HorizontalCalendarListener calendarListener;
    private int selectedPosition;

    private HorizontalCalendar(Builder builder) {
        view = builder.activity.findViewById(builder.viewId);
        defaultStyle = builder.config.defaultStyle;
        selectedStyle = builder.config.selectedStyle;
        selectedBackground = builder.config.selectedBackground;
        selectorColor = builder.config.selectorColor;
        Calendar today = Calendar.getInstance();
        for (Calendar day = startOfDay(builder.start); !day.after(builder.end); day.add(Calendar.DAY_OF_MONTH, 1)) {
            if (sameDay(day, today)) selectedPosition = dates.size();
            dates.add((Calendar) day.clone());
        }
        int cellWidth = view.getResources().getDisplayMetrics().widthPixels / 5;
        view.row.removeAllViews();
        for (int i = 0; i < dates.size(); i++) view.row.addView(cell(dates.get(i), i), cellWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
        refresh();
        view.post(() -> view.scrollTo(Math.max(0, (selectedPosition - 2) * cellWidth), 0));
    }

    private static Calendar startOfDay(Calendar date) {
        Calendar day = (Calendar) date.clone();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day;
    }

    private static boolean sameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    private View cell(Calendar date, int position) {
        LinearLayout cell = new LinearLayout(view.getContext());
        cell.setOrientation(LinearLayout.VERTICAL);
        cell.setGravity(Gravity.CENTER_HORIZONTAL);
        int padding = (int) (6 * view.getResources().getDisplayMetrics().density);
        cell.setPadding(0, padding, 0, 0);
        for (String pattern : new String[]{"EEE", "dd", "MMM"}) {
            TextView text = new TextView(view.getContext());
            text.setGravity(Gravity.CENTER);
            text.setText(new SimpleDateFormat(pattern, Locale.getDefault()).format(date.getTime()));
            text.setTextSize(pattern.equals("dd") ? 20 : 12);
            cell.addView(text);
        }
        View selector = new View(view.getContext());
        cell.addView(selector, LinearLayout.LayoutParams.MATCH_PARENT, padding / 2);
        cell.setOnClickListener(v -> {
            selectedPosition = position;
            refresh();
            if (calendarListener != null) calendarListener.onDateSelected((Calendar) date.clone(), position);
        });
        return cell;
    }

    public ItemStyle getDefaultStyle() {
        return defaultStyle;
    }

    /** Applies the styles to every date again. */
    public void refresh() {
        for (int i = 0; i < view.row.getChildCount(); i++) {
            LinearLayout cell = (LinearLayout) view.row.getChildAt(i);
            boolean selected = i == selectedPosition;
            ItemStyle style = selected ? selectedStyle : defaultStyle;
            ((TextView) cell.getChildAt(0)).setTextColor(style.top);
            ((TextView) cell.getChildAt(1)).setTextColor(style.middle);
            ((TextView) cell.getChildAt(2)).setTextColor(style.bottom);
            cell.setBackground(selected && selectedBackground != null ? selectedBackground : null);
            cell.getChildAt(3).setBackgroundColor(selected ? selectorColor : Color.TRANSPARENT);
        }
    }

    public void setCalendarListener(HorizontalCalendarListener calendarListener) {
        this.calendarListener = calendarListener;
    }

    /** Text colours of a date: weekday (top), day (middle), month (bottom). */
    public static final class ItemStyle {
        int top = Color.GRAY;
        int middle = Color.BLACK;
        int bottom = Color.GRAY;

        public ItemStyle setColorTopText(int color) {
            top = color;
            return this;
        }

        public ItemStyle setColorMiddleText(int color) {
            middle = color;
            return this;
        }

        public ItemStyle setColorBottomText(int color) {
            bottom = color;
            return this;
        }
    }

    public static final class Builder {
        private final Activity activity;
        private final int viewId;
        private final ConfigBuilder config = new ConfigBuilder(this);
        private Calendar start;
        private Calendar end;

        public Builder(Activity activity, int viewId) {
            this.activity = activity;
            this.viewId = viewId;
        }

        public Builder range(Calendar start, Calendar end) {
            this.start = start;
            this.end = end;
            return this;
        }

        public ConfigBuilder configure() {
            return config;
        }

        public HorizontalCalendar build() {
            return new HorizontalCalendar(this);
        }
    }

    public static final class ConfigBuilder {
        private final Builder builder;
        private final ItemStyle defaultStyle = new ItemStyle();
        private final ItemStyle selectedStyle = new ItemStyle().setColorTopText(Color.BLACK).setColorBottomText(Color.BLACK);
        private Drawable selectedBackground;
        private int selectorColor = Color.BLACK;

        private ConfigBuilder(Builder builder) {
            this.builder = builder;
        }

        /** Weekday colour of the dates and of the selected date. */
        public ConfigBuilder colorTextTop(int color, int selectedColor) {
            defaultStyle.setColorTopText(color);
            selectedStyle.setColorTopText(selectedColor);
            return this;
        }

        public ConfigBuilder colorTextMiddle(int color, int selectedColor) {
            defaultStyle.setColorMiddleText(color);
            selectedStyle.setColorMiddleText(selectedColor);
            return this;
        }

        public ConfigBuilder colorTextBottom(int color, int selectedColor) {
            defaultStyle.setColorBottomText(color);
            selectedStyle.setColorBottomText(selectedColor);
            return this;
        }

        public ConfigBuilder selectedDateBackground(Drawable background) {
            selectedBackground = background;
            return this;
        }

        public ConfigBuilder selectorColor(int color) {
            selectorColor = color;
            return this;
        }

        public Builder end() {
            return builder;
        }
    }
}
