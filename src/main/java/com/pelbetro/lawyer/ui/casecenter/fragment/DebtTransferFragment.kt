/*
 * Shows a paged, filterable list of debt transfer cases and sends every query through
 * CaseCenterViewModel.transferList. The search text, the chosen province and city, the creditor
 * type and the price order are kept as fields, and each request rebuilds its arguments from them,
 * so changing one filter keeps the others. currentPage is the shared cursor: filter changes,
 * search and refresh reset it to 1, load-more increments it, and the mTransferCases observer uses
 * it to choose between replacing and appending rows. Publishing and opening a case both check the
 * user's account status first.
 */
package com.pelbetro.lawyer.ui.casecenter.fragment

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.alnonor.frame.extend.getContent
import com.alnonor.frame.extend.initLinearLayoutManager
import com.alnonor.frame.extend.layout
import com.alnonor.frame.extend.showToast
import com.google.gson.JsonObject
import com.pelbetro.lawyer.R
import com.pelbetro.lawyer.base.BaseSearchFragment
import com.pelbetro.lawyer.bean.CreditorType
import com.pelbetro.lawyer.bean.Province
import com.pelbetro.lawyer.bean.TransferCase
import com.pelbetro.lawyer.databinding.FragmentDebtTransferListBinding
import com.pelbetro.lawyer.manager.AppManager
import com.pelbetro.lawyer.ui.auth.LawyerAuthActivity
import com.pelbetro.lawyer.ui.casecenter.CaseCenterPublishTypeActivity
import com.pelbetro.lawyer.ui.casecenter.CaseDetailActivity
import com.pelbetro.lawyer.ui.casecenter.adapter.DebtTransferAdapter
import com.pelbetro.lawyer.ui.casecenter.viewmodel.CaseCenterViewModel
import com.pelbetro.lawyer.utils.KeyboardUtil
import com.pelbetro.lawyer.widget.AreaPopupWindow
import com.pelbetro.lawyer.widget.AssetsTypePopupWindow

/**
 * The fragment is its own refresh and load-more listener, so onRefresh and onLoadMore are called
 * by the swipe layout and by the adapter's load-more module.
 */
class DebtTransferFragment : BaseSearchFragment(), SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {

    companion object {
        /**
         * Rows requested per page; the mTransferCases observer also treats a response with fewer
         * rows than this as the last page.
         */
        const val PAGE_SIZE = 10
        fun getInstance() = DebtTransferFragment()
    }

    /**
     * Assigned in getCustomContentView; init and initListener read it, so they depend on that
     * method having run first.
     */
    lateinit var mBinding: FragmentDebtTransferListBinding
    private val mViewModel by lazy { createViewModel(CaseCenterViewModel::class.java) }
    private var mAreaPopupWindow: AreaPopupWindow? = null
    /**
     * Lazy, so mData, declared further down, is already initialised when the adapter is built on
     * first use.
     */
    private val mAdapter by lazy {
        DebtTransferAdapter(mData)
    }

    /**
     * 地区选择的省份
     */
    var mSelectedProvince: Province? = null

    /**
     * 地区选择的城市
     */
    var mSelectedCity: Province? = null

    /**
     * 债权类型
     */
    var mCreditorType: CreditorType? = null

    /**
     * 价格排序
     */
    var priceRanking: Int? = null
    /**
     * Last search term, reused by every later request; it is null until a search runs, and init
     * sends null explicitly.
     */
    var keyWord: String? = null

    private val mData = mutableListOf<TransferCase>()

    /**
     * A 1-based page cursor shared by all requests and by the result and error observers.
     */
    var currentPage = 1

    /**
     * Clears the shown rows before asking for page 1, so rows from the old term do not stay on
     * screen while the request is pending.
     */
    override fun startSearch(key: String) {
        currentPage = 1
        mAdapter.data.clear()
        mAdapter.notifyDataSetChanged()
        keyWord = key
        // A null id becomes an empty string, e.g. id 5 is sent as "5" and a missing province as
        // ""; every transferList call uses the same conversion.
        mViewModel.transferList(
            currentPage,
            PAGE_SIZE,
            key,
            mSelectedProvince?.name,
            (mSelectedProvince?.id ?: "").toString(),
            mSelectedCity?.name,
            (mSelectedCity?.id ?: "").toString(),
            mCreditorType?.code,
            priceRanking,
            null
        )
    }

