/*
 * Binds AssetsData rows into dialog_assets_data_item, showing a file-type icon, the name, the
 * archive date and a status label. A download button is registered for child clicks and shown only
 * for file type 12.
 */
package com.pelbetro.lawyer.widget

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelbetro.lawyer.R
import com.pelbetro.lawyer.bean.AssetsData

class AssetsDataAdapter(list: MutableList<AssetsData>?) :
    BaseQuickAdapter<AssetsData, BaseViewHolder>(R.layout.dialog_assets_data_item, list) {
    init {
        // Registering the id lets the adapter's child-click listener receive taps on the download
        // button.
        addChildClickViewIds(R.id.mDownload)
    }

    override fun convert(holder: BaseViewHolder, item: AssetsData) {
        // setGone hides the view when its condition is true, so only items with fileType 12 show
        // mDownload.
        holder.setImageResource(R.id.mFileType, getFileType(item.fileType))
            .setText(R.id.mTitle, item.informationName)
            .setText(R.id.mDate, "归档日期：${item.fileTime}")
            .setText(R.id.mStatus, getStatus(item.informationStatus))
            .setGone(R.id.mDownload, item.fileType != 12)
    }

    /**
     * Codes 1 and 2 map to doc, 3 and 4 to xls, 5 and 6 to ppt and 13 to pdf; every other code,
     * including 12, gets the zip icon.
     */
    private fun getFileType(type: Int): Int {
        var resId = R.mipmap.ic_extra_zip
        when (type) {
            1, 2 -> {
                resId = R.mipmap.ic_extra_doc
            }
            3, 4 -> {
                resId = R.mipmap.ic_extra_xls
            }
            5, 6 -> {
                resId = R.mipmap.ic_extra_ppt
            }
            13 -> {
                resId = R.mipmap.ic_extra_pdf
            }
        }
        return resId
    }

    /**
     * Statuses 1 to 3 map to their labels, and any other value yields an empty string.
     */
    private fun getStatus(status: Int): String {
        when (status) {
            1 -> return "存档"
            2 -> return "借出"
            3 -> return "出库"
        }
        return ""
    }
}
