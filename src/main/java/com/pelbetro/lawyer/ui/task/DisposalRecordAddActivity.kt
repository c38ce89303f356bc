/*
 * Screen for adding a disposal record to one disposal step: the user writes the content, picks
 * images and selects attachments, then submits them all through TaskViewModel. Each picked image
 * is uploaded to OSS as soon as it is chosen, and its entry in mImages later receives the object
 * key. mImages is shared by the grid adapter, the picker callback, the upload callbacks and
 * submit, and keeps the add placeholder as its last entry. When the view model reports a result,
 * the screen returns RESULT_OK and finishes.
 */
package com.pelbetro.lawyer.ui.task

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.alnonor.frame.core.base.activity.BaseActivity
import com.alnonor.frame.extend.getContent
import com.alnonor.frame.extend.isNullOrEmpty
import com.alnonor.frame.extend.showToast
import com.pelbetro.lawyer.base.BaseStatusActivity
import com.pelbetro.lawyer.bean.DisposalStep
import com.pelbetro.lawyer.bean.SubmitFileInfo
import com.pelbetro.lawyer.databinding.ActivityDisposalRecordAddBinding
import com.pelbetro.lawyer.ext.filePath
import com.pelbetro.lawyer.manager.OssManager
import com.pelbetro.lawyer.ui.task.adapter.BalancePayImageAdapter
import com.pelbetro.lawyer.ui.task.viewmodel.TaskViewModel
import com.pelbetro.lawyer.utils.GlideEngine
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import java.io.File

class DisposalRecordAddActivity : BaseStatusActivity() {
    private lateinit var mBinding: ActivityDisposalRecordAddBinding
    private val mViewModel by lazy { createViewModel(TaskViewModel::class.java) }
    /**
     * Holds the picked images followed by the placeholder; upload callbacks edit these same
     * objects, so submit reads their current state.
     */
    private val mImages = mutableListOf<SubmitFileInfo>()
    /**
     * Placeholder tile for the "add" button. It stays as the last entry of mImages while editing
     * and is left out of the list sent in submit.
     */
    private val submitToDelete = SubmitFileInfo("add", "")
    /**
     * Wraps the same list instance, so in-place edits followed by notifyDataSetChanged are enough
     * to redraw the grid.
     */
    private val mAdapter: BalancePayImageAdapter by lazy { BalancePayImageAdapter(mImages, MAX_NUM) }
    /**
     * Read on first use in init; the cast throws if the launcher did not put a DisposalStep under
     * this key.
     */
    private val mDisposalStep: DisposalStep by lazy { intent.getSerializableExtra("disposalStep") as DisposalStep }
    /**
     * Only the fragment launcher writes this extra, so it is null when started through
     * intentForResult.
     */
    private val mDebtorName: String? by lazy { intent.getStringExtra("debtorName") }
    private val mMatchingNumber: String? by lazy { intent.getStringExtra("matchingNumber") }
    override fun getContentView(): View {
        mBinding = ActivityDisposalRecordAddBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initListener() {
        mBinding.mProcessContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(text: Editable?) {
                // Counter tracks the current length, e.g. 37 characters show "37/100"; a null
                // Editable shows "0/100".
                mBinding.mTextCount.text = "${text?.length ?: 0}/100"
            }

        })

        //添加处置记录
        mViewModel.mDisposalRecordAdd.observe(this) {
            // Every emitted value counts as success: it is shown as a toast, and the launcher
            // receives RESULT_OK.
            showToast(it)
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // All results are passed to the attachment view so it can handle the requests it started;
        // the image picker reports through its own callback instead.
        mBinding.mAttachments.onActivityResult(requestCode, resultCode, data)
    }

