/*
 * Displays one receipt file passed in through the intent. A file whose type is "pdf" is shown as a
 * title-only attachment entry. Any other file is loaded as an image with Coil from the URL that
 * OssManager builds, and tapping the image opens PhotoActivity with that same URL. intentTo and
 * mFile share the "file" extra key.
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
import com.pelbetro.lawyer.databinding.ActivityReceiptCheckingBinding
import com.pelbetro.lawyer.manager.OssManager
import com.pelbetro.lawyer.ui.PhotoActivity

/**
 * desc : 上传收据
 */
class ReceiptCheckingActivity : BaseStatusActivity() {

    private lateinit var mBinding: ActivityReceiptCheckingBinding

    companion object {
        fun intentTo(activity: AppCompatActivity, file: InvoiceFile?) {
            val intent = Intent(activity, ReceiptCheckingActivity::class.java)
            intent.putExtra("file", file)
            activity.startActivity(intent)
        }
    }

    /**
     * The safe cast gives null when the extra is missing or of another type, and init then takes
     * the image branch.
     */
    private val mFile by lazy { intent.getSerializableExtra("file") as? InvoiceFile }

    override fun getContentView(): View {
        mBinding = ActivityReceiptCheckingBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initListener() {
    }

    override fun init() {
        mBinding.mTitleBar.mTitle.text = "收据上传"
        // Only the exact string "pdf" selects the attachment view; every other value, including
        // null, is treated as an image.
        if (mFile?.fileType == "pdf") {//pdf
            mBinding.mAttachment.visibility = View.VISIBLE
            mFile?.let {
                mBinding.mAttachment.setFileBean(
                    FileBean(name = it.fileName, fileExtendName = it.fileType, ossPath = it.url),
                    false
                )
                mBinding.mAttachment.setOnlyShowTitle()
                mBinding.mAttachment.setFileNameTextColor(color(R.color.black_454951))
            }
        } else {
            mBinding.mPicture.visibility = View.VISIBLE
            // The stored url goes through OssManager.getUrl both here and in the click handler, so
            // the preview and the full view load the same address.
            mBinding.mPicture.load(OssManager.getInstance().getUrl(mFile?.url))
            mBinding.mPicture.setOnClickListener {
                PhotoActivity.intentTo(this, OssManager.getInstance().getUrl(mFile?.url))
            }
        }
    }
}
