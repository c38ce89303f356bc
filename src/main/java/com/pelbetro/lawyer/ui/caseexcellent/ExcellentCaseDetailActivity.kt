/*
 * Shows a single case's detail page in an embedded web view and lets the user share it. init sets
 * up the title bar, builds mUrl from the "id" extra and then calls initWebView. initWebView
 * configures the view, loads mUrl, registers the script bridge and installs clients: same-host
 * http links stay in the view, other hosts and tel links go to the system. The share button (more)
 * loads the "picture" extra as a 100x100 bitmap, falling back to a bundled image if loading fails.
 * That bitmap goes to share with the title and description extras. Page script can call
 * JSInterface to start an attachment download, which is posted to the UI thread.
 */
package com.pelbetro.lawyer.ui.caseexcellent

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.view.View
import android.view.WindowManager
import android.webkit.JavascriptInterface
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.pelbetro.lawyer.R
import com.pelbetro.lawyer.base.BaseStatusActivity
import com.pelbetro.lawyer.databinding.ActivityExcellentCaseDetailBinding
import com.pelbetro.lawyer.utils.WeChatUtils
import com.pelbetro.lawyer.widget.AttachmentView
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.CookieSyncManager
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import org.json.JSONException
import org.json.JSONObject
import java.io.File

/**
 * Launched through intentTo so the four string extras are present; any extra that is absent reads
 * as null.
 */
class ExcellentCaseDetailActivity : BaseStatusActivity() {
    override fun getContentView(): View {
        // mBinding is lateinit and only assigned here, so every member that reads it depends on
        // this having run first.
        mBinding = ActivityExcellentCaseDetailBinding.inflate(layoutInflater)
        return mBinding.root
    }

    private lateinit var mBinding: ActivityExcellentCaseDetailBinding
    /**
     * Extras are read on first access, not at construction. A missing id stays null and appears as
     * the text "null" in the URL built from it.
     */
    private val mId: String? by lazy { intent.getStringExtra("id") }
    private val mTitle: String? by lazy { intent.getStringExtra("title") }
    private val mDesc: String? by lazy { intent.getStringExtra("desc") }
    private val mPicture: String? by lazy { intent.getStringExtra("picture") }

    /**
     * Empty until init assigns it; initWebView, isOwnPage and share all read it afterwards.
     */
    private var mUrl = ""

    override fun init() {
        mBinding.mTitleBar.apply {
            mTitle.text = "精品案源详情"
            mRight.visibility = View.VISIBLE
            mIvRight.setImageResource(R.mipmap.ic_share)
        }

        // The built address has no scheme, which is why isOwnPage adds one before parsing a host
        // from it.
        mUrl = getExcellentCaseDetailUrl(mId)
        initWebView()
    }

