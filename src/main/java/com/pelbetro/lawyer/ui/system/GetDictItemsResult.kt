/*
 * Handles a successful dictionary items response: closes the loading dialog and stores the result
 * in mDictItems as a list of CheckedValue.
 */
package com.pelbetro.lawyer.ui.system

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelbetro.lawyer.bean.CheckedValue
import com.pelbetro.lawyer.bean.HttpBean
import com.pelbetro.lawyer.ui.dialog.LoadingDialog
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

class GetDictItemsResult(
    private val loadingDialog: LoadingDialog,
    private val viewModel: SystemViewModel
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope, bean: HttpBean) {
        loadingDialog.dismiss()
        val json = Gson().toJson(bean.result)
        // Paged results carry their items under "records"; anything else is parsed as a whole
        viewModel.mDictItems.value = try {
            // An object such as {"records":[...]} takes the first branch, and only its records
            // array becomes the list; other keys are dropped.
            val jsonObject = JSONObject(json)
            if (jsonObject.has("records")) {
                Gson().fromJson<List<CheckedValue>>(
                    jsonObject.getJSONArray("records").toString(),
                    object : TypeToken<List<CheckedValue>>() {

                    }.type
                )
            } else {
                Gson().fromJson<List<CheckedValue>>(
                    json,
                    object : TypeToken<List<CheckedValue>>() {

                    }.type
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // A bare JSON array makes the JSONObject constructor throw, so it lands here and is
            // parsed whole into the list; a null result gives null.
            Gson().fromJson<List<CheckedValue>>(
                json,
                object : TypeToken<List<CheckedValue>>() {

                }.type
            )
        }
    }
}
