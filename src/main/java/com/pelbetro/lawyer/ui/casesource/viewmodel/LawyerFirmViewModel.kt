/*
 * Runs each CaseSourceRepository request through the inherited launch helper and publishes the
 * outcome into one of the LiveData fields that views observe. Every method shows the given
 * LoadingDialog first. On failure it writes the error text to mError; on success it decodes
 * result.result into a typed value. The dialog is dismissed on either path. List results are
 * decoded by round-tripping through JSON: Gson serializes the raw result, org.json checks for a
 * paged "records" wrapper, and Gson then parses either that array or the whole payload. Several
 * methods share one output field, so observers cannot tell which call produced a value.
 */
package com.pelbetro.lawyer.ui.casesource.viewmodel

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelbetro.lawyer.base.BaseViewModel
import com.pelbetro.lawyer.bean.ArchivesInfo
import com.pelbetro.lawyer.bean.Assets
import com.pelbetro.lawyer.bean.AssetsData
import com.pelbetro.lawyer.bean.AssetsDetail
import com.pelbetro.lawyer.bean.Clues
import com.pelbetro.lawyer.bean.HttpBean
import com.pelbetro.lawyer.bean.MyReport
import com.pelbetro.lawyer.bean.Report
import com.pelbetro.lawyer.bean.TopDict
import com.pelbetro.lawyer.ui.casesource.repository.CaseSourceRepository
import com.pelbetro.lawyer.ui.dialog.LoadingDialog
import org.json.JSONObject

/**
 * Keeps no request state besides the LiveData fields, and each call overwrites its field's
 * previous value, so two overlapping calls of one method leave whichever callback ran last.
 */
class LawyerFirmViewModel : BaseViewModel() {
    /**
     * Filled only by findMyReportList; it can become null when the payload is JSON null, because
     * the fallback parse then yields null.
     */
    val mReportList = MutableLiveData<List<MyReport?>?>()
    val mAssetsList = MutableLiveData<List<Assets>>()
    /**
     * Written by both assetDetail and disposalInfo, so an observer sees whichever of the two
     * responded last and must track which one it asked for.
     */
    val mAssetsDetail = MutableLiveData<AssetsDetail>()
    /**
     * Filled only by findMyReportSubordinateList with Report rows.
     */
    val mSubReportList = MutableLiveData<List<Report?>?>()
    /**
     * Receives the server's message text from uploadFile, uploadPlan and uploadContract alike;
     * none of them decodes the result body.
     */
    val mUploadFile = MutableLiveData<String>()
    val mAssetsData = MutableLiveData<List<AssetsData?>?>()
    val mCluesByAssetsId = MutableLiveData<List<Clues?>?>()
    /**
     * Holds the message of insertClueByAssetId's response, not the created clue itself.
     */
    val mClueAdd = MutableLiveData<String>()
    val mTopDict = MutableLiveData<List<TopDict>>()
    val mArchivesInfo = MutableLiveData<List<ArchivesInfo>>()
    /**
     * Shared failure channel for every method here; each error callback writes the text first and
     * then dismisses that call's dialog.
     */
    val mError = MutableLiveData<String>()

