package com.pelbetro.lawyer.widget

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.TextSwitcher
import android.widget.TextView

/**
 * One-line ticker: shows the lines of setTextList one after another, each sliding up into place.
 * Set it up with setText, setTextStillTime and setAnimTime, then call startAutoScroll.
 */
class VerticalTextview @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : TextSwitcher(context, attrs) {

    private val mTextList = ArrayList<String>()
    private var mCurrentIndex = -1
    private var mStillTime = 3000L
    private var mTextSize = 14f
    private var mPadding = 0
    private var mTextColor = Color.BLACK
    private var mAutoScroll = false
    private var mOnItemClickListener: ((Int) -> Unit)? = null
    private val mHandler = Handler(Looper.getMainLooper())

    private val mScrollTask = object : Runnable {
        override fun run() {
            if (mTextList.isEmpty()) return
            mCurrentIndex = (mCurrentIndex + 1) % mTextList.size
            setText(mTextList[mCurrentIndex])
            mHandler.postDelayed(this, mStillTime)
        }
    }

    init {
        setOnClickListener {
            if (mCurrentIndex in mTextList.indices) {
                mOnItemClickListener?.invoke(mCurrentIndex)
            }
        }
    }

    fun setTextList(list: ArrayList<String>) {
        mTextList.clear()
        mTextList.addAll(list)
        mCurrentIndex = -1
    }

    /**
     * Style of the two line views: text size in sp, padding in px on every side, text colour.
     */
    fun setText(textSize: Float, padding: Int, textColor: Int) {
        mTextSize = textSize
        mPadding = padding
        mTextColor = textColor
        // A ViewSwitcher holds exactly two views, so the factory may only be set once.
        if (childCount == 0) {
            setFactory { createLine() }
        } else {
            for (i in 0 until childCount) {
                (getChildAt(i) as? TextView)?.let { styleLine(it) }
            }
        }
    }

    /**
     * How long each line stays, in ms.
     */
    fun setTextStillTime(time: Long) {
        mStillTime = time
    }

    /**
     * How long a line takes to slide in or out, in ms.
     */
    fun setAnimTime(animDuration: Long) {
        inAnimation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f
        ).apply { duration = animDuration }
        outAnimation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1f
        ).apply { duration = animDuration }
    }

    /**
     * Called with the index of the line on show when the ticker is tapped.
     */
    fun setOnItemClickListener(listener: (Int) -> Unit) {
        mOnItemClickListener = listener
    }

    /**
     * Shows the first line and starts moving on; calling it again starts over.
     */
    fun startAutoScroll() {
        mHandler.removeCallbacks(mScrollTask)
        mAutoScroll = true
        if (mTextList.isEmpty()) return
        if (childCount == 0) setFactory { createLine() }
        mCurrentIndex = 0
        setCurrentText(mTextList[0])
        if (mTextList.size > 1) {
            mHandler.postDelayed(mScrollTask, mStillTime)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Goes on from the line on show after the view was detached and attached again.
        if (mAutoScroll && mTextList.size > 1) {
            mHandler.removeCallbacks(mScrollTask)
            mHandler.postDelayed(mScrollTask, mStillTime)
        }
    }

    override fun onDetachedFromWindow() {
        mHandler.removeCallbacks(mScrollTask)
        super.onDetachedFromWindow()
    }

    private fun createLine(): View = TextView(context).apply {
        gravity = Gravity.START or Gravity.CENTER_VERTICAL
        maxLines = 1
        ellipsize = TextUtils.TruncateAt.END
        styleLine(this)
    }

    private fun styleLine(textView: TextView) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTextSize)
        textView.setPadding(mPadding, mPadding, mPadding, mPadding)
        textView.setTextColor(mTextColor)
    }
}
