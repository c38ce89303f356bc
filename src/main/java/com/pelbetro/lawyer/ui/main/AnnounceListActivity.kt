/*
 * Shows announcements page by page with pull-to-refresh and load-more. init fetches page 1 with
 * the loading dialog, while onLoadMore and onRefresh fetch without it. The mAnnounce observer
 * appends each reply and advances currentPage. A refresh resets the page to 1, and the observer
 * drops the old rows only while the refresh spinner is showing.
 */
package com.pelbetro.lawyer.ui.main

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.alnonor.frame.extend.initLinearLayoutManager
import com.alnonor.frame.extend.layout
import com.alnonor.frame.extend.showToast
import com.pelbetro.lawyer.R
import com.pelbetro.lawyer.base.BaseStatusActivity
import com.pelbetro.lawyer.bean.Announce
import com.pelbetro.lawyer.databinding.ActivityMessageListBinding
import com.pelbetro.lawyer.ui.main.viewmodel.MessageViewModel

/**
 * 公告列表
 */
class AnnounceListActivity :
    BaseStatusActivity(),
    OnLoadMoreListener,
    SwipeRefreshLayout.OnRefreshListener {

    private lateinit var mBinding: ActivityMessageListBinding

    private val mViewModel by lazy { createViewModel(MessageViewModel::class.java) }

    /**
     * This is the same list instance the adapter displays, so the observer edits it directly and
     * then calls notifyDataSetChanged.
     */
    private val mLawyerNewsList = mutableListOf<Announce>()

    private val mAdapter by lazy {
        AnnounceListAdapter(mLawyerNewsList)
    }

    /**
     * Next page to request; it advances only after a non-empty reply, so an empty or failed reply
     * leaves it unchanged.
     */
    private var currentPage = 1 // 当前页

    companion object {

        const val PAGE_SIZE = 10

        const val REQUEST_CODE_DETAIL = 0x102

        /**
         * @param activity 启动页面的activity对象
         */
        fun intentTo(activity: AppCompatActivity) {
            activity.startActivity(Intent(activity, AnnounceListActivity::class.java))
        }

        fun backTo(activity: AppCompatActivity) {
            val intent = Intent(activity, AnnounceListActivity::class.java)
            // CLEAR_TOP returns to an existing instance of this list in the back stack and closes
            // the activities above it.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            activity.startActivity(intent)
        }
    }

    override fun getContentView(): View {
        mBinding = ActivityMessageListBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initListener() {

        mViewModel.mAnnounce.observe(this) {
            mAdapter.apply {
                // The spinner state is what marks a reply as a refresh; only then are the old rows
                // removed before the new page 1 is added.
                if (mBinding.mSwipeRefreshLayout.isRefreshing) {
                    mBinding.mSwipeRefreshLayout.isRefreshing = false
                    mLawyerNewsList.clear()
                    notifyDataSetChanged()
                }
                if (it.isNotEmpty()) {
                    mLawyerNewsList.addAll(it)
                    notifyDataSetChanged()
                    loadMoreModule.loadMoreComplete()
                    // Example: page 1 returns 10 items, so currentPage becomes 2 and the next
                    // load-more asks for page 2. A short last page still advances the page, and
                    // the following empty reply ends paging.
                    currentPage++
                } else {
                    loadMoreModule.loadMoreEnd(false)
                }
            }
        }

        mViewModel.mError.observe(this) {
            showToast(it)
            if (mBinding.mSwipeRefreshLayout.isRefreshing) {
                mBinding.mSwipeRefreshLayout.isRefreshing = false
            }
            // Any error also ends load-more, in addition to stopping the refresh spinner.
            mAdapter.loadMoreModule.loadMoreEnd(false)
        }

        mBinding.mSwipeRefreshLayout.setOnRefreshListener(this)
    }

    override fun init() {
        mBinding.titleBar.mTitle.text = "公告"

        mBinding.mRecyclerView.initLinearLayoutManager().apply {
            mAdapter.apply {

                setEmptyView(layout(R.layout.layout_empty))

                setOnItemClickListener { _, _, position ->
                    AnnounceDetailActivity.intentTo(mActivity, mLawyerNewsList[position].id, "公告通知")
                }

                loadMoreModule.apply {
                    isEnableLoadMore = true
                    setOnLoadMoreListener(this@AnnounceListActivity)
                }

                adapter = this
            }
        }

        mViewModel.announcementList(0, currentPage, PAGE_SIZE, mLoadingDialog)
    }

    override fun onLoadMore() {
        mViewModel.announcementList(0, currentPage, PAGE_SIZE, null)
    }

    override fun onRefresh() {
        currentPage = 1
        mViewModel.announcementList(0, currentPage, PAGE_SIZE, null)
    }
}
