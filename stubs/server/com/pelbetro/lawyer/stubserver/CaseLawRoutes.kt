// Stand-in for the app's backend server, which can't be had here: the lvmeng-case endpoints of
// CaseService (case-law search over the seeded judgments, with the court, cause-of-action, trial
// procedure, document type, year and case type filter trees), worked out from CaseRepository,
// CaseViewModel and the beans Court, CaseResult and Case.
package com.pelbetro.lawyer.stubserver

import com.google.gson.JsonObject

private const val CASE_PAGE = 20

/** The selected codes plus every code below them in [tree]. */
private fun expand(tree: List<JsonObject>, selected: List<String>): Set<String> {
    val out = mutableSetOf<String>()
    fun walk(node: JsonObject, inside: Boolean) {
        val hit = inside || node.str("courtCode") in selected
        if (hit) out += node.str("courtCode")!!
        node.objs("children").forEach { walk(it, hit) }
    }
    tree.forEach { walk(it, false) }
    return out + selected
}

private fun highlight(text: String, keywords: List<String>) =
    keywords.fold(text) { t, k -> t.replace(k, "<font color=\"#E64340\">$k</font>") }

internal fun Routes.caseLawRoutes() {
    get("lvmeng-case/case/getCourt") { array(store.courts) }
    get("lvmeng-case/case/getCaseDict") {
        array(when (q("dictType")) { "ay" -> store.causes; "shpchx" -> store.trialProcedures; else -> emptyList() })
    }
    get("lvmeng-case/case/getCaseType") {
        array(when (q("code")) {
            "document_type" -> store.documentTypes; "year_of_trial" -> store.trialYears; "case_of_type" -> store.caseTypes
            else -> emptyList()
        })
    }
    post("lvmeng-case/case/findList") {
        val keywords = body.strs("keywords").filter { it.isNotBlank() }
        val courts = body.strs("courts").takeIf { it.isNotEmpty() }?.let { expand(store.courts, it) }
        val causes = body.strs("causeOfActions").takeIf { it.isNotEmpty() }?.let { expand(store.causes, it) }
        fun any(key: String) = body.strs(key).takeIf { it.isNotEmpty() }
        val caseTypes = any("caseTypes")
        val procedures = any("trialProcedures")
        val documentTypes = any("documentTypes")
        val years = any("refereeYears")
        val found = store.cases.filter { c ->
            keywords.all { k -> listOf("title", "summary", "content", "caseNo", "courtName").any { c.str(it)?.contains(k) == true } } &&
                (courts == null || c.str("court") in courts) && (causes == null || c.str("cause") in causes) &&
                (caseTypes == null || c.str("caseType") in caseTypes) && (procedures == null || c.str("procedure") in procedures) &&
                (documentTypes == null || c.str("documentType") in documentTypes) && (years == null || c.str("year") in years)
        }.sortedByDescending { it.str("date") }
        // The cursor the app sends back as "objects" is the offset past this page's last hit; only
        // a request without one starts at the first page.
        val offset = body.strs("objects").firstOrNull()?.toIntOrNull() ?: 0
        val rows = found.drop(offset).take(CASE_PAGE)
        val next = offset + rows.size
        json("json" to rows.map { c ->
            json("s1" to highlight(c.str("title")!!, keywords), "s2" to c.str("courtName"), "s7" to c.str("caseNo"),
                "s23" to highlight(c.str("summary") ?: "", keywords), "s31" to c.str("date"), "qwContent" to c.str("content"))
        }, "page" to listOf(next.toString()), "type" to (if (found.isEmpty()) 0 else 1))
    }
}
