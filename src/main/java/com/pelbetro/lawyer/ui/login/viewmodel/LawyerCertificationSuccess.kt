/*
 * Handles a successful lawyer certification response by closing the loading dialog, mapping the
 * result to a UserInfo and publishing it through mAuth.
 */
package com.pelbetro.lawyer.ui.login.viewmodel

import com.google.gson.Gson
import com.pelbetro.lawyer.bean.HttpBean
import com.pelbetro.lawyer.bean.UserInfo
import com.pelbetro.lawyer.ui.dialog.LoadingDialog
import org.json.JSONObject

internal suspend fun LoginViewModel.lawyerCertificationSuccess(loadingDialog: LoadingDialog, bean: HttpBean) {
    loadingDialog.dismiss()
    // Re-serializing the result gives org.json text whose keys it can check before Gson maps it.
    val json = Gson().toJson(bean.result)
    mAuth.value = try {
        val jsonObject = JSONObject(json)
        // A result holding a "records" array is parsed from that array
        if (jsonObject.has("records")) {
            Gson().fromJson<UserInfo>(jsonObject.getJSONArray("records").toString(), UserInfoRecordsTypeToken().type)
        } else {
            Gson().fromJson<UserInfo>(json, UserInfoTypeToken().type)
        }
    } catch (e: Exception) {
        // Any exception in either branch, such as result JSON that is not an object, falls back to
        // mapping the whole JSON.
        e.printStackTrace()
        Gson().fromJson<UserInfo>(json, UserInfoFallbackTypeToken().type)
    }
}
