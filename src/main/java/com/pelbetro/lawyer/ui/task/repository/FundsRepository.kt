package com.pelbetro.lawyer.ui.task.repository

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.pelbetro.lawyer.bean.HttpBean
import com.pelbetro.lawyer.bean.InvoiceFile
import com.pelbetro.lawyer.bean.SubmitFileInfo
import com.pelbetro.lawyer.manager.HttpManager

/**
 * Each call builds a JsonObject body whose keys match what the funds service expects, then
 * suspends on await() until the response arrives. A failed call surfaces from await() and no
 * HttpBean is returned, so callers must handle it. Key names are part of the wire contract and
 * must not follow parameter renames.
 */
object FundsRepository {


    /**
     * 律师端-费用管理委托案件查询
     *
     * @param assetId
     * @param matchingNumber
     * @param pageNo
     * @param pageSize
     * @return
     */
    suspend fun findListByLawyer(assetId:String,matchingNumber:String,pageNo:Int,pageSize:Int) : HttpBean{
        val map = JsonObject()
        map.addProperty("assetId", assetId)
        map.addProperty("matchingNumber", matchingNumber)
        // The server pages with "page" and "rows", not "pageNo" and "pageSize". For example,
        // pageNo = 2 and pageSize = 20 are sent as {"page":2,"rows":20}.
        map.addProperty("page", pageNo)
        map.addProperty("rows", pageSize)
        return HttpManager.mFundsService.findListByLawyer(map).await()

    }

    /**
     * 处置费用-枚举
     * @param debtorName
     * @param debtorIdCard
     * @param disposalName
     * @param costTypeName
     * @param fileList
     * @param syncFlag
     * @param syncFlagPackage
     * @param costType
     * @param disposalId
     * @param companyId
     * @param companyName
     * @param assetId
     * @param remark
     * @param costAmount
     * @param batchNumber
     * @param paymentDeadline
     * @param principleValue
     * @param currentPayment
     * @param lawyerId
     * @param lawyerName
     * @param disposalContent
     * @param lawyerOfficeId
     * @param lawyerOfficeName
     * @param matchingNumber
     * @param filingNo 立案号 非必填
     * @param filingNoTime 立案号登记时间 非必填
     * @param beforeLitigationFilingNo 诉前调解立案编号 非必填
     * @param beforeLitigationFilingNoTime 诉前调解登记时间 非必填
     * @return
     */
     suspend fun insertDisposalRecord(assetId:String, batchNumber:String, companyId:String, companyName:String, costAmount:String, costType:String?, costTypeName:String?,
                              currentPayment:String, debtorName:String, disposalContent:String, disposalId:String?, disposalName:String,
                              fileList:List<SubmitFileInfo?>, lawyerId:String, lawyerName:String, lawyerOfficeId:String, lawyerOfficeName:String,
                              matchingNumber:String, paymentDeadline:String, principleValue:String, remark:String, syncFlag:Int,
                              debtorIdCard:String?, syncFlagPackage:Int, filingNo:String?,
                              filingNoTime:String?,
                              beforeLitigationFilingNo:String?,
                              beforeLitigationFilingNoTime:String?) : HttpBean{
         // This body must carry the same fields as insertCost plus syncFlagPackage and the four
         // filing fields. Keep both in step when the shared fields change.
         val map = JsonObject()
         map.addProperty("assetId", assetId)
         map.addProperty("batchNumber", batchNumber)
         map.addProperty("companyId", companyId)
         map.addProperty("companyName", companyName)
         // costAmount, currentPayment and principleValue go out as JSON strings, not numbers. The
         // text reaches the server exactly as given, for example "1200.50", so any parsing or
         // rounding happens there.
         map.addProperty("costAmount", costAmount)
         map.addProperty("costType",
             costType)
         map.addProperty("costTypeName",
             costTypeName)
         map.addProperty("currentPayment", currentPayment)
         map.addProperty("debtorName", debtorName)
         map.addProperty("disposalContent", disposalContent)
         map.addProperty("disposalId", disposalId)
         map.addProperty("disposalName", disposalName)
         // A fresh Gson turns the list into a JSON array of SubmitFileInfo objects. An empty list
         // is sent as [] rather than omitted.
         map.add("fileList", Gson().toJsonTree(fileList))
         map.addProperty("lawyerId", lawyerId)
         map.addProperty("lawyerName", lawyerName)
         map.addProperty("lawyerOfficeId", lawyerOfficeId)
         map.addProperty("lawyerOfficeName", lawyerOfficeName)
         map.addProperty("matchingNumber", matchingNumber)
         map.addProperty("paymentDeadline", paymentDeadline)
         map.addProperty("principleValue", principleValue)
         map.addProperty("remark", remark)
         // syncFlag and syncFlagPackage are Ints and are serialized as JSON numbers, unlike the
         // amount fields.
         map.addProperty("syncFlag", syncFlag)
         map.addProperty("debtorIdCard", debtorIdCard)
         map.addProperty("syncFlagPackage", syncFlagPackage)
         // The optional filing fields are never sent as null. A missing value becomes "", so the
         // key is always present. The server therefore cannot tell an omitted value from a
         // deliberately blank one.
         map.addProperty("filingNo",
             filingNo?:"")
         map.addProperty("filingNoTime",
             filingNoTime?:"")
         map.addProperty("beforeLitigationFilingNo",
             beforeLitigationFilingNo?:"")
         map.addProperty("beforeLitigationFilingNoTime",
             beforeLitigationFilingNoTime?:"")
         return HttpManager.mFundsService.insertDisposalRecord(map).await()

    }

