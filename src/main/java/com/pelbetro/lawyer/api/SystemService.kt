package com.pelbetro.lawyer.api

import com.google.gson.JsonObject
import com.pelbetro.lawyer.bean.HttpBean
import kotlinx.coroutines.Deferred
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * 系统类模块
 */
interface SystemService {

    //查询轮播图
    @POST("lvmeng-system/banner/list")
    fun bannerList(@Body body: JsonObject): Deferred<HttpBean>

    //消费者服务热线
    @GET("lvmeng-system/sys/dict/getDictText/consumer_hotline/phone")
    fun getConsumerPhone(): Deferred<HttpBean>

    // 安卓升级版本
    @POST("lvmeng-system/version/examine")
    fun examine(@Body body: JsonObject): Deferred<HttpBean>

    //获取数据字典
    @GET("lvmeng-system/sys/dict/getDictItems/{dictCode}")
    fun getDictItems(@Path("dictCode") dictCode: String): Deferred<HttpBean>

    /**
     * 标签列表接口
     */
    @POST("lvmeng-system/lawyer/lawyerTagList")
    fun lawyerTagList(@Body body: JsonObject): Deferred<HttpBean>

    /**
     * 标签列表接口
     */
    @POST("lvmeng-system/lawyerOffice/tagList")
    fun lawyerOfficeTagList(@Body body: JsonObject): Deferred<HttpBean>

    /**
     * 获取OSS密钥
     */
    @POST("lvmeng-system/sys/getOssKey")
    fun getOssKey(@Body body: JsonObject): Deferred<HttpBean>


//    ---------------- 律所部分

    /**
     * 查询律所
     * @param body {"pageSize","pageNo","cityCodeSuperior","cityCodeTwo","abnormalDisplay"}
     */
    @POST("lvmeng-system/lawyerOffice/findOfficeByOfficeNameOrCode")
    fun findOfficeByOfficeNameOrCode(@Body body: JsonObject): Deferred<HttpBean>

    /**
     * 查询律所
     * @param body {"pageSize","pageNo","officeName"}
     */
    @POST("lvmeng-system/lawyerOffice/findOfficeByLawyer")
    fun findOfficeByLawyer(@Body body: JsonObject): Deferred<HttpBean>

    /**
     * 律所信息
     * @param body {"lawyerOfficeId"}
     */
    @POST("lvmeng-system/lawyer/lawyerInformation")
    fun lawyerInformation(@Body body: JsonObject): Deferred<HttpBean>

    //创建律所
    @POST("lvmeng-system/lawyerOffice/LawyerCreateOffice")
    fun lawyerCreateOffice(@Body body: JsonObject): Deferred<HttpBean>

    //修改律所信息
    @POST("lvmeng-system/lawyerOffice/editLawyerOfficeInfo")
    fun editLawyerOfficeInfo(@Body body: JsonObject): Deferred<HttpBean>

    //律所内的成员
    @GET("lvmeng-system/lawyer/listByLawyerOfficeId")
    fun lawyerListByLawyerOfficeId(@Query("officeId") officeId: String, @Query("pageSize") pageSize: Int): Deferred<HttpBean>

    /**
     * APP-手机加入律所(选择律所）
     */
    @POST("lvmeng-system/lawyer/lawyerBindOffice")
    fun lawyerBindOffice(@Body body: JsonObject): Deferred<HttpBean>

    /**
     * 退出律所
     */
    @POST("lvmeng-system/lawyer/quitLawyerOffice")
    fun quitLawyerOffice(@Body body: JsonObject): Deferred<HttpBean>

    /**
     * 意见反馈
     */
    @POST("lvmeng-system/feedback/addFeedbackByLawyer")
    fun addFeedbackByLawyer(@Body body: JsonObject): Deferred<HttpBean>

    /**
     * 申请消息
     */
    @POST("lvmeng-system/news/applicationInformation")
    fun applicationInformation(@Body body: JsonObject): Deferred<HttpBean>

    /**
     * 退出登录
     */
    @POST("lvmeng-system/sys/logout")
    fun logout(@Body body: JsonObject): Deferred<HttpBean>

    //公告 中心 滚动条
    @GET("lvmeng-system/announcement/announcementMarquee")
    fun announcementMarquee(@Query("displayPlatform") displayPlatform: Int): Deferred<HttpBean>
}
