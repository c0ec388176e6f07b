// Stand-in for CalendarListview (com.andexert.calendarlistview.library, the fork with setSingle/setMinDay), not served: only the members this app calls.
package com.andexert.calendarlistview.library;

/** Receives the days picked in a DayPickerView and bounds its months. */
public interface DatePickerController {

    /** The months shown run through December of this year. */
    int getMaxYear();

    /** A day was tapped; month is 0-based (January = 0). */
    void onDayOfMonthSelected(int year, int month, int day);

    /** In range mode, a first and a last day were tapped. */
    void onDateRangeSelected(SimpleMonthAdapter.SelectedDays<SimpleMonthAdapter.CalendarDay> selectedDays);
}
