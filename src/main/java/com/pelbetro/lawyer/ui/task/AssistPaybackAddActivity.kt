/*
 * Screen for creating an assist-collection entry: the user picks one disposal step from a
 * three-column grid, enters two amounts and an optional remark, then submits. submit checks the
 * inputs, sends them through TaskViewModel.initiateAssist and builds a local AssistPayback record.
 * When mAssistPaybackAdd emits, the observer returns that record as the activity result, clears
 * the grid selection and finishes, so a success result always carries the record built by the
 * latest submit.
 */
package com.pelbetro.lawyer.ui.task

import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.alnonor.frame.extend.showToast
import com.alnonor.frame.extend.initGridLayoutManager
import com.alnonor.frame.extend.content
import com.alnonor.frame.util.DateUtil
import com.pelbetro.lawyer.base.BaseStatusActivity
import com.pelbetro.lawyer.bean.AssistPayback
import com.pelbetro.lawyer.bean.DisposalStep
import com.pelbetro.lawyer.databinding.ActivityAssistPaybackAddBinding
import com.pelbetro.lawyer.manager.AppManager
import com.pelbetro.lawyer.ui.task.adapter.AssistPaybackAddAdapter
import com.pelbetro.lawyer.ui.task.viewmodel.TaskViewModel

class AssistPaybackAddActivity : BaseStatusActivity() {

    companion object {

        /**
         * Starts the screen for a result under requestCode; both extras may be null and are passed
         * on unchanged to initiateAssist.
         */
        fun intentTo(activity: AppCompatActivity, matchingNumber: String?, debtorIdCard: String?, requestCode: Int) {
            val intent = Intent(activity, AssistPaybackAddActivity::class.java)
            intent.putExtra("matchingNumber", matchingNumber)
            intent.putExtra("debtorIdCard", debtorIdCard)
            activity.startActivityForResult(intent, requestCode)
        }

    }

    private lateinit var mBinding: ActivityAssistPaybackAddBinding
    private val mViewModel by lazy { createViewModel(TaskViewModel::class.java) }

    private val mMatchingNumber by lazy { intent.getStringExtra("matchingNumber") }
    private val mDebtorIdCard by lazy { intent.getStringExtra("debtorIdCard") }

    /**
     * The adapter wraps this same list, so it is filled in init before the adapter is attached to
     * the RecyclerView.
     */
    private val mProcesses = mutableListOf<DisposalStep>()
    private val mAdapter by lazy { AssistPaybackAddAdapter(mProcesses) }

    /**
     * Assigned in submit and read only by the success observer.
     */
    private lateinit var assistPayback: AssistPayback

    override fun getContentView(): View {
        mBinding = ActivityAssistPaybackAddBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initListener() {
        arrayOf(mBinding.mAmount, mBinding.mAmountBack).forEach {
            // Rebuilds the text the edit would produce (dest before dstart, then source, then dest
            // after dend) and rejects the edit by returning an empty string when that text does
            // not match.
            it.filters = arrayOf(object : InputFilter {
                override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence {
                    // A null or empty source is a deletion, and returning an empty string lets it
                    // go through.
                    source ?: return ""
                    if (source.isEmpty()) {
                        return ""
                    }
                    // Amount with up to 10 integer digits and at most 2 decimal places
                    val format = StringBuilder().append(dest?.subSequence(0, dstart))
                        .append(source)
                        .append(dest?.subSequence(dend, dest.length))
                        .toString()
                    // Whole part is a single 0 or up to 10 digits without a leading zero. With
                    // dest "12.3", typing "4" gives "12.34" and is kept, while a further "5" gives
                    // "12.345" and is dropped. "01" is rejected.
                    if (!format.matches(Regex("^(([1-9]{1}\\d{0,9})|(0{1}))(\\.\\d{0,2})?$"))) {
                        return ""
                    }
                    return source
                }
            })
        }
        mBinding.mRemark.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Shows the current remark length over 200, or 0 when the text is null.
                mBinding.mTextCount.text = "${s?.length ?: 0}/200"
            }

        })
        // Success emits a message, which is shown before the local record is returned with
        // RESULT_OK.
        mViewModel.mAssistPaybackAdd.observe(this) {
            showToast(it)
            val intent = Intent()
            intent.putExtra("assistPayback", assistPayback)
            setResult(RESULT_OK, intent)
            mAdapter.deselectAll()
            finish()
        }
        mViewModel.mError.observe(this) {
            showToast(it)
        }
    }

    override fun init() {
        mBinding.titleBar.mTitle.text = "新建协助催款"
        mProcesses.addAll(AppManager.getInstance().mDisposalSteps)
        mBinding.mRecyclerView.initGridLayoutManager(3).apply {
            // Tapping a cell selects that position in the adapter, which submit later reads
            // through getSelectedItem.
            mAdapter.setOnItemClickListener { _, _, position ->
                mAdapter.select(position)
            }
            adapter = mAdapter
        }
    }

    /**
     * Validates in order: step chosen, lawyer commission, debt return. The first failure shows a
     * toast and stops.
     */
    fun submit(v: View) {
        val selectedItem = mAdapter.getSelectedItem() ?: run {
            showToast("请选择流程")
            return
        }
        val lawyerAmount = mBinding.mAmount.content
        if (lawyerAmount.isNullOrBlank()) {
            showToast("请输入律师佣金")
            return
        }
        val debtDemand = mBinding.mAmountBack.content
        if (debtDemand.isNullOrBlank()) {
            showToast("请输入债权回款")
            return
        }
        // The remark may be blank. mLoadingDialog is handed to the view model with the request.
        mViewModel.initiateAssist(
            selectedItem.assetId!!,
            selectedItem.id!!,
            lawyerAmount,
            debtDemand,
            mBinding.mRemark.content,
            mMatchingNumber,
            mDebtorIdCard,
            mLoadingDialog
        )
        // Mirrors the submitted values, timestamped with the current local time. The fields not
        // collected on this screen are set to empty strings.
        assistPayback = AssistPayback(
            selectedItem.stepName!!,
            selectedItem.id,
            DateUtil.getFormatDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"),
            selectedItem.assetId,
            lawyerAmount,
            debtDemand,
            "",
            mBinding.mRemark.content,
            "",
            "",
            "",
            ""
        )
    }

}
