/*
 * Shows the six filter groups of a case search as rows, opens a condition picker when a row is
 * tapped, and reflects the choices back into the rows. Choices come back through EventBus: a
 * CaseSearchEvent with a group number from 1 to 6 makes onMessage collect the checked items from
 * the activity's view model and post them into the matching LiveData on CaseSearchActivity.
 * Observers set up in initListener turn those lists into row text and a count of groups with a
 * selection, and show or hide the trial procedure row. The fragment must be attached to
 * CaseSearchActivity, because every handler casts its activity to that type.
 */
package com.pelbetro.lawyer.ui.casesearch.fragment

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.pelbetro.lawyer.base.BaseFragment
import com.pelbetro.lawyer.bean.Court
import com.pelbetro.lawyer.databinding.FragmentScreeningDialogOuterBinding
import com.pelbetro.lawyer.event.CaseSearchEvent
import com.pelbetro.lawyer.ui.casesearch.CaseSearchActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * switchFragment on the given dialog fragment swaps this view for a ScreeningConditionFragment.
 * The numbers 1 to 6 passed there name the same groups that onMessage switches on.
 */
class ScreeningFragment(val fragment: ScreeningDialogFragment) : BaseFragment() {
    private lateinit var mBinding: FragmentScreeningDialogOuterBinding
    /**
     * Checked case types kept locally. They decide whether the trial procedure row is shown and
     * which procedures that row offers.
     */
    private val mCaseType = MutableLiveData<List<Court>>()
    /**
     * Called when cancel is tapped. While null, the tap does nothing.
     */
    private var mOnCancelListener: OnCancelListener? = null

    fun setOnCancelListener(listener: OnCancelListener) {
        mOnCancelListener = listener
    }

