/*
 * Shows year, month and day wheels and reports each change as numbers. Years run from 99 years
 * before the current year up to 13 years before it, and months are "1" to "12". The day list is
 * rebuilt for the selected year and month whenever either of those wheels moves. Wheel indices
 * become values by offset: the year is firstYear plus the index, and the month and day are the
 * index plus one. showWithDate sets the listener and moves the wheels to given values, and no
 * callback fires before it is called.
 */
package com.belrozo.framework.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.TimeUtils;
import com.belrozo.base.view.contrarywind.impl.ArrayWheelAdapter;
import com.belrozo.base.view.contrarywind.listener.OnItemSelectedListener;
import com.belrozo.base.view.contrarywind.view.WheelView;
import com.belrozo.framework.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DataPickerView extends LinearLayout {

    public interface ChooseDateListener {
        void onChooseDate(int year, int month, int day);
    }

    /**
     * Shared day list that getMonthDays clears and refills in place; every day adapter is built
     * over this same list.
     */
    private List<String> mMonthDay = new ArrayList<>();
    private WheelView mLoopViewYear;
    private WheelView mLoopViewMonth;
    private WheelView mLoopViewDay;

    private static final int ALL_MONTH = 12;
    private static final int MINI_AGE = 13;

    private List<String> years;
    private List<String> months;
    private String mCurrentYear;
    private String mCurrentMonth;
    private String mCurrentDay;
    private ChooseDateListener listener;
    private int firstYear;


    public DataPickerView(Context context) {
        this(context, null);
    }

    public DataPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DataPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.HORIZONTAL);
        LayoutInflater.from(context).inflate(R.layout.data_picker, this, true);
        initView();
        initDate();
        initEvent();
    }


    public void showWithDate(String year, String month, String day, ChooseDateListener listener) {
        this.listener = listener;
        // Order matters: year and month are placed first, the day list is rebuilt for them, and
        // only then is the day looked up, so "29" is found only if that month has it. Values must
        // match the list strings exactly, e.g. "5" rather than "05".
        setCurrentYear(year);
        setCurrentMonth(month);
        showDayChange();
        setmCurrentDay(day);
    }


    private void initView() {
        mLoopViewYear = findViewById(R.id.loopViewYear);
        mLoopViewMonth = findViewById(R.id.loopViewMonth);
        mLoopViewDay = findViewById(R.id.loopViewDay);

        mLoopViewYear.setItemsVisibleCount(5);
        mLoopViewMonth.setItemsVisibleCount(5);
        mLoopViewDay.setItemsVisibleCount(5);

        mLoopViewYear.setCyclic(false);
        mLoopViewMonth.setCyclic(false);
        mLoopViewDay.setCyclic(false);
    }

    private void initDate() {

        months = new ArrayList<>(ALL_MONTH);
        for (int i = 1; i <= ALL_MONTH; i++) {
            months.add(i + "");
        }

        for (int i = 1; i <= 31; i++) {
            mMonthDay.add(i + "");
        }

        int year = TimeUtils.getValueByCalendarField(Calendar.YEAR);
        int month1 = TimeUtils.getValueByCalendarField(Calendar.MONTH) + 1;
        int day = TimeUtils.getValueByCalendarField(Calendar.DAY_OF_MONTH);
        years = new ArrayList<>(99);
        int itemYear = year - 99;
        // Index 0 of the year wheel holds this year, which is how a selected index is turned back
        // into a year value.
        firstYear = itemYear;
        // With current year Y the list runs from Y-99 to Y-13 inclusive, 87 entries.
        for (; itemYear <= year - MINI_AGE; itemYear++) {
            years.add(itemYear + "");
        }
        mLoopViewYear.setAdapter(new ArrayWheelAdapter<>(years));
        if (mCurrentYear != null) {
            if (years.contains(mCurrentYear)) {
                mLoopViewYear.setCurrentItem(years.indexOf(mCurrentYear));
            }
        } else {
            mLoopViewYear.setCurrentItem(years.size());
        }


        mLoopViewMonth.setAdapter(new ArrayWheelAdapter<>(months));
        if (mCurrentMonth != null) {
            mLoopViewMonth.setCurrentItem(months.indexOf(mCurrentMonth));
        } else {
            // Calendar.MONTH is zero-based, so month1 - 1 is the current month's index in the
            // "1".."12" list.
            mLoopViewMonth.setCurrentItem(month1 - 1);
        }


        // Passes the month as the zero-based wheel index, which is what Calendar.MONTH expects.
        getMonthDays(firstYear + mLoopViewYear.getCurrentItem(), mLoopViewMonth.getCurrentItem());
        mLoopViewDay.setAdapter(new ArrayWheelAdapter<>(mMonthDay));
        if (mCurrentDay != null) {
            mLoopViewDay.setCurrentItem(mMonthDay.indexOf(mCurrentDay));
        } else {
            // The day list matches the selected month, so the current day is capped at its last day.
            mLoopViewDay.setCurrentItem(Math.min(day, mMonthDay.size()) - 1);
        }
    }


    private void setCurrentYear(String mCurrentYear) {
        this.mCurrentYear = mCurrentYear;
        // A value that is not in the list is still stored but leaves the wheel where it was.
        if (years.contains(mCurrentYear)) {
            mLoopViewYear.setCurrentItem(years.indexOf(this.mCurrentYear));
        }
    }

    private void setCurrentMonth(String mCurrentMonth) {
        this.mCurrentMonth = mCurrentMonth;
        if (months.contains(mCurrentMonth)) {
            mLoopViewMonth.setCurrentItem(months.indexOf(this.mCurrentMonth));
        }
    }

    private void setmCurrentDay(String mCurrentDay) {
        this.mCurrentDay = mCurrentDay;
        if (mMonthDay.contains(mCurrentDay)) {
            mLoopViewDay.setCurrentItem(mMonthDay.indexOf(this.mCurrentDay));
        }
    }

    private void initEvent() {
        mLoopViewYear.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                showDayChange();
                callbackData();
            }
        });

        mLoopViewMonth.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                showDayChange();
                callbackData();
            }
        });
        mLoopViewDay.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                callbackData();
            }
        });
    }

    private void showDayChange() {
        // The month wheel index (0..11) matches Calendar.MONTH directly. The return value is not
        // needed because mMonthDay is refilled in place.
        // Read before the list is refilled. If 31 is selected and the month changes to February
        // 2023, the wheel moves to the new last day, 28.
        int dayIndex = mLoopViewDay.getCurrentItem();
        boolean isLastDay = dayIndex == mMonthDay.size() - 1;
        getMonthDays(firstYear + mLoopViewYear.getCurrentItem(), mLoopViewMonth.getCurrentItem());
        mLoopViewDay.setAdapter(new ArrayWheelAdapter<>(mMonthDay));
        // The second test catches an index past the new end that was not the last day, such as 30
        // (index 29) when switching to a 28-day month, which clamps to index 27.
        if (isLastDay || dayIndex > mMonthDay.size() - 1) {
            mLoopViewDay.setCurrentItem(mMonthDay.size() - 1);
        }
    }

    private void callbackData() {
        if (listener != null) {
            // Year index 10, month index 1 and day index 27 give firstYear + 10, 2 and 28.
            listener.onChooseDate(firstYear + mLoopViewYear.getCurrentItem(), mLoopViewMonth.getCurrentItem() + 1, +1 + mLoopViewDay.getCurrentItem());
        }
    }

    private List<String> getMonthDays(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        // Day 1 keeps a late current day from rolling the date forward: with today on the 31st,
        // setting February would otherwise resolve to March and report March's 31 days.
        calendar.set(Calendar.DATE, 1);

        // getActualMaximum follows leap years, so February yields 29 or 28 depending on the year.
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        mMonthDay.clear();
        for (int i = 1; i <= days; i++) {
            mMonthDay.add(i + "");
        }
        return mMonthDay;
    }

    public void setChildTouchListener(OnTouchListener onTouchListener) {
        // One listener instance is shared by all three wheels.
        mLoopViewDay.setOnTouchListener(onTouchListener);
        mLoopViewMonth.setOnTouchListener(onTouchListener);
        mLoopViewYear.setOnTouchListener(onTouchListener);
    }
}
