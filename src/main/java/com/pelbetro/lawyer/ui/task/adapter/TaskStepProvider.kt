/*
 * Node provider for step rows of view type 1. It fills in the step name, shows the stepTime
 * shortened from "yyyy-MM-dd HH:mm:ss" to "yyyy-MM-dd", and sets the arrow to match the expanded
 * state. A tap asks the owning node adapter to expand or collapse the step at that position, which
 * also changes the arrow on the next bind.
 */
package com.pelbetro.lawyer.ui.task.adapter

import android.view.View
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelbetro.lawyer.R
import com.pelbetro.lawyer.bean.DisposalStep
import com.pelbetro.lawyer.utils.DateTimeUtil

class TaskStepProvider : BaseNodeProvider() {

    override val layoutId: Int
        get() = R.layout.fragment_task_task_title_item

    override val itemViewType: Int
        get() = 1

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // The cast requires every node bound by this provider to be a DisposalStep.
        item as DisposalStep
        helper.setText(R.id.mStep, item.stepName)
            .setText(
                R.id.mTime, DateTimeUtil.changeFormat(
                    item.stepTime, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"
                )
            )
        if (item.isExpanded) {
            helper.setImageResource(R.id.mIcon, R.mipmap.ic_recycler_view_arrow_up)
        } else {
            helper.setImageResource(R.id.mIcon, R.mipmap.ic_recycler_view_arrow_down)
        }

    }

    /**
     * When no adapter is attached, the safe call means the tap does nothing.
     */
    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        getAdapter()?.expandOrCollapse(position)
    }

}
