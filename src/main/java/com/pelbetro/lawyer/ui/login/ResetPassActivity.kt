/*
 * Drives one screen for two flows, resetting a forgotten password or changing it while signed in,
 * chosen by an int extra that intentTo writes and mType reads. Input checks in login and
 * getCode(View) run before any request goes to LoginViewModel. Results come back through the
 * LiveData observers registered in initListener. A confirmed SMS send starts the RxJava countdown
 * on the code button, and a successful reset stores the returned token and user info in AppManager
 * before leaving the screen. The same pageName opens the analytics page span in init and closes it
 * in onDestroy.
 */
package com.pelbetro.lawyer.ui.login

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.alnonor.frame.extend.getContent
import com.alnonor.frame.extend.isNullOrEmpty
import com.alnonor.frame.extend.showToast
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.showStatusBar
import com.pelbetro.lawyer.base.BaseActivity
import com.pelbetro.lawyer.databinding.ActivityResetPassBinding
import com.pelbetro.lawyer.ext.isPasswordCorrect
import com.pelbetro.lawyer.manager.AppManager
import com.pelbetro.lawyer.ui.auth.LawyerAuthActivity
import com.pelbetro.lawyer.ui.login.viewmodel.LoginViewModel
import com.pelbetro.lawyer.ui.main.MainActivity
import com.pelbetro.lawyer.utils.KeyboardUtil
import com.umeng.analytics.MobclickAgent
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class ResetPassActivity : BaseActivity() {

    private lateinit var mBinding: ActivityResetPassBinding

    /**
     * Read once on first use; a missing extra falls back to the forgot-password flow.
     */
    private val mType: Int by lazy {
        intent.getIntExtra("reset_pass_type", TYPE_FORGET_PASSWORD)
    }

    private val pageName get() = if (mType == TYPE_FORGET_PASSWORD) "forgetPassword_PageView_Android" else "updatePassword_PageView_Android";

    override fun getContentView(): View {
        // mBinding is assigned only here, so nothing may touch it before this method has run.
        return ActivityResetPassBinding.inflate(layoutInflater).also { mBinding = it }.root
    }

    private val mViewModel: LoginViewModel by lazy { createViewModel(LoginViewModel::class.java) }

    override fun initListener() {
        mViewModel.mError.observe(this, Observer {
            showToast(it)
        })

        // The countdown starts only after the view model reports the SMS as sent, not when the
        // button is tapped.
        mViewModel.mSendSms.observe(this, Observer {
            showToast(it)
            getCode()
        })

        mViewModel.mForgetPass.observe(this, Observer {
            showToast("密码重置成功")
            // The session is replaced with what the reset returns, so later screens see the new
            // token and user info.
            AppManager.getInstance().mToken = it.token
            AppManager.getInstance().mUserInfo.value = it.userInfo
            if (mType == TYPE_MODIFY_PASSWORD) {
                MobclickAgent.onEvent(this, "updatePassWord_Success_Android")
                finish()
            } else {
                MobclickAgent.onEvent(this, "forgetPassWord_Success_Android")
                // In the forgot flow a userInfo.status of 2 opens LawyerAuthActivity. Any other
                // status opens MainActivity, and finishAffinity also closes the activities beneath
                // this one in the task.
                if (it.userInfo.status == 2) {
                    LawyerAuthActivity.intentTo(mActivity)
                    finish()
                } else {
                    MainActivity.intentTo(mActivity)
                    finishAffinity()
                }
            }
        })

    }

    override fun init() {
        ImmersionBar.with(this).apply {
            transparentStatusBar()
            this@ResetPassActivity.showStatusBar()
            init()
        }

        if (mType == TYPE_MODIFY_PASSWORD) {
            // Only a stored, non-empty phone is filled in and locked; otherwise the field stays
            // editable.
            AppManager.getInstance().mUserInfo.value?.phone?.let {
                if (it.isNotEmpty()) {
                    mBinding.mPhone.setText(it)
                    mBinding.mPhone.isEnabled = false
                }
            }
            mBinding.mLogin.text = "确定"
        }
        MobclickAgent.onPageStart(pageName)

    }

    /**
     * 返回登录
     */
    fun backToLogin(mView: View) {
        LoginActivity.backTo(mActivity)
    }

    /**
     * 提交新密码
     */
    fun login(mView: View) {

        // Checks run in a fixed order: code present, then password rule, then match. The first
        // failure shows its toast and returns, so only one message appears per tap.
        val mCode = mBinding.mVerifyCode.isNullOrEmpty()
        if (mCode) {
            showToast("请输入验证码")
            return
        }

        val mPass = mBinding.mPassword.getText().isNotEmpty() && mBinding.mPassword.getText().isPasswordCorrect()
        if (!mPass) {
            showToast("请输入8-20位（数字+字母）新密码")
            return
        }

        val mText = mBinding.mPassword.getText()
        if (!TextUtils.equals(mText, mBinding.mConfirmPass.getText())) {
            showToast("两次密码输入不一致，请重新输入")
            return
        }

        mViewModel.forgetPassword(
            mBinding.mPhone.getContent(),
            mBinding.mVerifyCode.getContent(),
            mBinding.mPassword.getText(),
            mBinding.mConfirmPass.getText(), mLoadingDialog
        )

    }

    private val totalTime = 60L

    private var mDisposable: Disposable? = null;

    // Countdown on the "get code" button after the SMS was sent
    private fun getCode() {
        // intervalRange emits 0 through 60 with no initial delay, so the label runs from (60s)
        // down to (0s). The button is re-enabled on completion, about 60 seconds after the start.
        mDisposable = Flowable.intervalRange(0, totalTime + 1, 0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                mBinding.mGetCode.isEnabled = false
                KeyboardUtil.requestFocusAndShowKeyboard(mBinding.mVerifyCode);
            }
            .doOnNext { mBinding.mGetCode.text = "(${totalTime - it}s)" }
            .doOnComplete {
                mBinding.mGetCode.text = "重新获取"
                mBinding.mGetCode.isEnabled = true
            }
            .subscribe()
    }

    fun getCode(mView: View) {
        if (mBinding.mPhone.getContent().isEmpty()) {
            showToast("请输入手机号码")
            return
        }

        // Length is checked on trimmed text, but the untrimmed content is what sendSms receives.
        if (mBinding.mPhone.getContent().trim().length != 11) {
            showToast("请输入正确手机号码")
            return
        }
        mViewModel.sendSms(mBinding.mPhone.getContent(), 0, mLoadingDialog)
    }

    override fun onDestroy() {
        // Disposing here stops the countdown from writing to the button after the activity is
        // destroyed.
        mDisposable?.dispose()
        super.onDestroy()
        MobclickAgent.onPageEnd(pageName)
    }

    companion object {

        const val TYPE_FORGET_PASSWORD = 100
        const val TYPE_MODIFY_PASSWORD = 200

        /**
         * Callers that omit type get the forgot-password flow.
         */
        fun intentTo(mActivity: AppCompatActivity, type: Int = TYPE_FORGET_PASSWORD) {
            val mIntent = Intent(mActivity, ResetPassActivity::class.java)
            mIntent.putExtra("reset_pass_type", type)
            mActivity.startActivity(mIntent)
        }

    }

}
