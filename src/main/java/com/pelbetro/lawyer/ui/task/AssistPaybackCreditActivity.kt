/*
 * Shows a paged list of AssistPaybackCredit records for one asset and matching number, fetched
 * through FundsViewModel.findListByLawyer, and sends each row's buttons to edit, receipt-upload,
 * receipt-status or rejection-reason screens. The paging state is currentPage. The refresh
 * listener, onLoadMore and onActivityResult each set it before they request. The
 * mAssistPaybackCredit observer reads it to choose between replacing and appending rows, and the
 * mError observer rolls it back when a later page fails. Child screens are started with request
 * codes, and a RESULT_OK from any of the four reloads the list from page one. initListener and
 * init use the lateinit binding, so getContentView must have run before them.
 */
package com.pelbetro.lawyer.ui.task

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.alnonor.frame.extend.initLinearLayoutManager
import com.alnonor.frame.extend.layout
import com.alnonor.frame.extend.showToast
import com.pelbetro.lawyer.R
import com.pelbetro.lawyer.base.BaseStatusActivity
import com.pelbetro.lawyer.bean.AssetsDetail
import com.pelbetro.lawyer.bean.AssistPaybackCredit
import com.pelbetro.lawyer.bean.Disposal
import com.pelbetro.lawyer.databinding.ActivityAssistPaybackCreditBinding
import com.pelbetro.lawyer.manager.AppManager
import com.pelbetro.lawyer.ui.task.adapter.AssistPaybackCreditAdapter
import com.pelbetro.lawyer.ui.task.receipt.ReceiptCheckingActivity
import com.pelbetro.lawyer.ui.task.receipt.ReceiptFailedActivity
import com.pelbetro.lawyer.ui.task.receipt.ReceiptSuccessActivity
import com.pelbetro.lawyer.ui.task.receipt.ReceiptUploadActivity
import com.pelbetro.lawyer.ui.task.viewmodel.FundsViewModel
import com.pelbetro.lawyer.widget.TextViewDialog
import com.pelbetro.lawyer.widget.UploadFileTypeDialog

/**
 * Implements OnLoadMoreListener so that the adapter's load-more module calls onLoadMore here when
 * the end of the list is reached.
 */
class AssistPaybackCreditActivity : BaseStatusActivity(), OnLoadMoreListener {
    companion object {
        fun intentTo(
            activity: AppCompatActivity,
            id: String?,
            matchingNumber: String?,
            disposalStatus: Int?,
            creditorType: Int?,
            disposal: Disposal,
            assetsDetail: AssetsDetail
        ) {
            // Each extra key must match a lazy reader below. disposal and assetsDetail are read
            // back with getSerializableExtra.
            Intent(activity, AssistPaybackCreditActivity::class.java).run {
                putExtra("id", id)
                putExtra("matchingNumber", matchingNumber)
                putExtra("disposalStatus", disposalStatus)
                putExtra("creditorType", creditorType)
                putExtra("disposal", disposal)
                putExtra("assetsDetail", assetsDetail)
                activity.startActivity(this)
            }
        }

        /**
         * These codes tell onActivityResult which child screen returned, and all four lead to the
         * same reload.
         */
        const val REQUEST_CODE_ADD = 256
        const val REQUEST_CODE_EDIT = 257
        const val REQUEST_CODE_UPLOAD = 258
        const val REQUEST_CODE_RE_UPLOAD = 259
        const val PAGE_SIZE = 10
    }

    private lateinit var mBinding: ActivityAssistPaybackCreditBinding
    private val mViewModel by lazy { createViewModel(FundsViewModel::class.java) }

