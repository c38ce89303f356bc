/*
 * Suspending wrappers around HttpManager's message service, each awaiting its call and handing
 * back the HttpBean, so they must be called from a coroutine. Most methods build a fresh Gson
 * JsonObject per call from their arguments, while a few pass values as plain arguments or send
 * nothing. Nothing is cached or shared between calls.
 */
package com.pelbetro.lawyer.ui.main.repository

import com.google.gson.JsonObject
import com.pelbetro.lawyer.bean.HttpBean
import com.pelbetro.lawyer.manager.HttpManager

object MessageRepository {
    // 消息列表
    suspend fun getLawyerNews(lawyerId :String,newGroup : Int,pageSize: Int,pageNo : Int) : HttpBean {
        // All four keys are always set, since none of the parameters is nullable.
        val paramsMap = JsonObject()
        paramsMap.addProperty("lawyerId",lawyerId)
        paramsMap.addProperty("newGroup",newGroup)
        paramsMap.addProperty("pageSize",pageSize)
        paramsMap.addProperty("pageNo",pageNo)
        return   HttpManager.mMessageService.getLawyerNews(paramsMap).await()
    }

    // 消息详情
    suspend fun newsInfo(id : String) : HttpBean {
        val paramsMap = JsonObject()
        paramsMap.addProperty("id",id)
        return  HttpManager.mMessageService.newsInfo(paramsMap).await()
    }

    suspend fun queryDictItemsByCode() : HttpBean {
        return  HttpManager.mMessageService.queryDictItemsByCode().await()
    }

    suspend fun uploadPaymentMethod(orderId:String,certificate:String) : HttpBean {
        val paramsMap = JsonObject()
        // The certificate string is sent as given; this method does no encoding of it.
        paramsMap.addProperty("orderId",orderId)
        paramsMap.addProperty("certificate",certificate)
        return  HttpManager.mMessageService.uploadPaymentMethod(paramsMap).await()
    }


    // 消息中心上级已推单
    suspend fun superiorConfirmPush(orderId:String) : HttpBean {
        var paramsMap = JsonObject()
        // The order id goes out under the key "id", unlike uploadPaymentMethod, which uses
        // "orderId".
        paramsMap.addProperty("id",orderId)
        return HttpManager.mMessageService.superiorConfirmPush(paramsMap).await()
    }




    suspend fun announcementList(displayPlatform:Int,pageNo:Int,pageSize: Int) : HttpBean{
        // Values go to the service as separate arguments in the order displayPlatform, pageNo,
        // pageSize, not as a JsonObject body.
        return  HttpManager.mMessageService.announcementList(displayPlatform,pageNo,pageSize).await()
    }

    suspend fun announceDetail(id : String) : HttpBean {
        return  HttpManager.mMessageService.announceDetail(id).await()
    }

    suspend fun queryUnreadQuantity() : HttpBean {
        // An empty JsonObject is sent, so the request carries no filter fields.
        val paramsMap = JsonObject()
        return  HttpManager.mMessageService.queryUnreadQuantity(paramsMap).await()
    }
}
