/*
 * Takes callbacks from the WeChat Open SDK: each incoming intent goes to the IWXAPI built in
 * onCreate, which calls back onReq or onResp here. A request opens the splash screen and closes
 * this one, while a response is only logged.
 */
package com.pelbetro.lawyer.wxapi

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.pelbetro.lawyer.ui.SplashActivity
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WxEntryActivity : AppCompatActivity(), IWXAPIEventHandler {
    private lateinit var api: IWXAPI
    private var TAG = "WxEntryActivity"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true)
        api.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Relies on api being set in onCreate, since reading the lateinit field before then would
        // throw.
        api.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {
        Log.e(TAG, "onReq: $req")
        startActivity(Intent(this, SplashActivity::class.java))
        finish()
    }


    override fun onResp(resp: BaseResp?) {
        Log.e(TAG, "onResp: $resp")
    }

}