    /**
     * Reads mBinding, so the view from getCustomContentView must already be inflated, or the
     * lateinit access throws. All observers use this fragment as owner.
     */
    override fun initListener() {
        mBinding.mCancel.setOnClickListener {
            mOnCancelListener?.onCancel()
        }
        mBinding.mCourt.setOnClickListener {
            // Each row reads its source list from the activity's view model. If that list is still
            // null the tap is ignored and no picker opens.
            val viewModel = (activity as CaseSearchActivity).mViewModel
            val list = viewModel.mCourts.value ?: return@setOnClickListener
            fragment.switchFragment(ScreeningConditionFragment(fragment, list, 1, "审理法院"))
        }
        mBinding.mCauseOfCase.setOnClickListener {
            val viewModel = (activity as CaseSearchActivity).mViewModel
            val list = viewModel.mCauseOfCase.value ?: return@setOnClickListener

            fragment.switchFragment(ScreeningConditionFragment(fragment, list, 2, "案由"))

        }
        mBinding.mCaseType.setOnClickListener {
            val viewModel = (activity as CaseSearchActivity).mViewModel
            val list = viewModel.mCaseOfType.value ?: return@setOnClickListener

            fragment.switchFragment(ScreeningConditionFragment(fragment, list, 3, "案件类型"))
        }
        mBinding.mTrialProcedure.setOnClickListener {
            val viewModel = (activity as CaseSearchActivity).mViewModel
            val list = viewModel.mTrialProcedure.value ?: return@setOnClickListener
            // Only the procedures belonging to the first selected case type
            val data = list.filter { it -> it.docAscription ==
                    mCaseType.value?.getOrNull(0)?.courtCode }.toMutableList()
            // Offers only procedures whose docAscription equals the courtCode of the first
            // selected case type. With no case type selected the key is null, so only procedures
            // with a null docAscription remain. The mCaseType observer hides the row in that case.
            fragment.switchFragment(ScreeningConditionFragment(fragment, data as List<Court>, 4, "审判程序"))
        }
        mBinding.mDocType.setOnClickListener {
            val viewModel = (activity as CaseSearchActivity).mViewModel
            val list = viewModel.mDocumentType.value ?: return@setOnClickListener

            fragment.switchFragment(ScreeningConditionFragment(fragment, list, 5, "文书性质"))
        }
        mBinding.mYearOfTrial.setOnClickListener {
            val viewModel = (activity as CaseSearchActivity).mViewModel
            val list = viewModel.mYearOfTrial.value ?: return@setOnClickListener
            fragment.switchFragment(ScreeningConditionFragment(fragment, list, 6, "裁判年份"))
        }
        mBinding.mReset.setOnClickListener {
            (activity as CaseSearchActivity).resetAllConditions()
        }
        // Passes the courtCodes of each group in the order courts, causes, case types, procedures,
        // document types, years. A group whose LiveData was never set passes null, not an empty
        // list.
        mBinding.mConfirm.setOnClickListener {
            (activity as CaseSearchActivity).findList(
                (activity as CaseSearchActivity).mCourts.value?.map { it.courtCode }?.toMutableList(),
                (activity as CaseSearchActivity).mCauseOfActions.value?.map { it.courtCode }?.toMutableList(),
                (activity as CaseSearchActivity).mCaseTypes.value?.map { it.courtCode }?.toMutableList(),
                (activity as CaseSearchActivity).mTrialProcedures.value?.map { it.courtCode }?.toMutableList(),
                (activity as CaseSearchActivity).mDocumentTypes.value?.map { it.courtCode }?.toMutableList(),
                (activity as CaseSearchActivity).mRefereeYears.value?.map { it.courtCode }?.toMutableList()
            )
        }


        // An empty case type list, as type-3 events post when nothing is checked, hides the trial
        // procedure row.
        mCaseType.observe(this) { list ->
            val visible = list.isNotEmpty()
            mBinding.mTrialProcedure.visibility = if (visible) View.VISIBLE else View.GONE
        }
        (activity as CaseSearchActivity).mCourts.observe(this) { list ->
            val text = list.joinToString("、", transform = { it.courtName })
            // Row text is the selected names joined with '、'. An empty selection gives an empty
            // string.
            mBinding.mCourt.setValue(text)
        }
        (activity as CaseSearchActivity).mCauseOfActions.observe(this) { list ->
            val text = list.joinToString("、", transform = { it.courtName })
            mBinding.mCauseOfCase.setValue(text)
        }
        (activity as CaseSearchActivity).mCaseTypes.observe(this) { list ->
            val text = list.joinToString("、", transform = { it.courtName })
            mBinding.mCaseType.setValue(text)
        }
        (activity as CaseSearchActivity).mTrialProcedures.observe(this) { list ->
            val text = list.joinToString("、", transform = { it.courtName })
            mBinding.mTrialProcedure.setValue(text)
        }
        (activity as CaseSearchActivity).mDocumentTypes.observe(this) { list ->
            val r = loopDocResults(list)
            val text = r.joinToString("、", transform = { it.courtName })
            mBinding.mDocType.setValue(text)
        }
        (activity as CaseSearchActivity).mRefereeYears.observe(this) { list ->
            val text = list.joinToString("、", transform = { it.courtName })
            mBinding.mYearOfTrial.setValue(text)
        }
        // Count how many condition groups currently have a selection
        val searchActivity = activity as CaseSearchActivity
        // Each of the six lists gets the same observer. A change to any one of them recomputes the
        // count by reading the current values of all six.
        listOf(
            searchActivity.mCourts,
            searchActivity.mCauseOfActions,
            searchActivity.mCaseTypes,
            searchActivity.mTrialProcedures,
            searchActivity.mDocumentTypes,
            searchActivity.mRefereeYears
        ).forEach {
            // These observers use this fragment as lifecycle owner, so they are removed when it is
            // destroyed.
            it.observe(this) { _ ->
                val viewModel = searchActivity
                // Counts groups, not items. For example, two courts and one year give 2, not 3. A
                // null or empty list counts as 0.
                val count =
                    (if ((viewModel.mCourts.value?.size ?: 0) > 0) 1 else 0) +
                            (if ((viewModel.mCauseOfActions.value?.size ?: 0) > 0) 1 else 0) +
                            (if ((viewModel.mCaseTypes.value?.size ?: 0) > 0) 1 else 0) +
                            (if ((viewModel.mTrialProcedures.value?.size ?: 0) > 0) 1 else 0) +
                            (if ((viewModel.mDocumentTypes.value?.size ?: 0) > 0) 1 else 0) +
                            (if ((viewModel.mRefereeYears.value?.size ?: 0) > 0) 1 else 0)
                // Hidden when the count is 0, otherwise the label text carries the count.
                mBinding.mChecked.apply {
                    this.visibility = if (count > 0) View.VISIBLE else View.GONE
                    this.text = "已选${count}个条件"
                }
            }
        }

    }

    /**
     * Paired with the guarded unregister in onDestroy. onMessage gets events only between the two
     * calls.
     */
    override fun init() {
        EventBus.getDefault().register(this)
    }

    override fun getCustomContentView(): View {
        mBinding = FragmentScreeningDialogOuterBinding.inflate(layoutInflater)
        return mBinding.root
    }

    /**
     * The isRegistered check skips unregister if registration never happened.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Accumulator for loopCourts, cleared and refilled on each type-1 event. This same instance is
     * posted to the activity's mCourts, so the activity holds this very list.
     */
    private val courtsResult = mutableListOf<Court>()

