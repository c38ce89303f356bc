/*
 * A full-width dialog pinned to the bottom in which two checkboxes act as a single choice. One
 * shared change listener keeps them exclusive and records the choice in mType: 0 means none, 1
 * means the first box and 2 means the second. Confirm refuses to proceed while mType is 0.
 * Otherwise it hands the type to the listener set through the chainable setOnConfirmListener and
 * dismisses.
 */
package com.pelbetro.lawyer.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.widget.CompoundButton
import com.alnonor.frame.extend.getScreenWidth
import com.alnonor.frame.extend.showToast
import com.pelbetro.lawyer.R
import com.pelbetro.lawyer.databinding.DialogTaskMoreBinding

class TaskMoreDialog (context: Context) : Dialog(context, R.style.dialog) {
    private lateinit var mBinding: DialogTaskMoreBinding

    private var mOnConfirmListener: OnConfirmListener? = null

    // 0 表示未选择操作类型
    private var mType = 0

    /**
     * Order matters here. Checking mCheckBox first unchecks mCheckBox1, which re-enters with
     * isChecked false and sets mType to 0. Only after that does mType become 1. Unchecking the
     * active box leaves mType at 0.
     */
    private val mListener = CompoundButton.OnCheckedChangeListener { button, isChecked ->
        if (!isChecked) {
            mType = 0
            return@OnCheckedChangeListener
        }
        when (button.id) {
            R.id.mCheckBox -> {
                this.mBinding.mCheckBox1.isChecked = !isChecked
                mType = 1
            }
            R.id.mCheckBox1 -> {
                this.mBinding.mCheckBox.isChecked = !isChecked
                mType = 2
            }
        }
    }

    fun setOnConfirmListener(listener: OnConfirmListener) : TaskMoreDialog {
        this.mOnConfirmListener = listener
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DialogTaskMoreBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.Dialog_Animation_Push_Down)
        // The width is set after setContentView so the window spans the full screen width.
        val attributes = window!!.attributes
        attributes.width = context.getScreenWidth()
        window?.attributes = attributes
        mBinding.mCheckBox.setOnCheckedChangeListener(mListener)
        mBinding.mCheckBox1.setOnCheckedChangeListener(mListener)

        mBinding.mBtnCancel.setOnClickListener {
            dismiss()
        }
        mBinding.mBtnConfirm.setOnClickListener {
            // With nothing checked, a toast asks the user to choose an operation type and the
            // dialog stays open.
            if (mType == 0) {
                context.showToast("请选择操作类型")
                return@setOnClickListener
            }
            mOnConfirmListener?.onConfirmClicked(mType)
            dismiss()
        }
    }

    interface OnConfirmListener {
        fun onConfirmClicked(type: Int)
    }
}
