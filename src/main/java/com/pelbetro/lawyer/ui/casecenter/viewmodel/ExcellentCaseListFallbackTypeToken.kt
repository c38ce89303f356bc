/*
 * Gson type token capturing List<ExcellentCase>, used when the whole result is parsed as a bare
 * list.
 */
package com.pelbetro.lawyer.ui.casecenter.viewmodel

import com.google.gson.reflect.TypeToken
import com.pelbetro.lawyer.bean.ExcellentCase

class ExcellentCaseListFallbackTypeToken : TypeToken<List<ExcellentCase>>()
