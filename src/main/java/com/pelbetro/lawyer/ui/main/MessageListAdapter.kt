/*
 * Binds each LawyerNews into the message row: an icon chosen by message group, the creation time
 * run through DateTimeUtil.formatDateStr twice, the title, the content and a red dot. Through
 * LoadMoreModule the adapter provides the loadMoreModule that MessageListActivity uses for paging.
 * The list passed in is the adapter's data, so changes to it show after a notify call.
 */
package com.pelbetro.lawyer.ui.main

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelbetro.lawyer.R
import com.pelbetro.lawyer.bean.LawyerNews
import com.pelbetro.lawyer.utils.DateTimeUtil

class MessageListAdapter(list: MutableList<LawyerNews>) : BaseQuickAdapter<LawyerNews, BaseViewHolder>(
    R.layout.activity_message_list_item,
    list
), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: LawyerNews) {
        val res = when (item.newGroup) {
            MessageActivity.GROUP_SYS -> R.mipmap.ic_message_list_item_type_sys
            MessageActivity.GROUP_DEBT -> R.mipmap.ic_message_list_item_type_debt
            MessageActivity.GROUP_PAYBACK -> R.mipmap.ic_message_list_item_type_pay_back
            else -> R.mipmap.ic_message_list_item_type_sys
        }
        holder.setImageResource(R.id.mImage, res)
            .setText(
                R.id.mTime,
                DateTimeUtil.formatDateStr(
                    DateTimeUtil.formatDateStr(
                        item.createTime,
                        "yyyy-MM-dd HH:mm:ss"
                    )
                )
            )
            .setGone(R.id.mRedDot, item.msgStatus == 1)
            .setText(R.id.mTitle, item.title)
            .setText(R.id.mContent, item.content)
    }
}
