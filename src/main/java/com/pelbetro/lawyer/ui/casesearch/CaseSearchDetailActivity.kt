/*
 * Shows the full text of one case document: a caller starts it through intentTo with a title and
 * an HTML string, both travel as intent extras, and init puts the title in the title bar and
 * renders the HTML in the web view. The mBinding field is lateinit, so getContentView must run
 * before init.
 */
package com.pelbetro.lawyer.ui.casesearch

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.pelbetro.lawyer.R
import com.pelbetro.lawyer.base.BaseStatusActivity
import com.pelbetro.lawyer.databinding.ActivityCaseSearchDetailBinding
import com.tencent.smtt.sdk.WebSettings

/**
 * @des 混合案件全文文书
 */
class CaseSearchDetailActivity : BaseStatusActivity() {

    companion object {
        /**
         * The content may be null; the title must not be.
         */
        fun intentTo(activity: AppCompatActivity, title: String, content: String?) {
            val intent = Intent(activity, CaseSearchDetailActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("content", content)
            activity.startActivity(intent)
        }
    }

    private lateinit var mBinding: ActivityCaseSearchDetailBinding
    /**
     * The lazy delegates read the extras on first use, which is in init, after the activity
     * already holds its intent.
     */
    private val detailTitle: String? by lazy { intent.getStringExtra("title") }
    private val content: String? by lazy { intent.getStringExtra("content") }

    override fun getContentView(): View {
        mBinding = ActivityCaseSearchDetailBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initListener() {

    }

    override fun init() {
        mBinding.mTitleBar.mTitle.text = detailTitle
        mBinding.mContent.settings.apply {
            textSize = WebSettings.TextSize.LARGEST
            allowFileAccess = true
            // 排版方式
            layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
            // 不支持缩放
            setSupportZoom(false)
            // 缩放控件
            builtInZoomControls = true
            useWideViewPort = true
            // 不支持多窗口
            setSupportMultipleWindows(false)
            loadWithOverviewMode = true
            // 缓存
            setAppCacheEnabled(true)
            // 支持HTML5中的本地存储
            domStorageEnabled = true
            // 支持H5的地理定位
            setGeolocationEnabled(true)
            // 设置能缓存多大
            setAppCacheMaxSize(Long.MAX_VALUE)
            // 设置编码
            defaultTextEncodingName = "UTF-8"
        }
        // No base URL is given, so the HTML loads as data. The UTF-8 argument here matches
        // defaultTextEncodingName set above.
        mBinding.mContent.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null)
    }

    /**
     * The status bar uses the same red as the other case-search screens.
     */
    override fun getStatusBarColor() = R.color.red_E94D3F
}
