package com.pelbetro.lawyer.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import com.pelbetro.lawyer.R
import com.pelbetro.lawyer.databinding.DialogLoadingBinding

/**
 * The wait dialog shown while a request runs. show and dismiss may be called any number of times
 * and in any order: a second show while showing, or a dismiss while hidden, does nothing.
 */
class LoadingDialog(private val mContext: Context) : Dialog(mContext, R.style.dialog) {

    private val mBinding: DialogLoadingBinding = DialogLoadingBinding.inflate(layoutInflater)

    init {
        setContentView(mBinding.root)
        // Back still closes it, a touch outside does not.
        setCanceledOnTouchOutside(false)
    }

    override fun show() {
        // A finishing or destroyed activity has no window to show the dialog in.
        if (mContext is Activity && (mContext.isFinishing || mContext.isDestroyed)) return
        if (!isShowing) super.show()
    }

    override fun dismiss() {
        if (!isShowing) return
        // The window may already be gone along with its activity.
        if (mContext is Activity && mContext.isDestroyed) return
        super.dismiss()
    }
}
