/*
 * Runs the app's system and account requests for screens and publishes each outcome to a LiveData
 * field that the screen observes. Each method hands BaseViewModel.launch three lambdas: a
 * SystemRepository call (or, for banners, a package-level function), a failure handler that writes
 * it.second to mError, and a success handler that fills the method's own LiveData. Most methods
 * show the passed LoadingDialog first and dismiss it in both handlers. Successful results are
 * serialized back to JSON with Gson and parsed into a bean class, because the result value carries
 * no concrete type here.
 */
package com.pelbetro.lawyer.ui.system

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.pelbetro.lawyer.base.BaseViewModel
import com.pelbetro.lawyer.bean.Announce
import com.pelbetro.lawyer.bean.Banner
import com.pelbetro.lawyer.bean.BuyingDict
import com.pelbetro.lawyer.bean.CheckedValue
import com.pelbetro.lawyer.bean.Lawyer
import com.pelbetro.lawyer.bean.LawyerOffice
import com.pelbetro.lawyer.bean.OssConfig
import com.pelbetro.lawyer.bean.VersionInfo
import com.pelbetro.lawyer.ui.dialog.LoadingDialog
import org.json.JSONObject

class SystemViewModel : BaseViewModel() {
    val mOssKey = MutableLiveData<OssConfig>()
    val mLogout = MutableLiveData<String>()
    val mVersionInfo = MutableLiveData<VersionInfo>()
    val mBuyingDict = MutableLiveData<BuyingDict>()
    val mLawyerList = MutableLiveData<List<Lawyer>>()
    val mBannerList = MutableLiveData<List<Banner>>()
    val mAnnounceMarquee = MutableLiveData<List<Announce>>()
    val mFeedback = MutableLiveData<String>()
    val mQuitOffice = MutableLiveData<String>()
    var mLawyerOffice = MutableLiveData<LawyerOffice>()
    val mEditLawyerOffice = MutableLiveData<String>()
    val mConsumerPhone = MutableLiveData<String>()
    val mApplicationInformation = MutableLiveData<String>()
    val mDictItems = MutableLiveData<List<CheckedValue>>()
    /**
     * Every method writes its failure text to this one field, so its value alone does not show
     * which request failed.
     */
    val mError = MutableLiveData<String>()

    fun getOssKey(loadingDialog: LoadingDialog) {
        // The dialog is dismissed in both the failure and success lambdas, so it closes whichever
        // handler runs.
        loadingDialog.show()
        launch({
            SystemRepository.getOssKey()
        }, {
            loadingDialog.dismiss()
            mError.value = it.second
        }, {
            loadingDialog.dismiss()
            // The Gson round trip turns the untyped result into OssConfig. A null result
            // serializes to "null", which Gson parses back to null, so observers can receive null.
            mOssKey.value = Gson().fromJson(Gson().toJson(it.result), OssConfig::class.java)
        })
    }

    fun logout(loadingDialog: LoadingDialog) {
        loadingDialog.show()
        launch({
            SystemRepository.logout()
        }, {
            loadingDialog.dismiss()
            mError.value = it.second
        }, {
            loadingDialog.dismiss()
            // The server's message text is posted, not the result body.
            mLogout.value = it.message
        })
    }

    fun examine(loadingDialog: LoadingDialog) {
        loadingDialog.show()
        launch({
            SystemRepository.examine()
        }, {
            loadingDialog.dismiss()
            mError.value = it.second
        }, {
            loadingDialog.dismiss()
            mVersionInfo.value = Gson().fromJson(Gson().toJson(it.result), VersionInfo::class.java)
        })
    }

    fun findBuyingDict(loadingDialog: LoadingDialog) {
        loadingDialog.show()
        launch({
            SystemRepository.findBuyingDict()
        }, {
            loadingDialog.dismiss()
            mError.value = it.second
        }, {
            loadingDialog.dismiss()
            mBuyingDict.value = Gson().fromJson(Gson().toJson(it.result), BuyingDict::class.java)
        })
    }

    fun lawyerListByLawyerOfficeId(officeId: String, loadingDialog: LoadingDialog) {
        loadingDialog.show()
        launch({
            SystemRepository.lawyerListByLawyerOfficeId(officeId)
        }, {
            loadingDialog.dismiss()
            mError.value = it.second
        }, {
            loadingDialog.dismiss()
            // The anonymous TypeToken subclass keeps the List<Lawyer> element type at runtime;
            // without it Gson would build a list of generic maps instead of Lawyer objects.
            mLawyerList.value = Gson().fromJson<List<Lawyer>>(
                Gson().toJson(it.result),
                object : TypeToken<List<Lawyer>>() {}.type
            )
        })
    }

