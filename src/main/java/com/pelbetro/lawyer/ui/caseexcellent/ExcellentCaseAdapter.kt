/*
 * Binds each ExcellentCase to a list row and implements LoadMoreModule so the activity's paging
 * works. Each row shows debtorName as the title, a type label chosen from creditorType and an area
 * string. The area string joins a shortened province name with the city. The cover image is loaded
 * with Coil, with rounded corners and a fallback image.
 */
package com.pelbetro.lawyer.ui.caseexcellent

import android.widget.ImageView
import coil.load
import coil.transform.RoundedCornersTransformation
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnonor.frame.extend.dip2px
import com.pelbetro.lawyer.R
import com.pelbetro.lawyer.bean.ExcellentCase

class ExcellentCaseAdapter(list: MutableList<ExcellentCase>) :
    BaseQuickAdapter<ExcellentCase, BaseViewHolder>(R.layout.activity_excellent_case_item, list),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: ExcellentCase) {
        holder.setText(R.id.mTitle, item.debtorName)
            .setText(
                R.id.mType,
                when (item.creditorType) {
                    13 -> "抵押"
                    14 -> "担保"
                    else -> "信用"
                }
            )
            .setText(
                R.id.mArea,
                "${getProvince(item.province)}-${item.city ?: ""}".replace("-全国", "")
                    .replace("自治州", "")
            )
            .getView<ImageView>(R.id.mImageView)
            .load(item.coverPictureCompleteUrl ?: "") {
                // The 4dp radius is converted to pixels, and the mipmap image is shown if loading
                // fails.
                transformations(RoundedCornersTransformation(context.dip2px(4f).toFloat()))
                error(R.mipmap.ic_excellent_case)
            }
    }

    /**
     * Shortens the listed full province names, returns any other name unchanged and turns null
     * into an empty string.
     */
    private fun getProvince(province: String?): String {
        return when (province) {
            "内蒙古自治区" -> "内蒙古"
            "新疆维吾尔自治区" -> "新疆"
            "宁夏回族自治区" -> "宁夏"
            "香港特别行政区" -> "香港"
            "西藏自治区" -> "西藏"
            "澳门特别行政区" -> "澳门"
            "广西壮族自治区" -> "广西"
            "黑龙江省" -> "黑龙江"
            else -> province ?: ""
        }
    }
}
