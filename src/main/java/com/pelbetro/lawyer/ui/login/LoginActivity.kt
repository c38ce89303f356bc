/*
 * Drives a phone-number login screen that switches between SMS-code login and password login,
 * checks input locally and hands requests to LoginViewModel. Results arrive through the view model
 * fields observed in initListener. Errors become toasts. A successful login stores the session,
 * logs an analytics event for the mode used, then opens MainActivity and finishes. A successful
 * SMS request starts a 60-second countdown on the get-code button, which onDestroy stops. The
 * loginByCode flag, set only by setStyle, decides both which fields are visible and which request
 * login sends.
 */
package com.pelbetro.lawyer.ui.login

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.alnonor.frame.extend.content
import com.alnonor.frame.extend.isNullOrEmpty
import com.alnonor.frame.extend.setBold
import com.alnonor.frame.extend.setNormal
import com.alnonor.frame.extend.showToast
import com.alnonor.frame.extend.sharedPreference
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.showStatusBar
import com.pelbetro.lawyer.R
import com.pelbetro.lawyer.base.BaseActivity
import com.pelbetro.lawyer.databinding.ActivityLoginBinding
import com.pelbetro.lawyer.manager.AppManager
import com.pelbetro.lawyer.ui.X5WebActivity
import com.pelbetro.lawyer.ui.login.viewmodel.LoginViewModel
import com.pelbetro.lawyer.ui.main.MainActivity
import com.pelbetro.lawyer.utils.KeyboardUtil
import com.umeng.analytics.MobclickAgent
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import androidx.appcompat.app.AppCompatActivity

class LoginActivity : BaseActivity() {

    private lateinit var mBinding: ActivityLoginBinding

    /**
     * Holds the most recent countdown subscription so onDestroy can stop it.
     */
    private var mDisposable: Disposable? = null

    /**
     * Created on first access, which happens when initListener registers the observers.
     */
    private val mViewModel by lazy { createViewModel(LoginViewModel::class.java) }

    // 验证码总时间s
    private val totalTime: Long = 60

    // 是否是验证码登录
    private var loginByCode: Boolean = true

    override fun getContentView(): View {
        mBinding = ActivityLoginBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initListener() {
        mViewModel.mError.observe(this) {
            showToast(it)
        }
        // The token and user info are kept in memory in AppManager and also saved to preferences
        // under "token" and "user_info", with the user info stored as Gson JSON.
        mViewModel.mLogin.observe(this) {
            AppManager.getInstance().mToken = it.token
            AppManager.getInstance().mUserInfo.value = it.userInfo
            val preference = sharedPreference()
            preference.put(this, "token", it.token)
            preference.put(this, "user_info", Gson().toJson(it.userInfo))

            // Reads the flag when the response arrives, so switching modes while a request is
            // pending changes which event is logged.
            if (loginByCode) {
                MobclickAgent.onEvent(this, "code_login_Android");
            } else {
                MobclickAgent.onEvent(this, "password_login_Android");
            }

            MainActivity.intentTo(mActivity)
            finish()
        }
        mViewModel.mSendSms.observe(this) {
            showToast(it)
            // intervalRange(0, 61, 0, 1s) emits 0 at once and then one value per second up to 60.
            // The button shows "(60s)" down to "(0s)", then completes.
            mDisposable = Flowable
                .intervalRange(0, totalTime + 1, 0, 1, TimeUnit.SECONDS) //计时
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // Disabling the button at subscribe time blocks a second SMS request until the
                    // countdown completes.
                    mBinding.mGetCode.isEnabled = false
                    KeyboardUtil.requestFocusAndShowKeyboard(mBinding.mVerifyCode)
                }
                .doOnNext {
                    mBinding.mGetCode.text = "(${totalTime - it}s)"
                }
                .doOnComplete {
                    mBinding.mGetCode.text = "重新获取"
                    mBinding.mGetCode.isEnabled = true
                }
                .subscribe()
        }
    }

    override fun init() {
        val bar = ImmersionBar.with(this)
        bar.transparentStatusBar()
        showStatusBar()
        bar.init()
    }

    fun register(v: View) {
        RegisterActivity.intentTo(mActivity)
    }

