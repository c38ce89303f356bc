/*
 * Captures List<MyReport> as a Gson runtime type through a TypeToken subclass.
 */
package com.pelbetro.lawyer.ui.casesource.viewmodel

import com.google.gson.reflect.TypeToken
import com.pelbetro.lawyer.bean.MyReport

class FindMyReportListRecordsTypeToken : TypeToken<List<MyReport>>()
