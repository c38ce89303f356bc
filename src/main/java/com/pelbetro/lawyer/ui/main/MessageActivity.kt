package com.pelbetro.lawyer.ui.main

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alnonor.frame.extend.initLinearLayoutManager
import com.alnonor.frame.extend.layout
import com.alnonor.frame.extend.showToast
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.pelbetro.lawyer.R
import com.pelbetro.lawyer.base.BaseStatusActivity
import com.pelbetro.lawyer.bean.LawyerNews
import com.pelbetro.lawyer.databinding.ActivityMessageBinding
import com.pelbetro.lawyer.manager.AppManager
import com.pelbetro.lawyer.ui.dialog.LoadingDialog
import com.pelbetro.lawyer.ui.main.viewmodel.MessageViewModel
import com.pelbetro.lawyer.ui.payback.PayActivity
import com.pelbetro.lawyer.ui.payback.PaybackCheckActivity
import com.pelbetro.lawyer.ui.payback.PaybackCheckFailedActivity
import com.pelbetro.lawyer.ui.payback.PaybackCheckSuccessActivity

/**
 * 消息中心: the three message groups (system, debt, payback) with their unread counts, and the
 * paged messages of the selected group below them.
 */
class MessageActivity : BaseStatusActivity(), OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    companion object {
        const val PAGE_SIZE = 10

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
    private val mLawyerNewsList = mutableListOf<LawyerNews>()
    private val mAdapter: MessageListAdapter by lazy { MessageListAdapter(mLawyerNewsList) }

    /**
     * The group whose messages are listed.
     */
    private var mNewGroup = GROUP_SYS

    /**
     * The next page to request, starting at 1. It advances only after a non-empty page arrives.
     */
    private var currentPage = 1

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
        mViewModel.mLawyerNews.observe(this) {
            // Page 1 (first load, refresh or a group switch) replaces the list; later pages append.
            if (currentPage == 1) {
                mLawyerNewsList.clear()
            }
            if (mBinding.mSwipeRefreshLayout.isRefreshing) {
                mBinding.mSwipeRefreshLayout.isRefreshing = false
            }
            if (!it.isNullOrEmpty()) {
                mLawyerNewsList.addAll(it)
                mAdapter.loadMoreModule.loadMoreComplete()
                currentPage++
            } else {
                mAdapter.loadMoreModule.loadMoreEnd(false)
            }
            mAdapter.notifyDataSetChanged()
        }
        mViewModel.mError.observe(this) {
            showToast(it)
            if (mBinding.mSwipeRefreshLayout.isRefreshing) {
                mBinding.mSwipeRefreshLayout.isRefreshing = false
            }
            mAdapter.loadMoreModule.loadMoreEnd(false)
        }
        mBinding.mSwipeRefreshLayout.setOnRefreshListener(this)

        mBinding.mLayoutSysMsg.setOnClickListener { selectGroup(GROUP_SYS) }
        mBinding.mLayoutDebtMsg.setOnClickListener { selectGroup(GROUP_DEBT) }
        mBinding.mLayoutPaybackMsg.setOnClickListener { selectGroup(GROUP_PAYBACK) }
    }

    override fun init() {
        mBinding.mTitleBar.mTitle.text = "消息"
        mBinding.mRecyclerView.initLinearLayoutManager().apply {
            mAdapter.setEmptyView(layout(R.layout.layout_empty))
            mAdapter.setOnItemClickListener { _, _, position ->
                openMessage(mLawyerNewsList[position])
            }
            mAdapter.loadMoreModule.apply {
                isEnableLoadMore = true
                setOnLoadMoreListener(this@MessageActivity)
            }
            adapter = mAdapter
        }
        setSelectedTile()
        mViewModel.queryUnreadQuantity(null)
        loadNews(mLoadingDialog)
    }

    override fun onRestart() {
        super.onRestart()
        // A message opened from here is read now, so counts and the list are fetched again.
        mViewModel.queryUnreadQuantity(null)
        currentPage = 1
        loadNews(null)
    }

    private fun selectGroup(newGroup: Int) {
        if (newGroup == mNewGroup) return
        mNewGroup = newGroup
        setSelectedTile()
        currentPage = 1
        mLawyerNewsList.clear()
        mAdapter.notifyDataSetChanged()
        loadNews(mLoadingDialog)
    }

    private fun setSelectedTile() {
        mBinding.mLayoutSysMsg.isSelected = mNewGroup == GROUP_SYS
        mBinding.mLayoutDebtMsg.isSelected = mNewGroup == GROUP_DEBT
        mBinding.mLayoutPaybackMsg.isSelected = mNewGroup == GROUP_PAYBACK
    }

    /**
     * The tile's unread count under its name; hidden when there is nothing unread.
     */
    private fun setUnread(view: TextView, count: Int) {
        view.visibility = if (count > 0) View.VISIBLE else View.GONE
        view.text = if (count > 99) "99+" else count.toString()
    }

    /**
     * Requests page currentPage of the selected group; nothing is sent without a logged-in lawyer.
     */
    private fun loadNews(loadingDialog: LoadingDialog?) {
        val lawyerId = AppManager.getInstance().mUserInfo.value?.id ?: return
        mViewModel.getLawyerNews(lawyerId, mNewGroup, PAGE_SIZE, currentPage, loadingDialog)
    }

    /**
     * Opens a message the way MessageListActivity does, by type and, for payback messages, status.
     */
    private fun openMessage(news: LawyerNews) {
        when (news.type) {
            0, 2 -> MessageDetailActivity.intentTo(mActivity, news.id)
            1 -> when (news.status) {
                0 -> PayActivity.intentTo(mActivity, news.id)
                1 -> PaybackCheckActivity.intentTo(mActivity)
                2 -> PaybackCheckSuccessActivity.intentTo(mActivity, news)
                3 -> PaybackCheckFailedActivity.intentTo(mActivity, news.orderId, news.reasonForRejection)
                else -> {
                }
            }
            3 -> MessageDetailActivity.intentTo(mActivity, news.id, "公告通知")
        }
    }

    override fun onLoadMore() {
        loadNews(null)
    }

    override fun onRefresh() {
        currentPage = 1
        mViewModel.queryUnreadQuantity(null)
        loadNews(null)
    }
}
