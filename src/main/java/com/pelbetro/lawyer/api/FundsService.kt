/*
 * Declares Retrofit POST endpoints for a lawyer's cost records: listing them, recording a
 * disposal, entering or updating court fees, and submitting invoices. Each method sends a
 * caller-built Gson JsonObject body and yields a Deferred HttpBean.
 */
package com.pelbetro.lawyer.api

import com.google.gson.JsonObject
import com.pelbetro.lawyer.bean.HttpBean
import kotlinx.coroutines.Deferred
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 经费模块
 */
interface FundsService {

    @POST("lvmeng-funds/lawyerCostDunning/findListByLawyer")
    fun findListByLawyer(@Body body: JsonObject): Deferred<HttpBean>

    @POST("lvmeng-funds/lawyerCostDunning/insertDisposalRecord")
    fun insertDisposalRecord(@Body body: JsonObject): Deferred<HttpBean>

    //录入、修改法院费信息
    @POST("lvmeng-funds/lawyerCostDunning/insertCost")
    fun insertCost(@Body body: JsonObject): Deferred<HttpBean>

    /**
     * This call is separate from insertCost even though that method's comment covers both entry
     * and modification; the body fields are left to the caller.
     */
    @POST("lvmeng-funds/lawyerCostDunning/updateCost")
    fun updateCost(@Body body: JsonObject): Deferred<HttpBean>

    //提交法院费发票信息
    @POST("lvmeng-funds/lawyerCostDunning/uploadingCourtExpenseInvoice")
    fun uploadingCourtExpenseInvoice(@Body body: JsonObject): Deferred<HttpBean>
}
