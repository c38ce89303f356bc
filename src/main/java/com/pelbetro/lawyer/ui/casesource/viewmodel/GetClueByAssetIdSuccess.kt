/*
 * Success handler for the clue lookup: it closes the loading dialog if one was given, turns the
 * response's result into a List<Clues> and stores it in the view model's clue field. The untyped
 * result is first written back out as JSON, so the code can check its shape before the typed
 * parse.
 */
package com.pelbetro.lawyer.ui.casesource.viewmodel

import com.google.gson.Gson
import com.pelbetro.lawyer.bean.Clues
import com.pelbetro.lawyer.bean.HttpBean
import com.pelbetro.lawyer.ui.dialog.LoadingDialog
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

class GetClueByAssetIdSuccess(
    private val loadingDialog: LoadingDialog?,
    private val viewModel: LawyerFirmViewModel
) : suspend (CoroutineScope, HttpBean) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, it: HttpBean) {
        loadingDialog?.dismiss()
        viewModel.mCluesByAssetsId.value = Gson().toJson(it.result).let { json ->
            try {
                // A list may come wrapped in an object under "records"
                JSONObject(json).run {
                    // A paged result such as {"records":[{...},{...}]} gives a list of two clues
                    // taken from the inner array.
                    if (this.has("records")) {
                        Gson().fromJson<List<Clues>>(
                            this.getJSONArray("records").toString(),
                            GetClueByAssetIdRecordsTypeToken().type
                        )
                    } else {
                        Gson().fromJson<List<Clues>>(
                            json,
                            GetClueByAssetIdTypeToken().type
                        )
                    }
                }
            } catch (e: Exception) {
                // A bare array such as [{...}] is not a JSON object, so the JSONObject constructor
                // throws and that array is parsed directly here.
                e.printStackTrace()
                Gson().fromJson<List<Clues>>(
                    json,
                    GetClueByAssetIdFallbackTypeToken().type
                )
            }
        }
    }
}
