/*
 * Binds the child steps under a step as a list of names with a final timeline dot. The new-task
 * marker is shown only on the first row. Taps on the row layout are sent to whatever child-click
 * listener the parent row sets.
 */
package com.pelbetro.lawyer.ui.task.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelbetro.lawyer.R
import com.pelbetro.lawyer.bean.DisposalStep

/**
 * 子任务适配器
 */
class TaskFragmentSubTaskAdapter(val list: MutableList<DisposalStep>?, private val isLast: Boolean) :
    BaseQuickAdapter<DisposalStep, BaseViewHolder>(
        R.layout.fragment_task_task_sub_task_item,
        list
    ) {
    /**
     * Registering mLayoutItem is what makes taps on it reach the listener set by
     * TaskFragmentAdapter.
     */
    init {
        addChildClickViewIds(R.id.mLayoutItem)
    }

    override fun convert(holder: BaseViewHolder, item: DisposalStep) {
        holder.setText(R.id.mTaskName, item.stepName)
            .setGone(R.id.mNewTask, holder.adapterPosition > 0)
        // The dot shows only on the last child, and only when the parent passed isLast as true.
        if (holder.adapterPosition == data.size - 1) {
            if (isLast) {
                holder.getView<ImageView>(R.id.mSubDot).visibility = View.VISIBLE
            } else {
                holder.getView<ImageView>(R.id.mSubDot).visibility = View.GONE
            }
        } else {
            holder.getView<ImageView>(R.id.mSubDot).visibility = View.GONE
        }
    }
}
