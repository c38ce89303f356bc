/*
 * Runs repository requests for fund records (listing, creating, editing and uploading invoices)
 * through BaseViewModel.launch and publishes each outcome to its own LiveData. Every method
 * follows the same path: it shows the LoadingDialog, runs the FundsRepository call in the launch
 * block, then dismisses the dialog in both the success and error callbacks. On success it writes
 * to that method's field, and on error it writes to the shared mError. Only findListByLawyer
 * reshapes its response; the other four methods publish just the response message.
 */
package com.pelbetro.lawyer.ui.task.viewmodel

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelbetro.lawyer.base.BaseViewModel
import com.pelbetro.lawyer.bean.AssistPaybackCredit
import com.pelbetro.lawyer.bean.InvoiceFile
import com.pelbetro.lawyer.bean.SubmitFileInfo
import com.pelbetro.lawyer.ui.dialog.LoadingDialog
import com.pelbetro.lawyer.ui.task.repository.FundsRepository
import org.json.JSONObject

class FundsViewModel : BaseViewModel() {
    /**
     * Written only by findListByLawyer. Each call replaces the whole list, so loading page 2
     * overwrites page 1 rather than appending to it.
     */
    val mAssistPaybackCredit = MutableLiveData<List<AssistPaybackCredit>>()
    /**
     * Each of these four String fields receives only the message text of a successful response,
     * never a payload. Observers treat any new value as a sign of success.
     */
    val mInsertDisposalRecord = MutableLiveData<String>() //诉讼非诉清收流转记录 法务诉讼费用
    val mInsertCost = MutableLiveData<String>() // 律师跟进费用
    val mUpdateCost = MutableLiveData<String>() // 律师编辑跟进费用
    val mUploadingCourtExpenseInvoice = MutableLiveData<String>() // 法务费用上传上传电子法院发票
    /**
     * Shared by all five requests and filled with the second element of the error value. The value
     * alone does not show which request failed.
     */
    val mError = MutableLiveData<String>()

    /*
    * 律师获取协助回款
    * */
    fun findListByLawyer(assetId:String, matchingNumber:String, pageNo: Int, pageSize: Int, loadingDialog: LoadingDialog?) {
        // The dialog is nullable here, unlike in the other methods, so callers may run this
        // request without one. Every later dismiss uses the same null-safe call.
        loadingDialog?.show()
        launch(
            block = {
                FundsRepository.findListByLawyer(assetId, matchingNumber, pageNo, pageSize)
            },
            success = {
                loadingDialog?.dismiss()

                val json = Gson().toJson(it.result)

                var list: List<AssistPaybackCredit>

                try {
                    // The result is first turned back into JSON text so its shape can be checked
                    // at runtime. A JSON object such as {"records":[{...},{...}],"total":2} takes
                    // the "records" branch and produces a two-item list.
                    val jsonObj = JSONObject(json)
                    if (jsonObj.has("records")) {
                        val jsonArray = jsonObj.getJSONArray("records")
                        list = Gson().fromJson(
                            jsonArray.toString(),
                            object : TypeToken<List<AssistPaybackCredit>>() {}.type
                        )

                    } else {
                        // An object with no "records" key is handed straight to Gson as a list.
                        list = Gson().fromJson(json, object : TypeToken<List<AssistPaybackCredit>>() {}.type)
                    }
                } catch (e: Exception) {
                    // The JSONObject constructor throws when the text is a bare array such as
                    // "[{...}]". That case lands here, where the same text is parsed directly as a
                    // list.
                    e.printStackTrace()
                    list = Gson().fromJson(json, object : TypeToken<List<AssistPaybackCredit>>() {}.type)
                }

                mAssistPaybackCredit.value = list
            },
            error = {
                loadingDialog?.dismiss()
                mError.value = it.second
            }
        )
    }

    /*
    * 不同案由创建 法务费用 接口
    *
    * */
    fun insertDisposalRecord(
        assetId: String,
        batchNumber: String,
        companyId: String,
        companyName: String,
        costAmount: String,
        costType: String?,
        costTypeName: String?,
        currentPayment: String,
        debtorName: String,
        disposalContent: String,
        disposalId: String?,
        disposalName: String,
        fileList: List<SubmitFileInfo?>,
        lawyerId: String,
        lawyerName: String,
        lawyerOfficeId: String,
        lawyerOfficeName: String,
        matchingNumber: String,
        paymentDeadline: String,
        principleValue: String,
        remark: String,
        syncFlag: Int,
        debtorIdCard: String?,
        syncFlagPackage: Int,
        filingNo: String?,
        filingNoTime: String?,
        beforeLitigationFilingNo: String?,
        beforeLitigationFilingNoTime: String?,
        loadingDialog: LoadingDialog,
    ) {
        // The dialog is shown before launch so it stays visible for the whole request. It is
        // dismissed in both callbacks, so neither outcome leaves it on screen.
        loadingDialog.show()
        // Arguments are forwarded by position, so their order must match the
        // FundsRepository.insertDisposalRecord parameters exactly. Nullable values such as
        // costType, disposalId, filingNo and the time fields are passed through unchanged.
        launch(
            block = {
                FundsRepository.insertDisposalRecord(
                    assetId,
                    batchNumber,
                    companyId,
                    companyName,
                    costAmount,
                    costType, costTypeName,
                    currentPayment,
                    debtorName,
                    disposalContent,
                    disposalId,
                    disposalName,
                    fileList,
                    lawyerId,
                    lawyerName,
                    lawyerOfficeId,
                    lawyerOfficeName,
                    matchingNumber,
                    paymentDeadline,
                    principleValue,
                    remark,
                    syncFlag,
                    debtorIdCard,
                    syncFlagPackage,
                    filingNo,
                    filingNoTime,
                    beforeLitigationFilingNo,
                    beforeLitigationFilingNoTime,
                )
            }, success = {
                loadingDialog.dismiss()
                mInsertDisposalRecord.value = it.message
            },
            error = {
                loadingDialog.dismiss()
                mError.value = it.second
            }
        )
    }

