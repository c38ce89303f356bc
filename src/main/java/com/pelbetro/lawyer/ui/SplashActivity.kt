/*
 * Shows the splash screen, asks for privacy consent if it has not yet been given, then starts a
 * version check and an OSS key fetch through SystemViewModel. The observers set up in initListener
 * handle the results. Version info opens an upgrade dialog whose dismissal moves on, while no
 * version info or an error moves on at once. The OSS key fields are saved to shared preferences.
 * nextStep then opens the main or login screen based on the stored token and closes the splash.
 */
package com.pelbetro.lawyer.ui

import android.view.View
import com.alnonor.frame.data.SharedPreference
import com.alnonor.frame.extend.sharedPreference
import com.alnonor.frame.util.LogUtil
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.showStatusBar
import com.pelbetro.lawyer.MyApp
import com.pelbetro.lawyer.base.BaseActivity
import com.pelbetro.lawyer.databinding.ActivitySplashBinding
import com.pelbetro.lawyer.manager.AppManager
import com.pelbetro.lawyer.ui.login.LoginActivity
import com.pelbetro.lawyer.ui.main.MainActivity
import com.pelbetro.lawyer.ui.system.SystemViewModel
import com.pelbetro.lawyer.utils.X5Helper
import com.pelbetro.lawyer.widget.PrivacyDialog
import com.pelbetro.lawyer.widget.UpgradeDialog
import com.umeng.commonsdk.UMConfigure
import kotlin.system.exitProcess
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashActivity : BaseActivity() {

    private lateinit var mBinding: ActivitySplashBinding
    private val mSystemViewModel: SystemViewModel by lazy { createViewModel(SystemViewModel::class.java) }

    override fun getContentView(): View {
        mBinding = ActivitySplashBinding.inflate(layoutInflater)

        return mBinding.root
    }

    override fun initListener() {
        // Each OSS field is trimmed before saving, so later reads never include leading or
        // trailing whitespace.
        mSystemViewModel.mOssKey.observe(this) {
            sharedPreference().put(mActivity, "oss_bucket_name", it.bucketName.trim())
            sharedPreference().put(mActivity, "oss_endpoint", it.endPoint.trim())
            sharedPreference().put(mActivity, "oss_secret", it.secret.trim())
            sharedPreference().put(mActivity, "oss_access_key", it.accessKey.trim())
        }
        // Both branches end in nextStep: with version info it runs only after the upgrade dialog
        // is dismissed, and a null value skips the dialog.
        mSystemViewModel.mVersionInfo.observe(this) { it ->
            if (null != it)
                UpgradeDialog(this, it)
                    .setOnDismissListener(object : UpgradeDialog.OnDismissListener {
                        override fun onDismiss() {
                            nextStep()
                        }
                    })
                    .show()
            else
                nextStep()
        }

        // An error from the view model also moves on to nextStep, so a failed check does not leave
        // the splash open.
        mSystemViewModel.mError.observe(this) {
            nextStep()
        }
    }

    /**
     * It waits one second on the main thread and then routes by token. A token of "  " counts as
     * blank and leads to LoginActivity, while a non-blank token leads to MainActivity. finish
     * removes the splash from the back stack.
     */
    fun nextStep() {
        MainScope().launch {
            delay(1000)
            if (!AppManager.getInstance().mToken.isNullOrBlank()) {
                MainActivity.intentTo(mActivity)
            } else {
                LoginActivity.intentTo(mActivity)
            }
            finish()
        }
    }

    override fun init() {
        ImmersionBar.with(this).apply {
            transparentStatusBar()
            this@SplashActivity.showStatusBar()
            autoDarkModeEnable(true)
            init()
        }

        // Stored privacy agreement flag; stays null when it was never saved
        var agreement: Boolean? = null
        // Reading the raw preferences lets a missing key stay null instead of falling back to
        // false.
        val sharedPreferences = sharedPreference().getSharedPreferences(this)
        if (sharedPreferences == null || !sharedPreferences.contains("agreement")) {
            LogUtil.log(SharedPreference.TAG, "get: key:agreement value:null")
        } else {
            agreement = sharedPreferences.getBoolean("agreement", false)
            LogUtil.log(SharedPreference.TAG, "get: key:agreement value:$agreement")
        }
        // The check covers both a flag that was never saved and one saved as false.
        if (agreement != true) {
            PrivacyDialog(this, object : PrivacyDialog.OnClickListener {
                override fun onClick(dialog: PrivacyDialog, type: PrivacyDialog.Type) {
                    when (type) {
                        PrivacyDialog.Type.CONFIRM -> {
                            // The flag is saved before anything else, so the next launch takes the
                            // else branch and skips the dialog.
                            sharedPreference().put(this@SplashActivity, "agreement", true)
                            (AppManager.getInstance().mApplication as MyApp).let {
                                it.initCloudChannel(it)
                            }

                            X5Helper.getInstance().initX5()

                            // Umeng is only initialised for the online server build
                            if ("online" == "online") {
                                UMConfigure.init(this@SplashActivity, UMConfigure.DEVICE_TYPE_PHONE, "")
                            }
                            // In this branch the version check starts only after consent and after
                            // the SDK setup steps above.
                            mSystemViewModel.examine(mLoadingDialog)
                        }
                        PrivacyDialog.Type.CANCEL -> {
                            // Declining closes the screen and ends the process with status 0.
                            finish()
                            exitProcess(0)
                        }
                        else -> {}
                    }
                }
            }).show()
        } else {
            mSystemViewModel.examine(mLoadingDialog)
        }
        // This runs in both branches, even while the privacy dialog is still showing.
        mSystemViewModel.getOssKey(mLoadingDialog)
    }
}
