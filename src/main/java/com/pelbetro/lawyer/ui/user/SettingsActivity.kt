/*
 * Settings screen that routes to password change, the agreement pages, logout and account
 * cancellation. Every row click goes through the one shared listener, which dispatches on the view
 * id. Logout is two-step: the confirm dialog calls the view model, and the session teardown runs
 * later in the mLogout observer registered in initListener. Account cancellation does not call the
 * view model. It stores a flag in shared preferences and then runs the same local teardown (clear
 * AppManager, open login, finish the task). Once that flag is set, any later cancellation attempt
 * only repeats the acknowledgement toast.
 */
package com.pelbetro.lawyer.ui.user

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.alnonor.frame.extend.color
import com.alnonor.frame.extend.showToast
import com.alnonor.frame.extend.sharedPreference
import com.pelbetro.lawyer.R
import com.pelbetro.lawyer.base.BaseStatusActivity
import com.pelbetro.lawyer.databinding.ActivitySettingsBinding
import com.pelbetro.lawyer.manager.AppManager
import com.pelbetro.lawyer.ui.X5WebActivity
import com.pelbetro.lawyer.ui.login.LoginActivity
import com.pelbetro.lawyer.ui.login.ResetPassActivity
import com.pelbetro.lawyer.ui.system.SystemViewModel
import com.pelbetro.lawyer.widget.TextViewDialog
import com.umeng.analytics.MobclickAgent

class SettingsActivity : BaseStatusActivity() {

    private lateinit var mBinding: ActivitySettingsBinding

    private var mLogoutDialog: TextViewDialog? = null
    private var mCancelDialog: TextViewDialog? = null

    /**
     * Created on first access, which is the observe call in initListener.
     */
    private val mViewModel: SystemViewModel by lazy {
        createViewModel(SystemViewModel::class.java)
    }

    override fun getContentView(): View? {
        return ActivitySettingsBinding.inflate(
            layoutInflater
        ).apply {
            mBinding = this
        }.root
    }

    override fun initListener() {
        mBinding.mModifyPass.setOnClickListener(listener)
        mBinding.mVersion.setOnClickListener(listener)
        mBinding.mUserAgreement.setOnClickListener(listener)
        mBinding.mPrivacyAgreement.setOnClickListener(listener)
        mBinding.mCancelRegistration.setOnClickListener(listener)
        mBinding.mLogout.setOnClickListener(listener)

        // Each emitted message is shown, the app state is cleared and login is reopened. Observing
        // with this activity as owner ties delivery to its lifecycle.
        mViewModel.mLogout.observe(this) {
            showToast(it)
            AppManager.getInstance().clear()
            LoginActivity.backTo(mActivity)
            // finishAffinity closes this activity and those below it in the task, so Back cannot
            // return to screens from the ended session.
            finishAffinity()
        }
    }

    override fun init() {
        mBinding.mTitleBar.mTitle.text = "设置"
        // The version label is a fixed literal and is not read from the installed package.
        mBinding.mVersionName.text = "7.9.1"
    }

    /**
     * Ids with no branch here, including mVersion, are registered but trigger nothing when
     * clicked.
     */
    val listener = View.OnClickListener {
        when (it.id) {
            R.id.mModifyPass -> {
                ResetPassActivity.intentTo(mActivity, ResetPassActivity.TYPE_MODIFY_PASSWORD)
            }
            R.id.mUserAgreement -> {
                X5WebActivity.intentTo(mActivity, "示例平台用户协议", "https://www.lawapp.example/xieyi/zcxy.html")
            }
            R.id.mPrivacyAgreement -> {
                X5WebActivity.intentTo(mActivity, "示例平台隐私协议", "https://www.lawapp.example/xieyi/ysxy.html")
            }
            R.id.mLogout -> {
                logout()
            }
            R.id.mCancelRegistration->{
                cancelRegistration()
            }
        }
    }

    private fun cancelRegistration() {
        // A cancellation request that was already submitted is only acknowledged again
        sharedPreference().get<Boolean>(this, "cancel_registration")?.also {
            if (it) {
                showToast("您的申请已受理，等待人工客服审核中...")
                return
            }
        }

        // The dialog is kept in a field so its own click lambdas can dismiss it. init returns a
        // nullable, so show runs only when a dialog came back.
        mCancelDialog = TextViewDialog(this)
            .init(
                "提示", "是否要注销您的账号，注销账号后该账号所有数据都将消失，不可撤回",
                left = "取消",
                right = "确定",
                rightColor = color(R.color.white),
                rightBackground = R.drawable.bg_shape_e94d3f_radius_48dp,
                leftClick = {
                    mCancelDialog?.dismiss()
                },
                rightClick = {
                    mCancelDialog?.dismiss()
                    sharedPreference().put(this, "cancel_registration", true)
                    showToast("您的申请已受理，等待人工客服审核中...")
                    MobclickAgent.onEvent(this,"cancellation_Android")
                    AppManager.getInstance().clear()
                    LoginActivity.backTo(mActivity)
                    finishAffinity()
                }
            )?.apply { show() }
    }

    private fun logout() {
        // The right button only starts the view model's logout. Navigation happens once mLogout
        // emits, so a failed request leaves the user on this screen unless the view model emits
        // anyway.
        mLogoutDialog = TextViewDialog(mContext)
            .init(
                "确定要退出登录吗?", null, 8,
                left = "取消",
                right = "确定退出",
                rightColor = color(R.color.red_E94D3F),
                rightBackground = R.drawable.btn_gray_selector,
                leftClick = {
                    mLogoutDialog?.dismiss()
                },

                rightClick = {
                    mLogoutDialog?.dismiss()
                    mViewModel.logout(mLoadingDialog)
                })?.apply {
                show()
            }
    }

    companion object {

        /**
         * Plain start with no request code, since this screen returns no result.
         */
        fun intentTo(activity: AppCompatActivity) {
            (Intent(activity, SettingsActivity::class.java)
                ).also {
                activity.startActivity(it)
            }
        }
    }
}
