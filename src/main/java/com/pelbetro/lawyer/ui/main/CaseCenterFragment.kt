/*
 * Hosts three case-source lists (disposal, debt transfer, trade) in a ViewPager, with a
 * MagicIndicator tab strip above it. initTabs builds new fragment instances, a TabAdapter and a
 * CommonNavigator each time it runs. It runs from init and again whenever the user info LiveData
 * emits, so the tabs are rebuilt after account changes. currentIndex is shared state: tab taps and
 * page swipes both write it, and init reads it to jump to the stored page without animation.
 */
package com.pelbetro.lawyer.ui.main

import android.view.View
import com.pelbetro.lawyer.base.BaseFragment
import com.pelbetro.lawyer.base.BaseSearchFragment
import com.pelbetro.lawyer.databinding.FragmentCaseCenterBinding
import com.pelbetro.lawyer.manager.AppManager
import com.pelbetro.lawyer.ui.casecenter.fragment.DebtTransferFragment
import com.pelbetro.lawyer.ui.casecenter.fragment.DisposalFragment
import com.pelbetro.lawyer.ui.casecenter.fragment.TradeFragment
import com.pelbetro.lawyer.ui.payback.TabAdapter
import com.pelbetro.lawyer.ui.task.MyTaskNavigatorAdapter
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import androidx.viewpager.widget.ViewPager

class CaseCenterFragment : BaseFragment() {

    /**
     * Index of the last selected page, from 0 to 2; it starts on the first tab.
     */
    private var currentIndex = 0

    /**
     * Assigned in getCustomContentView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: FragmentCaseCenterBinding
    companion object {

        fun getInstance(): CaseCenterFragment {

            return CaseCenterFragment()
        }
    }


    override fun initListener() {

        // The fragment is the lifecycle owner, so the subscription ends with it. If a value is
        // already set, LiveData delivers it once the fragment is active, so initTabs can run again
        // soon after init.
        AppManager.getInstance().mUserInfo.observe(this) {

            initTabs()
        }
    }

    override fun init() {

        mBinding.mTitle.text = "案源中心"

        initTabs()

        // Passing false makes this an instant jump to the stored page rather than a smooth scroll.
        mBinding.mVpDisplay.setCurrentItem(currentIndex,false)
    }

    override fun getCustomContentView(): View {

        val mRootView  = FragmentCaseCenterBinding.inflate(layoutInflater).let {

            mBinding = it
            it.root
        }

        return mRootView
    }

    private fun initTabs() {

        // Titles and fragments are matched by index, so both lists must keep the same order and
        // length.
        val mTitleList = mutableListOf<String>("处置案源","债转案源","求购案源")

        val mFragments:MutableList<BaseSearchFragment> = mutableListOf(
            DisposalFragment.getInstance(),
            DebtTransferFragment.getInstance(),
            TradeFragment.getInstance()
        )

        val mPagerAdapter = TabAdapter(
                childFragmentManager,
                mFragments,
                mTitleList.toTypedArray()
        )

        mBinding.mVpDisplay.let {

            // A limit equal to the page count (3) keeps every page's fragment alive instead of
            // recreating it on swipe.
            it.offscreenPageLimit = mFragments.size
            it.adapter = mPagerAdapter
        }

        CommonNavigator(mContext).let {

            it.isAdjustMode = true

            // A tab tap switches the pager directly and records the index; swipes are recorded by
            // onPageSelected below.
            val listener = object :MyTaskNavigatorAdapter.OnTitleItemClickedListener{
                override fun onTitleItemClicked(position: Int) {

                    mBinding.mVpDisplay.currentItem = position

                    currentIndex = position
                }
            }

            it.adapter = MyTaskNavigatorAdapter(mContext,mTitleList,listener)

            mBinding.mMagicIndicator.navigator = it
        }

        // initTabs runs on every user info emission, so old listeners are removed first; otherwise
        // each rebuild would add another listener.
        mBinding.mVpDisplay.clearOnPageChangeListeners()

        mBinding.mVpDisplay.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {

                 currentIndex = position
            }
        })

        // Runs after both adapters are set, so the indicator follows the pager's scroll offset and
        // selection.
        ViewPagerHelper.bind(mBinding.mMagicIndicator,mBinding.mVpDisplay)
    }
}
