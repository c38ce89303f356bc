/*
 * Binds one row per disposal step, showing the step name, the planned completion date, an expand
 * arrow and the timeline dot and line. When a step is expanded, the row builds two nested lists: a
 * TaskFragmentSubAdapter for its records and a TaskFragmentSubTaskAdapter for its child steps.
 * Deleting a record is passed up through OnDeleteListener as a pair of positions, and tapping a
 * child step opens SubTaskDetailActivity. disposalStatus and matchingNumber are fixed when the
 * adapter is built and passed on to the nested adapters and the detail screen.
 */
package com.pelbetro.lawyer.ui.task.adapter

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnonor.frame.extend.initLinearLayoutManager
import com.pelbetro.lawyer.R
import com.pelbetro.lawyer.bean.DisposalStep
import com.pelbetro.lawyer.ui.task.SubTaskDetailActivity
import com.pelbetro.lawyer.utils.DateTimeUtil

/**
 * 处置进展列表适配器
 */
class TaskFragmentAdapter(
    val list: MutableList<DisposalStep>,
    val disposalStatus: Int,
    val matchingNumber: String?
) :
    BaseQuickAdapter<DisposalStep, BaseViewHolder>(
        R.layout.fragment_task_task_title_item,
        list
    ) {
    /**
     * Optional receiver for record-delete clicks. While it is null, delete taps do nothing.
     */
    private var listener: OnDeleteListener? = null
    fun setOnDeleteListener(listener: OnDeleteListener) {
        this.listener = listener
    }

    /**
     * The stepTime is converted from "yyyy-MM-dd HH:mm:ss" to the "yyyy年MM月dd日" format and wrapped
     * in the planned-completion text. A null stepTime leaves mTime empty. The add button is hidden
     * unless disposalStatus is 0, and it is also hidden for the step named 查找新的财产线索.
     */
    override fun convert(holder: BaseViewHolder, item: DisposalStep) {
        val context = context
        holder.setText(R.id.mStep, item.stepName)
            .setText(
                R.id.mTime,
                item.stepTime?.let {
                    "计划于" + DateTimeUtil.changeFormat(
                        it,
                        "yyyy-MM-dd HH:mm:ss",
                        "yyyy年MM月dd日"
                    ) + "完成"
                } ?: ""
            )
            .setGone(
                R.id.mAdd,
                disposalStatus != 0 || item.stepName == "查找新的财产线索"
            )
        if (item.isExpanded) {
            holder.setImageResource(R.id.mIcon, R.mipmap.ic_recycler_view_arrow_up)
        } else {
            holder.setImageResource(R.id.mIcon, R.mipmap.ic_recycler_view_arrow_down)
        }
        // This holds only when the holder position is one past the last data index. For example,
        // with 3 steps it holds at position 3. In both branches mDot ends up hidden.
        if (holder.adapterPosition == data.size) {
            holder.setGone(R.id.mDot, false)
        } else {
            holder.setGone(R.id.mDot, true)
        }
        // An expanded step hides its time line when it has no stepTime but does have records or
        // child steps to show instead.
        if (item.isExpanded) {
            holder.setGone(
                R.id.mTime,
                (item.stepTime.isNullOrBlank() && (!item.recordList.isNullOrEmpty() || !item.children.isNullOrEmpty())
                        )
            )
            // A new record adapter is built on every bind. It is marked last when this step is in
            // the last position, and it reports deletes as (this step's position, record
            // position).
            if (!item.recordList.isNullOrEmpty()) {
                holder.getView<RecyclerView>(R.id.mSubRecyclerView).apply {
                    visibility = View.VISIBLE
                    initLinearLayoutManager().apply {
                        adapter = TaskFragmentSubAdapter(
                            item.recordList!!.toMutableList(),
                            holder.adapterPosition == data.size,
                            disposalStatus
                        ).apply {
                            addChildClickViewIds(R.id.mDelete)
                            setOnItemChildClickListener { _, view, position ->
                                when (view.id) {
                                    R.id.mDelete -> {
                                        //删除
                                        listener?.onDeleteClicked(
                                            holder.adapterPosition,
                                            position
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                holder.setGone(R.id.mSubRecyclerView, true)
            }
            // When there are records or child steps, the connecting line stays visible so that it
            // joins this row to the nested items below it.
            if (!item.recordList.isNullOrEmpty() || !item.children.isNullOrEmpty()) {
                holder.setGone(R.id.mDot, true)
                    .setGone(R.id.mLine, false)
            } else {
                if (holder.adapterPosition == data.size) {
                    holder.setGone(R.id.mDot, true)
                        .setGone(R.id.mLine, true)
                } else {
                    holder.setGone(R.id.mDot, true)
                        .setGone(R.id.mLine, false)
                }
            }
            // Child steps are shown as a nested list. That list's last-dot flag is set only when
            // this step is at the end position and has no records.
            if (item.children.isNullOrEmpty()) {
                holder.setGone(R.id.mTaskRecyclerView, true)
            } else {
                holder.setGone(R.id.mTaskRecyclerView, false)
                    .getView<RecyclerView>(R.id.mTaskRecyclerView)
                    .initLinearLayoutManager()
                    .apply {
                        adapter = TaskFragmentSubTaskAdapter(
                            item.children!!.toMutableList(),
                            holder.adapterPosition == this@TaskFragmentAdapter.list.size && item.recordList.isNullOrEmpty()
                        )
                            .apply {
                                // The child index comes from the nested list position. The cast
                                // requires this adapter's context to be an AppCompatActivity.
                                setOnItemChildClickListener { adapter, view, position ->
                                    SubTaskDetailActivity.intentTo(
                                        context as AppCompatActivity,
                                        item.children!![position],
                                        disposalStatus,
                                        matchingNumber
                                    )
                                }
                            }
                    }
            }
        } else {
            // A collapsed step always shows its time and hides both nested lists. It drops the
            // connecting line only at the end position.
            holder.setGone(R.id.mTime, false)
            holder.setGone(R.id.mSubRecyclerView, true)
                .setGone(R.id.mTaskRecyclerView, true)
            if (holder.adapterPosition == data.size) {
                holder.setGone(R.id.mLine, true)
                    .setGone(R.id.mDot, true)
            } else {
                holder.setGone(R.id.mLine, false)
            }
        }
    }

    /**
     * Callback for a delete tap on a record. parentPos is the step holder position, and position
     * is the record's index within that step.
     */
    interface OnDeleteListener {
        fun onDeleteClicked(parentPos: Int, position: Int)
    }
}
