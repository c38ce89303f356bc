/*
 * Fetches four kinds of data through DisposalRepository and publishes each result to its own
 * LiveData: disposal lists, case centre lists, unread news status and disposal statistics. Each
 * call passes BaseViewModel.launch three lambdas: the request, a failure handler that writes
 * it.second into mError, and a success handler that reads it.result. The success handler turns the
 * result back into JSON text and then picks a parsing path from its shape. The two list calls and
 * disposalStatistics show a loading dialog first and dismiss it in whichever callback runs.
 */
package com.pelbetro.lawyer.ui.main.viewmodel

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.pelbetro.lawyer.base.BaseViewModel
import com.pelbetro.lawyer.bean.CaseCentre
import com.pelbetro.lawyer.bean.Disposal
import com.pelbetro.lawyer.bean.DisposalStatistics
import com.pelbetro.lawyer.bean.UnReadNewsStatus
import com.pelbetro.lawyer.ui.dialog.LoadingDialog
import com.pelbetro.lawyer.ui.main.repository.DisposalRepository
import org.json.JSONObject

class DisposalViewModel : BaseViewModel() {

    /**
     * Each successful disposalList call replaces this value rather than appending to it, so any
     * paging accumulation must happen in observers.
     */
    val mDisposalList = MutableLiveData<List<Disposal>>()
    val mCaseCentre = MutableLiveData<List<CaseCentre>>()
    val mUnReadNewsStatus = MutableLiveData<UnReadNewsStatus>()
    val mDisposalStatistics = MutableLiveData<DisposalStatistics>()
    /**
     * All four requests write their failure message here, so an observer cannot tell which request
     * failed from this value alone.
     */
    val mError = MutableLiveData<String>()

    /**
     * The filter arguments and jsonObject go to DisposalRepository.disposalList unchanged; with a
     * null loadingDialog the request runs without any dialog.
     */
    fun disposalList(
        disposalStatus: Int? = null,
        nameOrBatchNumber: String? = null,
        pageSize: Int,
        pageNo: Int,
        jsonObject: JsonObject?,
        loadingDialog: LoadingDialog?
    ) {
        // Shown before launch and dismissed in both the failure and success callbacks, so the
        // dialog does not outlive the request on either path.
        loadingDialog?.show()
        launch({
            DisposalRepository.disposalList(
                disposalStatus,
                nameOrBatchNumber,
                pageSize,
                pageNo,
                jsonObject
            )
        }, {
            loadingDialog?.dismiss()
            mError.value = it.second
        }, {
            loadingDialog?.dismiss()
            // Writing the result back to JSON text lets JSONObject inspect its shape, whatever
            // Java type Gson deserialized it into.
            val json = Gson().toJson(it.result)
            // Example: {"records":[{...}],...} yields the records array parsed as List<Disposal>,
            // while a bare "[{...}]" makes the JSONObject constructor throw, and the catch parses
            // the whole text as the list instead.
            val record = try {
                val obj = JSONObject(json)
                if (obj.has("records")) {
                    val ordersJson = obj.getJSONArray("records")
                    Gson().fromJson<List<Disposal>>(
                        ordersJson.toString(),
                        object : TypeToken<List<Disposal>>() {}.type
                    )
                } else {
                    Gson().fromJson<List<Disposal>>(
                        json,
                        object : TypeToken<List<Disposal>>() {}.type
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Gson().fromJson<List<Disposal>>(json, object : TypeToken<List<Disposal>>() {}.type)
            }
            mDisposalList.value = record
        })
    }

    fun caseCentre(
        pageSize: Int,
        pageNo: Int,
        loadingDialog: LoadingDialog?
    ) {
        loadingDialog?.show()
        launch({
            DisposalRepository.caseCentre(
                pageSize,
                pageNo
            )
        }, {
            loadingDialog?.dismiss()
            mError.value = it.second
        }, {
            loadingDialog?.dismiss()
            // Uses the same shape detection as disposalList, but deserializes CaseCentre items.
            val json = Gson().toJson(it.result)
            val record = try {
                val obj = JSONObject(json)
                if (obj.has("records")) {
                    val ordersJson = obj.getJSONArray("records")
                    Gson().fromJson<List<CaseCentre>>(
                        ordersJson.toString(),
                        object : TypeToken<List<CaseCentre>>() {}.type
                    )
                } else {
                    Gson().fromJson<List<CaseCentre>>(
                        json,
                        object : TypeToken<List<CaseCentre>>() {}.type
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Gson().fromJson<List<CaseCentre>>(
                    json,
                    object : TypeToken<List<CaseCentre>>() {}.type
                )
            }
            mCaseCentre.value = record
        })
    }

    /**
     * No loading dialog is shown, so this can run quietly, for example for a badge refresh.
     */
    fun findUnReadNewsStatus() {
        launch({
            DisposalRepository.findUnReadNewsStatus()
        }, {
            mError.value = it.second
        }, {
            val json = Gson().toJson(it.result)
            val record = try {
                val obj = JSONObject(json)
                if (obj.has("records")) {
                    // Only the first element of records is used. An empty array makes
                    // getJSONObject(0) throw, and the catch then parses the whole text as one
                    // UnReadNewsStatus.
                    val ordersJson = obj.getJSONArray("records").getJSONObject(0)
                    Gson().fromJson<UnReadNewsStatus>(
                        ordersJson.toString(),
                        object : TypeToken<UnReadNewsStatus>() {}.type
                    )
                } else {
                    Gson().fromJson<UnReadNewsStatus>(
                        json,
                        object : TypeToken<UnReadNewsStatus>() {}.type
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Gson().fromJson<UnReadNewsStatus>(
                    json,
                    object : TypeToken<UnReadNewsStatus>() {}.type
                )
            }
            mUnReadNewsStatus.value = record
        })
    }

    /**
     * Unlike the list calls, the dialog is non-null here, so a caller must always supply one.
     */
    fun disposalStatistics(loadingDialog: LoadingDialog) {
        loadingDialog.show()
        launch({
            DisposalRepository.disposalStatistics()
        }, {
            loadingDialog.dismiss()
            mError.value = it.second
        }, {
            loadingDialog.dismiss()
            val json = Gson().toJson(it.result)
            val record = try {
                val obj = JSONObject(json)
                if (obj.has("records")) {
                    // As in findUnReadNewsStatus, only the first record is kept, and an empty
                    // records array falls through to parsing the whole object.
                    val ordersJson = obj.getJSONArray("records").getJSONObject(0)
                    Gson().fromJson<DisposalStatistics>(
                        ordersJson.toString(),
                        object : TypeToken<DisposalStatistics>() {}.type
                    )
                } else {
                    Gson().fromJson<DisposalStatistics>(
                        json,
                        object : TypeToken<DisposalStatistics>() {}.type
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Gson().fromJson<DisposalStatistics>(
                    json,
                    object : TypeToken<DisposalStatistics>() {}.type
                )
            }
            mDisposalStatistics.value = record
        })
    }
}
