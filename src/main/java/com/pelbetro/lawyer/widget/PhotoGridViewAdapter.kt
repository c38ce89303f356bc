/*
 * Binds the picture grid's rows. Each ordinary entry gets an image loaded from the URL that
 * OssManager builds from its fileAddress, plus delete and tap handlers. The entry whose
 * fileAddress is "add" becomes the add tile. Clicks are reported through three optional listener
 * interfaces, and getItemCount limits how many rows are shown.
 */
package com.pelbetro.lawyer.widget

import android.widget.ImageView
import android.widget.RelativeLayout
import coil.imageLoader
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelbetro.lawyer.R
import com.pelbetro.lawyer.bean.SubmitFileInfo
import com.pelbetro.lawyer.manager.OssManager
import com.joooonho.SelectableRoundedImageView

/**
 * mData is the caller's list, and deletions here edit it directly. When delGone is true, the
 * delete button is hidden on every picture.
 */
class PhotoGridViewAdapter(private val mData: MutableList<SubmitFileInfo>, private val maxNum: Int,
                           private val delGone: Boolean = false)
    : BaseQuickAdapter<SubmitFileInfo, BaseViewHolder>(R.layout.customer_fields_photo_grid_view_item, mData) {

    private var mListener: OnAddClickListener? = null
    private var mPictureListener: OnPictureClickListener? = null
    private var mOnPictureDeleteListener: OnPictureDeleteListener? = null
    fun setOnAddClickListener(listener: OnAddClickListener) {
        mListener = listener
    }
    fun setOnPictureListener(listener: OnPictureClickListener) {
        mPictureListener = listener
    }
    fun setOnPictureDeleteListener(listener: OnPictureDeleteListener) {
        mOnPictureDeleteListener = listener
    }

    /**
     * Views are recycled, so each branch sets the visibility of both the delete layout and the add
     * icon, and replaces the image and click handler left by the previous item.
     */
    override fun convert(holder: BaseViewHolder, item: SubmitFileInfo) {
        if (item.fileAddress != "add") {
            holder.setGone(R.id.mLayoutDelete, delGone)
            holder.setGone(R.id.mIvAdd, true)
            val imageView = holder.getView<ImageView>(R.id.mIvImage)
            val url = OssManager.instance.getUrl(item.fileAddress)
            imageView.context.imageLoader.enqueue(ImageRequest.Builder(imageView.context).data(url)
                .target(imageView).build())
            holder.getView<RelativeLayout>(R.id.mLayoutDelete).setOnClickListener {
                // Removal goes by the item bound here, not by a position, so it targets this entry
                // even if positions have shifted since binding.
                mData.remove(item)
                notifyItemRemoved(holder.adapterPosition)
                mOnPictureDeleteListener?.onPictureDeleted(holder.adapterPosition)
            }
            holder.getView<SelectableRoundedImageView>(R.id.mIvImage).setOnClickListener {
                // A click whose listener was never set does nothing.
                mPictureListener?.onPictureClicked(holder.adapterPosition)
            }
        } else {
            holder.setGone(R.id.mLayoutDelete, true)
            holder.setGone(R.id.mIvAdd, false)
            val imageView = holder.getView<ImageView>(R.id.mIvImage)
            imageView.context.imageLoader.enqueue(ImageRequest.Builder(imageView.context).data(R.mipmap.ic_add_picture_rectangle)
                .target(imageView).build())
            holder.getView<SelectableRoundedImageView>(R.id.mIvImage).setOnClickListener {
                mListener?.onAddClicked()
            }
        }
    }

    override fun getItemCount(): Int {
        return when {
            // With maxNum 10, ten pictures plus the placeholder make 11 entries but only 10 rows,
            // so the add tile, which is last, is hidden. Nine pictures plus the placeholder show
            // all 10 rows. A maxNum of 0 or less turns the cap off.
            maxNum > 0 && super.getItemCount() >= maxNum -> {
                maxNum
            }
            else -> {
                super.getItemCount()
            }
        }
    }

    interface OnAddClickListener {
        fun onAddClicked()
    }
    interface OnPictureClickListener {
        fun onPictureClicked(position : Int)
    }
    interface OnPictureDeleteListener {
        fun onPictureDeleted(position : Int)
    }

}
