/*
 * Handles a successful assist-list response by turning bean.result back into JSON text and parsing
 * it into a List<AssistPayback> that is published on mAssistPaybackList. The dialog is dismissed
 * before parsing, so it closes even if the parse throws.
 */
package com.pelbetro.lawyer.ui.task.viewmodel

import com.google.gson.Gson
import com.pelbetro.lawyer.bean.HttpBean
import com.pelbetro.lawyer.ui.dialog.LoadingDialog

import org.json.JSONObject

internal fun TaskViewModel.assistListSuccess(loadingDialog: LoadingDialog?, bean: HttpBean) {
    loadingDialog?.dismiss()

    // Paged results carry the list under "records"; otherwise the whole result is parsed.
    mAssistPaybackList.value = Gson().toJson(bean.result).run {
        try {
            // Text that is not an object, such as a bare array "[{...}]", makes this constructor
            // throw and moves control to the catch.
            val jsonObject = JSONObject(this)
            if (jsonObject.has("records")) {
                // Only the "records" array is parsed, and the object's other keys are ignored.
                Gson().fromJson(
                    jsonObject.getJSONArray("records").toString(),
                    AssistPaybackListRecordsTypeToken().type
                )
            } else {
                Gson().fromJson(this, AssistPaybackListTypeToken().type)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Reparses the whole text, so a top-level array lands here, and an exception from this
            // parse leaves the function.
            Gson().fromJson(this, AssistPaybackListFallbackTypeToken().type)
        }
    }
}