    /**
     * Fetches one page of reports for the lawyer. creditorType and keyword are nullable and
     * forwarded as they are, and a null loadingDialog skips both show and dismiss.
     */
    fun findMyReportList(
        lawyerId: String,
        creditorType: Int?,
        keyword: String?,
        pageSize: Int,
        pageNo: Int,
        loadingDialog: LoadingDialog?
    ) {
        // The dialog is shown before launch starts the request, and both the error and the success
        // callback dismiss it, so every finished call closes it.
        loadingDialog?.show()
        // The first lambda performs the repository request, the second handles failure and the
        // named success lambda receives the HttpBean. Both callbacks assign LiveData.value, which
        // LiveData allows only on the main thread, so they rely on launch invoking them there.
        launch({
            CaseSourceRepository
                .findMyReportList(lawyerId, creditorType, keyword, pageSize, pageNo)
        },
            {
                // The observer receives the error's text alone (empty for a 401).
                mError.value = it.second
                loadingDialog?.dismiss()
            },
            success = { result: HttpBean ->
                val json = Gson().toJson(result.result)
                mReportList.value = try {
                    // JSONObject throws a JSONException when the serialized result is an array or
                    // JSON null, which sends control to the catch branch below.
                    val jsonObject = JSONObject(json)
                    // A paged response wraps the rows. For example,
                    // {"records":[{..},{..}],"total":2} gives a two-element list taken from the
                    // records array alone, and the paging fields such as total are dropped.
                    if (jsonObject.has("records")) {
                        Gson().fromJson(
                            jsonObject.getJSONArray("records").toString(),
                            object :
                                TypeToken<MutableList<MyReport?>?>() {
                            }.type
                        )
                    } else {
                        Gson().fromJson<MutableList<MyReport?>>(
                            json,
                            object : TypeToken<MutableList<MyReport?>?>() {
                            }.type
                        )
                    }
                } catch (e: Exception) {
                    // Reaching this branch is the normal path for a bare array: [{..}] parses
                    // straight into a one-element list. A JSON null result decodes to null
                    // instead, and observers receive that null.
                    e.printStackTrace()
                    Gson().fromJson<MutableList<MyReport?>>(
                        json,
                        object : TypeToken<MutableList<MyReport?>?>() {
                        }.type
                    )
                }

                loadingDialog?.dismiss()
            })
    }

