/*
 * A drop-down picker for a province and one of its cities, built from the BRCity.json asset plus a
 * leading entry that has no cities. Each adapter wraps a list that this class mutates in place, so
 * tapping a province refills mCityList and notifies mCityAdapter. The chosen pair is kept in
 * mSelectedProvince and mSelectedCity until confirm hands it to the listener. Showing and
 * dismissing fade mView, a separate view passed in, toward 0.5 or 0.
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
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelbetro.lawyer.R
import com.pelbetro.lawyer.bean.Province
import com.pelbetro.lawyer.utils.FileUtil

/**
 * The initial province and city are matched against the parsed items with ==, so they start
 * checked only if they are equal under Province's equals.
 */
class NewAreaPopupWindow(activity: AppCompatActivity, val mView: View, private var mSelectedProvince: Province?, private var mSelectedCity: Province?) : PopupWindow(activity.layout(R.layout.popup_window_area), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) {
    private var mAnimator: ValueAnimator? = null
    private var mListener: OnDataBackListener? = null
    private val mProvinceList: MutableList<Province> by lazy { mutableListOf() }
    private val mCityList: MutableList<Province> by lazy { mutableListOf() }
    private val mAdapter: NewAreaPopupAdapter by lazy { NewAreaPopupAdapter(mProvinceList) }
    private val mCityAdapter: NewAreaPopupAdapter by lazy { NewAreaPopupAdapter(mCityList) }
    private var mRecyclerProvince: RecyclerView? = null
    private var mRecyclerCity: RecyclerView? = null

    /**
     * Each show overload starts the fade-in before the popup appears.
     */
    override fun showAsDropDown(anchor: View) {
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

    init {
        // With focusable and outside-touchable both set, a tap outside dismisses the popup, and
        // the dismiss listener then fades mView out.
        isFocusable = true
        isOutsideTouchable = true
        setOnDismissListener {
            startAlpha(false)
        }
        mRecyclerProvince = contentView.findViewById<RecyclerView>(R.id.mRecycleProvince).also { recyclerView ->
            recyclerView.initLinearLayoutManager()
                    .setNestedScrollingEnabled()
                    .setAdapter(mAdapter.apply {
                        setOnItemClickListener { _, _, position ->
                            mSelectedProvince?.cityList?.forEach {
                                it.checked = false
                            }
                            mSelectedProvince = check(position)
                            mSelectedCity = null
                            val list = mProvinceList[position].cityList
                            // Refilled in place because mCityAdapter holds this same list.
                            mCityList.clear()
                            mCityList.addAll(list)
                            mCityAdapter.notifyDataSetChanged()
                        }
                    })
        }
        mRecyclerCity = contentView.findViewById<RecyclerView>(R.id.mRecycleCity).also { recyclerView ->
            recyclerView.initLinearLayoutManager()
                    .setNestedScrollingEnabled()
                    .setAdapter(mCityAdapter.apply {
                        setOnItemClickListener { _, _, position ->
                            mSelectedCity = check(position)
                        }
                    })
        }
        // Either value may be null, for example when only the leading entry or a province without
        // a city is chosen.
        contentView.findViewById<Button>(R.id.btn_confirm).setOnClickListener {
            mListener?.also {
                it.onDataBack(mSelectedProvince, mSelectedCity)
            }
            dismiss()
        }
        contentView.findViewById<Button>(R.id.btn_cancel).setOnClickListener {
            dismiss()
        }
        val data = FileUtil.getAssets(activity, "BRCity.json")
        //使用 Gson + 泛型
        val dataBean:MutableList<Province> = Gson().fromJson(data, object : TypeToken<ArrayList<Province>>() {}.type)
        // Checked only when no province was given, so it starts selected by default. Its empty
        // city list leaves the city list blank when it is picked.
        val total = Province(0, "-1", "全国", "-1", 0, mutableListOf(), mSelectedProvince == null)
        dataBean.add(0, total)
        // Marks the preselected province, loads its cities and checks the preselected city among
        // them.
        dataBean.forEach {
            if (it == mSelectedProvince) {
                it.checked = true
                mCityList.addAll(it.cityList)
                mCityAdapter.notifyDataSetChanged()
                it.cityList.forEach { child ->
                    if (child == mSelectedCity) {
                        child.checked = true
                    }
                }
            }
        }
        mProvinceList.addAll(dataBean)
        mAdapter.notifyDataSetChanged()
        // indexOf gives -1 when the preselected province is null or not found.
        mRecyclerProvince?.scrollToPosition(mProvinceList.indexOf(mSelectedProvince))
    }

    private fun startAlpha(isShow: Boolean) {
        // cancel also fires the old animator's onAnimationEnd. A fade-out cut short therefore sets
        // GONE just before the new fade-in's start sets VISIBLE again.
        if (mAnimator != null && mAnimator?.isRunning!!) {
            mAnimator?.cancel()
        }
        // Starting from the current alpha keeps a reversal smooth: dismissing at 0.3 fades from
        // 0.3 to 0 over 300 ms.
        val alpha = mView.alpha
        mAnimator = if (isShow) {
            ValueAnimator.ofFloat(alpha, 0.5f)
        } else {
            ValueAnimator.ofFloat(alpha, 0.0f)
        }
        mAnimator?.addUpdateListener { valueAnimator ->
            val value = valueAnimator.animatedValue as Float
            setAlpha(value)
        }
        mAnimator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
                if (isShow) {
                    mView.visibility = View.VISIBLE
                }
            }

            override fun onAnimationEnd(animator: Animator) {
                if (!isShow) {
                    mView.visibility = View.GONE
                }
            }

            override fun onAnimationCancel(animator: Animator) {

            }

            override fun onAnimationRepeat(animator: Animator) {

            }
        })
        mAnimator?.duration = 300L
        mAnimator?.start()
    }

    /**
     * Changes mView's alpha, not the popup's.
     */
    fun setAlpha(alpha: Float) {
        mView.alpha = alpha
    }

    fun setOnDataBackListener(listener: OnDataBackListener) {
        mListener = listener
    }

    /**
     * Called only from confirm. Cancel and outside dismissal send nothing.
     */
    interface OnDataBackListener {
        fun onDataBack(province: Province?, city: Province?)
    }
}
