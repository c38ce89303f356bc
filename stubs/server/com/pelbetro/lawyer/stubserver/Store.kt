// Stand-in for the app's backend server, which can't be had here: the in-memory state of the stub
// backend (users, tokens, sms codes, firms, plaza items, matchings, assets, disposals, fees, news,
// case-law documents and the OSS objects), the JSON helpers the route handlers use, and the views
// that turn stored rows into the shapes the app's beans parse (field names as in bean/*.kt).
package com.pelbetro.lawyer.stubserver

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

internal val gson: Gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()

/** A business refusal: answered as HTTP 200 with success false and this message. */
class Fail(message: String) : RuntimeException(message)

internal fun fail(message: String): Nothing = throw Fail(message)

/** A handler result that carries its own envelope message. */
internal class Reply(val result: Any?, val message: String)

internal fun toJson(v: Any?): JsonElement = when (v) {
    null -> JsonNull.INSTANCE
    is JsonElement -> v
    else -> gson.toJsonTree(v)
}

internal fun json(vararg pairs: Pair<String, Any?>) = JsonObject().apply { pairs.forEach { add(it.first, toJson(it.second)) } }

internal fun JsonObject.put(key: String, value: Any?): JsonObject = apply { add(key, toJson(value)) }

/** The value as text; JSON null, a missing key and a blank string all give null. */
internal fun JsonObject.str(key: String): String? {
    val e = get(key) ?: return null
    if (e.isJsonNull) return null
    val s = if (e.isJsonPrimitive) e.asString else e.toString()
    return s.ifBlank { null }
}

internal fun JsonObject.int(key: String): Int? = str(key)?.toDoubleOrNull()?.toInt()

internal fun JsonObject.arr(key: String): JsonArray = get(key)?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray()

internal fun JsonObject.objs(key: String): List<JsonObject> = arr(key).filter { it.isJsonObject }.map { it.asJsonObject }

internal fun JsonObject.strs(key: String): List<String> = arr(key).filter { it.isJsonPrimitive }.map { it.asString }

internal fun JsonObject.copy(): JsonObject = deepCopy()

internal fun JsonObject.without(vararg keys: String): JsonObject = copy().apply { keys.forEach { remove(it) } }

internal fun now(pattern: String = "yyyy-MM-dd HH:mm:ss"): String = SimpleDateFormat(pattern).format(Date())

/** Money text to a number for sorting and comparing; bad text counts as 0. */
internal fun money(s: String?): Double = s?.replace(",", "")?.toDoubleOrNull() ?: 0.0

/** A page in the {records,total,size,current,pages} form the app's records-or-whole parsing accepts. */
internal fun page(items: List<JsonElement>, pageNo: Int?, pageSize: Int?): JsonObject {
    val size = (pageSize ?: 10).coerceAtLeast(1)
    val current = (pageNo ?: 1).coerceAtLeast(1)
    val records = JsonArray().apply { items.drop((current - 1) * size).take(size).forEach { add(it) } }
    return json("records" to records, "total" to items.size, "size" to size, "current" to current,
        "pages" to (items.size + size - 1) / size)
}

internal fun array(items: List<JsonElement>) = JsonArray().apply { items.forEach { add(it) } }

/** One stored OSS object. */
class StoredObject(val bytes: ByteArray, val contentType: String, val etag: String, val lastModified: Date)

/**
 * All state of one server run, built from the seed at start. Rows are Gson JsonObjects holding the
 * app's field names; the route handlers change them and the list and detail calls read them back.
 */
class Store(seed: JsonObject) {
    val bucket = "lawyer-stub"
    val accessKey = "stub-access-key"
    val secret = "stub-access-secret"

    private val tables = seed.entrySet().filter { it.value.isJsonArray }
        .associate { e -> e.key to e.value.asJsonArray.map { it.asJsonObject }.toMutableList() }

    fun table(name: String): MutableList<JsonObject> = tables[name] ?: error("no table $name")

    val users = table("users")
    val offices = table("offices")
    val lawyerTags = table("lawyerTags")
    val officeTags = table("officeTags")
    val banners = table("banners")
    val announcements = table("announcements")
    val regions = table("regions")
    val topDicts = table("topDicts")
    val caseCentre = table("caseCentre")
    val transfers = table("transfers")
    val buyings = table("buyings")
    val excellentCases = table("excellentCases")
    val reports = table("reports")
    val assets = table("assets")
    val disposals = table("disposals")
    val steps = table("steps")
    val archives = table("archives")
    val clues = table("clues")
    val assists = table("assists")
    val costs = table("costs")
    val news = table("news")
    val courts = table("courts")
    val causes = table("causes")
    val trialProcedures = table("trialProcedures")
    val documentTypes = table("documentTypes")
    val trialYears = table("trialYears")
    val caseTypes = table("caseTypes")
    val cases = table("cases")
    val feedbacks = table("feedbacks")
    val applications = table("applications")

    /** dictCode -> items, for sys/dict/getDictItems. */
    val dicts: JsonObject = seed.getAsJsonObject("dicts")
    /** dictCode -> key -> text, for sys/dict/getDictText. */
    val dictTexts: JsonObject = seed.getAsJsonObject("dictTexts")
    val buyingDict: JsonObject = seed.getAsJsonObject("buyingDict")
    /** type -> the newest published version {version, updateInfo, forceUpdate, address}. */
    val versions: JsonObject = seed.getAsJsonObject("versions")

    /** token -> user id. */
    val tokens = mutableMapOf<String, String>()
    /** "phone#verifyCodeType" -> code. */
    val smsCodes = mutableMapOf<String, String>()
    /** phone -> the last code sent to it, whatever its type. */
    val lastSms = mutableMapOf<String, String>()
    val objects = ConcurrentHashMap<String, StoredObject>()

