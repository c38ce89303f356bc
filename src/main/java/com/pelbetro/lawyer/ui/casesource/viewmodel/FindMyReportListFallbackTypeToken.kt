/*
 * Subclasses Gson TypeToken so List<MyReport> keeps its element type at runtime.
 */
package com.pelbetro.lawyer.ui.casesource.viewmodel

import com.google.gson.reflect.TypeToken
import com.pelbetro.lawyer.bean.MyReport

class FindMyReportListFallbackTypeToken : TypeToken<List<MyReport>>()
