/*
 * Shows a screen whose title bar carries a fixed label. intentTo launches it without extras.
 * getContentView inflates the binding that init then writes to, so it has to run before init.
 */
package com.pelbetro.lawyer.ui.approve

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.pelbetro.lawyer.base.BaseStatusActivity
import com.pelbetro.lawyer.databinding.ActivityApproveAssistBinding

class ApproveAssistActivity : BaseStatusActivity() {
    companion object{
        fun intentTo(activity: AppCompatActivity){
            activity.startActivity(Intent(activity,ApproveAssistActivity::class.java))
        }
    }

    private lateinit var mBinding: ActivityApproveAssistBinding

    override fun getContentView(): View {
        mBinding = ActivityApproveAssistBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun init() {
        // The title is fixed here rather than taken from the intent.
        mBinding.mTitleBar.mTitle.text = "审批助手"
    }

    override fun initListener() {

    }
}
