/*
 * Connects the task screens to TaskRepository. Each public method shows the given loading dialog,
 * runs one repository call through the inherited launch, and dismisses the dialog in both the
 * failure and the success lambda before posting to LiveData. Every failure goes to the single
 * shared mError. Successes go to a LiveData for that operation, holding either a bean made with
 * toBean or the response's message. No call order is enforced, and a shared field keeps only the
 * value from the call that finished last.
 */
package com.pelbetro.lawyer.ui.task.viewmodel

import androidx.lifecycle.MutableLiveData
import com.pelbetro.lawyer.base.BaseViewModel
import com.pelbetro.lawyer.bean.AssetsDetail
import com.pelbetro.lawyer.bean.AssistPayback
import com.pelbetro.lawyer.bean.DisposalStep
import com.pelbetro.lawyer.bean.HistoryDisposal
import com.pelbetro.lawyer.bean.SubmitDisposalStep
import com.pelbetro.lawyer.bean.SubmitFileInfo
import com.pelbetro.lawyer.ui.dialog.LoadingDialog
import com.pelbetro.lawyer.ui.task.repository.TaskRepository

class TaskViewModel : BaseViewModel() {

    val mAssetsDetail = MutableLiveData<AssetsDetail>()

    val mUpdateDisposalStatus = MutableLiveData<String>()

    /**
     * No call clears or tags this value, so an observer sees error text from whichever method
     * failed most recently.
     */
    val mError = MutableLiveData<String>()

    fun disposalInfo(
        id: String,
        matchingNumber: String,
        loadingDialog: LoadingDialog
    ) {
        // The dialog is shown before launch, so both lambdas must dismiss it; if either path
        // dropped its dismiss call, the dialog would stay on screen.
        loadingDialog.show()
        launch({
            TaskRepository.disposalInfo(id, matchingNumber)
        }, {
            loadingDialog.dismiss()
            // Only the second component of the failure value, the error text, is used here and in
            // every other failure lambda.
            mError.value = it.second
        }, {
            loadingDialog.dismiss()
            // toBean converts the response to the type this LiveData holds, here AssetsDetail.
            mAssetsDetail.value = it.toBean()
        })
    }

    fun updateDisposalStatus(
        id: String,
        disposalId: String,
        disposalStatus: Int,
        loadingDialog: LoadingDialog
    ) {
        loadingDialog.show()
        launch({
            TaskRepository.updateDisposalStatus(id, disposalId, disposalStatus)
        }, {
            loadingDialog.dismiss()
            mError.value = it.second
        }, {
            loadingDialog.dismiss()
            // The success message is posted as is; LiveData notifies observers even when the same
            // string arrives twice.
            mUpdateDisposalStatus.value = it.message
        })
    }

    /**
     * Both disposalStepInfo and historyDisposalStepInfo write this list, so observers get
     * whichever of the two finished last.
     */
    val mDisposalStep = MutableLiveData<List<DisposalStep>>()

    fun disposalStepInfo(
        id: String,
        matchingNumber: String,
        loadingDialog: LoadingDialog
    ) {
        loadingDialog.show()
        launch({
            TaskRepository.disposalStepInfo(id, matchingNumber)
        }, {
            loadingDialog.dismiss()
            mError.value = it.second
        }, {
            loadingDialog.dismiss()
            mDisposalStep.value = it.toBean()
        })
    }

    val mUpdateDisposalStep = MutableLiveData<String>()

    fun disposalStepManage(
        steps: List<SubmitDisposalStep>,
        ids: List<String?>,
        loadingDialog: LoadingDialog
    ) {
        loadingDialog.show()
        launch({
            // steps and ids are forwarded unchanged, and ids may contain nulls.
            TaskRepository.disposalStepManage(steps, ids)
        }, {
            loadingDialog.dismiss()
            mError.value = it.second
        }, {
            loadingDialog.dismiss()
            mUpdateDisposalStep.value = it.message
        })
    }

    val mDeleteDisposalRecord = MutableLiveData<String>()

