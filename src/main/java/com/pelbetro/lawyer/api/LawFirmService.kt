/*
 * Declares Retrofit endpoints for the lawyer-office asset cards. These cover the card and
 * task-center list, entered asset info, match reports for oneself and for subordinates, and
 * contract and plan uploads. GET methods carry their arguments as query parameters, and Retrofit
 * leaves the nullable matchingNumber and id out of the URL when they are null. POST methods send a
 * Gson JsonObject that the caller builds. Each call returns a Deferred HttpBean, so the Retrofit
 * instance must have a call adapter for Deferred.
 */
package com.pelbetro.lawyer.api

import com.google.gson.JsonObject
import com.pelbetro.lawyer.bean.HttpBean
import kotlinx.coroutines.Deferred
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 案件资产卡片
 */
interface LawFirmService {

    @POST("lvmeng-assets/assetDetailDTO/queryById")
    @Deprecated("弃用")
    fun assetDetail(@Body body: JsonObject): Deferred<HttpBean>

    /**
     * 作业卡片列表, 任务中心列表
     * assetStatus 未下户 1; 待录入 2; 待流转 5
     */
    @GET("lvmeng-matching/lawyerOfficePond/assetsListForApp")
    fun assetsList(
        @Query("matchingNumber") matchingNumber: String?,
        @Query("assetStatus") assetStatus: Int,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int
    ): Deferred<HttpBean>


    /**
     * 资产已入信息
     */
    @GET("lvmeng-assets/assetDetailDTO/disposalInfo")
    fun disposalInfo(@Query("id") id: String?): Deferred<HttpBean>


    //查询我的匹配
    @POST("lvmeng-matching/assetsMatching/findMyReportList")
    fun findMyReportList(@Body body: JsonObject): Deferred<HttpBean>

    //查询我下级的匹配
    @POST("lvmeng-matching/assetsMatching/findMyReportSubordinateList")
    fun findMyReportSubordinateList(@Body body: JsonObject): Deferred<HttpBean>

    //上传委托合同及授权委托书
    @Deprecated("该接口拆为以下两个")
    @POST("lvmeng-matching/assetsMatching/uploadFile")
    fun uploadFile(@Body body: JsonObject): Deferred<HttpBean>

    /**
     * 上传委托合同
     */
    @POST("lvmeng-matching/assetsMatching/uploadContract")
    fun uploadContract(@Body body: JsonObject): Deferred<HttpBean>

    /**
     * 上传法律诉讼方案
     */
    @POST("lvmeng-matching/assetsMatching/uploadPlan")
    fun uploadPlan(@Body body: JsonObject): Deferred<HttpBean>

}
