// Stand-in for the app's backend server, which can't be had here: the lvmeng-track and lvmeng-funds
// endpoints of TaskService and FundsService (disposal steps and records, history, assists, fee and
// payback records, receipts), worked out from TaskRepository, FundsRepository and the beans
// DisposalStep, Record, DisposalStepFile, HistoryDisposal, AssistPayback and AssistPaybackCredit.
package com.pelbetro.lawyer.stubserver

import com.google.gson.JsonObject

/** The steps every new disposal starts with (defaultFlag 0: not editable in 流程管理). */
private val DEFAULT_STEPS = listOf("接收案件", "诉前调解", "立案号", "查找新的财产线索", "执行", "结案")

private val MONEY = Regex("^(([1-9]\\d{0,9})|0)(\\.\\d{0,2})?$")

private fun Call.newStep(assetId: String?, mn: String?, name: String?, time: String?, sort: Int, defaultFlag: Int) = json(
    "id" to store.newId("S"), "assetId" to assetId, "matchingNumber" to mn, "stepName" to name, "stepTime" to time, "stepSort" to sort,
    "defaultFlag" to defaultFlag, "filingNo" to null, "filingNoTime" to null, "beforeLitigationFilingNo" to null,
    "beforeLitigationFilingNoTime" to null, "children" to emptyList<Any>(), "recordList" to emptyList<Any>(),
    "createBy" to meId, "createTime" to now(), "updateBy" to "", "updateTime" to "").also { store.steps += it }

/** The steps of a disposal, made from DEFAULT_STEPS the first time a disposal of this lawyer is opened. */
private fun Call.stepsOf(assetId: String?, mn: String?): List<JsonObject> {
    val steps = store.steps(assetId, mn)
    if (steps.isNotEmpty() || store.disposals.none { it.str("assetId") == assetId && it.str("matchingNumber") == mn }) return steps
    DEFAULT_STEPS.forEachIndexed { i, name -> newStep(assetId, mn, name, null, i + 1, 0) }
    return store.steps(assetId, mn)
}

private fun Call.fileView(f: JsonObject) = f.copy().put("fileUrl", url(f.str("fileAddress")))

private fun Call.recordView(r: JsonObject) = r.copy().put("fileList", r.objs("fileList").map { fileView(it) })
    .put("fileImageList", r.objs("fileImageList").map { fileView(it) })

private fun Call.stepView(s: JsonObject) = s.copy().put("recordList", s.objs("recordList").map { recordView(it) })
    .put("children", s.objs("children").map { it.copy() })

/** Splits sent SubmitFileInfo {fileAddress, fileType, fileName} into pictures (image/...) and other files. */
private fun splitFiles(files: List<JsonObject>) = files.partition { it.str("fileType")?.startsWith("image") == true }

/** Appends a Record to [step] from the sent content and files. */
private fun Call.addRecord(step: JsonObject, content: String?, files: List<JsonObject>, mn: String?): JsonObject {
    val id = store.newId("R")
    fun file(f: JsonObject) = json("id" to store.newId("DF"), "disposalStepId" to step.str("id"), "disposalRecordId" to id,
        "fileAddress" to (f.str("fileAddress") ?: ""), "fileName" to f.str("fileName"), "fileType" to f.str("fileType"), "uploadType" to "",
        "createBy" to meId, "createTime" to now(), "updateBy" to "", "updateTime" to "")
    val (images, others) = splitFiles(files)
    if (content == null && files.isEmpty()) fail("请填写处置内容")
    val record = json("id" to id, "stepId" to step.str("id"), "assetId" to step.str("assetId"), "disposalContent" to (content ?: ""),
        "disposalTime" to now("yyyy-MM-dd"), "auditStatus" to 0, "matchingNumber" to (mn ?: step.str("matchingNumber")), "isDel" to 0,
        "createBy" to meId, "createTime" to now(), "updateBy" to "", "updateTime" to "",
        "fileList" to others.map { file(it) }, "fileImageList" to images.map { file(it) })
    if (!step.has("recordList") || !step.get("recordList").isJsonArray) step.put("recordList", emptyList<Any>())
    step.getAsJsonArray("recordList").add(record)
    if (step.str("stepTime") == null) step.put("stepTime", now())
    return record
}