    /**
     * Success is reported on mDisposalRecordAdd, which is declared lower down; it is set up as the
     * instance is built, before any method can run.
     */
    fun addDisposalRecord(
        stepId: String,
        assetId: String,
        disposalContent: String,
        fileList: List<SubmitFileInfo>,
        debtorName: String?,
        matchingNumber: String?,
        loadingDialog: LoadingDialog
    ) {
        loadingDialog.show()
        launch({
            // The arguments follow the repository's order, which puts fileList ahead of
            // disposalContent, unlike this method's own parameters.
            TaskRepository.addDisposalRecord(
                stepId,
                assetId,
                fileList,
                disposalContent,
                debtorName,
                matchingNumber
            )
        }, {
            loadingDialog.dismiss()
            mError.value = it.second
        }, {
            loadingDialog.dismiss()
            mDisposalRecordAdd.value = it.message
        })
    }

    fun delDisposalRecord(id: String, loadingDialog: LoadingDialog) {
        loadingDialog.show()
        launch({
            TaskRepository.delDisposalRecord(id)
        }, {
            loadingDialog.dismiss()
            mError.value = it.second
        }, {
            loadingDialog.dismiss()
            mDeleteDisposalRecord.value = it.message
        })
    }


    val mAssistPaybackList = MutableLiveData<List<AssistPayback>>()

    fun findAssistList(
        id: String,
        matchingNumber: String?,
        pageNo: Int,
        pageSize: Int,
        loadingDialog: LoadingDialog?
    ) {
        // A null dialog means the request runs with nothing shown or dismissed.
        loadingDialog?.show()
        launch({
            // pageNo and pageSize pass through untouched; each successful page replaces the whole
            // of mAssistPaybackList instead of appending to it.
            TaskRepository.findAssistList(id, matchingNumber, pageNo, pageSize)
        }, {
            loadingDialog?.dismiss()
            mError.value = it.second
        }, {
            loadingDialog?.dismiss()
            mAssistPaybackList.value = it.toBean()
        })
    }

    val mAssistPaybackAdd = MutableLiveData<String>()

    /**
     * The money amounts stay as strings and are neither parsed nor checked here.
     */
    fun initiateAssist(
        assetId: String,
        disposalId: String,
        assistMoney: String,
        implementMoney: String,
        remark: String?,
        matchingNumber: String?,
        debtorIdCard: String?,
        loadingDialog: LoadingDialog
    ) {
        loadingDialog.show()
        launch({
            TaskRepository.initiateAssist(
                assetId,
                disposalId,
                assistMoney,
                implementMoney,
                remark,
                matchingNumber,
                debtorIdCard
            )
        }, {
            loadingDialog.dismiss()
            mError.value = it.second
        }, {
            loadingDialog.dismiss()
            mAssistPaybackAdd.value = it.message
        })
    }

    /**
     * This is set only by addDisposalRecord when it succeeds.
     */
    val mDisposalRecordAdd = MutableLiveData<String>()

    val mHistoryDisposal = MutableLiveData<List<HistoryDisposal>>()

    /**
     * matchingNumber is non-null here, while historyDisposalMatchingNumber accepts null.
     */
    fun historyDisposalStepInfo(assetId: String, matchingNumber: String, loadingDialog: LoadingDialog) {
        loadingDialog.show()
        launch({
            TaskRepository.historyDisposalStepInfo(assetId, matchingNumber)
        }, {
            loadingDialog.dismiss()
            mError.value = it.second
        }, {
            loadingDialog.dismiss()
            // The steps of a past disposal, shown by TaskHistoryFragment through mDisposalStep.
            mDisposalStep.value = it.toBean()
        })
    }

    /**
     * The past disposals of an asset, one tab each in TaskHistoryActivity. Here matchingNumber may
     * be null.
     */
    fun historyDisposalMatchingNumber(assetId: String, matchingNumber: String?, loadingDialog: LoadingDialog) {
        loadingDialog.show()
        launch({
            TaskRepository.historyDisposalMatchingNumber(assetId, matchingNumber)
        }, {
            loadingDialog.dismiss()
            mError.value = it.second
        }, {
            loadingDialog.dismiss()
            mHistoryDisposal.value = it.toBean()
        })
    }

    /**
     * This holds the single DisposalStep from findTaskDetail, kept apart from the list in
     * mDisposalStep, so the two never overwrite each other.
     */
    val mTaskDetail = MutableLiveData<DisposalStep>()

    fun findTaskDetail(stepId: String, loadingDialog: LoadingDialog) {
        loadingDialog.show()
        launch({
            TaskRepository.findTaskDetail(stepId)
        }, {
            loadingDialog.dismiss()
            mError.value = it.second
        }, {
            loadingDialog.dismiss()
            // toBean yields one DisposalStep here, not a list as in disposalStepInfo.
            mTaskDetail.value = it.toBean()
        })
    }

}
