/*
 * Suspending wrappers around HttpManager's disposal service, each returning the HttpBean that
 * await() yields, so callers must run them inside a coroutine. Request data is either passed as
 * plain arguments or packed into a fresh Gson JsonObject body. No state is held between calls.
 */
package com.pelbetro.lawyer.ui.main.repository

import com.google.gson.JsonObject
import com.pelbetro.lawyer.bean.HttpBean
import com.pelbetro.lawyer.manager.HttpManager

object DisposalRepository {
    suspend fun caseCentre(pageSize: Int,pageNo:Int) : HttpBean {
        return HttpManager.mDisposalService.caseCentre(pageNo,pageSize).await()
    }


    suspend fun findUnReadNewsStatus() : HttpBean {
        // An empty JsonObject is still sent as the request body, so no filter fields reach the
        // server.
        val paramsMap = JsonObject()
        return  HttpManager.mDisposalService.findUnReadNewsStatus(paramsMap).await()
    }


    suspend fun disposalList(disposalStatus:Int?=null,nameOrBatchNumber:String?,pageSize:Int,pageNo:Int,jsonObject:JsonObject?) : HttpBean {
        val param = JsonObject()
        // A null status or a null search text is left out of the body entirely, not sent as JSON
        // null.
        disposalStatus?.let { param.addProperty("disposalStatus",disposalStatus) }
        if(nameOrBatchNumber!=null) {
            param.addProperty("nameOrBatchNumber",nameOrBatchNumber)
        }
        param.addProperty("pageSize",pageSize)
        param.addProperty("pageNo",pageNo)
        // Caller fields are copied after the fixed keys, and JsonObject.add replaces an existing
        // key; e.g. pageNo=1 with {"pageNo":3} sends 3.
        jsonObject?.let {
            for (map in it.entrySet()) {
                param.add(map.key,map.value)
            }
        }
        return  HttpManager.mDisposalService.disposalList(param).await()
    }

    suspend fun disposalStatistics() : HttpBean {
        val paramsMap = JsonObject()
        return  HttpManager.mDisposalService.disposalStatistics(paramsMap).await()
    }


}
