package com.pelbetro.lawyer.utils

import android.graphics.Bitmap
import androidx.appcompat.app.AppCompatActivity
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 微信分享
 */
object WeChatUtils {

    /**
     * The app id MyApp registers with WeChat.
     */
    private const val APP_ID = "YOUR_WECHAT_APP_ID"

    /**
     * Shares a web page to a WeChat chat. Returns what the SDK answers: false when the request
     * could not be sent, e.g. when WeChat is not installed.
     */
    fun shareWeb(activity: AppCompatActivity, url: String, title: String, description: String, thumb: Bitmap?): Boolean {
        val api = WXAPIFactory.createWXAPI(activity, APP_ID)
        val message = WXMediaMessage(WXWebpageObject(url)).apply {
            this.title = title
            this.description = description
            thumb?.let { setThumbImage(it) }
        }
        val req = SendMessageToWX.Req().apply {
            transaction = "webpage${System.currentTimeMillis()}"
            this.message = message
            scene = SendMessageToWX.Req.WXSceneSession
        }
        return api.sendReq(req)
    }
}
