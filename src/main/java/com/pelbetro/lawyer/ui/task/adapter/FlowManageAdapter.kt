/*
 * Shows disposal steps in a draggable list. A step with no stepTime shows a prompt in the main
 * color, and its time view stays enabled. Once stepTime is set, the view shows the date in a new
 * format, turns gray and is disabled. Delete is hidden when a time is set or defaultFlag is 0.
 * Edit is hidden only when defaultFlag is 0.
 */
package com.pelbetro.lawyer.ui.task.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnonor.frame.extend.color
import com.pelbetro.lawyer.R
import com.pelbetro.lawyer.bean.DisposalStep
import com.pelbetro.lawyer.utils.DateTimeUtil

/**
 * @Description 流程管理
 */
class FlowManageAdapter(list: MutableList<DisposalStep>) : BaseQuickAdapter<DisposalStep, BaseViewHolder>(R.layout.activity_flow_manage_item, list),DraggableModule {

    init {
        // These three views send their clicks to the adapter's child-click listener. mTime can
        // only react while it is enabled, which means while stepTime is blank.
        addChildClickViewIds(R.id.mDelete, R.id.mEdit,R.id.mTime)
    }

    override fun convert(holder: BaseViewHolder, item: DisposalStep) {
        holder.setText(R.id.mName, item.stepName)
            .setGone(R.id.mDelete,!item.stepTime.isNullOrBlank() || item.defaultFlag==0)
            .setEnabled(R.id.mTime,item.stepTime.isNullOrBlank())
            .setGone(R.id.mEdit,item.defaultFlag==0)
        if(item.stepTime.isNullOrBlank()){
            holder.setText(R.id.mTime,"设置计划完成时间").setTextColor(R.id.mTime,context.color(R.color.main_color))
        }else{
            // stepTime must match yyyy-MM-dd HH:mm:ss. Only the year, month and day are kept in
            // the output.
            holder.setText(R.id.mTime,DateTimeUtil.changeFormat(item.stepTime,"yyyy-MM-dd HH:mm:ss","yyyy年MM月dd日")).setTextColor(R.id.mTime,context.color(R.color.gray_91929C))
        }
    }
}
