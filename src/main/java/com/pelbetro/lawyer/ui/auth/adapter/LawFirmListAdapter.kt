/*
 * Shows law offices in a BaseQuickAdapter list, one search-result row per LawyerOffice, putting
 * only its officeName into the mLawFirmName text view.
 */
package com.pelbetro.lawyer.ui.auth.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelbetro.lawyer.R
import com.pelbetro.lawyer.bean.LawyerOffice

class LawFirmListAdapter(data: MutableList<LawyerOffice>)
    : BaseQuickAdapter<LawyerOffice, BaseViewHolder>(R.layout.activity_law_firm_search_item, data) {

    override fun convert(holder: BaseViewHolder, item: LawyerOffice) {
        holder.setText(R.id.mLawFirmName, item.officeName)
    }
}
