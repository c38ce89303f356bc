/*
 * Shows the details of one purchase case, looked up by an id passed in the launching intent, and
 * lets the user dial the case's phone or a consumer phone number. intentTo stores the id, init
 * reads it and asks CaseCenterViewModel to query the detail, and the observers set up in
 * initListener fill the views or toast the error. The dial actions read the phone number back from
 * the mPhone view, so they depend on the text the detail observer put there.
 */
package com.pelbetro.lawyer.ui.casecenter

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.alnonor.frame.extend.getContent
import com.alnonor.frame.extend.setUnderLine
import com.alnonor.frame.extend.showToast
import com.pelbetro.lawyer.base.BaseStatusActivity
import com.pelbetro.lawyer.bean.PurchaseCase
import com.pelbetro.lawyer.databinding.ActivityPurchaseDetailBinding
import com.pelbetro.lawyer.manager.AppManager
import com.pelbetro.lawyer.ui.casecenter.viewmodel.CaseCenterViewModel
import com.pelbetro.lawyer.utils.MathUtils
import com.pelbetro.lawyer.widget.TextViewDialog

class PurchaseDetailActivity : BaseStatusActivity() {
    companion object {
        /**
         * Puts the id under the "id" extra key, and mId reads it back under that same key, so both
         * places must use the same key.
         */
        fun intentTo(activity: AppCompatActivity, id: String) {
            Intent(activity, PurchaseDetailActivity::class.java).apply {
                putExtra("id", id)
            }.also { activity.startActivity(it) }
        }
    }

    /**
     * Set only in getContentView, so any code that touches the views must run after that call.
     */
    private lateinit var mBinding: ActivityPurchaseDetailBinding
    private val mViewModel by lazy { createViewModel(CaseCenterViewModel::class.java) }
    /**
     * Lazy, so the extra is read on first use. It is null when the extra is missing, and init
     * checks for that case.
     */
    private val mId by lazy { intent.getStringExtra("id") }

    override fun getContentView(): View {
        mBinding = ActivityPurchaseDetailBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initListener() {
        // Each new detail overwrites every field, so the screen always shows the latest result.
        mViewModel.mPurchaseDetail.observe(this){
            mBinding.mName.text = it.buyingTitle
            mBinding.mNumber.text  = it.number
            mBinding.mViewer.text = "浏览量：" + "${it.viewCount}人"
            mBinding.mInterval.text = it.assetPrincipalScopeTxt
            // A null amount becomes "0.00" before formatting, so the formatter never receives
            // null.
            mBinding.mBuyingAmount.text = MathUtils.formatToTenThousand(it.buyingAmount?:"0.00")
            mBinding.mAssetsType.text = it.assetTypeTxt
            mBinding.mLocation.text = it.province + it.city
            mBinding.mBuyingType.text =  it.buyingTypeTxt
            // With both bounds, 5 and 10 give "5%-10%". With only a minimum of 5, the result is
            // "5%". With neither bound, the text is empty and the next line shows the placeholder
            // instead.
            mBinding.mDiscount.text = if (!it.discountMin.isNullOrBlank() && !it.discountMax.isNullOrBlank())
                "${it.discountMin}%-${it.discountMax}%" else {
                val mDiscountMin = if (!it.discountMin.isNullOrBlank()) "${it.discountMin}%" else ""
                val mDiscountMax =
                    if (!it.discountMax.isNullOrBlank()) "${it.discountMax}%" else ""
                "$mDiscountMin$mDiscountMax"
            }
            if ( mBinding.mDiscount.text.isNullOrBlank()) mBinding.mDiscount.text = "暂无"
            mBinding.mDesc.text = it.buyingDescribe ?: "暂无"
            // hasPhone and both dial actions read back the text set here.
            mBinding.mPhone.setUnderLine().text = it.buyingPhone ?: "暂无"
        }
        mViewModel.mError.observe(this) {
            showToast(it)
        }
    }

    override fun init() {
        mBinding.mTitleBar.mTitle.text = "债权详情"
        // The !! cannot fail, because the null case is handled first. The loading dialog comes
        // from the base activity.
        if (mId == null) showToast("数据传递错误，请重试") else
            mViewModel.queryDetail(mId!!, mLoadingDialog)
    }

    fun consultation(view: View) {
        // The confirmation dialog opens only when the phone text is not blank and not the
        // placeholder. The dial URI reads that same text.
        if (!hasPhone()) return
        val dialog = TextViewDialog(mContext)
        dialog.init(
            "是否要拨打该用户电话？",
            mBinding.mPhone.getContent(),
            "取消",
            "确定",
            { dialog.dismiss() },
            { _ ->
                startActivity(
                    Intent(
                        Intent.ACTION_DIAL,
                        Uri.parse("tel:${mBinding.mPhone.getContent()}")
                    )
                )
                dialog.dismiss()
            }
        ).show()
    }

    /** False while the phone is blank or shows the "暂无" placeholder: there is nothing to dial. */
    private fun hasPhone() = mBinding.mPhone.getContent().let { it.isNotBlank() && it != "暂无" }

    //点击拨打电话
    fun callPhone(v: View) {
        if (!hasPhone()) return
        startActivity(
            Intent(Intent.ACTION_DIAL, Uri.parse("tel:${mBinding.mPhone.getContent()}"))
        )
    }

    //点击拨打电话
    fun consumerPhone(v: View) {
        // Unlike the other two dial actions, this one does no blank check. It dials whatever
        // number the app-wide manager holds.
        val mConsumerPhone = AppManager.getInstance().mConsumerPhone
        startActivity(
            Intent(Intent.ACTION_DIAL, Uri.parse("tel:${mConsumerPhone}"))
        )
    }
}
