/*
 * Shows a paged list of assist payback records for one matching number, fetched through
 * TaskViewModel.findAssistList. init requests the first page. The mAssistPaybackList observer
 * appends records not already shown and advances currentPage, or marks the list finished when a
 * page comes back empty. The mError observer shows a toast and marks the load as failed. The
 * title-bar add button opens one of two add screens, and a successful result inserts the returned
 * record at the top without refetching.
 */
package com.pelbetro.lawyer.ui.task

import android.app.Activity
import android.content.Intent
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.alnonor.frame.extend.showToast
import com.alnonor.frame.extend.layout
import com.alnonor.frame.extend.initLinearLayoutManager
import com.pelbetro.lawyer.R
import com.pelbetro.lawyer.base.BaseStatusActivity
import com.pelbetro.lawyer.bean.AssetsDetail
import com.pelbetro.lawyer.bean.AssistPayback
import com.pelbetro.lawyer.bean.Disposal
import com.pelbetro.lawyer.databinding.ActivityAssistPaybackBinding
import com.pelbetro.lawyer.ui.task.adapter.AssistPaybackAdapter
import com.pelbetro.lawyer.ui.task.viewmodel.TaskViewModel

/**
 *  Description 辅助发起还款记录
 */
class AssistPaybackActivity : BaseStatusActivity(), OnLoadMoreListener {

    companion object {
        /**
         * Number of records requested per page.
         */
        const val PAGE_SIZE = 10
        /**
         * Request code shared by both add screens and matched in onActivityResult.
         */
        const val REQUEST_CODE_ADD = 256
        fun intentTo(
            activity: AppCompatActivity,
            id: String?,
            matchingNumber: String?,
            disposalStatus: Int?,
            creditorType: Int?,
            disposal: Disposal, assetsDetail: AssetsDetail
        ) {
            val intent = Intent(activity, AssistPaybackActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("matchingNumber", matchingNumber)
            intent.putExtra("disposalStatus", disposalStatus)
            intent.putExtra("creditorType", creditorType)
            intent.putExtra("disposal", disposal)
            intent.putExtra("assetsDetail", assetsDetail)
            activity.startActivity(intent)
        }
    }

    private lateinit var mBinding: ActivityAssistPaybackBinding

    private val mViewModel by lazy { createViewModel(TaskViewModel::class.java) }

    private val mId by lazy { intent.getStringExtra("id") }

    private val mMatchingNumber by lazy { intent.getStringExtra("matchingNumber") }

    /**
     * Falls back to -1 when the extra is absent; -1 is outside {1, 2}, so the add button stays
     * visible.
     */
    private val mDisposalStatus by lazy { intent.getIntExtra("disposalStatus", -1) }

    private val mCreditorType by lazy { intent?.getIntExtra("creditorType", -1) }

    private val mDisposal by lazy { intent?.getSerializableExtra("disposal") as Disposal }

    private val mAssetsDetail by lazy { (intent?.getSerializableExtra("assetsDetail") as AssetsDetail) }

    /**
     * One-based page to request next. It only advances when a non-empty page arrives, so a failed
     * or empty load retries the same page number.
     */
    private var currentPage = 1

    private val mData: MutableList<AssistPayback> = mutableListOf()

    private val mAdapter by lazy { AssistPaybackAdapter(mData) }

    override fun getContentView(): View {
        mBinding = ActivityAssistPaybackBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initListener() {
        mViewModel.mAssistPaybackList.observe(this, {
            if (it.isNotEmpty()) {
                // Skips records already in the adapter, compared by equality. A record inserted
                // from an add result or a repeated page therefore does not appear twice.
                it.forEach { payback ->
                    if (!mAdapter.data.contains(payback)) {
                        mAdapter.addData(payback)
                    }
                }
                mAdapter.loadMoreModule.loadMoreComplete()
                // For example, after page 1 arrives, the next onLoadMore requests page 2. A short
                // page still counts as complete; only an empty page ends paging.
                currentPage++
            } else {
                mAdapter.loadMoreModule.loadMoreEnd(false)
            }
        })
        mViewModel.mError.observe(this, {
            showToast(it)
            // currentPage is left unchanged, so the retry requests the failed page again.
            mAdapter.loadMoreModule.loadMoreFail()
        })
    }

    override fun init() {
        mBinding.titleBar.also {
            it.mTitle.text = "发起记录"
            it.mIvRight.setImageResource(R.mipmap.ic_title_right_add)
            it.mRight.setOnClickListener {
                // Creditor type 15 opens the credit add screen, which needs the disposal and asset
                // details. Every other type passes only the debtor ID number.
                if (mCreditorType == 15) {
                    AssistPaybackAddCreditActivity.intentTo(
                        mActivity,
                        mMatchingNumber,
                        mDisposal,
                        mAssetsDetail,
                        REQUEST_CODE_ADD
                    )
                } else {
                    AssistPaybackAddActivity.intentTo(
                        mActivity,
                        mMatchingNumber,
                        mAssetsDetail.debtorIdNumber,
                        REQUEST_CODE_ADD
                    )
                }
            }
        }

        // The add button is hidden when the disposal status is 1 or 2.
        mBinding.titleBar.mRight.isVisible = mDisposalStatus !in intArrayOf(1, 2)

        mBinding.mRecyclerView.initLinearLayoutManager().also {
            mAdapter.setEmptyView(mContext.layout(R.layout.layout_empty))
            mAdapter.loadMoreModule.also { ldm ->
                ldm.isEnableLoadMore = true
                ldm.setOnLoadMoreListener(this)
            }
            it.adapter = mAdapter
        }

        // The first page is only requested when an id was passed, and it is the only load shown
        // with the loading dialog.
        mId?.let {
            mViewModel.findAssistList(it, mMatchingNumber, currentPage, PAGE_SIZE, mLoadingDialog)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (Activity.RESULT_OK == resultCode) {
            when (requestCode) {
                REQUEST_CODE_ADD -> {
                    data?.getParcelableExtra<AssistPayback>("assistPayback")?.let {
                        // The new record goes to index 0, and the list scrolls there so it is
                        // visible.
                        mAdapter.addData(0, it)
                        mBinding.mRecyclerView.scrollToPosition(0)
                    }
                }
                else -> {}
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onLoadMore() {
        // Passes no loading dialog, so paging loads run silently and rely on the load-more footer
        // instead.
        mViewModel.findAssistList(mId!!, mMatchingNumber, currentPage, PAGE_SIZE, null)
    }
}
