// Stand-in for the CalendarView library's CalendarView (library not served): shows the current month as
// a grid of days under the weekday names, today selected; a tapped day becomes the selection and is
// reported to the listener.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.GridLayout;
import android.widget.TextView;

/**
 * This stub shows only the current month, fixed when the view is built, with no paging; the
 * library's CalendarView lets the user move between months.
 */
public class CalendarView extends GridLayout {
    public interface OnCalendarSelectListener {
        /**
         * This stub never calls it, while the library calls it when a day outside the set range is
         * picked.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private OnCalendarSelectListener listener;
    private Calendar selected;
    private TextView selectedCell;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(7);
        java.util.Calendar today = java.util.Calendar.getInstance();
        int year = today.get(java.util.Calendar.YEAR);
        int month = today.get(java.util.Calendar.MONTH) + 1;
        for (String name : WEEK) {
            addView(cell(name));
        }
        java.util.Calendar first = (java.util.Calendar) today.clone();
        first.set(java.util.Calendar.DAY_OF_MONTH, 1);
        for (int i = java.util.Calendar.SUNDAY; i < first.get(java.util.Calendar.DAY_OF_WEEK); i++) {
            addView(cell(""));
        }
        for (int day = 1; day <= today.getActualMaximum(java.util.Calendar.DAY_OF_MONTH); day++) {
            final TextView cell = cell(String.valueOf(day));
            final Calendar calendar = new Calendar(year, month, day);
            cell.setOnClickListener(v -> {
                select(cell, calendar);
                if (listener != null) {
                    listener.onCalendarSelect(calendar, true);
                }
            });
            if (day == today.get(java.util.Calendar.DAY_OF_MONTH)) {
                select(cell, calendar);
            }
            addView(cell);
        }
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.listener = listener;
    }

    public Calendar getSelectedCalendar() {
        return selected;
    }

    private TextView cell(String text) {
        TextView cell = new TextView(getContext());
        cell.setText(text);
        cell.setGravity(Gravity.CENTER);
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        cell.setPadding(0, padding, 0, padding);
        LayoutParams params = new LayoutParams(spec(UNDEFINED), spec(UNDEFINED, 1f));
        params.width = 0;
        cell.setLayoutParams(params);
        return cell;
    }

    private void select(TextView cell, Calendar calendar) {
        if (selectedCell != null) {
            selectedCell.setSelected(false);
            selectedCell.setBackgroundColor(Color.TRANSPARENT);
            selectedCell.setTextColor(Color.BLACK);
        }
        selectedCell = cell;
        selected = calendar;
        cell.setSelected(true);
        cell.setBackgroundColor(Color.rgb(0x3F, 0x8C, 0xFF));
        cell.setTextColor(Color.WHITE);
    }
}
