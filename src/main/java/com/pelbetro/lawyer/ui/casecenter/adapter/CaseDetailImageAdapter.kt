/*
 * Binds a list of TransferFileInfo entries to image cells, one image per row, by handing each
 * entry's url to Coil for loading.
 */
package com.pelbetro.lawyer.ui.casecenter.adapter

import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelbetro.lawyer.R
import com.pelbetro.lawyer.bean.TransferFileInfo

class CaseDetailImageAdapter(mData: MutableList<TransferFileInfo>) : BaseQuickAdapter<TransferFileInfo, BaseViewHolder>(R.layout.activity_case_detail_image_item, mData){

    override fun convert(holder: BaseViewHolder, item: TransferFileInfo) {
        val ivImage = holder.getView<ImageView>(R.id.mIvImage)
        val url = item.url
        // The request is enqueued, so loading runs asynchronously and Coil puts the result into
        // ivImage, using the image loader taken from the view's context.
        Coil.imageLoader(ivImage.context).enqueue(ImageRequest.Builder(ivImage.context).data(url).target(ivImage).build())

    }
}
