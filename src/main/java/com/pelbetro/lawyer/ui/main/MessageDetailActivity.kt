package com.pelbetro.lawyer.ui.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Html
import android.view.View
import com.alnonor.frame.extend.showToast
import com.pelbetro.lawyer.base.BaseStatusActivity
import com.pelbetro.lawyer.bean.NewsInfo
import com.pelbetro.lawyer.databinding.ActivityMessageDetailBinding
import com.pelbetro.lawyer.manager.AppManager
import com.pelbetro.lawyer.ui.login.LoginActivity
import com.pelbetro.lawyer.ui.main.viewmodel.MessageViewModel
import com.pelbetro.lawyer.utils.URLImageParser

/**
 * Shows one message. Opening it fetches the detail through newsInfo, which marks the message read
 * on the server.
 */
class MessageDetailActivity : BaseStatusActivity() {

    companion object {
        /**
         * Also started from push (a Service context), hence FLAG_ACTIVITY_NEW_TASK for a context
         * that is no Activity. With needCheckLogin and no token, the login screen opens instead.
         */
        fun intentTo(context: Context, id: String?, title: String? = null, needCheckLogin: Boolean = false) {
            if (needCheckLogin && AppManager.getInstance().mToken.isNullOrBlank()) {
                LoginActivity.backTo(context)
                return
            }
            val intent = Intent(context, MessageDetailActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("title", title)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    private lateinit var mBinding: ActivityMessageDetailBinding

    private val mViewModel by lazy { createViewModel(MessageViewModel::class.java) }

    private val mId by lazy { intent.getStringExtra("id") }

    /**
     * Null when the caller gave no title; the message's own title is shown then.
     */
    private val mTitleExtra by lazy { intent.getStringExtra("title") }

    private var mNewsInfo: NewsInfo? = null

    override fun getContentView(): View {
        mBinding = ActivityMessageDetailBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initListener() {
        mViewModel.mNewsInfo.observe(this) {
            mNewsInfo = it
            if (mTitleExtra == null) {
                mBinding.mTitleBar.mTitle.text = it.title
            }
            mBinding.tvDescription.text =
                Html.fromHtml(it.content, URLImageParser(this, mBinding.tvDescription), null)
            // A message carrying an extension (a pushed debt to confirm) offers the confirm button.
            mBinding.mConfirm.visibility =
                if (it.newParameter.isNullOrBlank()) View.GONE else View.VISIBLE
        }

        // Tells the caller the push was confirmed via RESULT_OK, then closes this screen.
        mViewModel.mSuperiorConfirmPush.observe(this) {
            showToast(it)
            setResult(Activity.RESULT_OK)
            finish()
        }

        mViewModel.mError.observe(this) { showToast(it) }

        mBinding.mConfirm.setOnClickListener { notify(it) }
        mBinding.mConsumerPhone.setOnClickListener { consumerPhone(it) }
    }

    override fun init() {
        mBinding.mTitleBar.mTitle.text = mTitleExtra ?: "消息详情"
        mBinding.mConfirm.visibility = View.GONE

        if (mId == null) {
            showToast("数据错误，ID为空")
            return
        }
        mViewModel.newsInfo(mId!!, mLoadingDialog)
    }

    /**
     * 确认推送
     */
    fun notify(v: View) {
        mNewsInfo?.let { mViewModel.superiorConfirmPush(it.orderId, mLoadingDialog) }
    }

    /**
     * 客服电话
     */
    fun consumerPhone(v: View) {
        val phone = AppManager.getInstance().mConsumerPhone
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
    }
}
