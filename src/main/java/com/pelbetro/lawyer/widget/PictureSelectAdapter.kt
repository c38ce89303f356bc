/*
 * Binds a list of SubmitFileInfo entries to picture tiles: an entry whose fileAddress is "add"
 * becomes the add tile, and every other entry becomes a picture with a delete button. Taps on the
 * add tile and on pictures are passed out through the two listener interfaces. Delete taps remove
 * the entry from the shared list directly. The item count is capped at maxNum.
 */
package com.pelbetro.lawyer.widget

import android.widget.RelativeLayout
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelbetro.lawyer.R
import com.pelbetro.lawyer.bean.SubmitFileInfo
import com.joooonho.SelectableRoundedImageView
import android.widget.ImageView

class PictureSelectAdapter(private val mData: MutableList<SubmitFileInfo>, private val maxNum: Int) :

        BaseQuickAdapter<SubmitFileInfo,BaseViewHolder>(R.layout.customer_fields_picture_select_item, mData) {



    private var mListener: OnAddClickListener? = null
    private var mPictureListener: OnPictureClickListener? = null

    fun setOnAddClickListener(listener: OnAddClickListener) {
        mListener = listener
    }

    fun setOnPictureListener(listener: OnPictureClickListener) {
        mPictureListener = listener
    }

    /**
     * Both branches set the visibility of the delete layout and the add icon, because a recycled
     * holder may still carry the other branch's state.
     */
    override fun convert(holder: BaseViewHolder, item: SubmitFileInfo) {
        if (item.fileAddress=="add") {
            holder.setGone(R.id.mLayoutDelete, true)
            holder.setGone(R.id.mIvAdd, false)
            holder.getView<ImageView>(R.id.mIvImage)
                    .load(item.fileAddress)
            holder.getView<SelectableRoundedImageView>(R.id.mIvImage).setOnClickListener {
                mListener?.onAddClicked()
            }
        } else {
            holder.setGone(R.id.mLayoutDelete, false)
            holder.setGone(R.id.mIvAdd, true)
            holder.getView<ImageView>(R.id.mIvImage)
                    .load(item.localUri)

            // Removes the entry from the same list the owner passed in, so the owner sees the
            // deletion; the position is read when the click happens, not when the row was bound.
            holder.getView<RelativeLayout>(R.id.mLayoutDelete).setOnClickListener {
                mData.remove(item)
                notifyItemRemoved(holder.adapterPosition)
            }
            holder.getView<SelectableRoundedImageView>(R.id.mIvImage).setOnClickListener {
                mPictureListener?.onPictureClicked(holder.adapterPosition)
            }
        }
    }

    override fun getItemCount(): Int {
        // With maxNum 3 and four entries, only the first three are shown; a maxNum of 0 or less
        // means no cap.
        return if (maxNum > 0 && super.getItemCount() >= maxNum) {
            maxNum
        } else super.getItemCount()
    }

    interface OnAddClickListener {
        fun onAddClicked()
    }

    interface OnPictureClickListener {
        fun onPictureClicked(position: Int)
    }
}