    private val mId by lazy { intent.getStringExtra("id") }
    private val mMatchingNumber: String? by lazy { intent.getStringExtra("matchingNumber") }
    /**
     * Defaults to -1 when the extra is absent. That value is neither 1 nor 2, so the add button
     * stays visible.
     */
    private val mDisposalStatus: Int by lazy { intent.getIntExtra("disposalStatus", -1) }
    /**
     * getIntExtra returns -1 when the extra is absent, so in that case init takes the non-15
     * branch.
     */
    private val mCreditorType: Int? by lazy { intent?.getIntExtra("creditorType", -1) }
    /**
     * The cast has no fallback, so the activity needs both serializable extras.
     */
    private val mDisposal: Disposal by lazy { intent?.getSerializableExtra("disposal") as Disposal }
    private val mAssetsDetail: AssetsDetail by lazy { intent?.getSerializableExtra("assetsDetail") as AssetsDetail }

    override fun getContentView(): View {
        mBinding = ActivityAssistPaybackCreditBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initListener() {
        mBinding.apply {
            mSwipeRefreshLayout.setOnRefreshListener {
                // Refresh resets to page one and empties the adapter at once, so the next result
                // rebuilds the list.
                currentPage = 1
                mAdapter.data.clear()
                mAdapter.notifyDataSetChanged()

                mAssetsDetail.id?.let { mViewModel.findListByLawyer(it, mDisposal.matchingNumber, currentPage, PAGE_SIZE, mLoadingDialog) }
            }
        }

        mViewModel.apply {
            mAssistPaybackCredit.observe(this@AssistPaybackCreditActivity) {
                // Any result stops the refresh spinner.
                if (mBinding.mSwipeRefreshLayout.isRefreshing) mBinding.mSwipeRefreshLayout.isRefreshing = false

                mAdapter.apply {
                    if (it.isNotEmpty()) {
                        // For example, a page 1 result replaces the rows and a page 3 result
                        // appends to them.
                        if (currentPage == 1) {
                            setNewInstance(it.toMutableList())
                        } else {
                            addData(it)
                        }
                        loadMoreModule.loadMoreComplete()
                    } else {
                        // An empty page marks the list as fully loaded. It leaves the existing
                        // rows untouched.
                        loadMoreModule.loadMoreEnd(false)
                    }
                }
            }

            mError.observe(this@AssistPaybackCreditActivity) {
                if (mBinding.mSwipeRefreshLayout.isRefreshing) mBinding.mSwipeRefreshLayout.isRefreshing = false

                // onLoadMore increments the page before it requests. If page 3 fails, this sets
                // currentPage back to 2, so the next load-more asks for page 3 again.
                if (currentPage > 1) {
                    currentPage--
                    mAdapter.loadMoreModule.loadMoreFail()
                }
                showToast(it)
            }
        }
    }

    override fun init() {
        mBinding.titleBar.apply {
            mTitle.text = "发起记录"
            mIvRight.setImageResource(R.mipmap.ic_title_right_add)
            mRight.setOnClickListener {
                when {
                    // Creditor type 15 opens the credit add screen, which takes the disposal and
                    // the asset detail. Any other value, or null, opens the plain add screen with
                    // the debtor id number.
                    mCreditorType == null || mCreditorType != 15 -> AssistPaybackAddActivity.intentTo(mActivity, mMatchingNumber, mAssetsDetail.debtorIdNumber, REQUEST_CODE_ADD)
                    else -> AssistPaybackAddCreditActivity.intentTo(mActivity, mMatchingNumber, mDisposal, mAssetsDetail, REQUEST_CODE_ADD)
                }
            }
        }

        // Disposal status 1 or 2 hides the add button. Any other status shows it.
        mBinding.titleBar.mRight.visibility = if (mDisposalStatus in intArrayOf(1, 2)) View.GONE else View.VISIBLE

        mBinding.mRecyclerView.initLinearLayoutManager().adapter = mAdapter.apply {
            setEmptyView(mContext.layout(R.layout.layout_empty))
            loadMoreModule.apply {
                isEnableLoadMore = true
                setOnLoadMoreListener(this@AssistPaybackCreditActivity)
            }
            setOnItemChildClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as AssistPaybackCredit
                when (view.id) {
                    R.id.mEdit -> {
                        // The edit screen receives the row through the AppManager singleton rather
                        // than through an intent extra.
                        AppManager.getInstance().mAssistPaybackCredit = item
                        AssistPaybackAddCreditActivity.intentTo(this@AssistPaybackCreditActivity, item.matchingNumber, mDisposal, mAssetsDetail, REQUEST_CODE_EDIT)
                    }
                    R.id.mUploadReceipt -> {
                        // A row with audit status 9 goes straight to the failed-receipt screen for
                        // re-upload. Any other status first asks for a file type through the
                        // dialog.
                        if (item.auditStatus == 9) {
                            ReceiptFailedActivity.intentTo(mActivity, item.id, item.invoiceFileList?.getOrNull(0), item.invoiceReason, REQUEST_CODE_RE_UPLOAD)
                        } else {
                            UploadFileTypeDialog(this@AssistPaybackCreditActivity)
                                .setOnConfirmListener(object : UploadFileTypeDialog.OnConfirmListener {
                                    override fun onConfirmClicked(fileType: Int) {
                                        ReceiptUploadActivity.intentTo(mActivity, fileType, item.id, REQUEST_CODE_UPLOAD)
                                    }
                                }).show()
                        }
                    }
                    R.id.mView -> {
                        TextViewDialog(this@AssistPaybackCreditActivity).apply {
                            // conciliatorStatus 2 shows the conciliator's reason. Otherwise
                            // costSort 1 shows the customer-service reason, and any other row
                            // shows reasonsForRejection.
                            init("驳回理由", if (item.conciliatorStatus == 2) {
                                item.conciliatorReason
                            } else if (item.costSort == 1) { item.customerServiceReason } else { item.reasonsForRejection },
                                right = "确定", leftVisible = View.GONE, rightClick = { dismiss() })
                        }.show()
                    }
                    R.id.mViewReceipt -> {
                        // Audit status 4 opens the success screen, 8 the checking screen and 9 the
                        // failed screen. Any other value does nothing. Rows with conciliatorStatus
                        // 2 always open the failed screen.
                        if (item.conciliatorStatus != 2) {
                            when (item.auditStatus) {
                                4 -> ReceiptSuccessActivity.intentTo(mActivity, item.invoiceFileList?.getOrNull(0))
                                8 -> ReceiptCheckingActivity.intentTo(mActivity, item.invoiceFileList?.getOrNull(0))
                                9 -> ReceiptFailedActivity.intentTo(mActivity, item.id, item.invoiceFileList?.getOrNull(0), item.invoiceReason, REQUEST_CODE_RE_UPLOAD)
                            }
                        } else {
                            ReceiptFailedActivity.intentTo(mActivity, item.id, item.invoiceFileList?.getOrNull(0), item.invoiceReason, REQUEST_CODE_RE_UPLOAD)
                        }
                    }
                }
            }
        }

        // First load, with currentPage still at its initial value of 1.
        mAssetsDetail.id?.let { mViewModel.findListByLawyer(it, mDisposal.matchingNumber, currentPage, PAGE_SIZE, mLoadingDialog) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_ADD, REQUEST_CODE_EDIT, REQUEST_CODE_UPLOAD, REQUEST_CODE_RE_UPLOAD -> {
                    currentPage = 1
                    // The adapter is not cleared here. Because the page is 1, the result replaces
                    // the rows through setNewInstance. The !! throws if the asset id is null.
                    mViewModel.findListByLawyer(mAssetsDetail.id!!, mDisposal.matchingNumber, currentPage, PAGE_SIZE, mLoadingDialog)
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private var currentPage = 1
    private val mData = mutableListOf<AssistPaybackCredit>()
    /**
     * The adapter starts on mData. setNewInstance later swaps in a new list.
     */
    private val mAdapter by lazy { AssistPaybackCreditAdapter(mData) }
    override fun onLoadMore() {
        // Pre-increments so that the request asks for the next page. It passes null where the
        // other calls pass mLoadingDialog.
        mViewModel.findListByLawyer(mAssetsDetail.id!!, mDisposal.matchingNumber, ++currentPage, PAGE_SIZE, null)
    }
}
