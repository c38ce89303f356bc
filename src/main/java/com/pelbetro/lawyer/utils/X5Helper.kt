/*
 * Lazily starts the X5 web core through QbSdk and routes attachment previews through it. openFile
 * stores the requested path: once the core is ready it opens PreviewAttachmentActivity, otherwise
 * it resets QbSdk and calls initX5. initX5 does nothing outside the main app process; inside it,
 * initX5 starts X5ProcessInitService, applies the download and core settings, and begins the
 * asynchronous init. When onViewInitFinished fires, it sets mIsInitialized and replays the stored
 * path through openFile. Both flags live on the single shared instance, so the deferred request
 * survives between those calls.
 */
package com.pelbetro.lawyer.utils

import android.content.Context
import android.content.Intent
import android.util.Log
import com.pelbetro.lawyer.manager.AppManager
import com.pelbetro.lawyer.ui.PreviewAttachmentActivity
import com.tencent.smtt.sdk.QbSdk
import com.tencent.smtt.sdk.TbsListener
import com.tencent.smtt.sdk.WebView
import org.json.JSONObject

class X5Helper {
    /**
     * Only onViewInitFinished sets this to true; until then, openFile defers to initX5.
     */
    private var mIsInitialized = false
    /**
     * Holds the last path passed to openFile, so a request made before init finishes can be
     * replayed from the init callback.
     */
    private var mFilePath: String? = null

    companion object {
        val TAG = X5Helper::class.simpleName
        private var instance: X5Helper? = null
        /**
         * Creates the instance on the first call and returns that same instance on later calls.
         */
        fun getInstance(): X5Helper {
            if (instance == null) {
                instance = X5Helper()
            }
            return instance!!
        }
    }

    fun initX5() {
        // Outside the main process, the settings, listener and init below are all skipped.
        if (!startX5WebProcessPreInitService()) {
            return
        }

        // Allows the core to download over non-Wi-Fi connections.
        QbSdk.setDownloadWithoutWifi(true)

        QbSdk.setCoreMinVersion(45912)

        val map = LinkedHashMap<String, Any>()
        map["use_speedy_classloader"] = true
        map["use_dexloader_service"] = true
        map["no_sensitive_api"] = true
        // These settings are applied before initX5Environment starts below.
        QbSdk.initTbsSettings(map)

        QbSdk.setTbsListener(object : TbsListener {
            override fun onDownloadFinish(p0: Int) {
                Log.d("QbSdk", "onDownloadFinish -->下载X5内核完成：$p0")
            }

            override fun onInstallFinish(p0: Int) {
                Log.d("QbSdk", "onInstallFinish -->安装X5内核进度：$p0")
                Log.i("QbSdk", "onDownloadFinish---是否可以加载X5内核: " + QbSdk.isX5Core())
            }

            override fun onDownloadProgress(p0: Int) {
                Log.d("QbSdk", "onDownloadProgress -->下载X5内核进度：$p0")
            }
        })

        // Init runs asynchronously, and its results arrive only through these callbacks.
        QbSdk.initX5Environment(AppManager.getInstance().mApplication, object : QbSdk.PreInitCallback {
            override fun onCoreInitFinished() {
                Log.d("QbSdk", "内核初始化完毕")
                Log.i("QbSdk", "onDownloadFinish---是否可以加载X5内核: " + QbSdk.isX5Core())
            }

            override fun onViewInitFinished(isX5Core: Boolean) {
                Log.d("QbSdk", "内核加载: $isX5Core")
                Log.i("QbSdk", "onDownloadFinish---是否可以加载X5内核: " + QbSdk.isX5Core())
                // The label is needed because plain "this" here refers to the anonymous callback
                // object.
                this@X5Helper.mIsInitialized = true
                // A path stored before init is opened now; because the flag is already set,
                // openFile takes the activity branch this time.
                if (!mFilePath.isNullOrBlank()) {
                    openFile(AppManager.getInstance().mApplicationContext, mFilePath!!)
                }
            }
        })
    }


    /**
     * A call made before init doesn't fail: the path is kept and opened later from
     * onViewInitFinished.
     */
    fun openFile(context: Context, filePath: String?) {
        mFilePath = filePath
        if (mIsInitialized) {
            PreviewAttachmentActivity.start(context, filePath)
        } else {
            // QbSdk is reset before initialising again.
            QbSdk.reset(AppManager.getInstance().mApplicationContext)

            initX5()
        }

    }

    /**
     * Builds string parameters, where menuData is a JSON object holding only the app package name.
     */
    private fun getParams(): HashMap<String, String> {
        val obj = JSONObject()
        obj.put("pkgName", AppManager.getInstance().mApplication.packageName)

        val params = HashMap<String, String>()
        params["local"] = "true"
        params["entryId"] = "2"
        params["allowAutoDestory"] = "true"
        params["menuData"] = obj.toString()
        return params
    }

    /**
     * Returns true, and starts the pre-init service, only when the current process name equals the
     * package name; any other process returns false.
     */
    private fun startX5WebProcessPreInitService(): Boolean {
        val mApplication = AppManager.getInstance().mApplication
        val processName = QbSdk.getCurrentProcessName(mApplication)
        // The WebView data directory suffix is set to the process name in every process, before
        // the main-process check.
        WebView.setDataDirectorySuffix(QbSdk.getCurrentProcessName(mApplication))
        if (processName == mApplication.packageName) {
            mApplication.startService(Intent(mApplication, X5ProcessInitService::class.java))
            return true
        }
        return false
    }
}
