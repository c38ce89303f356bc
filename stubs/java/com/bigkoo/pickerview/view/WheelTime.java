/*
 * Stand-in for Android-PickerView 4.1.9 (com.bigkoo.pickerview), which Maven Central does not
 * serve. WheelTime drives the WheelViews found in the given view by the id names year, month,
 * day, hour, min and second; each is shown when its flag in type is set (year, month, day,
 * hours, minutes, seconds) and hidden otherwise. The wheels offer only dates within the range:
 * setRangDate's dates (to the day) or else startYear..endYear (1900..2100 unless set), with the
 * days of the chosen month. A hidden wheel keeps the value given to setPicker (month 0-based, as
 * in Calendar). Each item shows its number followed by the wheel's label (on every item: there
 * is no centre-only label, so isCenterLabel changes nothing). Lunar mode is not supported; the
 * wheels stay Gregorian. getTime() formats the chosen date and time with dateFormat.
 */
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.listener.ISelectTimeCallback;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class WheelTime {
    public static DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    private static final String[] ID_NAMES = {"year", "month", "day", "hour", "min", "second"};

    private final WheelView[] mWheels = new WheelView[6];
    /** year, month (1..12), day, hour, minute, second */
    private final int[] mValues = new int[6];
    private final int[] mLow = new int[6];
    private final String[] mLabels = {"", "", "", "", "", ""};
    private int mStartYear = 1900;
    private int mEndYear = 2100;
    private Calendar mRangeStart;
    private Calendar mRangeEnd;
    private ISelectTimeCallback mCallback;

    public WheelTime(View view, boolean[] type, int gravity, int textSize) {
        Context context = view.getContext();
        Calendar now = Calendar.getInstance();
        setValues(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH),
                now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), now.get(Calendar.SECOND));
        for (int i = 0; i < 6; i++) {
            int id = context.getResources().getIdentifier(ID_NAMES[i], "id", context.getPackageName());
            WheelView wheel = id == 0 ? null : (WheelView) view.findViewById(id);
            mWheels[i] = wheel;
            if (wheel == null) {
                continue;
            }
            wheel.setGravity(gravity);
            wheel.setTextSize(textSize);
            wheel.setVisibility(type != null && i < type.length && type[i] ? View.VISIBLE : View.GONE);
            wheel.setOnItemSelectedListener(index -> {
                readWheels();
                refresh();
                if (mCallback != null) {
                    mCallback.onTimeSelectChanged();
                }
            });
        }
        refresh();
    }

    private void setValues(int year, int month, int day, int hours, int minute, int seconds) {
        mValues[0] = year;
        mValues[1] = month + 1;
        mValues[2] = day;
        mValues[3] = hours;
        mValues[4] = minute;
        mValues[5] = seconds;
    }

    private int[] lowerBounds() {
        if (mRangeStart != null) {
            return new int[]{mRangeStart.get(Calendar.YEAR), mRangeStart.get(Calendar.MONTH) + 1,
                    mRangeStart.get(Calendar.DAY_OF_MONTH), 0, 0, 0};
        }
        return new int[]{mStartYear, 1, 1, 0, 0, 0};
    }

    private int[] upperBounds() {
        if (mRangeEnd != null) {
            return new int[]{mRangeEnd.get(Calendar.YEAR), mRangeEnd.get(Calendar.MONTH) + 1,
                    mRangeEnd.get(Calendar.DAY_OF_MONTH), 23, 59, 59};
        }
        return new int[]{mEndYear, 12, 31, 23, 59, 59};
    }

    private int daysInMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /** True when the fields before index i equal those of bound. */
    private boolean onBound(int[] bound, int i) {
        for (int j = 0; j < i; j++) {
            if (mValues[j] != bound[j]) {
                return false;
            }
        }
        return true;
    }

    /** Clamps every field into the range, in order, and refills the wheels. */
    private void refresh() {
        int[] lower = lowerBounds();
        int[] upper = upperBounds();
        int[] naturalMin = {lower[0], 1, 1, 0, 0, 0};
        for (int i = 0; i < 6; i++) {
            int[] naturalMax = {upper[0], 12, daysInMonth(mValues[0], mValues[1]), 23, 59, 59};
            int lo = onBound(lower, i) ? lower[i] : naturalMin[i];
            int hi = Math.min(onBound(upper, i) ? upper[i] : naturalMax[i], naturalMax[i]);
            hi = Math.max(hi, lo);
            mValues[i] = Math.min(Math.max(mValues[i], lo), hi);
            mLow[i] = lo;
            WheelView wheel = mWheels[i];
            if (wheel != null) {
                wheel.setAdapter(new NumberAdapter(lo, hi, mLabels[i]));
                wheel.setCurrentItem(mValues[i] - lo);
            }
        }
    }

    private void readWheels() {
        for (int i = 0; i < 6; i++) {
            if (mWheels[i] != null) {
                mValues[i] = mLow[i] + mWheels[i].getCurrentItem();
            }
        }
    }

    public String getTime() {
        readWheels();
        refresh();
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(mValues[0], mValues[1] - 1, mValues[2], mValues[3], mValues[4], mValues[5]);
        return dateFormat.format(calendar.getTime());
    }

    public void setSelectChangeCallback(ISelectTimeCallback callback) {
        mCallback = callback;
    }

    /** Not supported: the wheels stay Gregorian. */
    public void setLunarMode(boolean isLunarCalendar) {
    }

    public int getStartYear() {
        return mStartYear;
    }

    public void setStartYear(int startYear) {
        mStartYear = startYear;
        refresh();
    }

    public int getEndYear() {
        return mEndYear;
    }

    public void setEndYear(int endYear) {
        mEndYear = endYear;
        refresh();
    }

    /** Either date may be null, which leaves that end of the range as it was. */
    public void setRangDate(Calendar startDate, Calendar endDate) {
        if (startDate != null) {
            mRangeStart = startDate;
            mStartYear = startDate.get(Calendar.YEAR);
        }
        if (endDate != null) {
            mRangeEnd = endDate;
            mEndYear = endDate.get(Calendar.YEAR);
        }
        refresh();
    }

    /** Month is 0-based, as in Calendar; values outside the range are brought into it. */
    public void setPicker(int year, int month, int day, int h, int m, int s) {
        setValues(year, month, day, h, m, s);
        refresh();
    }

    public void setLabels(String labelYear, String labelMonth, String labelDay, String labelHours,
            String labelMins, String labelSeconds) {
        String[] labels = {labelYear, labelMonth, labelDay, labelHours, labelMins, labelSeconds};
        for (int i = 0; i < 6; i++) {
            mLabels[i] = labels[i] == null ? "" : labels[i];
        }
        refresh();
    }

    public void setTextXOffset(int xOffsetYear, int xOffsetMonth, int xOffsetDay, int xOffsetHours,
            int xOffsetMinutes, int xOffsetSeconds) {
        int[] offsets = {xOffsetYear, xOffsetMonth, xOffsetDay, xOffsetHours, xOffsetMinutes, xOffsetSeconds};
        for (int i = 0; i < 6; i++) {
            if (mWheels[i] != null) {
                mWheels[i].setTextXOffset(offsets[i]);
            }
        }
    }

    public void setItemsVisible(int itemsVisibleCount) {
        for (WheelView wheel : mWheels) {
            if (wheel != null) {
                wheel.setItemsVisibleCount(itemsVisibleCount);
            }
        }
    }

    public void setAlphaGradient(boolean isAlphaGradient) {
        for (WheelView wheel : mWheels) {
            if (wheel != null) {
                wheel.setAlphaGradient(isAlphaGradient);
            }
        }
    }

    public void setCyclic(boolean cyclic) {
        for (WheelView wheel : mWheels) {
            if (wheel != null) {
                wheel.setCyclic(cyclic);
            }
        }
    }

    public void setDividerColor(int dividerColor) {
        for (WheelView wheel : mWheels) {
            if (wheel != null) {
                wheel.setDividerColor(dividerColor);
            }
        }
    }

    public void setDividerType(WheelView.DividerType dividerType) {
        for (WheelView wheel : mWheels) {
            if (wheel != null) {
                wheel.setDividerType(dividerType);
            }
        }
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        for (WheelView wheel : mWheels) {
            if (wheel != null) {
                wheel.setLineSpacingMultiplier(lineSpacingMultiplier);
            }
        }
    }

    public void setTextColorOut(int textColorOut) {
        for (WheelView wheel : mWheels) {
            if (wheel != null) {
                wheel.setTextColorOut(textColorOut);
            }
        }
    }

    public void setTextColorCenter(int textColorCenter) {
        for (WheelView wheel : mWheels) {
            if (wheel != null) {
                wheel.setTextColorCenter(textColorCenter);
            }
        }
    }

    /** Labels follow every item here, so this changes nothing. */
    public void isCenterLabel(boolean isCenterLabel) {
    }

    /** The numbers lo..hi, each followed by label. */
    private static final class NumberAdapter implements WheelAdapter<String> {
        private final int mLo;
        private final int mHi;
        private final String mLabel;

        NumberAdapter(int lo, int hi, String label) {
            mLo = lo;
            mHi = hi;
            mLabel = label;
        }

        @Override
        public int getItemsCount() {
            return mHi - mLo + 1;
        }

        @Override
        public String getItem(int index) {
            return (mLo + index) + mLabel;
        }
    }
}
