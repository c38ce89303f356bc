/*
 * Shows a paged list of transfer cases by calling CaseCenterViewModel.findMyTransfer with first
 * argument 0 and observing mOfflineTransferCase, with no row click handling. currentPage links
 * init, onLoadMore, onRefresh and the observer: page 1 results replace the list and later pages
 * append. A full page of PAGE_SIZE items keeps load-more open and a short page ends it. A
 * load-more error steps the page back so the same page is requested again.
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
import com.pelbetro.lawyer.ui.casecenter.adapter.MyDebtTransferOfflineAdapter
import com.pelbetro.lawyer.ui.casecenter.viewmodel.CaseCenterViewModel

class MyDebtTransferOfflineFragment : BaseFragment(), OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    companion object {
        const val PAGE_SIZE = 10

        fun getInstance(): MyDebtTransferOfflineFragment {
            return MyDebtTransferOfflineFragment()
        }
    }

    private lateinit var mBinding: FragmentMyDebtTransferBinding
    private val mViewModel by lazy { createViewModel(CaseCenterViewModel::class.java) }
    private val mData = mutableListOf<TransferCase>()
    private val mAdapter by lazy { MyDebtTransferOfflineAdapter(mData) }
    /**
     * One-based page that the next result belongs to.
     */
    private var currentPage = 1
    private var mCheckedView: View? = null

    override fun initListener() {
        mBinding.mSwipeRefreshLayout.setOnRefreshListener(this)

        mViewModel.mOfflineTransferCase.observe(this) {
            if (mBinding.mSwipeRefreshLayout.isRefreshing) {
                mBinding.mSwipeRefreshLayout.isRefreshing = false
            }
            // Ten or more items keep paging open; any fewer, none or null marks the end.
            if (!it.isNullOrEmpty() && it.size >= PAGE_SIZE) {
                mAdapter.loadMoreModule.loadMoreComplete()
            } else {
                mAdapter.loadMoreModule.loadMoreEnd()
            }
            // A result for page 1 replaces the rows by diff; results for later pages are appended.
            if (currentPage == 1) {
                mAdapter.setDiffNewData(it.toMutableList())
            } else {
                mAdapter.addData(it)
            }
        }

        mViewModel.mError.observe(this) {
            showToast(it)
            // A failure during load-more decrements the page, so a retry asks for the same page
            // again. Errors from the first load or refresh only show the toast.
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
                it.setOnLoadMoreListener(this@MyDebtTransferOfflineFragment)
            }
            adapter = mAdapter
        }
        // Only this first request shows mLoadingDialog.
        mViewModel.findMyTransfer(0, currentPage, PAGE_SIZE, mLoadingDialog)
    }

    override fun getCustomContentView(): View {
        mBinding = FragmentMyDebtTransferBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun onLoadMore() {
        currentPage++
        mViewModel.findMyTransfer(0, currentPage, PAGE_SIZE, null)
    }

    override fun onRefresh() {
        // Resets to page 1 and empties the adapter before fetching, so the refresh result replaces
        // an empty list.
        currentPage = 1
        mAdapter.data.clear()
        mAdapter.notifyDataSetChanged()
        mViewModel.findMyTransfer(0, currentPage, PAGE_SIZE, null)
    }
}
