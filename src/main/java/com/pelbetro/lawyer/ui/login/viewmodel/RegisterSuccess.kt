/*
 * Turns a successful registration response into a UserInfo and publishes it to the view model's
 * mRegister, after first closing the loading dialog.
 */
package com.pelbetro.lawyer.ui.login.viewmodel

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelbetro.lawyer.bean.HttpBean
import com.pelbetro.lawyer.bean.UserInfo
import com.pelbetro.lawyer.ui.dialog.LoadingDialog
import org.json.JSONObject

class RegisterSuccess(private val loadingDialog: LoadingDialog, private val viewModel: LoginViewModel) {
    operator fun invoke(result: HttpBean) {
        loadingDialog.dismiss()
        // A "records" array is parsed on its own; otherwise (or on failure) the whole result is used
        viewModel.mRegister.value = try {
            // The payload is re-serialised with Gson and wrapped in JSONObject, which throws
            // JSONException unless the payload serialises to a JSON object, so such responses go
            // straight to the catch branch.
            val jo = JSONObject(Gson().toJson(result.result))
            if (jo.has("records")) {
                val type = object : TypeToken<UserInfo>() {}.type
                val susInfo = jo.getJSONArray("records").toString()
                Gson().fromJson<UserInfo>(susInfo, type)
            } else {
                val type = object : TypeToken<UserInfo>() {}.type
                val susInfo = Gson().toJson(result.result)
                Gson().fromJson<UserInfo>(susInfo, type)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            val type = object : TypeToken<UserInfo>() {}.type
            val susInfo = Gson().toJson(result.result)
            Gson().fromJson<UserInfo>(susInfo, type)
        }
    }

}
