/*
 * Shows a full-width bottom dialog with a wheel for picking one CheckedValue. setData records the
 * title, the list and the starting index, and turns each item's title into a wheel row. onCreate
 * reads these once to build and style the wheel. Confirm dismisses the dialog, then reports the
 * wheel index and the element of mData at that index. Setters return this, so calls can be chained
 * before show().
 */
package com.pelbetro.lawyer.widget

import android.app.Dialog
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.alnonor.frame.extend.color
import com.alnonor.frame.extend.getScreenWidth
import com.pelbetro.lawyer.R
import com.pelbetro.lawyer.bean.CheckedValue
import com.pelbetro.lawyer.databinding.CustomerFieldsSingleChoiceDialogBinding

class SingleChoiceDialog(context: Context) : Dialog(context, R.style.dialog) {

    private lateinit var mBinding: CustomerFieldsSingleChoiceDialogBinding
    private var title: String? = null
    private var mData: List<CheckedValue>? = null
    /**
     * setData only appends to this list, so rows from every call pile up; wheel index and mData
     * index agree only after a single call.
     */
    private val mShownData: MutableList<String>? = ArrayList()
    /**
     * Starts at 0, so the wheel opens on the first row if setData is never called.
     */
    private var position: Int? = 0
    private var listener: OnItemSelectedListener? = null

    fun setOnItemSelectedListener(listener: OnItemSelectedListener): SingleChoiceDialog {
        this.listener = listener
        return this
    }

    /**
     * Must be called before the dialog is first shown, because onCreate reads the titles and
     * position only once. Titles are appended to mShownData, and entries with a null title show
     * as an empty row on the wheel.
     */
    fun setData(
        title: String?,
        data: List<CheckedValue>?,
        selected: CheckedValue?
    ): SingleChoiceDialog {
        this.title = title
        mData = data
        data?.forEach {
            mShownData?.add(it.title ?: "")
        }
        // indexOf uses equals and returns -1 when selected is not in the list.
        position = data?.indexOf(selected)
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = CustomerFieldsSingleChoiceDialogBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.Dialog_Animation_Push_Down)

        val attrs = window!!.attributes
        // Full screen width, so the sheet spans the bottom edge.
        attrs.width = context.getScreenWidth()
        window?.attributes = attrs

        title?.let { mBinding.mTitle.text = it }
        // The adapter wraps the same mShownData list that setData filled.
        mBinding.mWvDisplay.adapter = ArrayWheelAdapter(mShownData)
        mBinding.mWvDisplay.setGravity(Gravity.CENTER)
        mBinding.mWvDisplay.setTextSize(16f)
        mBinding.mWvDisplay.setTypeface(Typeface.DEFAULT)
        mBinding.mWvDisplay.setTextColorOut(context.color(R.color.black_262C38_FFFFFF))
        mBinding.mWvDisplay.setTextColorCenter(context.color(R.color.gold_CD947E))
        mBinding.mWvDisplay.setDividerColor(context.color(R.color.gray_EAEAED))
        mBinding.mWvDisplay.setAlphaGradient(true)
        // Seven rows are visible, with a line spacing of 3 and alpha fading towards the edges.
        mBinding.mWvDisplay.setItemsVisibleCount(7)
        mBinding.mWvDisplay.setLineSpacingMultiplier(3f)
        // Not cyclic, so scrolling stops at the first and last rows.
        mBinding.mWvDisplay.setCyclic(false)
        mBinding.mWvDisplay.currentItem = position!!
        mBinding.mBtnCancel.setOnClickListener { dismiss() }
        // The dialog is dismissed before the callback; item is null when no data was set.
        mBinding.mBtnConfirm.setOnClickListener {
            dismiss()
            listener?.onItemClickedListener(
                mBinding.mWvDisplay.currentItem,
                mData?.get(mBinding.mWvDisplay.currentItem)
            )
        }
    }

    interface OnItemSelectedListener {
        fun onItemClickedListener(position: Int, item: CheckedValue?)
    }
}
