/*
 * Lets a user write feedback text, attach up to MAX_NUM pictures, and submit both through
 * SystemViewModel. mImages backs the picture grid, and after init it ends with the submitToDelete
 * placeholder that serves as the add tile. Picked pictures are inserted before the placeholder,
 * and each starts an OssManager upload right away. A failed upload removes its item. submit()
 * sends the text and each picture's fileAddress, and the mFeedback result closes the screen.
 */
package com.pelbetro.lawyer.ui.user

import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.alnonor.frame.core.base.activity.BaseActivity
import com.alnonor.frame.extend.content
import com.alnonor.frame.extend.isNullOrEmpty
import com.alnonor.frame.extend.showToast
import com.pelbetro.lawyer.R
import com.pelbetro.lawyer.base.BaseStatusActivity
import com.pelbetro.lawyer.bean.SubmitFileInfo
import com.pelbetro.lawyer.databinding.ActivityFeedbackBinding
import com.pelbetro.lawyer.ext.filePath
import com.pelbetro.lawyer.manager.OssManager
import com.pelbetro.lawyer.ui.PhotoActivity
import com.pelbetro.lawyer.ui.system.SystemViewModel
import com.pelbetro.lawyer.ui.task.adapter.BalancePayImageAdapter
import com.pelbetro.lawyer.utils.GlideEngine
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import java.io.File

class FeedbackActivity : BaseStatusActivity() {

    companion object {

        /**
         * Limit on real pictures. The picker's remaining count is derived from it, minus the items
         * already in mImages.
         */
        const val MAX_NUM = 4

        fun intentTo(activity: AppCompatActivity) {
            activity.startActivity(Intent(activity, FeedbackActivity::class.java))
        }
    }

    private val mViewModel by lazy { createViewModel(SystemViewModel::class.java) }

    private lateinit var mBinding: ActivityFeedbackBinding

    /**
     * This is lazy so the adapter is built on first use, after mImages below has been initialized.
     * An eager initializer here would run before mImages is assigned.
     */
    internal val mAdapter by lazy { BalancePayImageAdapter(mImages, MAX_NUM) }

    internal val mImages = mutableListOf<SubmitFileInfo>()
    /**
     * Placeholder for the add tile. It is added once in init and kept last. submit() excludes it
     * by identity (!==), so a real picture with equal field values is not filtered out.
     */
    private val submitToDelete = SubmitFileInfo("add", "")


    override fun getContentView(): View {
        mBinding = ActivityFeedbackBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initListener() {
        mBinding.mProcessContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // The count covers raw characters, spaces included. The submit button uses
                // isNullOrBlank, so whitespace-only text shows a count but leaves submit disabled.
                mBinding.mTextCount.text = "${s?.length ?: 0}/200字"
                mBinding.mSubmit.isEnabled = !s.isNullOrBlank()
            }
        })
        mViewModel.mFeedback.observe(this, Observer { onFeedbackSucceeded(it) })
        mViewModel.mError.observe(this, Observer { onError(it) })
    }

    private fun onFeedbackSucceeded(target: String) {
        // The returned string is unused. Success only shows a toast and closes the screen.
        showToast("提交成功")
        finish()
    }

    private fun onError(msg: String) {
        showToast(msg)
    }

    override fun init() {
        mBinding.titleBar.mTitle.text = "意见反馈"
        //添加添加的布局
        mImages.add(submitToDelete)
        mBinding.mPictures.layoutManager = GridLayoutManager(this, 5)
        mAdapter.setOnAddClickListener(object : BalancePayImageAdapter.OnAddClickListener {
            // The picker allows MAX_NUM - mImages.size + 1 more images, where the +1 cancels the
            // placeholder. With 1 real picture, mImages holds 2 items, so 4 - 2 + 1 = 3 more may
            // be chosen. Images are compressed and cropping is off.
            override fun onAddClicked() {
                // 进入相册
                PictureSelector.create(this@FeedbackActivity)
                    .openGallery(PictureMimeType.ofImage())
                    .isEnableCrop(false)
                    .freeStyleCropEnabled(false)
                    .isCompress(true)
                    .cutOutQuality(70)
                    .minimumCompressSize(1000)
                    .maxSelectNum(MAX_NUM - mImages.size + 1)
                    .minSelectNum(1)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: List<LocalMedia>?) {
                            if (!result.isNullOrEmpty() && result.isNotEmpty()) {
                                result.forEach {
                                    val path = it.filePath
                                    val info = SubmitFileInfo(
                                            Uri.fromFile(File(path)).toString(),
                                            it.mimeType,
                                            path,
                                            Uri.fromFile(File(path)).toString())
                                    // Inserting at size - 1 places each picture just before the
                                    // placeholder, which keeps the add tile last. For example, [a,
                                    // add] becomes [a, new, add].
                                    mImages.add(mImages.size - 1, info)
                                    // Each picture uploads as soon as it is picked. Its
                                    // fileAddress stays the local file URI until that upload
                                    // succeeds.
                                    uploadPicture(info)
                                }
                                mAdapter.notifyDataSetChanged()
                            }
                        }

                        override fun onCancel() {}
                    })
            }
        })
        mAdapter.setOnPictureListener(object : BalancePayImageAdapter.OnPictureClickListener {
            override fun onPictureClicked(position: Int) {
                PhotoActivity.intentTo(mContext, OssManager.instance.getUrl(mImages[position].fileAddress))
            }
        })
        mBinding.mPictures.adapter = mAdapter
    }

    /**
     * localPath must be non-null here. The listener changes the same SubmitFileInfo instance that
     * mImages holds, which is how submit() later sees the upload result.
     */
    internal fun uploadPicture(fileInfo: SubmitFileInfo) {
        OssManager.instance.put(OssManager.Type.IMAGE, fileInfo.localPath!!, object : OssManager.OnPutListener {
            override fun onProgress(progress: Int) {
                Log.e(BaseActivity.TAG, "onProgress: $progress")
            }

            override fun onSuccess(objectKey: String, path: String, url: String) {
                Log.e(BaseActivity.TAG, "objectKey: $objectKey, path: $path, url: $url")
                // The object key, not the returned url, is what submit() later sends for this
                // picture.
                fileInfo.fileAddress = objectKey
            }

            override fun onFailure(error: String) {
                // UI work is posted to the main thread before it touches the list and the adapter.
                // Removing the failed item also frees one slot in the picker's count.
                runOnUiThread {
                    showToast("图片上传失败，请稍候重试")
                    mImages.remove(fileInfo)
                    mAdapter.notifyDataSetChanged()
                }
            }
        })
    }

    override fun getStatusBarColor(): Int {
        return R.color.white_FFFFFF_151515
    }

    fun submit(v: View) {
        if (mBinding.mProcessContent.isNullOrEmpty()) {
            showToast("请填写您的反馈意见")
            return
        }
        // Filtering out the placeholder leaves only real pictures. A picture still uploading has
        // its local URI as fileAddress, so submitting waits for every upload.
        val pictures = mImages.filter { it !== submitToDelete }
        if (pictures.any { it.isUploading }) {
            showToast("图片上传中，请稍候")
            return
        }
        // The feedback text and the fileAddress of every real picture go to addFeedbackByLawyer
        // together. With no pictures attached, the list is empty.
        mViewModel.addFeedbackByLawyer(mBinding.mProcessContent.content, pictures.map { it.fileAddress!! }, mLoadingDialog)
    }
}
