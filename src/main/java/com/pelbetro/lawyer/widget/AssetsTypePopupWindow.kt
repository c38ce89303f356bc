/*
 * A drop-down popup that lists CreditorType options, dims an overlay view while it is open, and
 * reports the one item the user picks. The init block preselects the item equal to mSelectedTagVo
 * and wires a row tap to check, the callback and then dismiss. Each showAsDropDown overload fades
 * mView toward 0.5 before showing, and the dismiss listener fades it to 0 and hides it. startAlpha
 * cancels any running fade first, so a fade-in and a fade-out never run at the same time.
 */
package com.pelbetro.lawyer.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.alnonor.frame.extend.initLinearLayoutManager
import com.alnonor.frame.extend.layout
import com.alnonor.frame.extend.setNestedScrollingEnabled
import com.pelbetro.lawyer.R
import com.pelbetro.lawyer.bean.CreditorType

class AssetsTypePopupWindow(activity: AppCompatActivity, val data: MutableList<CreditorType>, val mView: View, private val mSelectedTagVo: CreditorType?) : PopupWindow(layout(activity, R.layout.popup_window_assets_type), MATCH_PARENT, WRAP_CONTENT) {

    /**
     * The fade currently running on mView, replaced by each call to startAlpha.
     */
    private var mAnimator: ValueAnimator? = null

    /**
     * When this is null, a selection still updates the checks and closes the popup but is not
     * reported.
     */
    private var mListener: OnDataBackListener? = null

    private val mAdapter: AssetsTypePopupAdapter by lazy { AssetsTypePopupAdapter(data) }

    init {
        isFocusable = true
        // Focus plus outside touch lets a tap outside close the popup, which runs the dismiss
        // listener and its fade-out.
        isOutsideTouchable = true
        setOnDismissListener { startAlpha(false) }
        if (mSelectedTagVo != null) {
            // Matching uses CreditorType equality. With no preselection, the checked flags stay as
            // they came in.
            data.forEach {
                it.checked = it == mSelectedTagVo
            }
        }
        contentView.findViewById<RecyclerView>(R.id.mRecyclerView).initLinearLayoutManager().setNestedScrollingEnabled().apply {
            mAdapter.setOnItemClickListener { _, _, position ->
                mAdapter.check(position)
                // The listener gets a new one-item list holding the tapped entry before the popup
                // closes.
                mListener?.onDataBack(arrayListOf(mAdapter.getItem(position)))
                dismiss()
            }
            adapter = mAdapter
        }
    }

    override fun showAsDropDown(anchor: View) {
        // The fade starts before the popup is shown.
        startAlpha(true)
        super.showAsDropDown(anchor)
    }

    override fun showAsDropDown(anchor: View, xoff: Int, yoff: Int) {
        startAlpha(true)
        super.showAsDropDown(anchor, xoff, yoff)
    }

    override fun showAsDropDown(anchor: View, xoff: Int, yoff: Int, gravity: Int) {
        startAlpha(true)
        super.showAsDropDown(anchor, xoff, yoff, gravity)
    }

    fun setOnDataBackListener(listener: OnDataBackListener): AssetsTypePopupWindow {
        mListener = listener
        return this
    }

    private fun startAlpha(isShow: Boolean) {
        if (mAnimator != null) {
            if (mAnimator!!.isRunning) {
                mAnimator!!.cancel()
            }
        }
        // Each fade starts from the current alpha, so an interrupted fade picks up where it
        // stopped. For example, a fade-out stopped at 0.3 followed by show runs 0.3 to 0.5.
        val alpha = mView.alpha
        mAnimator = if (isShow) {
            ValueAnimator.ofFloat(alpha, 0.5f)
        } else {
            ValueAnimator.ofFloat(alpha, 0f)
        }
        mAnimator?.addUpdateListener { animation -> setAlpha(animation.animatedValue as Float) }
        mAnimator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // The overlay becomes visible when a fade-in starts, and is hidden only when a
                // fade-out ends.
                if (isShow) {
                    mView.visibility = View.VISIBLE
                }
            }

            override fun onAnimationEnd(animation: Animator) {
                // onAnimationCancel does nothing, so a fade-out cancelled by a new show leaves the
                // view visible.
                if (!isShow) mView.visibility = View.GONE
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        // Each fade lasts 300 ms.
        mAnimator?.duration = 300
        mAnimator?.start()
    }


    fun setAlpha(alpha: Float) {
        mView.alpha = alpha
    }

    interface OnDataBackListener {
        fun onDataBack(list: MutableList<CreditorType>)
    }

    /**
     * Unchecks every item without calling the listener.
     */
    fun clearAll() {
        mAdapter.clearAll()
    }


}
