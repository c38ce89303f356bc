/*
 * Shows a titled grid of choices and puts the picked items' titles, comma-joined, in a text field,
 * which is what getValue returns under the submit key. Layout attributes set the title, hint and
 * key at inflation. setData fills the adapter's own list in place. setValue restores a saved
 * comma-separated string by marking the matching items checked. Both the displayed text and
 * submitValue read the adapter's selectedItems.
 */
package com.pelbetro.lawyer.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.alnonor.frame.extend.getContent
import com.alnonor.frame.extend.initGridLayoutManager
import com.pelbetro.lawyer.R
import com.pelbetro.lawyer.bean.CheckedValue

class MultiChoiceView : ConstraintLayout, IGetData {
    private var data: List<CheckedValue>? = null
    private var mSelected: CheckedValue? = null
    /**
     * Built on first use with `data` as it is then; the constructor touches it, so the adapter
     * always starts empty and items reach it only through setData.
     */
    private val mAdapter: MultiChoiceAdapter by lazy { MultiChoiceAdapter(data.orEmpty().toMutableList()) }
    private val mTitle: TextView
    private val mContent: TextView
    private val mRecyclerView: RecyclerView
    private var title: String? = null
    private var hint: String? = null
    private var submitKey: String? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        val view = LayoutInflater.from(context).inflate(R.layout.customer_fields_multi_choice_view, this)
        mTitle = view.findViewById(R.id.tv_title)
        mContent = view.findViewById(R.id.tv_content)
        mRecyclerView = view.findViewById(R.id.mRecyclerView)
        // The typed array has to be read before recycle. The values survive in the fields set
        // below.
        val array = context.obtainStyledAttributes(attrs, R.styleable.MultiChoiceView)
        // styleable indices: 0 = hint, 1 = submitKey, 2 = title
        title = array.getString(2)
        hint = array.getString(0)
        submitKey = array.getString(1)
        array.recycle()
        mTitle.text = title
        mContent.hint = hint
        // An empty listener still makes the view clickable, so taps on it are consumed here
        // instead of reaching the parent.
        setOnClickListener {}
        mRecyclerView.initGridLayoutManager(4)
                .setAdapter(mAdapter.apply {
                    setOnItemClickListener { _, _, position ->
                        check(position)
                        // The text is rebuilt from the whole selection after every tap, joined
                        // with the default ", " separator. Every selected item needs a title.
                        mContent.text = selectedItems.joinToString { it.title!! }
                    }
                })
    }

    fun setTitle(title: String) {
        this.title = title
        mTitle.text = title
    }

    /**
     * A null hint keeps the current one. The stored hint field is not updated.
     */
    fun setHint(hint: String?) {
        hint?.let {
            mContent.hint = it
        }
    }

    /**
     * Null clears the data field but leaves the adapter's items shown. Items are added by
     * reference, so flags that setValue sets on data appear in the adapter.
     */
    fun setData(data: List<CheckedValue>?) {
        this.data = data
        data?.also {
            mAdapter.data.clear()
            mAdapter.data.addAll(it)
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun setKey(key: String) {
        submitKey = key
    }

    override fun getKey(): String {
        return submitKey ?: ""
    }

    override fun getValue(): String {
        // Returns the displayed titles; submitValue returns the items' value fields.
        return mContent.getContent()
    }

    /**
     * Example: "A,B" checks the items titled A and B and leaves every other flag as it was. Null
     * or empty only sets the text.
     */
    override fun setValue(value: String?) {
        mContent.text = value
        if (!value.isNullOrEmpty()) {
            val list = value.split(",")
            data?.forEach {
                list.forEach { v ->
                    if (v == it.title) {
                        it.checked = true
                    }
                }
            }
            mAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Every selected item must have a non-null value.
     */
    val submitValue: List<String> get() {
        val list = mAdapter.selectedItems
        return mutableListOf<String>().apply {
            list.forEach {
                this.add(it.value!!)
            }
        }
    }
}
