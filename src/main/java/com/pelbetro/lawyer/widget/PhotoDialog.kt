/*
 * A photo source picker that opens at the bottom of the screen, spans the full screen width and
 * uses a push-down animation. The camera and album rows pass the dialog itself and the matching
 * Type to the listener. Those rows do not dismiss the dialog; only cancel does, so the listener
 * gets the dialog in order to close it.
 */
package com.pelbetro.lawyer.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import com.alnonor.frame.extend.getScreenWidth
import com.pelbetro.lawyer.R
import com.pelbetro.lawyer.databinding.DialogPhotoBinding

/**
 * 选择照片
 */
class PhotoDialog(context: Context, private val mListener: OnPhotoDialogClickListener) : Dialog(context, R.style.dialog) {

    private lateinit var mBinding: DialogPhotoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DialogPhotoBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.Dialog_Animation_Push_Down)
        // Assigning the attributes back to the window is what applies the changed width.
        val attributes = window!!.attributes
        attributes.width = context.getScreenWidth()
        window?.attributes = attributes
        mBinding.mTvCamera.setOnClickListener {
            mListener.onClick(this, Type.CAMERA)
        }
        mBinding.mTvAlbum.setOnClickListener {
            mListener.onClick(this, Type.ALBUM)
        }
        mBinding.mBtnCancel.setOnClickListener { dismiss() }
    }

    enum class Type {
        CAMERA, ALBUM
    }

    interface OnPhotoDialogClickListener {
        /**
         * The dialog is passed in so the handler can dismiss it after acting on the type.
         */
        fun onClick(dialog: PhotoDialog, type: Type)
    }
}
