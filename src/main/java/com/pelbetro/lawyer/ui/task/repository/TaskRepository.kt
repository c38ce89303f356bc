/*
 * Wraps the task-service endpoints. Most functions copy their arguments into a Gson JsonObject
 * under fixed keys, hand it to the matching HttpManager.mTaskService call and suspend on await()
 * until the HttpBean reply arrives. findAssistList is the exception: it passes its arguments to
 * the service as separate parameters. There is no error handling, so anything thrown by a service
 * call or by await() reaches the calling coroutine. The object keeps no state of its own, so the
 * calls need no particular order.
 */
package com.pelbetro.lawyer.ui.task.repository

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.pelbetro.lawyer.bean.HttpBean
import com.pelbetro.lawyer.bean.SubmitDisposalStep
import com.pelbetro.lawyer.bean.SubmitFileInfo
import com.pelbetro.lawyer.manager.HttpManager

object TaskRepository {

    /**
     * 委案信息 -枚举
     * @param id
     * @param matchingNumber
     * @return
     */
    suspend fun disposalInfo(id:String,matchingNumber:String):HttpBean{
        val map = JsonObject()
        map.addProperty("id",id)
        map.addProperty("matchingNumber",matchingNumber)
        // Suspends here until the service answers; the HttpBean is returned to the caller
        // unchanged.
        return HttpManager.mTaskService.disposalInfo(map).await()

    }

    /**
     * 处置结果保存
     * @param id
     * @param disposalId
     * @param disposalStatus
     * @return
     */
    suspend fun updateDisposalStatus(id: String,disposalId:String,disposalStatus:Int): HttpBean{

        val map = JsonObject()
        map.addProperty("id",id)
        map.addProperty("disposalId",disposalId)
        // disposalStatus is an Int, so it goes into the body as a JSON number, not a string.
        map.addProperty("disposalStatus",disposalStatus)
        return HttpManager.mTaskService.updateDisposalStatus(map).await()
    }

    /**
     * 处置步骤进度
     * @param id
     * @param matchingNumber
     * @return
     */
    suspend fun disposalStepInfo(id:String, matchingNumber:String) : HttpBean{
        val map = JsonObject()
        // The id argument is sent under the key "assetId", whereas disposalInfo sends its id under
        // "id".
        map.addProperty("assetId", id)
        map.addProperty("matchingNumber", matchingNumber)
        return HttpManager.mTaskService.disposalStepInfo(map).await()

    }

    /**
     * 处置步骤维护(创建新步骤)
     * @param steps
     * @param ids
     * @return
     */
    suspend fun disposalStepManage(steps:List<SubmitDisposalStep>, ids:List<String?>) : HttpBean{
        val map = JsonObject()

        // One request carries two lists: the steps to save under "key" and the ids to delete under
        // "delIds".
        map.add("key", Gson().toJsonTree(steps))
        map.add("delIds", Gson().toJsonTree(ids))

        return HttpManager.mTaskService.disposalStepManage(map).await()

    }

    /**
     * 处置记录->创建处置小计的处置记录
     * @param stepId
     * @param assetId
     * @param fileList
     * @param disposalContent
     * @param debtorName
     * @param matchingNumber
     * @return
     */
    suspend fun addDisposalRecord(stepId:String, assetId:String, fileList:List<SubmitFileInfo>, disposalContent:String, debtorName:String?, matchingNumber:String?
    ) : HttpBean{
        val map = JsonObject()

        // stepId names the step that the new record belongs to.
        map.addProperty("stepId", stepId)
        map.addProperty("assetId", assetId)
        map.addProperty("disposalContent", disposalContent)
        map.add("fileList", Gson().toJsonTree(fileList))
        // debtorName and matchingNumber may be null; addProperty stores a null string as a JSON
        // null value rather than leaving the key out.
        map.addProperty("debtorName", debtorName)
        map.addProperty("matchingNumber", matchingNumber)

        return HttpManager.mTaskService.addDisposalRecord(map).await()

    }

    /**
     * 处置记录删除
     * @param id
     * @return
     */
    suspend fun delDisposalRecord(id:String) : HttpBean{
        val map = JsonObject()

        map.addProperty("id", id)

        return HttpManager.mTaskService.delDisposalRecord(map).await()

    }

    /**
     * 律助端-直接发起律助任务
     * @param id
     * @param matchingNumber
     * @param pageNo
     * @param pageSize
     * @return
     */
    suspend fun findAssistList(id:String, matchingNumber:String?, pageNo:Int, pageSize:Int) : HttpBean{
        val map = JsonObject()

        map.addProperty("id", id)
        map.addProperty("matchingNumber", matchingNumber)
        // pageNo and pageSize go only into this call; paging is handled by the service parameters,
        // not by a JSON body.
        return HttpManager.mTaskService.findAssistList(id,matchingNumber,pageNo,pageSize).await()

    }

    /**
     * 发起协助
     * @param assetId
     * @param disposalId 处置阶段ID
     * @param assistMoney 协助金额
     * @param implementMoney 执行费用金额
     * @param remark
     * @param matchingNumber
     * @param debtorIdCard
     * @return
     */
    suspend fun initiateAssist( assetId:String, disposalId:String, assistMoney:String, implementMoney:String, remark:String?, matchingNumber:String?, debtorIdCard:String?
    ) : HttpBean{
        val map = JsonObject()

        map.addProperty("assetId", assetId)

        map.addProperty("disposalId", disposalId)
        // Both amounts are passed as the caller's strings, with no numeric parsing or formatting
        // here.
        map.addProperty("assistMoney", assistMoney)
        map.addProperty("implementMoney", implementMoney)
        // remark, matchingNumber and debtorIdCard are optional; a null becomes a JSON null under
        // its key.
        map.addProperty("remark", remark)
        map.addProperty("matchingNumber", matchingNumber)
        map.addProperty("debtorIdCard", debtorIdCard)

        return HttpManager.mTaskService.initiateAssist(map).await()

    }


    /**
     * 处置历史记录查询
     * @param assetId
     * @param matchingNumber
     * @return
     */
    suspend fun historyDisposalStepInfo(assetId:String, matchingNumber:String) : HttpBean{
        val map = JsonObject()
        map.addProperty("assetId",assetId)
        map.addProperty("matchingNumber",matchingNumber)
        return HttpManager.mTaskService.historyDisposalStepInfo(map).await()
    }

    /**
     * 历史处置母号案件查询
     * @param assetId
     * @param matchingNumber
     * @return
     */
    suspend fun historyDisposalMatchingNumber(assetId:String, matchingNumber:String?) : HttpBean{
        val map = JsonObject()
        map.addProperty("assetId",assetId)
        // matchingNumber is nullable here, unlike in historyDisposalStepInfo, which requires it.
        map.addProperty("matchingNumber",matchingNumber)
        return HttpManager.mTaskService.historyDisposalMatchingNumber(map).await()
    }

    /**
     * 任务-详情
     *
     * @param stepId
     * @return
     */
    suspend fun findTaskDetail(stepId:String) : HttpBean{
        val map = JsonObject()
        // The task detail is looked up only by the step id; no asset or matching number is sent.
        map.addProperty("stepId",stepId)
        return HttpManager.mTaskService.findTaskDetail(map).await()
    }

}
