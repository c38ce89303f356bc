/*
 * Home tools section: the case search card opens CaseSearchActivity, while the law search card
 * only shows a toast and opens nothing.
 */
package com.pelbetro.lawyer.ui.main

import android.view.View
import com.alnonor.frame.extend.showToast
import com.pelbetro.lawyer.base.BaseFragment
import com.pelbetro.lawyer.databinding.FragmentHomeToolsBinding
import com.pelbetro.lawyer.ui.casesearch.CaseSearchActivity

class HomeToolsFragment : BaseFragment() {

    private lateinit var mBinding: FragmentHomeToolsBinding

    override fun initListener() {

        mBinding.clCaseSearch.setOnClickListener {

            CaseSearchActivity.intentTo(mActivity)
        }

        mBinding.clLawSearch.setOnClickListener {

            showToast("敬请期待")
        }
    }

    override fun init() {


    }

    /**
     * Inflates the binding and keeps it in mBinding, which initListener reads, so mBinding must be
     * assigned before the listeners are set.
     */
    override fun getCustomContentView(): View {

        val mRootView = FragmentHomeToolsBinding.inflate(layoutInflater).let {

            mBinding = it

            it.root
        }

        return mRootView
    }

}
