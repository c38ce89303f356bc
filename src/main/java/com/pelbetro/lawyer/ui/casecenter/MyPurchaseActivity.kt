/*
 * Shows a purchase-request screen with two fragment pages in a pager and a tab strip kept in step
 * with it, using the same layout binding as MyDebtTransferActivity. getContentView inflates and
 * stores the binding, and init reads it, so getContentView has to run before init.
 */
package com.pelbetro.lawyer.ui.casecenter

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.pelbetro.lawyer.base.BaseStatusActivity
import com.pelbetro.lawyer.databinding.ActivityMyDebtTransferBinding
import com.pelbetro.lawyer.ui.casecenter.fragment.MyPurchaseFragment
import com.pelbetro.lawyer.ui.casecenter.fragment.MyPurchaseOfflineFragment
import com.pelbetro.lawyer.ui.casesource.adapter.AssetsPackageDetailNavigatorAdapter
import com.pelbetro.lawyer.ui.payback.TabAdapter
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class MyPurchaseActivity : BaseStatusActivity() {
    private lateinit var mBinding: ActivityMyDebtTransferBinding

    companion object {
        fun intentTo(activity: AppCompatActivity) {
            activity.startActivity(Intent(activity, MyPurchaseActivity::class.java))
        }
    }

    override fun getContentView(): View {
        mBinding = ActivityMyDebtTransferBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun init() {
        mBinding.mTitleBar.mTitle.text = "我的求购"

        initTabs()
    }

    override fun initListener() {
    }

    private fun initTabs() {
        // Fragment order must match tabNavigationTitles, since TabAdapter and the navigator both
        // look up items by position.
        val fmList = arrayListOf(
            MyPurchaseFragment.getInstance(),
            MyPurchaseOfflineFragment.getInstance()
        )

        val tabNavigationTitles = mutableListOf("上线债权", "下线债权")
        val mAdapter = TabAdapter(
            supportFragmentManager,
            fmList,
            tabNavigationTitles.toTypedArray()
        )
        mBinding.mVpDisplay.offscreenPageLimit = fmList.size

        mBinding.mVpDisplay.adapter = mAdapter

        val mCommonNavigator = CommonNavigator(mContext)
        // Adjust mode spreads the two titles evenly across the indicator width instead of letting
        // them scroll.
        mCommonNavigator.isAdjustMode = true
        // A tap reports its index, which selects the pager page at the same index; the
        // pager-to-tab direction comes from ViewPagerHelper.bind below.
        mCommonNavigator.adapter = AssetsPackageDetailNavigatorAdapter(mContext, tabNavigationTitles, object :AssetsPackageDetailNavigatorAdapter.OnTitleItemClickedListener{
            override fun onTitleItemClicked(position: Int) {
                mBinding.mVpDisplay.currentItem = position
            }
        })

        mBinding.mMagicIndicator.navigator = mCommonNavigator
        // Feeds the pager's scroll and selection events to the indicator, so swiping also moves
        // the highlighted tab.
        ViewPagerHelper.bind(mBinding.mMagicIndicator, mBinding.mVpDisplay)
    }
}
