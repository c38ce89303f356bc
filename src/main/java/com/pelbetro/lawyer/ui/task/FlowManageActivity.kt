/*
 * Lets the user edit a case's disposal steps by renaming them, setting a date, deleting, adding
 * and reordering by vertical drag, and then sends every change in one request. The steps held by
 * AppManager are added into mProcesses, which the adapter is built on. Each edit changes
 * mProcesses and then notifies the adapter at the same position. Removed steps are kept in
 * mDeleteProcess so that submit can send their ids together with the remaining steps, each
 * numbered by its list position. On success a FlowRefresh event is posted and the screen closes;
 * on error only a toast is shown.
 */
package com.pelbetro.lawyer.ui.task

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.alnonor.frame.extend.initLinearLayoutManager
import com.alnonor.frame.extend.showToast
import com.pelbetro.lawyer.R
import com.pelbetro.lawyer.base.BaseStatusActivity
import com.pelbetro.lawyer.bean.DisposalStep
import com.pelbetro.lawyer.bean.SubmitDisposalStep
import com.pelbetro.lawyer.databinding.ActivityFlowManageBinding
import com.pelbetro.lawyer.event.FlowRefresh
import com.pelbetro.lawyer.manager.AppManager
import com.pelbetro.lawyer.ui.task.adapter.FlowManageAdapter
import com.pelbetro.lawyer.ui.task.viewmodel.TaskViewModel
import com.pelbetro.lawyer.utils.DateTimeUtil
import com.pelbetro.lawyer.widget.DateSelectDialog
import com.pelbetro.lawyer.widget.EditTextDialog
import com.umeng.analytics.MobclickAgent
import org.greenrobot.eventbus.EventBus

/**
 * 流程管理
 */
class FlowManageActivity : BaseStatusActivity() {
    private lateinit var mBinding: ActivityFlowManageBinding
    private val mViewModel: TaskViewModel by lazy {
        createViewModel(TaskViewModel::class.java)
    }
    /**
     * Backing list for FlowManageAdapter; every edit below changes it first and then calls the
     * matching notifyItem* method so the rows stay in step.
     */
    private val mProcesses: MutableList<DisposalStep> = mutableListOf()
    private val mAdapter: FlowManageAdapter by lazy {
        FlowManageAdapter(mProcesses)
    }
    /**
     * Steps removed on this screen; only their ids are used, at submit.
     */
    private val mDeleteProcess: MutableList<DisposalStep> = mutableListOf()
    /**
     * Copied from the first loaded step and given to each step created by addDisposal; with no
     * loaded steps it keeps its initial value.
     */
    private var assetId: String = ""

    companion object {
        fun intentTo(activity: AppCompatActivity) {
            activity.startActivity(Intent(activity, FlowManageActivity::class.java))
        }
    }

    override fun getContentView(): View {
        mBinding = ActivityFlowManageBinding.inflate(layoutInflater)
        return mBinding.getRoot()
    }

