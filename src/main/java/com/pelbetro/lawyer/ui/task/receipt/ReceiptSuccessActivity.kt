/*
 * Shows an accepted receipt file, read-only. When its type is "pdf" it appears as a title-only
 * attachment row; otherwise it is an image loaded from the URL OssManager builds, and tapping it
 * opens PhotoActivity. The screen is started without a request code and sets no result.
 */
package com.pelbetro.lawyer.ui.task.receipt

import android.content.Intent
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import coil.load

import com.alnonor.frame.extend.color
import com.pelbetro.lawyer.R
import com.pelbetro.lawyer.base.BaseStatusActivity
import com.pelbetro.lawyer.bean.FileBean
import com.pelbetro.lawyer.bean.InvoiceFile
import com.pelbetro.lawyer.databinding.ActivityReceiptSuccessBinding
import com.pelbetro.lawyer.manager.OssManager
import com.pelbetro.lawyer.ui.PhotoActivity

class ReceiptSuccessActivity : BaseStatusActivity() {

    companion object {
        fun intentTo(activity: AppCompatActivity, file: InvoiceFile?) {
            val intent = Intent(activity, ReceiptSuccessActivity::class.java)
            intent.putExtra("file", file)
            activity.startActivity(intent)
        }
    }

    /**
     * The as? cast yields null when the extra is absent or is not an InvoiceFile.
     */
    private val mFile by lazy { intent.getSerializableExtra("file") as? InvoiceFile }

    private lateinit var mBinding: ActivityReceiptSuccessBinding

    override fun getContentView(): View? {
        mBinding = ActivityReceiptSuccessBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun init() {
        mBinding.mTitleBar.mTitle.text = "收据上传"
        // As on the rejected screen, only "pdf" selects the attachment row; a null file falls into
        // the image branch.
        if (mFile?.fileType == "pdf") {
            mBinding.mAttachment.visibility = View.VISIBLE
            mFile?.let {
                mBinding.mAttachment
                    .setFileBean(FileBean(name = it.fileName, fileExtendName = it.fileType, ossPath = it.url), false)
                mBinding.mAttachment.setOnlyShowTitle()
                mBinding.mAttachment.setFileNameTextColor(color(R.color.black_454951))
            }
        } else {
            mBinding.mPicture.visibility = View.VISIBLE
            mBinding.mPicture.load(OssManager.getInstance().getUrl(mFile?.url))
            mBinding.mPicture.setOnClickListener {
                // The URL is built again from mFile at tap time rather than reusing the one passed
                // to load.
                PhotoActivity.intentTo(this@ReceiptSuccessActivity, OssManager.getInstance().getUrl(mFile?.url))
            }
        }
    }

    override fun initListener() {
    }
}
