/*
 * Closes the loading dialog and decodes bean.result into a BuyingDict for mBuyingDict, with Gson
 * first serializing result to JSON text.
 */
package com.pelbetro.lawyer.ui.system

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelbetro.lawyer.bean.BuyingDict
import com.pelbetro.lawyer.bean.HttpBean
import com.pelbetro.lawyer.ui.dialog.LoadingDialog
import org.json.JSONObject

@Suppress("BlockingMethodInNonBlockingContext")
private fun findBuyingDictSuccess(loadingDialog: LoadingDialog, viewModel: SystemViewModel, bean: HttpBean) {
    loadingDialog.dismiss()
    viewModel.mBuyingDict.value = Gson().run {
        val json = toJson(bean.result)
        // Any exception here, such as text that is not a JSON object, falls through to decoding
        // the whole text.
        try {
            val jsonObject = JSONObject(json)
            // A records array, when present, is the decoding source in place of the outer object.
            if (jsonObject.has("records")) {
                val arrayString = jsonObject.getJSONArray("records").toString()
                fromJson<BuyingDict>(arrayString, object: TypeToken<BuyingDict>(){}.type)
            }
            else {
                fromJson(json, object: TypeToken<BuyingDict>(){}.type)
            }
        }
        catch (e: Exception) {
            e.printStackTrace()
            fromJson(json, object: TypeToken<BuyingDict>(){}.type)
        }
    }
}
