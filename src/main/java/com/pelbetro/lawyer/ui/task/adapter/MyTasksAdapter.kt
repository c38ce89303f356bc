/*
 * Binds each Disposal to a task card in a load-more list, showing debtor name, creditor type
 * label, amount with unit, creation time, status icon and pawn type. MathUtils.format splits the
 * amount into a Pair whose first value is shown as the number and whose second value is shown as
 * the unit, and it is called once for each. The pawn type label is set first and then read back
 * from its TextView. That text decides whether the label and its caption tv_mortgaged_type are
 * shown.
 */
package com.pelbetro.lawyer.ui.task.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelbetro.lawyer.R
import com.pelbetro.lawyer.bean.Disposal
import com.pelbetro.lawyer.utils.MathUtils

class MyTasksAdapter(list: MutableList<Disposal>) :
    BaseQuickAdapter<Disposal, BaseViewHolder>(R.layout.fragment_my_tasks_item, list),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: Disposal) {
        holder.setText(R.id.mTitle, item.debtorName)
            .setText(
                R.id.mAssetsType, when (item.creditorType) {
                    // Only 13 and 14 have their own labels, and every other creditorType falls to
                    // the else label.
                    13 -> {
                        "抵押"
                    }
                    14 -> {
                        "担保"
                    }
                    else -> {
                        "信用"
                    }
                }
            )
            .setText(R.id.mAmount, MathUtils.format(item.debtorTotalValue).first)
            .setText(R.id.mAmountUnit, MathUtils.format(item.debtorTotalValue).second)
            .setText(R.id.mTime, item.createTime)

        // 0 处理中, 1 已处理, 2 已终止
        when (item.disposalStatus) {
            // A status outside 0–2 clears the image.
            0 -> {
                holder.setImageResource(R.id.mStatus, R.mipmap.ic_home_item_processing)
            }
            1 -> {
                holder.setImageResource(R.id.mStatus, R.mipmap.ic_home_item_processed)
            }
            2 -> {
                holder.setImageResource(R.id.mStatus, R.mipmap.ic_home_item_process_stopped)
            }
            else -> {
                holder.setImageDrawable(R.id.mStatus, null)
            }
        }
        // Values 1 to 4 each pick a label, and any other value writes "". The step below relies on
        // that empty text to hide the views.
        when (item.pawnType) {
            1 -> {
                holder.setText(R.id.mPawnType, "住宅")
            }
            2 -> {
                holder.setText(R.id.mPawnType, "商业")
            }
            3 -> {
                holder.setText(R.id.mPawnType, "公寓")
            }
            4 -> {
                holder.setText(R.id.mPawnType, "写字楼")
            }
            else -> {
                holder.setText(R.id.mPawnType, "")
            }
        }
        // This reads the text set just above. For example, pawnType 3 shows both views, while
        // pawnType 0 leaves "" and hides both tv_mortgaged_type and mPawnType.
        holder.getView<TextView>(R.id.mPawnType).text
            .run {
                holder.setGone(R.id.tv_mortgaged_type,isNullOrBlank())
                    .setGone(R.id.mPawnType,isNullOrBlank())
            }


    }
}
