// Stand-in for mulham HorizontalCalendar's HorizontalCalendarListener: told the date tapped.
package devs.mulham.horizontalcalendar.utils;

import java.util.Calendar;

public abstract class HorizontalCalendarListener {
    public abstract void onDateSelected(Calendar date, int position);
}
