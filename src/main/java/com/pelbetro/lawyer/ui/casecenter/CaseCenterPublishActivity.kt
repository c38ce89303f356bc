/*
 * Shows a form for publishing a debt transfer, where two intent extras, attribute and type (each 0
 * or 1), decide which sections are visible. init hides the fields that do not apply to the chosen
 * pair and fills the collateral type picker from the dictionary in AppManager. publish gathers
 * values only from the visible children of the container through getAllValues, asks for
 * confirmation, and sends the map to the view model. The observers registered in initListener then
 * handle success or error. addAreaView lets the user add location rows, and each row becomes one
 * entry of locationList.
 */
package com.pelbetro.lawyer.ui.casecenter

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.alnonor.frame.extend.showToast
import com.gyf.immersionbar.ImmersionBar
import com.pelbetro.lawyer.R
import com.pelbetro.lawyer.base.BaseStatusActivity
import com.pelbetro.lawyer.databinding.ActivityCaseCenterPublishBinding
import com.pelbetro.lawyer.manager.AppManager
import com.pelbetro.lawyer.ui.casecenter.viewmodel.CaseCenterViewModel
import com.pelbetro.lawyer.widget.AreaView
import com.pelbetro.lawyer.widget.IGetData
import com.pelbetro.lawyer.widget.MultiChoiceView
import com.pelbetro.lawyer.widget.PictureSelectView
import com.pelbetro.lawyer.widget.TextViewDialog

class CaseCenterPublishActivity : BaseStatusActivity() {

    private lateinit var mBinding: ActivityCaseCenterPublishBinding

    /**
     * Created on first access: initListener observes its LiveData and publish calls transferAdd on
     * it.
     */
    private val mViewModel by lazy {
        createViewModel(CaseCenterViewModel::class.java)
    }

    //资产属性
    private val attribute by lazy {
        // Defaults to 0 when the extra is absent; init uses it to choose between the two outer
        // branches.
        intent.getIntExtra("attribute", 0)
    }

    //资产类型
    private val type by lazy {
        intent.getIntExtra("type", 0)
    }

    companion object {
        /**
         * The defaults of 0 select the first branch in init;
         * CaseCenterPublishTypeActivity.nextStep passes 0 or 1 for each.
         */
        fun intentTo(activity: AppCompatActivity, attribute: Int = 0, type: Int = 0) {
            val intent = Intent(activity, CaseCenterPublishActivity::class.java)
            intent.putExtra("attribute", attribute)
            intent.putExtra("type", type)
            activity.startActivity(intent)
        }
    }

