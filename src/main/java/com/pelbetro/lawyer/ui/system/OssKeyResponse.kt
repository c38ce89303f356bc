/*
 * Closes the loading dialog and publishes the response result, parsed as an OssConfig, through
 * mOssKey.
 */
package com.pelbetro.lawyer.ui.system

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelbetro.lawyer.bean.HttpBean
import com.pelbetro.lawyer.bean.OssConfig
import com.pelbetro.lawyer.ui.dialog.LoadingDialog
import org.json.JSONObject

/**
 * 处理 getOssKey 成功响应：关闭加载弹窗并解析结果发布到 mOssKey
 */
internal fun handleOssKeyResponse(
    loadingDialog: LoadingDialog,
    viewModel: SystemViewModel,
    bean: HttpBean
) {
    loadingDialog.dismiss()
    // The untyped result is turned back into JSON text so JSONObject can check it for a records
    // key and Gson can map it to OssConfig.
    val s = Gson().toJson(bean.result)
    viewModel.mOssKey.value = try {
        val json = JSONObject(s)
        if (json.has("records")) {
            Gson().fromJson<OssConfig>(
                json.getJSONArray("records").toString(),
                object : TypeToken<OssConfig>() {}.type
            )
        } else {
            // A plain object with no records key is read directly as the config.
            Gson().fromJson<OssConfig>(s, object : TypeToken<OssConfig>() {}.type)
        }
    } catch (e: Exception) {
        e.printStackTrace() // 解析失败时按整个结果再解析一次
        Gson().fromJson<OssConfig>(s, object : TypeToken<OssConfig>() {}.type)
    }
}
