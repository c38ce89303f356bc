/*
 * Shows the current lawyer's office, which SystemViewModel.findOfficeByLawyer loads. When
 * mLawyerOffice emits, loopFields uses reflection to copy every LawyerOffice field into the
 * IGetData child of mLayoutContent whose key equals the field name. The logo, the joined tag names
 * and the detail-image grid are then filled explicitly. Errors appear as toasts, and tapping a
 * picture opens PhotoActivity with that picture's address.
 */
package com.pelbetro.lawyer.ui.user

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.alnonor.frame.extend.initGridLayoutManager
import com.alnonor.frame.extend.showToast
import com.pelbetro.lawyer.base.BaseStatusActivity
import com.pelbetro.lawyer.bean.LawyerOffice
import com.pelbetro.lawyer.bean.SubmitFileInfo
import com.pelbetro.lawyer.databinding.ActivityOfficeInfoBinding
import com.pelbetro.lawyer.ui.PhotoActivity
import com.pelbetro.lawyer.ui.system.SystemViewModel
import com.pelbetro.lawyer.widget.IGetData
import com.pelbetro.lawyer.widget.PhotoGridViewAdapter

class OfficeInfoActivity : BaseStatusActivity() {
    companion object {
        fun intentTo(
            activity: AppCompatActivity,
        ) {
            activity.startActivity(Intent(activity, OfficeInfoActivity::class.java))
        }
    }

    private lateinit var mBinding: ActivityOfficeInfoBinding
    private val mViewModel by lazy { createViewModel(SystemViewModel::class.java) }
    private val mPhotos = mutableListOf<SubmitFileInfo>()
    private val mAdapter by lazy {
        PhotoGridViewAdapter(
            mPhotos,
            100,
            true
        )
    }

    override fun getContentView(): View {
        mBinding = ActivityOfficeInfoBinding.inflate(
            layoutInflater
        )
        return mBinding.root
    }

    override fun initListener() {
        mViewModel.mLawyerOffice.observe(this) {
            loopFields(it)
            mBinding.mLogo.init(it.officeLogo, it.officeName)
            // Tag names are joined with a full-width semicolon, so tags "A" and "B" show as "A；B".
            mBinding.mGoodAt.setValue(it.tagVOS.joinToString("；") { tag1 -> tag1.tagName })
            // Each detail image becomes a SubmitFileInfo whose address is its sortUrl, and
            // setNewInstance replaces the whole grid list.
            val photos = it.detailImgs.map { info ->
                SubmitFileInfo(info.sortUrl, "")
            }.toMutableList()
            mAdapter.setNewInstance(photos)
        }
        mViewModel.mError.observe(this) {
            showToast(it)
        }
    }

    override fun init() {
        mBinding.mTitleBar.mTitle.text = "律所信息"
        mBinding.mRecyclerView.initGridLayoutManager(3).apply {
            mAdapter.setOnPictureListener(object : PhotoGridViewAdapter.OnPictureClickListener {
                override fun onPictureClicked(item_position: Int) {
                    val photoInfo = this@OfficeInfoActivity.mAdapter.getItem(item_position)
                    // fileAddress here holds the sortUrl taken from detailImgs.
                    PhotoActivity.intentTo(mActivity, photoInfo.fileAddress)
                }
            })
            adapter = mAdapter
        }
        mViewModel.findOfficeByLawyer(mLoadingDialog)
    }

    /**
     * 直接通过变量名来找出view中对应的view
     */
    private fun loopFields(data: LawyerOffice) {
        // declaredFields includes private fields, hence isAccessible, and reflection gives them in
        // no guaranteed order.
        val declaredFields = data::class.java.declaredFields
        for (declaredField in declaredFields) {
            declaredField.isAccessible = true
            val key = declaredField.name
            // A null field passes null, and other values pass their toString form, so a list field
            // arrives as its list text.
            val value = declaredField.get(data)?.toString()
            setData(key, value, mBinding.mLayoutContent)
        }
    }

    private fun setData(key: String, value: String?, layout: ViewGroup) {
        // Only direct children are searched. At index childCount, getChildAt returns null, which
        // fails the is check and is skipped.
        for (i in 0..layout.childCount) {
            if (layout.getChildAt(i) is IGetData) {
                val dataView = layout.getChildAt(i) as IGetData
                // Every child whose key matches is updated, not just the first.
                if (key == dataView.key) {
                    dataView.setValue(value)
                }
            }
        }
    }
}
