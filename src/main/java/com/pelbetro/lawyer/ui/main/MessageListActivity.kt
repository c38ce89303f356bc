/*
 * Shows one group of lawyer messages as a paged list and sends a tapped message to its detail or
 * payment screen. loadNews asks MessageViewModel for the page held in the shared currentPage
 * counter. The mLawyerNews observer then appends each page to mLawyerNewsList, which is the
 * adapter's backing list, and advances the counter. Refresh, load-more and returning to the screen
 * all reuse or reset that counter before calling loadNews.
 */
package com.pelbetro.lawyer.ui.main

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.alnonor.frame.extend.initLinearLayoutManager
import com.alnonor.frame.extend.showToast
import com.pelbetro.lawyer.base.BaseStatusActivity
import com.pelbetro.lawyer.bean.LawyerNews
import com.pelbetro.lawyer.databinding.ActivityMessageListBinding
import com.pelbetro.lawyer.manager.AppManager
import com.pelbetro.lawyer.ui.dialog.LoadingDialog
import com.pelbetro.lawyer.ui.main.viewmodel.MessageViewModel
import com.pelbetro.lawyer.ui.payback.PayActivity
import com.pelbetro.lawyer.ui.payback.PaybackCheckActivity
import com.pelbetro.lawyer.ui.payback.PaybackCheckFailedActivity
import com.pelbetro.lawyer.ui.payback.PaybackCheckSuccessActivity

class MessageListActivity : BaseStatusActivity(), OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    companion object {
        const val PAGE_SIZE = 10
        const val REQUEST_CODE_DETAIL = 0x102
        /**
         * Starts the list for the given group; the value is read back once through mNewGroup.
         */
        fun intentTo(activity: AppCompatActivity, newGroup: Int) {
            val intent = Intent(activity, MessageListActivity::class.java)
            intent.putExtra("newGroup", newGroup)
            activity.startActivity(intent)
        }

        /**
         * FLAG_ACTIVITY_CLEAR_TOP closes the screens stacked above an earlier instance of this
         * list in the task.
         */
        fun backTo(activity: AppCompatActivity) {
            val intent = Intent(activity, MessageListActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            activity.startActivity(intent)
        }
    }

    private lateinit var mBinding: ActivityMessageListBinding

    private val mViewModel: MessageViewModel by lazy { createViewModel(MessageViewModel::class.java) }
    /**
     * The adapter shares this list, so it is only cleared and filled in place, and every change is
     * followed by notifyDataSetChanged.
     */
    private val mLawyerNewsList = mutableListOf<LawyerNews>()
    private val mAdapter: MessageListAdapter by lazy { MessageListAdapter(mLawyerNewsList) }

    /**
     * The one-based page to request next. It rises only after a non-empty page: once page 1
     * returns 10 items, the next load-more asks for page 2, while an empty page leaves the counter
     * unchanged.
     */
    private var currentPage = 1

    /**
     * The group listed. backTo names none: it comes from the payback pages, whose messages are in
     * the payback group.
     */
    private val mNewGroup by lazy { intent.getIntExtra("newGroup", MessageActivity.GROUP_PAYBACK) }

    override fun getContentView(): View {
        mBinding = ActivityMessageListBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initListener() {
        mViewModel.mLawyerNews.observe(this) {
            // A refresh only reset currentPage to 1 and kept the old rows on screen. They are
            // dropped here, just before the fresh first page is appended.
            if (mBinding.mSwipeRefreshLayout.isRefreshing) {
                mBinding.mSwipeRefreshLayout.isRefreshing = false
                mLawyerNewsList.clear()
                mAdapter.notifyDataSetChanged()
            }
            if (it.isNotEmpty()) {
                mLawyerNewsList.addAll(it)
                mAdapter.notifyDataSetChanged()
                mAdapter.loadMoreModule.loadMoreComplete()
                currentPage++
            } else {
                mAdapter.loadMoreModule.loadMoreEnd(false)
            }
        }
        // A failure stops the spinner and ends load-more just as an empty page does, and the rows
        // already shown stay.
        mViewModel.mError.observe(this) {
            showToast(it)
            if (mBinding.mSwipeRefreshLayout.isRefreshing) {
                mBinding.mSwipeRefreshLayout.isRefreshing = false
            }
            mAdapter.loadMoreModule.loadMoreEnd(false)
        }
        mBinding.mSwipeRefreshLayout.setOnRefreshListener(this)
    }

    override fun init() {
        mBinding.titleBar.mTitle.text = "消息"
        mBinding.mRecyclerView.initLinearLayoutManager().apply {
            mAdapter.setOnItemClickListener { adapter, view, position ->
                when (mLawyerNewsList[position].type) {
                    0, 2 -> {
                        MessageDetailActivity.intentTo(
                            mActivity,
                            mLawyerNewsList[position].id,
                        )
                    }
                    1 -> {
                        // Status 0 opens payment for this message id and 1 the pending check.
                        // Status 2 opens the success page with the whole message, and 3 the
                        // failure page with its order id and rejection reason. Other statuses do
                        // nothing.
                        when (mLawyerNewsList[position].status) {
                            0 -> {
                                PayActivity.intentTo(mActivity, mLawyerNewsList[position].id)
                            }
                            1 -> {
                                PaybackCheckActivity.intentTo(mActivity)
                            }
                            2 -> {
                                PaybackCheckSuccessActivity.intentTo(
                                    mActivity,
                                    mLawyerNewsList[position]
                                )
                            }
                            3 -> {
                                PaybackCheckFailedActivity.intentTo(
                                    mActivity,
                                    mLawyerNewsList[position].orderId,
                                    mLawyerNewsList[position].reasonForRejection
                                )
                            }
                            else -> {
                            }
                        }
                    }
                    3 -> {
                        MessageDetailActivity.intentTo(
                            mActivity,
                            mLawyerNewsList[position].id,
                            "公告通知"
                        )
                    }
                }
            }
            // Reaching the end of the list calls onLoadMore, which requests the page in
            // currentPage.
            mAdapter.loadMoreModule.apply {
                isEnableLoadMore = true
                setOnLoadMoreListener(this@MessageListActivity)
            }
            adapter = mAdapter
        }
        // The first page is requested with the activity's loading dialog; every later load passes
        // null.
        loadNews(mLoadingDialog)
    }

    /**
     * Requests page currentPage of the group; nothing is sent without a logged-in lawyer.
     */
    private fun loadNews(loadingDialog: LoadingDialog?) {
        val lawyerId = AppManager.getInstance().mUserInfo.value?.id ?: return
        mViewModel.getLawyerNews(lawyerId, mNewGroup, PAGE_SIZE, currentPage, loadingDialog)
    }

    override fun onRestart() {
        super.onRestart()
        // Coming back to this screen reloads from page 1 into an empty list (a message opened
        // from here is read now).
        mLawyerNewsList.clear()
        mAdapter.notifyDataSetChanged()
        currentPage = 1
        loadNews(null)
    }

    /**
     * The counter already points past the last non-empty page, so this requests the next one.
     */
    override fun onLoadMore() {
        loadNews(null)
    }

    /**
     * Only the counter is reset here. The mLawyerNews observer removes the old rows when the
     * result arrives while the spinner is still showing.
     */
    override fun onRefresh() {
        currentPage = 1
        loadNews(null)
    }

    // Leaving this screen always returns to the main screen
    override fun finish() {
        MainActivity.intentTo(mActivity)
    }
}
