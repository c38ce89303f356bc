/*
 * Drives phone-based login, registration, password reset, lawyer and law-office certification, and
 * lawyer profile reads and edits by calling LoginRepository, then posts each outcome to a LiveData
 * the UI observes. Every action runs in the same order: show the given LoadingDialog, then pass
 * launch a repository call, a failure callback and a success callback. Both callbacks dismiss the
 * dialog. Failures from all actions share mError, which gets msg.second. Successes go either to a
 * string LiveData (msg.message) or to a bean built by turning msg.result into JSON with Gson and
 * parsing it back.
 */
package com.pelbetro.lawyer.ui.login.viewmodel

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelbetro.lawyer.base.BaseViewModel
import com.pelbetro.lawyer.bean.Login
import com.pelbetro.lawyer.bean.UserInfo
import com.pelbetro.lawyer.ui.dialog.LoadingDialog
import com.pelbetro.lawyer.ui.login.repository.LoginRepository
import org.json.JSONObject

class LoginViewModel : BaseViewModel() {


    /**
     * Holds only the server's message text from a successful SMS send, not a parsed object.
     */
    val mSendSms = MutableLiveData<String>()
    val mRegister = MutableLiveData<UserInfo>()


    /**
     * Written by both login and smsCodeLoginForApp, so observers get the same Login type whichever
     * path was used.
     */
    val mLogin = MutableLiveData<Login>()
    val mForgetPass = MutableLiveData<Login>()


    /**
     * Receives the results of both lawyerCertification and lawyerOfficeCertification.
     */
    val mAuth = MutableLiveData<UserInfo>()
    val mLawyerInfo = MutableLiveData<UserInfo>()
    val mBindLawFirm = MutableLiveData<UserInfo>()
    val mEditLawyer = MutableLiveData<String>()
    /**
     * Shared by every action and holding only the text, so an observer cannot tell which request
     * failed.
     */
    val mError = MutableLiveData<String>()


    fun sendSms(phone: String, type: Int, loadingDialog: LoadingDialog) {
        // The dialog is shown before launch, so each callback below must dismiss it or it stays on
        // screen.
        loadingDialog.show()
        launch({
            // type is passed through unchanged; its meaning is decided by the repository and
            // server.
            LoginRepository.sendSms(phone, type)
        }, { msg ->
            mError.value = msg.second
            loadingDialog.dismiss()
        }, { msg ->
            mSendSms.value = msg.message
            loadingDialog.dismiss()
        })
    }

    fun register(
        phone: String,
        verifyCode: String,
        inviteCode: String,
        password: String,
        loadingDialog: LoadingDialog
    ) {
        loadingDialog.show()
        launch({
            LoginRepository.register(phone, verifyCode, inviteCode, password)
        }, { msg ->
            mError.value = msg.second
            loadingDialog.dismiss()
        }, { msg ->
            mRegister.value = Gson().fromJson(Gson().toJson(msg.result), UserInfo::class.java)
            loadingDialog.dismiss()
        })
    }

    fun forgetPassword(
        phone: String,
        verifyCode: String,
        password: String,
        newPassword: String,
        loadingDialog: LoadingDialog
    ) {
        loadingDialog.show()
        launch({
            LoginRepository.forgetPassword(phone, verifyCode, password, newPassword)
        }, { msg ->
            mError.value = msg.second
            loadingDialog.dismiss()
        }, { msg ->
            mForgetPass.value = Gson().fromJson(Gson().toJson(msg.result), Login::class.java)
            loadingDialog.dismiss()
        })
    }

    fun login(phone: String, password: String, loadingDialog: LoadingDialog) {
        loadingDialog.show()
        launch({
            LoginRepository.login(phone, password)
        }, { msg ->
            mError.value = msg.second
            loadingDialog.dismiss()
        }, { msg ->
            mLogin.value = Gson().fromJson(Gson().toJson(msg.result), Login::class.java)
            loadingDialog.dismiss()
        })
    }

    fun smsCodeLoginForApp(phone: String, verifyCode: String, loadingDialog: LoadingDialog) {
        loadingDialog.show()
        launch({
            LoginRepository.smsCodeLoginForApp(phone, verifyCode)
        }, { msg ->
            mError.value = msg.second
            loadingDialog.dismiss()
        }, { msg ->
            mLogin.value = Gson().fromJson(Gson().toJson(msg.result), Login::class.java)
            loadingDialog.dismiss()
        })
    }

    fun lawyerCertification(
        id: String,
        lawyerName: String,
        operationTime: Int,
        goodAtField: String,
        lawyerCertificateCode: String,
        invitationCode: String,
        loadingDialog: LoadingDialog
    ) {
        loadingDialog.show()
        launch({
            LoginRepository.lawyerCertification(
                id,
                lawyerName,
                operationTime,
                goodAtField,
                lawyerCertificateCode,
                invitationCode
            )
        }, { msg ->
            mError.value = msg.second
            loadingDialog.dismiss()
        }, { msg ->
            mAuth.value = Gson().fromJson(Gson().toJson(msg.result), UserInfo::class.java)
            loadingDialog.dismiss()
        })
    }

