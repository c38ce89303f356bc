/*
 * Shows a titled text field whose value is edited in a MultiLineEditTextDialog opened on tap, and
 * exposes that text through IGetData under a key. The title, hint, content and key start from
 * styled attributes, while setValue and setContent write the displayed text directly.
 */
package com.pelbetro.lawyer.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.alnonor.frame.extend.content
import com.pelbetro.lawyer.R
import com.pelbetro.lawyer.utils.MathUtils

class DialogTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), IGetData {
    /**
     * Selects the formatting branch in setValue: 0 keeps the text, and 1 and 2 pass it through
     * MathUtils.
     */
    private var type = 0
    private lateinit var mTitle: TextView
    private lateinit var mContent: TextView

    private var title: String? = null
    private var hint: String? = null
    private var content: String? = null
    private var submitKey: String? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.customer_fields_dialog_text_view, this)
        mTitle = view.findViewById(R.id.tv_title)
        mContent = view.findViewById(R.id.tv_content)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DialogTextView)
        title = typedArray.getString(3)
        hint = typedArray.getString(1)
        content = typedArray.getString(0)
        submitKey = typedArray.getString(2)
        typedArray.recycle()

        mTitle.text = title
        mContent.text = content
        mContent.hint = hint

        setOnClickListener {
            // A new dialog is built on each tap, prefilled with the current text and hint; the
            // arguments are positional, so their order must match init's parameter list.
            MultiLineEditTextDialog(context).apply {
                init(
                    title,
                    mContent.content,
                    hint,
                    0,
                    300,
                    null,
                    "取消",
                    "确定",
                    null,
                    null,
                    {
                        dismiss()
                    }
                ) {
                    mContent.text = content
                    dismiss()
                }
            }.show()
        }
    }

    fun setTitle(title: String) {
        this.title = title
        mTitle.text = title
    }

    fun setContent(value: String?) {
        value?.run { mContent.text = this }
    }

    override fun setKey(key: String) {
        this.submitKey = key
    }

    override fun getKey(): String {
        // Falls back to an empty key when none was set.
        return submitKey ?: ""
    }

    override fun getValue(): String {
        return mContent.content
    }

    /**
     * With type 0, null, blank or exactly "0.0" show as empty, while "12" stays "12". Types 1 and
     * 2 format through MathUtils and turn null into empty text. Any other type keeps the previous
     * content.
     */
    override fun setValue(value: String?) {
        content = when (type) {
            0 -> if (value.isNullOrBlank() || "0.0" == value) "" else value
            1 -> value?.let { MathUtils.formatToTenThousand(it) } ?: ""
            2 -> value?.let { MathUtils.formatNumber(it) } ?: ""
            else -> content
        }
        mContent.text = content
    }
}
