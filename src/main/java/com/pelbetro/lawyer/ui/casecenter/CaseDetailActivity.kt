/*
 * Shows the details of one asset record whose id arrives as an intent extra, and offers dial
 * actions for the phone numbers it holds. init asks the view model to load the record, and the
 * observer set up in initListener fills the bound views when the data arrives. That observer also
 * colours the amounts, picks the section headings by asset type, feeds the image grid and keeps
 * the creator phone for the dial handlers. mBinding is lateinit and is assigned only in
 * getContentView, so that method must run before any other override touches a view.
 */
package com.pelbetro.lawyer.ui.casecenter

import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.util.TypedValue
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.alnonor.frame.extend.color
import com.alnonor.frame.extend.dip2px
import com.alnonor.frame.extend.initGridLayoutManager
import com.alnonor.frame.extend.setUnderLine
import com.alnonor.frame.extend.showToast
import com.pelbetro.lawyer.R
import com.pelbetro.lawyer.base.BaseStatusActivity
import com.pelbetro.lawyer.bean.TransferFileInfo
import com.pelbetro.lawyer.databinding.ActivityCaseDetailBinding
import com.pelbetro.lawyer.manager.AppManager
import com.pelbetro.lawyer.ui.PhotoActivity
import com.pelbetro.lawyer.ui.casecenter.adapter.CaseDetailImageAdapter
import com.pelbetro.lawyer.ui.casecenter.viewmodel.CaseCenterViewModel
import com.pelbetro.lawyer.utils.MathUtils
import com.pelbetro.lawyer.widget.DinproBoldTextView
import com.pelbetro.lawyer.widget.TextViewDialog

class CaseDetailActivity : BaseStatusActivity() {

    private lateinit var mBinding: ActivityCaseDetailBinding
    private val mViewModel by lazy { createViewModel(CaseCenterViewModel::class.java) }
    private val mImages = mutableListOf<TransferFileInfo>()
    private val mAdapter by lazy { CaseDetailImageAdapter(mImages) }
    /**
     * Read lazily, on first use in init; it is null when the launching intent carried no "id"
     * extra.
     */
    private val mId by lazy { intent.getStringExtra("id") }
    /**
     * Filled from creatorPhone by the observer; it stays null until the data arrives, and the dial
     * actions use it as it stands.
     */
    private var mTransferPhone: String? = null

