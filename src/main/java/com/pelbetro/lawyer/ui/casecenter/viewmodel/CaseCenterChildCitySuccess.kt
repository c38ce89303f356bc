/*
 * Dismisses the loading dialog, then fills mCity with the child regions from a response as a
 * Province list. The result is serialized back to JSON and read from its records array when it is
 * an object that has one. Otherwise the whole result is read as a plain list.
 */
package com.pelbetro.lawyer.ui.casecenter.viewmodel

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelbetro.lawyer.bean.HttpBean
import com.pelbetro.lawyer.bean.Province
import com.pelbetro.lawyer.ui.dialog.LoadingDialog
import org.json.JSONObject

internal fun showChildCity(loading: LoadingDialog, vm: CaseCenterViewModel, bean: HttpBean) {
    loading.dismiss()
    val mCity = vm.mCity
    val resultData = Gson().toJson(bean.result)
    val data = try {
        val js = JSONObject(resultData)
        val data = if (js.has("records")) {
            val recordStr = js.getJSONArray("records").toString()
            Gson().fromJson<List<Province>>(recordStr, object : TypeToken<List<Province>>() {}.type)
        } else {
            Gson().fromJson<List<Province>>(resultData, object : TypeToken<List<Province>>() {}.type)
        }
        data
    } catch (e: Exception) {
        e.printStackTrace()
        // A result that is not a JSON object, such as a bare array, makes JSONObject throw, so the
        // list is parsed straight from the result here.
        Gson().fromJson<List<Province>>(resultData, object : TypeToken<List<Province>>() {}.type)
    }
    mCity.value = data
}
