/*
 * Shows web content in an activity, loading either a URL or an HTML string taken from the launch
 * intent. The two companion helpers set the extras that the lazy fields read later. A non-null url
 * is loaded as a page, and otherwise the content string is rendered as HTML. init configures the
 * settings through initWebView before it loads anything. Both the system back press and the title
 * bar's back click go through back(), which steps back through the page history before it closes
 * the activity.
 */
package com.pelbetro.lawyer.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Build
import android.view.View
import android.view.WindowManager
import android.webkit.JavascriptInterface
import androidx.appcompat.app.AppCompatActivity
import com.alnonor.frame.util.LogUtil
import com.pelbetro.lawyer.base.BaseStatusActivity
import com.pelbetro.lawyer.databinding.ActivityX5webBinding
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.CookieSyncManager
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import org.json.JSONException
import org.json.JSONObject
import java.util.LinkedHashMap

class X5WebActivity : BaseStatusActivity() {

    companion object {
        /**
         * Starts the screen in URL mode. The title may be null, and then the title bar gets null
         * text.
         */
        fun intentTo(activity: AppCompatActivity, title: String?, url: String) {
            activity.startActivity(Intent(activity, X5WebActivity::class.java)
                    .putExtra("title", title)
                    .putExtra("url", url))
        }

        /**
         * Starts the screen in HTML mode. No url extra is set, so init falls through to
         * loadDataWithBaseURL with this content.
         */
        fun intentWithContent(activity: AppCompatActivity, title: String?, content: String) {
            activity.startActivity(Intent(activity, X5WebActivity::class.java)
                    .putExtra("title", title)
                    .putExtra("content", content))
        }
    }

    private lateinit var mBinding: ActivityX5webBinding
    /**
     * These lazy fields read the intent on first access, after the activity has its intent, not at
     * construction time.
     */
    private val mUrl: String? by lazy { intent.getStringExtra("url") }
    private val mTitle: String? by lazy { intent.getStringExtra("title") }
    private val mContent: String? by lazy { intent.getStringExtra("content") }
    private var mTitles: Map<String, String> = LinkedHashMap()

    inner class JSInterface {
        /**
         * 读取页面传来的productID和listType
         */
        @JavascriptInterface
        @Throws(JSONException::class)
        fun OpenAssetDetail(data: String) {
            // Malformed JSON throws JSONException to the caller. optString yields "" for a missing
            // productID, and optInt yields 0 for a missing listType.
            val json = JSONObject(data)
            val pid = json.optString("productID")
            val listType = json.optInt("listType")
            if (pid.isBlank()) {
                return
            }
        }
    }

    /**
     * The system back press gets the same history-first behaviour as the title bar button.
     */
    override fun onBackPressed() {
        back()
    }

    override fun getContentView(): View {
        // mBinding is lateinit, so init, back and the web clients depend on this having run first.
        mBinding = ActivityX5webBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun init() {
        //初始化webview
        initWebView()
        //加载url信息
        mUrl?.let {
            // An http or https URL here is loaded as a page.
            mBinding.mWvDisplay.loadUrl(mUrl)
        }

        // The lambda runs only when mUrl is null, and then renders mContent as UTF-8 HTML with no
        // base URL. The JS interface and both clients below are attached after loading has begun.
        mUrl ?: { mBinding.mWvDisplay.loadDataWithBaseURL(null, mContent, "text/html", "UTF-8", null) }()
        //添加js回调
        mBinding.mWvDisplay.addJavascriptInterface(JSInterface(), "androdShowDetail")
        //显示加载进度
        mBinding.mWvDisplay.setWebChromeClient(object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // At 100 the bar is hidden. Any other value shows it at that level, so 40 shows
                // the bar 40% full.
                if (newProgress == 100) {
                    mBinding.mPbProgress.visibility = View.INVISIBLE
                } else {
                    mBinding.mPbProgress.visibility = View.VISIBLE
                    mBinding.mPbProgress.progress = newProgress
                }
            }
        })

        mBinding.mWvDisplay.webViewClient = object : WebViewClient() {

            //网页加载完毕
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // The bar is hidden again when the page finishes, whatever progress value came
                // last.
                mBinding.mPbProgress.visibility = View.INVISIBLE
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // A URL starting with "http", which also covers "https", is reloaded in this same
                // view and reported as handled. A "tel" URL goes to an ACTION_VIEW intent, so
                // "tel:123" opens a dialer. Any other scheme returns false and is left to the
                // WebView.
                if (request != null) {
                    if (!request.url.toString().startsWith("http") && !request.url.toString()
                            .startsWith("https")
                    ) {
                        if (request.url.toString().startsWith("tel")) {
                            startActivity(Intent(Intent.ACTION_VIEW, request.url))
                            return true
                        } else {
                            return false
                        }
                    } else {
                        view?.loadUrl(request.url.toString())
                        return true
                    }
                }
                // A null request falls back to the WebView's own handling.
                return false
            }
        }
        LogUtil.log("WebActivity", mUrl)

        // createInstance must come before getInstance, otherwise there is no instance to sync.
        CookieSyncManager.createInstance(this)
        CookieSyncManager.getInstance().sync()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        window.setFormat(PixelFormat.TRANSLUCENT)
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                // The window is hardware accelerated on API 11 and up, and any exception while
                // setting the flag is swallowed.
                window.setFlags(
                    WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                    WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
                )
            }
        } catch (ignored: Exception) {
        }
        mBinding.mTitleBar.mTitle.text = mTitle
        val webSetting = mBinding.mWvDisplay.settings
        webSetting.allowFileAccess = true
        webSetting.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        webSetting.setSupportZoom(false)
        webSetting.builtInZoomControls = true
        webSetting.useWideViewPort = true
        webSetting.setSupportMultipleWindows(false)
        webSetting.loadWithOverviewMode = true
        // 缓存
        webSetting.setAppCacheEnabled(true)
        // 开启DomStorage缓存
        webSetting.setDomStorageEnabled(true)
        // 开启JavaScript支持

        webSetting.javaScriptEnabled = true;
        // This replaces the whole user-agent string, so pages see only this fixed value.
        webSetting.userAgentString = "MicroMessenger"
        //HTML5的地理位置服务,设置为true,启用地理定位.
        webSetting.setGeolocationEnabled(true)
        // The cache size is set to Long.MAX_VALUE. getDir creates the private app-cache, database
        // and geolocation directories if they do not exist yet.
        webSetting.setAppCacheMaxSize(Long.MAX_VALUE)
        val appCachePath: String = getDir("appcache", MODE_PRIVATE).path
        webSetting.setAppCachePath(appCachePath)
        webSetting.setDatabasePath(getDir("databases", MODE_PRIVATE).path)
        webSetting.setGeolocationDatabasePath(getDir("geolocation", MODE_PRIVATE).path)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 and up, the compatibility mode lets a secure page load some insecure
            // content.
            webSetting.mixedContentMode = android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        webSetting.pluginState = WebSettings.PluginState.ON_DEMAND
    }

    override fun initListener() {
    }

    fun onBackClick(v: View) {
        back()
    }

    /**
     * If the page has history, one page is popped. Otherwise the activity finishes, so the user
     * never leaves while history remains.
     */
    private fun back() {
        if (mBinding.mWvDisplay.canGoBack()) {
            mBinding.mWvDisplay.goBack()
        } else {
            finish()
        }
    }

}
