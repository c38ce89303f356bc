/*
 * Fetches search-filter lists and case search results through CaseRepository, and publishes them
 * to LiveData fields that observers read. Each public method shows the given LoadingDialog, then
 * calls launch with three lambdas: the repository call, a failure lambda that copies it.second
 * into mError, and a success lambda that handles it.result. Both lambdas dismiss the dialog. In
 * the success lambda, filter lists are turned back into JSON with Gson, unwrapped from a "records"
 * array when there is one, and parsed as List<Court>. Search results are parsed as one CaseResult
 * instead.
 */
package com.pelbetro.lawyer.ui.casesearch.viewmodel

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelbetro.lawyer.base.BaseViewModel
import com.pelbetro.lawyer.bean.CaseResult
import com.pelbetro.lawyer.bean.Court
import com.pelbetro.lawyer.ui.casesearch.repository.CaseRepository
import com.pelbetro.lawyer.ui.dialog.LoadingDialog
import org.json.JSONObject

/**
 * Every filter list field holds List<Court>, whatever the dictionary is. This lets one parsing
 * routine, repeated in each branch, feed all of them.
 */
class CaseViewModel : BaseViewModel() {

    /**
     * Each of these six fields is set by one method or branch: getCourt, the "ay" or "shpchx"
     * dictType of getCaseDict, or a code of getCaseType.
     */
    val mCourts: MutableLiveData<List<Court>> = MutableLiveData()
    val mCauseOfCase: MutableLiveData<List<Court>> = MutableLiveData()
    val mCaseOfType: MutableLiveData<List<Court>> = MutableLiveData()
    val mTrialProcedure: MutableLiveData<List<Court>> = MutableLiveData()
    val mDocumentType: MutableLiveData<List<Court>> = MutableLiveData()
    val mYearOfTrial: MutableLiveData<List<Court>> = MutableLiveData()

    /**
     * Set only by findList, with the whole parsed response.
     */
    val mFindList: MutableLiveData<CaseResult> = MutableLiveData()

    /**
     * Shared by all four methods, so an observer cannot tell from this value alone which request
     * failed.
     */
    val mError: MutableLiveData<String> = MutableLiveData()

