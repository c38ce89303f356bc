/*
 * A form field that shows a title and the chosen text, and opens a SingleChoiceDialog on tap to
 * pick one CheckedValue from `data`. The dialog callback writes the picked title into mContent,
 * stores the item in `selected` and forwards it to mOnConfirmClickedListener. Through IGetData it
 * returns a submit key and a value. For some keys it maps the displayed text back to an option's
 * `value` by title. `data` must be set before a tap opens the dialog or before getValue can
 * resolve option values.
 */
package com.pelbetro.lawyer.widget

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alnonor.frame.extend.color
import com.alnonor.frame.extend.content
import com.alnonor.frame.extend.dip2px
import com.alnonor.frame.extend.sp2px
import com.pelbetro.lawyer.R
import com.pelbetro.lawyer.bean.CheckedValue

class SingleChoiceView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    ConstraintLayout(context, attrs, defStyleAttr), IGetData {
    private val mTitle: TextView
    /**
     * Holds the displayed choice; getValue reads this text, not `selected`, so text set through
     * setValue is what gets submitted.
     */
    internal val mContent: TextView

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    private var title: String? = null

    private var hint: String? = null

    private var nonNull = false

    private var submitKey: String? = null

    /**
     * The options list: taps do nothing while it is null or empty, and getIdByName and setValue
     * search it.
     */
    var data: MutableList<CheckedValue>? = null

    /**
     * Passed to the dialog as the preselected item; it is set by the dialog callback or by
     * setValue.
     */
    internal var selected: CheckedValue? = null

    init {
        val v = LayoutInflater.from(context)
            .inflate(R.layout.customer_fields_single_choice_view, this)
        mTitle = v.findViewById(R.id.tv_title)
        mContent = v.findViewById(R.id.tv_content)

        // Attributes are read by position in the SingleChoiceView styleable array, and all reads
        // happen before recycle() returns the array.
        val array = context.obtainStyledAttributes(attrs, R.styleable.SingleChoiceView)

        title = array.getString(4)
        hint = array.getString(1)
        nonNull = array.getBoolean(3, false)
        submitKey = array.getString(2)

        val titleTextColor = array.getColor(
            5,
            context.color(R.color.black_262C38_FFFFFF)
        )
        val titleTextSize =
            array.getDimensionPixelSize(6, context.sp2px(16f))
        val drawablePadding =
            array.getDimensionPixelSize(0, context.dip2px(4f))
        array.recycle()
        mTitle.text = title
        mContent.hint = hint

        // Required fields get a red asterisk appended to the title through HTML markup.
        if (nonNull) {
            mTitle.setText(
                Html.fromHtml("<font color='" + context.color(R.color.black_262C38_FFFFFF) + "'>" + title + "</font>" + "<font color='#F05642'> *</font>")
            )
        } else {
            mTitle.text = title
        }

        mTitle.setTextColor(titleTextColor)
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize.toFloat())
        mContent.compoundDrawablePadding = drawablePadding

