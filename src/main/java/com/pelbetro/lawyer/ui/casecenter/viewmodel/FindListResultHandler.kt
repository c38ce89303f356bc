/*
 * Closes the loading dialog, then parses a list response into PurchaseCase items and routes them
 * by assetStatus. A status of 0 fills mOfflineCase, and any other value fills mPurchaseCase. Each
 * branch turns the result back into JSON with Gson, then reads either its "records" array or the
 * whole value as the list.
 */
package com.pelbetro.lawyer.ui.casecenter.viewmodel

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelbetro.lawyer.bean.HttpBean
import com.pelbetro.lawyer.bean.PurchaseCase
import com.pelbetro.lawyer.ui.dialog.LoadingDialog
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

private class FindListResultHandler(
    private val loadingDialog: LoadingDialog?,
    private val assetStatus: Int,
    private val viewModel: CaseCenterViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope, bean: HttpBean) {
        loadingDialog?.dismiss()
        // Only the target field differs between the branches, and the parsing is the same. A
        // change to one branch's parsing must be made in the other too.
        if (assetStatus == 0) {
            val result = Gson().toJson(bean.result)
            viewModel.mOfflineCase.value = try {
                val jsonObject = JSONObject(result)
                if (jsonObject.has("records")) {
                    val records = jsonObject.getJSONArray("records")
                    Gson().fromJson(records.toString(), object : TypeToken<List<PurchaseCase>>() {}.type)
                } else {
                    Gson().fromJson(result, object : TypeToken<List<PurchaseCase>>() {}.type)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Gson().fromJson(result, object : TypeToken<List<PurchaseCase>>() {}.type)
            }

        } else {
            val result = Gson().toJson(bean.result)
            viewModel.mPurchaseCase.value = try {
                val jsonObject = JSONObject(result)
                if (jsonObject.has("records")) {
                    val records = jsonObject.getJSONArray("records")
                    Gson().fromJson(records.toString(), object : TypeToken<List<PurchaseCase>>() {}.type)
                } else {
                    Gson().fromJson(result, object : TypeToken<List<PurchaseCase>>() {}.type)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Gson().fromJson(result, object : TypeToken<List<PurchaseCase>>() {}.type)
            }
        }
    }
}
