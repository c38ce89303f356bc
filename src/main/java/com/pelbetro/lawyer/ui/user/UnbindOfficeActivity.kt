/*
 * Shows the lawyer's current office and lets them leave it. init asks SystemViewModel for the
 * office, and the mLawyerOffice observer fills in the name, area and logo. Confirming the dialog
 * in unbindOffice calls quitLawyerOffice. The mQuitOffice observer then opens MainActivity and
 * reposts the user info with the office fields cleared. Errors from either request reach the user
 * as a toast through mError.
 */
package com.pelbetro.lawyer.ui.user

import android.content.Intent
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import coil.load
import coil.transform.RoundedCornersTransformation

import com.alnonor.frame.extend.dip2px
import com.alnonor.frame.extend.showToast
import com.pelbetro.lawyer.R
import com.pelbetro.lawyer.base.BaseStatusActivity
import com.pelbetro.lawyer.databinding.ActivityUnbindOfficeBinding
import com.pelbetro.lawyer.manager.AppManager
import com.pelbetro.lawyer.manager.OssManager
import com.pelbetro.lawyer.ui.main.MainActivity
import com.pelbetro.lawyer.ui.system.SystemViewModel
import com.pelbetro.lawyer.widget.TextViewDialog

/**
 * 解绑律所
 */
class UnbindOfficeActivity : BaseStatusActivity() {
    companion object {
        fun intentTo(activity: AppCompatActivity) {
            val intent = Intent(activity, UnbindOfficeActivity::class.java)
            activity.startActivity(intent)
        }
    }

    private lateinit var mBinding: ActivityUnbindOfficeBinding
    private val mViewModel: SystemViewModel by lazy {
        createViewModel(SystemViewModel::class.java)
    }

    override fun getContentView(): View {
        mBinding = ActivityUnbindOfficeBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initListener() {
        mViewModel.mLawyerOffice.observe(this) {
            mBinding.mOfficeName.text = it.officeName
            // A missing part becomes an empty string, so a province with no city gives "province |
            // ". With neither part, the text is " | ", which the next line turns into an empty
            // area.
            val area: String =
                "${if (!it.province.isNullOrEmpty()) it.province else ""} | ${if (!it.city.isNullOrEmpty()) it.city else ""}"
            mBinding.mArea.text = if (" | " == area) "" else area

            // A null logo skips the network load and shows the default office icon at once. The
            // same icon also serves as the placeholder and the error image for a failed load.
            if (it.officeLogo != null) {
                mBinding.mOfficeLogo.load(OssManager.instance.getUrl(it.officeLogo)) {
                    // All four corners use the same 19dp radius, converted to pixels for this
                    // device.
                    transformations(
                        RoundedCornersTransformation(
                            topLeft = mContext.dip2px(19F).toFloat(),
                            topRight = mContext.dip2px(19F).toFloat(),
                            bottomLeft = mContext.dip2px(19F).toFloat(),
                            bottomRight = mContext.dip2px(19F).toFloat()
                        )
                    )
                    error(R.mipmap.ic_law_office_big)
                    placeholder(R.mipmap.ic_law_office_big)
                }
            } else {
                mBinding.mOfficeLogo.setImageResource(R.mipmap.ic_law_office_big)
            }
        }

        mViewModel.mQuitOffice.observe(this) {
            showToast(it)
            MainActivity.intentTo(mActivity)
            // apply changes the current user info object itself before posting it, so mUserInfo
            // observers see the cleared invitation code and office name. The !! throws if no user
            // info is held.
            AppManager.getInstance().mUserInfo.postValue(AppManager.getInstance().mUserInfo.value?.apply {
                invitationCode = null
                officeName = null
                accountStatus = 2
            }!!)
        }

        mViewModel.mError.observe(this) {
            showToast(it)
        }
    }

    override fun init() {
        mBinding.mTitleBar.mTitle.text = "律所信息"
        mViewModel.findOfficeByLawyer(mLoadingDialog)
    }

    /**
     * Nothing is sent until the right button is pressed, and both buttons close the dialog first.
     */
    fun unbindOffice(v: View) {
        val dialog = TextViewDialog(mContext)
        // title keeps its default value
        dialog.init(
            content = "退出律所后，所有案件将解除绑定，请谨慎操作？",
            left = "取消",
            right = "确定退出",
            leftClick = {
                dialog.dismiss()
            },
            rightClick = {
                dialog.dismiss()
                mViewModel.quitLawyerOffice(mLoadingDialog)
            }
        ).show()
    }
}
