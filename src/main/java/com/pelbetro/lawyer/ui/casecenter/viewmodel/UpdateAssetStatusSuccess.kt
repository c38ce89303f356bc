/*
 * Handles a successful asset-status update by dismissing the loading dialog and decoding the
 * result into PurchaseCase items for mOfflineCase. It uses the same re-serialise-then-inspect path
 * as the transfer-list handler.
 */
package com.pelbetro.lawyer.ui.casecenter.viewmodel

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelbetro.lawyer.bean.HttpBean
import com.pelbetro.lawyer.bean.PurchaseCase
import com.pelbetro.lawyer.ui.dialog.LoadingDialog

import org.json.JSONObject

internal fun CaseCenterViewModel.updateAssetStatusSuccess(loadingDialog: LoadingDialog, it: HttpBean) {
    loadingDialog.dismiss()
    val gson = Gson().toJson(it.result)
    mOfflineCase.value = (try {
        // Array-shaped results throw here and are decoded in the catch instead.
        val json = JSONObject(gson)
        // Paged results wrap the list in "records"; otherwise the result is the list itself
        if (json.has("records")) {
            Gson().fromJson(json.getJSONArray("records").toString(), object :
                TypeToken<List<PurchaseCase>>() {}.type)
        } else {
            Gson().fromJson(gson, object : TypeToken<List<PurchaseCase>>() {}.type)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        // A null result becomes "null" and sets mOfflineCase to null; exceptions from this call
        // reach the caller.
        Gson().fromJson(gson, object : TypeToken<List<PurchaseCase>>() {}.type)
    })
}
