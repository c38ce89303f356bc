/*
 * Node provider for record rows of view type 2. It shows the disposalTime as it is, without
 * changing its format, together with the content. The record's fileList fills a five-column
 * ImageAdapter grid, which is hidden when the list is empty. Tapping an image shows its
 * fileAddress in a toast instead of opening the file.
 */
package com.pelbetro.lawyer.ui.task.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnonor.frame.extend.initGridLayoutManager
import com.alnonor.frame.extend.showToast
import com.pelbetro.lawyer.R
import com.pelbetro.lawyer.bean.Record

class TaskSubStepProvider : BaseNodeProvider() {

    override val layoutId: Int
        get() = R.layout.fragment_task_task_image_item

    override val itemViewType: Int
        get() = 2

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // The cast requires every node bound by this provider to be a Record.
        item as Record
        helper.setText(R.id.mTime, item.disposalTime)
            .setText(R.id.mStep, item.disposalContent)
        if(item.fileList.isNullOrEmpty()){
            helper.getView<RecyclerView>(R.id.mRecyclerView).visibility = View.GONE
        }else {
            helper.getView<RecyclerView>(R.id.mRecyclerView).apply {
                visibility = View.VISIBLE
                initGridLayoutManager(5).adapter = ImageAdapter(item.fileList.toMutableList())
                    .also {
                        // The tapped position indexes directly into fileList, the same list that
                        // fed the grid.
                        it.setOnItemClickListener { adapter, view, position ->
                            this@TaskSubStepProvider.context.showToast(item.fileList!![position].fileAddress)
                        }
                    }
            }
        }
    }
}
