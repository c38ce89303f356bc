package com.pelbetro.lawyer.utils

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.util.Log
import com.tencent.smtt.sdk.QbSdk
import com.tencent.smtt.sdk.WebView

/**
 * Started by X5Helper from the main process. Declared in its own process (for example
 * android:process=":web"), it loads the X5 core there in advance, so the web pages opened in that
 * process start faster. In the main process it does nothing, because X5Helper already does this
 * there.
 */
class X5ProcessInitService : Service() {

    override fun onCreate() {
        super.onCreate()
        val processName = QbSdk.getCurrentProcessName(this)
        if (processName == null || processName == packageName) return
        // Each process needs its own WebView data directory.
        WebView.setDataDirectorySuffix(processName)
        QbSdk.initX5Environment(applicationContext, object : QbSdk.PreInitCallback {
            override fun onCoreInitFinished() {
                Log.d(TAG, "onCoreInitFinished: $processName")
            }

            override fun onViewInitFinished(isX5Core: Boolean) {
                Log.d(TAG, "onViewInitFinished: $processName, X5 core: $isX5Core")
            }
        })
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_NOT_STICKY

    override fun onBind(intent: Intent?): IBinder? = null

    companion object {
        private const val TAG = "X5ProcessInitService"
    }
}
