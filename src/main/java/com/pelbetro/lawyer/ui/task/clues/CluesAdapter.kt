/*
 * Binds clue records to three row layouts picked by item type, with paging support from
 * LoadMoreModule. Each row shows the time and the content with newlines removed. After layout, a
 * detail link appears only if the text is longer than eight lines. Lawyer rows also show the
 * signed-in user's avatar and name.
 */
package com.pelbetro.lawyer.ui.task.clues

import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelbetro.lawyer.R
import com.pelbetro.lawyer.bean.Clues
import com.pelbetro.lawyer.manager.AppManager
import com.pelbetro.lawyer.widget.AvatarLayout

class CluesAdapter(val list: MutableList<Clues>) : BaseMultiItemQuickAdapter<Clues, BaseViewHolder>(), LoadMoreModule {

    companion object {
        const val CLUES_TYPE_PLATFORM = 0
        const val CLUES_TYPE_LAWYER = 1
        const val CLUES_TYPE_SUMMARY = 2
    }

    init {
        addItemType(CLUES_TYPE_LAWYER, R.layout.fragment_clues_item_lawyer)
        addItemType(CLUES_TYPE_PLATFORM, R.layout.fragment_clues_item_platform)
        addItemType(CLUES_TYPE_SUMMARY, R.layout.fragment_clues_item_summary)

        // Taps on the detail link go to the host through the adapter's child click listener, not
        // its row click listener.
        addChildClickViewIds(R.id.mDetail)
    }

    override fun convert(holder: BaseViewHolder, item: Clues) {
        holder.setText(R.id.mTime, item.createTime)
            .setText(R.id.mContent, item.clueContent.replace("\n",""))

        if (item.itemType in arrayOf(CLUES_TYPE_LAWYER,CLUES_TYPE_PLATFORM,CLUES_TYPE_SUMMARY)) {
            val mContent = holder.getView<TextView>(R.id.mContent)
            // Show the detail entry only when the content is longer than 8 lines
            mContent.post {
                // lineCount is only valid after layout, which is why this runs in post. Newlines
                // were removed, so only wrapped lines count: text that wraps to 9 lines shows the
                // link, and 8 lines hides it.
                if (mContent.lineCount > 8) {
                    holder.setGone(R.id.mDetail, false)
                } else {
                    holder.setGone(R.id.mDetail, true)
                }
            }
        }

        if (item.itemType == CLUES_TYPE_LAWYER) {
            // Lawyer rows take the avatar from the current user's profile, not from the clue. If
            // that value is null, the avatar is not set.
            val userInfo = AppManager.getInstance().mUserInfo.value
            userInfo?.let {
                holder.getView<AvatarLayout>(R.id.mAvatar).init(it.avatar, it.lawyerName)
            }
        }
    }


}
