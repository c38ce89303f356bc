/*
 * Presents a full-width bottom sheet with two choices, reports the pick as an integer code to an
 * optional listener, and then dismisses. The PDF view sends 0 and the picture view sends 1. With
 * no listener set, a tap just closes the sheet.
 */
package com.pelbetro.lawyer.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import com.alnonor.frame.extend.getScreenWidth
import com.pelbetro.lawyer.R
import com.pelbetro.lawyer.databinding.DialogUploadTypeBinding

class UploadFileTypeDialog(context: Context) : Dialog(context, R.style.dialog) {
    private lateinit var mBinding: DialogUploadTypeBinding

    private var mOnConfirmListener: OnConfirmListener? = null

    fun setOnConfirmListener(listener: OnConfirmListener): UploadFileTypeDialog{
        mOnConfirmListener = listener
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DialogUploadTypeBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.Dialog_Animation_Push_Down)
        val params = window!!.attributes
        params.width = context.getScreenWidth()
        window?.attributes = params
        mBinding.mPdf.setOnClickListener{
            mOnConfirmListener?.onConfirmClicked(0)
            dismiss()
        }
        mBinding.mPicture.setOnClickListener{
            mOnConfirmListener?.onConfirmClicked(1)
            dismiss()
        }
    }

    /**
     * Callers branch on type: 0 is the PDF choice and 1 the picture choice, the only two values
     * ever sent.
     */
    interface OnConfirmListener{
        fun onConfirmClicked(type: Int)
    }

}
