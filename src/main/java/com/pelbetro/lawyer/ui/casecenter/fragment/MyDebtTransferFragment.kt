/*
 * Shows a paged list of the user's transfer cases in a swipe-refresh RecyclerView, fetching
 * PAGE_SIZE items at a time through CaseCenterViewModel.findMyTransfer with first argument 1.
 * currentPage is the shared state: init requests page 1, onLoadMore increments it and onRefresh
 * resets it. The mTransferCases observer reads currentPage to decide whether to replace or append
 * rows. mError rolls the page back when a load-more fails. Row child clicks either take a case
 * down or open its detail screen.
 */
package com.pelbetro.lawyer.ui.casecenter.fragment

import android.view.View
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.alnonor.frame.extend.initLinearLayoutManager
import com.alnonor.frame.extend.layout
import com.alnonor.frame.extend.showToast
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.pelbetro.lawyer.R
import com.pelbetro.lawyer.base.BaseFragment
import com.pelbetro.lawyer.bean.TransferCase
import com.pelbetro.lawyer.databinding.FragmentMyDebtTransferBinding
import com.pelbetro.lawyer.ui.casecenter.CaseDetailActivity
import com.pelbetro.lawyer.ui.casecenter.adapter.MyDebtTransferAdapter
import com.pelbetro.lawyer.ui.casecenter.viewmodel.CaseCenterViewModel

class MyDebtTransferFragment : BaseFragment(), OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    companion object {
        const val PAGE_SIZE = 10

        fun getInstance(): MyDebtTransferFragment {
            return MyDebtTransferFragment()
        }
    }

    private lateinit var mBinding: FragmentMyDebtTransferBinding
    private val mViewModel by lazy { createViewModel(CaseCenterViewModel::class.java) }
    private val mData = mutableListOf<TransferCase>()
    private val mAdapter by lazy { MyDebtTransferAdapter(mData) }
    /**
     * One-based page that the next response belongs to; the observer reads it when results arrive.
     */
    private var currentPage = 1

    override fun initListener() {
        mBinding.mSwipeRefreshLayout.setOnRefreshListener(this)

        mViewModel.mTransferCases.observe(this) {
            if (mBinding.mSwipeRefreshLayout.isRefreshing) {
                mBinding.mSwipeRefreshLayout.isRefreshing = false
            }
            // A full page means more may follow. A shorter page (for example 7 of 10), an empty
            // list or null ends paging.
            if (!it.isNullOrEmpty() && it.size >= PAGE_SIZE) {
                mAdapter.loadMoreModule.loadMoreComplete()
            } else {
                mAdapter.loadMoreModule.loadMoreEnd()
            }
            // A page 1 result replaces the list through a diff, covering both the first load and
            // refresh. Later pages are appended.
            if (currentPage == 1) {
                mAdapter.setDiffNewData(it.toMutableList())
            } else {
                mAdapter.addData(it)
            }
        }

        mViewModel.mError.observe(this) {
            showToast(it)
            // Only a failed load-more is undone. The page steps back so the next scroll retries
            // it, e.g. a failing page 3 leaves currentPage at 2. Errors from the first load or
            // refresh only show the toast.
            if (mAdapter.loadMoreModule.isLoading) {
                if (currentPage > 1) currentPage -= 1
                mAdapter.loadMoreModule.loadMoreFail()
            }
        }
    }

    override fun init() {
        mBinding.mRecyclerView.initLinearLayoutManager().apply {
            mAdapter.setEmptyView(layout(R.layout.layout_empty_no_assets))
            mAdapter.loadMoreModule.let {
                it.isEnableLoadMore = true
                it.setOnLoadMoreListener(this@MyDebtTransferFragment)
            }
            mAdapter.setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.mDown -> {
                        val item = adapter.getItem(position) as TransferCase
                        // The row is removed locally right after the status update is issued,
                        // without waiting for its result.
                        mViewModel.updateAssetStatus(item.id, mLoadingDialog)
                        mAdapter.removeAt(position)
                    }
                    R.id.mContent -> {
                        val item = adapter.getItem(position) as TransferCase
                        CaseDetailActivity.intentTo(mActivity, item.id)
                    }
                }
            }
            adapter = mAdapter
        }
        // Only this first request shows mLoadingDialog; load-more and refresh pass null and rely
        // on the list's own indicators.
        mViewModel.findMyTransfer(1, currentPage, PAGE_SIZE, mLoadingDialog)
    }

    override fun getCustomContentView(): View {
        mBinding = FragmentMyDebtTransferBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun onLoadMore() {
        currentPage++
        mViewModel.findMyTransfer(1, currentPage, PAGE_SIZE, null)
    }

    override fun onRefresh() {
        // Rows are cleared before the request, so the page 1 result applied through setDiffNewData
        // starts from an empty list.
        currentPage = 1
        mAdapter.data.clear()
        mAdapter.notifyDataSetChanged()
        mViewModel.findMyTransfer(1, currentPage, PAGE_SIZE, null)
    }
}
