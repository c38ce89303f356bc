/*
 * Turns a successful transfer info response into a single TransferInfo on the view model, after
 * closing the loading dialog. If the result holds a "records" array, its first element is used, or
 * null when the array is empty; otherwise the whole result is read as one object.
 */
package com.pelbetro.lawyer.ui.casecenter.viewmodel

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelbetro.lawyer.bean.HttpBean
import com.pelbetro.lawyer.bean.TransferInfo
import com.pelbetro.lawyer.ui.dialog.LoadingDialog

import org.json.JSONObject

internal class TransferInfoSuccessHandler(private val loadingDialog: LoadingDialog,
                                          private val model: CaseCenterViewModel) {
    operator fun invoke(it: HttpBean) {
        loadingDialog.dismiss()
        // Use the "records" array when present, otherwise parse the whole result
        model.mTransferInfo.value= try {
            val jsonObj: JSONObject
            // When the result serializes to a JSON array rather than an object, this constructor
            // throws and control goes to the catch.
            jsonObj = JSONObject(Gson().toJson(it.result))
            if (jsonObj.has("records")) {
                Gson().fromJson<List<TransferInfo>?>(
                    jsonObj.getJSONArray("records").toString(),
                    object : TypeToken<List<TransferInfo>>() {}.type
                )?.firstOrNull()
            }else {
                Gson().fromJson<TransferInfo?>(
                    Gson().toJson(it.result),
                    object : TypeToken<TransferInfo>() {}.type
                )
            }
        }catch (e: Exception){
            e.printStackTrace()
            // The fallback reads the whole result as one object, so a result serialized as a JSON
            // array makes Gson throw here, outside the try.
            Gson().fromJson<TransferInfo?>(
                Gson().toJson(it.result),
                object : TypeToken<TransferInfo>() {}.type
            )
        }
    }
}
