/*
 * Shows a paged case-source list that fills from DisposalViewModel.mCaseCentre and grows by
 * load-more or restarts by swipe refresh. The field page always holds the next page to request.
 * Each load passes PAGE_SIZE and page to caseCentre, and the observer advances page only after a
 * non-empty result. mError stops the spinners without touching page, so a retry asks for the same
 * page again.
 */
package com.pelbetro.lawyer.ui.casesource

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.alnonor.frame.extend.initLinearLayoutManager
import com.alnonor.frame.extend.layout
import com.pelbetro.lawyer.R
import com.pelbetro.lawyer.base.BaseStatusActivity
import com.pelbetro.lawyer.bean.CaseCentre
import com.pelbetro.lawyer.databinding.ActivityCaseSourceCenterBinding
import com.pelbetro.lawyer.ui.casesource.adapter.CaseSourceCenterAdapter
import com.pelbetro.lawyer.ui.main.viewmodel.DisposalViewModel

class CaseSourceCenterActivity : BaseStatusActivity(), OnLoadMoreListener,
    SwipeRefreshLayout.OnRefreshListener {

    private val mViewModel: DisposalViewModel by lazy { createViewModel(DisposalViewModel::class.java) }

    private var mCaseSource: MutableList<CaseCentre> = mutableListOf()
    private val mAdapter: CaseSourceCenterAdapter by lazy { CaseSourceCenterAdapter(mCaseSource) }
    private lateinit var mBinding: ActivityCaseSourceCenterBinding
    /**
     * Example: init asks for page 1, and a non-empty reply sets the list and makes page 2.
     * Load-more then asks for page 2, and an empty reply ends loading with page still 2.
     */
    private var page = 1

    companion object {
        const val PAGE_SIZE = 10

        fun intentTo(activity: AppCompatActivity) {
            activity.startActivity(Intent(activity, CaseSourceCenterActivity::class.java))
        }
    }

    override fun getContentView(): View {
        mBinding = ActivityCaseSourceCenterBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initListener() {
        mViewModel.mCaseCentre.observe(this) {
            if (mBinding.mSwipeRefreshLayout.isRefreshing) mBinding.mSwipeRefreshLayout.isRefreshing =
                false
            if (it.isNotEmpty()) {
                // the first page replaces the list so a refresh does not append duplicates
                if (page == 1) mAdapter.setList(it) else mAdapter.addData(it)
                mAdapter.loadMoreModule.loadMoreComplete()
                page++
            } else mAdapter.loadMoreModule.loadMoreEnd(false)
        }
        // A failed request keeps the page and stops the spinner; a failed load-more shows its
        // retry row, which asks for the failed page again.
        mViewModel.mError.observe(this) {
            mBinding.mSwipeRefreshLayout.isRefreshing = false
            if (mAdapter.loadMoreModule.isLoading) mAdapter.loadMoreModule.loadMoreFail()
        }
        mBinding.mSwipeRefreshLayout.setOnRefreshListener(this)
    }

    override fun init() {
        mBinding.mTitleBar.mTitle.text = "案源中心"
        mBinding.mRecyclerView.initLinearLayoutManager().apply {
            mAdapter.apply {
                this.setEmptyView(layout(R.layout.layout_empty))
                this.setOnItemClickListener { adapter, view, position ->

                }
                this.loadMoreModule.apply {
                    isEnableLoadMore = true
                    this.setOnLoadMoreListener(this@CaseSourceCenterActivity)
                }
                adapter = this
            }
        }
        // Only the first load shows the loading dialog; load-more and refresh pass null and rely
        // on their own spinners.
        mViewModel.caseCentre(PAGE_SIZE, page, mLoadingDialog)
    }

    override fun onLoadMore() {
        mViewModel.caseCentre(PAGE_SIZE, page, null)
    }

    override fun onRefresh() {
        // Going back to 1 makes the next non-empty result replace the whole list through setList.
        page = 1
        mViewModel.caseCentre(PAGE_SIZE, page, null)
    }
}
