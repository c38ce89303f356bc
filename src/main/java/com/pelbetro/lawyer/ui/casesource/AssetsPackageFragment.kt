/*
 * A fragment that shows one report's first page of assets and three PDF attachment slots: a plan,
 * a final plan and a contract. An upload click stores the slot in targetAttachmentView, asks for
 * storage permission and opens the system picker. onActivityResult checks the chosen PDF and hands
 * it to that slot to upload. The save button or an automatic resubmit calls LawyerFirmViewModel.
 * Its mUploadFile result moves the report's debtStatus on, records the file in the report's lists
 * and posts the same report through EventBus. setStatus then re-derives the visibility of the
 * slots and of save from debtStatus.
 */
package com.pelbetro.lawyer.ui.casesource

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.alnonor.frame.extend.color
import com.alnonor.frame.extend.initLinearLayoutManager
import com.alnonor.frame.extend.showToast
import com.alnonor.frame.util.FileUtil
import com.pelbetro.lawyer.R
import com.pelbetro.lawyer.base.BaseFragment
import com.pelbetro.lawyer.bean.Assets
import com.pelbetro.lawyer.bean.FileBean
import com.pelbetro.lawyer.bean.FileInfo
import com.pelbetro.lawyer.bean.MyReport
import com.pelbetro.lawyer.databinding.FragmentAssetsPackageDetailBinding
import com.pelbetro.lawyer.event.CaseSourceEvent
import com.pelbetro.lawyer.ui.casesource.adapter.AssetsPackageAdapter
import com.pelbetro.lawyer.ui.casesource.viewmodel.LawyerFirmViewModel
import com.pelbetro.lawyer.utils.EncryptUtil
import com.pelbetro.lawyer.utils.FileUtils
import com.pelbetro.lawyer.utils.MD5
import com.pelbetro.lawyer.utils.MathUtils
import com.pelbetro.lawyer.widget.AttachmentView
import com.pelbetro.lawyer.widget.TextViewDialog
import com.permissionx.guolindev.PermissionX
import java.io.File
import java.util.Locale
import org.greenrobot.eventbus.EventBus

class AssetsPackageFragment : BaseFragment() {
    /**
     * Assigned only in getCustomContentView. Any earlier access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: FragmentAssetsPackageDetailBinding

    private val mViewModel by lazy { createViewModel(LawyerFirmViewModel::class.java) }

    /**
     * The adapter holds this same list instance, so each change to it must be followed by an
     * adapter notify call.
     */
    private val mAssets = mutableListOf<Assets>()
    private val mAdapter by lazy { AssetsPackageAdapter(mAssets) }

    /**
     * Read on first access from the "report" argument that getInstance stores. Without that
     * argument the cast fails and throws. The object is changed in place (debtStatus, file lists)
     * and that same instance is posted as a CaseSourceEvent.
     */
    private val report: MyReport by lazy { arguments?.getSerializable("report") as MyReport }

    /**
     * Set when a slot's upload is clicked. It is read in onActivityResult and in the mUploadFile
     * observer. It is never cleared, so a later upload result is credited to the slot picked last.
     */
    private var targetAttachmentView: AttachmentView? = null

