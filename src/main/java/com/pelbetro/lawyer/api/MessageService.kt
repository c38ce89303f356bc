package com.pelbetro.lawyer.api

import com.google.gson.JsonObject
import com.pelbetro.lawyer.bean.HttpBean
import kotlinx.coroutines.Deferred
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 公告
 */
interface MessageService {

    //获取公告列表
    @GET("lvmeng-system/announcement/queryList")
    fun announcementList(
        @Query("displayPlatform") displayPlatform: Int,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int
    ): Deferred<HttpBean>

    //获取公告详情
    @GET("lvmeng-system/announcement/getDetail")
    fun announceDetail(@Query("id") id: String): Deferred<HttpBean>

    //获取未读数量
    @POST("lvmeng-system/news/queryUnreadQuantity")
    fun queryUnreadQuantity(@Body body: JsonObject): Deferred<HttpBean>

    /**
     * 获取消息字典表
     */
    @Deprecated("暂时不用")
    @GET("lvmeng-system/news/queryDictItemsByCode")
    fun queryDictItemsByCode(): Deferred<HttpBean>

    /**
     * 消息列表
     */
    @POST("lvmeng-system/news/getNewsList")
    fun getLawyerNews(@Body body: JsonObject): Deferred<HttpBean>

    /**
     * 消息详情
     */
    @POST("lvmeng-system/news/newsInfo")
    fun newsInfo(@Body body: JsonObject): Deferred<HttpBean>

    /**
     * 转化协议上传
     */
    @POST("lvmeng-funds/assetPayBack/uploadPaymentMethod")
    fun uploadPaymentMethod(@Body body: JsonObject): Deferred<HttpBean>

    /**
     * 上级确认发起预约
     */
    @POST("lvmeng-matching/lawyerOfficePond/superiorConfirmPush")
    fun superiorConfirmPush(@Body body: JsonObject): Deferred<HttpBean>

}
