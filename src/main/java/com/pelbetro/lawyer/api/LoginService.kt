package com.pelbetro.lawyer.api

import com.google.gson.JsonObject
import com.pelbetro.lawyer.bean.HttpBean
import kotlinx.coroutines.Deferred
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 登录模块
 */
interface LoginService {

    /**
     * 验证码登录/短信自动登录，获取token信息
     */
    @POST("lvmeng-system/lawyer/smsCodeLoginForApp")
    fun smsCodeLoginForApp(@Body body: JsonObject): Deferred<HttpBean>

    /**
     * APP验证码登录/短信登录
     */
    @POST("lvmeng-system/lawyer/loginForApp")
    fun login(@Body body: JsonObject): Deferred<HttpBean>

    /**
     * 注册
     */
    @POST("lvmeng-system/lawyer/add")
    fun register(@Body body: JsonObject): Deferred<HttpBean>

    /**
     * 发送短信验证码
     */
    @POST("lvmeng-system/lawyer/lawyerSendSms")
    fun sendSms(@Body body: JsonObject): Deferred<HttpBean>

    /**
     * 忘记密码
     */
    @POST("lvmeng-system/lawyer/forgetPassword")
    fun forgetPassword(@Body body: JsonObject): Deferred<HttpBean>

    /**
     * 律师资格认证
     * 上传执业证信息资料
     */
    @Deprecated("老版本，已废弃")
    @POST("lvmeng-system/lawyer/lawyerInformationAndCertification")
    fun lawyerCertification(@Body body: JsonObject): Deferred<HttpBean>

    /**
     * 律师资格认证
     * 上传执业证信息资料
     * 身份证照片，执业证照片，提交时同时上传
     */
    @POST("lvmeng-system/lawyer/lawyerOfficeCertification")
    fun lawyerOfficeCertification(@Body body: JsonObject): Deferred<HttpBean>

    /**
     * 认证 上传执业证信息资料,接口方法名字冗余
     */
    @POST("lvmeng-system/lawyer/additionalMaterials")
    fun additionalMaterials(@Body body: JsonObject): Deferred<HttpBean>

    /**
     * token变更 获取最新数据
     */
    @POST("lvmeng-system/lawyer/getLawyerInfo")
    fun getLawyerInfo(@Body body: JsonObject): Deferred<HttpBean>

    /**
     * 编辑修改个人信息
     */
    @POST("lvmeng-system/lawyer/edit")
    fun editLawyerInfo(@Body body: JsonObject): Deferred<HttpBean>

}
