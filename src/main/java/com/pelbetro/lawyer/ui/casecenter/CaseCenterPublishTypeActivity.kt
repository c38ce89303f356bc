/*
 * Lets the user pick a single or package asset and a guarantee or mortgage type, then opens
 * CaseCenterPublishActivity with these choices as 0/1 codes.
 */
package com.pelbetro.lawyer.ui.casecenter

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.pelbetro.lawyer.base.BaseStatusActivity
import com.pelbetro.lawyer.databinding.ActivityCaseCenterPublishTypeBinding

class CaseCenterPublishTypeActivity : BaseStatusActivity() {

    private lateinit var mBinding: ActivityCaseCenterPublishTypeBinding

    companion object {
        fun intentTo(activity: AppCompatActivity) {
            val intent = Intent(activity, CaseCenterPublishTypeActivity::class.java)
            activity.startActivity(intent)
        }
    }

    override fun getContentView(): View {
        mBinding = ActivityCaseCenterPublishTypeBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initListener() {

    }

    override fun init() {
        mBinding.mTitleBar.mTitle.text = "发布债转"
    }

    /**
     * 下一步
     */
    fun nextStep(v: View) {
        // A checked rbSingle gives attribute 0, otherwise 1; a checked rbGuarantee gives type 0,
        // otherwise 1. Single with guarantee unchecked opens the form with (0, 1).
        CaseCenterPublishActivity.intentTo(mActivity,
            if(!mBinding.rbSingle.isChecked) 1 else 0,
            if(!mBinding.rbGuarantee.isChecked) 1 else 0)
    }

}
