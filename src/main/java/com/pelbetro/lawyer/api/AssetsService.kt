package com.pelbetro.lawyer.api

import com.google.gson.JsonObject
import com.pelbetro.lawyer.bean.HttpBean
import kotlinx.coroutines.Deferred
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 资产模块
 */
interface AssetsService {

    /**
     * 卡片列表查询
     */
    @POST("lvmeng-assets/assetInformationDTO/list")
    fun assetInformationList(@Body body: JsonObject): Deferred<HttpBean>

    /**
     * 资产类型列表查询
     */

    @GET("lvmeng-assets/assetInformationDTO/getInformationTopDict")
    fun getInformationTopDict(): Deferred<HttpBean>


    /**
     * 档案信息查询
     */
    @POST("lvmeng-assets/assetInformationDTO/archivesInfo")
    fun archivesInfo(@Body body: JsonObject): Deferred<HttpBean>


    /**
     * 跟进线索查询
     */
    @GET("lvmeng-assets/assetClue/getClueByAssetId")
    fun getClueByAssetId(
        @Query("assetId") assetId: String?,
        @Query("matchingNumber") matchingNumber: String?,
        @Query("pageNo") page: Int,
        @Query("pageSize") rows: Int
    ): Deferred<HttpBean>

    /**
     *  新增跟进线索
     */
    @POST("lvmeng-assets/assetClue/lawyersAddCluesByAssetId")
    fun insertClueByAssetId(@Body body: JsonObject): Deferred<HttpBean>
}
