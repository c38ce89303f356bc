/*
 * Binds Disposal records to rows of fragment_home_item through BaseQuickAdapter. convert maps
 * numeric codes in each record to labels and status icons. It then hides the collateral type label
 * and value whenever no pawn type text was set.
 */
package com.pelbetro.lawyer.ui.main

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelbetro.lawyer.R
import com.pelbetro.lawyer.bean.Disposal
import com.pelbetro.lawyer.utils.MathUtils

class HomeRecyclerViewAdapter(list:MutableList<Disposal>)
    :BaseQuickAdapter<Disposal,BaseViewHolder>(R.layout.fragment_home_item,list){

    /**
     * Every branch writes its view, fallbacks included, because row views are reused and would
     * otherwise keep values from an earlier record.
     */
    override fun convert(holder: BaseViewHolder, item: Disposal) {

        // MathUtils.format is called twice on the same total, once for its first element as the
        // amount text and once for its second as the unit.
        holder.setText(R.id.mTitle, item.debtorName)
                .setText(
                        R.id.mAssetsType,
                        when {
                            // 13 and 14 are the only creditor codes with their own label; every
                            // other value, unknown codes included, shows the third label.
                            item.creditorType == 13 -> {

                                "抵押"
                            }

                            item.creditorType == 14 -> {

                                "担保"
                            }

                            else -> {

                                "信用"
                            }
                        })
                .setText(R.id.mAmount, MathUtils.format(item.debtorTotalValue).first)
                .setText(R.id.mAmountUnit, MathUtils.format(item.debtorTotalValue).second)
                .setText(R.id.mTime, item.createTime)

        //处置状态图标
        when (item.disposalStatus) {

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

                    // Clearing the drawable keeps a reused row from showing the previous record's
                    // status icon.
                    holder.setImageDrawable(R.id.mStatus, null)
                }
        }

        //抵押物类型
        when (item.pawnType) {

            // Only pawn types 1 to 4 set non-empty text. The visibility checks below read that text back, so
            // they must stay after this block.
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

                // Empty text here is what makes the two setGone checks below hide the collateral
                // views.
                holder.setText(R.id.mPawnType, "")
            }
        }

        //如果是空字符
        holder.setGone(
                R.id.tv_mortgaged_type,
                (holder.getView<TextView>(R.id.mPawnType).text == null) ||
                        (holder.getView<TextView>(R.id.mPawnType).text!!.isBlank()))

        // Same test as for the label above, so the label and the value are always shown or hidden
        // together.
        holder.setGone(
                R.id.mPawnType,
                (holder.getView<TextView>(R.id.mPawnType).text == null) ||
                        (holder.getView<TextView>(R.id.mPawnType).text!!.isBlank())
        )
    }
}
