/*
 * Base for plain activities: it lazily builds a loading dialog, dismisses it on destroy, and
 * creates view models that are also registered as observers of the activity lifecycle.
 */
package com.pelbetro.lawyer.base

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.pelbetro.lawyer.ui.dialog.LoadingDialog

abstract class BaseActivity : com.alnonor.frame.core.base.activity.BaseActivity() {
    val mLoadingDialog by lazy {
        LoadingDialog(mContext)
    }

    override fun onDestroy() {
        super.onDestroy()
        mLoadingDialog.dismiss()
    }

    protected fun <T : BaseViewModel> createViewModel(cls: Class<T>): T {
        // NewInstanceFactory needs a public no-argument constructor, and the same store returns
        // the same instance for a class.
        val model = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(cls)

        lifecycle.addObserver(model)

        return model
    }

    fun back(view: View) {
        finish()
    }
}