    /*
     * 律师跟进费用
     * */
    fun insertCost(
        assetId: String,
        batchNumber: String,
        companyId: String,
        companyName: String,
        costAmount: String,
        costType: String?,
        costTypeName: String?,
        currentPayment: String,
        debtorName: String,
        disposalContent: String,
        disposalId: String?,
        disposalName: String,
        fileList: List<SubmitFileInfo?>,
        lawyerId: String,
        lawyerName: String,
        lawyerOfficeId: String,
        lawyerOfficeName: String,
        matchingNumber: String,
        paymentDeadline: String,
        principleValue: String,
        remark: String,
        syncFlag: Int,
        debtorIdCard: String?,
        loadingDialog: LoadingDialog,
    ) {
        // Uses the same flow and argument order as insertDisposalRecord, but without
        // syncFlagPackage, the filing numbers and their times. Success is reported through
        // mInsertCost.
        loadingDialog.show()
        launch(
            block = {
                FundsRepository.insertCost(
                    assetId,
                    batchNumber,
                    companyId,
                    companyName,
                    costAmount,
                    costType, costTypeName,
                    currentPayment,
                    debtorName,
                    disposalContent,
                    disposalId,
                    disposalName,
                    fileList,
                    lawyerId,
                    lawyerName,
                    lawyerOfficeId,
                    lawyerOfficeName,
                    matchingNumber,
                    paymentDeadline,
                    principleValue,
                    remark,
                    syncFlag,
                    debtorIdCard,
                )
            }, success = {
                loadingDialog.dismiss()
                mInsertCost.value = it.message
            },
            error = {
                loadingDialog.dismiss()
                mError.value = it.second
            }
        )
    }

    /*
     * 律师编辑跟进费用
     * */
    fun updateCost(
        assetId: String,
        batchNumber: String,
        companyId: String,
        companyName: String,
        costAmount: String,
        costType: String?,
        costTypeName: String?,
        currentPayment: String,
        debtorName: String,
        disposalContent: String,
        disposalId: String?,
        disposalName: String,
        fileList: List<SubmitFileInfo?>,
        id: String,
        lawyerId: String,
        lawyerName: String,
        lawyerOfficeId: String,
        lawyerOfficeName: String,
        matchingNumber: String,
        paymentDeadline: String,
        principleValue: String,
        remark: String,
        syncFlag: Int,
        loadingDialog: LoadingDialog,
    ) {
        // Unlike insertCost, this call also sends the record id and omits debtorIdCard. The id
        // sits between fileList and lawyerId in the positional list.
        loadingDialog.show()
        // Arguments go to FundsRepository.updateCost in positional order. Reordering them here
        // without matching the repository would shift values into the wrong fields.
        launch(
            block = {
                FundsRepository.updateCost(
                    assetId,
                    batchNumber,
                    companyId,
                    companyName,
                    costAmount,
                    costType, costTypeName,
                    currentPayment,
                    debtorName,
                    disposalContent,
                    disposalId,
                    disposalName,
                    fileList,
                    id,
                    lawyerId,
                    lawyerName,
                    lawyerOfficeId,
                    lawyerOfficeName,
                    matchingNumber,
                    paymentDeadline,
                    principleValue,
                    remark,
                    syncFlag,
                )
            }, success = {
                loadingDialog.dismiss()
                mUpdateCost.value = it.message
            },
            error = {
                loadingDialog.dismiss()
                mError.value = it.second
            }
        )
    }

    //法务费用上传上传电子法院发票
    fun uploadingCourtExpenseInvoice(
        id: String,
        fileList: List<InvoiceFile?>,
        loadingDialog: LoadingDialog,
    ) {
        loadingDialog.show()
        // fileList may hold null entries, and it is forwarded unchanged along with the record id.
        // Only the message of a successful response reaches mUploadingCourtExpenseInvoice.
        launch(
            block = {
                FundsRepository.uploadingCourtExpenseInvoice(id, fileList)
            }, success = {
                loadingDialog.dismiss()
                mUploadingCourtExpenseInvoice.value = it.message
            },
            error = {
                loadingDialog.dismiss()
                mError.value = it.second
            }
        )
    }
}
