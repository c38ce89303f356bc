/*
 * Handles a successful task-detail response by dismissing the dialog, turning bean.result back
 * into JSON text and parsing it as a DisposalStep published on mTaskDetail. It follows the same
 * steps as assistListSuccess but parses a single object.
 */
package com.pelbetro.lawyer.ui.task.viewmodel

import com.google.gson.Gson
import com.pelbetro.lawyer.bean.HttpBean
import com.pelbetro.lawyer.ui.dialog.LoadingDialog

import org.json.JSONObject

internal fun TaskViewModel.taskDetailSuccess(loadingDialog: LoadingDialog, bean: HttpBean) {
    loadingDialog.dismiss()

    // Paged results carry the data under "records"; otherwise the whole result is parsed.
    mTaskDetail.value = Gson().toJson(bean.result).run {
        try {
            // Non-object text, such as a JSON array or "null" from a null result, makes this
            // constructor throw and moves to the catch.
            val jsonObject = JSONObject(this)
            if (jsonObject.has("records")) {
                Gson().fromJson(jsonObject.getJSONArray("records").toString(), DisposalStepRecordsTypeToken().type)
            } else {
                Gson().fromJson(this, DisposalStepTypeToken().type)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Reparses the whole text, so "null" yields null, and an exception thrown here
            // propagates to the caller.
            Gson().fromJson(this, DisposalStepFallbackTypeToken().type)
        }
    }
}
