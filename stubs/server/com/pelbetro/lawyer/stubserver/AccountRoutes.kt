// Stand-in for the app's backend server, which can't be had here: the lvmeng-system endpoints of
// LoginService, SystemService and MessageService (sms codes, register and login, tokens, lawyer and
// firm data, dictionaries, banners, announcements, news) plus the funds/matching calls MessageService
// makes, worked out from the app's repositories and beans.
package com.pelbetro.lawyer.stubserver

import com.google.gson.JsonObject
import kotlin.random.Random

private fun Call.checkCode(phone: String?, type: Int) {
    val key = "$phone#$type"
    val code = b("verifyCode")
    if (phone == null || code == null || store.smsCodes[key] != code) fail("验证码错误")
    store.smsCodes.remove(key)
}

private fun Call.newUser(phone: String, password: String?, parentCode: String?) = json(
    "id" to store.newId("L"), "phone" to phone, "password" to password, "lawyerName" to "", "avatar" to null,
    "accountStatus" to 0, "operationTime" to 0, "lawyerCertificateCode" to null, "tagIds" to emptyList<String>(),
    "simpleInfo" to "", "officeId" to null, "officeName" to null, "invitationCode" to null, "topCode" to null,
    "superUser" to 0, "topStatus" to 0, "administrator" to 0, "parentCode" to parentCode, "createTime" to now(),
).also { store.users += it }

/** Creates a firm from a form body with [creator] as its creator and first member. */
private fun Call.createOffice(creator: JsonObject): JsonObject {
    val name = b("officeName") ?: fail("请填写律所名称")
    var code: String
    do code = (1..7).map { "ABCDEFGHJKLMNPQRSTUVWXYZ23456789"[Random.nextInt(32)] }.joinToString("")
    while (store.offices.any { it.str("invitationCode") == code })
    val o = json("id" to store.newId("O"), "officeName" to name, "invitationCode" to code, "createBy" to creator.str("id"),
        "auditStatus" to 1, "auditStatusStr" to "审核通过", "createTime" to now(), "images" to emptyList<String>(),
        "tagIds" to emptyList<String>(), "remark" to "", "sortNumber" to "", "detailImg" to "", "disableNum" to 0,
        "updateTime" to "", "updateBy" to "", "sendStatus" to 0)
    for (k in listOf("officeCertificateNum", "officeDirector", "setUpTime", "province", "provinceCode", "city", "cityCode",
        "county", "countyCode", "simpleInfo", "officeLogo", "officeCertificate", "amountMoney", "parentCode", "officeEmail",
        "officePhone", "address")) o.put(k, b(k) ?: "")
    o.put("groupNumber", bi("groupNumber") ?: 0).put("tagIds", body.strs("tagIds"))
    store.offices += o
    store.join(creator, o)
    return o
}

