/*
 * Handles a successful consumer phone response: closes the loading dialog, turns the result back
 * into JSON and stores it in mConsumerPhone as a String.
 */
package com.pelbetro.lawyer.ui.system

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelbetro.lawyer.bean.HttpBean
import com.pelbetro.lawyer.ui.dialog.LoadingDialog
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

class GetConsumerPhoneResult(
    private val loadingDialog: LoadingDialog,
    private val viewModel: SystemViewModel
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope, bean: HttpBean) {
        loadingDialog.dismiss()
        val json = Gson().toJson(bean.result)
        // Paged results carry their items under "records"; anything else is parsed as a whole
        viewModel.mConsumerPhone.value = try {
            // A plain string result serializes to a quoted JSON string, such as "123", which the
            // JSONObject constructor rejects; the catch branch then parses it whole and yields
            // 123.
            val jsonObject = JSONObject(json)
            if (jsonObject.has("records")) {
                Gson().fromJson<String>(
                    jsonObject.getJSONArray("records").toString(),
                    object : TypeToken<String>() {

                    }.type
                )
            } else {
                Gson().fromJson<String>(
                    json,
                    object : TypeToken<String>() {

                    }.type
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // If the result was null, the text is null and Gson returns null; if this parse also
            // fails, the exception leaves invoke.
            Gson().fromJson<String>(
                json,
                object : TypeToken<String>() {

                }.type
            )
        }
    }
}
