/*
 * Gson type token describing List<MyReport> for Gson deserialization.
 */
package com.pelbetro.lawyer.ui.casesource.viewmodel

import com.google.gson.reflect.TypeToken
import com.pelbetro.lawyer.bean.MyReport

class AssetDetailReportRecordsTypeToken : TypeToken<List<MyReport>>()
