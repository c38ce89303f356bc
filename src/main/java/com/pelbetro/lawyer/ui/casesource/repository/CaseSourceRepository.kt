/*
 * Wraps the law-firm and asset HTTP services as suspend calls that each build one request and
 * await its reply. Most methods pack their arguments into a Gson JsonObject under fixed keys and
 * send it as the body. assetsList, disposalInfo and getClueByAssetId pass arguments straight to
 * the service, and getClueByAssetId renames pageNo and pageSize to page and rows. Report, asset
 * and upload calls use mLawFirmService, while case information, clue and archive calls use
 * mAssetsService.
 */
package com.pelbetro.lawyer.ui.casesource.repository

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.pelbetro.lawyer.bean.HttpBean
import com.pelbetro.lawyer.manager.HttpManager

/**
 * As a Kotlin object it is a single shared instance with no state of its own, so its calls need no
 * set-up and no fixed order.
 */
object CaseSourceRepository {

    /**
     * @description 查询我的案源--报备的资产列表
     * @param	creditorType	否	int：债权人类型
     * @param	lawyerId	是	String：律师id
     * @param	pageNo	是	int
     * @param	pageSize	是	int
     */
    suspend fun findMyReportList(
        lawyerId: String?,
        creditorType: Int?,
        keyword: String?,
        pageSize: Int,
        pageNo: Int
    ) = JsonObject().apply {
        // addProperty stores a null argument as JSON null rather than omitting the key, so
        // lawyerId, creditorType and keyword are always present in the object.
        addProperty("lawyerId", lawyerId)
        addProperty("creditorType", creditorType)
        addProperty("keyword", keyword)
        // This method takes pageSize before pageNo, while assetsList takes pageNo first; both are
        // plain Ints, so swapped arguments still compile.
        addProperty("pageSize", pageSize)
        addProperty("pageNo", pageNo)
    }.let {
        // await suspends the calling coroutine until the service's reply arrives.
        HttpManager.mLawFirmService.findMyReportList(it).await()
    }

    /**
     * @description 查询我的案源--报备的资产列表(下级)
     * @param	lawyerId	是	String：律师id
     * @param	lawyerOfficeId	是	String：律所id
     * @param	matchingNumber	否	String：律师编号
     * @param	matchingLawyerOfficeId	否	String：所属律所
     * @param	pageNo	是	int
     * @param	pageSize	是	int
     */
    suspend fun findMyReportSubordinateList(
        lawyerId: String?,
        matchingLawyerOfficeId: String?,
        lawyerOfficeId: String?,
        matchingNumber: String?,
        pageSize: Int,
        pageNo: Int
    ) = JsonObject().apply {
        // Same body shape and null handling as findMyReportList, keyed by the two office ids and
        // matchingNumber instead of creditorType and keyword.
        addProperty("lawyerId", lawyerId)
        addProperty("matchingLawyerOfficeId", matchingLawyerOfficeId)
        addProperty("lawyerOfficeId", lawyerOfficeId)
        addProperty("matchingNumber", matchingNumber)
        addProperty("pageSize", pageSize)
        addProperty("pageNo", pageNo)
    }.let {
        HttpManager.mLawFirmService.findMyReportSubordinateList(it).await()
    }

    /**
     * @description 资产列表
     * @param	assetStatus	是	int：资产状态
     */
    suspend fun assetsList(
        matchingNumber: String?,
        assetStatus: Int,
        pageNo: Int,
        pageSize: Int
    ) = HttpManager.mLawFirmService.assetsList(
        matchingNumber,
        assetStatus,
        pageNo,
        pageSize
    ).await()

    /**
     * @description 资产详情
     * @param	id	是	String
     */
    suspend fun assetDetail(
        id: String?
    ) = JsonObject().apply {
        // The id goes into a one-key body, whereas disposalInfo passes its id directly as a
        // service argument.
        addProperty("id", id)
    }.let {
        HttpManager.mLawFirmService.assetDetail(it).await()
    }

    /**
     * @description 处置方案
     * @param	id	是	String
     */
    suspend fun disposalInfo(
        id: String?
    ) = HttpManager.mLawFirmService.disposalInfo(id).await()

    /**
     * @description 签约-上传尽调报告
     * @param	assetIds	是	Array：
     */
    suspend fun uploadFile(
        assetId: List<String?>?,
        matchingLawyerOfficeId: String?,
        lawyerId: String?,
        matchingNumber: String?,
        lawyerOfficeId: String?,
        fileType: Int,
        fileAddressList: List<Map<String, String>>?
    ) = JsonObject().apply {
        // toJsonTree turns the list into a JSON array, e.g. listOf("a", "b") becomes ["a","b"],
        // and a null list into JSON null; the parameter assetId is sent under the plural key
        // assetIds.
        add("assetIds", Gson().toJsonTree(assetId))
        addProperty("matchingLawyerOfficeId", matchingLawyerOfficeId)
        addProperty("lawyerId", lawyerId)
        addProperty("matchingNumber", matchingNumber)
        addProperty("lawyerOfficeId", lawyerOfficeId)
        addProperty("fileType", fileType)
        // Each map becomes a JSON object of string fields, so two maps give an array of two
        // objects.
        add("fileAddressList", Gson().toJsonTree(fileAddressList))
    }.let {
        HttpManager.mLawFirmService.uploadFile(it).await()
    }

