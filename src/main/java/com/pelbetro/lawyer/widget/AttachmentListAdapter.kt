package com.pelbetro.lawyer.widget

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelbetro.lawyer.R
import com.pelbetro.lawyer.bean.FileBean
import com.pelbetro.lawyer.databinding.CustomerFieldsAttachmentViewListItemBinding
import com.pelbetro.lawyer.databinding.CustomerFieldsAttachmentViewListItemEmptyBinding
import com.pelbetro.lawyer.utils.FileUtil
import java.util.Locale

/**
 * Rows of AttachmentListView: one row per file, then the "add" row, which is the FileBean with
 * id -1 (FileBean's item type is its id). The "add" row is hidden once maxLength files are listed
 * (maxLength 0 or less: no limit).
 */
class AttachmentListAdapter(data: MutableList<FileBean>, private val maxLength: Int) :
    BaseMultiItemQuickAdapter<FileBean, BaseViewHolder>(data) {

    companion object {
        private const val TYPE_EMPTY = -1
        private const val TYPE_FILE = 0
    }

    private var mOnChooseFileListener: (() -> Unit)? = null
    private var mOnFileItemClickListener: ((Int) -> Unit)? = null
    private var mOnFileDeleteListener: ((Int) -> Unit)? = null

    init {
        addItemType(TYPE_EMPTY, R.layout.customer_fields_attachment_view_list_item_empty)
        addItemType(TYPE_FILE, R.layout.customer_fields_attachment_view_list_item)
    }

    /**
     * Tap on the "add" row.
     */
    fun setOnChooseFileListener(listener: () -> Unit) {
        mOnChooseFileListener = listener
    }

    /**
     * Tap on a file row; gets the row's position in data.
     */
    fun setOnFileItemClickListener(listener: (Int) -> Unit) {
        mOnFileItemClickListener = listener
    }

    /**
     * Tap on a file row's delete icon; gets the row's position in data. Removing the row is up to
     * the listener.
     */
    fun setOnFileDeleteListener(listener: (Int) -> Unit) {
        mOnFileDeleteListener = listener
    }

    override fun convert(holder: BaseViewHolder, item: FileBean) {
        if (holder.itemViewType == TYPE_EMPTY) convertEmpty(holder) else convertFile(holder, item)
    }

    private fun convertEmpty(holder: BaseViewHolder) {
        val binding = CustomerFieldsAttachmentViewListItemEmptyBinding.bind(holder.itemView)
        val full = maxLength > 0 && data.count { it.id != TYPE_EMPTY } >= maxLength
        // A hidden row also gives up its height.
        binding.root.visibility = if (full) View.GONE else View.VISIBLE
        binding.root.layoutParams = (binding.root.layoutParams ?: RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )).apply { height = if (full) 0 else ViewGroup.LayoutParams.WRAP_CONTENT }
        binding.root.setOnClickListener { mOnChooseFileListener?.invoke() }
    }

    private fun convertFile(holder: BaseViewHolder, item: FileBean) {
        val binding = CustomerFieldsAttachmentViewListItemBinding.bind(holder.itemView)
        val extension = item.fileExtendName?.removePrefix(".")?.lowercase(Locale.ROOT) ?: ""
        val name = item.name ?: ""
        // The name is shown with its extension, which is added when the name lacks it.
        binding.tvFileName.text =
            if (extension.isEmpty() || name.lowercase(Locale.ROOT).endsWith(".$extension")) name else "$name.$extension"
        binding.ivFileType.setImageResource(FileUtil.getFileType(extension))

        val progress = item.progress ?: 0
        val uploading = item.isUploading && progress < 100
        binding.pbFileProgress.visibility = if (uploading) View.VISIBLE else View.GONE
        binding.pbFileProgress.progress = progress
        binding.tvFileStatus.visibility = if (uploading) View.GONE else View.VISIBLE
        binding.tvFileStatus.text = if (item.isUploadError) "上传失败" else "已完成上传"
        // Deleting is offered once the upload has ended.
        binding.ivFileStatus.visibility = if (uploading) View.GONE else View.VISIBLE
        binding.ivFileStatus.setImageResource(R.mipmap.ic_customer_fields_upload_delete)
        binding.ivFileStatus.setOnClickListener {
            positionOf(holder)?.let { position -> mOnFileDeleteListener?.invoke(position) }
        }
        binding.root.setOnClickListener {
            positionOf(holder)?.let { position -> mOnFileItemClickListener?.invoke(position) }
        }
    }

    /**
     * The holder's position in data at click time, or null while it has none.
     */
    private fun positionOf(holder: BaseViewHolder): Int? {
        val position = holder.adapterPosition
        if (position == RecyclerView.NO_POSITION) return null
        return (position - headerLayoutCount).takeIf { it in data.indices }
    }

    override fun addData(position: Int, data: FileBean) {
        super.addData(position, data)
        refreshEmptyRow()
    }

    override fun removeAt(position: Int) {
        super.removeAt(position)
        refreshEmptyRow()
    }

    /**
     * The "add" row shows or hides with the number of files, so it is bound again when that
     * changes.
     */
    private fun refreshEmptyRow() {
        val index = data.indexOfFirst { it.id == TYPE_EMPTY }
        if (index >= 0) notifyItemChanged(index + headerLayoutCount)
    }
}
