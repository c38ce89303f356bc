/*
 * A labelled field that shows a title and a content value. It implements `IGetData` so a form can
 * collect `submitKey` with the displayed text. XML attributes set the initial title, content, size
 * and colour. `setValue` then formats the value by `type`: 0 shows plain text, 1 shows money with
 * commas or in ten-thousands, and 2 uses `formatNumber`. Types 1 and 2 also recolour the value by
 * its count of integer digits and shrink the font until it fits.
 */
package com.pelbetro.lawyer.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.alnonor.frame.extend.color
import com.alnonor.frame.extend.dip2px
import com.alnonor.frame.extend.getContent
import com.pelbetro.lawyer.R
import com.pelbetro.lawyer.utils.MathUtils

class LabelTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), IGetData {

    /**
     * Inflating with `this` as the root adds the layout's children directly into this
     * `LinearLayout`.
     */
    private val view = LayoutInflater.from(context).inflate(R.layout.customer_fields_label_textview, this)
    private val mTitle: TextView = view.findViewById(R.id.tv_title)
    private val mContent: TextView = view.findViewById(R.id.tv_content)

    private var title: String? = null
    private var content: String? = null
    private var submitKey: String? = null
    private var type = 0
    private var tenThousand = false
    private var contentTextSize: Int? = null
    private var contentTextColor: Int? = null

    fun setTitle(title: String) {
        mTitle.text = title
        this.title = title
    }

    /**
     * A null value is ignored, so the previous text stays.
     */
    fun setContent(value: String?) {
        if (value != null)
            mContent.text = value
    }

    fun setMaxLines(maxLines: Int) {
        mContent.maxLines = maxLines
    }

    /**
     * Returns an empty string when no key was set in XML or through `setKey`.
     */
    override fun getKey(): String = submitKey ?: ""

    override fun setKey(key: String) {
        submitKey = key
    }
    /**
     * Reads the displayed text, so after `setValue` this is the formatted form rather than the raw
     * input.
     */
    override fun getValue(): String = mContent.getContent()

    override fun setValue(value: String) {
            // A `type` other than 0, 1 or 2 leaves `content` unchanged and simply shows it again.
            if (type == 0) {
                content = if (value.isNullOrBlank() || "0.0" == value) "暂无" else value
            } else if (type == 1) {
                var spannableString: String
                val result = if (tenThousand) {
                    // Blank input shows "0.00". Otherwise the number is reformatted in
                    // ten-thousands or with thousands separators, depending on the `tenThousand`
                    // attribute.
                    spannableString = if (value.isNullOrBlank()) "0.00" else MathUtils.formatToTenThousand(value)
                    spannableString
                } else {
                    spannableString = if (value.isNullOrBlank()) "0.00" else MathUtils.formatWithComma(value)
                    spannableString
                }
                // Colour and size are computed from the raw value, not from the formatted string.
                changeTextColor(value)
                content = result
                changeTextSize(value)
            } else if (type == 2) {
                var spannableString: String
                val result = if (value.isNullOrBlank()) "0.00" else {
                    spannableString = MathUtils.formatNumber(value)
                    spannableString
                }
                changeTextColor(value)
                content = result
                changeTextSize(value)
            }
            mContent.text = content
        }

    private fun changeTextColor(text: String?) {
        val result =
            if (text != null) {
                // Counts the characters before the first dot. "1234.5" gives 4, which is yellow.
                // "12345" gives 5, which is gold, and gold covers 5 to 8. Nine or more gives red.
                val ss = text.split(".")
                ss[0].length
            } else 0

        if (result < 5)
            mContent.setTextColor(color(context, R.color.yellow_F2C94C))
        else if (result < 9)
            mContent.setTextColor(color(context, R.color.gold_F2994A))
        else mContent.setTextColor(color(context, R.color.red_FF4F26))
    }

    private fun changeTextSize(text: String?) {
        // Before the first layout `measuredWidth` is 0, which makes the limit negative and skips
        // the loop. Otherwise each pass cuts 2px until the trimmed raw text fits within the width
        // minus 32dp.
        val width = mContent.measuredWidth
        val maxWidth = width - dip2px(context, 32f)
        while (maxWidth > 0 && mContent.paint.measureText(text.toString().trim()) > maxWidth) {
            mContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContent.textSize - 2)
        }
    }

    //region Init

    init {
        context.obtainStyledAttributes(attrs, R.styleable.LabelTextView).apply {
            title = getString(R.styleable.LabelTextView_title)
            content = getString(R.styleable.LabelTextView_content)
            submitKey = getString(R.styleable.LabelTextView_submitKey)
            type = getInteger(R.styleable.LabelTextView_type, 0)
            tenThousand = getBoolean(R.styleable.LabelTextView_tenThousand, false)
            // The fallback 14 is returned as-is, so it means 14 pixels, not 14sp.
            contentTextSize = getDimensionPixelSize(R.styleable.LabelTextView_contentTextSize, 14)
            contentTextColor =
                getColor(R.styleable.LabelTextView_contentTextColor, color(context, R.color.black_262C38_DDDDDD))
            recycle()
        }

        // Outside ten-thousand mode the title's parenthesised unit marker is stripped, because the
        // value is then not shown in that unit.
        if (!tenThousand) {
            title = title?.replace("（万）", "")
        }
        mTitle.text = title
        mContent.text = content
        mContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, contentTextSize!!.toFloat())
        mContent.setTextColor(contentTextColor!!)
    }

    //endregion
}
