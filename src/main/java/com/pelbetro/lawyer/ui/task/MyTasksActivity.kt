/*
 * Shows the user's disposals in three tabbed pages of MyTasksFragment, a ViewPager kept in step
 * with a MagicIndicator CommonNavigator, plus a search result list that sits hidden until a search
 * is made. init builds the tabs with blank counts, then asks the view model for statistics, and
 * the statistics observer rewrites the shared tab title list and notifies both adapters. A search
 * from the keyboard clears the old results, shows the result list and queries the view model,
 * whose list observer appends to MyTasksAdapter. Clearing the text or pressing back hides the
 * result list again.
 */
package com.pelbetro.lawyer.ui.task

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.alnonor.frame.extend.getContent
import com.alnonor.frame.extend.initLinearLayoutManager
import com.alnonor.frame.extend.layout
import com.pelbetro.lawyer.R
import com.pelbetro.lawyer.base.BaseSearchFragment
import com.pelbetro.lawyer.base.BaseStatusActivity
import com.pelbetro.lawyer.bean.Disposal
import com.pelbetro.lawyer.databinding.ActivityMyTasksBinding
import com.pelbetro.lawyer.ui.main.viewmodel.DisposalViewModel
import com.pelbetro.lawyer.ui.payback.TabAdapter
import com.pelbetro.lawyer.ui.task.adapter.MyTasksAdapter
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * 我的处置页面 Activity
 */
class MyTasksActivity : BaseStatusActivity(), TextView.OnEditorActionListener {

    companion object {
        /************************************************************************************
         * 跳转
         ************************************************************************************/
        fun intentTo(activity: AppCompatActivity) {
            activity.startActivity(Intent(activity, MyTasksActivity::class.java))
        }
    }

    /** ViewModel **/
    private val mViewModel: DisposalViewModel by lazy { createViewModel(DisposalViewModel::class.java) }

    /************************************************************************************
     * ViewBinding
     ************************************************************************************/
    private lateinit var mBinding: ActivityMyTasksBinding

    /**
     * Backing list handed to MyTasksAdapter; onEditorAction clears it before each search and the
     * item click reads from it by position, so it is changed in place and never reassigned.
     */
    private val mDisposals: MutableList<Disposal> = mutableListOf()
    private val mAdapter: MyTasksAdapter by lazy { MyTasksAdapter(mDisposals) }

    /**
     * Fragment indices 0, 1 and 2 follow the same order as the three titles in list.
     */
    private val mFragments: List<BaseSearchFragment> = mutableListOf(
        MyTasksFragment.getInstance(0),
        MyTasksFragment.getInstance(1),
        MyTasksFragment.getInstance(2)
    )

    /************************************************************************************
     * CommonNavigator
     ************************************************************************************/
    private var commonNavigator: CommonNavigator? = null

    /**
     * Tab titles, always three entries; the same instance goes to MyTaskNavigatorAdapter, so it is
     * refilled in place with clear and addAll.
     */
    private val list: MutableList<String> = mutableListOf()

    /************************************************************************************
     * 当前 ViewPager 页码
     ************************************************************************************/
    private var currentIndex = 0

    /**
     * 获取自定义布局
     */
    override fun getContentView(): View {
        mBinding = ActivityMyTasksBinding.inflate(layoutInflater)
        return mBinding.root
    }


