/*
 * Closes the optional loading dialog, then turns an announcement response into a list and sets it
 * on mAnnounce. The body is decoded as a records-wrapped page first, then as a bare list, and
 * finally with a fallback token if JSONObject parsing throws.
 */
package com.pelbetro.lawyer.ui.main.viewmodel

import com.google.gson.Gson
import com.pelbetro.lawyer.bean.Announce
import com.pelbetro.lawyer.bean.HttpBean
import com.pelbetro.lawyer.ui.dialog.LoadingDialog
import org.json.JSONObject

internal class AnnouncementListResultHandler(
    private val loadingDialog: LoadingDialog?,
    private val model: MessageViewModel
) {

    operator fun invoke(bean: HttpBean) {
        loadingDialog?.dismiss()

        val liveData = model.mAnnounce

        // Re-serializing the untyped result produces one JSON string that both org.json and Gson
        // can inspect, whatever the result's runtime type.
        val record = Gson().toJson(bean.result)

        val response: List<Announce>? = try {
            val jsonObject = JSONObject(record)
            if (jsonObject.has("records")) {
                Gson().fromJson(jsonObject.getJSONArray("records").toString(),
                    AnnouncementListRecordsTypeToken().type)
            } else {
                Gson().fromJson(record,
                    AnnouncementListTypeToken().type)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Gson().fromJson(record,
                AnnouncementListFallbackTypeToken().type)
        }

        liveData.value = response
    }
}