    /**
     * 新增费用状态
     * @param debtorName
     * @param debtorIdCard
     * @param disposalName
     * @param costTypeName
     * @param fileList
     * @param syncFlag
     * @param costType
     * @param disposalId
     * @param companyId
     * @param companyName
     * @param assetId
     * @param remark
     * @param costAmount
     * @param batchNumber
     * @param paymentDeadline
     * @param principleValue
     * @param currentPayment
     * @param lawyerId
     * @param lawyerName
     * @param disposalContent
     * @param lawyerOfficeId
     * @param lawyerOfficeName
     * @param matchingNumber
     * @return
     */
    suspend fun insertCost(assetId:String, batchNumber:String, companyId:String, companyName:String, costAmount:String, costType:String?,
                           costTypeName:String?, currentPayment:String, debtorName:String, disposalContent:String,
                           disposalId:String?, disposalName:String, fileList:List<SubmitFileInfo?>, lawyerId:String,
                           lawyerName:String, lawyerOfficeId:String, lawyerOfficeName:String, matchingNumber:String,
                           paymentDeadline:String, principleValue:String, remark:String, syncFlag:Int, debtorIdCard:String?
    ) : HttpBean{
        // This is the same body as insertDisposalRecord without syncFlagPackage and the filing
        // fields. debtorIdCard is still sent here.
        val map = JsonObject()
        map.addProperty("assetId", assetId)
        map.addProperty("batchNumber", batchNumber)
        map.addProperty("companyId", companyId)
        map.addProperty("companyName", companyName)
        map.addProperty("costAmount", costAmount)
        map.addProperty("costType",
            costType)
        map.addProperty("costTypeName",
            costTypeName)
        map.addProperty("currentPayment", currentPayment)
        map.addProperty("debtorName", debtorName)
        map.addProperty("disposalContent", disposalContent)
        map.addProperty("disposalId", disposalId)
        map.addProperty("disposalName", disposalName)
        map.add("fileList", Gson().toJsonTree(fileList))
        map.addProperty("lawyerId", lawyerId)
        map.addProperty("lawyerName", lawyerName)
        map.addProperty("lawyerOfficeId", lawyerOfficeId)
        map.addProperty("lawyerOfficeName", lawyerOfficeName)
        map.addProperty("matchingNumber", matchingNumber)
        map.addProperty("paymentDeadline", paymentDeadline)
        map.addProperty("principleValue", principleValue)
        map.addProperty("remark", remark)
        map.addProperty("syncFlag", syncFlag)
        map.addProperty("debtorIdCard", debtorIdCard)

        return HttpManager.mFundsService.insertCost(map).await()

    }

    /**
     * 修改费用
     * @param id
     * @param companyId
     * @param lawyerOfficeName
     * @param matchingNumber
     * @param disposalName
     * @param lawyerId
     * @param companyName
     * @param costAmount
     * @param costType
     * @param costTypeName
     * @param debtorName
     * @param lawyerName
     * @param fileList
     * @param disposalContent
     * @param batchNumber
     * @param lawyerOfficeId
     * @param paymentDeadline
     * @param remark
     * @param assetId
     * @param disposalId
     * @param syncFlag
     * @param currentPayment
     * @param principleValue
     * @return
     */
    suspend fun updateCost( assetId: String, batchNumber: String, companyId: String, companyName: String, costAmount: String,
                           costType: String?, costTypeName: String?, currentPayment: String, debtorName: String,
                           disposalContent: String, disposalId: String?, disposalName: String, fileList: List<SubmitFileInfo?>,
                           id: String, lawyerId: String, lawyerName: String, lawyerOfficeId: String,
                           lawyerOfficeName: String, matchingNumber: String, paymentDeadline: String, principleValue: String,
                           remark: String, syncFlag: Int
    ) : HttpBean{
        // This mirrors insertCost but adds "id" to pick the cost being changed. It does not send
        // debtorIdCard.
        val map = JsonObject()
        map.addProperty("assetId", assetId)
        map.addProperty("batchNumber", batchNumber)
        map.addProperty("companyId", companyId)
        map.addProperty("companyName", companyName)
        map.addProperty("costAmount", costAmount)
        map.addProperty("costType",
            costType)
        map.addProperty("costTypeName",
            costTypeName)
        map.addProperty("currentPayment", currentPayment)
        map.addProperty("debtorName", debtorName)
        map.addProperty("disposalContent", disposalContent)
        map.addProperty("disposalId", disposalId)
        map.addProperty("disposalName", disposalName)
        map.add("fileList", Gson().toJsonTree(fileList))
        map.addProperty("id", id)
        map.addProperty("lawyerId", lawyerId)
        map.addProperty("lawyerName", lawyerName)
        map.addProperty("lawyerOfficeId", lawyerOfficeId)
        map.addProperty("lawyerOfficeName", lawyerOfficeName)
        map.addProperty("matchingNumber", matchingNumber)
        map.addProperty("paymentDeadline", paymentDeadline)
        map.addProperty("principleValue", principleValue)
        map.addProperty("remark", remark)
        map.addProperty("syncFlag", syncFlag)

        return HttpManager.mFundsService.updateCost(map).await()

    }

    /**
     * 上传法院费用发票
     * @param id 处置费用ID
     * @param fileList
     * @return
     */
    suspend fun uploadingCourtExpenseInvoice(id:String, fileList:List<InvoiceFile?>
    ) : HttpBean{
        // The body holds only the cost id and the invoice list. InvoiceFile, not SubmitFileInfo,
        // sets the shape of each array element.
        val map = JsonObject()

        map.addProperty("id", id)
        // An empty fileList is sent as [].
        map.add("fileList", Gson().toJsonTree(fileList))

        return HttpManager.mFundsService.uploadingCourtExpenseInvoice(map).await()

    }
}
