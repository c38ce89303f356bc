/*
 * Shows the disposal steps of one case as a list, where each step can expand to show its disposal
 * records, and lets the user add or delete records and open the payback agreement or flow
 * management screens. The case fields come from the arguments that getInstance sets, and they are
 * read lazily. init builds the list and starts the first load through
 * TaskViewModel.disposalStepInfo, and the mDisposalStep observer registered in initListener
 * refills the adapter from the result. The same reload runs when a record screen returns RESULT_OK
 * for REQUEST_CODE_EDIT, and on FlowRefresh or PaybackSync events received through EventBus
 * between init and onDestroy.
 */
package com.pelbetro.lawyer.ui.task

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Space
import com.alnonor.frame.extend.dip2px
import com.alnonor.frame.extend.initLinearLayoutManager
import com.alnonor.frame.extend.showToast
import com.pelbetro.lawyer.R
import com.pelbetro.lawyer.base.BaseFragment
import com.pelbetro.lawyer.bean.Disposal
import com.pelbetro.lawyer.bean.DisposalStep
import com.pelbetro.lawyer.databinding.FragmentTaskTaskBinding
import com.pelbetro.lawyer.event.FlowRefresh
import com.pelbetro.lawyer.event.PaybackSync
import com.pelbetro.lawyer.manager.AppManager
import com.pelbetro.lawyer.ui.task.adapter.TaskFragmentAdapter
import com.pelbetro.lawyer.ui.task.viewmodel.TaskViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 案件资产处置任务Fragment
 */
class TaskFragment : BaseFragment() {

    /**
     * Created on first access, which is the load call in init or the observers in initListener.
     */
    private val mViewModel: TaskViewModel by lazy { createViewModel(TaskViewModel::class.java) }
    private val mData: MutableList<DisposalStep> = mutableListOf()
    private val mAdapter: TaskFragmentAdapter by lazy {
        // Lazy, so the arguments below are first read when init touches the adapter; a null
        // disposalStatus is passed to the adapter as 0.
        TaskFragmentAdapter(list = mData.toMutableList(), disposalStatus = mDisposalStatus ?: 0,mMatchingNumber)
    }

    private val mId: String? by lazy { arguments?.getString("id") }
    /**
     * Bundle.getInt returns 0 for a missing key, so this is null only when the arguments
     * themselves are null; the same holds for creditorType.
     */
    private val mDisposalStatus: Int? by lazy { arguments?.getInt("disposalStatus") }
    private val mMatchingNumber: String? by lazy { arguments?.getString("matchingNumber") }
    private val mDebtorName: String? by lazy { arguments?.getString("debtorName") }
    private val mCreditorType: Int? by lazy { arguments?.getInt("creditorType") }
    /**
     * The non-null cast expects "disposal" to be present, and getInstance always stores it.
     */
    private val mDisposal: Disposal by lazy { arguments?.getSerializable("disposal") as Disposal }
    /**
     * Gives false when the key is missing, and null only when there are no arguments.
     */
    private val isHistory: Boolean? by lazy { arguments?.getBoolean("isHistory", false) }
    /**
     * Index of the step whose add button was last tapped; -1 means none, so no step is re-expanded
     * after a reload.
     */
    private var openPosition = -1

    private lateinit var mBinding: FragmentTaskTaskBinding

    override fun getCustomContentView(): View {
        mBinding = FragmentTaskTaskBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun init() {
        val space = Space(context)
        // Adds an empty 30dp header above the steps; without a context the height falls back to 30
        // raw pixels.
        space.layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            context?.dip2px(30f) ?: 30
        )
        mAdapter.addHeaderView(space)
        mBinding.mRecyclerView.initLinearLayoutManager()
            .also { recycler ->
                mAdapter.addChildClickViewIds(
                    R.id.mDelete,
                    R.id.mAdd
                )
                mAdapter.setOnItemChildClickListener { adapter, view, position ->
                    when (view.id) {
                        R.id.mDelete -> {
                            //删除
                            deletePos = position
                        }
                        R.id.mAdd -> {
                            //添加处置记录
                            if (adapter.getItem(position) is DisposalStep) {
                                openPosition = position
                                // Any creditor type other than 15, including a missing one, opens
                                // the standard record screen; only 15 opens the credit variant.
                                if (mCreditorType == null || mCreditorType != 15) {
                                    val step = adapter.getItem(position) as DisposalStep
                                    DisposalRecordAddActivity.intentToForResult(
                                        this,
                                        step,
                                        mDebtorName,
                                        mMatchingNumber,
                                        REQUEST_CODE_EDIT
                                    )
                                } else {
                                    val step = adapter.getItem(position) as DisposalStep
                                    // The credit variant also needs mDisposal and the host's
                                    // assetsDetail, so the fragment must sit in a
                                    // TaskDetailActivity whose assetsDetail is already loaded.
                                    DisposalRecordAddCreditActivity.intentToForResult(
                                        this,
                                        step,
                                        mDebtorName,
                                        mMatchingNumber,
                                        mDisposal,
                                        (activity as TaskDetailActivity).assetsDetail!!,
                                        REQUEST_CODE_EDIT
                                    )
                                }

                            }
                        }

                    }
                }
                // Only flips the flag; notifyDataSetChanged redraws the list so the adapter can
                // show or hide that step's records.
                mAdapter.setOnItemClickListener { adapter, view, position ->
                    (adapter.data[position] as DisposalStep).isExpanded =
                        !(adapter.data[position] as DisposalStep).isExpanded
                    adapter.notifyDataSetChanged()
                }
                mAdapter.setOnDeleteListener(object : TaskFragmentAdapter.OnDeleteListener {
                    // Uses the data index parentPos - 1 both to find the record and to remove it.
                    // The record is sent for deletion only if it has an id, but it is always
                    // removed from the local list at once, without waiting for the server reply.
                    override fun onDeleteClicked(parentPos: Int, position: Int) {
                        //删除处置记录
                        mAdapter.data[parentPos - 1].recordList?.get(position)
                            ?.let { record ->
                                record.id?.let { id ->
                                    mViewModel.delDisposalRecord(id, mLoadingDialog)
                                }
                            }
                        mAdapter.data[parentPos - 1].recordList?.removeAt(position)
                        mAdapter.notifyDataSetChanged()
                    }
                })
                recycler.adapter = mAdapter
            }
        // Registered here and unregistered in onDestroy, where the isRegistered check guards the
        // call.
        EventBus.getDefault().register(this)
        // Without an id no first load happens; a missing matchingNumber is sent as an empty
        // string.
        mId?.let { id -> mViewModel.disposalStepInfo(id, mMatchingNumber ?: "", mLoadingDialog) }
        // The flow management button shows only when disposalStatus is exactly 0.
        mBinding.mFlowManage.visibility =
            if (mDisposalStatus == null || mDisposalStatus != 0) View.GONE else View.VISIBLE
        // In history mode the whole bottom bar is hidden.
        if (isHistory == true) {
            mBinding.mBottom.visibility = View.GONE
        }
    }

