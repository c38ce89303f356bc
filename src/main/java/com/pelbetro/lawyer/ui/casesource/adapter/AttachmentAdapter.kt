/*
 * Shows each FileInfo as an already uploaded file: its name, the size view repurposed to show the
 * fixed "已完成上传" text, and the progress bar and status icon hidden, since setGone(true) hides and
 * setGone(false) shows a view.
 */
package com.pelbetro.lawyer.ui.casesource.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelbetro.lawyer.R
import com.pelbetro.lawyer.bean.FileInfo

class AttachmentAdapter(list: MutableList<FileInfo>) :
    BaseQuickAdapter<FileInfo, BaseViewHolder>(
        R.layout.activity_attachment_item,
        list
    ) {
    override fun convert(holder: BaseViewHolder, item: FileInfo) {
        holder.setText(R.id.tv_file_name, item.fileName)
            .setGone(R.id.tv_file_size, false).setText(R.id.tv_file_size, "已完成上传")
            .setGone(R.id.pb_file_progress, true)
            .setGone(R.id.iv_file_status, true)
    }

}
