// Stand-in for the app's backend server, which can't be had here: the lvmeng-plaza endpoints of
// PlazaService (处置案源 case centre, 债转 transfers, 求购 buyings, area counts, marquee, buying
// dictionary, 精品案例 excellent cases), worked out from CaseCenterRepository and the plaza beans.
package com.pelbetro.lawyer.stubserver

import com.google.gson.JsonObject

/** An area filter as the plaza lists send it: the area ids go as provinceCode/cityCode, the names beside. */
private class AreaFilter(province: String?, provinceCode: String?, city: String?, cityCode: String?) {
    private val all = provinceCode == "-1" || (province == null && provinceCode == null)
    private val province = province
    private val provinceCode = provinceCode
    private val wholeProvince = city == null && cityCode == null || city == "全国" || cityCode == provinceCode
    private val city = city
    private val cityCode = cityCode

    fun matches(rowProvince: String?, rowProvinceCode: String?, rowCity: String?, rowCityCode: String?): Boolean {
        if (all) return true
        val p = (provinceCode != null && provinceCode == rowProvinceCode) || (province != null && province == rowProvince)
        val c = wholeProvince || (cityCode != null && cityCode == rowCityCode) || (city != null && city == rowCity)
        return p && c
    }

    fun matches(row: JsonObject) = matches(row.str("province"), row.str("provinceCode"), row.str("city"), row.str("cityCode"))
}

private fun Call.queryArea() = AreaFilter(q("province"), q("provinceCode"), q("city"), q("cityCode"))
private fun Call.bodyArea() = AreaFilter(b("province"), b("provinceCode"), b("city"), b("cityCode"))

/** Sorts by [amount] when priceRanking is 0 (high to low) or 1 (low to high), else newest first by [time]. */
private fun List<JsonObject>.ranked(ranking: Int?, amount: String, time: String) = when (ranking) {
    0 -> sortedByDescending { money(it.str(amount)) }
    1 -> sortedBy { money(it.str(amount)) }
    else -> sortedByDescending { it.str(time) ?: "" }
}

private fun Call.dictTitle(list: String, value: String?) =
    store.buyingDict.objs(list).firstOrNull { value != null && it.str("value") == value }?.str("title")

private fun Call.purchaseView(p: JsonObject) = p.copy().put("mine", if (p.str("createBy") == user?.str("id")) "1" else "0")
    .put("viewCount", p.int("viewCount") ?: 0)

private fun transferArea(t: JsonObject) = t.objs("locationList").joinToString(",") { "${it.str("province") ?: ""}-${it.str("city") ?: ""}" }

private fun Call.pawnTypes(t: JsonObject) = t.strs("pawnTypeValueList").map { dictTitle("pawnType", it) ?: it }

private fun Call.transferCommon(t: JsonObject) = t.without("locationList", "pawnTypeValueList", "fileInfoList")
    .put("assetTypeStr", if (t.int("assetType") == 1) "抵押" else "担保/信用")
    .put("assetAttributesStr", if (t.int("assetAttributes") == 1) "打包" else "单一")
    .put("transferArea", transferArea(t)).put("mine", if (t.str("createBy") == user?.str("id")) "1" else "0")

/** TransferCase list row: its area and collateral lists are plain texts in this bean. */
private fun Call.transferRow(t: JsonObject) = transferCommon(t).put("views", (t.int("viewCount") ?: 0).toString())
    .put("transferAreaList", transferArea(t)).put("pawnTypeList", pawnTypes(t).joinToString(","))

/** TransferInfo detail: areas, collateral types and pictures as arrays of their beans. */
private fun Call.transferInfo(t: JsonObject): JsonObject {
    val id = t.str("id")
    val owner = store.user(t.str("createBy"))
    return transferCommon(t).put("viewCount", t.int("viewCount") ?: 0).put("creatorPhone", owner?.str("phone") ?: t.str("transferPhone"))
        .put("transferAreaList", t.objs("locationList").mapIndexed { i, l ->
            l.copy().put("id", "$id-A$i").put("transferId", id).put("county", l.str("county") ?: "").put("countyCode", l.str("countyCode") ?: "")
                .put("address", l.str("address") ?: "").put("createBy", t.str("createBy")).put("createTime", t.str("releaseTime"))
                .put("updateBy", "").put("updateTime", "")
        })
        .put("pawnTypeList", pawnTypes(t).map { json("pawnTypeStr" to it) })
        .put("fileInfoList", t.objs("fileInfoList").mapIndexed { i, f ->
            json("id" to "$id-F$i", "fileName" to (f.str("fileName") ?: ""), "fileType" to (f.str("fileType") ?: ""), "relationId" to id,
                "url" to url(f.str("url")), "createBy" to t.str("createBy"), "createTime" to t.str("releaseTime"), "updateBy" to "", "updateTime" to "")
        })
}

