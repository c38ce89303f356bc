/*
 * Shows a payment-return message and lets the user attach one image as proof before submitting it
 * for an order. intentTo passes the order id and message text as extras, which are read lazily;
 * init displays the text. reUpload picks, crops and compresses one image, previews it and uploads
 * it to OSS, storing the returned object key in img1. confirmUpload sends that key with the order
 * id through MessageViewModel, whose success observer opens PaybackCheckActivity and whose error
 * observer shows a toast. img1 and uploadSeq are shared between the picker callbacks and
 * confirmUpload, so the latest pick's upload decides what gets submitted.
 */
package com.pelbetro.lawyer.ui.payback

import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import coil.Coil
import coil.request.ImageRequest
import com.alnonor.frame.core.base.activity.BaseActivity
import com.alnonor.frame.extend.showToast
import com.pelbetro.lawyer.base.BaseStatusActivity
import com.pelbetro.lawyer.databinding.ActivityRefundUploadBinding
import com.pelbetro.lawyer.ext.filePath
import com.pelbetro.lawyer.manager.OssManager
import com.pelbetro.lawyer.ui.main.viewmodel.MessageViewModel
import com.pelbetro.lawyer.utils.GlideEngine
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import java.io.File

class PaybackUploadActivity : BaseStatusActivity() {

    companion object {
        /**
         * The extra keys "orderId" and "content" must match the lazy readers below, or those
         * readers return null.
         */
        fun intentTo(activity: AppCompatActivity, orderId: String, content: String) {
            val intent = Intent(activity, PaybackUploadActivity::class.java)
            intent.putExtra("orderId", orderId)
            intent.putExtra("content", content)
            activity.startActivity(intent)
        }
    }

    lateinit var mBinding: ActivityRefundUploadBinding

    private val mViewModel by lazy { createViewModel(MessageViewModel::class.java) }

    /**
     * OSS object key of the picked image's upload. Each new pick clears it and only that pick's
     * onSuccess sets it; confirmUpload refuses to submit while it is null or empty.
     */
    private var img1: String? = null

    /**
     * Incremented once per pick, and each upload captures its own value, so only the newest pick
     * may set img1. Example: pick A gets seq 1 and pick B gets seq 2; if A finishes after B, 1 !=
     * 2 and img1 keeps B's key.
     */
    private var uploadSeq = 0

    /**
     * Read on first access and cached; a missing extra gives null, which confirmUpload checks
     * before submitting.
     */
    private val orderId by lazy { intent.getStringExtra("orderId") }
    private val content by lazy { intent.getStringExtra("content") }

    override fun getContentView(): View {
        mBinding = ActivityRefundUploadBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initListener() {
        // The check screen is opened and this one finished, so back navigation does not return to
        // a form that was already submitted.
        mViewModel.mUploadSuccess.observe(this) {
            PaybackCheckActivity.intentTo(mActivity)
            finish()
        }

        mViewModel.mError.observe(this) {
            showToast(it)
        }
    }

    override fun init() {
        mBinding.mTitleBar.mTitle.text = "回款消息"

        mBinding.tvDescription.text = content
    }

    /**
     * 重新上传
     */
    fun reUpload(v: View) {
        // One image only, cropped with a free aspect ratio and compressed before it is handed
        // back.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .isEnableCrop(true)
            .isCompress(true)
            .cutOutQuality(70) // 裁剪输出质量
            .minimumCompressSize(1000) // 小于1000kb的图片不压缩
            .freeStyleCropMode(1) //无比例裁剪
            .maxSelectNum(1) // 最大图片选择数量
            .minSelectNum(1) // 最小选择数量
            .imageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: List<LocalMedia>?) {
                    result?.let {
                        // An empty result is ignored, so the previous preview and img1 stay as
                        // they were.
                        if (it.size > 0) {
                            // Both the preview and the upload use this as a file path.
                            val path: String = result[0].filePath

                            val imageView = mBinding.mImageView
                            Coil.imageLoader(imageView.context).enqueue(
                                ImageRequest.Builder(imageView.context)
                                    .data(Uri.fromFile(File(path)))
                                    .target(imageView)
                                    .build()
                            )

                            // Cleared before the new upload starts, so confirmUpload cannot submit
                            // the previous image's key while this upload is pending or after it
                            // fails.
                            img1 = null
                            val seq = ++uploadSeq
                            OssManager.getInstance().put(
                                OssManager.Type.IMAGE,
                                path,
                                object : OssManager.OnPutListener {
                                    override fun onProgress(progress: Int) {
                                        Log.e(BaseActivity.TAG, "onProgress: $progress")
                                    }

                                    // OSS reports on its worker thread; the view and toast need the UI thread.
                                    override fun onSuccess(objectKey: String, path: String, url: String) = runOnUiThread {
                                        Log.e(BaseActivity.TAG, "objectKey: $objectKey, path: $path, url: $url")
                                        mBinding.mUpload.text = "重新上传"
                                        if (seq == uploadSeq) img1 = objectKey
                                    }

                                    // img1 stays null after a failure, so confirmUpload keeps
                                    // refusing until a later pick uploads successfully.
                                    override fun onFailure(error: String) = runOnUiThread {
                                        showToast("图片上传失败，请稍候重试")
                                    }
                                })
                        }
                    }
                }

                // Cancelling the picker keeps the current preview and uploaded key.
                override fun onCancel() {}
            })
    }

    /**
     * 提交回款
     */
    fun confirmUpload(v: View) {
        // This covers three cases: no image was ever picked, an upload is still in flight, or the
        // latest upload failed.
        if (img1.isNullOrEmpty()) {
            showToast("图片上传失败，请重新上传")
            return
        }

        if (orderId == null) {
            showToast("订单号获取失败，请重试")
            return
        }

        // The two checks above establish that both values are non-null; orderId is lazy, so it
        // returns the same value that was checked.
        mViewModel.uploadPaymentMethod(
            orderId!!,
            img1!!,
            mLoadingDialog
        )

    }
}
