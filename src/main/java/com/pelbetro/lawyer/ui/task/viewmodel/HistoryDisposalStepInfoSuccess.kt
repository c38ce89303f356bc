/*
 * Handles a successful disposal step-info response in the same way as the history-disposal
 * handler. It closes the loading dialog, turns the result back into JSON text, parses DisposalStep
 * entries, and sets mDisposalStep.
 */
package com.pelbetro.lawyer.ui.task.viewmodel

import com.google.gson.Gson
import com.pelbetro.lawyer.bean.DisposalStep
import com.pelbetro.lawyer.bean.HttpBean
import com.pelbetro.lawyer.ui.dialog.LoadingDialog

import com.google.gson.reflect.TypeToken

suspend fun historyDisposalStepInfoSuccess(loadingDialog: LoadingDialog, viewModel: TaskViewModel, it: HttpBean) = run {
    loadingDialog.dismiss()
    var list: List<DisposalStep>? = emptyList()
    val gson = Gson()
    val dataStr = gson.toJson(it.result)

    try {
        val jsonObj = org.json.JSONObject(dataStr)
        // A paged object keeps its rows in a "records" array, and only that array is decoded.
        val records = if (jsonObj.has("records")) {
            gson.fromJson<List<DisposalStep>>(jsonObj.getJSONArray("records").toString(), object : TypeToken<List<DisposalStep>>() {}.type)
        } else {
            gson.fromJson<List<DisposalStep>>(dataStr, object : TypeToken<List<DisposalStep>>() {}.type)
        }
        list = records
    } catch (e: Exception) {
        // 如果解析失败，尝试直接解析为列表
        e.printStackTrace()
        list = gson.fromJson<List<DisposalStep>>(dataStr, object : TypeToken<List<DisposalStep>>() {}.type)
    }
    // When the result is null, parsing "null" in the catch block yields null, and that null is
    // posted.
    viewModel.mDisposalStep.value = list
}
