/*
 * Loads each DisposalStepFile's picture with Coil. convert resolves fileAddress through OssManager
 * into a URL and targets the row's ImageView, rounding every corner by 8 dp. SubTaskDetailAdapter
 * uses it to fill a five-column image grid for each record.
 */
package com.pelbetro.lawyer.ui.task.adapter

import android.widget.ImageView
import coil.imageLoader
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnonor.frame.extend.dip2px
import com.pelbetro.lawyer.R
import com.pelbetro.lawyer.bean.DisposalStepFile
import com.pelbetro.lawyer.manager.OssManager

class ImageAdapter(list: MutableList<DisposalStepFile>) :
    BaseQuickAdapter<DisposalStepFile, BaseViewHolder>(R.layout.fragment_task_task_image_item_image, list) {


    override fun convert(holder: BaseViewHolder, item: DisposalStepFile) {

        val mImageView = holder.getView<ImageView>(R.id.mImageView)
        val url = OssManager.getInstance().getUrl(item.fileAddress)
        mImageView.context.imageLoader.enqueue(ImageRequest.Builder(mImageView.context).data(url)
            .target(mImageView).also {
                // Each radius is 8 dp converted to pixels and then to Float, and the same value is
                // used for all four corners.
                it.transformations(RoundedCornersTransformation(context.dip2px(8F).toFloat(),context.dip2px(8F).toFloat(),context.dip2px(8F).toFloat(),context.dip2px(8F).toFloat()))
            }.build())
    }
}
