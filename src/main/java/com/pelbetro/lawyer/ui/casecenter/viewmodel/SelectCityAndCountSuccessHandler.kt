/*
 * Turns a successful province lookup into a list of Province objects on the view model, after
 * closing the loading dialog. The result is serialized back to JSON with Gson and read as a
 * JSONObject so a "records" wrapper can be found and unwrapped.
 */
package com.pelbetro.lawyer.ui.casecenter.viewmodel

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelbetro.lawyer.bean.HttpBean
import com.pelbetro.lawyer.bean.Province
import com.pelbetro.lawyer.ui.dialog.LoadingDialog

import org.json.JSONObject

internal class SelectCityAndCountSuccessHandler (private val loadingDialog: LoadingDialog,
                                                 private val model: CaseCenterViewModel) {
    operator fun invoke(it: HttpBean) {
        loadingDialog.dismiss()
        // Use the "records" array when present, otherwise parse the whole result
        model.mProvince.value= try {
            val jsonObj: JSONObject
            // When the result serializes to a JSON array rather than an object, this constructor
            // throws and the catch parses the whole result as the list.
            jsonObj = JSONObject(Gson().toJson(it.result))
            if (jsonObj.has("records")) {
                Gson().fromJson<List<Province>>(
                    jsonObj.getJSONArray("records").toString(),
                    object : TypeToken<List<Province>>() {}.type
                )
            }else {
                Gson().fromJson<List<Province>>(
                    Gson().toJson(it.result),
                    object : TypeToken<List<Province>>() {}.type
                )
            }
        }catch (e: Exception){
            // The catch repeats the else branch; if that parse also throws, the exception leaves
            // invoke.
            e.printStackTrace()
            Gson().fromJson<List<Province>>(
                Gson().toJson(it.result),
                object : TypeToken<List<Province>>() {}.type
            )
        }
    }
}
