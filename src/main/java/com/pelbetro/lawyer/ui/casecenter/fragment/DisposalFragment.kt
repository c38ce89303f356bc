/*
 * Shows a paged list of case-center items that the user can narrow by keyword, province and city,
 * a creditor-type choice and a price sort order. Each filter change, search and pull-to-refresh
 * resets currentPage to 1 and calls CaseCenterViewModel.caseCentre with the full set of current
 * filters; onLoadMore only increments the page. Results arrive through the mCaseCenterDisposal
 * observer, which reads currentPage to decide whether to replace the list or append to it. The
 * mError observer undoes a failed load-more. The area picker is a two-step flow: a click asks the
 * view model for provinces, and the mProvince observer opens the popup.
 */
package com.pelbetro.lawyer.ui.casecenter.fragment

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.alnonor.frame.extend.content
import com.alnonor.frame.extend.initLinearLayoutManager
import com.alnonor.frame.extend.layout
import com.alnonor.frame.extend.showToast
import com.google.gson.JsonObject
import com.pelbetro.lawyer.R
import com.pelbetro.lawyer.base.BaseSearchFragment
import com.pelbetro.lawyer.bean.CaseCenterDisposal
import com.pelbetro.lawyer.bean.CreditorType
import com.pelbetro.lawyer.bean.Province
import com.pelbetro.lawyer.databinding.FragmentDisposalListBinding
import com.pelbetro.lawyer.ui.casecenter.adapter.DisposalAdapter
import com.pelbetro.lawyer.ui.casecenter.viewmodel.CaseCenterViewModel
import com.pelbetro.lawyer.utils.KeyboardUtil
import com.pelbetro.lawyer.widget.AreaPopupWindow
import com.pelbetro.lawyer.widget.AssetsTypePopupWindow

