// Stand-in for AndroidPicker 1.5.x (cn.qqtheme.framework.picker), not served: only the members this app calls.
package cn.qqtheme.framework.picker;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * A bottom dialog with year, month and day columns limited to a range; 确定 reports the date as
 * strings, month and day with two digits ("2024", "03", "07").
 */
public class DatePicker extends PickerDialog {

    /** Receives the picked date. */
    public interface OnDatePickListener {
    }

    public interface OnYearMonthDayPickListener extends OnDatePickListener {
        void onDatePicked(String year, String month, String day);
    }

    private int mStartYear = 1970, mStartMonth = 1, mStartDay = 1;
    private int mEndYear = 2050, mEndMonth = 12, mEndDay = 31;
    private OnDatePickListener mListener;

    private final WheelColumn mYears;
    private final WheelColumn mMonths;
    private final WheelColumn mDays;

    public DatePicker(Activity activity) {
        super(activity);
        mYears = new WheelColumn(activity);
        mMonths = new WheelColumn(activity);
        mDays = new WheelColumn(activity);
        addColumn(mYears);
        addColumn(mMonths);
        addColumn(mDays);
        mYears.setOnSelectListener(new WheelColumn.OnSelectListener() {
            @Override
            public void onSelected(int index) {
                fillMonths();
                fillDays();
            }
        });
        mMonths.setOnSelectListener(new WheelColumn.OnSelectListener() {
            @Override
            public void onSelected(int index) {
                fillDays();
            }
        });
    }

    /** The first date offered; month is 1 to 12. */
    public void setRangeStart(int year, int month, int day) {
        mStartYear = year;
        mStartMonth = month;
        mStartDay = day;
    }

    /** The last date offered; month is 1 to 12. */
    public void setRangeEnd(int year, int month, int day) {
        mEndYear = year;
        mEndMonth = month;
        mEndDay = day;
    }

    public void setOnDatePickListener(OnDatePickListener listener) {
        mListener = listener;
    }

    private boolean rangeEmpty() {
        return key(mStartYear, mStartMonth, mStartDay) > key(mEndYear, mEndMonth, mEndDay);
    }

    private static int key(int y, int m, int d) {
        return y * 10000 + m * 100 + d;
    }

    @Override
    public void show() {
        List<String> years = new ArrayList<>();
        if (!rangeEmpty()) {
            for (int y = mStartYear; y <= mEndYear; y++) {
                years.add(String.valueOf(y));
            }
        }
        mYears.setItems(years);
        // Opens on today, or on the range's nearest end when today is outside it.
        Calendar today = Calendar.getInstance();
        int y = today.get(Calendar.YEAR), m = today.get(Calendar.MONTH) + 1, d = today.get(Calendar.DAY_OF_MONTH);
        if (key(y, m, d) < key(mStartYear, mStartMonth, mStartDay)) {
            y = mStartYear; m = mStartMonth; d = mStartDay;
        } else if (key(y, m, d) > key(mEndYear, mEndMonth, mEndDay)) {
            y = mEndYear; m = mEndMonth; d = mEndDay;
        }
        mYears.select(y - mStartYear, false);
        fillMonths();
        mMonths.select(Math.max(0, mMonths.getItems().indexOf(twoDigits(m))), false);
        fillDays();
        mDays.select(Math.max(0, mDays.getItems().indexOf(twoDigits(d))), false);
        super.show();
    }

    private int selectedYear() {
        String item = mYears.selectedText();
        return item == null ? -1 : Integer.parseInt(item);
    }

    private int selectedMonth() {
        String item = mMonths.selectedText();
        return item == null ? -1 : Integer.parseInt(item);
    }

    /** The months of the selected year that lie within the range. */
    private void fillMonths() {
        int year = selectedYear();
        List<String> months = new ArrayList<>();
        if (year >= 0) {
            int from = year == mStartYear ? mStartMonth : 1;
            int to = year == mEndYear ? mEndMonth : 12;
            for (int m = from; m <= to; m++) {
                months.add(twoDigits(m));
            }
        }
        String keep = mMonths.selectedText();
        mMonths.setItems(months);
        if (keep != null && months.contains(keep)) {
            mMonths.select(months.indexOf(keep), false);
        }
    }

    /** The days of the selected month that lie within the range. */
    private void fillDays() {
        int year = selectedYear();
        int month = selectedMonth();
        List<String> days = new ArrayList<>();
        if (year >= 0 && month >= 0) {
            Calendar c = Calendar.getInstance();
            c.clear();
            c.set(year, month - 1, 1);
            int from = year == mStartYear && month == mStartMonth ? mStartDay : 1;
            int to = c.getActualMaximum(Calendar.DAY_OF_MONTH);
            if (year == mEndYear && month == mEndMonth) {
                to = Math.min(to, mEndDay);
            }
            for (int d = from; d <= to; d++) {
                days.add(twoDigits(d));
            }
        }
        String keep = mDays.selectedText();
        mDays.setItems(days);
        if (keep != null && days.contains(keep)) {
            mDays.select(days.indexOf(keep), false);
        }
    }

    private static String twoDigits(int v) {
        return String.format(Locale.US, "%02d", v);
    }

    /** Nothing is reported while the range holds no date (start after end). */
    @Override
    boolean onConfirm() {
        String year = mYears.selectedText();
        String month = mMonths.selectedText();
        String day = mDays.selectedText();
        if (year == null || month == null || day == null) {
            return false;
        }
        if (mListener instanceof OnYearMonthDayPickListener) {
            ((OnYearMonthDayPickListener) mListener).onDatePicked(year, month, day);
        }
        return true;
    }
}
