/*
 * Handles a successful offline-order query. After closing the loading dialog, it turns the
 * response result into a PurchaseCase list for the view model's mOfflineCase. The result is first
 * reserialized to JSON text, so both a paged object holding a records array and a bare array can
 * be read.
 */
package com.pelbetro.lawyer.ui.casecenter.viewmodel

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelbetro.lawyer.bean.HttpBean
import com.pelbetro.lawyer.bean.PurchaseCase
import com.pelbetro.lawyer.ui.dialog.LoadingDialog
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

/**
 * 线下订单查询
 */
class OfflineBuyingByAppSuccessHandler(
    private val loadingDialog: LoadingDialog,
    private val viewModel: CaseCenterViewModel,
) :
    suspend (CoroutineScope, HttpBean) -> Unit {


    override suspend fun invoke(scope: CoroutineScope, bean: HttpBean) {
        loadingDialog.dismiss()
        viewModel.mOfflineCase.value = let {
            val json = Gson().toJson(bean.result)
            try {
                // A bare JSON array is not an object, so this throws and the catch branch parses
                // the array instead.
                val jsonObject = JSONObject(json)
                if (jsonObject.has("records")) {
                    Gson().fromJson(
                        jsonObject.getJSONArray("records").toString(),
                        object : TypeToken<List<PurchaseCase>?>() {}.type
                    )
                } else {
                    Gson().fromJson(json, object : TypeToken<List<PurchaseCase?>>() {}.type)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Gson().fromJson(json, object : TypeToken<List<PurchaseCase>?>() {}.type)
            }
        }
    }

}
