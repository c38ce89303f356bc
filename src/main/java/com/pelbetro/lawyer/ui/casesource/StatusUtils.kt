/*
 * Maps a debt status code to one of five status images; the MyReport overload just reads
 * debtStatus. Codes other than 1 to 8 set nothing, so the ImageView keeps whatever image it had,
 * which matters for recycled list rows.
 */
package com.pelbetro.lawyer.ui.casesource

import android.widget.ImageView
import com.pelbetro.lawyer.R
import com.pelbetro.lawyer.bean.MyReport

object StatusUtils {
    fun setStatus(item: MyReport, imageView: ImageView) {
        setStatus(item.debtStatus, imageView)
    }
    fun setStatus(status: Int, imageView: ImageView) {
        when (status) {
            1 -> {
                imageView.setImageResource(R.mipmap.ic_case_source_status_daitibao)
            }
            // Codes 2, 3 and 4 share one image, as do 7 and 8.
            2, 3, 4 -> {
                imageView.setImageResource(R.mipmap.ic_case_source_status_yitibao)
            }
            5 -> {
                imageView.setImageResource(R.mipmap.ic_case_source_status_zhongbiaodaishangchuan)
            }
            6 -> {
                imageView.setImageResource(R.mipmap.ic_case_source_status_zhongbiaoyishangchuan)
            }
            7, 8 -> {
                imageView.setImageResource(R.mipmap.ic_case_source_status_weizhongbiao)
            }
        }
    }
}
