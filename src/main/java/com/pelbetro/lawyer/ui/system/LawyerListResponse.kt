/*
 * Closes the loading dialog and publishes the lawyer list, accepting a result that is either an
 * object holding a records array or a bare array.
 */
package com.pelbetro.lawyer.ui.system

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelbetro.lawyer.bean.HttpBean
import com.pelbetro.lawyer.bean.Lawyer
import com.pelbetro.lawyer.ui.dialog.LoadingDialog
import org.json.JSONObject

/**
 * 处理律师列表成功响应：关闭加载弹窗并解析结果发布到 mLawyerList
 */
internal fun handleLawyerListResponse(
    loadingDialog: LoadingDialog,
    viewModel: SystemViewModel,
    bean: HttpBean
) {
    loadingDialog.dismiss()
    // Re-serializing the untyped result gives JSON text that both JSONObject and Gson can read.
    val s = Gson().toJson(bean.result)
    viewModel.mLawyerList.value = try {
        val json = JSONObject(s)
        if (json.has("records")) {
            Gson().fromJson<List<Lawyer>>(
                json.getJSONArray("records").toString(),
                object : TypeToken<List<Lawyer>>() {}.type
            )
        } else {
            Gson().fromJson<List<Lawyer>>(s, object : TypeToken<List<Lawyer>>() {}.type)
        }
    } catch (e: Exception) {
        // A bare array such as [{...}] makes JSONObject throw, so this branch parses the whole
        // text as the list.
        e.printStackTrace() // 解析失败时按整个结果再解析一次
        Gson().fromJson<List<Lawyer>>(s, object : TypeToken<List<Lawyer>>() {}.type)
    }
}
