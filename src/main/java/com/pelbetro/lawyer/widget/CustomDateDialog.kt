/*
 * A bottom-anchored dialog that wraps the pickerview library's WheelTime so the user can pick a
 * year and month, or a full date when isDay is true. onCreate inflates the layout and widens the
 * window to the screen. It then calls initWheelTime, which builds the wheels from the lazily
 * created PickerOptions, applies the range and default date, and seeds mCalendar. Each wheel
 * scroll rewrites mCalendar and, when no fixed title was given, shows the date formatted with
 * pattern. Confirm and reset close the dialog first, then run their callback 250 ms later.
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
import com.pelbetro.lawyer.databinding.DialogDateBinding
import com.pelbetro.lawyer.utils.DateTimeUtil
import java.text.ParseException
import java.util.Calendar

/**
 * 时间选择器：
 * 1. 可显示日期/年月
 * 2. 可显示标题，也可显示当前选择的日期
 * 3. 可重置，或取消日期选择等操作
 */
class CustomDateDialog(context: Context, var isDay: Boolean = false, val pattern: String, val shownTitle: String? = null, val resetVisibility: Int = 0) : Dialog(context, R.style.dialog) {
    private lateinit var mBinding: DialogDateBinding
    /**
     * Built on first access, from getOptions or onCreate, so isDay is read only once; changing it
     * afterwards does not change the wheels. The type flags are year, month, day, hours, minutes
     * and seconds, so true gives three wheels and false gives two. Edits made through getOptions
     * take effect only if they happen before the dialog is created.
     */
    private val mPickerOptions: PickerOptions by lazy {
        // 2：时间选择器
        val options = PickerOptions(2)
        if (isDay) {
            options.type = booleanArrayOf(true, true, true, false, false, false)
        } else {
            options.type = booleanArrayOf(true, true, false, false, false, false)
        }
        options.textSizeContent = 24
        options.label_year = ""
        options.label_month = ""
        options.label_day = ""
        options.label_hours = ""
        options.label_minutes = ""
        options.label_seconds = ""
        options.cyclic = false
        options.textColorOut = context.color(R.color.black_262C38_FFFFFF)
        options.textColorCenter = context.color(R.color.main_color)
        options.dividerType = WheelView.DividerType.FILL
        options.isAlphaGradient = true
        options.itemsVisibleCount = 7
        options.lineSpacingMultiplier = 1.5F

        // These replace the empty year, month and day labels set above, while the hour, minute and
        // second labels stay empty.
        options.label_year = "年"
        options.label_month = "月"
        options.label_day = "日"
        options
    }
    /**
     * Null until initWheelTime runs; setRange, setRangDate and setTime reach it through safe
     * calls.
     */
    private var mWheelTime: WheelTime? = null
    /**
     * Holds the current selection. setTime points it at the options' date object when one is set,
     * so later scrolls change that same Calendar.
     */
    private lateinit var mCalendar: Calendar
    private var mListener: ((Calendar) -> Unit)? = null
    private var mOnResetListener: (() -> Unit)? = null

    init {
        mCalendar = Calendar.getInstance()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DialogDateBinding.inflate(this.layoutInflater)
        setContentView(mBinding.root)
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.Dialog_Animation_Push_Down)
        val attributes = window!!.attributes
        // Makes the bottom-gravity window span the full screen width.
        attributes.width = context.getScreenWidth()
        window?.attributes = attributes

        initWheelTime()

        // 为 0 时隐藏重置按钮
        if (resetVisibility == 0) mBinding.mBtnCancel.visibility = View.GONE
        else mBinding.mBtnCancel.visibility = View.VISIBLE

        // A non-blank shownTitle stays fixed; otherwise setTime and the scroll callback write the
        // formatted date here.
        if (!shownTitle.isNullOrBlank()) mBinding.mTvTitle.text = shownTitle

