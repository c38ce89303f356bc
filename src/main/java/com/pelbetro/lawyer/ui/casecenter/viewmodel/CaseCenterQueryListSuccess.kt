/*
 * Dismisses the loading dialog, which may be null, then fills mPurchaseCase with the PurchaseCase
 * list parsed from a query response. The result is serialized back to JSON and read from its
 * records array when it is a paged object that has one. Otherwise the whole result is read as a
 * plain list.
 */
package com.pelbetro.lawyer.ui.casecenter.viewmodel

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelbetro.lawyer.bean.HttpBean
import com.pelbetro.lawyer.bean.PurchaseCase
import com.pelbetro.lawyer.ui.dialog.LoadingDialog
import org.json.JSONObject

internal fun showCaseList(loading: LoadingDialog?, vm: CaseCenterViewModel, bean: HttpBean) {
    loading?.dismiss()
    val mPurchaseCase = vm.mPurchaseCase
    val resultData = Gson().toJson(bean.result)
    val caseList = try {
        val js = JSONObject(resultData)
        if (js.has("records")) {
            val recordStr = js.getJSONArray("records").toString()
            Gson().fromJson<List<PurchaseCase>>(recordStr, object : TypeToken<List<PurchaseCase>>() {}.type)
        } else {
            Gson().fromJson<List<PurchaseCase>>(resultData, object : TypeToken<List<PurchaseCase>>() {}.type)
        }

    } catch (e: Exception) {
        e.printStackTrace()
        // Reached when the result JSON is not an object, such as a plain array, so it is parsed
        // directly as the list.
        Gson().fromJson<List<PurchaseCase>>(resultData, object : TypeToken<List<PurchaseCase>>() {}.type)
    }

    mPurchaseCase.value = caseList
}
