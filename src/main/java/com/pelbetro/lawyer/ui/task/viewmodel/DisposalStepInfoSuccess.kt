/*
 * Turns a successful disposal-step response into a List<DisposalStep> for mDisposalStep. It
 * accepts either an object holding a "records" array or, through the catch path, a bare array.
 */
package com.pelbetro.lawyer.ui.task.viewmodel

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelbetro.lawyer.bean.DisposalStep
import com.pelbetro.lawyer.bean.HttpBean
import com.pelbetro.lawyer.ui.dialog.LoadingDialog

import org.json.JSONObject

/**
 * [TaskViewModel.disposalStepInfo] 获取处置步骤信息接口请求成功
 */
internal fun TaskViewModel.onDisposalStepInfoSuccess(loadingDialog: LoadingDialog, bean: HttpBean) {
    loadingDialog.dismiss()
    // 获取成功，通知监听器
    mDisposalStep.value = try {
        // If the result serialises to a JSON array, this constructor throws, so bare lists are
        // handled by the catch block.
        val jsonObject = JSONObject(Gson().toJson(bean.result))
        if (jsonObject.has("records"))
            Gson().fromJson(
            jsonObject.getJSONArray("records").toString(),
            object : TypeToken<List<DisposalStep>>() {}.type
        )
        else
        Gson().fromJson<List<DisposalStep>>(Gson().toJson(bean.result), object :
                TypeToken<List<DisposalStep>>() {}.type)
    } catch (e: Exception) {
        // The fallback parses the whole result as a list; an exception here is not caught.
        e.printStackTrace()
        Gson().fromJson<List<DisposalStep>>(Gson().toJson(bean.result), object :
        TypeToken<List<DisposalStep>>() {}.type)
    }
}
