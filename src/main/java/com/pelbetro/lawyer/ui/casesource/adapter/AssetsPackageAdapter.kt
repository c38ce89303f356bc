/*
 * Binds each Assets entry to a row with the debtor name and the debtor total value formatted by
 * MathUtils.formatToTenThousand. LoadMoreModule adds the list library's load-more support, and the
 * list passed in is the adapter's backing data.
 */
package com.pelbetro.lawyer.ui.casesource.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelbetro.lawyer.R
import com.pelbetro.lawyer.bean.Assets
import com.pelbetro.lawyer.utils.MathUtils

class AssetsPackageAdapter(list: MutableList<Assets>) :
    BaseQuickAdapter<Assets, BaseViewHolder>(
        R.layout.activity_assets_package_detail_item,
        list
    ), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: Assets) {
        holder.setText(R.id.mName, item.debtorName)
            .setText(R.id.mAmount, MathUtils.formatToTenThousand(item.debtorTotalValue))
    }
}
