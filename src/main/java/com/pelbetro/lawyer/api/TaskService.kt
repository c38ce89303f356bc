package com.pelbetro.lawyer.api

import com.google.gson.JsonObject
import com.pelbetro.lawyer.bean.HttpBean
import kotlinx.coroutines.Deferred
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 任务
 */
interface TaskService {

//    ------------------------ 处置/调解流程


    /**
     * 添加处置记录
     */
    @POST("lvmeng-track/assetDisposal/addDisposalRecord")
    fun addDisposalRecord(@Body body: JsonObject): Deferred<HttpBean>

    //修改处置状态
    @POST("lvmeng-track/assetDisposal/updateDisposalStatus")
    fun updateDisposalStatus(@Body body: JsonObject): Deferred<HttpBean>

    //查询任务详情
    @POST("lvmeng-track/assetDisposal/findTaskDetail")
    fun findTaskDetail(@Body json: JsonObject): Deferred<HttpBean>

    /**
     * 处置/调解记录列表
     */
    @POST("lvmeng-track/assetDisposal/disposalInfo")
    fun disposalInfo(@Body json: JsonObject): Deferred<HttpBean>

    /**
     * 历史记录
     */
    @POST("lvmeng-track/assetDisposal/historyDisposalMatchingNumber")
    fun historyDisposalMatchingNumber(@Body body: JsonObject): Deferred<HttpBean>


    /**
     * 历史流程数据
     */
    @POST("lvmeng-track/assetDisposal/historyDisposalStepInfo")
    fun historyDisposalStepInfo(@Body body: JsonObject): Deferred<HttpBean>

    /**
     * 查看当前处置流程
     */
    @POST("lvmeng-track/assetDisposal/disposalStepInfo")
    fun disposalStepInfo(@Body body: JsonObject): Deferred<HttpBean>

    //编辑处置流程
    @POST("lvmeng-track/assetDisposal/disposalStepManage")
    fun disposalStepManage(@Body body: JsonObject): Deferred<HttpBean>

//    --------------------------- 协同类

    /**
     * 协助列表
     */
    @GET("lvmeng-track/assistPayBack/findAssistList")
    fun findAssistList(
        @Query("assetId") id: String,
        @Query("matchingNumber") matchingNumber: String?,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int
    ): Deferred<HttpBean>

    /**
     * 发起协同
     */
    @POST("lvmeng-track/assistPayBack/initiateAssist")
    fun initiateAssist(@Body body: JsonObject): Deferred<HttpBean>

    /**
     * 删除处置记录接口
     */
    @POST("lvmeng-track/assetDisposal/delDisposalRecord")
    fun delDisposalRecord(@Body body: JsonObject): Deferred<HttpBean>


}
