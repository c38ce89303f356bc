/*
 * Shows one report's header (creditor company, matching number, total amount formatted by
 * MathUtils.formatToTenThousand, status icon) from the Serializable "report" argument, then asks
 * LawyerFirmViewModel for the subordinate report list and appends each batch it delivers to the
 * RecyclerView adapter. Tapping an item's child view opens a confirm dialog whose right button
 * starts the phone dialer with that item's lawyer phone. The fragment registers with EventBus at
 * the end of init and unregisters in onDestroy, and each CaseSourceEvent received on the main
 * thread redraws the status icon.
 */
package com.pelbetro.lawyer.ui.casesource

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.alnonor.frame.extend.initLinearLayoutManager
import com.pelbetro.lawyer.base.BaseFragment
import com.pelbetro.lawyer.bean.MyReport
import com.pelbetro.lawyer.bean.Report
import com.pelbetro.lawyer.databinding.FragmentReportsListBinding
import com.pelbetro.lawyer.event.CaseSourceEvent
import com.pelbetro.lawyer.ui.casesource.adapter.ReportsListAdapter
import com.pelbetro.lawyer.ui.casesource.viewmodel.LawyerFirmViewModel
import com.pelbetro.lawyer.utils.MathUtils
import com.pelbetro.lawyer.widget.TextViewDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ReportsListFragment : BaseFragment() {
    /**
     * Lazy, so the view model is first created when initListener or init touches it.
     */
    private val mViewModel by lazy { createViewModel(LawyerFirmViewModel::class.java) }

    private lateinit var mBinding: FragmentReportsListBinding

    /**
     * Backing list handed to the adapter; addData grows this same list.
     */
    private val mSubReportList = mutableListOf<Report>()
    private val mAdapter by lazy { ReportsListAdapter(mSubReportList) }

    /**
     * Needs the argument set by getInstance; without it the cast of null to MyReport fails on
     * first access.
     */
    private val report: MyReport by lazy {
        arguments?.getSerializable("report") as MyReport
    }

    companion object {
        fun getInstance(report: MyReport): ReportsListFragment {
            val fragment = ReportsListFragment()
            val bundle = Bundle()
            val argument = bundle.apply {
                putSerializable("report", report)
            }
            fragment.arguments = argument
            return fragment
        }
    }

    override fun getCustomContentView(): View {
        mBinding = FragmentReportsListBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initListener() {
        mViewModel.mSubReportList.observe(this) {
            // addData appends rather than replaces, so every emission adds rows; a null list
            // becomes empty and null entries are dropped.
            mAdapter.addData(it.orEmpty().filterNotNull())
        }
    }

    override fun init() {
        mBinding.mName.text = report.creditorCompany
        mBinding.mMatchingNo.text = report.matchingNumber
        mBinding.mTotalAmount.text = MathUtils.formatToTenThousand(report.totalAmount)
        StatusUtils.setStatus(report, mBinding.mStatus)
        // run takes the RecyclerView as receiver, so the adapter assignment below sets
        // RecyclerView.adapter.
        mBinding.mRecyclerView.initLinearLayoutManager().run {
            mAdapter.run {
                // The item is cast to Report; the dialog title shows its lawyer phone, and only
                // the right button dials.
                setOnItemChildClickListener { adapter, _, position ->
                    val item = adapter.getItem(position) as Report
                    TextViewDialog(mContext).run {
                        init(
                            content = "是否要拨打该用户电话？",
                            title = item.lawyerPhone,
                            left = "取消",
                            right = "确定",
                            leftClick = { dismiss() },
                            rightClick = View.OnClickListener { _ ->
                                startActivity(
                                    Intent(
                                        Intent.ACTION_DIAL,
                                        Uri.parse("tel:${item.lawyerPhone}")
                                    )
                                )
                                dismiss()
                            }
                        ).show()
                    }
                }
            }
            adapter = mAdapter
        }
        // The fixed arguments 1000 and 1 make one request; mLoadingDialog is handed over for the
        // view model to use.
        mViewModel.findMyReportSubordinateList(
            report.userLawyerId,
            report.matchingLawyerOfficeId,
            report.lawyerOfficeId,
            report.matchingNumber,
            1000,
            1,
            mLoadingDialog
        )
        // Registered only after views are bound, since onMessage writes to mBinding.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The isRegistered check keeps unregister from being called when init never ran.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(msg: CaseSourceEvent) {
        // Uses the event's report, not the argument, and updates only the status icon.
        val report = msg.report
        StatusUtils.setStatus(report, mBinding.mStatus)
    }
}
