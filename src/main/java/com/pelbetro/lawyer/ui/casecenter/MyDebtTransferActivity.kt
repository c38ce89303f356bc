/*
 * Shows a debt-transfer screen with two fragment pages in a pager and a tab strip above it that
 * stays in step with the pager. getContentView inflates the layout and stores the binding in
 * mBinding. init reads mBinding to set the title and build the tabs, so getContentView has to run
 * before init or the lateinit access throws. Tapping a tab moves the pager, and swiping the pager
 * moves the highlighted tab.
 */
package com.pelbetro.lawyer.ui.casecenter

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.pelbetro.lawyer.base.BaseStatusActivity
import com.pelbetro.lawyer.databinding.ActivityMyDebtTransferBinding
import com.pelbetro.lawyer.ui.casecenter.fragment.MyDebtTransferFragment
import com.pelbetro.lawyer.ui.casecenter.fragment.MyDebtTransferOfflineFragment
import com.pelbetro.lawyer.ui.casesource.adapter.AssetsPackageDetailNavigatorAdapter
import com.pelbetro.lawyer.ui.payback.TabAdapter
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class MyDebtTransferActivity : BaseStatusActivity() {
    /**
     * Assigned only in getContentView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: ActivityMyDebtTransferBinding

    companion object {
        fun intentTo(activity: AppCompatActivity) {
            activity.startActivity(Intent(activity, MyDebtTransferActivity::class.java))
        }
    }

    override fun getContentView(): View {
        mBinding = ActivityMyDebtTransferBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun init() {
        mBinding.mTitleBar.mTitle.text = "我的债转"

        initTabs()
    }

    override fun initListener() {
    }

    private fun initTabs() {
        // Order matters here: page i of the pager pairs with title i of tabNavigationTitles, so
        // the first fragment sits under the first title.
        val fmList = arrayListOf(
            MyDebtTransferFragment.getInstance(),
            MyDebtTransferOfflineFragment.getInstance()
        )

        val tabNavigationTitles = mutableListOf("上线债权", "下线债权")
        val mAdapter = TabAdapter(
            supportFragmentManager,
            fmList,
            tabNavigationTitles.toTypedArray()
        )
        // With two fragments the limit is 2, so neither page is destroyed when the user switches
        // between them.
        mBinding.mVpDisplay.offscreenPageLimit = fmList.size

        mBinding.mVpDisplay.adapter = mAdapter

        val mCommonNavigator = CommonNavigator(mContext)
        mCommonNavigator.isAdjustMode = true
        mCommonNavigator.adapter = AssetsPackageDetailNavigatorAdapter(mContext, tabNavigationTitles, object :AssetsPackageDetailNavigatorAdapter.OnTitleItemClickedListener{
            override fun onTitleItemClicked(position: Int) {
                mBinding.mVpDisplay.currentItem = position
            }
        })

        mBinding.mMagicIndicator.navigator = mCommonNavigator
        ViewPagerHelper.bind(mBinding.mMagicIndicator, mBinding.mVpDisplay)
    }
}