    override fun init() {
        mBinding.titleBar.mTitle.text = "新增处置记录"
        mBinding.mProcessName.text = mDisposalStep.stepName
        //初始化图片
        mImages.add(submitToDelete)
        // One column per allowed image, so MAX_NUM tiles fill one row.
        mBinding.mPictures.layoutManager = GridLayoutManager(this, MAX_NUM)
        mAdapter.setOnAddClickListener(object : BalancePayImageAdapter.OnAddClickListener {
            override fun onAddClicked() {
                //打开相册选择
                PictureSelector.create(this@DisposalRecordAddActivity)
                    .openGallery(PictureMimeType.ofImage()) //全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                    .isEnableCrop(false) // 是否裁剪
                    .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                    .isCompress(true) // 是否压缩
                    .cutOutQuality(70) //裁剪输出质量
                    .minimumCompressSize(1000) // 图片小于...kb不压缩
                    .maxSelectNum(MAX_NUM - mImages.size + 1)
                    .minSelectNum(1) // 最小选择数量
                    .imageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎，必传项
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: MutableList<LocalMedia>?) {
                            result?.let {
                                if (it.size > 0) {
                                    it.forEach { localMedia ->
                                        val filePath =
                                            localMedia.filePath
                                        val info = SubmitFileInfo(
                                            Uri.fromFile(File(filePath)).toString(),
                                            localMedia.mimeType,
                                            filePath,
                                            Uri.fromFile(File(filePath)).toString()
                                        )
                                        // Inserting at size-1 keeps the placeholder last, e.g. [A,
                                        // add] plus B becomes [A, B, add].
                                        mImages.add(mImages.size - 1, info)
                                        //上传图片至oss
                                        uploadPicture(info)
                                    }
                                    // A single refresh after the whole batch has been inserted.
                                    mAdapter.notifyDataSetChanged()
                                }
                            }
                        }

                        override fun onCancel() {

                        }
                    })

            }

        })
        mBinding.mPictures.adapter = mAdapter

    }

    /**
     * Uploads one image and updates or removes that same SubmitFileInfo object; localPath!! throws
     * if the entry has no local path.
     */
    private fun uploadPicture(fileInfo: SubmitFileInfo) {
        OssManager.instance.put(
            OssManager.Type.IMAGE,
            fileInfo.localPath!!,
            object : OssManager.OnPutListener {
                override fun onProgress(progress: Int) {
                    Log.e(
                        BaseActivity.TAG,
                        "onProgress: $progress"
                    )
                }

                // The stored fileAddress is the object key, not the returned url.
                override fun onSuccess(objectKey: String, path: String, url: String) {
                    Log.e(
                        BaseActivity.TAG,
                        "objectKey: $objectKey, path: $path, url: $url"
                    )
                    // The entry is updated in place on the UI thread after upload; submit waits
                    // until no upload is pending.
                    runOnUiThread { fileInfo.fileAddress = objectKey }
                }

                override fun onFailure(error: String) {
                    runOnUiThread {
                        showToast("图片上传失败，请稍候重试")
                        // The failed image leaves the grid, so submit will not send it.
                        mImages.remove(fileInfo)
                        mAdapter.notifyDataSetChanged()
                    }
                }

            }
        )
    }

    fun submit(v: View) {
        // Checks run in order: empty content first, then pending uploads; either one stops the
        // submit with a toast.
        if (mBinding.mProcessContent.isNullOrEmpty()) {
            showToast("请输入处置内容")
            return
        }
        if (mImages.any { it.isUploading }) {
            showToast("图片上传中，请稍候")
            return
        }
        //附件
        val fileInfos = mBinding.mAttachments.getSelectedAttachment().map {
            SubmitFileInfo(
                it.ossPath,
                getFileType(it.fileExtendName),
                fileName = it.name
            )
        }.toMutableList()
        // Compared by identity, so only the placeholder instance is dropped; images come before
        // attachments in the list that is sent.
        val images = mImages.filter { it !== submitToDelete }.toMutableList()
        images.addAll(fileInfos)
        mViewModel.addDisposalRecord(
            mDisposalStep.id!!,
            mDisposalStep.assetId!!,
            mBinding.mProcessContent.getContent(),
            images,
            mDebtorName,
            mMatchingNumber,
            mLoadingDialog
        )
    }

    /**
     * Word and Excel extensions are grouped and any other value passes through unchanged, e.g.
     * "docx" gives "word", "png" gives "png", null gives "". Matching is case-sensitive, so "DOCX"
     * stays "DOCX".
     */
    private fun getFileType(extName: String?): String {
        return when (extName) {
            "doc", "docx" -> "word"
            "xls", "xlsx" -> "excel"
            "pdf" -> "pdf"
            else -> extName ?: ""
        }
    }

    companion object {
        const val MAX_NUM = 5

        /**
         * Launches from a fragment and delivers the result to that fragment; the extra keys must
         * match the ones read by the lazy properties.
         */
        fun intentToForResult(
            context: Fragment,
            disposalStep: DisposalStep,
            debtorName: String?,
            matchingNumber: String?,
            requestCode: Int
        ) {
            val intent = Intent(context.context, DisposalRecordAddActivity::class.java)
            intent.putExtra("disposalStep", disposalStep)
            intent.putExtra("debtorName", debtorName)
            intent.putExtra("matchingNumber", matchingNumber)
            context.startActivityForResult(intent, requestCode)
        }

        /**
         * Launches from an activity without a debtor name.
         */
        fun intentForResult(
            activity: AppCompatActivity,
            disposalStep: DisposalStep,
            matchingNumber: String?,
            requestCode: Int
        ) {
            val intent = Intent(activity, DisposalRecordAddActivity::class.java)
            intent.putExtra("disposalStep", disposalStep)
            intent.putExtra("matchingNumber", matchingNumber)
            activity.startActivityForResult(intent, requestCode)
        }
    }


}
