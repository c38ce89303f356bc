/*
 * Gson type token capturing List<ExcellentCase>, used to parse a paged result's records array.
 */
package com.pelbetro.lawyer.ui.casecenter.viewmodel

import com.google.gson.reflect.TypeToken
import com.pelbetro.lawyer.bean.ExcellentCase

class ExcellentCaseListRecordsTypeToken : TypeToken<List<ExcellentCase>>()
