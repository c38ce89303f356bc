// Stand-in for the app's backend server, which can't be had here: the endpoints of LawFirmService
// (我的案源 matchings, package assets, plans and contracts), DisposalService (task lists and counts)
// and AssetsService (document groups, archives, clues), worked out from CaseSourceRepository,
// DisposalRepository, TaskRepository and the beans MyReport, FileInfo, Report, Assets, AssetsDetail,
// Disposal, ArchivesInfo, AssetsData and Clues.
package com.pelbetro.lawyer.stubserver

import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Date

/** Disposal (task list row): the asset's data with the disposal's id, status and matching. */
internal fun Call.disposalView(d: JsonObject): JsonObject = (store.asset(d.str("assetId"))?.copy() ?: JsonObject())
    .put("id", d.str("assetId")).put("disposalId", d.str("disposalId")).put("disposalStatus", d.int("disposalStatus") ?: 0)
    .put("matchingNumber", d.str("matchingNumber")).put("createTime", d.str("createTime"))

private fun Call.myDisposals() = store.disposals.filter { it.str("lawyerId") == meId }

private fun Call.report(): JsonObject {
    val lawyerId = b("lawyerId") ?: meId
    return store.reports.firstOrNull { it.str("matchingNumber") == b("matchingNumber") && it.str("userLawyerId") == lawyerId }
        ?: fail("配单不存在")
}

/** A FileInfo for an uploaded plan (fileType 0), contract (1) or final plan (2). */
private fun Call.fileInfo(r: JsonObject, name: String?, address: String, type: Int, assetIds: List<String>) = json(
    "id" to store.newId("FI"), "fileName" to (name ?: address.substringAfterLast('/')), "fileAddress" to address, "fileType" to type,
    "lawyerId" to meId, "lawyerName" to me.str("lawyerName"), "lawyerOfficeId" to r.str("lawyerOfficeId"),
    "matchingLawyerOfficeId" to r.str("matchingLawyerOfficeId"), "lawyerPhone" to me.str("phone"),
    "matchingNumber" to r.str("matchingNumber"), "assetIds" to assetIds, "createBy" to meId, "createTime" to System.currentTimeMillis())

/** The signed contract starts a disposal for each asset it covers. */
private fun Call.startDisposals(r: JsonObject, assetIds: List<String>) {
    val mn = r.str("matchingNumber")
    for (id in assetIds.ifEmpty { store.assets.filter { it.str("matchingNumber") == mn }.map { it.str("id")!! } }) {
        if (store.disposals.none { it.str("assetId") == id && it.str("matchingNumber") == mn && it.str("lawyerId") == meId })
            store.disposals += json("disposalId" to store.newId("D"), "assetId" to id, "lawyerId" to meId, "matchingNumber" to mn,
                "disposalStatus" to 0, "createTime" to now())
    }
}

private fun Call.canSeeMatching(mn: String?) =
    store.reports.any { it.str("matchingNumber") == mn && (it.str("userLawyerId") == meId || it.str("lawyerOfficeId") == me.str("officeId")) }

