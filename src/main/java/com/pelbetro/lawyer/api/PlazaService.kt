/*
 * Declares Retrofit endpoints for the asset hall and the transfer center. These cover paged asset
 * lists, the home marquee, filtered card and city searches, city counts, detail lookups, sign-ups,
 * transfer records and superior lists. GET methods put their arguments in the query string.
 * Retrofit drops the nullable filters of caseCentre and queryList when they are null, so passing
 * null for keyWord, a province, a city, a code, creditorType, assetType or priceRanking means that
 * field is not filtered. POST methods send a Gson JsonObject that the caller builds. Every method
 * returns a Deferred HttpBean, so the Retrofit instance needs a call adapter for Deferred.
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
 * 资产大厅
 */
interface PlazaService {

    /**
     * APP资产内容-列表查询
     * assetStatus 线上简版 0; 已报名 1; 未报名 2
     */
    @GET("lvmeng-plaza/buying/findList")
    fun findList(
        @Query("assetStatus") assetStatus: Int,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int
    ): Deferred<HttpBean>

    /**
     * 首页轮播
     */
    @GET("lvmeng-plaza/buying/getMarquee")
    fun getMarquee(): Deferred<HttpBean>

    //资产大厅Cita卡片
    @GET("lvmeng-plaza/buying/caseCentre")
    fun caseCentre(
        @Query("pageNo") pageNo: Int, @Query("pageSize") pageSize: Int,
        @Query("keyWord") keyWord: String?, @Query("province") province: String?,
        @Query("provinceCode") provinceCode: String?, @Query("city") city: String?,
        @Query("cityCode") cityCode: String?, @Query("creditorType") creditorType: Int?,
        @Query("priceRanking") priceRanking: Int?
    ): Deferred<HttpBean>


    /**
     * Unlike the list filters, id is a non-null String, so Retrofit always adds it to the query
     * string. The detail comes back wrapped in the same HttpBean type as every other call.
     */
    @GET("lvmeng-plaza/buying/queryDetail")
    fun queryDetail(@Query("id") id: String): Deferred<HttpBean>


    /**
     * Posts the caller-built JsonObject to insertBuying. The offlineBuyingByApp method below
     * shares the buying prefix but posts to its own path, which its comment marks as the offline
     * sign-up.
     */
    @POST("lvmeng-plaza/buying/insertBuying")
    fun insertBuying(@Body body: JsonObject): Deferred<HttpBean>

    /**
     * 报名---线下
     */
    @POST("lvmeng-plaza/buying/offlineBuyingByApp")
    fun offlineBuyingByApp(@Body body: JsonObject): Deferred<HttpBean>


    //城市查询
    @GET("lvmeng-plaza/buying/queryList")
    fun queryList(
        @Query("pageNo") pageNo: Int, @Query("pageSize") pageSize: Int,
        @Query("keyWord") keyWord: String?, @Query("province") province: String?,
        @Query("provinceCode") provinceCode: String?, @Query("city") city: String?,
        @Query("cityCode") cityCode: String?, @Query("assetType") assetType: Int?,
        @Query("priceRanking") priceRanking: Int?
    ): Deferred<HttpBean>

    //查询下级市级字段
    @POST("lvmeng-plaza/buying/selectChildCityAndCount")
    fun selectChildCityAndCount(@Body body: JsonObject): Deferred<HttpBean>

    //查询一级字段
    @POST("lvmeng-plaza/buying/selectCityAndCount")
    fun selectCityAndCount(@Body body: JsonObject): Deferred<HttpBean>


    //转让中心
    @GET("lvmeng-plaza/buying/findBuyingDict")
    fun findBuyingDict(): Deferred<HttpBean>


    /**
     * 转让中心-搜索
     */
    @POST("lvmeng-plaza/transfer/list")
    fun transferList(@Body body: JsonObject): Deferred<HttpBean>


    /**
     * 修改转让中心信息
     */
    @POST("/lvmeng-plaza/transfer/add")
    fun transferAdd(@Body body: JsonObject): Deferred<HttpBean>

    /**
     * 获取转让中心详情数据
     */
    @POST("lvmeng-plaza/transfer/info")
    fun transferInfo(@Body body: JsonObject): Deferred<HttpBean>

    /**
     * 我的转让信息
     */
    @POST("lvmeng-plaza/transfer/findMyTransfer")
    fun findMyTransfer(@Body body: JsonObject): Deferred<HttpBean>

    /**
     * 关闭转让中心
     */
    @POST("lvmeng-plaza/transfer/updateAssetStatus")
    fun updateAssetStatus(@Body body: JsonObject): Deferred<HttpBean>

    /**
     * 查询上级列表
     */
    @POST("lvmeng-plaza/superior/findListForApp")
    fun findSuperiorListForApp(@Body body: JsonObject): Deferred<HttpBean>

}
