package com.pelbetro.lawyer.ui.main

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.alnonor.frame.extend.showToast
import com.pelbetro.lawyer.R
import com.pelbetro.lawyer.base.BaseStatusActivity
import com.pelbetro.lawyer.databinding.ActivityMessageBinding
import com.pelbetro.lawyer.ui.main.viewmodel.MessageViewModel

/**
 * 消息中心: the three message groups (system, debt, payback) with their unread counts; a group's
 * messages are listed, paged, by MessageListActivity.
 */
class MessageActivity : BaseStatusActivity() {

    companion object {
        /** newGroup of each group tile **/
        const val GROUP_SYS = 0
        const val GROUP_DEBT = 1
        const val GROUP_PAYBACK = 2

        fun intentTo(activity: AppCompatActivity) {
            activity.startActivity(Intent(activity, MessageActivity::class.java))
        }
    }

    private lateinit var mBinding: ActivityMessageBinding

    private val mViewModel: MessageViewModel by lazy { createViewModel(MessageViewModel::class.java) }

    override fun getContentView(): View {
        mBinding = ActivityMessageBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun getStatusBarColor(): Int = R.color.white_FFFFFF_151515

    override fun initListener() {
        mViewModel.mMsgUnreadNumber.observe(this) {
            setUnread(mBinding.mTvSysMsg, it.sysTotal)
            setUnread(mBinding.mTvDebtMsg, it.debtTotal)
            setUnread(mBinding.mTvPaybackMsg, it.paybackTotal)
        }
        mViewModel.mError.observe(this) { showToast(it) }

        mBinding.mLayoutSysMsg.setOnClickListener { MessageListActivity.intentTo(mActivity, GROUP_SYS) }
        mBinding.mLayoutDebtMsg.setOnClickListener { MessageListActivity.intentTo(mActivity, GROUP_DEBT) }
        mBinding.mLayoutPaybackMsg.setOnClickListener { MessageListActivity.intentTo(mActivity, GROUP_PAYBACK) }
    }

    override fun init() {
        mBinding.mTitleBar.mTitle.text = "消息"
        mViewModel.queryUnreadQuantity(null)
    }

    override fun onRestart() {
        super.onRestart()
        // Messages read in a group's list change the counts.
        mViewModel.queryUnreadQuantity(null)
    }

    /**
     * The tile's unread count under its name; hidden when there is nothing unread.
     */
    private fun setUnread(view: TextView, count: Int) {
        view.visibility = if (count > 0) View.VISIBLE else View.GONE
        view.text = if (count > 99) "99+" else count.toString()
    }
}
