/*
 * Draws one month as rows of seven day cells under a title, and lets the prev and next buttons
 * step between the start month and December of the controller's max year. init must run first: it
 * stores the controller, fixes the start month to the current month and draws it. Each redraw
 * rebuilds every cell and takes that month's list from getDataSource. bindDay then collects the
 * ProductDatePrice entries matching each day, so a click can report them.
 */
package com.mivivex.trip.mivivex.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivivex.trip.mivivex.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 团期日历：一次显示一个月，可从本月翻到 getMaxYear() 年的 12 月。
 * 数据源按 "yyyy-MM" 分组；有数据的日子交给 showOtherFields 显示价格，
 * 点击时有数据回调 onDayOfMonthAndDataSelected，否则回调 onDayOfMonthSelected。月份从 1 开始。
 */
public class CalendarView extends LinearLayout {

    public interface DatePickerController {
        int getMaxYear();

        void onDayOfMonthSelected(int year, int month, int day);

        void onDayOfMonthAndDataSelected(int year, int month, int day, List dataObject);

        void showOtherFields(Object dataObject, View view, int year, int month, int day);

        Map<String, List> getDataSource();
    }

    /**
     * 每个日期格子的 tag
     */
    public static class GridViewHolder {
        public TextView mTextView;
        public TextView mPriceTv;
    }

    private DatePickerController mController;
    private TextView mTitle;
    private LinearLayout mDays;
    private int mYear;
    private int mMonth;
    private int mStartYear;
    private int mStartMonth;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.calendar_month, this, true);
        mTitle = (TextView) findViewById(R.id.month_title);
        mDays = (LinearLayout) findViewById(R.id.month_days);
        findViewById(R.id.month_prev).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Compares months as year*12+month, so the start month itself is the lower bound;
                // before init both sides are 0 and nothing moves.
                if (mYear * 12 + mMonth > mStartYear * 12 + mStartMonth) {
                    moveMonth(-1);
                }
            }
        });
        findViewById(R.id.month_next).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Allowed while below the max year, or within it before December; with no
                // controller yet the button does nothing.
                if (mController != null && (mYear < mController.getMaxYear() || mMonth < 12)) {
                    moveMonth(1);
                }
            }
        });
    }

    public void init(DatePickerController controller) {
        mController = controller;
        Calendar today = Calendar.getInstance();
        mStartYear = mYear = today.get(Calendar.YEAR);
        mStartMonth = mMonth = today.get(Calendar.MONTH) + 1;
        showMonth();
    }

    private void moveMonth(int step) {
        // Converts to a zero-based month count and back: year 10, month 12, step 1 gives 132,
        // which becomes year 11, month 1.
        int months = mYear * 12 + mMonth - 1 + step;
        mYear = months / 12;
        mMonth = months % 12 + 1;
        showMonth();
    }

    private void showMonth() {
        mTitle.setText(mYear + "年" + mMonth + "月");
        mDays.removeAllViews();
        Calendar first = Calendar.getInstance();
        first.clear();
        first.set(mYear, mMonth - 1, 1);
        // DAY_OF_WEEK is 1 for Sunday, so a month starting on Sunday gets no blank cells and one
        // starting on Saturday gets 6.
        int blank = first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int days = first.getActualMaximum(Calendar.DAY_OF_MONTH);
        // The key is the year plus a two-digit month, with Locale.US keeping ASCII digits; a month
        // absent from the map gives null, which bindDay treats as no data.
        List monthData = mController.getDataSource().get(String.format(Locale.US, "%d-%02d", mYear, mMonth));
        LinearLayout row = null;
        // Example: 3 blanks and 30 days give 33 cells, with a new row at each multiple of 7, so 5
        // rows, the last holding 5 cells before padding.
        for (int i = 0; i < blank + days; i++) {
            if (i % 7 == 0) {
                row = new LinearLayout(getContext());
                mDays.addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            View cell = LayoutInflater.from(getContext()).inflate(R.layout.calendar_day_item, row, false);
            row.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            if (i < blank) {
                cell.setVisibility(INVISIBLE);
                continue;
            }
            bindDay(cell, i - blank + 1, monthData);
        }
        // 补齐最后一行，使格子宽度一致
        while (row != null && row.getChildCount() < 7) {
            View cell = LayoutInflater.from(getContext()).inflate(R.layout.calendar_day_item, row, false);
            cell.setVisibility(INVISIBLE);
            row.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    /**
     * showOtherFields is called once for every entry of the month on every day's cell, not only
     * for matching entries, so the controller must check the date it is given itself.
     */
    private void bindDay(View cell, final int day, List monthData) {
        GridViewHolder holder = new GridViewHolder();
        holder.mTextView = (TextView) cell.findViewById(R.id.day_text);
        holder.mPriceTv = (TextView) cell.findViewById(R.id.price_text);
        holder.mTextView.setText(String.valueOf(day));
        cell.setTag(holder);
        final String date = String.format(Locale.US, "%d-%02d-%02d", mYear, mMonth, day);
        final List dayData = new ArrayList();
        if (monthData != null) {
            for (Object data : monthData) {
                mController.showOtherFields(data, cell, mYear, mMonth, day);
                // Only ProductDatePrice entries whose priceDate equals this yyyy-MM-dd string are
                // kept for the click; other entry types still reach showOtherFields but are never
                // selected.
                if (data instanceof ProductDatePrice && date.equals(((ProductDatePrice) data).getPriceDate())) {
                    dayData.add(data);
                }
            }
        }
        // Copied now because mYear and mMonth change when the user moves months, while the
        // listener must report the month the cell was built for.
        final int year = mYear;
        final int month = mMonth;
        cell.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A cell disabled anywhere, such as in showOtherFields, ignores clicks.
                if (!v.isEnabled()) {
                    return;
                }
                if (dayData.isEmpty()) {
                    mController.onDayOfMonthSelected(year, month, day);
                } else {
                    mController.onDayOfMonthAndDataSelected(year, month, day, dayData);
                }
            }
        });
    }
}
