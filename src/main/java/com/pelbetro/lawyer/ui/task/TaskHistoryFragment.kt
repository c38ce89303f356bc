/*
 * Shows the disposal steps of one task as an expandable list and lets the user delete records,
 * open a step for editing, and start flow-management or payback screens. getInstance packs the
 * arguments into a Bundle, and lazy properties read them back on first use. init sets up the
 * adapter, registers on EventBus and requests the history steps. The mDisposalStep observer set in
 * initListener replaces the adapter rows whenever a load finishes. Later reloads come from a
 * FlowRefresh event or from the edit screen returning RESULT_OK, and both use disposalStepInfo
 * instead of the history call.
 */
package com.pelbetro.lawyer.ui.task

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.Space
import com.alnonor.frame.extend.dip2px
import com.alnonor.frame.extend.initLinearLayoutManager
import com.alnonor.frame.extend.showToast
import com.pelbetro.lawyer.R
import com.pelbetro.lawyer.base.BaseFragment
import com.pelbetro.lawyer.bean.AssetsDetail
import com.pelbetro.lawyer.bean.Disposal
import com.pelbetro.lawyer.bean.DisposalStep
import com.pelbetro.lawyer.databinding.FragmentTaskTaskBinding
import com.pelbetro.lawyer.event.FlowRefresh
import com.pelbetro.lawyer.manager.AppManager
import com.pelbetro.lawyer.ui.task.adapter.TaskFragmentAdapter
import com.pelbetro.lawyer.ui.task.viewmodel.TaskViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 历史记录
 */
class TaskHistoryFragment : BaseFragment() {

    private val mViewModel: TaskViewModel by lazy { createViewModel(TaskViewModel::class.java) }

    /**
     * Copies mData when the adapter is first touched, so later additions to mData don't reach it;
     * rows arrive through addData in the observer instead.
     */
    private val mAdapter: TaskFragmentAdapter by lazy {
        TaskFragmentAdapter(
            mData.toMutableList(),
            mDisposalStatus ?: 0,
            mMatchingNumber
        )
    }
    private lateinit var mBinding: FragmentTaskTaskBinding
    /**
     * Filled in the mDisposalStep observer with every list that loads.
     */
    private val mData: MutableList<DisposalStep> = mutableListOf()
    private val mId: String? by lazy { arguments?.getString("id") }
    /**
     * Bundle.getInt returns 0 for a missing key, so this is null only when arguments itself is
     * missing.
     */
    private val mDisposalStatus: Int? by lazy { arguments?.getInt("disposalStatus") }
    private val mMatchingNumber: String? by lazy { arguments?.getString("matchingNumber") }
    private val isHistory: Boolean? by lazy { arguments?.getBoolean("isHistory") }
    private val mDebtorName: String? by lazy { arguments?.getString("debtorName") }

    private val mCreditorType: Int? by lazy { arguments?.getInt("creditorType") }
    /**
     * Needs "disposal" in the arguments, because casting null to the non-null Disposal throws; the
     * same holds for assetsDetail below.
     */
    private val mDisposal: Disposal by lazy { arguments?.getSerializable("disposal") as Disposal }
    private val mAssetsDetail: AssetsDetail by lazy { arguments?.getSerializable("assetsDetail") as AssetsDetail }

    companion object {
        const val REQUEST_CODE_EDIT = 144

        /**
         * The Bundle keys here must match the keys the lazy properties read, or those properties
         * get defaults or throw.
         */
        fun getInstance(
            id: String,
            disposalStatus: Int,
            matchingNumber: String,
            isHistory: Boolean = false,
            debtorName: String?,
            creditorType: Int,
            disposal: Disposal,
            assetsDetail: AssetsDetail
        ) = TaskHistoryFragment().apply {
            arguments = Bundle().apply {
                putString("id", id)
                putInt("disposalStatus", disposalStatus)
                putString("matchingNumber", matchingNumber)
                putBoolean("isHistory", isHistory)
                putString("debtorName", debtorName)
                putInt("creditorType", creditorType)
                putSerializable("disposal", disposal)
                putSerializable("assetsDetail", assetsDetail)

            }
        }
    }

