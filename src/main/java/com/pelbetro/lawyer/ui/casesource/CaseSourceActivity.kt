/*
 * Shows the signed-in user's reports as a paged list, filtered by creditor type and search text,
 * with pull-to-refresh, load-more and a status picker. Every load goes through
 * mViewModel.findMyReportList, and results come back through the mReportList observer. That
 * observer replaces the list when currentPage is 1, otherwise appends to it, and then advances
 * currentPage. Any new query must therefore set currentPage to 1 first. A CaseSourceEvent posted
 * on EventBus triggers a refresh; the subscription starts in init and ends in onDestroy.
 */
package com.pelbetro.lawyer.ui.casesource

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.alnonor.frame.extend.getContent
import com.alnonor.frame.extend.initLinearLayoutManager
import com.alnonor.frame.extend.layout
import com.alnonor.frame.extend.showToast
import com.gyf.immersionbar.ImmersionBar
import com.pelbetro.lawyer.R
import com.pelbetro.lawyer.base.BaseStatusActivity
import com.pelbetro.lawyer.bean.CreditorType
import com.pelbetro.lawyer.bean.MyReport
import com.pelbetro.lawyer.databinding.ActivityLawFirmCaseSourceBinding
import com.pelbetro.lawyer.event.CaseSourceEvent
import com.pelbetro.lawyer.manager.AppManager
import com.pelbetro.lawyer.ui.casesource.adapter.CaseSourceAdapter
import com.pelbetro.lawyer.ui.casesource.viewmodel.LawyerFirmViewModel
import com.pelbetro.lawyer.widget.AssetsTypePopupWindow
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The activity is its own load-more, pull-to-refresh and keyboard-action listener, so it is
 * registered with the adapter, the swipe layout and the search field in turn.
 */
