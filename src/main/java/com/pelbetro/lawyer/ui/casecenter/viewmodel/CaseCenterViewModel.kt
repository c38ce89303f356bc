/*
 * Connects the case-center screens to CaseCenterRepository and publishes each reply through
 * MutableLiveData. Each request method shows a LoadingDialog if one is given, then calls
 * BaseViewModel.launch with three lambdas: the repository call, a handler that gets a pair, and a
 * handler that gets an HttpBean. Both handlers dismiss the dialog. The pair handler writes
 * pair.second to mError, and the bean handler converts HttpBean.result into a typed value and
 * posts it. Conversion writes result back to JSON with Gson, then parses either its "records"
 * array or the whole JSON. Some LiveData are filled by more than one method, so an observer cannot
 * tell which call produced a value.
 */
package com.pelbetro.lawyer.ui.casecenter.viewmodel

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelbetro.lawyer.base.BaseViewModel
import com.pelbetro.lawyer.bean.CaseCenterDisposal
import com.pelbetro.lawyer.bean.ExcellentCase
import com.pelbetro.lawyer.bean.HttpBean
import com.pelbetro.lawyer.bean.Marquee
import com.pelbetro.lawyer.bean.Province
import com.pelbetro.lawyer.bean.PurchaseCase
import com.pelbetro.lawyer.bean.TransferCase
import com.pelbetro.lawyer.bean.TransferInfo
import com.pelbetro.lawyer.ui.casecenter.repository.CaseCenterRepository
import com.pelbetro.lawyer.ui.dialog.LoadingDialog

import org.json.JSONObject

// Parses the result from its "records" array if it has one, otherwise as a whole
private inline fun <reified T> HttpBean.toBean(): T {
    // The result is written back to JSON so that JSONObject can look at it whatever Java type Gson
    // gave it. For example {"records":[{...}],"total":1} gives just the array. A bare array like
    // [{...}] or a string like "ok" makes JSONObject throw, so those cases go to the catch branch.
    val json = Gson().toJson(result)
    return try {
        val jsonObject = JSONObject(json)
        if (jsonObject.has("records")) {
            // This works only because the function is inline with a reified T: the anonymous
            // TypeToken captures the full generic type, such as List<PurchaseCase>, rather than an
            // erased T.
            Gson().fromJson(jsonObject.getJSONArray("records").toString(), object : TypeToken<T>() {}.type)
        } else {
            Gson().fromJson(json, object : TypeToken<T>() {}.type)
        }
    } catch (e: Exception) {
        // For array and string results this branch is the normal path, not an error, so a stack
        // trace is printed even when parsing succeeds.
        e.printStackTrace()
        Gson().fromJson(json, object : TypeToken<T>() {}.type)
    }
}

class CaseCenterViewModel : BaseViewModel() {

    /**
     * Written by both insertBuying and offlineBuyingByApp.
     */
    val mInsertBuying = MutableLiveData<String>()

    /**
     * Written by queryList and by findList when assetStatus is 1.
     */
    val mPurchaseCase = MutableLiveData<List<PurchaseCase>>()

    val mOfflineCase = MutableLiveData<List<PurchaseCase>>()

    val mPurchaseDetail = MutableLiveData<PurchaseCase>()

    /**
     * Written by transferList and by findMyTransfer when assetStatus is 1.
     */
    val mTransferCases = MutableLiveData<List<TransferCase>>()

    val mOfflineTransferCase = MutableLiveData<List<TransferCase>>()

    val mTransferInfo = MutableLiveData<TransferInfo>()

    /**
     * Written by both transferAdd and updateAssetStatus.
     */
    val mTransferAdd = MutableLiveData<String>()

    val mCaseCenterDisposal = MutableLiveData<List<CaseCenterDisposal>>()

    val mMarquee = MutableLiveData<List<Marquee>>()

    val mProvince = MutableLiveData<List<Province>>()

    val mCity = MutableLiveData<List<Province>>()

    val mExcellentCase = MutableLiveData<List<ExcellentCase>>()

    /**
     * Every request method except getMarquee writes the pair's second element here.
     */
    val mError = MutableLiveData<String>()

    /**
     * The result is parsed as a String, which normally takes the catch branch of toBean.
     */
    fun insertBuying(param: Map<String, String>, loadingDialog: LoadingDialog) {
        loadingDialog.show()
        launch({
            CaseCenterRepository.insertBuying(param)
        }, { pair ->
            loadingDialog.dismiss()
            mError.value = pair.second
        }, { bean ->
            loadingDialog.dismiss()
            mInsertBuying.value = bean.toBean<String>()
        })
    }


