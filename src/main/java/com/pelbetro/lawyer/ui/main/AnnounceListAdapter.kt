/*
 * Binds each announcement to a list row with a fixed notice icon and heading, the announcement
 * title as body text, and its formatted creation time.
 */
package com.pelbetro.lawyer.ui.main

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelbetro.lawyer.R
import com.pelbetro.lawyer.bean.Announce
import com.pelbetro.lawyer.utils.DateTimeUtil

class AnnounceListAdapter(list: MutableList<Announce>) :
    BaseQuickAdapter<Announce, BaseViewHolder>(R.layout.activity_message_list_item, list),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: Announce) {

        // createTime is first formatted with an explicit pattern, and that string is formatted
        // again by the one-argument overload for display.
        val time = DateTimeUtil.formatDateStr(item.createTime, "yyyy-MM-dd HH:mm:ss")

        holder.setImageResource(R.id.mImage, R.mipmap.ic_message_list_item_notice)
            .setText(R.id.mTime, DateTimeUtil.formatDateStr(time))
            .setGone(R.id.mRedDot, true)
            .setText(R.id.mTitle, "公告通知")
            .setText(R.id.mContent, item.title)
    }
}
