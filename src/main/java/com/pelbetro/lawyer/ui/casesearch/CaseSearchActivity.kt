/*
 * Searches case documents by keyword plus screening filters and adds result pages to a list as the
 * user scrolls. Keywords typed in either search box are kept newest-first in mSearchConditions and
 * shown as removable chips. Each new search empties mCases and calls CaseViewModel.findList with
 * the keywords and the six filter lists that findList on this activity stores. Results arrive
 * through mFindList and are appended to the case adapter, and a page shorter than 20 rows ends
 * paging. mBinding is lateinit and set in getContentView, so initListener and init both depend on
 * that call coming first.
 */
package com.pelbetro.lawyer.ui.casesearch

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.get
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.alnonor.frame.extend.dip2px
import com.alnonor.frame.extend.getContent
import com.alnonor.frame.extend.initGridLayoutManager
import com.alnonor.frame.extend.initLinearLayoutManager
import com.alnonor.frame.extend.showToast
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.showStatusBar
import com.pelbetro.lawyer.R
import com.pelbetro.lawyer.base.BaseDayModeActivity
import com.pelbetro.lawyer.bean.Case
import com.pelbetro.lawyer.bean.Court
import com.pelbetro.lawyer.databinding.ActivityCaseSearchBinding
import com.pelbetro.lawyer.ui.casesearch.adapter.CaseSearchAdapter
import com.pelbetro.lawyer.ui.casesearch.adapter.SearchConditionAdapter
import com.pelbetro.lawyer.ui.casesearch.fragment.ScreeningDialogFragment
import com.pelbetro.lawyer.ui.casesearch.viewmodel.CaseViewModel

class CaseSearchActivity : BaseDayModeActivity(), TextView.OnEditorActionListener {
    private lateinit var mBinding: ActivityCaseSearchBinding
    val mViewModel: CaseViewModel by lazy {
        createViewModel(CaseViewModel::class.java)
    }

    /**
     * Keywords, newest first and without duplicates; SearchConditionAdapter holds this same list,
     * so every change here is followed by notifyDataSetChanged.
     */
    private val mSearchConditions = mutableListOf<String>()
    /**
     * Screening selections, where null means no filter for that group; every findList call sends
     * all six as they stand.
     */
    private var courts: MutableList<String>? = null
    private var causeOfActions: MutableList<String>? = null
    private var caseTypes: MutableList<String>? = null
    private var trialProcedures: MutableList<String>? = null
    private var documentTypes: MutableList<String>? = null
    private var refereeYears: MutableList<String>? = null
    /**
     * Besides guarding an in-flight request, it stays true after the last page, which stops the
     * scroll listener from asking again.
     */
    private var isLoading = false // 防止重复请求

    private val mAdapter: SearchConditionAdapter by lazy {
        SearchConditionAdapter(mSearchConditions)
    }

    private val mCases = mutableListOf<Case>()
    private val mCaseAdapter: CaseSearchAdapter by lazy {
        CaseSearchAdapter(mCases)
    }
    /**
     * resetAllConditions posts an empty list to each of these, so the change is delivered later on
     * the main thread, not at once.
     */
    var mCourts = MutableLiveData<MutableList<Court>>()
    var mCauseOfActions = MutableLiveData<MutableList<Court>>()
    var mCaseTypes = MutableLiveData<MutableList<Court>>()
    var mTrialProcedures = MutableLiveData<MutableList<Court>>()
    var mDocumentTypes = MutableLiveData<MutableList<Court>>()
    var mRefereeYears = MutableLiveData<MutableList<Court>>()
    private val mFragment: ScreeningDialogFragment by lazy {
        // A dialog restored with a recreated activity is the one that shows and is dismissed.
        supportFragmentManager.findFragmentByTag("Screen") as? ScreeningDialogFragment ?: ScreeningDialogFragment()
    }

