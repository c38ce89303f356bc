package com.pelbetro.lawyer.ui.casesource.viewmodel

import com.google.gson.reflect.TypeToken
import com.pelbetro.lawyer.bean.MyReport

/**
 * Holds the same List<MyReport> type as AssetDetailReportRecordsTypeToken.
 */
class AssetDetailReportTypeToken : TypeToken<List<MyReport>>()