    override fun init() {
        mBinding.titleBar.mTitle.text = "流程管理"
        mBinding.titleBar.mRight.visibility = View.VISIBLE
        // The right title button opens a text dialog; confirming closes it and hands the typed
        // text to addDisposal, which rejects duplicate names.
        mBinding.titleBar.mRight.setOnClickListener {
            val dialog = EditTextDialog(this)
            dialog.init(
                "自定义流程",
                hint = "请输入内容",
                leftClick = { dialog.dismiss() },
                rightClick = {
                    dialog.dismiss()
                    addDisposal(dialog.getContent())
                }).show()
        }
        mBinding.titleBar.mIvRight.setImageResource(R.mipmap.ic_title_right_add)

        mProcesses.addAll(AppManager.getInstance().mDisposalSteps)
        if (mProcesses.size > 0) {
            assetId = mProcesses[0].assetId ?: ""
        }

        // Only UP and DOWN are set as drag flags, so rows can be reordered vertically.
        mAdapter.draggableModule.isDragEnabled = true
        mAdapter.draggableModule.itemTouchHelperCallback.setDragMoveFlags(
            ItemTouchHelper.UP or ItemTouchHelper.DOWN
        )
        // A row gets a different rounded background while it is dragged and the white one back on
        // release; nothing happens during the move itself.
        mAdapter.draggableModule.setOnItemDragListener(object : OnItemDragListener {
            override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
                viewHolder?.itemView?.setBackgroundResource(R.drawable.bg_shape_f5f5f5_radius_10dp)
            }

            override fun onItemDragMoving(
                source: RecyclerView.ViewHolder?,
                from: Int,
                target: RecyclerView.ViewHolder?,
                to: Int
            ) {
            }

            override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
                viewHolder?.itemView?.setBackgroundResource(R.drawable.bg_shape_white_radius_10dp)
            }

        })

        mBinding.mRecyclerView.initLinearLayoutManager().adapter = mAdapter.apply {
            setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.mEdit -> {
                        val dialog = EditTextDialog(this@FlowManageActivity)
                        // Rename dialog prefilled with the current name; a name is refused when
                        // any step in the list already has exactly that name.
                        dialog.init("自定义流程",
                            content = mProcesses[position].stepName,
                            leftClick = { dialog.dismiss() },
                            rightClick = {
                                val name = dialog.getContent()
                                dialog.dismiss()
                                if (mProcesses.map { it.stepName }.contains(name)) {
                                    showToast("该流程名已存在")
                                } else {
                                    mProcesses[position].stepName = dialog.getContent()
                                    notifyItemChanged(position)
                                }
                            }).show()
                    }
                    R.id.mTime -> {
                        // The picked day is stored as a "yyyy-MM-dd" string on the step and that
                        // row is redrawn.
                        val dialog = DateSelectDialog(mActivity, true, "yyyy-MM-dd")
                        dialog.setOnSelectedListener {
                            mProcesses[position].stepTime =
                                DateTimeUtil.formatTime(it.timeInMillis, "yyyy-MM-dd")
                            mAdapter.notifyItemChanged(position)
                        }
                        dialog.show()
                    }
                    R.id.mDelete -> {
                        // The step is recorded before removeAt, while position still points at it;
                        // afterwards later rows shift up by one.
                        mDeleteProcess.add(mProcesses[position])
                        mProcesses.removeAt(position)
                        mAdapter.notifyItemRemoved(position)
                    }
                }
            }
        }
    }

    override fun initListener() {
        // Success shows the message, tells other screens to reload the flow, logs an analytics
        // event and closes; an error only shows a toast, so the edits stay and can be sent again.
        mViewModel.mUpdateDisposalStep.observe(this) {
            showToast(it)
            EventBus.getDefault().post(FlowRefresh(true))
            MobclickAgent.onEvent(this, "updateProcess_Success_Android")
            finish()
        }
        mViewModel.mError.observe(this) {
            showToast(it)
        }

    }

    fun submit(v: View) {
        // Each step's order is its index plus one in mProcesses at submit time, e.g. steps [X, Y,
        // Z] go out with orders 1, 2 and 3; every entry also carries the matching number from
        // AppManager.
        val newProcess: MutableList<SubmitDisposalStep> = mProcesses.mapIndexed { index, _ ->
            val stepBean: DisposalStep = mProcesses[index]
            SubmitDisposalStep(
                stepBean.id,
                stepBean.assetId,
                index + 1,
                stepBean.stepTime,
                stepBean.stepName,
                AppManager.getInstance().mMatchingNumber
            )
        }.toMutableList()
        val deleteProcessIds = mDeleteProcess.map { it.id }.toList()
        // The result comes back through the observers set up in initListener.
        mViewModel.disposalStepManage(newProcess, deleteProcessIds, mLoadingDialog)
    }

    /**
     * 添加流程
     */
    private fun addDisposal(stepName: String) {
        // Exact string match against every current name; the text is not trimmed or checked for
        // emptiness here.
        if (mProcesses.map { it.stepName }.contains(stepName)) {
            showToast("该流程名已存在")
            return
        }
        val item = DisposalStep(assetId = assetId, stepName = stepName)
        mProcesses.add(item)
        // The new step is appended, so with three steps it lands at index 3; the list then scrolls
        // there so it is visible.
        mAdapter.notifyItemInserted(mProcesses.size - 1)
        mBinding.mRecyclerView.smoothScrollToPosition(mProcesses.size - 1)
    }
}
