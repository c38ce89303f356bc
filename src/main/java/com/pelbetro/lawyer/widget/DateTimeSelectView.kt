/*
 * Shows a titled field that opens a picker dialog when tapped and displays the chosen moment as
 * text formatted with customFieldFormat. The constructor reads styled attributes and sets a click
 * handler that builds a CustomDateDialog for DATE or a DateTimeDialog for anything else, both
 * seeded from mCalendar. A selection writes formatted text into mContent. setValue fills both the
 * text and mCalendar from epoch milliseconds, so a later tap opens the picker at the stored value.
 * setType and setCustomFieldFormat take effect on the next tap, because the handler reads the
 * fields each time.
 */
package com.pelbetro.lawyer.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alnonor.frame.extend.color
import com.alnonor.frame.extend.content
import com.alnonor.frame.extend.sp2px
import com.pelbetro.lawyer.R
import com.pelbetro.lawyer.utils.DateTimeUtil
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class DateTimeSelectView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), IGetData {
    /**
     * A new dialog is built on every tap, and these fields hold only the most recent one.
     */
    private var mDateTimeDialog: DateTimeDialog? = null
    private var mDateDialog: CustomDateDialog? = null
    private lateinit var mTitle: TextView
    internal lateinit var mContent: TextView

    private var title: String? = null
    private var hint: String? = null
    /**
     * Pattern used both for text written after a pick and by setValue.
     */
    internal var customFieldFormat: String = "yyyy-MM-dd"
    /**
     * The init block always replaces this default with the styled attribute, which falls back to
     * DATE.
     */
    private var type = DATE_TIME
    private var submitKey: String? = null

    /**
     * Seed for every picker, and the last pick in DATE mode; setValue also moves it.
     */
    internal var mCalendar = Calendar.getInstance()
    private var mStartCalendar = Calendar.getInstance()
    private var mEndCalendar = Calendar.getInstance()

    /**
     * Replaced in init from the attribute at index 4 (default 0) and passed unchanged to
     * CustomDateDialog.
     */
    private var mResetVisibility = 2

    init {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.customer_fields_date_time_select_view, this)

        mTitle = view.findViewById(R.id.tv_title)
        mContent = view.findViewById(R.id.tv_content)

        // Attributes are read by index into the DateTimeSelectView styleable array, so each index
        // must match that array's order; the array is recycled once read.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DateTimeSelectView)
        title = typedArray.getString(5)
        hint = typedArray.getString(1)
        type = typedArray.getInteger(0, DATE)
        submitKey = typedArray.getString(3)
        val titleColor = typedArray.getColor(
            6,
            context.color(R.color.black_262C38_FFFFFF)
        )
        // The default of 16sp is converted to pixels and applied with COMPLEX_UNIT_PX, so it is
        // not scaled a second time.
        val titleSize = typedArray.getDimensionPixelSize(
            7,
            context.sp2px(16f)
        )
        val hintColor = typedArray.getColor(
            2,
            context.color(R.color.gray_91929C)
        )
        mResetVisibility = typedArray.getInt(4, 0)
        typedArray.recycle()

        mTitle.text = title
        mContent.hint = hint

        mTitle.setTextColor(titleColor)
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize.toFloat())
        mContent.setHintTextColor(hintColor)

        // The type is checked on each tap, so a later setType call changes which dialog opens
        // next.
        setOnClickListener {
            when (type) {
                DATE -> {
                    // The full-width colon is stripped from the title before it becomes the dialog
                    // title.
                    mDateDialog = CustomDateDialog(
                        context,
                        true,
                        customFieldFormat,
                        title?.replace("：", ""),
                        mResetVisibility
                    )
                        .apply {
                            mCalendar?.let {
                                getOptions().date = it
                            }
                        }
                    // The pick is copied into a fresh Calendar with hour, minute and second set to
                    // zero, so the stored value is the start of the chosen day.
                    mDateDialog?.setOnSelectedListener { date ->
                        mCalendar = Calendar.getInstance()
                        mCalendar.timeInMillis = date.timeInMillis
                        mCalendar.set(Calendar.HOUR_OF_DAY, 0)
                        mCalendar.set(Calendar.MINUTE, 0)
                        mCalendar.set(Calendar.SECOND, 0)
                        // Shown with the current customFieldFormat.
                        mContent.text =
                            DateTimeUtil.formatTime(mCalendar.timeInMillis, customFieldFormat)
                    }
                    // Reset clears only the text; mCalendar keeps the earlier pick, so the next
                    // dialog still opens on it.
                    mDateDialog?.setOnResetListener {
                        mContent.text = ""
                    }
                    mDateDialog?.show()
                }
                TIME -> {
                    mDateTimeDialog = DateTimeDialog(
                        context,
                        type,
                        customFieldFormat,
                        title?.replace("：", "")
                    )
                    mDateTimeDialog?.options?.date = mCalendar
                    // hours and minutes only
                    mDateTimeDialog?.options?.type =
                        booleanArrayOf(false, false, false, true, true, false)
                    // In this branch and the else branch a selection updates only the text, not
                    // mCalendar, so the picker reopens at mCalendar's value rather than at the
                    // last pick.
                    mDateTimeDialog?.setOnSelectedListener { date ->
                        mContent.text = DateTimeUtil.formatTime(date.timeInMillis, customFieldFormat)
                    }
                    mDateTimeDialog?.show()
                }
                else -> {
                    // Any type other than DATE or TIME, DATE_TIME included, reaches this branch,
                    // which passes type through without overriding options.type.
                    mDateTimeDialog =
                        DateTimeDialog(context, type, customFieldFormat, title?.replace("：", ""))
                    mDateTimeDialog?.options?.date = mCalendar
                    mDateTimeDialog?.setOnSelectedListener { date ->
                        mContent.text = DateTimeUtil.formatTime(date.timeInMillis, customFieldFormat)
                    }
                    mDateTimeDialog?.show()
                }
            }
        }
    }

    fun setTitle(title: String) {
        this.title = title
        mTitle.text = title
    }

    fun setHint(hint: String?) {
        hint?.run {
            mContent.hint = this
        }
    }

    fun setCustomFieldFormat(customFieldFormat: String) {
        this.customFieldFormat = customFieldFormat
    }

    fun setType(type: Int) {
        this.type = type
    }

    companion object {
        /**
         * These codes are compared in the click handler; any other value takes the else branch.
         */
        const val DATE = 6
        const val DATE_TIME = 7
        const val TIME = 5
    }

    override fun setKey(key: String) {
        this.submitKey = key
    }

    override fun getKey(): String {
        // Throws when no key came from the attribute or setKey.
        return submitKey!!
    }

    override fun getValue(): String {
        return mContent.content
    }

    /**
     * Takes epoch milliseconds as a string, and the literal "null" counts as no value and clears
     * the text. For "86400000" the text becomes that instant formatted with customFieldFormat in
     * the default locale, and mCalendar moves to it. A non-numeric string makes toLong throw
     * NumberFormatException; that exception is caught, the raw string is shown and mCalendar is
     * left unchanged.
     */
    override fun setValue(oriValue: String?) {
        var data = oriValue
        if (data == "null") {
            data = null
        }
        try {
            data?.toLong()?.let {
                mContent.text = SimpleDateFormat(customFieldFormat, Locale.getDefault()).format(Date(it))
                mCalendar.timeInMillis = it
            }
            if (data == null) {
                mContent.text = ""
            }
        } catch (e: Exception) {
            mContent.text = data
        }
    }
}
