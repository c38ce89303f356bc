/*
 * Shows the history records of one asset as swipeable tabs. On init it asks TaskViewModel for
 * history disposal entries by asset id and matching number. When the LiveData emits, it builds one
 * TaskHistoryFragment page per entry in a ViewPager, with a MagicIndicator tab strip titled by
 * each entry's history matching number name. Intent extras, read lazily and filled by intentTo,
 * supply the ids and the Disposal and AssetsDetail objects handed to every page.
 */
package com.pelbetro.lawyer.ui.task

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.pelbetro.lawyer.base.BaseActivity
import com.pelbetro.lawyer.bean.AssetsDetail
import com.pelbetro.lawyer.bean.Disposal
import com.pelbetro.lawyer.bean.HistoryDisposal
import com.pelbetro.lawyer.databinding.ActivityTaskHistoryBinding
import com.pelbetro.lawyer.ui.payback.TabAdapter
import com.pelbetro.lawyer.ui.task.viewmodel.TaskViewModel
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class TaskHistoryActivity : BaseActivity() {
    private val mViewModel: TaskViewModel by lazy {
        createViewModel(TaskViewModel::class.java)
    }
    private lateinit var mBinding: ActivityTaskHistoryBinding
    private val mAssetId by lazy { intent.getStringExtra("assetId") }
    private val mMatchingNumber by lazy { intent.getStringExtra("matchingNumber") }
    private val mDebtorName by lazy { intent.getStringExtra("debtorName") }
    /**
     * Falls back to -1 when the extra is absent.
     */
    private val mCreditorType by lazy { intent.getIntExtra("creditorType", -1) }
    /**
     * intentTo always puts both objects, so these casts depend on the activity being started
     * through it.
     */
    private val mDisposal by lazy { intent.getSerializableExtra("disposal") as Disposal }
    private val mAssetsDetail by lazy { intent.getSerializableExtra("assetsDetail") as AssetsDetail }

    override fun getContentView(): View {
        mBinding = ActivityTaskHistoryBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initListener() {
        // Observed with this activity as lifecycle owner, and every emission rebuilds the pages
        // and tabs from the new list.
        mViewModel.mHistoryDisposal.observe(this) {
            initTabs(it)
        }
    }

    private fun initTabs(disposals: List<HistoryDisposal>) {
        val list = ArrayList<TaskHistoryFragment>()
        val names = ArrayList<String>()
        for (disposal in disposals) {
            // All pages share the asset, debtor, creditor, Disposal and AssetsDetail, and only the
            // matching number differs; init issues the request only when mAssetId is non-null.
            list.add(
                TaskHistoryFragment.getInstance(
                    mAssetId!!, 2, disposal.matchingNumber, true,
                    mDebtorName, mCreditorType, mDisposal, mAssetsDetail
                )
            )
            names.add(disposal.historyMatchingNumberName)
        }
        // The titles array is indexed from names, so tab i is titled after page i.
        val adapter = TabAdapter(supportFragmentManager, list, Array(list.size) { names[it] })
        // A limit equal to the page count keeps every page alive; for example, three entries give
        // a limit of 3 and no page is destroyed when swiping.
        mBinding.mVpDisplay.offscreenPageLimit = list.size
        mBinding.mVpDisplay.adapter = adapter

        val mMagicIndicatorNavigator = CommonNavigator(mContext)
        //强调item自适应宽度，如果设置了，一个屏幕将只显示固定数量的item的宽度*数量
        mMagicIndicatorNavigator.isAdjustMode = true
        mMagicIndicatorNavigator.adapter =
            MyTaskNavigatorAdapter(mContext, names, object : MyTaskNavigatorAdapter.OnTitleItemClickedListener {
                override fun onTitleItemClicked(position: Int) {
                    // A tab click moves the pager and records the index, so both paths keep
                    // currentIndex in step.
                    mBinding.mVpDisplay.currentItem = position
                    currentIndex = position
                }
            })
        mBinding.mMagicIndicator.navigator = mMagicIndicatorNavigator
        mBinding.mVpDisplay.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                currentIndex = position
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        // 全部的配置全部完毕后，再把viewPager和indicator联系一起，联动指示
        ViewPagerHelper.bind(mBinding.mMagicIndicator, mBinding.mVpDisplay)
    }

    /**
     * Starts at 0, the first page, and is updated by tab clicks and swipes.
     */
    private var currentIndex: Int = 0

    override fun init() {
        mBinding.mTitleBar.mTitle.text = "历史记录"
        // mMatchingNumber may be null, and the loading dialog is passed so the request can show
        // progress.
        mAssetId?.let { mViewModel.historyDisposalMatchingNumber(it, mMatchingNumber, mLoadingDialog) }
    }

    companion object {
        fun intentTo(
            activity: AppCompatActivity,
            assetId: String?,
            matchingNumber: String?,
            debtorName: String?,
            creditorType: Int?,
            disposal: Disposal,
            assetsDetail: AssetsDetail
        ) {
            // These keys must match the ones the lazy fields read.
            val intent = Intent(activity, TaskHistoryActivity::class.java)
            intent.putExtra("assetId", assetId)
            intent.putExtra("matchingNumber", matchingNumber)
            intent.putExtra("debtorName", debtorName)
            intent.putExtra("creditorType", creditorType)
            intent.putExtra("disposal", disposal)
            intent.putExtra("assetsDetail", assetsDetail)
            activity.startActivity(intent)
        }
    }
}
