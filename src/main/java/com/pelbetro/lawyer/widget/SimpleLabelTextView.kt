/*
 * Shows a labelled read-only field whose title and hint come from XML attributes and whose text is
 * filled through setValue. When the nonNull attribute is set, the title is rendered from HTML with
 * a red asterisk after it. Through IGetData it exposes a submit key, which defaults to the empty
 * string, and a value that is always empty.
 */
package com.pelbetro.lawyer.widget

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelbetro.lawyer.R
import com.pelbetro.lawyer.bean.CheckedValue

class SimpleLabelTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), IGetData {

    private var title: String? = null
    private var hint: String? = null
    private var nonNull: Boolean = false
    private var submitKey: String? = null
    private var data: List<CheckedValue>? = null
    private lateinit var mTitle: TextView
    private lateinit var mContent: TextView
    private var mEnabled = true

    init {
        val view =
            LayoutInflater.from(context)
                .inflate(R.layout.customer_fields_simple_label_text_view, this)
        mTitle = view.findViewById(R.id.tv_title)
        mContent = view.findViewById(R.id.tv_content)

        // Attributes are read by raw index, so 0 to 3 must match the attribute order in
        // R.styleable.SimpleLabelTextView.
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.SimpleLabelTextView)
        title = attributes.getString(3)
        hint = attributes.getString(0)
        nonNull = attributes.getBoolean(2, false)
        submitKey = attributes.getString(1)
        // The values have already been copied into fields, so the TypedArray can be released here.
        attributes.recycle()

        mTitle.text = title
        mContent.hint = hint

        // For a required field, the title is drawn in a dark colour with a red asterisk after it.
        if (nonNull) {
            mTitle.text =
                Html.fromHtml(
                    "<font color='#262C38'>$title</font><font color='#F05642'> *"
                )
        } else {
            mTitle.text = title
        }

        setOnClickListener {
            if (!mEnabled) {
                return@setOnClickListener
            }
        }
    }

    /**
     * This sets plain text, so a required field loses its asterisk after this call.
     */
    fun setTitle(title: String) {
        this.title = title
        mTitle.text = title
    }

    /**
     * Passing null keeps whatever hint is already shown.
     */
    fun setHint(hint: String?) {
        if (hint != null) {
            this.mContent.hint = hint
        }
    }

    fun setData(data: List<CheckedValue>?) {
        this.data = data
    }

    /**
     * With no key from XML or setKey, this returns an empty string.
     */
    override fun getKey(): String {
        return submitKey ?: ""
    }

    override fun setKey(key: String) {
        this.submitKey = key
    }

    /**
     * This returns "" whatever setValue has shown.
     */
    override fun getValue(): String {
        return ""
    }

    /**
     * TextView treats a null value as empty, so passing null clears the shown text.
     */
    override fun setValue(value: String?) {
        mContent.text = value
    }
}
