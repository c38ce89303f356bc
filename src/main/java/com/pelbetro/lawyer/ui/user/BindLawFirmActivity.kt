/*
 * Collects one line of text for binding a law firm and sends it through LoginViewModel. The
 * confirm button follows the field's trimmed length, and confirm() passes the field content and
 * the loading dialog to additionalMaterials. The view model's mBindLawFirm and mError LiveData
 * report back. A successful result becomes the current user, is saved as JSON, and then
 * MainActivity opens.
 */
package com.pelbetro.lawyer.ui.user

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.alnonor.frame.extend.content
import com.alnonor.frame.extend.sharedPreference
import com.alnonor.frame.extend.showToast
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.pelbetro.lawyer.base.BaseDayModeActivity
import com.pelbetro.lawyer.bean.UserInfo
import com.pelbetro.lawyer.databinding.ActivityBindLawFirmBinding
import com.pelbetro.lawyer.manager.AppManager
import com.pelbetro.lawyer.ui.login.viewmodel.LoginViewModel
import com.pelbetro.lawyer.ui.main.MainActivity

class BindLawFirmActivity : BaseDayModeActivity() {

    companion object {

        fun intentTo(activity: AppCompatActivity) {
            activity.startActivity(Intent(activity, BindLawFirmActivity::class.java))
        }
    }

    private val mViewModel by lazy { createViewModel(LoginViewModel::class.java)}

    private lateinit var mBinding: ActivityBindLawFirmBinding

    override fun getContentView(): View {
        mBinding = ActivityBindLawFirmBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initListener() {
        mBinding.mEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Trimmed length ignores surrounding whitespace, so a field holding only "   "
                // gives 0 and keeps confirm disabled, while " a " gives 1 and enables it.
                mBinding.mConfirm.isEnabled = s?.let { TextUtils.getTrimmedLength(it) }!! > 0
            }
        })
        mViewModel.mBindLawFirm.observe(this, Observer { onBindSucceeded(it) })
        mViewModel.mError.observe(this, Observer { onError(it) })
    }

    private fun onBindSucceeded(info: UserInfo) {
        showToast("操作成功！")
        // The returned UserInfo first replaces the shared user in AppManager, and then the same
        // object is serialized with Gson under the "user_info" key before navigating.
        AppManager.getInstance().mUserInfo.value = info
        sharedPreference().put(this, "user_info", Gson().toJson(info))
        MainActivity.intentTo(mActivity)
    }

    private fun onError(msg: String) {
        showToast(msg)
    }

    override fun init() {
        // Lets content run under a transparent status bar and switches the status bar text and
        // icons to their dark variant.
        ImmersionBar.with(this).apply {
            transparentStatusBar()
            statusBarDarkFont(true)
        }.init()
    }

    fun confirm(v: View) {
        mViewModel.additionalMaterials(mBinding.mEditText.content, mLoadingDialog)
    }
}
