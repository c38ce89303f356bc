/*
 * Handles a successful examine response by closing the loading dialog, turning bean.result back
 * into JSON text with Gson and decoding it as a VersionInfo posted to mVersionInfo.
 */
package com.pelbetro.lawyer.ui.system

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelbetro.lawyer.bean.HttpBean
import com.pelbetro.lawyer.bean.VersionInfo
import com.pelbetro.lawyer.ui.dialog.LoadingDialog
import org.json.JSONObject

/**
 * @param viewModel [SystemViewModel]
 * @param bean [HttpBean]
 */
@Suppress("BlockingMethodInNonBlockingContext")
private fun examineSuccess(loadingDialog: LoadingDialog, viewModel: SystemViewModel, bean: HttpBean) {
    loadingDialog.dismiss()
    viewModel.mVersionInfo.value = Gson().run {
        val json = toJson(bean.result)
        // If the text is not a JSON object, or decoding the records array throws, the catch
        // decodes the whole text instead.
        try {
            val jsonObject = JSONObject(json)
            // With a records key present, the array's text becomes the decoding source rather than
            // the full object.
            if (jsonObject.has("records")) {
                val arrayString = jsonObject.getJSONArray("records").toString()
                fromJson<VersionInfo>(arrayString, object: TypeToken<VersionInfo>(){}.type)
            }
            else {
                fromJson(json, object: TypeToken<VersionInfo>(){}.type)
            }
        }
        catch (e: Exception) {
            e.printStackTrace()
            fromJson(json, object: TypeToken<VersionInfo>(){}.type)
        }
    }
}
