/*
 * Closes the loading dialog, then turns an HTTP result into a list of CaseCenterDisposal and
 * stores it in the view model's mCaseCenterDisposal. Gson turns the result back into JSON first,
 * so the list can be read either from a "records" array or from the whole value.
 */
package com.pelbetro.lawyer.ui.casecenter.viewmodel

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelbetro.lawyer.bean.CaseCenterDisposal
import com.pelbetro.lawyer.bean.HttpBean
import com.pelbetro.lawyer.ui.dialog.LoadingDialog
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

private class CaseCentreResultHandler(
    private val loadingDialog: LoadingDialog?,
    private val viewModel: CaseCenterViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope, bean: HttpBean) {
        loadingDialog?.dismiss()
        val result = Gson().toJson(bean.result)
        viewModel.mCaseCenterDisposal.value = try {
            val jsonObject = JSONObject(result)
            if (jsonObject.has("records")) {
                val records = jsonObject.getJSONArray("records")
                Gson().fromJson(records.toString(), object : TypeToken<List<CaseCenterDisposal>>() {}.type)
            } else {
                Gson().fromJson(result, object : TypeToken<List<CaseCenterDisposal>>() {}.type)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // If the result is not a JSON object, for example a bare array, JSONObject throws and
            // this fallback parses the whole result as the list.
            Gson().fromJson(result, object : TypeToken<List<CaseCenterDisposal>>() {}.type)
        }
    }
}
