/*
 * Builds the home screen, which has a two-page tab pager, a to-do list of disposals, a banner
 * carousel, two auto-scrolling text tickers and a title bar with avatar, message and announcement
 * entries. init wires the tabs and list and fires the first requests to the view models, and
 * initListener subscribes to their LiveData so that results flow back into the views. The to-do
 * list is an ArrayList owned by this fragment and shared by reference with its adapter, so each
 * change to it is followed by a notify call. EventBus events patch single rows in place, and
 * onResume refreshes the unread-message count every time the screen returns.
 */
package com.pelbetro.lawyer.ui.main

import android.graphics.BitmapFactory
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.alnonor.frame.extend.color
import com.alnonor.frame.extend.initLinearLayoutManager
import com.alnonor.frame.extend.layout
import com.alnonor.frame.extend.showToast
import com.pelbetro.lawyer.R
import com.pelbetro.lawyer.base.BaseFragment
import com.pelbetro.lawyer.bean.Announce
import com.pelbetro.lawyer.bean.Banner
import com.pelbetro.lawyer.bean.Disposal
import com.pelbetro.lawyer.bean.Marquee
import com.pelbetro.lawyer.databinding.FragmentHomeBinding
import com.pelbetro.lawyer.event.DisposalEvent
import com.pelbetro.lawyer.manager.AppManager
import com.pelbetro.lawyer.ui.X5WebActivity
import com.pelbetro.lawyer.ui.auth.JoinLawFirmActivity
import com.pelbetro.lawyer.ui.auth.LawyerAuthActivity
import com.pelbetro.lawyer.ui.casecenter.CaseCenterActivity
import com.pelbetro.lawyer.ui.casecenter.viewmodel.CaseCenterViewModel
import com.pelbetro.lawyer.ui.caseexcellent.ExcellentCaseActivity
import com.pelbetro.lawyer.ui.main.viewmodel.DisposalViewModel
import com.pelbetro.lawyer.ui.main.viewmodel.MessageViewModel
import com.pelbetro.lawyer.ui.payback.TabAdapter
import com.pelbetro.lawyer.ui.system.SystemViewModel
import com.pelbetro.lawyer.ui.task.MyCaseActivity
import com.pelbetro.lawyer.ui.task.TaskDetailActivity
import com.pelbetro.lawyer.ui.user.UserInfoActivity
import com.pelbetro.lawyer.utils.MathUtils
import com.youth.banner.indicator.CircleIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The fragment of home
 */
class HomeFragment : BaseFragment() {
    /**
     * Assigned in getCustomContentView, which must run before init or initListener touch any view.
     */
    private lateinit var mBinding: FragmentHomeBinding

    /**
     * The four view models are created lazily on first use, so none exists until init or
     * initListener first reads it.
     */
    private val mDisposalViewModel by lazy {
        createViewModel(DisposalViewModel::class.java)
    }
    private val mCaseCenterViewModel by lazy {
        createViewModel(CaseCenterViewModel::class.java)
    }
    private val mSystemViewModel by lazy {
        createViewModel(SystemViewModel::class.java)
    }
    private val mMessageViewModel by lazy {
        createViewModel(MessageViewModel::class.java)
    }
    /**
     * Both pages are created eagerly with the fragment, and their order matches the two titles in
     * initTabs.
     */
    private val mFragments = mutableListOf(
        HomeRecommendFragment(),
        HomeToolsFragment()
    )
    /**
     * Updated from both tab clicks and page swipes so it tracks the selected page.
     */
    private var currentIndex: Int = 0

    /**
     * Backing store handed by reference to the adapter, so clearing or appending here changes what
     * the adapter shows once it is notified.
     */
    private val mDisposalListData = ArrayList<Disposal>()
    private val mAdapter by lazy {
        HomeRecyclerViewAdapter(mDisposalListData)
    }

    override fun init() {
        initTabs()
        initRecyclerView()
        // Loads the first page of PAGE_SIZE disposals with the loading dialog shown; the result
        // arrives through mDisposalList in initListener.
        mDisposalViewModel.disposalList(0, null, PAGE_SIZE, 1, null, mLoadingDialog)
        mCaseCenterViewModel.getMarquee()
        mSystemViewModel.bannerList()
        mSystemViewModel.announcementMarquee(0)
        // Registration here is paired with the guarded unregister in onDestroy so onDisposalUpdate
        // can receive DisposalEvent.
        EventBus.getDefault().register(this)
    }

    private fun initTabs() {
        val titles = mutableListOf("精选推荐", "律师工具")
        val adapter = TabAdapter(childFragmentManager, mFragments, titles.toTypedArray())
        // A limit equal to the page count (two) keeps both child fragments alive instead of
        // destroying the one that is off screen.
        mBinding.mVpDisplay.offscreenPageLimit = mFragments.size
        mBinding.mVpDisplay.adapter = adapter
        // With adjust mode off, the titles keep their own widths rather than being stretched to
        // fill the indicator.
        val commonNavigator = CommonNavigator(mContext).apply {
            isAdjustMode = false
            this.adapter = HomeNavigatorAdapter(mContext,
                titles, object : HomeNavigatorAdapter.OnTitleItemClickedListener {
                    override fun onTitleItemClicked(position: Int) {
                        mBinding.mVpDisplay.currentItem = position
                        currentIndex = position
                    }
                })
        }
        mBinding.mMagicIndicator.navigator = commonNavigator
        mBinding.mVpDisplay.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                currentIndex = position
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        // Links indicator and pager so swipes move the indicator; title taps go back through the
        // listener above.
        ViewPagerHelper.bind(mBinding.mMagicIndicator, mBinding.mVpDisplay)
    }

