/*
 * Shows the detail of one debt asset loaded by id. init asks LawyerFirmViewModel.disposalInfo for
 * the record, and initListener observes the resulting LiveData. The observer first fills every
 * keyed widget by reflecting over the record's fields, then overwrites chosen rows with labels
 * mapped from numeric codes. The loaded record is kept so the bottom button can pass it to
 * DocumentActivity, and the ID-card row can be long-pressed to copy its value.
 */
package com.pelbetro.lawyer.ui.casesource

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.alnonor.frame.extend.showToast
import com.pelbetro.lawyer.base.BaseStatusActivity
import com.pelbetro.lawyer.bean.AssetsDetail
import com.pelbetro.lawyer.databinding.ActivityAssetDetailBinding
import com.pelbetro.lawyer.ui.casesource.viewmodel.LawyerFirmViewModel
import com.pelbetro.lawyer.ui.task.DocumentActivity
import com.pelbetro.lawyer.utils.MathUtils
import com.pelbetro.lawyer.widget.IGetData

class AssetDetailActivity : BaseStatusActivity() {
    /**
     * Assigned in getContentView, and any access before that throws because it is lateinit.
     */
    private lateinit var mBinding: ActivityAssetDetailBinding
    private val mViewModel by lazy { createViewModel(LawyerFirmViewModel::class.java) }
    /**
     * Null when the activity is started without an id, in which case init loads nothing.
     */
    private val id by lazy { intent.getStringExtra("id") }
    private val creditorCompany by lazy { intent.getStringExtra("creditorCompany") }
    /**
     * Stays null until the first observer callback, so a tap on the bottom button before loading
     * passes null along.
     */
    private var mAssetsDetail: AssetsDetail? = null
    /**
     * Defaults to -1 when the extra is absent, which selects the -1 mode for DocumentActivity.
     */
    private val debtStatus by lazy { intent.getIntExtra("status", -1) }

    override fun getContentView(): View = ActivityAssetDetailBinding.inflate(layoutInflater).let {
        mBinding = it
        mBinding.root
    }

    override fun initListener() {
        mViewModel.mAssetsDetail.observe(this) {
            mAssetsDetail = it
            // The reflection fill runs first, so the explicit setValue calls below win for any row
            // whose key also matches a field name.
            loopFields(it)
            mBinding.mLayout.apply {
                mName.setText(it.debtorName)
                mTotalAmount.setText(
                    MathUtils.formatToTenThousand(it.debtorTotalValue ?: "")
                )
                mDebtorType.setValue(
                    when (it.debtorType) {
                        1 -> {
                            "自然人"
                        }
                        2 -> {
                            "法人单位"
                        }
                        else -> {
                            "暂无"
                        }
                    }
                )
                ((it.province ?: "") + "-" + (it.city ?: "")).trimEnd('-').apply {
                    // Joins province and city with a dash, then strips trailing dashes: ("A",
                    // null) gives "A-" and then "A", while both null gives "-" and then an empty
                    // string, which falls back to the nationwide label.
                    mArea.setValue(this.ifBlank { "全国" })
                }
                mDealStatus.setValue(
                    when (it.dealStatus) {
                        1 -> {
                            "交易完成"
                        }
                        2 -> {
                            "交易中"
                        }
                        else -> {
                            "暂无"
                        }
                    }
                )
                mPawnStatus.setValue(
                    when (it.pawnStatus) {
                        1 -> {
                            "一押"
                        }
                        2 -> {
                            "二押"
                        }
                        3 -> {
                            "三押"
                        }
                        4 -> {
                            "三押以上"
                        }
                        else -> {
                            "暂无"
                        }
                    }
                )
                mJudicatureType.setValue(
                    when (it.judicatureType) {
                        1 -> {
                            "未诉讼"
                        }
                        2 -> {
                            "诉讼中"
                        }
                        3 -> {
                            "诉讼执行中"
                        }
                        4 -> {
                            "公正执行中"
                        }
                        5 -> {
                            "终本"
                        }
                        else -> {
                            "暂无"
                        }
                    }
                )
                mPawnType.setValue(
                    when (it.pawnType) {
                        1 -> {
                            "住宅"
                        }
                        2 -> {
                            "商业"
                        }
                        3 -> {
                            "公寓"
                        }
                        4 -> {
                            "写字楼"
                        }
                        else -> {
                            "暂无"
                        }
                    }
                )
                ((it.obligorProvince ?: "") + "-" + (it.obligorCity ?: "") + "-" + (it.obligorCounty ?: "")).trimEnd('-')
                    .apply {
                        // Same join for three parts, with the "市辖区-" segment removed, so "P-市辖区-C"
                        // becomes "P-C".
                        mObligorRegister.setContent(
                            this.replace("市辖区-", "")
                        )
                    }
                // Checked after setting, because the join leaves an empty string when all three
                // parts are null.
                if (mObligorRegister.value.isBlank()) {
                    mObligorRegister.setContent("暂无")
                }
                mObligorRegister.setMaxLines(1)

            }
        }
        mBinding.mLayout.mLayoutBottom.setOnClickListener {
            // The server record is handed on with creditorCompany taken from the launching intent.
            mAssetsDetail?.creditorCompany = creditorCompany
            // Status 6 or above selects mode 0, and anything lower, including the -1 default,
            // selects -1; for example status 7 gives 0 and status 3 gives -1.
            DocumentActivity.intentTo(
                mActivity, mAssetsDetail, if (debtStatus >= 6) 0 else -1
            )
        }
        mBinding.mLayout.mIdCard.setOnLongClickListener {
            val clipboardManager: ClipboardManager =
                mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboardManager.setPrimaryClip(
                ClipData.newPlainText(
                    "idcard", mBinding.mLayout.mIdCard.value
                )
            )
            showToast("复制成功")
            // Returning true consumes the long press.
            return@setOnLongClickListener true
        }
    }