    override fun initListener() {
        mBinding.mPublish.setOnClickListener {
            val userInfo = AppManager.getInstance().mUserInfo
            // A null status matches none of -1, 0 or 1, so it goes on to the publish screen; only
            // those three values are sent to LawyerAuthActivity.
            val unVerify = arrayOf(-1, 0, 1).contains(userInfo.value?.accountStatus)
            if (unVerify) {
                LawyerAuthActivity.intentTo(mActivity)
                return@setOnClickListener
            }
            CaseCenterPublishTypeActivity.intentTo(mActivity)
        }
        mBinding.mSwipeRefreshLayout.setOnRefreshListener(this)
        mBinding.mAssetsType.setOnClickListener {
            // The arrow points up while the popup is open and turns back down in onDataBack.
            mBinding.mArrow.setImageResource(R.mipmap.ic_arrow_up_blue)
            // The current mCreditorType is passed in alongside the three fixed choices; the first
            // choice has a null code, so picking it clears the creditor-type filter.
            AssetsTypePopupWindow(
                mActivity,
                arrayListOf(
                    CreditorType("全部", null, "assetType", true),
                    CreditorType("抵押类", 1, "assetType"),
                    CreditorType("担保/信用", 0, "assetType")
                ),
                mBinding.mVShadow,
                mCreditorType
            ).setOnDataBackListener(object : AssetsTypePopupWindow.OnDataBackListener {
                override fun onDataBack(data: MutableList<CreditorType>) {
                    mBinding.mArrow.setImageResource(R.mipmap.ic_arrow_down_gray)
                    // Only the first returned item is used; an empty list resets the filter to
                    // null.
                    mCreditorType = data.getOrNull(0)
                    // Rows are not cleared here; because currentPage is 1, the observer replaces
                    // the list with setNewInstance when the results arrive.
                    currentPage = 1
                    mViewModel.transferList(
                        currentPage,
                        PAGE_SIZE,
                        keyWord,
                        mSelectedProvince?.name,
                        (mSelectedProvince?.id ?: "").toString(),
                        mSelectedCity?.name,
                        (mSelectedCity?.id ?: "").toString(),
                        mCreditorType?.code,
                        priceRanking,
                        null
                    )
                }
            }).showAsDropDown(mBinding.mAssetsType)
        }
        mBinding.mPrice.setOnClickListener {
            // Each tap moves null to 0, 0 to 1 and 1 back to null, with a matching icon; e.g.
            // three taps from the start leave no price order.
            priceRanking = when (priceRanking) {
                null -> {
                    mBinding.mPriceOrder.setImageResource(R.mipmap.ic_price_down_blue)
                    0
                }

                0 -> {
                    mBinding.mPriceOrder.setImageResource(R.mipmap.ic_price_up_blue)
                    1
                }

                else -> {
                    mBinding.mPriceOrder.setImageResource(R.mipmap.ic_price_down_gray)
                    null
                }
            }
            // a new sort order restarts from the first page
            currentPage = 1
            mViewModel.transferList(
                currentPage,
                PAGE_SIZE,
                keyWord,
                mSelectedProvince?.name,
                (mSelectedProvince?.id ?: "").toString(),
                mSelectedCity?.name,
                (mSelectedCity?.id ?: "").toString(),
                mCreditorType?.code,
                priceRanking,
                mLoadingDialog
            )
        }

        mBinding.mSearch.setOnKeyListener { _, keyCode, event ->
            //判断是否是“Enter”键
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                startSearch(mBinding.mSearch.getContent())
                KeyboardUtil.hideKeyboard(mBinding.mSearch)
                return@setOnKeyListener true
            }
            return@setOnKeyListener false
        }
        mBinding.mSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // Clearing the field runs an unfiltered search with an empty term, so keyWord becomes
            // "" rather than null.
            override fun afterTextChanged(s: Editable?) {
                if (s?.isEmpty() == true) {
                    startSearch("")
                    KeyboardUtil.hideKeyboard(mBinding.mSearch)
                }
            }

        })
        mBinding.mArea.setOnClickListener {
            // No popup opens here; the area popup is built in the mProvince observer when that
            // LiveData emits.
            mViewModel.selectCityAndCount(1, mLoadingDialog)
        }
        mViewModel.mTransferCases.observe(this) {
            // Any response ends a pull-to-refresh spinner.
            if (mBinding.mSwipeRefreshLayout.isRefreshing) {
                mBinding.mSwipeRefreshLayout.isRefreshing = false
            }
            // A full page (10 or more rows) means more may follow; a shorter or empty page, e.g. 7
            // rows, ends load-more, so onLoadMore is not triggered again.
            if (!it.isNullOrEmpty() && it.size >= PAGE_SIZE) {
                mAdapter.loadMoreModule.loadMoreComplete()
            } else {
                mAdapter.loadMoreModule.loadMoreEnd()
            }
            // Page 1 replaces the list and later pages append, which is why resetting currentPage
            // is enough to start over.
            if (currentPage == 1) {
                mAdapter.setNewInstance(it.toMutableList())
                return@observe
            }
            mAdapter.addData(it)
        }
        mViewModel.mProvince.observe(this) {
            // A new window is created on every emission and is seeded with the current province
            // and city selection.
            val window = AreaPopupWindow(
                mActivity,
                mBinding.mVShadow,
                it as MutableList<Province>,
                mSelectedProvince,
                mSelectedCity,
                mViewModel,
                1,
                mLoadingDialog
            )
            window.setOnDataBackListener(object : AreaPopupWindow.OnDataBackListener {
                override fun onDataBack(province: Province?, city: Province?) {
                    mSelectedProvince = province
                    mSelectedCity = city
                    currentPage = 1
                    val queryCondition = JsonObject().apply {
                        addProperty("provinceCode", province?.code)
                        if (city?.code != province?.code) addProperty(
                            "cityCode", city?.code
                        )
                    }
                    // With no city, the label is the first two characters of the province name, or
                    // 全国 when no province is chosen either.
                    if (city == null) {
                        mBinding.mArea.text = "${province?.name?.take(2) ?: "全国"}"
                    } else {
                        // Strips 市 and 盟, then shortens any name longer than two characters to its
                        // first two characters plus "..."; e.g. a four-character name without
                        // those characters becomes two characters followed by "...".
                        val cityName = city.name.replace("市", "").replace("盟", "")
                        val showName = if (cityName.length > 2) {
                            "${cityName.take(2)}..."
                        } else cityName
                        mBinding.mArea.text = showName
                    }
                    // Unlike the creditor-type and price handlers, this one also empties the shown
                    // rows before requesting page 1.
                    currentPage = 1
                    mAdapter.data.clear()
                    mAdapter.notifyDataSetChanged()
                    mViewModel.transferList(
                        currentPage,
                        PAGE_SIZE,
                        keyWord,
                        mSelectedProvince?.name,
                        (mSelectedProvince?.id ?: "").toString(),
                        mSelectedCity?.name,
                        (mSelectedCity?.id ?: "").toString(),
                        mCreditorType?.code,
                        priceRanking,
                        null
                    )
                }
            })
            window.setOnDismissListener {
                window.setAlpha(0f)
            }
            window.showAsDropDown(mBinding.llSearch)
            mAreaPopupWindow = window
        }
        mViewModel.mError.observe(this) {
            showToast(it)
            // Only a failed load-more rolls the page back, e.g. a failed request for page 3
            // returns currentPage to 2, so the next onLoadMore asks for page 3 again; the check
            // keeps it at 1 or above.
            if (mAdapter.loadMoreModule.isLoading) {
                if (currentPage > 1) currentPage -= 1
                mAdapter.loadMoreModule.loadMoreFail()
            }
            if (mBinding.mSwipeRefreshLayout.isRefreshing) {
                mBinding.mSwipeRefreshLayout.isRefreshing = false
            }
        }
    }

    override fun init() {
        mBinding.mRecyclerView.initLinearLayoutManager().apply {
            mAdapter.apply {
                setEmptyView(layout(R.layout.layout_empty_no_assets))
                // Uses the same account-status check as the publish button; users who pass it open
                // the tapped case by its id.
                setOnItemClickListener { adapter, _, position ->
                    val userInfo = AppManager.getInstance().mUserInfo
                    val unVerify = arrayOf(-1, 0, 1).contains(userInfo.value?.accountStatus)
                    if (unVerify) {
                        LawyerAuthActivity.intentTo(mActivity)
                        return@setOnItemClickListener
                    }
                    val item = adapter.getItem(position) as TransferCase
                    CaseDetailActivity.intentTo(mActivity, item.id)
                }
                loadMoreModule.apply {
                    isEnableLoadMore = true
                    setOnLoadMoreListener(this@DebtTransferFragment)
                }
            }
            adapter = mAdapter
        }
        // The first load uses page 1 and no search term; the filter fields are still null unless
        // they were set before init runs.
        mViewModel.transferList(
            currentPage,
            PAGE_SIZE,
            null,
            mSelectedProvince?.name,
            (mSelectedProvince?.id ?: "").toString(),
            mSelectedCity?.name,
            (mSelectedCity?.id ?: "").toString(),
            mCreditorType?.code,
            priceRanking,
            mLoadingDialog
        )
    }

    override fun getCustomContentView(): View =
        FragmentDebtTransferListBinding.inflate(layoutInflater).let {
            mBinding = it
            mBinding.root
        }

    override fun onRefresh() {
        // Resets to page 1 and clears the rows; the spinner is stopped by the result observer or
        // the error observer.
        currentPage = 1
        mAdapter.data.clear()
        mAdapter.notifyDataSetChanged()
        mViewModel.transferList(
            currentPage,
            PAGE_SIZE,
            keyWord,
            mSelectedProvince?.name,
            (mSelectedProvince?.id ?: "").toString(),
            mSelectedCity?.name,
            (mSelectedCity?.id ?: "").toString(),
            mCreditorType?.code,
            priceRanking,
            null
        )
    }

    override fun onLoadMore() {
        // Advanced before the request, so the observer sees a page above 1 and appends; the error
        // observer undoes this on failure.
        currentPage += 1
        mViewModel.transferList(
            currentPage,
            PAGE_SIZE,
            keyWord,
            mSelectedProvince?.name,
            (mSelectedProvince?.id ?: "").toString(),
            mSelectedCity?.name,
            (mSelectedCity?.id ?: "").toString(),
            mCreditorType?.code,
            priceRanking,
            null
        )
    }
}
