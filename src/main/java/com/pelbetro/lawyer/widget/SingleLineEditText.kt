package com.pelbetro.lawyer.widget

import android.content.Context
import android.text.Html
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.alnonor.frame.extend.getContent
import com.pelbetro.lawyer.R
import com.pelbetro.lawyer.databinding.CustomerFieldsSingleLineEditTextBinding

/**
 * Form field: a title, a one-line input and an optional unit after it. The typed text is
 * submitted under key.
 */
class SingleLineEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), IGetData {

    private val mBinding = CustomerFieldsSingleLineEditTextBinding.inflate(LayoutInflater.from(context), this, true)

    private var title: String? = null
    private var submitKey: String? = null
    private var nonNull = false

    init {
        context.obtainStyledAttributes(attrs, R.styleable.SingleLineEditText).apply {
            title = getString(R.styleable.SingleLineEditText_label)
            mBinding.etContent.hint = getString(R.styleable.SingleLineEditText_hint)
            submitKey = getString(R.styleable.SingleLineEditText_submitKey)
            nonNull = getBoolean(R.styleable.SingleLineEditText_nonNull, false)
            val unit = getString(R.styleable.SingleLineEditText_unit)
            mBinding.tvUnit.text = unit
            mBinding.tvUnit.visibility = if (unit.isNullOrEmpty()) View.GONE else View.VISIBLE
            if (hasValue(R.styleable.SingleLineEditText_android_inputType)) {
                mBinding.etContent.inputType = getInt(R.styleable.SingleLineEditText_android_inputType, 0)
            }
            val maxLength = getInt(R.styleable.SingleLineEditText_maxLength, 0)
            if (maxLength > 0) {
                mBinding.etContent.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
            }
            recycle()
        }
        // A required field gets a red " *" after its title.
        if (nonNull) {
            mBinding.tvTitle.text = Html.fromHtml("<font color='#262C38'>$title</font><font color='#F05642'> *")
        } else {
            mBinding.tvTitle.text = title
        }
    }

    /**
     * Turns typing on or off; the text stays visible either way.
     */
    fun setEditable(editable: Boolean) {
        mBinding.etContent.isEnabled = editable
        mBinding.etContent.isFocusable = editable
        mBinding.etContent.isFocusableInTouchMode = editable
    }

    override fun getKey(): String {
        return submitKey ?: ""
    }

    override fun setKey(key: String) {
        submitKey = key
    }

    /**
     * The trimmed text. Reading it from a required field that is empty throws
     * RuntimeException("请输入" + title), so a form can show that message and stop.
     */
    override fun getValue(): String {
        val content = mBinding.etContent.getContent()
        if (nonNull && content.isEmpty()) {
            throw RuntimeException("请输入$title")
        }
        return content
    }

    override fun setValue(value: String?) {
        mBinding.etContent.setText(value)
    }
}
