/*
 * Turns a successful archives response into mArchivesInfo after dismissing the loading dialog.
 * bean.result is serialized back to JSON text with Gson, then read again as an ArchivesInfo list,
 * either from the "records" array or from the whole text.
 */
package com.pelbetro.lawyer.ui.casesource.viewmodel

import com.google.gson.Gson
import com.pelbetro.lawyer.bean.ArchivesInfo
import com.pelbetro.lawyer.bean.HttpBean
import com.pelbetro.lawyer.ui.dialog.LoadingDialog
import org.json.JSONObject

fun ArchivesInfoSuccess(
    loadingDialog: LoadingDialog?,
    viewModel: LawyerFirmViewModel,
    bean: HttpBean
) {
    loadingDialog?.dismiss()
    val jsonText = Gson().toJson(bean.result)
    // Paged results carry the list under "records"; otherwise the result is the list itself
    viewModel.mArchivesInfo.value = try {
        val json = JSONObject(jsonText)
        if (json.has("records")) {
            Gson().fromJson<List<ArchivesInfo>>(json.getJSONArray("records").toString(), ArchivesInfoRecordsTypeToken().type)
        } else {
            Gson().fromJson<List<ArchivesInfo>>(jsonText, ArchivesInfoTypeToken().type)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        // A top-level array such as [{…}] makes JSONObject throw, so it is parsed here instead; a
        // second failure sets null.
        runCatching { Gson().fromJson<List<ArchivesInfo>>(jsonText, ArchivesInfoFallbackTypeToken().type) }.getOrNull()
    }
}
