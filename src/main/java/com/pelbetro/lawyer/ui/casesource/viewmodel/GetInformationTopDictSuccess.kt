/*
 * Success handler for the top dictionary request: it closes the loading dialog, turns the
 * response's result into a List<TopDict> and stores it in the view model's dictionary field. The
 * result is written back out as JSON, so its shape can be checked before the typed parse.
 */
package com.pelbetro.lawyer.ui.casesource.viewmodel

import com.google.gson.Gson
import com.pelbetro.lawyer.bean.HttpBean
import com.pelbetro.lawyer.bean.TopDict
import com.pelbetro.lawyer.ui.dialog.LoadingDialog
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

class GetInformationTopDictSuccess(
    private val loadingDialog: LoadingDialog,
    private val viewModel: LawyerFirmViewModel
) : suspend (CoroutineScope, HttpBean) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, it: HttpBean) {
        loadingDialog.dismiss()
        viewModel.mTopDict.value = Gson().toJson(it.result).let { json ->
            try {
                // A list may come wrapped in an object under "records"
                JSONObject(json).run {
                    // An object such as {"records":[{...}]} gives a one-entry list taken from the
                    // inner array, and other keys are ignored.
                    if (this.has("records")) {
                        Gson().fromJson<List<TopDict>>(
                            this.getJSONArray("records").toString(),
                            GetInformationTopDictRecordsTypeToken().type
                        )
                    } else {
                        Gson().fromJson<List<TopDict>>(
                            json,
                            GetInformationTopDictTypeToken().type
                        )
                    }
                }
            } catch (e: Exception) {
                // A result that is already an array, such as [{...},{...}], makes JSONObject
                // throw, so it reaches this branch and is parsed straight into a list.
                e.printStackTrace()
                Gson().fromJson<List<TopDict>>(
                    json,
                    GetInformationTopDictFallbackTypeToken().type
                )
            }
        }
    }
}
