/*
 * Shows a paged list of clues for one Disposal passed in the fragment arguments, and lets the user
 * add new ones. Each request goes through LawyerFirmViewModel.getClueByAssetId, and the results
 * come back on the mCluesByAssetsId observer. currentPage is shared by the first load,
 * pull-to-refresh, load-more and error handling, and it decides whether a result replaces the list
 * or is appended to it. A clue returned from CluesAddActivity is inserted locally without a
 * reload.
 */
package com.pelbetro.lawyer.ui.task.clues

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alnonor.frame.extend.initLinearLayoutManager
import com.alnonor.frame.extend.layout
import com.alnonor.frame.extend.showToast
import com.pelbetro.lawyer.R
import com.pelbetro.lawyer.base.BaseFragment
import com.pelbetro.lawyer.bean.Clues
import com.pelbetro.lawyer.bean.Disposal
import com.pelbetro.lawyer.databinding.FragmentCluesBinding
import com.pelbetro.lawyer.ui.casesource.viewmodel.LawyerFirmViewModel

class CluesFragment : BaseFragment() {

    companion object {
        const val PAGE_SIZE = 10
        const val REQUEST_CODE_ADD = 0x100

        /**
         * Stores the Disposal under the "disposal" key that mDisposal reads, so the fragment
         * should be created through this method.
         */
        fun getInstance(disposal: Disposal): CluesFragment {
            val fragment = CluesFragment()
            val bundle = Bundle()
            bundle.putSerializable("disposal", disposal)
            fragment.arguments = bundle
            return fragment
        }

    }

    private lateinit var mBinding: FragmentCluesBinding

    private val mViewModel: LawyerFirmViewModel by lazy {
        createViewModel(LawyerFirmViewModel::class.java)
    }

    /**
     * If the argument is missing, the null value fails the non-null cast on first access.
     */
    private val mDisposal by lazy { arguments?.getSerializable("disposal") as Disposal }

    private val mClues = mutableListOf<Clues>()
    private val mAdapter by lazy { CluesAdapter(mClues) }

    private var currentPage = 1

    override fun getCustomContentView(): View {
        mBinding = FragmentCluesBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initListener() {
        mBinding.mAdd.setOnClickListener {
            CluesAddActivity.intentTo(mActivity, mDisposal, REQUEST_CODE_ADD)
        }

        // Refresh resets to the first page and passes a null dialog, so only the swipe spinner
        // shows progress.
        mBinding.mSwipeRefreshLayout.setOnRefreshListener {
            currentPage = 1
            mViewModel.getClueByAssetId(mDisposal.id, 1, mDisposal.matchingNumber, currentPage, PAGE_SIZE, null)
        }

        mViewModel.mCluesByAssetsId.observe(this, {
            if (mBinding.mSwipeRefreshLayout.isRefreshing) mBinding.mSwipeRefreshLayout.isRefreshing = false
            // A page with fewer than PAGE_SIZE items ends paging; for example, 7 clues on page 2
            // call loadMoreEnd, while 10 keep load-more enabled.
            if (!it.isNullOrEmpty() && it.size >= PAGE_SIZE) {
                mAdapter.loadMoreModule.loadMoreComplete()
            } else {
                mAdapter.loadMoreModule.loadMoreEnd(true)
            }
            // Page 1 replaces the whole list (first load or refresh); later pages are appended,
            // with null entries dropped.
            if (currentPage == 1) {
                mAdapter.setNewInstance(it?.filterNotNull()?.toMutableList())
            } else {
                mAdapter.addData(it.orEmpty().filterNotNull())
            }
        })

        mViewModel.mError.observe(this, {
            showToast(it)
            // Rolls back the increment made by the load-more listener, so the retry asks for the
            // same page again.
            if (mAdapter.loadMoreModule.isLoading) {
                if (currentPage > 1) currentPage -= 1
                mAdapter.loadMoreModule.loadMoreFail()
            }
        })
    }

    override fun init() {
        // The add row is shown only when disposalStatus is 0.
        mBinding.llAdd.visibility = if (mDisposal.disposalStatus == 0) View.VISIBLE else View.GONE

        val recyclerView = mBinding.mRecyclerView.initLinearLayoutManager()
        mAdapter.setEmptyView(layout(R.layout.layout_empty_no_data))
        mAdapter.loadMoreModule.run {
            isEnableLoadMore = true
            setOnLoadMoreListener {
                // The pre-increment moves to the next page before the request; from page 1 this
                // asks for page 2.
                mViewModel.getClueByAssetId(mDisposal.id, 1, mDisposal.matchingNumber, ++currentPage, PAGE_SIZE, null)
            }
        }
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.mDetail) {
                CluesDetailActivity.intentTo(mActivity, mAdapter.getItem(position))
            }
        }
        recyclerView.adapter = mAdapter

        //获取线索列表
        mViewModel.getClueByAssetId(mDisposal.id, 1, mDisposal.matchingNumber, currentPage, PAGE_SIZE, mLoadingDialog)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_ADD) {
            val clues = data?.getParcelableExtra<Clues>("clues")
            // Puts the new clue at the top of the list without changing currentPage or reloading.
            if (clues != null) mAdapter.addData(0, clues)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

}