class CaseSourceActivity : BaseStatusActivity(),OnLoadMoreListener,SwipeRefreshLayout.OnRefreshListener,
    TextView.OnEditorActionListener{

    companion object{
        /**
         * Sent as the page size with every findMyReportList call.
         */
        const val PAGE_SIZE = 10

        fun intentTo(activity: AppCompatActivity) {
            activity.startActivity(Intent(activity, CaseSourceActivity::class.java))
        }
    }
    /**
     * Assigned only in getContentView, so that must run before initListener or init touch any
     * view.
     */
    lateinit var mBinding: ActivityLawFirmCaseSourceBinding
    /**
     * Last choice from the status popup, handed back to the popup when it is shown again.
     */
    var mCreditorStatus: CreditorType? = null
    /**
     * Last choice from the type popup; its code is the type filter in every query, and null (also
     * the code of the first entry) sends no filter.
     */
    var mCreditorType: CreditorType? = null



    private val mViewModel: LawyerFirmViewModel by lazy { createViewModel(LawyerFirmViewModel::class.java) }
    /**
     * The adapter holds this same list, so the observer changes it in place and then calls
     * notifyDataSetChanged.
     */
    private var mCaseSource = mutableListOf<MyReport>()
    /**
     * Next page to request; 1 makes the next result replace the list instead of appending.
     */
    var currentPage: Int = 1
    /**
     * Built lazily over mCaseSource, first created when init assigns it to the RecyclerView.
     */
    private val mAdapter by lazy { CaseSourceAdapter(mCaseSource) }


    override fun getContentView(): View {
        mBinding = ActivityLawFirmCaseSourceBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initListener() {
        mBinding.run {
            mAssetsType.setOnClickListener {
                mArrow.setImageResource(R.mipmap.ic_arrow_up_blue)
                // The arrow turns up while the popup is open and is reset in onDataBack.
                AssetsTypePopupWindow(
                    mActivity,
                    arrayListOf(
                        CreditorType("全部",null,key = "creditorType",checked = true),
                        CreditorType("抵押类", 13, key = "creditorType"),
                        CreditorType("担保类", 14, key = "creditorType"),
                        CreditorType("信用类", 15, key = "creditorType"),
                    ),
                    mView = mVShadow,
                    mCreditorType
                ).setOnDataBackListener(object : AssetsTypePopupWindow.OnDataBackListener {
                    override fun onDataBack(list: MutableList<CreditorType>) {
                        mArrow.setImageResource(R.mipmap.ic_arrow_down_gray)
                        // Only the first selected entry is kept; an empty list gives null, which
                        // removes the type filter.
                        mCreditorType = list.getOrNull(0)
                        // Reset before reloading so the observer clears the old rows.
                        currentPage = 1
                        mViewModel.findMyReportList(AppManager.getInstance().mUserInfo.value?.id!!,mCreditorType?.code,
                            mSearch.getContent(),PAGE_SIZE,currentPage,mLoadingDialog)
                    }
                }).showAsDropDown(mAssetsType)
            }
            mStatus.setOnClickListener{
                mArrowStatus.setImageResource(R.mipmap.ic_arrow_up_blue)
                AssetsTypePopupWindow(
                    mActivity,
                    arrayListOf(
                        CreditorType("全部",null,key = "creditorType",checked = true),
                        CreditorType("待提报",1,key = "creditorType",checked = false),
                        CreditorType("已提报",2,key = "creditorType",checked = false),
                        CreditorType("中标待上传",3,key = "creditorType",checked = false),
                        CreditorType("中标已上传",4,key = "creditorType",checked = false),
                        CreditorType("未中标",5,key = "creditorType",checked = false)
                    ),
                    mView = mVShadow,
                    mCreditorStatus
                ).setOnDataBackListener(object : AssetsTypePopupWindow.OnDataBackListener {
                    override fun onDataBack(list: MutableList<CreditorType>) {
                        mArrowStatus.setImageResource(R.mipmap.ic_arrow_down_gray)
                        // Stores the choice and resets paging but does not issue a query itself.
                        mCreditorStatus = list.getOrNull(0)
                        currentPage = 1
                    }
                }).showAsDropDown(mAssetsType)
            }
            mSearch.addTextChangedListener(object :TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Reload the unfiltered list once the search text is cleared
                    if (s.isNullOrBlank()){
                        currentPage = 1
                        // Passes null instead of mLoadingDialog for this background reload.
                        mViewModel.findMyReportList(AppManager.getInstance().mUserInfo.value?.id!!,mCreditorType?.code,
                            mSearch.getContent(),PAGE_SIZE,currentPage,null)
                    }

                }
            })

            // Example: on page 1, ten items clear the list, add ten rows and set currentPage to 2;
            // an empty page 2 then calls loadMoreEnd and leaves currentPage at 2.
            mViewModel.mReportList.observe(this@CaseSourceActivity) {
                mAdapter.run {
                    // Stops the swipe spinner whether or not the page had data.
                    if (mBinding.mSwipeRefreshLayout.isRefreshing) {
                        mBinding.mSwipeRefreshLayout.isRefreshing = false
                    }
                    if (currentPage == 1) {
                        mCaseSource.clear()
                    }
                    if (!it.isNullOrEmpty()) {
                        // initDebtStatus is run on each non-null item before it is shown; nulls
                        // are skipped here and dropped by filterNotNull.
                        it.forEach { item ->
                            item?.initDebtStatus()
                        }
                        mCaseSource.addAll(it.filterNotNull())
                        loadMoreModule.loadMoreComplete()
                        currentPage++
                    } else {
                        // An empty or null page marks the end of paging; currentPage is not
                        // advanced.
                        loadMoreModule.loadMoreEnd(false)
                    }
                    notifyDataSetChanged()
                }
            }
            // Errors stop the refresh spinner and show the message as a toast.
            mViewModel.mError.observe(this@CaseSourceActivity) {
                if (mBinding.mSwipeRefreshLayout.isRefreshing) {
                    mBinding.mSwipeRefreshLayout.isRefreshing = false
                }
                showToast(it)
                // Only a pending load-more is marked failed, so the module can offer a retry.
                if (mAdapter.loadMoreModule.isLoading) mAdapter.loadMoreModule.loadMoreFail()
            }
            mSwipeRefreshLayout.setOnRefreshListener(this@CaseSourceActivity)
        }

    }

    override fun init() {
        ImmersionBar.with(this).run {
            autoDarkModeEnable(true)
            init()
        }
        mBinding.mTitleBar.mTitle.text = "我的案源"


        // The search bar is shown only when superUser is exactly 1; any other value, including
        // null, hides it.
        if(AppManager.getInstance().mUserInfo.value?.superUser == 1){
            mBinding.llSearch.visibility = View.VISIBLE
        }else{
            mBinding.llSearch.visibility = View.GONE
        }


        mBinding.mSearch.setOnEditorActionListener(this@CaseSourceActivity)
        mBinding.mRecyclerView.initLinearLayoutManager().adapter = mAdapter.apply {
            setEmptyView(layout(R.layout.layout_empty))
            setOnItemClickListener { adapter, view, position ->
                if (AppManager.getInstance().mUserInfo.value?.topStatus == 1)
                    AssetsPackageDetailActivity.intentTo(mActivity, mCaseSource[position])
                else
                    AssetsPackageSingleActivity.intentTo(mActivity, mCaseSource[position])

            }
            loadMoreModule.run {
                isEnableLoadMore = true
                setOnLoadMoreListener(this@CaseSourceActivity)
            }

        }
        // The first load runs only when user info and its id exist, with currentPage still at its
        // initial 1.
        AppManager.getInstance().mUserInfo.value?.run {
            if (id != null) {
                mViewModel.findMyReportList(id,mCreditorType?.code,mBinding.mSearch.getContent(),PAGE_SIZE,currentPage,mLoadingDialog)
            }
        }
        // Registered last, after the list and first query are set up.
        EventBus.getDefault().register(this)
    }

    override fun onLoadMore() {

        // Requests the page the observer advanced to after the last successful load.
        mViewModel.findMyReportList(AppManager.getInstance().mUserInfo.value?.id!!,mCreditorType?.code,
            mBinding.mSearch.getContent(),PAGE_SIZE,currentPage, null)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The check avoids unregistering a subscriber that was never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Delivered on the main thread; any CaseSourceEvent reloads from page 1 with the current
     * filters.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(msg: CaseSourceEvent) {
        onRefresh()
    }

    override fun onRefresh() {
        currentPage = 1
        mViewModel.findMyReportList(AppManager.getInstance().mUserInfo.value?.id!!,mCreditorType?.code,
            mBinding.mSearch.getContent(), PAGE_SIZE,currentPage, null)
    }

    /**
     * Returns true for the search action so the keyboard event counts as handled; other actions
     * fall through.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {

        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // Blank text is ignored here; the text watcher already reloads when the field is
            // cleared.
            if (mBinding.mSearch.getContent().isBlank()) {
                return true
            }

            // Rows are cleared at once so old results vanish before the new response arrives.
            mCaseSource.run {
                clear()
            }
            mAdapter.run {
                notifyDataSetChanged()
            }
            currentPage = 1

            mViewModel.findMyReportList(AppManager.getInstance().mUserInfo.value?.id!!,mCreditorType?.code,
                mBinding.mSearch.getContent(), PAGE_SIZE,currentPage, mLoadingDialog)
            return true
        }
        return false
    }

}
