/*
 * Gson TypeToken subclass that records the generic List<MyReport> type for reflection.
 */
package com.pelbetro.lawyer.ui.casesource.viewmodel

import com.google.gson.reflect.TypeToken
import com.pelbetro.lawyer.bean.MyReport

class FindMyReportListTypeToken : TypeToken<List<MyReport>>()
