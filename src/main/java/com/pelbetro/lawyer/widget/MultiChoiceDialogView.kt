/*
 * Form row that shows a title and a comma-joined summary of the chosen options, and opens a
 * MultiChoiceDialog on tap to pick them. Title, hint, empty-selection alert and submit key come
 * from XML attributes, and setters can replace them. setData supplies the options, which each new
 * dialog receives along with the current selection. Through IGetData it exposes a key and a value
 * built from the selected items' codes, while setValue marks options checked by matching their
 * display names.
 */
package com.pelbetro.lawyer.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelbetro.lawyer.R
import com.pelbetro.lawyer.bean.KeyMapBean

/**
 * Description: 点击弹出多选dialog的选择控件
 */
class MultiChoiceDialogView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), IGetData {

    private val mTitle: TextView
    private val mContent: TextView
    private var title: String? = null
    private var hint: String? = null
    private var emptyAlert: String? = null
    private var data: List<KeyMapBean>? = null
    internal var mSelected: List<KeyMapBean>? = null
    private var submitKey: String? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.customer_fields_single_choice_view, this)
        mTitle = findViewById(R.id.tv_title)
        mContent = findViewById(R.id.tv_content)

        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.MultiChoiceDialogView)
        title = typeArray.getString(3)
        hint = typeArray.getString(1)
        emptyAlert = typeArray.getString(0)
        submitKey = typeArray.getString(2)
        typeArray.recycle()
        mTitle.text = title
        mContent.hint = hint
        setOnClickListener {
            // A new dialog is built on every tap, and it gets the same bean objects, so checked
            // flags from earlier picks or from setValue carry over.
            MultiChoiceDialog(context).setData(title, data, mSelected, emptyAlert)
                .setOnItemSelectedListener(object : MultiChoiceDialog.OnItemSelectedListener {
                    override fun onItemClickedListener(item: List<KeyMapBean>?) {
                        mSelected = item
                        var content = ""
                        item?.forEach {
                            content += "${it.codeName},"
                        }
                        // Drops the trailing comma, so names A and B give "A,B"; with no items the
                        // content stays empty.
                        if (content.endsWith(",")) content = content.dropLast(1)
                        mContent.text = content
                    }
                }).show()
        }
    }

    /**
     * 设置标题
     */
    fun setTitle(title: String) {
        this.title = title
        mTitle.text = title
    }

    /**
     * 设置提示
     */
    fun setHint(hint: String?) {
        hint?.apply { mContent.hint = this }
    }

    /**
     * 设置提数据
     */
    fun setData(data: List<KeyMapBean>) {
        this.data = data
    }

    /**
     * 设置选中Data
     */
    fun setSelectedData(data: List<KeyMapBean>) {
        mSelected = data
        // Joined with joinToString's default ", " separator; a null codeName shows as empty.
        mContent.text = data.joinToString { it.codeName ?: "" }
    }

    override fun setKey(key: String) {
        submitKey = key
    }

    override fun getKey(): String {
        // Throws if no submit key came from XML or from setKey.
        return submitKey!!
    }

    override fun getValue(): String {
        return mSelected?.joinToString { it.code ?: "" } ?: ""
    }

    override fun setValue(value: String?) {
        mContent.text = value
        if (value.isNullOrEmpty()) return
        // Each comma-separated part checks every option whose codeName equals it, so "A,B" checks
        // A and B. This needs setData first, and it leaves mSelected unchanged.
        value.split(",").forEach { tmp ->
            data?.forEach {
                if (tmp == it.codeName) it.checked = true
            }
        }
    }

    fun getSubmitValue(): MutableList<String>? {
        return mSelected?.map { it.code ?: "" }?.toMutableList()
    }
}