internal fun Routes.matchingRoutes() {
    // ---------------------------------------------------------------- LawFirmService
    post("lvmeng-assets/assetDetailDTO/queryById") { store.asset(b("id")) ?: fail("资产不存在") }
    get("lvmeng-matching/lawyerOfficePond/assetsListForApp") {
        val mn = q("matchingNumber") ?: fail("配单号不能为空")
        if (!canSeeMatching(mn)) fail("无权查看该配单")
        val status = qi("assetStatus")
        page(store.assets.filter { it.str("matchingNumber") == mn && (status == null || status == 0 || it.int("assetStatus") == status) },
            qi("pageNo"), qi("pageSize"))
    }
    get("lvmeng-assets/assetDetailDTO/disposalInfo") { store.asset(q("id")) ?: fail("资产不存在") }
    post("lvmeng-matching/assetsMatching/findMyReportList") {
        val lawyerId = b("lawyerId") ?: meId
        val key = b("keyword")
        val type = bi("creditorType")
        page(store.reports.filter { r ->
            r.str("userLawyerId") == lawyerId && (type == null || r.int("creditorType") == type) &&
                (key == null || r.str("matchingNumber")!!.contains(key) || r.str("creditorCompany")!!.contains(key) ||
                    store.assets.any { it.str("matchingNumber") == r.str("matchingNumber") && it.str("debtorName")!!.contains(key) })
        }.sortedByDescending { it.str("matchingNumber") }, bi("pageNo"), bi("pageSize"))
    }
    post("lvmeng-matching/assetsMatching/findMyReportSubordinateList") {
        val mn = b("matchingNumber") ?: fail("配单号不能为空")
        val office = b("lawyerOfficeId")
        val fmt = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val rows = store.reports.filter { it.str("matchingNumber") == mn && (office == null || it.str("lawyerOfficeId") == office) }
            .flatMap { r -> (r.objs("programmeFileInfos") + r.objs("contractFileInfos")).map { r to it } }
            .map { (r, f) ->
                val lawyer = store.user(f.str("lawyerId"))
                json("id" to f.str("id"), "fileName" to f.str("fileName"), "fileAddress" to f.str("fileAddress"), "fileType" to (f.int("fileType") ?: 0),
                    "lawyerId" to f.str("lawyerId"), "lawyerName" to (lawyer?.str("lawyerName") ?: r.str("lawyerName")),
                    "lawyerPhone" to (lawyer?.str("phone") ?: ""), "lawyerOfficeId" to r.str("lawyerOfficeId"),
                    "matchingLawyerOfficeId" to r.str("matchingLawyerOfficeId"), "matchingNumber" to mn, "createBy" to (f.str("createBy") ?: ""),
                    "createTime" to fmt.format(Date(f.str("createTime")?.toLongOrNull() ?: 0L)), "updateTime" to "", "updateBy" to "",
                    "fileAddressList" to "")
            }
        page(rows, bi("pageNo"), bi("pageSize"))
    }
    post("lvmeng-matching/assetsMatching/uploadFile") {
        val r = report()
        val contract = bi("fileType") == 1
        val files = body.arr("fileAddressList").map { e ->
            if (e.isJsonObject) e.asJsonObject.let { it.str("fileName") to (it.str("fileAddress") ?: it.str("url")) } else null to e.asString
        }.filter { it.second != null }.ifEmpty { fail("请上传文件") }
        val list = r.arr(if (contract) "contractFileInfos" else "programmeFileInfos")
        files.forEach { (name, address) -> list.add(fileInfo(r, name, address!!, if (contract) 1 else 0, body.strs("assetIds"))) }
        if (contract) startDisposals(r, body.strs("assetIds")) else r.put("giveTime", now())
        Reply(null, "上传成功")
    }
    post("lvmeng-matching/assetsMatching/uploadContract") {
        val r = report()
        val address = b("contractFileAddress") ?: fail("请上传委托合同")
        val assetIds = body.strs("assetIds")
        b("fileAddress")?.let { r.arr("programmeFileInfos").add(fileInfo(r, b("fileName"), it, 2, assetIds)) }
        r.arr("contractFileInfos").add(fileInfo(r, b("contractFileName"), address, 1, assetIds))
        startDisposals(r, assetIds)
        Reply(null, "上传成功")
    }
    post("lvmeng-matching/assetsMatching/uploadPlan") {
        val r = report()
        val address = b("fileAddress") ?: fail("请上传方案")
        val plans = r.arr("programmeFileInfos")
        val plan = fileInfo(r, b("fileName"), address, 0, r.strs("assetIds"))
        if (plans.size() > 0) plans.set(0, plan) else plans.add(plan)
        r.put("giveTime", now())
        Reply(null, "上传成功")
    }

    // ---------------------------------------------------------------- DisposalService
    get("lvmeng-assets/assetDetailDTO/caseCentre") { page(store.assets, qi("pageNo"), qi("pageSize")) }
    post("lvmeng-track/assetDisposal/disposalStatistics") {
        val mine = myDisposals()
        json("disposalProceedNum" to mine.count { it.int("disposalStatus") == 0 }, "disposalCompletedNum" to mine.count { it.int("disposalStatus") == 1 },
            "disposalTerminationNum" to mine.count { it.int("disposalStatus") == 2 })
    }
    post("lvmeng-track/assetDisposal/disposalList") {
        val status = bi("disposalStatus")
        val key = b("nameOrBatchNumber")
        val type = bi("creditorType")
        val province = b("provinceCode") to b("province")
        val city = b("cityCode") to b("city")
        page(myDisposals().filter { status == null || it.int("disposalStatus") == status }.map { disposalView(it) }.filter { d ->
            (key == null || d.str("debtorName")?.contains(key) == true || d.str("batchNumber")?.contains(key) == true) &&
                (type == null || d.int("creditorType") == type) &&
                (province.first == null && province.second == null || d.str("provinceCode") == province.first || d.str("province") == province.second) &&
                (city.first == null && city.second == null || d.str("cityCode") == city.first || d.str("city") == city.second)
        }.sortedByDescending { it.str("createTime") }, bi("pageNo"), bi("pageSize"))
    }
    post("lvmeng-system/lawyer/findUnReadNewsStatus") {
        json("count" to store.news.count { it.str("lawyerId") == meId && (it.int("msgStatus") ?: 0) == 0 })
    }

    // ---------------------------------------------------------------- AssetsService
    post("lvmeng-assets/assetInformationDTO/list") {
        val asset = store.asset(b("assetId")) ?: fail("资产不存在")
        page(store.archives.filter { it.str("assetId") == asset.str("id") }.map { a ->
            val ext = a.str("informationPath")!!.substringAfterLast('.', "").lowercase()
            json("id" to a.str("id"), "assetId" to a.str("assetId"), "packageId" to a.str("packageId"), "informationName" to a.str("informationName"),
                // AssetsDataDialog downloads informationPath and names the copy informationName + the type's extension
                "informationPath" to url(a.str("fileAddress")), "fileType" to when (ext) { "zip" -> 12; "pdf" -> 13; else -> 0 },
                "fileTime" to a.str("createTime"), "izSync" to 0, "informationStatus" to 1, "remark" to "", "batchNumber" to asset.str("batchNumber"),
                "createBy" to "admin", "createTime" to a.str("createTime"), "updateBy" to "", "updateTime" to "", "pageNo" to 1,
                "pageSize" to (bi("pageSize") ?: 10))
        }, bi("pageNo"), bi("pageSize"))
    }
    get("lvmeng-assets/assetInformationDTO/getInformationTopDict") { array(store.topDicts) }
    post("lvmeng-assets/assetInformationDTO/archivesInfo") {
        page(store.archives.filter { it.str("assetId") == b("assetId") && (b("fileGroupId") == null || it.str("fileGroupId") == b("fileGroupId")) }
            .map { json("id" to it.str("id"), "informationName" to it.str("informationName"), "completePath" to url(it.str("fileAddress")),
                "informationPath" to it.str("informationPath")) }, bi("pageNo"), bi("pageSize"))
    }
    get("lvmeng-assets/assetClue/getClueByAssetId") {
        val mn = q("matchingNumber")
        page(store.clues.filter { it.str("assetId") == q("assetId") && (mn == null || it.str("matchingNumber") == null || it.str("matchingNumber") == mn) }
            .sortedByDescending { it.str("createTime") }, qi("pageNo"), qi("pageSize"))
    }
    post("lvmeng-assets/assetClue/lawyersAddCluesByAssetId") {
        store.asset(b("assetId")) ?: fail("资产不存在")
        store.clues += json("id" to store.newId("CL"), "assetId" to b("assetId"), "matchingNumber" to (b("matchingNumber") ?: ""),
            "clueType" to (bi("clueType") ?: 1), "clueContent" to (b("clueContent") ?: fail("请填写线索内容")), "createTime" to now(), "lawyerId" to meId)
        Reply(null, "添加成功")
    }
}
