/*
 * Shows each Record of a sub-task as a dated step with two nested lists: a five-column image grid
 * through ImageAdapter and a linear file list through FileAdapter. Each list is hidden when the
 * record has no items of that kind. Both nested adapters are rebuilt on every bind. disposalStatus
 * is a mutable property, and delete shows only while it is 0, so a change reaches only rows bound
 * afterwards. Tapping an image opens PhotoActivity, and tapping a file downloads it through
 * AttachmentView.
 */
package com.pelbetro.lawyer.ui.task.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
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
 * @Description 子任务详情
 */
class SubTaskDetailAdapter(list: MutableList<Record>,var disposalStatus: Int): BaseQuickAdapter<Record,BaseViewHolder>(R.layout.activity_sub_task_detail_item,list) {

    override fun convert(holder: BaseViewHolder, item: Record) {
        // disposalTime must match yyyy-MM-dd, and it is shown as year, month and day.
        holder.setText(R.id.mTime,DateTimeUtil.changeFormat(item.disposalTime,"yyyy-MM-dd","yyyy年MM月dd日"))
            .setText(R.id.mStep,item.disposalContent)
            .setGone(R.id.mDelete,disposalStatus!=0)

        if (item.fileImageList.isNullOrEmpty()) {
            holder.getView<RecyclerView>(R.id.mRecyclerView).visibility = View.GONE
        }else{
            holder.getView<RecyclerView>(R.id.mRecyclerView).let {
                it.visibility = View.VISIBLE
                val manager = it.initGridLayoutManager(5)

                val adapter = ImageAdapter(item.fileImageList.toMutableList())
                // The position indexes item.fileImageList directly. This lines up because the
                // adapter was built from a copy of that list in the same order.
                adapter.setOnItemClickListener{_,_,position ->
                    PhotoActivity.intentTo(context,item.fileImageList[position].fileAddress)
                }
                manager.adapter = adapter
            }
        }
        if (item.fileList.isNullOrEmpty()) {
            holder.getView<RecyclerView>(R.id.mRecyclerViewFile).visibility = View.GONE
        }else{
            holder.getView<RecyclerView>(R.id.mRecyclerViewFile).let {
                it.visibility = View.VISIBLE
                val linearView = it.initLinearLayoutManager()
                val adapter = FileAdapter(item.fileList.toMutableList())

                adapter.setOnItemClickListener{clickedAdapter,_,i ->
                    val file = clickedAdapter.getItem(i) as DisposalStepFile
                    // Using FileAdapter's getFileExt means fileType wins over the extension of the
                    // name. Zip and rar go to downloadFile2SD, and every other type goes to
                    // downloadFile.
                    if(arrayOf("zip","rar").contains((clickedAdapter as FileAdapter).getFileExt(file.fileType,file.fileName))){
                        // getFileName gives the saved name. For example, fileName "case" with
                        // fileType "zip" gives "case.zip".
                        AttachmentView(context).downloadFile2SD(file.fileAddress,getFileName(file.fileName,file.fileType))
                    }else{
                        AttachmentView(context).downloadFile(file.fileAddress,getFileName(file.fileName,file.fileType))
                    }
                }
                linearView.adapter = adapter
            }
        }
    }

    /**
     * Joins name and type with a dot, mapping word, excel and text to doc, xls and txt in the
     * type only. For example, "report" with "word" gives "report.doc". A null name gives
     * "null" followed by the type. A null type gives the name alone.
     */
    private fun getFileName(fileName: String?, fileType: String?): String {
        if (fileType == null) return fileName.toString()
        // The replacements act on substrings anywhere in the type, so "textfile" becomes
        // "txtfile". They run in order: word, then excel, then text.
        return fileName?.plus(".") + fileType
            .replace("word","doc")
            .replace("excel","xls")
            .replace("text","txt")
    }
}
