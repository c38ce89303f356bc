/*
 * Turns a successful disposal-info response into one AssetsDetail for mAssetsDetail. bean.result
 * is reserialised to JSON. If it holds a "records" array, the first entry is used; otherwise the
 * whole object is parsed as AssetsDetail.
 */
package com.pelbetro.lawyer.ui.task.viewmodel

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelbetro.lawyer.bean.AssetsDetail
import com.pelbetro.lawyer.bean.HttpBean
import com.pelbetro.lawyer.ui.dialog.LoadingDialog

import org.json.JSONObject

/**
 * [TaskViewModel.disposalInfo] 获取处置结果明细接口请求成功
 */
internal fun TaskViewModel.onDisposalInfoSuccess(loadingDialog: LoadingDialog, bean: HttpBean) {
    loadingDialog.dismiss()
    // 获取成功，通知监听器
    mAssetsDetail.value =try {
        // Round-tripping through Gson gives an org.json JSONObject, so the "records" key can be
        // checked. This throws if the result does not serialise to a JSON object.
        val jsonObject = JSONObject(Gson().toJson(bean.result))
        if (jsonObject.has("records")){
                // An empty records array makes first() throw NoSuchElementException, which sends
                // control to the catch block.
                Gson().fromJson<List<AssetsDetail>>(jsonObject.getJSONArray("records").toString(), object :
                        TypeToken<List<AssetsDetail>>() {}.type).first()
            }else{
                Gson().fromJson<AssetsDetail>(
                    Gson().toJson(bean.result), object :
                            TypeToken<AssetsDetail>() {}.type
                )
            }
    } catch (e: Exception) {
        // Any failure above falls back to parsing the whole result as a single AssetsDetail; an
        // exception here is not caught.
        e.printStackTrace()
        Gson().fromJson<AssetsDetail>(
            Gson().toJson(bean.result), object :
            TypeToken<AssetsDetail>() {}.type
        )
    }
}