    /**
     * 初始化监听器
     */
    override fun initListener() {
        mBinding.mSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Only hides the results; mDisposals keeps its old rows until the next search
                // clears them.
                if (s.isNullOrEmpty()) {
                    mBinding.mSearchResult.visibility = View.GONE
                }
            }
        })
        mViewModel.mDisposalList.observe(this) {
            // addData appends rather than replaces, which is why onEditorAction empties mDisposals
            // before each new query.
            mAdapter.addData(it)
        }
        mViewModel.mDisposalStatistics.observe(this) {
            // Clearing first keeps list at three entries; for counts 3, 5 and 1 the titles become
            // "处置中 3", "处置完成 5" and "处置中止 1".
            list.clear()
            list.addAll(listOf("处置中 ${it.disposalProceedNum}", "处置完成 ${it.disposalCompletedNum}", "处置中止 ${it.disposalTerminationNum}"))

            // The cast relies on initTabs having set a TabAdapter, which init does before it
            // requests statistics.
            val adapter = mBinding.mVpDisplay.adapter as TabAdapter
            adapter.notifyDataSetChanged()

            commonNavigator?.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * 初始化数据
     */
    override fun init() {
        mBinding.mTitleBar.mTitle.text = "我的处置"

        // Must be created before initTabs, which sets its adapter and attaches it to the
        // indicator.
        commonNavigator = CommonNavigator(mContext)
        initTabs()
        mBinding.mSearch.setOnEditorActionListener(this)

        initHiddenRecyclerView()
        // The first request for counts; the observer in initListener fills in the tab titles.
        mViewModel.disposalStatistics(mLoadingDialog)
    }

    override fun onRestart() {
        super.onRestart()
        // Requests the counts again when the activity comes back to the front, so the tabs show
        // fresh numbers.
        mViewModel.disposalStatistics(mLoadingDialog)
    }

    /**
     * 初始化 tabs
     *
     * @param processing 处置中数量
     * @param completed 处置完成数量
     * @param terminated 处置中止数量
     */
    private fun initTabs(processing: Int? = null, completed: Int? = null, terminated: Int? = null) {

        // init calls this with no arguments, so each title starts with an empty count, such as
        // "处置中 ", until statistics arrive.
        list.addAll(listOf("处置中 ${processing ?: ""}", "处置完成 ${completed ?: ""}", "处置中止 ${terminated ?: ""}"))

        val adapter = TabAdapter(supportFragmentManager, mFragments, list.toTypedArray())
        // A limit of 3 keeps all three fragments alive while the user swipes between tabs.
        mBinding.mVpDisplay.offscreenPageLimit = mFragments.size
        mBinding.mVpDisplay.adapter = adapter

        commonNavigator?.isAdjustMode = true

        commonNavigator?.adapter = MyTaskNavigatorAdapter(mContext, list,
            object : MyTaskNavigatorAdapter.OnTitleItemClickedListener {
                override fun onTitleItemClicked(position: Int) {
                    // Tab clicks update currentIndex here, and swipes update it in onPageSelected,
                    // so it follows both paths.
                    mBinding.mVpDisplay.currentItem = position
                    currentIndex = position
                }
            }
        )

        mBinding.mMagicIndicator.navigator = commonNavigator

        mBinding.mVpDisplay.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageSelected(position: Int) {
                currentIndex = position
            }
        })
        // Forwards the pager's scroll and selection events to the indicator, so it follows swipes.
        ViewPagerHelper.bind(mBinding.mMagicIndicator, mBinding.mVpDisplay)
    }


    /**
     * 初始化隐藏的 RecyclerView
     */
    private fun initHiddenRecyclerView() {
        val recyclerView = mBinding.mSearchResult.initLinearLayoutManager()
        mAdapter.run {
            setEmptyView(layout(this@MyTasksActivity, R.layout.layout_empty))
            // Position i indexes mDisposals directly; a null disposalId is passed on as an empty
            // string.
            setOnItemClickListener { _, _, i -> TaskDetailActivity.intentTo(mActivity, mDisposals[i].id, mDisposals[i].disposalId.orEmpty(), mDisposals[i]) }
        }
        recyclerView.adapter = mAdapter
    }

    ///////////////////////////////////////////////////////////////////////////
    // 重写方法
    ///////////////////////////////////////////////////////////////////////////

    /**
     * 搜索框按下搜索时的回调
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            val key = mBinding.mSearch.getContent()
            // A blank key still consumes the action but leaves the result list and its old rows as
            // they are.
            if (key.isBlank()) return true
            mBinding.mSearchResult.visibility = View.VISIBLE
            mDisposals.clear()
            mAdapter.notifyDataSetChanged()
            // The old rows were cleared just above, so the observer's addData starts this query
            // from an empty list.
            mViewModel.disposalList(null, key, 10, 1, null, mLoadingDialog)
            return true
        }
        // Returning false for other actions leaves them to the default editor handling.
        return false
    }

    ///////////////////////////////////////////////////////////////////////////
    // 返回键
    ///////////////////////////////////////////////////////////////////////////

    /**
     * 监听返回键
     */
    override fun onBackPressed() {
        // Back first closes the open search results and only leaves the activity when they are
        // already hidden.
        if (mBinding.mSearchResult.visibility == View.VISIBLE) {
            mBinding.mSearchResult.visibility = View.GONE
        } else super.onBackPressed()
    }

}