    /** Counts on from the largest number in a seeded id such as "T5001", so new ids meet none of them. */
    private var seq = Regex("\"[A-Z]+(\\d+)\"").findAll(seed.toString()).maxOf { it.groupValues[1].toLong() }
    fun newId(prefix: String = ""): String = prefix + (++seq)

    fun user(id: String?) = users.firstOrNull { it.str("id") == id }
    fun userByPhone(phone: String?) = users.firstOrNull { it.str("phone") == phone }
    fun userByToken(token: String?) = token?.let { tokens[it] }?.let { user(it) }
    fun office(id: String?) = offices.firstOrNull { it.str("id") == id }

    fun issueToken(user: JsonObject): String =
        UUID.randomUUID().toString().replace("-", "").also { tokens[it] = user.str("id")!! }

    /** The full OSS address of a stored key; text that already is an address is kept. */
    fun ossUrl(baseUrl: String, key: String?): String? = when {
        key.isNullOrBlank() -> null
        key.startsWith("http://") || key.startsWith("https://") -> key
        else -> baseUrl + bucket + "/" + key.trimStart('/')
    }

    // ---------------------------------------------------------------- views (bean shapes)

    /** UserInfo: the stored user minus its password; status 2 = still to certify (ResetPass). */
    fun userInfo(u: JsonObject, token: String? = null): JsonObject = u.without("password").apply {
        put("status", if ((u.int("accountStatus") ?: 0) < 2) 2 else 1)
        put("tagNames", u.strs("tagIds").mapNotNull { id -> lawyerTags.firstOrNull { it.str("id") == id }?.str("tagName") })
        if (token != null) put("token", token)
    }

    fun login(u: JsonObject): JsonObject {
        val token = issueToken(u)
        return json("token" to token, "userInfo" to userInfo(u))
    }

    fun members(officeId: String?) = users.filter { officeId != null && it.str("officeId") == officeId }

    /** LawyerOffice with its tag, member and picture arrays; the pictures go out as detailImgs only ("images" is
     *  what the edit form sends, and the form's photo view, keyed "images", would take a key list for DetailImg JSON). */
    fun officeView(o: JsonObject, baseUrl: String): JsonObject = o.without("images").apply {
        put("tagVOS", o.strs("tagIds").mapNotNull { id -> officeTags.firstOrNull { it.str("id") == id } }
            .map { json("id" to it.str("id"), "tagName" to it.str("tagName"), "tagType" to 1) })
        put("lawyerVOS", members(o.str("id")).map { json("id" to it.str("id"), "tagName" to it.str("lawyerName"), "tagType" to 0) })
        put("detailImgs", o.strs("images").mapIndexed { i, key -> json("id" to "${o.str("id")}-$i", "url" to ossUrl(baseUrl, key), "sortUrl" to key) })
        put("groupNumber", o.int("groupNumber") ?: 0)
        put("auditStatus", o.int("auditStatus") ?: 1)
    }

    /** Lawyer (listByLawyerOfficeId row). */
    fun lawyerView(u: JsonObject, baseUrl: String): JsonObject {
        val o = office(u.str("officeId"))
        return json(
            "id" to u.str("id"), "officeId" to (u.str("officeId") ?: ""), "officeName" to (u.str("officeName") ?: ""),
            "lawyerName" to (u.str("lawyerName") ?: ""), "phone" to u.str("phone"), "avatar" to u.str("avatar"),
            "avatarPath" to ossUrl(baseUrl, u.str("avatar")), "lawyerCertificate" to (u.str("lawyerCertificate") ?: ""),
            "lawyerCertificateCode" to (u.str("lawyerCertificateCode") ?: ""), "simpleInfo" to (u.str("simpleInfo") ?: ""),
            "mainLawyer" to (if (o?.str("createBy") == u.str("id")) 1 else 0), "administrator" to (u.int("administrator") ?: 0),
            "groupNumber" to (o?.int("groupNumber") ?: 0), "operationTime" to (u.int("operationTime") ?: 0),
            "tagNames" to userInfo(u).arr("tagNames"), "goodAtField" to (u.str("goodAtField") ?: ""), "sortNumber" to "",
            "token" to "", "topStatus" to (u.int("topStatus") ?: 0), "invitationCode" to (u.str("invitationCode") ?: ""),
            "status" to (u.int("accountStatus") ?: 0), "createTime" to (u.str("createTime") ?: ""))
    }

    /** Lets [u] join office [o]; the firm's creator gets topCode (the firm code) so its edit page opens. */
    fun join(u: JsonObject, o: JsonObject) {
        u.put("officeId", o.str("id")).put("officeName", o.str("officeName")).put("invitationCode", o.str("invitationCode"))
            .put("accountStatus", maxOf(3, u.int("accountStatus") ?: 0))
            .put("topCode", if (o.str("createBy") == u.str("id")) o.str("invitationCode") else null)
    }

    fun regionName(code: String?): String? = regions.firstNotNullOfOrNull { p ->
        if (p.str("code") == code) p.str("name") else p.objs("cities").firstOrNull { it.str("code") == code }?.str("name")
    }

    fun steps(assetId: String?, matchingNumber: String?) =
        steps.filter { it.str("assetId") == assetId && (it.str("matchingNumber") ?: "") == (matchingNumber ?: "") }
            .sortedBy { it.int("stepSort") ?: 0 }

    /** A step by id, a sub-task (an entry of a step's children) too. */
    fun step(id: String?) = allSteps().firstOrNull { it.str("id") == id }

    fun allSteps() = steps + steps.flatMap { it.objs("children") }

    fun asset(id: String?) = assets.firstOrNull { it.str("id") == id }

    companion object {
        fun parse(text: String): JsonObject = JsonParser.parseString(text).asJsonObject
    }
}
