package com.pelbetro.lawyer.api

import com.google.gson.JsonObject
import com.pelbetro.lawyer.bean.HttpBean
import kotlinx.coroutines.Deferred
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 处置中心
 */
interface DisposalService {
    /**
     * 处置中心列表
     */
    @GET("lvmeng-assets/assetDetailDTO/caseCentre")
    fun caseCentre(@Query("pageNo") pageNo: Int, @Query("pageSize") pageSize: Int): Deferred<HttpBean>

    /**
     * 处置统计
     */
    @POST("lvmeng-track/assetDisposal/disposalStatistics")
    fun disposalStatistics(@Body json: JsonObject): Deferred<HttpBean>

    /**
     * 列表
     */
    @POST("lvmeng-track/assetDisposal/disposalList")
    fun disposalList(@Body json: JsonObject): Deferred<HttpBean>

    /**
     * 获取待办和消息个数
     */
    @POST("lvmeng-system/lawyer/findUnReadNewsStatus")
    fun findUnReadNewsStatus(@Body json: JsonObject): Deferred<HttpBean>

}