    override fun getCustomContentView(): View {
        mBinding = FragmentTaskTaskBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun init() {
        mAdapter.run {
            // A 30dp spacer header; if context is null the height falls back to 30 raw pixels.
            // This header is why the delete callback subtracts one from parentPos.
            addHeaderView(Space(this@TaskHistoryFragment.context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    this@TaskHistoryFragment.context?.dip2px(30f) ?: 30
                )
            })
        }
        mBinding.mRecyclerView.run {
            initLinearLayoutManager()
            mAdapter.run {
                // 添加需要点击的itemChild子view
                addChildClickViewIds(R.id.mDelete, R.id.mAdd)
                // 设置需要点击的item子view
                setOnItemChildClickListener { adapter, view, position ->
                    when (view.id) {
                        R.id.mDelete -> {
                            // Only remembered here; the actual record deletion goes through
                            // OnDeleteListener.
                            deletePos = position

                        }
                        R.id.mAdd -> {
                            // Only DisposalStep rows open the editor. openPosition is kept so the
                            // step can be expanded again after the list reloads on RESULT_OK.
                            if (adapter.getItem(position) is DisposalStep) {

                                openPosition = position
                                DisposalRecordAddActivity.intentToForResult(
                                    this@TaskHistoryFragment,
                                    adapter.getItem(position) as DisposalStep,
                                    mDebtorName,
                                    mMatchingNumber,
                                    REQUEST_CODE_EDIT
                                )
                            }
                        }
                    }
                }
                //设置item点击事件
                setOnItemClickListener { adapter, view, position ->
                    (adapter.data[position] as DisposalStep).isExpanded = !(adapter.data[position] as DisposalStep).isExpanded
                    // Redraws the whole list, because expanding changes which nested records are
                    // visible.
                    notifyDataSetChanged()
                }
                //自定义监听事件
                setOnDeleteListener(object : TaskFragmentAdapter.OnDeleteListener {
                    // parentPos counts the header row, so parentPos 1 maps to data[0]. The server
                    // delete is sent only when the record has an id, but the local row is removed
                    // either way.
                    override fun onDeleteClicked(parentPos: Int, position: Int) {
                        (mAdapter.data[parentPos - 1] as DisposalStep).recordList?.get(position)?.id?.let {
                            mViewModel.delDisposalRecord(
                                it,
                                mLoadingDialog
                            )
                        }
                        (mAdapter.data[parentPos - 1] as DisposalStep).recordList?.removeAt(position)
                        mAdapter.notifyDataSetChanged()
                    }
                })
            }
            adapter = mAdapter
        }
        EventBus.getDefault().register(this@TaskHistoryFragment)
        // The first load asks for history steps, and a null matching number is sent as an empty
        // string.
        mId?.let { mViewModel.historyDisposalStepInfo(it, mMatchingNumber ?: "", mLoadingDialog) }
        // The flow-management entry is shown only when the disposal status is 0; a missing status
        // reads as 0.
        mBinding.mFlowManage.visibility = if (mDisposalStatus == 0) View.VISIBLE else View.GONE
        if (isHistory == true) {
            mBinding.mBottom.visibility = View.GONE
        }

    }

    private var deletePos: Int? = null
    /**
     * -1 means no step has been opened for editing, so nothing is re-expanded after a reload.
     */
    private var openPosition = -1

    override fun initListener() {
        mBinding.mFlowManage.setOnClickListener {
            FlowManageActivity.intentTo(mActivity)
        }
        mBinding.mAgreementPayback.setOnClickListener {
            // Creditor type 15 goes to the credit payback screen; any other value, or null, goes
            // to the standard one.
            if (mCreditorType == null || mCreditorType != 15) {
                AssistPaybackActivity.intentTo(
                    mActivity,
                    mId,
                    mMatchingNumber,
                    mDisposalStatus,
                    mCreditorType,
                    mDisposal,
                    mAssetsDetail
                )
            } else {
                AssistPaybackCreditActivity.intentTo(
                    mActivity,
                    mId,
                    mMatchingNumber,
                    mDisposalStatus,
                    mCreditorType,
                    mDisposal,
                    mAssetsDetail
                )
            }

        }
        mViewModel.run {
            // Clears the old rows, publishes the new list through AppManager, adds it to mData and
            // re-expands the step opened for editing before adding the rows. For example, if
            // openPosition is 2, it[2] is expanded.
            mDisposalStep.observe(this@TaskHistoryFragment) {
                mAdapter.data.run {
                    clear()
                    mAdapter.notifyDataSetChanged()
                    // This is an unchecked cast: other screens reading AppManager see the same
                    // list object that the adapter receives.
                    AppManager.getInstance().mDisposalSteps = it as MutableList<DisposalStep>
                    mData.addAll(it)
                    if (openPosition != -1) {
                        it[openPosition].isExpanded = true
                    }
                }
                mAdapter.addData(it)
            }
            mDeleteDisposalRecord.observe(this@TaskHistoryFragment) {
                showToast(it)
            }
            mError.observe(this@TaskHistoryFragment) {
                showToast(it)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(item: FlowRefresh) {
        // Clearing before the reload keeps stale steps from showing while disposalStepInfo runs.
        if (item.refresh) {
            mAdapter.data.clear()
            mAdapter.notifyDataSetChanged()
            mId?.let { mViewModel.disposalStepInfo(it, mMatchingNumber ?: "", mLoadingDialog) }

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        if (requestCode == REQUEST_CODE_EDIT && resultCode == Activity.RESULT_OK) {
            // Requires the "id" argument; without it the !! throws.
            mViewModel.disposalStepInfo(mId!!, mMatchingNumber ?: "", mLoadingDialog)

        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The check stops unregister from running if init never registered this fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }


}