    fun bannerList() {
        launch({
            // The call is fully qualified because a bare bannerList() inside this member would
            // resolve to this method itself rather than the package-level function.
            com.pelbetro.lawyer.ui.system.bannerList()
        }, {
            mError.value = it.second
        }, {
            // There is no loading dialog here, so the request runs without blocking the screen.
            var jsonString = Gson().toJson(it.result)
            // Paged results keep the list under "records"
            try {
                // The result may be a paged object such as {"records":[...],"total":3} or a bare
                // array such as [{...}]. Building a JSONObject from an array throws, which sends
                // the bare-array case to the catch block.
                var jsonObject = JSONObject(jsonString)
                // For a paged object, only the records array is re-serialized and parsed, so
                // paging fields such as total are dropped.
                mBannerList.value = if (jsonObject.has("records")) {
                    Gson().fromJson<List<Banner>>(
                        jsonObject.getJSONArray("records").toString(),
                        object : TypeToken<List<Banner>>() {}.type
                    )
                } else {
                    Gson().fromJson(jsonString, object : TypeToken<List<Banner>>() {}.type)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // This branch is reached when the text is not a JSON object, and it parses the
                // whole text directly as a Banner list.
                mBannerList.value =
                    Gson().fromJson(jsonString, object : TypeToken<List<Banner>>() {}.type)
            }
        })
    }

    fun announcementMarquee(displayPlatform: Int) {
        launch({
            // displayPlatform is passed through to select which platform's announcements are
            // returned.
            SystemRepository.announcementMarquee(displayPlatform)
        }, {
            mError.value = it.second
        }, {
            // This uses the same paged-or-bare parsing as bannerList, with Announce elements.
            var jsonString = Gson().toJson(it.result)
            // Paged results keep the list under "records"
            try {
                var jsonObject = JSONObject(jsonString)
                mAnnounceMarquee.value = if (jsonObject.has("records")) {
                    Gson().fromJson<List<Announce>>(
                        jsonObject.getJSONArray("records").toString(),
                        object : TypeToken<List<Announce>>() {}.type
                    )
                } else {
                    Gson().fromJson(jsonString, object : TypeToken<List<Announce>>() {}.type)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                mAnnounceMarquee.value =
                    Gson().fromJson(jsonString, object : TypeToken<List<Announce>>() {}.type)
            }
        })
    }

    fun addFeedbackByLawyer(
        content: String,
        addressList: List<String>?,
        loadingDialog: LoadingDialog
    ) {
        loadingDialog.show()
        launch({
            // addressList may be null and is forwarded unchanged; the repository decides how it is
            // sent.
            SystemRepository.addFeedbackByLawyer(content, addressList)
        }, {
            loadingDialog.dismiss()
            mError.value = it.second
        }, {
            loadingDialog.dismiss()
            // A successful submission publishes only the server message, which the screen can show
            // as confirmation.
            mFeedback.value = it.message
        })
    }

    fun quitLawyerOffice(loadingDialog: LoadingDialog) {
        loadingDialog.show()
        launch({
            SystemRepository.quitLawyerOffice()
        }, {
            loadingDialog.dismiss()
            mError.value = it.second
        }, {
            loadingDialog.dismiss()
            // The server message is posted after leaving the office; no office state in this class
            // is cleared.
            mQuitOffice.value = it.message
        })
    }

    fun findOfficeByLawyer(loadingDialog: LoadingDialog) {
        loadingDialog.show()
        launch({
            SystemRepository.findOfficeByLawyer()
        }, {
            loadingDialog.dismiss()
            mError.value = it.second
        }, {
            loadingDialog.dismiss()
            // The office is parsed into LawyerOffice the same way as the other single objects, via
            // a Gson round trip.
            mLawyerOffice.value = Gson().fromJson(Gson().toJson(it.result), LawyerOffice::class.java)
        })
    }

    fun getConsumerPhone(loadingDialog: LoadingDialog) {
        loadingDialog.show()
        launch({
            SystemRepository.getConsumerPhone()
        }, {
            loadingDialog.dismiss()
            mError.value = it.second
        }, {
            loadingDialog.dismiss()
            // The result is turned into text with toString rather than Gson. The safe call posts
            // null when there is no result.
            mConsumerPhone.value = it.result?.toString()
        })
    }

    fun editLawyerOfficeInfo(json: JsonObject, loadingDialog: LoadingDialog) {
        loadingDialog.show()
        launch({
            // The JsonObject body is built by the caller and sent as is.
            SystemRepository.editLawyerOfficeInfo(json)
        }, {
            loadingDialog.dismiss()
            mError.value = it.second
        }, {
            loadingDialog.dismiss()
            mEditLawyerOffice.value = it.message
        })
    }

    fun applicationInformation(
        assetId: String?,
        creditorType: Int?,
        batchNumber: String?,
        creditorCompany: String?,
        debtorName: String?,
        reason: String?,
        loadingDialog: LoadingDialog
    ) {
        loadingDialog.show()
        launch({
            // All six fields are nullable and forwarded unchanged, so the caller decides which
            // fields to leave empty.
            SystemRepository.applicationInformation(
                assetId,
                creditorType,
                batchNumber,
                creditorCompany,
                debtorName,
                reason
            )
        }, {
            loadingDialog.dismiss()
            mError.value = it.second
        }, {
            loadingDialog.dismiss()
            mApplicationInformation.value = it.message
        })
    }

    fun getDictItems(dictCode: String, loadingDialog: LoadingDialog) {
        loadingDialog.show()
        launch({
            // dictCode selects which dictionary's items the repository returns.
            SystemRepository.getDictItems(dictCode)
        }, {
            loadingDialog.dismiss()
            mError.value = it.second
        }, {
            loadingDialog.dismiss()
            // The items are parsed into CheckedValue objects with a TypeToken, as for the lawyer
            // list.
            mDictItems.value = Gson().fromJson<List<CheckedValue>>(
                Gson().toJson(it.result),
                object : TypeToken<List<CheckedValue>>() {}.type
            )
        })
    }
}
