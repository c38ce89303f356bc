/*
 * Binds archive entries in a load-more list. An image file gets a rounded thumbnail loaded from
 * completePath, and any other file gets an icon that FileUtil picks from the extension of
 * informationPath. The Coil Disposable is stored as a view tag under R.id.mFileType. When a reused
 * view is bound to a non-image row, that pending load is disposed before the icon is set, so a
 * late image cannot replace the icon. Zip and rar entries show informationName in place of the
 * file name and detail.
 */
package com.pelbetro.lawyer.ui.task.adapter

import android.widget.ImageView
import coil.imageLoader
import coil.request.Disposable
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnonor.frame.extend.dip2px
import com.pelbetro.lawyer.R
import com.pelbetro.lawyer.bean.ArchivesInfo
import com.pelbetro.lawyer.constant.IMG_FORMAT
import com.pelbetro.lawyer.utils.FileUtil
import java.io.File

class DocumentAdapter(val list: MutableList<ArchivesInfo>) :
    BaseQuickAdapter<ArchivesInfo, BaseViewHolder>(R.layout.fragment_document_item, list),
    LoadMoreModule {

    init {
        // Clicks on mDownload go to the adapter's child-click listener rather than the row's
        // item-click listener.
        addChildClickViewIds(R.id.mDownload)
    }


    override fun convert(holder: BaseViewHolder, item: ArchivesInfo) {
        // File.extension is the text after the last dot of the path's final segment, taken as
        // written, so its case must match the entries of IMG_FORMAT.
        if (IMG_FORMAT.contains(File(item.informationPath).extension)) {
            val mFileView = holder.getView<ImageView>(R.id.mFileType)
            // The tag is keyed by the view's id. The else branch reads the same key back to cancel
            // this request when the row is rebound.
            mFileView.setTag(R.id.mFileType, mFileView.context.imageLoader.enqueue(
                ImageRequest.Builder(mFileView.context).data(item.completePath)
                    .target(mFileView).also { builder ->
                        builder.transformations(RoundedCornersTransformation(context.dip2px(8F).toFloat(),context.dip2px(8F).toFloat(),context.dip2px(8F).toFloat(),context.dip2px(8F).toFloat()))
                    }.build()
            ))
        }else{
            (holder.getView<ImageView>(R.id.mFileType).getTag(R.id.mFileType) as? Disposable)?.dispose()
            // This runs only after any earlier thumbnail request on this view has been disposed.
            holder.setImageResource(
                R.id.mFileType,
                FileUtil.getFileType(File(item.informationPath).extension)
            )
        }

        // For example, "/a/b/case.zip" hides mFileName and mDetail and shows mZipName.
        // "/a/b/note.pdf" does the reverse, and mFileName shows "note.pdf".
        holder.setText(R.id.mFileName, File(item.informationPath).name)
            .setText(R.id.mZipName, item.informationName)
            .setGone(
                R.id.mFileName, arrayOf("zip", "rar").contains(File(item.informationPath).extension)
            )
            .setGone(
                R.id.mDetail, arrayOf("zip", "rar").contains(File(item.informationPath).extension)
            )
            .setGone(
                R.id.mZipName, !arrayOf("zip", "rar").contains(File(item.informationPath).extension)
            )
    }
}
