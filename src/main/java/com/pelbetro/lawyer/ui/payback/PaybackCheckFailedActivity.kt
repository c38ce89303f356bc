/*
 * Shows why an uploaded payback certificate was rejected and lets the user upload it again. The
 * order id and the rejection reason arrive as intent extras and are read lazily on first use, so
 * either one is null if the caller passed null. reUpload takes a View, which suits an XML onClick
 * handler, and sends the order id to the upload screen along with a fixed retry prompt.
 */
package com.pelbetro.lawyer.ui.payback

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.pelbetro.lawyer.R
import com.pelbetro.lawyer.base.BaseStatusActivity
import com.pelbetro.lawyer.databinding.ActivityRefundCheckFailedBinding

class PaybackCheckFailedActivity : BaseStatusActivity() {

    companion object {
        fun intentTo(activity: AppCompatActivity, orderId: String?, reasonForRejection: String?) {
            val intent = Intent(activity, PaybackCheckFailedActivity::class.java)
                .putExtra("orderId", orderId)
                .putExtra("reasonForRejection", reasonForRejection)
            activity.startActivity(intent)
        }
    }

    private val orderId: String? by lazy { intent.getStringExtra("orderId") }
    private val reasonForRejection: String? by lazy { intent.getStringExtra("reasonForRejection") }

    private lateinit var mBinding: ActivityRefundCheckFailedBinding

    override fun getContentView(): View {
        mBinding = ActivityRefundCheckFailedBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun init() {
        mBinding.mTitleBar.mTitle.text = "回款消息"
        mBinding.mReasonForRejection.text = "驳回理由：$reasonForRejection"
    }

    fun reUpload(v: View) {
        // orderId!! throws if this activity was started without an order id.
        PaybackUploadActivity.intentTo(
            mActivity, orderId!!, "您的凭证照片未通过，请重新上传"
        )
    }

    override fun initListener() {

    }

    override fun getStatusBarColor(): Int = R.color.theme_color
}
