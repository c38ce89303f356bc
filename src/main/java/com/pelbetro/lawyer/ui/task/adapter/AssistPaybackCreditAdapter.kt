/*
 * Renders one row per cost record: time, amount, disposal name, cost type, deadline, remark, a
 * status badge and which action controls appear. The badge comes from conciliatorStatus when it is
 * 2, otherwise from auditStatus. Clicks on the view, edit, upload-receipt and view-receipt
 * controls go to the host's child click listener. Each bind also builds two nested lists: attached
 * files, where archives are saved to storage and others opened, and images that open in
 * PhotoActivity.
 */
package com.pelbetro.lawyer.ui.task.adapter

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnonor.frame.extend.color
import com.alnonor.frame.extend.initLinearLayoutManager
import com.pelbetro.lawyer.R
import com.pelbetro.lawyer.bean.AssistPaybackCredit
import com.pelbetro.lawyer.bean.DisposalStepFile
import com.pelbetro.lawyer.ui.PhotoActivity
import com.pelbetro.lawyer.utils.DateTimeUtil
import com.pelbetro.lawyer.utils.MathUtils
import com.pelbetro.lawyer.widget.AttachmentView

class AssistPaybackCreditAdapter(list: MutableList<AssistPaybackCredit>) :
    BaseQuickAdapter<AssistPaybackCredit, BaseViewHolder>(R.layout.activity_assist_payback_item_credit,
        list),
    LoadMoreModule {

    init {
        // Registering these ids routes their clicks to the child click listener the host sets,
        // with the row position.
        addChildClickViewIds(R.id.mView, R.id.mEdit, R.id.mUploadReceipt, R.id.mViewReceipt)
    }

    override fun convert(holder: BaseViewHolder, item: AssistPaybackCredit) {
        // Both patterns are the same, so the time keeps its layout; the deadline loses its time
        // part. Remark and deadline rows are hidden when the value is null or blank.
        holder.setText(R.id.mTime,
            DateTimeUtil.changeFormat(item.createTime,
                "yyyy-MM-dd HH:mm:ss",
                "yyyy-MM-dd HH:mm:ss"))
            .setText(R.id.mAmount, MathUtils.formatWithComma(item.costAmount))
            .setText(R.id.mFlow, item.disposalName)
            .setText(R.id.mAmountBack, item.costTypeName)
            .setText(R.id.mEndDate, DateTimeUtil.changeFormat(item.paymentDeadline,
                "yyyy-MM-dd HH:mm:ss",
                "yyyy-MM-dd"))
            .setText(R.id.mRemark, item.remark)
            .setGone(R.id.mRemark, item.remark.isNullOrBlank())
            .setGone(R.id.mLayoutEndDate, item.paymentDeadline.isNullOrBlank())
        // A conciliatorStatus of 2 wins over any auditStatus. An auditStatus outside 0 to 9
        // matches no branch, so the recycled holder keeps its previous badge and visibilities.
        // Upload-receipt shows for 7 and 9, and for 6 when costSort is not 1. View-receipt shows
        // for 8, and for 4 or 6 when invoiceFileList has entries.
        if (item.conciliatorStatus == 2) {
            // This branch and auditStatus 5 are the only cases that leave mLayoutBottom visible;
            // every other status hides it.
            holder.setText(R.id.mStatus, "已驳回")
                .setTextColor(R.id.mStatus, context.color(R.color.red_D62E23_FFFFFF))
                .setBackgroundResource(R.id.mStatus,
                    R.drawable.bg_shape_1ad62e23_radius_0_0_0_12_dp)
                .setGone(R.id.mLayoutBottom, false)
                .setGone(R.id.mUploadReceipt, true)
                .setGone(R.id.mViewReceipt, true)
        } else
            when (item.auditStatus) {
                // 0->1->2->3：待审核
                0, 1, 2, 3 -> holder.setText(R.id.mStatus, "待审核")
                    .setTextColor(R.id.mStatus, context.color(R.color.orange_FFB800_FFFFFF))
                    .setBackgroundResource(R.id.mStatus,
                        R.drawable.bg_shape_1affb800_radius_0_0_0_12_dp)
                    .setGone(R.id.mLayoutBottom, true)
                    .setGone(R.id.mUploadReceipt, true)
                    .setGone(R.id.mViewReceipt, true)
                // 4/6：已完成
                4, 6 -> holder.setText(R.id.mStatus, "已完成")
                    .setTextColor(R.id.mStatus, context.color(R.color.green_1ABF74_FFFFFF))
                    .setBackgroundResource(R.id.mStatus,
                        R.drawable.bg_shape_1a1abf74_radius_0_0_0_12_dp)
                    .setGone(R.id.mLayoutBottom, true)
                    .setGone(R.id.mUploadReceipt, item.auditStatus == 4 || item.costSort == 1)
                    .setGone(R.id.mViewReceipt, item.invoiceFileList.isNullOrEmpty())
                // 5：已驳回
                5 -> holder.setText(R.id.mStatus, "已驳回")
                    .setTextColor(R.id.mStatus, context.color(R.color.red_D62E23_FFFFFF))
                    .setBackgroundResource(R.id.mStatus,
                        R.drawable.bg_shape_1ad62e23_radius_0_0_0_12_dp)
                    .setGone(R.id.mLayoutBottom, false)
                    .setGone(R.id.mUploadReceipt, true)
                    .setGone(R.id.mViewReceipt, true)
                // 7/9：待传收据
                7, 9 -> holder.setText(R.id.mStatus, "待传收据")
                    .setTextColor(R.id.mStatus, context.color(R.color.blue_3996FF_FFFFFF))
                    .setBackgroundResource(R.id.mStatus,
                        R.drawable.bg_shape_1a3996ff_radius_0_0_0_12_dp)
                    .setGone(R.id.mLayoutBottom, true)
                    .setGone(R.id.mUploadReceipt, false)
                    .setGone(R.id.mViewReceipt, true)
                // 8：收据待审
                8 -> holder.setText(R.id.mStatus, "收据待审")
                    .setTextColor(R.id.mStatus, context.color(R.color.blue_5A6585_FFFFFF))
                    .setBackgroundResource(R.id.mStatus,
                        R.drawable.bg_shape_1a5a6585_radius_0_0_0_12_dp)
                    .setGone(R.id.mLayoutBottom, true)
                    .setGone(R.id.mUploadReceipt, true)
                    .setGone(R.id.mViewReceipt, false)
            }
        holder.setGone(R.id.mFiles, item.fileList.isNullOrEmpty())
            .getView<RecyclerView>(R.id.mFiles)
            .initLinearLayoutManager()
            .apply {
                // A new sub-adapter is made on each bind from a copy of fileList, so the nested
                // list always shows the bound row's files.
                val subAdapter = AssistPaybackCreditFileAdapter(item.fileList.toMutableList())
                subAdapter.setOnItemClickListener { adapter, _, position ->
                    run {
                        // The extension is matched case-sensitively: with a blank fileType and
                        // fileName "a.zip" it is "zip" and the file is saved; "a.ZIP" is opened
                        // instead.
                        val file = adapter.getItem(position) as DisposalStepFile
                        // Archives are saved to storage, other files are opened directly
                        if (arrayOf("zip",
                                        "rar").contains((adapter as AssistPaybackCreditFileAdapter)
                                .getFileExt(file.fileType, file.fileName)
                            )
                        ) {
                            // A null fileName is passed as an empty string.
                            AttachmentView(this@AssistPaybackCreditAdapter.context).downloadFile2SD(file.fileUrl, file.fileName ?: "")
                        } else {
                            AttachmentView(this@AssistPaybackCreditAdapter.context).downloadFile(file.fileUrl, file.fileName ?: "")
                        }
                    }
                }
                // Inside apply, adapter is the RecyclerView's property, which is why context above
                // is qualified to mean the outer adapter's.
                adapter = subAdapter
            }
        holder.setGone(R.id.mImages, item.fileImageList.isNullOrEmpty())
            .getView<RecyclerView>(R.id.mImages)
            .initLinearLayoutManager(RecyclerView.HORIZONTAL)
            .apply {
                val subAdapter = CommonImageAdapter(item.fileImageList.toMutableList())
                subAdapter.setOnItemClickListener { _, _, position ->
                    run {
                        // The position indexes item.fileImageList directly, which holds the same
                        // entries in the same order as the sub-adapter's copy.
                        PhotoActivity.intentTo(this@AssistPaybackCreditAdapter.context, item.fileImageList[position].fileAddress)
                    }
                }
                adapter = subAdapter
            }
    }
}