        // The listener receives the live mCalendar instance rather than a snapshot, so later
        // changes to it are visible to the caller.
        mBinding.mBtnConfirm.setOnClickListener {
            dismiss()
            Handler().postDelayed({
                mListener?.invoke(mCalendar)
            }, 250)
        }
        // This button acts as reset. It is hidden when resetVisibility is 0 and shown for any
        // other value.
        mBinding.mBtnCancel.setOnClickListener {
            dismiss()
            Handler().postDelayed({
                mOnResetListener?.invoke()
            }, 250)
        }

    }

    private fun initWheelTime() {
        val format = WheelTime.dateFormat
        val wheelTime = WheelTime(mBinding.timepicker, mPickerOptions.type, mPickerOptions.textGravity, mPickerOptions.textSizeContent)
        mWheelTime = wheelTime
        // The wheel's text is parsed with WheelTime.dateFormat. On a ParseException, both
        // mCalendar and the title keep their previous values.
        wheelTime.setSelectChangeCallback {
            val currentTime = wheelTime.time
            val format = WheelTime.dateFormat
            try {
                val date = format.parse(currentTime)
                mCalendar.timeInMillis = date.time
                val year = mCalendar.get(Calendar.YEAR)
                val month = mCalendar.get(Calendar.MONTH)
                val day = mCalendar.get(Calendar.DAY_OF_MONTH)
                val dayOfWeek = mCalendar.get(Calendar.DAY_OF_WEEK)

                if (shownTitle.isNullOrBlank())
                    mBinding.mTvTitle.text = pattern.run { DateTimeUtil.formatTime(date.time, this) }
            } catch (e: ParseException) {

            }
        }

        wheelTime.setLunarMode(mPickerOptions.isLunarCalendar)

        // A year range is applied only when both years are non-zero and start is not after end.
        if (mPickerOptions.startYear != 0 && mPickerOptions.endYear != 0 && mPickerOptions.startYear <= mPickerOptions.endYear)
            setRange()
        // Every branch ends in setRangDate, even when no bound is set, and only the bound checks
        // can throw. For example, a lone startDate in 1899 throws, while a lone startDate in 1950
        // passes.
        if (mPickerOptions.startDate != null && mPickerOptions.endDate != null) {
            if (mPickerOptions.startDate.timeInMillis > mPickerOptions.endDate.timeInMillis)
                throw IllegalArgumentException("startDate can't be later than endDate")
            setRangDate()
        } else if (mPickerOptions.startDate != null) {
            if (mPickerOptions.startDate.get(Calendar.YEAR) < 1900)
                throw IllegalArgumentException("The startDate can not as early as 1900")
            setRangDate()
        } else if (mPickerOptions.endDate != null) {
            if (mPickerOptions.endDate.get(Calendar.YEAR) > 2100)
                throw IllegalArgumentException("The endDate should not be later than 2100")
            setRangDate()
        } else {
            setRangDate()
        }
        // Must run after setRangDate, because initDefaultSelectedDate may have replaced
        // options.date.
        setTime()
        wheelTime.setLabels(mPickerOptions.label_year, mPickerOptions.label_month, mPickerOptions.label_day,
                mPickerOptions.label_hours, mPickerOptions.label_minutes, mPickerOptions.label_seconds)
        wheelTime.setTextXOffset(mPickerOptions.x_offset_year, mPickerOptions.x_offset_month,
                mPickerOptions.x_offset_day, mPickerOptions.x_offset_hours, mPickerOptions.x_offset_minutes,
                mPickerOptions.x_offset_seconds)
        wheelTime.setItemsVisible(mPickerOptions.itemsVisibleCount)
        wheelTime.setAlphaGradient(mPickerOptions.isAlphaGradient)
        wheelTime.setCyclic(mPickerOptions.cyclic)
        wheelTime.setDividerColor(mPickerOptions.dividerColor)
        wheelTime.setDividerType(mPickerOptions.dividerType)
        wheelTime.setLineSpacingMultiplier(mPickerOptions.lineSpacingMultiplier)
        wheelTime.setTextColorOut(mPickerOptions.textColorOut)
        wheelTime.setTextColorCenter(mPickerOptions.textColorCenter)
        wheelTime.isCenterLabel(mPickerOptions.isCenterLabel)
    }

    private fun setRange() {
        mWheelTime?.setStartYear(mPickerOptions.startYear)
        mWheelTime?.setEndYear(mPickerOptions.endYear)
    }

    private fun setRangDate() {
        mWheelTime?.setRangDate(mPickerOptions.startDate, mPickerOptions.endDate)
        initDefaultSelectedDate()
    }

    private fun initDefaultSelectedDate() {
        // With both bounds set, a missing or out-of-range date snaps to startDate. For example, a
        // range from Jan 1 to Dec 31 with a date in the following year selects Jan 1. With one
        // bound, that bound always replaces the date. With no bounds, the date is left unchanged.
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
        // With no configured date, the picker opens on the current moment.
        val date = mPickerOptions.date ?: Calendar.getInstance()
        mCalendar = date

        val year = mCalendar.get(Calendar.YEAR)
        val month = mCalendar.get(Calendar.MONTH) //因为系统Calendar的月份是从0-11的
        val day = mCalendar.get(Calendar.DAY_OF_MONTH)
        val hours = mCalendar.get(Calendar.HOUR_OF_DAY)
        val minute = mCalendar.get(Calendar.MINUTE)
        val seconds = mCalendar.get(Calendar.SECOND)
        val dayOfWeek = mCalendar.get(Calendar.DAY_OF_WEEK)

        mWheelTime?.setPicker(year, month, day, hours, minute, seconds)

        if (shownTitle.isNullOrBlank())
            mBinding.mTvTitle.text = pattern.run { DateTimeUtil.formatTime(mCalendar.timeInMillis, this) }
    }

    /**
     * 获取选择器参数
     *
     * @return PickerOptions
     */
    fun getOptions(): PickerOptions = mPickerOptions

    /**
     * 选中监听
     */
    public fun setOnSelectedListener(listener: ((Calendar) -> Unit)) {
        // Only one listener is kept; a later call replaces the earlier one.
        this.mListener = listener
    }

    /**
     * 重置监听
     */
    fun setOnResetListener(listener: (() -> Unit)) {
        // Replaces any earlier reset listener. It runs 250 ms after the reset button closes the
        // dialog.
        this.mOnResetListener = listener
    }
}
