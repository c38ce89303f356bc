/*
 * Shows a receipt that was rejected, with the reason text from the launching intent, and lets the
 * user upload a new one. The InvoiceFile extra is shown as a title-only attachment row when its
 * type is "pdf". Otherwise it is shown as an image, loaded from the URL OssManager builds, and
 * tapping it opens PhotoActivity. Confirming opens UploadFileTypeDialog, and the chosen type goes
 * on to ReceiptUploadActivity with the same request code. A successful upload then closes this
 * screen and reports RESULT_OK to the caller.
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
import com.pelbetro.lawyer.databinding.ActivityReceiptFailedBinding
import com.pelbetro.lawyer.manager.OssManager
import com.pelbetro.lawyer.ui.PhotoActivity
import com.pelbetro.lawyer.widget.UploadFileTypeDialog

class ReceiptFailedActivity : BaseStatusActivity() {

    companion object {
        /**
         * Stores the request code as an extra as well as passing it to startActivityForResult, so
         * this screen can hand the same code on to the upload screen.
         */
        fun intentTo(
            activity: AppCompatActivity,
            id: String,
            file: InvoiceFile?,
            invoiceReason: String?,
            requestCode: Int
        ) {
            val intent = Intent(activity, ReceiptFailedActivity::class.java)
            intent.putExtra("m_id", id)
            intent.putExtra("file", file)
            intent.putExtra("invoiceReason", invoiceReason)
            intent.putExtra("requestCode", requestCode)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    private val mId by lazy { intent.getStringExtra("m_id") }

    private val mFile by lazy { intent.getSerializableExtra("file") as? InvoiceFile }

    private val mInvoiceReason by lazy { intent.getStringExtra("invoiceReason") }

    /**
     * Falls back to 0 when the extra is missing. The same value is passed to ReceiptUploadActivity
     * and checked in onActivityResult.
     */
    private val requestCode by lazy { intent.getIntExtra("requestCode", 0) }

    private lateinit var mBinding: ActivityReceiptFailedBinding

    override fun getContentView(): View? {
        mBinding = ActivityReceiptFailedBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun init() {
        mBinding.mTitleBar.mTitle.text = "收据上传"
        mBinding.mReason.text = mInvoiceReason
        // Only a fileType of exactly "pdf" shows the attachment view; any other type, or a null
        // file, takes the image branch.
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
                PhotoActivity.intentTo(this@ReceiptFailedActivity, OssManager.getInstance().getUrl(mFile?.url))
            }
        }
    }

    override fun initListener() {
    }

    fun confirm(v: View) {
        UploadFileTypeDialog(this)
            .setOnConfirmListener(object : UploadFileTypeDialog.OnConfirmListener {
                override fun onConfirmClicked(type: Int) {
                    // When the "m_id" extra is missing, confirming the dialog opens nothing.
                    mId?.let { ReceiptUploadActivity.intentTo(mActivity, type, it, requestCode) }
                }

            })
            .show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Needs both the forwarded code and an OK result. The upload screen's success is then
        // passed back as this screen's own result, so the caller sees RESULT_OK.
        if (requestCode == this.requestCode && resultCode == RESULT_OK) {
            setResult(RESULT_OK)
            finish()
        }
    }
}
