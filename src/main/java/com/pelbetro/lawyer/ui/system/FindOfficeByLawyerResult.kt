/*
 * Handles a successful office lookup: closes the loading dialog, turns the response result back
 * into JSON with Gson and stores it in the view model's mLawyerOffice as one LawyerOffice.
 */
package com.pelbetro.lawyer.ui.system

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelbetro.lawyer.bean.HttpBean
import com.pelbetro.lawyer.bean.LawyerOffice
import com.pelbetro.lawyer.ui.dialog.LoadingDialog
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

class FindOfficeByLawyerResult(
    private val loadingDialog: LoadingDialog,
    private val viewModel: SystemViewModel
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope, bean: HttpBean) {
        // The dialog is closed before any parsing, so it goes away even if parsing throws.
        loadingDialog.dismiss()
        // bean.result is turned back into JSON text so it can be checked for a records key; a null
        // result becomes the text null.
        val json = Gson().toJson(bean.result)
        // Paged results carry their items under "records"; anything else is parsed as a whole
        viewModel.mLawyerOffice.value = try {
            val jsonObject = JSONObject(json)
            if (jsonObject.has("records")) {
                Gson().fromJson<LawyerOffice>(
                    jsonObject.getJSONArray("records").toString(),
                    object : TypeToken<LawyerOffice>() {

                    }.type
                )
            } else {
                Gson().fromJson<LawyerOffice>(
                    json,
                    object : TypeToken<LawyerOffice>() {

                    }.type
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Gson().fromJson<LawyerOffice>(
                json,
                object : TypeToken<LawyerOffice>() {

                }.type
            )
        }
    }
}
