/*
 * Shows a screen built on BaseActivity, with its own immersive status bar instead of the
 * status-bar base class. intentTo launches it without extras. getContentView inflates the binding,
 * and init then sets the bar style.
 */
package com.pelbetro.lawyer.ui.approve

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.showStatusBar
import com.pelbetro.lawyer.base.BaseActivity
import com.pelbetro.lawyer.databinding.ActivityApprovingBinding

class ApprovingActivity : BaseActivity() {
    companion object{
        fun intentTo(activity: AppCompatActivity){
            activity.startActivity(Intent(activity,ApprovingActivity::class.java))
        }
    }

    private lateinit var mBinding: ActivityApprovingBinding

    override fun getContentView(): View {
        mBinding = ActivityApprovingBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun init() {
        // The bar is configured as transparent and shown. bar.init() runs last because it applies
        // the settings collected before it.
        val bar = ImmersionBar.with(this)
        bar.transparentStatusBar()
        showStatusBar()
        bar.init()
    }

    override fun initListener() {

    }
}
