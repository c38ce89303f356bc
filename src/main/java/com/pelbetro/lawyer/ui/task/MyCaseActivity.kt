/*
 * Shows the recent-disposal screen, which is a title bar plus one MyTasksFragment created with
 * argument 0 and hosted in frameLayout. It takes no extras and wires no listeners.
 */
package com.pelbetro.lawyer.ui.task

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.pelbetro.lawyer.R
import com.pelbetro.lawyer.base.BaseStatusActivity
import com.pelbetro.lawyer.databinding.ActivityMyCaseBinding

class MyCaseActivity : BaseStatusActivity() {
    private lateinit var mBinding: ActivityMyCaseBinding

    companion object {
        fun intentTo(activity: AppCompatActivity) {
            activity.startActivity(Intent(activity, MyCaseActivity::class.java))
        }
    }

    override fun getContentView(): View {
        mBinding = ActivityMyCaseBinding.inflate(layoutInflater)
        return mBinding.getRoot()
    }

    override fun init() {
        mBinding.mTitleBar.mTitle.text = "最近处置"
        // The fragment is built with argument 0 and added to frameLayout when none is there yet.
        if (supportFragmentManager.findFragmentById(R.id.frameLayout) == null) {
            supportFragmentManager.beginTransaction().add(
                R.id.frameLayout,
                MyTasksFragment.getInstance(0)
            ).commit()
        }
    }

    override fun initListener() {
    }
}
