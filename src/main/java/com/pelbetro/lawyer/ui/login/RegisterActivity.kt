/*
 * Registration screen that checks the phone, verification code, password and agreement checkbox,
 * then asks LoginViewModel to send an SMS code or register, and reacts to the view model's
 * LiveData results. A successful SMS send starts a 60-second countdown on the get-code button; the
 * subscription is held in mDisposable until onDestroy disposes it. A successful registration
 * stores the user and token in AppManager and shared preferences, then closes the task's
 * activities and opens MainActivity.
 */
package com.pelbetro.lawyer.ui.login

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.alnonor.frame.extend.getContent
import com.alnonor.frame.extend.isNullOrEmpty
import com.alnonor.frame.extend.showToast
import com.alnonor.frame.extend.sharedPreference
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.showStatusBar
import com.pelbetro.lawyer.base.BaseActivity
import com.pelbetro.lawyer.databinding.ActivityRegisterBinding
import com.pelbetro.lawyer.ext.isPasswordCorrect
import com.pelbetro.lawyer.manager.AppManager
import com.pelbetro.lawyer.ui.X5WebActivity
import com.pelbetro.lawyer.ui.login.viewmodel.LoginViewModel
import com.pelbetro.lawyer.ui.main.MainActivity
import com.pelbetro.lawyer.utils.KeyboardUtil
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class RegisterActivity : BaseActivity() {
    companion object {
        fun intentTo(activity: AppCompatActivity) {
            activity.startActivity(Intent(activity, RegisterActivity::class.java))
        }
    }

    private lateinit var mBinding: ActivityRegisterBinding
    /**
     * Created lazily, on first use in initListener.
     */
    private val mViewModel: LoginViewModel by lazy { createViewModel(LoginViewModel::class.java) }

    private var mDisposable: Disposable? = null
    private val totalTime: Long = 60//倒计时总秒数

    override fun getContentView(): View {
        mBinding = ActivityRegisterBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initListener() {
        mViewModel.mError.observe(this) {
            showToast(it)
        }
        mViewModel.mSendSms.observe(this) {
            showToast(it)
            //开始倒计时
            mDisposable = Flowable.intervalRange(0, totalTime + 1, 0, 1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())//Note::因为涉及到UI的更新,所以需要在主线程中进行
                    .doOnSubscribe {
                        // The button stays disabled for the whole countdown, and doOnComplete
                        // re-enables it, so a second code cannot be requested while one is
                        // pending.
                        mBinding.mGetCode.isEnabled = false
                        KeyboardUtil.requestFocusAndShowKeyboard(mBinding.mVerifyCode)
                    }
                    .doOnNext {
                        // intervalRange emits 0 through totalTime, with the first tick
                        // immediately, so the label counts down from "(60s)" to "(0s)"; for
                        // example, tick 15 shows "(45s)".
                        mBinding.mGetCode.text = "(${totalTime - it}s)"
                    }
                    .doOnComplete {
                        mBinding.mGetCode.text = "重新获取"
                        mBinding.mGetCode.isEnabled = true
                    }
                    .subscribe()
        }
        mViewModel.mRegister.observe(this) {
            showToast("操作成功！")
            // The in-memory user and token are set first, then both are persisted, with the user
            // serialized by Gson under "user_info".
            AppManager.getInstance().mUserInfo.value = it
            AppManager.getInstance().mToken = it.token
            sharedPreference().put(this, "token", it.token)
            sharedPreference().put(this, "user_info", Gson().toJson(it))

            // finishAffinity clears this screen and the ones below it in the task, so Back from
            // MainActivity does not return to login or registration.
            finishAffinity()
            MainActivity.intentTo(mActivity)
        }
    }

    override fun init() {
        val immersionBar = ImmersionBar.with(this)
        immersionBar.transparentStatusBar()
        showStatusBar()
        immersionBar.init()
    }

    override fun onDestroy() {
        super.onDestroy()
        // mDisposable is null until an SMS has been sent, and dispose is skipped once the
        // countdown has already ended.
        if (mDisposable != null && mDisposable?.isDisposed == false) {
            mDisposable?.dispose()
        }
    }

    /**
     * The View parameter is unused; it is there only to give the click-handler signature.
     */
    fun backToLogin(v:View){
        finish()
    }
    fun finishRegister(v: View) {
        // The checks run in order, and the first one that fails shows its toast and returns, so
        // register is called only when all of them pass.
        if (mBinding.mVerifyCode.isNullOrEmpty()) {
            showToast("请输入验证码")
            return
        }
        // The actual rule lives in isPasswordCorrect; the toast only tells the user which format
        // is expected.
        if (mBinding.mPassword.getText().isEmpty() || !mBinding.mPassword.getText().isPasswordCorrect()) {
            showToast("请输入8-20位（数字+字母）登录密码")
            return
        }
        if (!mBinding.mCheckBox.isChecked) {
            showToast("请先阅读并同意《用户协议》和《隐私协议》")
            return
        }
        // The phone is not checked again here; only sendSms validates it.
        mViewModel.register(
            mBinding.mPhone.getContent(),
            mBinding.mVerifyCode.getContent(),
            mBinding.mInviteCode.getContent(),
            mBinding.mPassword.getText(),
            mLoadingDialog
        )
    }

    fun sendSms(v: View) {
        val phone = mBinding.mPhone.getContent()
        if (phone.isEmpty()) {
            showToast("请输入手机号")
            return
        }

        // Only the trimmed length is checked, not the characters, so a 10-character entry fails
        // but any 11 characters pass.
        if (phone.trim().length != 11) {
            showToast("手机号码格式错误")
            return
        }
        mViewModel.sendSms(phone, 1, mLoadingDialog)
    }

    fun userAgreement(v: View) {
        // Opens the agreement page in X5WebActivity under the given title, as privacyAgreement
        // does for its page.
        X5WebActivity.intentTo(mActivity, "用户协议", "https://www.legal-portal.example/xieyi/zcxy.html")
    }

    fun privacyAgreement(v: View) {
        X5WebActivity.intentTo(mActivity, "隐私协议", "https://www.legal-portal.example/xieyi/ysxy.html")
    }
}
