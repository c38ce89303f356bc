/*
 * Binds the disposal records of one step, each with its date, content, a 1-based sequence number,
 * a five-column image grid and a file list. Each record builds its own ImageAdapter and
 * FileAdapter. Tapping an image opens PhotoActivity, and tapping a file downloads it through
 * AttachmentView. isLast and disposalStatus come from the parent step row and control the final
 * timeline dot and the delete buttons.
 */
package com.pelbetro.lawyer.ui.task.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnonor.frame.extend.initGridLayoutManager
import com.alnonor.frame.extend.initLinearLayoutManager
import com.pelbetro.lawyer.R
import com.pelbetro.lawyer.bean.DisposalStepFile
import com.pelbetro.lawyer.bean.Record
import com.pelbetro.lawyer.ui.PhotoActivity
import com.pelbetro.lawyer.utils.DateTimeUtil
import com.pelbetro.lawyer.widget.AttachmentView

/**
 * 处置记录列表适配器
 */
class TaskFragmentSubAdapter(
    list: MutableList<Record>,
    var isLast: Boolean,
    var disposalStatus: Int
) : BaseQuickAdapter<Record, BaseViewHolder>(
    R.layout.fragment_task_task_image_item,
    list
) {

    /**
     * disposalTime is expected to be in the "yyyy-MM-dd" format and is redisplayed in the
     * "yyyy年MM月dd日" format. The delete button shows only when disposalStatus is 0. mIcon shows the
     * holder position plus 1, so position 0 shows "1".
     */
    override fun convert(holder: BaseViewHolder, item: Record) {
        val context = context
        val mTime = DateTimeUtil.changeFormat(
            item.disposalTime,
            "yyyy-MM-dd",
            "yyyy年MM月dd日"
        )
        holder.setText(R.id.mTime, mTime)
            .setText(R.id.mStep, item.disposalContent)
            .setGone(R.id.mDelete, disposalStatus != 0)
            .setText(R.id.mIcon, (holder.adapterPosition + 1).toString())
        // Images are shown in a five-column grid. A tap opens PhotoActivity with the fileAddress
        // of the image at the tapped index.
        if (item.fileImageList.isNullOrEmpty()) {
            holder.getView<RecyclerView>(R.id.mRecyclerView).visibility = View.GONE
        } else {
            holder.getView<RecyclerView>(R.id.mRecyclerView).apply {
                visibility = View.VISIBLE
                initGridLayoutManager(5).adapter = ImageAdapter(item.fileImageList.toMutableList())
                    .also {
                        it.setOnItemClickListener { adapter, view, position ->
                            PhotoActivity.intentTo(
                                context,
                                item.fileImageList!![position].fileAddress
                            )
                        }
                    }
            }
        }
        // Attachments are listed vertically. A tap downloads the file, taking a separate path when
        // its extension is zip or rar, and both paths name the file through getFileName.
        if (item.fileList.isNullOrEmpty()) {
            holder.getView<RecyclerView>(R.id.mRecyclerViewFile).visibility = View.GONE
        } else {
            holder.getView<RecyclerView>(R.id.mRecyclerViewFile).apply {
                visibility = View.VISIBLE
                initLinearLayoutManager().adapter = FileAdapter(item.fileList.toMutableList())
                    .also {
                        it.setOnItemClickListener { adapter, view, position ->

                            adapter.getItem(position).apply {
                                this as DisposalStepFile
                                if ((adapter as FileAdapter).getFileExt(
                                        fileType,
                                        fileName
                                    ) in arrayOf("zip", "rar")
                                ) {
                                    AttachmentView(context).downloadFile2SD(
                                        fileAddress,
                                        getFileName(fileName, fileType)
                                    )
                                } else {
                                    AttachmentView(context).downloadFile(
                                        fileAddress,
                                        getFileName(fileName, fileType)
                                    )
                                }
                            }
                        }
                    }
            }
        }
        // The timeline dot is shown on the last record only, and only when the parent step is
        // itself the last one. Every other record hides it.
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

    /**
     * Joins name and type, mapping type words to extensions in the type only. For example,
     * "report" and "word" give "report.doc". A null type gives the name alone.
     */
    private fun getFileName(fileName: String?, fileType: String?): String {
        if (fileType == null) return fileName.toString()
        // The replacements match substrings in the order word, excel, text. For example, the type
        // "wordx" becomes "docx".
        return fileName?.plus(".") + fileType.replace("word", "doc")
            .replace("excel", "xls")
            .replace("text", "txt")
    }
}
