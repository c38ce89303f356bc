/*
 * Fragment counterpart of the activity base: a lazy loading dialog dismissed in onDestroy, plus
 * view model creation scoped to this fragment's store and lifecycle.
 */
package com.pelbetro.lawyer.base

import androidx.lifecycle.ViewModelProvider
import com.pelbetro.lawyer.ui.dialog.LoadingDialog

abstract class BaseFragment : com.alnonor.frame.core.base.fragment.BaseFragment() {
    protected val mLoadingDialog by lazy {
        LoadingDialog(mContext)
    }

    override fun onDestroy() {
        super.onDestroy()
        mLoadingDialog.dismiss()
    }

    protected fun <T : BaseViewModel> createViewModel(cls: Class<T>): T {
        val model = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(cls)

        // Observes the fragment's own lifecycle, not the lifecycle of its view.
        lifecycle.addObserver(model)

        return model
    }
}
