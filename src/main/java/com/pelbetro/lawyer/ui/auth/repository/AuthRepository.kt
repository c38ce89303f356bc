/*
 * Wraps the network calls of the authentication flow. Each suspend function packs its arguments
 * into a Gson JsonObject, passes it to the matching method of HttpManager.mSystemService, and
 * suspends on await() until the reply arrives. The repository keeps no state, so the calls can be
 * made in any order, but they must run inside a coroutine. Nothing here catches errors, so a
 * failure raised by await() reaches the caller.
 */
package com.pelbetro.lawyer.ui.auth.repository

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.pelbetro.lawyer.bean.HttpBean
import com.pelbetro.lawyer.manager.HttpManager

object AuthRepository {

    /**
     * 获取律师标签list
     */
    suspend fun lawyerTagList() = HttpManager.mSystemService.lawyerTagList(JsonObject()).await()

    /**
     * 获取律所标签list
     */
    suspend fun lawyerOfficeTagList() = HttpManager.mSystemService.lawyerOfficeTagList(JsonObject()).await()

    /**
     * 律师信息上传
     */
    suspend fun lawyerInformation(id: String,
                                  lawyerCertificateCode: String,
                                  lawyerName: String,
                                  operationTime: String,
                                  tagIds: List<String>) = HttpManager.mSystemService.lawyerInformation(JsonObject().apply {
        addProperty("id", id)
        addProperty("lawyerCertificateCode", lawyerCertificateCode)
        addProperty("lawyerName", lawyerName)
        addProperty("operationTime", operationTime)
        // tagIds is sent as a JSON array rather than a string, e.g. listOf("3","7") becomes
        // ["3","7"] and an empty list becomes [].
        add("tagIds", Gson().toJsonTree(tagIds))
    }).await()

    /**
     * 搜索律所
     */
    suspend fun findOfficeByOfficeNameOrCode(officeName: String) = HttpManager.mSystemService.findOfficeByOfficeNameOrCode(JsonObject().apply {
        // Only officeName goes into the request body, with no paging or other filter fields.
        addProperty("officeName", officeName)
    }).await()

    /**
     * 为律师绑定律所
     */
    suspend fun lawyerBindOffice(id: String, officeName: String) = HttpManager.mSystemService.lawyerBindOffice(JsonObject().apply {
        addProperty("id", id)
        // The office is named by officeName here, not by an office id.
        addProperty("officeName", officeName)
    }).await()

    /**
     * 律所创建
     */
    suspend fun lawyerCreateOffice(officeName: String,
                                   officeCertificateNum: String,
                                   officeDirector: String,
                                   setUpTime: String,
                                   province: String,
                                   provinceCode: String,
                                   city: String,
                                   cityCode: String,
                                   county: String,
                                   countyCode: String,
                                   groupNumber: Int,
                                   tagIds: List<String>,
                                   parentCode: String?,
                                   simpleInfo: String,
                                   officeLogo: String?) = HttpManager.mSystemService.lawyerCreateOffice(JsonObject().apply {
        addProperty("officeName", officeName)
        addProperty("officeCertificateNum", officeCertificateNum)
        addProperty("officeDirector", officeDirector)
        addProperty("setUpTime", setUpTime)
        addProperty("province", province)
        addProperty("provinceCode", provinceCode)
        addProperty("city", city)
        addProperty("cityCode", cityCode)
        addProperty("county", county)
        addProperty("countyCode", countyCode)
        // groupNumber is the only numeric field and is written as a JSON number, not a string.
        addProperty("groupNumber", groupNumber)
        add("tagIds", Gson().toJsonTree(tagIds))
        // Gson's addProperty stores a null String as JSON null, so parentCode and officeLogo stay
        // in the body as null instead of being left out.
        addProperty("parentCode", parentCode)
        addProperty("simpleInfo", simpleInfo)
        addProperty("officeLogo", officeLogo)
    }).await()
}
