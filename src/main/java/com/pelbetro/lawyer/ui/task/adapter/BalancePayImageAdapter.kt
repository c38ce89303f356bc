/*
 * Shows picked images for a payment, plus an entry whose fileAddress is "add" that acts as the add
 * button. Clicking that entry calls OnAddClickListener. Other entries load their localUri, can be
 * deleted in place, and report taps through OnPictureClickListener. getItemCount caps the visible
 * rows at maxNum.
 */
package com.pelbetro.lawyer.ui.task.adapter

import android.widget.ImageView
import android.widget.RelativeLayout
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelbetro.lawyer.R
import com.pelbetro.lawyer.bean.SubmitFileInfo
import com.joooonho.SelectableRoundedImageView

class BalancePayImageAdapter(private val mData: MutableList<SubmitFileInfo>,
                             private val maxNum: Int) :
    BaseQuickAdapter<SubmitFileInfo, BaseViewHolder>(R.layout.activity_pay_balance_item, mData) {

    interface OnAddClickListener {
        fun onAddClicked()
    }

    interface OnPictureClickListener {
        fun onPictureClicked(position: Int)
    }

    /**
     * Both listeners are optional; clicks are ignored until they are set.
     */
    private var mListener: OnAddClickListener? = null
    private var mPictureListener: OnPictureClickListener? = null

    fun setOnAddClickListener(listener: OnAddClickListener) {
        this.mListener = listener
    }

    fun setOnPictureListener(listener: OnPictureClickListener) {
        this.mPictureListener = listener
    }

    override fun convert(holder: BaseViewHolder, item: SubmitFileInfo) {
        // Listeners are set again on every bind, replacing any left on a recycled holder by the
        // other kind of entry.
        if (item.fileAddress == "add") {
            holder.setGone(R.id.mLayoutDelete, true)
            holder.setGone(R.id.mIvAdd, false)
            holder.getView<ImageView>(R.id.mIvImage).load(item.fileAddress)
            holder.getView<SelectableRoundedImageView>(R.id.mIvImage).setOnClickListener {
                mListener?.onAddClicked()
            }
        } else {
            holder.setGone(R.id.mLayoutDelete, false)
            holder.setGone(R.id.mIvAdd, true)
            holder.getView<ImageView>(R.id.mIvImage).load(item.localUri)
            holder.getView<RelativeLayout>(R.id.mLayoutDelete).setOnClickListener {
                // mData is the same list given to the base adapter, so removing here also removes
                // the entry from data before the row is notified.
                mData.remove(item)
                notifyItemRemoved(holder.adapterPosition)
            }

            holder.getView<SelectableRoundedImageView>(R.id.mIvImage).setOnClickListener {
                // adapterPosition is read at click time, so it stays correct after earlier rows
                // were deleted.
                mPictureListener?.onPictureClicked(holder.adapterPosition)
            }
        }
    }

    /**
     * A maxNum of 0 or less means no cap. Otherwise only indexes below maxNum are shown; with
     * maxNum 3, three images and the add entry last, the add entry drops out.
     */
    override fun getItemCount(): Int {
        if (maxNum > 0) {
            if (super.getItemCount() >= maxNum) {
                return maxNum
            }
        }
        return super.getItemCount()
    }
}
