/*
 * Sends the law-firm edit as a JSON object to SystemRepository.
 */
package com.pelbetro.lawyer.ui.system

import com.google.gson.JsonObject
import com.pelbetro.lawyer.bean.HttpBean

//律所-修改
suspend fun editLawyerOfficeInfo(jsonObject: JsonObject): HttpBean {
    return SystemRepository.editLawyerOfficeInfo(jsonObject)
}