    /**
     * Shows only each announcement's title; any tap opens the full list, whichever line was
     * showing.
     */
    private fun initAnnounce(list: List<Announce>) {
        mBinding.mTitleLayout.vtAnnounce.apply {
            setTextList(ArrayList(list.map { it.title }))
            setText(12f, 5, color(R.color.home_announce_text_color)) //设置属性
            setTextStillTime(4000) //设置停留时长间隔
            setAnimTime(800) //设置进入和退出的时间间隔
            setOnItemClickListener { AnnounceListActivity.intentTo(mActivity) } // 点击跳转到新闻公告列表界面
            startAutoScroll() // 开始滚动
        }
    }

    override fun getCustomContentView(): View {
        mBinding = FragmentHomeBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initListener() {
        mBinding.mTitleLayout.mAvatar.setOnClickListener {
            // A status of -1, 0 or 1 leads to lawyer authentication and 2 to joining a law firm;
            // any other value, including a null user or status, opens the profile.
            if (arrayOf(-1, 0, 1).contains(AppManager.getInstance().mUserInfo.value?.accountStatus)
            ) {
                LawyerAuthActivity.intentTo(mActivity)
            } else {
                if (AppManager.getInstance().mUserInfo.value?.accountStatus == 2) {
                    JoinLawFirmActivity.intentTo(mActivity)
                } else {
                    UserInfoActivity.intentTo(mActivity)
                }
            }
        }
        mBinding.mViewMore.setOnClickListener {
            // 进入我的案件
            MyCaseActivity.intentTo(mActivity)
        }
        mBinding.mTitleLayout.mMessage.setOnClickListener {
            // Same status gate as the avatar, except that users past it reach their messages.
            if (arrayOf(-1, 0, 1).contains(AppManager.getInstance().mUserInfo.value?.accountStatus)
            ) {
                LawyerAuthActivity.intentTo(mActivity)
            } else {
                if (AppManager.getInstance().mUserInfo.value?.accountStatus == 2) {
                    JoinLawFirmActivity.intentTo(mActivity)
                } else {
                    MessageActivity.intentTo(mActivity)
                }
            }
        }
        mBinding.mTitleLayout.mAnnounce.setOnClickListener {
            // 进入公告列表界面
            AnnounceListActivity.intentTo(mActivity)
        }
        mBinding.layoutExcellentCase.apply {
            mExcellentCase.setOnClickListener {
                // 进入精品案件列表
                if (arrayOf(-1, 0, 1).contains(AppManager.getInstance().mUserInfo.value?.accountStatus)
                ) {
                    LawyerAuthActivity.intentTo(mActivity)
                } else {
                    ExcellentCaseActivity.intentTo(mActivity)
                }
            }
            mCaseSourceCenter.setOnClickListener {
                // 进入案源中心
                CaseCenterActivity.intentTo(mActivity)
            }
        }
        // Clears and redraws first, because the observer below appends; without the clear, page
        // one would be added twice.
        mBinding.mSwipeRefreshLayout.setOnRefreshListener {
            mDisposalListData.clear()
            mAdapter.notifyDataSetChanged()
            mDisposalViewModel.disposalList(
                0,
                null,
                PAGE_SIZE,
                1,
                null,
                mLoadingDialog
            )
        }
        // Appends each page. Fewer than PAGE_SIZE items, for example 3 of 5, means no more data,
        // so "view more" is hidden. The spinner is stopped either way.
        mDisposalViewModel.mDisposalList.observe(this) {
            mDisposalListData.addAll(it)
            mAdapter.notifyDataSetChanged()
            if (it.size < PAGE_SIZE) {
                mBinding.mViewMore.visibility = View.GONE
            }
            if (mBinding.mSwipeRefreshLayout.isRefreshing)
                mBinding.mSwipeRefreshLayout.isRefreshing = false
        }
        // This and mMsgUnreadNumber below both drive the same red dot, so whichever result arrives
        // last decides its visibility.
        mDisposalViewModel.mUnReadNewsStatus.observe(this) {
            mBinding.mTitleLayout.mRedDot.visibility =
                if (it.count > 0) View.VISIBLE else View.GONE
        }
        // 待办
        mDisposalViewModel.mError.observe(this){
            // Stops a running pull-to-refresh so a failed load does not leave the spinner turning,
            // then shows the message.
            if (mBinding.mSwipeRefreshLayout.isRefreshing)
                mBinding.mSwipeRefreshLayout.isRefreshing = false
            showToast(it)
        }
        // 案源
        mCaseCenterViewModel.mMarquee.observe(this) {
            initScrollTextView(it)
        }
        // banner
        mSystemViewModel.mBannerList.observe(this) { data ->
            mBinding.mBanners.apply {
                addBannerLifecycleObserver(mActivity) //添加生命周期观察者
                adapter = HomeBannerAdapter(data, mActivity) //设置数据适配器
                indicator = CircleIndicator(mActivity) //设置指示器
                // The lambda's data parameter shadows the list. A value of 0 opens a web page only
                // when the route is non-blank and starts with "http", 1 opens the excellent-case
                // list, and any other value does nothing.
                setOnBannerListener { data, _ ->
                    data as Banner
                    when (data.isDelicateCase) {
                        0 -> {                // 跳转到指定内容（H5）
                            val route = data.route
                            if (route?.isNotBlank() == true && route.startsWith("http")) {
                                X5WebActivity.intentTo(mActivity, "", route)
                            }
                        }
                        1 -> {                // 跳转到精品案件列表
                            ExcellentCaseActivity.intentTo(mActivity)
                        }
                    }
                }
            }
        }
        // message unread quantity
        mMessageViewModel.mMsgUnreadNumber.observe(this) {
            mBinding.mTitleLayout.mRedDot.visibility =
                if (it.total > 0) View.VISIBLE else View.GONE

        }

        // 个人详情 头像改变
        AppManager.getInstance().mUserInfo.observe(this) {
            // Rebinds the avatar on every user-info change and passes the default head image as
            // the fallback bitmap.
            mBinding.mTitleLayout.mAvatar.apply {
                init(
                    it.avatar, it.lawyerName, null, 12f, bitmap = BitmapFactory.decodeResource(
                        resources,
                        R.mipmap.ic_head_default
                    )
                )
            }
        }

        // announce
        mSystemViewModel.mAnnounceMarquee.observe(this) {
            initAnnounce(it)
        }
    }

    private fun initRecyclerView() {
        mBinding.mRecyclerView.initLinearLayoutManager().apply {
            context?.apply {
                // The placeholder is only inflated while the fragment is attached to a context and
                // is shown when the list is empty.
                val emptyView = layout(R.layout.layout_recycler_view_placeholder)
                emptyView?.let { mAdapter.setEmptyView(it) }
            }
            // The position indexes mDisposalListData directly, and a null disposalId is passed as
            // an empty string.
            mAdapter.setOnItemClickListener { _, _, position ->
                TaskDetailActivity.intentTo(
                    mActivity,
                    mDisposalListData[position].id,
                    mDisposalListData[position].disposalId ?: "", mDisposalListData[position]
                )
            }
            adapter = mAdapter
        }
    }

    /**
     * Builds one ticker line per marquee entry from a type label, a city and a formatted amount.
     * The type is reduced modulo 3 to pick among the three labels, so type 4 gives 4 % 3 = 1, the
     * second label.
     */
    private fun initScrollTextView(list: List<Marquee>) {
        val type = arrayListOf("处置", "债转", "求购")
        val listData = ArrayList<Marquee>()
        list.forEach {
            // When the city is that district placeholder, the province is shown in its place. This
            // mutates the passed-in Marquee objects themselves.
            if (it.city == "市辖区") {
                it.city = it.province
            }
            listData.add(it)
        }
        val listText = ArrayList<String>()
        listData.forEach {
            // The two parts of the pair from MathUtils.format are joined and followed by 元.
            listText.add("${type[it.type % 3]}: ${it.city} ${MathUtils.format(it.amount).first}${MathUtils.format(it.amount).second}元")
        }
        val newListText = ArrayList<String>()
        listText.forEach {
            // If the formatted unit already ends in 元, the appended 元 doubles it, and the doubled
            // pair is collapsed back to one.
            newListText.add(it.replace("元元", "元"))
        }
        mBinding.layoutExcellentCase.mScrollTextView.apply {
            setTextList(newListText)
            setText(12f, 5, resources.getColor(R.color.gray_91929C)) //设置属性
            setTextStillTime(4000) //设置停留时长间隔
            setAnimTime(800) //设置进入和退出的时间间隔
            // 点击跳转到案源中心
            setOnItemClickListener { CaseCenterActivity.intentTo(mActivity) }
            startAutoScroll() // 开始滚动
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the red dot reflects messages read on other screens.
        mMessageViewModel.queryUnreadQuantity(null)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The check prevents an unregister call when the fragment was never registered, for
        // example when init did not run.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDisposalUpdate(event: DisposalEvent) {
        // Only the first row whose disposalId matches is updated; if none matches, nothing
        // happens. Just that row is redrawn, keeping its scroll position.
        mDisposalListData.firstOrNull { it.disposalId == event.id }?.apply {
            val index = mDisposalListData.indexOf(this)
            mDisposalListData[index].disposalStatus = event.disposalStatus
            mAdapter.notifyItemChanged(index)
        }
    }

    companion object {
        /**
         * Page size for every disposal request and the threshold used to decide whether more pages
         * exist.
         */
        const val PAGE_SIZE: Int = 5
    }
}
