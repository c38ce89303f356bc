/*
 * Closes the optional loading dialog, then decodes a lawyer-news response into a list and sets it
 * on mLawyerNews.
 */
package com.pelbetro.lawyer.ui.main.viewmodel

import com.google.gson.Gson
import com.pelbetro.lawyer.bean.HttpBean
import com.pelbetro.lawyer.bean.LawyerNews
import com.pelbetro.lawyer.ui.dialog.LoadingDialog
import org.json.JSONObject

internal class LawyerNewsResultHandler(
    private val loadingDialog: LoadingDialog?,
    private val model: MessageViewModel
) {

    operator fun invoke(bean: HttpBean) {
        loadingDialog?.dismiss()

        val liveData = model.mLawyerNews

        val record = Gson().toJson(bean.result)

        val response: List<LawyerNews>? = try {
            val jsonObject = JSONObject(record)
            // For a paged body such as {"records":[...]}, only the records array is decoded; any
            // other object is decoded whole as a list.
            if (jsonObject.has("records")) {
                Gson().fromJson(jsonObject.getJSONArray("records").toString(),
                    LawyerNewsListRecordsTypeToken().type)
            } else {
                Gson().fromJson(record,
                    LawyerNewsListTypeToken().type)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Gson().fromJson(record,
                LawyerNewsListFallbackTypeToken().type)
        }

        liveData.value = response
    }
}
