/*
 * Lists step attachments as an icon and a file name. getFileExt gives the extension, preferring
 * fileType over the extension of fileName, and getFileType maps that extension to an icon. The
 * download view is shown only for zip and rar. getFileExt is public and SubTaskDetailAdapter also
 * calls it, so the click handling there follows the same rule as the icon and the download
 * visibility.
 */
package com.pelbetro.lawyer.ui.task.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelbetro.lawyer.R
import com.pelbetro.lawyer.bean.DisposalStepFile
import java.io.File

class FileAdapter(list: MutableList<DisposalStepFile>) :
    BaseQuickAdapter<DisposalStepFile, BaseViewHolder>(R.layout.fragment_task_task_image_item_file, list) {


    override fun convert(holder: BaseViewHolder, item: DisposalStepFile) {

        holder.setImageResource(R.id.mImageView, getFileType(getFileExt(item.fileType, item.fileName)))
            .setText(R.id.mFileName, item.fileName)
            .setGone(
                R.id.mDownload, !arrayOf("zip", "rar").contains(
                    getFileExt(item.fileType, item.fileName)
                )
            )
    }

    /**
     * 获取后缀
     */
    fun getFileExt(fileType: String?, fileName: String?): String {
        // A blank fileType counts as missing. For example, fileType "" with fileName "a.rar" gives
        // "rar". When both are null or blank, the result is "".
        return if (!fileType.isNullOrBlank()) {
            fileType
        } else if (!fileName.isNullOrBlank()) {
            File(fileName).extension
        } else {
            ""
        }
    }

    /**
     * 根据类型取对应的图片
     */
    private fun getFileType(fileType: String): Int {
        // Matching is exact and case-sensitive. Any unlisted value, including "" and "pdf", gets
        // the pdf icon.
        return when (fileType) {
            "zip" -> R.mipmap.ic_extra_zip
            "rar" -> R.mipmap.ic_extra_rar
            "doc", "docx", "word" -> R.mipmap.ic_extra_doc
            "xls", "xlsx", "excel" -> R.mipmap.ic_extra_xls
            "ppt", "pptx" -> R.mipmap.ic_extra_ppt
            "txt", "text" -> R.mipmap.ic_extra_txt
            else -> R.mipmap.ic_extra_pdf
        }
    }
}
