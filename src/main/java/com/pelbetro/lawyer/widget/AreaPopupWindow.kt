/*
 * Drop-down popup for picking a province and then a city, which dims the screen through an overlay
 * view. A nationwide entry is prepended to the provinces. Its count is the sum of all province
 * counts. Tapping a province checks it, clears the city choice and asks CaseCenterViewModel for
 * that province's cities. Those cities arrive through the mCity LiveData and refill the right-hand
 * list. Confirm hands the current province and city to OnDataBackListener and then dismisses;
 * cancel only dismisses. Each show fades the overlay to 0.5 alpha, and dismissal fades it to 0 and
 * hides it.
 */
package com.pelbetro.lawyer.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.PopupWindow
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.alnonor.frame.extend.initLinearLayoutManager
import com.alnonor.frame.extend.layout
import com.alnonor.frame.extend.setNestedScrollingEnabled
import com.pelbetro.lawyer.R
import com.pelbetro.lawyer.bean.Province
import com.pelbetro.lawyer.ui.casecenter.viewmodel.CaseCenterViewModel
import com.pelbetro.lawyer.ui.dialog.LoadingDialog

class AreaPopupWindow(
    activity: AppCompatActivity,
    mView: View,
    provinceList: MutableList<Province>,
    private var mSelectedProvince: Province?,
    private var mSelectedCity: Province?,
    mViewModel: CaseCenterViewModel,
    findType: Int,
    mLoadingDialog: LoadingDialog
) :
    PopupWindow(activity.layout(R.layout.popup_window_area), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) {
    private var mAnimator: ValueAnimator? = null
    private var mListener: OnDataBackListener? = null
    /**
     * The overlay whose alpha and visibility startAlpha animates.
     */
    val mView: View = mView
    /**
     * The adapters hold these same list objects, so clearing and refilling these lists, then
     * notifying, updates the rows in place.
     */
    private var mProvinceList = mutableListOf<Province>()
    private var mCityList = mutableListOf<Province>()
    private val mAdapter by lazy { AreaPopupAdapter(mProvinceList) }
    private val mCityAdapter by lazy { AreaPopupAdapter(mCityList) }
    private var mRecyclerProvince: RecyclerView? = null
    private var mRecyclerCity: RecyclerView? = null

    init {
        // With both flags set, a touch outside the popup dismisses it, and every dismissal starts
        // the fade-out.
        this.isFocusable = true
        this.isOutsideTouchable = true
        setOnDismissListener {
            startAlpha(false)
        }
        mRecyclerProvince = contentView.findViewById(R.id.mRecycleProvince)
        mRecyclerProvince!!.initLinearLayoutManager()
            .setNestedScrollingEnabled()
            .apply {
                mAdapter.setOnItemClickListener { _, _, position ->
                    mSelectedProvince?.cityList?.forEach {
                        it.checked = false
                    }
                    mSelectedProvince = mAdapter.check(position)
                    mSelectedCity = null
                    // The nationwide entry sends id -1 to the view model.
                    mViewModel.selectChildCityAndCount(findType, mSelectedProvince!!.id, mLoadingDialog)
                }
                adapter = mAdapter
            }
        mRecyclerCity = contentView.findViewById(R.id.mRecycleCity)
        mRecyclerCity!!.initLinearLayoutManager()
            .setNestedScrollingEnabled()
            .apply {
                mCityAdapter.setOnItemClickListener { _, _, position ->
                    mSelectedCity = mCityAdapter.check(position)
                }
                adapter = mCityAdapter
            }
        contentView.findViewById<Button>(R.id.btn_confirm).setOnClickListener {
            mListener?.onDataBack(mSelectedProvince, mSelectedCity)
            dismiss()
        }
        contentView.findViewById<Button>(R.id.btn_cancel).setOnClickListener {
            dismiss()
        }
        // For example, provinces with counts 3 and 5 give the nationwide entry a count of 8; that
        // entry is checked only when no province was preselected.
        var assetCount = 0
        provinceList.forEach {
            assetCount += it.assetCount
        }
        // This inserts into the caller's list as well, not only into this popup's copy.
        provinceList.add(0, Province(-1, "-1", "全国", "", assetCount, mutableListOf(), mSelectedProvince == null))
        provinceList.forEach {
            // The preselected province is matched by equals, and its checked flag is set.
            if (it == mSelectedProvince) it.checked = true
        }
        mProvinceList.addAll(provinceList)
        mAdapter.notifyDataSetChanged()
        mRecyclerProvince?.scrollToPosition(mProvinceList.indexOf(mSelectedProvince))
        // The observer is tied to the activity's lifecycle and replaces the whole city list on
        // each emission.
        mViewModel.mCity.observe(activity) {
            mCityList.clear()
            mCityList.addAll(it)
            mCityAdapter.notifyDataSetChanged()
        }
    }

    fun setOnDataBackListener(listener: OnDataBackListener) {
        mListener = listener
    }

    interface OnDataBackListener {
        fun onDataBack(province: Province?, city: Province?)
    }

    /**
     * Each show overload starts the fade-in before the popup appears.
     */
    override fun showAsDropDown(anchor: View?) {
        startAlpha(true)//显示阴影
        super.showAsDropDown(anchor)
    }

    override fun showAsDropDown(anchor: View?, xoff: Int, yoff: Int) {
        startAlpha(true)
        super.showAsDropDown(anchor, xoff, yoff)
    }

    override fun showAsDropDown(anchor: View?, xoff: Int, yoff: Int, gravity: Int) {
        startAlpha(true)
        super.showAsDropDown(anchor, xoff, yoff, gravity)
    }

    private fun startAlpha(isShow: Boolean) {
        // A running fade is cancelled so the two animators don't both write alpha. The new one
        // starts from the current alpha; for example, a dismissal at 0.3 mid fade-in animates from
        // 0.3 to 0 over 300 ms.
        if (mAnimator?.isRunning == true) {
            mAnimator?.cancel()
        }

        val currentAlpha: Float = mView.alpha
        mAnimator = if (isShow)
            ValueAnimator.ofFloat(currentAlpha, 0.5f)
        else ValueAnimator.ofFloat(currentAlpha, 0f)

        mAnimator?.addUpdateListener { animation -> setAlpha(animation.animatedValue as Float) }
        mAnimator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // The overlay becomes visible at the start of a fade-in and is set to GONE only
                // when a fade-out ends; a cancelled fade-out leaves it visible.
                if (isShow) {
                    mView.visibility = View.VISIBLE
                }
            }

            override fun onAnimationEnd(animation: Animator) {
                if (!isShow) {
                    mView.visibility = View.GONE
                }
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        mAnimator?.duration = 300.toLong()
        mAnimator?.start()
    }

    /**
     * The animator's update listener calls this on every frame.
     */
    fun setAlpha(alpha: Float) {
        mView.alpha = alpha
    }
}
