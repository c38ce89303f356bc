/*
 * Dismisses the loading dialog, then parses the superior-case response into a list of
 * ExcellentCase and publishes it to mExcellentCase. The result is re-serialized with Gson. It is
 * read as a paged object's records array when that key exists, and otherwise as the whole list.
 */
package com.pelbetro.lawyer.ui.casecenter.viewmodel

import com.google.gson.Gson
import com.pelbetro.lawyer.bean.ExcellentCase
import com.pelbetro.lawyer.bean.HttpBean
import com.pelbetro.lawyer.ui.dialog.LoadingDialog
import org.json.JSONObject

/**
 * 加载精品案件结果
 */
internal suspend fun CaseCenterViewModel.handleSuperiorListResult(
    dialog: LoadingDialog?,
    result: HttpBean
) {
    dialog?.dismiss()
    val json = Gson().toJson(result.result)
    mExcellentCase.value = try {
        JSONObject(json).run {
            if (has("records")) {
                Gson().fromJson<List<ExcellentCase>>(
                    getJSONArray("records").toString(),
                    ExcellentCaseListRecordsTypeToken().type
                )
            } else {
                Gson().fromJson<List<ExcellentCase>>(
                    json,
                    ExcellentCaseListTypeToken().type
                )
            }
        }
    } catch (e: Exception) {
        // JSONObject throws on an array such as [{...}], so a bare list lands here and is parsed
        // whole.
        e.printStackTrace()
        // 结果不是 JSON 对象时直接按列表解析
        Gson().fromJson<List<ExcellentCase>>(
            json,
            ExcellentCaseListFallbackTypeToken().type
        )
    }
}