/** Fills an AssistPaybackCredit (fee / payback record) from an insertCost-like body. */
private fun Call.fillCost(c: JsonObject): JsonObject {
    for (k in listOf("assetId", "batchNumber", "companyId", "companyName", "costAmount", "costType", "currentPayment", "debtorName",
        "disposalId", "disposalName", "matchingNumber", "principleValue", "debtorIdCard", "disposalContent")) c.put(k, b(k) ?: "")
    val (images, others) = splitFiles(body.objs("fileList"))
    val costTypeName = b("costTypeName") ?: store.dicts.get("lawyer_cost_type").asJsonArray.map { it.asJsonObject }
        .firstOrNull { it.str("value") == b("costType") }?.str("title") ?: ""
    return c.put("costTypeName", costTypeName).put("remark", b("remark")).put("paymentDeadline", b("paymentDeadline"))
        .put("lawyerId", b("lawyerId") ?: meId).put("lawyerName", b("lawyerName") ?: me.str("lawyerName"))
        .put("lawyerOfficeId", b("lawyerOfficeId") ?: me.str("officeId") ?: "").put("lawyerOfficeName", b("lawyerOfficeName") ?: me.str("officeName") ?: "")
        .put("syncFlag", bi("syncFlag") ?: 0)
        // Nothing to pay (a payback only) needs no receipt: costSort 1 hides the receipt upload.
        .put("costSort", if (money(b("costAmount")) == 0.0) 1 else 0)
        .put("fileImageList", images.map { json("fileAddress" to it.str("fileAddress"), "fileType" to it.str("fileType"), "fileName" to it.str("fileName")) })
        .put("fileList", others.map { json("id" to store.newId("DF"), "disposalStepId" to b("disposalId"), "disposalRecordId" to "",
            "fileAddress" to (it.str("fileAddress") ?: ""), "fileName" to it.str("fileName"), "fileType" to it.str("fileType"), "uploadType" to "",
            "createBy" to meId, "createTime" to now(), "updateBy" to "", "updateTime" to "") })
        .put("auditStatus", 0).put("conciliatorStatus", 0).put("conciliatorReason", "").put("customerServiceReason", "")
        .put("reasonsForRejection", "").put("paymentMethod", c.str("paymentMethod") ?: "")
}

private fun Call.newCost(): JsonObject = fillCost(json("id" to store.newId("F"), "createTime" to now(), "invoiceFileList" to emptyList<Any>(),
    "invoiceReason" to "")).also { store.costs += it }

