/*
 * Wraps the backend's system-level calls as coroutine-friendly suspend functions, so callers must
 * run them inside a coroutine. Most functions copy their arguments into a Gson JsonObject, or send
 * an empty one, then hand it to HttpManager.mSystemService and await the HttpBean result. A few
 * pass plain values instead of a body, and findBuyingDict goes through mPlazaService. No state is
 * kept between calls.
 */
package com.pelbetro.lawyer.ui.system

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.pelbetro.lawyer.bean.HttpBean
import com.pelbetro.lawyer.manager.HttpManager

object SystemRepository {

    suspend fun getOssKey(): HttpBean {
        val param = JsonObject()
        return HttpManager.mSystemService.getOssKey(param).await()
    }

    suspend fun logout(): HttpBean {
        val param = JsonObject()
        return HttpManager.mSystemService.logout(param).await()
    }

    suspend fun examine(): HttpBean {
        val param = JsonObject()
        param.addProperty("type", 1)
        // Both fields are fixed literals, so every check sends type 1 and the same version string,
        // whatever the caller's context.
        param.addProperty("version", "7.9.1")
        return HttpManager.mSystemService.examine(param).await()
    }

    suspend fun findBuyingDict(): HttpBean {
        return HttpManager.mPlazaService.findBuyingDict().await()
    }

    suspend fun lawyerListByLawyerOfficeId(officeId: String): HttpBean {
        // The office id is passed straight through, together with the fixed value 10000.
        return HttpManager.mSystemService.lawyerListByLawyerOfficeId(officeId, 10000).await() //查询机构下律师列表
    }

    suspend fun bannerList(
        displaySystem: Int,  //广告的展示终端
        displayType: Int    //广告的展示类型
    ): HttpBean {
        val param = JsonObject()
        param.addProperty("displaySystem", displaySystem)
        param.addProperty("displayType", displayType)
        return HttpManager.mSystemService.bannerList(param).await()
    }

    suspend fun announcementMarquee(
        displayPlatform: Int
    ): HttpBean {
        // Unlike bannerList, the platform goes to the service as a plain argument rather than
        // inside a JsonObject.
        return HttpManager.mSystemService.announcementMarquee(displayPlatform).await()
    }

    suspend fun addFeedbackByLawyer(content: String, addressList: List<String>?): HttpBean {
        val param = JsonObject()
        param.addProperty("content", content)
        // Gson's toJsonTree turns a null list into JSON null and an empty list into [], so the
        // addressList field is always present.
        param.add("addressList", Gson().toJsonTree(addressList))
        return HttpManager.mSystemService.addFeedbackByLawyer(param).await()
    }

    suspend fun quitLawyerOffice(): HttpBean {
        val param = JsonObject()
        return HttpManager.mSystemService.quitLawyerOffice(param).await()
    }
    suspend fun findOfficeByLawyer(): HttpBean {
        val param = JsonObject()
        return HttpManager.mSystemService.findOfficeByLawyer(param).await()
    }
    /**
     * The body is forwarded unchanged, so the caller must supply every field the server expects.
     */
    suspend fun editLawyerOfficeInfo(json : JsonObject): HttpBean {
        return HttpManager.mSystemService.editLawyerOfficeInfo(json).await()
    }

    suspend fun getConsumerPhone(): HttpBean {
        return HttpManager.mSystemService.getConsumerPhone().await()
    }

    suspend fun applicationInformation(assetId:String?,creditorType: Int?,batchNumber:String?,
                                       creditorCompany:String?,
                                       debtorName:String?,
                                       reason:String?,): HttpBean {
        val param = JsonObject()
        // JsonObject.addProperty stores a null argument as an explicit JSON null, so all six keys
        // are always sent.
        param.addProperty("assetId",assetId)
        param.addProperty("creditorType",creditorType)
        param.addProperty("batchNumber",batchNumber)
        param.addProperty("creditorCompany",creditorCompany)
        param.addProperty("debtorName",debtorName)
        param.addProperty("reason",reason)
        return HttpManager.mSystemService.applicationInformation(param).await()
    }


    suspend fun getDictItems(dictCode:String):HttpBean{
        return HttpManager.mSystemService.getDictItems(dictCode).await()
    }
}
