/*
 * Hosts three case-source lists as ViewPager pages, with a MagicIndicator tab strip above them.
 * init builds the tabs first and then jumps to the page given by the "current" extra. Tab clicks
 * and page swipes both update currentIndex, so it tracks the page on screen. Other screens open it
 * with intentTo, or with backTo, which clears the activities above it in the task and passes the
 * tab to show.
 */
package com.pelbetro.lawyer.ui.casecenter

import android.content.Intent
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager

import com.pelbetro.lawyer.base.BaseSearchFragment
import com.pelbetro.lawyer.base.BaseStatusActivity
import com.pelbetro.lawyer.databinding.ActivityCaseCenterBinding
import com.pelbetro.lawyer.ui.casecenter.fragment.DebtTransferFragment
import com.pelbetro.lawyer.ui.casecenter.fragment.DisposalFragment
import com.pelbetro.lawyer.ui.casecenter.fragment.TradeFragment
import com.pelbetro.lawyer.ui.payback.TabAdapter
import com.pelbetro.lawyer.ui.task.MyTaskNavigatorAdapter

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class CaseCenterActivity : BaseStatusActivity() {

    companion object {
        fun intentTo(activity: AppCompatActivity) {
            val intent = Intent(activity, CaseCenterActivity::class.java)
            activity.startActivity(intent)
        }

        fun backTo(activity: AppCompatActivity, current: Int) {
            val intent = Intent(activity, CaseCenterActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra("current", current)
            activity.startActivity(intent)
        }
    }

    private var currentIndex: Int = 0
    private lateinit var mBinding: ActivityCaseCenterBinding
    /**
     * The order here must match titles in initTabs: 0 is disposal, 1 debt transfer, 2 purchase.
     * These indexes are also what the "current" extra means.
     */
    private val mFragments: MutableList<BaseSearchFragment> = mutableListOf(
            DisposalFragment.getInstance(),
            DebtTransferFragment.getInstance(),
            TradeFragment.getInstance())

    override fun getContentView(): View {
        mBinding = ActivityCaseCenterBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initListener() {
    }

    override fun init() {
        mBinding.mTitleBar.mTitle.text = "案源中心"
        initTabs()
        // This is read after initTabs so the adapter exists when setCurrentItem runs. A missing
        // extra falls back to page 0, and smooth scrolling is off so the chosen tab appears
        // without animation.
        currentIndex = intent.getIntExtra("current", 0)
        mBinding.mVpDisplay.setCurrentItem( currentIndex,false)
    }

    private fun initTabs() {
        val titles = mutableListOf("处置案源", "债转案源", "求购案源")

        val adapter = TabAdapter(supportFragmentManager, mFragments, titles.toTypedArray())

        // The limit equals the page count (3), so all fragments stay alive and keep their state
        // while switching tabs.
        mBinding.mVpDisplay.offscreenPageLimit = mFragments.size
        mBinding.mVpDisplay.adapter = adapter

        val navigator = CommonNavigator(mContext)
        navigator.isAdjustMode = true
        navigator.adapter = MyTaskNavigatorAdapter(mContext,titles, object : MyTaskNavigatorAdapter.OnTitleItemClickedListener {
            override fun onTitleItemClicked(position: Int) {
                mBinding.mVpDisplay.currentItem = position
                currentIndex = position
            }
        })
        mBinding.mMagicIndicator.navigator = navigator

        mBinding.mVpDisplay.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                currentIndex = position
            }
        })

        // Binding moves the indicator when pages are swiped; the click listener above drives the
        // pager from the tabs.
        ViewPagerHelper.bind(mBinding.mMagicIndicator,mBinding.mVpDisplay)
    }

}
