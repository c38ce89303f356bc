/*
 * On a successful law-firm edit, closes the loading dialog, turns bean.result back into JSON text
 * with Gson and publishes a String form of it to mEditLawyerOffice.
 */
package com.pelbetro.lawyer.ui.system

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelbetro.lawyer.bean.HttpBean
import com.pelbetro.lawyer.ui.dialog.LoadingDialog

import org.json.JSONObject

fun editLawyerOfficeInfoSuccess(
    loadingDialog: LoadingDialog,
    viewModel: SystemViewModel,
    bean: HttpBean,
) {
    loadingDialog.dismiss()
    val data = Gson().toJson(bean.result)
    //有 records 时解析 records 数组，否则或解析失败时解析整体
    viewModel.mEditLawyerOffice.value = try {
        val jsonObject = JSONObject(data)
        if (jsonObject.has("records")) {
            Gson().fromJson(
                jsonObject.getJSONArray("records").toString(),
                object : TypeToken<String>() {}.type
            )
        } else {
            Gson().fromJson(
                data,
                object : TypeToken<String>() {}.type
            )
        }
    } catch (e: Exception) {
        e.printStackTrace()
        // Example: a result of ok gives data "ok" with quotes; JSONObject rejects it, so this
        // parse yields ok.
        try {
            Gson().fromJson(
                data,
                object : TypeToken<String>() {}.type
            )
        } catch (e2: Exception) {
            e2.printStackTrace()
            // If no parse succeeds, the raw JSON text is published.
            data
        }
    }
}
