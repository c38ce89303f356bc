/*
 * Node adapter that registers the step and sub-step providers as full-span item types. Its item
 * type lookup reads the node at the position but returns 0 for every position.
 */
package com.pelbetro.lawyer.ui.task.adapter

import com.chad.library.adapter.base.entity.node.BaseNode
import com.pelbetro.lawyer.utils.BaseNodeFixAdapter

class TaskAdapter(list: MutableList<BaseNode>) : BaseNodeFixAdapter(list) {

    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        val node = data[position]
        return 0
    }

    init {
        addFullSpanNodeProvider(TaskStepProvider())
        addFullSpanNodeProvider(TaskSubStepProvider())
    }

}