    override fun init() {
        mBinding.mTitleBar.mTitle.text = "债权详情"
        id?.let {
            // The result arrives through mViewModel.mAssetsDetail, which is observed in
            // initListener.
            mViewModel.disposalInfo(it, mLoadingDialog)
        }
    }

    companion object {
        /**
         * Status is nullable, and the receiving side reads it with getIntExtra and a -1 default.
         */
        fun intentTo(
            activity: AppCompatActivity, id: String, creditorCompany: String?, status: Int?
        ) {
            val intent = Intent(activity, AssetDetailActivity::class.java).apply {
                putExtra("id", id)
                putExtra("creditorCompany", creditorCompany)
                putExtra("status", status)
            }
            activity.startActivity(intent)
        }
    }

    private fun loopFields(data: AssetsDetail) {
        // Only fields declared on AssetsDetail itself are visited, not inherited ones, and setting
        // isAccessible lets private backing fields be read.
        val fields = data.javaClass.declaredFields
        fields.forEach {
            it.isAccessible = true
            val key = it.name
            // Null field values become empty strings, so matching widgets are cleared rather than
            // skipped.
            val value = it.get(data)?.toString() ?: ""
            // Each field triggers a full walk of the content layout, so the work grows with the
            // number of fields times the number of views.
            setData(key, value, mBinding.mLayout.mLayoutContent)
        }
    }

    /**
     * 遍历view
     */
    private fun setData(
        key: String, value: String, layout: ViewGroup
    ) {
        // Depth-first search: views that implement IGetData are matched by key and never searched
        // inside, while other containers are searched recursively, so every widget sharing a key
        // gets the value.
        val count: Int = layout.childCount
        var index: Int
        index = 0
        while (index <= count) {
            val child: View? = layout.getChildAt(index)
            if (child is IGetData) {
                val instance: IGetData = child
                if (key == instance.getKey()) {
                    instance.setValue(value)
                }
            } else if (child is ViewGroup) {
                //view是一个容器继续遍历一下
                setData(key, value, child)
            }
            index++
        }
    }
}