    override fun getContentView(): View {
        mBinding = ActivityCaseCenterPublishBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initListener() {
        // Runs after transferAdd succeeds: shows a toast, then calls CaseCenterActivity.backTo
        // with 1.
        mViewModel.mTransferAdd.observe(this) {
            showToast("发布成功")
            CaseCenterActivity.backTo(mActivity, 1)
        }

        mViewModel.mError.observe(this) {
            showToast(it)
        }
    }

    override fun init() {
        mBinding.mTitleBar.mTitle.text = "发布债转"
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.theme_color)
            statusBarDarkFont(true)
        }.init()
        // Setting GONE hides a field and also keeps it out of the request, because getAllValues
        // reads only VISIBLE children. These four branches therefore decide which keys are sent.
        if (attribute == 0) {
            if (type == 0) {
                //担保单一
                mBinding.mAddLocation.visibility = View.GONE
                mBinding.mDetailAddress.visibility = View.GONE
                mBinding.mAssetsPackageDesc.visibility = View.GONE
                mBinding.mDebtPackageDesc.visibility = View.GONE
                mBinding.mCollateralType.visibility = View.GONE
                mBinding.mCollateralDetail.visibility = View.GONE
                mBinding.mCollateralPictures.visibility = View.GONE
            } else {
                //抵押单一
                mBinding.mAddLocation.visibility = View.GONE
                mBinding.mDetailAddress.visibility = View.GONE
                mBinding.mAssetsPackageDesc.visibility = View.GONE
                mBinding.mDebtPackageDesc.visibility = View.GONE
                mBinding.mGuarantorInfo.visibility = View.GONE
            }
        } else {
            if (type == 0) {
                //担保打包
                mBinding.mDebtPackageDesc.visibility = View.GONE
                mBinding.mDebtPackageDesc.visibility = View.GONE
                mBinding.mDebtorInfo.visibility = View.GONE
                mBinding.mCollateralDetail.visibility = View.GONE
                mBinding.mCollateralType.visibility = View.GONE
                mBinding.mCollateralPictures.visibility = View.GONE
            } else {
                //抵押打包
                mBinding.mAssetsPackageDesc.visibility = View.GONE
                mBinding.mDebtorInfo.visibility = View.GONE
                mBinding.mGuarantorInfo.visibility = View.GONE
            }
        }
        // Each entry is copied so the picker works on its own instances; if the dictionary is
        // null, null is passed to setData.
        val list = AppManager.getInstance().mBuyingDict?.pawnType?.map {
            it.copy()
        }?.toMutableList()
        mBinding.mCollateralType.setData(list)
    }

    /**
     * 发布
     */
    fun publish(v: View) {
        val mContainer = mBinding.mContainer
        val map = getAllValues(mContainer)
        // Null means a check failed and getAllValues has already shown a toast; an empty map sends
        // nothing.
        if (map == null || map.isEmpty()) return
        val dialog = TextViewDialog(this)
        dialog.init("提示", "确定要发布吗？", "取消", "确定",
                {
                    dialog.dismiss()
                },
                {
                    dialog.dismiss()
                    // The map gathered before the dialog opened is what gets sent; the result
                    // arrives through the initListener observers.
                    mViewModel.transferAdd(map, mLoadingDialog)
                }
        ).show()
    }

    /**
     * 添加地址
     */
    fun addAreaView(view: View) {
        val areaView = AreaView(this).apply {
            title = "债权位置"
            hint = "省-市"
            nonNull = true
            showCounty = false
            showDelete = true
        }
        // Inserting at the tapped view's index places the new row just before it, so the add
        // button stays below every added location.
        val index = mBinding.mContainer.indexOfChild(view)
        mBinding.mContainer.addView(areaView, index)
    }

    /**
     * Builds the request map from the container's visible IGetData children and appends fixed
     * asset fields. On any exception it shows the exception's message and returns null.
     */
    private fun getAllValues(viewGroup: ViewGroup): MutableMap<String, Any>? {
        val map = mutableMapOf<String, Any>()
        try {
            val list = mutableListOf<MutableMap<String, Any>>()
            // The range includes childCount, where getChildAt yields null, and the IGetData check
            // then skips it.
            for (i in 0..viewGroup.childCount) {
                val childAt = viewGroup.getChildAt(i)
                if (childAt !is IGetData || childAt.visibility != View.VISIBLE) continue
                // Area rows are collected into a list, pictures and plain fields go under their
                // own keys, and the multi-choice view always uses the key pawnTypeValueList.
                if (childAt is AreaView) {
                    list.add(childAt.submitValue.toMutableMap())
                } else if (childAt is PictureSelectView) {
                    map[childAt.key] = childAt.submitValue
                } else if (childAt is MultiChoiceView) {
                    map["pawnTypeValueList"] = childAt.submitValue
                } else {
                    map[childAt.key] = childAt.value
                }
            }
            // Every location row receives the same detail address; two added areas both get one
            // value.
            list.forEach {
                it["address"] = mBinding.mDetailAddress.value
            }
            map["locationList"] = list
            map["assetAttributes"] = attribute.toString()
            map["assetType"] = type.toString()
            map["assetStatus"] = "1"

            // A non-empty rate must parse and lie in 0 to 100. For example, "150" throws here, so
            // the toast appears and publish stops. A non-numeric value fails while parsing.
            val rate = (map["penaltyInterestRate"] as String)
            if (rate.isNotEmpty()) {
                if (rate.toDouble() < 0 || rate.toDouble() > 100) {
                    throw RuntimeException("罚息利率在0~100之间，请重新填写！")
                }
            }
        } catch (e: Exception) {
            e.message?.let { showToast(it) }
            return null
        }
        return map
    }

}