    override fun getContentView(): View {
        mBinding = ActivityCaseSearchBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initListener() {
        mBinding.mSearch.setOnEditorActionListener(this)
        mBinding.mSearchHidden.setOnEditorActionListener(this)
        // The scroll listener swaps between the inline and pinned search bars and, near the list's
        // end, requests the next page.
        mBinding.mScrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY > mBinding.llSearch.top - dip2px(30f)) {
                mBinding.llSearchHidden.visibility = View.VISIBLE
                mBinding.mSearchHistory.visibility = View.INVISIBLE
                ImmersionBar.with(this).apply {
                    statusBarColor(R.color.white)
                    statusBarDarkFont(true)
                    init()
                }
            } else {
                mBinding.llSearchHidden.visibility = View.GONE
                mBinding.mSearchHistory.visibility = View.VISIBLE
                ImmersionBar.with(this).apply {
                    transparentStatusBar()
                    statusBarDarkFont(false)
                    init()
                }
            }

           val lastVisibleItemPosition = (mBinding.mRecyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
            // No visible row, or only the first one, skips the paging check.
            if (lastVisibleItemPosition <= 0) return@setOnScrollChangeListener
            val lastItemBottom = mBinding.mRecyclerView[lastVisibleItemPosition].bottom
            // Loads early: with a last-row bottom of 3000 and a pinned bar 150 high, a request
            // fires once scrollY reaches 2100.
            if (scrollY >= lastItemBottom - mBinding.llSearchHidden.height - 750 && !isLoading) {
                // 接近列表底部时提前加载下一页
                setLoading(true)
                // The page from the latest response is sent back; it is null if no response has
                // arrived yet.
                val page = mViewModel.mFindList.value?.page
                mViewModel.findList(
                    mSearchConditions, courts, causeOfActions, caseTypes, trialProcedures, documentTypes, refereeYears, page, null
                )
            }
        }

        mViewModel.mCourts.observe(this) {}

        mViewModel.mFindList.observe(this) {
            it.json?.let { json -> mCaseAdapter.addData(json) }
            // No rows or fewer than 20 means no further page; isLoading stays true until a later
            // response brings a full page.
            if (it.json.isNullOrEmpty() || it.json.size < 20) {
                isLoading = true
                setNoMoreData(it.type)
            } else {
                setLoading(false)
            }
        }

        mViewModel.mError.observe(this) {
            showToast(it)
        }
    }

    override fun init() {
        ImmersionBar.with(this).apply {
            transparentStatusBar()
            this@CaseSearchActivity.showStatusBar()
            init()
        }
        mBinding.mSearch.requestFocus()
        // Both the inline and the pinned keyword lists use the single mAdapter, so both always
        // show the same chips.
        arrayOf(mBinding.mSearchHistory, mBinding.mSearchHistoryHidden).forEach {
            val layoutManager = it.initGridLayoutManager(3)
            mAdapter.setOnItemClickListener { _, _, position ->
                mBinding.mSearch.run {
                    // Tapping a chip only copies the keyword into the main box with the cursor at
                    // its end; it does not search.
                    val item = mAdapter.getItem(position)
                    setText(item)
                    setSelection(item.length)
                }
            }
            // Removing a chip clears the results and searches again with the keywords left; once
            // the last one is removed, no request is sent.
            mAdapter.setOnItemChildClickListener { _, _, position ->
                mSearchConditions.removeAt(position)
                mAdapter.notifyDataSetChanged()
                mCases.clear()
                mCaseAdapter.notifyDataSetChanged()
                if (mSearchConditions.isEmpty()) return@setOnItemChildClickListener
                mViewModel.findList(
                    mSearchConditions, courts, causeOfActions, caseTypes, trialProcedures, documentTypes, refereeYears, null, mLoadingDialog
                )
            }
            layoutManager.adapter = mAdapter
        }
        mBinding.mRecyclerView.initLinearLayoutManager().run {
            mCaseAdapter.setOnItemClickListener { _, _, position ->
                CaseSearchDetailActivity.intentTo(mActivity, "文书详情", (mCaseAdapter.getItem(position)).qwContent)
            }
            adapter = mCaseAdapter
        }

        // Loads the option lists offered for screening, passing the keys as they stand.
        mViewModel.getCourt(mLoadingDialog)
        mViewModel.getCaseType("document_type", mLoadingDialog)
        mViewModel.getCaseType("year_of_trial", mLoadingDialog)
        mViewModel.getCaseType("case_of_type", mLoadingDialog)
        mViewModel.getCaseDict("ay", "", mLoadingDialog)
        mViewModel.getCaseDict("shpchx", "", mLoadingDialog)
    }

    fun clearSearchCondition(v: View) {
        mSearchConditions.clear()
        mAdapter.notifyDataSetChanged()
        // Emptied in place: the adapter keeps mCases, which later searches clear before adding.
        mCases.clear()
        mCaseAdapter.notifyDataSetChanged()
        resetAllConditions()
        // The screening conditions the searches send are cleared with the ones shown.
        courts = null; causeOfActions = null; caseTypes = null
        trialProcedures = null; documentTypes = null; refereeYears = null
    }

