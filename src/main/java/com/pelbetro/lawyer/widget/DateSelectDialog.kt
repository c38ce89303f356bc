/*
 * Shows a bottom-anchored, screen-wide dialog with a wheel date picker and hands the chosen date
 * to a listener when confirmed. A lazily built options object configures the wheel, and callers
 * can adjust it through the public options property before the dialog is first shown, because
 * onCreate reads it once. onCreate inflates the layout and builds the wheel, which checks the date
 * range, picks a default date and seeds a shared Calendar. Each wheel change rewrites that
 * Calendar, and the confirm button passes it to the listener after dismissing.
 */
package com.pelbetro.lawyer.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.View
import com.bigkoo.pickerview.configure.PickerOptions
import com.bigkoo.pickerview.view.WheelTime
import com.contrarywind.view.WheelView
import com.alnonor.frame.extend.color
import com.alnonor.frame.extend.getScreenWidth
import com.pelbetro.lawyer.R
import com.pelbetro.lawyer.databinding.DialogDateSelectBinding
import java.text.ParseException
import java.util.Calendar
import java.util.Date

/**
 * isDay only changes the wheel columns if it is set before the options are first built, since the
 * lazy block reads it once.
 */
class DateSelectDialog(context: Context,
                       var isDay: Boolean = false,
                       val pattern: String,
                       private val showTitle: Boolean = true) :
    Dialog(context, R.style.dialog) {

    private lateinit var mBinding: DialogDateSelectBinding
    private var mWheelTime: WheelTime? = null
    private var mListener: ((Calendar) -> Unit)? = null

    /**
     * Built on first access, either through options or in initWheelTime, so later changes to isDay
     * no longer reach the type array.
     */
    private val mPickerOptions: PickerOptions by lazy {
        PickerOptions(2).apply {
            // Of the six columns, which follow the label order year to second, only the first
            // three are enabled with isDay, otherwise only the first two.
            type = if (isDay) booleanArrayOf(true, true, true, false, false, false)
            else booleanArrayOf(true, true, false, false, false, false)
            textSizeContent = 24
            label_year = "年"
            label_month = "月"
            label_day = "日"
            label_hours = "时"
            label_minutes = "分"
            label_seconds = "秒"
            cyclic = false
            textColorOut = context.color(R.color.black_262C38_FFFFFF)
            textColorCenter = context.color(R.color.main_color)
            dividerType = WheelView.DividerType.FILL
            isAlphaGradient = true
            itemsVisibleCount = 7
            lineSpacingMultiplier = 1.5f
        }
    }

    /**
     * Replaced in setTime by the options date or the current time, then changed in place by every
     * wheel change; the listener receives this same instance.
     */
    private var mCalendar: Calendar = Calendar.getInstance()

    val options: PickerOptions get() = mPickerOptions

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DialogDateSelectBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.Dialog_Animation_Push_Down)
        val attributes = window!!.attributes
        // Sets the window width to the full screen width, and the gravity set above anchors it to
        // the bottom.
        attributes.width = context.getScreenWidth()
        window?.attributes = attributes

        initWheelTime()
        mBinding.mTvTitle.visibility = if (showTitle) View.VISIBLE else View.GONE

        mBinding.mBtnConfirm.setOnClickListener {
            dismiss()
            // The listener runs 250 ms after dismiss starts, so it sees the Calendar as it was at
            // confirm time unless something else changes it in between.
            Handler().postDelayed({
                mListener?.invoke(mCalendar)
            }, 250)
        }

        mBinding.mBtnCancel.setOnClickListener {
            dismiss()
        }
    }

    private fun initWheelTime() {
        mWheelTime = WheelTime(
            mBinding.timepicker, mPickerOptions.type,
            mPickerOptions.textGravity,
            mPickerOptions.textSizeContent
        )
        mWheelTime?.setSelectChangeCallback {
            try {
                // Reads the wheel's current selection as text and parses it back with the wheel's
                // own format; on a ParseException the Calendar keeps its previous value.
                val date: Date? = WheelTime.dateFormat.parse(mWheelTime?.getTime())
                // Changes the shared Calendar in place, so if setTime took it from options.date,
                // that options Calendar changes too.
                mCalendar.timeInMillis = date!!.time
                val year = mCalendar[Calendar.YEAR]
                val month = mCalendar[Calendar.MONTH]
                val day = mCalendar[Calendar.DAY_OF_MONTH]
                val week = mCalendar[Calendar.DAY_OF_WEEK]
                mBinding.mTvTitle.text = "设置计划时间后不可更改！！！"
            } catch (e: ParseException) {
            }
        }
        mWheelTime?.setLunarMode(mPickerOptions.isLunarCalendar)
        // The year range is applied only when both years are nonzero and in order, for example
        // 2000 to 2030; otherwise the wheel keeps its own years.
        if (mPickerOptions.startYear != 0 && mPickerOptions.endYear != 0
            && mPickerOptions.startYear <= mPickerOptions.endYear
        ) {
            setRange()
        }
        // Every branch ends in setRangDate; the only difference is which bound gets checked first:
        // before 1900 for a lone start, after 2100 for a lone end, start after end when both are
        // set.
        if (mPickerOptions.startDate == null || mPickerOptions.endDate == null) {
            if (mPickerOptions.startDate != null) {
                if (mPickerOptions.startDate[Calendar.YEAR] < 1900) {
                    throw IllegalArgumentException("The startDate can not as early as 1900")
                }
                setRangDate()
            } else if (mPickerOptions.endDate != null) {
                if (mPickerOptions.endDate[Calendar.YEAR] > 2100) {
                    throw IllegalArgumentException("The endDate should not be later than 2100")
                }
                setRangDate()
            } else {
                setRangDate() //如果没有指定起始日期,就获取默认的.
            }
        } else {
            if (mPickerOptions.startDate.timeInMillis > mPickerOptions.endDate.timeInMillis) {
                throw IllegalArgumentException("startDate can't be later than endDate")
            }
            setRangDate()
        }
        // Must follow setRangDate, because initDefaultSelectedDate may replace options.date, which
        // setTime then reads.
        setTime()
        mWheelTime?.setLabels(
            mPickerOptions.label_year, mPickerOptions.label_month,
            mPickerOptions.label_day, mPickerOptions.label_hours,
            mPickerOptions.label_minutes, mPickerOptions.label_seconds
        )
        mWheelTime?.setTextXOffset(
            mPickerOptions.x_offset_year, mPickerOptions.x_offset_month,
            mPickerOptions.x_offset_day, mPickerOptions.x_offset_hours,
            mPickerOptions.x_offset_minutes, mPickerOptions.x_offset_seconds
        )
        mWheelTime?.setItemsVisible(mPickerOptions.itemsVisibleCount)
        mWheelTime?.setAlphaGradient(mPickerOptions.isAlphaGradient)
        mWheelTime?.setCyclic(mPickerOptions.cyclic)
        mWheelTime?.setDividerColor(mPickerOptions.dividerColor)
        mWheelTime?.setDividerType(mPickerOptions.dividerType)
        mWheelTime?.setLineSpacingMultiplier(mPickerOptions.lineSpacingMultiplier)
        mWheelTime?.setTextColorOut(mPickerOptions.textColorOut)
        mWheelTime?.setTextColorCenter(mPickerOptions.textColorCenter)
        mWheelTime?.isCenterLabel(mPickerOptions.isCenterLabel)
    }

    private fun setRange() {
        mWheelTime?.startYear = mPickerOptions.startYear
        mWheelTime?.endYear = mPickerOptions.endYear
    }

    private fun setRangDate() {
        mWheelTime?.setRangDate(mPickerOptions.startDate, mPickerOptions.endDate)
        initDefaultSelectedDate()
    }

    /**
     * With both bounds set, a date outside them falls back to the start. For example, range Jan 1
     * to Dec 31 2020 with date Mar 2021 gives Jan 1 2020. With only one bound set, the date always
     * becomes that bound.
     */
    private fun initDefaultSelectedDate() {
        if (mPickerOptions.startDate != null && mPickerOptions.endDate != null) {
            if (mPickerOptions.date == null || mPickerOptions.date.timeInMillis < mPickerOptions.startDate.timeInMillis
                || mPickerOptions.date.timeInMillis > mPickerOptions.endDate.timeInMillis) {
                mPickerOptions.date = mPickerOptions.startDate
            }
        } else if (mPickerOptions.startDate != null) {
            mPickerOptions.date = mPickerOptions.startDate
        } else if (mPickerOptions.endDate != null) {
            mPickerOptions.date = mPickerOptions.endDate
        }
    }

    private fun setTime() {
        val year: Int
        val month: Int
        val day: Int
        val hours: Int
        val minute: Int
        val seconds: Int
        // Assigns the options Calendar by reference rather than a copy, so the wheel callback
        // later writes into it.
        mCalendar = mPickerOptions.date ?: Calendar.getInstance()
        year = mCalendar[Calendar.YEAR]
        month = mCalendar[Calendar.MONTH] //因为是从0开始的
        day = mCalendar[Calendar.DAY_OF_MONTH]
        hours = mCalendar[Calendar.HOUR_OF_DAY]
        minute = mCalendar[Calendar.MINUTE]
        seconds = mCalendar[Calendar.SECOND]
        val week = mCalendar[Calendar.DAY_OF_WEEK]
        // The wheel gets all six fields, but only the enabled columns are shown.
        mWheelTime?.setPicker(year, month, day, hours, minute, seconds)
        mBinding.mTvTitle.text = "设置计划时间后不可更改！！！"
    }

    /**
     * Only one listener is kept, and each call replaces the previous one. It can be set before or
     * after show, since it is read only when confirm is clicked.
     */
    fun setOnSelectedListener(listener: (Calendar) -> Unit) {
        mListener = listener
    }
}
