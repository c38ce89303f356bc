/*
 * Shows a bottom-anchored, full-width dialog with a wheel picker for year, month, day, hour and
 * minute, and reports the chosen moment as a Calendar. The picker settings live in a lazily built
 * PickerOptions that callers reach through options. onCreate reads them once into a WheelTime, so
 * they must be set before the dialog is first shown. Each wheel change writes into mCalendar, and
 * Confirm hands that same Calendar to the listener after the dialog is dismissed.
 */
package com.pelbetro.lawyer.widget

import android.app.Dialog
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import com.bigkoo.pickerview.configure.PickerOptions
import com.bigkoo.pickerview.view.WheelTime
import com.alnonor.frame.extend.color
import com.alnonor.frame.extend.getScreenWidth
import com.pelbetro.lawyer.R
import com.pelbetro.lawyer.databinding.CustomerFieldsDateTimeSelectDialogBinding
import java.text.ParseException
import java.util.Calendar

class DateTimeDialog(
    context: Context,
    val type: Int = 7,
    val pattern: String,
    val title: String?
) : Dialog(context, R.style.dialog) {

    private lateinit var mBinding: CustomerFieldsDateTimeSelectDialogBinding

    /**
     * Built on first access, from options or from initWheelTime. The flags enable the year, month,
     * day, hour and minute wheels and hide seconds. The empty labels keep unit suffixes off the
     * wheel items.
     */
    private val mPickerOptions: PickerOptions by lazy {
        val pickerOptions = PickerOptions(PickerOptions.TYPE_PICKER_TIME)
        pickerOptions.type = booleanArrayOf(true, true, true, true, true, false)
        pickerOptions.textSizeContent = 28
        pickerOptions.label_year = ""
        pickerOptions.label_month = ""
        pickerOptions.label_day = ""
        pickerOptions.label_hours = ""
        pickerOptions.label_minutes = ""
        pickerOptions.label_seconds = ""
        pickerOptions.cyclic = false
        pickerOptions.textColorOut = context.color(R.color.black_262C38_FFFFFF)
        pickerOptions.textColorCenter = context.color(R.color.main_color)
        pickerOptions.dividerColor = context.color(R.color.transparent)
        pickerOptions.isAlphaGradient = true
        pickerOptions.itemsVisibleCount = 5
        pickerOptions.lineSpacingMultiplier = 1.5f
        pickerOptions.font = Typeface.createFromAsset(context.assets, "font/DINPro-Medium.otf")
        pickerOptions
    }

    /**
     * Stays null until onCreate runs initWheelTime.
     */
    private var mWheelTime: WheelTime? = null

    /**
     * setTime replaces this with the options' date object itself, so later wheel changes also move
     * the caller's own Calendar.
     */
    private var mCalendar: Calendar = Calendar.getInstance()

    private var mListener: Function1<Calendar, Unit>? = null

    /**
     * Returns the same lazy instance. Changes made after onCreate never reach the wheels.
     */
    val options: PickerOptions
        get() = mPickerOptions

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = CustomerFieldsDateTimeSelectDialogBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.Dialog_Animation_Push_Down)
        // Once the content is set, the window's width is forced to the screen width, so the sheet
        // spans edge to edge.
        val layoutParams = window!!.attributes
        layoutParams.width = context.getScreenWidth()
        window?.attributes = layoutParams

        // 初始化滚轮
        initWheelTime()

        // 设置标题
        mBinding.mTvTitle.text = title

        // 点击事件
        mBinding.mBtnCancel.setOnClickListener {
            dismiss()
        }
        // The dialog is dismissed first, and the listener runs 250 ms later on this thread's
        // looper. If no listener is set, nothing is reported.
        mBinding.mBtnConfirm.setOnClickListener {
            dismiss()
            Handler().postDelayed({
                mListener?.invoke(mCalendar)
            }, 250L)
        }
    }

    // 初始化滚轮
    private fun initWheelTime() {
        val dateFormat = WheelTime.dateFormat
        val wheelTime = WheelTime(
            mBinding.timepicker,
            mPickerOptions.type,
            mPickerOptions.textGravity,
            mPickerOptions.textSizeContent
        )
        mWheelTime = wheelTime
        // Parses the wheel's time text back into mCalendar. A ParseException is swallowed, which
        // keeps the previous value.
        wheelTime.setSelectChangeCallback {
            try {
                val date = dateFormat.parse(wheelTime.time)
                mCalendar.timeInMillis = date.time
                val year: Int = mCalendar.get(Calendar.YEAR)
                val month: Int = mCalendar.get(Calendar.MONTH)
                val day: Int = mCalendar.get(Calendar.DAY_OF_MONTH)
                val h: Int = mCalendar.get(Calendar.HOUR_OF_DAY)
                val m: Int = mCalendar.get(Calendar.MINUTE)
            } catch (e: ParseException) {
            }
        }
        mWheelTime?.setLunarMode(mPickerOptions.isLunarCalendar)
        // A year range applies only when both years are non-zero and ordered, for example 2000 to
        // 2030.
        if (mPickerOptions.startYear != 0 && mPickerOptions.endYear != 0 && mPickerOptions.startYear <= mPickerOptions.endYear) {
            setRange()
        }
        // A start date later than the end date throws. A lone start before 1900 throws, and so
        // does a lone end after 2100. Every other case, including no dates at all, goes through
        // setRangDate.
        if (mPickerOptions.startDate != null && mPickerOptions.endDate != null) {
            if (mPickerOptions.startDate.timeInMillis > mPickerOptions.endDate.timeInMillis) {
                throw IllegalArgumentException("startDate can't be later than endDate")
            } else {
                setRangDate()
            }
        } else if (mPickerOptions.startDate != null) {
            val year: Int = mPickerOptions.startDate.get(Calendar.YEAR)
            if (year < 1900) {
                throw IllegalArgumentException("The startDate can not as early as 1900")
            } else {
                setRangDate()
            }
        } else if (mPickerOptions.endDate != null) {
            val year: Int = mPickerOptions.endDate.get(Calendar.YEAR)
            if (year > 2100) {
                throw IllegalArgumentException("The endDate should not be later than 2100")
            } else {
                setRangDate()
            }
        } else {
            setRangDate()
        }
        // This runs after the range step, so the default date has already been pulled inside the
        // range.
        setTime()
        mWheelTime?.setLabels(
            mPickerOptions.label_year,
            mPickerOptions.label_month,
            mPickerOptions.label_day,
            mPickerOptions.label_hours,
            mPickerOptions.label_minutes,
            mPickerOptions.label_seconds
        )
        mWheelTime?.setTextXOffset(
            mPickerOptions.x_offset_year,
            mPickerOptions.x_offset_month,
            mPickerOptions.x_offset_day,
            mPickerOptions.x_offset_hours,
            mPickerOptions.x_offset_minutes,
            mPickerOptions.x_offset_seconds
        )
        // Copies the look settings from the options onto the wheel.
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
        mWheelTime?.setStartYear(mPickerOptions.startYear)
        mWheelTime?.setEndYear(mPickerOptions.endYear)
    }

    private fun setRangDate() {
        // Either date may be null here.
        mWheelTime?.setRangDate(mPickerOptions.startDate, mPickerOptions.endDate)
        initDefaultSelectedDate()
    }

    /**
     * With both bounds set, a date that is missing or outside them becomes startDate; for example,
     * March 2023 with bounds of January and December 2024 becomes January 2024. A lone startDate
     * or endDate always overwrites date. With no bounds, date is left as it is.
     */
    private fun initDefaultSelectedDate() {
        if (mPickerOptions.startDate != null && mPickerOptions.endDate != null) {
            if (mPickerOptions.date == null || mPickerOptions.date.timeInMillis < mPickerOptions.startDate.timeInMillis || mPickerOptions.date.timeInMillis > mPickerOptions.endDate.timeInMillis) {
                mPickerOptions.date = mPickerOptions.startDate
            }
        } else if (mPickerOptions.startDate != null) {
            mPickerOptions.date = mPickerOptions.startDate
        } else if (mPickerOptions.endDate != null) {
            mPickerOptions.date = mPickerOptions.endDate
        }
    }

    private fun setTime() {
        // With no date set, the picker opens at the current time.
        mCalendar = if (mPickerOptions.date == null) Calendar.getInstance() else mPickerOptions.date
        val year = mCalendar.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, which is what setPicker() expects.
        val month = mCalendar.get(Calendar.MONTH)
        val day = mCalendar.get(Calendar.DAY_OF_MONTH)
        val hours = mCalendar.get(Calendar.HOUR_OF_DAY)
        val minutes = mCalendar.get(Calendar.MINUTE)
        val seconds = mCalendar.get(Calendar.SECOND)
        mCalendar.get(Calendar.DAY_OF_WEEK)
        // Moves the wheels to the chosen values. Seconds are passed even though their wheel is
        // hidden.
        mWheelTime?.setPicker(year, month, day, hours, minutes, seconds)
    }

    /**
     * Pads single digits to two, for example 7 becomes "07".
     */
    private fun formatNum(num: Int) =
        if (num < 10) "0$num" else "$num"

    /**
     * Follows Calendar.DAY_OF_WEEK numbering, where 1 is Sunday and 7 is Saturday, and returns a
     * short weekday label. Any other value, including null, returns null.
     */
    private fun tranWeekName(week: Int?) =
        when (week) {
            1 -> "周日"
            2 -> "周一"
            3 -> "周二"
            4 -> "周三"
            5 -> "周四"
            6 -> "周五"
            7 -> "周六"
            else -> null
        }

    /**
     * Only one listener is kept, and a new call replaces the previous one.
     */
    fun setOnSelectedListener(listener: (Calendar) -> Unit) {
        mListener = listener
    }
}
