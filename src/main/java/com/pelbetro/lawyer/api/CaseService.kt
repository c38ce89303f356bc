/*
 * Declares the Retrofit endpoints for cases. A filtered case list is posted as a JSON body, and
 * dictionaries, case types and courts are fetched by GET. Each call returns a Deferred HttpBean.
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
 * 案件中心
 */
interface CaseService {
    @POST("lvmeng-case/case/findList")
    fun findList(@Body body: JsonObject): Deferred<HttpBean>

    /**
     * Both arguments are non-null Strings, so dictType and docAscription are always added to the
     * query string.
     */
    @GET("lvmeng-case/case/getCaseDict")
    fun getCaseDict(@Query("dictType") dictType: String, @Query("docAscription") docAscription: String): Deferred<HttpBean>

    @GET("lvmeng-case/case/getCaseType")
    fun getCaseType(@Query("code") code: String): Deferred<HttpBean>

    @GET("lvmeng-case/case/getCourt")
    fun getCourt(): Deferred<HttpBean>
}
