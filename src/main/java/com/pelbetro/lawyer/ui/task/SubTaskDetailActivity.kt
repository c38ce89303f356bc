/*
 * Shows one disposal step from the intent: its planned finish date, its name and its list of
 * records. init() fills the header and list, then asks TaskViewModel for the step detail. The
 * mTaskDetail observer appends the returned records the list does not hold yet. When the status
 * extra is 0, an add button opens DisposalRecordAddActivity for a result, and an OK result runs
 * the same detail fetch so new records merge in. Deleting a row sends the request and drops the
 * row locally; messages and errors surface only as toasts.
 */
package com.pelbetro.lawyer.ui.task

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.alnonor.frame.extend.initLinearLayoutManager
import com.alnonor.frame.extend.showToast
import com.pelbetro.lawyer.R
import com.pelbetro.lawyer.base.BaseStatusActivity
import com.pelbetro.lawyer.bean.DisposalStep
import com.pelbetro.lawyer.bean.Record
import com.pelbetro.lawyer.databinding.ActivitySubTaskDetailBinding
import com.pelbetro.lawyer.ui.task.adapter.SubTaskDetailAdapter
import com.pelbetro.lawyer.ui.task.viewmodel.TaskViewModel
import com.pelbetro.lawyer.utils.DateTimeUtil

/**
 * 任务详情
 */
class SubTaskDetailActivity : BaseStatusActivity() {

    private val mBinding by lazy {
        ActivitySubTaskDetailBinding.inflate(layoutInflater)
    }

    private val mViewModel by lazy {
        createViewModel(TaskViewModel::class.java)
    }

    private val mDisposalStep by lazy {
        // Cast with as, so the extra must be present and be a DisposalStep; intentTo always
        // supplies it.
        intent.getSerializableExtra("disposalStep") as DisposalStep
    }

    private val mDisposalStatus by lazy {
        // Falls back to -1 when the extra is absent, which hides the add button, since only 0
        // shows it.
        intent.getIntExtra("disposalStatus", -1)
    }

    private val mMatchingNumber by lazy {
        intent.getStringExtra("matchingNumber")
    }

    /**
     * Lazy, so mList is first read when init() runs, after the constructor has already set mList.
     */
    private val mAdapter by lazy {
        SubTaskDetailAdapter(mList, mDisposalStatus)
    }

    private val mList = mutableListOf<Record>()

    companion object {

        /**
         * 请求码-添加处置记录
         */
        const val REQUEST_CODE_ADD_DISPOSAL = 0x102

        /**
         * @param activity          当前Activity对象
         * @param disposalStep      对象详情数据
         * @param disposalStatus    对象状态 0-可添加记录
         * @param matchingNumber    匹配编号
         */
        fun intentTo(
            activity: AppCompatActivity,
            disposalStep: DisposalStep,
            disposalStatus: Int,
            matchingNumber: String?
        ) {
            val intent = Intent(activity, SubTaskDetailActivity::class.java)
            intent.putExtra("disposalStep", disposalStep)
            intent.putExtra("disposalStatus", disposalStatus)
            intent.putExtra("matchingNumber", matchingNumber)
            activity.startActivity(intent)
        }
    }

    override fun getContentView(): View = mBinding.root

    override fun init() {
        mBinding.mTitleBar.mTitle.text = "任务详情"
        // Converts the step time from yyyy-MM-dd HH:mm:ss to a day-only Chinese date inside a
        // planned-completion phrase; a null time leaves the label empty.
        mBinding.mTime.text = mDisposalStep.stepTime?.let {
            val date = DateTimeUtil.changeFormat(
                it,
                "yyyy-MM-dd HH:mm:ss",
                "yyyy年MM月dd日"
            )
            "计划于${date}完成"
        } ?: ""
        mBinding.mTaskName.text = mDisposalStep.stepName
        mBinding.mAdd.visibility = if (mDisposalStatus == 0) View.VISIBLE else View.GONE

        mBinding.mRecyclerView.initLinearLayoutManager().apply {
            mAdapter.addChildClickViewIds(R.id.mDelete)
            mAdapter.setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.mDelete -> {
                        // The row is removed right after the request is sent, without waiting for
                        // its outcome; the response message arrives later through
                        // mDeleteDisposalRecord as a toast.
                        mViewModel.delDisposalRecord(mAdapter.data[position].id, mLoadingDialog)
                        mAdapter.data.removeAt(position)
                        mAdapter.notifyDataSetChanged()
                    }
                }
            }
            adapter = mAdapter
        }

        mDisposalStep.id?.let {
            mViewModel.findTaskDetail(it, mLoadingDialog)
        }
    }

    override fun initListener() {
        mBinding.mAdd.setOnClickListener {
            DisposalRecordAddActivity.intentForResult(
                mActivity,
                mDisposalStep,
                mMatchingNumber,
                REQUEST_CODE_ADD_DISPOSAL
            )
        }

        val owner = this@SubTaskDetailActivity
        with(mViewModel) {
            // Appends only records not already in the adapter, compared with equals, so a refetch
            // after adding a record adds just the new ones; a null record list adds nothing.
            mTaskDetail.observe(owner) { result ->
                // only add records not already shown
                mAdapter.addData(
                    result.recordList?.filter { !mAdapter.data.contains(it) }?.toMutableList()
                        ?: mutableListOf()
                )
            }

            mDeleteDisposalRecord.observe(owner) {
                showToast(it)
            }

            mError.observe(owner) {
                showToast(it)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_ADD_DISPOSAL -> {
                    // Refetches the detail so the record just added reaches the list through the
                    // mTaskDetail observer.
                    mDisposalStep.id?.let {
                        mViewModel.findTaskDetail(it, mLoadingDialog)
                    }
                }
            }
        }

        super.onActivityResult(requestCode, resultCode, data)
    }
}
