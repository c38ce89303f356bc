package com.pelbetro.lawyer.ui.casecenter

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.alnonor.frame.extend.showToast
import com.pelbetro.lawyer.base.BaseStatusActivity
import com.pelbetro.lawyer.databinding.ActivityCaseCenterPurchaseBinding
import com.pelbetro.lawyer.manager.AppManager
import com.pelbetro.lawyer.ui.casecenter.viewmodel.CaseCenterViewModel
import com.pelbetro.lawyer.widget.AreaView
import com.pelbetro.lawyer.widget.IGetData
import com.pelbetro.lawyer.widget.TextViewDialog

/**
 * 发布求购: the form's fields are the IGetData children of mContainer plus the discount range.
 */
class PurchaseActivity : BaseStatusActivity() {

    private lateinit var mBinding: ActivityCaseCenterPurchaseBinding

    private val mViewModel by lazy {
        createViewModel(CaseCenterViewModel::class.java)
    }

    companion object {
        fun intentTo(activity: AppCompatActivity) {
            activity.startActivity(Intent(activity, PurchaseActivity::class.java))
        }
    }

    override fun getContentView(): View {
        mBinding = ActivityCaseCenterPurchaseBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initListener() {
        mViewModel.mInsertBuying.observe(this) {
            showToast("发布成功")
            // 求购案源 is the third tab of the case centre.
            CaseCenterActivity.backTo(mActivity, 2)
        }

        mViewModel.mError.observe(this) {
            showToast(it)
        }

        mBinding.mPublish.setOnClickListener { publish(it) }
    }

    override fun init() {
        mBinding.mTitleBar.mTitle.text = "发布求购"
        // The choices come from the buying dictionary loaded at start-up: type holds the asset
        // types (抵押/担保信用, the codes the 求购 list filters on), attributes the buying types and
        // interval the principal ranges. Entries are copied so the dictionary itself stays
        // unselected.
        val dict = AppManager.getInstance().mBuyingDict
        mBinding.mType.data = dict?.attributes?.map { it.copy() }?.toMutableList()
        mBinding.mAssetsType.data = dict?.type?.map { it.copy() }?.toMutableList()
        mBinding.mPriceRange.data = dict?.interval?.map { it.copy() }?.toMutableList()
    }

    /**
     * 发布
     */
    fun publish(v: View) {
        val map = getAllValues(mBinding.mContainer) ?: return
        val dialog = TextViewDialog(this)
        dialog.init("提示", "确定要发布吗？", "取消", "确定",
                {
                    dialog.dismiss()
                },
                {
                    dialog.dismiss()
                    mViewModel.insertBuying(map, mLoadingDialog)
                }
        ).show()
    }

    /**
     * Collects the visible IGetData children and the discount range. A failed check shows its
     * message as a toast and returns null.
     */
    private fun getAllValues(viewGroup: ViewGroup): MutableMap<String, String>? {
        val map = mutableMapOf<String, String>()
        try {
            for (i in 0 until viewGroup.childCount) {
                val childAt = viewGroup.getChildAt(i)
                if (childAt !is IGetData || childAt.visibility != View.VISIBLE) continue
                if (childAt is AreaView) {
                    map.putAll(childAt.getSubmitValue())
                } else {
                    map[childAt.key] = childAt.value
                }
            }

            val min = mBinding.mDiscountMin.text.toString().trim()
            val max = mBinding.mDiscountMax.text.toString().trim()
            val minValue = min.toDoubleOrNull()
            val maxValue = max.toDoubleOrNull()
            // An empty bound is left out; a filled one must be a number from 0 to 100.
            if ((min.isNotEmpty() && (minValue == null || minValue < 0 || minValue > 100))
                || (max.isNotEmpty() && (maxValue == null || maxValue < 0 || maxValue > 100))) {
                throw RuntimeException("折扣范围在0~100之间，请重新填写！")
            }
            if (minValue != null && maxValue != null && minValue > maxValue) {
                throw RuntimeException("最低折扣不能高于最高折扣，请重新填写！")
            }
            map["discountMin"] = min
            map["discountMax"] = max
        } catch (e: Exception) {
            e.message?.let { showToast(it) }
            return null
        }
        return map
    }
}
