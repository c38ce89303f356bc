/*
 * Shows a paged list of PurchaseCase rows from CaseCenterViewModel.findList with first argument 1,
 * with swipe-to-refresh and load-more. getCustomContentView assigns mBinding, which init and
 * initListener both need. init sets up the adapter and requests page 1, and onLoadMore and
 * onRefresh request further or fresh pages. The mPurchaseCase observer uses currentPage to decide
 * whether results replace or extend the list.
 */
package com.pelbetro.lawyer.ui.casecenter.fragment

import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.alnonor.frame.extend.initLinearLayoutManager
import com.alnonor.frame.extend.layout
import com.alnonor.frame.extend.showToast
import com.pelbetro.lawyer.R
import com.pelbetro.lawyer.base.BaseFragment
import com.pelbetro.lawyer.bean.PurchaseCase
import com.pelbetro.lawyer.databinding.FragmentMyDebtTransferBinding
import com.pelbetro.lawyer.ui.casecenter.PurchaseDetailActivity
import com.pelbetro.lawyer.ui.casecenter.adapter.MyPurchaseAdapter
import com.pelbetro.lawyer.ui.casecenter.viewmodel.CaseCenterViewModel

class MyPurchaseFragment : BaseFragment() , OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    private val mViewModel by lazy { createViewModel(CaseCenterViewModel::class.java) }
    private lateinit var mBinding: FragmentMyDebtTransferBinding
    private val mData = mutableListOf<PurchaseCase>()
    private val mAdapter by lazy { MyPurchaseAdapter(mData) }
    /**
     * Last page requested, starting at 1: onLoadMore increments it before the request, onRefresh
     * resets it and a failed load-more steps it back.
     */
    private var currentPage: Int = 1

    companion object {
        const val PAGE_SIZE = 10
        fun getInstance(): MyPurchaseFragment {
            return MyPurchaseFragment()
        }
    }

    override fun initListener() {
        mBinding.mSwipeRefreshLayout.setOnRefreshListener(this)
        mViewModel.mPurchaseCase.observe(this) {
            if (mBinding.mSwipeRefreshLayout.isRefreshing) {
                mBinding.mSwipeRefreshLayout.isRefreshing = false
            }
            // Only a full page keeps load-more open: with PAGE_SIZE 10, a 10-row result calls
            // loadMoreComplete, while 7 rows, no rows or null call loadMoreEnd.
            if (!it.isNullOrEmpty() && it.size >= PAGE_SIZE)
                mAdapter.loadMoreModule.loadMoreComplete()
            else {
                mAdapter.loadMoreModule.loadMoreEnd()
            }
            // Page 1 replaces the list by diff, so the first load and a refresh show only the new
            // rows. Later pages are appended.
            if (currentPage == 1) {
                mAdapter.setDiffNewData(it.toMutableList())
            } else
                mAdapter.addData(it)
        }
        mViewModel.mError.observe(this) {
            showToast(it)
            if (mAdapter.loadMoreModule.isLoading) {
                // Undoes the increment from onLoadMore so a retry asks for the same page. If page
                // 3 fails, currentPage drops to 2 and the next onLoadMore requests 3 again.
                if (currentPage > 1) currentPage -= 1
                mAdapter.loadMoreModule.loadMoreFail()
            }
        }
    }

    override fun init() {
        val mLayoutManager = mBinding.mRecyclerView.initLinearLayoutManager()
        mAdapter.setEmptyView(layout(R.layout.layout_empty_no_assets))
        mAdapter.loadMoreModule.apply {
            isEnableLoadMore = true
            setOnLoadMoreListener(this@MyPurchaseFragment)
        }
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.mContent ->{
                    PurchaseDetailActivity.intentTo(mActivity,(adapter.getItem(position) as PurchaseCase).id)
                }
                R.id.mDown -> {
                    // The id is read before removeAt, because after removal the position points at
                    // another row or past the end.
                    mViewModel.offlineBuyingByApp((adapter.getItem(position) as PurchaseCase).id,mLoadingDialog)
                    mAdapter.removeAt(position)
                }
            }
        }
        mLayoutManager.adapter = mAdapter
        mViewModel.findList(1, currentPage, PAGE_SIZE,mLoadingDialog)
    }

    override fun getCustomContentView(): View {
        mBinding = FragmentMyDebtTransferBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun onLoadMore() {
        mViewModel.findList(1, ++currentPage, PAGE_SIZE, null)
    }

    override fun onRefresh() {
        currentPage = 1
        // Clearing and notifying before the request empties the list at once. Null replaces the
        // loading dialog that init passes.
        mAdapter.data.clear()
        mAdapter.notifyDataSetChanged()
        mViewModel.findList(1, currentPage, PAGE_SIZE, null)
    }

}
