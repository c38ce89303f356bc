/*
 * Publishes the SMS-login result as a Login on mLogin, parsing either the whole result or, when it
 * holds a records array, that array's first entry.
 */
package com.pelbetro.lawyer.ui.login.viewmodel

import com.google.gson.Gson
import com.pelbetro.lawyer.bean.HttpBean
import com.pelbetro.lawyer.bean.Login
import com.pelbetro.lawyer.ui.dialog.LoadingDialog
import org.json.JSONObject

internal fun LoginViewModel.handleSmsLogin(loadingDialog: LoadingDialog, bean: HttpBean) {
    loadingDialog.dismiss()
    val result = Gson().toJson(bean.result)
    mLogin.value = try {
        // 动态解析结果，结构不固定
        val gson = Gson()
        val jsonObject = JSONObject(result)
        if (jsonObject.has("records")) {
            gson.fromJson(jsonObject.getJSONArray("records").getJSONObject(0).toString(), Login::class.java)
        } else {
            gson.fromJson(result, Login::class.java)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        Gson().fromJson(result, Login::class.java)
    }
}