        setOnClickListener {
            // This flag is set only by setIsEnable and is separate from View.isEnabled.
            if (!mEnabled) return@setOnClickListener
            if (data.isNullOrEmpty()) return@setOnClickListener
            val dialog = SingleChoiceDialog(context)
            // The full-width colon is stripped so the dialog heading shows the bare title.
            dialog.setData(title?.replace("：", ""), data, selected)
                .setOnItemSelectedListener(object : SingleChoiceDialog.OnItemSelectedListener {
                    override fun onItemClickedListener(position: Int, item: CheckedValue?) {
                        // The shown text comes from `data` at the clicked position rather than
                        // from `item`, so the two must refer to the same list.
                        mContent.text = data!![position].title
                        selected = item
                        mOnConfirmClickedListener?.onConfirmClicked(item, position)
                    }
                })
                .show()
        }
    }

    private var mEnabled = true

    /**
     * The pressed-state background is shown only while taps are accepted; when disabled, the field
     * gets a plain white background.
     */
    fun setIsEnable(isEnabled: Boolean) {
        mEnabled = isEnabled
        if (isEnabled) {
            setBackgroundResource(R.drawable.bg_gray_pressed_selector)
        } else {
            setBackgroundColor(context.color(R.color.white))
        }
    }

    interface OnConfirmClickedListener {
        fun onConfirmClicked(selectedItem: CheckedValue?, position: Int)
    }

    internal var mOnConfirmClickedListener: OnConfirmClickedListener? = null

    fun setOnConfirmClickedListener(listener: OnConfirmClickedListener) {
        this.mOnConfirmClickedListener = listener
    }

    fun setTitle(title: String) {
        this.title = title
        mTitle.text = title
    }

    fun setHint(hint: String?) {
        hint?.let {
            mContent.hint = it
        }
    }

    override fun setKey(key: String) {
        submitKey = key
    }

    override fun getKey(): String {
        // An unset key is reported as an empty string.
        return submitKey ?: ""
    }

    /**
     * For the four option keys, the shown text is converted to the option value. When the field is
     * required and the result is blank, a RuntimeException is thrown whose message asks the user
     * to enter the title, so callers must catch it. For example, a required field with empty
     * content gets "" from getIdByName and throws. getIdByName returns "" rather than null, so the
     * `!!` does not fire.
     */
    override fun getValue(): String {
        // 不是的话，只需要提交用户输入的内容
        return when (submitKey) {
            "assetType" -> {
                if (nonNull) {
                    getIdByName(mContent.content).let {
                        if (it.isNullOrBlank()) {
                            throw RuntimeException("请输入$title")
                        }
                    }
                    getIdByName(mContent.content)!!
                } else {
                    getIdByName(mContent.content)!!
                }
            }
            "source" -> {
                if (nonNull) {
                    getIdByName(mContent.content).let {
                        if (it.isNullOrBlank()) {
                            throw RuntimeException("请输入$title")
                        }
                    }
                    getIdByName(mContent.content)!!
                } else {
                    getIdByName(mContent.content)!!
                }
            }
            "assetPrincipalScope" -> {
                if (nonNull) {
                    getIdByName(mContent.content).let {
                        if (it.isNullOrBlank()) {
                            throw RuntimeException("请输入$title")
                        }
                    }
                    getIdByName(mContent.content)!!
                } else {
                    getIdByName(mContent.content)!!
                }
            }
            "buyingType" -> {
                if (nonNull) {
                    getIdByName(mContent.content).let {
                        if (it.isNullOrBlank()) {
                            throw RuntimeException("请输入$title")
                        }
                    }
                    getIdByName(mContent.content)!!
                } else {
                    getIdByName(mContent.content)!!
                }
            }


            "sex" -> {
                // The two gender labels map to "1" and "2"; any other text is submitted unchanged.
                when (mContent.content) {
                    "男" -> "1"
                    "女" -> "2"
                    else -> mContent.content
                }
            }
            else -> {
                // Every other key submits the displayed text itself.
                mContent.content
            }
        }
    }

    override fun setValue(value: String?) {
        mContent.text = value
        // Each item whose title or text equals the value overwrites `selected`, so the last match
        // wins; with no match, the earlier selection stays.
        data?.forEach {
            if (arrayOf(it.title, it.text).contains(value)) {
                selected = it
            }
        }
    }

    // 标题相同或互相包含即视为匹配
    private fun getIdByName(name: String?): String? {
        // Null or empty names give "". An exact title match is tried first. Otherwise the first
        // item whose title contains the name, or is contained in it, wins. For example, the name
        // "Car loan" matches the title "Car".
        name?.let {
            if (name.isEmpty()) {
                return ""
            }
            data?.firstOrNull { c -> c.title == name }?.let { c -> return c.value }
            data?.forEach {
                if (name == it.title || it.title?.let { s -> name.contains(s) } == true || it.title?.let { s -> s.contains(name) } == true) {
                    return it.value
                }
            }
        }
        return ""
    }

    private fun getNameById(id: String?): String {
        return id ?: ""
    }

    fun getSelectedValue(): CheckedValue? {
        return selected
    }
}
