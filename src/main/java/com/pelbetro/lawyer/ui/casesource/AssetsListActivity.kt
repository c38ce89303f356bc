/*
 * Shows a paged list of assets for the report passed in the intent, loading PAGE_SIZE items per
 * page through LawyerFirmViewModel. init sets up the list and its load-more listener and requests
 * page 1. Each later page is requested when the list scrolls to its end. Results and errors arrive
 * as LiveData observed in initListener, which appends the data and updates the load-more state.
 */
package com.pelbetro.lawyer.ui.casesource

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.alnonor.frame.extend.initLinearLayoutManager
import com.alnonor.frame.extend.showToast
import com.pelbetro.lawyer.base.BaseStatusActivity
import com.pelbetro.lawyer.bean.Assets
import com.pelbetro.lawyer.bean.MyReport
import com.pelbetro.lawyer.databinding.ActivityAssetsListBinding
import com.pelbetro.lawyer.ui.casesource.adapter.AssetsPackageAdapter
import com.pelbetro.lawyer.ui.casesource.viewmodel.LawyerFirmViewModel

class AssetsListActivity : BaseStatusActivity() {
    private lateinit var mBinding: ActivityAssetsListBinding
    private val mViewModel: LawyerFirmViewModel by lazy { createViewModel(LawyerFirmViewModel::class.java) }
    private val mAssets: MutableList<Assets> = mutableListOf()
    private val mAdapter: AssetsPackageAdapter by lazy { AssetsPackageAdapter(mAssets) }
    /**
     * Read from the extra set by intentTo; the non-null cast throws if the activity is started
     * without it.
     */
    private val report: MyReport by lazy {
        intent?.getSerializableExtra("report") as MyReport
    }

    companion object {
        const val PAGE_SIZE = 10
        fun intentTo(activity: AppCompatActivity, report: MyReport) {
            val intent = Intent(activity, AssetsListActivity::class.java)
            intent.putExtra("report", report)
            activity.startActivity(intent)
        }
    }

    /**
     * Number of the last page requested; it starts at 1 for the first load.
     */
    private var currentPage = 1
    override fun getContentView(): View {
        mBinding = ActivityAssetsListBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initListener() {
        // Pages are appended, never replaced. A full page of 10 items means more may follow, so
        // load-more stays on; a shorter page, such as 7 items, ends it. If the total is an exact
        // multiple of 10, one more request is made before loading ends.
        mViewModel.mAssetsList.observe(this) {
            mAdapter.addData(it)
            if (it.size == PAGE_SIZE) {
                mAdapter.loadMoreModule.loadMoreComplete()
            } else {
                mAdapter.loadMoreModule.loadMoreEnd()
            }
        }
        mViewModel.mError.observe(this) {
            showToast(it)
            // Load-more raises currentPage before its request, so on failure the page number is
            // rolled back and the same page is retried next time. An error on page 1 only shows
            // the toast.
            if (currentPage > 1) {
                currentPage--
                mAdapter.loadMoreModule.loadMoreFail()
            }
        }
    }

    override fun init() {
        mBinding.mTitleBar.mTitle.text = "债权列表"
        mBinding.mRecyclerView.initLinearLayoutManager().adapter = mAdapter.apply {
            loadMoreModule.isEnableLoadMore = true
            loadMoreModule.setOnLoadMoreListener {
                // Later pages are requested without the loading dialog. The second argument is 1
                // when debtStatus is 5 or 6 and 0 otherwise, the same rule as the first load.
                mViewModel.assetsList(
                    report.matchingNumber,
                    if (intArrayOf(5, 6).contains(report.debtStatus)) 1 else 0,
                    ++currentPage, PAGE_SIZE,
                    null,
                )
            }
            // Clicks do nothing when debtStatus is 7 or 8. Otherwise the tapped item's id and
            // creditor company, with the report's debtStatus, go to AssetDetailActivity.
            setOnItemClickListener { _, _, position ->
                if (intArrayOf(7, 8).contains(report.debtStatus)) return@setOnItemClickListener
                AssetDetailActivity.intentTo(
                    mActivity,
                    mAssets[position].id,
                    mAssets[position].creditorCompany,
                    report.debtStatus
                )
            }
        }
        // The first page is loaded with the loading dialog shown.
        mViewModel.assetsList(
            report.matchingNumber,
            if (intArrayOf(5, 6).contains(report.debtStatus)) 1 else 0,
            currentPage, PAGE_SIZE,
            mLoadingDialog,
        )
    }
}
