/*
 * Shows one announcement fetched by the id from the intent. init checks the id and requests the
 * detail from MessageViewModel. The observers then fill in the title and HTML body, show errors as
 * toasts, and close the screen with RESULT_OK after a confirm push.
 */
package com.pelbetro.lawyer.ui.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Html
import android.view.View
import com.alnonor.frame.extend.showToast
import com.pelbetro.lawyer.base.BaseStatusActivity
import com.pelbetro.lawyer.bean.Announce
import com.pelbetro.lawyer.databinding.ActivityAnnounceDetailBinding
import com.pelbetro.lawyer.ui.main.viewmodel.MessageViewModel
import com.pelbetro.lawyer.utils.URLImageParser

class AnnounceDetailActivity : BaseStatusActivity() {

    private lateinit var mBinding: ActivityAnnounceDetailBinding

    private val mViewModel by lazy { createViewModel(MessageViewModel::class.java) }

    /**
     * Read lazily from the intent; it is null when the starter passed no id, and init then reports
     * the error instead of requesting.
     */
    private val mId by lazy { intent.getStringExtra("id") }

    private val mTitleExtra by lazy { intent.getStringExtra("title") }

    private var mNewsInfo: Announce? = null

    override fun getContentView(): View {
        mBinding = ActivityAnnounceDetailBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initListener() {

        // 公告详情
        mViewModel.mAnnounceDetail.observe(this) {
            mNewsInfo = it
            mBinding.tvTitle.text = it.title
            mBinding.tvDescription.text =
                Html.fromHtml(it.content, URLImageParser(this, mBinding.tvDescription), null)
            mBinding.mConfirm.visibility = View.GONE
        }

        // RESULT_OK is set before finish so a caller that started this screen for a result
        // receives it.
        mViewModel.mSuperiorConfirmPush.observe(this) {
            showToast(it)
            setResult(Activity.RESULT_OK)
            finish()
        }

        mViewModel.mError.observe(this) { showToast(it) }
    }

    override fun init() {
        mBinding.mTitleBar.mTitle.text = "公告通知"

        if (mId == null) {
            showToast("数据错误，ID为空")
            return
        }
        mViewModel.announceDetail(mId!!, mLoadingDialog)
    }

    fun notify(v: View) {
    }

    companion object {

        /**
         * newTask must be true when context is not an Activity, since Android requires
         * FLAG_ACTIVITY_NEW_TASK to start an activity from such a context.
         */
        fun intentTo(context: Context, id: String?, title: String = "公告消息", newTask: Boolean = false) {
            val intent = Intent(context, AnnounceDetailActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("title", title)
            if (newTask) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }
    }
}
