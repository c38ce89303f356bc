/*
 * Lets the user pick one receipt and submit it against the id passed in the intent. The receipt is
 * either a PDF chosen through the attachment list or a single compressed image uploaded through
 * OssManager. intentTo sets the upload type and id; type 0 selects PDF mode and any other value
 * selects image mode. Image mode fills mSubmitInfo from the upload callbacks, while PDF mode
 * builds it inside confirm. When the view model reports a successful submit, the screen closes
 * with RESULT_OK.
 */
package com.pelbetro.lawyer.ui.task.receipt

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.util.Log
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import coil.clear
import coil.load

import com.alnonor.frame.extend.showToast
import com.pelbetro.lawyer.base.BaseStatusActivity
import com.pelbetro.lawyer.bean.InvoiceFile
import com.pelbetro.lawyer.databinding.ActivityReceiptUploadBinding
import com.pelbetro.lawyer.ext.filePath
import com.pelbetro.lawyer.manager.OssManager
import com.pelbetro.lawyer.ui.task.viewmodel.FundsViewModel
import com.pelbetro.lawyer.utils.FileUtils
import com.pelbetro.lawyer.utils.GlideEngine
import com.pelbetro.lawyer.widget.AttachmentListView
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener

import java.io.File

class ReceiptUploadActivity : BaseStatusActivity() {

    private val mViewModel by lazy { createViewModel(FundsViewModel::class.java) }

    /**
     * Falls back to 0, which is PDF mode, when the extra is missing.
     */
    private val mType by lazy { intent.getIntExtra("upload_type", 0) }

    /**
     * Null when the extra is missing, and in that case confirm never submits anything.
     */
    private val mId by lazy { intent.getStringExtra("id") }

    /**
     * The file that confirm sends; null means nothing is ready. A successful image upload sets it,
     * and so does confirm in PDF mode; a deletion or a failed upload clears it.
     */
    internal var mSubmitInfo: InvoiceFile? = null

    /**
     * Each image upload captures the next value, and delete also bumps it, so only the latest
     * upload's callbacks take effect. Example: upload A takes 1, then the user deletes and the
     * value becomes 2, so A's later success with 1 is dropped.
     */
    private var mUploadSeq = 0

    private lateinit var mBinding: ActivityReceiptUploadBinding