/** Rows with an area, per plaza kind (findType 0 处置, 1 债转, 2 求购), for the area counts. */
private fun Call.areaRows(findType: Int?): List<JsonObject> = when (findType) {
    1 -> store.transfers.filter { it.int("assetStatus") == 1 }.flatMap { it.objs("locationList") }
    2 -> store.buyings.filter { it.str("assetStatus") == "1" }
    else -> store.caseCentre
}

/** Province (also used for cities): its integer id is the area code, which the lists get back as provinceCode/cityCode. */
private fun province(code: String, name: String?, count: Int) =
    json("id" to (code.toIntOrNull() ?: 0), "code" to code, "name" to name, "assetCount" to count, "cityList" to emptyList<Any>(), "checked" to false)

internal fun Routes.plazaRoutes() {
    get("lvmeng-plaza/buying/findBuyingDict") { store.buyingDict.deepCopy() }
    post("lvmeng-plaza/buying/selectCityAndCount") {
        val rows = areaRows(bi("findType"))
        array(store.regions.map { p ->
            province(p.str("code")!!, p.str("name"), rows.count { AreaFilter(p.str("name"), p.str("code"), null, null).matches(it) })
        })
    }
    post("lvmeng-plaza/buying/selectChildCityAndCount") {
        val rows = areaRows(bi("findType"))
        // The area popup asks for the children of its 全国 entry (id -1) too: it has none.
        if (b("parentId") == "-1") return@post array(emptyList())
        val p = store.regions.firstOrNull { it.str("code") == b("parentId") } ?: fail("地区不存在")
        array(p.objs("cities").map { c ->
            province(c.str("code")!!, c.str("name"),
                rows.count { AreaFilter(p.str("name"), p.str("code"), c.str("name"), c.str("code")).matches(it) })
        })
    }
    get("lvmeng-plaza/buying/getMarquee") {
        val disposals = store.caseCentre.map { json("type" to 0, "province" to it.str("province"), "city" to it.str("city"),
            "amount" to it.str("debtorTotalValue"), "time" to it.str("createTime")) }
        val transfers = store.transfers.filter { it.int("assetStatus") == 1 }.map { t ->
            val l = t.objs("locationList").firstOrNull()
            json("type" to 1, "province" to l?.str("province"), "city" to l?.str("city"), "amount" to t.str("assetTotalAmount"), "time" to t.str("releaseTime"))
        }
        val buyings = store.buyings.filter { it.str("assetStatus") == "1" }.map { json("type" to 2, "province" to it.str("province"),
            "city" to it.str("city"), "amount" to it.str("buyingAmount"), "time" to it.str("releaseTime")) }
        array((disposals + transfers + buyings).sortedByDescending { it.str("time") }.take(10))
    }
    get("lvmeng-plaza/buying/caseCentre") {
        val area = queryArea()
        val key = q("keyWord")
        val type = qi("creditorType")
        page(store.caseCentre.filter { r ->
            area.matches(r) && (type == null || r.int("creditorType") == type) &&
                (key == null || listOf("debtorName", "number", "batchNumber").any { r.str(it)?.contains(key) == true })
        }.ranked(qi("priceRanking"), "debtorTotalValue", "createTime"), qi("pageNo"), qi("pageSize"))
    }

    // ---------------------------------------------------------------- 求购 buyings
    get("lvmeng-plaza/buying/queryList") {
        val area = queryArea()
        val key = q("keyWord")
        val type = q("assetType")
        page(store.buyings.filter { p ->
            p.str("assetStatus") == "1" && area.matches(p) && (type == null || p.str("assetType") == type) &&
                (key == null || listOf("buyingTitle", "number", "buyingDescribe").any { p.str(it)?.contains(key) == true })
        }.ranked(qi("priceRanking"), "buyingAmount", "releaseTime").map { purchaseView(it) }, qi("pageNo"), qi("pageSize"))
    }
    get("lvmeng-plaza/buying/findList") {
        val status = q("assetStatus") ?: "1"
        page(store.buyings.filter { it.str("createBy") == meId && it.str("assetStatus") == status }
            .sortedByDescending { it.str("releaseTime") }.map { purchaseView(it) }, qi("pageNo"), qi("pageSize"))
    }
    get("lvmeng-plaza/buying/queryDetail") {
        val p = store.buyings.firstOrNull { it.str("id") == q("id") } ?: fail("求购信息不存在")
        p.put("viewCount", (p.int("viewCount") ?: 0) + 1)
        purchaseView(p)
    }
    post("lvmeng-plaza/buying/insertBuying") {
        val p = body.copy()
        val province = b("province") ?: store.regionName(b("provinceCode"))
        val city = b("city") ?: store.regionName(b("cityCode"))
        val assetTypeTxt = b("assetTypeTxt") ?: dictTitle("type", b("assetType")) ?: dictTitle("pawnType", b("assetType")) ?: ""
        p.put("id", store.newId("Q")).put("number", "QG" + now("yyyyMMdd") + store.newId()).put("createBy", meId)
            .put("institutionName", me.str("officeName") ?: "").put("buyingPhone", b("buyingPhone") ?: me.str("phone"))
            .put("province", province ?: "").put("city", city ?: "").put("county", b("county") ?: "")
            .put("assetTypeTxt", assetTypeTxt)
            .put("buyingTypeTxt", b("buyingTypeTxt") ?: dictTitle("attributes", b("buyingType")) ?: "")
            .put("assetPrincipalScopeTxt", b("assetPrincipalScopeTxt") ?: dictTitle("interval", b("assetPrincipalScope")))
            .put("buyingTitle", b("buyingTitle") ?: "求购" + (city ?: province ?: "") + assetTypeTxt + "债权")
            .put("viewCount", 0).put("assetStatus", "1").put("releaseTime", now())
        store.buyings += p
        Reply(p.str("id"), "发布成功")
    }
    post("lvmeng-plaza/buying/offlineBuyingByApp") {
        val p = store.buyings.firstOrNull { it.str("id") == b("id") } ?: fail("求购信息不存在")
        if (p.str("createBy") != meId) fail("无权操作该求购信息")
        p.put("assetStatus", "0")
        Reply(null, "已下架")
    }

    // ---------------------------------------------------------------- 债转 transfers
    post("lvmeng-plaza/transfer/list") {
        val area = bodyArea()
        val key = b("keyWord")
        val type = bi("assetType")
        page(store.transfers.filter { t ->
            t.int("assetStatus") == 1 && (type == null || t.int("assetType") == type) &&
                t.objs("locationList").any { area.matches(it) } &&
                (key == null || listOf("assetName", "number").any { t.str(it)?.contains(key) == true })
        }.ranked(bi("priceRanking"), "assetTotalAmount", "releaseTime").map { transferRow(it) }, bi("pageNo"), bi("pageSize"))
    }
    post("lvmeng-plaza/transfer/add") {
        val t = JsonObject()
        for ((k, v) in body.entrySet()) when {
            k == "locationList" -> t.put(k, body.objs(k))
            k == "pawnTypeValueList" -> t.put(k, body.strs(k))
            v.isJsonArray && body.objs(k).any { it.has("url") } -> t.put("fileInfoList", body.objs(k))
            else -> t.add(k, v)
        }
        if (t.objs("locationList").isEmpty()) fail("请选择债权位置")
        t.put("id", store.newId("T")).put("number", "ZR" + now("yyyyMMdd") + store.newId()).put("createBy", meId)
            .put("assetType", t.int("assetType") ?: 0).put("assetAttributes", t.int("assetAttributes") ?: 0).put("assetStatus", 1)
            .put("institutionName", me.str("officeName") ?: "").put("viewCount", 0).put("releaseTime", now())
            .put("transferName", t.str("transferName") ?: me.str("lawyerName")).put("transferPhone", t.str("transferPhone") ?: me.str("phone"))
        if (!t.has("fileInfoList")) t.put("fileInfoList", emptyList<Any>())
        if (!t.has("pawnTypeValueList")) t.put("pawnTypeValueList", emptyList<Any>())
        store.transfers += t
        Reply(t.str("id"), "发布成功")
    }
    post("lvmeng-plaza/transfer/info") {
        val t = store.transfers.firstOrNull { it.str("id") == b("id") } ?: fail("债转信息不存在")
        t.put("viewCount", (t.int("viewCount") ?: 0) + 1)
        transferInfo(t)
    }
    post("lvmeng-plaza/transfer/findMyTransfer") {
        val status = bi("assetStatus") ?: 1
        page(store.transfers.filter { it.str("createBy") == meId && it.int("assetStatus") == status }
            .sortedByDescending { it.str("releaseTime") }.map { transferRow(it) }, bi("pageNo"), bi("pageSize"))
    }
    post("lvmeng-plaza/transfer/updateAssetStatus") {
        val t = store.transfers.firstOrNull { it.str("id") == b("id") } ?: fail("债转信息不存在")
        if (t.str("createBy") != meId) fail("无权操作该债转信息")
        t.put("assetStatus", bi("assetStatus") ?: 0)
        Reply(null, "操作成功")
    }

    // ---------------------------------------------------------------- 精品案例
    post("lvmeng-plaza/superior/findListForApp") {
        page(store.excellentCases.map { it.copy().put("coverPictureCompleteUrl", url(it.str("coverPicture"))) }, bi("pageNo"), bi("pageSize"))
    }
}
