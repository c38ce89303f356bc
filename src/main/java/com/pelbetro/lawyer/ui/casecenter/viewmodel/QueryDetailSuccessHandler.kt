/*
 * Handles a successful order-detail query. After closing the loading dialog, it reads the response
 * result as a single PurchaseCase for the view model's mPurchaseDetail, reserializing it to JSON
 * text first so a records field can be checked.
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
 * 下单详情查询
 */
class QueryDetailSuccessHandler(
    private val loadingDialog: LoadingDialog,
    private val viewModel: CaseCenterViewModel,
) :
    suspend (CoroutineScope, HttpBean) -> Unit {


    override suspend fun invoke(scope: CoroutineScope, bean: HttpBean) {
        loadingDialog.dismiss()
        viewModel.mPurchaseDetail.value = let {
            val json = Gson().toJson(bean.result)
            try {
                val jsonObject = JSONObject(json)
                if (jsonObject.has("records")) {
                    Gson().fromJson(
                        jsonObject.getJSONArray("records").toString(),
                        object : TypeToken<PurchaseCase?>() {}.type
                    )
                } else {
                    Gson().fromJson(json, object : TypeToken<PurchaseCase?>() {}.type)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Fallback for text that JSONObject rejects. A null result, for example,
                // serializes to null and parses back to a null PurchaseCase.
                Gson().fromJson(json, object : TypeToken<PurchaseCase?>() {}.type)
            }
        }
    }

}