    fun queryList(
        pageNo: Int, pageSize: Int, keyWord: String?, province: String?, provinceCode: String?, city: String?, cityCode: String?, assetType: Int?, priceRanking: Int?, loadingDialog: LoadingDialog?
    ) {
        // Passing null runs the request without showing or dismissing any dialog.
        loadingDialog?.show()
        launch(
            {
                // The values are copied so they can be blanked before the call. provinceCode "-1"
                // sends empty province and provinceCode but leaves city and cityCode as given.
                // provinceCode "110000" with cityCode "110000" keeps the province and sends an
                // empty city and cityCode.
                var p = province
                var pc = provinceCode
                var c = city
                var cc = cityCode
                if (pc == "-1") {
                    p = ""
                    pc = ""
                } else {
                    // This compares the original parameters. If both codes are null, they count as
                    // equal, so city and cityCode are sent as "" rather than null.
                    if (cityCode == provinceCode) {
                        c = ""
                        cc = ""
                    }
                }
                CaseCenterRepository.queryList(pageNo, pageSize, keyWord, p, pc, c, cc, assetType, priceRanking)
            },
            { pair ->
                loadingDialog?.dismiss()
                mError.value = pair.second
            },
            { bean ->
                loadingDialog?.dismiss()
                mPurchaseCase.value = bean.toBean<List<PurchaseCase>>()
            }
        )
    }

    fun queryDetail(id: String, loadingDialog: LoadingDialog) {
        loadingDialog.show()
        launch({
            CaseCenterRepository.queryDetail(id)
        }, { pair ->
            loadingDialog.dismiss()
            mError.value = pair.second
        }, { bean ->
            loadingDialog.dismiss()
            mPurchaseDetail.value = bean.toBean<PurchaseCase>()
        })
    }


    /**
     * assetStatus is also sent to the repository. Any value other than 1, such as 0 or 2, routes
     * the list into mOfflineCase.
     */
    fun findList(assetStatus: Int, pageNo: Int, pageSize: Int, loadingDialog: LoadingDialog?) {
        loadingDialog?.show()
        launch({
            CaseCenterRepository.findList(assetStatus, pageNo, pageSize)
        }, { pair ->
            loadingDialog?.dismiss()
            mError.value = pair.second
        }, { bean ->
            loadingDialog?.dismiss()
            // The asset status decides which list receives the result
            if (assetStatus == 1) {
                mPurchaseCase.value = bean.toBean<List<PurchaseCase>>()
            } else {
                mOfflineCase.value = bean.toBean<List<PurchaseCase>>()
            }
        })
    }


    /**
     * The reply goes into mInsertBuying, the same LiveData that insertBuying fills.
     */
    fun offlineBuyingByApp(id: String, loadingDialog: LoadingDialog) {
        loadingDialog.show()
        launch({
            CaseCenterRepository.offlineBuyingByApp(id)
        }, { pair ->
            loadingDialog.dismiss()
            mError.value = pair.second
        }, { bean ->
            loadingDialog.dismiss()
            mInsertBuying.value = bean.toBean<String>()
        })
    }


    /**
     * Unlike queryList, province and city values are sent unchanged, so "-1" reaches the
     * repository as is. Because keyWord has a default but the parameters after it do not, a caller
     * must use named arguments to leave it out.
     */
    fun transferList(pageNo: Int, pageSize: Int, keyWord: String? = null, province: String?, provinceCode: String?, city: String?, cityCode: String?, assetType: Int?, priceRanking: Int?, loadingDialog: LoadingDialog?) {
        loadingDialog?.show()
        launch({
            CaseCenterRepository.transferList(pageNo, pageSize, keyWord, province, provinceCode, city, cityCode, assetType, priceRanking)
        }, { pair ->
            loadingDialog?.dismiss()
            mError.value = pair.second
        }, { bean ->
            loadingDialog?.dismiss()
            mTransferCases.value = bean.toBean<List<TransferCase>>()
        })
    }


    fun transferAdd(params: Map<String, @JvmSuppressWildcards Any?>, loadingDialog: LoadingDialog) {
        loadingDialog.show()
        launch({
            CaseCenterRepository.transferAdd(params)
        }, { pair ->
            loadingDialog.dismiss()
            mError.value = pair.second
        }, { bean ->
            loadingDialog.dismiss()
            mTransferAdd.value = bean.toBean<String>()
        })
    }

    fun transferInfo(id: String, loadingDialog: LoadingDialog) {
        loadingDialog.show()
        launch({
            CaseCenterRepository.transferInfo(id)
        }, { pair ->
            loadingDialog.dismiss()
            mError.value = pair.second
        }, { bean ->
            loadingDialog.dismiss()
            mTransferInfo.value = bean.toBean<TransferInfo>()
        })
    }


    /**
     * This mirrors findList for transfer cases: 1 goes to mTransferCases, and any other status
     * goes to mOfflineTransferCase.
     */
    fun findMyTransfer(assetStatus: Int, pageNo: Int, pageSize: Int, loadingDialog: LoadingDialog?) {
        loadingDialog?.show()
        launch({
            CaseCenterRepository.findMyTransfer(assetStatus, pageNo, pageSize)
        }, { pair ->
            loadingDialog?.dismiss()
            mError.value = pair.second
        }, { bean ->
            loadingDialog?.dismiss()
            // The asset status decides which list receives the result
            if (assetStatus == 1) {
                mTransferCases.value = bean.toBean<List<TransferCase>>()
            } else {
                mOfflineTransferCase.value = bean.toBean<List<TransferCase>>()
            }
        })
    }