    /**
     * Only the search action is handled; returning false for other actions leaves them to the
     * default handling.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId != EditorInfo.IME_ACTION_SEARCH) return false
        var keyword = mBinding.mSearch.getContent()
        // Falls back to the pinned box, whose text is used when the main box is empty.
        if (keyword.isBlank()) keyword = mBinding.mSearchHidden.getContent()
        // A blank keyword repeats the search with the existing chips if there are any; true is
        // returned either way, so the action is consumed.
        if (keyword.isBlank()) {
            if (mAdapter.data.size > 0) {
                mBinding.mScreening.visibility = View.VISIBLE
                mBinding.clSearchConditions.visibility = View.VISIBLE
                mCases.clear()
                mCaseAdapter.notifyDataSetChanged()
                mViewModel.findList(mSearchConditions, courts, causeOfActions, caseTypes, trialProcedures, documentTypes, refereeYears, null, mLoadingDialog)
            }
            return true
        }
        // Removing before inserting moves a repeated keyword to the front rather than duplicating
        // it, so [a, b] plus b becomes [b, a].
        mSearchConditions.remove(keyword)
        mSearchConditions.add(0, keyword)

        mAdapter.notifyDataSetChanged()
        mBinding.mSearch.setText("")
        mBinding.mSearchHidden.setText("")
        mBinding.mScreening.visibility = View.VISIBLE
        mBinding.clSearchConditions.visibility = View.VISIBLE
        mCases.clear()
        mCaseAdapter.notifyDataSetChanged()
        mViewModel.findList(mSearchConditions, courts, causeOfActions, caseTypes, trialProcedures, documentTypes, refereeYears, null, mLoadingDialog)
        return true
    }

    fun screen(v: View) {
        // The tag matches the one mFragment looks up, so a restored dialog is found again.
        mFragment.show(supportFragmentManager, "Screen")
    }

    /**
     * Stores the six filter lists so that later keyword searches and paging reuse them, then
     * closes the dialog and starts a fresh first-page search.
     */
    fun findList(courts: MutableList<String>?,
                 causeOfActions: MutableList<String>?,
                 caseTypes: MutableList<String>?,
                 trialProcedures: MutableList<String>?,
                 documentTypes: MutableList<String>?,
                 refereeYears: MutableList<String>?) {
        this.courts = courts
        this.causeOfActions = causeOfActions
        this.caseTypes = caseTypes
        this.trialProcedures = trialProcedures
        this.documentTypes = documentTypes
        this.refereeYears = refereeYears
        // Allowing state loss keeps the dismissal from throwing if the activity state was already
        // saved.
        mFragment.dismissAllowingStateLoss()
        mCaseAdapter.data.clear()
        mCaseAdapter.notifyDataSetChanged()
        mViewModel.findList(mSearchConditions, courts, causeOfActions, caseTypes, trialProcedures, documentTypes, refereeYears, null, mLoadingDialog)
    }

    /**
     * 递归勾选全部或取消勾选全部
     */
    fun checkAllChildren(courts: List<Court>?, isChecked: Boolean) {
        // Sets both flags on each node depth first; a null list or null children ends that branch.
        courts?.forEach { court ->
            court.checked = isChecked
            court.parentChecked = isChecked
            if (!court.children.isNullOrEmpty()) {
                checkAllChildren(court.children, isChecked)
            }
        }
    }

    private fun setNoMoreData(type: Int) {
        mBinding.mLoading.visibility = View.VISIBLE
        mBinding.mProgress.visibility = View.GONE
        // A type of 0 shows the "nothing found" text, and any other type shows "no more cases";
        // the spinner is hidden either way.
        mBinding.mTvLoading.text = if (type == 0) "未查询到您想了解的案例" else "没有更多案例"
    }

    /**
     * Turning loading off hides the whole loading row, including any "no more" text.
     */
    private fun setLoading(loading: Boolean) {
        isLoading = loading
        if (loading) {
            mBinding.mLoading.visibility = View.VISIBLE
            mBinding.mTvLoading.text = "正在加载中..."
        } else {
            mBinding.mLoading.visibility = View.GONE
        }
    }

    /**
     * Empties the stored selections and unchecks every option tree held by the view model.
     */
    fun resetAllConditions() {
        mCourts.postValue(mutableListOf())
        mCauseOfActions.postValue(mutableListOf())
        mCaseTypes.postValue(mutableListOf())
        mTrialProcedures.postValue(mutableListOf())
        mDocumentTypes.postValue(mutableListOf())
        mRefereeYears.postValue(mutableListOf())

        // A group whose options have not loaded yet gives null, which checkAllChildren skips.
        listOf(mViewModel.mCourts.value,
            mViewModel.mCauseOfCase.value,
            mViewModel.mCaseOfType.value,
            mViewModel.mTrialProcedure.value,
            mViewModel.mDocumentType.value,
            mViewModel.mYearOfTrial.value)
            .forEach {
                checkAllChildren(it, false)
            }
    }

    companion object {
        /**
         * Starts this screen with no extras, since it needs none to begin.
         */
        fun intentTo(activity: AppCompatActivity) {
            activity.startActivity(Intent(activity, CaseSearchActivity::class.java))
        }
    }
}
