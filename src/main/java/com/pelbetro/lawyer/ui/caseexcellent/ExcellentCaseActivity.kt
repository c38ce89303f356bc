/*
 * Shows a paged, pull-to-refresh list of excellent cases and opens the detail screen for a tapped
 * row. Requests go through CaseCenterViewModel.findSuperiorListForApp, and results come back
 * through the mExcellentCase LiveData, errors through mError. currentPage is shared between the
 * listeners: refresh resets it to 1, load-more increments it, and the observer uses it to decide
 * between replacing and appending rows. An error on a later page rolls the counter back so the
 * same page can be requested again.
 */
package com.pelbetro.lawyer.ui.caseexcellent

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.alnonor.frame.extend.initLinearLayoutManager
import com.alnonor.frame.extend.showToast
import com.pelbetro.lawyer.base.BaseStatusActivity
import com.pelbetro.lawyer.bean.ExcellentCase
import com.pelbetro.lawyer.databinding.ActivityExcellentCaseBinding
import com.pelbetro.lawyer.ui.casecenter.viewmodel.CaseCenterViewModel

class ExcellentCaseActivity : BaseStatusActivity() {

    private lateinit var mBinding: ActivityExcellentCaseBinding

    override fun getContentView(): View {
        mBinding = ActivityExcellentCaseBinding.inflate(layoutInflater)
        return mBinding.root
    }

    private val mViewModel by lazy {
        createViewModel(CaseCenterViewModel::class.java)
    }

    /**
     * Lazy, so mList, declared below, is already initialized when the adapter is first built.
     */
    private val mAdapter: ExcellentCaseAdapter by lazy {
        ExcellentCaseAdapter(mList)
    }

    private val mList = mutableListOf<ExcellentCase>()

    /**
     * Page number of the most recent request, starting at 1.
     */
    private var currentPage = 1

    override fun initListener() {
        mViewModel.mExcellentCase.observe(this) {
            if (mBinding.mSwipeRefreshLayout.isRefreshing) mBinding.mSwipeRefreshLayout.isRefreshing =
                false

            // A full page means more rows may exist. A short or empty page ends load-more; for
            // example, 7 rows on page 3 stops further loading.
            if (!it.isNullOrEmpty() && it.size >= PAGE_SIZE)
                mAdapter.loadMoreModule.loadMoreComplete()
            else//结束加载更多
                mAdapter.loadMoreModule.loadMoreEnd()

            // Page 1, from the first load or a refresh, replaces all rows with a copy of the
            // result, while later pages append.
            if (currentPage == 1) {
                mAdapter.setNewInstance(it.toMutableList())
            } else mAdapter.addData(it)
        }

        mViewModel.mError.observe(this) {
            showToast(it)
            if (mBinding.mSwipeRefreshLayout.isRefreshing) mBinding.mSwipeRefreshLayout.isRefreshing =
                false
            // Only failed later pages are rolled back, so the next load-more retries the same
            // page. A failure on page 1 leaves the counter at 1.
            if (currentPage > 1) {
                --currentPage
                mAdapter.loadMoreModule.loadMoreFail()
            }
        }
    }

    override fun init() {
        mBinding.mTitleBar.mTitle.text = "精品案源"
        mBinding.mRecyclerView.initLinearLayoutManager().apply {
            mAdapter.setOnItemClickListener { _, _, position ->
                mAdapter.getItem(position).apply {
                    ExcellentCaseDetailActivity.intentTo(
                        mActivity,
                        id,
                        debtorName,
                        superior,
                        coverPictureCompleteUrl ?: ""
                    )
                }
            }
            mAdapter.loadMoreModule.apply {
                this.isEnableLoadMore = true
                setOnLoadMoreListener {
                    // Incremented before the request, so the observer sees a page above 1 and
                    // appends.
                    ++currentPage
                    mViewModel.findSuperiorListForApp(currentPage, PAGE_SIZE, null)
                }
            }
            adapter = mAdapter
        }
        mBinding.mSwipeRefreshLayout.setOnRefreshListener {
            currentPage = 1
            mViewModel.findSuperiorListForApp(currentPage, PAGE_SIZE, null)
        }
        // Only the first load passes the loading dialog. Refresh and load-more pass null instead.
        mViewModel.findSuperiorListForApp(currentPage, PAGE_SIZE, mLoadingDialog)
    }

    companion object {
        fun intentTo(activity: AppCompatActivity) {
            with(activity) {
                val intent = Intent(this, ExcellentCaseActivity::class.java)
                startActivity(intent)
            }
        }

        const val PAGE_SIZE = 10
    }
}