class DisposalFragment : BaseSearchFragment(), SwipeRefreshLayout.OnRefreshListener,
    OnLoadMoreListener {

    /**
     * Assigned in getCustomContentView, so that call must run before init or initListener touch
     * any view.
     */
    lateinit var mBinding: FragmentDisposalListBinding
    private var mAreaPopupWindow: AreaPopupWindow? = null
    private val mViewModel by lazy { createViewModel(CaseCenterViewModel::class.java) }
    /**
     * Backing list handed to the adapter; on page 1 the observer swaps in a new instance through
     * setNewInstance instead of mutating this one.
     */
    private val mData = mutableListOf<CaseCenterDisposal>()
    private val mAdapter by lazy { DisposalAdapter(mData) }
    /**
     * One-based page index read by the result observer; only onLoadMore raises it, and only the
     * mError observer lowers it, during a failed load-more.
     */
    var currentPage = 1
    /**
     * Stays null until the first search; clearing the search box sets it to "" rather than back to
     * null.
     */
    var keyWord: String? = null
    var mSelectedProvince: Province? = null
    var mSelectedCity: Province? = null
    var mCreditorType: CreditorType? = null//债权类型
    /**
     * Cycles null → 0 → 1 → null on each tap of the price header; null sends no sort order.
     */
    var priceRanking: Int? = null//由高到低0、由低到高1
    override fun getCustomContentView(): View {
        mBinding = FragmentDisposalListBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun init() {
        mBinding.mRecyclerView.initLinearLayoutManager().let {
            mAdapter.apply {
                setEmptyView(layout(R.layout.layout_empty_no_assets))
                loadMoreModule.apply {
                    isEnableLoadMore = true
                    setOnLoadMoreListener(this@DisposalFragment)
                }
                it.adapter = this
            }
        }
        // First request uses page 1, a null keyword and whatever filters are set, which are
        // normally all null here, so both id arguments become "".
        mViewModel.caseCentre(currentPage, PAGE_SIZE,
            null,
            mSelectedProvince?.name,
            mSelectedProvince?.id?.toString() ?: "",
            mSelectedCity?.name,
            mSelectedCity?.id?.toString() ?: "",
            mCreditorType?.code,
            priceRanking,
            mLoadingDialog)
    }

    override fun initListener() {
        mBinding.mSwipeRefreshLayout.setOnRefreshListener(this)
        mBinding.mArea.setOnClickListener {
            // Only starts the request; the popup itself is built later by the mProvince observer
            // when the list arrives.
            mViewModel.selectCityAndCount(0, mLoadingDialog)
        }
        mBinding.mAssetsType.setOnClickListener {
            // The arrow points up while the popup is open and is set back down in onDataBack.
            mBinding.mArrow.setImageResource(R.mipmap.ic_arrow_up_blue)
            AssetsTypePopupWindow(
                activity = mActivity,
                data = arrayListOf(
                    CreditorType("全部", null, "creditorType", true),
                    CreditorType("抵押类", 13, "creditorType"),
                    CreditorType("担保类", 14, "creditorType"),
                    CreditorType("信用类", 15, "creditorType")
                ),
                mView = mBinding.mVShadow,
                mSelectedTagVo = mCreditorType
            ).setOnDataBackListener(object : AssetsTypePopupWindow.OnDataBackListener {
                override fun onDataBack(list: MutableList<CreditorType>) {
                    mBinding.mArrow.setImageResource(R.mipmap.ic_arrow_down_gray)
                    // getOrNull gives null for an empty selection, which then sends a null
                    // creditor code.
                    mCreditorType = list.getOrNull(0)
                    currentPage = 1
                    mViewModel.caseCentre(
                        currentPage,
                        PAGE_SIZE,
                        keyWord,
                        mSelectedProvince?.name,
                        mSelectedProvince?.id?.toString() ?: "",
                        mSelectedCity?.name,
                        mSelectedCity?.id?.toString() ?: "",
                        mCreditorType?.code,
                        priceRanking,
                        mLoadingDialog
                    )
                }
            }).showAsDropDown(mBinding.mAssetsType)
        }
        mBinding.mPrice.setOnClickListener {
            // Trace: first tap null → 0 (down, blue), second 0 → 1 (up, blue), third 1 → null
            // (gray, unsorted).
            when (priceRanking) {
                0 -> {
                    mBinding.mPriceOrder.setImageResource(R.mipmap.ic_price_up_blue)
                    priceRanking = 1
                }
                1 -> {
                    mBinding.mPriceOrder.setImageResource(R.mipmap.ic_price_down_gray)
                    priceRanking = null
                }
                else -> {
                    mBinding.mPriceOrder.setImageResource(R.mipmap.ic_price_down_blue)
                    priceRanking = 0
                }
            }
            // Page 1 makes the observer replace the list rather than append the re-sorted results.
            currentPage = 1
            mViewModel.caseCentre(
                currentPage,
                PAGE_SIZE,
                keyWord,
                mSelectedProvince?.name,
                mSelectedProvince?.id?.toString() ?: "",
                mSelectedCity?.name,
                mSelectedCity?.id?.toString() ?: "",
                mCreditorType?.code,
                priceRanking,
                mLoadingDialog
            )
        }

        mBinding.mSearch.let { ev ->
            ev.setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                    startSearch(ev.content)
                    KeyboardUtil.hideKeyboard(ev)
                    return@setOnKeyListener true
                }
                false
            }
            ev.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // Emptying the box reruns the search with an empty keyword, so the list
                    // reloads without the text filter.
                    if (s?.length == 0) {
                        startSearch("")
                        KeyboardUtil.hideKeyboard(ev)
                    }
                }

            })
        }
        mViewModel.mCaseCenterDisposal.observe(this) { list ->
            if (mBinding.mSwipeRefreshLayout.isRefreshing)
                mBinding.mSwipeRefreshLayout.isRefreshing = false
            // A short page means the server has no more; e.g. 7 items against PAGE_SIZE 10 ends
            // paging, while exactly 10 still allows one more request that may come back empty.
            if (list.isNullOrEmpty() || list.size < PAGE_SIZE) mAdapter.loadMoreModule.loadMoreEnd()
            else mAdapter.loadMoreModule.loadMoreComplete()
            // Page 1 replaces the adapter contents; any later page is appended.
            when (currentPage) {
                1 -> mAdapter.setNewInstance(list.toMutableList())
                else -> mAdapter.addData(list)
            }
        }
        mViewModel.mProvince.observe(this) { list ->
            AreaPopupWindow(
                mActivity,
                mBinding.mVShadow,
                list as MutableList<Province>,
                mSelectedProvince,//当前区域(省)
                mSelectedCity,//当前区域(市)
                mViewModel,
                0,
                mLoadingDialog
            ).apply {
                setOnDataBackListener(object : AreaPopupWindow.OnDataBackListener {
                    override fun onDataBack(province: Province?, city: Province?) {
                        // The selections are stored before the label is built and the request is
                        // sent, so later paging and searches reuse them.
                        mSelectedProvince = province
                        mSelectedCity = city
                        currentPage = 1
                        val areaParams = JsonObject()
                        areaParams.addProperty("provinceCode", province?.code)
                        if (city?.code != province?.code)//市、县、区相同
                            areaParams.addProperty("cityCode", city?.code)
                        // With no city the label shows the province's first two characters, or
                        // "全国" when no province is set either.
                        if (city == null)//全国
                            mBinding.mArea.text = province?.name?.take(2) ?: "全国"
                        else {
                            // E.g. "呼和浩特市" loses "市" to become "呼和浩特", which is longer than 2 and
                            // so shows as "呼和...".
                            var text = city.name.replace("市", "").replace("盟", "")
                            if (text.length > 2)//区
                                text = "${text.take(2)}..."
                            mBinding.mArea.text = text
                        }
                        currentPage = 1
                        // Clearing and notifying removes stale rows at once instead of leaving
                        // them visible until the new page arrives.
                        mAdapter.data.clear()
                        mAdapter.notifyDataSetChanged()
                        mViewModel.caseCentre(
                            currentPage,
                            PAGE_SIZE,
                            keyWord,
                            mSelectedProvince?.name,
                            mSelectedProvince?.id?.toString() ?: "",
                            mSelectedCity?.name,
                            mSelectedCity?.id?.toString() ?: "",
                            mCreditorType?.code,
                            priceRanking,
                            null
                        )
                    }
                })
                setOnDismissListener { setAlpha(0f) }
                showAsDropDown(mBinding.llSearch)
                // Keeps a reference to the most recently shown area popup.
                mAreaPopupWindow = this
            }
        }
        mViewModel.mError.observe(this) {
            showToast(it)
            // Only a failed load-more is rolled back: page 3 failing drops to 2, so the next
            // onLoadMore asks for page 3 again.
            if (mAdapter.loadMoreModule.isLoading) {
                if (currentPage > 1) currentPage -= 1
                mAdapter.loadMoreModule.loadMoreFail()
            }
            if (mBinding.mSwipeRefreshLayout.isRefreshing)
                mBinding.mSwipeRefreshLayout.isRefreshing = false
        }
    }

    /**
     * Empties the list before requesting so that results for the old keyword never stay mixed with
     * the new ones.
     */
    override fun startSearch(key: String) {
        currentPage = 1
        mAdapter.data.clear()
        mAdapter.notifyDataSetChanged()
        keyWord = key
        mViewModel.caseCentre(
            currentPage,
            PAGE_SIZE,
            keyWord,
            mSelectedProvince?.name,
            mSelectedProvince?.id?.toString() ?: "",
            mSelectedCity?.name,
            mSelectedCity?.id?.toString() ?: "",
            mCreditorType?.code,
            priceRanking,
            null
        )
    }

    /**
     * The refresh spinner is stopped by either the result or the error observer, not here.
     */
    override fun onRefresh() {
        currentPage = 1
        mAdapter.data.clear()
        mAdapter.notifyDataSetChanged()
        mViewModel.caseCentre(
            currentPage,
            PAGE_SIZE,
            keyWord,
            mSelectedProvince?.name,
            mSelectedProvince?.id?.toString() ?: "",
            mSelectedCity?.name,
            mSelectedCity?.id?.toString() ?: "",
            mCreditorType?.code,
            priceRanking,
            null
        )
    }

    override fun onLoadMore() {
        // Increments before the request; if the request fails, the error observer restores the
        // previous value.
        ++currentPage
        mViewModel.caseCentre(
            currentPage,
            PAGE_SIZE,
            keyWord,
            mSelectedProvince?.name,
            mSelectedProvince?.id?.toString() ?: "",
            mSelectedCity?.name,
            mSelectedCity?.id?.toString() ?: "",
            mCreditorType?.code,
            priceRanking,
            null
        )
    }

    companion object {
        /**
         * Serves as both the request size and the threshold for detecting the last page.
         */
        const val PAGE_SIZE = 10
        fun getInstance(): DisposalFragment {
            return DisposalFragment()
        }
    }
}