    /**
     * Runs on the main thread. Each branch needs its view model list loaded, or the !! throws
     * NullPointerException. postValue defers delivery, so observers see the results only after the
     * current main-thread message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(event: CaseSearchEvent) {
        when (event.type) {
            1 -> {
                courtsResult.clear()
                var courts = (activity as CaseSearchActivity).mViewModel.mCourts.value!!
                loopCourts(courts)
                (activity as CaseSearchActivity).mCourts.postValue(courtsResult)
            }

            2 -> {
                causeResult.clear()
                var cause = (activity as CaseSearchActivity).mViewModel.mCauseOfCase.value!!
                loopCauseOfCase(cause)
                (activity as CaseSearchActivity).mCauseOfActions.postValue(causeResult)
            }

            // Changing case types also empties the procedure selection, because the offered
            // procedures depend on the first case type. checkAllChildren gets the old
            // mTrialProcedures value, since the posted empty list is not applied yet. mCaseType
            // and mCaseTypes get separate lists of the same checked items.
            3 -> {
                val cause = (activity as CaseSearchActivity).mViewModel.mCaseOfType.value!!
                val result = loopCaseType(cause)
                mCaseType.postValue(result)

                (activity as CaseSearchActivity).mCaseTypes
                    .postValue(loopCaseType((activity as CaseSearchActivity).mViewModel.mCaseOfType.value!!))
                (activity as CaseSearchActivity).mTrialProcedures.postValue(mutableListOf())
                (activity as CaseSearchActivity).checkAllChildren(
                    (activity as CaseSearchActivity).mTrialProcedures.value,
                    false
                )
            }

            // Collects checked procedures from the whole tree, not only the filtered set the
            // picker showed.
            4 -> {
                trialProcedure.clear()
                loopTrialProcedure((activity as CaseSearchActivity).mViewModel.mTrialProcedure.value!!)
                (activity as CaseSearchActivity).mTrialProcedures.postValue(trialProcedure)
            }

            // Document types and years come from the top level only. Checked children are not
            // collected.
            5 -> {
                (activity as CaseSearchActivity).mDocumentTypes
                    .postValue(
                        loopDocResults(
                            (activity as CaseSearchActivity)
                                .mViewModel
                                .mDocumentType.value!!
                        )
                    )
            }

            6 -> {
                (activity as CaseSearchActivity).mRefereeYears.postValue(
                    loopTrialYear(
                        (activity as CaseSearchActivity).mViewModel
                            .mYearOfTrial.value!!
                    )
                )
            }
        }
    }

    /**
     * Accumulator for loopCauseOfCase. Like courtsResult, the same instance is posted to the
     * activity.
     */
    private val causeResult = mutableListOf<Court>()

    /**
     * Accumulator for loopTrialProcedure. Like courtsResult, the same instance is posted to the
     * activity.
     */
    private val trialProcedure = mutableListOf<Court>()
    /**
     * Depth-first walk that adds an item before its descendants. For example, a checked parent
     * with checked children A and B yields parent, A, B. A null or empty children list ends that
     * branch.
     */
    private fun loopCourts(courts: List<Court>) {
        courts.forEach { item ->
            if (item.checked) {
                courtsResult.add(item)
            }
            if (item.children != null && item.children!!.isNotEmpty()) {
                loopCourts(item.children!!)
            }

        }
    }

    /**
     * The same walk as loopCourts, collecting into causeResult.
     */
    private fun loopCauseOfCase(courts: List<Court>) {
        courts.forEach { item ->
            if (item.checked) {
                causeResult.add(item)
            }
            if (item.children != null && item.children!!.isNotEmpty()) {
                loopCauseOfCase(item.children!!)
            }

        }
    }

    /**
     * Unlike the tree walks, this keeps only checked top-level items and returns a new list on
     * each call.
     */
    private fun loopCaseType(courts: List<Court>): MutableList<Court> {
        val result = mutableListOf<Court>()
        courts.forEach { item ->
            if (item.checked) {
                result.add(item)
            }
        }
        return result
    }

    private fun loopTrialProcedure(courts: List<Court>) {
        courts.forEach { item ->
            if (item.checked) {
                trialProcedure.add(item)
            }
            if (item.children != null && item.children!!.isNotEmpty()) {
                loopTrialProcedure(item.children!!)
            }

        }
    }

    private fun loopDocResults(courts: List<Court>): MutableList<Court> {
        val result = mutableListOf<Court>()
        courts.forEach { item ->
            if (item.checked) {
                result.add(item)
            }
        }
        return result
    }

    private fun loopTrialYear(courts: List<Court>): MutableList<Court> {
        val result = mutableListOf<Court>()
        courts.forEach { item ->
            if (item.checked) {
                result.add(item)
            }
        }
        return result
    }

    /**
     * Set through setOnCancelListener and fired by the cancel button.
     */
    interface OnCancelListener {
        fun onCancel()
    }
}