    override fun getContentView(): View {
        mBinding = ActivityCaseDetailBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initListener() {
        mViewModel.mTransferInfo.observe(this) {
            mBinding.mNumber.text = it.number
            mBinding.mName.text = it.assetName
            mBinding.mType1.text = it.assetTypeStr
            mBinding.mType2.text = it.assetAttributesStr
            mBinding.mViewer.text = "浏览量: ${it.viewCount}人"
            mBinding.mAssetPrincipal.text = MathUtils.formatWithComma(it.assetPrincipal)
            changeTextColor(mBinding.mAssetPrincipal.text.toString(), mBinding.mAssetPrincipal)
            mBinding.mAssetInterest.text = MathUtils.formatWithComma(it.assetInterest)
            changeTextColor(mBinding.mAssetInterest.text.toString(), mBinding.mAssetInterest)
            mBinding.mAssetTotalAmount.text = MathUtils.formatWithComma(it.assetTotalAmount)
            changeTextColor(mBinding.mAssetTotalAmount.text.toString(), mBinding.mAssetTotalAmount)
            mBinding.mTransferGuidePrice.text = MathUtils.formatWithComma(it.transferGuidePrice)
            changeTextColor(
                mBinding.mTransferGuidePrice.text.toString(), mBinding.mTransferGuidePrice
            )
            // Keeps only the first 10 characters of the closing date; a null date shows the
            // placeholder instead.
            mBinding.mInterestClosingDate.text = it.interestClosingDate?.substring(0, 10) ?: "暂无"
            // A null or blank rate shows the placeholder; any other value gets a percent sign
            // appended.
            mBinding.mPenaltyInterestRate.text = it.penaltyInterestRate.run {
                if (isNullOrBlank()) "暂无" else "$this%"
            }
            // Each area becomes "province-city", joined with the default ", " separator, and
            // trailing dashes are then trimmed from the whole string: a last area with province
            // "A" and an empty city gives "A-", which becomes "A".
            mBinding.mAssetsLocation.text = it.transferAreaList.joinToString {
                    transferArea -> "${transferArea.province}-${transferArea.city}"
            }.dropLastWhile { it == '-' }
            mAdapter.addData(it.fileInfoList)
            // Asset type 0 hides the pawn-photo layout; any other type shows the pawn-type row
            // instead. Both branches choose the first heading the same way, from assetAttributes.
            if (it.assetType == 0) {
                mBinding.tvTitle1.text = if (it.assetAttributes == 0) {
                    "债务人情况："
                } else {
                    "债权包描述："
                }
                mBinding.mContent1.text = it.debtorDescribe ?: "暂无"
                mBinding.tvTitle2.text = "担保人情况："
                mBinding.mContent2.text = it.guarantorDescribe ?: "暂无"
                mBinding.mLayoutPawnPhotos.visibility = View.GONE
            } else {
                mBinding.tvTitle1.text = if (it.assetAttributes == 0) {
                    "债务人情况："
                } else {
                    "债权包描述："
                }
                mBinding.mContent1.text = it.debtorDescribe ?: "暂无"
                mBinding.tvTitle2.text = "抵押物详情："
                mBinding.mContent2.text = it.guarantorDescribe ?: "暂无"
                mBinding.mLayoutPawnType.visibility = View.VISIBLE
                mBinding.mAssetsType.text = it.pawnTypeList.joinToString("、") {
                    pawnType -> pawnType.pawnTypeStr
                }
                // An empty pawnTypeList joins to an empty string, so the placeholder is shown
                // instead.
                if (mBinding.mAssetsType.text.isNullOrBlank()) {
                    mBinding.mAssetsType.text = "暂无"
                }
            }
            mBinding.mPhone.setUnderLine().text = it.creatorPhone ?: "暂无"
            mBinding.mTransferName.text = it.transferName ?: "暂无"
            mBinding.mTransferPhone.text = it.transferPhone ?: "暂无"
            // The placeholder is matched by text, so a missing transfer phone is restyled as plain
            // text: default typeface, 14sp, dark colour.
            if (mBinding.mTransferPhone.text == "暂无") {
                mBinding.mTransferPhone.apply {
                    typeface = Typeface.DEFAULT
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
                    setTextColor(this@CaseDetailActivity.color(R.color.black_454951))
                }
            }
            mTransferPhone = it.creatorPhone
        }
        mViewModel.mError.observe(this) {
            showToast(it)
        }
    }

    override fun init() {
        mBinding.mTitleBar.mTitle.text = "债权详情"
        // Without an id no request is made, and the screen keeps its empty layout.
        mId?.let {
            mViewModel.transferInfo(it, mLoadingDialog)
        }
        // Five-column grid; tapping an image opens PhotoActivity with that item's url.
        mBinding.mRecyclerView.initGridLayoutManager(5).apply {
            mAdapter.setOnItemClickListener { _, _, position ->
                val item = mAdapter.getItem(position)
                PhotoActivity.intentTo(mActivity, item.url)
            }
            adapter = mAdapter
        }
    }

    fun consultation(view: View) {
        TextViewDialog(mContext).apply {
            // The dialog shows the stored phone; the first button only dismisses, and the second
            // opens the dialer and then dismisses.
            init("是否要拨打该用户电话？", mTransferPhone, "取消", "确定", View.OnClickListener {
                dismiss()
            }, View.OnClickListener {
                // ACTION_DIAL only pre-fills the dialer, so no call permission is needed.
                startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$mTransferPhone")))
                dismiss()
            }).show()
        }
    }

    fun callPhone(v: View) {
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$mTransferPhone")))
    }

    fun consumerPhone(v: View) {
        // Uses the phone held by the app-wide AppManager, not one from this record.
        val phone = AppManager.getInstance().mConsumerPhone
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
    }

    // Colours an amount by the number of digits before the decimal point
    private fun changeTextColor(text: String?, mContent: DinproBoldTextView) {
        // The length counts every character before the first dot, commas included: "12,345.67"
        // gives 6 and so gold, and null text gives 0 and so yellow. Lengths below 5 give yellow, 5
        // to 8 give gold, and 9 or more give red.
        val figure = text?.split(".")?.get(0)?.length ?: 0
        when {
            figure < 5 -> {
                mContent.setTextColor(mContext.color(R.color.yellow_F2C94C))
            }
            figure < 9 -> {
                mContent.setTextColor(mContext.color(R.color.gold_F2994A))
            }
            else -> {
                mContent.setTextColor(mContext.color(R.color.red_FF4F26))
            }
        }
    }

    private fun changeTextSize(text: String?, mContent: DinproBoldTextView) {
        // The limit is the view's measured width minus 32dp, so the view must already be measured
        // for this to give a useful limit.
        val maxWidth = mContent.measuredWidth - mContext.dip2px(32F)
        while (true) {
            // The text size shrinks by 2px per pass until the trimmed text fits within the limit.
            if (mContent.paint.measureText(text.toString().trim()) > maxWidth) {
                mContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContent.textSize - 2)
            } else {
                break
            }
        }
    }

    companion object {

        /**
         * Puts the id under the "id" key, which is the key mId reads.
         */
        fun intentTo(activity: AppCompatActivity, id: String) {
            activity.startActivity(
                Intent(activity, CaseDetailActivity::class.java).putExtra("id", id)
            )
        }
    }

}
