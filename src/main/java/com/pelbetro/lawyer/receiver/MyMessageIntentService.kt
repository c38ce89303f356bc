/*
 * Handles callbacks from the Aliyun push SDK, most of which only log their arguments at error
 * level under TAG. Only onNotificationClickedWithNoAction acts: it parses its last string argument
 * as JSON into an AliNotice, then picks a screen from the notice's newGroup and, for the payback
 * group, its type. Every screen it opens is asked to check login first. The callbacks share no
 * state besides TAG.
 */
package com.pelbetro.lawyer.receiver

import android.content.Context
import android.util.Log
import com.alibaba.sdk.android.push.AliyunMessageIntentService
import com.alibaba.sdk.android.push.notification.CPushMessage
import com.google.gson.Gson
import com.pelbetro.lawyer.bean.AliNotice
import com.pelbetro.lawyer.ui.main.MessageActivity
import com.pelbetro.lawyer.ui.main.MessageDetailActivity
import com.pelbetro.lawyer.ui.payback.PayActivity

/**
 * @describe 阿里推送
 */
class MyMessageIntentService : AliyunMessageIntentService() {
    val TAG = "MyMessageIntentService"

    override fun onNotificationOpened(p0: Context?, p1: String?, p2: String?, p3: String?) {
        Log.e(TAG, "onNotificationOpened: $p1, $p2, $p3")
    }

    override fun onNotificationRemoved(p0: Context?, p1: String?) {
        Log.e(TAG, "onNotificationRemoved: $p1")
    }

    override fun onNotification(p0: Context?, p1: String?, p2: String?, p3: MutableMap<String, String>?) {
        Log.e(TAG, "onNotification: $p1, $p2, $p3")

    }

    override fun onMessage(p0: Context?, p1: CPushMessage?) {
        Log.e(TAG, "onMessage: $p1")
    }

    override fun onNotificationReceivedInApp(
        p0: Context?,
        p1: String?,
        p2: String?,
        p3: MutableMap<String, String>?,
        p4: Int,
        p5: String?,
        p6: String?
    ) {
        Log.e(
            TAG, "onNotificationReceivedInApp: $p1, $p2, $p3, $p4, $p5, $p6"
        )
    }

    override fun onNotificationClickedWithNoAction(p0: Context?, p1: String?, p2: String?, p3: String?) {
        Log.e(TAG, "onNotificationClickedWithNoAction: $p1, $p2, $p3")
        // Gson returns null for a null string, and a parse failure is logged and also turns into
        // null, so in both cases the elvis return ends the method without opening anything.
        val aliNotice = (try {
            Gson().fromJson(p3, AliNotice::class.java)
        } catch (e: Exception) {
            Log.e(TAG, "onNotificationClickedWithNoAction: bad extras", e)
            null
        }) ?: return
        // Without a Context nothing can be started, so a null one silently skips routing.
        p0?.let {
            // The when has no else, so a newGroup matching none of the three groups opens no
            // screen.
            when {
                aliNotice.newGroup == MessageActivity.GROUP_SYS -> MessageDetailActivity.intentTo(it, aliNotice.id, needCheckLogin = true)
                // Unlike the system group, debt messages pass a fixed title to the detail screen.
                aliNotice.newGroup == MessageActivity.GROUP_DEBT -> MessageDetailActivity.intentTo(it, aliNotice.id, "债权消息", true)
                aliNotice.newGroup == MessageActivity.GROUP_PAYBACK -> {
                    // A payback notice with type 0 opens the message detail; any other type, such
                    // as 1, opens the payment screen for the same id.
                    if (aliNotice.type == 0) {
                        MessageDetailActivity.intentTo(it, aliNotice.id, needCheckLogin = true)
                    } else {
                        PayActivity.intentTo(it, aliNotice.id, true)
                    }
                }
            }
        }

    }

}
