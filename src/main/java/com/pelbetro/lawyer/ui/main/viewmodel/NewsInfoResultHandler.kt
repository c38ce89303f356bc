/*
 * Closes the loading dialog and decodes a single news item into mNewsInfo, taking the first record
 * when the body is a paged wrapper.
 */
package com.pelbetro.lawyer.ui.main.viewmodel

import com.google.gson.Gson
import com.pelbetro.lawyer.bean.HttpBean
import com.pelbetro.lawyer.bean.NewsInfo
import com.pelbetro.lawyer.ui.dialog.LoadingDialog
import org.json.JSONObject

internal class NewsInfoResultHandler(
    private val loadingDialog: LoadingDialog,
    private val model: MessageViewModel
) {

    operator fun invoke(bean: HttpBean) {
        // Because the dialog is dismissed before parsing starts, it closes even when parsing
        // throws.
        loadingDialog.dismiss()

        val liveData = model.mNewsInfo

        val record = Gson().toJson(bean.result)

        val response: NewsInfo? = try {
            val jsonObject = JSONObject(record)
            if (jsonObject.has("records")) {
                // With {"records":[a,b]} only a is decoded. An empty records array makes
                // getJSONObject(0) throw, which sends control to the whole-string fallback below.
                Gson().fromJson(jsonObject.getJSONArray("records").getJSONObject(0).toString(),
                    NewsInfoRecordsTypeToken().type)
            } else {
                Gson().fromJson(record,
                    NewsInfoTypeToken().type)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Gson().fromJson(record,
                NewsInfoFallbackTypeToken().type)
        }

        liveData.value = response
    }
}
