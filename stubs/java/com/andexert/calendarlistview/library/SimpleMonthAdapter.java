// Stand-in for CalendarListview (com.andexert.calendarlistview.library, the fork with setSingle/setMinDay), not served: only the members this app calls.
package com.andexert.calendarlistview.library;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;

/** The months of a DayPickerView: one row per month, a title over a 7-column grid of days. */
public class SimpleMonthAdapter extends RecyclerView.Adapter<SimpleMonthAdapter.MonthHolder> {

    /** A first and a last day. */
    public static class SelectedDays<K> {
        private K first;
        private K last;

        public K getFirst() {
            return first;
        }

        public void setFirst(K first) {
            this.first = first;
        }

        public K getLast() {
            return last;
        }

        public void setLast(K last) {
            this.last = last;
        }
    }

    /** A day; month is 0-based. */
    public static class CalendarDay {
        public int year;
        public int month;
        public int day;

        public CalendarDay(int year, int month, int day) {
            this.year = year;
            this.month = month;
            this.day = day;
        }

        int key() {
            return year * 10000 + month * 100 + day;
        }
    }

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    /**
     * The day and weekday colours and the text sizes are fixed in this stub, whereas the library
     * takes them from the DayPickerView's XML attributes (colorNormalDay, colorPreviousDay,
     * colorSelectedDayBackground and the like), which this stub never reads.
     */
    private static final int COLOR_DAY = Color.parseColor("#333333");
    private static final int COLOR_DISABLED = Color.parseColor("#CCCCCC");
    private static final int COLOR_SELECTED_BG = Color.parseColor("#036ab5");

    private final Context mContext;
    private final Calendar mFirstMonth;
    private DatePickerController mController;
    private boolean mSingle;
    private CalendarDay mMinDay;
    private final SelectedDays<CalendarDay> mSelected = new SelectedDays<>();

    SimpleMonthAdapter(Context context) {
        mContext = context;
        Calendar today = Calendar.getInstance();
        mMinDay = new CalendarDay(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        mFirstMonth = Calendar.getInstance();
        mFirstMonth.clear();
        mFirstMonth.set(today.get(Calendar.YEAR), today.get(Calendar.MONTH), 1);
    }

    void setController(DatePickerController controller) {
        mController = controller;
        notifyDataSetChanged();
    }

    void setSingle(boolean single) {
        mSingle = single;
    }

    void setMinDay(Calendar minDay) {
        mMinDay = new CalendarDay(minDay.get(Calendar.YEAR), minDay.get(Calendar.MONTH), minDay.get(Calendar.DAY_OF_MONTH));
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (mController == null) {
            return 0;
        }
        int firstYear = mFirstMonth.get(Calendar.YEAR);
        int months = (mController.getMaxYear() - firstYear + 1) * 12 - mFirstMonth.get(Calendar.MONTH);
        return Math.max(0, months);
    }

    @Override
    public MonthHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MonthHolder(mContext);
    }

    @Override
    public void onBindViewHolder(MonthHolder holder, int position) {
        Calendar month = (Calendar) mFirstMonth.clone();
        month.add(Calendar.MONTH, position);
        final int year = month.get(Calendar.YEAR);
        final int monthIndex = month.get(Calendar.MONTH);
        holder.title.setText(year + "年" + (monthIndex + 1) + "月");
        int lead = month.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int cell = 0; cell < 42; cell++) {
            TextView tv = holder.cells[cell];
            final int day = cell - lead + 1;
            tv.setOnClickListener(null);
            tv.setBackgroundColor(Color.TRANSPARENT);
            if (day < 1 || day > days) {
                tv.setText("");
                tv.setEnabled(false);
                continue;
            }
            tv.setText(String.valueOf(day));
            final CalendarDay cd = new CalendarDay(year, monthIndex, day);
            boolean enabled = cd.key() >= mMinDay.key();
            tv.setEnabled(enabled);
            tv.setTextColor(enabled ? COLOR_DAY : COLOR_DISABLED);
            if (isSelected(cd)) {
                tv.setBackgroundColor(COLOR_SELECTED_BG);
                tv.setTextColor(Color.WHITE);
            }
            if (enabled) {
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onDayTapped(cd);
                    }
                });
            }
        }
    }

    private boolean isSelected(CalendarDay cd) {
        CalendarDay first = mSelected.getFirst();
        CalendarDay last = mSelected.getLast();
        if (first == null) {
            return false;
        }
        if (last == null) {
            return cd.key() == first.key();
        }
        return cd.key() >= first.key() && cd.key() <= last.key();
    }

    private void onDayTapped(CalendarDay cd) {
        if (mController == null) {
            return;
        }
        if (mSingle) {
            mSelected.setFirst(cd);
            mSelected.setLast(null);
            notifyDataSetChanged();
            mController.onDayOfMonthSelected(cd.year, cd.month, cd.day);
            return;
        }
        CalendarDay first = mSelected.getFirst();
        if (first != null && mSelected.getLast() == null && cd.key() > first.key()) {
            mSelected.setLast(cd);
            notifyDataSetChanged();
            mController.onDayOfMonthSelected(cd.year, cd.month, cd.day);
            SelectedDays<CalendarDay> range = new SelectedDays<>();
            range.setFirst(first);
            range.setLast(cd);
            mController.onDateRangeSelected(range);
        } else {
            mSelected.setFirst(cd);
            mSelected.setLast(null);
            notifyDataSetChanged();
            mController.onDayOfMonthSelected(cd.year, cd.month, cd.day);
        }
    }

    /** One month: its title, the weekday names, and 6 rows of 7 day cells. */
    static class MonthHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView[] cells = new TextView[42];

        MonthHolder(Context context) {
            super(new LinearLayout(context));
            LinearLayout root = (LinearLayout) itemView;
            root.setOrientation(LinearLayout.VERTICAL);
            root.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
            title = new TextView(context);
            title.setGravity(Gravity.CENTER);
            title.setTextSize(16);
            title.setPadding(pad, pad, pad, pad);
            root.addView(title);
            root.addView(row(context, WEEK, null, pad));
            for (int r = 0; r < 6; r++) {
                TextView[] rowCells = new TextView[7];
                root.addView(row(context, null, rowCells, pad));
                System.arraycopy(rowCells, 0, cells, r * 7, 7);
            }
        }

        private static LinearLayout row(Context context, String[] labels, TextView[] out, int pad) {
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            for (int i = 0; i < 7; i++) {
                TextView tv = new TextView(context);
                tv.setGravity(Gravity.CENTER);
                tv.setPadding(0, pad, 0, pad);
                if (labels != null) {
                    tv.setText(labels[i]);
                    tv.setTextColor(COLOR_DISABLED);
                }
                if (out != null) {
                    out[i] = tv;
                }
                row.addView(tv, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            }
            return row;
        }
    }
}
