/*
 * Shows the overview of one disposal task's debtor and asset record inside a TaskDetailActivity
 * host. getInstance packs the task arguments into a Bundle, and lazy properties read them back.
 * init asks TaskViewModel to load the record. The observer set in initListener then fills the
 * views in two ways: by reflection over AssetsDetail fields into keyed IGetData views, and by
 * explicit code-to-label mappings. It also hands the record to the host activity, and the history
 * and document clicks later read it back from there.
 */
package com.pelbetro.lawyer.ui.task

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.alnonor.frame.extend.showToast
import com.pelbetro.lawyer.R
import com.pelbetro.lawyer.base.BaseFragment
import com.pelbetro.lawyer.bean.AssetsDetail
import com.pelbetro.lawyer.bean.Disposal
import com.pelbetro.lawyer.databinding.FragmentTaskOverviewBinding
import com.pelbetro.lawyer.ui.casesource.viewmodel.LawyerFirmViewModel
import com.pelbetro.lawyer.ui.task.viewmodel.TaskViewModel
import com.pelbetro.lawyer.utils.MathUtils
import com.pelbetro.lawyer.widget.IGetData

class TaskOverviewFragment : BaseFragment() {
    companion object {
        /**
         * Each value goes into the arguments Bundle under the same key that the matching lazy
         * property reads. The disposal is stored as Serializable.
         */
        fun getInstance(
            id: String,
            disposalStatus: Int,
            matchingNumber: String,
            debtorName: String?,
            creditorType: Int,
            disposal: Disposal
        ): TaskOverviewFragment {
            return TaskOverviewFragment().apply {
                arguments = Bundle().apply {
                    putString("id", id)
                    putInt("disposalStatus", disposalStatus)
                    putString("matchingNumber", matchingNumber)
                    putString("debtorName", debtorName)
                    putInt("creditorType", creditorType)
                    putSerializable("disposal", disposal)
                }
            }
        }
    }

    private val mViewModel: TaskViewModel by lazy {
        createViewModel(TaskViewModel::class.java)
    }

    private val mLawyerFirmViewModel: LawyerFirmViewModel by lazy {
        createViewModel(LawyerFirmViewModel::class.java)
    }

    private lateinit var mBinding: FragmentTaskOverviewBinding

    /**
     * Each lazy value reads the arguments once, on first access, and is null when arguments is
     * null.
     */
    private val mId by lazy {
        arguments?.getString("id")
    }

    private val mDisposalStatus by lazy {
        // Bundle.getInt returns 0 for a missing key, so an absent status reads as 0 and takes the
        // processing branch below.
        arguments?.getInt("disposalStatus")
    }

    private val mMatchingNumber by lazy {
        arguments?.getString("matchingNumber")
    }

    private val mDebtorName by lazy {
        arguments?.getString("debtorName")
    }

    private val mCreditorType by lazy {
        arguments?.getInt("creditorType")
    }

    private val mDisposal by lazy {
        // The cast is non-nullable, so a disposal argument is required.
        arguments?.getSerializable("disposal") as Disposal
    }

    /**
     * Stays null until the first observer emission and is then passed to DocumentActivity.
     */
    private var mAssetsDetail: AssetsDetail? = null

