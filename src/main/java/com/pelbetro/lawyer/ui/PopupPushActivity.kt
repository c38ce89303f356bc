/*
 * Serves as the popup activity for opened system notifications. It shows the splash layout with a
 * transparent status bar while the extras are routed. onSysNoticeOpened first starts MainActivity,
 * then the payment or message detail screen for the notice id, and finally finishes itself.
 */
package com.pelbetro.lawyer.ui

import android.os.Bundle
import com.alibaba.sdk.android.push.AndroidPopupActivity
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.showStatusBar
import com.pelbetro.lawyer.R
import com.pelbetro.lawyer.ui.main.MainActivity
import com.pelbetro.lawyer.ui.main.MessageDetailActivity
import com.pelbetro.lawyer.ui.payback.PayActivity

class PopupPushActivity: AndroidPopupActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        // Inside apply, this is the ImmersionBar, so showStatusBar is called on the activity
        // through the labelled this.
        ImmersionBar.with(this).apply {
            transparentStatusBar()
            this@PopupPushActivity.showStatusBar()
            init()
        }
    }

    override fun onSysNoticeOpened(title: String?, content: String?, extraMap: MutableMap<String, String>?) {
        extraMap?.let {
            // A missing type gives null, which goes to the message detail branch, as does any
            // value other than 1.
            val type = it["type"]?.toInt()
            val id = it["id"]
            // MainActivity is started before the target screen, so the target opens above it.
            MainActivity.intentTo(this)
            if (type == 1) {
                PayActivity.intentTo(this,id,true)
            } else {
                MessageDetailActivity.intentTo(this, id, needCheckLogin = true)
            }
            // finish runs only inside the let, so a null extraMap leaves this activity open on the
            // splash layout.
            finish()
        }
    }
}