    private fun initWebView() {
        window.setFormat(PixelFormat.TRANSLUCENT)
        // Any failure to set the acceleration flag is swallowed, so the rest of the web view setup
        // still runs.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                window.setFlags(
                    WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                    WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
                )
            }
        } catch (ex: Exception) { }

        val settings = mBinding.mWvDisplay.getSettings()
        settings.setAllowFileAccess(true)
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS)
        settings.setSupportZoom(false)
        settings.setBuiltInZoomControls(true)
        settings.useWideViewPort = true
        settings.setSupportMultipleWindows(false)
        settings.loadWithOverviewMode = true
        settings.setAppCacheEnabled(true)
        settings.domStorageEnabled = true
        settings.javaScriptEnabled = true
        settings.userAgentString = "MicroMessenger"
        settings.setGeolocationEnabled(true)
        settings.setAppCacheMaxSize(java.lang.Long.MAX_VALUE)
        settings.setAppCachePath(this.getDir("appcache", 0).getPath())
        settings.databasePath = this.getDir("databases", 0).getPath()
        settings.setGeolocationDatabasePath(this.getDir("geolocation", 0).getPath())
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.mixedContentMode = 0
        }
        settings.pluginState = WebSettings.PluginState.ON_DEMAND

        mBinding.mWvDisplay.loadUrl(mUrl)
        // Page script reaches JSInterface only under this exact object name.
        mBinding.mWvDisplay.addJavascriptInterface(JSInterface(), "androdShowDetail");

        mBinding.mWvDisplay.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(webView: WebView?, newProgress: Int) {
                super.onProgressChanged(webView, newProgress)
                // The bar is hidden at 100 and otherwise shown with the current value;
                // onPageFinished hides it as well, covering loads that finish without reporting
                // 100.
                if (newProgress == 100) {
                    mBinding.mPbProgress.visibility = View.INVISIBLE
                } else {
                    mBinding.mPbProgress.visibility = View.VISIBLE
                    mBinding.mPbProgress.progress = newProgress
                }
            }
        }
        mBinding.mWvDisplay.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // Returning true means the link was handled here and the view must not load it
                // itself; false lets the view load it. For example, a link on the same host as
                // mUrl reloads in this view, while a link to another host opens in an external
                // app.
                return if (request == null) {
                    false
                } else if (request.url.toString().startsWith("http") || request.url.toString()
                        .startsWith("https")
                ) {
                    if (isOwnPage(request.url)) {
                        view?.loadUrl(request.url.toString())
                    } else {
                        this@ExcellentCaseDetailActivity.startActivity(
                            Intent(Intent.ACTION_VIEW, request.url)
                        )
                    }
                    true
                } else if (request.url.toString().startsWith("tel")) {
                    this@ExcellentCaseDetailActivity.startActivity(
                        Intent(
                            "android.intent.action.VIEW",
                            request.url
                        )
                    )
                    true
                } else {
                    // Any other scheme is left to the web view's default handling.
                    false
                }
            }

            override fun onPageFinished(webView: WebView?, url: String?) {
                super.onPageFinished(webView, url)
                mBinding.mPbProgress.visibility = View.INVISIBLE
            }
        }

        CookieSyncManager.createInstance(this)
        CookieSyncManager.getInstance().sync()
    }

    override fun more(v: View) {
        // The picture is requested already scaled to 100x100, so share always receives a small
        // thumbnail.
        Glide.with(mContext)
            .asBitmap()
            .load(mPicture)
            .apply(RequestOptions.overrideOf(100, 100))
            .into(object : SimpleTarget<Bitmap>(100, 100) {
                override fun onResourceReady(
                    bitmap: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    share(bitmap)
                }

                // A failed or missing picture still results in a share, using the bundled case
                // image instead.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    share(
                        BitmapFactory.decodeResource(
                            resources,
                            R.mipmap.ic_excellent_case
                        )
                    )
                }
            })
    }

    private fun share(bitmap: Bitmap) {
        WeChatUtils.shareWeb(
            mActivity,
            mUrl.replace("&type=app", ""),
            mTitle ?: "",
            mDesc ?: "",
            bitmap
        )
    }

    override fun initListener() {

    }

    private fun getExcellentCaseDetailUrl(id: String?): String {
        return "h5.example/boutiqueCasesDetails?id=$id&type=app"
    }

    private fun isOwnPage(uri: Uri): Boolean {
        val base = if (mUrl.contains("://")) mUrl else "http://$mUrl"
        return uri.host != null && uri.host == Uri.parse(base).host
    }

    companion object {
        /**
         * Parameters are non-null, so a page opened this way never builds its URL from a null id.
         */
        fun intentTo(
            activity: AppCompatActivity,
            id: String,
            title: String,
            desc: String,
            picture: String
        ) {
            activity.startActivity(
                Intent(
                    activity,
                    ExcellentCaseDetailActivity::class.java
                ).putExtra("id", id)
                    .putExtra("title", title)
                    .putExtra("desc", desc)
                    .putExtra("picture", picture)
            )
        }
    }

    //供网页调用，下载附件
    inner class JSInterface {
        /**
         * Invoked from page script rather than by the app; the download is posted with
         * runOnUiThread so AttachmentView is created on the UI thread.
         */
        @JavascriptInterface
        @Throws(JSONException::class)
        fun OpenBoutiqueCasesDetails(data: String) {
            // Malformed data makes JSONObject throw JSONException out of this call; missing keys
            // read as empty strings through optString.
            val jsonObject = JSONObject(data)
            // Only the last path segment is kept, so "a/b/report.pdf" becomes "report.pdf". Empty
            // names, "." and ".." end the call without downloading.
            val fileName = File(jsonObject.optString("fileName")).name
            if (fileName.isEmpty() || fileName == "." || fileName == "..") {
                return
            }
            // A missing url is passed on as an empty string; no check is made here.
            val url = jsonObject.optString("url")
            runOnUiThread {
                AttachmentView(mContext).downloadFile2SD(
                    url,
                    fileName
                )
            }
        }
    }
}