    /**
     * Uses the same decoding as findMyReportList but publishes Report rows to mSubReportList.
     * Unlike that method, the dialog parameter is non-null, so callers must always supply one.
     */
    fun findMyReportSubordinateList(
        lawyerId: String,
        matchingLawyerOfficeId: String,
        lawyerOfficeId: String,
        matchingNumber: String,
        pageSize: Int,
        pageNo: Int,
        loadingDialog: LoadingDialog
    ) {
        loadingDialog.show()
        launch({
            CaseSourceRepository
                .findMyReportSubordinateList(
                    lawyerId,
                    matchingLawyerOfficeId,
                    lawyerOfficeId,
                    matchingNumber,
                    pageSize,
                    pageNo
                )
        },
            {
                mError.value = it.second
                loadingDialog.dismiss()
            },
            success = { result: HttpBean ->
                val json = Gson().toJson(result.result)
                mSubReportList.value = try {
                    // Same records-or-bare-array split as above; an array payload fails here and
                    // is parsed whole in the catch branch.
                    val jsonObject = JSONObject(json)
                    if (jsonObject.has("records")) {
                        Gson().fromJson(
                            jsonObject.getJSONArray("records").toString(),
                            object :
                                TypeToken<MutableList<Report?>?>() {
                            }.type
                        )
                    } else {
                        Gson().fromJson<MutableList<Report?>>(
                            json,
                            object : TypeToken<MutableList<Report?>?>() {
                            }.type
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Gson().fromJson<MutableList<Report?>?>(
                        json,
                        object :
                            TypeToken<MutableList<Report?>?>() {
                        }.type
                    )
                }

                loadingDialog.dismiss()
            })
    }

    /**
     * Takes pageNo before pageSize, the reverse of findMyReportList. Arguments are forwarded to
     * the repository in this order, so swapping them at a call site requests the wrong page
     * without any error.
     */
    fun assetsList(
        matchingNumber: String,
        assetStatus: Int,
        pageNo: Int,
        pageSize: Int,
        loadingDialog: LoadingDialog?
    ) {
        loadingDialog?.show()
        launch({
            CaseSourceRepository
                .assetsList(matchingNumber, assetStatus, pageNo, pageSize)
        },
            {
                mError.value = it.second
                loadingDialog?.dismiss()
            },
            success = { result: HttpBean ->
                val json = Gson().toJson(result.result)
                mAssetsList.value = try {
                    val jsonObject = JSONObject(json)
                    if (jsonObject.has("records")) {
                        Gson().fromJson(
                            jsonObject.getJSONArray("records").toString(),
                            object :
                                TypeToken<MutableList<Assets?>?>() {
                            }.type
                        )
                    } else {
                        // The type token allows null elements but the field's type does not, so a
                        // null entry in the array still reaches observers as null inside a
                        // List<Assets>.
                        Gson().fromJson<MutableList<Assets>>(
                            json,
                            object : TypeToken<MutableList<Assets?>?>() {
                            }.type
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Gson().fromJson<MutableList<Assets>>(
                        json,
                        object : TypeToken<MutableList<Assets?>?>() {
                        }.type
                    )
                }

                loadingDialog?.dismiss()
            })
    }

    /**
     * Loads one asset's detail into mAssetsDetail and accepts either a bare object or a records
     * page as the response.
     */
    fun assetDetail(id: String, loadingDialog: LoadingDialog) {
        loadingDialog.show()
        launch({ CaseSourceRepository.assetDetail(id) },
            {
                mError.value = it.second
                loadingDialog.dismiss()
            },
            success = { result: HttpBean ->
                val json = Gson().toJson(result.result)
                mAssetsDetail.value = try {
                    val jsonObject = JSONObject(json)
                    // When the response is paged, only the first record is kept:
                    // {"records":[{"id":"a"},{"id":"b"}]} yields the detail for a. An empty
                    // records array makes getJSONObject(0) throw, which moves control to the catch
                    // branch.
                    if (jsonObject.has("records")) {
                        Gson().fromJson(
                            jsonObject.getJSONArray("records").getJSONObject(0).toString(),
                            object :
                                TypeToken<AssetsDetail>() {
                            }.type
                        )
                    } else {
                        Gson().fromJson<AssetsDetail>(
                            json,
                            object : TypeToken<AssetsDetail?>() {
                            }.type
                        )
                    }
                } catch (e: Exception) {
                    // For an empty page, the wrapper object itself is mapped onto AssetsDetail
                    // here, and Gson ignores any keys that match no field.
                    e.printStackTrace()
                    Gson().fromJson<AssetsDetail>(
                        json, object : TypeToken<AssetsDetail?>() {
                        }.type
                    )
                }

                loadingDialog.dismiss()
            })
    }

    /**
     * Decodes exactly like assetDetail and writes the same field, so calling both for one screen
     * makes the later response replace the earlier one.
     */
    fun disposalInfo(id: String, loadingDialog: LoadingDialog) {
        loadingDialog.show()
        launch({ CaseSourceRepository.disposalInfo(id) },
            {
                mError.value = it.second
                loadingDialog.dismiss()
            },
            success = { result: HttpBean ->
                val json = Gson().toJson(result.result)
                mAssetsDetail.value = try {
                    val jsonObject = JSONObject(json)
                    if (jsonObject.has("records")) {
                        Gson().fromJson(
                            jsonObject.getJSONArray("records").getJSONObject(0).toString(),
                            object :
                                TypeToken<AssetsDetail>() {
                            }.type
                        )
                    } else {
                        Gson().fromJson<AssetsDetail>(
                            json,
                            object : TypeToken<AssetsDetail?>() {
                            }.type
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Gson().fromJson<AssetsDetail>(
                        json, object : TypeToken<AssetsDetail?>() {
                        }.type
                    )
                }

                loadingDialog.dismiss()
            })
    }

    /**
     * Submits files for every asset id in assetId, with one string map per file in
     * fileAddressList; both lists are passed to the repository unchanged, and only the response
     * message is published.
     */
    fun uploadFile(
        assetId: List<String>,
        matchingLawyerOfficeId: String,
        lawyerId: String,
        matchingNumber: String,
        lawyerOfficeId: String,
        fileType: Int,
        fileAddressList: List<Map<String, String>>,
        loadingDialog: LoadingDialog
    ) {
        loadingDialog.show()
        launch({
            CaseSourceRepository
                .uploadFile(
                    assetId,
                    matchingLawyerOfficeId,
                    lawyerId,
                    matchingNumber,
                    lawyerOfficeId,
                    fileType,
                    fileAddressList
                )
        },
            {
                // Failure leaves mUploadFile untouched, so a screen waiting on it sees only the
                // mError update.
                mError.value = it.second
                loadingDialog.dismiss()
            },
            success = { result: HttpBean ->
                mUploadFile.value = result.message
                loadingDialog.dismiss()
            })
    }

    /**
     * Submits a single plan file by name and address; on success it shares mUploadFile with the
     * other two upload methods.
     */
    fun uploadPlan(
        fileName: String,
        fileAddress: String,
        matchingLawyerOfficeId: String,
        lawyerId: String,
        matchingNumber: String,
        lawyerOfficeId: String,
        loadingDialog: LoadingDialog
    ) {
        loadingDialog.show()
        launch({
            CaseSourceRepository
                .uploadPlan(
                    fileName,
                    fileAddress,
                    matchingLawyerOfficeId,
                    lawyerId,
                    matchingNumber,
                    lawyerOfficeId
                )
        },
            {
                mError.value = it.second
                loadingDialog.dismiss()
            },
            success = { result: HttpBean ->
                mUploadFile.value = result.message
                loadingDialog.dismiss()
            })
    }

    /**
     * fileName and fileAddress may be null, while the contract file name and address are required.
     * All of them are forwarded to the repository unchanged.
     */
    fun uploadContract(
        assetId: List<String>,
        fileName: String?,
        fileAddress: String?,
        contractFileName: String,
        contractFileAddress: String,
        matchingLawyerOfficeId: String,
        lawyerId: String,
        matchingNumber: String,
        lawyerOfficeId: String,
        loadingDialog: LoadingDialog
    ) {
        loadingDialog.show()
        launch({
            CaseSourceRepository
                .uploadContract(
                    assetId,
                    fileName,
                    fileAddress,
                    contractFileName,
                    contractFileAddress,
                    matchingLawyerOfficeId,
                    lawyerId,
                    matchingNumber,
                    lawyerOfficeId
                )
        },
            {
                mError.value = it.second
                loadingDialog.dismiss()
            },
            success = { result: HttpBean ->
                mUploadFile.value = result.message
                loadingDialog.dismiss()
            })
    }

    /**
     * Publishes AssetsData rows for one asset id, using the same records-or-array decoding as
     * findMyReportList.
     */
    fun assetInformationList(assetsId: String, loadingDialog: LoadingDialog) {
        loadingDialog.show()
        launch({ CaseSourceRepository.assetInformationList(assetsId) },
            {
                mError.value = it.second
                loadingDialog.dismiss()
            },
            success = { result: HttpBean ->
                val json = Gson().toJson(result.result)
                mAssetsData.value = try {
                    val jsonObject = JSONObject(json)
                    if (jsonObject.has("records")) {
                        Gson().fromJson(
                            jsonObject.getJSONArray("records").toString(),
                            object :
                                TypeToken<MutableList<AssetsData?>?>() {
                            }.type
                        )
                    } else {
                        Gson().fromJson<MutableList<AssetsData?>>(
                            json,
                            object : TypeToken<MutableList<AssetsData?>?>() {
                            }.type
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Gson().fromJson<MutableList<AssetsData?>>(
                        json,
                        object :
                            TypeToken<MutableList<AssetsData?>?>() {
                        }.type
                    )
                }

                loadingDialog.dismiss()
            })
    }

    /**
     * Pages the clues for one asset, filtered by clueType. Like assetsList, it takes pageNo before
     * pageSize, and a null dialog skips show and dismiss.
     */
    fun getClueByAssetId(
        assetId: String,
        clueType: Int,
        matchingNumber: String,
        pageNo: Int,
        pageSize: Int,
        loadingDialog: LoadingDialog?
    ) {
        loadingDialog?.show()
        launch({
            CaseSourceRepository
                .getClueByAssetId(assetId, clueType, matchingNumber, pageNo, pageSize)
        },
            {
                mError.value = it.second
                loadingDialog?.dismiss()
            },
            success = { result: HttpBean ->
                val json = Gson().toJson(result.result)
                mCluesByAssetsId.value = try {
                    val jsonObject = JSONObject(json)
                    if (jsonObject.has("records")) {
                        Gson().fromJson(
                            jsonObject.getJSONArray("records").toString(),
                            object :
                                TypeToken<MutableList<Clues?>?>() {
                            }.type
                        )
                    } else {
                        Gson().fromJson<MutableList<Clues?>>(
                            json,
                            object : TypeToken<MutableList<Clues?>?>() {
                            }.type
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Gson().fromJson<MutableList<Clues?>>(
                        json,
                        object : TypeToken<MutableList<Clues?>?>() {
                        }.type
                    )
                }

                loadingDialog?.dismiss()
            })
    }

    /**
     * Only mClueAdd gets a value, and that value is the response message; mCluesByAssetsId is not
     * touched, so a shown clue list keeps its old contents until getClueByAssetId runs again.
     */
    fun insertClueByAssetId(
        assetId: String,
        clueContent: String,
        clueType: Int,
        matchingNumber: String,
        loadingDialog: LoadingDialog
    ) {
        loadingDialog.show()
        launch({
            CaseSourceRepository
                .insertClueByAssetId(assetId, clueContent, clueType, matchingNumber)
        },
            {
                mError.value = it.second
                loadingDialog.dismiss()
            },
            success = { result: HttpBean ->
                mClueAdd.value = result.message
                loadingDialog.dismiss()
            })
    }

    /**
     * Takes pageSize before pageNo, the same order as findMyReportList and the opposite of
     * assetsList and getClueByAssetId. A null dialog skips show and dismiss.
     */
    fun archivesInfo(
        assetId: String,
        fileGroupId: String,
        pageSize: Int,
        pageNo: Int,
        loadingDialog: LoadingDialog?
    ) {
        loadingDialog?.show()
        launch({
            CaseSourceRepository
                .archivesInfo(assetId, fileGroupId, pageSize, pageNo)
        },
            {
                mError.value = it.second
                loadingDialog?.dismiss()
            },
            success = { result: HttpBean ->
                val json = Gson().toJson(result.result)
                mArchivesInfo.value = try {
                    val jsonObject = JSONObject(json)
                    if (jsonObject.has("records")) {
                        Gson().fromJson(
                            jsonObject.getJSONArray("records").toString(),
                            object :
                                TypeToken<MutableList<ArchivesInfo?>?>() {
                            }.type
                        )
                    } else {
                        Gson().fromJson<MutableList<ArchivesInfo>>(
                            json,
                            object : TypeToken<MutableList<ArchivesInfo?>?>() {
                            }.type
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Gson().fromJson<MutableList<ArchivesInfo>>(
                        json,
                        object : TypeToken<MutableList<ArchivesInfo?>?>() {
                        }.type
                    )
                }

                loadingDialog?.dismiss()
            })
    }

    /**
     * Unlike the other list methods, this one skips the records check and parses result.result as
     * a list directly, so it expects the dictionary entries to arrive as a bare array.
     */
    fun getInformationTopDict(loadingDialog: LoadingDialog) {
        loadingDialog.show()
        launch({ CaseSourceRepository.getInformationTopDict() },
            {
                mError.value = it.second
                loadingDialog.dismiss()
            },
            success = { result: HttpBean ->
                mTopDict.value = Gson().fromJson<MutableList<TopDict>>(
                    Gson().toJson(
                        result.result
                    ), object : TypeToken<MutableList<TopDict?>?>() {
                    }.type
                )
                loadingDialog.dismiss()
            })
    }
}