internal fun Routes.accountRoutes() {
    // ---------------------------------------------------------------- LoginService
    post("lvmeng-system/lawyer/lawyerSendSms", public = true) {
        val phone = b("phone")?.takeIf { it.matches(Regex("1\\d{10}")) } ?: fail("请输入正确的手机号")
        val type = bi("verifyCodeType") ?: fail("验证码类型错误")
        val registered = store.userByPhone(phone) != null
        if (type == 1 && registered) fail("手机号已注册")
        if (type == 0 && !registered) fail("该手机号未注册")
        val code = "%06d".format(Random.nextInt(1_000_000))
        store.smsCodes["$phone#$type"] = code
        store.lastSms[phone] = code
        println("[stub-sms] $phone type $type code $code")
        Reply(null, "验证码已发送")
    }
    post("lvmeng-system/lawyer/smsCodeLoginForApp", public = true) {
        val phone = b("phone")
        checkCode(phone, 2)
        val u = store.userByPhone(phone) ?: newUser(phone!!, null, null)
        store.login(u.put("pushId", b("pushId")))
    }
    post("lvmeng-system/lawyer/loginForApp", public = true) {
        val u = store.userByPhone(b("phone")) ?: fail("该手机号未注册")
        if (u.str("password") == null || u.str("password") != b("password")) fail("密码错误")
        store.login(u.put("pushId", b("pushId")))
    }
    post("lvmeng-system/lawyer/add", public = true) {
        val phone = b("phone")
        if (store.userByPhone(phone) != null) fail("手机号已注册")
        val password = b("password") ?: fail("请输入密码")
        checkCode(phone, 1)
        val u = newUser(phone!!, password, b("invitationCode")).put("pushId", b("pushId"))
        store.userInfo(u, store.issueToken(u))
    }
    post("lvmeng-system/lawyer/forgetPassword", public = true) {
        val u = store.userByPhone(b("phone")) ?: fail("该手机号未注册")
        val password = b("password") ?: fail("请输入密码")
        if (password != b("newPassword")) fail("两次输入的密码不一致")
        checkCode(b("phone"), 0)
        u.put("password", password)
        store.login(u)
    }
    post("lvmeng-system/lawyer/lawyerInformationAndCertification") {
        val u = store.user(b("id")) ?: me
        u.put("lawyerName", b("lawyerName")).put("operationTime", bi("operationTime") ?: 0).put("goodAtField", b("goodAtField"))
            .put("avatar", b("lawyerCertificateCode")).put("lawyerCertificate", b("invitationCode"))
            .put("accountStatus", maxOf(2, u.int("accountStatus") ?: 0))
        store.userInfo(u)
    }
    post("lvmeng-system/lawyer/lawyerOfficeCertification") {
        val u = store.user(b("id")) ?: me
        val o = store.offices.firstOrNull { it.str("officeName") == b("officeName") }
        if (o != null) store.join(u, o) else createOffice(u)
        store.userInfo(u)
    }
    post("lvmeng-system/lawyer/additionalMaterials") {
        val code = b("invitationCode") ?: fail("请输入律所邀请码")
        val o = store.offices.firstOrNull { it.str("invitationCode").equals(code, ignoreCase = true) } ?: fail("邀请码不存在")
        store.join(me, o)
        store.userInfo(me)
    }
    post("lvmeng-system/lawyer/getLawyerInfo") { store.userInfo(store.user(b("id")) ?: me) }
    post("lvmeng-system/lawyer/edit") {
        val u = store.user(b("id")) ?: me
        if (u.str("id") != meId) fail("无权修改该律师信息")
        b("avatar")?.let { u.put("avatar", it) }
        if (body.has("tagIds")) u.put("tagIds", body.strs("tagIds"))
        u.put("lawyerName", b("lawyerName") ?: u.str("lawyerName")).put("operationTime", bi("operationTime") ?: u.int("operationTime"))
            .put("simpleInfo", b("simpleInfo") ?: "")
        Reply(null, "修改成功")
    }

    // ---------------------------------------------------------------- SystemService
    post("lvmeng-system/banner/list") {
        val system = bi("displaySystem") ?: 0
        val type = bi("displayType") ?: 0
        array(store.banners.filter { it.int("displaySystem") == system && it.int("displayType") == type }
            .sortedBy { it.int("sort") }.map { it.copy().put("fileCompleteAddress", url(it.str("fileAddress"))) })
    }
    get("lvmeng-system/sys/dict/getDictText/{dictCode}/{key}") {
        store.dictTexts.getAsJsonObject(pathParams["dictCode"])?.let { it.str(pathParams["key"]!!) } ?: fail("字典项不存在")
    }
    post("lvmeng-system/version/examine", public = true) {
        val latest = store.versions.getAsJsonObject((bi("type") ?: 1).toString()) ?: return@post null
        val newer = compareVersions(latest.str("version"), b("version")) > 0
        if (newer) latest.copy().put("address", url(latest.str("address"))) else null
    }
    get("lvmeng-system/sys/dict/getDictItems/{dictCode}") { store.dicts.get(pathParams["dictCode"])?.deepCopy() ?: array(emptyList()) }
    post("lvmeng-system/lawyer/lawyerTagList") { array(store.lawyerTags) }
    post("lvmeng-system/lawyerOffice/tagList") { array(store.officeTags) }
    post("lvmeng-system/sys/getOssKey", public = true) {
        json("BACKET_NAME" to store.bucket, "ENDPOINT" to baseUrl.trimEnd('/'), "SECRET" to store.secret, "ACCESS_KEY" to store.accessKey)
    }
    post("lvmeng-system/lawyerOffice/findOfficeByOfficeNameOrCode") {
        val text = b("officeName") ?: ""
        array(store.offices.filter { it.str("officeName")!!.contains(text) || it.str("invitationCode")!!.contains(text, ignoreCase = true) }
            .map { store.officeView(it, baseUrl) })
    }
    post("lvmeng-system/lawyerOffice/findOfficeByLawyer") {
        store.office(me.str("officeId"))?.let { store.officeView(it, baseUrl) } ?: fail("您还未加入律所")
    }
    post("lvmeng-system/lawyer/lawyerInformation") {
        val u = store.user(b("id")) ?: me
        u.put("lawyerCertificateCode", b("lawyerCertificateCode")).put("lawyerName", b("lawyerName"))
            .put("operationTime", bi("operationTime") ?: 0).put("tagIds", body.strs("tagIds"))
            .put("accountStatus", maxOf(2, u.int("accountStatus") ?: 0))
        Reply(null, "提交成功")
    }
    post("lvmeng-system/lawyerOffice/LawyerCreateOffice") {
        val name = b("officeName") ?: fail("请填写律所名称")
        if (store.offices.any { it.str("officeName") == name }) return@post json("errorMsg" to "律所已存在", "successData" to null)
        if (me.str("officeId") != null) return@post json("errorMsg" to "您已加入律所，请先退出当前律所", "successData" to null)
        createOffice(me)
        json("errorMsg" to null, "successData" to store.userInfo(me))
    }
    post("lvmeng-system/lawyerOffice/editLawyerOfficeInfo") {
        val o = store.office(b("id")) ?: fail("律所不存在")
        val manager = o.str("createBy") == meId || me.int("administrator") == 1
        if (me.str("officeId") != o.str("id") || !manager) fail("无权修改律所信息")
        for ((k, v) in body.entrySet()) when {
            k == "id" -> Unit
            k == "tagIds" -> o.put("tagIds", body.strs(k))
            v.isJsonArray -> o.put("images", body.strs(k))
            k == "groupNumber" -> o.put(k, v.asString.toIntOrNull() ?: 0)
            else -> o.put(k, body.str(k) ?: "")
        }
        Reply(null, "修改成功")
    }
    get("lvmeng-system/lawyer/listByLawyerOfficeId") {
        array(store.members(q("officeId") ?: fail("律所不存在")).take(qi("pageSize") ?: 10).map { store.lawyerView(it, baseUrl) })
    }
    post("lvmeng-system/lawyer/lawyerBindOffice") {
        val o = store.offices.firstOrNull { it.str("officeName") == b("officeName") }
            ?: return@post Reply(null, "当前律所未入驻，是否创建律所！")
        val u = store.user(b("id")) ?: me
        store.join(u, o)
        store.userInfo(u)
    }
    post("lvmeng-system/lawyer/quitLawyerOffice") {
        if (me.str("officeId") == null) fail("您还未加入律所")
        me.put("officeId", null).put("officeName", null).put("invitationCode", null).put("topCode", null)
            .put("administrator", 0).put("accountStatus", 2)
        Reply(null, "已退出律所")
    }
    post("lvmeng-system/feedback/addFeedbackByLawyer") {
        store.feedbacks += json("id" to store.newId("FB"), "lawyerId" to meId, "content" to (b("content") ?: fail("请填写反馈内容")),
            "addressList" to body.arr("addressList"), "createTime" to now())
        Reply(null, "提交成功")
    }
    post("lvmeng-system/news/applicationInformation") {
        val asset = store.asset(b("assetId")) ?: fail("资产不存在")
        store.applications += body.copy().put("id", store.newId("AP")).put("lawyerId", meId).put("createTime", now())
            .put("debtorName", b("debtorName") ?: asset.str("debtorName"))
        Reply(null, "申请成功")
    }
    post("lvmeng-system/sys/logout") {
        store.tokens.entries.removeIf { it.value == meId }
        Reply(null, "退出成功")
    }
    get("lvmeng-system/announcement/announcementMarquee") {
        val platform = qi("displayPlatform") ?: 0
        array(store.announcements.filter { it.int("displayPlatform") == platform }.sortedByDescending { it.str("createTime") }.take(5))
    }

    // ---------------------------------------------------------------- MessageService
    get("lvmeng-system/announcement/queryList") {
        val platform = qi("displayPlatform") ?: 0
        page(store.announcements.filter { it.int("displayPlatform") == platform }.sortedByDescending { it.str("createTime") },
            qi("pageNo"), qi("pageSize"))
    }
    get("lvmeng-system/announcement/getDetail") { store.announcements.firstOrNull { it.str("id") == q("id") } ?: fail("公告不存在") }
    post("lvmeng-system/news/queryUnreadQuantity") {
        val unread = store.news.filter { it.str("lawyerId") == meId && (it.int("msgStatus") ?: 0) == 0 }
        fun group(g: Int) = unread.count { it.int("newGroup") == g }
        json("total" to unread.size, "sysTotal" to group(0), "debtTotal" to group(1), "paybackTotal" to group(2))
    }
    get("lvmeng-system/news/queryDictItemsByCode") { store.dicts.get("news_group").deepCopy() }
    post("lvmeng-system/news/getNewsList") {
        val group = bi("newGroup")
        page(store.news.filter { it.str("lawyerId") == meId && (group == null || it.int("newGroup") == group) }
            .sortedByDescending { it.str("sendTime")!!.toLong() }
            .map { it.without("paymentList", "money", "newParameter").put("certificate", url(it.str("certificate"))) },
            bi("pageNo"), bi("pageSize"))
    }
    post("lvmeng-system/news/newsInfo") {
        val n = store.news.firstOrNull { it.str("id") == b("id") && it.str("lawyerId") == meId } ?: fail("消息不存在")
        n.put("msgStatus", 1)
        n.copy().put("paymentList", n.objs("paymentList").map { it.copy().put("url", url(it.str("url"))) })
            .put("certificate", n.str("certificate") ?: "")
    }
    post("lvmeng-funds/assetPayBack/uploadPaymentMethod") {
        val n = store.news.firstOrNull { it.str("orderId") == b("orderId") && b("orderId") != null } ?: fail("订单不存在")
        n.put("certificate", b("certificate") ?: fail("请上传凭证")).put("status", 1)
        Reply(null, "上传成功")
    }
    post("lvmeng-matching/lawyerOfficePond/superiorConfirmPush") {
        val n = store.news.firstOrNull { it.str("orderId") == b("id") && b("id") != null } ?: fail("订单不存在")
        if ((n.int("status") ?: 0) == 2) fail("该订单已确认")
        n.put("status", 2).put("msgStatus", 1)
        Reply(null, "确认成功")
    }
}

/** Compares dotted version texts part by part ("7.10.0" > "7.9.1"); a missing text counts as oldest. */
internal fun compareVersions(a: String?, b: String?): Int {
    val x = a?.split('.')?.map { it.toIntOrNull() ?: 0 } ?: return -1
    val y = b?.split('.')?.map { it.toIntOrNull() ?: 0 } ?: return 1
    for (i in 0 until maxOf(x.size, y.size)) {
        val c = (x.getOrElse(i) { 0 }).compareTo(y.getOrElse(i) { 0 })
        if (c != 0) return c
    }
    return 0
}
