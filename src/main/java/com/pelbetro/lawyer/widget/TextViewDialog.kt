/*
 * Builds a two-button text dialog. A fluent init call stores the title, message, button labels,
 * colors, backgrounds, visibility, click handlers and placement in fields. onCreate copies those
 * fields onto the inflated layout, so init has to be called before the first show. Bottom
 * placement fills the screen width and uses a push-down animation. Center placement leaves a 40dp
 * margin and uses a rounded white background.
 */
package com.pelbetro.lawyer.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.alnonor.frame.extend.color
import com.alnonor.frame.extend.dip2px
import com.alnonor.frame.extend.getScreenWidth
import com.pelbetro.lawyer.R
import com.pelbetro.lawyer.databinding.DialogTextviewBinding

class TextViewDialog(context: Context) : Dialog(context, R.style.dialog){
    private lateinit var mBinding: DialogTextviewBinding
    private var mTitle: String? = null
    private var mContent: String? = null
    /**
     * Holds a View visibility constant (VISIBLE, INVISIBLE or GONE) that is applied unchanged to
     * the content text.
     */
    private var mContentVisible: Int = View.VISIBLE
    private var mLeft: String? = null
    private var mRight: String? = null
    /**
     * These field defaults only last until init runs, because both init overloads overwrite every
     * field, and their defaults differ here: white right text on a cd947e shape.
     */
    private var mLeftColor: Int = context.color(R.color.gray_707175)
    private var mRightColor: Int = context.color(R.color.gray_707175)
    private var mLeftBackground: Int = R.drawable.btn_gray_selector
    private var mRightBackground: Int = R.drawable.btn_gray_selector
    private var mLeftVisible: Int = View.VISIBLE
    private var mRightVisible: Int = View.VISIBLE
    private var mLeftClickListener: View.OnClickListener? = null
    private var mRightClickListener: View.OnClickListener? = null
    /**
     * Only Gravity.CENTER selects the centered card style in onCreate; any other value takes the
     * full-width bottom branch.
     */
    private var mGravity: Int = Gravity.BOTTOM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DialogTextviewBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        window?.setGravity(mGravity)
        val params = window!!.attributes
        window?.attributes = params
        if(mGravity == Gravity.CENTER) {
            val width = context.getScreenWidth()
            // Example: on a 1080px-wide screen at density 3, 40dp is 120px, so the width is 1080 -
            // 120 = 960px, leaving 20dp on each side.
            params.width = width - context.dip2px(40f)
            mBinding.root.setBackgroundResource(R.drawable.bg_shape_white_radius_20dp)
        }else{
            window?.setWindowAnimations(R.style.Dialog_Animation_Push_Down)
            params.width = context.getScreenWidth()
        }
        mBinding.mTvTitle.text = mTitle
        // The title view is hidden when the title is null or empty, while the content view's
        // visibility comes only from mContentVisible.
        if(mTitle.isNullOrEmpty()) mBinding.mTvTitle.visibility = View.GONE else mBinding.mTvTitle.visibility = View.VISIBLE
        mBinding.mTvContent.text = mContent
        mBinding.mTvContent.visibility = mContentVisible
        mBinding.mBtnLeft.text = mLeft
        mBinding.mBtnRight.text = mRight
        mBinding.mBtnLeft.setTextColor(mLeftColor)
        mBinding.mBtnRight.setTextColor(mRightColor)
        mBinding.mBtnLeft.setBackgroundResource(mLeftBackground)
        mBinding.mBtnRight.setBackgroundResource(mRightBackground)
        mBinding.mBtnLeft.visibility = mLeftVisible
        mBinding.mBtnRight.visibility = mRightVisible
        // The lambdas read the listener fields at click time. With no listener a tap does nothing
        // and the dialog stays open, so handlers must call dismiss themselves.
        mBinding.mBtnLeft.setOnClickListener { mLeftClickListener?.onClick(it) }
        mBinding.mBtnRight.setOnClickListener { mRightClickListener?.onClick(it) }
    }

    /**
     * Shortcut overload that keeps the content visible and the gravity at bottom. It passes no
     * colors or backgrounds, so the right button gets the full overload's white text on the cd947e
     * shape.
     */
    fun init(title: String? = null, content: String? = null, left: String = "取消", right: String = "确定",
             leftClick: View.OnClickListener? = null, rightClick: View.OnClickListener? = null): TextViewDialog{
        return init(title, content, View.VISIBLE, left, right, leftClick = leftClick, rightClick = rightClick)
    }

    /**
     * Overwrites every setting, including those left at their defaults, and returns this so it can
     * be chained into show().
     */
    fun init(title: String? = null, content: String? = null, contentVisible: Int = View.VISIBLE, left: String = "取消", right: String = "确定",
        leftColor: Int = context.color(R.color.gray_707175), rightColor: Int = context.color(R.color.white),
        leftBackground: Int = R.drawable.btn_gray_selector, rightBackground: Int = R.drawable.bg_shape_cd947e_radius_23dp,
        leftVisible: Int = View.VISIBLE, rightVisible: Int = View.VISIBLE, leftClick: View.OnClickListener? = null,
        rightClick: View.OnClickListener? = null, gravity: Int = Gravity.BOTTOM
    ): TextViewDialog{
        this.mTitle = title
        this.mContent = content
        this.mContentVisible = contentVisible
        this.mLeft = left
        this.mRight = right
        this.mLeftColor = leftColor
        this.mRightColor = rightColor
        this.mLeftBackground = leftBackground
        this.mRightBackground = rightBackground
        this.mLeftVisible = leftVisible
        this.mRightVisible = rightVisible
        this.mLeftClickListener = leftClick
        this.mRightClickListener = rightClick
        this.mGravity = gravity
        return this
    }



}