    /**
     * Checks run in order: phone present, trimmed phone length exactly 11, code or password
     * present for the current mode, agreement box ticked. The first failure shows a toast and
     * returns without a request.
     */
    fun login(v: View) {
        if (mBinding.mPhone.isNullOrEmpty()) {
            showToast("请输入手机号码")
            return
        }
        // Only the length is checked, so any 11 characters pass. For example, " 1380000000 " trims
        // to 10 characters and is rejected.
        if (TextUtils.getTrimmedLength(mBinding.mPhone.content) != 11) {
            showToast("请输入正确的手机号")
            return
        }
        if (loginByCode) {
            if (mBinding.mVerifyCode.text.isNullOrBlank()) {
                showToast("请输入验证码")
                return
            }
        } else {
            // The password uses isEmpty, so whitespace-only input passes here. The code check
            // above uses isNullOrBlank and rejects it.
            if (mBinding.mPassword.getText().isEmpty()) {
                showToast("请输入密码")
                return
            }
        }
        if (!mBinding.mCheckBox.isChecked) {
            showToast("请先阅读并同意《用户协议》和《隐私协议》")
            return
        }

        if (loginByCode) {
            mViewModel.smsCodeLoginForApp(
                mBinding.mPhone.content,
                mBinding.mVerifyCode.content,
                mLoadingDialog
            )
        } else {
            mViewModel.login(
                mBinding.mPhone.content,
                mBinding.mPassword.getText(),
                mLoadingDialog
            )
        }
    }

    fun forgetPass(v: View) {
        ResetPassActivity.intentTo(mActivity)
    }

    fun userAgreement(v: View) {
        X5WebActivity.intentTo(
            mActivity,
            "用户协议", "https://www.app-host.example/xieyi/zcxy.html"
        )
    }

    fun privacyAgreement(v: View) {
        X5WebActivity.intentTo(mActivity, "隐私协议", "https://www.app-host.example/xieyi/ysxy.html")
    }

    fun loginByCode(v: View) {
        setStyle(true)
    }

    fun loginByPass(v: View) {
        setStyle(false)
    }

    /**
     * The two tab labels mirror each other. The active one is bold, gold and 17sp, and the other
     * is normal, gray and 14sp.
     */
    private fun setStyle(mLoginByCode: Boolean) {
        loginByCode = mLoginByCode

        // 快速登录
        mBinding.mLoginByCode.apply {
            if (mLoginByCode) {
                setBold()
                setTextColor(resources.getColor(R.color.gold_DBA38D))
                setTextSize(17f)
            } else {
                setNormal()
                setTextColor(resources.getColor(R.color.gray_828282))
                setTextSize(14f)
            }
        }
        // 密码登录
        mBinding.mLoginByPass.apply {
            if (mLoginByCode) {
                setNormal()
                setTextColor(resources.getColor(R.color.gray_828282))
                setTextSize(14f)
            } else {
                setBold()
                setTextColor(resources.getColor(R.color.gold_DBA38D))
                setTextSize(17f)
            }
        }
        // 验证码布局
        if (mLoginByCode) {
            mBinding.mVerifyCode.visibility = View.VISIBLE
            mBinding.mGetCode.visibility = View.VISIBLE
            // INVISIBLE keeps the field's space so the layout does not shift when modes change.
            // GONE removes the forgot-password link entirely.
            mBinding.mPassword.visibility = View.INVISIBLE
            mBinding.mForgetPass.visibility = View.GONE
            mBinding.mLogin.text = "注册/登录"
        } else {
            mBinding.mVerifyCode.visibility = View.INVISIBLE
            mBinding.mGetCode.visibility = View.INVISIBLE
            mBinding.mPassword.visibility = View.VISIBLE
            mBinding.mForgetPass.visibility = View.VISIBLE
            mBinding.mLogin.text = "登录"
        }
    }

    /**
     * Uses the same 11-character rule as login, but tests emptiness before trimming. The untrimmed
     * text is what gets sent.
     */
    fun sendSms(v: View) {
        with(mBinding.mPhone.content) {
            if (isEmpty()) {
                showToast("请输入手机号")
                return
            }
            if (trim().length != 11) {
                showToast("手机号码格式错误")
                return
            }
            mViewModel.sendSms(this, 2, mLoadingDialog)
        }
    }

    /**
     * Disposing stops the countdown from updating the binding after the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 释放计时器
        mDisposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
    }

    companion object {

        fun intentTo(activity: AppCompatActivity) {
            activity.startActivity(Intent(activity, LoginActivity::class.java))
        }

        /**
         * Clears the current task and starts login as its new root, for example after logout.
         * CLEAR_TASK only takes effect together with NEW_TASK, which also lets a non-activity
         * Context start it.
         */
        fun backTo(activity: Context) {
            val intent = Intent(activity, LoginActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent)
        }

    }
}
