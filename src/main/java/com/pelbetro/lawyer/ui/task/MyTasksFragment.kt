/*
 * Shows a paged, filterable list of disposals for the disposal status given in the arguments, and
 * reloads it on search, refresh, load-more and filter changes. Every query goes through
 * DisposalViewModel.disposalList with filters built by getParams, and all results come back
 * through the single mDisposalList observer. currentPage is the shared state that links a request
 * to its result: page 1 replaces the adapter data and any higher page appends to it. EventBus
 * updates patch the status of a row that is already shown, without fetching again.
 */
package com.pelbetro.lawyer.ui.task

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.alnonor.frame.extend.getContent
import com.alnonor.frame.extend.initLinearLayoutManager
import com.alnonor.frame.extend.layout
import com.google.gson.JsonObject
import com.pelbetro.lawyer.R
import com.pelbetro.lawyer.base.BaseSearchFragment
import com.pelbetro.lawyer.bean.CreditorType
import com.pelbetro.lawyer.bean.Disposal
import com.pelbetro.lawyer.bean.Province
import com.pelbetro.lawyer.databinding.FragmentMyTasksBinding
import com.pelbetro.lawyer.event.DisposalEvent
import com.pelbetro.lawyer.ui.main.viewmodel.DisposalViewModel
import com.pelbetro.lawyer.ui.task.adapter.MyTasksAdapter
import com.pelbetro.lawyer.utils.KeyboardUtil
import com.pelbetro.lawyer.widget.AssetsTypePopupWindow
import com.pelbetro.lawyer.widget.NewAreaPopupWindow
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyTasksFragment :BaseSearchFragment() , SwipeRefreshLayout.OnRefreshListener,
    OnLoadMoreListener {
    private lateinit var mBinding: FragmentMyTasksBinding
    private val mViewModel by lazy { createViewModel(DisposalViewModel::class.java) }
    /**
     * Lazy, so the adapter is built only after mDisposals has been set, and it wraps that list as
     * its data.
     */
    private val mAdapter by lazy { MyTasksAdapter(mDisposals) }

    private val mDisposals = arrayListOf<Disposal>()

    /**
     * Null when the fragment has no arguments, and 0 when the key is missing; getInstance always
     * sets it.
     */
    private val disposalStatus by lazy { arguments?.getInt("disposalStatus",0) }
    private var currentPage: Int = 1

    private var mProvince: Province? = null
    private var mCity: Province? = null

    private var mCreditorType: CreditorType? = null

    companion object {
        const val PAGE_SIZE = 10
        fun getInstance(disposalStatus: Int): MyTasksFragment {
            val fragment = MyTasksFragment()
            fragment.arguments = Bundle().apply {
                putInt("disposalStatus", disposalStatus)
            }
            return fragment
        }
    }

    /**
     * The key argument is not used, because getParams reads the search text from mSearch itself;
     * the page is reset to 1 so the observer replaces the list rather than appending to it.
     */
    override fun startSearch(key: String) {
        currentPage = 1
        mViewModel.disposalList(disposalStatus, null, PAGE_SIZE, 1, getParams(),mLoadingDialog)
    }
    override fun initListener() {
        // For example, with PAGE_SIZE 10, a page of 7 items ends load-more. A full page of 10
        // keeps it open, so one more fetch may return an empty page and only then end it.
        mViewModel.mDisposalList.observe(this){
            if (mBinding.mSwipeRefreshLayout.isRefreshing) {
                mBinding.mSwipeRefreshLayout.isRefreshing = false
            }
            if (currentPage==1){
                mAdapter.setNewInstance(it.toMutableList())
            }else{
                mAdapter.addData(it.toMutableList())
            }
            if (it.isNullOrEmpty()||it.size<PAGE_SIZE){
                mAdapter.loadMoreModule.loadMoreEnd()
            }else{
                mAdapter.loadMoreModule.loadMoreComplete()
            }
        }
        mViewModel.mError.observe(this){
            if (mBinding.mSwipeRefreshLayout.isRefreshing) {
                mBinding.mSwipeRefreshLayout.isRefreshing = false
            }
            // Steps back the page that onLoadMore already advanced, so the next load-more asks for
            // the same page again; a failed page-1 load leaves the list as it is.
            if (currentPage > 1) {
                currentPage--
                mAdapter.loadMoreModule.loadMoreFail()
            }
        }
        mBinding.mSearch.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
            startSearch(mBinding.mSearch.getContent())
                KeyboardUtil.hideKeyboard(mBinding.mSearch)
                true
            } else {
                false
            }
        }
        mBinding.mSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Clearing the field reruns the query with no name filter; other edits wait for
                // Enter.
                if (s==null||s.isEmpty()){
                    startSearch("")
                    KeyboardUtil.hideKeyboard(mBinding.mSearch)
                }
            }
        })
        mBinding.mSwipeRefreshLayout.setOnRefreshListener(this)
        mBinding.mArea.setOnClickListener { area() }
        mBinding.mAssetsType.setOnClickListener { creditorType() }
    }

    /**
     * Needs mBinding, so it must run only after getCustomContentView. Inside MyTasksActivity the
     * search and filter bars are hidden, so only the status filter applies.
     */
    override fun init() {
        if (mActivity is MyTasksActivity){
            mBinding.llSearch.visibility = View.GONE
            mBinding.llScreen.visibility = View.GONE
        }
        mBinding.mRecyclerView.initLinearLayoutManager().apply {
            mAdapter.setEmptyView(layout(R.layout.layout_empty))

            mAdapter.loadMoreModule.apply {
                isEnableLoadMore = true
                setOnLoadMoreListener(this@MyTasksFragment)
            }

            mAdapter.setOnItemClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as Disposal
                // A null disposalId is passed on as an empty string.
                TaskDetailActivity.intentTo(mActivity,item.id,item.disposalId?:"",item)
            }
            adapter= mAdapter
        }
        mViewModel.disposalList(disposalStatus, null, PAGE_SIZE, currentPage, getParams(),mLoadingDialog)
        // The check keeps a second init from registering twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this)
        }
    }

    override fun getCustomContentView(): View {
        mBinding = FragmentMyTasksBinding.inflate(layoutInflater)
        return mBinding.root
    }
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this)
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDisposalUpdate(event : DisposalEvent){
        val id = event.id
        // Events for disposals not shown in this list are ignored
        val disposal = mAdapter.data.firstOrNull {id==it.disposalId} ?: return
        val indexOf = mAdapter.data.indexOf(disposal)
        mAdapter.data[indexOf].disposalStatus=event.disposalStatus
        mAdapter.notifyItemChanged(indexOf)
    }
    override fun onRefresh() {
        currentPage=1
        // Passes null where other queries pass mLoadingDialog, so a refresh shows no loading
        // dialog.
        mViewModel.disposalList(disposalStatus, null, PAGE_SIZE, currentPage, getParams(), null)
    }

    override fun onLoadMore() {
        currentPage++
        mViewModel.disposalList(disposalStatus, null, PAGE_SIZE, currentPage, getParams(), null)
    }

    /**
     * 地区筛选
     */
    private fun area() {
        // The current province and city are handed to the popup; its callback stores the new pair
        // and reloads from page 1.
        NewAreaPopupWindow(mActivity , mBinding.mVShadow, mProvince, mCity).apply {
            setOnDataBackListener(object : NewAreaPopupWindow.OnDataBackListener {
                override fun onDataBack(province: Province?, city: Province?) {
                    mProvince = province
                    mCity = city
                    currentPage = 1
                    mViewModel.disposalList(disposalStatus, null, PAGE_SIZE, currentPage, getParams(), mLoadingDialog)
                }
            })
        }.showAsDropDown(mBinding.llScreen)
    }

    /**
     * 资产种类
     */
    fun creditorType() {
        // The entry with a null code adds no creditor-type filter in getParams; only the entries
        // with codes filter the list.
        val list = arrayListOf(CreditorType("全部", null, "creditorType", true),
            CreditorType("抵押类", 13, "creditorType"),
            CreditorType("担保类", 14, "creditorType"),
            CreditorType("信用类", 15, "creditorType"),
        )
        AssetsTypePopupWindow(mActivity, list, mBinding.mVShadow, mCreditorType).setOnDataBackListener(
            object : AssetsTypePopupWindow.OnDataBackListener {
                override fun onDataBack(list: MutableList<CreditorType>) {
                    // Only the first returned entry is kept; an empty list clears the filter.
                    mCreditorType = list.getOrNull(0)
                    currentPage = 1
                    mViewModel.disposalList(disposalStatus, null, PAGE_SIZE, currentPage, getParams(), mLoadingDialog)
                }
            }).showAsDropDown(mBinding.llScreen)
    }
    /**
     * Builds the filter body from the current UI state, so each query uses whatever search text,
     * creditor type and area are selected when it is sent.
     */
    private fun getParams(): JsonObject{
        val map = JsonObject()
        if (!mBinding.mSearch.getContent().isNullOrBlank()){
            map.addProperty("nameOrBatchNumber",mBinding.mSearch.getContent())
        }
        // Added under the entry's own key with its code, only when that code is not null.
        mCreditorType?.code?.let { map.addProperty(mCreditorType!!.key,it) }
        // A province of null or one whose code is "-1" adds no area filter. Otherwise the city
        // fields are added even when mCity or its values are null.
        if (mProvince?.code != "-1"&&mProvince!=null) {
            map.addProperty("province",mProvince?.name)
            map.addProperty("provinceCode",mProvince?.code)
            map.addProperty("city",mCity?.name)
            map.addProperty("cityCode",mCity?.code)
        }
        return map
    }
}
