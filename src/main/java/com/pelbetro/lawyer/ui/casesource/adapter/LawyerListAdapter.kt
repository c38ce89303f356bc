/*
 * Shows each Lawyer's name and fills an AvatarLayout with the avatar value and name, passing a
 * default head bitmap decoded from resources. That bitmap is decoded again on every bind rather
 * than cached.
 */
package com.pelbetro.lawyer.ui.casesource.adapter

import android.graphics.BitmapFactory
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelbetro.lawyer.R
import com.pelbetro.lawyer.bean.Lawyer
import com.pelbetro.lawyer.widget.AvatarLayout

class LawyerListAdapter(list: MutableList<Lawyer>) :
    BaseQuickAdapter<Lawyer, BaseViewHolder>(
        R.layout.activity_lawyer_list_item,
        list
    ) {
    override fun convert(holder: BaseViewHolder, item: Lawyer) {
        holder.setText(R.id.mName, item.lawyerName)
            .getView<AvatarLayout>(R.id.mAvatar).init(item.avatar, item.lawyerName,
                bitmap = BitmapFactory.decodeResource(context.resources, R.mipmap.ic_head_default))
    }

}
