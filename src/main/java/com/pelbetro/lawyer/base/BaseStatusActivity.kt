/*
 * Activity base that styles the status bar with ImmersionBar after creation, using the color from
 * getStatusBarColor. It shares the loading dialog and view model helpers of the plain activity
 * base.
 */
package com.pelbetro.lawyer.base

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alnonor.frame.core.base.activity.BaseStatusBarActivity
import com.gyf.immersionbar.ImmersionBar
import com.pelbetro.lawyer.R
import com.pelbetro.lawyer.ui.dialog.LoadingDialog

abstract class BaseStatusActivity : BaseStatusBarActivity() {
    protected val mLoadingDialog by lazy {
        LoadingDialog(mContext)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs after super.onCreate and reads its color from the overridable getStatusBarColor, so
        // a subclass changes the bar color by overriding only that method; autoDarkModeEnable lets
        // the library pick dark or light bar icons.
        ImmersionBar.with(this).apply {
            statusBarColor(getStatusBarColor())
            autoDarkModeEnable(true)
            init()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mLoadingDialog.dismiss()
    }

    protected fun <T : BaseViewModel> createViewModel(cls: Class<T>): T {
        val model = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(cls)

        lifecycle.addObserver(model)

        return model
    }

    /**
     * 标题栏默认背景色
     */
    override fun getStatusBarColor(): Int {
        // Returns a color resource id, not a resolved color value.
        return R.color.title_bg_color
    }

    /**
     * Empty by default, so a subclass overrides it only when it needs it.
     */
    open fun more(v: View) {}

    fun back(view: View) {
        finish()
    }
}
