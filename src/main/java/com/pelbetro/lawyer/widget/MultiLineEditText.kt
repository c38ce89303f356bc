package com.pelbetro.lawyer.widget

import android.content.Context
import android.text.Editable
import android.text.Html
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.alnonor.frame.extend.getContent
import com.pelbetro.lawyer.R
import com.pelbetro.lawyer.databinding.CustomerFieldsMultiLineEditTextBinding

/**
 * Form field: a title over a multi-line input, with a "typed/max" counter when a maximum length is
 * set. The typed text is submitted under key.
 */
class MultiLineEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), IGetData {

    private val mBinding = CustomerFieldsMultiLineEditTextBinding.inflate(LayoutInflater.from(context), this, true)

    private var title: String? = null
    private var submitKey: String? = null
    private var nonNull = false
    private var maxLength = 0

    init {
        context.obtainStyledAttributes(attrs, R.styleable.MultiLineEditText).apply {
            title = getString(R.styleable.MultiLineEditText_label)
            mBinding.etContent.hint = getString(R.styleable.MultiLineEditText_hint)
            submitKey = getString(R.styleable.MultiLineEditText_submitKey)
            nonNull = getBoolean(R.styleable.MultiLineEditText_nonNull, false)
            maxLength = getInt(R.styleable.MultiLineEditText_maxLength, 0)
            recycle()
        }
        // A required field gets a red " *" after its title.
        if (nonNull) {
            mBinding.tvTitle.text = Html.fromHtml("<font color='#262C38'>$title</font><font color='#F05642'> *")
        } else {
            mBinding.tvTitle.text = title
        }
        if (maxLength > 0) {
            mBinding.etContent.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
            mBinding.tvCount.visibility = View.VISIBLE
            mBinding.tvCount.text = "0/$maxLength"
            mBinding.etContent.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    mBinding.tvCount.text = "${s?.length ?: 0}/$maxLength"
                }
            })
        } else {
            mBinding.tvCount.visibility = View.GONE
        }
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