    /**
     * Shows the dialog before launching, and both outcomes dismiss it, so a success lambda that
     * throws before its dismiss call leaves the dialog on screen.
     */
    fun getCourt(loadingDialog: LoadingDialog) {
        loadingDialog.show()
        launch({ CaseRepository.getCourt() }, {
            mError.value = it.second
            loadingDialog.dismiss()
        }, {
            // it.result is turned back into a JSON string so that both org.json and Gson can
            // inspect and reparse it, whatever type the repository returned.
            val json = Gson().toJson(it.result)
            // The result may wrap the data in a "records" array; otherwise the whole result is parsed
            val courts = try {
                // A result that serializes to a top-level array, such as "[{...}]", makes the
                // JSONObject constructor throw, so such responses are parsed in the catch block
                // below.
                val jsonObject = JSONObject(json)
                // For an object like {"records":[...]}, only the array is parsed, and any other
                // keys in that object are dropped.
                if (jsonObject.has("records")) {
                    Gson().fromJson<List<Court>>(
                        jsonObject.getJSONArray("records").toString(),
                        object : TypeToken<List<Court>>() {}.type
                    )
                } else {
                    Gson().fromJson<List<Court>>(json, object : TypeToken<List<Court>>() {}.type)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Parses the whole string as a list. A null result serializes to "null", which
                // Gson reads back as null, so the LiveData then receives null and not an empty
                // list.
                Gson().fromJson<List<Court>>(json, object : TypeToken<List<Court>>() {}.type)
            }
            mCourts.value = courts
            loadingDialog.dismiss()
        })
    }

    /**
     * Only three codes publish anything: "document_type", "case_of_type" and "year_of_trial". Any
     * other code still shows and dismisses the dialog but sets no field.
     */
    fun getCaseType(code: String, loadingDialog: LoadingDialog) {
        loadingDialog.show()
        launch({ CaseRepository.getCaseType(code) }, {
            mError.value = it.second
            loadingDialog.dismiss()
        }, {
            // Every branch repeats the same records-or-whole parse, so a change in the response
            // shape has to be made in each copy.
            when (code) {
                "document_type" -> {
                    val json = Gson().toJson(it.result)
                    val courts = try {
                        val jsonObject = JSONObject(json)
                        if (jsonObject.has("records")) {
                            Gson().fromJson<List<Court>>(
                                jsonObject.getJSONArray("records").toString(),
                                object : TypeToken<List<Court>>() {}.type
                            )
                        } else {
                            Gson().fromJson<List<Court>>(
                                json,
                                object : TypeToken<List<Court>>() {}.type
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Gson().fromJson<List<Court>>(json, object : TypeToken<List<Court>>() {}.type)
                    }
                    mDocumentType.value = courts
                }
                "case_of_type" -> {
                    val json = Gson().toJson(it.result)
                    val courts = try {
                        val jsonObject = JSONObject(json)
                        if (jsonObject.has("records")) {
                            Gson().fromJson<List<Court>>(
                                jsonObject.getJSONArray("records").toString(),
                                object : TypeToken<List<Court>>() {}.type
                            )
                        } else {
                            Gson().fromJson<List<Court>>(
                                json,
                                object : TypeToken<List<Court>>() {}.type
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Gson().fromJson<List<Court>>(json, object : TypeToken<List<Court>>() {}.type)
                    }
                    mCaseOfType.value = courts
                }
                "year_of_trial" -> {
                    val json = Gson().toJson(it.result)
                    val courts = try {
                        val jsonObject = JSONObject(json)
                        if (jsonObject.has("records")) {
                            Gson().fromJson<List<Court>>(
                                jsonObject.getJSONArray("records").toString(),
                                object : TypeToken<List<Court>>() {}.type
                            )
                        } else {
                            Gson().fromJson<List<Court>>(
                                json,
                                object : TypeToken<List<Court>>() {}.type
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Gson().fromJson<List<Court>>(json, object : TypeToken<List<Court>>() {}.type)
                    }
                    mYearOfTrial.value = courts
                }
            }
            // Runs after the when block, so the dialog closes for unmatched codes too.
            loadingDialog.dismiss()
        })
    }

    /**
     * dictType picks the target field: "ay" goes to mCauseOfCase and "shpchx" goes to
     * mTrialProcedure. Other values fetch data but publish nothing.
     */
    fun getCaseDict(
        dictType: String,
        docAscription: String?,
        loadingDialog: LoadingDialog
    ) {
        loadingDialog.show()
        // docAscription may be null; it is then sent as an empty value.
        launch({ CaseRepository.getCaseDict(dictType, docAscription ?: "") }, {
            mError.value = it.second
            loadingDialog.dismiss()
        }, {
            // The conditions are checked in order and only one branch runs. The subject-less when
            // gives the same result as matching on dictType directly.
            when {
                dictType == "ay" -> {
                    val json = Gson().toJson(it.result)
                    val courts = try {
                        val jsonObject = JSONObject(json)
                        if (jsonObject.has("records")) {
                            Gson().fromJson<List<Court>>(
                                jsonObject.getJSONArray("records").toString(),
                                object : TypeToken<List<Court>>() {}.type
                            )
                        } else {
                            Gson().fromJson<List<Court>>(
                                json,
                                object : TypeToken<List<Court>>() {}.type
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Gson().fromJson<List<Court>>(json, object : TypeToken<List<Court>>() {}.type)
                    }
                    mCauseOfCase.value = courts
                }
                dictType == "shpchx" -> {
                    val json = Gson().toJson(it.result)
                    val courts = try {
                        val jsonObject = JSONObject(json)
                        if (jsonObject.has("records")) {
                            Gson().fromJson<List<Court>>(
                                jsonObject.getJSONArray("records").toString(),
                                object : TypeToken<List<Court>>() {}.type
                            )
                        } else {
                            Gson().fromJson<List<Court>>(
                                json,
                                object : TypeToken<List<Court>>() {}.type
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Gson().fromJson<List<Court>>(json, object : TypeToken<List<Court>>() {}.type)
                    }
                    mTrialProcedure.value = courts
                }
            }
            loadingDialog.dismiss()
        })
    }

    /**
     * Every filter list and the dialog may be null. The lists go to CaseRepository.findList
     * unchanged, in the same order as the parameters.
     */
    fun findList(
        keywords: List<String>?,
        courts: List<String>?,
        causeOfActions: List<String>?,
        caseTypes: List<String>?,
        trialProcedures: List<String>?,
        documentTypes: List<String>?,
        refereeYears: List<String>?,
        objects: List<String>?,
        loadingDialog: LoadingDialog?
    ) {
        // Safe calls let a caller search without any dialog.
        loadingDialog?.show()
        launch({
            CaseRepository.findList(
                keywords,
                courts,
                causeOfActions,
                caseTypes,
                trialProcedures,
                documentTypes,
                refereeYears,
                objects
            )
        }, {
            // Here the dialog is dismissed before the error is posted, the reverse of the other
            // methods.
            loadingDialog?.dismiss()
            mError.value = it.second
        }, {
            // Parsed whole into a single CaseResult rather than a list, whether or not it carries a
            // "records" array.
            val json = Gson().toJson(it.result)
            // Even if the response carries a "records" array, it is not unwrapped here. Gson maps
            // the whole object onto CaseResult, and a null result gives a null mFindList value.
            val caseResult = Gson().fromJson<CaseResult>(json, object : TypeToken<CaseResult>() {}.type)
            mFindList.value = caseResult
            loadingDialog?.dismiss()
        })
    }
}
