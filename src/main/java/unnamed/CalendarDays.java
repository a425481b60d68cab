/*
 * Holds static helpers that reset a Calendar's time fields, so that two dates can be compared by
 * day alone.
 */
package unnamed;

import java.util.Calendar;

/** Calendar helpers for counting whole days. */
public final class CalendarDays {
    private CalendarDays() {}

    /** Moves the calendar to the start of its day. */
    public static void clearTimeOfDay(Calendar calendar) {
        // HOUR_OF_DAY and not HOUR, because HOUR leaves the AM/PM field set and a 3 PM time would
        // land at noon.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }
}