    override fun getCustomContentView(): View? {
        mBinding = FragmentTaskOverviewBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initListener() {
        // loopFields runs before the explicit assignments below. Any view it also reaches by key
        // therefore keeps the label written here, not the raw field text.
        mViewModel.mAssetsDetail.observe(this) {
            mAssetsDetail = it
            (activity as TaskDetailActivity).setAssetsDetail(it)
            loopFields(it)
            mBinding.mName.text = it.debtorName
            // A null total becomes an empty string before formatting.
            mBinding.mTotalAmount.text = MathUtils.formatToTenThousand(it.debtorTotalValue ?: "")
            mBinding.mHistory.visibility = if (it.historyDisposal == 1) View.VISIBLE else View.GONE

            // A status other than 0, 1 or 2, or null, leaves the status image unchanged.
            when (mDisposalStatus) {
                0 -> {
                    //处理中
                    mBinding.mStatus.setImageResource(R.mipmap.ic_home_item_processing)
                }

                1 -> {
                    //已处理
                    mBinding.mStatus.setImageResource(R.mipmap.ic_home_item_processed)
                }

                2 -> {
                    //已终止
                    mBinding.mStatus.setImageResource(R.mipmap.ic_home_item_process_stopped)
                }
            }

            mBinding.mDebtorType.value =
                if (it.debtorType == 1) "自然人" else if (it.debtorType == 2) "法人单位" else "暂无"

            val province = it.province
            val city = it.city
            // With province "A" and city null the area is "A". With both set it is "A-B". With
            // both blank it falls back to the nationwide label.
            mBinding.mArea.value = if (province.isNullOrBlank() && city.isNullOrBlank()) {
                "全国"
            } else if (province.isNullOrBlank() || city.isNullOrBlank()) {
                "${province ?: ""}${city ?: ""}"
            } else {
                "${province}-${city}"
            }

            mBinding.mDealStatus.value = if (it.dealStatus == 1) "交易完成" else if (it.dealStatus == 2) "交易中" else "暂无"
            mBinding.mPawnStatus.value =
                if (it.pawnStatus == 1) "一押"
                else if (it.pawnStatus == 2) "二押"
                else if (it.pawnStatus == 3) "三押"
                else if (it.pawnStatus == 4) "三押以上"
                else "暂无"
            mBinding.mJudicatureType.value =
                if (it.judicatureType == 1) "未诉讼"
                else if (it.judicatureType == 2) "诉讼中"
                else if (it.judicatureType == 3) "诉讼执行中"
                else if (it.judicatureType == 4) "公正执行中"
                else if (it.judicatureType == 5) "终本"
                else "暂无"
            mBinding.mPawnType.value =
                if (it.pawnType == 1) "住宅"
                else if (it.pawnType == 2) "商业"
                else if (it.pawnType == 3) "公寓"
                else if (it.pawnType == 4) "写字楼"
                else "暂无"

            // Example: province "A" with city and county null builds "A--", which trimEnd reduces
            // to "A". A city of 市辖区 between "A" and "C" collapses to "A-C". All three null give an
            // empty string.
            mBinding.mObligorRegister.setContent(("${it.obligorProvince ?: ""}" +
                    "-${it.obligorCity ?: ""}" +
                    "-${it.obligorCounty ?: ""}")
                        .trimEnd('-')
                        .replace("市辖区-", ""))

            // Reads back the value just set, so an empty joined address shows the 暂无 placeholder.
            if (mBinding.mObligorRegister.value.isNullOrBlank()) {
                mBinding.mObligorRegister.setContent("暂无")
            }

            mBinding.mObligorRegister.setMaxLines(1)
        }

        mBinding.mHistory.setOnClickListener {
            TaskHistoryActivity.intentTo(
                mActivity,
                mId,
                mMatchingNumber,
                mDebtorName,
                mCreditorType,
                mDisposal,
                (activity as TaskDetailActivity).assetsDetail!!
            )
        }

        mBinding.mLayoutBottom.setOnClickListener {
            DocumentActivity.intentTo(mActivity, mAssetsDetail, mDisposalStatus)
        }

        // Copies the shown id card text as plain text labelled "idcard". Returning true consumes
        // the long press.
        mBinding.mIdCard.setOnLongClickListener {
            (mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(
                ClipData.newPlainText(
                    "idcard",
                    mBinding.mIdCard.value
                )
            )
            showToast("复制成功")
            return@setOnLongClickListener true
        }
    }

    override fun init() {
        // The record is fetched only when an id was passed; a missing matching number is sent as
        // an empty string.
        mId?.let {
            mViewModel.disposalInfo(it, mMatchingNumber ?: "", mLoadingDialog)
        }
    }

    // Fills every IGetData view whose key matches a field name of the data
    private fun loopFields(data: AssetsDetail) {
        val clazz = data.javaClass
        // declaredFields covers only fields declared on AssetsDetail itself, not inherited ones.
        // isAccessible lets private fields be read, and a null field passes null to setValue.
        val fields = clazz.declaredFields
        fields.forEach {
            it.isAccessible = true
            val key = it.name
            val value = it.get(data)?.toString()
            setData(key, value, mBinding.mLayoutContent)
        }
    }

    private fun setData(key: String, value: String?, group: ViewGroup) {
        // Walks the view tree depth-first and recurses into nested ViewGroups but not into
        // IGetData views. Every field triggers a full walk, and every view whose key matches
        // receives the value.
        for (i in 0..group.childCount) {
            val child = group.getChildAt(i)
            if (child is IGetData) {
                if (key == child.getKey()) {
                    child.setValue(value)
                }
            } else if (child is ViewGroup) {
                setData(key, value, child)
            }
        }
    }
}
