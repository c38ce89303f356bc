/*
 * Lists a record's attachments with an icon chosen from the extension, the file name, and a
 * download marker shown only for zip and rar. getFileExt is also called by
 * AssistPaybackCreditAdapter, so the marker and the save-or-open choice use the same extension
 * rule.
 */
package com.pelbetro.lawyer.ui.task.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelbetro.lawyer.R
import com.pelbetro.lawyer.bean.DisposalStepFile
import java.io.File

class AssistPaybackCreditFileAdapter(list: MutableList<DisposalStepFile>) :
    BaseQuickAdapter<DisposalStepFile, BaseViewHolder>(R.layout.activity_assist_payback_item_credit_item_file,
        list) {
    override fun convert(holder: BaseViewHolder, item: DisposalStepFile) {
        holder.setImageResource(R.id.mImageView, getFileType(getFileExt(item.fileType, item.fileName)))
            .setText(R.id.mFileName, item.fileName)
            .setGone(R.id.mDownload,
                !arrayOf("zip", "rar").contains(getFileExt(item.fileType, item.fileName)))
    }

    // Prefers the declared type, falls back to the file name's extension
    fun getFileExt(fileType: String?, fileName : String?): String {
        // Example: fileType null and fileName "report.docx" gives "docx" and the doc icon; if both
        // are null or blank it returns "" and the pdf icon is used.
        return if (!fileType.isNullOrBlank()) {
            fileType
        } else if (!fileName.isNullOrBlank()) {
            File(fileName).extension
        } else ""
    }
    
    /**
     * Matching is exact and case-sensitive, so "PDF" or any unlisted type falls to the pdf icon.
     */
    private fun getFileType(fileType: String) = when (fileType) {
        "pdf" -> R.mipmap.ic_extra_pdf
        "doc", "docx", "word" -> R.mipmap.ic_extra_doc
        "xls", "xlsx", "excel" -> R.mipmap.ic_extra_xls
        "ppt", "pptx" -> R.mipmap.ic_extra_ppt
        "txt", "text" -> R.mipmap.ic_extra_txt
        "zip" -> R.mipmap.ic_extra_zip
        "rar" -> R.mipmap.ic_extra_rar
        else -> R.mipmap.ic_extra_pdf
    } 
}
