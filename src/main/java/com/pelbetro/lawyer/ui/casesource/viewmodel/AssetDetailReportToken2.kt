package com.pelbetro.lawyer.ui.casesource.viewmodel

import com.google.gson.reflect.TypeToken
import com.pelbetro.lawyer.bean.MyReport

/**
 * Holds the same List<MyReport> type as AssetDetailReportToken1.
 */
class AssetDetailReportToken2 : TypeToken<List<MyReport>>()