    fun lawyerOfficeCertification(
        id: String,
        officeName: String,
        groupNumber: Int,
        setUpTime: String,
        province: String,
        provinceCode: String,
        city: String,
        cityCode: String,
        county: String,
        countyCode: String,
        officeLogo: String,
        officeCertificate: String,
        amountMoney: String,
        simpleInfo: String,
        loadingDialog: LoadingDialog
    ) {
        loadingDialog.show()
        launch({
            LoginRepository.lawyerOfficeCertification(
                id,
                officeName,
                groupNumber,
                setUpTime,
                province,
                provinceCode,
                city,
                cityCode,
                county,
                countyCode,
                officeLogo,
                officeCertificate,
                amountMoney,
                simpleInfo
            )
        }, { msg ->
            mError.value = msg.second
            loadingDialog.dismiss()
        }, { msg ->
            mAuth.value = Gson().fromJson(Gson().toJson(msg.result), UserInfo::class.java)
            loadingDialog.dismiss()
        })
    }

    fun getLawyerInfo(id: String, loadingDialog: LoadingDialog) {
        loadingDialog.show()
        launch({
            LoginRepository.getLawyerInfo(id)
        }, { msg ->
            mError.value = msg.second
            loadingDialog.dismiss()
        }, { msg ->
            msg.run {
                // This single JSON string feeds the wrapped branch, the plain branch and the catch
                // fallback.
                val json = Gson().toJson(result)
                try {
                    // If result was null, Gson writes "null", and JSONObject throws here, so the
                    // catch runs and Gson parses "null" to a null UserInfo.
                    val jsonObject = JSONObject(json)
                    // Paged responses wrap the payload in "records"
                    if (jsonObject.has("records")) {
                        // Only the first record is used; an empty "records" array makes
                        // getJSONObject(0) throw, and the catch then parses the whole wrapper
                        // object as UserInfo.
                        mLawyerInfo.value = Gson().fromJson(
                            jsonObject.getJSONArray("records").getJSONObject(0)
                                .toString(),
                            object : TypeToken<UserInfo>() {}.type
                        )
                    } else {
                        // With no "records" key the result itself is taken as the UserInfo.
                        mLawyerInfo.value = Gson().fromJson(
                            json,
                            object : TypeToken<UserInfo>() {}.type
                        )
                    }
                } catch (e: Exception) {
                    // The fallback parses the raw JSON, so a result that is not a JSON object is
                    // still published instead of being lost.
                    e.printStackTrace()
                    mLawyerInfo.value = Gson().fromJson(
                        json,
                        object : TypeToken<UserInfo>() {}.type
                    )
                }
                // Runs after whichever branch set mLawyerInfo, so observers see the data before
                // the dialog closes.
                loadingDialog.dismiss()

            }
        }
        )
    }

     /**
      * avatar and tagIds may be null and are passed to the repository as they are; success posts
      * only the message text.
      */
     fun editLawyerInfo(
         id: String,
         avatar: String?,
         lawyerName:String,
         operationTime:Int,
         tagIds:List<String>?,
         simpleInfo:String,
         loadingDialog: LoadingDialog
     ) {
         loadingDialog.show()
         launch({
            // Unlike the other calls, this one gets a nullable avatar and a nullable tag list.
            LoginRepository.editLawyerInfo(id, avatar, lawyerName, operationTime, tagIds, simpleInfo)
       }, { msg ->
           mError.value = msg.second
           loadingDialog.dismiss()
       }, { msg ->
           mEditLawyer.value = msg.message
           loadingDialog.dismiss()
       }
       )
     }

    /**
     * Unwraps the result like getLawyerInfo, but posts to mBindLawFirm.
     */
    fun additionalMaterials(
        inviteCode: String,
        loadingDialog: LoadingDialog
    ) {
        loadingDialog.show()
        launch({
            LoginRepository.additionalMaterials(inviteCode)
        }, { msg ->
            mError.value = msg.second
            loadingDialog.dismiss()
        }, { msg ->
            msg.run {
                // The same "records" unwrapping and fallback as getLawyerInfo apply, so an empty
                // page again ends up parsed from the wrapper.
                val json = Gson().toJson(result)
                try {
                    val jsonObject = JSONObject(json)
                    // Paged responses wrap the payload in "records"
                    if (jsonObject.has("records")) {
                        mBindLawFirm.value = Gson().fromJson(
                            jsonObject.getJSONArray("records").getJSONObject(0)
                                .toString(),
                            object : TypeToken<UserInfo>() {}.type
                        )
                    } else {
                        // Without "records" the whole result is read as UserInfo.
                        mBindLawFirm.value = Gson().fromJson(
                            json,
                            object : TypeToken<UserInfo>() {}.type
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // A result that is not a JSON object still reaches observers through this
                    // direct parse.
                    mBindLawFirm.value = Gson().fromJson(
                        json,
                        object : TypeToken<UserInfo>() {}.type
                    )
                }
                // The dialog is closed only after mBindLawFirm has been assigned in one of the
                // three branches above.
                loadingDialog.dismiss()
            }
        }
        )
    }

}