    companion object {
        /**
         * Page size of the single assets request. The "view more" row shows only when a page comes
         * back exactly full, e.g. 6 items.
         */
        const val PAGE_SIZE = 6
        const val REQUEST_CODE_SELECT_FILE = 0x102
        /**
         * The argument must be Serializable because it goes through Bundle.putSerializable, and it
         * is read back under the same "report" key.
         */
        fun getInstance(report: MyReport): AssetsPackageFragment {
            val fragment = AssetsPackageFragment()
            val args = Bundle()
            args.putSerializable("report", report)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getCustomContentView(): View {
        mBinding = FragmentAssetsPackageDetailBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initListener() {
        // Each emission appends the items and re-binds all three slots and their listeners from
        // the current report lists.
        mViewModel.mAssetsList.observe(this) {
            mAssets.addAll(it)
            mAdapter.notifyItemRangeInserted(0, it.size)

            // Example: 6 items shows the row and 4 items hides it. Any size other than PAGE_SIZE
            // hides it.
            mBinding.mLayoutViewMore.visibility = if (it.size == PAGE_SIZE) View.VISIBLE else View.GONE

            // The first programme entry is shown as an upload that has already succeeded, without
            // its subtitle.
            if (!report.programmeFileInfos.isNullOrEmpty()) {
                val programmeFileInfo = report.programmeFileInfos[0]
                val fileBean = FileBean(name = programmeFileInfo.fileName, ossPath = programmeFileInfo.fileAddress)
                mBinding.mAttachment.setFileBean(fileBean, true)
                mBinding.mAttachment.setSuccessStatus()
                mBinding.mAttachment.setSubtitleVisibility(false)
            }

            mBinding.mViewMore.setOnClickListener {
                AssetsListActivity.intentTo(mActivity, report)
            }


            // While a plan is recorded, the delete button opens the picker to replace the file
            // instead of deleting it. Otherwise deletion needs confirming in a dialog.
            mBinding.mAttachment.setOnDeleteClickedListener {
                // 已经上传最终方案的 不能删除
                if (!report.programmeFileInfos.isNullOrEmpty()) {
                    mBinding.mAttachment.mUpload.performClick()
                } else {
                    val textViewDialog = TextViewDialog(mContext)
                    textViewDialog.init(
                        content = "是否确定删除",
                        left = "取消",
                        right = "确定",
                        leftClick = { textViewDialog.dismiss() },
                        rightClick = {
                            mBinding.mAttachment.deleteFile()
                            textViewDialog.dismiss()
                        })
                    textViewDialog.show()
                }
            }

            // The second programme entry, at index 1, belongs to mAttachment2. A list with only
            // one entry leaves that slot empty.
            if (report.programmeFileInfos.isNotEmpty() && report.programmeFileInfos.size > 1) {
                val programmeFileInfo = report.programmeFileInfos[1]
                val fileBean = FileBean(name = programmeFileInfo.fileName, ossPath = programmeFileInfo.fileAddress)
                mBinding.mAttachment2.setFileBean(fileBean, true)
                mBinding.mAttachment2.setSuccessStatus()
                mBinding.mAttachment2.setSubtitleVisibility(false)
            }
            // Unlike the other two slots, this delete always asks for confirmation and never turns
            // into a re-upload.
            mBinding.mAttachment2.setOnDeleteClickedListener {
                val textViewDialog = TextViewDialog(mContext)
                textViewDialog.init(
                    content = "是否确定删除",
                    left = "取消",
                    right = "确定",
                    leftClick = { textViewDialog.dismiss() },
                    rightClick = {
                        mBinding.mAttachment2.deleteFile()
                        textViewDialog.dismiss()
                    })
                textViewDialog.show()
            }

            // Only the first contract entry is shown, even when the list holds more.
            if (!report.contractFileInfos.isNullOrEmpty()) {
                val contractFileInfo = report.contractFileInfos[0]
                val fileBean = FileBean(name = contractFileInfo.fileName, ossPath = contractFileInfo.fileAddress)
                mBinding.mAttachmentContracts.setFileBean(fileBean, true)
                mBinding.mAttachmentContracts.setSuccessStatus()
                mBinding.mAttachmentContracts.setSubtitleVisibility(false)
            }
            // Same rule as the plan slot: once a contract is recorded, delete turns into
            // re-upload.
            mBinding.mAttachmentContracts.setOnDeleteClickedListener {
                if (!report.contractFileInfos.isNullOrEmpty()) {
                    mBinding.mAttachmentContracts.mUpload.performClick()
                } else {
                    val textViewDialog = TextViewDialog(mContext)
                    textViewDialog.init(
                        content = "是否确定删除",
                        left = "取消",
                        right = "确定",
                        leftClick = { textViewDialog.dismiss() },
                        rightClick = {
                            mBinding.mAttachmentContracts.deleteFile()
                            textViewDialog.dismiss()
                        })
                    textViewDialog.show()
                }
            }
        }

        // Any value here is taken as a successful uploadPlan or uploadContract, and the value
        // itself is shown as the toast message.
        mViewModel.mUploadFile.observe(this) {
            showToast(it)
            // A contract submit records the contract and any final plan before the status and
            // the broadcast are refreshed.
            val contractSubmitted = report.debtStatus == 5
            if (contractSubmitted) {
                report.contractFileInfos.add(
                    FileInfo(
                        mBinding.mAttachmentContracts.getFileName(),
                        fileAddress = mBinding.mAttachmentContracts.value
                    )
                )
                // The final plan is recorded only when both its name and address are non-blank.
                // Otherwise programmeFileInfos may keep one entry, and status 6 then hides
                // mAttachment2.
                if (mBinding.mAttachment2.getFileName().isNotBlank() && mBinding.mAttachment2.value.isNotBlank()) {
                    report.programmeFileInfos.add(
                        FileInfo(
                            mBinding.mAttachment2.getFileName(),
                            fileAddress = mBinding.mAttachment2.value
                        )
                    )
                }
            }
            // Status 1 goes to 2 and status 5 goes to 6. Any other status stays unchanged,
            // including 2 when a plan is replaced.
            if (report.debtStatus == 1) {
                report.debtStatus = 2
                StatusUtils.setStatus(2, mBinding.mStatus)
            } else if (report.debtStatus == 2) {
                // 状态保持不变
            } else if (report.debtStatus == 5) {
                report.debtStatus = 6
                StatusUtils.setStatus(6, mBinding.mStatus)
            }
            // This runs after the status change, so the slots and the save button match the new
            // status. For example, after 5 to 6, every delete button is hidden.
            setStatus()
            // Listeners receive the same mutated object, not a copy made here.
            EventBus.getDefault().post(CaseSourceEvent(report))
            // Recording the uploaded file in the report means later checks of programmeFileInfos
            // or contractFileInfos treat it as submitted. For example, delete then becomes
            // re-upload, and an mAttachment upload then resubmits at once. A contract submit is
            // recorded above instead.
            if (!contractSubmitted && targetAttachmentView == mBinding.mAttachment) {
                val planInfo = FileInfo(
                    targetAttachmentView?.getFileName() ?: "",
                    fileAddress = targetAttachmentView?.value ?: ""
                )
                // A replaced plan takes the place of the recorded one.
                if (report.programmeFileInfos.isEmpty()) report.programmeFileInfos.add(planInfo)
                else report.programmeFileInfos[0] = planInfo
            } else if (!contractSubmitted && targetAttachmentView == mBinding.mAttachmentContracts) {
                report.contractFileInfos.add(
                    FileInfo(
                        targetAttachmentView?.getFileName() ?: "",
                        fileAddress = targetAttachmentView?.value ?: ""
                    )
                )
            }
        }

        // Null values are ignored, so an error can be cleared without showing a toast.
        mViewModel.mError.observe(this) {
            if (it != null) {
                showToast(it)
            }
        }

        // All three slots share one listener shape and one targetAttachmentView, so only one pick
        // can be in flight at a time.
        for (attachment in arrayOf(mBinding.mAttachment, mBinding.mAttachment2, mBinding.mAttachmentContracts)) {
            attachment.setOnUploadClickedListener(object : AttachmentView.OnUploadClickedListener {
                override fun onUploadClicked() {
                    // The slot is stored before the permission request, so onActivityResult can
                    // still tell which slot started the pick after the asynchronous prompt.
                    targetAttachmentView = attachment
                    //权限判断
                    PermissionX.init(this@AssetsPackageFragment)
                        .permissions(
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        )
                        .request { allGranted: Boolean, _: List<String>, _: List<String> ->
                            if (allGranted) {
                                val intent = Intent()
                                // The picker is only asked for PDFs. onActivityResult still checks
                                // the extension because the returned file is not guaranteed to be
                                // a PDF.
                                intent.action = Intent.ACTION_GET_CONTENT
                                intent.type = "application/pdf" // 这里设置要选择的文件类型
                                intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("application/pdf"))
                                intent.addCategory(Intent.CATEGORY_OPENABLE)
                                // The activity is started from the fragment, so the result comes
                                // back to this fragment's onActivityResult with this request code.
                                startActivityForResult(intent, REQUEST_CODE_SELECT_FILE)
                            } else {
                                showToast("您拒绝了读取文件的权限，请授权后重试")
                            }
                        }
                }

                override fun onUploadCompleted() {
                }
            })
        }

        // The ids come from every asset loaded into mAssets, and only uploadContract sends them.
        mBinding.mSave.setOnClickListener {
            val ids = mutableListOf<String>()
            for (assets in mAssets) {
                ids.add(assets.id)
            }
            if (report.debtStatus == 1) {
                // A slot counts as filled only when both its file name and its value are
                // non-blank. The value is what gets sent as the file address.
                if (mBinding.mAttachment.getFileName().isBlank() || mBinding.mAttachment.value.isBlank()) {
                    showToast("请先上传文件", Toast.LENGTH_SHORT)
                    return@setOnClickListener
                }
                mViewModel.uploadPlan(
                    mBinding.mAttachment.getFileName(),
                    mBinding.mAttachment.value,
                    report.matchingLawyerOfficeId,
                    report.userLawyerId,
                    report.matchingNumber,
                    report.lawyerOfficeId,
                    mLoadingDialog
                )
            } else if (report.debtStatus == 5) {
                // In status 5 the contract is required. A missing final plan only triggers a
                // choice: upload it now, or submit with its blank name and value.
                if (mBinding.mAttachmentContracts.getFileName().isBlank() || mBinding.mAttachmentContracts.value.isBlank()) {
                    showToast("请上传合同文件")
                    return@setOnClickListener
                }
                if (mBinding.mAttachment2.getFileName().isBlank() || mBinding.mAttachment2.value.isBlank()) {

                    val textViewDialog = TextViewDialog(mContext)
                    val black262C38 = color(R.color.black_262C38)
                    textViewDialog.init(
                        content = "提报方案如有变化，请重新上传最终方案",
                        left = "去上传",
                        right = "继续提交",
                        leftColor = black262C38,
                        rightColor = color(R.color.black_262C38),
                        leftBackground = R.drawable.btn_gray_selector,
                        leftClick = {
                            textViewDialog.dismiss()
                            mBinding.mAttachment2.mUpload.performClick()
                        },
                        rightClick = {
                            textViewDialog.dismiss()
                            mViewModel.uploadContract(
                                ids,
                                mBinding.mAttachment2.getFileName(),
                                mBinding.mAttachment2.value,
                                mBinding.mAttachmentContracts.getFileName(),
                                mBinding.mAttachmentContracts.value,
                                report.matchingLawyerOfficeId,
                                report.userLawyerId,
                                report.matchingNumber,
                                report.lawyerOfficeId,
                                mLoadingDialog
                            )
                        }
                    )
                    textViewDialog.show()
                } else {
                    // The final plan is recorded once the submit succeeds, so setStatus in status 6
                    // sees a second programme file and keeps mAttachment2 visible.
                    mViewModel.uploadContract(
                        ids,
                        mBinding.mAttachment2.getFileName(),
                        mBinding.mAttachment2.value,
                        mBinding.mAttachmentContracts.getFileName(),
                        mBinding.mAttachmentContracts.value,
                        report.matchingLawyerOfficeId,
                        report.userLawyerId,
                        report.matchingNumber,
                        report.lawyerOfficeId,
                        mLoadingDialog
                    )
                }
            } else if (report.debtStatus == 2 || report.debtStatus == 3) {
                // A timed-out report stops here silently, with no toast.
                if (report.timeOut) return@setOnClickListener
                mViewModel.uploadPlan(
                    mBinding.mAttachment.getFileName(),
                    mBinding.mAttachment.value,
                    report.matchingLawyerOfficeId,
                    report.userLawyerId,
                    report.matchingNumber,
                    report.lawyerOfficeId,
                    mLoadingDialog
                )

            }
        }
    }

    /**
     * Fills the header, attaches the adapter and requests page 1. The second argument is 1 for
     * statuses 5 and 6 and 0 otherwise; for example, status 6 sends 1 and status 2 sends 0.
     */
    override fun init() {
        mBinding.mName.text = report.creditorCompany
        mBinding.mMatchingNo.text = report.matchingNumber
        mBinding.mTotalAmount.text = MathUtils.formatToTenThousand(report.totalAmount)
        StatusUtils.setStatus(report, mBinding.mStatus)

        val layoutManager = mBinding.mRecyclerView.initLinearLayoutManager()
        // In statuses 7 and 8 taps do nothing. Otherwise the detail screen gets the asset id, its
        // company and the report status.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            // 状态为7或8时不跳转详情页
            if (report.debtStatus == 7 || report.debtStatus == 8) {
                return@setOnItemClickListener
            }
            AssetDetailActivity.intentTo(mActivity, mAssets[position].id, mAssets[position].creditorCompany, report.debtStatus)
        }
        layoutManager.adapter = mAdapter
        val isFirm = report.debtStatus == 5 || report.debtStatus == 6
        mViewModel.assetsList(report.matchingNumber, if (isFirm) 1 else 0, 1, PAGE_SIZE, mLoadingDialog)

        setStatus()
    }

    /**
     * Only the properties each branch sets are changed. A view hidden in an earlier call stays
     * hidden unless a later branch sets it visible again. Statuses 3, 4 and any other status not
     * handled fall into the last branch.
     */
    private fun setStatus() {
        // 提报方案
        if (report.debtStatus == 1) {
            mBinding.mAttachment2.visibility = View.GONE
            mBinding.mLayoutContracts.visibility = View.GONE
        } else if (report.debtStatus == 2) {
            mBinding.mAttachment.visibility = View.VISIBLE
            mBinding.mAttachment2.visibility = View.GONE
            mBinding.mLayoutContracts.visibility = View.GONE
            if (report.timeOut) mBinding.mAttachment.setDeleteVisibility(false)
        } else if (report.debtStatus == 5) { // 机构提交最终方案
            mBinding.mAttachment2.visibility = View.VISIBLE
            mBinding.mLayoutContracts.visibility = View.VISIBLE
            mBinding.mAttachment.setDeleteVisibility(false)
        } else if (report.debtStatus == 6) { // 机构已提交最终方案
            mBinding.mAttachment2.visibility = View.VISIBLE
            mBinding.mLayoutContracts.visibility = View.VISIBLE
            // In status 6 the final-plan slot stays visible only with at least two programme
            // entries. One entry hides it.
            if (!report.programmeFileInfos.isNullOrEmpty() && report.programmeFileInfos.size > 1) {
                mBinding.mAttachment2.visibility = View.VISIBLE
            } else {
                mBinding.mAttachment2.visibility = View.GONE
            }
            mBinding.mAttachment.setDeleteVisibility(false)
            mBinding.mAttachment2.setDeleteVisibility(false)
            mBinding.mAttachmentContracts.setDeleteVisibility(false)
        } else if (report.debtStatus == 7 || report.debtStatus == 8) {
            // With no recorded plan, the whole attachment section is hidden. With one, only the
            // first slot shows, read-only.
            if (report.programmeFileInfos.isNullOrEmpty()) {
                mBinding.mLayoutAttachment.visibility = View.GONE
            } else {
                mBinding.mAttachment.visibility = View.VISIBLE
                mBinding.mAttachment.setDeleteVisibility(false)
                mBinding.mAttachment2.visibility = View.GONE
            }
            mBinding.mLayoutContracts.visibility = View.GONE
        } else {
            mBinding.mLayoutAttachment.visibility = View.GONE
            mBinding.mLayoutContracts.visibility = View.GONE
            if (report.timeOut) {
                mBinding.mAttachment.setDeleteVisibility(false)
            }
        }
        //按钮
        if (report.debtStatus == 1 || report.debtStatus == 5) {
            mBinding.mSave.visibility = View.VISIBLE
        } else {
            mBinding.mSave.visibility = View.GONE
        }
    }

    /**
     * Validates the picked file, builds a FileBean for it and starts the upload through the stored
     * slot.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CODE_SELECT_FILE) {
            if (resultCode == Activity.RESULT_OK) {
                data?.let {
                    // A result with no Uri leaves onActivityResult at once. A path that cannot be
                    // resolved to null falls through without any message.
                    val selectedFileUri = it.data ?: return
                    val fileAbsolutePath = FileUtils.getFileAbsolutePath(mContext, selectedFileUri)
                    if (fileAbsolutePath != null) {
                        val fileName = FileUtil.getFileName(fileAbsolutePath)
                        val fileExtension = FileUtil.getFileExtension(fileAbsolutePath)
                        // ROOT locale keeps the lowercase comparison independent of the device
                        // language, so "PDF" matches "pdf".
                        val suffix = fileExtension.lowercase(Locale.ROOT)
                        if ("pdf" != suffix) {
                            showToast("请上传pdf文件")
                            return@let
                        }

                        val file = File(fileAbsolutePath)
                        val fileMd5 = MD5.getFileMD5(file)

                        // Integer division in KB against 102400 KB. For example, 104857600 bytes
                        // is 102400 KB and passes, while 104858624 bytes is 102401 KB and is
                        // rejected.
                        var fileSize = file.length() / 1024 // fileSize单位:KB
                        if (fileSize > 100 * 1024) {
                            showToast("文件不能超过100M，请重新上传")
                            return@let
                        }
                        // 单位KB，小于1KB则等于1KB
                        if (fileSize == 0L && file.length() > 0L) fileSize = 1
                        // The timestamp is part of the digest input, so picking the same file
                        // twice gives a different value.
                        val uploadUrl = EncryptUtil.md5("$fileName:$fileMd5:${System.currentTimeMillis()}")
                        val fileBean = FileBean(
                            0, fileName, fileMd5,
                            fileSize, suffix,
                            0, System.currentTimeMillis(),
                            fileAbsolutePath, uploadUrl,
                            true, 0
                        )
                        // The success callback moves to the UI thread before touching views or the
                        // view model. Only the plan slot resubmits automatically, and only once a
                        // plan is already recorded. Other slots wait for the save button.
                        targetAttachmentView?.setFileBean(fileBean, true, object : AttachmentView.OnUploadSuccessListener {
                            override fun onUploadSuccess() {
                                mActivity.runOnUiThread {
                                    if (!report.programmeFileInfos.isNullOrEmpty() && targetAttachmentView == mBinding.mAttachment) {
                                        mViewModel.uploadPlan(
                                            targetAttachmentView!!.getFileName(), targetAttachmentView!!.value,
                                            report.matchingLawyerOfficeId, report.userLawyerId,
                                            report.matchingNumber, report.lawyerOfficeId, mLoadingDialog
                                        )
                                    }
                                }
                            }
                        })
                    }
                }
            }
        } else {
            // Other request codes go to the default handling.
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

}