internal fun Routes.taskRoutes() {
    // ---------------------------------------------------------------- TaskService
    post("lvmeng-track/assetDisposal/addDisposalRecord") {
        val step = store.step(b("stepId")) ?: fail("处置节点不存在")
        addRecord(step, b("disposalContent"), body.objs("fileList"), b("matchingNumber"))
        Reply(null, "添加成功")
    }
    post("lvmeng-track/assetDisposal/updateDisposalStatus") {
        val d = store.disposals.firstOrNull { it.str("disposalId") == b("disposalId") && (b("id") == null || it.str("assetId") == b("id")) }
            ?: fail("处置不存在")
        if (d.str("lawyerId") != meId) fail("无权操作该处置")
        d.put("disposalStatus", bi("disposalStatus") ?: fail("处置状态不能为空"))
        Reply(null, "操作成功")
    }
    post("lvmeng-track/assetDisposal/findTaskDetail") { stepView(store.step(b("stepId")) ?: fail("处置节点不存在")) }
    post("lvmeng-track/assetDisposal/disposalInfo") {
        val asset = store.asset(b("id")) ?: fail("资产不存在")
        val mn = b("matchingNumber") ?: asset.str("matchingNumber")
        val d = store.disposals.firstOrNull { it.str("assetId") == asset.str("id") && it.str("matchingNumber") == mn }
        asset.copy().put("matchingNumber", mn).put("disposalId", d?.str("disposalId"))
            .put("lastDisposalTime", store.steps(asset.str("id"), mn).flatMap { it.objs("recordList") }.maxOfOrNull { it.str("createTime") ?: "" } ?: "")
    }
    post("lvmeng-track/assetDisposal/historyDisposalMatchingNumber") {
        val assetId = b("assetId") ?: fail("资产不存在")
        array(store.disposals.filter { it.str("assetId") == assetId && it.str("matchingNumber") != b("matchingNumber") }
            .sortedBy { it.str("createTime") }.mapIndexed { i, d ->
                json("id" to d.str("disposalId"), "assetId" to assetId, "matchingNumber" to d.str("matchingNumber"),
                    "historyMatchingNumberName" to "第${i + 1}次处置", "lawyerId" to d.str("lawyerId"), "stepName" to "", "stepTime" to "",
                    "stepSort" to 0, "createBy" to d.str("lawyerId"), "createTime" to d.str("createTime"), "updateBy" to "", "updateTime" to "",
                    "recordList" to emptyList<Any>(),
                    "lastDisposalTime" to (store.steps(assetId, d.str("matchingNumber")).flatMap { it.objs("recordList") }
                        .maxOfOrNull { it.str("createTime") ?: "" } ?: ""))
            })
    }
    post("lvmeng-track/assetDisposal/historyDisposalStepInfo") { array(store.steps(b("assetId"), b("matchingNumber")).map { stepView(it) }) }
    post("lvmeng-track/assetDisposal/disposalStepInfo") { array(stepsOf(b("assetId"), b("matchingNumber")).map { stepView(it) }) }
    post("lvmeng-track/assetDisposal/disposalStepManage") {
        body.arr("delIds").filter { !it.isJsonNull }.forEach { id -> store.steps.removeIf { it.str("id") == id.asString } }
        val items = body.objs("key")
        val touched = mutableSetOf<Pair<String?, String?>>()
        for (item in items) {
            val existing = store.step(item.str("id"))
            if (existing != null) {
                item.str("stepName")?.let { existing.put("stepName", it) }
                item.str("stepTime")?.let { existing.put("stepTime", it) }
                existing.put("stepSort", item.int("stepSort") ?: existing.int("stepSort")).put("updateBy", meId).put("updateTime", now())
                touched += existing.str("assetId") to existing.str("matchingNumber")
            } else {
                val assetId = item.str("assetId") ?: fail("资产不存在")
                val mn = item.str("matchingNumber") ?: items.firstNotNullOfOrNull { store.step(it.str("id"))?.str("matchingNumber") }
                    ?: store.disposals.firstOrNull { it.str("assetId") == assetId && it.str("lawyerId") == meId && it.int("disposalStatus") == 0 }?.str("matchingNumber")
                newStep(assetId, mn, item.str("stepName") ?: fail("请填写节点名称"), item.str("stepTime"), item.int("stepSort") ?: 0, 1)
                touched += assetId to mn
            }
        }
        touched.forEach { (a, m) -> store.steps(a, m).forEachIndexed { i, s -> s.put("stepSort", i + 1) } }
        Reply(null, "保存成功")
    }
    get("lvmeng-track/assistPayBack/findAssistList") {
        val mn = q("matchingNumber")
        page(store.assists.filter { it.str("assetId") == q("assetId") && (mn == null || it.str("matchingNumber") == mn) }
            .sortedByDescending { it.str("createTime") }, qi("pageNo"), qi("pageSize"))
    }
    post("lvmeng-track/assistPayBack/initiateAssist") {
        val step = store.step(b("disposalId")) ?: fail("处置节点不存在")
        val assist = b("assistMoney") ?: fail("请填写协助回款金额")
        val implement = b("implementMoney") ?: "0"
        if (!MONEY.matches(assist) || !MONEY.matches(implement)) fail("金额格式错误")
        store.assists += json("id" to store.newId("AS"), "assetId" to (b("assetId") ?: step.str("assetId")), "disposalId" to step.str("id"),
            "disposalName" to step.str("stepName"), "assistMoney" to assist, "implementMoney" to implement, "remark" to (b("remark") ?: ""),
            "matchingNumber" to (b("matchingNumber") ?: step.str("matchingNumber")), "debtorIdCard" to (b("debtorIdCard") ?: ""),
            "createTime" to now(), "updateTime" to now(), "lawyerId" to meId, "lawyerOfficeId" to (me.str("officeId") ?: ""))
        Reply(null, "发起成功")
    }
    post("lvmeng-track/assetDisposal/delDisposalRecord") {
        val id = b("id") ?: fail("记录不存在")
        val step = store.allSteps().firstOrNull { s -> s.objs("recordList").any { it.str("id") == id } } ?: fail("记录不存在")
        step.getAsJsonArray("recordList").removeAll { it.asJsonObject.str("id") == id }
        Reply(null, "删除成功")
    }

    // ---------------------------------------------------------------- FundsService
    post("lvmeng-funds/lawyerCostDunning/findListByLawyer") {
        page(store.costs.filter { it.str("assetId") == b("assetId") && it.str("matchingNumber") == b("matchingNumber") && it.str("lawyerId") == meId }
            .sortedByDescending { it.str("createTime") }.map { c -> c.copy().put("fileList", c.objs("fileList").map { fileView(it) }) },
            bi("page"), bi("rows"))
    }
    post("lvmeng-funds/lawyerCostDunning/insertDisposalRecord") {
        val step = store.step(b("disposalId")) ?: fail("处置节点不存在")
        addRecord(step, b("disposalContent"), body.objs("fileList"), b("matchingNumber"))
            .put("syncFlagPackage", bi("syncFlagPackage") ?: 0)
        if (step.str("stepName") == "立案号") {
            for (k in listOf("filingNo", "filingNoTime", "beforeLitigationFilingNo", "beforeLitigationFilingNoTime")) b(k)?.let { step.put(k, it) }
        }
        if (bi("syncFlag") == 1) newCost()
        Reply(null, "添加成功")
    }
    post("lvmeng-funds/lawyerCostDunning/insertCost") {
        store.step(b("disposalId")) ?: fail("处置节点不存在")
        newCost()
        Reply(null, "提交成功")
    }
    post("lvmeng-funds/lawyerCostDunning/updateCost") {
        val c = store.costs.firstOrNull { it.str("id") == b("id") } ?: fail("费用记录不存在")
        if (c.str("lawyerId") != meId) fail("无权修改该费用记录")
        val debtorIdCard = c.str("debtorIdCard")
        fillCost(c).put("debtorIdCard", b("debtorIdCard") ?: debtorIdCard ?: "").put("updateTime", now())
        Reply(null, "修改成功")
    }
    post("lvmeng-funds/lawyerCostDunning/uploadingCourtExpenseInvoice") {
        val c = store.costs.firstOrNull { it.str("id") == b("id") } ?: fail("费用记录不存在")
        val files = body.objs("fileList").ifEmpty { fail("请上传收据") }
        c.put("invoiceFileList", files.map { json("url" to it.str("url"), "fileType" to (it.str("fileType") ?: ""), "fileName" to (it.str("fileName") ?: "")) })
            .put("auditStatus", 8).put("invoiceReason", "")
        Reply(null, "上传成功")
    }
}
