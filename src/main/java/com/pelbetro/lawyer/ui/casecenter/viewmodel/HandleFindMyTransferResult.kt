/*
 * Turns a transfer-case response into a list and publishes it: type 0 fills mOfflineTransferCase,
 * and any other type fills mTransferCases. The loading dialog is dismissed first. The raw result
 * is then re-serialized to JSON and read in one of two ways: as a paged object with a records
 * array, or as a bare list.
 */
package com.pelbetro.lawyer.ui.casecenter.viewmodel

import com.google.gson.Gson
import com.pelbetro.lawyer.bean.HttpBean
import com.pelbetro.lawyer.bean.TransferCase
import com.pelbetro.lawyer.ui.dialog.LoadingDialog
import org.json.JSONObject

/**
 * 加载移交案件结果
 */
internal suspend fun CaseCenterViewModel.handleFindMyTransferResult(
    dialog: LoadingDialog?,
    type: Int,
    result: HttpBean
) {
    dialog?.dismiss()
    if (type == 0) {
        // Re-serializing lets the same text be checked as a JSONObject and then handed to Gson; a
        // null result becomes the text null.
        val json = Gson().toJson(result.result)
        mOfflineTransferCase.value = try {
            JSONObject(json).run {
                // A paged object such as {"records":[...],"total":3} yields only the records
                // array, and the other fields are dropped.
                if (has("records")) {
                    Gson().fromJson<List<TransferCase>>(
                        getJSONArray("records").toString(),
                        OfflineTransferCaseListRecordsTypeToken().type
                    )
                } else {
                    Gson().fromJson<List<TransferCase>>(
                        json,
                        OfflineTransferCaseListTypeToken().type
                    )
                }
            }
        } catch (e: Exception) {
            // Reached when the JSON is an array such as [{...}], because JSONObject rejects it;
            // Gson then parses that array directly as the list.
            e.printStackTrace()
            // 结果不是 JSON 对象时直接按列表解析
            Gson().fromJson<List<TransferCase>>(
                json,
                OfflineTransferCaseListFallbackTypeToken().type
            )
        }
    } else {
        val json = Gson().toJson(result.result)
        mTransferCases.value = try {
            JSONObject(json).run {
                if (has("records")) {
                    Gson().fromJson<List<TransferCase>>(
                        getJSONArray("records").toString(),
                        TransferCaseListRecordsTypeToken().type
                    )
                } else {
                    Gson().fromJson<List<TransferCase>>(
                        json,
                        TransferCaseListTypeToken().type
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // 结果不是 JSON 对象时直接按列表解析
            Gson().fromJson<List<TransferCase>>(
                json,
                TransferCaseListFallbackTypeToken().type
            )
        }
    }
}
