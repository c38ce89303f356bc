/*
 * Keeps List<MyReport> at runtime so Gson can deserialise that list type.
 */
package com.pelbetro.lawyer.ui.casesource.viewmodel

import com.google.gson.reflect.TypeToken
import com.pelbetro.lawyer.bean.MyReport

class AssetDetailReportFallbackTypeToken : TypeToken<List<MyReport>>()
