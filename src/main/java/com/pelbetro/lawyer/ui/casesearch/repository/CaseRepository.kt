/*
 * Wraps the case-search network service in suspend functions, each of which suspends on await
 * until HttpManager.mCaseService answers. findList turns optional filter lists into a single JSON
 * body, so a caller passes null or an empty list for any filter it doesn't want.
 */
package com.pelbetro.lawyer.ui.casesearch.repository

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.pelbetro.lawyer.bean.HttpBean
import com.pelbetro.lawyer.manager.HttpManager

object CaseRepository {
    suspend fun getCourt() = HttpManager.mCaseService.getCourt().await()

    suspend fun getCaseType(code: String) = HttpManager.mCaseService.getCaseType(code).await()

    suspend fun getCaseDict(dictType: String, docAscription: String) =
        HttpManager.mCaseService.getCaseDict(dictType, docAscription).await()

    suspend fun findList(
        keywords: List<String>?,
        courts: List<String>?,
        causeOfActions: List<String>?,
        caseTypes: List<String>?,
        trialProcedures: List<String>?,
        documentTypes: List<String>?,
        refereeYears: List<String>?,
        objects: List<String>?
    ): HttpBean {
        // Only filters that are non-null and non-empty get a key, so unused ones are left out of
        // the body entirely; for example keywords ["x"] with every other list null yields
        // {"keywords":["x"]}, and all-null input yields {}.
        val jsonObject = JsonObject()
        if (!keywords.isNullOrEmpty()) {
            // Each list becomes a JSON array of strings under its own key, and the same pattern
            // repeats for every filter below.
            val json = Gson().toJsonTree(keywords)
            jsonObject.add("keywords", json)
        }
        if (!courts.isNullOrEmpty()) {
            val json = Gson().toJsonTree(courts)
            jsonObject.add("courts", json)
        }
        if (!causeOfActions.isNullOrEmpty()) {
            val json = Gson().toJsonTree(causeOfActions)
            jsonObject.add("causeOfActions", json)
        }
        if (!caseTypes.isNullOrEmpty()) {
            val json = Gson().toJsonTree(caseTypes)
            jsonObject.add("caseTypes", json)
        }
        if (!trialProcedures.isNullOrEmpty()) {
            val json = Gson().toJsonTree(trialProcedures)
            jsonObject.add("trialProcedures", json)
        }
        if (!documentTypes.isNullOrEmpty()) {
            val json = Gson().toJsonTree(documentTypes)
            jsonObject.add("documentTypes", json)
        }
        if (!refereeYears.isNullOrEmpty()) {
            val json = Gson().toJsonTree(refereeYears)
            jsonObject.add("refereeYears", json)
        }
        if (!objects.isNullOrEmpty()) {
            val json = Gson().toJsonTree(objects)
            jsonObject.add("objects", json)
        }
        return HttpManager.mCaseService.findList(jsonObject).await()
    }
}