    /**
     * @description 签约-上传方案
     */
    suspend fun uploadPlan(
        fileName: String?,
        fileAddress: String?,
        matchingLawyerOfficeId: String?,
        lawyerId: String?,
        matchingNumber: String?,
        lawyerOfficeId: String?
    ) = JsonObject().apply {
        // A plan is one file sent as a flat fileName and fileAddress pair, with no asset ids or
        // file type.
        addProperty("fileName", fileName)
        addProperty("fileAddress", fileAddress)
        addProperty("matchingLawyerOfficeId", matchingLawyerOfficeId)
        addProperty("lawyerId", lawyerId)
        addProperty("matchingNumber", matchingNumber)
        addProperty("lawyerOfficeId", lawyerOfficeId)
    }.let {
        HttpManager.mLawFirmService.uploadPlan(it).await()
    }

    /**
     * @description 签约-上传合同
     * @param	assetIds	是	Array：
     */
    suspend fun uploadContract(
        assetId: List<String?>?,
        fileName: String?,
        fileAddress: String?,
        contractFileName: String?,
        contractFileAddress: String?,
        matchingLawyerOfficeId: String?,
        lawyerId: String?,
        matchingNumber: String?,
        lawyerOfficeId: String?
    ) = JsonObject().apply {
        // The asset id array is built as in uploadFile, alongside two separate file pairs.
        add("assetIds", Gson().toJsonTree(assetId))
        addProperty("fileName", fileName)
        addProperty("fileAddress", fileAddress)
        addProperty("contractFileAddress", contractFileAddress)
        addProperty("contractFileName", contractFileName)
        addProperty("matchingLawyerOfficeId", matchingLawyerOfficeId)
        addProperty("lawyerId", lawyerId)
        addProperty("matchingNumber", matchingNumber)
        addProperty("lawyerOfficeId", lawyerOfficeId)
    }.let {
        HttpManager.mLawFirmService.uploadContract(it).await()
    }


    /**
     * @description 首页 &案源--案件信息tab
     * @param	assetId	是	String：资产id
     */
    suspend fun assetInformationList(
        assetId: String?
    ) = JsonObject().apply {
        addProperty("assetId", assetId)
        // No pageNo is sent and pageSize is fixed at 1000, so one request asks for at most 1000
        // entries and this method never requests a later page.
        addProperty("pageSize", 1000)
    }.let {
        HttpManager.mAssetsService.assetInformationList(it).await()
    }


    /**
     * @description 首页 &案源--线索tab
     * @param	assetId	是	String：资产id
     * @param	pageNo	是	int
     */
    suspend fun getClueByAssetId(
        assetId: String?,
        clueType: Int,
        matchingNumber: String?,
        pageNo: Int,
        pageSize: Int
    ) = HttpManager.mAssetsService.getClueByAssetId(
        assetId = assetId,
        matchingNumber = matchingNumber,
        page = pageNo,
        rows = pageSize
    ).await()

    /**
     * @description 首页 &案源--添加线索tab
     * @param	assetId	是	String：资产id
     */
    suspend fun insertClueByAssetId(
        assetId: String?,
        clueContent: String?,
        clueType: Int,
        matchingNumber: String?
    ) = JsonObject().apply {
        addProperty("assetId", assetId)
        addProperty("clueContent", clueContent)
        addProperty("clueType", clueType)
        addProperty("matchingNumber", matchingNumber)
    }.let {
        HttpManager.mAssetsService.insertClueByAssetId(it).await()
    }

    /**
     * @description 档案信息检索
     * @param	assetId	是	String：资产id
     * @param	fileGroupId	是	String
     */
    suspend fun archivesInfo(
        assetId: String?,
        fileGroupId: String?,
        pageSize: Int,
        pageNo: Int
    ) = JsonObject().apply {
        // Unlike assetInformationList, the page number and size here come from the caller.
        addProperty("assetId", assetId)
        addProperty("fileGroupId", fileGroupId)
        addProperty("pageSize", pageSize)
        addProperty("pageNo", pageNo)
    }.let {
        HttpManager.mAssetsService.archivesInfo(it).await()
    }

    /**
     * @description 获取后台所有信息建档字典
     */
    suspend fun getInformationTopDict() = HttpManager.mAssetsService.getInformationTopDict().await()
}