    private var deletePos: Int? = null

    override fun initListener() {
        mBinding.mFlowManage.setOnClickListener {
            // 处置流程管理
            FlowManageActivity.intentTo(mActivity)
        }
        mBinding.mAgreementPayback.setOnClickListener {
            // 协助还款协议
            if (mCreditorType == null || mCreditorType != 15) {
                AssistPaybackActivity.intentTo(
                    mActivity,
                    mId,
                    mMatchingNumber,
                    mDisposalStatus,
                    mCreditorType,
                    mDisposal,
                    (activity as TaskDetailActivity).assetsDetail!!
                )
            } else {
                AssistPaybackCreditActivity.intentTo(
                    mActivity,
                    mId,
                    mMatchingNumber,
                    mDisposalStatus,
                    mCreditorType,
                    mDisposal,
                    (activity as TaskDetailActivity).assetsDetail!!
                )
            }
        }
        // 处置进度
        mViewModel.mDisposalStep.observe(this, {
            mAdapter.data.clear()
            mAdapter.notifyDataSetChanged()
            // Stores the latest step list in the app-wide AppManager singleton before it is shown.
            AppManager.getInstance().mDisposalSteps = it as MutableList<DisposalStep>
            mData.addAll(it.toList())
            // Example: tapping add on the step at position 2 and saving reloads the list, and
            // it[2] is opened again so the new record stays visible.
            if (openPosition != -1) {
                it[openPosition].isExpanded = true
            }
            mAdapter.addData(it)
        })
        mViewModel.mDeleteDisposalRecord.observe(this, { mag ->
            showToast(mag)
        })
        mViewModel.mError.observe(this, { mag ->
            showToast(mag)
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful return for REQUEST_CODE_EDIT reloads; mId!! relies on the id that
        // getInstance always sets.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_EDIT) {
                mViewModel.disposalStepInfo(mId!!, mMatchingNumber ?: "", mLoadingDialog)
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Runs on the main thread because it changes the adapter; the list is cleared first so old
     * steps vanish until the reload arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(item: FlowRefresh) {
        if (item.refresh) {
            mAdapter.data.clear()
            mAdapter.notifyDataSetChanged()
            mId?.let { id -> mViewModel.disposalStepInfo(id, mMatchingNumber ?: "", mLoadingDialog) }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSync(sync: PaybackSync) {
        // Triggers the same reload as FlowRefresh, but only when the sync flag is set.
        if (sync.sync) {
            mAdapter.data.clear()
            mAdapter.notifyDataSetChanged()
            mId?.let { id -> mViewModel.disposalStepInfo(id, mMatchingNumber ?: "", mLoadingDialog) }
        }
    }

    companion object {

        /**
         * 处置案件标志
         */
        const val REQUEST_CODE_EDIT = 144

        /**
         * 创建fragment的实例
         */
        fun getInstance(
            id: String,
            disposalStatus: Int,
            matchingNumber: String,
            isHistory: Boolean = false,
            debtorName: String?,
            creditorType: Int,
            disposal: Disposal
        ): TaskFragment {
            // isHistory has a default while later parameters do not, so callers can skip it only
            // by using named arguments; debtorName may be stored as null.
            val fragment = TaskFragment()
            val bundle = Bundle()
            bundle.putString("id", id)
            bundle.putInt("disposalStatus", disposalStatus)
            bundle.putString("matchingNumber", matchingNumber)
            bundle.putBoolean("isHistory", isHistory)
            bundle.putString("debtorName", debtorName)
            bundle.putInt("creditorType", creditorType)
            bundle.putSerializable("disposal", disposal)
            fragment.arguments = bundle
            return fragment
        }
    }
}
