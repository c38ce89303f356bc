/*
 * Shows a fixed screen titled for payback messages. getContentView inflates the layout through
 * view binding, and init runs after it to set the title, because the binding is lateinit.
 * Finishing is replaced with a return to the message list.
 */
package com.pelbetro.lawyer.ui.payback

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.pelbetro.lawyer.base.BaseStatusActivity
import com.pelbetro.lawyer.databinding.ActivityPaybackCheckBinding
import com.pelbetro.lawyer.ui.main.MessageListActivity

class PaybackCheckActivity : BaseStatusActivity() {
    companion object {
        fun intentTo(activity: AppCompatActivity) {
            activity.startActivity(Intent(activity, PaybackCheckActivity::class.java))
        }
    }

    private lateinit var mBinding: ActivityPaybackCheckBinding

    override fun getContentView(): View {
        mBinding = ActivityPaybackCheckBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun init() {
        mBinding.mTitleBar.mTitle.text = "回款消息"
    }

    override fun initListener() {

    }

    /**
     * super.finish() is never called here, so every finish request goes through
     * MessageListActivity.backTo instead.
     */
    override fun finish() {
        MessageListActivity.backTo(mActivity)
    }
}