    /**
     * The reply shares mTransferAdd with transferAdd.
     */
    fun updateAssetStatus(id: String, loadingDialog: LoadingDialog) {
        loadingDialog.show()
        launch({
            CaseCenterRepository.updateAssetStatus(id)
        }, { pair ->
            loadingDialog.dismiss()
            mError.value = pair.second
        }, { bean ->
            loadingDialog.dismiss()
            mTransferAdd.value = bean.toBean<String>()
        })
    }


    /**
     * This applies the same province and city blanking as queryList, but sends creditorType where
     * queryList sends assetType.
     */
    fun caseCentre(pageNo: Int, pageSize: Int, keyWord: String?, province: String?, provinceCode: String?, city: String?, cityCode: String?, creditorType: Int?, priceRanking: Int?, loadingDialog: LoadingDialog?) {
        loadingDialog?.show()
        launch({
            var p = province
            var pc = provinceCode
            var c = city
            var cc = cityCode
            // "-1" means no province filter; a city equal to its province means no city filter
            if (pc == "-1") {
                p = ""
                pc = ""
            } else {
                if (cityCode == provinceCode) {
                    c = ""
                    cc = ""
                }
            }
            CaseCenterRepository.caseCentre(pageNo, pageSize, keyWord, p, pc, c, cc, creditorType, priceRanking)
        }, { pair ->
            loadingDialog?.dismiss()
            mError.value = pair.second
        }, { bean ->
            loadingDialog?.dismiss()
            // This repeats the toBean logic inline with the named token classes. A bare array
            // result throws in JSONObject and is parsed in the catch branch.
            val json = Gson().toJson(bean.result)
            mCaseCenterDisposal.value = try {
                val jsonObject = JSONObject(json)
                if (jsonObject.has("records")) {
                    Gson().fromJson<List<CaseCenterDisposal>>(jsonObject.getJSONArray("records").toString(), CaseCenterDisposalListRecordsTypeToken().type)
                } else {
                    Gson().fromJson<List<CaseCenterDisposal>>(json, CaseCenterDisposalListTypeToken().type)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Gson().fromJson<List<CaseCenterDisposal>>(json, CaseCenterDisposalListFallbackTypeToken().type)
            }
        })
    }


    /**
     * There is no dialog and the pair handler is empty, so a failed request leaves mError and
     * mMarquee unchanged.
     */
    fun getMarquee() {
        launch({
            CaseCenterRepository.getMarquee()
        }, {
        }, { b ->
            val json = Gson().toJson(b.result)
            mMarquee.value = try {
                val jsonObject = JSONObject(json)
                if (jsonObject.has("records")) {
                    Gson().fromJson<List<Marquee>>(jsonObject.getJSONArray("records").toString(), object : TypeToken<List<Marquee>>() {}.type)
                } else {
                    Gson().fromJson<List<Marquee>>(json, object : TypeToken<List<Marquee>>() {}.type)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Gson().fromJson<List<Marquee>>(json, object : TypeToken<List<Marquee>>() {}.type)
            }
        })
    }


    /**
     * findType is sent unchanged, and the province list goes to mProvince.
     */
    fun selectCityAndCount(findType: Int, loadingDialog: LoadingDialog) {
        loadingDialog.show()
        launch({
            CaseCenterRepository.selectCityAndCount(findType)
        }, { pair ->
            loadingDialog.dismiss()
            mError.value = pair.second
        }, { bean ->
            loadingDialog.dismiss()
            mProvince.value = bean.toBean<List<Province>>()
        })
    }

    /**
     * Child entries use the same Province type but go to mCity, so loading cities does not replace
     * the province list.
     */
    fun selectChildCityAndCount(findType: Int, parentId: Int, loadingDialog: LoadingDialog) {
        loadingDialog.show()
        launch({
            CaseCenterRepository.selectChildCityAndCount(findType, parentId)
        }, { pair ->
            loadingDialog.dismiss()
            mError.value = pair.second
        }, { bean ->
            loadingDialog.dismiss()
            mCity.value = bean.toBean<List<Province>>()
        })
    }

    /**
     * This is paged by pageNo and pageSize, and the list goes to mExcellentCase.
     */
    fun findSuperiorListForApp(pageNo: Int, pageSize: Int, loadingDialog: LoadingDialog?) {
        loadingDialog?.show()
        launch({
            CaseCenterRepository.findSuperiorListForApp(pageNo, pageSize)
        }, { pair ->
            loadingDialog?.dismiss()
            mError.value = pair.second
        }, { bean ->
            loadingDialog?.dismiss()
            mExcellentCase.value = bean.toBean<List<ExcellentCase>>()
        })
    }

}