    override fun getContentView(): View {
        mBinding = ActivityReceiptUploadBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initListener() {
        // Deleting or cancelling both bring back the picture area, but only deletion discards the
        // pending file.
        mBinding.mAttachment.setOnFileDeletedListener(object : AttachmentListView.OnFileListener {
            override fun onFileDeleted() {
                mBinding.mConstraintPicture.visibility = View.VISIBLE
                mBinding.mAttachment.visibility = View.GONE
                mSubmitInfo = null
            }

            override fun onCancel() {
                mBinding.mConstraintPicture.visibility = View.VISIBLE
                mBinding.mAttachment.visibility = View.GONE
            }
        })
        // Each emitted message is shown as a toast, then the screen returns RESULT_OK and finishes
        // after 100 ms.
        mViewModel.mUploadingCourtExpenseInvoice.observe(this) {
            showToast(it)
            Handler().postDelayed({
                setResult(Activity.RESULT_OK)
                finish()
            }, 100)
        }
        mViewModel.mError.observe(this) { showToast(it) }
    }

    override fun init() {
        mBinding.mTitleBar.mTitle.text = "收据上传"
        if (mType == 0) {
            mBinding.tvType.text = "上传PDF文件："
            mBinding.mUpload.text = "上传PDF"
        } else {
            mBinding.tvType.text = "上传图片："
            mBinding.mUpload.text = "上传图片"
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards results so the attachment list can receive the file chooser's answer.
        mBinding.mAttachment.onActivityResult(requestCode, resultCode, data)
    }

    fun upload(v: View) {
        if (mType == 0) {
            mBinding.mConstraintPicture.visibility = View.GONE
            mBinding.mAttachment.visibility = View.VISIBLE
            // Posting with no delay runs chooseFile after the current message, following the
            // visibility change above.
            mBinding.mAttachment.postDelayed({ mBinding.mAttachment.chooseFile() }, 0)
        } else {
            PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .isEnableCrop(false)
                .freeStyleCropEnabled(false)
                .isCompress(true)
                .cutOutQuality(70)
                .minimumCompressSize(1000)
                .maxSelectNum(1)
                .minSelectNum(1)//最小图片
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: MutableList<LocalMedia>?) {
                        result?.let {
                            // maxSelectNum(1) allows one image, but the loop would start a
                            // separate upload for each entry, and the last one started wins.
                            if (it.size > 0) {
                                for (media in it) {
                                    val path = media.filePath
                                    mBinding.mPicture.load(File(path))
                                    // The callbacks capture this value and compare it against the
                                    // field later.
                                    val seq = ++mUploadSeq
                                    // Switches to the "picture present" layout while the upload is
                                    // still running.
                                    changeStatus(true)
                                    OssManager.instance.put(
                                        OssManager.Type.IMAGE,
                                        path,
                                        object : OssManager.OnPutListener {
                                            override fun onProgress(progress: Int) {
                                                Log.e(TAG, "onProgress: $progress")
                                            }

                                            override fun onSuccess(
                                                objectKey: String,
                                                path: String,
                                                url: String
                                            ) {
                                                Log.e(
                                                    TAG,
                                                    "objectKey: $objectKey, path: $path, url: $url"
                                                )
                                                // The result is applied on the UI thread and only if
                                                // no newer pick or delete has happened since this
                                                // upload began.
                                                runOnUiThread {
                                                    if (seq == mUploadSeq) {
                                                        // The file type is derived from the path that OSS
                                                        // reports, and the name from the picked media.
                                                        mSubmitInfo = InvoiceFile(
                                                            objectKey, FileUtils.getFileType(path),
                                                            media.fileName
                                                        )
                                                    }
                                                }
                                            }

                                            override fun onFailure(error: String) {
                                                Log.e(TAG, "onFailure: $error")
                                                runOnUiThread {
                                                    // Only the latest upload resets the preview, the
                                                    // buttons and the pending file on failure.
                                                    if (seq == mUploadSeq) {
                                                        showToast("图片上传失败")
                                                        mBinding.mPicture.clear()
                                                        changeStatus(false)
                                                        mSubmitInfo = null
                                                    }
                                                }
                                            }
                                        })
                                }
                            }
                        }
                    }

                    override fun onCancel() {

                    }
                })
        }
    }

    fun confirm(v: View) {
        // In PDF mode the first selected attachment replaces mSubmitInfo, with null fields
        // becoming empty strings. If nothing is selected, any earlier value is kept.
        if (mType == 0) {//PDF
            //获取pdf文件的对象
            val file = mBinding.mAttachment.getSelectedAttachment().getOrNull(0)
            //把pdf文件变成自己定义对象
            if (file != null) {
                mSubmitInfo =
                    InvoiceFile(file.ossPath ?: "", file.fileExtendName ?: "", file.name ?: "")
            }
        }
        //上传到服务器
        if (mSubmitInfo != null && mId != null) {
            // Sent as a one-element list; the result arrives through mUploadingCourtExpenseInvoice
            // or mError.
            mViewModel.uploadingCourtExpenseInvoice(
                mId!!,
                arrayListOf(mSubmitInfo!!),
                mLoadingDialog
            )
        }
    }

    /**
     * Bumping the counter makes any in-flight upload's success or failure be ignored.
     */
    fun delete(v: View) {
        mBinding.mPicture.clear()
        changeStatus(false)
        mSubmitInfo = null
        mUploadSeq++
    }

    /**
     * true hides the placeholder and the upload button and shows the delete button; false restores
     * the empty state.
     */
    private fun changeStatus(flag: Boolean) {
        mBinding.mCenterPicture.visibility = if (flag) View.GONE else View.VISIBLE
        mBinding.mUpload.visibility = if (flag) View.GONE else View.VISIBLE
        mBinding.mDelete.visibility = if (flag) View.VISIBLE else View.GONE
    }

    companion object {
        /**
         * The caller gets RESULT_OK in its onActivityResult under requestCode once a submit
         * succeeds.
         */
        fun intentTo(activity: AppCompatActivity, type: Int, id: String, requestCode: Int) {
            val intent = Intent(activity, ReceiptUploadActivity::class.java)
            intent.putExtra("upload_type", type)
            intent.putExtra("id", id)
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
