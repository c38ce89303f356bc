/*
 * Shows the system-message screen with only its title set. It binds no data and registers no
 * listeners, so its content comes from the layout alone.
 */
package com.pelbetro.lawyer.ui.main

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.pelbetro.lawyer.base.BaseStatusActivity
import com.pelbetro.lawyer.databinding.ActivitySystemMessageBinding

class SystemMessageActivity : BaseStatusActivity() {

    companion object {
        /**
         * Starts the screen with no extras, since nothing in it reads any.
         */
        fun intentTo(activity: AppCompatActivity) {
            val intent = Intent(activity, SystemMessageActivity::class.java)
            activity.startActivity(intent)
        }
    }

    private lateinit var mBinding: ActivitySystemMessageBinding

    override fun getContentView(): View {
        mBinding = ActivitySystemMessageBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun init() {
        mBinding.mTitleBar.mTitle.text = "系统消息"
    }

    override fun initListener() {

    }
}
