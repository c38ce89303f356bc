/*
 * Handles a successful login by closing the loading dialog, mapping the response result to a Login
 * and publishing it through mLogin.
 */
package com.pelbetro.lawyer.ui.login.viewmodel

import com.google.gson.Gson
import com.pelbetro.lawyer.bean.HttpBean
import com.pelbetro.lawyer.bean.Login
import com.pelbetro.lawyer.ui.dialog.LoadingDialog
import org.json.JSONObject

internal suspend fun LoginViewModel.loginSuccess(loadingDialog: LoadingDialog, bean: HttpBean) {
    loadingDialog.dismiss()
    // Re-serializing the result lets org.json check for a records key before Gson maps it.
    val json = Gson().toJson(bean.result)
    mLogin.value = try {
        val jsonObject = JSONObject(json)
        // A result holding a "records" array is parsed from that array's first record
        if (jsonObject.has("records")) {
            Gson().fromJson<Login>(jsonObject.getJSONArray("records").getJSONObject(0).toString(), LoginRecordsTypeToken().type)
        } else {
            Gson().fromJson<Login>(json, LoginTypeToken().type)
        }
    } catch (e: Exception) {
        // An empty records array makes getJSONObject(0) throw, as does result JSON that is not an
        // object; both fall back to mapping the whole JSON.
        e.printStackTrace()
        Gson().fromJson<Login>(json, LoginFallbackTypeToken().type)
    }
}
