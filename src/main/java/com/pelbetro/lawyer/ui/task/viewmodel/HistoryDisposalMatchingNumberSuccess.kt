/*
 * Handles a successful history-disposal lookup. It dismisses the loading dialog, re-encodes the
 * untyped result as JSON, decodes it into HistoryDisposal items, and posts the list to
 * mHistoryDisposal.
 */
package com.pelbetro.lawyer.ui.task.viewmodel

import com.google.gson.Gson
import com.pelbetro.lawyer.bean.HistoryDisposal
import com.pelbetro.lawyer.bean.HttpBean
import com.pelbetro.lawyer.ui.dialog.LoadingDialog

import com.google.gson.reflect.TypeToken

suspend fun historyDisposalMatchingNumberSuccess(loadingDialog: LoadingDialog, viewModel: TaskViewModel, it: HttpBean) = run {
    loadingDialog.dismiss()
    var list: List<HistoryDisposal>? = emptyList()
    val gson = Gson()
    val dataStr = gson.toJson(it.result)

    try {
        // A bare JSON array makes this constructor throw, so the catch block decodes the array
        // directly.
        val jsonObj = org.json.JSONObject(dataStr)
        val records = if (jsonObj.has("records")) {
            gson.fromJson<List<HistoryDisposal>>(jsonObj.getJSONArray("records").toString(), object : TypeToken<List<HistoryDisposal>>() {}.type)
        } else {
            gson.fromJson<List<HistoryDisposal>>(dataStr, object : TypeToken<List<HistoryDisposal>>() {}.type)
        }
        list = records
    } catch (e: Exception) {
        // 如果解析失败，尝试直接解析为列表
        e.printStackTrace()
        list = gson.fromJson<List<HistoryDisposal>>(dataStr, object : TypeToken<List<HistoryDisposal>>() {}.type)
    }
    // A null result encodes as "null", which also reaches the catch block and leaves list null
    // here.
    viewModel.mHistoryDisposal.value = list
}
