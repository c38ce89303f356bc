/*
 * Shows a paged list of PurchaseCase rows from CaseCenterViewModel.findList with first argument 0,
 * with swipe-to-refresh and load-more but no item clicks. mBinding is assigned in
 * getCustomContentView and is needed by init and initListener. Requests from init, onLoadMore and
 * onRefresh fill mOfflineCase. Its observer uses currentPage to either replace or append rows.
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
import com.pelbetro.lawyer.ui.casecenter.adapter.MyPurchaseOfflineAdapter
import com.pelbetro.lawyer.ui.casecenter.viewmodel.CaseCenterViewModel

class MyPurchaseOfflineFragment : BaseFragment() , OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    private lateinit var mBinding: FragmentMyDebtTransferBinding
    private var mCheckedView: View? = null
    private val mViewModel by lazy { createViewModel(CaseCenterViewModel::class.java) }
    private val mData = mutableListOf<PurchaseCase>()
    private val mAdapter by lazy { MyPurchaseOfflineAdapter(mData) }
    /**
     * Page number sent with each findList call. It is bumped before a load-more, reset to 1 on
     * refresh and decremented again when that load-more fails.
     */
    private var currentPage: Int = 1

    companion object {
        const val PAGE_SIZE = 10
        fun getInstance(): MyPurchaseOfflineFragment {
            return MyPurchaseOfflineFragment()
        }
    }

    override fun initListener() {
        mBinding.mSwipeRefreshLayout.setOnRefreshListener(this)
        mViewModel.mOfflineCase.observe(this) {
            if (mBinding.mSwipeRefreshLayout.isRefreshing) {
                mBinding.mSwipeRefreshLayout.isRefreshing = false
            }
            // Fewer than PAGE_SIZE rows means the last page was reached. For example, 4 rows end
            // load-more, while 10 rows let the next scroll call onLoadMore.
            if (!it.isNullOrEmpty() && it.size >= PAGE_SIZE)
                mAdapter.loadMoreModule.loadMoreComplete()
            else {
                mAdapter.loadMoreModule.loadMoreEnd()
            }
            // When currentPage is 1 the result is the whole list, so it is set by diff. Any later
            // page is added after the existing rows.
            if (currentPage == 1) {
                mAdapter.setDiffNewData(it.toMutableList())
            } else
                mAdapter.addData(it)
        }
        mViewModel.mError.observe(this) {
            showToast(it)
            if (mAdapter.loadMoreModule.isLoading) {
                // Only a failing load-more rolls back the page. A failed first load or refresh
                // leaves currentPage at 1.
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
            setOnLoadMoreListener(this@MyPurchaseOfflineFragment)
        }
        mLayoutManager.adapter = mAdapter
        mViewModel.findList(0, currentPage, PAGE_SIZE,mLoadingDialog)
    }

    override fun getCustomContentView(): View {
        mBinding = FragmentMyDebtTransferBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun onLoadMore() {
        mViewModel.findList(0, ++currentPage, PAGE_SIZE, null)
    }

    override fun onRefresh() {
        currentPage = 1
        // The old rows go before the new page arrives. The swipe spinner is stopped by the
        // mOfflineCase observer.
        mAdapter.data.clear()
        mAdapter.notifyDataSetChanged()
        mViewModel.findList(0, currentPage, PAGE_SIZE, null)
    }

}
