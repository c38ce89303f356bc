/*
 * Handles a successful password reset response by closing the loading dialog, re-encoding
 * bean.result as JSON with Gson, and decoding a Login from that text into mForgetPass.
 */
package com.pelbetro.lawyer.ui.login.viewmodel

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelbetro.lawyer.bean.HttpBean
import com.pelbetro.lawyer.bean.Login
import com.pelbetro.lawyer.ui.dialog.LoadingDialog

import kotlinx.coroutines.CoroutineScope

import org.json.JSONObject

fun LoginViewModel.forgetPasswordResult(
    scope: CoroutineScope,
    loadingDialog: LoadingDialog,
    bean: HttpBean
) {
    loadingDialog.dismiss()
    val resultString = Gson().toJson(bean.result)
    mForgetPass.value =
        try {
            val jsonObject = JSONObject(resultString)
            // When a records key is present, the text of that array is decoded; otherwise the
            // whole result string is decoded.
            val isArray = jsonObject.has("records")
            if (isArray) {
                //records是数组
                val jsonArray = jsonObject.getJSONArray("records")
                Gson().fromJson<Login>(
                    jsonArray.toString(),
                    object : TypeToken<Login>() {
                    }.type
                )

            } else
                Gson().fromJson<Login>(
                    resultString,
                    object : TypeToken<Login>() {
                    }.type
                )
        } catch (e: Exception) {
            // Any exception in the parse is printed and the whole string decoded instead, for
            // example when a null result serializes as "null" and JSONObject rejects it; an
            // exception raised here propagates.
            e.printStackTrace()
            Gson().fromJson<Login>(
                resultString,
                object : TypeToken<Login>() {
                }.type
            )
        }

}
