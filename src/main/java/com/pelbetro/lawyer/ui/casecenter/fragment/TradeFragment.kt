/*
 * Shows a paged list of purchase cases that can be filtered by keyword, area and asset type and
 * sorted by price. The filter state lives in fields (keyWord, mSelectedProvince, mSelectedCity,
 * mCreditorType, priceRanking) and in currentPage. Every change sets the page and calls
 * mViewModel.queryList with the same argument set. Results come back through the mPurchaseCase
 * observer, which replaces the list when currentPage is 1 and appends to it otherwise, and the
 * mError observer undoes a failed page step. mBinding is lateinit, so getCustomContentView must
 * have run before initListener or init touches it.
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
import com.google.gson.JsonObject
import com.pelbetro.lawyer.R
import com.pelbetro.lawyer.base.BaseSearchFragment
import com.pelbetro.lawyer.bean.CreditorType
import com.pelbetro.lawyer.bean.Province
import com.pelbetro.lawyer.bean.PurchaseCase
import com.pelbetro.lawyer.databinding.FragmentTradeListBinding
import com.pelbetro.lawyer.manager.AppManager
import com.pelbetro.lawyer.ui.auth.LawyerAuthActivity
import com.pelbetro.lawyer.ui.casecenter.PurchaseActivity
import com.pelbetro.lawyer.ui.casecenter.PurchaseDetailActivity
import com.pelbetro.lawyer.ui.casecenter.adapter.TradeAdapter
import com.pelbetro.lawyer.ui.casecenter.viewmodel.CaseCenterViewModel
import com.pelbetro.lawyer.utils.KeyboardUtil
import com.pelbetro.lawyer.widget.AreaPopupWindow
import com.pelbetro.lawyer.widget.AssetsTypePopupWindow

class TradeFragment : BaseSearchFragment(), OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    companion object {
        /**
         * Also marks the end of the data: a reply with fewer rows than this, for example 7, calls
         * loadMoreEnd, so no further page is requested.
         */
        const val PAGE_SIZE = 10
        fun getInstance(): TradeFragment {
            return TradeFragment()
        }
    }

    lateinit var mBinding: FragmentTradeListBinding
    private val mViewModel by lazy { createViewModel(CaseCenterViewModel::class.java) }
    private val mData = mutableListOf<PurchaseCase>()
    /**
     * The adapter is built on mData, so clearing mAdapter.data empties the rows it shows.
     */
    private val mAdapter by lazy { TradeAdapter(mData) }

    //价格排序 1：升序 0：降序
    var priceRanking: Int? = null

    //页数
    var currentPage = 1

    /**
     * The last submitted search text, reused by the sort, filter, refresh and paging queries; it
     * stays null until startSearch runs.
     */
    var keyWord: String? = null
    override fun initListener() {
        mBinding.mPurchase.setOnClickListener {
            val candidateValues = arrayOf(-1,0,1).toList()
            // Account statuses -1, 0 and 1 are sent to LawyerAuthActivity. If the user info is
            // null the let yields null, the comparison is false, and PurchaseActivity opens.
            if (AppManager.getInstance().mUserInfo.value?.let { candidateValues.contains(it.accountStatus) } == true){
                LawyerAuthActivity.intentTo(mActivity)
            }else{
                PurchaseActivity.intentTo(mActivity)
            }
        }
        mBinding.mAssetsType.setOnClickListener {
            // The arrow points up while the popup is open and is reset in onDataBack.
            mBinding.mArrow.setImageResource(R.mipmap.ic_arrow_up_blue)
            AssetsTypePopupWindow(
                mActivity,
                arrayListOf(
                    CreditorType("全部", null, "assetType", true),
                    CreditorType("抵押类", 1, "assetType"),
                    CreditorType("担保/信用", 0, "assetType")
                ),
                mBinding.mVShadow,
                mCreditorType
            )
                .setOnDataBackListener(object : AssetsTypePopupWindow.OnDataBackListener {
                    override fun onDataBack(list: MutableList<CreditorType>) {
                        mBinding.mArrow.setImageResource(R.mipmap.ic_arrow_down_gray)
                        // Takes the first returned entry; the "全部" option has a null code, so
                        // querying with it drops the asset filter, and an empty list also gives
                        // null.
                        mCreditorType = list.getOrNull(0)
                        currentPage = 1
                        // Rows are not cleared here; because currentPage is 1, the observer swaps
                        // in the new list with setNewInstance.
                        mViewModel.queryList(currentPage,PAGE_SIZE,keyWord,mSelectedProvince?.name,mSelectedProvince?.id?.toString()?:"",mSelectedCity?.name,mSelectedCity?.id?.toString()?:"", mCreditorType?.code, priceRanking, null)
                    }
                }).showAsDropDown(mBinding.mAssetsType)
        }

        var mSearch = mBinding.mSearch
        mSearch.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                startSearch(mSearch.getContent())
                KeyboardUtil.hideKeyboard(mSearch)
                return@setOnKeyListener true
            }
            false
        }
        mBinding.mPrice.setOnClickListener {
            // Each tap cycles through null (unsorted), 0 (descending) and 1 (ascending), then back
            // to null, and changes the icon to match.
            priceRanking = when {
                priceRanking == null -> {
                    mBinding.mPriceOrder.setImageResource(R.mipmap.ic_price_down_blue)
                    0
                }
                priceRanking == 0 -> {
                    mBinding.mPriceOrder.setImageResource(R.mipmap.ic_price_up_blue)
                    1
                }
                else -> {
                    mBinding.mPriceOrder.setImageResource(R.mipmap.ic_price_down_gray)
                    null
                }
            }
            currentPage = 1
            mViewModel.queryList(currentPage,PAGE_SIZE,keyWord,mSelectedProvince?.name,mSelectedProvince?.id?.toString()?:"",mSelectedCity?.name,mSelectedCity?.id?.toString()?:"", mCreditorType?.code, priceRanking, null)
        }
        mSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Clearing the box reruns the search with an empty keyword, so the unfiltered list
                // comes back without pressing Enter.
                if (s != null && s.isEmpty()) {
                    startSearch("")
                    KeyboardUtil.hideKeyboard(mBinding.mSearch)
                }
            }
        })

        mBinding.mArea.setOnClickListener {
            // Provinces come back through the mProvince observer below, which builds and shows the
            // area popup.
            mViewModel.selectCityAndCount(2, mLoadingDialog)
        }

        mViewModel.mPurchaseCase.observe(this) {
            if (mBinding.mSwipeRefreshLayout.isRefreshing)
                mBinding.mSwipeRefreshLayout.isRefreshing = false

            // A null, empty or short page ends paging; a full page of 10 lets the next scroll
            // request page currentPage+1.
            if (it.isNullOrEmpty() || it.size < PAGE_SIZE)
                mAdapter.loadMoreModule.loadMoreEnd()
            else
                mAdapter.loadMoreModule.loadMoreComplete()
            // Page 1 replaces the rows, so results from refresh, search and filter changes never
            // pile onto old ones.
            if (currentPage == 1)
                mAdapter.setNewInstance(it.toMutableList())
            else {
                mAdapter.addData(it)
            }
        }
        mViewModel.mProvince.observe(this) {
            // A new popup is built each time province data arrives and is handed the current
            // selection and the view model.
            mAreaPopupWindow = AreaPopupWindow(
                mActivity,
                mBinding.mVShadow,
                it as MutableList<Province>,
                mSelectedProvince,
                mSelectedCity,
                mViewModel,
                2,
                mLoadingDialog
            ).apply {
                setOnDataBackListener(object : AreaPopupWindow.OnDataBackListener {
                    override fun onDataBack(province: Province?, city: Province?) {
                        mSelectedProvince = province
                        mSelectedCity = city
                        currentPage = 1

                        val body = JsonObject()
                        body.addProperty("provinceCode", province?.code)
                        if (city?.code != province?.code){
                            body.addProperty("cityCode", city?.code)
                        }

                        if (city == null) {
                            // With no city, the label shows the first two characters of the
                            // province name, or "全国" if no province is chosen either.
                            mBinding.mArea.text = province?.name?.take(2) ?: "全国"
                        } else {
                            // The 市 and 盟 suffixes are stripped first. A remaining name of 4
                            // characters is shown as its first 2 plus "...", and a 2-character
                            // name is shown whole.
                            val cityName = city.name.replace("市", "").replace("盟", "")
                            mBinding.mArea.text = if (cityName.length > 2) {
                                cityName.take(2) + "..."
                            } else {
                                cityName
                            }
                        }
                        currentPage = 1
                        // Clearing before the query stops rows from the old area from staying
                        // visible while the new page loads.
                        mAdapter.data.clear()
                        mAdapter.notifyDataSetChanged()
                        mViewModel.queryList(currentPage,PAGE_SIZE,keyWord,mSelectedProvince?.name,mSelectedProvince?.id?.toString()?:"",mSelectedCity?.name,mSelectedCity?.id?.toString()?:"", mCreditorType?.code, priceRanking, null)
                    }
                })
                setOnDismissListener {
                    setAlpha(0f)
                }
                showAsDropDown(mBinding.llSearch)
            }
        }
        mViewModel.mError.observe(this) {
            if (mBinding.mSwipeRefreshLayout.isRefreshing)
                // Both the refresh spinner and the load-more state are settled on error, so
                // neither stays stuck.
                mBinding.mSwipeRefreshLayout.isRefreshing = false
            // A failed load-more gives back its page number so the next attempt asks for it again.
            if (mAdapter.loadMoreModule.isLoading && currentPage > 1) {
                currentPage--
                mAdapter.loadMoreModule.loadMoreFail()
            }
        }
    }


    override fun init() {
        // The configured RecyclerView is returned, and the adapter is attached to it below.
        val view = mBinding.mRecyclerView.initLinearLayoutManager()
        mAdapter.setEmptyView(layout(R.layout.layout_empty_no_assets))
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val userInfo = AppManager.getInstance().mUserInfo.value
            val candidateValues = arrayOf(-1,0,1).toList()
            // This is the same account-status gate as the purchase button. Allowed users open the
            // detail screen for the tapped case id.
            if (userInfo?.let { candidateValues.contains(it.accountStatus) } == true){
                LawyerAuthActivity.intentTo(mActivity)
            }else{
                PurchaseDetailActivity.intentTo(
                    mActivity,
                    (adapter.data[position] as PurchaseCase).id
                )
            }
        }
        mAdapter.loadMoreModule.apply {
            // Scrolling to the end calls this fragment's onLoadMore.
            isEnableLoadMore = true
            setOnLoadMoreListener(this@TradeFragment)
        }

        view.adapter = mAdapter
        mBinding.mSwipeRefreshLayout.setOnRefreshListener(this)
        // First load: page 1 with no keyword, using whatever filters are set, with the loading
        // dialog shown.
        mViewModel.queryList(currentPage,PAGE_SIZE,null,mSelectedProvince?.name,mSelectedProvince?.id?.toString()?:"",mSelectedCity?.name,mSelectedCity?.id?.toString()?:"", mCreditorType?.code, priceRanking,mLoadingDialog)
    }

    override fun getCustomContentView(): View {
        // Must run before initListener and init, since both read the lateinit mBinding.
        mBinding = FragmentTradeListBinding.inflate(layoutInflater)
        return mBinding.root
    }

    /**
     * A null province or city means no area filter, and the query then receives an empty id
     * string.
     */
    private var mSelectedProvince: Province? = null
    private var mSelectedCity: Province? = null
    private var mCreditorType: CreditorType? = null
    private var mAreaPopupWindow: AreaPopupWindow? = null


    /**
     * Resets to page 1 and empties the rows before querying, then stores the key so later pages
     * and filters keep using it.
     */
    override fun startSearch(key: String) {
        currentPage = 1
        mAdapter.data.clear()
        mAdapter.notifyDataSetChanged()
        keyWord = key
        mViewModel.queryList(currentPage,PAGE_SIZE,key,mSelectedProvince?.name,mSelectedProvince?.id?.toString()?:"",mSelectedCity?.name,mSelectedCity?.id?.toString()?:"", mCreditorType?.code, priceRanking,mLoadingDialog)
    }

    override fun onLoadMore() {
        // The page is bumped before the call; if the request fails, the mError observer decrements
        // it back.
        mViewModel.queryList(++currentPage,PAGE_SIZE,keyWord,mSelectedProvince?.name,mSelectedProvince?.id?.toString()?:"",mSelectedCity?.name,mSelectedCity?.id?.toString()?:"", mCreditorType?.code, priceRanking, null)
    }

    override fun onRefresh() {
        // Pull-to-refresh restarts at page 1 with every current filter, and the spinner stops in
        // the mPurchaseCase or mError observer.
        currentPage = 1
        mAdapter.data.clear()
        mAdapter.notifyDataSetChanged()
        mViewModel.queryList(currentPage,PAGE_SIZE,keyWord,mSelectedProvince?.name,mSelectedProvince?.id?.toString()?:"",mSelectedCity?.name,mSelectedCity?.id?.toString()?:"", mCreditorType?.code, priceRanking, null)
    }
}
